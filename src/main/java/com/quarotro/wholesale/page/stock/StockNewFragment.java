/*
 * Shows a paged, searchable stock list for one store, with a right-side drawer of filter groups
 * and a popup menu for the drawer and the warning list. initData reads the cached login record to
 * set the store ids and permission flags. It then asks the presenter for the first stock page and
 * for the filter groups. The presenter answers through onPresenterResult: what 152 carries a stock
 * page and what 118 carries the filter groups. Typing in the search box is delayed through
 * taskHandler, and filterSearch turns the drawer's checked rows into query fields. currentPage,
 * isRefresh and stockList are shared by the request side (searchProd, refreshData) and the result
 * side (StockListResult, onPresenterResult).
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.quarotro.wholesale.adapter.stock.StockListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.StockJsonBean;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.page.purchase.PurchaseActivity;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进销存中的库存管理
 */
public class StockNewFragment extends BaseFragment implements IStockManager.View {

    /**
     * Bound by ButterKnife.bind in onCreateView, so these views are null until that call has run.
     */
    @BindView(R.id.tv_scan_code)
    TextView tvScanCode;
    @BindView(R.id.prod_edit)
    ClearEditText prodEdit;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.ic_more)
    ImageView icMore;
    @BindView(R.id.ic_top)
    ImageView icTop;
    @BindView(R.id.rv_stock_list)
    RefreshRecyclerView rvStockList;
    @BindView(R.id.tv_stock_number)
    TextView tvStockNumber;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    /**
     * Set from the SelectFactoryActivity result and cleared by resetFilter; providerId holds its
     * id as text.
     */
    private FactoryBean factoryBean;
    /**
     * Pages are 1-based; refresh paths reset this to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * A page that comes back with fewer records than this is treated as the last page in
     * StockListResult.
     */
    private int pageSize = 20;
    private String productNameOrCode = "";  //商品名称或编码
    private String providerId = "";  //所属厂家id
    private String order = "";  //排序，JSON 数组，key 为 newOrOldOrder / burstOrStagnationOrder / stockOrder，value 为 desc 或 asc
    /**
     * filterSearch blanks this and sets it again only when a 状态 row with a nonzero id is checked,
     * so after a query with nothing picked there is no state filter.
     */
    private String state = "1";  //状态，1 为上架
    private String unitId = "";  //单位id
    /**
     * Ids of checked rows in groups that filterSearch does not handle by name; searchProd joins
     * them with a trailing comma, e.g. [3, 7] becomes "3,7,".
     */
    private List<Integer> attrIds = new ArrayList<>();
    /**
     * Passed to the adapter when it is built; StockListResult clears it on refresh and reads its
     * size after handing new records to the adapter.
     */
    private List<StockListEntity.RecordsBean> stockList = new ArrayList<>();
    private StockListAdapter stockFlowAdapter;
    /**
     * Set by refreshData so the next stock result replaces the list instead of appending to it; it
     * also stops a failed request from lowering currentPage.
     */
    private boolean isRefresh = false;
    /**
     * Flat row list for the drawer: one title row for each filter group, followed by that group's
     * child rows; initScreenListData rebuilds it.
     */
    private List<ProdScreenListBean> screenListData = new ArrayList<>();

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_eliminate)
    TextView tvEliminate;
    @BindView(R.id.rl_factory)
    RelativeLayout rlFactory;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.screen_list)
    RecyclerView screenList;
    private ProdScreenListAdapter prodScreenListAdapter;
    /**
     * Filter groups from the latest what 118 response; initScreenListData builds the drawer rows
     * from it.
     */
    private List<ProductFliterEntity> fliterEntityList = new ArrayList<>();

    /**
     * -1 is the value of Activity.RESULT_OK, so this branch matches any successful result for the
     * request code.
     */
    public static final int RESYLT_CODE_SCAN = -1;
    public static final int REQUEST_CODE_SCAN = 1;
    /**
     * Used as both the request code and the expected result code of the factory picker.
     */
    public static final int RESULT_SELECT_FACTORY = 0;
    public static final String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";

    private int merchantId;  //当前筛选的店铺ID，用于查询库存及筛选条件
    private int logingMerchantId;  //登录用的商家ID，用于在登录/修改门店时筛选条件中店铺初始值。

    private PopupWindow window;
    private int windowWidth;

    /**
     * Grid columns in the drawer: child rows take one column and title rows take the full width.
     */
    private int mSpanCount = 3;
    private IStockManager.Presenter mPresenter;
    private int stockSortPosition = 0;
    /**
     * 0 shows the total cost in the summary line; any other value masks it.
     */
    private int productViewCostPrice;
    /**
     * 0 means the user may stock in goods; any other value blocks PurchaseActivity.
     */
    private int purchaseOfGoods;
    /**
     * True when menu 3's isDelete is 0; checked before purchaseOfGoods.
     */
    private boolean isPurchase = true;
    private int crossStoreStock = -1;  // 跨门店库存权限，为 0 时才显示店铺筛选

    /**
     * Message 1 runs refreshData. The text watcher removes any pending message 1 and posts a new
     * one, so a search runs 500 ms after the last keystroke.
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

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static StockNewFragment newInstance() {
        Bundle bundle = new Bundle();
        StockNewFragment fragment = new StockNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A "refresh_contion" event with non-null data reloads the filter groups for the currently
     * filtered store. The answer comes back as what 118 and rebuilds the drawer, which drops any
     * selections in it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(EventBase event) {
        if (event != null && !TextUtils.isEmpty(event.getAction())) {
            if (event.getAction().equals("refresh_contion")) {
                if (event.getData() != null) {
                    mPresenter.getCondition(mContext, merchantId + "");
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_root_stock, container, false);
        ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView.
        EventBusUtil.register(this);
        // The presenter is created before onViewCreated calls initAll, so mPresenter is set before
        // any request is made.
        mPresenter = new StockManagerPresenterImpl(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        prodEdit.setShutDownText(false);
        initStockList();
        initScreenList();
    }

    /**
     * Sets the list's loading and end footers, its vertical layout and its adapter. initData calls
     * stockFlowAdapter, so the adapter must be built before then.
     */
    public void initStockList() {
        ProgressView progressView = new ProgressView(getContext());
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        rvStockList.setFootLoadingView(progressView);
        TextView textView = new TextView(getContext());
        textView.setText("已经到底啦~");
        rvStockList.setFootEndView(textView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStockList.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        rvStockList.setNestedScrollingEnabled(false);
        rvStockList.setHasFixedSize(true);
        rvStockList.setLayoutManager(layoutManager);
        stockFlowAdapter = new StockListAdapter(R.layout.stock_list_item2, stockList);
        rvStockList.setAdapter(stockFlowAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
    }

    /**
     * Locks the drawer closed against swipe gestures; it is opened from the popup menu's filter
     * entry.
     */
    private void initScreenList() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        prodScreenListAdapter = new ProdScreenListAdapter(screenListData);
        GridLayoutManager manager = new GridLayoutManager(getContext(), mSpanCount);
        //设置网格大小管理器
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (prodScreenListAdapter.getItemViewType(i) == R.layout.product_attrs_child_item) {
                    return 1;
                } else {
                    return mSpanCount;
                }
            }
        });

        screenList.setLayoutManager(manager);
        screenList.setAdapter(prodScreenListAdapter);
        //注册布局类型
        prodScreenListAdapter.setLayouts(R.layout.product_screen_title_item);
        prodScreenListAdapter.setLayouts(R.layout.product_attrs_child_item);
    }

    @Override
    public void initData() {
        super.initData();

        // If no cached login exists, merchantId stays 0 and the permission fields keep their
        // defaults: cost shown, stock-in allowed, and crossStoreStock -1, which hides the store
        // group.
        LoginInfoBean bean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if(bean != null) {
            merchantId = bean.getMerchantId();
            logingMerchantId = bean.getMerchantId();

            List<LoginMenuBean> menuList = bean.getMenuList();
            // Menu 2 gives the cost-visibility flag, menu 3 gives the stock-in flags, and menu 4
            // gives the cross-store flag.
            for(LoginMenuBean menuBean : menuList){
                if(menuBean.getMenuId()==2){
                    productViewCostPrice = menuBean.getPerms().getProductViewCostPrice();
                    stockFlowAdapter.setProductViewCostPrice(productViewCostPrice);
                }else if(menuBean.getMenuId()==3){
                    isPurchase = menuBean.getIsDelete()==0;
                    purchaseOfGoods = menuBean.getPerms().getPurchaseOfGoods();
                }else if(menuBean.getMenuId()==4){
                    crossStoreStock = menuBean.getPerms().getCrossStoreStock();
                }
            }
        }
        // The first page is requested with the default fields; the filter groups are then
        // requested for the login store.
        searchProd();
        mPresenter.getCondition(getContext(), logingMerchantId + "");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initStockListEvent();
        initScreenListEvent();
        prodEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field changes on every keystroke, but the request waits for the delayed
                // message 1.
                productNameOrCode = s.toString();
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initStockListEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While the swipe spinner is active, StockListResult clears the list before adding
                // the new page.
                currentPage = 1;
                searchProd();
            }
        });
        rvStockList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request and rolled back if the request fails.
                currentPage++;
                searchProd();
            }
        });
        stockFlowAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Request code 1 has the same value as REQUEST_CODE_SCAN, so this activity's
                // result goes through the scan branches of onActivityResult.
                pagerStatistics("bth_stock_details");
                Intent intent = new Intent(getActivity(), StockDetailsActivity.class);
                Bundle bundle = new Bundle();
                StockListEntity.RecordsBean bean = stockList.get(position);
                bundle.putString("productId", bean.getProductId());
                bundle.putString("img", bean.getImg());
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 1);
            }
        });
        stockFlowAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View fromView, int position) {
                // A child tap on a row previews that product's images.
                List<String> imgList = stockList.get(position).getImgList();
                showImage(imgList);
            }
        });
    }

    private void initScreenListEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        prodScreenListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter receives the tap first. A child row in the 店铺 group then also sets
                // merchantId and reloads the filter groups for that store, which rebuilds the
                // drawer through what 118.
                prodScreenListAdapter.setOnItemClick(position);

                if (screenListData.get(position).isChild()) {
                    if(screenListData.get(position).getName().equals("店铺")){
                        merchantId = screenListData.get(position).getFliterItemBean().getAttrID();
                        mPresenter.getCondition(mContext, merchantId + "");
                    }
                }
            }
        });

        prodScreenListAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {

                // Only title rows with isShow toggle their group between expanded and collapsed;
                // the adapter keeps this state keyed by the group's name.
                ProdScreenListBean listBean = screenListData.get(position);
                if (listBean.isShow()) {
                    String title = listBean.getName();
                    if (prodScreenListAdapter.isWhole(title)) {
                        prodScreenListAdapter.removeWhole(title);
                    } else {
                        prodScreenListAdapter.setWhole(title);
                    }
                    prodScreenListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.tv_scan_code, R.id.tv_query, R.id.ic_more, R.id.ic_top, R.id.tv_eliminate, R.id.rl_factory,
                                R.id.iv_scan_code})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_code:
                startScan();
                break;

            // Opens PurchaseActivity only when menu 3 is not deleted and purchaseOfGoods is 0; any
            // other combination shows the matching toast.
            case R.id.tv_scan_code:
                if(isPurchase){
                    if(purchaseOfGoods==0) {
                        PurchaseActivity.start(getActivity());
                    }else{
                        showCustomToast("您没有商品入库权限，请联系店长添加");
                    }
                }else{
                    showCustomToast("您没有入库权限，请联系店长添加");
                }
                break;
            case R.id.tv_query:
                filterSearch();
                break;
            case R.id.ic_more:
                statePopupWindow();
                break;
            case R.id.ic_top:
                rvStockList.smoothScrollToPosition(0);
                break;
            case R.id.tv_eliminate:
                resetFilter();
                break;
            case R.id.rl_factory:
                // The picked factory comes back in onActivityResult under the same code.
                startActivityForResult(new Intent(getActivity(), SelectFactoryActivity.class),
                        RESULT_SELECT_FACTORY);
                break;
        }
    }


    private void startScan() {
        Intent intent_scan = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent_scan, REQUEST_CODE_SCAN);
    }

    /**
     * The popup is built once and reused, and its width is measured only on that first build.
     */
    private void statePopupWindow() {
        if (window == null) {
            View itemView = PopupWindowUtils.getView(getContext(), R.layout.more_stock2);
            window = PopupWindowUtils.createPopupWindow(itemView);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full background brightness after the popup closes; it is dimmed to
                    // 0.5 just before each show.
                    PopupWindowUtils.darkenBackground(getActivity().getWindow(), 1f);
                }
            });
            TextView filter = itemView.findViewById(R.id.tv_filter_product);
            TextView stock_early = itemView.findViewById(R.id.tv_stock_warning);
            filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.openDrawer(Gravity.END);
                    }
                    window.dismiss();
                }
            });
            stock_early.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pagerStatistics("bth_warning_list");
                    startActivity(new Intent(getActivity(), EarlyWarningActivity.class));
                    window.dismiss();
                }
            });
            // If the measured width is 300, windowWidth is 270, and the x offset below is -270 -
            // 30 = -300, which shifts the popup one full width from the icon.
            windowWidth = PopupWindowUtils.getMeasuredWidth(itemView) - 30;
        }
        PopupWindowUtils.darkenBackground(getActivity().getWindow(), 0.5f);
        window.showAsDropDown(icMore, -windowWidth - 30, 0, Gravity.END);
    }

    /**
     * Each entry is cut at its first comma, e.g. "a.jpg,b" becomes "a.jpg", and then turned into a
     * thumbnail URL with argument 2. The preview opens at the first image. A null or empty list
     * only shows a toast, and any exception is printed and swallowed.
     */
    private void showImage(List<String> imgList) {
        try {
            List<LocalMedia> localMedias = new ArrayList<>();
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    String url = imgList.get(i);
                    String s = imgList.get(i).contains(",") ? url.substring(0, imgList.get(i).indexOf(",")) : imgList.get(i);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(s,2));
                    localMedia.setCut(false);
                    localMedias.add(localMedia);
                }
                PictureSelector.create(getActivity())
                        .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .openExternalPreview(0, localMedias);
            } else {
                showCustomToast("该商品没有图片");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the default fields, moves the store back to the login store and clears the factory.
     * It rebuilds the drawer from the current groups at once but does not run a search.
     */
    private void resetFilter() {

        state = "1";
        unitId = "";
        order = "";
        attrIds.clear();
        currentPage = 1;
        productNameOrCode = "";
        merchantId = logingMerchantId;  //重置
        factoryBean = null;
        providerId = "";
        tvFactory.setText("");
        mPresenter.getAppCondition(mContext, merchantId + "");
        initScreenListData();
        prodScreenListAdapter.notifyDataSetChanged();

    }

    /**
     * Builds the query fields from checked child rows, ignoring rows whose id is 0. The 状态, 单位 and
     * 店铺 groups set their own fields, 排序 ids 1 to 6 set order, and every other group adds to
     * attrIds.
     */
    private void filterSearch() {
        attrIds.clear();
        order = "";
        state = "";
        unitId = "";
        for (ProdScreenListBean listBean : screenListData) {
            if (listBean.isChild() && listBean.isChecked()) {
                String keyName = listBean.getName();
                int attrId = listBean.getFliterItemBean().getAttrID();
                if (attrId != 0) {
                    switch (keyName) {
                        case "状态":
                            state = attrId + "";
                            break;
                        case "单位":
                            unitId = attrId + "";
                            break;
                        case "店铺":
                            merchantId = attrId;
                            break;
                        case "排序":
                            List<StockJsonBean> stockJsonBeans = new ArrayList<>();
                            StockJsonBean stockJsonBean = new StockJsonBean();
                            switch (attrId) {
                                case 1:
                                    stockJsonBean.setKey("newOrOldOrder");
                                    stockJsonBean.setValue("desc");
                                    stockJsonBeans.add(stockJsonBean);
                                    break;
                                case 2:
                                    stockJsonBean.setKey("newOrOldOrder");
                                    stockJsonBean.setValue("asc");
                                    stockJsonBeans.add(stockJsonBean);
                                    break;
                                // For example, id 5 produces a one-element list with key
                                // stockOrder and value desc, which Gson turns into a JSON array
                                // for order.
                                case 3:
                                    stockJsonBean.setKey("burstOrStagnationOrder");
                                    stockJsonBean.setValue("desc");
                                    stockJsonBeans.add(stockJsonBean);
                                    break;
                                case 4:
                                    stockJsonBean.setKey("burstOrStagnationOrder");
                                    stockJsonBean.setValue("asc");
                                    stockJsonBeans.add(stockJsonBean);
                                    break;
                                case 5:
                                    stockJsonBean.setKey("stockOrder");
                                    stockJsonBean.setValue("desc");
                                    stockJsonBeans.add(stockJsonBean);
                                    break;
                                case 6:
                                    stockJsonBean.setKey("stockOrder");
                                    stockJsonBean.setValue("asc");
                                    stockJsonBeans.add(stockJsonBean);
                                    break;
                                default:
                                    break;
                            }
                            if (stockJsonBeans.size() > 0) {
                                Gson gson = new Gson();
                                order = gson.toJson(stockJsonBeans);
                            }
                            break;
                        default:
                            attrIds.add(attrId);
                            break;
                    }
                }
            }
        }

        // Only the query field is cleared; the text in prodEdit is left as it is.
        productNameOrCode = "";
        refreshData();
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Rebuilds the drawer rows from fliterEntityList and restores the default checks: 全部 for most
     * groups, 已上架 for 状态, and the row matching merchantId for 店铺. Any earlier selections are lost.
     * Until fliterEntityList is loaded, the drawer stays empty.
     */
    private void initScreenListData() {
        screenListData.clear();
        for (ProductFliterEntity listEntity : fliterEntityList) {
            String title = listEntity.getName();
            // The 排序 group gets no rows at all, so none of its rows can be checked.
            if(title.equals("排序")){
                continue;
            }

            List<FliterItemBean> fliterItemBeans = listEntity.getVoList();
            // A group with more than 6 items, e.g. 7, gets a title row that can expand and
            // collapse.
            boolean showAll = fliterItemBeans.size() > 6;
            String selectName = "";
            switch (title) {
                case "状态":
                    selectName = "已上架";
                    break;
                case "排序":
                    selectName = "默认";
                    break;
                case "店铺":
                    // The store group appears only when crossStoreStock is 0; the default of -1
                    // leaves it out.
                    if(crossStoreStock!=0){
                        continue;
                    }
                    // The title's label is the name of the item whose id equals merchantId, and it
                    // stays "" when no item matches.
                    for(int m=0;m<fliterItemBeans.size();m++){
                        if(merchantId==fliterItemBeans.get(m).getAttrID()){
                            selectName = fliterItemBeans.get(m).getAttrName();
                            break;
                        }
                    }
                    break;
                default:
                    selectName = "全部";
                    break;
            }

            screenListData.add(new ProdScreenListBean(R.layout.product_screen_title_item, listEntity.getName(),
                    selectName, showAll));
            for (int i = 0; i < fliterItemBeans.size(); i++) {
                FliterItemBean itemBean = fliterItemBeans.get(i);
                ProdScreenListBean listBean = new ProdScreenListBean(R.layout.product_attrs_child_item, listEntity.getName(),
                        itemBean, i);
                String itemName = itemBean.getAttrName();
                if (title.equals("类别")) {
                    if (itemName.equals("全部")) {
                        listBean.setChecked(true);
                    }
                } else if (title.equals("状态")) {
                    if (itemName.equals("已上架")) {
                        listBean.setChecked(true);
                    }
                } else if (title.equals("性别")) {
                    if (itemName.equals("全部")) {
                        listBean.setChecked(true);
                    }
                } else if (title.equals("季节")) {
                    if (itemName.equals("全部")) {
                        listBean.setChecked(true);
                    }
                } else if (title.equals("品牌")) {
                    if (itemName.equals("全部")) {
                        listBean.setChecked(true);
                    }
                } else if (title.equals("单位")) {
                    if (itemName.equals("全部")) {
                        listBean.setChecked(true);
                    }
                } else if (title.equals("店铺")) {
                    if (merchantId == itemBean.getAttrID()) {
                        listBean.setChecked(true);
                    }
                }
                screenListData.add(listBean);
            }
        }
    }

    /**
     * Logs a statistics event and sends every current filter field, with merchantId as text, for
     * the page in currentPage.
     */
    private void searchProd() {
        pagerStatistics("bth_stock_search");

        StringBuilder builder = new StringBuilder();
        if (attrIds != null && attrIds.size() > 0) {
            for (int attrId : attrIds) {
                builder.append(attrId).append(",");
            }
        }
        mPresenter.stockPreview(mContext, currentPage, pageSize, productNameOrCode, providerId, builder.toString(),
                order, state, unitId, merchantId + "");
    }

    /**
     * Always asks for page 1 and marks the result to replace the list.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        searchProd();
    }

    /**
     * 获取库存列表
     *
     * @param InfoBeanBundle
     */
    private void StockListResult(Bundle InfoBeanBundle) {
        // The list is cleared before new records are added when the swipe spinner is active, when
        // isRefresh is set, or when both the request and the response are page 1; in every other
        // case the page is appended.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            stockList.clear();
        }
        if (isRefresh) {
            stockList.clear();
            isRefresh = false;
        }
        if (InfoBeanBundle != null && InfoBeanBundle.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {

            StockListEntity entity = (StockListEntity) InfoBeanBundle.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);

            if (entity != null) {
                StockListEntity.ObjBean objBean = entity.getObj();

                if (objBean == null || objBean.getTotalProductCode() == null || objBean.getTotalProductNumber() == null) {          //防空
                    tvTotal.setText("");
                } else {
                    // Builds text such as "共12种商品, 库存数340". The total cost is stored in fen,
                    // converted to yuan for the text, and masked when productViewCostPrice is not
                    // 0.
                    String value = "共" + objBean.getTotalProductCode() + "种商品, 库存数" + objBean.getTotalProductNumber();
                    if(productViewCostPrice==0) {
                        value += ", 总成本" + StringUtil.formatAmountFen2Yuan(objBean.getTotalStockCost());
                    }else{
                        value += ", 总成本******";
                    }
                    tvTotal.setText(value);
                }
                if (currentPage == 1 && entity.getCurrentPage() == 1) {
                    stockList.clear();
                }
                List<StockListEntity.RecordsBean> listEntities = entity.getRecords();
                stockFlowAdapter.addNewData(listEntities);

                if (stockList.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }

                // With pageSize 20, a page of 13 records ends loading, while a full page of 20
                // allows another load-more.
                if (listEntities.size() < pageSize) {
                    rvStockList.loadMoreEnd();
                } else {
                    rvStockList.loadMoreComplete();
                }
                return;
            }
        }
        // A missing payload only ends the load-more state and leaves the list unchanged.
        rvStockList.loadMoreComplete();
    }

    @Override
    public void onPresenterResult(int what, int resultCode, Bundle data) {
        super.onPresenterResult(what, resultCode, data);

        if (resultCode == 0) {
            switch (what) {
                case 152:
                    StockListResult(data);
                    break;
                case 118:
                    if (data != null && data.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean<List<ProductFliterEntity>> respBean = (CommonRespBean<List<ProductFliterEntity>>) data.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                        fliterEntityList = respBean.getData();
                        initScreenListData();
                        prodScreenListAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } else {
            // A failed stock request stops the spinner, or undoes a load-more's page step. For
            // example, a failed page 3 returns currentPage to 2, so the next load-more asks for
            // page 3 again.
            if (what == 152) {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (!isRefresh && currentPage > 1) {
                    currentPage--;
                }
                rvStockList.loadMoreComplete();
            }
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked factory sets providerId and its label, but the search runs only on the next
        // query.
        if(requestCode == RESULT_SELECT_FACTORY && resultCode == RESULT_SELECT_FACTORY) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    factoryBean = (FactoryBean) bundle.getSerializable(KEY_SELECT_FACTORY);
                    if(factoryBean != null) {
                        providerId = factoryBean.getProviderId()+"";
                        tvFactory.setText(factoryBean.getProviderName());
                    }
                }
            }
        } else if (resultCode == RESYLT_CODE_SCAN && requestCode == REQUEST_CODE_SCAN && data != null) {
            // Putting the scanned code in the box fires the text watcher, so a refresh follows 500
            // ms later.
            String result = data.getStringExtra("result");
            prodEdit.setText(result);
        } else if(requestCode == REQUEST_CODE_SCAN && resultCode == RESYLT_CODE_SCAN) {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
        drawerLayout.removeDrawerListener(drawerListener);
        this.taskHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

    }

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Makes the opened drawer consume taps, so they do not reach the stock list underneath
            // it.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };
}
