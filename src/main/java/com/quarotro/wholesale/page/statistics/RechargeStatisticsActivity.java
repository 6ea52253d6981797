/*
 * Shows recharge statistics for a date range, optionally filtered by one operator, as three totals
 * plus a paged list whose rows can expand to show per-employee detail. The date pickers,
 * pull-to-refresh, load-more and the operator drawer all end in rechargeStatistics, which sends
 * the current page, dates, operator and merchant to DataStatisticsPresenterImpl. Replies arrive in
 * onPresenterResult under request code 222 for recharge pages and 147 for the staff list.
 * rechargeList holds every page loaded so far and is rebuilt into adapter rows after each reply,
 * so a row's parentId is its index in rechargeList. currentPage, isRefresh and empName are shared
 * by the triggers and the reply handler, which decides from them whether to clear the list.
 */
package com.quarotro.wholesale.page.statistics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.factory.ReturnGoodsEmpAdapter;
import com.quarotro.wholesale.adapter.statistics.RechargeStatisticsAdapter;
import com.quarotro.wholesale.adapter.statistics.recharge.RechargeRecords;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.RechargeStatisticsEntity;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.iview.IDataStatistics;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.presenter.DataStatisticsPresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Function: 充值统计
 */
public class RechargeStatisticsActivity extends BaseShopActivity implements IDataStatistics.View, IProdSale.View {

    @BindView(R.id.ic_title_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvName;

    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;

    private RechargeStatisticsAdapter rechargeStatisticsAdapter;

    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_give_amoumt)
    TextView tvTotalGiveAmoumt;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;

    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    @BindView(R.id.tv_count_name)
    TextView tvCountName;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    /**
     * One-based page number; load-more raises it before the request and a failed request lowers it
     * again.
     */
    private int currentPage = 1;
    private int pageSize = 20;

    /**
     * Operator name sent with every recharge query; an empty string sends no operator filter. It
     * changes only when a staff row is picked or the search box is emptied.
     */
    private String empName = "";

    /**
     * Set by refreshData so that the next successful reply clears rechargeList before appending,
     * and reset there.
     */
    private boolean isRefresh = false;

    private DataStatisticsPresenterImpl mPresenter;

