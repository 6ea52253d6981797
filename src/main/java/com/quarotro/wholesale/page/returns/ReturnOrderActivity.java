/*
 * Lists a member's sales orders page by page so the user can pick one to return, filtered by order
 * number and by member. Typing in either search box schedules a message on taskHandler 500 ms
 * later, replacing any pending one, so only the last edit triggers a request. Members are picked
 * from a right-hand drawer whose list is filled by member search. Each request goes through the
 * presenter, and its outcome arrives in onPresenterResult keyed by request code, where the order
 * list is cleared or extended and the paging footer updated. Opening an order starts the details
 * screen, and an OK result from it is passed on to this screen's caller.
 */
package com.quarotro.wholesale.page.returns;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.returns.MemberChoiceAdapter;
import com.quarotro.wholesale.adapter.returns.ReturnOrderAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.HistoricalOrdersBean;
import com.quarotro.wholesale.bean.MemberOrdersBean;
import com.quarotro.wholesale.bean.MemberSearchBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReturnOrderActivity extends BaseActivity implements IMemberManage.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.edt_factory)
    ClearEditText edtFactory;
    @BindView(R.id.edt_member)
    ClearEditText edtMember;
    @BindView(R.id.member_recycler)
    RecyclerView memberRecycler;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;

    private ReturnOrderAdapter returnOrderAdapter;
    private MemberChoiceAdapter memberChoiceAdapter;
    private MemberManagerPresenterImpl memberManagerPresenter;
    private String memberName = "";
    private List<MemberSearchBean> memberSearchList = new ArrayList<>();
    private MemberSearchBean memberSearchBean;
    /**
     * Page numbers start at 1 and pages hold pageSize rows; a shorter later page marks the end of
     * the list.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Filters sent with every order request: memberId comes from the drawer pick and salesOrderNo
     * from the order-number box.
     */
    private String memberId = "";
    private List<HistoricalOrdersBean> returnOrderList = new ArrayList<>();
    /**
     * Set by refreshData so the next order result replaces the list instead of appending to it.
     */
    private boolean isRefresh = false;
    private String salesOrderNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order);
        ButterKnife.bind(this);
        memberManagerPresenter = new MemberManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        edtFactory.setHint("请输入单号");
        initMemberChoice();
        initRecyclerView();
    }

    private void initMemberChoice() {
        // Locked closed so a swipe cannot open the drawer; the member-name row opens it from code,
        // which this lock mode still allows.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        memberChoiceAdapter = new MemberChoiceAdapter(R.layout.item_member_choice, memberSearchList);
        memberRecycler.setLayoutManager(new LinearLayoutManager(this));
        memberRecycler.setAdapter(memberChoiceAdapter);
    }

    private void initRecyclerView() {
        // Sets the footer shown while a page loads and the footer shown once loadMoreEnd is called
        // from onPresenterResult.
        ProgressView progressview = new ProgressView(mContext);
        progressview.setIndicatorId(0);
        progressview.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(progressview);

        TextView textView = new TextView(mContext);
        textView.setText("已经到底啦~");
        recyclerView.setFootEndView(textView);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        returnOrderAdapter = new ReturnOrderAdapter(R.layout.item_return_order, returnOrderList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(returnOrderAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    @Override
    public void initData() {
        super.initData();

        // Starts with the current filters: the first page of orders and the member list for the
        // drawer.
        MemberOrdersList();
        memberSearch();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initMemberChoiceEvent();
        initRecyclerViewEvent();
    }

    private void initRecyclerViewEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1; the old rows are cleared only when the response arrives, because
                // swipeRefresh is still refreshing then.
                currentPage = 1;
                MemberOrdersList();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request, so currentPage names the page being asked for.
                currentPage += 1;
                MemberOrdersList();
            }
        });
        edtFactory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                salesOrderNo = s.toString();
                // Each keystroke cancels the pending refresh and schedules a new one: three
                // characters typed 200 ms apart send one request, 500 ms after the last, with the
                // full text.
                taskHandler.removeMessages(REFRESH_DATA);
                taskHandler.sendEmptyMessageDelayed(REFRESH_DATA, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        returnOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HistoricalOrdersBean historicalOrdersBean = returnOrderList.get(position);
                Intent intent = new Intent(ReturnOrderActivity.this, ReturnOrderDetailsActivity.class);
                intent.putExtra("salesOrderId", historicalOrdersBean.getSalesOrderId());
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
    }

    private void initMemberChoiceEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        edtMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                memberName = s.toString();
                taskHandler.removeMessages(MEMBER_SEARCH);
                taskHandler.sendEmptyMessageDelayed(MEMBER_SEARCH, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        memberChoiceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                memberSearchBean = memberSearchList.get(position);
                // Concatenating with "" turns the id into a String whatever its numeric type.
                memberId = memberSearchBean.getMemberId() + "";
                // With a mobile number the label reads name(mobile), e.g. "M" and "555" give
                // "M(555)"; without one only the name shows.
                if (TextUtils.isEmpty(memberSearchBean.getMobile())) {
                    tvMemberName.setText(memberSearchBean.getMemberName());
                } else {
                    tvMemberName.setText(memberSearchBean.getMemberName() + "(" + memberSearchBean.getMobile() + ")");
                }
                // A newly picked member reloads orders from page 1 with the new memberId before
                // the drawer closes.
                refreshData();

                drawerLayout.closeDrawer(Gravity.END);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_member_name, R.id.tv_cancel})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_member_name:
                // Opens the drawer only if it is not already open.
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_cancel:
                drawerLayout.closeDrawer(Gravity.END);
                break;
        }
    }

    /**
     * 会员搜索
     */
    private void memberSearch() {
        memberManagerPresenter.memberSearch(mContext, memberName);
    }

    /**
     * 查询会员所有订单
     */
    private void MemberOrdersList() {
        memberManagerPresenter.MemberOrdersList(mContext, currentPage, pageSize, memberId, salesOrderNo);
    }

    /**
     * Message codes for taskHandler; each text box uses its own code, so cancelling one pending
     * search never cancels the other.
     */
    private static final int MEMBER_SEARCH = 0x01;
    private static final int REFRESH_DATA = 0x02;

    /**
     * Created during activity construction on the main thread, so the callback runs there and may
     * touch views; it sends MEMBER_SEARCH to memberSearch and REFRESH_DATA to refreshData.
     */
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MEMBER_SEARCH) {
                memberSearch();
            } else if (msg.what == REFRESH_DATA) {
                refreshData();
            }
            return false;
        }
    }).get());

    /**
     * Used for every filter change, so the next result starts a fresh list at page 1.
     */
    private void refreshData() {
        currentPage = 1;
        isRefresh = true;
        MemberOrdersList();
    }

    /**
     * A result of 0 takes the success path; any other value runs the failure branch, which shows a
     * "msg" text when the presenter supplies one.
     */
    @Override
    public void onPresenterResult(int request, int result, Bundle data) {
        super.onPresenterResult(request, result, data);
        if (result == 0) {
            switch (request) {
                // member search
                case 206:
                    // The response arrives serialized in the Bundle under the presenter's
                    // KEY_DISPOSABLE key; a missing Bundle or response leaves the drawer list
                    // unchanged.
                    if (data != null) {
                        CommonRespBean memberSearch = (CommonRespBean) data.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (memberSearch != null) {
                            List<MemberSearchBean> memberSearchList = (List<MemberSearchBean>) memberSearch.getData();
                            memberChoiceAdapter.replaceData(memberSearchList);
                        }
                    }
                    break;
                // member orders list
                case 210:
                    // Both a pull-to-refresh and a refreshData call mark the list to be replaced
                    // rather than extended.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        returnOrderList.clear();
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        returnOrderList.clear();
                    }
                    if (data != null) {
                        MemberOrdersBean memberOrdersBean = (MemberOrdersBean) data.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (memberOrdersBean != null) {
                            // The list is also cleared when the local page and the server page are
                            // both 1, which covers the first load from initData that set neither
                            // flag.
                            if (currentPage == 1 && memberOrdersBean.getCurrentPage() == 1) {
                                returnOrderList.clear();
                            }
                            List<HistoricalOrdersBean> recordsLists = memberOrdersBean.getRecords();
                            returnOrderAdapter.addNewData(recordsLists);
                            if (returnOrderList.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // Only a later page shorter than pageSize marks the end: page 3 with 7
                            // rows calls loadMoreEnd and returns before loadMoreComplete, while a
                            // first page with 7 rows still ends with loadMoreComplete.
                            if (recordsLists.size() < pageSize && currentPage != 1) {
                                recyclerView.loadMoreEnd();
                                return;
                            }
                        }
                    }
                    // Reached on every path except the early return above, including a missing
                    // response, so a pending load-more is released.
                    recyclerView.loadMoreComplete();
                    break;
            }
        } else {
            // A failed order request stops the spinner, drops the replace flag and steps the page
            // back: a failed request for page 3 leaves currentPage at 2, so the next load-more
            // asks for 3 again.
            if (request == 210) {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                isRefresh = false;
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                recyclerView.loadMoreComplete();
            }
            if (null != data && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The details screen's result intent goes to this screen's caller unchanged, and
                // this screen closes too, so a confirmed return goes straight back.
                setResult(RESULT_OK, data );
                finish();
            }
        }
    }

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            // Making the open drawer clickable lets it take taps on its empty areas instead of
            // passing them to the order list underneath.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed messages are dropped, so a search or refresh scheduled before destroy
        // does not run afterwards.
        drawerLayout.removeDrawerListener(drawerListener);
        taskHandler.removeCallbacksAndMessages(null);
    }
}
