/*
 * Lets the user build a purchase cart by choosing products from a paged, searchable list.
 * Quantities can be entered per colour and size SKU through a grid dialog, by tapping a single-SKU
 * product, or by scanning a barcode. Typing, scanning, pull-to-refresh and load-more each set the
 * paging fields (currentPage, isRefresh, isScan) before calling searchProdList. The presenter
 * answers in onPresenterResult, which merges the page into lisProd and calls initCount. initCount
 * copies cart quantities from lisSaleData onto the displayed rows, recomputes the totals and
 * refreshes the list adapter. Next step, in the page or in the cart popup, returns lisSaleData
 * with setFragmentResult under KEY_SELECT_PRODF and pops.
 */
package com.quarotro.wholesale.page.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdPurchase;
import com.quarotro.wholesale.page.purchase.dialog.InputPurchaseProdStockDialogUtils;
import com.quarotro.wholesale.page.purchase.holder.ShopCarParentHolder;
import com.quarotro.wholesale.page.purchase.holder.ShopCarProdChildHolder;
import com.quarotro.wholesale.presenter.ProdPurchasePresenterImpl;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.widget.EditTextWithDel;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.filter.SecondBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.log.LogUtils;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as the presenter's view for the product list, as the load-more listener of the list footer,
 * and as the swipe-refresh listener. All three routes end in searchProdList with different paging
 * flags.
 */
