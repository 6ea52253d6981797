/*
 * Shows a paged list of per-product sales figures for a date range, filtered by search text,
 * scanned code, supplier, category, season, brand and shop, and sorted by sales count, sales
 * amount or profit. Every filter is held in fields of the activity. searchProd sends all of them
 * with the current page to the presenter, whose answers come back through onPresenterResult keyed
 * by command id. Changes to the text, dates, sort or drawer filters all lead to refreshData, which
 * goes back to page 1 and marks the next result to replace the list instead of appending to it.
 * The filter drawer is built from a condition list fetched per merchant, so picking a shop
 * re-fetches conditions before the drawer is rebuilt.
 */
package com.quarotro.wholesale.page.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.quarotro.wholesale.adapter.product.ProdScreenListAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProdSaleDetialEntity;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.StockJsonBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.page.stock.SelectFactoryActivity;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductSaleActivity extends BaseActivity implements IProdAttr.View {
    public static final String KEY_PRODUCT_ID = "product_id";
    /**
     * Bundle key under which the supplier picker returns its FactoryBean; it is read back in
     * onActivityResult.
     */
    public static final String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.prod_edit)
    ClearEditText prodEdit;
    @BindView(R.id.product_list)
    RefreshRecyclerView productList;
    /**
     * Request code for the scanner; on success the scanned text arrives in the result extra.
     */
    public static final int REQUEST_BATCH_PRODUCT = 1;
    public static final int REQUEST_ADD_PRODUCT = 2;
    /**
     * Used both as the request code and as the expected result code for the supplier picker, so
     * onActivityResult accepts a selection only when both equal 0.
     */
    public static final int RESULT_SELECT_FACTORY = 0;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.screen_list)
    RecyclerView screenList;
    @BindView(R.id.ic_more)
    ImageView icMore;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_factory)
    TextView tvFactory;

    private IProdAttr.Presenter mPresenter;
    private PopupWindow window;
    private int windowWidth;
    /**
     * One-based page number sent with each search; load-more increments it, and the refresh and
     * reset paths set it back to 1.
     */
    private int currentPage = 1;
    /**
     * Page size sent to the presenter; a returned page with fewer records ends load-more, e.g. 13
     * records on a page of 20 stops further paging.
     */
    private int pageSize = 20;

    private String productId = "";
    private String productName = "";
    /**
     * Supplier id taken from the picker's FactoryBean; it is sent as an empty string until a
     * supplier is chosen or after a reset.
     */
    private String providerId = "";
    /**
     * Sort spec sent with each search: empty for the default order, otherwise a Gson-serialized
     * StockJsonBean holding a field key and a direction.
     */
    private String order = "";

    /**
     * Date range as yyyy-MM-dd strings, set to today in initData and resetFilter and changed
     * through the date pickers.
     */
    String startTime = "";
    String endTime = "";

    private FactoryBean factoryBean;
    /**
     * Condition groups from the last command 118 result; initScreenListData rebuilds the drawer
     * rows from them and leaves the rows empty while this is null.
     */
    private List<ProductFliterEntity> fliterEntityList;
    private ProdScreenListAdapter prodScreenListAdapter;
    private ProdSaleListAdapter prodListAdapter;

    /**
     * Checked attribute ids as strings, filled only by filterSearch; each stays empty when nothing
     * in its group is checked or the checked entry has id 0.
     */
    String attrIdType = "";
    String attrIdBrand = "";
    String attrIdSeason = "";

    /**
     * Shop whose sales and conditions are queried; it starts as the logged-in merchant and changes
     * when a shop is picked in the drawer.
     */
    public long merchantId;
    /**
     * Login merchant kept aside so resetFilter can restore merchantId.
     */
    public long loginMerchantId;

    /**
     * Backing list handed to prodListAdapter; the result handlers clear it, and after the adapter
     * adds rows they read its size to show or hide the empty view.
     */
    private ArrayList<ProdSaleDetialEntity.RecordsBean> prodListData = new ArrayList<>();
    /**
     * Set by refreshData so the next page result clears the old rows before adding new ones;
     * prodListResult resets it after clearing.
     */
    private boolean isRefresh = false;
    /**
     * Flat drawer rows: one title row per condition group, followed by one child row per value, in
     * group order.
     */
    private List<ProdScreenListBean> screenListData = new ArrayList<>();
    /**
     * Grid width of the drawer: each child row takes one span, so values sit three to a row, while
     * title rows take all three.
     */
    private int mSpanCount = 3;

    /**
     * Permission value read from the menu with id 9 and passed to the list adapter.
     */
    private int statisticsViewOperatingProfit = 0;
    /**
     * Permission value read from the menu with id 5; while it is 0 the shop group is left out of
     * the drawer.
     */
    private int crossStoreOrder = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_product_sale);
        // Paired with the unregister in onDestroy so onBaseEvent only receives events while the
        // activity exists.
        EventBusUtil.register(this);
        ButterKnife.bind(this);
        // The presenter has to exist before any search is made; searchProd skips the call while it
        // is null.
        mPresenter = new ProdAttrPresenterImpl(this);
        initAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(EventBase event) {
        if(event!=null){
            if(!TextUtils.isEmpty(event.getAction())){
                if(event.getAction().equals("refresh_contion")){
                    if(event.getData()!=null){
                        mPresenter.getCondition(mContext, "" + merchantId);
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        prodEdit.setShutDownText(false);
        initProdList();
        initProductScreen();
    }

    /**
     * Sets up the result list with a themed progress footer while a page loads and a text footer
     * once loadMoreEnd has been called.
     */
    private void initProdList() {
        ProgressView progressView = new ProgressView(mContext);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        productList.setFootLoadingView(progressView);

        TextView textView = new TextView(mContext);

        // Footer text shown after the last page, saying the bottom of the list has been reached.
        textView.setText("已经到底啦~");
        productList.setFootEndView(textView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productList.addItemDecoration(new LineSpaceItemDecoration(0, 2));
        layoutManager.setSmoothScrollbarEnabled(true);
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setLayoutManager(layoutManager);
        // The adapter wraps prodListData, and the result handlers update rows through this
        // adapter.
        prodListAdapter = new ProdSaleListAdapter(R.layout.product_sale_list_item, prodListData);
        productList.setAdapter(prodListAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color,
                R.color.them_color,
                R.color.them_color, R.color.them_color);
    }

    private void initProductScreen() {
        // Locked closed, so the drawer cannot be swiped open; the filter button in the more-menu
        // opens it with openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        prodScreenListAdapter = new ProdScreenListAdapter(screenListData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mSpanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Child value rows take one of the mSpanCount spans and every other row fills the
            // whole row, giving a full-width title above each group of values.
            @Override
            public int getSpanSize(int position) {
                if (prodScreenListAdapter.getItemViewType(position) == R.layout.product_attrs_child_item)
                    return 1;
                return mSpanCount;
            }
        });
        screenList.setLayoutManager(gridLayoutManager);
        screenList.setAdapter(prodScreenListAdapter);
        // Registers the two row layouts the adapter uses as view types; the span lookup above
        // compares against the child layout id.
        prodScreenListAdapter.setLayouts(R.layout.product_screen_title_item);
        prodScreenListAdapter.setLayouts(R.layout.product_attrs_child_item);
    }

    @Override
    public void initData() {
        super.initData();

        // Without cached login info, merchantId, loginMerchantId and both permission values stay
        // 0.
        LoginInfoBean cache = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (cache != null) {
            merchantId = cache.getMerchantId();
            loginMerchantId = cache.getMerchantId();
            // Scans the menus for the two permission values used here; if a menu id appears more
            // than once, the last match wins.
            for(LoginMenuBean loginMenuBean:cache.getMenuList()){
                if(loginMenuBean.getMenuId()==9){
                    statisticsViewOperatingProfit = loginMenuBean.getPerms().getStatisticsViewOperatingProfit();
                    // prodListAdapter must already exist here, so initProdList has to run before
                    // initData.
                    prodListAdapter.setStatisticsViewOperatingProfit(statisticsViewOperatingProfit);
                }

                if(loginMenuBean.getMenuId()==5){
                    crossStoreOrder = loginMenuBean.getPerms().getCrossStoreOrder();
                }
            }
        }

        // Both ends of the range start at today, so the first search covers a single day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        startTime = sdf.format(date);
        endTime = sdf.format(date);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        // Loads the first page and fetches the drawer conditions for the merchant.
        searchProd();
        mPresenter.getCondition(mContext, "" + merchantId);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initProdListEvent();
        initProductScreenEvent();
        expandTouchArea(tvStartTime, 30);
        expandTouchArea(tvEndTime, 30);
    }

    private void initProdListEvent() {
        // Pull-to-refresh resets the page and re-sets the search text. That fires the text watcher
        // and so the debounced search, and prodListResult clears the old rows because the swipe
        // indicator is still showing.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                refreshEdit();
            }
        });

        productList.setLoadMoreListener(new LoadMoreListener() {
            // Loads the next page with the same filters; the result is appended because isRefresh
            // stays false on this path.
            @Override
            public void onLoadMore() {
                currentPage++;
                searchProd();
            }
        });

        prodEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                productName = s.toString();
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        prodListAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                // Tapping a row's picture opens the image preview for that row's record.
                switch (view.getId()) {
                    case R.id.iv_product_picture:
                        showImage(prodListData.get(position));
                        break;
                }
            }
        });
    }


    private void initProductScreenEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        prodScreenListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            // The adapter handles every tap first. A child row in the shop group also switches
            // merchantId at once and re-fetches conditions for that shop, which rebuilds the other
            // groups for it.
            @Override
            public void onItemClick(View view, int position) {
                prodScreenListAdapter.setOnItemClick(position);
                if (screenListData.get(position).isChild() && screenListData.get(position).getName().equals("店铺")) {
                    merchantId = screenListData.get(position).getFliterItemBean().getAttrID();
                    mPresenter.getCondition(mContext, "" + merchantId);
                }
            }
        });
        prodScreenListAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                ProdScreenListBean prodScreenListBean = screenListData.get(position);
                if (prodScreenListBean.isShow()) {
                    String name = prodScreenListBean.getName();
                    if (prodScreenListAdapter.isWhole(name)) {
                        prodScreenListAdapter.removeWhole(name);
                    } else {
                        prodScreenListAdapter.setWhole(name);
                    }
                    prodScreenListAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }


        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    @OnClick({R.id.ic_title_back, R.id.ic_more, R.id.rl_factory, R.id.tv_query, R.id.tv_scan_code,
            R.id.tv_start_time, R.id.tv_end_time, R.id.tv_eliminate})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.ic_more:
                statePopupWindow();
                break;
            case R.id.rl_factory:
                // Opens the supplier picker; its answer is handled in onActivityResult under
                // RESULT_SELECT_FACTORY.
                Intent intent = new Intent(this, SelectFactoryActivity.class);
                startActivityForResult(intent, RESULT_SELECT_FACTORY);
                break;
            case R.id.tv_query:
                filterSearch();
                break;
            case R.id.tv_scan_code:
                startScan();
                break;
            case R.id.tv_start_time:
                // Start date picker, preset to the shown start date. A date after the shown end
                // date is rejected with a toast; otherwise it is stored and the list refreshes
                // from page 1. If parsing fails, the error is logged and the date is accepted.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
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
                        refreshData();
                    }
                }).dateChose(tvStartTime.getText().toString())
                        .build().showPopWin(this);
                break;
            case R.id.tv_end_time:
                // End date picker, mirroring the start picker: a date before the shown start date
                // is rejected with a toast, otherwise it is stored and the list refreshes.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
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
                        refreshData();
                    }
                }).dateChose(tvEndTime.getText().toString())
                        .build().showPopWin(this);
                break;

            case R.id.tv_eliminate:
                // Restores the default filters and rebuilds the drawer; this branch makes no
                // search call.
                resetFilter();
                break;
        }
    }


    /**
     * Opens the QR scanner for REQUEST_BATCH_PRODUCT; the scanned text comes back in the result
     * extra.
     */
    private void startScan() {
        Intent intentScan = new Intent(this, CaptureActivity.class);
        startActivityForResult(intentScan, REQUEST_BATCH_PRODUCT);
    }

    private void statePopupWindow() {
        // The more-menu popup is built once and reused. Its content is measured at creation so its
        // width can be used to place it beside the icon on later shows.
        if (window == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.more_product3, null);
            int dp80 = (int) getResources().getDimension(R.dimen.dp80);
            window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, dp80);

            window.setFocusable(true);
            window.setOutsideTouchable(true);
            TextView bt_filter_product = contentView.findViewById(R.id.bt_filter_product);
            TextView bt_bulk_operation = contentView.findViewById(R.id.bt_bulk_operation);
            //商品筛选
            bt_filter_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the filter drawer from the end side unless it is already open, then
                    // closes the menu.
                    if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.openDrawer(Gravity.END);
                    }
                    window.dismiss();
                }
            });
            //排序
            bt_bulk_operation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initBcpPOP();
                    window.dismiss();
                }
            });

            contentView.measure(0, 0);
            windowWidth = contentView.getMeasuredWidth();

        }

        // Restores full brightness whenever the popup closes, however it was dismissed.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgrounds(1.0f);
            }
        });

        darkenBackgrounds(0.5f);
        // The x offset is minus the menu width minus half the icon width; for example a 300-pixel
        // menu under a 48-pixel icon gives -324.
        window.showAsDropDown(icMore, -windowWidth - icMore.getWidth() / 2, 0, Gravity.END);
    }

    /**
     * Shows a bottom sheet of sort options that is as wide as the screen. Each option closes the
     * sheet, sets order and refreshes from page 1. The normal option clears order; the others
     * serialize a StockJsonBean whose key is salesCount, salesAmount or profit and whose value is
     * asc or desc.
     */
    private void initBcpPOP() {


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        CommonDialogUtils.showShopDialogBottom(this, R.layout.poup_sort_view, displayMetrics.widthPixels, TransformDpiUtils.dip2px(mContext, 2.1310999E09F), new CommonDialogUtils.OnBindViewListenerss() {
            @Override
            public void bindView(BindViewHolder viewHolder, TDialog tDialog) {
                viewHolder.getView(R.id.ll_normal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                        order = "";
                        refreshData();
                    }
                });
                viewHolder.getView(R.id.ll_sale_count_asc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                        StockJsonBean stockJsonBean = new StockJsonBean();
                        stockJsonBean.setKey("salesCount");
                        stockJsonBean.setValue("desc");
                        Gson gson = new Gson();
                        order = gson.toJson(stockJsonBean);
                        refreshData();
                    }
                });
                viewHolder.getView(R.id.ll_sale_count_desc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                        StockJsonBean stockJsonBean = new StockJsonBean();
                        stockJsonBean.setKey("salesCount");
                        stockJsonBean.setValue("asc");
                        Gson gson = new Gson();
                        order = gson.toJson(stockJsonBean);
                        refreshData();
                    }
                });
                viewHolder.getView(R.id.ll_sale_anount_asc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                        StockJsonBean stockJsonBean = new StockJsonBean();
                        stockJsonBean.setKey("salesAmount");
                        stockJsonBean.setValue("desc");
                        Gson gson = new Gson();
                        order = gson.toJson(stockJsonBean);
                        refreshData();
                    }
                });
                viewHolder.getView(R.id.ll_sale_amount_desc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                        StockJsonBean stockJsonBean = new StockJsonBean();
                        stockJsonBean.setKey("salesAmount");
                        stockJsonBean.setValue("asc");
                        Gson gson = new Gson();
                        order = gson.toJson(stockJsonBean);
                        refreshData();
                    }
                });

                viewHolder.getView(R.id.ll_sale_profit_asc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                        StockJsonBean stockJsonBean = new StockJsonBean();
                        stockJsonBean.setKey("profit");
                        stockJsonBean.setValue("desc");
                        Gson gson = new Gson();
                        order = gson.toJson(stockJsonBean);
                        refreshData();
                    }
                });
                viewHolder.getView(R.id.ll_sale_profit_desc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                        StockJsonBean stockJsonBean = new StockJsonBean();
                        stockJsonBean.setKey("profit");
                        stockJsonBean.setValue("asc");
                        Gson gson = new Gson();
                        order = gson.toJson(stockJsonBean);
                        refreshData();
                    }
                });
            }
        });

    }

    private void showImage(ProdSaleDetialEntity.RecordsBean itemBean) {
        // Builds preview items from the record's image list and opens an external preview starting
        // at the first image. An entry containing commas keeps only the text before the first
        // comma, so "a.jpg,b.jpg" becomes "a.jpg", and each path goes through getThumbnailUrl with
        // argument 2. A null or empty list shows a toast instead, and any exception is only
        // logged.
        try {
            List<LocalMedia> images = new ArrayList<>();
            List<String> imgList = itemBean.getImgList();
            if (imgList != null && imgList.size() > 0) {

                for (int j = 0; j < imgList.size(); j++) {
                    String url = imgList.get(j);
                    String imageurl = "";
                    if (imgList.get(j).contains(",")) {
                        imageurl = url.substring(0, imgList.get(j).indexOf(","));
                    } else {
                        imageurl = imgList.get(j);
                    }
                    LocalMedia media = new LocalMedia();
                    media.setPath(PictureParameterStyleUtils.getThumbnailUrl(imageurl, 2));
                    media.setCut(false);
                    images.add(media);
                }

                PictureSelector.create(ProductSaleActivity.this)
                        .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, images);

            } else {
                showCustomToast("该商品没有图片");
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Restores every filter to its default: no sort, category, season, brand, product or supplier,
     * page 1, today as both start and end date, and the login merchant. It then rebuilds the
     * drawer from the stored conditions, which re-checks the 全部 entries and the login shop.
     */
    private void resetFilter() {

        order = "";
        attrIdType = "";
        startTime = "";
        endTime = "";
        attrIdBrand = "";
        attrIdSeason = "";
        currentPage = 1;
        productId = "";
        merchantId = loginMerchantId;
        factoryBean = null;
        providerId = "";

        tvFactory.setText("");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        startTime = sdf.format(date);
        endTime = sdf.format(date);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        initScreenListData();
        prodScreenListAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the checked drawer rows into the filter fields, then searches from page 1 and closes
     * the drawer.
     */
    private void filterSearch() {

        attrIdBrand = "";
        attrIdSeason = "";
        attrIdType = "";
        int attrID;
        for (ProdScreenListBean screenListBean : screenListData) {
            if (screenListBean.isChild() && screenListBean.isChecked()) {
                String name = screenListBean.getName();
                attrID = screenListBean.getFliterItemBean().getAttrID();
                // A checked row with id 0 leaves its field empty, and if two rows in one group are
                // checked, the later one in list order wins.
                if (attrID != 0)
                    switch (name) {
                        case "类别":
                            attrIdType = attrID + "";
                            break;
                        case "季节":
                            attrIdSeason = attrID + "";
                            break;
                        case "品牌":
                            attrIdBrand = attrID + "";
                            break;
                        case "店铺":
                            // A checked shop sets merchantId directly, so the search below queries
                            // that shop.
                            merchantId = attrID;
                            break;
                    }
            }
        }

        productId = "";
        refreshData();
        drawerLayout.closeDrawer(Gravity.END);

    }

    /**
     * Rebuilds the drawer rows from fliterEntityList, so the adapter must be notified afterwards,
     * as its callers do.
     */
    private void initScreenListData() {
        screenListData.clear();
        if (fliterEntityList == null) return;
        List<FliterItemBean> voList;
        for (ProductFliterEntity productFliterEntity : fliterEntityList) {

            String name = productFliterEntity.getName();
            // Groups named 状态, 排序, 单位 and 性别 are never shown; the shop group is also dropped while
            // crossStoreOrder is 0.
            if (name.equals("状态") || name.equals("排序") || name.equals("单位") || name.equals("性别")) {
                continue;
            }
            if (crossStoreOrder == 0){
                if (name.equals("店铺")) {
                    continue;
                }
            }
            voList = productFliterEntity.getVoList();
            // Groups with more than six values, e.g. seven, get a title row with isShow set, which
            // makes the title tap active in initProductScreenEvent.
            boolean isShow = (voList.size() > 6);
            String wholeStr = "";
            // Title text: for the shop group, the name of the value whose id matches merchantId,
            // left empty if none matches; for any other group, 全部.
            switch (name) {
                case "店铺":
                    // the shop title shows the currently selected shop's name
                    for (int i = 0; i < voList.size(); i++) {
                        if (merchantId == voList.get(i).getAttrID()) {
                            wholeStr = voList.get(i).getAttrName();
                            break;
                        }
                    }
                    break;
                default:
                    wholeStr = "全部";
                    break;
            }

            ProdScreenListBean prodScreenListBean = new ProdScreenListBean(R.layout.product_screen_title_item, productFliterEntity.getName(), wholeStr, isShow);
            screenListData.add(prodScreenListBean);

            for (int i = 0; i < voList.size(); i++) {
                FliterItemBean fliterItemBean = voList.get(i);
                ProdScreenListBean screenChildListBean = new ProdScreenListBean(R.layout.product_attrs_child_item, productFliterEntity.getName(), fliterItemBean, i);
                String attrName = fliterItemBean.getAttrName();
                // Default checks: the 全部 value in the category, season and brand groups, and the
                // value matching merchantId in the shop group.
                if (name.equals("类别") && attrName.equals("全部"))
                    screenChildListBean.setChecked(true);
                else if (name.equals("季节") && attrName.equals("全部"))
                    screenChildListBean.setChecked(true);
                else if (name.equals("品牌") && attrName.equals("全部"))
                    screenChildListBean.setChecked(true);
                else if (name.equals("店铺") && merchantId == fliterItemBean.getAttrID()) {
                    screenChildListBean.setChecked(true);
                }
                screenListData.add(screenChildListBean);

            }

        }
    }

    /**
     * Records btn_goods_search via pagerStatistics, then sends every filter together with the
     * current page; merchantId is sent as a string.
     */
    private void searchProd() {
        pagerStatistics("btn_goods_search");
        if (mPresenter != null) {
            mPresenter.productSalesVolume(mContext, currentPage, pageSize, providerId, attrIdBrand, attrIdType, attrIdSeason, startTime, endTime, productName, order,merchantId+"");
        }
    }

    /**
     * Shared entry for every filter change: the next result replaces the list and starts at page
     * 1.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        searchProd();
    }

    /**
     * Sets the search box to its own text and moves the cursor to the end. The set fires the text
     * watcher, which schedules the debounced refresh.
     */
    private void refreshEdit() {
        String editString = prodEdit.getText().toString();
        prodEdit.setText(editString);
        prodEdit.setSelection(editString.length());
    }

    /**
     * Handles a page result (command 270). Old rows are cleared when the swipe indicator is
     * showing, when refreshData marked the request, or when page 1 was both asked for and
     * returned. The new records are then added through the adapter and the empty view follows the
     * list size.
     */
    private void prodListResult(Bundle bundle) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            prodListData.clear();
        }

        if (isRefresh) {
            prodListData.clear();
            isRefresh = false;
        }

        if (bundle != null && bundle.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
            ProdSaleDetialEntity prodSaleDetialEntity = (ProdSaleDetialEntity) bundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
            if (prodSaleDetialEntity != null) {
                if (currentPage == 1 && prodSaleDetialEntity.getCurrentPage() == 1) {
                    prodListData.clear();
                }
                List<ProdSaleDetialEntity.RecordsBean> rowsBeans = prodSaleDetialEntity.getRecords();
                prodListAdapter.addNewData(rowsBeans);

                if (prodListData.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }

                // A short page, e.g. 13 of 20, ends load-more; every other outcome, including a
                // result without data, leaves load-more enabled below.
                if (rowsBeans.size() < pageSize) {
                    productList.loadMoreEnd();
                    return;//没有更多显示
                }
            }


        }
        productList.loadMoreComplete();//显示上拉加载

    }


    /**
     * Handles command 172 by replacing all rows with the returned records and updating the empty
     * view; it leaves the load-more state unchanged.
     */
    private void prodListSearchResult(Bundle bundle) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            prodListData.clear();
        }

        if (bundle != null) {
            if (bundle.containsKey("key_prod_info")) {
                ProdSaleDetialEntity prodSaleDetialEntity = (ProdSaleDetialEntity) bundle.getSerializable("key_prod_info");
                if (prodSaleDetialEntity != null) {
                    List<ProdSaleDetialEntity.RecordsBean> rowsBeans = prodSaleDetialEntity.getRecords();

                    prodListAdapter.replaceData(rowsBeans);
                    if (prodListData.size() == 0) {
                        notAnyRecord.setVisibility(View.VISIBLE);
                    } else {

                        notAnyRecord.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    @Override
    public void onPresenterResult(int commandID, int type, Bundle bundle) {
        super.onPresenterResult(commandID, type, bundle);
        // Type 0 is routed by command id: 270 is a page of sales, 172 a replacement list, 118 the
        // filter conditions and 228 a re-run of the search through refreshEdit. Any other type
        // shows the msg string from the bundle when one is present.
        if (type == 0) {
            switch (commandID) {
                case 270:
                    prodListResult(bundle);
                    break;
                case 172:
                    prodListSearchResult(bundle);
                    break;
                case 118:
                    if (bundle != null) {
                        if (bundle.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
                            CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
                            // Stores the condition groups and rebuilds the drawer; the cast
                            // expects the response data to be a list of ProductFliterEntity.
                            fliterEntityList = (List<ProductFliterEntity>) commonRespBean.getData();
                            initScreenListData();
                            prodScreenListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 228:
                    refreshEdit();
                    break;
            }

        } else {
            if (bundle != null) {
                if (bundle.containsKey("msg"))
                    showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // On success, both the add and the scan request codes re-set the search text,
                // which schedules a debounced refresh.
                case REQUEST_ADD_PRODUCT:
                    refreshEdit();
                    break;
                case REQUEST_BATCH_PRODUCT:
                    refreshEdit();
                    break;
            }
        }

        // A scan also puts the scanned value in the search box, which fires the watcher and
        // searches with it as the product name.
        if (resultCode == RESULT_OK && requestCode == REQUEST_BATCH_PRODUCT && data != null) {
            String productId = data.getStringExtra("result");
            prodEdit.setText(productId);
        }

        // Supplier picker: keeps the chosen FactoryBean, uses its id as providerId and shows its
        // name; the supplier takes effect from the next search.
        if (requestCode == RESULT_SELECT_FACTORY && resultCode == RESULT_SELECT_FACTORY && data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            if (bundle != null) {
                factoryBean = (FactoryBean) bundle.getSerializable(KEY_SELECT_FACTORY);
                if (factoryBean != null) {
                    providerId = factoryBean.getProviderId() + "";
                    tvFactory.setText(factoryBean.getProviderName());
                }
            }
        }

    }

    /**
     * Runs refreshData for message 1, the debounced search posted by the text watcher. Returning
     * false also lets the handler's own handleMessage run.
     */
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                refreshData();
            }
            return false;
        }
    }).get());

    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume to the analytics agent; it is paired with the pause report in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending debounced search so refreshData can't run after destruction, then
        // detaches the event bus and the drawer listener.
        super.onDestroy();
        EventBusUtil.unregister(this);
        taskHandler.removeCallbacksAndMessages(null);
        drawerLayout.removeDrawerListener(drawerListener);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

}
