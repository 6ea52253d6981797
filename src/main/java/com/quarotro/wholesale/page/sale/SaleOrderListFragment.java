/*
 * Shows a paged list of sales orders for a date range, with a summary of totals and per-payment
 * amounts, an order-number lookup, and a filter drawer. initData reads the cached login info to
 * get the merchant id and a cross-store permission, requests the filter conditions, and after a
 * short delay sets both dates to today and runs the first search. Every list request goes through
 * searchSaleOrder, or through the lookup branch of onClicks, to the presenter. onPresenterResult
 * then fills the list and totals, or builds the drawer groups. currentPage, isRefresh,
 * isOrderLookup and the filter strings are shared by the refresh, load-more, picker and drawer
 * callbacks, and each callback resets them before it searches.
 */
package com.quarotro.wholesale.page.sale;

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
import com.quarotro.wholesale.adapter.SalesOrderListAdapter;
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
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.widget.ClearEditText;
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

/**
 * Acts as the presenter's view, the swipe-refresh listener and the list's load-more listener.
 * Refresh and load-more both end in searchSaleOrder, so they differ only in how they set
 * currentPage and isRefresh first.
 */
public class SaleOrderListFragment extends BaseFragment implements IProdSale.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {


    @BindView(R.id.sale_order_list)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;

