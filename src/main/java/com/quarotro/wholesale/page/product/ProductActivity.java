/*
 * Lists a store's products page by page. The user can narrow them by typed name, by supplier and
 * by a side drawer of filter groups, and can reach delete, image preview, scanning and batch
 * actions from rows and a popup. Search, condition and delete requests go through mPresenter, and
 * the replies come back to onPresenterResult, which hands each one to the paged list, the input
 * search or the filter rebuild. The filter fields are shared state: both search methods send them,
 * the drawer's query and reset buttons write them, and the batch action copies them out. Most
 * refreshes run through the edit box: refreshEdit rewrites its own text, the text watcher fires,
 * and a message delayed by 500 ms picks the search.
 */
package com.quarotro.wholesale.page.product;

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

import cc.shinichi.library.ImagePreview;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.product.ProdListAdapter;
import com.quarotro.wholesale.adapter.product.ProdScreenListAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductItemBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.page.stock.SelectFactoryActivity;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.tencent.mm.opensdk.utils.Log;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductActivity extends BaseActivity implements IProdAttr.View {
    @BindView(R.id.tv_product_amount)
    TextView tvProductAmount;
    @BindView(R.id.product_list)
    RefreshRecyclerView productList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.ic_more)
    ImageView icMore;
    @BindView(R.id.prod_edit)
    ClearEditText prodEdit;
    @BindView(R.id.ic_top)
    ImageView icTop;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.screen_list)
    RecyclerView screenList;
    @BindView(R.id.tv_scan_code)
    ImageView tvScanCode;
    @BindView(R.id.rl_factory)
    RelativeLayout rlFactory;
    @BindView(R.id.tv_eliminate)
    TextView tvEliminate;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.tv_factory)
    TextView tvFactory;


    private IProdAttr.Presenter mPresenter;

    /**
     * One-based page index for the paged list. It is reset to 1 on refresh and filtering, raised
     * by load-more, and lowered again when a page request fails.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per page. A reply with fewer records than this is taken as the last page.
     */
    private int pageSize = 20;

    /**
     * Sent with both searches and cleared to an empty string by resetFilter and filterSearch.
     */
    private String productId = "";
    private String productName = "";//商品名称
    private String providerId = "";//供应商id
    private String order = "";//排序
    /**
     * Defaults to "1", the same value resetFilter restores. filterSearch clears it to empty and
     * refills it only from a checked status option with a non-zero id.
     */
    private String state="1";//状态
    private String unitId = "";//单位id
    /**
     * Ids of checked options from groups other than status, sort, unit and store. filterSearch
     * builds it, and it is passed on to the presenter and to the batch screen.
     */
    private List<Integer> attrIds = new ArrayList<>();//自定义属性id

    private ProdListAdapter prodListAdapter;//商品列表适配器
    private List<ProductFliterEntity> fliterEntityList;//筛选列表
    /**
     * Passed to prodListAdapter at construction. Click handlers read rows from it by adapter
     * position, and its size is shown as the current count.
     */
    private ArrayList<ProductItemBean> prodListData = new ArrayList<>();

    /**
     * Set by refreshData so the next paged reply drops the old rows before adding new ones;
     * prodListResult clears it again.
     */
    private boolean isRefresh = false;//刷新操作

    //商品筛选adapter
    private ProdScreenListAdapter prodScreenListAdapter;
    //筛选适配器数据
    private List<ProdScreenListBean> screenListData = new ArrayList<>();
    /**
     * Column count of the drawer grid. Option rows take one column and title rows take all three,
     * and a group with more than twice this many options (over 6) gets an expand toggle.
     */
    private int mSpanCount = 3;

    private PopupWindow window;
    //更多 nav 的window
    private int windowWidth = 0;
    /**
     * Shared by the scan screen and the batch screen, so onActivityResult treats both replies the
     * same way.
     */
    public static final int REQUEST_BATCH_PRODUCT = 1;
    public static final int REQUEST_ADD_PRODUCT = 2;
    public final static String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";
    /**
     * Used both as the request code and as the expected result code for supplier selection, so
     * that branch does not go through RESULT_OK.
     */
    public static final int RESULT_SELECT_FACTORY = 0;
    public final static String KEY_PRODUCT_ID = "product_id";
    //店铺信息
    public long merchantId;
    //登录后的店铺id
    public long loginMerchantId;
    //修改商品权限
    private int productModifyProduct;
    //新增商品权限
    private int productNewProducts;
    //跨店铺管理权限
    private int crossStoreProduct = -1;
    //查看供应商权限
    private int seeProvider = -1;
    /**
     * Supplier picked in SelectFactoryActivity. Its id feeds providerId and its name feeds
     * tvFactory, and resetFilter clears all three.
     */
    private FactoryBean factoryBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_product);
        // Registered here and unregistered in onDestroy, so onBaseEvent only receives events while
        // the activity is alive.
        EventBusUtil.register(this);
        ButterKnife.bind(this);
        // Must exist before any request is sent; searchProd and searchProdInput skip their request
        // while it is null.
        mPresenter = new ProdAttrPresenterImpl(this);
        initAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(EventBase event) {
        // Only the "refresh_contion" action is handled, and only when it carries data. It
        // refetches the filter groups for the store now in merchantId, and the reply rebuilds the
        // drawer.
        if (event != null && !TextUtils.isEmpty(event.getAction())) {
            switch (event.getAction()) {
                case "refresh_contion":
                    if (event.getData() != null) {
                        mPresenter.getCondition(mContext, merchantId + "");
                    }
                    break;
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


    private void initProdList() {
        // Footer views: a spinner in the theme color while a page loads, and an "already at the
        // bottom" text shown after loadMoreEnd.
        ProgressView progressViews = new ProgressView(mContext);
        progressViews.setIndicatorId(0);//指定动画
        progressViews.setIndicatorColor(ContextCompat.getColor(mContext,R.color.them_color));//指定动画颜色
        productList.setFootLoadingView(progressViews);
        TextView footEndView = new TextView(mContext);
        footEndView.setText("已经到底啦~");
        productList.setFootEndView(footEndView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productList.addItemDecoration(new LineSpaceItemDecoration(0, 2));
        layoutManager.setSmoothScrollbarEnabled(true);
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setLayoutManager(layoutManager);
        prodListAdapter = new ProdListAdapter(R.layout.product_slide_item, prodListData);
        productList.setAdapter(prodListAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color,R.color.them_color,R.color.them_color,R.color.them_color);
    }

    private void initProductScreen() {
        // 禁止手势滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        prodScreenListAdapter = new ProdScreenListAdapter(screenListData);
        GridLayoutManager manager = new GridLayoutManager(this, mSpanCount);
        // Title rows fill all three columns and option rows take one each, so options sit three to
        // a line under their title.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = prodScreenListAdapter.getItemViewType(position);
                if (itemViewType == R.layout.product_attrs_child_item) {
                    return 1;
                }
                return mSpanCount;
            }
        });
        screenList.setLayoutManager(manager);
        screenList.setAdapter(prodScreenListAdapter);
        prodScreenListAdapter.setLayouts(R.layout.product_screen_title_item);
        prodScreenListAdapter.setLayouts(R.layout.product_attrs_child_item);
    }

    @Override
    public void initData() {
        super.initData();
        Log.e("ProductActivity", "0");
        // Login info is cached per user. Without it, merchantId stays 0 and the permission fields
        // keep their initial values, yet the first search and condition request still run.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(
                mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            merchantId = loginInfoBean.getMerchantId();
            loginMerchantId = loginInfoBean.getMerchantId();

            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();

            // Permissions come from menu entries: menu 2 gives the modify, add, cross-store and
            // delete flags, and menu 8 gives the supplier flag. The handlers treat 0 as granted.
            for (LoginMenuBean bean : menuList) {
                if (bean.getMenuId()==2){
                    LoginMenuBean.Perms perms = bean.getPerms();
                    productModifyProduct =perms.getProductModifyProduct();
                    productNewProducts =perms.getProductNewProducts();
                    crossStoreProduct=perms.getCrossStoreProduct();
                    // Delete is offered when productViewDelete is 0. The adapter is refreshed so
                    // rows already on screen pick up the flag; this needs prodListAdapter built by
                    // initView.
                    boolean b = perms.getProductViewDelete() == 0;
                    prodListAdapter.setProdDelete(b);
                    prodListAdapter.notifyDataSetChanged();
                }
                if (bean.getMenuId()==8){
                    seeProvider=bean.getPerms().getSeeProvider();
                }
            }
        }
        // Loads page 1 of the list and fetches the filter groups for the same store. The two
        // replies are handled independently.
        searchProd();
        mPresenter.getCondition(mContext,merchantId + "");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initProdListEvent();
        initProductScreenEvent();
    }

    private void initProdListEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset first. refreshEdit then rewrites the edit text, the watcher
                // schedules the delayed message, and the handler runs the input search or
                // refreshData; either reply stops the spinner.
                currentPage = 1;
                refreshEdit();
            }
        });

        productList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // While a name is typed, the list holds the single 100-row input search. Paging is
                // therefore switched off, and the footer is reset at once.
                if (productName.length() > 0) {
                    productList.loadMoreComplete();
                    return;
                }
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
                // Debounce: each keystroke drops the pending message and sets a new one 500 ms
                // out. Typing "abc" quickly therefore sends one search, after the last key.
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
                switch (view.getId()) {
                    case R.id.cl_prod:
                        pagerStatistics("btn_goods_details");
                        // Editing opens only when productModifyProduct is 0. On RESULT_OK, the
                        // REQUEST_ADD_PRODUCT code makes onActivityResult rerun the search.
                        if (productModifyProduct==0){
                            Intent intent = new Intent(ProductActivity.this, ModifyProductActivity.class);
                            intent.putExtra(KEY_PRODUCT_ID, prodListData.get(position).getProductId());
                            startActivityForResult(intent, REQUEST_ADD_PRODUCT);
                        }else {
                            showCustomToast("您没有修改商品权限，请联系店长添加");
                        }
                        break;
                    case R.id.iv_product_picture:
                        showImage(prodListData.get(position));
                        break;
                }
            }
        });

        prodListAdapter.setOnDeleteClickListener(new ProdListAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(final SwipeMenuLayout swipeMenu, int position) {
                final ProductItemBean productItemBean = prodListData.get(position);
                String message;
                // The prompt depends on stock: stock 0 gives a plain confirmation, while stock 5
                // warns that the product still has stock.
                if (productItemBean.getStock()==0){
                    message="确认删除商品吗？";
                }else {
                    message="选择的商品有库存，确认删除吗？";
                }
                CommonDialogUtils.showCommonDialog(ProductActivity.this, message, new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.beta_cancel_button:
                                swipeMenu.smoothClose();
                                tDialog.dismiss();
                                break;
                            case R.id.beta_confirm_button:
                                // Confirm closes the swipe menu without animation and dismisses
                                // the dialog. It then sends a one-element list under "ids", since
                                // batchIsDelete takes a list.
                                swipeMenu.quickClose();
                                tDialog.dismiss();
                                List<Integer> ids = new ArrayList<>();
                                ids.add(productItemBean.getProductId());
                                Map<String, Object> params = new HashMap<>();
                                params.put("ids", ids);
                                mPresenter.batchIsDelete(mContext, params);
                                break;
                        }
                    }
                });
            }
        });
    }

    private void initProductScreenEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        prodScreenListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped option in the adapter first. A store option also switches
                // merchantId at once and refetches conditions, so the other groups are rebuilt for
                // that store before the query button is pressed.
                prodScreenListAdapter.setOnItemClick(position);
                //店铺选中
                if (screenListData.get(position).isChild() && screenListData.get(position).getName().equals("店铺")) {
                    merchantId = screenListData.get(position).getFliterItemBean().getAttrID();
                    mPresenter.getCondition(mContext,merchantId+"");
                }
            }
        });
        prodScreenListAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                ProdScreenListBean prodScreenListBean = screenListData.get(position);
                // Only groups flagged isShow (more than 6 options) expand or collapse, and isWhole
                // tracks that state by group name.
                if (prodScreenListBean.isShow()){
                    String name = prodScreenListBean.getName();
                    if (prodScreenListAdapter.isWhole(name)){
                        prodScreenListAdapter.removeWhole(name);
                    }else {
                        prodScreenListAdapter.setWhole(name);
                    }
                    prodScreenListAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @OnClick({R.id.ic_title_back, R.id.ic_top, R.id.ic_more, R.id.rl_factory,
            R.id.tv_scan_code, R.id.tv_eliminate, R.id.tv_query})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.ic_top:
                productList.smoothScrollToPosition(0);
                break;
            case R.id.ic_more:
                statePopupWindow();
                break;
            case R.id.rl_factory:
                // Supplier selection opens only with seeProvider 0, which starts at -1 until menu
                // 8 sets it. The reply is matched on RESULT_SELECT_FACTORY in onActivityResult.
                if (seeProvider==0){
                    startActivityForResult(new Intent(this,SelectFactoryActivity.class),RESULT_SELECT_FACTORY);
                }else {
                    showCustomToast("您没有查看供应商权限，请联系店长添加");
                }
                break;
            case R.id.tv_scan_code:
                startScan();
                break;
            case R.id.tv_eliminate:
                resetFilter();
                break;
            case R.id.tv_query:
                filterSearch();
                break;
        }
    }

    /**
     * 扫一扫
     */
    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent,REQUEST_BATCH_PRODUCT);
    }

    //显示"更多"弹窗
    private void statePopupWindow() {
        // The popup and its button listeners are built once and reused. Only the dismiss listener
        // and the dimming are set again on each show.
        if (window == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.more_product2, null);
            window = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setFocusable(true);//设置popup可获取焦点
            window.setOutsideTouchable(true);//设置popup窗体外面是否可触摸
            TextView add_product = (TextView) popupView.findViewById(R.id.bt_add_product);
            TextView filter_product = (TextView) popupView.findViewById(R.id.bt_filter_product);
            TextView bulk_operation = (TextView) popupView.findViewById(R.id.bt_bulk_operation);
            add_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pagerStatistics("btn_goods_page_add");
                    // When adding is denied the popup stays open and only the toast shows.
                    if (productNewProducts==0){
                        Intent intent = new Intent(ProductActivity.this, AddProductActivity.class);
                        startActivityForResult(intent, REQUEST_ADD_PRODUCT);
                        window.dismiss();
                    }else {
                        showCustomToast("您没有新增商品权限，请联系店长添加");
                    }
                }
            });
            filter_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The drawer is locked against swipe gestures, so this button is how it opens.
                    if (!drawerLayout.isDrawerOpen(Gravity.END))
                        drawerLayout.openDrawer(Gravity.END);
                    window.dismiss();
                }
            });
            bulk_operation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The batch screen gets the current filters and store, plus isMystore, which
                    // is true when the viewed store is the login store.
                    Bundle bundle = new Bundle();
                    bundle.putString("productName", productName);
                    bundle.putString("providerId", providerId);
                    bundle.putString("order", order);
                    bundle.putString("state", state);
                    bundle.putString("unitId", unitId);
                    // attrIds is created as an ArrayList and is only cleared or added to here, so
                    // the cast holds.
                    bundle.putIntegerArrayList("attrIds", (ArrayList<Integer>) attrIds);
                    bundle.putString("productId", productId);
                    bundle.putLong("merchantId", merchantId);
                    bundle.putBoolean("isMystore", merchantId == loginMerchantId);
                    Intent intent = new Intent(ProductActivity.this, ProductBatchActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivityForResult(intent,REQUEST_BATCH_PRODUCT);
                    window.dismiss();
                }
            });
            // Measured without constraints once, so that windowWidth is known before the first
            // show, when the view has no width yet.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            windowWidth = popupView.getMeasuredWidth();
        }

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgrounds(1f);
            }
        });
        // Dims the activity to half brightness while the popup shows. The dismiss listener
        // restores full brightness however the popup closes, including on an outside touch.
        darkenBackgrounds(0.5f);
        // Worked example of the x offset: a 300 px popup and a 48 px icon give -300 - 24 = -324
        // px.
        window.showAsDropDown(icMore, -windowWidth - icMore.getWidth() / 2, 0, Gravity.END);
    }

    private void showImage(ProductItemBean bean) {
        try {
            List<String> imgList = bean.getImgList();
            // The preview starts at the first image. A null or empty list only gives a toast, and
            // any exception from the preview is printed and swallowed.
            if (imgList!=null&& imgList.size()>0){
                ImagePreview.getInstance()
                        .setContext(this)
                        .setIndex(0)
                        .setImageList(imgList)
                        .start();
            }else {
                showCustomToast("该商品没有图片");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置
     */
    private void resetFilter() {
        // Restores the defaults (status "1", the login store, no supplier) and rebuilds the
        // drawer, but sends no search. The list changes only on the next query or refresh.
        order = "";
        state = "1";
        unitId = "";
        attrIds.clear();
        currentPage = 1;
        productId = "";
        merchantId=loginMerchantId;
        factoryBean=null;
        providerId="";
        tvFactory.setText("");
        // Rebuilds from fliterEntityList as last fetched, with no new request. After a store
        // option was tapped, it holds that store's groups.
        initScreenListData();
        prodScreenListAdapter.notifyDataSetChanged();
    }

    /**
     * 条件过滤查询
     */
    private void filterSearch() {
        // Every field is cleared first and refilled only from checked options with a non-zero id.
        // For example, a checked sort of id 2 and a brand of id 15 give order "2" and attrIds
        // [15], while state stays empty.
        attrIds.clear();
        order = "";
        state = "";
        unitId = "";
        for (ProdScreenListBean item : screenListData) {
            if (item.isChild() && item.isChecked()) {
                String name = item.getName();
                int attrName = item.getFliterItemBean().getAttrID();
                if (attrName != 0) {
                    switch (name) {
                        case "状态":
                            state = attrName+"";
                            break;
                        case "排序":
                            order = attrName+"";
                            break;
                        case "单位":
                            unitId = attrName+"";
                            break;
                        case "店铺":
                            // A checked store sets merchantId for this search and for later ones,
                            // until reset.
                            merchantId = attrName;
                            break;
                        default:
                            attrIds.add(attrName);
                            break;
                    }
                }
            }
        }
        productId = "";
        // Runs the paged search, which still sends any typed name.
        refreshData();
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * 初始化ScreenListData 数据
     */
    private void initScreenListData() {
        screenListData.clear();
        // With no groups fetched yet, the drawer is left empty.
        if (fliterEntityList == null) {
            return;
        }
        for (ProductFliterEntity item : fliterEntityList) {
            String name = item.getName();
            List<FliterItemBean> voList = item.getVoList();
            String attrName = "";
            // With three columns, a group of 7 options has isShow true (7 > 6), while a group of 6
            // has it false.
            boolean isShow = voList.size() > mSpanCount * 2;
            switch (name){
                case "店铺":
                    // The store group is shown only with cross-store permission (0). Its title
                    // shows the name of the option whose id matches merchantId, or stays empty
                    // when none matches.
                    if (crossStoreProduct==0){
                        for (int i = 0; i < voList.size(); i++) {
                            if (merchantId == voList.get(i).getAttrID()) {
                                attrName = voList.get(i).getAttrName();
                                break;
                            }
                        }
                    }else {
                        continue;
                    }
                    break;
                case "排序":
                    attrName="默认";
                    break;
                case "状态":
                    attrName="已上架";
                    break;
                default:
                    attrName = "全部";
                    break;
            }

            // Each group adds a title row first, then one option row per entry with its index, so
            // positions in screenListData are the grid positions the click handlers read.
            screenListData.add(new ProdScreenListBean(R.layout.product_screen_title_item, item.getName(),attrName, isShow));
            for (int i = 0; i < voList.size(); i++) {
                //循环添加子项
                FliterItemBean itemBean = voList.get(i);
                ProdScreenListBean itemViewType = new ProdScreenListBean(R.layout.product_attrs_child_item, item.getName(), itemBean, i);
                String itemBeanAttrName = itemBean.getAttrName();
                // The default checks match the title labels: "全部" (all) for category, gender,
                // season, brand and unit, "已上架" for status, "默认" for sort, and the current store
                // for the store group.
                if (name.equals("类别") && itemBeanAttrName.equals("全部")) {
                    itemViewType.setChecked(true);
                } else if (name.equals("状态") && itemBeanAttrName.equals("已上架")) {
                    itemViewType.setChecked(true);
                } else if (name.equals("排序") && itemBeanAttrName.equals("默认")) {
                    itemViewType.setChecked(true);
                } else if (name.equals("性别") && itemBeanAttrName.equals("全部")) {
                    itemViewType.setChecked(true);
                } else if (name.equals("季节") && itemBeanAttrName.equals("全部")) {
                    itemViewType.setChecked(true);
                } else if (name.equals("品牌") && itemBeanAttrName.equals("全部")) {
                    itemViewType.setChecked(true);
                } else if (name.equals("单位") && itemBeanAttrName.equals("全部")) {
                    itemViewType.setChecked(true);
                } else if (name.equals("店铺") && merchantId == itemBean.getAttrID()) {
                    itemViewType.setChecked(true);
                }
                screenListData.add(itemViewType);
            }
        }
    }

    private void searchProdInput() {
        if (mPresenter != null) {
            // The name search asks for page 1 with 100 rows. Its reply, 172, replaces the list
            // instead of adding to it.
            mPresenter.prodListSearch(mContext,1,100, productName, providerId, order,
                    state, unitId, attrIds, productId,merchantId + "");
        }
    }

    private void searchProd() {
        pagerStatistics("btn_goods_search");
        if (mPresenter != null) {
            // Paged search. Its reply, 112, is added to the list by prodListResult.
            mPresenter.prodList(mContext,currentPage,pageSize, productName, providerId, order,
                    state, unitId, attrIds, productId,merchantId + "");
        }
    }

    private void refreshData() {
        // Makes prodListResult drop the old rows before adding the new first page.
        isRefresh = true;
        currentPage = 1;
        searchProd();
    }

    private void refreshEdit() {
        // Writing back the same text fires the watcher. This is how swipe refreshes, post-edit
        // reloads and 228 replies restart a search with the current name after the 500 ms delay.
        String s = prodEdit.getText().toString();
        prodEdit.setText(s);
        prodEdit.setSelection(s.length());
    }

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // A clickable drawer consumes taps on its blank areas instead of passing them to the
            // list beneath.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };

    private void prodListResult(Bundle resultData) {
        // Old rows are dropped when the swipe spinner or isRefresh marks this reply as a fresh
        // start. A plain load-more keeps them and adds the new page.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            prodListData.clear();
        }
        if (isRefresh) {
            prodListData.clear();
            isRefresh = false;
        }

        if (resultData != null && resultData.containsKey("key_prod_info")) {
            ProductEntity value = (ProductEntity) resultData.getSerializable("key_prod_info");
            if (value != null) {
                // Also clears when both the request and the reply are page 1, which covers loads
                // that set neither flag, such as the first one.
                if (currentPage == 1) {
                    if (value.getCurrentPage() == 1) {
                        prodListData.clear();
                    }
                }
                List<ProductItemBean> records = value.getRecords();
                prodListAdapter.addNewData(records);
                // Shows the server total and the loaded count; for example, 45 in total after two
                // pages of 20 reads "共45款 当前40款".
                tvProductAmount.setText("共" + value.getTotalRecords() + "款" + " 当前" + prodListData.size() + "款");
                if (prodListData.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }
                // A short page ends paging. With 45 records and 20 per page, pages 1 and 2 reach
                // loadMoreComplete, and page 3, with 5 records, calls loadMoreEnd and returns.
                if (records.size() < pageSize) {
                    productList.loadMoreEnd();
                    return;
                }
            }
        }
        // Also reached when the reply has no data, so the footer is reset in that case too.
        productList.loadMoreComplete();
    }

    @Override
    public void onPresenterResult(int what, int resultCode, android.os.Bundle obj) {
        super.onPresenterResult(what, resultCode, obj);
        // On success, 112 routes to the paged list, 172 to the input search, 118 to the filter
        // conditions, and 228 to a rerun of the current search. Any other code stops the list's
        // loading indicators and shows the "msg" text if present.
        if (resultCode == 0) {
            switch (what) {
                case 112:
                    prodListResult(obj);
                    break;
                case 172:
                    prodListSearchResult(obj);
                    break;
                case 118:
                    if (obj != null && obj.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonRespBean = (CommonRespBean) obj.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
                        // Stored so that resetFilter can rebuild the drawer later without a new
                        // request.
                        fliterEntityList = (List<ProductFliterEntity>) commonRespBean.getData();
                        initScreenListData();
                        prodScreenListAdapter.notifyDataSetChanged();
                    }
                    break;
                case 228:
                    refreshEdit();
                    break;
            }
        } else {
            if (what == 112 || what == 172) {
                swipeRefresh.setRefreshing(false);
            }
            if (what == 112) {
                // A failed page steps the index back, so the next load-more asks for the same page
                // again. For example, if page 3 fails, currentPage returns to 2 and the next
                // scroll requests 3 again.
                if (currentPage > 1) {
                    currentPage--;
                }
                productList.loadMoreComplete();
            }
            if (obj != null && obj.containsKey("msg")) {
                showCustomToast(obj.getString("msg"));
            }
        }
    }

    private void prodListSearchResult(Bundle resultData) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            prodListData.clear();
        }
        if (resultData != null && resultData.containsKey("key_prod_info")) {
            ProductEntity value = (ProductEntity) resultData.getSerializable("key_prod_info");
            if (value != null) {
                // Swaps in the search records at once. Paging flags are left alone because
                // load-more is off while a name is typed.
                prodListAdapter.replaceData(value.getRecords());
                tvProductAmount.setText("共" + value.getTotalRecords() + "款" + " 当前" + prodListData.size() + "款");
                if (prodListData.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the add or modify screen and from the batch screen refresh the list through
        // refreshEdit, but only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADD_PRODUCT) {
                //商品添加或修改成功后刷新编辑框
                refreshEdit();
            }else if (requestCode==REQUEST_BATCH_PRODUCT){
                refreshEdit();
            }
        }
        //扫描返回的结果显示在输入框
        if (resultCode == RESULT_OK && requestCode == REQUEST_BATCH_PRODUCT && data != null) {
            String result = data.getStringExtra("result");
            prodEdit.setText(result);
        }

        // RESULT_SELECT_FACTORY is 0, so both codes must be 0 here. The supplier is recorded, but
        // no search starts until the next query or refresh.
        if (requestCode==RESULT_SELECT_FACTORY && resultCode == RESULT_SELECT_FACTORY && data != null) {
            Bundle extra = data.getBundleExtra("bundle");
            if (extra!=null){
                factoryBean = (FactoryBean) extra.getSerializable(KEY_SELECT_FACTORY);
                if (factoryBean!=null){
                    providerId=factoryBean.getProviderId()+"";
                    tvFactory.setText(factoryBean.getProviderName());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics page tracking, paired with the call in onPause.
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
        EventBusUtil.unregister(this);
        // Drops any pending debounce message so that no search runs after destroy.
        taskHandler.removeCallbacksAndMessages(null);
        drawerLayout.removeDrawerListener(drawerListener);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity.
     */
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 1, the debounced search, is handled. A non-empty name runs the 100-row
            // input search, and an empty one runs a paged refresh from page 1.
            if (msg.what == 1) {
                if (productName.length() > 0) {
                    searchProdInput();
                } else {
                    refreshData();
                }
            }
            return false;
        }
    }).get());

}
