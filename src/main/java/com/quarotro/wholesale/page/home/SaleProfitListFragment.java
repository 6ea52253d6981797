/*
 * Shows a paged list of sale and sale-return orders for a date range, with count, amount and
 * profit totals, plus a filter drawer. initData reads the cached login info, requests the filter
 * groups and, 200 ms later, sets both dates to today and loads page 1. Every list request goes
 * through searchSaleOrder. The presenter answers in onPresenterResult: code 142 carries a list
 * page and code 199 carries the filter groups. The fields currentPage, isRefresh and listData are
 * shared by refresh, load-more, date picking, events and drawer callbacks. Any of these that sets
 * isRefresh makes the next non-empty page replace the list instead of extending it.
 */
package com.quarotro.wholesale.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SalesProfitListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.returns.ReturnReceiptDetailsActivity;
import com.quarotro.wholesale.page.sale.SaleOrderDetailsActivity;
import com.quarotro.wholesale.page.sale.SelectCustomFragment;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.quarotro.wholesale.widget.filter.FilterOrderUtils;
import com.quarotro.wholesale.widget.filter.FilterUtils;
import com.quarotro.wholesale.widget.filter.SecondBean;
import com.quarotro.wholesale.widget.filter.dao.FilterDao;
import com.quarotro.wholesale.widget.filter.dao.OptionDao;
import com.quarotro.wholesale.widget.filter.dao.TreeListDao;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleProfitListFragment extends BaseFragment implements IProdSale.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sale_order_list)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.lin_total_num)
    LinearLayout linTotalNum;
    @BindView(R.id.tv_total_num)  //合计数量
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)  //合计金额
    TextView tvTotalPrice;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;


    /**
     * Created in onCreateView, so it is null until the view exists; searchSaleOrder checks for
     * that, but initData's getOrderCondition call relies on the view having been created first.
     */
    private IProdSale.Presenter mPresenter;
    /**
     * Rows collected across pages and handed to the adapter as the same list instance; created
     * lazily when the first non-empty page arrives.
     */
    List<SaleOrderEntity.RecordsBean> listData;

    /**
     * Page numbers start at 1; every refresh path resets this to 1, and onLoadMore increments it
     * before requesting.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Set before a page-1 request so the next non-empty result clears listData first; it is
     * cleared only when such a result arrives.
     */
    private boolean isRefresh = false;

    /**
     * Rebuilt from scratch each time a conditions result arrives.
     */
    List<SecondBean> fliterListData;
    private List<ProductFliterEntity> fliterEntityList;
    /**
     * Store id sent with list queries. A store option picked in the drawer replaces it, and
     * cleanSelected puts back loginMerchantId.
     */
    public long merchantId;
    public long loginMerchantId;
    /**
     * Filter values kept as strings, where empty means unset; closing defaults to "0" and
     * cleanSelected restores these defaults.
     */
    String customId = "";
    String state = "";
    String closing = "0";
    String purchaseId = "";
    String startTime = "";
    String endTime = "";
    String payType = "";
    String storeEmpId = "";


    SalesProfitListAdapter mAdapter;

    public static SaleProfitListFragment newInstance() {
        Bundle bundle = new Bundle();
        SaleProfitListFragment fragment = new SaleProfitListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SaleProfitListFragment newInstance(Bundle bundle) {
        SaleProfitListFragment fragment = new SaleProfitListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new ProdSalePresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_sale_profit_list, container, false);
        ButterKnife.bind(this, view);
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        // Registered here and unregistered in onDestroyView, so the subscription lives exactly as
        // long as the view.
        EventBusUtil.register(this);
        return view;
    }

    /**
     * Reacts only to the "refresh_pur_order" action by reloading page 1 with the current filters;
     * other actions and null events are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        if (event != null && !TextUtils.isEmpty(event.getAction())) {
            switch (event.getAction()) {
                case "refresh_pur_order":
                    // Both dates are empty only before the delayed runnable in initData has run;
                    // skipping then avoids a query with no date range.
                    if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime))
                        return;
                    isRefresh = true;
                    currentPage = 1;
                    searchSaleOrder();
                    break;

            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, page 1 is reloaded with the current dates
        // and filters.
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void initView() {
        super.initView();
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
        expandTouchArea(tvStartTime, 30);
        expandTouchArea(tvEndTime, 30);
        // Locked closed so a swipe cannot open the drawer; only the title bar's right button opens
        // it through FilterOrderUtils.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Read from the perms of the login menu entry with id 9; stays 0 if there is no such entry.
     * When nonzero, initfliterData leaves the "店铺" group out of the drawer.
     */
    private int crossStoreSummary = 0;

    @Override
    public void initEvent() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                if (getActivity() != null) {
                    // With more than one back stack entry this fragment is popped; otherwise the
                    // host activity is closed.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // The drawer opens only after code 199 has delivered at least one filter group.
                if (fliterEntityList != null && fliterEntityList.size() > 0) {
                    FilterOrderUtils.getInstance().show(drawerLayout);
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        //获取用户信息
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext,
                CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            merchantId = loginInfoBean.getMerchantId();
            loginMerchantId = loginInfoBean.getMerchantId();
            // Stops at the first menu whose id is 9.
            for (LoginMenuBean loginMenuBean : loginInfoBean.getMenuList()) {
                if (loginMenuBean.getMenuId() == 9) {
                    crossStoreSummary = loginMenuBean.getPerms().getCrossStoreSummary() ;
                    break;
                }
            }
        }
        //默认显示今天的销售单
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after initData on the main thread. Start and end get the same
                // yyyy-MM-dd string, so the first query covers today only.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = new Date(System.currentTimeMillis());
                startTime = format.format(date);
                endTime = format.format(date);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
                searchSaleOrder();
            }
        }, 200);
        // Filter groups for the login store are requested right away, alongside the delayed list
        // query; the answer comes back as code 199.
        mPresenter.getOrderCondition(mContext, loginMerchantId + "");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
        // FilterOrderUtils is a singleton, so selections are cleared here to keep them from
        // carrying over to the next view.
        FilterOrderUtils.getInstance().clearSelect();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onClicks(View view) {
        // Repeated taps in quick succession are ignored.
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.tv_start_time:
                new DateSelectionPopWin.Builder(getContext(), new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Both dates are compared as millis. A start later than the end is
                            // rejected with a toast and the old value is kept, while equal dates
                            // pass. If parsing fails, the check is skipped and the pick is
                            // accepted.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") > StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startTime = dateDesc;
                        tvStartTime.setText(startTime);
                        // Reloads page 1 with the new start date.
                        onRefresh();

                    }
                }).dateChose(tvStartTime.getText().toString()).build().showPopWin(getActivity());
                break;

            case R.id.tv_end_time:
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Same as the start check in reverse: an end date before the shown
                            // start date is rejected, equal dates pass, and a parse failure
                            // accepts the pick.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") < StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        endTime = dateDesc;
                        tvEndTime.setText(endTime);
                        onRefresh();

                    }
                }).dateChose(tvEndTime.getText().toString()).build().showPopWin(getActivity());
                break;


        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);

        // The swipe spinner stops for every result code, including the conditions result.
        swiperefresh.setRefreshing(false);

        switch (requestCode) {
            // A list page whose payload is a SaleOrderEntity stored under KEY_DISPOSABLE.
            case 142:
                try {
                    if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        SaleOrderEntity saleOrderEntity = (SaleOrderEntity) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (saleOrderEntity != null) {
                            // Non-empty page: totals come from obj, the list is cleared first if
                            // this is a refresh, then the records are appended and the adapter
                            // rebound.
                            if (saleOrderEntity.getRecords() != null && saleOrderEntity.getRecords().size() > 0) {
                                initTotalData(saleOrderEntity.getObj());
                                if (listData == null) {
                                    listData = new ArrayList<>();
                                }
                                // Example: with 20 rows shown, a pull-to-refresh returning 20 rows
                                // leaves 20 rows, not 40, because the list is cleared before
                                // adding.
                                if (isRefresh) {
                                    listData.clear();
                                    isRefresh = false;
                                }
                                listData.addAll(saleOrderEntity.getRecords());
                                initAdapter();

                                notAnyRecord.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Marks the load finished so the next scroll to the bottom can
                                // trigger onLoadMore.
                                recyclerView.loadMoreComplete();
                            } else if (saleOrderEntity.getRecords() == null || saleOrderEntity.getRecords().size() == 0) {
                                // Empty page with nothing listed yet: the empty placeholder is
                                // shown and the totals are zeroed.
                                if (listData == null || listData.size() <= 0) {
                                    tvTotalNum.setText("0");
                                    tvTotalPrice.setText("0");
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    initTotalData(null);
                                    recyclerView.loadMoreComplete();
                                } else {
                                    // Empty result for a refresh while old rows are listed means
                                    // the new dates or filters match nothing, so the placeholder
                                    // replaces the list.
                                    if (isRefresh){
                                        tvTotalNum.setText("0");
                                        tvTotalPrice.setText("0");
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                        initTotalData(null);
                                        recyclerView.loadMoreComplete();
                                    }else {
                                        // Empty page during load-more: loadMoreEnd shows the
                                        // "已经到底啦~" footer set in initAdapter.
                                        recyclerView.loadMoreEnd();
                                    }
                                }

                            } else {
                                tvTotalNum.setText("0");
                                tvTotalPrice.setText("0");
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                initTotalData(null);
                                recyclerView.loadMoreComplete();
                            }
                        } else {
                            // No entity in the result: same empty state as a first empty page.
                            tvTotalNum.setText("0");
                            tvTotalPrice.setText("0");
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            initTotalData(null);
                            recyclerView.loadMoreComplete();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the page falls back to the empty placeholder
                    // with zeroed totals.
                    e.printStackTrace();
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    initTotalData(null);
                    recyclerView.loadMoreComplete();
                }
                break;

            // The conditions result; it rebuilds the drawer groups.
            case 199://门店获取到条件
                screenProdListResult(bundle);
                break;
        }
    }

    /**
     * 处理获取到的筛选条件
     */
    private void screenProdListResult(Bundle bundle) {
        // The payload's data is cast to the list of filter groups and turned into drawer entries
        // by initfliterData.
        if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
            CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
            fliterEntityList = (List<ProductFliterEntity>) commonRespBean.getData();
            //筛选项
            initfliterData();
        }

    }

    /**
     * The first call sets up the footers, layout manager, adapter and row clicks; later calls pass
     * the same listData to setDatas.
     */
    private void initAdapter() {
        try {
            if (listData == null) {
                return;
            }
            if (mAdapter == null) {
                ProgressView progressView = new ProgressView(mContext);
                progressView.setIndicatorId(0);
                progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
                // The progress view shows while the next page loads; the text view shows after
                // loadMoreEnd.
                recyclerView.setFootLoadingView(progressView);
                TextView tv = new TextView(mContext);
                tv.setText("已经到底啦~");
                recyclerView.setFootEndView(tv);
                // Registered only here, so paging starts after the first non-empty page has
                // arrived.
                recyclerView.setLoadMoreListener(this);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mAdapter = new SalesProfitListAdapter(getActivity(), listData);
                layoutManager.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setItemListener(new SalesProfitListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(SaleOrderEntity.RecordsBean recordsBeans) {
                        // Order type "1" opens the sale order details with profit shown, and "2"
                        // opens the sale-return details. Rows of any other type do nothing on
                        // click.
                        if (recordsBeans.getOrderType().equals("1")) {
                            Intent intent = new Intent(getActivity(), SaleOrderDetailsActivity.class);
                            intent.putExtra("salesOrderId", recordsBeans.getSalesOrderId());
                            intent.putExtra("orderType", "1");
                            intent.putExtra("showProfit", "1");
                            startActivity(intent);
                        }else  if (recordsBeans.getOrderType().equals("2")) {
                            //2销退单
                            Intent intent = new Intent(getActivity(), ReturnReceiptDetailsActivity.class);
                            intent.putExtra("salesOrderId", recordsBeans.getSalesOrderId());
                            startActivity(intent);
                        }

                    }
                });
            } else {
                mAdapter.setDatas(listData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-null totals show the totals row and pass amount and profit through formatAmountFen2Yuan.
     * Null hides the row and resets the texts to zero.
     */
    private void initTotalData(SaleOrderEntity.ObjBean objBean) {
        try {
            if (objBean != null) {
                try {
                    linTotalNum.setVisibility(View.VISIBLE);
                    tvTotalNum.setText(objBean.getTotalCount());
                    tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(objBean.getTotalPrice()));
                    tvTotalProfit.setText(StringUtil.formatAmountFen2Yuan(objBean.getProfit()));//利润
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                linTotalNum.setVisibility(View.GONE);
                tvTotalNum.setText("0");
                tvTotalPrice.setText("0.00");
                tvTotalProfit.setText("0.00");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索销售单
     */
    private void searchSaleOrder() {
        // Sends the page, page size, both dates, customId, storeEmpId and merchantId as a string.
        if (mPresenter != null) {
            mPresenter.profitList(mContext, currentPage, pageSize, startTime, endTime, customId, storeEmpId, merchantId + "");
        }
    }

    @Override
    public void onRefresh() {
        // Used by swipe, visibility change and date picks: always restarts at page 1 and replaces
        // the list.
        isRefresh = true;
        currentPage = 1;
        searchSaleOrder();
    }

    @Override
    public void onLoadMore() {
        // Example: after page 1 this asks for page 2 with pageSize 20. Because isRefresh is false,
        // the result is appended.
        currentPage++;
        searchSaleOrder();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves back handling to the default behaviour.
        return false;

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Code 0 matches startForResult in selectFactory. The picked member's id becomes customId
        // and its name is shown in the drawer, but no query runs until the selection is confirmed.
        if (requestCode == 0) {
            if (data != null && data.containsKey("KEY_SELECT_CUSTOM")) {
                MemberDataBean bean = (MemberDataBean) data.getSerializable("KEY_SELECT_CUSTOM");
                String factory = bean.getMemberName();
                customId = bean.getMemberId() + "";
                FilterOrderUtils.getInstance().setFactory(factory);
            }
        }
    }

    /**
     * Groups titled 状态, 结清状态, 支付方式 or 订单状态 are skipped, and so is 店铺 when crossStoreSummary is
     * nonzero. Each remaining group becomes a multi-choice entry holding a copy of its options.
     */
    private void initfliterData() {
        fliterListData = new ArrayList<>();
        for (int i = 0; i < fliterEntityList.size(); i++) {
            String name = fliterEntityList.get(i).getName();
            if (name.equals("状态") || name.equals("结清状态") || name.equals("支付方式") || name.equals("订单状态")) {
                continue;
            }
            if (name.equals("店铺")) {
                if (crossStoreSummary != 0) {
                    continue;
                }
            }
            SecondBean bean = new SecondBean();
            bean.setText(name);
            bean.setIs_single(false);
            bean.setKey("店铺");
            bean.setNum(6);
            bean.setType(1);
            bean.setChoose("1");
            List<FliterItemBean> values = new ArrayList<>();
            for (int j = 0; j < fliterEntityList.get(i).getVoList().size(); j++) {
                values.add(fliterEntityList.get(i).getVoList().get(j));
            }
            bean.setValue(values);

            fliterListData.add(bean);
        }
        // Hands the groups, drawer and current store id to the singleton, labels the member picker
        // and installs the callbacks below.
        FilterOrderUtils.getInstance().setData(fliterListData, drawerLayout, mContext, merchantId);
        FilterOrderUtils.getInstance().setFactoryLable("会员");
        FilterOrderUtils.getInstance().setSelectedFilter(new FilterOrderUtils.ISelectedFilter() {
            @Override
            public void selected(List<TreeListDao<FilterDao, OptionDao>> selectOptionDao) {
                // For each confirmed group, the last checked option with a nonzero id wins.
                // Example: under 店员 with ids 0 and 15 checked, storeEmpId becomes "15", and with
                // nothing valid checked it becomes "". For 店铺 the skipped id is -1, and merchantId
                // is kept if nothing qualifies.
                for (int i = 0; i < selectOptionDao.size(); i++) {
                    TreeListDao<FilterDao, OptionDao> optionDaoTreeListDao = selectOptionDao.get(i);
                    FilterDao index = optionDaoTreeListDao.getGroupDao();
                    if (index.mTitle.equals("店员")) {
                        storeEmpId = "";
                        for (OptionDao ite : optionDaoTreeListDao.getSubList()) {
                            if (ite.isCheck && ite._ID != 0) {
                                storeEmpId = ite._ID + "";
                            }
                        }
                    } else if (index.mTitle.equals("状态")) {
                        closing = "0";
                        for (OptionDao ite : optionDaoTreeListDao.getSubList()) {
                            if (ite.isCheck && ite._ID != 0) {
                                closing = ite._ID + "";
                            }
                        }
                    } else if (index.mTitle.equals("结清状态")) {
                        state = "";
                        for (OptionDao ite : optionDaoTreeListDao.getSubList()) {
                            if (ite.isCheck && ite._ID != 0) {
                                state = ite._ID + "";
                            }
                        }
                    } else if (index.mTitle.equals("支付方式")) {
                        payType = "";
                        for (OptionDao ite : optionDaoTreeListDao.getSubList()) {
                            if (ite.isCheck && ite._ID != 0) {
                                payType = ite._ID + "";
                            }
                        }
                    } else if (index.mTitle.equals("店铺")) {
                        for (OptionDao ite : optionDaoTreeListDao.getSubList()) {
                            if (ite.isCheck && ite._ID != -1) {
                                merchantId = ite._ID;
                            }
                        }
                    }
                }
                // After the choices are applied, the drawer closes and page 1 is reloaded,
                // replacing the list.
                FilterUtils.getInstance().closeDrawer(drawerLayout);
                currentPage = 1;
                isRefresh = true;
                searchSaleOrder();
            }

            @Override
            public void cleanSelected() {
                // Restores every filter to its default and the store to the login store. It
                // fetches that store's groups again, clears the member label, reloads page 1 and
                // closes the drawer.
                merchantId = loginMerchantId;
                customId = "";
                closing = "0";
                purchaseId = "";
                payType = "";
                storeEmpId = "";
                state = "";

                currentPage = 1;
                isRefresh = true;
                mPresenter.getOrderCondition(mContext, merchantId + "");

                FilterOrderUtils.getInstance().setFactory("");
                searchSaleOrder();
                FilterUtils.getInstance().closeDrawer(drawerLayout);
            }

            @Override
            public void selectFactory() {
                // Opens the member picker; its answer arrives in onFragmentResult with request
                // code 0.
                startForResult(SelectCustomFragment.newInstance(), 0);
            }

            @Override
            public void onItemClick(OptionDao item) {
                //点店铺获取条件
                FilterOrderUtils.getInstance().clearSelect();
                // Tapping a store option clears the selections, switches merchantId at once and
                // fetches that store's groups, which rebuild the drawer through code 199. The list
                // itself is not reloaded until the selection is confirmed.
                merchantId = item._ID;
                mPresenter.getOrderCondition(mContext, merchantId + "");
            }
        });
    }

}
