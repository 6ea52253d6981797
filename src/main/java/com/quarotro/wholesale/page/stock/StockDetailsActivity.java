/*
 * Shows one product's stock per SKU with its totals and image, and lets a permitted user edit each
 * SKU's stock and bounds and save them as a stock-take. Permission flags are read from the cached
 * login record into fields. Loads go to the presenter with productId and filterZero, and the
 * answer comes back through onPresenterResult, which stores stockListEntity and fills the header
 * views and the adapter. The editor button turns on edit mode only after three checks pass, and
 * the save button turns stockList into a request. A successful save, the filter switch and a
 * RESULT_OK return from the modify screen all reload the stock with the current filter.
 */
package com.quarotro.wholesale.page.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.stock.StockDetailsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.StockDetialEntity;
import com.quarotro.wholesale.bean.StockPdAddDataEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.page.product.ModifyProductActivity;
import com.quarotro.wholesale.page.stock.dialog.StockFlowDialog;
import com.quarotro.wholesale.presenter.StockManagerPresenterImpl;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc:  库存详情页面
 */
public class StockDetailsActivity extends BaseActivity implements IStockManager.View{

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_product_code)
    TextView tvProductCode;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.iv_prod_default)
    ImageView ivProdDefault;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_total_cost)
    TextView tvTotalCost;
    @BindView(R.id.sw_filter)
    Switch swFilter;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.rv_stock_details)
    RecyclerView rvStockDetails;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.bt_employee_editor)
    Button btEmployeeEditor;

    /**
     * Image URL or path from the launching bundle; null means the product has no picture, and both
     * the Glide load and showImage check for that.
     */
    private String img;
    /**
     * Starts empty and is set from the bundle; it goes into every stock load and is parsed as an
     * int when the modify screen is opened.
     */
    private String productId = "";
    //0全部，1只会查有数量大于0的
    private String filterZero = "0";
    private StockDetailsAdapter stockDetailsAdapter;
    /**
     * Handed to the adapter when it is built; stockPdSave validates and totals these entries, and
     * the empty-record view is chosen by this list's size.
     */
    private List<StockDetialEntity.SkuListVOSBean> stockList = new ArrayList<>();
    //登录商户ID，用于判断是否是自己店铺的商品
    private long loginMerchantId;

    /**
     * Latest answer from the stock load; it is null until the first load returns, and while it is
     * null the flow dialog and the save do nothing.
     */
    private StockDetialEntity stockListEntity;
    private IStockManager.Presenter mPresenter;
    /**
     * Default 0 means the total cost is shown; any other value read from the menu with id 2 masks
     * it.
     */
    private int productViewCostPrice;//商品管理(成本价查看权限默认查看)

    /**
     * Stays -1 when no menu with id 2 is cached, and the editor button then refuses, because only
     * 0 passes its check.
     */
    private int productModifyProduct = -1; //商品权限（商品修改，0、有权限，1、无权限
    private boolean isStockEdit = true;//库存中编辑权限 默认有权限(0、有权限，1、无权限)
    /**
     * Set to false once a load returns a merchant id other than loginMerchantId; nothing in this
     * class sets it back to true.
     */
    private boolean isStockEditOther = true;//是否是自己店铺的商品

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_details);
        ButterKnife.bind(this);

        // The presenter must exist before any stock load; its results return through
        // onPresenterResult.
        mPresenter = new StockManagerPresenterImpl(this);

        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        rvStockDetails.setLayoutManager(new LinearLayoutManager(this));
        stockDetailsAdapter = new StockDetailsAdapter(R.layout.stock_details_item2, stockList);
        rvStockDetails.setAdapter(stockDetailsAdapter);

        // A missing login record leaves every permission default and loginMerchantId at 0.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            loginMerchantId = loginInfoBean.getMerchantId();
            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();
            if(menuList != null) {
                for (LoginMenuBean menu : menuList) {
                    // There is no break, so every menu is scanned: for id 4, any stockModify value
                    // other than 0 revokes stock editing for good; for id 2, a later duplicate
                    // overwrites the product-modify flag.
                    if (menu.getMenuId() == 4) {
                        if (menu.getPerms().getStockModify() != 0) {
                            isStockEdit = false;
                        }
                    }else if(menu.getMenuId() == 2){
                        productModifyProduct  =menu.getPerms().getProductModifyProduct();
                    }
                }
            }

        }
    }

    @Override
    public void initData() {
        super.initData();

        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();
            if (menuList != null) {
                for (LoginMenuBean menu : menuList) {
                    // Stops at the first menu with id 2, so only that entry's cost-view flag
                    // counts.
                    if (menu.getMenuId() == 2) {
                        productViewCostPrice = menu.getPerms().getProductViewCostPrice();
                        break;
                    }
                }
            }
        }

        // The extras arrive nested under the key "bundle"; without it nothing is loaded and
        // productId stays empty.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (null != bundle) {
            img = bundle.getString("img");
            if (img != null) {
                Glide.with(this).load(img).placeholder(R.mipmap.ic_prod_default).into(ivProdDefault);
            }
            productId = bundle.getString("productId");
            // The first load uses filterZero "0", which is the switch's unchecked value.
            mPresenter.stockDetial(mContext, productId, filterZero);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        swFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle reloads the whole list with the new filter; edit mode is left as it
                // is.
                if(isChecked){
                    filterZero = "1";
                }else{
                    filterZero = "0";
                }
                mPresenter.stockDetial(mContext, productId, filterZero);
            }
        });
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_inventory_flow, R.id.iv_modify,R.id.iv_prod_default, R.id.bt_save, R.id.bt_employee_editor})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_inventory_flow:
                if (isFastClick()) {
                    return;
                }
                pagerStatistics("bth_stock_detailed");
                //查看流水
                if(stockListEntity != null) {
                    StockFlowDialog stockFlowDialog = StockFlowDialog.getInstance();
                    stockFlowDialog.setProductIdFlow(stockListEntity.getProductId(),stockListEntity.getMerchantId()+"");
                    stockFlowDialog.show(getSupportFragmentManager(), "stockFlowDialog");
                }
                break;
            case R.id.iv_modify:
                if (isFastClick()) {
                    return;
                }
                //点击修改跳转到ModifyProductActivity
                Intent intent = new Intent(this, ModifyProductActivity.class);
                // productId must be a decimal integer here or Integer.parseInt throws; request
                // code 2 is what onActivityResult matches to reload the stock.
                intent.putExtra("product_id", Integer.parseInt(productId));
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_prod_default:
                showImage();
                break;
            case R.id.bt_save:
                if (isFastClick()) {
                    return;
                }
                pagerStatistics("bth_stock_detailed_update");
                stockPdSave();
                break;
            case R.id.bt_employee_editor:
                // Three checks run in order: stock-modify permission, a product-modify flag equal
                // to 0, and ownership by the logged-in merchant; the first that fails shows its
                // toast and stops.
                if (!isStockEdit) {
                    showCustomToast("您没有商品编辑库存权限，请联系店长添加");
                    return;
                }
                if (productModifyProduct != 0) {
                    showCustomToast("您没有修改商品权限，请联系店长添加");
                    return;
                }
                if (!isStockEditOther) {
                    showCustomToast("不能编辑其他店铺库存");
                    return;
                }
                // Swaps the editor button for save and redraws every row in edit mode.
                btSave.setVisibility(View.VISIBLE);
                btEmployeeEditor.setVisibility(View.GONE);
                stockDetailsAdapter.setEdit(true);
                stockDetailsAdapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * Validates every SKU row, then builds a one-product stock-take request with before, after and
     * difference values per SKU plus totals, and hands it to the presenter; success comes back as
     * bizCode 159.
     */
    private void stockPdSave() {
        //库存盘点保存接口
        if (stockListEntity == null) {
            return;
        }
        //库存校验
        for (StockDetialEntity.SkuListVOSBean bean : stockList) {
            // One row with an empty edited stock aborts the whole save.
            if (TextUtils.isEmpty(bean.getStock())) {
                showCustomToast("数量不符合要求，请重新核对。");
                return;
            }

            String stockUp= bean.getStockUp();
            String stockDown = bean.getStockDown();
            // Bounds are compared only when both are set and not the text "null"; the upper bound
            // must be strictly larger, so up "10" with down "10" is refused.
            if (!TextUtils.isEmpty(stockUp) && !TextUtils.isEmpty(stockDown) && !stockUp.equals("null") && !stockDown.equals("null")) {
                if (Long.parseLong(stockUp) <= Long.parseLong(stockDown)) {
                    showCustomToast("库存上限必须大于库存下限。");
                    return;
                }
            }
        }
        Map<String, Object> mapRequest = new HashMap<>();

        List<StockPdAddDataEntity.ProductSkuFormsBean> productSkuForms = new ArrayList<>();
        StockPdAddDataEntity.ProductSkuFormsBean ps = new StockPdAddDataEntity.ProductSkuFormsBean();
        ps.setProductId(stockListEntity.getProductId());
        ps.setProductCode(stockListEntity.getProductCode());
        ps.setProductName(stockListEntity.getProductName());

        List<StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean> skuForms = new ArrayList<>();
        //合计
        long countStockAfterCount = 0l;
        long countStockCount = 0l;
        long countStockDiffCount = 0l;
        for (StockDetialEntity.SkuListVOSBean bean : stockList) {
            StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean sb = new StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean();
            String stockAfter = bean.getStock();
            sb.setAfterStock(stockAfter);
            String stock = bean.getCount();
            sb.setBeforeStock(stock);
            // count holds the stock before editing and stock the edited value; both must parse as
            // long or the save throws.
            long stockCount = Long.parseLong(stock);
            long stockAfterCount = Long.parseLong(stockAfter);
            long stockDiffCount = stockAfterCount - stockCount;
            sb.setDiffStock(stockDiffCount + "");
            countStockAfterCount = countStockAfterCount + stockAfterCount;
            countStockCount = countStockCount + stockCount;
            countStockDiffCount = countStockDiffCount + stockDiffCount;

            sb.setSizeId(bean.getSizeId());
            sb.setColourName(bean.getColourName());
            sb.setSizeName(bean.getSizeName());
            sb.setColourId(bean.getColourId());
            sb.setSkuId(bean.getSkuId());
            // An empty bound or the text "null" is sent as an empty string.
            if (!TextUtils.isEmpty(bean.getStockDown()) && !bean.getStockDown().equals("null")) {
                sb.setLowerStock(bean.getStockDown());
            } else {
                sb.setLowerStock("");
            }
            if (!TextUtils.isEmpty(bean.getStockUp()) && !bean.getStockUp().equals("null")) {
                sb.setUpperStock(bean.getStockUp());
            } else {
                sb.setUpperStock("");
            }
            skuForms.add(sb);
        }
        ps.setSkuForms(skuForms);
        productSkuForms.add(ps);
        // Always true, since one product was just added.
        if (productSkuForms.size() > 0) {
            mapRequest.put("productSkuForms", productSkuForms);
        }

        mapRequest.put("totalAfterStock", countStockAfterCount + "");
        mapRequest.put("totalBeforeStock", countStockCount+ "");
        mapRequest.put("totalDiffStock", countStockDiffCount+ "");
        // The totals are sent as strings, while isBatch is the integer 1.
        mapRequest.put("isBatch", 1);

        mPresenter.stockPdSave(mContext, mapRequest);
    }

    /**
     * Previews the single product image full screen through the picture library, or shows a toast
     * when there is none; any exception is printed and swallowed.
     */
    private void showImage() {
        try {
            if (img != null) {
                List<LocalMedia> imagesList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(img);
                localMedia.setCut(false);
                imagesList.add(localMedia);
                PictureSelector.create(this)
                        .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0,imagesList);
            } else {
                showCustomToast("该商品没有图片");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 2, the modify screen, triggers a reload with the
        // current filter; other results are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 2:
                        mPresenter.stockDetial(mContext, productId, filterZero);
                        break;
                }
                break;
        }
    }

    @Override
    public void onPresenterResult(int bizCode, int type, Bundle bundle) {
        super.onPresenterResult(bizCode, type, bundle);
        // type 0 means success, and bizCode picks which call answered; any other type shows the
        // bundle's "msg" if it has one.
        if(type == 0){
            //正常处理
            switch (bizCode){
                case 153://商品库存获取
                    if(bundle != null && bundle.containsKey(StockManagerPresenterImpl.KEY_DISPOSABLE)){
                        stockListEntity  = (StockDetialEntity)bundle.getSerializable(StockManagerPresenterImpl.KEY_DISPOSABLE);
                        // A product from another merchant blocks editing for the rest of this
                        // screen.
                        if(loginMerchantId  != stockListEntity.getMerchantId()){
                            isStockEditOther = false;
                        }

                        if(stockListEntity != null){
                            // A null subtotal or cost is shown as 0; a cost is formatted by
                            // formatAmountFen2Yuan only when productViewCostPrice is 0, and masked
                            // otherwise.
                            if(stockListEntity.getSubtotal() == null){
                                tvStock.setText("总库存:"+0);
                            }else{
                                tvStock.setText("总库存:"+stockListEntity.getSubtotal());
                            }
                            if(stockListEntity.getStockCost() == null){
                                tvTotalCost.setText("总成本:"+0);
                            }else{
                                if(productViewCostPrice == 0){
                                    tvTotalCost.setText("总成本:"+StringUtil.formatAmountFen2Yuan(stockListEntity.getStockCost()));
                                }else {
                                    tvTotalCost.setText("总成本:******");
                                }
                            }
                            tvProductCode.setText(stockListEntity.getProductCode());
                            tvProductName.setText(stockListEntity.getProductName());
                            List<StockDetialEntity.SkuListVOSBean> list = stockListEntity.getSkuListVOS();
                            stockDetailsAdapter.replaceData(list);

                            // The empty-record view follows stockList's size, not the list just
                            // passed to the adapter.
                            if(stockList.size() == 0){
                                notAnyRecord.setVisibility(View.VISIBLE);
                            }else{
                                notAnyRecord.setVisibility(View.GONE);
                            }
                        }

                    }
                    break;
                case 159:
                    //保存库存盘点
                    //保存成功，刷新获取库存
                    setResult(Activity.RESULT_OK, null);
                    showCustomToast("修改成功");
                    mPresenter.stockDetial(mContext, productId, filterZero);

                    btSave.setVisibility(View.INVISIBLE);
                    btEmployeeEditor.setVisibility(View.VISIBLE);
                    stockDetailsAdapter.setEdit(false);
                    stockDetailsAdapter.notifyDataSetChanged();
                    break;
            }
        }else {
            //失败
            if(bundle != null && bundle.containsKey("msg")){
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session calls are paired in onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
