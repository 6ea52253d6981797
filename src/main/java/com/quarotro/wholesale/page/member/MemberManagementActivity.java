/*
 * Shows a paged, searchable list of a shop's members. The list can be filtered by name, member
 * level and shop, and offers add, open-details and swipe-to-delete actions that are gated by
 * permission flags read from cached login data. Every query goes through memberList, which sends
 * page, page size, name, level, order, sort and merchant id to the presenter. Results come back
 * through onPresenterResult, keyed by request code. The handlers that start a request and that
 * callback share currentPage, isRefresh and deletePosition, so a handler must set them before it
 * starts the request they describe.
 */
package com.quarotro.wholesale.page.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.member.MemberAdapter;
import com.quarotro.wholesale.adapter.member.MemberOptionAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.MemberEntity;
import com.quarotro.wholesale.bean.MemberOptionBean;
import com.quarotro.wholesale.bean.MemberRecords;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Description     会员管理
 */
public class MemberManagementActivity extends BaseShopActivity implements IMemberManage.View {

    @BindView(R.id.et_member)
    ClearEditText etMember;
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.ic_add)
    ImageView icAdd;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.rv_member)
    RefreshRecyclerView rvMember;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * CheckBox used as the shop selector; it is set checked when the shop popup opens.
     */
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;

    /**
     * One-based page number sent with each list request: load-more bumps it, every refresh resets
     * it to 1, and a failed load-more steps it back.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private String memberName = "";
    /**
     * An empty string means no level filter; the level popup sets it, and its "全部" row (id -1)
     * maps back to "".
     */
    private String memberLevel = "";
    /**
     * Sent with every list request, but nothing in this class changes them from empty.
     */
    private String order = "";
    private String sort = "";
    private MemberAdapter memberAdapter;
    private List<MemberRecords> memberRecordsList = new ArrayList<>();
    private MemberManagerPresenterImpl mPresenter;
    /**
     * Set by refreshData so the next list result drops the old rows before appending; cleared once
     * that result is handled.
     */
    private boolean isRefresh = false;
    /**
     * Row index of the member whose delete was confirmed; it stays -1 until the first confirm and
     * is read when the delete result arrives.
     */
    private int deletePosition = -1;

    private PopupWindow memberOptionWindow;
    private List<MemberOptionBean> memberOptionBeanList;
    private MemberOptionAdapter memberOptionAdapter;
    private TextView tvOptionTips;
    private int memberOptionWidth;

    /**
     * Add and delete are blocked when their flag equals 1; cross-store lookup is allowed only when
     * its flag is 0. All three stay 0 when no cached login or matching menu entry is found.
     */
    private int catalogMemberAdd;//添加会员权限
    private int catalogMemberDelete;//删除会员权限
    private int crossStoreMember = 0;//跨店查询会员权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_management);
        // Fills the @BindView fields, which the list, popup and listener setup below all read.
        ButterKnife.bind(this);
        // The presenter reports back through onPresenterResult on this view.
        mPresenter = new MemberManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // Creates memberAdapter, which initEvent later attaches click and delete listeners to.
        initMemberList();
        initMemberOption();
        initShopData(true,tvShopList);
        setOnShopSelestListener(new onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearchBean) {
                // Choosing another shop reloads from page 1 with the old rows cleared.
                refreshData();
            }
        });
    }

    private void initMemberList() {
        ProgressView p = new ProgressView(mContext);
        p.setIndicatorId(0);
        p.setIndicatorColor(ContextCompat.getColor(mContext,R.color.them_color));
        rvMember.setFootLoadingView(p);
        TextView footEndView = new TextView(mContext);
        // Footer shown once loadMoreEnd is called; the ProgressView above is shown while a further
        // page loads.
        footEndView.setText("已经到底啦~");
        rvMember.setFootEndView(footEndView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //1. 设置布局方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //3. 设置RecyclerView的间隔、分割线....
        rvMember.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        manager.setSmoothScrollbarEnabled(true);
        rvMember.setNestedScrollingEnabled(false);
        //设置固定大小
        rvMember.setHasFixedSize(true);
        // The adapter is built over memberRecordsList, the same list the click and delete handlers
        // index by row position.
        memberAdapter = new MemberAdapter(R.layout.item_slide_member_list, memberRecordsList);
        rvMember.setHasFixedSize(true);
        rvMember.setLayoutManager(manager);
        rvMember.setAdapter(memberAdapter);
        // Repeating one color makes the pull-to-refresh spinner a single color.
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    /**
     * Builds the level popup once; its option list stays empty until the options result fills it.
     */
    private void initMemberOption() {
        View popupView = PopupWindowUtils.getView(this, R.layout.window_member_option);
        memberOptionWindow = PopupWindowUtils.createPopupWindow(popupView);
        memberOptionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full brightness on every dismissal, undoing the 0.5 darkening applied
                // when the popup is shown.
                PopupWindowUtils.darkenBackground(getWindow(), 1.0f);
            }
        });
        memberOptionBeanList = new ArrayList<>();
        memberOptionAdapter = new MemberOptionAdapter(R.layout.item_window_product, memberOptionBeanList);
        memberOptionAdapter.setDefaultPosition(-1);
        tvOptionTips = popupView.findViewById(R.id.tv_tips);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(memberOptionAdapter);
        memberOptionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                memberOptionAdapter.setClickLocation(position);
                MemberOptionBean memberOptionBean = memberOptionBeanList.get(position);
                // Id -1 is the "全部" row added when options load, and it clears the filter; other
                // ids are sent as text, e.g. id 5 becomes "5".
                if (memberOptionBean.getId() == -1) {
                    memberLevel = "";
                } else {
                    memberLevel = memberOptionBean.getId() + "";
                }
                tvMemberLevel.setText(memberOptionBean.getName());
                // A level pick reloads from page 1 under the new filter.
                refreshData();
                memberOptionWindow.dismiss();
            }
        });
        // Measured once here, before any options are loaded, and reused for every later show.
        memberOptionWidth = PopupWindowUtils.getMeasuredWidth(popupView);
    }

    @Override
    public void initData() {
        super.initData();
        // Login data is cached per user; if none is found, the permission flags keep their default
        // of 0.
        LoginInfoBean loginCache = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginCache != null) {
            // Only the first menu entry with id 7 supplies the flags; the loop stops there.
            for (LoginMenuBean loginMenuBean : loginCache.getMenuList()) {
                if (loginMenuBean.getMenuId() == 7) {
                    LoginMenuBean.Perms perms = loginMenuBean.getPerms();
                    catalogMemberAdd = perms.getCatalogMemberAdd();
                    catalogMemberDelete = perms.getCatalogMemberDelete();
                    crossStoreMember = perms.getCrossStoreMember();
                    break;
                }
            }
        }
        // The first page and the level options are requested together, and their results arrive
        // separately through onPresenterResult.
        memberList();
        memberOption();
    }

    @OnClick({R.id.ic_title_back, R.id.ic_add, R.id.tv_member_level,R.id.iv_top,R.id.tv_shop_list})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.ic_add:
                if (catalogMemberAdd==1){
                    showCustomToast("您没有新增会员权限，请联系店长添加");
                    return;
                }
                pagerStatistics("btn_user_add");
                // Request code 1 is shared with the details screen. onActivityResult refreshes when
                // this screen returns result code 3 or the details screen returns RESULT_OK.
                startActivityForResult(new Intent(this, AddMemberActivity.class), 1);
                break;
            case R.id.tv_member_level:
                // The offset shifts the popup left of the label: a measured width of 300 gives an
                // x offset of -300/2 - 12 = -162.
                memberOptionWindow.showAsDropDown(tvMemberLevel, -memberOptionWidth / 2 - 12, 0, Gravity.END);
                PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                break;
            case R.id.iv_top:
                rvMember.smoothScrollToPosition(0);
                break;
            case R.id.tv_shop_list:{
                // shopSearchBeanList, shopPopupWindow and popupWindowWidth come from the parent
                // activity.
                if (crossStoreMember == 0){
                    if (shopSearchBeanList.size()!=0) {
                        tvShopList.setChecked(true);
                        shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, Gravity.END);
                        PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                    }else{
                        showCustomToast("请先创建目标店铺");
                    }
                }else{
                    showCustomToast("您没有跨店查会员权限，请联系店长添加");
                }
                break;
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initProductListEvent();
        // Only taps on rl_member are dispatched. Details opens with request code 1, so a RESULT_OK
        // return reloads the list.
        memberAdapter.addChildClickViewIds(R.id.rl_member);
        memberAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.rl_member) {
                    pagerStatistics("btn_user_details");
                    MemberRecords memberRecords = memberRecordsList.get(position);
                    Intent intent = new Intent(MemberManagementActivity.this, MemberDetailsActivity.class);
                    intent.putExtra("memberId",memberRecords.getMemberId());
                    startActivityForResult(intent,1);
                }
            }
        });
        memberAdapter.setOnDeleteClickListener(new MemberAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(final SwipeMenuLayout swipeMenuLayout, final int position) {
                // Checks run in order: permission, balance, points. Each failing check closes the
                // swipe menu before its toast so the row does not stay open.
                if (catalogMemberDelete==1){
                    swipeMenuLayout.smoothClose();
                    showCustomToast("您没有删除会员权限，请联系店长添加");
                    return;
                }
                final MemberRecords memberRecords = memberRecordsList.get(position);
                // Balance and points are parsed as integers from strings; any value above 0 blocks
                // the delete, e.g. "0" passes and "15" stops it.
                int amount = Integer.parseInt(memberRecords.getTotalAmount());
                if (amount>0){
                    swipeMenuLayout.smoothClose();
                    showCustomToast("该会员有余额无法删除");
                    return;
                }
                int point = Integer.parseInt(memberRecords.getTotalPoints());
                if (point>0){
                    swipeMenuLayout.smoothClose();
                    showCustomToast("该会员有积分无法删除");
                    return;
                }
                CommonDialogUtils.showCommonDialog(MemberManagementActivity.this, "确认删除会员吗", new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.beta_confirm_button:
                                // The position is recorded before the request; the row is removed
                                // only when the delete result (233) comes back.
                                deletePosition = position;
                                memberDelete(memberRecords.getMemberId());
                                tDialog.dismiss();
                                break;
                            case R.id.beta_cancel_button: {
                                swipeMenuLayout.smoothClose();
                                tDialog.dismiss();
                                break;
                            }
                        }
                    }
                });
            }
        });
    }

    private void initProductListEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is still showing when the result arrives, which makes
                // memberListResult clear the old rows.
                currentPage = 1;
                memberList();
            }
        });
        rvMember.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; the failure branch of onPresenterResult
                // steps it back.
                currentPage++;
                memberList();
            }
        });
        etMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending message 1 and posts it again 500 ms later, so
                // one refresh runs after typing pauses; typing "abc" quickly sends a single
                // request for "abc".
                memberName = s.toString();
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1,500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void memberDelete(String memberId) {
        mPresenter.memberDelete(mContext, memberId);
    }

    private void memberOption() {
        mPresenter.memberOption(mContext);
    }

    private void memberList() {
        // The merchant id is sent as a string.
        mPresenter.memberList(mContext, currentPage, pageSize, memberName, memberLevel, order, sort, loginMerchantId + "");
    }

    public void refreshData() {
        // Without this flag, a refresh would append page 1 after the rows already shown.
        isRefresh = true;
        currentPage = 1;
        memberList();
    }

    private void memberListResult(Bundle bundle) {
        // Rows are dropped here for pull-to-refresh, and below for flagged refreshes or a page-1
        // reply.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            memberRecordsList.clear();
        }
        if (isRefresh) {
            memberRecordsList.clear();
            isRefresh = false;
        }
        if (bundle != null && bundle.containsKey(MemberManagerPresenterImpl.KEY_DISPOSABLE)) {
            MemberEntity memberEntity = (MemberEntity) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
            if (memberEntity != null) {
                // Clears whenever both the local and the returned page are 1, so a first page is
                // never appended to stale rows even when no refresh flag was set.
                if (currentPage == 1 && memberEntity.getCurrentPage() == 1) {
                    memberRecordsList.clear();
                }
                List<MemberRecords> records = memberEntity.getRecords();
                memberAdapter.addNewData(records);
                // The empty-state view follows the size of the backing list after the new records
                // are appended.
                if (memberRecordsList.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }
                // A short page after the first ends load-more: page 3 with 7 of 20 rows calls
                // loadMoreEnd, but page 1 with 7 rows still calls loadMoreComplete.
                if (records.size() < pageSize && currentPage != 1) {
                    rvMember.loadMoreEnd();
                    return;
                }
            }
        }
        // Reached on every path that did not end load-more, including a missing bundle or entity,
        // so the loading footer is released.
        rvMember.loadMoreComplete();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Result code 0 marks success; 208 is the list, 209 the level options and 233 the delete.
        if (resultCode == 0) {
            switch (requestCode) {
                case 208:
                    memberListResult(bundle);
                    break;
                case 209:
                    if (bundle != null && bundle.containsKey(MemberManagerPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (commonRespBean != null) {
                            List<MemberOptionBean> memberOptionBeans = (List<MemberOptionBean>) commonRespBean.getData();
                            memberOptionAdapter.replaceData(memberOptionBeans);
                            // The check reads memberOptionBeanList, the list handed to the adapter
                            // when it was built.
                            if (memberOptionBeanList.size() == 0) {
                                tvOptionTips.setVisibility(View.VISIBLE);
                            } else {
                                // The "全部" row (id -1) is placed at the top only when options
                                // exist; otherwise the tips text is shown instead.
                                MemberOptionBean memberOptionBean = new MemberOptionBean();
                                memberOptionBean.setId(-1);
                                memberOptionBean.setName("全部");
                                memberOptionAdapter.addNewItem(0, memberOptionBean);
                                tvOptionTips.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 233:
                    // Nothing is removed unless a delete was confirmed earlier.
                    if (deletePosition > -1) {
                        showCustomToast("删除成功");
                        memberAdapter.removeItem(deletePosition);
                    }
                    break;
            }
        } else {
            // A failed list request stops the spinner, or else rolls back the page: if load-more
            // to page 3 fails, currentPage returns to 2 and the next scroll asks for page 3 again.
            if (requestCode == 208) {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (currentPage > 1) {
                    currentPage--;
                }
                rvMember.loadMoreComplete();
            }
            // Any failure that carries a "msg" entry shows it to the user.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1&&(resultCode==3||resultCode==RESULT_OK)){
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending debounced search so refreshData does not run after the activity is
        // destroyed.
        taskHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    /**
     * Created while the activity is constructed, so it posts to the looper of the thread that
     * builds the activity; message 1 is the debounced search trigger.
     */
    private Handler taskHandler = new Handler(new WeakReference<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    refreshData();
                    break;
            }
            return false;
        }
    }).get());
}