public class SelectPurchaseProdFragment extends BaseFragment implements IProdPurchase.View, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Empty-state layout, swapped with recyclerProdList whenever a query returns no rows or fails
     * to parse.
     */
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;

    /**
     * Creates the fragment with an empty argument bundle, so initData finds neither "isPend" nor
     * "merchantId" and keeps isPend false and merchantId "".
     */
    public static SelectPurchaseProdFragment newInstance() {
        Bundle args = new Bundle();
        SelectPurchaseProdFragment fragment = new SelectPurchaseProdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bundle may carry the boolean "isPend" and the string "merchantId", which initData reads
     * before the first search.
     */
    public static SelectPurchaseProdFragment newInstance(Bundle bundle) {
        SelectPurchaseProdFragment fragment = new SelectPurchaseProdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound here and the presenter is created before returning, so both exist when
        // onViewCreated runs initAll.
        View view = inflater.inflate(R.layout.fragment_select_prod, container, false);
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        ButterKnife.bind(this, view);
        /*初始化P层*/
        mPresenter = new ProdPurchasePresenterImpl(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Hides the keyboard each time the fragment becomes visible again, for example after the
        // scanner activity closes.
        hideSoftInput();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void initView() {
        super.initView();

        /**
         * 扩大点击范围
         */
        expandTouchArea(tvBack, 20);

    /*禁用滑动抽屉*/
        drawerLayout.setDrawerLockMode(1);

    }

    @Override
    public void initEvent() {
        super.initEvent();

        edtProdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Debounces the search. Each keystroke drops the pending message 1 and posts a new
                // one 500 ms later, so only a 500 ms pause triggers a query. Typing "abc" quickly
                // produces one search for "abc".
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 500);

                LogUtils.logE("onTextChanged", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //=========================================================================================商品
    private int currentPage = 1;
    /**
     * Number of rows requested per page. currentPage is 1-based and grows by one on each
     * load-more.
     */
    private int pageSize = 20;
    /**
     * When true, the next successful page replaces lisProd instead of being appended to it.
     */
    private boolean isRefresh = false;
    /**
     * Search text or scanned code sent to the presenter. A refresh keeps the last value.
     */
    private String productNameOrCode = "";
    private IProdPurchase.Presenter mPresenter;
    /**
     * Cost-price permission from the cached login menu. It is 0 unless menu 2 says otherwise;
     * initTotalData and the adapters mask amounts when it is non-zero.
     */
    private int productViewCostPrice;
    private String state;
    private String order;
    private String unitId;

    @Override
    public void initData() {
        super.initData();

        // isPend must be set before any stock dialog opens, because it decides whether zero
        // quantities survive into the cart.
        if (getArguments() != null && getArguments().containsKey("isPend")) {
            isPend = getArguments().getBoolean("isPend");
        }

        // Reads the cached login info for the current user and stops at the first menu whose id is
        // 2. If no such menu exists or nothing is cached, productViewCostPrice stays 0 and prices
        // are shown.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext,
                CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {

            for (LoginMenuBean loginMenuBean : loginInfoBean.getMenuList()) {
                if (loginMenuBean.getMenuId() == 2) {//商品
                    productViewCostPrice = loginMenuBean.getPerms().getProductViewCostPrice();//0 显示价格  1不显示 价格
                    break;
                }
            }

        }


        // Reads the cached settings for the user. initRateAdd derives isRateAdd and isSaleOut from
        // them; if nothing is cached, both flags stay false.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext,
                CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));

        if (settingEntity != null) {
            initRateAdd(settingEntity);


        }


        // merchantId is read before searchProdList, so the first query is already scoped to the
        // merchant.
        if (getArguments() != null && getArguments().containsKey("merchantId")) {
            merchantId = getArguments().getString("merchantId");
        }
        // Loads the first page. lisProd is still empty here, so append mode gives the same result
        // as a refresh.
        searchProdList();
    }


    /**
     * Derives two flags from the settings. A discount_setting value other than "0" sets isRateAdd.
     * A missing or empty negative_stock_in value, or any value other than "0", sets isSaleOut.
     * When a setting bean is absent, its flag keeps its previous value.
     */
    private void initRateAdd(SettingEntity settingEntity) {
        if (settingEntity == null) {
            return;
        }

        SettingEntity.DiscountSettingBean discountSetting = settingEntity.getDiscount_setting();

        if (discountSetting != null) {
            isRateAdd = !discountSetting.getValue().equals("0");
        }


        SettingEntity.NegativeStockInBean negative_stock_in = settingEntity.getNegative_stock_in();

        if (negative_stock_in != null) {
            // Only the exact value "0" turns isSaleOut off: "1" or "" gives true, "0" gives false.
            // isSaleOut is passed on to the stock dialog and to the cart child holders.
            if (negative_stock_in == null || TextUtils.isEmpty(negative_stock_in.getValue())
                    || !negative_stock_in.getValue().equals("0")) {
                isSaleOut = true;
            } else {
                isSaleOut = false;
            }
        }

    }


    @BindView(R.id.edt_prod_search)
    EditTextWithDel edtProdSearch;

    @BindView(R.id.recycler_prod_list)
    RefreshRecyclerView recyclerProdList;


    @BindView(R.id.lin_bottom_total)
    LinearLayout linBottomTotal;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.tv_next_step)
    TextView tvSaleSave;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;


    /**
     * The callback runs on the Looper of the thread that builds the fragment, which is the main
     * thread, so it can read edtProdSearch. It resets to page 1 in refresh mode and clears scan
     * mode, so a typed search never auto-adds a product.
     */
    private Handler searchHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            productNameOrCode = edtProdSearch.getText().toString();
            isRefresh = true;
            currentPage = 1;
            isScan = false;
            searchProdList();

            return false;
        }
    }).get());


    /**
     * Created lazily by initSalesProdListAdapter on the first initCount. Later calls only hand it
     * lisProd again.
     */
    PurchaseProductListAdapter mAdapter;


    //================================================================商品列表


    List<ProductInfoListBean> lisProd = new ArrayList<>();
    /**
     * The cart. The most recently added or changed product is moved to index 0. Entries are
     * clones, so editing a displayed row does not change the cart directly.
     */
    List<ProductInfoListBean> lisSaleData = new ArrayList<>();
    /**
     * The product last tapped, or the single scan match. The selectBarCode methods read it and
     * clone it into the cart.
     */
    ProductInfoListBean mRecordsBean;

    //筛选商品 属性

    private List<ProductFliterEntity> fliterEntityList;
    List<SecondBean> fliterListData;

    boolean isRateAdd = false;
    boolean isSaleOut = false;
    /**
     * 是否是扫码
     */
    boolean isScan = false;

    private String customId = "";
    private String merchantId = "";
    private List<Integer> attrIds = new ArrayList<>();


    /**
     * Handles the toolbar and bottom-bar buttons. Cart and next step both refuse to act on an
     * empty cart.
     */
    @OnClick({R.id.tv_back, R.id.tv_next_step, R.id.rl_shop_car, R.id.tv_filter_product, R.id.tv_scan})
    public void onClicks(View view) {
        switch (view.getId()) {

            case R.id.tv_scan:
                startScan();
                break;
            case R.id.tv_filter_product:
                // Asks the presenter for the product filter conditions.
                mPresenter.getCondition(mContext);
                break;
            case R.id.rl_shop_car:

                //弹出采购数量相关的 弹出框
                if (null == lisSaleData || lisSaleData.size() == 0) {
                    showCustomToast("请先选择商品");
                    return;
                }
                showShopCarPOP();
                break;

            case R.id.tv_next_step:

                if (lisSaleData.size() == 0) {
                    showCustomToast("请先选择商品");
                    return;
                }
                /*回传值 */
                Bundle bundle = new Bundle();
                // The live cart list is passed as Serializable, which the cast allows because it
                // is an ArrayList, and returned with result code 2 before the fragment pops.
                bundle.putSerializable("KEY_SELECT_PRODF", (Serializable) lisSaleData);
                setFragmentResult(2, bundle);

                pop();


                break;
            case R.id.tv_back:
                // Leaving with a non-empty cart goes through exitApp's confirmation. An empty cart
                // pops at once.
                if (null != lisSaleData && lisSaleData.size() > 0) {
                    exitApp();
                } else {
                    pop();
                }


                break;
        }
    }

    /**
     * 开始使用 扫描扫一扫
     */
    private void startScan() {
        // Request code 1 is the one onActivityResult checks, and the scanned text comes back under
        // the "result" extra.
        Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(openCameraIntent, 1);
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

        /*0 成功*/
        if (resultCode == 0) {
            if (requestCode == 150 && bundle != null && bundle.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
                try {

                    SalesProductListEntity salesProductListEntity = (SalesProductListEntity) bundle.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
                    if (salesProductListEntity != null) {

                        if (salesProductListEntity.getRecords() != null && salesProductListEntity.getRecords().size() > 0) {
                            if (lisProd == null) {
                                lisProd = new ArrayList<>();
                            }

                            // Clearing only in refresh mode is what makes search and scan results
                            // replace the list while load-more pages are appended.
                            if (isRefresh) {
                                lisProd.clear();
                            }


                            lisProd.addAll(salesProductListEntity.getRecords());

                            // The scan auto-add runs before initCount, so the added quantity shows
                            // in the list and totals at once. After a refresh, lisProd holds only
                            // the scan's result page, which initScanData checks for a single
                            // match.
                            if (isScan) {
                                initScanData();
                            }

                            initCount();

                            notAnyRecord.setVisibility(View.GONE);
                            recyclerProdList.setVisibility(View.VISIBLE);
                            recyclerProdList.loadMoreComplete();


                        } else if (salesProductListEntity.getRecords() == null || salesProductListEntity.getRecords().size() == 0) {

                            // Decides what an empty page means. With rows already loaded, a
                            // refresh (a new search with no match) shows the empty state, while
                            // load-more has simply reached the end and shows the end footer. With
                            // nothing loaded, the empty state is shown.
                            if (null != lisProd && lisProd.size() > 0) {
                                if (isRefresh) {//刷新
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerProdList.setVisibility(View.GONE);
                                    recyclerProdList.loadMoreComplete();
                                } else {
                                    recyclerProdList.loadMoreEnd();
                                }
                            } else {
                                //重置状态
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerProdList.setVisibility(View.GONE);
                                recyclerProdList.loadMoreComplete();
                            }


                        }

                    } else {
                        notAnyRecord.setVisibility(View.VISIBLE);
                        recyclerProdList.setVisibility(View.GONE);
                        recyclerProdList.loadMoreComplete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    //重置状态
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerProdList.setVisibility(View.GONE);
                    recyclerProdList.loadMoreComplete();
                }
            }
        } else {
            if (requestCode == 150) {
                if (!isRefresh && currentPage > 1) {
                    currentPage--;
                }
                recyclerProdList.loadMoreComplete();
            }
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }

        }
    }


    /**
     * On the first call it sets up the footer views, the load-more listener, the layout manager
     * and the adapter over lisProd. Later calls only pass lisProd to setDatas. It returns early
     * when lisProd is null.
     */
    private void initSalesProdListAdapter() {

        if (lisProd == null) {
            return;
        }

        if (mAdapter == null) {
            ProgressView loadingView = new ProgressView(mContext);
            loadingView.setIndicatorId(0);
            loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            recyclerProdList.setFootLoadingView(loadingView);

            TextView progressView = new TextView(mContext);
            progressView.setText("已经到底啦~");
            recyclerProdList.setFootEndView(progressView);


            recyclerProdList.setLoadMoreListener(this);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            mAdapter = new PurchaseProductListAdapter(getActivity(), lisProd);
            mAdapter.setProductViewCostPrice(productViewCostPrice);

            mLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerProdList.setNestedScrollingEnabled(false);//设置RecyclerView 滑动
            recyclerProdList.setHasFixedSize(true);
            recyclerProdList.setLayoutManager(mLayoutManager);
            recyclerProdList.setAdapter(mAdapter);


            // Tapping a product with exactly one pending SKU adds 1 to the cart directly. Any
            // other product opens the quantity grid. Only the grid path is guarded against fast
            // repeated clicks, so two dialogs cannot stack.
            mAdapter.setItemListener(new PurchaseProductListAdapter.ItemListener() {
                @Override
                public void onItemClick(ProductInfoListBean ItemBean) {

                    //直接点击
                    mRecordsBean = ItemBean;

                    if (mRecordsBean.getToPendSkuAttrs().size() == 1) {
                        selectBarCodeSingle();

                    } else {

                        if (BaseFragment.isFastClick()) {
                            return;
                        }
                        initInputProdStockData(ItemBean);
                    }


                }

                @Override
                public void onItemPicClick(ProductInfoListBean itemBean) {
                    try {

                        List<LocalMedia> selectList = new ArrayList<>();

                        List<String> mediaList = itemBean.getImgList();

                        if (null != mediaList && mediaList.size() > 0) {
                            for (int i = 0; i < mediaList.size(); i++) {

                                String url = mediaList.get(i);

                                if (mediaList.get(i).contains(",")) {
                                    url = url.substring(0, mediaList.get(i).indexOf(","));
                                }

                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(url, 2));
                                localMedia.setCut(false);


                                selectList.add(localMedia);
                            }
                            PictureSelector.create(SelectPurchaseProdFragment.this)
                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, selectList);
                        } else {
                            showCustomToast("该商品没有图片");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });
        } else {
            mAdapter.setDatas(lisProd);
        }


    }

    List<StockAttrBean> columBeanListSku = new ArrayList<>();
    /**
     * Builds the colour by size grid for the product and shows the input dialog. Any loading
     * dialog is closed first so it does not sit over the grid.
     */
    private void initInputProdStockData(ProductInfoListBean ItemBean) {
        if (ItemBean == null) {
            return;
        }

        // getSkuSelectData clears, refills and returns this same field, so the field and the
        // dialog argument are one list. The dialog callback later walks the field.
        columBeanListSku = getSkuSelectData(ItemBean);

        /*关闭 加载框*/
        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku, ItemBean);


    }

    /**
     * Builds one StockAttrBean per colour, each holding one AttrItemBean per size. Two colours and
     * three sizes give two rows of three cells. Each cell takes the count of the pending SKU with
     * the same colour and size id; if several match, the last one wins. Attribute ids are parsed
     * as int, so a non-numeric id throws NumberFormatException.
     */
    private List<StockAttrBean> getSkuSelectData(ProductInfoListBean productInfoListBean) {

        List<ProductInfoListBean.AttrBean> colours = new ArrayList<>();
        List<ProductInfoListBean.AttrBean> sizes = new ArrayList<>();

        colours.clear();
        sizes.clear();

        colours.addAll(productInfoListBean.getColours());
        sizes.addAll(productInfoListBean.getSizes());

        List<ProductInfoListBean.ToPendSkuAttrsBean> countSkuList = productInfoListBean.getToPendSkuAttrs();


        columBeanListSku.clear();

        for (ProductInfoListBean.AttrBean colourAttrBean : colours) {

            List<AttrItemBean> listrows = new ArrayList<>();
            StockAttrBean stockAttrBean = new StockAttrBean();

            stockAttrBean.setAttrName(colourAttrBean.getAttrName());
            stockAttrBean.setSpecsAttrId(Integer.parseInt(colourAttrBean.getAttrId()));

            for (ProductInfoListBean.AttrBean sizeAttrBean : sizes) {
                AttrItemBean rowBean = new AttrItemBean();

                rowBean.setAttrName(sizeAttrBean.getAttrName());
                rowBean.setSpecsAttrId(Integer.parseInt(sizeAttrBean.getAttrId()));


                if (null != countSkuList) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean : countSkuList) {
                        String countStock = toPendSkuAttrsBean.getCount();
                        if (colourAttrBean.getAttrId().equals(toPendSkuAttrsBean.getColourId()) &&
                                sizeAttrBean.getAttrId().equals(toPendSkuAttrsBean.getSizeId()) &&
                                !TextUtils.isEmpty(countStock)) {
                            /*赋值原有数量*/
                            rowBean.setCount(toPendSkuAttrsBean.getCount());
                        }

                    }
                }


                listrows.add(rowBean);
            }

            stockAttrBean.setListRow(listrows);

            columBeanListSku.add(stockAttrBean);
        }

        return columBeanListSku;

    }


    /**
     * When true, quantities of 0 are kept in the cart entry; otherwise SKUs with stock 0 are
     * dropped when the dialog is confirmed.
     */
    boolean isPend = false;


    /**
     * 弹框录入 配货数量 采购
     *
     * @param columBeanListSku
     * @param productInfoListBean 装入 已配货的数量
     */
    private void showInputProdStockDialog(List<StockAttrBean> columBeanListSku,
                                          ProductInfoListBean productInfoListBean) {


        // The dialog gets the full display width and the display height minus the title bar
        // height.
        WindowManager wm = getActivity().getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();

        int height = wm.getDefaultDisplay().getHeight() - getTitleHeigh();
        new InputPurchaseProdStockDialogUtils(getActivity())

                .showProdStockDialog(drawerLayout, width, height, isSaleOut, columBeanListSku,
                        productInfoListBean,
                        new InputPurchaseProdStockDialogUtils.OnProdStockLisener() {
                            @Override
                            public void onProdStockLisener(List<StockAttrBean> columBeanListSku) {

                                /**
                                 * 提交保存数据
                                 */
                                for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {
                                    productInfoListBean.getToPendSkuAttrs().get(i).setPrice("0");
                                }


                                for (StockAttrBean stockAttrBean : SelectPurchaseProdFragment.this.columBeanListSku) {

                                    List<AttrItemBean> listrows = stockAttrBean.getListRow();

                                    for (AttrItemBean rowBean : listrows) {

                                        if (TextUtils.isEmpty(rowBean.getStock())) {
                                            continue;
                                        }

                                        if (rowBean.getStock().equals("-")) {//跳过 不销售
                                            continue;
                                        }

                                        /*更改数据*/
                                        for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {

                                            String skuColourId = productInfoListBean.getToPendSkuAttrs().get(i).getColourId();
                                            String skuSizeId = productInfoListBean.getToPendSkuAttrs().get(i).getSizeId();

                                            String keyColourId = "" + stockAttrBean.getSpecsAttrId();
                                            String keySizeId = "" + rowBean.getSpecsAttrId();


                                            if (TextUtils.isEmpty(skuColourId) ||
                                                    TextUtils.isEmpty(skuSizeId)) {
                                                continue;

                                            } else if (skuColourId.equals(keyColourId) &&
                                                    skuSizeId.equals(keySizeId)) {

                                                productInfoListBean.getToPendSkuAttrs().get(i).setStock(rowBean.getStock());//库存
                                                String entryPrice = productInfoListBean.getEntryPrice();


                                                /**有进货价时 取进货价*/
                                                if (!TextUtils.isEmpty(entryPrice)) {
                                                    productInfoListBean.getToPendSkuAttrs().get(i).setPrice(entryPrice);
                                                }

                                            }


                                        }
                                    }
                                }


                        /*去掉 配货为0 的数据
                        深拷贝 获得新的对象，用于 和主页面的 添加做比较！*/
                                ProductInfoListBean productInfoListBeanNew = CloneUtils.clone(productInfoListBean);


                                List<ProductInfoListBean.ToPendSkuAttrsBean> mStockSkuList = new ArrayList<>();

                                for (int i = 0; i < productInfoListBean.getToPendSkuAttrs().size(); i++) {

                                    // A SKU is kept only if its stock is non-empty and, unless
                                    // isPend is set, not 0. Stock must be an integer string
                                    // because it goes through Long.parseLong.
                                    if (!isPend) {
                                        if (!TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) &&
                                                Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(i).getStock()) != 0) {

                                            ProductInfoListBean.ToPendSkuAttrsBean data = CloneUtils.clone(productInfoListBean.getToPendSkuAttrs().get(i));
                                            mStockSkuList.add(data);
                                        }
                                    } else {//可以为0
                                        if(!TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(i).getStock())){
                                            ProductInfoListBean.ToPendSkuAttrsBean data = CloneUtils.clone(productInfoListBean.getToPendSkuAttrs().get(i));
                                            mStockSkuList.add(data);
                                        }
                                    }

                                }

                                // If no SKU survived the filter, nothing is added and the user is
                                // asked for a quantity.
                                if (mStockSkuList.size() > 0) {


                                    productInfoListBeanNew.getToPendSkuAttrs().clear();
                                    productInfoListBeanNew.setToPendSkuAttrs(mStockSkuList);

                                    boolean isExist = false;
                                    int exitIndex = 0;
                                    /*判断是否添加过*/
                                    for (int i = 0; i < lisSaleData.size(); i++) {
                                        ProductInfoListBean item = lisSaleData.get(i);

                                        if (TextUtils.isEmpty(item.getProductId()) ||
                                                !item.getProductId().equals(productInfoListBeanNew.getProductId())) {
                                            continue;

                                        } else {

                                            /**库存数量总和*/
                                            for (int k = 0; k < productInfoListBeanNew.getToPendSkuAttrs().size(); k++) {


                                                String productSkuId = productInfoListBeanNew.getToPendSkuAttrs().get(k).getSkuId();
                                                long productStockNew = Long.parseLong(productInfoListBeanNew.getToPendSkuAttrs().get(k).getStock());

                                                boolean isStockAdd = false;//是否做了加法？

                                                if (productStockNew > 0) {//正数 相加,同号相加
                                                    for (int z = 0; z < item.getToPendSkuAttrs().size(); z++) {

                                                        long ItemStockOld = Long.parseLong(item.getToPendSkuAttrs().get(z).getStock());
                                                        if (productSkuId.equals(item.getToPendSkuAttrs().get(z).getSkuId())
                                                                && ItemStockOld >= 0) {
                                                            /**修改数量*/
                                                            long StockAdd = productStockNew + ItemStockOld;
                                                            item.getToPendSkuAttrs().get(z).setStock("" + StockAdd);
                                                            // A merge also replaces the row's price with the
                                                            // newly computed one, so the latest entry price
                                                            // wins.
                                                            item.getToPendSkuAttrs().get(z).setPrice(productInfoListBeanNew.getToPendSkuAttrs().get(k).getPrice());

                                                            isStockAdd = true;
                                                            break;
                                                        }
                                                    }


                                                } else if (productStockNew < 0) {//负数 相加
                                                    for (int z = 0; z < item.getToPendSkuAttrs().size(); z++) {


                                                        long ItemStockOld = Long.parseLong(item.getToPendSkuAttrs().get(z).getStock());

                                                        if (productSkuId.equals(item.getToPendSkuAttrs().get(z).getSkuId())
                                                                && ItemStockOld <= 0) {
                                                            /**修改数量*/
                                                            long StockAdd = productStockNew + ItemStockOld;
                                                            item.getToPendSkuAttrs().get(z).setStock("" + StockAdd);
                                                            item.getToPendSkuAttrs().get(z).setPrice(productInfoListBeanNew.getToPendSkuAttrs().get(k).getPrice());

                                                            isStockAdd = true;
                                                            break;
                                                        }

                                                    }
                                                }

                                                /*不为0 并且没有相加成功*/
                                                if (!isStockAdd && (productStockNew != 0)) {
                                                    item.getToPendSkuAttrs().add(CloneUtils.clone(productInfoListBeanNew.getToPendSkuAttrs().get(k)));
                                                }

                                            }
                                            //重新排序
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                // The merged rows are re-sorted with the bean's
                                                // STOCK_DESCENDING comparator only on API 24 and
                                                // above. Older devices keep insertion order.
                                                item.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                                            }


                                            exitIndex = i;
                                            isExist = true;
                                            break;
                                        }
                                    }
                                    /*加入第一个位置！*/
                                    if (!isExist) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            productInfoListBeanNew.getToPendSkuAttrs().sort(Comparator.comparingLong((ProductInfoListBean.ToPendSkuAttrsBean s) -> Long.parseLong(s.getStock())).reversed());
                                        }

                                        lisSaleData.add(0, productInfoListBeanNew);
                                    } else {//原位置置顶逻辑
                                        // The updated entry is swapped with index 0 rather than
                                        // shifted there, so the previous first item takes its old
                                        // slot. Cart [A,B,C] with C updated becomes [C,B,A].
                                        if (exitIndex != 0) {
                                            Collections.swap(lisSaleData, exitIndex, 0);
                                        }
                                    }


                                    // Pushes the new cart quantities onto the displayed rows and
                                    // totals.
                                    initCount();
                                } else {
                                    showCustomToast("请输入数量");
                                }


                            }
                        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On Activity.RESULT_OK the scanned code becomes the search text, and isScan makes the
        // first page auto-add a single match.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {//扫描二维码/条形码回传
            if (data != null) {
                productNameOrCode = data.getStringExtra("result");

                isScan = true;
                isRefresh = true;
                currentPage = 1;
                searchProdList();


            }
        }
    }


    /**
     * Adds 1 of the scanned product to the cart but does not refresh the screen itself;
     * onPresenterResult calls initCount right after. An entry with one row and no target SKU has
     * row 0 incremented. Otherwise the row whose skuId equals the first target SKU is incremented,
     * or set to "1" if empty.
     */
    private void selectBarCodeSingleScan() {
        boolean isExistSale = false;
        int exitIndex = 0;
        for (int i = 0; i < lisSaleData.size(); i++) {
            ProductInfoListBean item = lisSaleData.get(i);
            if (item.getProductId().equals(mRecordsBean.getProductId())) {

                exitIndex = i;
                isExistSale = true;

                if (item.getToPendSkuAttrs().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {

                    int stock = Integer.parseInt(item.getToPendSkuAttrs().get(0).getStock());
                    lisSaleData.get(i).getToPendSkuAttrs().get(0).setStock("" + (stock + 1));//采购单和销售单统一 修改库存


                } else {
                    //将扫出来的条形码 和属性 进行组合
                    for (int k = 0; k < item.getToPendSkuAttrs().size(); k++) {

                        if (mRecordsBean.getTargetSkuList().get(0).getSkuId().equals(item.getToPendSkuAttrs().get(k).getSkuId())) {
                            String stock = item.getToPendSkuAttrs().get(k).getStock();
                            if (!TextUtils.isEmpty(stock)) {//不为空
                                int stockInt = Integer.parseInt(item.getToPendSkuAttrs().get(k).getStock());
                                lisSaleData.get(i).getToPendSkuAttrs().get(k).setStock("" + (stockInt + 1));//采购单和销售单统一 修改库存

                            } else {
                                lisSaleData.get(i).getToPendSkuAttrs().get(k).setStock("1");//采购单和销售单统一 修改库存

                            }

                        }

                    }
                }
                break;

            }
        }

        // Not yet in the cart: the matching SKU of the displayed row gets stock "1" and a clone
        // goes to index 0. The displayed value is then rewritten by initCount from the cart
        // anyway.
        if (!isExistSale) {

            if (mRecordsBean.getToPendSkuAttrs().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {
                mRecordsBean.getToPendSkuAttrs().get(0).setStock("1");//采购单和销售单统一 修改库存
            } else {
                /**条码赋值 数量1*/
                for (int k = 0; k < mRecordsBean.getToPendSkuAttrs().size(); k++) {
                    if (TextUtils.equals(mRecordsBean.getToPendSkuAttrs().get(k).getSkuId(), mRecordsBean.getTargetSkuList().get(0).getSkuId())) {
                        mRecordsBean.getToPendSkuAttrs().get(k).setStock("1");
                        break;
                    }
                }
            }


            ProductInfoListBean productInfoListBeanNew = CloneUtils.clone(mRecordsBean);
            lisSaleData.add(0, productInfoListBeanNew);

        } else {//原位置置顶逻辑
            if (exitIndex != 0) {
                Collections.swap(lisSaleData, exitIndex, 0);
            }
        }


    }


    /**
     * Tap path for single-SKU products. Each tap adds 1 to row 0, so three taps give 1, 2, 3, and
     * the product moves to the top. An existing row with empty stock is left unchanged.
     */
    private void selectBarCodeSingle() {
        boolean isExistSale = false;
        int exitIndex = 0;
        for (int i = 0; i < lisSaleData.size(); i++) {
            ProductInfoListBean item = lisSaleData.get(i);
            if (item.getProductId().equals(mRecordsBean.getProductId())) {

                exitIndex = i;
                isExistSale = true;
                if (!TextUtils.isEmpty(item.getToPendSkuAttrs().get(0).getStock())) {
                    int stock = Integer.parseInt(item.getToPendSkuAttrs().get(0).getStock());
                    lisSaleData.get(i).getToPendSkuAttrs().get(0).setStock("" + (stock + 1));//采购单和销售单统一 修改库存、
                }
                break;

            }
        }

        if (!isExistSale) {

            // Mutates the displayed row before cloning it. The cart owns the clone, while the
            // displayed row is reset and re-synced by initCount below.
            mRecordsBean.getToPendSkuAttrs().get(0).setStock("1");//采购单和销售单统一 修改库存

            ProductInfoListBean productInfoListBeanNew = CloneUtils.clone(mRecordsBean);
            lisSaleData.add(0, productInfoListBeanNew);


        } else {//原位置置顶逻辑
            if (exitIndex != 0) {
                Collections.swap(lisSaleData, exitIndex, 0);
            }
        }

        initCount();

    }


    //扫码结果只有一个商品时 数量+1
    private void initScanData() {

        if (null != lisProd && lisProd.size() == 1 && isScan) {
            mRecordsBean = lisProd.get(0);


            if (mRecordsBean.getToPendSkuAttrs().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {
                selectBarCodeSingleScan();

            } else if (mRecordsBean.getTargetSkuList().size() == 1) {//多属性扫描得出+1
                selectBarCodeSingleScan();
            }
        }
    }


    /**
     * 销售数量统计
     */
    private void initCount() {

        cleanCount();


        if (lisSaleData.size() > 0) {

            for (int i = 0; i < lisSaleData.size(); i++) {
                ProductInfoListBean productInfoListBean = lisSaleData.get(i);

                for (int k = 0; k < lisProd.size(); k++) {

                    ProductInfoListBean productInfoListBeanK = lisProd.get(k);

                    if (TextUtils.isEmpty(productInfoListBean.getProductId()) || TextUtils.isEmpty(productInfoListBeanK.getProductId())) {
                        continue;
                    }

                    if (productInfoListBean.getProductId().equals(productInfoListBeanK.getProductId())) {


                        for (int m = 0; m < productInfoListBean.getToPendSkuAttrs().size(); m++) {


                            for (int r = 0; r < productInfoListBeanK.getToPendSkuAttrs().size(); r++) {


                                if (productInfoListBean.getToPendSkuAttrs().get(m).getSkuId().equals(
                                        productInfoListBeanK.getToPendSkuAttrs().get(r).getSkuId()
                                )) {


                                    lisProd.get(k).getToPendSkuAttrs().get(r).setStock(lisSaleData.get(i).getToPendSkuAttrs().get(m).getStock());
                                }

                            }


                        }


                    }
                }
            }
        } else {
            cleanCount();
        }


        initTotalData();

        initSalesProdListAdapter();

    }


    /**
     * 重置添加购物车数量
     */
    private void cleanCount() {
        if (lisProd.size() == 0) {
            return;
        }
        for (int i = 0; i < lisProd.size(); i++) {
            ProductInfoListBean productInfoListBean = lisProd.get(i);

            for (int k = 0; k < productInfoListBean.getToPendSkuAttrs().size(); k++) {
                String cound = lisProd.get(i).getToPendSkuAttrs().get(k).getCount();
                lisProd.get(i).getToPendSkuAttrs().get(k).setCount(cound);

                lisProd.get(i).getToPendSkuAttrs().get(k).setStock("0");

            }
        }

    }

    /**
     * Views of the cart popup, assigned each time it is bound. They are null until the popup first
     * opens, which is why initTotalData checks them before writing.
     */
    RecyclerView recyclerView;
    TextView totalNum;
    TextView totalData;
    LinearLayout noContnet;

    /**
     * Reset to null on each popup bind, because every popup brings a new RecyclerView that needs
     * its own adapter.
     */
    GroupRecyclerAdapter<ProductInfoListBean, ShopCarParentHolder, ShopCarProdChildHolder> groupRecyclerAdapter;

    /**
     * Opens the cart as a bottom dialog at full screen width and wires its close and confirm
     * buttons.
     */
    private void showShopCarPOP() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().
                getWindowManager().
                getDefaultDisplay().
                getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = TransformDpiUtils.dip2px(mContext, 2.1310999E09F);


        CommonDialogUtils.showShopDialogBottom(getActivity(), R.layout.poup_shop_car,
                width, height,
                new CommonDialogUtils.OnBindViewListenerss() {
                    @Override
                    public void bindView(BindViewHolder viewHolder, TDialog tDialog) {

                        recyclerView = viewHolder.getView(R.id.recycler_view);
                        totalNum = viewHolder.getView(R.id.tv_sale_num);
                        totalData = viewHolder.getView(R.id.tv_total_data);
                        noContnet = viewHolder.getView(R.id.notAnyRecord);

                        groupRecyclerAdapter = null;


                        // Called only after the popup views are assigned, because
                        // initPurchaseProdAdapter writes to noContnet and recyclerView.
                        initPurchaseProdAdapter();

                        viewHolder.getView(R.id.rl_shop_car).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialogUtils.dismiss();
                            }
                        });

                        viewHolder.getView(R.id.tv_next_step).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same handoff as the page's next-step button, but it also closes
                                // the popup before popping.
                                if (lisSaleData.size() == 0) {
                                    showCustomToast("请先录入数据");

                                    return;
                                }
                                /*回传值 */
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("KEY_SELECT_PRODF", (Serializable) lisSaleData);
                                setFragmentResult(2, bundle);

                                CommonDialogUtils.dismiss();
                                pop();
                            }
                        });


                    }
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Shows the cart as groups: each cart product is a group and its pending SKU rows are the
     * children. The empty view is toggled here and the totals are refreshed at the end.
     */
    private void initPurchaseProdAdapter() {
        if (lisSaleData == null) {
            return;
        }


        if (lisSaleData.size() == 0) {
            noContnet.setVisibility(View.VISIBLE);
        } else {
            noContnet.setVisibility(View.GONE);
        }

        if (groupRecyclerAdapter == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);

            groupRecyclerAdapter = new GroupRecyclerAdapter<ProductInfoListBean,
                    ShopCarParentHolder,
                    ShopCarProdChildHolder>(lisSaleData) {
                @Override
                protected ShopCarParentHolder onCreateGroupViewHolder(ViewGroup parent) {
                    // The parent holder receives productViewCostPrice so it can hide prices.
                    return new ShopCarParentHolder(inflater.inflate(R.layout.layout_shop_car_parent_item, parent, false), productViewCostPrice);
                }

                @Override
                protected ShopCarProdChildHolder onCreateChildViewHolder(ViewGroup parent) {
                    return new ShopCarProdChildHolder(inflater.inflate(R.layout.layout_shop_car_child_item, parent, false));
                }

                @Override
                protected void onBindGroupViewHolder(ShopCarParentHolder holder, int groupPosition) {


                    // The group header is bound with the product's first SKU row, or with null
                    // when it has none.
                    ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrs = null;
                    if (lisSaleData.get(groupPosition).getToPendSkuAttrs().size() > 0) {
                        toPendSkuAttrs = lisSaleData.get(groupPosition).getToPendSkuAttrs().get(0);
                    }
                    holder.setNormalHolder(mContext, getGroup(groupPosition), toPendSkuAttrs, new ShopCarParentHolder.ItemListener() {
                        @Override
                        public void onItemClick(ProductInfoListBean ItemBean) {

                            try {
                                /*开始浏览图片*/
                                List<LocalMedia> selectList = new ArrayList<>();

                                List<String> mediaList = ItemBean.getImgList();

                                if (null != mediaList && mediaList.size() > 0) {
                                    for (int i = 0; i < mediaList.size(); i++) {


                                        String url = mediaList.get(i);
                                        if (mediaList.get(i).contains(",")) {
                                            url = url.substring(0, mediaList.get(i).indexOf(","));
                                        }
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(url, 2));
                                        localMedia.setCut(false);

                                        selectList.add(localMedia);
                                    }
                                    PictureSelector.create(SelectPurchaseProdFragment.this)
                                            .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                            .loadImageEngine(GlideEngine.createGlideEngine())
                                            .openExternalPreview(0, selectList);
                                } else {
                                    showCustomToast("该商品没有图片");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean ItemBean) {
                            lisSaleData.remove(groupPosition);

                            groupRecyclerAdapter.update(lisSaleData);
                            initCount();
                        }

                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean ItemBean) {

                            // From the group header, removing a single SKU drops row 0, the same
                            // row handed to the holder. When one row or none is left, the whole
                            // product is removed.
                            if (lisSaleData.get(groupPosition).getToPendSkuAttrs().size() <= 1) {
                                lisSaleData.remove(groupPosition);

                                groupRecyclerAdapter.update(lisSaleData);
                                initCount();

                            } else {
                                lisSaleData.get(groupPosition).getToPendSkuAttrs().remove(0);


                                groupRecyclerAdapter.update(lisSaleData);
                                initCount();
                            }
                        }

                        @Override
                        public void onInputChange() {
                            // Re-syncs the list and totals after a quantity is edited in the
                            // popup.
                            initCount();
                        }
                    });


                }

                @Override
                protected void onBindChildViewHolder(ShopCarProdChildHolder holder, int groupPosition, final int childPosition) {
                    holder.setNormalHolder(mContext,
                            isSaleOut,
                            getGroup(groupPosition).getToPendSkuAttrs().get(childPosition),
                            lisSaleData,
                            groupPosition, childPosition, new ShopCarProdChildHolder.ItemListener() {
                                @Override
                                public void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean ItemBean) {

                                }

                                @Override
                                public void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean ItemBean) {
                                }

                                @Override
                                public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean ItemBean) {
                                    // Removes the child's own row by childPosition, or the whole
                                    // product when it is the last row. The adapter and the list
                                    // are re-synced after either path.
                                    if (lisSaleData.get(groupPosition).getToPendSkuAttrs().size() <= 1) {
                                        lisSaleData.remove(groupPosition);
                                        groupRecyclerAdapter.update(lisSaleData);
                                        initCount();

                                    } else {
                                        lisSaleData.get(groupPosition).getToPendSkuAttrs().remove(childPosition);
                                        groupRecyclerAdapter.update(lisSaleData);
                                        initCount();
                                    }
                                }

                                @Override
                                public void onInputChange() {
                                    initCount();
                                }
                            });
                }

                @Override
                protected int getChildCount(ProductInfoListBean group) {
                    if (TextUtils.isEmpty(group.getProductId())) {
                        return 0;
                    } else {
                        return group.getToPendSkuAttrs().size();
                    }

                }
            };

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(groupRecyclerAdapter);
            recyclerView.setNestedScrollingEnabled(false);//设置RecyclerView 滑动
            recyclerView.setHasFixedSize(true);
            // The decoration is added only while the adapter is being created for a fresh
            // RecyclerView, so spacing does not pile up across popups.
            recyclerView.addItemDecoration(new LineSpaceItemDecoration(0, TransformDpiUtils.dip2px(mContext, 0)));


        } else {
            groupRecyclerAdapter.update(lisSaleData);
        }
        // Refreshes the totals so the popup's counters show current numbers as soon as it opens.
        initTotalData();

    }

    /**
     * Sums stock over all cart SKU rows, skipping empty values, and sums stock times entry price
     * per product via DoubleUtil.mul, using 0 for a missing price. Rows of 2 and 3 at entry price
     * "150" give a count of 5 and an amount of 750. Negative rows reduce both sums.
     */
    private void initTotalData() {

        /*销售 总数量*/
        long salesTotalNum = 0;
        long salesTotalData = 0;

        if (null != lisSaleData && lisSaleData.size() > 0) {


            for (ProductInfoListBean saleData : lisSaleData) {
                long salesTotalNumItem = 0;
                double salesTotalDataItem = 0;
                for (int k = 0; k < saleData.getToPendSkuAttrs().size(); k++) {
                    ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrs = saleData.getToPendSkuAttrs().get(k);
                    if (!TextUtils.isEmpty(toPendSkuAttrs.getStock())) {
                        salesTotalNumItem = salesTotalNumItem + Long.parseLong(toPendSkuAttrs.getStock());

                        salesTotalDataItem += DoubleUtil.mul(Double.parseDouble(toPendSkuAttrs.getStock()),
                                TextUtils.isEmpty(saleData.getEntryPrice()) ? 0 : Double.parseDouble(saleData.getEntryPrice()));

                    }
                }

                salesTotalNum += salesTotalNumItem;
                salesTotalData += salesTotalDataItem;
            }


            tv_sale_num.setText("" + salesTotalNum);
            // When productViewCostPrice is non-zero the amount is replaced by asterisks both here
            // and in the popup. The count is always shown.
            if (productViewCostPrice == 0) {
                tvTotalData.setText("￥" + StringUtil.formatAmountFen2Yuan(""+salesTotalData));
            } else {
                tvTotalData.setText("￥******");
            }
            tvTotalData.setVisibility(View.VISIBLE);
            tv_sale_num.setVisibility(View.VISIBLE);

            if (null != totalNum) {
                totalNum.setText("" + salesTotalNum);
                totalNum.setVisibility(View.VISIBLE);
            }
            if (null != totalData) {
                if (productViewCostPrice == 0) {
                    totalData.setText("￥" + StringUtil.formatAmountFen2Yuan(""+salesTotalData));
                } else {
                    totalData.setText("￥******");
                }

            }
        } else {
            tvTotalData.setText("");
            tv_sale_num.setText("0");
            tv_sale_num.setVisibility(View.GONE);


            if (null != totalNum) {
                totalNum.setText("0");
                totalNum.setVisibility(View.GONE);
            }
            if (null != totalData) {
                totalData.setText("");
            }
            if (null != noContnet) {
                noContnet.setVisibility(View.VISIBLE);

            }
        }

    }


    @Override
    public void onLoadMore() {
        currentPage = currentPage + 1;
        isRefresh = false;
        isScan = false;
        searchProdList();
    }

    /**
     * 加载数据
     */
    private void searchProdList() {
        if (mPresenter != null) {
            mPresenter.salesProductList(mContext, currentPage,
                    pageSize, customId,
                    productNameOrCode,
                    "",
                    order, state, unitId,merchantId
            );
        }
    }


    /**
     * Asks for confirmation before leaving with unsaved products. Cancel only closes the dialog;
     * confirm closes it and pops, discarding the cart.
     */
    public void exitApp() {
        CommonDialogUtils.showCommonDialog(getActivity(), "所选商品暂未保存，您确定要返回吗？", new CommonDialogUtils.OnViewClickListeners() {

            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    /**取消*/
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        break;
                    /*确定*/
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        pop();
                        break;
                }

            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops any pending debounced search so the callback cannot run after the views it reads
        // are destroyed.
        searchHandler.removeCallbacksAndMessages(null);
        EventBusUtil.unregister(this);
    }


    @Override
    public void onRefresh() {

        isRefresh = true;
        currentPage = 1;
        isScan = false;
        searchProdList();
    }
}
