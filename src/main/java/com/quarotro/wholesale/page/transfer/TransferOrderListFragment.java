/*
 * Shows a paged list of transfer order documents for a date range, with pull-to-refresh, load-more
 * paging and an end-side drawer of filter conditions. initData reads permissions from the cached
 * login info and asks the presenter for the filter conditions. After a 200 ms delay it sets both
 * dates to today and requests page 1. The presenter answers through onPresenterResult, keyed by
 * request code: list pages are merged into listData and shown through TransferOrderListAdapter,
 * and condition results rebuild the flat row list behind the drawer adapter. Every query path
 * (date pickers, swipe, load-more, reset, filter search, the refresh event) ends in
 * searchPorchaseOrder. That method sends the shared fields currentPage, startTime, endTime,
 * tradeStatus, merchantId and targetMerchantId.
 */
package com.quarotro.wholesale.page.transfer;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.DeploymentScreenAdapter;
import com.quarotro.wholesale.adapter.TransferOrderListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.DeploymentConditionBean;
import com.quarotro.wholesale.bean.DeploymentDocumentsBean;
import com.quarotro.wholesale.bean.DeploymentScreenBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.quarotro.wholesale.widget.filter.FilterOrderUtils;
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

/**
 * Acts as the presenter's view and as both refresh and load-more listener, so a swipe and a scroll
 * to the list end both lead into searchPorchaseOrder with different paging state.
 */
