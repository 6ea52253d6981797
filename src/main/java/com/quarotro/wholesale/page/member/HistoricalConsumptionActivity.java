/*
 * Shows a member's past orders as a paged list, along with the total amount spent. Pages are
 * requested through MemberManagerPresenterImpl, and each result arrives in onPresenterResult.
 * Pull-to-refresh resets to page 1. Load-more asks for the next page. Tapping a row opens
 * MemberOrderDetailsActivity for that order. currentPage is state shared by these paths: every
 * request sends its current value, and a failed load-more steps it back. A refresh clears the old
 * rows only when its result arrives, so they stay visible until then.
 */
package com.quarotro.wholesale.page.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.member.HistoricalOrdersAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.HistoricalOrdersBean;
import com.quarotro.wholesale.bean.MemberOrdersBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单
 */
public class HistoricalConsumptionActivity extends BaseActivity implements IMemberManage.View {


    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    /**
     * Built in initRecyclerView, so it is null until initView has run; initEvent registers its
     * click listener.
     */
    private HistoricalOrdersAdapter historicalOrdersAdapter;
    private MemberManagerPresenterImpl mPresenter;
    /**
     * One-based page index. Load-more raises it before requesting, refresh sets it to 1, and a
     * failed load-more lowers it again.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Handed to the adapter's constructor. The click handler and the empty-state check read this
     * list after addNewData, so they rely on the adapter filling this same list.
     */
    private List<HistoricalOrdersBean> historicalOrdersList = new ArrayList<>();
    private String memberId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_consumption);
        ButterKnife.bind(this);
        mPresenter = new MemberManagerPresenterImpl(this);
        setStatusBar();
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("历史订单");
        // Passed unchanged to every page request.
        memberId = getIntent().getStringExtra("memberId");
        initRecyclerView();
    }

    private void initRecyclerView() {
        ProgressView bottomView = new ProgressView(mContext);
        // Footer shown while a load-more request is running.
        bottomView.setIndicatorId(0);
        bottomView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(bottomView);

        TextView pull_to_load_more = new TextView(mContext);
        // Footer shown once loadMoreEnd has been called.
        pull_to_load_more.setText("已经到底啦~");
        recyclerView.setFootEndView(pull_to_load_more);


        LinearLayoutManager layoutManager = new LinearLayoutManager(HistoricalConsumptionActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        //设置recyclerview固定大小
        recyclerView.setHasFixedSize(true);
        // Must be created before initEvent, which sets its item click listener.
        historicalOrdersAdapter = new HistoricalOrdersAdapter(R.layout.item_historical_orders, historicalOrdersList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(historicalOrdersAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);

    }

    @Override
    public void initData() {
        super.initData();
        MemberOrdersDetail();
    }


    @Override
    public void initEvent() {
        super.initEvent();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page index is reset here; the list is cleared in onPresenterResult when
                // the refreshed first page comes back.
                currentPage = 1;
                MemberOrdersDetail();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the failure branch of onPresenterResult can
                // roll it back.
                currentPage++;
                MemberOrdersDetail();
            }
        });
        historicalOrdersAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is used directly as an index into historicalOrdersList.
                HistoricalOrdersBean historicalOrdersBean = historicalOrdersList.get(position);
                Intent intent = new Intent(HistoricalConsumptionActivity.this, MemberOrderDetailsActivity.class);
                intent.putExtra("salesOrderId", historicalOrdersBean.getSalesOrderId());
                intent.putExtra("orderType", historicalOrdersBean.getOrderType());
                startActivity(intent);

            }
        });
    }

    @OnClick({R.id.ic_prod_back})
    public void onClicks(View view) {
        // Repeated quick taps are ignored.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
        }

    }


    @Override
    public RxFragment getRxFragmentLife() {
        // Returns null.
        return null;
    }

    /**
     * Sends the current page, page size and member. The reply comes back in onPresenterResult with
     * requestId 210.
     */
    private void MemberOrdersDetail() {
        mPresenter.MemberOrdersDetail(mContext, currentPage, pageSize, memberId);
    }

    @Override
    public void onPresenterResult(int requestId, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestId, resultCode, bundle);
        if (resultCode == 0) {
            // 会员订单列表
            if (requestId == 210) {

                // A refresh result stops the spinner and drops the old rows before the new page is
                // appended. The first load is not a refresh, so its page is appended to the empty
                // list without clearing.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);

                    historicalOrdersList.clear();
                }
                if (bundle != null) {

                    MemberOrdersBean memberOrdersBean = (MemberOrdersBean) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);

                    if (memberOrdersBean != null) {
                        MemberOrdersBean.Obj obj = memberOrdersBean.getObj();

                        if (obj != null) {
                            // The actual price is turned into a String and formatted with
                            // formatAmountFen2Yuan. When obj is missing, "0.00" is shown.
                            tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(obj.getActualPrice() + ""));
                        } else {
                            tvTotalPrice.setText("0.00");
                        }

                        List<HistoricalOrdersBean> records = memberOrdersBean.getRecords();

                        historicalOrdersAdapter.addNewData(records);
                        // Checked after appending, so the empty view appears only when no rows
                        // exist at all, not merely when this page is empty.
                        if (historicalOrdersList.size() == 0) {
                            notAnyRecord.setVisibility(View.VISIBLE);
                        } else {
                            notAnyRecord.setVisibility(View.GONE);
                        }
                        // Example: with pageSize 20, page 3 returning 7 records calls loadMoreEnd
                        // and returns, skipping loadMoreComplete. A short page 1 falls through to
                        // loadMoreComplete instead, so load-more stays active.
                        if (records.size() < pageSize && currentPage != 1) {
                            recyclerView.loadMoreEnd();
                            return;
                        }

                    }
                }
                // Also reached when the bundle or the bean is null, which ends the loading footer
                // with no rows added.
                recyclerView.loadMoreComplete();

            }


        } else {
            if (requestId == 210) {
                // After a failed refresh, currentPage stays at 1. After a failed load-more, the
                // page index is stepped back. Example: if page 3 fails, currentPage drops to 2,
                // and the next load-more asks for page 3 again.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (currentPage > 1) {
                    currentPage--;
                }
                recyclerView.loadMoreComplete();
            }
            // Shows the message only when the failure bundle carries a "msg" entry. This applies
            // to every failed request, not just 210.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

}
