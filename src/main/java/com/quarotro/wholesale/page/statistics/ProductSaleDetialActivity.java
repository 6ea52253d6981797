/*
 * Shows a paged list of per-SKU sales figures for a date range, with a right-side drawer of filter
 * attributes and a popup menu for filtering and sorting. User input (date pickers, search text
 * debounced through taskHandler, the sort dialog, drawer selections, factory choice, barcode scan)
 * updates fields such as startTime, order, the attrId values, merchantId and providerId.
 * refreshData then resets to page 1, and searchProd sends all of these to the presenter. The
 * presenter answers through onPresenterResult, which routes by request code either to the list
 * handlers or to initScreenListData, which rebuilds the drawer rows. Views are bound and
 * mPresenter is created in onCreate before initAll, because the init methods and handlers read
 * both.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * 商品销售详情
 */
public class ProductSaleDetialActivity extends BaseActivity implements IProdAttr.View {

    /**
     * Pull-to-refresh does not query directly. onRefresh calls refreshEdit, whose re-set text
     * schedules the debounced reload. prodListResult later stops the spinner and drops the old
     * rows.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.product_list)
    RefreshRecyclerView productList;
    @BindView(R.id.ic_more)
    ImageView icMore;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.prod_edit)
    ClearEditText prodEdit;
    @BindView(R.id.screen_list)
    RecyclerView screenList;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    /**
     * The adapter is built over prodListData, and the empty-state checks read prodListData after
     * addNewData or replaceData, so those calls are expected to change this same list.
     */
    private ProdSaleListAdapter prodListAdapter;

    private IProdAttr.Presenter mPresenter;

    /**
     * One-based page index. Load-more increments it, while refreshData, pull-to-refresh and
     * resetFilter put it back to 1.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Request code for the scanner; its result arrives in onActivityResult as the "result" extra.
     */
    public static final int REQUEST_BATCH_PRODUCT = 1;
    public static final int REQUEST_ADD_PRODUCT = 2;
    private String productId = "";
    /**
     * Current search text, overwritten on every text change and sent as the keyword in searchProd.
     */
    private String productName = "";

    /**
     * Stays empty until a factory is picked in SelectFactoryActivity, and resetFilter clears it
     * again.
     */
    private String providerId = "";
    /**
     * Created once on the first tap of the more icon, then reused; windowWidth holds its measured
     * width for positioning.
     */
    private PopupWindow window;
    private int windowWidth;
    /**
     * Empty for the default order, otherwise a Gson-serialized StockJsonBean built from the sort
     * dialog.
     */
    private String order = "";
    String startTime = "";//开始时间
    String endTime = "";//结束时间
    String attrIdType = "";//分类id
    String attrIdBrand = "";//品牌id
    String attrIdSeason = "";//季节id
    private ArrayList<ProdSaleDetialEntity.RecordsBean> prodListData = new ArrayList<>();
    /**
     * Set by refreshData so that the next list response replaces the rows instead of appending a
     * page.
     */
    private boolean isRefresh = false;
    /**
     * Filter groups from the condition response. It stays null until the first response, and
     * initScreenListData then leaves the drawer empty.
     */
    private List<ProductFliterEntity> fliterEntityList;  //筛选的数据
    /**
     * Flat drawer model: each group contributes one title row followed by one child row per
     * option.
     */
    private List<ProdScreenListBean> screenListData = new ArrayList<>();
    private ProdScreenListAdapter prodScreenListAdapter;
    /**
     * Grid column count; child rows take one span each, and title rows take all of them.
     */
    private int mSpanCount = 3;
    /**
     * Store id used by every list query and condition load. Choosing a store in the drawer changes
     * it, and resetFilter restores loginMerchantId.
     */
    public long merchantId;
    private FactoryBean factoryBean;
    public long loginMerchantId;
    public static final String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";
    /**
     * Used both as the request code for SelectFactoryActivity and as the result code
     * onActivityResult expects from it.
     */
    public static final int RESULT_SELECT_FACTORY = 0;

    public static final String KEY_PRODUCT_ID = "product_id";
    /**
     * Permission flags read from the login menu in initData. statisticsViewOperatingProfit is
     * handed to the adapter, and a nonzero crossStoreOrder hides the store group in the drawer.
     */
    private int statisticsViewOperatingProfit = 0;
    private int crossStoreOrder = 0;

