/*
 * Shows a paged list of stock-check orders, filtered by a date range, a check status and a shop,
 * and lets the user start processing of the checked goods. Each filter change, pull-to-refresh,
 * return to visible, shop pick or matching EventBus event resets paging to page 1 and calls the
 * presenter's invoiceList. The presenter answers through onPresenterResult with a code: 160
 * carries a page of records, 163 reports a finished processing run, 199 carries filter data.
 * Loaded rows pile up in listData across pages, and the isRefresh and currentPage fields decide
 * whether a new page replaces or extends them. The dates are filled in from today only after a 200
 * ms delayed post in initData, so earlier loads run with whatever date strings are set at that
 * moment.
 */
package com.quarotro.wholesale.page.check;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.quarotro.wholesale.adapter.StockOrderListAdapter;
import com.quarotro.wholesale.base.BaseShopFragment;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.presenter.ProdPurchasePresenterImpl;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.quarotro.wholesale.widget.filter.FilterOrderUtils;
import com.quarotro.wholesale.widget.filter.SecondBean;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import com.zyyoona7.popup.EasyPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 盘点列表
 */
public class StockOrderListFragment extends BaseShopFragment implements IStockManager.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    /**
     * ButterKnife fills these views in onCreateView; they are null before that bind and must not
     * be touched earlier.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.purchase_order_list)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.tv_pur_state)
    CheckBox tvPurState;
    @BindView(R.id.tv_shop_list)
    CheckBox tvShopList;

    /**
     * Filled only from presenter result code 199 in screenProdListResult.
     */
    private List<ProductFliterEntity> fliterEntityList;

    /**
     * Rows from every page loaded so far; the adapter is built on this same list, and later pages
     * are added to it before being pushed again through setDatas.
     */
    List<StockPdOrderListEntity.RecordsBean> listData;
    List<SecondBean> fliterListData;
    StockOrderListAdapter mAdapter;

    /**
     * 分页
     */
    private int currentPage = 1;
    /**
     * Rows asked for per request; a later page continues the list with this many rows.
     */
    private int pageSize = 20;
    /**
     * Set by any reload; it is cleared only when a non-empty page arrives, which empties listData
     * first so the new rows replace the old ones rather than being appended.
     */
    private boolean isRefresh = false;

    /**
     * Set from a chosen factory in onFragmentResult as the provider id turned into a string.
     */
    String providerId = "";
    String state = "";
    String closing = "0";
    String purchaseId = "";
    String startTime = "";
    String endTime = "";
    String payType = "";
    String storeEmpId = "";
    //跨店查盘点单据权限，0 为有权限
    private int crossStoreCheckStockOrder = -1;

    //盘点状态 数据
    String checkStatus = "";
    /**
     * Created in onCreateView, so it is null before the view exists; searchPorchaseOrder checks
     * for that.
     */
    private IStockManager.Presenter mPresenter;

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static StockOrderListFragment newInstance() {

        Bundle args = new Bundle();

        StockOrderListFragment fragment = new StockOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment with the caller's bundle as its arguments.
     */
    public static StockOrderListFragment newInstance(Bundle bundle) {


        StockOrderListFragment fragment = new StockOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is made before the view, so a search triggered during setup already has
        // it.
        mPresenter = new StockManagerPresenterImpl(this);

        View view = inflater.inflate(R.layout.fragment_stock_order_list, container, false);
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBusUtil.register(this);
        return view;
    }

    /**
     * Reloads page 1 on the "refresh_pur_order" action, but only once at least one date is set;
     * events that arrive before initData's delayed post fills the dates are dropped.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase eventBase) {
        if (eventBase != null && !TextUtils.isEmpty(eventBase.getAction())) {
            if (eventBase.getAction().equals("refresh_pur_order")) {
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
        // Runs each time the fragment becomes visible again, such as when coming back from the
        // order detail screen, and reloads page 1 with the current filters.
        hideSoftInput();
        onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initView() {
        super.initView();
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
        // Widens the tap area of both date labels by 30 so they are easier to hit.
        expandTouchArea(tvStartTime, 30);
        expandTouchArea(tvEndTime, 30);
        // Keeps the drawer shut and stops it from being swiped open.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        initShopData(false, tvShopList);
    }

    @Override
    public void initEvent() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            // Goes back one fragment when more than one entry is on the back stack; otherwise it
            // closes the whole activity.
            @Override
            public void onLeftClick(View v) {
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

            // The right title button logs a statistics event and asks for confirmation before
            // processing.
            @Override
            public void onRightClick(View v) {
                pagerStatistics("btn_check_handle");

                pdMakeDialog();
            }
        });
        //门店选择回调
        setOnShopSelestListener(new BaseShopFragment.onShopSelestListener() {
            @Override
            public void onShopItemClick(ShopSearchBean bean) {
                // A new shop choice reloads the list from page 1.
                onRefresh();
            }
        });

    }

    /**
     * Both close and cancel only dismiss the dialog. Confirm dismisses it and calls pdHandle with
     * a null second argument; success comes back as result code 163, which shows a toast and
     * reloads.
     */
    private void pdMakeDialog() {
        CommonDialogUtils.showCommonContentDialog(getActivity(), "处理提醒", "确定处理盘点商品，并以云端最新库存计算盈亏数？", new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                switch (v.getId()) {
                    //取消
                    case R.id.tv_close:
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        break;
                    //确定
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        mPresenter.pdHandle(mContext, null);
                        break;
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();

        // The cached login info is stored under a key built for the current user. Its menu entry
        // with id 4 (stock check) supplies the cross-store permission, and the loop stops at the
        // first match.
        LoginInfoBean cacheObj = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));

        // With no cached login info, or no entry with id 4, the permission stays at -1, and that
        // blocks the shop filter in onClicks.
        if (null != cacheObj) {
            List<LoginMenuBean> menuList = cacheObj.getMenuList();
            for (LoginMenuBean m : menuList) {
                if (m.getMenuId() == 4) { //盘点
                    this.crossStoreCheckStockOrder = m.getPerms().getCrossStoreCheckStockOrder();
                    break;
                }
            }
        }

        //默认开始当天数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 200 ms after initData. Start and end are both set to today in
                // yyyy-MM-dd form, so the default range covers one day, and the first search is
                // made with it.
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = new Date(System.currentTimeMillis());
                startTime = sd.format(date);
                endTime = sd.format(date);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
                searchPorchaseOrder();
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared FilterOrderUtils singleton's selection, such as the factory name set
        // in onFragmentResult, so it does not carry over to another screen.
        EventBusUtil.unregister(this);
        FilterOrderUtils.getInstance().clearSelect();
    }

    @OnClick({R.id.tv_end_time, R.id.tv_pur_state, R.id.tv_shop_list, R.id.tv_start_time})
    public void onClicks(View v) {
        // Taps that come too soon after the last one are ignored, so a double tap does not open
        // two pickers or popups.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_end_time: {
                // The picked end date is compared with the start label as times. Only a strictly
                // earlier end is refused: with a start on the 5th, the 3rd is rejected while the
                // 5th is accepted.
                DateSelectionPopWin popWin = new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            long start = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long end = StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd");
                            if (start < end) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // An accepted date updates the field and the label and then reloads page
                        // 1.
                        endTime = dateDesc;
                        tvEndTime.setText(dateDesc);
                        onRefresh();
                    }
                }).dateChose(tvEndTime.getText().toString()).build();
                popWin.showPopWin(getActivity());
                break;
            }
            case R.id.tv_pur_state: {
                initPurStateTypePOP();
                break;
            }
            case R.id.tv_shop_list: {
                // Any value other than 0, including the -1 default, denies the cross-store shop
                // filter.
                if (0 != crossStoreCheckStockOrder) {
                    showCustomToast("您没有跨店查盘点单据权限，请联系店长添加");
                    break;
                }
                // With no shops loaded there is nothing to choose from, so the popup is not shown.
                if (0 == shopSearchBeanList.size()) {
                    showCustomToast("请先创建目标店铺");
                    return;
                }
                // The checkbox is ticked to show the open state, then the shop popup drops down,
                // shifted left by its own width, and the screen behind is dimmed to half
                // brightness.
                tvShopList.setChecked(true);
                shopPopupWindow.showAsDropDown(tvShopList, -popupWindowWidth, -20, Gravity.END);
                PopupWindowUtils.darkenBackground(getActivity().getWindow(), 0.5f);
                break;
            }
            case R.id.tv_start_time: {
                DateSelectionPopWin popWin = new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            // Mirrors the end picker: only a start strictly later than the end is
                            // refused, and a start equal to the end is allowed.
                            long start = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long end = StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd");
                            if (start > end) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startTime = dateDesc;
                        tvStartTime.setText(dateDesc);
                        onRefresh();
                    }
                }).dateChose(tvStartTime.getText().toString()).build();
                popWin.showPopWin(getActivity());
                break;
            }
        }
    }


    /**
     * 盘点状态
     */
    private void initPurStateTypePOP() {
        // Opens the status popup, with the current status shown in the theme color. Picking an
        // entry dismisses the popup, stores its code, relabels the checkbox and reloads page 1.
        CommonDialogUtils.showPoupDialog(getActivity(), R.layout.layout_stock_order_type_pop, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup viewHolder) {
                TextView tvAll = viewHolder.findViewById(R.id.tv_pd_state_all);
                TextView tvWait = viewHolder.findViewById(R.id.tv_pd_state_nochuli);
                TextView tvNoPay = viewHolder.findViewById(R.id.tv_pd_state_yichuli);
                TextView tvYpay = viewHolder.findViewById(R.id.tv_pd_state_yizuofei);

                // Status codes sent to the server: "" means all, "0" unprocessed, "1" processed
                // and "2" voided; a value outside these highlights nothing.
                switch (checkStatus) {
                    case "":
                        tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                        break;
                    case "0":
                        tvWait.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                        break;
                    case "1":
                        tvNoPay.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                        break;
                    case "2":
                        tvYpay.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                        break;
                }
                //全部
                tvAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.dismiss();
                        checkStatus = "";
                        tvPurState.setText("全部");
                        onRefresh();
                    }
                });

                //未处理
                tvWait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.dismiss();
                        checkStatus = "0";
                        tvPurState.setText("未处理");
                        onRefresh();
                    }
                });

                //已处理
                tvNoPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.dismiss();
                        checkStatus = "1";
                        tvPurState.setText("已处理");
                        onRefresh();
                    }
                });
                //已作废
                tvYpay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.dismiss();
                        checkStatus = "2";
                        tvPurState.setText("已作废");
                        onRefresh();
                    }
                });
            }
        }, tvPurState, 2, 0, 0, 10);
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
    public void onPresenterResult(int code, int resultCode, Bundle data) {
        // The refresh spinner is stopped before the code is looked at, so it ends even for codes
        // this method ignores.
        super.onPresenterResult(code, resultCode, data);
        //刷新完毕
        swiperefresh.setRefreshing(false);
        switch (code) {
            //筛选
            case 199:
                screenProdListResult(data);
                break;
            //盘点单据列表
            case 160:
                try {
                    // With no payload the method returns at once, leaving the list and the empty
                    // view as they were.
                    if (data == null || !data.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
                        return;
                    }
                    StockPdOrderListEntity invoiceBean = (StockPdOrderListEntity) data.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                    if (invoiceBean != null) {
                        if (invoiceBean.getRecords() != null && invoiceBean.getRecords().size() > 0) {
                            invoiceBean.getObj();
                            if (listData == null) {
                                listData = new ArrayList<>();
                            }
                            // A pending reload clears the old rows; the list is also cleared when
                            // both the local and the server page are 1. After onLoadMore moves to
                            // page 2, isRefresh is false, so the server's page 2 rows are
                            // appended.
                            if (isRefresh) {
                                listData.clear();
                                isRefresh = false;
                            }
                            if (currentPage == 1 && invoiceBean.getCurrentPage() == 1) {
                                listData.clear();
                            }
                            listData.addAll(invoiceBean.getRecords());

                            // Creates the adapter on the first non-empty page; later pages only
                            // hand it the grown list.
                            initAdapter();
                            notAnyRecord.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.loadMoreComplete();
                        } else if (invoiceBean.getRecords() != null && invoiceBean.getRecords().size() != 0) {
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            recyclerView.loadMoreComplete();
                        } else {
                            // An empty later page after rows are already shown means the last page
                            // was passed, so the footer switches to its end view instead of hiding
                            // the list; an empty first page hides them.
                            if (listData != null && listData.size() > 0) {
                                // An empty page for a reload or for page 1 means the filters match
                                // nothing, so the empty view replaces the list even though older
                                // rows are still held. isRefresh stays set here until a non-empty
                                // page arrives.
                                if (isRefresh || currentPage == 1) {
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    recyclerView.loadMoreComplete();
                                } else {
                                    recyclerView.loadMoreEnd();
                                }
                            } else {
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                recyclerView.loadMoreComplete();
                            }
                        }
                    } else {
                        // A null payload object is shown as an empty result.
                        notAnyRecord.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        recyclerView.loadMoreComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while the page is handled falls back to the empty view and
                    // ends the load-more state, so the footer does not keep spinning.
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerView.loadMoreComplete();
                }

                break;

            //盘点处理成功
            case 163:
                // Processing has finished, so the list is reloaded to show the new states.
                showCustomToast("盘点处理成功");
                onRefresh();
                break;

        }
    }

    /**
     * 筛选
     *
     * @param data
     */
    private void screenProdListResult(Bundle data) {
        // The filter payload is read under the purchase presenter's key and its data is cast to
        // the filter entity list.
        if (data != null && data.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
            CommonRespBean respBean = (CommonRespBean) data.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
            fliterEntityList = (List<ProductFliterEntity>) respBean.getData();
        }
    }


    //加载数据
    private void initAdapter() {
        // The first call wires the footer loading and end views, the load-more callback, a
        // vertical layout manager and an adapter holding listData. Later calls only pass the list
        // again.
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
                // The load-more callback is registered only here, so paging by scrolling starts
                // only after the first non-empty page.
                recyclerView.setLoadMoreListener(this);

                LinearLayoutManager mLayout = new LinearLayoutManager(getActivity());
                mLayout.setOrientation(LinearLayoutManager.VERTICAL);
                mAdapter = new StockOrderListAdapter(getActivity(), listData);
                mLayout.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(mLayout);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setItemListener(new StockOrderListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(StockPdOrderListEntity.RecordsBean bean) {
                        // A tapped row opens CheckStockEditFragment with that record under
                        // "KEY_ORDER_INFO"; quick repeated taps are ignored so only one screen
                        // opens.
                        if (isFastClick()) {
                            return;
                        }
                        pagerStatistics("btn_check_receipts_details");

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("KEY_ORDER_INFO", bean);
                        CheckStockEditFragment newInstance = CheckStockEditFragment.newInstance(bundle);
                        start(newInstance);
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
     * 查询盘点单据
     */
    private void searchPorchaseOrder() {
        // Every query, whether a first page, a reload or the next page, logs a statistics event.
        pagerStatistics("btn_check_receipts_search");

        if (mPresenter != null) {
            // Sends page number, page size, an empty string, the status code, the date range and
            // the logged-in merchant id as a string.
            mPresenter.invoiceList(mContext, currentPage, pageSize, "", checkStatus, startTime, endTime, "" + loginMerchantId);
        }

    }


    @Override
    public void onLoadMore() {
        // Moves to the next page before asking; with isRefresh false the result is added below the
        // rows already loaded.
        currentPage++;
        searchPorchaseOrder();
    }

    @Override
    public void onRefresh() {
        // Puts paging back to page 1 and marks a reload, so the next non-empty result replaces the
        // list.
        isRefresh = true;
        currentPage = 1;
        searchPorchaseOrder();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 0 that carries a chosen factory is handled. The provider id is kept as
        // a string, so id 12 becomes "12", and the name goes into the filter singleton.
        if (requestCode == 0 && data != null) {
            if (data.containsKey("KEY_SELECT_FACTORY")) {
                FactoryBean factoryBean = (FactoryBean) data.getSerializable("KEY_SELECT_FACTORY");
                String factoryName = factoryBean.getProviderName();
                providerId = "" + factoryBean.getProviderId();
                FilterOrderUtils.getInstance().setFactory(factoryName);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press to default handling.
        return false;
    }

}
