/*
 * Shows a paged product list in which the user ticks products and then runs one batch action on
 * them: shelving or unshelving, price, warning stock, category, discount, delete, or import into
 * their own store. Ticked product ids live in productIdSet. isProductIds copies them into
 * productIds just before a dialog opens, and the dialog callbacks send that list to the presenter.
 * Every request goes through mPresenter, and every result comes back to onPresenterResult, keyed
 * by request code. Page results feed prodListResult, and a successful batch action closes the
 * screen with RESULT_OK.
 */
package com.quarotro.wholesale.page.product;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.product.ProductBatchAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductItemBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.page.product.dialog.CommodityAttrsDialog;
import com.quarotro.wholesale.page.product.dialog.DoubleChoiceDialog;
import com.quarotro.wholesale.page.product.dialog.EarlyWarningDialog;
import com.quarotro.wholesale.page.product.dialog.ModifyDiscoutDialog;
import com.quarotro.wholesale.page.product.dialog.ModifyPriceDialog;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 批量管理
 */
public class ProductBatchActivity extends BaseActivity implements IProdAttr.View {

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, so no code may touch
     * them before that call.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.product_list)
    RefreshRecyclerView productList;
    @BindView(R.id.tv_batch_make)
    TextView tvBatchMake;
    @BindView(R.id.iv_multiple_choice)
    ImageView ivMultipleChoice;
    @BindView(R.id.tv_prod_number)
    TextView tvProdNumber;
    @BindView(R.id.tv_prod_number_bottom)
    TextView tvProdNumberBottom;
    @BindView(R.id.tv_batch_import_prod)
    TextView tvBatchImportProd;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord; //暂无商品信息控件

    /**
     * Created in onCreate. The helpers that send requests check it for null and skip the call, so
     * nothing is sent before it exists.
     */
    private IProdAttr.Presenter mPresenter;
    private ProductBatchAdapter productBatchAdapter;
    //商品列表查询条件字段
    private int currentPage = 1;
    /**
     * Also marks the last page: a page holding fewer than 20 records ends load-more in
     * prodListResult.
     */
    private int pageSize = 20;
    /**
     * Overwritten from the launch bundle in initData. If the bundle lacks a key, getString can
     * leave these fields null.
     */
    private String productId = "";
    private String productName = "";
    private String providerId = "";
    private String order;
    private String state;
    private String unitId;
    /**
     * Replaced wholesale by the bundle's integer list when a bundle is present.
     */
    private List<Integer> attrIds = new ArrayList<>();
    //商品表头，权限
    boolean isProdDelete = true;//商品删除权限
    /**
     * Chooses the enabled action button in initData: batch edit for your own store, import for
     * another store.
     */
    boolean isMystore = true;
    /**
     * The same list object is handed to the adapter, so click positions index straight into it.
     */
    private ArrayList<ProductItemBean> ProdListData = new ArrayList<>();
    //批量编辑是否全部选中
    private boolean isMultipleChoice = false;

    //批量修改的商品id的集合
    private List<Integer> productIds = new ArrayList<>();
    //利用set集合具有唯一性的特征，对选择的商品id进行去重
    private HashSet<Integer> productIdSet = new HashSet<>();
    //网店库 merchantId
    private long merchantId;
    //商品导入权限，0 表示有权限
    private int importProduct = -1;

    /**
     * The presenter is assigned before initAll, so the request helpers do not silently skip their
     * call for lack of a presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_batch_new);
        ButterKnife.bind(this);
        mPresenter = new ProdAttrPresenterImpl(this);
        initAll();
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Widens the tap area of the small select-all icon through the base-class helper, with 30
        // as the extra size.
        expandTouchArea(ivMultipleChoice, 30);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The loading indicator is shown as the list footer while a further page is requested.
        ProgressView progressView = new ProgressView(mContext);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        productList.setFootLoadingView(progressView);
        // This text footer appears once loadMoreEnd is called after a short last page.
        TextView footEndView = new TextView(mContext);
        footEndView.setText("已经到底啦~");
        productList.setFootEndView(footEndView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productList.addItemDecoration(new LineSpaceItemDecoration(0, 0));
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setLayoutManager(linearLayoutManager);

        // The adapter shares ProdListData, so changes to that list and to item check flags show up
        // after notify calls.
        productBatchAdapter = new ProductBatchAdapter(R.layout.product_batch_item, ProdListData);
        productList.setAdapter(productBatchAdapter);

        //滚动刷新颜色
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    @Override
    public void initData() {
        super.initData();
        // All list filters arrive in the "bundle" extra. Without it, the defaults declared on the
        // fields stay in place.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            productName = bundle.getString("productName");
            providerId = bundle.getString("providerId");
            order = bundle.getString("order");
            state = bundle.getString("state");
            unitId = bundle.getString("unitId");
            productId = bundle.getString("productId");
            attrIds = bundle.getIntegerArrayList("attrIds");
            isMystore = bundle.getBoolean("isMystore");
            // merchantId serves twice: as the store filter for the list query and as the source
            // merchant in the import request.
            merchantId = bundle.getLong("merchantId");
        }

        //权限问题
        List<LoginMenuBean> menuBeanList = ((LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"))).getMenuList();
        // Only the first menu entry with id 2 is read. If none exists, isProdDelete stays true and
        // importProduct stays -1, which means no import.
        for (LoginMenuBean shopDataBean : menuBeanList) {
            if (shopDataBean.getMenuId() == 2) {
                LoginMenuBean.Perms perms = shopDataBean.getPerms();
                int productViewDelete = perms.getProductViewDelete();  //商品删除
                importProduct = perms.getImportProduct();
                // A delete permission value of 0 means granted; any other value removes delete
                // from the batch popup.
                isProdDelete = (productViewDelete == 0 ? true : false);
                break;
            }
        }

        //商品列表
        if (isMystore) { //我的商品库
            // In your own store batch editing is on and import is greyed out. The colour change is
            // the only visual cue, since both buttons remain visible.
            tvBatchMake.setEnabled(true);
            tvBatchMake.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvBatchImportProd.setEnabled(false);
            tvBatchImportProd.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
        } else { //店铺商品库
            // In another merchant's store batch editing is off. Import is enabled only when
            // importProduct is 0.
            tvBatchMake.setEnabled(false);
            tvBatchMake.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
            //这里判断商品导入的权限
            if (importProduct == 0) { //有权限
                tvBatchImportProd.setEnabled(true);
                tvBatchImportProd.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
            } else { //无权限
                tvBatchImportProd.setEnabled(false);
                tvBatchImportProd.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
            }
        }

        //请求商品列表数据
        searchProd();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initRecyclerViewEvent();
    }

    private void initRecyclerViewEvent() {

        // Pull-to-refresh only resets the page to 1. The old rows are cleared later in
        // prodListResult, which checks that the refresh spinner is still showing.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                searchProd();
            }
        });

        productList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number moves forward before the request. onPresenterResult moves it
                // back on failure, so the next scroll asks for the same page again.
                currentPage = currentPage + 1;
                searchProd();
            }
        });


        // A tap flips the row's check flag and adds or removes its product id in the set. Because
        // the set is keyed by id, the same product cannot be counted twice.
        productBatchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ProductItemBean itemBean = ProdListData.get(position);
                itemBean.setCheck(!itemBean.isCheck());
                productBatchAdapter.notifyItemChanged(position);
                if (itemBean.isCheck()) {
                    productIdSet.add(itemBean.getProductId());
                } else {
                    productIdSet.remove(itemBean.getProductId());
                }
                // The counter is taken from the set size, not from the rows, so it always matches
                // what the batch actions will send.
                tvProdNumber.setText("已选" + productIdSet.size() + "项");

                //如果选中商品数，等于集合的数量，则全选，否则不全选
                if (productIdSet.size() == ProdListData.size()) {
                    // Example: with 20 rows loaded and all 20 ticked one by one, the icon switches
                    // to selected. Unticking one makes 19 against 20 and resets it.
                    ivMultipleChoice.setImageResource(R.mipmap.ic_batch_select);
                    isMultipleChoice = true;
                } else {
                    ivMultipleChoice.setImageResource(R.mipmap.ic_nocheck);
                    isMultipleChoice = false;
                }
            }
        });


    }

    /**
     * One handler serves the four bottom controls, dispatched by view id.
     */
    @OnClick({R.id.tv_batch_make, R.id.iv_multiple_choice, R.id.tv_batch_import_prod, R.id.tv_cancel})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_batch_make: //批量编辑
                if (isProductIds()) {
                    initBcpPOP();
                }
                break;
            case R.id.iv_multiple_choice: //全选
                multipleChoice();
                break;
            case R.id.tv_cancel: //取消
                finish();
                break;
            case R.id.tv_batch_import_prod: //导入商品
                // Repeats the permission check, since the import button can be tapped while only
                // its colour shows it disabled.
                if (importProduct != 0) return;
                imprortProd();
                break;
        }
    }

    /**
     * Asks for confirmation first. On confirm it takes a fresh snapshot of the selection, then
     * sends the ids with the source merchant id to importMerchantProduct.
     */
    private void imprortProd() {
        CommonDialogUtils.showCommonDialog(this, "确定将您选择的商品信息导入您的店铺？", new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_confirm_button: //确定
                        tDialog.dismiss();

                        //批量修改商品id的集合
                        if (!isProductIds()) break;

                        // The ids sent are the productIds list that isProductIds has just rebuilt
                        // from the selection set.
                        Map<String, Object> params = new HashMap<>();
                        params.put("sourceMerchantId", merchantId);//货源商家id
                        params.put("productIds", productIds);//批量修改商品id的集合
                        mPresenter.importMerchantProduct(mContext, params);

                        break;
                    case R.id.beta_cancel_button: //取消
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Opens a bottom sheet as wide as the screen, listing the batch actions. Each entry first
     * dismisses the sheet, then opens its own confirmation or input dialog.
     */
    private void initBcpPOP() { //弹出批量管理弹窗
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        CommonDialogUtils.showShopDialogBottom(this, R.layout.poup_batch_view, outMetrics.widthPixels, TransformDpiUtils.dip2px(mContext, 2.1310999E09F), new CommonDialogUtils.OnBindViewListenerss() {
            @Override
            public void bindView(BindViewHolder viewHolder, TDialog tDialog) {
                viewHolder.getView(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                    }
                });

                viewHolder.getView(R.id.ll_modify_type).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { //修改类别
                        CommonDialogUtils.dismiss();
                        pagerStatistics("btn_goods_batch_up");
                        if (isProductIds()) {
                            showCategoryDialog();
                        }
                    }
                });


                viewHolder.getView(R.id.ll_upper_shelves).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { //上架
                        CommonDialogUtils.dismiss();
                        pagerStatistics("btn_goods_batch_up");
                        if (isProductIds()) {
                            // Shelving goes through a yes/no dialog. Only the positive button
                            // sends the request, with type 1.
                            DoubleChoiceDialog dialog = DoubleChoiceDialog.newInstance("确认将所选商品上架");
                            dialog.setOnPositiveClickListener(new DoubleChoiceDialog.OnPositiveClickListener() {
                                @Override
                                public void onPositiveClick(DialogInterface dialog, int which) {
                                    batchUpperOrLower(1);
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "upperShelvesDialog");
                        }
                    }
                });

                viewHolder.getView(R.id.ll_lower_shelves).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//下架
                        CommonDialogUtils.dismiss();
                        pagerStatistics("btn_goods_batch_down");
                        if (isProductIds()) {
                            // Unshelving uses the same path as shelving but sends type 0.
                            DoubleChoiceDialog dialog = DoubleChoiceDialog.newInstance("确认将所选商品下架");
                            dialog.setOnPositiveClickListener(new DoubleChoiceDialog.OnPositiveClickListener() {
                                @Override
                                public void onPositiveClick(DialogInterface dialog, int which) {
                                    batchUpperOrLower(0);
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "lowerShelvesDialog");
                        }
                    }
                });

                viewHolder.getView(R.id.ll_modify_price).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                        pagerStatistics("btn_goods_batch_adjust");
                        if (isProductIds()) {
                            ModifyPriceDialog dialog = new ModifyPriceDialog();
                            dialog.setOnBatchPriceCallback(new ModifyPriceDialog.OnBatchPriceCallback() {
                                @Override
                                public void onBatchPriceCallback(Map<String, Object> params) {
                                    // The price dialog builds its own parameter map. The ids added
                                    // here are the snapshot taken by isProductIds when the entry
                                    // was tapped, not the live set.
                                    params.put("ids", productIds);
                                    mPresenter.batchPrice(mContext, params);
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "modifyPriceDialog");
                        }
                    }
                });

                viewHolder.getView(R.id.ll_early_warning).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//预警数量
                        CommonDialogUtils.dismiss();
                        pagerStatistics("btn_goods_batch_warning");
                        if (isProductIds()) {
                            EarlyWarningDialog dialog = new EarlyWarningDialog();
                            dialog.setOnBatchPriceCallback(new EarlyWarningDialog.OnBatchPriceCallback() {
                                @Override
                                public void onBatchPriceCallback(Map<String, Object> params) {
                                    // Warning quantities follow the price flow: the dialog
                                    // supplies the parameters and the selected ids are added
                                    // before batchStock.
                                    params.put("ids", productIds);
                                    mPresenter.batchStock(mContext, params);
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "earlyWarningDialog");
                        }
                    }
                });

                viewHolder.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { //删除
                        CommonDialogUtils.dismiss();
                        // The permission check comes before the selection check, so a user without
                        // delete rights sees that message even with nothing selected.
                        if (!isProdDelete) {
                            showCustomToast("您没有商品删除权限，请联系店长添加");
                            return;
                        }
                        pagerStatistics("btn_goods_batch_delete");
                        if (isProductIds()) {
                            DoubleChoiceDialog dialog = DoubleChoiceDialog.newInstance("确认将所选商品删除");
                            dialog.setOnPositiveClickListener(new DoubleChoiceDialog.OnPositiveClickListener() {
                                @Override
                                public void onPositiveClick(DialogInterface dialog, int which) {
                                    batchDelete();
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "bcpDeleteDialog");
                        }
                    }
                });

                viewHolder.getView(R.id.ll_modify_dis).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismiss();
                        ModifyDiscoutDialog dialog = new ModifyDiscoutDialog();
                        dialog.setOnBatchPriceCallback(new ModifyDiscoutDialog.OnBatchDisCallback() {
                            @Override
                            public void onBatchPriceCallback(Map<String, Object> params) {
                                params.put("ids", productIds);
                                mPresenter.batchProdDis(mContext, params);
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "modifyDiscoutDialog");
                    }
                });
            }
        });
    }

    /**
     * Opens the attribute picker in category mode with no preselected attribute. Picking a
     * category leads to a yes/no dialog before any request is sent.
     */
    private void showCategoryDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.CATEGORY);
        bundle.putInt("attrId", -1);
        CommodityAttrsDialog attrsDialog = CommodityAttrsDialog.getInstance(bundle);
        attrsDialog.show(getSupportFragmentManager(), "categoryDialog");
        attrsDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean data) {
                // Rebuilds productIds again when the category is picked, so changes made while the
                // picker was open are included.
                if (isProductIds()) {
                    DoubleChoiceDialog choiceDialog = DoubleChoiceDialog.newInstance("确认是否调整所选商品类别?");
                    choiceDialog.setOnPositiveClickListener(new DoubleChoiceDialog.OnPositiveClickListener() {
                        @Override
                        public void onPositiveClick(DialogInterface dialog, int which) {
                            if (mPresenter != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("attrId", data.getAttrId());//类别编号
                                params.put("attrName", data.getAttrName());//类别名称
                                params.put("attrType", 4);//属性类型，4：类别
                                params.put("productIds", productIds);//商品Id集合【[325,326]】
                                mPresenter.batchType(mContext, params);
                            }
                        }
                    });
                    choiceDialog.show(getSupportFragmentManager(), "modifTypeDialog");
                }
            }

            @Override
            public void onDeleteCallback(int attrId) {
            }
        });
    }

    /**
     * Toggles select-all across every loaded row, not just the visible ones. The set is cleared
     * and refilled from the rows, so its contents always match the new state.
     */
    private void multipleChoice() {
        if (isMultipleChoice) { //如果是全选状态，则取消全选
            ivMultipleChoice.setImageResource(R.mipmap.ic_nocheck);
            isMultipleChoice = false;
            tvProdNumber.setText("已选0项");
        } else {
            ivMultipleChoice.setImageResource(R.mipmap.ic_batch_select);
            isMultipleChoice = true;
            tvProdNumber.setText("已选" + ProdListData.size() + "项");
        }

        //清空之前集合中的数据
        productIdSet.clear();
        // When deselecting, the loop only clears each flag and the set stays empty. When
        // selecting, every row's id is added.
        for (ProductItemBean item : ProdListData) {
            item.setCheck(isMultipleChoice);
            if (isMultipleChoice) {
                productIdSet.add(item.getProductId());
            }
        }
        // A full refresh is used because every row's check flag may have changed.
        productBatchAdapter.notifyDataSetChanged();
    }

    /**
     * 批量修改商品id的集合
     */
    private boolean isProductIds() {
        // Copies the set into the list the batch requests send. It returns false and shows a toast
        // when nothing is selected, so callers can stop before opening a dialog.
        productIds.clear();
        productIds.addAll(productIdSet);
        if (productIds.size() > 0) {
            return true;
        } else {
            showCustomToast("请先选择商品");
            return false;
        }
    }

    /**
     * Sends the last productIds snapshot with type 1 to shelve or type 0 to unshelve.
     */
    private void batchUpperOrLower(int type) {
        //0下架1上架
        if (mPresenter != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("type", type);//0下架1上架
            params.put("ids", productIds);// 商品Id集合【[325,326]】
            mPresenter.batchUpperOrLower(mContext, params);
        }
    }

    /**
     * @Describe 请求商品列表数据
     */
    private void searchProd() {
        // Sends every current filter plus currentPage. The merchant id is sent as text.
        if (mPresenter != null) {
            mPresenter.prodList(mContext, currentPage, pageSize, productName, providerId, order, state, unitId, attrIds, productId, merchantId + "");
        }
    }

    /**
     * Deletes the ids captured by the latest isProductIds call, after the user has confirmed.
     */
    private void batchDelete() {
        if (mPresenter != null) { //删除商品
            Map<String, Object> params = new HashMap<>();
            params.put("ids", productIds);// 商品Id集合【[325,326]】
            mPresenter.batchIsDelete(mContext, params);
        }
    }

    /**
     * Handles one page of results. During a pull refresh it first clears the rows and the whole
     * selection, so ids from the old rows are not sent.
     */
    private void prodListResult(Bundle bundle) {
        if (swipeRefresh.isRefreshing()) { //刷新操作，必须对数据清空处理
            swipeRefresh.setRefreshing(false);
            ProdListData.clear();
            ivMultipleChoice.setImageResource(R.mipmap.ic_nocheck);
            isMultipleChoice = false;
            productIdSet.clear();
            tvProdNumber.setText("已选0项");
        }
        // A missing bundle or missing product info skips straight to loadMoreComplete, which keeps
        // paging open.
        if (bundle != null && bundle.containsKey("key_prod_info")) {
            ProductEntity productEntity = (ProductEntity) bundle.getSerializable("key_prod_info");
            if (productEntity != null) {
                List<ProductItemBean> records = productEntity.getRecords();
                // The bottom label shows the server's total record count, not the number of rows
                // loaded so far.
                tvProdNumberBottom.setText("全选本页\n（" + productEntity.getTotalRecords() + "）");

                //如果当前是全选状态，所有选中
                if (isMultipleChoice) {
                    // While select-all is on, newly loaded rows arrive already ticked and their
                    // ids join the set, so the selection keeps covering every loaded row.
                    for (ProductItemBean item : records) {
                        item.setCheck(true);
                        productIdSet.add(item.getProductId());
                    }
                    tvProdNumber.setText("已选" + productIdSet.size() + "项");
                }
                // The new records are added after their flags are set, so they appear already
                // ticked.
                productBatchAdapter.addNewData(records);
                // Checked after the adapter adds the page, so the empty view appears only when no
                // rows are loaded at all.
                if (ProdListData.size() == 0) { //暂无商品信息
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }
                // A short page means the end of the list. Example: 13 records against a page size
                // of 20 calls loadMoreEnd and returns before loadMoreComplete.
                if (records.size() < pageSize) {
                    productList.loadMoreEnd();
                    return;
                }
            }
        }

        productList.loadMoreComplete();
    }

    @Override
    public void onPresenterResult(int reqCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(reqCode, resultCode, bundle);
        // resultCode 0 means success. Any other code shows the server message when one is present,
        // and a failed product list request resets the loading state.
        if (resultCode == 0) {
            switch (reqCode) {
                case 120:
                case 121:
                case 122:
                case 228:
                case 267:
                case 268: //批量操作成功
                    showCustomToast("数据同步成功");
                    // RESULT_OK tells the calling screen that products changed before this one
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 112: //商品列表
                    prodListResult(bundle);
                    break;
            }
        } else {
            // A failed list request stops the refresh spinner, or undoes the page increment.
            // Example: a failed load of page 3 sets currentPage back to 2.
            if (reqCode == 112) { //商品列表
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else if (currentPage > 1) {
                    // During a refresh the page is already 1, which is why only load-more failures
                    // roll the page back.
                    currentPage = currentPage - 1;
                }
                productList.loadMoreComplete();
            }
            // Any failed request shows the server's "msg" text if the bundle carries one.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session is paired with onPause so time on this screen is recorded.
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
        // Unregisters this activity from the event bus as it is destroyed.
        EventBusUtil.unregister(this);
    }
}