    /**
     * All records loaded so far across pages, in server order; adapter parent rows refer back into
     * it by index.
     */
    private List<RechargeStatisticsEntity.Records> rechargeList = new ArrayList<>();

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.et_filter_emp)
    ClearEditText etFilterEmp;
    @BindView(R.id.tv_filter_cancel)
    TextView tvFilterCancel;

    @BindView(R.id.emp_recycler)
    RecyclerView empRecycler;
    private List<StaffItemBean> empList = new ArrayList<>();

    private ReturnGoodsEmpAdapter empAdapter;

    /**
     * Current text of the operator search box; it drives the staff search, not the recharge query.
     */
    private String empFilterName = "";
    private ProdSalePresenterImpl salePresenter;

    //是否有跨店查统计权限
    private int crossStoreSummary = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_statistics);
        ButterKnife.bind(this);

        mPresenter = new DataStatisticsPresenterImpl(this);
        salePresenter = new ProdSalePresenterImpl(this);
        initAll();
    }

    @OnClick({R.id.ic_title_back, R.id.tv_shop_list, R.id.tv_start, R.id.tv_end, R.id.tv_start_date,
            R.id.tv_end_date, R.id.iv_title_filter, R.id.tv_filter_cancel})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.tv_shop_list:

                //判断是否有跨店查权限
                if (crossStoreSummary == 0) {
                    // With no shops loaded there is nothing to pick, so the popup is not opened.
                    if (shopSearchBeanList.size() == 0) {
                        showCustomToast("请先创建目标店铺");
                        return;
                    }
                    tvShopList.setChecked(true);
                    // The checkbox is checked while the popup shows, and the window behind is
                    // dimmed to half brightness.
                    shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, Gravity.END);
                    PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                } else {
                    showCustomToast("您没有跨店查统计权限，请联系店长添加");
                }


                break;
            case R.id.tv_start:
            case R.id.tv_start_date:
                // The picker opens on the current start date. A date later than the end date is
                // rejected with a toast. If either date cannot be parsed, the check is skipped and
                // the date is still taken.
                DateSelectionPopWin dateSelectionPopWin = new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // 校验开始时间 不能大于结束时间
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") > StringUtil.stringToLong(tvEndDate.getText().toString()
                                    , "yyyy-MM-dd")) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // A new start date restarts from page one through refreshData, so the
                        // reply replaces the list and does not extend it.
                        tvStartDate.setText(dateDesc);
                        refreshData();
                    }
                }).dateChose(tvStartDate.getText().toString()).build();
                dateSelectionPopWin.showPopWin(this);
                break;
            case R.id.tv_end:
            case R.id.tv_end_date:
                // Same flow as the start picker, reversed: an end date earlier than the start date
                // is rejected, and a parse failure lets the date through.
                DateSelectionPopWin dateSelectionPopWin1 = new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // 校验截止时间 不能小于开始时间
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") < StringUtil.stringToLong(tvStartDate.getText().toString()
                                    , "yyyy-MM-dd")) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tvEndDate.setText(dateDesc);
                        refreshData();
                    }
                }).dateChose(tvEndDate.getText().toString()).build();
                dateSelectionPopWin1.showPopWin(this);
                break;
            case R.id.iv_title_filter:
                //操作员过滤器
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_filter_cancel:
                drawerLayout.closeDrawer(Gravity.END);
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();

        tvName.setText("充值统计");
        tvCountName.setText("充值数");
        tvPriceName.setText("充值额");

        //初始化店铺选择
        initShopData(true, tvShopList);

        //初始化日期
        String date1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        // Both ends default to today in the yyyy-MM-dd pattern that the picker checks parse, so
        // the first query covers one day.
        tvStartDate.setText(date1);
        tvEndDate.setText(date1);

        //初始化员工选择
        initEmpChoice();

        //初始化内容
        initRecyclerView();
    }

    private void initEmpChoice() {
        // Locked closed so a swipe cannot open the operator drawer; openDrawer still works from
        // code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        empAdapter = new ReturnGoodsEmpAdapter(R.layout.item_member_choice, empList);
        empRecycler.setLayoutManager(new LinearLayoutManager(this));
        empRecycler.setAdapter(empAdapter);
    }

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            // Marks the open drawer clickable, so taps on its empty parts do not reach the list
            // behind it.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    private void initRecyclerView() {

        // Footer views for the load-more list: a spinner in the theme color while loading and a
        // plain text line once loadMoreEnd is called.
        ProgressView progressView = new ProgressView(mContext);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        recyclerView.setFootLoadingView(progressView);

        TextView loadEndView = new TextView(mContext);
        loadEndView.setText("已经到底啦~");
        recyclerView.setFootEndView(loadEndView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 垂直方向
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // 顶部高度 和 分割线高度
        recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        // 平滑滚动条
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        // Starts empty; rows come only from getSectionData in the recharge reply handler.
        rechargeStatisticsAdapter = new RechargeStatisticsAdapter(new ArrayList<>());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(rechargeStatisticsAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color
                , R.color.them_color, R.color.them_color);

        // 点击展开或收起员工充值明细
        rechargeStatisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Log.e("onItemChildClick", "" + position);
                // The tapped row is cast to a parent row. Its parentId picks the record in
                // rechargeList whose employee details are shown.
                RechargeRecords.RechargeRecords0 item = (RechargeRecords.RechargeRecords0) rechargeStatisticsAdapter.getData().get(position);

                int parentId = item.getParentId();
                // Records without employee detail do not toggle; the adapter is only notified.
                if (rechargeList.get(parentId).getEmpRechargeDetail() != null
                        && rechargeList.get(parentId).getEmpRechargeDetail().size() > 0) {
                    if (!item.isExpand()) {
                        // Expanding inserts a single child row, holding the whole detail list,
                        // right below the parent. For rows [P0, P1, P2], tapping P1 gives [P0, P1,
                        // C1, P2].
                        rechargeStatisticsAdapter.addData(position + 1, new RechargeRecords.RechargeRecords1(rechargeList.get(parentId).getEmpRechargeDetail(), false));
                        item.setExpand(true);
                    } else {
                        List data = rechargeStatisticsAdapter.getData();
                        // Collapsing removes the row at position + 1, which is the child inserted
                        // on expand. In the example, tapping P1 again removes C1 at index 2.
                        data.remove(position + 1);
                        rechargeStatisticsAdapter.replaceData(data);
                        item.setExpand(false);
                    }
                    rechargeStatisticsAdapter.setData(position, item);
                }
                rechargeStatisticsAdapter.notifyDataSetChanged();
            }
        });
    }

    //获取二级列表
    public List<MultiItemEntity> getSectionData(List<RechargeStatisticsEntity.Records> list) {
        // Builds one collapsed parent row per record, using the loop index as parentId. Any
        // rebuild therefore drops all open child rows.
        List<MultiItemEntity> sections = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            //创建父节点，默认不展开
            RechargeRecords.RechargeRecords0 recordsTemp = new RechargeRecords.RechargeRecords0(list.get(i), i, false);
            sections.add(recordsTemp);
        }
        return sections;
    }

    @Override
    public void initData() {
        super.initData();
        //是否有跨店查权限
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(
                mContext, "yidiantong"));
        // Without cached login info crossStoreSummary stays 0. Otherwise the menu entry with id 9
        // supplies it, and the loop stops at the first match.
        if (loginInfoBean != null) {
            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();
            for (LoginMenuBean loginMenuBean : menuList) {
                if (loginMenuBean.getMenuId() == 9) {
                    crossStoreSummary = loginMenuBean.getPerms().getCrossStoreSummary();
                    break;
                }
            }
        }

        // The first recharge page and the full staff list are requested together; empFilterName is
        // still empty here.
        rechargeStatistics();
        staffSearch();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        setOnShopSelestListener(new onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean shopSearchBean) {
                // Emptying the search box goes through the TextWatcher: after the 500 ms delay
                // empName is cleared, the list reloads and the staff list is fetched again without
                // a filter.
                etFilterEmp.setText("");
            }
        });
        // 下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Does not set isRefresh; the reply handler clears the list instead because the
                // spinner is still running.
                currentPage = 1;
                rechargeStatistics();
            }
        });
        // 上拉加载
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request so the reply can compare its size with
                // pageSize; the failure branch undoes the rise.
                currentPage = currentPage + 1;
                rechargeStatistics();
            }
        });

        initEmpChoiceEvent();
    }

    private void initEmpChoiceEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        etFilterEmp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                empFilterName = s.toString();

                // Debounce: each keystroke cancels the pending message and posts a new one 500 ms
                // later. Three characters typed 100 ms apart give a single search, 500 ms after
                // the last one.
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        empAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking a staff row sets the operator filter and reloads at once. Putting the
                // name into the box also fires the debounced staff search with that name.
                StaffItemBean bean = empList.get(position);
                empName = bean.getEmpName();
                etFilterEmp.setText(empName);
                refreshData();
                drawerLayout.closeDrawer(Gravity.END);
            }
        });
    }

    /**
     * 充值统计查询
     */
    private void rechargeStatistics() {

        String startDate = tvStartDate.getText().toString();

        String endDate = tvEndDate.getText().toString();
        // Every query reads the dates from the two text views, so they must hold yyyy-MM-dd text;
        // the merchant id is sent as a string.
        mPresenter.rechargeStatistics(mContext, currentPage, pageSize, startDate, endDate, empName, loginMerchantId + "");
    }

    private void refreshData() {
        // Resets to page one and marks the next reply to replace, not extend, the loaded records.
        isRefresh = true;
        currentPage = 1;
        rechargeStatistics();
    }

    private void staffSearch() {
        salePresenter.staffSearch(mContext, empFilterName, loginMerchantId + "");
    }

    // 员工筛选输入防抖
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // Typing only narrows the staff list. An empty box also drops the operator
                    // filter and reloads the records before the staff search.
                    if (empFilterName.length() == 0) {
                        empName = "";
                        refreshData();
                    }

                    staffSearch();
                    break;
            }
            return false;
        }
    }).get());

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Result code 0 is success; any other value goes to the failure branch.
        switch (resultCode) {
            case 0://请求成功  执行操作
                switch (requestCode) {
                    case 222:
                        // A pull-to-refresh reply replaces the list, as does one after
                        // refreshData. A reply where both local and server page are one replaces
                        // it too.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                            rechargeList.clear();
                        }
                        if (isRefresh) {
                            isRefresh = false;
                            rechargeList.clear();
                        }
                        if (bundle != null) {
                            RechargeStatisticsEntity entity = (RechargeStatisticsEntity) bundle.getSerializable(DataStatisticsPresenterImpl.KEY_DISPOSABLE);
                            if (entity != null) {
                                RechargeStatisticsEntity.Obj obj = entity.getObj();
                                if (obj != null) {
                                    // Totals come from the reply's summary object; the two amounts
                                    // go through StringUtil.formatAmountFen2Yuan. Without a
                                    // summary they are shown as zero.
                                    tvTotalCount.setText(obj.getCount() + "");
                                    tvTotalGiveAmoumt
                                            .setText(StringUtil
                                                    .formatAmountFen2Yuan(obj.getGivenAmount() + ""));
                                    tvTotalPrice
                                            .setText(StringUtil
                                                    .formatAmountFen2Yuan(obj.getAmount() + ""));
                                } else {
                                    tvTotalCount.setText("0");
                                    tvTotalPrice
                                            .setText("0.00");
                                    tvTotalGiveAmoumt.setText("0.00");
                                }

                                if (currentPage == 1 && entity.getCurrentPage() == 1) {
                                    rechargeList.clear();
                                }
                                List<RechargeStatisticsEntity.Records> temp = entity.getRecords();
                                // Each reply appends its page, and the whole list is rebuilt into
                                // rows, so rows open before a load-more come back collapsed.
                                rechargeList.addAll(temp);

                                rechargeStatisticsAdapter.replaceData(getSectionData(rechargeList));
                                rechargeStatisticsAdapter.notifyDataSetChanged();

                                // The empty-state view depends on the size of the latest page
                                // alone, not on the whole list.
                                if (temp.size() == 0) {
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                } else {
                                    notAnyRecord.setVisibility(View.GONE);
                                }
                                // A short page after the first ends loading: with pageSize 20, a
                                // page 2 holding 7 records calls loadMoreEnd and returns before
                                // loadMoreComplete. A short first page does not end it.
                                if (temp.size() < pageSize && currentPage != 1) {
                                    recyclerView.loadMoreEnd();
                                    return;
                                }
                            }
                        }
                        // Also reached when the bundle or entity is null, so the load-more footer
                        // is always reset.
                        recyclerView.loadMoreComplete();
                        break;
                    //员工下拉
                    case 147:
                        if (bundle != null) {
                            CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                            if (commonRespBean != null) {
                                List<StaffItemBean> staffList = (List<StaffItemBean>) commonRespBean.getData();
                                // The staff reply replaces the drawer list entirely; empList is
                                // the same list the adapter was created with.
                                empAdapter.replaceData(staffList);
                            }
                        }
                        break;
                }
                break;
            default://请求失败 提示错误信息
                // A failed recharge request stops the spinner, takes back the load-more page
                // increment and resets the footer, so the next scroll asks for the same page
                // again.
                if (requestCode == 222) {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    if (currentPage > 1) {
                        currentPage = currentPage - 1;
                    }
                    recyclerView.loadMoreComplete();
                }
                // Any failed request shows the server message when the bundle carries one under
                // "msg".
                if (bundle != null) {
                    if (bundle.containsKey("msg")) {
                        showCustomToast(bundle.getString("msg"));
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending debounce message so no search or reload runs after the activity is
        // gone.
        taskHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        // No RxFragment is supplied for this activity's lifecycle.
        return null;
    }
}