public class TransferOrderListFragment extends BaseFragment implements IProdSale.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.purchase_order_list)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_amout_lable)
    TextView tvAmoutLable;
    @BindView(R.id.tv_num_lable)
    TextView tvNumLable;
    @BindView(R.id.lin_total_num)
    LinearLayout linTotalNum;
    @BindView(R.id.rv_select)
    RecyclerView rvSelect;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;

    /**
     * Created in onCreateView; searchPorchaseOrder checks it for null before sending a query.
     */
    private IProdSale.Presenter mPresenter;
    /**
     * Rows gathered across pages; created on the first non-empty result, handed to the adapter,
     * and cleared when a refresh or a page-1 result arrives.
     */
    List<DeploymentDocumentsBean.RecordsBean> listData;
    TransferOrderListAdapter mAdapter;
    /**
     * Read from the permissions of menu entry 2; 0 shows the total amount, any other value masks
     * it with asterisks, and the value is also passed to the list adapter when the adapter is
     * created.
     */
    private int productViewCostPrice;
    //当前页码
    private int currentPage = 1;
    //每页显示记录条数
    private int pageSize = 20;

    /**
     * Set by onRefresh and by the refresh event, and cleared only when a non-empty page replaces
     * listData; on an empty page it decides between showing the empty view and just ending
     * load-more.
     */
    private boolean isRefresh = false;
    /**
     * merchantId is set to the login merchant when crossStoreOrder is nonzero, otherwise only by
     * the filter; targetMerchantId is set only by the filter or cleared by reset.
     */
    private String merchantId, targetMerchantId;

    /**
     * Raw condition groups from the presenter; resetFilter does nothing until this holds at least
     * one group.
     */
    private List<DeploymentConditionBean> deploymentConditionList;//筛选信息

    /**
     * An empty value sends no status restriction; filterSearch sets it to the checked option's id.
     */
    private String tradeStatus = "";//单据状态
    /**
     * Both hold yyyy-MM-dd text and stay empty until the delayed task in initData fills them,
     * which the refresh event handler checks.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Number of grid columns in the drawer; option cells take one span and title rows take all of
     * them.
     */
    private int mSpanCount = 3;
    private DeploymentScreenAdapter deploymentScreenAdapter;
    /**
     * Flat drawer rows: each group's title row followed by its option rows, in the same order the
     * adapter shows them, so adapter positions index this list directly.
     */
    private List<DeploymentScreenBean> deploymentScreenList = new ArrayList<>();
    /**
     * Holds the row beans that existed at the last filter search; initScreenListData copies their
     * checked and expanded state onto freshly built rows, and an empty list leaves the defaults.
     */
    private List<DeploymentScreenBean> selectList = new ArrayList<>();
    private int dispatchType = 0; //0默认，配货1，调货2
    /**
     * Read from menu entry 5; when nonzero it pins merchantId to the login merchant and hides one
     * store group in the drawer.
     */
    private int crossStoreOrder = 0;//跨店配货权限

    public static TransferOrderListFragment newInstance() {
        Bundle args = new Bundle();
        TransferOrderListFragment fragment = new TransferOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bundle may carry an int under "dispatchType", which initEvent reads to pick the title
     * and labels.
     */
    public static TransferOrderListFragment newInstance(Bundle args) {
        TransferOrderListFragment fragment = new TransferOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, so its results come back through
        // onPresenterResult.
        mPresenter = new ProdSalePresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_transfer_order_list, container, false);
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBusUtil.register(this);
        return view;
    }

    /**
     * On the action "refresh_transfer_order" this reloads page 1 with the current filters. The
     * check below skips it while both dates are still empty, which is the case before the delayed
     * first load has run.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase eventBase) {
        if (eventBase != null && !TextUtils.isEmpty(eventBase.getAction())) {
            if (eventBase.getAction().equals("refresh_transfer_order")) {
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                    return;
                }
                isRefresh = true;
                currentPage = 1;
                searchPorchaseOrder();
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
    }

    @Override
    public void initView() {
        super.initView();
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
        // Widens the tap areas of the two date labels through the BaseFragment helper.
        expandTouchArea(tvStartTime, 30);
        expandTouchArea(tvEndTime, 30);
        // Locked closed so a swipe gesture cannot open the drawer; the title bar's right button
        // opens it with openDrawer instead.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initEvent() {
        // Without the argument dispatchType stays 0 and the title and labels keep their layout
        // values; 1 and 2 each set their own texts.
        if (getArguments() != null && getArguments().containsKey("dispatchType")) {
            dispatchType = getArguments().getInt("dispatchType");
        }
        if (dispatchType ==1) {
            titleBar.setTitle("配货单据");
            tvAmoutLable.setText("配货金额");
            tvNumLable.setText("配货数量");
        }else if (dispatchType ==2){
            titleBar.setTitle("调货单据");
            tvAmoutLable.setText("调货金额");
            tvNumLable.setText("调货数量");
        }
        // Must run before initDeploymentScreenEvent, which attaches its listeners to the adapter
        // created here.
        initDeploymentScreen();
        initDeploymentScreenEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Pops this fragment when the back stack holds more than one entry; otherwise it
                // finishes the hosting activity.
                if (getActivity() != null) {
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
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // If no login info is cached, the permission loop is skipped and productViewCostPrice and
        // crossStoreOrder stay 0.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            //判断权限
            for (LoginMenuBean loginMenuBean : loginInfoBean.getMenuList()) {
                //商品查看成本价权限
                if (loginMenuBean.getMenuId() == 2) {
                    // A later entry with the same menu id overwrites the value from an earlier
                    // one.
                    productViewCostPrice = loginMenuBean.getPerms().getProductViewCostPrice();
                }
                if (loginMenuBean.getMenuId() == 5) {
                    crossStoreOrder = loginMenuBean.getPerms().getCrossStoreOrder();
                    if (crossStoreOrder!=0) {
                        // With cross-store permission, queries are tied to the login merchant from
                        // the start; resetFilter keeps this value.
                        merchantId = loginInfoBean.getMerchantId() + "";
                    }
                }
            }

        }
        //获取筛选条件
        mPresenter.getDispatchCondition(mContext,dispatchType);

        // The Handler uses the calling thread's looper. After 200 ms it defaults both the start
        // and end date to today's date and sends the first page-1 query.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                startTime = simpleDateFormat.format(curDate);
                endTime = simpleDateFormat.format(curDate);

                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
                //获取订单列表
                searchPorchaseOrder();
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the event bus and clears the filter selection held by the
        // FilterOrderUtils singleton, which would otherwise outlive this view.
        EventBusUtil.unregister(this);
        //清除筛选选择
        FilterOrderUtils.getInstance().clearSelect();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_search})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.tv_search:
                filterSearch();
                break;
            case R.id.tv_start_time:
                // The start date picker rejects a date later than the end label's date with a
                // toast. If either date fails to parse, the check is skipped and the date is
                // accepted. An accepted date reloads page 1 through onRefresh.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            long curTime = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            // This local endTime shadows the field of the same name; only the
                            // millisecond value is compared, and the field is not changed here.
                            long endTime = StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd");
                            if (curTime > endTime) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startTime = dateDesc;
                        tvStartTime.setText(startTime);
                        onRefresh();
                    }
                }).dateChose(tvStartTime.getText().toString()).build().showPopWin(getActivity());
                break;
            case R.id.tv_end_time:
                // The end date picker mirrors the start picker: it rejects a date earlier than the
                // start label's date, accepts the date when parsing fails, and then reloads page
                // 1.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            long curTime = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            // This local startTime shadows the field; the startTime field is left
                            // unchanged.
                            long startTime = StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd");
                            if (curTime < startTime) {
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
    public void onPresenterResult(int requestCode, int resultCode, Bundle result) {
        super.onPresenterResult(requestCode, resultCode, result);
        // Stops the swipe spinner for every result, whichever request code it carries.
        swiperefresh.setRefreshing(false);
        switch (requestCode) {
            // Case 262 carries a DeploymentDocumentsBean page; a missing key or a null bundle
            // leaves the screen as it is apart from the spinner.
            case 262://单据列表

                try {
                    if (result != null && result.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        DeploymentDocumentsBean docListBean = (DeploymentDocumentsBean) result.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (docListBean != null) {
                            //查询的数量大于0
                            if (docListBean.getRecords()!=null && docListBean.getRecords().size() > 0) {
                                // Totals come from the page's summary object and are refreshed on
                                // each non-empty page.
                                initTotalData(docListBean.getObj());
                                if (listData == null) {
                                    listData = new ArrayList<>();
                                }
                                // The rows replace the list on a refresh or when the server
                                // reports page 1, and are appended otherwise. For example, a
                                // load-more result for page 3 with 20 rows after two full pages
                                // gives 60 rows.
                                if (isRefresh || docListBean.getCurrentPage() == 1) {
                                    //新查询，清空数据
                                    listData.clear();
                                    isRefresh = false;
                                }
                                listData.addAll(docListBean.getRecords());
                                // Builds the adapter on first use; later calls only pass the same
                                // listData to setDatas.
                                initAdapter();
                                notAnyRecord.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                recyclerView.loadMoreComplete();
                            } else {
                                if (docListBean.getRecords() == null || docListBean.getRecords().size() == 0) {
                                    //当前查询数量为0
                                    if (listData != null && listData.size() > 0) {
                                        if (isRefresh) {
                                            initTotalData(null);
                                            notAnyRecord.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            recyclerView.loadMoreComplete();
                                        } else {
                                            //既不是刷新操作，也不是重新查询，暂无更多数据
                                            recyclerView.loadMoreEnd();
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
            case 265://筛选结果
                // Case 265 carries the filter conditions requested in initData.
                screenProdListResult(result);
                break;
        }
    }

    /**
     * 配货与调货单据筛选条件结果
     *
     * @param result
     */
    private void screenProdListResult(Bundle result) {
        // Unchecked cast of the response data to the condition list; it rebuilds the drawer rows
        // while keeping the selection from the last search.
        if (result != null && result.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
            CommonRespBean respBean = (CommonRespBean) result.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
            if (respBean != null) {
                deploymentConditionList = (List<DeploymentConditionBean>) respBean.getData();
                initScreenListData();
                deploymentScreenAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The first call also installs the footer loading and end views and the load-more listener, so
     * paging becomes possible only after the first non-empty page.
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
                recyclerView.setFootLoadingView(progressView);
                TextView endView = new TextView(mContext);
                endView.setText("已经到底啦~");
                recyclerView.setFootEndView(endView);
                recyclerView.setLoadMoreListener(this);

                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                // The adapter keeps the productViewCostPrice value it receives here.
                mAdapter = new TransferOrderListAdapter(getActivity(), productViewCostPrice, listData);
                manager.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setItemListener(new TransferOrderListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(DeploymentDocumentsBean.RecordsBean recordsBean) {
                        //点击埋点
                        pagerStatistics("btn_purchase_storage_receipts_details");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("KEY_ORDER_INFO", recordsBean);
                        // Opens the detail fragment with the clicked row stored under
                        // "KEY_ORDER_INFO".
                        start(TransferOrderDetialFragment.newInstance(bundle));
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
     * 汇总
     *
     * @param voBean
     */
    private void initTotalData(DeploymentDocumentsBean.ObjBean voBean) {
        try {
            if (voBean != null) {
                //查询数量不为0
                try {
                    linTotalNum.setVisibility(View.VISIBLE);
                    tvTotalNum.setText(voBean.getTotalNum() + "");
                    if (productViewCostPrice == 0) {
                        tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(voBean.getTotalAmount() + ""));
                    } else {
                        tvTotalPrice.setText("******");
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                //查询数量为0
                linTotalNum.setVisibility(View.GONE);
                tvTotalNum.setText("0");
                tvTotalPrice.setText("0.00");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检索单据列表
    private void searchPorchaseOrder() {
        // Sends every filter field together with the current page. The two fixed empty strings are
        // always passed as is, and an empty tradeStatus means no status restriction.
        if (mPresenter != null) {
            mPresenter.dispatchOrderList(mContext, dispatchType, currentPage, pageSize, startTime, endTime, tradeStatus + "", "", "", merchantId + "", targetMerchantId + "");
        }
    }

    @Override
    public void onRefresh() {
        // Shared by the swipe, the date pickers, reset, filter search and the refresh event: page
        // 1 plus isRefresh makes the next non-empty result replace the list.
        isRefresh = true;
        currentPage = 1;
        searchPorchaseOrder();
    }

    @Override
    public void onLoadMore() {
        // Increments the page before the request, so the result for the next page is appended by
        // onPresenterResult.
        currentPage++;
        searchPorchaseOrder();
    }

    /**
     * 初始化筛选适配器
     */
    private void initDeploymentScreen() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        deploymentScreenAdapter = new DeploymentScreenAdapter(deploymentScreenList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), mSpanCount);
        // View types are layout ids, so an option row takes one span and every other row fills the
        // row; with 3 spans, options sit three to a line under a full-width title.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (deploymentScreenAdapter.getItemViewType(position) == R.layout.product_attrs_child_item) {
                    return 1;
                }
                return mSpanCount;
            }
        });
        rvSelect.setLayoutManager(gridLayoutManager);
        rvSelect.setAdapter(deploymentScreenAdapter);
        // Registers the two row layouts the adapter's view types refer to.
        deploymentScreenAdapter.setLayouts(R.layout.product_screen_title_item);
        deploymentScreenAdapter.setLayouts(R.layout.product_attrs_child_item);
    }

    /**
     * 筛选适配器监听
     */
    private void initDeploymentScreenEvent() {
        //添加滑动监听
        drawerLayout.addDrawerListener(drawerListener);
        deploymentScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //设置有操作
                deploymentScreenAdapter.setOnItemClick(position);
            }
        });
        deploymentScreenAdapter.addChildClickViewIds(R.id.tv_whole, R.id.iv_square);
        // A tap on the group's tv_whole or iv_square toggles the group's whole state by title, but
        // only when the tapped row's isShow flag is set. That flag is true for title rows of
        // groups with more than six options.
        deploymentScreenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DeploymentScreenBean screenBean = deploymentScreenList.get(position);
                //展开
                if (screenBean.isShow()) {
                    String title = screenBean.getName();
                    if (deploymentScreenAdapter.isWhole(title)) {
                        deploymentScreenAdapter.removeWhole(title);
                    } else {
                        deploymentScreenAdapter.setWhole(title);
                    }
                    deploymentScreenAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 初始化屏幕选择条件信息
     */
    private void initScreenListData() {
        // Rebuilds the rows from the raw conditions: a title row with the name "全部", then one
        // option row per condition with its index in the group, and the first option checked by
        // default. isShow is size > 6, so 7 options give true and 6 give false.
        deploymentScreenList.clear();
        for (DeploymentConditionBean conditionBean : deploymentConditionList) {
            List<DeploymentConditionBean.Condition> conditions = conditionBean.getConditionVOS();
            int size = conditions.size();
            boolean isShow = size > 6;
            // With cross-store permission, type 2 drops the "申请店" group and type 1 drops "配出店",
            // since merchantId is already pinned to the login merchant.
            if (dispatchType == 2) {
                //调货单据，有跨店权限时不显示申请店
                if (crossStoreOrder!=0 && (conditionBean.getName().equals("申请店"))) {
                    continue;
                }
            } else if (dispatchType == 1) {
                //配货单据，有跨店权限时不显示配出店
                if (crossStoreOrder!=0 && (conditionBean.getName().equals("配出店"))) {
                    continue;
                }
            }
            deploymentScreenList.add(new DeploymentScreenBean(R.layout.product_screen_title_item, conditionBean.getName(), "全部", isShow));
            int position = 0;

            for (DeploymentConditionBean.Condition item : conditions) {
                DeploymentScreenBean DeploymentScreenBean = new DeploymentScreenBean(R.layout.product_attrs_child_item, conditionBean.getName(), item.getId(), item.getName(), position);
                //默认选择第一个
                if (position == 0) {
                    DeploymentScreenBean.setChecked(true);
                }
                Log.e("TGA", item.getName());
                position++;
                deploymentScreenList.add(DeploymentScreenBean);
            }
        }

        // Restores the last search's state from selectList. Option rows match on id plus group
        // name and copy the checked flag. Title rows match the first bean with the same name,
        // which is that group's title because titles come before their options, and copy the show
        // and whole state.
        for (DeploymentScreenBean screenBean : deploymentScreenList) {
            for (DeploymentScreenBean deploymentScreenBean : selectList) {
                if (screenBean.isChild()) {
                    if (deploymentScreenBean.getId() == screenBean.getId() && deploymentScreenBean.getName().equals(screenBean.getName())) {
                        screenBean.setChecked(deploymentScreenBean.isChecked());
                        break;
                    }
                } else {
                    if (deploymentScreenBean.getName().equals(screenBean.getName())) {
                        screenBean.setShow(deploymentScreenBean.isShow());
                        screenBean.setWhole(deploymentScreenBean.getWhole());
                        break;
                    }
                }
            }
        }
    }

    /**
     * 重置筛选刷新
     */
    private void resetFilter() {
        // Runs only after conditions have loaded; otherwise the button does nothing and the drawer
        // stays open.
        if (deploymentConditionList != null && deploymentConditionList.size() > 0) {
            // Clearing the snapshot first makes the rebuild below fall back to the defaults, where
            // each group's first option is checked.
            selectList.clear();
            drawerLayout.closeDrawer(Gravity.END);
            // Without cross-store permission the merchant filter is cleared; with it, merchantId
            // keeps the login merchant set in initData.
            if (crossStoreOrder == 0) {
                merchantId = "";
            }
            targetMerchantId = "";
            tradeStatus = "";

            initScreenListData();
            deploymentScreenAdapter.notifyDataSetChanged();
            onRefresh();
        }
    }

    /**
     * 调用筛选
     */
    private void filterSearch() {
        // Maps each checked option row to a query field by its group title. Only "状态" treats the
        // option named "全部" as no filter; the store groups copy the checked option's id as is. If
        // a group has more than one checked row, the last one wins.
        for (DeploymentScreenBean screenBean : deploymentScreenList) {
            if (screenBean.isChild() && screenBean.isChecked()) {
                String title = screenBean.getName();
                switch (title) {
                    case "状态":
                        if (screenBean.getAttrName().equals("全部")) {
                            tradeStatus = "";
                        } else {
                            tradeStatus = screenBean.getId() + "";
                        }
                        break;

                    case "申请店":
                    case "配出店":
                        merchantId = screenBean.getId() + "";
                        break;
                    case "调出店":
                    case "接收店":
                        targetMerchantId = screenBean.getId() + "";
                        break;
                }
            }
        }
        drawerLayout.closeDrawer(Gravity.END);
        // Keeps the current row objects so the next rebuild of the drawer can restore this
        // selection.
        selectList = new ArrayList<>(deploymentScreenList);

        onRefresh();
    }


    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves back handling to the default behaviour.
        return false;
    }


    //侧滑的监听
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // A clickable drawer view takes touches itself, so taps on its blank areas do not
            // reach the list underneath.
            drawerView.setClickable(true); //防止点击穿透
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };
}