    SalesOrderListAdapter mAdapter;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.order_edit)
    ClearEditText orderEdit;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    /**
     * Starts at 1. Refresh, date changes, and applying or clearing filters set it back to 1, and
     * onLoadMore increases it by one.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Tells the result handler to empty listData before it appends the new page. It is cleared
     * again only once a non-empty page arrives.
     */
    private boolean isRefresh = false;
    /**
     * True while the last request was a single-order lookup. onLoadMore then ends paging instead
     * of asking for a next page. Every searchSaleOrder call sets it back to false.
     */
    private boolean isOrderLookup = false;

    /**
     * The filter values below are sent as strings on every search. cleanSelected restores these
     * defaults ("0" for closing, "2" for orderStatus, empty for the rest), and the drawer's
     * selected callback rewrites them.
     */
    String customId = "";
    String state = "";
    String closing = "0";
    String purchaseId = "";

    String startTime = "";
    String endTime = "";
    String payType = "";
    String orderStatus = "2";
    String storeEmpId = "";//店员
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lin_total_num)
    LinearLayout linTotalNum;
    @BindView(R.id.tv_sale_scan)
    TextView tvSaleScan;
    @BindView(R.id.tv_sale_carsh)
    TextView tvSaleCarsh;
    @BindView(R.id.tv_sale_card)
    TextView tvSaleCard;
    @BindView(R.id.tv_sale_wechart)
    TextView tvSaleWechart;
    @BindView(R.id.tv_sale_ali)
    TextView tvSaleAli;
    @BindView(R.id.tv_sale_yue)
    TextView tvSaleYue;
    @BindView(R.id.iv_order_search)
    TextView ivOrderSearch;
    /**
     * Created in onCreateView. All requests go through it, and their results come back through
     * onPresenterResult.
     */
    private IProdSale.Presenter mPresenter;

    /**
     * Filter groups taken from the response that the 199 branch handles. The title bar's right
     * button opens the drawer only once this list is non-empty.
     */
    private List<ProductFliterEntity> fliterEntityList;

    /**
     * Builds the fragment with an empty argument bundle. The other factory passes the caller's
     * bundle through unchanged.
     */
    public static SaleOrderListFragment newInstance() {
        Bundle args = new Bundle();
        SaleOrderListFragment fragment = new SaleOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SaleOrderListFragment newInstance(Bundle bundle) {
        SaleOrderListFragment fragment = new SaleOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is made before the view is inflated, so it already exists when the
        // initialisation paths that call it run.
        mPresenter = new ProdSalePresenterImpl(this);
        // 加载布局文件
        View view = inflater.inflate(R.layout.fragment_sale_order_list, container, false);
        ButterKnife.bind(this, view);
        setStatusBarDraw(R.drawable.appcenter_top_bac);

        // Registered while the view exists and unregistered in onDestroyView, so events only
        // arrive while the views bound here are valid.
        EventBusUtil.register(this);
        return view;
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase eventBase) {
        if(eventBase != null && !TextUtils.isEmpty(eventBase.getAction())){
            if(eventBase.getAction().equals("refresh_pur_order")){
                if(TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                    return;
                }
                // Same reset as onRefresh: back to page 1, and the list is replaced rather than
                // extended.
                isRefresh = true;
                currentPage = 1;
                searchSaleOrder();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化view和数据
        initAll();
    }


    @Override
    public void onSupportVisible() {
        // Hides the keyboard whenever the fragment becomes visible, for example after returning
        // from the order-number box.
        super.onSupportVisible();
        hideSoftInput();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads page 1 each time the fragment is shown again, so orders changed elsewhere
        // appear.
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void initView() {
        super.initView();
        swiperefresh.setColorSchemeResources(R.color.them_color,
                R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
        expandTouchArea(tvStartTime,30);
        expandTouchArea(tvEndTime,30);
        // Locked closed so the drawer cannot be swiped open. It opens only through
        // FilterOrderUtils when the right title button is tapped.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initEvent() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Pops this fragment if another one lies under it on the back stack. Otherwise the
                // whole activity is finished.
                if (getActivity() != null) {
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onRightClick(View v) {
                if (fliterEntityList != null && fliterEntityList.size() > 0) {
                    FilterOrderUtils.getInstance().show(drawerLayout);
                }
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Both merchantId and loginMerchantId start as the logged-in merchant. The store filter
        // may change merchantId later, and cleanSelected restores it from loginMerchantId.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            merchantId = loginInfoBean.getMerchantId();
            loginMerchantId = loginInfoBean.getMerchantId();
            // Looks for the menu entry with id 5 and keeps its crossStoreOrder permission. A
            // non-zero value makes initfliterData leave out the "店铺" group. If several entries
            // have id 5, the last one wins.
            for (LoginMenuBean item : loginInfoBean.getMenuList()) {
                if (item.getMenuId() == 5) {
                    crossStoreOrder = item.getPerms().getCrossStoreOrder();
                }
            }
        }

        mPresenter.getOrderCondition(mContext);
        // After 200 ms, sets both dates to today in yyyy-MM-dd form and runs the first search.
        // Nothing else has reset currentPage or isRefresh at this point, so they still hold their
        // field defaults of 1 and false. The result handler clears the list anyway, because it
        // also clears when the response reports page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat formatNY = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date curDate = new Date(System.currentTimeMillis());
                startTime = formatNY.format(curDate);
                endTime = formatNY.format(curDate);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
                searchSaleOrder();
            }
        }, 200);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also clears the selection held by the FilterOrderUtils singleton, so a later instance of
        // this screen does not start with old choices.
        EventBusUtil.unregister(this);
        FilterOrderUtils.getInstance().clearSelect();
    }

    @OnClick({R.id.iv_order_search, R.id.tv_start_time, R.id.tv_end_time})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_order_search:
                // The order-number lookup first shows the empty state and zero totals. If the
                // response has no records, the screen stays that way. It asks for page 1 with size
                // 1, putting the number in the slot that searchSaleOrder fills with purchaseId. It
                // sends no dates, customer, status or pay type, only the clerk and merchant
                // filters.
                String orderId = orderEdit.getText().toString();
                if (!orderId.isEmpty()) {
                    tvTotalNum.setText("0");
                    tvTotalPrice.setText("0");
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    tvSaleScan.setText("扫码：0.00");
                    tvSaleCarsh.setText("现金：0.00");
                    tvSaleCard.setText("刷卡：0.00");
                    tvSaleWechart.setText("微信：0.00");
                    tvSaleAli.setText("支付宝：0.00");
                    tvSaleYue.setText("余额：0.00");
                    if (mPresenter!=null){
                        // Set before the request goes out, so a load-more triggered by this result
                        // stops instead of paging the normal search.
                        isOrderLookup = true;
                        mPresenter.purchaseOrderList(mContext, 1, 1,"" , "", ""
                                , orderId, "", "", "", storeEmpId, "","" + merchantId);
                    }
                } else {
                    showCustomToast("单号不能为空");
                }
                break;
            case R.id.tv_start_time:
                // A picked start date later than the end label is rejected with a toast. If either
                // string fails to parse, the exception is only printed and the date is accepted.
                // An accepted date reloads from page 1 through onRefresh.
                new DateSelectionPopWin.Builder(getContext(), new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesciption) {
                        try {
                            long strartTime = StringUtil.stringToLong(dateDesciption, "yyyy-MM-dd");
                            long endTime = StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd");
                            if (strartTime > endTime) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        startTime = dateDesciption;
                        tvStartTime.setText(startTime);
                        onRefresh();
                    }
                }).dateChose(tvStartTime.getText().toString()).build().showPopWin(getActivity());

                break;
            case R.id.tv_end_time:
                // The mirror check for the end date: a date earlier than the start label is
                // rejected, with the same handling of parse failures.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesciption) {
                        try {
                            long endTime = StringUtil.stringToLong(dateDesciption, "yyyy-MM-dd");
                            long strartTime = StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd");
                            if (endTime < strartTime) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Outside the try block, endTime again means the field. The long with the
                        // same name above existed only inside the try.
                        endTime = dateDesciption;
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
    public void onPresenterResult(int requestType, int code, Bundle bundle) {
        super.onPresenterResult(requestType, code, bundle);
        // The refresh spinner is stopped for every result type before dispatching on requestType.
        swiperefresh.setRefreshing(false);
        switch (requestType) {
            case 142:
                try {
                    if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        // Non-empty page: the totals are updated, the list is cleared if this is a
                        // refresh or the server reports page 1, and the records are appended. For
                        // example, page 1 gives 20 rows, load-more page 2 gives 40, and a
                        // pull-to-refresh replaces them with the new first 20.
                        SaleOrderEntity orderEntity = (SaleOrderEntity) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (orderEntity != null) {
                            if (orderEntity.getRecords() != null && orderEntity.getRecords().size() > 0) {
                                initTotalData(orderEntity.getObj());
                                if (listData == null) {
                                    listData = new ArrayList<>();
                                }
                                if (isRefresh || orderEntity.getCurrentPage() == 1) {
                                    listData.clear();
                                    isRefresh = false;
                                }
                                listData.addAll(orderEntity.getRecords());
                                // initAdapter is reached only from this branch, so the load-more
                                // listener is attached only after the first non-empty page.
                                initAdapter();

                                notAnyRecord.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                recyclerView.loadMoreComplete();
                            } else {
                                if (orderEntity.getRecords() == null || orderEntity.getRecords().size() == 0) {
                                    if (listData != null && listData.size() > 0) {
                                        if (isRefresh) {
                                            tvTotalNum.setText("0");
                                            tvTotalPrice.setText("0");
                                            notAnyRecord.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            initTotalData(null);
                                            recyclerView.loadMoreComplete();
                                        } else {
                                            recyclerView.loadMoreEnd();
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
                                    tvTotalNum.setText("0");
                                    tvTotalPrice.setText("0");
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    initTotalData(null);
                                    recyclerView.loadMoreComplete();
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
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    initTotalData(null);
                    recyclerView.loadMoreComplete();
                }
                break;
            case 199:
                // This response carries the filter groups used to build the drawer.
                screenProdListResult(bundle);
                break;
        }
    }

    private void screenProdListResult(Bundle bundle) {
        // Replaces fliterEntityList with the response data and rebuilds the drawer groups from it.
        if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
            CommonRespBean<List<ProductFliterEntity>> commonRespBean = (CommonRespBean<List<ProductFliterEntity>>) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
            fliterEntityList = commonRespBean.getData();
            initfliterData();
        }
    }

    /**
     * Page data shared with the adapter. The adapter is built with this list, and later updates
     * pass the same list to setDatas.
     */
    List<SaleOrderEntity.RecordsBean> listData;
    /**
     * The first call sets up the loading and end footers, the load-more listener, a vertical
     * layout manager, the adapter and its item click. Later calls only hand the list to setDatas.
     * Any exception here is printed and ignored.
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

                TextView textView = new TextView(mContext);
                textView.setText("已经到底啦~");
                recyclerView.setFootEndView(textView);
                recyclerView.setLoadMoreListener(this);

                final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mAdapter = new SalesOrderListAdapter(getActivity(), listData);

                manager.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);

                recyclerView.setAdapter(mAdapter);
                mAdapter.setItemListener(new SalesOrderListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(SaleOrderEntity.RecordsBean itemBean) {
                        pagerStatistics("btn_sell_receipts_details");
                        Intent intent = new Intent(getActivity(), SaleOrderDetailsActivity.class);
                        intent.putExtra("salesOrderId", itemBean.getSalesOrderId());
                        intent.putExtra("orderType", "1");
                        startActivity(intent);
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
     * With a summary, it shows the summary row and fills the count, price, profit and six payment
     * labels. Each amount goes through StringUtil.formatAmountFen2Yuan, after numeric getters are
     * turned into strings with + "". With null, it hides the row and writes zero labels, using a
     * colon form instead of the spaced form.
     */
    private void initTotalData(SaleOrderEntity.ObjBean total) {
        try {
            if (total != null) {
                try {
                    linTotalNum.setVisibility(View.VISIBLE);
                    tvTotalNum.setText(total.getTotalCount());
                    tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(total.getTotalPrice()));
                    tvTotalProfit.setText(StringUtil.formatAmountFen2Yuan(total.getProfit()));
                    tvSaleScan.setText("扫码  " + StringUtil.formatAmountFen2Yuan(total.getSmTotal() + ""));
                    tvSaleCarsh.setText("现金  " + StringUtil.formatAmountFen2Yuan(total.getXjTotal() + ""));
                    tvSaleCard.setText("刷卡  " + StringUtil.formatAmountFen2Yuan(total.getSkTotal() + ""));
                    tvSaleWechart.setText("微信  " + StringUtil.formatAmountFen2Yuan(total.getWxTotal() + ""));
                    tvSaleAli.setText("支付宝  " + StringUtil.formatAmountFen2Yuan(total.getZfbTotal() + ""));
                    tvSaleYue.setText("余额  " + StringUtil.formatAmountFen2Yuan(total.getYeTotal() + ""));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                tvSaleScan.setText("扫码：0.00");
                tvSaleCarsh.setText("现金：0.00");
                tvSaleCard.setText("刷卡：0.00");
                tvSaleWechart.setText("微信：0.00");
                tvSaleAli.setText("支付宝：0.00");
                tvSaleYue.setText("余额：0.00");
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
     * Logs the search event, clears the lookup flag so paging works again, and sends the current
     * page with every filter field. merchantId is sent as a decimal string.
     */
    private void searchSaleOrder() {
        pagerStatistics("btn_sell_receipts_search");
        isOrderLookup = false;
        if (mPresenter != null)
            mPresenter.purchaseOrderList(mContext, currentPage, pageSize, customId, state
                    , closing, purchaseId, startTime, endTime, payType, storeEmpId, orderStatus, ""+merchantId);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        searchSaleOrder();
    }

    @Override
    public void onLoadMore() {
        // After an order-number lookup there is nothing to page, so the footer switches to its end
        // view.
        if (isOrderLookup) {
            recyclerView.loadMoreEnd();
            return;
        }
        currentPage++;
        searchSaleOrder();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 0 is the customer picker started from selectFactory. The member id becomes
        // customId, which is used on the next search, and the name is shown in the drawer. No
        // search is started here.
        switch (requestCode) {
            case 0: // 客户的
                if (data != null && data.containsKey("KEY_SELECT_CUSTOM")) {
                    MemberDataBean customDataBean = (MemberDataBean) data.getSerializable("KEY_SELECT_CUSTOM");
                    String custom = customDataBean.getMemberName();
                    customId = "" + customDataBean.getMemberId();
                    FilterOrderUtils.getInstance().setFactory(custom);
                }
                break;
        }
    }

    List<SecondBean> fliterListData;
    /**
     * The logged-in merchant id, kept so clearing the filters can undo a store selection.
     */
    public long loginMerchantId;
    /**
     * The merchant the search and filter conditions are sent for. The store group and store item
     * clicks change it.
     */
    public long merchantId;
    private int crossStoreOrder = 0;

    /**
     * Builds one SecondBean per filter group. It skips "状态" and "结清状态", and also "店铺" when
     * crossStoreOrder is non-zero. For example, groups 店员, 状态, 支付方式, 店铺 with crossStoreOrder 1
     * give a drawer with only 店员 and 支付方式. The options are copied into a new list for each group.
     */
    private void initfliterData() {
        // 初始化订单列表筛选数据
        fliterListData = new ArrayList<>();

        for (int i = 0; i < fliterEntityList.size(); i++) {
            String typeName = fliterEntityList.get(i).getName();
            if (typeName.equals("状态") || typeName.equals("结清状态") || (crossStoreOrder != 0 && typeName.equals("店铺"))) {
                continue;
            } else if (typeName.equals("订单状态")) {

            }
            SecondBean sbEntity = new SecondBean();
            sbEntity.setText(fliterEntityList.get(i).getName());
            sbEntity.setIs_single(false);
            sbEntity.setKey("店铺");
            sbEntity.setNum(6);
            sbEntity.setType(1);
            sbEntity.setChoose("1");

            List<FliterItemBean> valueList = new ArrayList<>();
            for (int j = 0; j < fliterEntityList.get(i).getVoList().size(); j++) {
                valueList.add(fliterEntityList.get(i).getVoList().get(j));
            }
            sbEntity.setValue(valueList);
            fliterListData.add(sbEntity);
        }
        // Hands the groups, the drawer and the current merchantId to the FilterOrderUtils
        // singleton, labels its member entry "会员", and registers the callbacks below.
        FilterOrderUtils.getInstance().setData(fliterListData, drawerLayout, mContext,merchantId);
        FilterOrderUtils.getInstance().setFactoryLable("会员");
        FilterOrderUtils.getInstance().setSelectedFilter(new FilterOrderUtils.ISelectedFilter() {
            @Override
            public void selected(List<TreeListDao<FilterDao, OptionDao>> root) {
                for (int i = 0; i < root.size(); i++) {
                    TreeListDao<FilterDao, OptionDao> rootcn = root.get(i);
                    FilterDao rootTitleFlag = rootcn.getGroupDao();
                    if (rootTitleFlag.mTitle.equals("店员")) {
                        storeEmpId = "";
                        List<OptionDao> rootCnListDaoList = rootcn.getSubList();
                        for (OptionDao optionDao : rootCnListDaoList) {
                            if (optionDao.isCheck) {
                                if (optionDao._ID != 0)
                                    storeEmpId = optionDao._ID + "";
                            }
                        }
                    } else if (rootTitleFlag.mTitle.equals("状态")) {
                        closing = "0";
                        List<OptionDao> rootCnListDaoList = rootcn.getSubList();
                        for (OptionDao optionDao : rootCnListDaoList) {
                            if (optionDao.isCheck) {
                                if (optionDao._ID != 0)
                                    closing = optionDao._ID + "";
                            }
                        }
                    } else if (rootTitleFlag.mTitle.equals("结清状态")) {
                        state = "";
                        List<OptionDao> rootCnListDaoList = rootcn.getSubList();
                        for (OptionDao optionDao : rootCnListDaoList) {
                            if (optionDao.isCheck) {
                                if (optionDao._ID != 0)
                                    state = optionDao._ID + "";
                            }
                        }
                    } else if (rootTitleFlag.mTitle.equals("支付方式")) {
                        payType = "";
                        List<OptionDao> rootCnListDaoList = rootcn.getSubList();
                        for (OptionDao optionDao : rootCnListDaoList) {
                            if (optionDao.isCheck) {
                                if (optionDao._ID != 0)
                                    payType = optionDao._ID + "";
                            }
                        }
                    } else if (rootTitleFlag.mTitle.equals("订单状态")) {
                        orderStatus = "2";
                        List<OptionDao> rootCnListDaoList = rootcn.getSubList();
                        for (OptionDao optionDao : rootCnListDaoList) {
                            if (optionDao.isCheck) {
                                if (optionDao._ID != -1)
                                    orderStatus = optionDao._ID + "";
                            }
                        }
                    }else if (rootTitleFlag.mTitle.equals("店铺")) {
                        List<OptionDao> rootCnListDaoList = rootcn.getSubList();
                        for (OptionDao optionDao : rootCnListDaoList) {
                            if (optionDao.isCheck) {
                                if (optionDao._ID != -1)
                                    merchantId = optionDao._ID;
                            }
                        }
                    }
                }
                // After applying the choices, closes the drawer and reloads from page 1, replacing
                // the list.
                FilterUtils.getInstance().closeDrawer(drawerLayout);
                currentPage = 1;
                isRefresh = true;
                searchSaleOrder();
            }

            @Override
            public void cleanSelected() {
                merchantId = loginMerchantId;
                customId = "";
                closing = "0";
                purchaseId = "";

                payType = "";
                storeEmpId = "";
                orderStatus = "2";
                state = "";
                currentPage = 1;
                isRefresh = true;

                mPresenter.getOrderCondition(mContext,""+merchantId);
                FilterOrderUtils.getInstance().setFactory("");
                searchSaleOrder();
                FilterUtils.getInstance().closeDrawer(drawerLayout);
            }

            @Override
            public void selectFactory() {
                // The result returns through onFragmentResult with request code 0.
                startForResult(SelectCustomFragment.newInstance(), 0);
            }

            @Override
            public void onItemClick(OptionDao optionDao) {
                FilterOrderUtils.getInstance().clearSelect();
                merchantId = optionDao._ID;
                mPresenter.getOrderCondition(mContext,""+merchantId);
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
