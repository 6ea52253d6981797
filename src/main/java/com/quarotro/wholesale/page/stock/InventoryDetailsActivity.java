/*
 * Android screen that lists stock records page by page, with a right-side drawer of attribute
 * filters, a popup "more" menu, a sort dialog and a factory picker. Each of these only changes the
 * request fields held on the activity; searchProd reads those fields and asks the presenter for a
 * page. Results come back through onPresenterResult: request code 118 fills the filter drawer and
 * 157 fills the stock list. currentPage and isRefresh are shared by the refresh and load-more
 * listeners, the sort and filter actions and the result handler. Together they decide whether a
 * returned page replaces the list or is appended to it.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.quarotro.wholesale.adapter.stock.InventoryDetailsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.bean.StockJsonBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.page.stock.dialog.StockSortDialog;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：库存明细
 */
public class InventoryDetailsActivity extends BaseActivity implements IStockManager.View {

    /**
     * ButterKnife fills these views in onCreate, after setContentView, so none of them may be
     * touched earlier.
     */
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.prod_edit)
    EditText prodEdit;
    @BindView(R.id.ic_more)
    ImageView icMore;
    @BindView(R.id.tv_stock_number)
    TextView tvStockNumber;
    @BindView(R.id.rv_stock_list)
    RefreshRecyclerView rvStockList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ic_top)
    ImageView icTop;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_eliminate)
    TextView tvEliminate;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.screen_list)
    RecyclerView screenList;
    @BindView(R.id.rl_factory)
    RelativeLayout rlFactory;
    /**
     * Holds the chosen factory's name; onActivityResult sets it and resetFilter blanks it.
     */
    @BindView(R.id.tv_factory)
    TextView tvFactory;//工厂
    /**
     * Shown only when a successful list result leaves inventoryDetailsData empty.
     */
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;


    /**
     * One-based page index: load-more adds one, refresh and filter reset it to 1, and a failed
     * load-more rolls it back.
     */
    private int currentPage = 1;
    /**
     * A returned page with fewer records than this marks the list as fully loaded.
     */
    private int pageSize = 20;
    /**
     * productId, providerId, stock, order, state and unitId are passed unchanged to stockDetial by
     * searchProd; nothing in this class changes stock from "0".
     */
    private String productId = "";
    private String providerId = "";
    private String stock = "0";
    private String stockCost = "0";
    /**
     * Empty, or the Gson JSON of a one-element sort list built by the sort dialog callback.
     */
    private String order = "";
    private String state = "";
    private String unitId = "";
    /**
     * Attribute ids picked in the drawer, other than the "状态" group; searchProd joins them as
     * "3,7," for [3, 7].
     */
    private List<Integer> attrIds = new ArrayList<>();
    private List<StockDetialListEntity.RecordsBean> inventoryDetailsData = new ArrayList<>();
    private InventoryDetailsAdapter inventoryDetailsAdapter;
    /**
     * Set by refreshData so the next list result clears old rows instead of appending; cleared
     * once that result is handled.
     */
    private boolean isRefresh = false;
    /**
     * Built on first use by statePopupWindow and reused afterwards, together with its measured
     * width.
     */
    private PopupWindow window;
    private int windowWidth;
    /**
     * Filter groups from request 118; stays null until that arrives, and initScreenListData then
     * builds nothing.
     */
    private List<ProductFliterEntity> fliterEntityList;
    /**
     * Flat list of group title rows, each followed by its option rows, read by the grid adapter
     * and by filterSearch.
     */
    private List<ProdScreenListBean> screenListData = new ArrayList<>();
    private ProdScreenListAdapter prodScreenListAdapter;
    private IStockManager.Presenter mPresenter;
    /**
     * The grid has three columns: option rows take one column each and title rows take all three.
     */
    private int mSpanCount = 3;
    private FactoryBean factoryBean;
    private StockSortDialog stockSortDialog;
    /**
     * Sort option picked in the dialog, 0 to 6; 0 means no sort order is sent.
     */
    private int stockSortPosition = 0;

    /**
     * mPresenter is created before initAll because initData calls getCondition on it without a
     * null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_details);
        setStatusBar();
        ButterKnife.bind(this);
        mPresenter = new StockManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // Not focusable, so a tap is not used for typing; it reaches onClicks, which opens the
        // product chooser.
        prodEdit.setFocusable(false);
        // The sort dialog must be assigned here because initScreenListEvent registers its callback
        // on it.
        stockSortDialog = StockSortDialog.getInstance();
        initInventoryDetailsList();
        initScreenList();
    }

    /***
     * 初始化库存明细列表
     */
    public void initInventoryDetailsList() {
        // The footer shows a spinner while a page loads and a fixed "end" text once loadMoreEnd is
        // called.
        ProgressView progressView = new ProgressView(this);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(this, R.color.them_color));
        rvStockList.setFootLoadingView(progressView);
        TextView textView = new TextView(this);
        textView.setText("已经到底啦~");
        rvStockList.setFootEndView(textView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStockList.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        rvStockList.setNestedScrollingEnabled(false);
        rvStockList.setHasFixedSize(true);
        rvStockList.setLayoutManager(layoutManager);
        inventoryDetailsAdapter = new InventoryDetailsAdapter(R.layout.inventory_details_item, inventoryDetailsData);
        rvStockList.setAdapter(inventoryDetailsAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    /**
     * Locking the drawer closed disables the edge swipe, so it opens only through openDrawer from
     * the popup menu.
     */
    private void initScreenList() {//初始化筛选列表
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        prodScreenListAdapter = new ProdScreenListAdapter(screenListData);
        GridLayoutManager layoutManager = new GridLayoutManager(this, mSpanCount);
        // The item view type is the layout id, so option rows span 1 of 3 columns (three per row)
        // and title rows span all 3.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = prodScreenListAdapter.getItemViewType(position);
                if (itemViewType == R.layout.product_attrs_child_item) {
                    return 1;
                } else {
                    return mSpanCount;
                }
            }
        });
        screenList.setLayoutManager(layoutManager);
        screenList.setAdapter(prodScreenListAdapter);
        // Registers the two row layouts the adapter can inflate; these ids are also the view types
        // checked in getSpanSize.
        prodScreenListAdapter.setLayouts(R.layout.product_screen_title_item);
        prodScreenListAdapter.setLayouts(R.layout.product_attrs_child_item);
    }

    /**
     * Loads page 1 with the default fields and separately requests the filter conditions that fill
     * the drawer.
     */
    @Override
    public void initData() {
        super.initData();
        searchProd();
        mPresenter.getCondition(this, "");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initInventoryDetailsEvent();
        initScreenListEvent();
    }

    /**
     * Swipe refresh resets the page but not isRefresh; inventoryDetailsResult still clears the old
     * rows because swipeRefresh is still refreshing when the result arrives.
     */
    private void initInventoryDetailsEvent() {//初始化库存明细列表事件
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                searchProd();
            }
        });
        // The page is increased before the request; if it fails, onPresenterResult lowers it again
        // so the same page is retried.
        rvStockList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage += 1;
                searchProd();
            }
        });
    }

    private void initScreenListEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        prodScreenListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                prodScreenListAdapter.setOnItemClick(position);
            }
        });

        // isShow is true only on title rows whose group has more than six options; tapping them
        // toggles the adapter's "whole" state for that group name, and the whole grid is redrawn.
        prodScreenListAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                ProdScreenListBean bean = screenListData.get(position);
                if (bean.isShow()) {
                    String name = bean.getName();
                    if (prodScreenListAdapter.isWhole(name)) {
                        prodScreenListAdapter.removeWhole(name);
                    } else {
                        prodScreenListAdapter.setWhole(name);
                    }
                    prodScreenListAdapter.notifyDataSetChanged();
                }
            }
        });

        // Maps the dialog index to one sort key and direction, e.g. 2 gives key stockOrder with
        // value asc. Index 0 clears order; any index above 6 leaves the list empty, so order keeps
        // its previous value. refreshData then reloads from page 1.
        stockSortDialog.setOnDataCallback(new StockSortDialog.OnDataCallback() {
            @Override
            public void onDataCallback(int num) {
                stockSortPosition = num;
                List<StockJsonBean> list = new ArrayList<>();
                StockJsonBean stockJsonBean = new StockJsonBean();

                switch (stockSortPosition) {
                    case 0:
                        order = "";
                        break;
                    case 1:
                        stockJsonBean.setKey("stockOrder");
                        stockJsonBean.setValue("desc");
                        list.add(stockJsonBean);
                        break;
                    case 2:
                        stockJsonBean.setKey("stockOrder");
                        stockJsonBean.setValue("asc");
                        list.add(stockJsonBean);
                        break;
                    case 3:
                        stockJsonBean.setKey("newOrOldOrder");
                        stockJsonBean.setValue("asc");
                        list.add(stockJsonBean);
                        break;
                    case 4:
                        stockJsonBean.setKey("newOrOldOrder");
                        stockJsonBean.setValue("desc");
                        list.add(stockJsonBean);
                        break;
                    case 5:
                        stockJsonBean.setKey("burstOrStagnationOrder");
                        stockJsonBean.setValue("desc");
                        list.add(stockJsonBean);
                        break;
                    case 6:
                        stockJsonBean.setKey("burstOrStagnationOrder");
                        stockJsonBean.setValue("asc");
                        list.add(stockJsonBean);
                        break;
                }
                if (list.size() > 0) {
                    order = new Gson().toJson(list);
                }
                refreshData();
            }
        });
    }

    /**
     * All clickable views share this handler; the factory row starts SelectFactoryActivity with
     * request code 0, which onActivityResult matches.
     */
    @OnClick({R.id.ic_title_back, R.id.prod_edit, R.id.ic_more, R.id.ic_top, R.id.tv_eliminate, R.id.tv_query, R.id.rl_factory})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.ic_top:
                rvStockList.smoothScrollToPosition(0);
                break;
            case R.id.prod_edit://查询商品
                // Started without waiting for a result, so nothing here reads a product choice
                // back.
                startActivity(new Intent(this, ChoiceProductActivity.class));
                break;
            case R.id.ic_more://更多
                statePopupWindow();
                break;
            case R.id.tv_eliminate://重置
                resetFilter();
                break;
            case R.id.tv_query://查询
                filterSearch();
                break;
            case R.id.rl_factory://选择工厂
                Intent intent = new Intent(this, SelectFactoryActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * Builds the popup once; being focusable and outside-touchable lets a tap outside close it,
     * and each button closes it after acting.
     */
    private void statePopupWindow() {
        if (window == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.more_inventory_details, null);
            window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setFocusable(true);
            window.setOutsideTouchable(true);

            Button btnFilterProduct = view.findViewById(R.id.bt_filter_product);
            Button btnStockSort = view.findViewById(R.id.bt_stock_sort);
            Button btnStockEarlyWarning = view.findViewById(R.id.bt_stock_early_warning);

            btnFilterProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!drawerLayout.isDrawerOpen(Gravity.END))
                        drawerLayout.openDrawer(Gravity.END);
                    window.dismiss();
                }
            });

            btnStockSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current index so the dialog opens showing the sort already in
                    // effect.
                    stockSortDialog.setStockSortPosition(stockSortPosition);
                    stockSortDialog.show(getSupportFragmentManager(), "stockSortDialog");
                    window.dismiss();
                }
            });

            btnStockEarlyWarning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(InventoryDetailsActivity.this, EarlyWarningActivity.class));
                    window.dismiss();
                }
            });

            // Measuring with unspecified sizes gives the natural width before the popup is shown;
            // for example 200 becomes 230, and the x offset is -115, which pulls the popup left of
            // the icon.
            view.measure(0, 0);
            windowWidth = view.getMeasuredWidth() + 30;
        }
        window.showAsDropDown(icMore, -windowWidth / 2, 0);
    }

    /**
     * Restores drawer defaults and clears filter fields and the factory without sending a request;
     * the sort order is kept. The cleared values take effect at the next search.
     */
    private void resetFilter() {//重置筛选
        state = "";
        unitId = "";
        attrIds.clear();
        currentPage = 1;
        productId = "";
        factoryBean = null;
        providerId = "";
        tvFactory.setText("");
        initScreenListData();
        prodScreenListAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the filters from checked option rows whose attrID is not 0. A checked "状态" option
     * becomes state, and if several are checked the last one wins; every other group goes to
     * attrIds. It then clears productId, reloads page 1 and closes the drawer.
     */
    private void filterSearch() {
        attrIds.clear();
        state = "";
        for (ProdScreenListBean pBean : screenListData) {//筛选列表
            if (pBean.isChild()) {
                if (pBean.isChecked()) {
                    String name = pBean.getName();
                    int attrID = pBean.getFliterItemBean().getAttrID();
                    if (attrID != 0) {
                        if (name.equals("状态")) {
                            state = attrID + "";
                        } else {
                            attrIds.add(attrID);
                        }
                    }
                }
            }
        }
        productId = "";
        refreshData();
        drawerLayout.closeDrawer(Gravity.END);
    }


    /**
     * Starts from an empty list each time, so repeated calls never duplicate rows. Five groups are
     * skipped by name, and each remaining group adds a title row followed by one row per option
     * carrying its index.
     */
    private void initScreenListData() {
        screenListData.clear();
        if (fliterEntityList == null) return;
        for (ProductFliterEntity entity : fliterEntityList) {
            String entityName = entity.getName();
            if (!entityName.equals("季节") && !entityName.equals("品牌") && !entityName.equals("单位") && !entityName.equals("性别") && !entityName.equals("排序")) {
                String name;
                // Initial title label for the group: "已上架" for the status group and "全部" for the
                // others, matching the options checked by default below.
                if (entityName.equals("状态")) {
                    name = "已上架";
                } else {
                    name = "全部";
                }
                List<FliterItemBean> voList = entity.getVoList();
                // A group with 7 options gets show true, which allows its title row to toggle the
                // "whole" state.
                boolean show = voList.size() > 6;
                screenListData.add(new ProdScreenListBean(R.layout.product_screen_title_item, entity.getName(), name, show));
                for (int i = 0; i < voList.size(); i++) {
                    FliterItemBean fliterItemBean = voList.get(i);
                    ProdScreenListBean bean = new ProdScreenListBean(R.layout.product_attrs_child_item, entity.getName(), fliterItemBean, i);
                    String attrName = fliterItemBean.getAttrName();
                    // Default selection: the "全部" option in "类别" and the "已上架" option in "状态"
                    // start checked.
                    if (entityName.equals("类别") && attrName.equals("全部")) {//默认全部
                        bean.setChecked(true);
                    } else if (entityName.equals("状态") && attrName.equals("已上架")) {//默认已上架
                        bean.setChecked(true);
                    }
                    screenListData.add(bean);
                }
            }
        }
    }

    /**
     * The guard skips the request when no presenter exists. With no attributes chosen, attrGroup
     * is sent as an empty string.
     */
    private void searchProd() {
        if (mPresenter != null) {
            StringBuilder attrGroup = new StringBuilder();
            if (attrIds != null && attrIds.size() > 0) {
                for (Integer integer : attrIds) {
                    attrGroup.append(integer).append(",");
                }
            }
            mPresenter.stockDetial(mContext, currentPage, pageSize, productId, providerId, stock, attrGroup.toString(), order, state, unitId);
        }
    }

    /**
     * Used after a sort or filter change: goes back to page 1 and flags that the next result
     * replaces the list.
     */
    private void refreshData() {
        currentPage = 1;
        isRefresh = true;
        searchProd();
    }

    /**
     * The list is cleared before new records are added if a swipe refresh is active or isRefresh
     * is set. A successful page-1 reply clears it again, so page 1 is never shown twice.
     */
    private void inventoryDetailsResult(Bundle result) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            inventoryDetailsData.clear();
        }
        if (isRefresh) {
            inventoryDetailsData.clear();
            isRefresh = false;
        }
        StockDetialListEntity stockDetialEntity;
        if (result != null && result.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)
                && (stockDetialEntity = (StockDetialListEntity) result.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE)) != null) {
            StockDetialListEntity.ObjBean obj = stockDetialEntity.getObj();
            // The summary falls back to zero counts when either figure is missing.
            if (obj != null && obj.getProductCount() !=null && obj.getProductNumber() !=null) {
                tvStockNumber.setText("共" + obj.getProductCount() + "款," + obj.getProductNumber() + "件");
            } else {
                tvStockNumber.setText("共0款,0件");
            }
            if (currentPage == 1 && stockDetialEntity.getCurrentPage() == 1) {
                inventoryDetailsData.clear();
            }
            List<StockDetialListEntity.RecordsBean> records = stockDetialEntity.getRecords();
            inventoryDetailsAdapter.addNewData(records);
            if (inventoryDetailsData.size()==0){
                notAnyRecord.setVisibility(View.VISIBLE);
            }else {
                notAnyRecord.setVisibility(View.GONE);
            }
            // For example, 13 records with pageSize 20 ends paging; the early return skips
            // loadMoreComplete so the end footer stays.
            if (records.size() < pageSize) {
                rvStockList.loadMoreEnd();
                return;
            }
        }
        // Reached after a full page or a result without a usable entity, so load-more stays
        // active.
        rvStockList.loadMoreComplete();
    }

    /**
     * resultCode 0 is success; any other value goes to the error branch, which also shows the
     * message the presenter supplies.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle result) {
        super.onPresenterResult(requestCode, resultCode, result);
        if (resultCode == 0) {
            switch (requestCode) {
                case 118://库存筛选条件
                    if (result != null && result.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)) {
                        // The presenter stores the filter response as a Serializable under
                        // KEY_DISPOSABLE; it is cast back to its generic type, and the drawer is
                        // rebuilt from it.
                        CommonRespBean<List<ProductFliterEntity>> productFliterData = (CommonRespBean<List<ProductFliterEntity>>) result.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                        fliterEntityList = productFliterData.getData();
                        initScreenListData();
                        prodScreenListAdapter.notifyDataSetChanged();
                    }
                    break;
                case 157://库存明细列表
                    inventoryDetailsResult(result);
                    break;
            }
        } else {
            // Undoes the page step of a failed load-more, e.g. page 3 back to 2, so the next
            // scroll asks for 3 again. A failed refresh keeps page 1 and leaves isRefresh set, so
            // the next success still replaces the list.
            if (requestCode == 157) {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (!isRefresh && currentPage > 1) {
                    currentPage--;
                }
                // Resets the footer so the user can trigger load-more again.
                rvStockList.loadMoreComplete();
            }
            if (result != null && result.containsKey("msg")) {
                showCustomToast(result.getString("msg"));
            }
        }
    }

    /**
     * Accepts only request code 0 with result code 0. The chosen factory sets providerId and the
     * label, but the list is not reloaded until the next search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 0) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    factoryBean = (FactoryBean) bundle.getSerializable("KEY_SELECT_FACTORY");
                    if (factoryBean != null) {
                        providerId = factoryBean.getProviderId() + "";
                        tvFactory.setText(factoryBean.getProviderName());
                    }
                }
            }
        }
    }

    /**
     * Umeng analytics session tracking needs the matching onResume and onPause calls on every
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Removes the drawer listener added in initScreenListEvent so it does not outlive the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        drawerLayout.removeDrawerListener(drawerListener);
    }

    /**
     * Only the opened callback acts: it makes the drawer view clickable so taps on its empty areas
     * are consumed rather than reaching the list underneath.
     */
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

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
