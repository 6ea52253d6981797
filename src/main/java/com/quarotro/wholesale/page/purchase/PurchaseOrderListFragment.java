/*
 * Shows a paged, filterable list of purchase orders with a date range, order totals and a side
 * drawer of filter options. The presenter sends requests and reports back through
 * onPresenterResult: one branch loads the filter conditions, which initfliterData turns into
 * drawer groups, and the other branch delivers a page of orders. The filter fields, the dates,
 * currentPage and isRefresh are shared state. The date pickers, the drawer callbacks,
 * pull-to-refresh, load-more and an EventBus event all change that state and then call
 * searchPorchaseOrder. The first search runs from a delayed task in initData, which also sets both
 * dates to today.
 */
package com.quarotro.wholesale.page.purchase;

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
import com.quarotro.wholesale.adapter.PurchaseOrderListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdPurchase;
import com.quarotro.wholesale.presenter.ProdPurchasePresenterImpl;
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

public class PurchaseOrderListFragment extends BaseFragment implements IProdPurchase.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lin_total_num)
    LinearLayout linTotalNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.purchase_order_list)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    /**
     * Created in onCreateView before anything else in the fragment uses it, so every later search
     * and condition request goes through this instance.
     */
    private IProdPurchase.Presenter mPresenter;
    /**
     * Raw filter conditions from the server; stays null until that result arrives, and until then
     * the title bar's right button does nothing.
     */
    private List<ProductFliterEntity> fliterEntityList;
    List<SecondBean> fliterListData;
    /**
     * One-based page index sent with each search; reset to 1 by every refresh or filter change and
     * increased by onLoadMore.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Set before a page-1 reload so the next non-empty result replaces the list instead of
     * appending to it; the non-empty branch of onPresenterResult clears it again.
     */
    private boolean isRefresh = false;
    /**
     * Accumulates the pages loaded so far; the adapter is built over this same list, and later
     * calls hand it back through setDatas.
     */
    List<PurchaseOrderEntity.RecordsBean> listData;
    PurchaseOrderListAdapter mAdapter;

    /**
     * Search filters sent as strings; an empty string leaves a filter unset, while closing
     * defaults to "0" and cleanSelected restores that default.
     */
    String providerId = "";
    String state = "";
    String closing = "0";
    String purchaseId = "";
    String startTime = "";
    String endTime = "";
    String payType = "";
    String storeEmpId = "";

    /**
     * Read from the permissions of menu 3 in initData; any non-zero value removes the store group
     * from the drawer in initfliterData.
     */
    private int crossStorePurchase = 0;


    public static PurchaseOrderListFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseOrderListFragment fragment = new PurchaseOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the given bundle as the fragment arguments without copying it into a new one.
     */
    public static PurchaseOrderListFragment newInstance(Bundle data) {
        PurchaseOrderListFragment fragment = new PurchaseOrderListFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is handed this fragment as its view, so its results return to
        // onPresenterResult.
        mPresenter = new ProdPurchasePresenterImpl(this);


        View view = inflater.inflate(R.layout.fragment_purchase_order_list, container, false);
        setStatusBarDraw(R.drawable.appcenter_top_bac);

        ButterKnife.bind(this, view);

        // Registration here is paired with the unregister in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventBusUtil.register(this);

        return view;

    }

    /**
     * Reloads page 1 when another screen posts the "refresh_pur_order" action; events with any
     * other action, or with none, are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {

        if (event != null && !TextUtils.isEmpty(event.getAction()) && event.getAction().equals("refresh_pur_order")) {

            // Both dates stay empty until the delayed task in initData fills them, so an event
            // that arrives before the first search is dropped and does not start a search with no
            // date range.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                return;
            }

            isRefresh = true;
            currentPage = 1;
            searchPorchaseOrder();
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
        // 软键盘 处理
        hideSoftInput();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * loginMerchantId keeps the merchant from the cached login, while merchantId follows the store
     * chosen in the drawer; cleanSelected copies the first back into the second.
     */
    public long loginMerchantId;
    public long merchantId;

    @Override
    public void initView() {
        super.initView();

        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
        expandTouchArea(tvStartTime, 30);
        expandTouchArea(tvEndTime, 30);
        // Locked closed so a swipe cannot open the drawer; it opens only through FilterOrderUtils
        // when the right title button is tapped.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    }

    @Override
    public void initEvent() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (getActivity() != null) {
                    // Pops back to the previous fragment while more than one entry is on the back
                    // stack; otherwise this screen is the last one, so the activity is closed.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The drawer opens only once filter conditions have loaded and at least one
                // exists.
                if (fliterEntityList != null && fliterEntityList.size() > 0) {

                    FilterOrderUtils.getInstance().show(drawerLayout);
                }

            }

        });

    }

    @Override
    public void initData() {
        super.initData();

        // Both merchant ids and both permission values come from the cached login; if the cache is
        // empty they keep their defaults of 0.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfo != null) {
            merchantId = loginInfo.getMerchantId();

            loginMerchantId = loginInfo.getMerchantId();

            for (LoginMenuBean bean : loginInfo.getMenuList()) {

                // Menu 2 supplies the cost price permission that controls whether totals are
                // masked, and menu 3 supplies the cross-store permission used by the filter
                // groups.
                if (bean.getMenuId() == 2) {
                    productViewCostPrice = bean.getPerms().getProductViewCostPrice();
                } else if (bean.getMenuId() == 3) {

                    crossStorePurchase = bean.getPerms().getCrossStorePurchase();
                }

            }
        }

        // Requests the filter conditions for the logged-in merchant; the result is handled by
        // screenProdListResult.
        mPresenter.getOrderCondition(mContext, loginMerchantId + "");

        // Delayed by 200 ms before the first search; only at that point are both dates set to
        // today, so the first query covers a single day, for example from 2024-05-01 to
        // 2024-05-01.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date curDate = new Date(System.currentTimeMillis());
                startTime = sdf.format(curDate);
                endTime = sdf.format(curDate);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
                searchPorchaseOrder();
            }
        }, 200);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);

        // FilterOrderUtils is a shared singleton that outlives this view, so its selection is
        // cleared here and does not carry over to the next time the screen opens.
        FilterOrderUtils.getInstance().clearSelect();
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onClicks(View view) {


        switch (view.getId()) {

            case R.id.tv_start_time:

                // Opens a picker preset to the current start date; a picked date later than the
                // end date is rejected with a toast, and an equal date is accepted.
                DateSelectionPopWin datePopWin = new DateSelectionPopWin.Builder(
                        mContext,
                        new DateSelectionPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                                try {

                                    if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") > StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd")) {

                                        showCustomToast("开始日期不能晚于截止日期");
                                        return;
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                startTime = dateDesc;
                                tvStartTime.setText(startTime);

                                // A changed date restarts the list from page 1 with the new range.
                                onRefresh();

                            }

                        }
                ).dateChose(tvStartTime.getText().toString())
                        .build();

                datePopWin.showPopWin(getActivity());

                break;
            case R.id.tv_end_time:

                // Mirrors the start picker: an end date earlier than the start date is rejected,
                // and an equal date is accepted.
                DateSelectionPopWin datePopWin2 = new DateSelectionPopWin.Builder(
                        mContext,
                        new DateSelectionPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                                try {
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

                        }
                ).dateChose(tvEndTime.getText().toString())
                        .build();

                datePopWin2.showPopWin(getActivity());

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
    public void onPresenterResult(int reqcode, int resultCode, Bundle data) {
        super.onPresenterResult(reqcode, resultCode, data);

        // Stops the pull-to-refresh spinner for every result, including results this method does
        // not otherwise handle.
        swiperefresh.setRefreshing(false);

        switch (reqcode) {

            // Result of the filter-condition request.
            case 199:

                screenProdListResult(data);

                break;

            // Result of an order-page request.
            case 142:

                try {

                    if (data != null && data.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
                        PurchaseOrderEntity purchaseOrderEntity = (PurchaseOrderEntity) data.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
                        if (purchaseOrderEntity != null) {

                            if (purchaseOrderEntity.getRecords() != null && purchaseOrderEntity.getRecords().size() > 0) {

                                initTotalData(purchaseOrderEntity.getObj());

                                if (listData == null) {
                                    listData = new ArrayList<>();
                                }

                                // The list is cleared on an explicit refresh, or when the server
                                // reports page 1, so a first page never lands after stale rows.
                                if (isRefresh || purchaseOrderEntity.getCurrentPage() == 1) {
                                    listData.clear();
                                    isRefresh = false;
                                }

                                listData.addAll(purchaseOrderEntity.getRecords());

                                initAdapter();

                                notAnyRecord.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                                // Tells the list that this page is finished so it can ask for the
                                // next page later.
                                recyclerView.loadMoreComplete();


                            } else {

                                if (purchaseOrderEntity.getRecords() == null || purchaseOrderEntity.getRecords().size() == 0) {

                                    // An empty page after earlier rows, on a load-more, means the
                                    // last page was passed, so the end footer is shown. On a
                                    // refresh, or with no rows loaded yet, the empty state is
                                    // shown instead and the totals are hidden.
                                    if (listData != null && listData.size() > 0) {
                                        if (!isRefresh) {
                                            recyclerView.loadMoreEnd();
                                        } else {
                                            initTotalData(null);
                                            notAnyRecord.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            recyclerView.loadMoreComplete();
                                        }
                                    } else {
                                        initTotalData(null);
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                        recyclerView.loadMoreComplete();
                                    }


                                } else {
                                    initTotalData(null);
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    recyclerView.loadMoreComplete();
                                }

                            }


                        } else {
                            initTotalData(null);
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            recyclerView.loadMoreComplete();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    initTotalData(null);
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerView.loadMoreComplete();

                }

                break;

        }

    }


    /**
     * Stores the conditions and rebuilds the drawer groups from them; a result without the
     * expected key leaves the previous conditions in place.
     */
    private void screenProdListResult(Bundle data) {
        if (data != null && data.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
            CommonRespBean<List<ProductFliterEntity>> commonRespBean = (CommonRespBean<List<ProductFliterEntity>>) data.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
            fliterEntityList = commonRespBean.getData();
            initfliterData();

        }
    }


    /**
     * Cost price permission from menu 2; 0 shows the total price and any other value masks it.
     */
    private int productViewCostPrice;

    /**
     * The first call builds the adapter, its footer views, the layout manager and the click
     * handler over listData; later calls only pass the list back to the existing adapter.
     */
    private void initAdapter() {

        try {

            if (listData == null) {
                return;
            }

            if (mAdapter == null) {

                ProgressView loadingView = new ProgressView(mContext);
                loadingView.setIndicatorId(0);
                loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
                recyclerView.setFootLoadingView(loadingView);
                TextView endView = new TextView(mContext);
                endView.setText("已经到底啦~");
                recyclerView.setFootEndView(endView);
                recyclerView.setLoadMoreListener(this);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);

                mAdapter = new PurchaseOrderListAdapter(getActivity(), listData);
                mAdapter.setProductViewCostPrice(productViewCostPrice);

                manager.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(mAdapter);

                mAdapter.setItemListener(new PurchaseOrderListAdapter.ItemListener() {
                    // Opens the order detail, stamping the record with the merchant id currently
                    // in use, which may be a store picked in the drawer rather than the logged-in
                    // one.
                    @Override
                    public void onItemClick(PurchaseOrderEntity.RecordsBean recordsBean) {

                        pagerStatistics("btn_purchase_storage_receipts_details");

                        Bundle bundle = new Bundle();
                        recordsBean.setMerchantId(merchantId);
                        bundle.putSerializable("KEY_ORDER_INFO", recordsBean);
                        start(PurchaseOrderDetialFragment.newInstance(bundle));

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
     * A non-null bean shows the totals bar; null hides it and resets the texts to "0" and "0.00".
     */
    private void initTotalData(PurchaseOrderEntity.ObjBean bean) {

        try {

            if (bean != null) {

                try {

                    linTotalNum.setVisibility(View.VISIBLE);

                    tvTotalNum.setText(bean.getTotalCount());

                    if (productViewCostPrice == 0) {
                        // The amount is converted by formatAmountFen2Yuan for display; without the
                        // cost price permission value 0, the price is shown only as asterisks.
                        tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(bean.getTotalPrice()));
                    } else {
                        tvTotalPrice.setText("******");
                    }

                    Long.parseLong(bean.getFlatOwe());
                    Long.parseLong(bean.getFlatRemaining());

                    Long.parseLong(bean.getJunctionRemaining());
                    Long.parseLong(bean.getJunctionOwe());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            } else {

                linTotalNum.setVisibility(View.GONE);

                tvTotalNum.setText("0");
                tvTotalPrice.setText("0.00");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends every current filter, the date range and the page; the request goes out only once the
     * presenter exists.
     */
    private void searchPorchaseOrder() {

        if (mPresenter != null) {
            mPresenter.purchaseOrderList(mContext, currentPage, pageSize, providerId, state, closing, purchaseId, startTime, endTime, payType, storeEmpId, merchantId + "");
        }
    }


    /**
     * Called by pull-to-refresh and by both date pickers: reloads from page 1 and replaces the
     * list.
     */
    @Override
    public void onRefresh() {

        isRefresh = true;
        currentPage = 1;
        searchPorchaseOrder();

    }


    /**
     * Moves to the next page and keeps isRefresh unchanged, so a non-empty result is appended to
     * the rows already loaded.
     */
    @Override
    public void onLoadMore() {

        currentPage += 1;

        searchPorchaseOrder();
    }





    /**
     * Request code 0 matches startForResult in selectFactory; the chosen provider is stored and
     * shown in the drawer, and it is sent with the next search, such as the one run when the
     * filters are confirmed.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:

                if (data != null && data.containsKey("KEY_SELECT_FACTORY")) {
                    FactoryBean factoryBean = (FactoryBean) data.getSerializable("KEY_SELECT_FACTORY");
                    String name = factoryBean.getProviderName();
                    providerId = factoryBean.getProviderId() + "";
                    FilterOrderUtils.getInstance().setFactory(name);
                }

                break;
        }
    }

    /**
     * Builds one drawer group per condition, skipping four groups by name, and skipping the store
     * group when cross-store purchase is not 0. The option items are copied into a new list, and
     * then the groups and callbacks are given to the FilterOrderUtils singleton.
     */
    private void initfliterData() {
        fliterListData = new ArrayList<>();
        for (int i = 0; i < fliterEntityList.size(); i++) {
            String name = fliterEntityList.get(i).getName();

            //去掉支付状态、结清状态、支付方式、订单状态

            if (name.equals("支付状态") || name.equals("结清状态") || name.equals("支付方式") || name.equals("订单状态"))
                continue;

            //跨店采购权限不为0时去掉店铺
            if (crossStorePurchase != 0 && name.equals("店铺")) {
                continue;
            }

            SecondBean secondBean = new SecondBean();
            secondBean.setText(name);
            secondBean.setIs_single(false);
            // Every group gets the same key and settings no matter which condition it comes from;
            // the groups differ only in text and options.
            secondBean.setKey("店铺");
            secondBean.setNum(6);
            secondBean.setType(1);
            secondBean.setChoose("1");

            List<FliterItemBean> fliterItemBeans = new ArrayList<>();
            for (int j = 0; j < fliterEntityList.get(i).getVoList().size(); j++) {
                fliterItemBeans.add(fliterEntityList.get(i).getVoList().get(j));
            }

            secondBean.setValue(fliterItemBeans);
            fliterListData.add(secondBean);
        }


        FilterOrderUtils.getInstance().setData(fliterListData, drawerLayout, mContext, merchantId);
        FilterOrderUtils.getInstance().setFactoryLable("供货商");
        FilterOrderUtils.getInstance().setSelectedFilter(new FilterOrderUtils.ISelectedFilter() {

            // Resets every drawer filter, including the store, back to its default. The date range
            // is kept as it is. It then reloads the conditions for the login merchant and searches
            // page 1.
            @Override
            public void cleanSelected() {

                providerId = "";
                merchantId = loginMerchantId;
                closing = "0";
                purchaseId = "";
                payType = "";
                storeEmpId = "";
                state = "";

                currentPage = 1;

                isRefresh = true;

                mPresenter.getOrderCondition(mContext, merchantId + "");

                FilterOrderUtils.getInstance().setFactory("");

                searchPorchaseOrder();

                FilterUtils.getInstance().closeDrawer(drawerLayout);
            }

            @Override
            public void selectFactory() {
                startForResult(SelectFactoryFragment.newInstance(), 0);
            }

            // For each group, the field is reset and then set from the checked options in list
            // order. An option with id 0 leaves the default, and when several non-zero options are
            // checked the last one wins. For example, checking ids 0 and 5 under "状态" gives
            // closing "5".
            @Override
            public void selected(List<TreeListDao<FilterDao, OptionDao>> options) {

                for (int i = 0; i < options.size(); i++) {

                    TreeListDao<FilterDao, OptionDao> treeListItem = options.get(i);
                    FilterDao filterItem = treeListItem.getGroupDao();

                    if (filterItem.mTitle.equals("店员")) {

                        storeEmpId = "";

                        for (OptionDao dao : treeListItem.getSubList()) {

                            if (dao.isCheck) {

                                if (dao._ID != 0) {
                                    storeEmpId = dao._ID + "";
                                }

                            }
                        }

                    } else if (filterItem.mTitle.equals("状态")) {

                        closing = "0";

                        for (OptionDao dao : treeListItem.getSubList()) {

                            if (dao.isCheck) {

                                if (dao._ID != 0) {
                                    closing = dao._ID + "";
                                }

                            }
                        }

                    } else if (filterItem.mTitle.equals("结清状态")) {

                        state = "";

                        for (OptionDao dao : treeListItem.getSubList()) {

                            if (dao.isCheck) {

                                if (dao._ID != 0) {
                                    state = dao._ID + "";
                                }

                            }
                        }
                    } else if (filterItem.mTitle.equals("支付方式")) {

                        payType = "";

                        for (OptionDao dao : treeListItem.getSubList()) {

                            if (dao.isCheck) {

                                if (dao._ID != 0) {
                                    payType = dao._ID + "";
                                }

                            }
                        }

                    } else if (filterItem.mTitle.equals("店铺")) {

                        for (OptionDao dao : treeListItem.getSubList()) {

                            if (dao.isCheck) {

                                if (dao._ID != 0) {
                                    merchantId = dao._ID;
                                }

                            }
                        }
                    }

                }
                //更新数据
                FilterUtils.getInstance().closeDrawer(drawerLayout);

                // Any change to the filters restarts the list at page 1 and replaces it.
                currentPage = 1;

                isRefresh = true;

                searchPorchaseOrder();

            }

            // Choosing a store clears the current selections and reloads the filter conditions for
            // that store. It does not start a search; the search runs when the filters are
            // confirmed.
            @Override
            public void onItemClick(OptionDao optionDao) {

                FilterOrderUtils.getInstance().clearSelect();
                merchantId = optionDao._ID;
                mPresenter.getOrderCondition(mContext, merchantId + "");
            }


        });


    }


}
