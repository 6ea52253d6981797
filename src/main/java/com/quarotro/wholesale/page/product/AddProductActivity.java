/*
 * Collects everything needed to add one product and sends it as a single map through
 * ProdAttrPresenterImpl.prodAdd. It gathers text fields, prices, nine single-choice attributes, a
 * unit, a supplier, photos, colours and sizes, per-cell stock and per-cell barcodes. Colour and
 * size picks live in itemListColor and itemListSize. productStockList holds the colour-by-size
 * stock grid, which the colour, size and stock dialogs keep in step through their add, delete and
 * data callbacks. skuBarcodeBeans keeps per-cell barcodes across dialog rounds by matching
 * colourId and sizeId pairs. A successful add, reported through onPresenterResult, clears the form
 * with cleanData so the next product can be entered on the same screen.
 */
package com.quarotro.wholesale.page.product;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProductStockBean;
import com.quarotro.wholesale.bean.SelectStockBean;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.bean.SkuBarcodeBean;
import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.page.product.dialog.CommodityAttrsDialog;
import com.quarotro.wholesale.page.product.dialog.ProductAttrsDialog;
import com.quarotro.wholesale.page.product.dialog.ProductStockDialog;
import com.quarotro.wholesale.page.product.dialog.SelectMultiplePicturesDialog;
import com.quarotro.wholesale.page.product.dialog.UnitDialog;
import com.quarotro.wholesale.page.stock.SelectFactoryActivity;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.util.ChineseCharacterUtil;
import com.quarotro.wholesale.util.EditLimitUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.util.StringUtil;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 新增商品
 */