    /**
     * Reloads the filter conditions for the current merchantId when a matching action with
     * non-null data is posted. The answer comes back as request 118 and rebuilds the drawer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(EventBase eventbase) {
        if (eventbase != null && !TextUtils.isEmpty(eventbase.getAction())) {
            if (eventbase.getAction().equals("refresh_contion")) {
                if (eventbase.getData() != null) {
                    mPresenter.getCondition(mContext, merchantId + "");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_product_sale);
        EventBusUtil.register(this);
        ButterKnife.bind(this);
        mPresenter = new ProdAttrPresenterImpl(this);
        initAll();
    }


    @Override
    public void initView() {
        super.initView();
        prodEdit.setShutDownText(false);
        initProdList();
        initProductScreen();
    }

    private void initProdList() {
        // Footer views for the list's paging states: a themed progress view while a page loads,
        // and a text view for the end of the data.
        ProgressView progressView = new ProgressView(mContext);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        productList.setFootLoadingView(progressView);

        TextView textView = new TextView(mContext);
        textView.setText("\u5df2\u7ecf\u5230\u5e95\u5566~");
        productList.setFootEndView(textView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productList.addItemDecoration(new LineSpaceItemDecoration(0, 2));
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setLayoutManager(linearLayoutManager);
        // Each row uses product_sale_list_item; picture taps are handled in initProdListEvent.
        prodListAdapter = new ProdSaleListAdapter(R.layout.product_sale_list_item, prodListData);
        productList.setAdapter(prodListAdapter);

        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    private void initProductScreen() {
        // Locking the drawer closed stops swipe gestures from opening it; it opens only through
        // openDrawer from the popup's filter button.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        prodScreenListAdapter = new ProdScreenListAdapter(screenListData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mSpanCount);
        // Lays the options out three per row under full-width titles. For example, a group with 7
        // options gives a title row followed by rows of 3, 3 and 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //根据你的分组设置占位（这里只能进行大致设计，如一组有7条数据分三行显示，每组第一个item占据3个位置，其余为1）
                // 根据item的类型来判断，此类型是在adapter类中自定义的
                int viewType = prodScreenListAdapter.getItemViewType(position);
                if (viewType == R.layout.product_attrs_child_item) {
                    //子项占1个位置
                    return 1;
                } else {
                    return mSpanCount;
                }
            }
        });
        screenList.setLayoutManager(gridLayoutManager);
        screenList.setAdapter(prodScreenListAdapter);
        //设置组头 尾的布局
        prodScreenListAdapter.setLayouts(R.layout.product_screen_title_item);
        prodScreenListAdapter.setLayouts(R.layout.product_attrs_child_item);
    }

    @Override
    public void initData() {
        super.initData();
        // Both merchantId and loginMerchantId start from the cached login, so resetFilter can
        // return to the logged-in store after another store was chosen.
        LoginInfoBean login = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (login != null) {
            merchantId = login.getMerchantId();
            loginMerchantId = login.getMerchantId();
            List<LoginMenuBean> menuList = login.getMenuList();
            // The menu with id 9 supplies the profit-view permission for the adapter, and the menu
            // with id 5 supplies the cross-store flag that initScreenListData checks.
            for (LoginMenuBean menu : menuList) {
                if (menu.getMenuId() == 9) {
                    statisticsViewOperatingProfit = menu.getPerms().getStatisticsViewOperatingProfit();
                    prodListAdapter.setStatisticsViewOperatingProfit(statisticsViewOperatingProfit);
                }
                if (menu.getMenuId() == 5) {
                    crossStoreOrder = menu.getPerms().getCrossStoreOrder();
                }
            }
        }
        // Both ends of the range default to today, in the same yyyy-MM-dd form the date pickers
        // parse. The first list query and the condition load are then sent with these values.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//设置日期格式
        Date date = new Date(System.currentTimeMillis());
        startTime = df.format(date);
        endTime = df.format(date);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        searchProd();
        mPresenter.getCondition(mContext,merchantId+"");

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
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-setting the edit text fires onTextChanged, which schedules refreshData after
                // the debounce, so pull-to-refresh follows the same path as typing.
                currentPage = 1;
                refreshEdit();
            }
        });

        productList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more calls searchProd without setting isRefresh, so prodListResult appends
                // the new page to the existing rows.
                currentPage += 1;
                searchProd();
            }
        });

        prodEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: each change cancels the pending message 1 and posts a new one 500 ms
                // later. Quick typing of three characters therefore sends a single query 500 ms
                // after the last key. Text set by the scanner or by refreshEdit also passes
                // through here.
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
                // Only taps on the picture view open the image preview; other child views in the
                // row are ignored here.
                if (view.getId() == R.id.iv_product_picture) {
                    showImage(prodListData.get(position));
                }
            }
        });
    }

    private void initProductScreenEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        prodScreenListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter receives the tapped position first, then store rows get extra
                // handling.
                prodScreenListAdapter.setOnItemClick(position);
                if (screenListData.get(position).isChild()) {
                    //如果是门店，选择后直接切换门店
                    if (screenListData.get(position).getName().equals("\u5e97\u94fa")) {
                        merchantId = screenListData.get(position).getFliterItemBean().getAttrID();
                        mPresenter.getCondition(mContext,merchantId+"");
                    }
                }
            }
        });
        prodScreenListAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                ProdScreenListBean prodScreenListBean = screenListData.get(position);
                // Only title rows built with isShow, meaning groups with more than 6 options,
                // react. The group name is toggled in the adapter's whole set, and the grid is
                // redrawn.
                if (prodScreenListBean.isShow()) {
                    String wholeKey = prodScreenListBean.getName();
                    //如果已经存在则移除，反之则设置
                    if (prodScreenListAdapter.isWhole(wholeKey)) {
                        prodScreenListAdapter.removeWhole(wholeKey);
                    } else {
                        prodScreenListAdapter.setWhole(wholeKey);
                    }
                    prodScreenListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.ic_title_back, R.id.ic_more, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_query, R.id.tv_eliminate, R.id.rl_factory, R.id.tv_scan_code})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.ic_more:
                statePopupWindow();//点击更多出现气泡
                break;
            case R.id.tv_start_time:
                // A start day later than the shown end day is rejected with a toast and startTime
                // is kept. Equal days pass. If either text fails to parse, the exception is
                // printed and the picked day is accepted.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            long startTimeNum = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            long endTimeNum = StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd");
                            if (startTimeNum > endTimeNum) {
                                showCustomToast("\u5f00\u59cb\u65e5\u671f\u4e0d\u80fd\u665a\u4e8e\u622a\u6b62\u65e5\u671f");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startTime = dateDesc;
                        tvStartTime.setText(startTime);
                        refreshData();
                    }
                }).dateChose(tvStartTime.getText().toString()).build().showPopWin(ProductSaleDetialActivity.this);
                break;
            case R.id.tv_end_time:
                // Mirrors the start picker: an end day earlier than the shown start day is
                // rejected, and parse failures fall through to accepting the pick.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        try {
                            long startTimeNum = StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd");
                            long endTimeNum = StringUtil.stringToLong(dateDesc, "yyyy-MM-dd");
                            if (endTimeNum < startTimeNum) {
                                showCustomToast("\u622a\u6b62\u65e5\u671f\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65e5\u671f");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        endTime = dateDesc;
                        tvEndTime.setText(endTime);
                        refreshData();
                    }
                }).dateChose(tvEndTime.getText().toString()).build().showPopWin(ProductSaleDetialActivity.this);
                break;
            case R.id.tv_query:
                // Applies the drawer's checked options, then queries and closes the drawer.
                filterSearch();
                break;
            case R.id.tv_eliminate:
                resetFilter();//筛选条件
                break;
            case R.id.rl_factory:
                Intent intent = new Intent(mContext, SelectFactoryActivity.class);
                // The result is matched in onActivityResult, where both requestCode and resultCode
                // must be 0.
                startActivityForResult(intent, RESULT_SELECT_FACTORY);
                break;
            case R.id.tv_scan_code:
                startScan();
                break;
        }
    }

    /**
     * The scanner's barcode comes back in onActivityResult and is written into prodEdit, which
     * starts the debounced search.
     */
    private void startScan() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_BATCH_PRODUCT);
    }

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View view, float v) {

        }

        @Override
        public void onDrawerOpened(@NonNull View view) {
            // Making the opened drawer view clickable lets it consume touches, so taps on empty
            // drawer space do not reach the list underneath.
            view.setClickable(true);
        }

        @Override
        public void onDrawerClosed(@NonNull View view) {

        }

        @Override
        public void onDrawerStateChanged(int i) {

        }
    };

    /**
     * The window is focusable and outside-touchable, so a tap outside dismisses it. Its dismiss
     * listener restores the background alpha to 1 after the 0.5 dimming set at each show.
     */
    private void statePopupWindow() {
// 一个自定义的布局，作为显示的内容
        if (window == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.more_product3, null);
            window = new PopupWindow(contentView,
                    WindowManager.LayoutParams.WRAP_CONTENT, (int) (getResources().getDimension(R.dimen.dp80)));
            // 设置弹出窗体可获取焦点
            window.setFocusable(true);

            //设置面板能够响应外部区域
            window.setOutsideTouchable(true);
            TextView bt_filter_product = (TextView) contentView.findViewById(R.id.bt_filter_product);
            TextView bt_bulk_operation = (TextView) contentView.findViewById(R.id.bt_bulk_operation);
            bt_filter_product.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.openDrawer(Gravity.END);
                    }
                    // Both menu entries dismiss the popup after acting, which also runs the
                    // dismiss listener that undims the background.
                    window.dismiss();
                }
            });

            bt_bulk_operation.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    initBcpPOP();
                    window.dismiss();
                }
            });


            //测量view宽高
            contentView.measure(0, 0);

            windowWidth = contentView.getMeasuredWidth();

        }
        //弹出窗口时的背景
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgrounds(1f);//完全不透明
            }
        });
        darkenBackgrounds(0.5f);//使背景半透明
        //在指定位置显示
        window.showAsDropDown(icMore, -windowWidth - icMore.getWidth() / 2, 0, Gravity.END);
    }

    private void initBcpPOP() {
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Bottom dialog as wide as the screen. Each row dismisses the shared dialog, sets order
        // and calls refreshData, so the list reloads from page 1 in the new order.
        CommonDialogUtils.showShopDialogBottom(this, R.layout.poup_sort_view, dm.widthPixels, TransformDpiUtils.dip2px(mContext, 2.1310999E09F),
                new CommonDialogUtils.OnBindViewListenerss() {
                    @Override
                    public void bindView(BindViewHolder viewHolder, TDialog tDialog) {
                        viewHolder.getView(R.id.ll_normal).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialogUtils.dismiss();
                                // The plain option clears order, so no sort JSON is sent.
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
                                // order is a JSON object serialized by Gson from a StockJsonBean
                                // holding the field key and the direction value.
                                order = new Gson().toJson(stockJsonBean);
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
                                order = new Gson().toJson(stockJsonBean);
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
                                order = new Gson().toJson(stockJsonBean);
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
                                order = new Gson().toJson(stockJsonBean);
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
                                order = new Gson().toJson(stockJsonBean);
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
                                order = new Gson().toJson(stockJsonBean);
                                refreshData();
                            }
                        });

                    }
                });

    }

    /**
     * Builds preview items from the row's images and opens the external preview at the first
     * image. A null or empty list shows a toast instead, and any exception is caught and printed.
     */
    private void showImage(ProdSaleDetialEntity.RecordsBean itemBean) {
        try {
            List<LocalMedia> selectList = new ArrayList<>();
            List<String> imgList = itemBean.getImgList();
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    String img = imgList.get(i);
                    if (img.contains(",")) {
                        // Only the part before the first comma is used; for example "a.jpg,b.jpg"
                        // becomes "a.jpg".
                        img = img.substring(0, img.indexOf(","));
                    }
                    LocalMedia localMedia = new LocalMedia();
                    // The preview loads the thumbnail URL that getThumbnailUrl makes from the
                    // image with argument 2, not the raw string.
                    localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(img, 2));
                    localMedia.setCut(false);
                    selectList.add(localMedia);
                }
                PictureSelector.create(ProductSaleDetialActivity.this)
                        .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
            } else {
                showCustomToast("\u8be5\u5546\u54c1\u6ca1\u6709\u56fe\u7247");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns all filter state to the state initData creates: empty attribute ids, factory and
     * order, page 1, the login store, and today for both dates. The drawer rows are rebuilt from
     * the cached groups. Nothing is queried here; the values are sent with the next searchProd.
     */
    private void resetFilter() {
        order = "";
        attrIdType = "";
        startTime = "";//开始时间
        endTime = "";//结束时间
        attrIdBrand = "";//品牌id
        attrIdSeason = "";//季节id
        currentPage = 1;
        productId = "";
        merchantId = loginMerchantId;
        factoryBean = null;
        providerId = "";
        tvFactory.setText("");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//设置日期格式
        Date date = new Date(System.currentTimeMillis());
        startTime = df.format(date);
        endTime = df.format(date);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        initScreenListData();
        prodScreenListAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the checked child rows into the filter fields. The three attribute ids are cleared
     * first, so unchecked groups send empty values.
     */
    private void filterSearch() {
        attrIdBrand = "";
        attrIdSeason = "";
        attrIdType = "";
        for (ProdScreenListBean prodScreenListBean : screenListData) {
            if (prodScreenListBean.isChild() && prodScreenListBean.isChecked()) {
                String title = prodScreenListBean.getName();
                int attrID = prodScreenListBean.getFliterItemBean().getAttrID();
                // Rows whose attrID is 0 leave that group's id empty.
                if (attrID == 0) {
                    continue;
                }
                // Each checked row overwrites its group's field, so if several rows in one group
                // are checked, the last one in list order wins. The store group sets merchantId
                // instead of an attribute id.
                switch (title) {
                    case "\u7c7b\u522b":
                        attrIdType = attrID + "";
                        break;
                    case "\u5b63\u8282":
                        attrIdSeason = attrID + "";
                        break;
                    case "\u54c1\u724c":
                        attrIdBrand = attrID + "";
                        break;
                    case "\u5e97\u94fa":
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
     * Rebuilds screenListData from fliterEntityList. Skipped groups are those with the titles
     * listed at 655 to 665, plus the store group when crossStoreOrder is nonzero. Each kept group
     * adds a title row, then one child row per option, carrying its index.
     */
    private void initScreenListData() {
        screenListData.clear();
        if (fliterEntityList == null) return;
        for (ProductFliterEntity product : fliterEntityList) {
            String name = product.getName();
            if (name.equals("\u72b6\u6001")) {
                continue;
            }
            //排序、单位、性别不在筛选中显示
            if (name.equals("\u6392\u5e8f")) {
                continue;
            }
            if (name.equals("\u5355\u4f4d")) {
                continue;
            }
            if (name.equals("\u6027\u522b")) {
                continue;
            }
            // With cross-store permission set, the store group is hidden, so merchantId can then
            // change only through resetFilter or the event reload path.
            if (crossStoreOrder != 0) {
                if (name.equals("\u5e97\u94fa")) {
                    continue;
                }
            }
            List<FliterItemBean> allList = product.getVoList();
            int selectCount = 0;
            //是否超过6个选项
            boolean isShow = allList.size() > 6;
            //默认名称
            String allName = "\u5168\u90e8";
            switch (name) {
                case "\u5b63\u8282":
                    allName = "\u5168\u90e8";
                    break;
                case "\u7c7b\u522b":
                    allName = "\u5168\u90e8";
                    break;
                case "\u54c1\u724c":
                    allName = "\u5168\u90e8";
                    break;
                case "\u5e97\u94fa":
                    //对店铺特殊处理，赋值
                    allName = "";
                    for (int i = 0; i < allList.size(); i++) {
                        if (merchantId == allList.get(i).getAttrID()) {
                            allName = allList.get(i).getAttrName();
                            break;
                        }
                    }
                    break;
            }
            ProdScreenListBean prodScreenTitleBean = new ProdScreenListBean(R.layout.product_screen_title_item, product.getName(), allName, isShow);
            screenListData.add(prodScreenTitleBean);
            for (; selectCount < allList.size(); selectCount++) {
                FliterItemBean selectAttr = allList.get(selectCount);
                ProdScreenListBean prodScreenListBean = new ProdScreenListBean(R.layout.product_attrs_child_item, product.getName(), selectAttr, selectCount);
                String subName = selectAttr.getAttrName();
                // Default check marks: in the three attribute groups, the option named with the
                // same default label as allName is checked, and in the store group, the option
                // matching merchantId is checked.
                if (name.equals("\u7c7b\u522b") && subName.equals("\u5168\u90e8")) {
                    prodScreenListBean.setChecked(true);
                } else if (name.equals("\u5b63\u8282") && subName.equals("\u5168\u90e8")) {
                    prodScreenListBean.setChecked(true);
                } else if (name.equals("\u54c1\u724c") && subName.equals("\u5168\u90e8")) {
                    prodScreenListBean.setChecked(true);
                } else if (name.equals("\u5e97\u94fa") && merchantId == selectAttr.getAttrID()) {
                    prodScreenListBean.setChecked(true);
                }
                screenListData.add(prodScreenListBean);
            }
        }
    }

    /**
     * Sends the current page and every filter field to skuSalesVolume, with merchantId as a
     * string; the call is skipped while mPresenter is null. An analytics event is logged on each
     * call, including load-more pages.
     */
    private void searchProd() {
        pagerStatistics("btn_goods_search");//商品搜索事件
        if (mPresenter != null) {
            mPresenter.skuSalesVolume(mContext, currentPage, pageSize, providerId, attrIdBrand, attrIdType, attrIdSeason, startTime, endTime,
                    productName, "", "", order, merchantId + "");
        }
    }

    /**
     * Marks the next response as a replacement and restarts at page 1.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        searchProd();
    }

    /**
     * Setting identical text still fires the TextWatcher, so this schedules the debounced
     * refreshData. Moving the selection to the end keeps the cursor after the text.
     */
    private void refreshEdit() {
        String newText = prodEdit.getText().toString();
        prodEdit.setText(newText);
        prodEdit.setSelection(newText.length());
    }

    /**
     * Old rows are dropped when a pull-to-refresh is running, when isRefresh is set, or when page
     * 1 is both requested and returned; otherwise the records are appended.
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
            ProdSaleDetialEntity object = (ProdSaleDetialEntity) bundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
            if (object != null) {
                if (currentPage == 1 && object.getCurrentPage() == 1) {
                    prodListData.clear();
                }
                List<ProdSaleDetialEntity.RecordsBean> records = object.getRecords();
                prodListAdapter.addNewData(records);

                // The empty-state view follows the list size after the records are added.
                if (prodListData.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }

                // A short page ends paging. For example, 13 records with pageSize 20 call
                // loadMoreEnd, while a full 20 calls loadMoreComplete so another load-more can
                // fire. A missing or null payload also ends at loadMoreComplete.
                if (records.size() < pageSize) {
                    productList.loadMoreEnd();
                    return;
                }
            }
        }
        productList.loadMoreComplete();
    }

    /**
     * Replaces the whole list with the response records instead of paging; it only stops the
     * spinner and updates the empty state.
     */
    private void prodListSearchResult(Bundle bundle) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            prodListData.clear();
        }
        if (bundle != null && bundle.containsKey("key_prod_info")) {
            ProdSaleDetialEntity object = (ProdSaleDetialEntity) bundle.getSerializable("key_prod_info");
            if (object != null) {
                prodListAdapter.replaceData(object.getRecords());
                if (prodListData.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Result code 0 routes by request code; any other result shows the bundle's "msg" text as
        // a toast when present.
        if (resultCode == 0) {
            switch (requestCode) {
                case 271:
                    prodListResult(bundle);
                    break;
                case 172:
                    prodListSearchResult(bundle);
                    break;
                case 118:
                    if (bundle != null && bundle.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean disposable = (CommonRespBean) bundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
                        // The condition payload is cast to a list of filter groups, then the
                        // drawer rows are rebuilt and redrawn.
                        fliterEntityList = (List<ProductFliterEntity>) disposable.getData();
                        initScreenListData();
                        prodScreenListAdapter.notifyDataSetChanged();
                    }
                    break;
                case 228:
                    // This request code only re-sets the search text, which triggers the debounced
                    // reload.
                    refreshEdit();
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from either launched screen triggers the debounced reload through
        // refreshEdit.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADD_PRODUCT) {
                refreshEdit();
            } else if (requestCode == REQUEST_BATCH_PRODUCT) {
                refreshEdit();
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_BATCH_PRODUCT) {
            if (data != null) {
                String barcode = data.getStringExtra("result");
                // The scanned barcode replaces the search text. The TextWatcher then sets
                // productName and schedules the query.
                prodEdit.setText(barcode);
            }
        }
        if (requestCode == RESULT_SELECT_FACTORY && resultCode == RESULT_SELECT_FACTORY) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    factoryBean = (FactoryBean) bundle.getSerializable(KEY_SELECT_FACTORY);
                    if (factoryBean != null) {
                        // Only providerId and the label change here; the list uses the new factory
                        // on the next query.
                        providerId = factoryBean.getProviderId() + "";
                        tvFactory.setText(factoryBean.getProviderName());
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending debounce messages are removed so refreshData does not run after the activity is
        // destroyed.
        EventBusUtil.unregister(this);
        taskHandler.removeCallbacksAndMessages(null);
        drawerLayout.removeDrawerListener(drawerListener);
    }

    /**
     * Handles message 1 from the text debounce by calling refreshData. The Handler is created with
     * this constructor during activity construction, so it runs on that thread's Looper.
     */
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    refreshData();
                    break;
            }
            return false;
        }
    }).get());

    /**
     * Returns null; this activity supplies no fragment lifecycle to the IProdAttr.View contract.
     */
    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