public class AddProductActivity extends BaseActivity implements IProdAttr.View {
    /**
     * Bundle key under which the supplier picker returns a FactoryBean; onActivityResult reads it
     * back and takes the provider id and name from it.
     */
    public static final String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";
    /**
     * Request code for the supplier picker. onActivityResult accepts its result only when
     * resultCode is also 0.
     */
    public static final int RESULT_SELECT_FACTORY = 0x0;
    @BindView(R.id.ll_composition)
    LinearLayout llComposition;
    @BindView(R.id.ll_executive_standard)
    LinearLayout llExecutiveStandard;
    @BindView(R.id.ll_security_category)
    LinearLayout llSecurityCategory;
    @BindView(R.id.ll_quality_grade)
    LinearLayout llQualityGrade;
    @BindView(R.id.ll_washing_method)
    LinearLayout llWashingMethod;
    @BindView(R.id.category_view)
    RelativeLayout categoryView;
    @BindView(R.id.color_view)
    RelativeLayout colorView;
    @BindView(R.id.size_view)
    RelativeLayout sizeView;
    @BindView(R.id.factory_view)
    RelativeLayout factoryView;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.et_prod_name)
    ClearEditText etProdName;
    @BindView(R.id.et_prod_code)
    ClearEditText etProdCode;
    @BindView(R.id.iv_barcode_scan)
    ImageView ivBarcodeScan;
    @BindView(R.id.cet_barcode_scan)
    ClearEditText cetBarcodeScan;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.inventory_online)
    TextView inventoryOnline;
    @BindView(R.id.inventory_offline)
    TextView inventoryOffline;
    @BindView(R.id.et_inventory_online)
    ClearEditText etInventoryOnline;
    @BindView(R.id.et_inventory_offline)
    ClearEditText etInventoryOffline;
    @BindView(R.id.iv_prod_photo)
    ImageView ivProdPhoto;
    @BindView(R.id.et_purchase_price)
    ClearEditText etPurchasePrice;
    @BindView(R.id.et_retail_price)
    ClearEditText etRetailPrice;
    @BindView(R.id.et_wholesale_price)
    ClearEditText etWholesalePrice;
    @BindView(R.id.tv_composition)
    TextView tvComposition;
    @BindView(R.id.tv_executive_standard)
    TextView tvExecutiveStandard;
    @BindView(R.id.tv_security_category)
    TextView tvSecurityCategory;
    @BindView(R.id.tv_quality_grade)
    TextView tvQualityGrade;
    @BindView(R.id.tv_washing_method)
    TextView tvWashingMethod;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.tv_barcode_setting)
    TextView tvBarcodeSetting;
    @BindView(R.id.et_remark)
    ClearEditText etRemark;
    @BindView(R.id.et_produce_site)
    ClearEditText etProduceSite;
    @BindView(R.id.et_dealer)
    ClearEditText etDealer;
    @BindView(R.id.date_layout)
    RelativeLayout dateLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.cb_send_micro)
    CheckBox cbSendMicro;
    @BindView(R.id.tv_initial_inventory)
    TextView tvInitialInventory;
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.tv_retail_price)
    TextView tvRetailPrice;
    @BindView(R.id.tv_wholesale_price)
    TextView tvWholesalePrice;
    @BindView(R.id.et_discount)
    ClearEditText etDiscount;
    @BindView(R.id.tv_big_price)
    TextView tvBigPrice;
    @BindView(R.id.et_big_price)
    ClearEditText etBigPrice;
    @BindView(R.id.et_micro_price)
    ClearEditText etMicroPrice;
    @BindView(R.id.et_stock)
    ClearEditText etStock;
    @BindView(R.id.select_stock)
    RelativeLayout selectStock;
    /**
     * Index of the cover photo inside photoList, sent as imgIndex on every save. It stays 0 until
     * the picture dialog reports another index.
     */
    private int indexDefault = 0;
    /**
     * Photo paths reported by the picture dialog, sent as imgUrl only when the list is not empty;
     * photos is the media list passed back into that dialog each time it opens.
     */
    private List<String> photoList = new ArrayList<>();
    private ArrayList<LocalMedia> photos = new ArrayList<>();
    private FactoryBean factoryBean;
    /**
     * Supplier id from the picker result. -1 means no supplier, and prodSave sends providerId only
     * when the value is above 0.
     */
    private int providerId = -1;
    /**
     * Sent as _AutoCheck in every save map. Nothing here sets it to false; cleanData resets it to
     * true.
     */
    private boolean _AutoCheck = true;
    /**
     * Holds at most one entry per attrType, 1 to 9, one type per attribute dialog. The dialog
     * callbacks edit the entry of their type in place or append one when it is missing. prodSave
     * sends the list as a JSON string.
     */
    private List<NormalAttrBean> normalAttrList = new ArrayList<>();
    /**
     * Chosen colours and sizes. getSkuBarcodeList and getStockBeanListSave put a placeholder into
     * whichever list is empty: "均色" with specsAttrId 1 for colour, "均码" with specsAttrId 2 for
     * size. After either call, neither list is empty, which the colour and size callbacks rely on
     * when they test for a lone placeholder.
     */
    private List<AttrItemBean> itemListColor = new ArrayList<>();
    private List<AttrItemBean> itemListSize = new ArrayList<>();
    /**
     * Colours and sizes that hold nonzero stock. They are rebuilt in the stock dialog callback and
     * handed to the colour and size dialogs.
     */
    private ArrayList<SizeStockBean> itemListColorStock = new ArrayList<>();
    private ArrayList<SizeStockBean> itemListSizeStock = new ArrayList<>();
    private UnitBean unitBean;
    /**
     * Stock grid: one ProductStockBean per colour row, each with one SizeStockBean per size. It
     * stays null until getProductStockBeans first builds it, and cleanData sets it back to null.
     * The colour and size add and delete callbacks change it only once it exists.
     */
    private ArrayList<ProductStockBean> productStockList;
    private List<SelectStockBean> stockBeanListSku = new ArrayList<>();
    /**
     * Per-cell barcodes, either returned by the barcode screen or generated by
     * initSkuBarcodeBeans. When the list is empty at save time, getStockBeanListSave generates new
     * ones.
     */
    private ArrayList<SkuBarcodeBean> skuBarcodeBeans = new ArrayList<>();
    /**
     * Style code used by the latest save, either typed or generated in prodSave. Barcode
     * generation appends its filtered form, so prodSave assigns it before building skuForm.
     */
    private String prodCode = "";
    private ProdAttrPresenterImpl mPresenter;
    /**
     * Prefix from ProdCodeUtils.creatProdCode, made in initData and again in cleanData. prodSave
     * builds the main barcode from it only when none is typed.
     */
    private String productBarCode = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_prod);
        setStatusBar();
        ButterKnife.bind(this);
        // Create the presenter before anything can trigger a save, because prodSave calls
        // mPresenter.prodAdd directly.
        mPresenter = new ProdAttrPresenterImpl(this);
        // Keep the grid dialog disabled until a colour or size pick needs a grid. Until then the
        // single etStock box holds the stock.
        selectStock.setEnabled(false);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Each new product gets a fresh barcode prefix here; cleanData draws the next one after a
        // successful add.
        productBarCode = ProdCodeUtils.creatProdCode();
        // The date is written without zero padding and with the month shifted by one, because
        // Calendar.MONTH counts from 0: month index 2 and day 5 show as "-3-5". cleanData later
        // writes yyyy-MM-dd instead.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        tvDate.setText(year + "-" + (month + 1) + "-" + day);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamp only once three or more characters are typed. "150" becomes "100" and "99"
                // is left alone; parseFloat also handles "100.5". setText re-enters this watcher
                // with "100", which is not above 100, so the clamp stops there.
                if (s.length() > 2 && Float.parseFloat(s.toString()) > 100) {
                    etDiscount.setText("100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etPurchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On every change the live Editable goes to EditLimitUtils.twoDecimalPlaces.
                // Retail and wholesale below do the same; the big-customer and micro-store price
                // fields get no watcher.
                EditLimitUtils.twoDecimalPlaces(etPurchasePrice.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etRetailPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditLimitUtils.twoDecimalPlaces(etRetailPrice.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etWholesalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditLimitUtils.twoDecimalPlaces(etWholesalePrice.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @OnClick({R.id.tv_complete, R.id.ic_prod_back, R.id.iv_barcode_scan, R.id.season_view, R.id.brand_view,
            R.id.gender_view, R.id.category_view, R.id.unit_view, R.id.ll_composition, R.id.ll_executive_standard,
            R.id.ll_security_category, R.id.ll_quality_grade, R.id.factory_view, R.id.tv_barcode_setting,
            R.id.date_layout, R.id.select_stock, R.id.color_view, R.id.size_view, R.id.iv_prod_photo,
            R.id.ll_washing_method})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_complete:
                // When isFastClick reports a rapid repeat, the tap is ignored, so nothing is
                // logged or sent. Otherwise the save tap is logged under "btn_goods_add_save"
                // before prodSave runs.
                if (isFastClick())
                    return;
                pagerStatistics("btn_goods_add_save");
                prodSave();
                break;
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.iv_barcode_scan://扫描商品条码
                startScan();
                break;
            case R.id.season_view:
                showSeasonDialog();
                break;
            case R.id.brand_view:
                showBrandDialog();
                break;
            case R.id.gender_view:
                showGenderDialog();
                break;
            case R.id.category_view:
                showCategoryDialog();
                break;
            case R.id.unit_view:
                showUnitDialog();
                break;
            case R.id.ll_composition:
                showComponentDialog();
                break;
            case R.id.ll_executive_standard:
                showExecutiveStandard();
                break;
            case R.id.ll_security_category:
                showSecurityCategory();
                break;
            case R.id.ll_quality_grade:
                showQualityGrade();
                break;
            case R.id.ll_washing_method:
                showWashingMethod();
                break;
            case R.id.factory_view://供应商
                // The supplier choice comes back in onActivityResult under RESULT_SELECT_FACTORY.
                Intent intent_factory = new Intent(this, SelectFactoryActivity.class);
                startActivityForResult(intent_factory, RESULT_SELECT_FACTORY);
                break;
            case R.id.tv_barcode_setting://条码设置
                barcodeSetting();
                break;
            case R.id.date_layout:
                // The picker opens at the date currently shown. The dateDesc it returns replaces
                // the text as given, and prodSave later sends it as onsalesTime.
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        tvDate.setText(dateDesc);
                    }
                }).dateChose(tvDate.getText().toString()).build().showPopWin(this);
                break;
            case R.id.select_stock://库存设置
                // getProductStockBeans normalises the grid and creates productStockList on first
                // use, so productStockList is not null by the time this callback runs.
                ProductStockDialog productStockDialog = new ProductStockDialog();
                productStockDialog.setProductStockBeans(getProductStockBeans());
                productStockDialog.setOnDataCallback(new ProductStockDialog.OnDataCallback() {
                    @Override
                    public void onDataCallback(ArrayList<ProductStockBean> productStockBeans) {
                        if (productStockList != null) {
                            productStockList.clear();
                            productStockList.addAll(productStockBeans);
                        }
                        // The colour and size stock lists are cleared here and rebuilt below from
                        // the returned grid, so they reflect only the latest dialog result.
                        if (itemListColorStock != null) {
                            itemListColorStock.clear();
                        }
                        if (itemListSizeStock != null) {
                            itemListSizeStock.clear();
                        }
                        // Colour stock strings go through Integer.parseInt. A non-numeric one
                        // throws and is caught below: tvStock then keeps its old text, while the
                        // two stock lists may already be partly rebuilt.
                        try {
                            StringBuilder stringBuilder = new StringBuilder();
                            boolean isFirst = true;
                            for (ProductStockBean productStockBean : productStockList) {
                                //颜色
                                AttrItemBean attrItemBean = productStockBean.getAttrItemBean();
                                // A colour enters itemListColorStock only when its stock string is
                                // anything other than exactly "0".
                                if (!attrItemBean.getStock().equals("0")) {
                                    SizeStockBean colorStock = new SizeStockBean(attrItemBean.getAttrName(),
                                            Integer.parseInt(attrItemBean.getStock()),
                                            attrItemBean.getSpecsAttrId());
                                    itemListColorStock.add(colorStock);
                                }
                                List<SizeStockBean> sizeStockBeanList = productStockBean.getSizeStockBeans();
                                //尺码
                                for (SizeStockBean sizeStockBean : sizeStockBeanList) {
                                    // Zero cells are skipped, and ";" goes before every entry
                                    // except the first. Red with S=3 and M=0 plus Blue with S=2
                                    // gives "Red S 3件;Blue S 2件".
                                    if (sizeStockBean.getStock() != 0) {
                                        itemListSizeStock.add(sizeStockBean);
                                        if (isFirst) {
                                            isFirst = false;
                                        } else {
                                            stringBuilder.append(";");
                                        }
                                        stringBuilder.append(attrItemBean.getAttrName()).append(" ").append(sizeStockBean.getName()).append(" ").append(sizeStockBean.getStock()).append("件");
                                    }
                                }
                            }
                            tvStock.setText(stringBuilder.toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
                productStockDialog.show(getSupportFragmentManager(), "productStockDialog");
                break;
            case R.id.color_view://颜色
                // Refuse to open the colour dialog when the first grid row is the specsAttrId 1
                // colour placeholder and its stock is anything but "0". That keeps stock already
                // entered on the placeholder from being mixed with real colours.
                if (productStockList != null && productStockList.size() > 0) {
                    ProductStockBean productStockBean = productStockList.get(0);
                    AttrItemBean attrItemBean = productStockBean.getAttrItemBean();
                    if (attrItemBean.getSpecsAttrId() == 1 && !attrItemBean.getStock().equals("0")) {
                        showCustomToast("均色已有库存，无法选择其他颜色");
                        return;
                    }
                }
                ProductAttrsDialog colorAttrsDialog = ProductAttrsDialog.newInstance(ProductAttrsDialog.TYPE_COLOR);
                colorAttrsDialog.setColorStock(itemListColorStock);
                colorAttrsDialog.setColor(itemListColor);
                colorAttrsDialog.setOnDataCallback(new ProductAttrsDialog.OnDataCallback() {
                    @Override
                    public void onDataCallback(List<AttrItemBean> attrItemBeans) {
                        // Single-stock mode applies when no colour is chosen and sizes are either
                        // empty or just the specsAttrId 2 placeholder: etStock is shown and the
                        // grid dialog is disabled. Otherwise the grid takes over, and etStock is
                        // cleared so getStockBeanListSave's single-cell fallback cannot pick up an
                        // old value.
                        if (attrItemBeans.size() <= 0 && (itemListSize.size() <= 0
                                || (itemListSize.size() == 1 && itemListSize.get(0).getSpecsAttrId() == 2))) {
                            etStock.setVisibility(View.VISIBLE);
                            tvStock.setVisibility(View.GONE);
                            selectStock.setEnabled(false);
                        } else {
                            etStock.setVisibility(View.GONE);
                            etStock.setText("");
                            tvStock.setVisibility(View.VISIBLE);
                            selectStock.setEnabled(true);

                        }
                        if (attrItemBeans.size() > 0) {
                            tvColor.setText(getAttrText(attrItemBeans));
                        } else {
                            tvColor.setText(R.string.default_uniform_color);
                        }
                        // The list is cleared and refilled in place. getSkuBarcodeList, called
                        // next, inserts the "均色" placeholder when the result is empty.
                        itemListColor.clear();
                        itemListColor.addAll(attrItemBeans);
                        //设置条码
                        ArrayList<SkuBarcodeBean> skuBarcodeBeans = getSkuBarcodeList();
                        //比对条码是否有变化
                        if (AddProductActivity.this.skuBarcodeBeans != null && AddProductActivity.this.skuBarcodeBeans.size() != 0) {
                            // A fresh barcode cell list is built for the new colour set. Each cell
                            // takes the barcode of the old cell with the same colourId and sizeId,
                            // so existing barcodes survive colours being added or removed. The
                            // merged list only drives the label in setBarCode; the skuBarcodeBeans
                            // field is left as it was.
                            for (SkuBarcodeBean newBean : skuBarcodeBeans) {
                                for (SkuBarcodeBean oldBean : AddProductActivity.this.skuBarcodeBeans) {
                                    if (oldBean.getColourId().equals(newBean.getColourId()) && oldBean.getSizeId().equals(newBean.getSizeId())) {
                                        newBean.setBarcode(oldBean.getBarcode());
                                        break;
                                    }
                                }
                            }
                        }
                        setBarCode(skuBarcodeBeans);
                    }

                    @Override
                    public void onAdd(AttrItemBean attrItemBean) {
                        //向集合中添加颜色时，必须包含尺码，尺码库存默认为0
                        if (productStockList != null) {
                            // A new colour row gets one zero-stock cell per current size, so every
                            // row has the same size columns. With sizes S and M, adding Red gives
                            // Red with S:0 and M:0.
                            ArrayList<SizeStockBean> sizeStockBeans = new ArrayList<>();
                            for (AttrItemBean sizeItemBean : itemListSize) {
                                sizeStockBeans.add(new SizeStockBean(sizeItemBean.getAttrName(), 0, sizeItemBean.getSpecsAttrId()));
                            }
                            ProductStockBean productStockBean = new ProductStockBean(attrItemBean, sizeStockBeans);
                            productStockList.add(productStockBean);
                        }
                    }

                    @Override
                    public void onDelete(AttrItemBean attrItemBean) {
                        if (productStockList != null) {
                            // Removes the first row whose colour id matches. The break right after
                            // remove ends the for-each before its iterator touches the changed
                            // list.
                            for (ProductStockBean productStockBean : productStockList) {
                                if (productStockBean.getAttrItemBean().getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                                    productStockList.remove(productStockBean);
                                    break;
                                }
                            }
                        }
                    }
                });
                colorAttrsDialog.show(getSupportFragmentManager(), "productColorDialog");
                break;
            case R.id.size_view://尺码
                // Refuse to open the size dialog when any colour row starts with the specsAttrId 2
                // size placeholder holding stock above 0. Each row is checked only at index 0 of
                // its size list.
                if (productStockList != null && productStockList.size() > 0) {
                    for (ProductStockBean productStockBean : productStockList) {
                        ArrayList<SizeStockBean> sizeStockBeans = productStockBean.getSizeStockBeans();
                        SizeStockBean sizeStockBean = sizeStockBeans.get(0);
                        if (sizeStockBean.getSpecsAttrId() == 2 && sizeStockBean.getStock() > 0) {
                            showCustomToast("均码已有库存，无法选择其他尺码");
                            return;
                        }
                    }
                }
                ProductAttrsDialog sizeAttrsDialog = ProductAttrsDialog.newInstance(ProductAttrsDialog.TYPE_SIZE);
                sizeAttrsDialog.setSizeStock(itemListSizeStock);
                sizeAttrsDialog.setSize(itemListSize);
                sizeAttrsDialog.setOnDataCallback(new ProductAttrsDialog.OnDataCallback() {
                    @Override
                    public void onDataCallback(List<AttrItemBean> attrItemBeans) {
                        // Mirror of the colour rule: single-stock mode when no size is chosen and
                        // colours are either empty or just the specsAttrId 1 placeholder, which
                        // getSkuBarcodeList may have inserted earlier.
                        if (attrItemBeans.size() <= 0 && (itemListColor.size() <= 0
                                || (itemListColor.size() == 1 && itemListColor.get(0).getSpecsAttrId() == 1))) {
                            etStock.setVisibility(View.VISIBLE);
                            tvStock.setVisibility(View.GONE);
                            selectStock.setEnabled(false);
                        } else {
                            etStock.setVisibility(View.GONE);
                            etStock.setText("");
                            tvStock.setVisibility(View.VISIBLE);
                            selectStock.setEnabled(true);
                        }
                        if (attrItemBeans.size() > 0) {
                            tvSize.setText(getAttrText(attrItemBeans));
                        } else {
                            tvSize.setText(R.string.default_size);
                        }
                        itemListSize.clear();
                        itemListSize.addAll(attrItemBeans);
                        //设置条码
                        ArrayList<SkuBarcodeBean> skuBarcodeBeans = getSkuBarcodeList();
                        //比对条码是否有变化
                        if (AddProductActivity.this.skuBarcodeBeans != null && AddProductActivity.this.skuBarcodeBeans.size() != 0) {
                            // Same barcode carry-over as in the colour callback, this time after
                            // the size set changes.
                            for (SkuBarcodeBean newBean : skuBarcodeBeans) {
                                for (SkuBarcodeBean oldBean : AddProductActivity.this.skuBarcodeBeans) {
                                    if (oldBean.getColourId().equals(newBean.getColourId()) && oldBean.getSizeId().equals(newBean.getSizeId())) {
                                        newBean.setBarcode(oldBean.getBarcode());
                                        break;
                                    }
                                }
                            }
                        }
                        setBarCode(skuBarcodeBeans);
                    }

                    @Override
                    public void onAdd(AttrItemBean attrItemBean) {
                        //向集合中添加一个尺码后，需要遍历每种颜色添加该尺码库存
                        if (productStockList != null) {
                            // Each colour row gets its own new zero-stock SizeStockBean, so
                            // editing one row's stock for this size leaves the other rows
                            // unchanged.
                            for (ProductStockBean productStockBean : productStockList) {
                                SizeStockBean sizeStockBean = new SizeStockBean(attrItemBean.getAttrName(), 0, attrItemBean.getSpecsAttrId());
                                productStockBean.getSizeStockBeans().add(sizeStockBean);
                            }
                        }
                    }

                    @Override
                    public void onDelete(AttrItemBean attrItemBean) {
                        //删除一个尺码后，需要遍历每种颜色删除该尺码库存
                        if (productStockList != null) {
                            for (ProductStockBean productStockBean : productStockList) {

                                // Each row loses its first size cell with the deleted id. The
                                // break after remove again stops the for-each before it iterates
                                // the changed list.
                                List<SizeStockBean> sizeStockBeanList = productStockBean.getSizeStockBeans();
                                for (SizeStockBean sizeStockBean : sizeStockBeanList) {
                                    if (sizeStockBean.getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                                        sizeStockBeanList.remove(sizeStockBean);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                sizeAttrsDialog.show(getSupportFragmentManager(), "productSizeDialog");
                break;
            case R.id.iv_prod_photo:
                SelectMultiplePicturesDialog dialog = SelectMultiplePicturesDialog.getInstance();
                dialog.setPhotos(photos);
                dialog.setOnPhotoListListener(new SelectMultiplePicturesDialog.OnPhotoListListener() {
                    @Override
                    public void onPhotoListListener(List<String> data, int index) {
                        // photoList takes the dialog's data. The reported index is used as the
                        // cover only when it is inside the list; otherwise the placeholder image
                        // is shown.
                        photoList.clear();
                        photoList.addAll(data);
                        indexDefault = index;
                        if (photoList.size() > 0 && photoList.size() > indexDefault) {
                            String photoObj = photoList.get(indexDefault);
                            // Only the text before the first comma is loaded as the cover:
                            // "a.jpg,b.jpg" loads "a.jpg". photoList keeps the full string for
                            // saving.
                            if (photoObj.contains(",")) {
                                photoObj = photoObj.substring(0, photoObj.indexOf(","));
                            }
                            Glide.with(mContext).load(photoObj).placeholder(R.mipmap.ic_prod_photo).into(ivProdPhoto);
                        } else {
                            Glide.with(mContext).load(R.mipmap.ic_prod_photo).into(ivProdPhoto);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showCustomToast(errorMsg);
                    }
                });
                dialog.show(getSupportFragmentManager(), "selectMultiplePicturesDialog");
                break;

        }
    }

    private void showUnitDialog() {
        // The dialog gets the current unit id, or -1 when no unit is chosen.
        UnitDialog dialog = UnitDialog.getInstance(unitBean != null ? unitBean.getUnitId() : -1);
        dialog.show(getSupportFragmentManager(), "unitDialog");
        dialog.setOnDataCallback(new UnitDialog.OnDataCallback() {
            @Override
            public void onDataCallback(UnitBean unitBean) {
                AddProductActivity.this.unitBean = unitBean;
                tvUnit.setText(AddProductActivity.this.unitBean.getUnitName());
            }

            @Override
            public void onDeleteCallback(int attrId) {
                // unitBean here is the activity field, so the shown unit is cleared only when the
                // deleted unit is the one currently chosen.
                if (unitBean != null && unitBean.getUnitId() == attrId) {
                    unitBean = null;
                    tvUnit.setText("");
                }
            }
        });
    }

    /**
     * Finds the current entry with attrType 1 and passes its attrId, or -1 when there is none, so
     * CommodityAttrsDialog opens with the season already held. The next eight methods follow the
     * same steps for attrTypes 2 to 9.
     */
    private void showSeasonDialog() {
        //季节
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.SEASON);
        boolean isHit = false;
        for (NormalAttrBean normalAttrBean : normalAttrList) {
            if (normalAttrBean.getAttrType() == 1) {
                bundle.putInt("attrId", normalAttrBean.getAttrId());
                isHit = true;
                break;
            }
        }
        if (!isHit) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog seasonDialog = CommodityAttrsDialog.getInstance(bundle);
        seasonDialog.show(getSupportFragmentManager(), "seasonDialog");
        seasonDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean normalAttrBean) {
                tvSeason.setText(normalAttrBean.getAttrName());
                //验证ID是否存在，存在则编辑，不存在则添加
                for (NormalAttrBean attrBean : normalAttrList) {
                    if (attrBean.getAttrType() == 1) {
                        attrBean.setAttrId(normalAttrBean.getAttrId());
                        attrBean.setAttrName(normalAttrBean.getAttrName());
                        return;
                    }
                }
                normalAttrBean.setAttrType(1);
                normalAttrList.add(normalAttrBean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                // Only the first type 1 entry is checked, and it is removed only when its id
                // equals the deleted id. The break after remove ends the loop before the iterator
                // reads the changed list.
                for (NormalAttrBean normalAttrBean : normalAttrList) {
                    if (normalAttrBean.getAttrType() != 1) {
                        continue;
                    }
                    if (normalAttrBean.getAttrId() == attrId) {
                        normalAttrList.remove(normalAttrBean);
                        tvSeason.setText("");
                    }
                    break;
                }
            }
        });
    }

    /**
     * Same flow as the season dialog, using attrType 2 and tvBrand.
     */
    private void showBrandDialog() {
        //品牌
        Bundle bandBundle = new Bundle();
        bandBundle.putInt("type", CommodityAttrsDialog.BRAND);
        boolean isHit = false;
        for (NormalAttrBean normalAttrBean : normalAttrList) {
            if (normalAttrBean.getAttrType() == 2) {
                bandBundle.putInt("attrId", normalAttrBean.getAttrId());
                isHit = true;
                break;
            }
        }
        if (!isHit) {
            bandBundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog bandDialog = CommodityAttrsDialog.getInstance(bandBundle);
        bandDialog.show(getSupportFragmentManager(), "brandDialog");
        bandDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean normalAttrBean) {
                tvBrand.setText(normalAttrBean.getAttrName());
                //验证ID是否存在，存在则编辑，不存在则添加
                for (NormalAttrBean attrBean : normalAttrList) {
                    if (attrBean.getAttrType() == 2) {
                        attrBean.setAttrId(normalAttrBean.getAttrId());
                        attrBean.setAttrName(normalAttrBean.getAttrName());
                        return;
                    }
                }
                normalAttrBean.setAttrType(2);
                normalAttrList.add(normalAttrBean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean normalAttrBean : normalAttrList) {
                    if (normalAttrBean.getAttrType() != 2) {
                        continue;
                    }
                    if (normalAttrBean.getAttrId() == attrId) {
                        normalAttrList.remove(normalAttrBean);
                        tvBrand.setText("");
                    }
                    break;
                }
            }
        });
    }

    /**
     * Same flow as the season dialog, using attrType 3 and tvGender.
     */
    private void showGenderDialog() {
        //性别
        Bundle genderBundle = new Bundle();
        genderBundle.putInt("type", CommodityAttrsDialog.GENDER);
        boolean isHit = false;
        for (NormalAttrBean normalAttrBean : normalAttrList) {
            if (normalAttrBean.getAttrType() == 3) {
                genderBundle.putInt("attrId", normalAttrBean.getAttrId());
                isHit = true;
                break;
            }
        }
        if (!isHit) {
            genderBundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog genderDialog = CommodityAttrsDialog.getInstance(genderBundle);
        genderDialog.show(getSupportFragmentManager(), "genderDialog");
        genderDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean normalAttrBean) {
                tvGender.setText(normalAttrBean.getAttrName());
                //验证ID是否存在，存在则编辑，不存在则添加
                for (NormalAttrBean attrBean : normalAttrList) {
                    if (attrBean.getAttrType() == 3) {
                        attrBean.setAttrId(normalAttrBean.getAttrId());
                        attrBean.setAttrName(normalAttrBean.getAttrName());
                        return;
                    }
                }
                normalAttrBean.setAttrType(3);
                normalAttrList.add(normalAttrBean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean normalAttrBean : normalAttrList) {
                    if (normalAttrBean.getAttrType() != 3) {
                        continue;
                    }
                    if (normalAttrBean.getAttrId() == attrId) {
                        normalAttrList.remove(normalAttrBean);
                        tvGender.setText("");
                    }
                    break;
                }
            }
        });
    }

    /**
     * Same flow as the season dialog, using attrType 4 and tvCategory.
     */
    private void showCategoryDialog() {
        //品类
        Bundle categoryBundle = new Bundle();
        categoryBundle.putInt("type", CommodityAttrsDialog.CATEGORY);
        boolean isHit = false;
        for (NormalAttrBean normalAttrBean : normalAttrList) {
            if (normalAttrBean.getAttrType() == 4) {
                categoryBundle.putInt("attrId", normalAttrBean.getAttrId());
                isHit = true;
                break;
            }
        }
        if (!isHit) {
            categoryBundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog categoryDialog = CommodityAttrsDialog.getInstance(categoryBundle);
        categoryDialog.show(getSupportFragmentManager(), "categoryDialog");
        categoryDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean normalAttrBean) {
                tvCategory.setText(normalAttrBean.getAttrName());
                //验证ID是否存在，存在则编辑，不存在则添加
                for (NormalAttrBean attrBean : normalAttrList) {
                    if (attrBean.getAttrType() == 4) {
                        attrBean.setAttrId(normalAttrBean.getAttrId());
                        attrBean.setAttrName(normalAttrBean.getAttrName());
                        return;
                    }
                }
                normalAttrBean.setAttrType(4);
                normalAttrList.add(normalAttrBean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean normalAttrBean : normalAttrList) {
                    if (normalAttrBean.getAttrType() != 4) {
                        continue;
                    }
                    if (normalAttrBean.getAttrId() == attrId) {
                        normalAttrList.remove(normalAttrBean);
                        tvCategory.setText("");
                    }
                    break;
                }
            }
        });
    }

    /**
     * Same flow as the season dialog, using attrType 5 and tvComposition.
     */
    private void showComponentDialog() {
        //成分
        Bundle componentBundle = new Bundle();
        componentBundle.putInt("type", CommodityAttrsDialog.COMPONENT);
        boolean isHit = false;
        for (NormalAttrBean normalAttrBean : normalAttrList) {
            if (normalAttrBean.getAttrType() == 5) {
                componentBundle.putInt("attrId", normalAttrBean.getAttrId());
                isHit = true;
                break;
            }
        }
        if (!isHit) {
            componentBundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog componentDialog = CommodityAttrsDialog.getInstance(componentBundle);
        componentDialog.show(getSupportFragmentManager(), "componentDialog");
        componentDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean normalAttrBean) {
                tvComposition.setText(normalAttrBean.getAttrName());
                //验证ID是否存在，存在则编辑，不存在则添加
                for (NormalAttrBean attrBean : normalAttrList) {
                    if (attrBean.getAttrType() == 5) {
                        attrBean.setAttrId(normalAttrBean.getAttrId());
                        attrBean.setAttrName(normalAttrBean.getAttrName());
                        return;
                    }
                }
                normalAttrBean.setAttrType(5);
                normalAttrList.add(normalAttrBean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean normalAttrBean : normalAttrList) {
                    if (normalAttrBean.getAttrType() != 5) {
                        continue;
                    }
                    if (normalAttrBean.getAttrId() == attrId) {
                        normalAttrList.remove(normalAttrBean);
                        tvComposition.setText("");
                    }
                    break;
                }
            }
        });
    }

    /**
     * Same flow as the season dialog, using attrType 6 and tvExecutiveStandard.
     */
    private void showExecutiveStandard() {
        //执行标准
        Bundle executiveBundle = new Bundle();
        executiveBundle.putInt("type", CommodityAttrsDialog.EXECUTIVE_STANDARD);
        boolean isHit = false;
        for (NormalAttrBean normalAttrBean : normalAttrList) {
            if (normalAttrBean.getAttrType() == 6) {
                executiveBundle.putInt("attrId", normalAttrBean.getAttrId());
                isHit = true;
                break;
            }
        }
        if (!isHit) {
            executiveBundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog executiveDialog = CommodityAttrsDialog.getInstance(executiveBundle);
        executiveDialog.show(getSupportFragmentManager(), "executiveStandardDialog");
        executiveDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean normalAttrBean) {
                tvExecutiveStandard.setText(normalAttrBean.getAttrName());
                //验证ID是否存在，存在则编辑，不存在则添加
                for (NormalAttrBean attrBean : normalAttrList) {
                    if (attrBean.getAttrType() == 6) {
                        attrBean.setAttrId(normalAttrBean.getAttrId());
                        attrBean.setAttrName(normalAttrBean.getAttrName());
                        return;
                    }
                }
                normalAttrBean.setAttrType(6);
                normalAttrList.add(normalAttrBean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean normalAttrBean : normalAttrList) {
                    if (normalAttrBean.getAttrType() != 6) {
                        continue;
                    }
                    if (normalAttrBean.getAttrId() == attrId) {
                        normalAttrList.remove(normalAttrBean);
                        tvExecutiveStandard.setText("");
                    }
                    break;
                }
            }
        });
    }

    /**
     * Same flow as the season dialog, using attrType 7 and tvSecurityCategory.
     */
    private void showSecurityCategory() {
        //安全类别
        Bundle securityBundle = new Bundle();
        securityBundle.putInt("type", CommodityAttrsDialog.SECURITY_CATEGORY);
        boolean isHit = false;
        for (NormalAttrBean normalAttrBean : normalAttrList) {
            if (normalAttrBean.getAttrType() == 7) {
                securityBundle.putInt("attrId", normalAttrBean.getAttrId());
                isHit = true;
                break;
            }
        }
        if (!isHit) {
            securityBundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog securityCategoryDialog = CommodityAttrsDialog.getInstance(securityBundle);
        securityCategoryDialog.show(getSupportFragmentManager(), "executiveStandardDialog");
        securityCategoryDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean normalAttrBean) {
                tvSecurityCategory.setText(normalAttrBean.getAttrName());
                //验证ID是否存在，存在则编辑，不存在则添加
                for (NormalAttrBean attrBean : normalAttrList) {
                    if (attrBean.getAttrType() == 7) {
                        attrBean.setAttrId(normalAttrBean.getAttrId());
                        attrBean.setAttrName(normalAttrBean.getAttrName());
                        return;
                    }
                }
                normalAttrBean.setAttrType(7);
                normalAttrList.add(normalAttrBean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean normalAttrBean : normalAttrList) {
                    if (normalAttrBean.getAttrType() != 7) {
                        continue;
                    }
                    if (normalAttrBean.getAttrId() == attrId) {
                        normalAttrList.remove(normalAttrBean);
                        tvSecurityCategory.setText("");
                    }
                    break;
                }
            }
        });
    }

    /**
     * Same flow as the season dialog, using attrType 8 and tvQualityGrade.
     */
    private void showQualityGrade() {
        //质量等级
        Bundle qualityGradeBundle = new Bundle();
        qualityGradeBundle.putInt("type", CommodityAttrsDialog.QUALITY_GRADE);
        boolean isHit = false;
        for (NormalAttrBean normalAttrBean : normalAttrList) {
            if (normalAttrBean.getAttrType() == 8) {
                qualityGradeBundle.putInt("attrId", normalAttrBean.getAttrId());
                isHit = true;
                break;
            }
        }
        if (!isHit) {
            qualityGradeBundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog qualityGradeDialog = CommodityAttrsDialog.getInstance(qualityGradeBundle);
        qualityGradeDialog.show(getSupportFragmentManager(), "executiveStandardDialog");
        qualityGradeDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean normalAttrBean) {
                tvQualityGrade.setText(normalAttrBean.getAttrName());
                //验证ID是否存在，存在则编辑，不存在则添加
                for (NormalAttrBean attrBean : normalAttrList) {
                    if (attrBean.getAttrType() == 8) {
                        attrBean.setAttrId(normalAttrBean.getAttrId());
                        attrBean.setAttrName(normalAttrBean.getAttrName());
                        return;
                    }
                }
                normalAttrBean.setAttrType(8);
                normalAttrList.add(normalAttrBean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean normalAttrBean : normalAttrList) {
                    if (normalAttrBean.getAttrType() != 8) {
                        continue;
                    }
                    if (normalAttrBean.getAttrId() == attrId) {
                        normalAttrList.remove(normalAttrBean);
                        tvQualityGrade.setText("");
                    }
                    break;
                }
            }
        });
    }

    /**
     * Same flow as the season dialog, using attrType 9 and tvWashingMethod.
     */
    private void showWashingMethod() {
        //洗涤方式
        Bundle washingBundle = new Bundle();
        washingBundle.putInt("type", CommodityAttrsDialog.WASHING_METHOD);
        boolean isHit = false;
        for (NormalAttrBean normalAttrBean : normalAttrList) {
            if (normalAttrBean.getAttrType() == 9) {
                washingBundle.putInt("attrId", normalAttrBean.getAttrId());
                isHit = true;
                break;
            }
        }
        if (!isHit) {
            washingBundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog washingDialog = CommodityAttrsDialog.getInstance(washingBundle);
        washingDialog.show(getSupportFragmentManager(), "executiveStandardDialog");
        washingDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean normalAttrBean) {
                tvWashingMethod.setText(normalAttrBean.getAttrName());
                //验证ID是否存在，存在则编辑，不存在则添加
                for (NormalAttrBean attrBean : normalAttrList) {
                    if (attrBean.getAttrType() == 9) {
                        attrBean.setAttrId(normalAttrBean.getAttrId());
                        attrBean.setAttrName(normalAttrBean.getAttrName());
                        return;
                    }
                }
                normalAttrBean.setAttrType(9);
                normalAttrList.add(normalAttrBean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean normalAttrBean : normalAttrList) {
                    if (normalAttrBean.getAttrType() != 9) {
                        continue;
                    }
                    if (normalAttrBean.getAttrId() == attrId) {
                        normalAttrList.remove(normalAttrBean);
                        tvWashingMethod.setText("");
                    }
                    break;
                }
            }
        });
    }

    private static final int REQUEST_SCAN = 1;

    /**
     * onActivityResult handles REQUEST_SCAN and copies the "result" extra into cetBarcodeScan.
     */
    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    /**
     * Returns the grid handed to the stock dialog. The first call builds productStockList from the
     * colour and size lists. Later calls adjust the existing grid in place, so stock typed earlier
     * is kept while placeholder rows and cells are added or dropped as real colours and sizes come
     * and go.
     */
    public ArrayList<ProductStockBean> getProductStockBeans() {
        if (productStockList == null) {
            //初始化
            productStockList = new ArrayList<>();
            // First build. With no colours, one "均色" row holds every size. With no sizes, each
            // colour gets a single "均码" cell. Otherwise every colour gets a cell for every size.
            if (itemListColor.size() == 0) {
                //空颜色，全部按均色处理
                AttrItemBean sizeItemBean = new AttrItemBean();
                sizeItemBean.setAttrName("均色");
                sizeItemBean.setSpecsAttrId(1);
                ArrayList<SizeStockBean> list = new ArrayList<>();
                for (AttrItemBean item : itemListSize) {
                    int stock = 0;
                    // A size's stock string of "" counts as 0; any other value goes through
                    // Integer.parseInt.
                    if (!item.getStock().equals("")) {
                        stock = Integer.parseInt(item.getStock());
                    }
                    list.add(new SizeStockBean(item.getAttrName(), stock, item.getSpecsAttrId()));
                }
                productStockList.add(new ProductStockBean(sizeItemBean, list));
            } else if (itemListSize.size() == 0) {
                //空尺码
                for (AttrItemBean item : itemListColor) {
                    //默认为均码
                    ArrayList<SizeStockBean> list = new ArrayList<>();
                    // Each colour row gets exactly one "均码" cell, specsAttrId 2, with stock 0.
                    list.add(new SizeStockBean("均码", 0, 2));
                    productStockList.add(new ProductStockBean(item, list));
                }
            } else {
                for (AttrItemBean attrItemBean : itemListColor) {
                    ArrayList<SizeStockBean> list = new ArrayList<>();
                    for (AttrItemBean sizeItemBean : itemListSize) {
                        int stock = 0;
                        if (!sizeItemBean.getStock().equals("")) {
                            stock = Integer.parseInt(sizeItemBean.getStock());
                        }
                        list.add(new SizeStockBean(sizeItemBean.getAttrName(), stock, sizeItemBean.getSpecsAttrId()));
                    }
                    productStockList.add(new ProductStockBean(attrItemBean, list));
                }
            }
        } else {
            //增量修改
            if (productStockList.size() == 0) {
                //颜色初始化为均色
                AttrItemBean sizeItemBean = new AttrItemBean();
                sizeItemBean.setAttrName("均色");
                sizeItemBean.setSpecsAttrId(1);
                ArrayList<SizeStockBean> list = new ArrayList<>();
                for (AttrItemBean item : itemListSize) {
                    int stock = 0;
                    if (!item.getStock().equals("")) {
                        stock = Integer.parseInt(item.getStock());
                    }
                    list.add(new SizeStockBean(item.getAttrName(), stock, item.getSpecsAttrId()));
                }
                productStockList.add(new ProductStockBean(sizeItemBean, list));
                return productStockList;
            } else if (productStockList.size() > 1) {
                // With more than one row, a leading specsAttrId 1 placeholder row is dropped, so
                // [均色, Red] becomes [Red]. Only index 0 is checked.
                ProductStockBean productStockBean = productStockList.get(0);
                if (productStockBean.getAttrItemBean().getSpecsAttrId() == 1) {
                    productStockList.remove(productStockBean);
                }
            }
            //有其他尺码时去掉均码，没有尺码时补充均码
            for (ProductStockBean productStockBean : productStockList) {
                // A row with several cells loses a leading specsAttrId 2 cell, so [均码, S] becomes
                // [S]. A row with no cells gets one "均码" cell at stock 0.
                ArrayList<SizeStockBean> sizeStockBeans = productStockBean.getSizeStockBeans();
                if (sizeStockBeans.size() > 1) {
                    SizeStockBean sizeStockBean = sizeStockBeans.get(0);
                    if (sizeStockBean.getSpecsAttrId() == 2) {
                        sizeStockBeans.remove(sizeStockBean);
                    }
                } else if (sizeStockBeans.size() == 0) {
                    sizeStockBeans.add(new SizeStockBean("均码", 0, 2));
                }
            }
        }
        return productStockList;
    }

    public String getAttrText(List<AttrItemBean> attrItemBeans) {
        // Joins names with ";" and no trailing separator: Red and Blue give "Red;Blue", and an
        // empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirst = true;
        for (AttrItemBean attrItemBean : attrItemBeans) {
            if (isFirst) {
                isFirst = false;
            } else {
                stringBuilder.append(";");
            }
            stringBuilder.append(attrItemBean.getAttrName());
        }
        return stringBuilder.toString();
    }


    /**
     * 保存新商品
     */

    private void prodSave() {
        //商品名称
        String productName = etProdName.getText().toString().trim();
        // The trimmed name is the only field that can stop a save on its own; the stock-limit
        // check below is the other way a save stops.
        if (TextUtils.isEmpty(productName)) {
            showCustomToast("请先填写商品名称");
            return;
        }
        // Optional values are put into the map only when their field is not empty. productName,
        // _AutoCheck, productCode, barcode, imgIndex, skuForm and isMicroStoreProduct are put on
        // every save that reaches the presenter, and stockDown and stockUp go in as "" when blank.
        Map<String, Object> map = new HashMap<>();
        map.put("productName", productName);
        map.put("_AutoCheck", _AutoCheck);
        //商品编码
        prodCode = etProdCode.getText().toString().trim();
        if (!TextUtils.isEmpty(prodCode)) {
            map.put("productCode", prodCode);
        } else {
            // With no typed code, one is generated from the name's first character through
            // ChineseCharacterUtil.getUpperCase and ProdCodeUtils.creatBarCode. It is stored in
            // prodCode, which getStockBeanListSave reads when it builds skuForm further down.
            String headString = ChineseCharacterUtil.getUpperCase(productName.substring(0, 1), false);
            prodCode = ProdCodeUtils.creatBarCode(headString);
            map.put("productCode", prodCode);
        }
        //主条码
        String barcodeScan = cetBarcodeScan.getText().toString().trim();
        if (!TextUtils.isEmpty(barcodeScan)) {
            // A typed barcode is sent after ProdCodeUtils.filterAlphabet. Otherwise the barcode is
            // productBarCode followed by the filtered prodCode.
            map.put("barcode", ProdCodeUtils.filterAlphabet(barcodeScan));
        } else {
            barcodeScan = productBarCode + ProdCodeUtils.filterAlphabet(prodCode);
            map.put("barcode", barcodeScan);
        }
        //折扣率
        String discountRate = etDiscount.getText().toString().trim();
        if (!TextUtils.isEmpty(discountRate)) {
            map.put("discountRate", discountRate);
        }
        //进货价
        String purchasePrice = etPurchasePrice.getText().toString().trim();
        if (!TextUtils.isEmpty(purchasePrice)) {
            // Each entered price goes through StringUtil.parserAmount and is sent as a string.
            // Empty price fields are left out of the map.
            map.put("entryPrice", StringUtil.parserAmount(purchasePrice) + "");
        }
        //零售价
        String retailPrice = etRetailPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(retailPrice)) {
            map.put("retailPrice", StringUtil.parserAmount(retailPrice) + "");
        }
        //批发价
        String wholesalePrice = etWholesalePrice.getText().toString().trim();
        if (!TextUtils.isEmpty(wholesalePrice)) {
            map.put("wholesalePrice", StringUtil.parserAmount(wholesalePrice) + "");
        }
        //大客价
        String bigPrice = etBigPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(bigPrice)) {
            map.put("merchantPrice", StringUtil.parserAmount(bigPrice) + "");
        }
        //微店价
        String microStorePrice = etMicroPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(microStorePrice)) {
            map.put("microStorePrice", StringUtil.parserAmount(microStorePrice) + "");
        }
        //库存下限
        String stockDown = etInventoryOffline.getText().toString().trim();
        //备注
        String remark = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        //产地
        String ground = etProduceSite.getText().toString().trim();
        if (!TextUtils.isEmpty(ground)) {
            map.put("ground", ground);
        }
        //开发人员
        String dealer = etDealer.getText().toString().trim();
        if (!TextUtils.isEmpty(dealer)) {
            map.put("dealer", dealer);
        }
        //库存上限
        String stockUp = etInventoryOnline.getText().toString().trim();
        //库存上下限问题
        if (TextUtils.isEmpty(stockUp)) {
            if (TextUtils.isEmpty(stockDown)) {
                map.put("stockDown", "");
            } else {
                map.put("stockDown", stockDown);
            }
            map.put("stockUp", "");
        } else {
            if (TextUtils.isEmpty(stockDown)) {
                map.put("stockDown", "");
            } else {
                // Both limits are parsed as long only when both are filled in, and the lower must
                // be strictly below the upper: 5 and 5, or 8 and 5, stop the save with a toast. A
                // lone lower limit is sent with stockUp "". A lone upper limit is sent with
                // stockDown "".
                if ((Long.parseLong(stockDown) >= Long.parseLong(stockUp))) {
                    showCustomToast("库存上限必须大于库存下限");
                    return;
                }
                map.put("stockDown", stockDown);
            }
            map.put("stockUp", stockUp);
        }
        //上市时间
        String onsalesTime = tvDate.getText().toString().trim();
        if (!TextUtils.isEmpty(onsalesTime)) {
            map.put("onsalesTime", onsalesTime);
        }
        //默认图片索引
        map.put("imgIndex", indexDefault);
        //图片集合
        if (photoList.size() > 0) {
            map.put("imgUrl", photoList);
        }
        //供应商
        if (providerId > 0) {
            map.put("providerId", providerId);
        }
        //上架集合
        map.put("skuForm", getStockBeanListSave());
        //基础属性集合
        if (normalAttrList != null && normalAttrList.size() > 0) {
            // The attribute list goes out as a single JSON string built by Gson, not as a nested
            // map.
            String toAttrForms = new Gson().toJson(normalAttrList);
            map.put("toAttrForms", toAttrForms);
        }
        //单位
        if (unitBean != null) {
            map.put("unitId", unitBean.getUnitId());
            map.put("unitName", unitBean.getUnitName());
        }
        //是否上传到微店
        map.put("isMicroStoreProduct", cbSendMicro.isChecked() ? 1 : 0);
        // The outcome comes back through onPresenterResult with typeFrom 113.
        mPresenter.prodAdd(mContext, map);
    }

    private List<SelectStockBean> getStockBeanListSave() {
        //获取已添加完的颜色尺码
        if (itemListColor.size() == 0) {
            // Builds skuForm, one SelectStockBean per colour-size cell, each carrying its stock
            // and barcode. The placeholders are added to the activity's own lists, not to copies,
            // so the grid and barcode code that runs later sees them too.
            AttrItemBean defaultColorBean = new AttrItemBean();
            defaultColorBean.setAttrName("均色");
            defaultColorBean.setSpecsAttrId(1);
            itemListColor.add(defaultColorBean);
        }
        if (itemListSize.size() == 0) {
            AttrItemBean defaultSizeBean = new AttrItemBean();
            defaultSizeBean.setAttrName("均码");
            defaultSizeBean.setSpecsAttrId(2);
            itemListSize.add(defaultSizeBean);
        }
        // Cells are made in colour-major order with stock "": Red and Blue with S and M give Red
        // S, Red M, Blue S, Blue M.
        List<SelectStockBean> stockBeanListDefault = new ArrayList<>();
        for (AttrItemBean colorBean : itemListColor) {
            for (AttrItemBean sizeBean : itemListSize) {
                SelectStockBean selectStockBean = new SelectStockBean();
                selectStockBean.setColorName(colorBean.getAttrName());
                selectStockBean.setSizeName(sizeBean.getAttrName());
                selectStockBean.setStock("");
                selectStockBean.setColourId(colorBean.getSpecsAttrId() + "");
                selectStockBean.setSizeId(sizeBean.getSpecsAttrId() + "");
                stockBeanListDefault.add(selectStockBean);
            }
        }
        List<SelectStockBean> stockBeanListTemp = new ArrayList<>();
        // Only grid cells with stock above 0 are collected here. Cells left out keep stock "".
        if (productStockList != null && productStockList.size() > 0) {
            for (ProductStockBean product : productStockList) {
                AttrItemBean attrItemBean = product.getAttrItemBean();
                List<SizeStockBean> sizeStockBeanList = product.getSizeStockBeans();
                for (SizeStockBean sizeBean : sizeStockBeanList) {
                    if (sizeBean.getStock() > 0) {
                        SelectStockBean selectStockBean = new SelectStockBean();
                        selectStockBean.setBarCode("");
                        selectStockBean.setColorName(attrItemBean.getAttrName());
                        selectStockBean.setColourId(attrItemBean.getSpecsAttrId() + "");
                        selectStockBean.setSizeName(sizeBean.getName());
                        selectStockBean.setSizeId(sizeBean.getSpecsAttrId() + "");
                        selectStockBean.setStock(sizeBean.getStock() + "");
                        stockBeanListTemp.add(selectStockBean);
                    }
                }
            }
        }
        //设置库存
        if (stockBeanListTemp.size() > 0) {
            for (SelectStockBean stockBeanDefault : stockBeanListDefault) {
                for (SelectStockBean sizeBeanTemp : stockBeanListTemp) {
                    // Cells are matched on colourId and sizeId, which hold specsAttrId as text, so
                    // "1" and "2" must match exactly.
                    if (stockBeanDefault.getColourId().equals(sizeBeanTemp.getColourId())
                            && stockBeanDefault.getSizeId().equals(sizeBeanTemp.getSizeId())) {
                        if (!TextUtils.isEmpty(sizeBeanTemp.getStock())) {
                            stockBeanDefault.setStock(sizeBeanTemp.getStock());
                        }
                    }
                }
            }
        } else {
            //均色库存
            if (stockBeanListDefault.size() == 1 && !TextUtils.isEmpty(etStock.getText().toString())) {
                stockBeanListDefault.get(0).setStock(etStock.getText().toString());
            }
        }
        // With no barcodes set yet, initSkuBarcodeBeans builds them from the current lists and the
        // prodCode that prodSave just assigned.
        if (skuBarcodeBeans.size() == 0) {
            initSkuBarcodeBeans();
        }
        String tempProdCode = etProdCode.getText().toString().trim();
        String tempProdName = etProdName.getText().toString().trim();
        // tempProdCode is read only in the pre-N branch below, where it forms part of a generated
        // barcode.
        if (TextUtils.isEmpty(tempProdCode)) {
            if (!TextUtils.isEmpty(tempProdName)) {
                tempProdCode = ProdCodeUtils.creatBarCode(ProdCodeUtils.getFirstLetter(tempProdName.substring(0, 1)));
            } else {
                tempProdCode = ProdCodeUtils.creatBarCode("");
            }
        }
        if (skuBarcodeBeans.size() > 0) {
            for (int i = 0; i < stockBeanListDefault.size(); i++) {
                SelectStockBean selectStockBean = stockBeanListDefault.get(i);
                for (int j = 0; j < skuBarcodeBeans.size(); j++) {
                    SkuBarcodeBean skuBarcodeBean = skuBarcodeBeans.get(j);
                    if (selectStockBean.getColourId().equals(skuBarcodeBean.getColourId())
                            && selectStockBean.getSizeId().equals(skuBarcodeBean.getSizeId())) {
                        if (TextUtils.isEmpty(skuBarcodeBean.getBarcode())) {
                            // On Android N and later, a matched cell with an empty barcode stays
                            // empty here and is numbered by the block after this loop. Earlier
                            // versions get ProdCodeUtils.randomCode plus the filtered tempProdCode
                            // right away.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                stockBeanListDefault.get(i).setBarCode("");
                            } else {
                                stockBeanListDefault.get(i).setBarCode(ProdCodeUtils.randomCode() + ProdCodeUtils.filterAlphabet(tempProdCode));
                            }
                        } else {
                            stockBeanListDefault.get(i).setBarCode(skuBarcodeBean.getBarcode());
                        }
                    }
                }
            }
        }
        // Numbering for empty barcodes. Only barcodes that contain prodCode with its letters
        // filtered out, with a part before it that StringUtil.isNumeric accepts, are considered.
        // The one that sorts last as text gives the start number; with none, counting starts from
        // 1000. Example: prodCode "K1" with existing "10031" and "10011" starts at 1003, so the
        // next two empty cells get "10041" and "10051".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            {
                // 已有的"数字+款号"条码中取最大的数字前缀，空条码从其后依次编号
                String filteredCode = ProdCodeUtils.filterAlphabet(prodCode);
                List<SelectStockBean> list = stockBeanListDefault.stream().
                        filter(
                                selectStockBean -> {
                                    return !(selectStockBean.getBarCode().indexOf(filteredCode) == -1);
                                }).
                        filter(selectStockBean -> {
                            return StringUtil.isNumeric(selectStockBean.getBarCode().
                                    substring(0, selectStockBean.getBarCode().lastIndexOf(filteredCode)));
                        }).collect(Collectors.toList());
                long size = 1000;
                if (list != null && list.size() > 0) {
                    List<String> barcodes = new ArrayList<>();
                    for (SelectStockBean item : list) {
                        if (!TextUtils.isEmpty(item.getBarCode())) {
                            barcodes.add(item.getBarCode());
                        }
                    }
                    Collections.sort(barcodes);
                    Collections.reverse(barcodes);
                    String tempNum = barcodes.get(0).substring(0, barcodes.get(0).lastIndexOf(filteredCode));
                    if (StringUtil.isNumeric(tempNum)) {
                        size = Long.parseLong(tempNum);
                    }
                }
                for (int i = 0; i < stockBeanListDefault.size(); i++) {
                    if (TextUtils.isEmpty(stockBeanListDefault.get(i).getBarCode())) {
                        size = size + 1;
                        stockBeanListDefault.get(i).setBarCode(size + filteredCode);
                    }
                }
            }
        } else {
            // Before Android N, any cell still without a barcode gets ProdCodeUtils.randomCode
            // followed by prodCode.
            for (int i = 0; i < stockBeanListDefault.size(); i++) {
                if (TextUtils.isEmpty(stockBeanListDefault.get(i).getBarCode())) {
                    stockBeanListDefault.get(i).setBarCode(ProdCodeUtils.randomCode() + prodCode);
                }
            }
        }
        return stockBeanListDefault;
    }

    private void initSkuBarcodeBeans() {
        // Numbers cells in colour-major order starting from 1001 on Android N and later. Two
        // colours and three sizes give 1001 to 1006, each followed by the filtered prodCode.
        // prodCode must already be set, which prodSave does before this runs.
        long skuF = 1000;
        for (int i = 0; i < itemListColor.size(); i++) {
            AttrItemBean attrItemBean = itemListColor.get(i);
            for (int j = 0; j < itemListSize.size(); j++) {
                AttrItemBean sizeItemBean = itemListSize.get(j);
                SkuBarcodeBean skuBarcodeBean = new SkuBarcodeBean();
                skuBarcodeBean.setColourId(attrItemBean.getSpecsAttrId() + "");
                skuBarcodeBean.setSizeId(sizeItemBean.getSpecsAttrId() + "");
                skuBarcodeBean.setColorName(attrItemBean.getAttrName());
                skuBarcodeBean.setSizeName(sizeItemBean.getAttrName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    skuF++;
                    skuBarcodeBean.setBarcode(skuF + ProdCodeUtils.filterAlphabet(prodCode));
                } else {
                    skuBarcodeBean.setBarcode(ProdCodeUtils.randomCode() + ProdCodeUtils.filterAlphabet(prodCode));
                }
                skuBarcodeBeans.add(skuBarcodeBean);
            }
        }
    }


    private void barcodeSetting() {
        // Builds the current cell list, carries over barcodes already set on matching colour-size
        // pairs, and opens SkuBarcodeActivity with request code 10. The edited list comes back in
        // onActivityResult.
        Bundle bundle = new Bundle();
        ArrayList<SkuBarcodeBean> skuBarcodeList = getSkuBarcodeList();
        //比对条码是否有变化
        if (skuBarcodeBeans != null && skuBarcodeBeans.size() != 0) {
            for (SkuBarcodeBean newBean : skuBarcodeList) {
                for (SkuBarcodeBean oldBean : skuBarcodeBeans) {
                    if (oldBean.getColourId().equals(newBean.getColourId()) &&
                            oldBean.getSizeId().equals(newBean.getSizeId())) {
                        newBean.setBarcode(oldBean.getBarcode());
                        break;
                    }
                }
            }
        }
        bundle.putParcelableArrayList("skuBarcodeBeans", skuBarcodeList);
        Intent intent = new Intent(this, SkuBarcodeActivity.class);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, 10);
    }

    /**
     * 获取条码集合
     */

    private ArrayList<SkuBarcodeBean> getSkuBarcodeList() {
        // Inserts the same placeholders as getStockBeanListSave into the shared lists, then
        // returns one SkuBarcodeBean per colour-size cell with an empty barcode.
        if (itemListColor.size() == 0) {
            AttrItemBean defaultColorBean = new AttrItemBean();
            defaultColorBean.setAttrName("均色");
            defaultColorBean.setSpecsAttrId(1);
            itemListColor.add(defaultColorBean);
        }
        if (itemListSize.size() == 0) {
            AttrItemBean defaultSizeBean = new AttrItemBean();
            defaultSizeBean.setAttrName("均码");
            defaultSizeBean.setSpecsAttrId(2);
            itemListSize.add(defaultSizeBean);
        }
        ArrayList<SkuBarcodeBean> barcodeList = new ArrayList<>();
        for (int i = 0; i < itemListColor.size(); i++) {
            AttrItemBean attrItemBean = itemListColor.get(i);
            for (int j = 0; j < itemListSize.size(); j++) {
                AttrItemBean sizeItemBean = itemListSize.get(j);
                SkuBarcodeBean skuBarcodeBean = new SkuBarcodeBean();
                // Per colour, the first size is flagged first and the last flagged ending, and
                // index size/2 is flagged father. Five sizes flag index 2, four sizes also flag
                // index 2, and one size flags index 0, so that single cell carries all three
                // flags.
                if (j == 0) {
                    skuBarcodeBean.setFirst(true);
                }
                long dVal = (long) Math.floor(itemListSize.size() / 2);
                if (dVal == j) {
                    skuBarcodeBean.setFather(true);
                }
                if (j == itemListSize.size() - 1) {
                    skuBarcodeBean.setEnding(true);
                }
                skuBarcodeBean.setColourId(attrItemBean.getSpecsAttrId() + "");
                skuBarcodeBean.setSizeId(sizeItemBean.getSpecsAttrId() + "");
                skuBarcodeBean.setColorName(attrItemBean.getAttrName());
                skuBarcodeBean.setSizeName(sizeItemBean.getAttrName());
                skuBarcodeBean.setBarcode("");
                barcodeList.add(skuBarcodeBean);
            }
        }
        return barcodeList;
    }

    @Override
    public void onPresenterResult(int typeFrom, int errCode, Bundle bundle) {
        super.onPresenterResult(typeFrom, errCode, bundle);
        // Only the add-product result, typeFrom 113, is handled here; errCode 0 means success.
        if (typeFrom == 113) {
            if (errCode == 0) {
                showCustomToast("新增商品成功");
                // RESULT_OK is set before the form is cleared, so leaving the screen later still
                // reports that a product was added.
                setResult(RESULT_OK, null);
                cleanData();
            } else {
                if (bundle != null && bundle.containsKey("msg")) {
                    showCustomToast(bundle.getString("msg"));
                    showCustomToast(bundle.getString("msg"));
                    // On code "20001" or the message "已存在该款号", skuBarcodeBeans is emptied, so the
                    // next save regenerates barcodes through initSkuBarcodeBeans from the newly
                    // entered code.
                    if (bundle.getString("code").equals("20001") || bundle.getString("msg").equals("已存在该款号")) {
                        skuBarcodeBeans.clear();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            stockBeanListSku.stream().
                                    map(selectStockBean -> {
                                        selectStockBean.setBarCode("");
                                        return selectStockBean;
                                    }).
                                    collect(Collectors.toList());
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the form for the next product. The lists are replaced with new objects, and
     * productStockList becomes null so getProductStockBeans rebuilds the grid from scratch. A new
     * productBarCode prefix is drawn.
     */
    private void cleanData() {
        etRemark.setText("");
        etProduceSite.setText("");
        etDealer.setText("");
        etProdName.setText("");
        etProdCode.setText("");
        cetBarcodeScan.setText("");
        tvSize.setText("");
        tvColor.setText("");
        etStock.setText("");
        etStock.setEnabled(true);
        // Returns to single-stock mode, matching the state after onCreate for etStock and tvStock.
        etStock.setVisibility(View.VISIBLE);
        tvStock.setText("");
        tvStock.setVisibility(View.GONE);
        Glide.with(mContext).load(R.mipmap.ic_prod_photo).into(ivProdPhoto);
        etPurchasePrice.setText("");
        etRetailPrice.setText("");
        etDiscount.setText("");
        tvCategory.setText("");
        tvComposition.setText("");
        tvExecutiveStandard.setText("");
        tvSecurityCategory.setText("");
        tvQualityGrade.setText("");
        tvWashingMethod.setText("");
        tvFactory.setText("");
        tvBarcode.setText("");
        etInventoryOffline.setText("");
        etInventoryOnline.setText("");
        // The date is now written zero-padded as yyyy-MM-dd, unlike the unpadded form written in
        // initData.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        tvDate.setText(sdf.format(date));
        photoList = new ArrayList<>();
        photos = new ArrayList<>();
        indexDefault = 0;
        normalAttrList = new ArrayList<>();
        tvSeason.setText("");
        tvBrand.setText("");
        tvGender.setText("");

        providerId = -1;
        _AutoCheck = true;

        itemListColor = new ArrayList<>();
        itemListSize = new ArrayList<>();
        itemListColorStock = new ArrayList<>();
        itemListSizeStock = new ArrayList<>();
        skuBarcodeBeans = new ArrayList<>();
        productStockList = null;
        stockBeanListSku = new ArrayList<>();
        productBarCode = ProdCodeUtils.creatProdCode();
        prodCode = "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Supplier pick: the FactoryBean under KEY_SELECT_FACTORY supplies providerId and the
        // shown provider name. A missing bundle or bean leaves the earlier choice in place.
        if (requestCode == RESULT_SELECT_FACTORY && resultCode == 0) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    factoryBean = (FactoryBean) bundle.getSerializable(KEY_SELECT_FACTORY);
                    if (factoryBean != null) {
                        providerId = factoryBean.getProviderId();
                        tvFactory.setText(factoryBean.getProviderName());
                    }
                }
            }
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The scanner's "result" extra replaces the main barcode text.
                case REQUEST_SCAN:
                    if (data != null) {
                        String scanData = data.getStringExtra("result");
                        cetBarcodeScan.setText(scanData);
                    }
            }
        }
        // On RESULT_OK the returned list replaces skuBarcodeBeans.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (data != null) {
                // The returned list also updates the barcode label through setBarCode.
                ArrayList<SkuBarcodeBean> skuBarcodeBeans = data.getBundleExtra("bundle").getParcelableArrayList("skuBarcodeBeans");
                this.skuBarcodeBeans = skuBarcodeBeans;
                setBarCode(skuBarcodeBeans);
            }
        }
    }

    /**
     * Sets the barcode label to "已设置" when at least one cell has a non-empty barcode, and clears
     * it otherwise. A null list leaves the label unchanged.
     */
    private void setBarCode(ArrayList<SkuBarcodeBean> skuBarcodeBeans) {
        if (skuBarcodeBeans != null) {
            boolean isFist = true;
            StringBuilder builder = new StringBuilder();
            for (SkuBarcodeBean barcodeBean : skuBarcodeBeans) {
                if (barcodeBean.getBarcode().length() > 0) {
                    if (isFist) {
                        isFist = false;
                        builder.append(barcodeBean.getColorName()).append(" ").append(barcodeBean.getSizeName()).append(" ").append(barcodeBean.getBarcode());
                    } else {
                        builder.append(";").append(barcodeBean.getColorName()).append(" ").append(barcodeBean.getSizeName()).append(" ").append(barcodeBean.getBarcode());
                    }
                }
            }
            if (TextUtils.isEmpty(builder.toString())) {
                tvBarcode.setText("");
            } else {
                tvBarcode.setText("已设置");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking is paired with onPause below.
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
        // Unregisters this activity from the event bus when the screen is destroyed.
        EventBusUtil.unregister(this);
    }

}
