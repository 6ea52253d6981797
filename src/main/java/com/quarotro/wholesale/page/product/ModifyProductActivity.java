/*
 * Edits an existing product: on start it reads the user's permissions from the cached login, asks
 * the presenter for the product's detail, and fills the form from it when the result arrives.
 * Attribute, unit, photo, color and size choices come back through dialog callbacks and
 * child-activity results. These write into shared state: normalAttrList,
 * itemListColor/itemListSize, skuBarcodeBeans, photoList, unitBean and providerId. On save,
 * prodSave turns that state and the text fields into one parameter map and sends it to the
 * presenter, which reports back through onPresenterResult. Permissions must be read before the
 * detail arrives, because filling the cost price and the edit guard in onClicks depend on them.
 */
package com.quarotro.wholesale.page.product;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProductDetialEntity;
import com.quarotro.wholesale.bean.SelectStockBean;
import com.quarotro.wholesale.bean.SkuBarcodeBean;
import com.quarotro.wholesale.bean.SkuFormBean;
import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.page.product.dialog.CommodityAttrsDialog;
import com.quarotro.wholesale.page.product.dialog.ModifyProductAttrsDialog;
import com.quarotro.wholesale.page.product.dialog.SelectMultiplePicturesDialog;
import com.quarotro.wholesale.page.product.dialog.UnitDialog;
import com.quarotro.wholesale.page.stock.SelectFactoryActivity;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.util.ChineseCharacterUtil;
import com.quarotro.wholesale.util.ChineseCharactersFilter;
import com.quarotro.wholesale.util.EditLimitUtils;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 修改商品
 */
public class ModifyProductActivity extends BaseActivity implements IProdAttr.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.iv_prod_photo)
    ImageView ivProdPhoto;
    @BindView(R.id.et_prod_name)
    ClearEditText etProdName;
    @BindView(R.id.size_view)
    RelativeLayout sizeView;
    @BindView(R.id.category_view)
    RelativeLayout categoryView;
    @BindView(R.id.color_view)
    RelativeLayout colorView;
    @BindView(R.id.tv_product_code)
    TextView tvProductCode;

    @BindView(R.id.et_prod_code)
    TextView etProdCode;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_create_store)
    TextView tvCreateStore;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.et_purchase_price)
    ClearEditText etPurchasePrice;
    @BindView(R.id.tv_retail_price)
    TextView tvRetailPrice;
    @BindView(R.id.et_retail_price)
    ClearEditText etRetailPrice;
    @BindView(R.id.tv_wholesale_price)
    TextView tvWholesalePrice;
    @BindView(R.id.et_wholesale_price)
    ClearEditText etWholesalePrice;
    @BindView(R.id.tv_big_price)
    TextView tvBigPrice;
    @BindView(R.id.et_big_price)
    ClearEditText etBigPrice;
    @BindView(R.id.create_store)
    TextView createStore;

    @BindView(R.id.tv_composition)
    TextView tvComposition;
    @BindView(R.id.ll_composition)
    LinearLayout llComposition;
    @BindView(R.id.tv_executive_standard)
    TextView tvExecutiveStandard;
    @BindView(R.id.ll_executive_standard)
    LinearLayout llExecutiveStandard;
    @BindView(R.id.tv_quality_grade)
    TextView tvQualityGrade;
    @BindView(R.id.ll_quality_grade)
    LinearLayout llQualityGrade;
    @BindView(R.id.tv_washing_method)
    TextView tvWashingMethod;
    @BindView(R.id.ll_washing_method)
    LinearLayout llWashingMethod;
    @BindView(R.id.iv_barcode_scan)
    ImageView ivBarcodeScan;
    @BindView(R.id.cet_barcode_scan)
    ClearEditText cetBarcodeScan;
    @BindView(R.id.switch_date)
    CheckBox switchDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.date_layout)
    RelativeLayout dateLayout;
    @BindView(R.id.et_discount)
    ClearEditText etDiscount;
    @BindView(R.id.et_produce_site)
    ClearEditText etProduceSite;
    @BindView(R.id.et_dealer)
    ClearEditText etDealer;
    @BindView(R.id.ll_security_category)
    LinearLayout llSecurityCategory;
    @BindView(R.id.tv_security_category)
    TextView tvSecurityCategory;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.factory_view)
    RelativeLayout factoryView;
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.tv_barcode_setting)
    TextView tvBarcodeSetting;
    @BindView(R.id.cb_send_micro)
    CheckBox cbSendMicro;
    @BindView(R.id.et_micro_price)
    ClearEditText etMicroPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * URLs of the product's images in display order. An entry may hold several comma-separated
     * parts, and only the text before the first comma is loaded into the image view. The list is
     * sent as imgUrl only when it is non-empty.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * Position in photoList of the main image, sent as imgIndex on every save. If it is not a
     * valid index, the placeholder image is shown instead.
     */
    private int indexDefault = 0;
    /**
     * Picture entries rebuilt from the loaded detail and handed to the picture dialog so it opens
     * with the current images. The dialog's callback updates photoList and indexDefault, not this
     * list.
     */
    private List<LocalMedia> photos = new ArrayList<>();
    private int productId = -1;//商品id
    /**
     * Also decides, in prodSave, whether the purchase-price field is read or the entryPrice loaded
     * from the detail is resent unchanged.
     */
    private int productViewCostPrice;//是否查看进价 0--显示   其他--不显示
    /**
     * Stays -1 until a provider comes from the detail or from SelectFactoryActivity. prodSave
     * sends providerId only when it is greater than 0.
     */
    private int providerId = -1;//厂商id
    /**
     * Bundle key under which SelectFactoryActivity's result carries the chosen FactoryBean.
     */
    public static final String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";
    /**
     * Used both as the request code and as the result code that onActivityResult expects for the
     * factory picker, so that child must finish with result code 0.
     */
    public static final int RESULT_SELECT_FACTORY = 0;
    /**
     * Currently chosen colors and sizes, which together form the color × size grid of SKUs.
     * getSkuBarcodeList and getStockBeanListSave insert a default entry into each when it is
     * empty, so after either runs neither list is empty.
     */
    private List<AttrItemBean> itemListColor = new ArrayList<>();
    private List<AttrItemBean> itemListSize = new ArrayList<>();
    /**
     * Spec attribute IDs of the colors and sizes the product had when loaded. They are passed to
     * the color and size dialogs alongside the current selection.
     */
    private ArrayList<Integer> itemListColorStock = new ArrayList<>();
    private ArrayList<Integer> itemListSizeStock = new ArrayList<>();
    /**
     * Basic attributes keyed by attrType 1–9, one entry per type as kept by the dialog callbacks.
     * Sent to the server as a JSON string.
     */
    private List<NormalAttrBean> normalAttrList = new ArrayList<>();
    /**
     * Known barcode per color/size pair, matched on the colourId and sizeId strings. It is filled
     * from the detail, from SkuBarcodeActivity, or by initSkuBarcodeBeans when empty at save time.
     */
    private ArrayList<SkuBarcodeBean> skuBarcodeBeans = new ArrayList<>();
    /**
     * Final product code used by the SKU barcode generation. Only prodSave assigns it, and that
     * must happen before getStockBeanListSave runs.
     */
    private String prodCode = "";
    /**
     * Generated once in initData. It is the prefix of the fallback main barcode when the barcode
     * field is empty on save.
     */
    private String productBarCode = "";
    private String entryPrice = ""; //初始化商品进价
    private int productModifyProduct = -1;   //是否允许修改商品 0 允许，其他 不允许
    boolean isMyStore = true;  //是否是本店商品
    /**
     * Compared with the detail's merchant ID to set isMyStore. Stays -1 when no login is cached.
     */
    long merchantId = -1;   //商户id

    /**
     * Null means no unit is chosen, and then prodSave omits unitId and unitName.
     */
    private UnitBean unitBean; // 商品单位

    private ProdAttrPresenterImpl mPresenter;
    /**
     * Today as year-month-day without zero padding: Calendar months are zero-based, so a month
     * value of 2 with day 5 becomes "-3-5". Written into tvDate when the on-sale switch is turned
     * on.
     */
    private String currentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_product);
        setStatusBar();
        // Views must be bound before the presenter or any init step touches the annotated fields.
        ButterKnife.bind(this);
        mPresenter = new ProdAttrPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults to 0 when the extra is missing, and that ID is then requested from the
        // presenter as is.
        productId = getIntent().getIntExtra("product_id", 0);
        // 限制中文
        etProdCode.setFilters(new InputFilter[]{new ChineseCharactersFilter()});
    }

    @Override
    public void initData() {
        super.initData();
        // The login is cached under a per-user key. If nothing is cached, merchantId stays -1,
        // productModifyProduct stays -1 so every click except back is refused, and
        // productViewCostPrice stays 0 so the cost price is shown.
        LoginInfoBean login = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext,
                "yidiantong"));
        if (login != null) {
            merchantId = login.getMerchantId(); //商户id
            List<LoginMenuBean> menuList = login.getMenuList();
            // Only the first menu entry with ID 2 supplies both permission values; the loop stops
            // there, and if no entry matches the defaults above remain.
            for (LoginMenuBean menuBean : menuList) {
                if (menuBean.getMenuId() == 2) {
                    LoginMenuBean.Perms perms = menuBean.getPerms();
                    productViewCostPrice = perms.getProductViewCostPrice();
                    productModifyProduct = perms.getProductModifyProduct();
                    break;
                }
            }
        }
        // The prefix is created once per screen, so repeated saves of a product with no typed
        // barcode reuse the same prefix.
        productBarCode = ProdCodeUtils.creatProdCode();
        // The detail arrives asynchronously in onPresenterResult with code 116. The permission and
        // merchant values read above are needed by initProdDetial at that time.
        mPresenter.prodDetial(mContext, productId);
        //初始化时间
        Calendar calendar = Calendar.getInstance();
        // Built here so the on-sale switch listener and its later programmatic toggles use one
        // fixed date string.
        currentTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) +
                "-" + calendar.get(Calendar.DATE);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // 输入折扣率大于100，就设定值为100
        etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text of three or more characters is parsed, so "99" is left alone. "101"
                // parses to 101 and is replaced by "100"; that replacement fires this watcher
                // again, but 100 is not above 100, so it stops.
                if (s.length() > 2) {
                    float discount = Float.parseFloat(s.toString());
                    if (discount > 100) {
                        etDiscount.setText("100");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Turning the switch on always overwrites tvDate with today's date. Turning it off only
        // hides the text, which prodSave still reads as onsalesTime.
        switchDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //开启
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(currentTime);
                } else {
                    tvDate.setVisibility(View.GONE);
                }
            }
        });
        // Each change hands the field's live Editable to EditLimitUtils.twoDecimalPlaces, so any
        // trimming it does edits the field in place. The retail and wholesale fields below do the
        // same.
        etPurchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    /**
     * One handler serves every clickable row. A row added to the layout needs its ID both in this
     * list and in the switch below.
     */
    @OnClick({R.id.ic_prod_back, R.id.iv_prod_photo, R.id.size_view, R.id.brand_view,
            R.id.category_view,R.id.season_view, R.id.gender_view, R.id.color_view, R.id.ll_composition,
            R.id.ll_executive_standard, R.id.ll_quality_grade, R.id.ll_washing_method, R.id.iv_barcode_scan, R.id.tv_complete,
            R.id.factory_view, R.id.tv_barcode_setting,R.id.unit_view,R.id.ll_security_category,R.id.tv_date})
    public void onClicks(View v) {
        // Checked before the permission test. A product whose merchant ID differs from the
        // logged-in merchant is read-only, whatever the permissions; only the back button still
        // works.
        if (!isMyStore && v.getId() != R.id.ic_prod_back) {
            showCustomToast("当前商品非本店数据，不能操作");
            return;
        }
        // Any value other than 0 blocks editing. This includes -1, the value kept when no login or
        // no menu entry 2 was found.
        if (productModifyProduct != 0 && v.getId() != R.id.ic_prod_back) {
            showCustomToast("您没有修改商品权限，请联系店长添加");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_date:
                // The picker starts from the date currently shown and writes the chosen date's
                // text back into tvDate.
                new DateSelectionPopWin.Builder(ModifyProductActivity.this,
                        new DateSelectionPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                                tvDate.setText(dateDesc);
                            }
                        })
                        .dateChose(tvDate.getText().toString())
                        .build()
                        .showPopWin(ModifyProductActivity.this);
                break;
            case R.id.ic_prod_back: // 退出
                finish();
                break;
            case R.id.tv_complete: // 保存
                // isFastClick comes from the base activity and drops a second tap in quick
                // succession, so one tap sends one update.
                if (isFastClick()) return; // 防止连点
                prodSave(); //商品保存
                break;
            case R.id.size_view: // 尺码
                // The callback replaces itemListSize with the dialog's selection and rebuilds the
                // full grid with empty barcodes. It copies over the barcode of every pair that
                // still exists, then refreshes the "set" label. skuBarcodeBeans itself is not
                // changed here.
                ModifyProductAttrsDialog sizeDialog = ModifyProductAttrsDialog.newInstance(ModifyProductAttrsDialog.TYPE_SIZE, productId);
                sizeDialog.setOnDataCallback(new ModifyProductAttrsDialog.OnDataCallback() {
                    @Override
                    public void onDataCallback(List<AttrItemBean> attrItemBeans) {
                        // An empty selection shows the default size label. getSkuBarcodeList then
                        // adds the default size with spec ID 2 to itemListSize.
                        if (attrItemBeans.size() > 0) {
                            tvSize.setText(getAttrText(attrItemBeans));
                        } else {
                            tvSize.setText(R.string.default_size);
                        }
                        //保存当前选中尺码
                        itemListSize.clear();
                        itemListSize.addAll(attrItemBeans);
                        //重新生成条码
                        ArrayList<SkuBarcodeBean> barcodeBeanList = getSkuBarcodeList();
                        // Example: with saved pairs (colour 5, size 7) → "100112" and (5, 8) →
                        // "100212", removing size 8 leaves one grid entry. It gets "100112"; the
                        // stale (5, 8) entry stays in skuBarcodeBeans but no longer matches
                        // anything in the grid.
                        if (skuBarcodeBeans != null && (skuBarcodeBeans.size() != 0)) {
                            for (SkuBarcodeBean bean : barcodeBeanList) {
                                for (SkuBarcodeBean beanSave : skuBarcodeBeans) {
                                    if (beanSave.getColourId().equals(bean.getColourId()) && beanSave.getSizeId().equals(bean.getSizeId())) {
                                        bean.setBarcode(beanSave.getBarcode());
                                        break;
                                    }
                                }
                            }
                        }
                        setBarCode(barcodeBeanList);
                    }
                });
                // The dialog receives the size IDs loaded with the product and the current
                // selection before it is shown.
                sizeDialog.setSizeStock(itemListSizeStock);
                sizeDialog.setSize(itemListSize);
                sizeDialog.show(getSupportFragmentManager(), "productSizeDialog");
                break;
            case R.id.brand_view: // 品牌
                showBrandDialog();
                break;
            case R.id.category_view: // 类目
                showCategoryDialog();
                break;
            case R.id.season_view: // 时节
                showSeasonDialog();
                break;
            case R.id.gender_view: // 性别
                showGenderDialog();
                break;
            case R.id.color_view: // 颜色
                // Same flow as the size dialog but for colors. An empty selection shows the
                // uniform-color label, and the default color with spec ID 1 is later inserted into
                // itemListColor.
                ModifyProductAttrsDialog colorDialog = ModifyProductAttrsDialog.newInstance(ModifyProductAttrsDialog.TYPE_COLOR, productId);
                colorDialog.setOnDataCallback(new ModifyProductAttrsDialog.OnDataCallback() {
                    @Override
                    public void onDataCallback(List<AttrItemBean> attrItemBeans) {
                        if (attrItemBeans.size() > 0) {
                            tvColor.setText(getAttrText(attrItemBeans));
                        } else {
                            tvColor.setText(R.string.default_uniform_color);
                        }
                        //保存当前选中颜色 生成条码
                        itemListColor.clear();
                        itemListColor.addAll(attrItemBeans);
                        ArrayList<SkuBarcodeBean> barcodeBeanList = getSkuBarcodeList();
                        if (skuBarcodeBeans != null && (skuBarcodeBeans.size() != 0)) {
                            for (SkuBarcodeBean bean : barcodeBeanList) {
                                for (SkuBarcodeBean beanSave : skuBarcodeBeans) {
                                    if (beanSave.getColourId().equals(bean.getColourId()) && beanSave.getSizeId().equals(bean.getSizeId())) {
                                        bean.setBarcode(beanSave.getBarcode());
                                        break;
                                    }
                                }
                            }
                        }
                        setBarCode(barcodeBeanList);
                    }
                });
                colorDialog.setColorStock(itemListColorStock);
                colorDialog.setColor(itemListColor);
                colorDialog.show(getSupportFragmentManager(), "productColorDialog");
                break;
            case R.id.iv_barcode_scan: // 扫描条形码
                startScan();
                break;
            case R.id.ll_composition: // 成分
                showComponentDialog();
                break;
            case R.id.ll_executive_standard: // 执行标准
                showExecutiveStandard();
                break;
            case R.id.ll_security_category: // 安全类别
                showSecurityCategory();
                break;
            case R.id.ll_quality_grade: // 质量等级
                showQualityGrade();
                break;
            case R.id.ll_washing_method: // 洗涤方式
                showWashingMethod();
                break;
            case R.id.iv_prod_photo:
                // The photo dialog returns the full list and the chosen main index. Both replace
                // photoList and indexDefault, which prodSave sends as imgUrl and imgIndex.
                SelectMultiplePicturesDialog dialog = SelectMultiplePicturesDialog.getInstance();
                dialog.setOnPhotoListListener(new SelectMultiplePicturesDialog.OnPhotoListListener() {
                    @Override
                    public void onPhotoListListener(List<String> objects, int index) {
                        photoList.clear();
                        photoList.addAll(objects);
                        indexDefault = index;
                        // An empty list or an index past the end shows the placeholder. Otherwise
                        // the part before the first comma is loaded, so "a.jpg,x" loads "a.jpg".
                        if (photoList.size() > 0 && photoList.size() > indexDefault) {
                            String url = photoList.get(indexDefault);
                            if (url.contains(",")) {
                                url = url.substring(0, url.indexOf(","));
                            }
                            Glide.with(mContext)
                                    .load(url)
                                    .placeholder(R.mipmap.ic_prod_photo)
                                    .into(ivProdPhoto);
                        } else {
                            Glide.with(mContext)
                                    .load(R.mipmap.ic_prod_photo)
                                    .into(ivProdPhoto);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showCustomToast(error);
                    }
                });
                // The dialog is seeded with the entries rebuilt from the loaded detail, so
                // existing images appear in it.
                dialog.setPhotos(photos);
                dialog.show(getSupportFragmentManager(), "uploadProductDialog");
                break;
            case R.id.factory_view: // 指定厂商
                // The chosen factory comes back in onActivityResult, keyed by KEY_SELECT_FACTORY.
                startActivityForResult(new Intent(this, SelectFactoryActivity.class), RESULT_SELECT_FACTORY);
                break;
            case R.id.tv_barcode_setting: // 条码设置
                barcodeSetting();
                break;
            case R.id.unit_view: // 单位选择
                showUnitDialog();
                break;
        }
    }

    // 单位
    private void showUnitDialog() {
        // The dialog is opened with the current unit ID, or -1 when no unit is chosen.
        UnitDialog dialog = UnitDialog.getInstance(unitBean != null ? unitBean.getUnitId() : -1);
        dialog.show(getSupportFragmentManager(), "unitDialog");
        dialog.setOnDataCallback(new UnitDialog.OnDataCallback() {
            @Override
            public void onDataCallback(UnitBean bean) {
                // The picked unit replaces the current one; prodSave sends its ID and name.
                unitBean = bean;
                tvUnit.setText(unitBean.getUnitName());
            }

            @Override
            public void onDeleteCallback(int unitId) {
                // A deleted unit clears the selection only when it is the unit currently chosen;
                // deleting another unit leaves the field as it is.
                if (unitBean != null && unitBean.getUnitId() == unitId) {
                    unitBean = null;
                    tvUnit.setText("");
                }
            }
        });
    }

    /**
     * 时节
     */
    private void showSeasonDialog() {
        // Attribute type 1 is season. The dialog receives the ID already chosen for this type, or
        // -1 when normalAttrList has none. The eight methods that follow repeat this pattern with
        // types 2 to 9.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.SEASON);
        boolean isExisting = false;
        for (NormalAttrBean bean : normalAttrList) {
            if (bean.getAttrType() == 1) {
                isExisting = true;
                bundle.putInt("attrId", bean.getAttrId());
                break;
            }
        }
        if (!isExisting) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog seasonDialog = CommodityAttrsDialog.getInstance(bundle);
        seasonDialog.show(getSupportFragmentManager(), "seasonDialog");
        seasonDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean bean) {
                // An existing entry of the same type is updated in place; otherwise the returned
                // bean is tagged with the type and appended. This keeps at most one entry per
                // type, and prodSave serializes the list.
                tvSeason.setText(bean.getAttrName());
                for (NormalAttrBean bean1 : normalAttrList) {
                    if (bean1.getAttrType() == 1) {
                        bean1.setAttrId(bean.getAttrId());
                        bean1.setAttrName(bean.getAttrName());
                        return;
                    }
                }
                bean.setAttrType(1);
                normalAttrList.add(bean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                // Only the first entry of this type is looked at, and it is removed only if its ID
                // equals the deleted one. The break right after removal also stops the for-each
                // from continuing over the changed list.
                for (NormalAttrBean bean : normalAttrList) {
                    if (bean.getAttrType() == 1) {
                        if (bean.getAttrId() == attrId) {
                            normalAttrList.remove(bean);
                            tvSeason.setText("");
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 品牌
     */
    private void showBrandDialog() {
        // Attribute type 2, brand. Opened with the current brand ID or -1, and updated or appended
        // in normalAttrList the same way as season.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.BRAND);
        boolean isExisting = false;
        for (NormalAttrBean bean : normalAttrList) {
            if (bean.getAttrType() == 2) {
                bundle.putInt("attrId", bean.getAttrId());
                isExisting = true;
                break;
            }
        }
        if (!isExisting) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog brandDialog = CommodityAttrsDialog.getInstance(bundle);
        brandDialog.show(getSupportFragmentManager(), "brandDialog");
        brandDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean bean) {
                tvBrand.setText(bean.getAttrName());
                for (NormalAttrBean bean1 : normalAttrList) {
                    if (bean1.getAttrType() == 2) {
                        bean1.setAttrId(bean.getAttrId());
                        bean1.setAttrName(bean.getAttrName());
                        return;
                    }
                }
                bean.setAttrType(2); //2 品牌
                normalAttrList.add(bean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                // Removes the brand entry and clears its text only when the deleted ID is the one
                // chosen.
                for (NormalAttrBean bean : normalAttrList) {
                    if (bean.getAttrType() == 2) {
                        if (bean.getAttrId() == attrId) {
                            normalAttrList.remove(bean);
                            tvBrand.setText("");
                        }
                        break;
                    }
                }
            }
        });

    }

    /**
     * 性别
     */
    private void showGenderDialog() {
        // Attribute type 3, gender. Same select, update-in-place and delete rules as the other
        // attribute dialogs.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.GENDER);
        boolean isExisting = false;
        for (NormalAttrBean bean : normalAttrList) {
            if (bean.getAttrType() == 3) {
                bundle.putInt("attrId", bean.getAttrId());
                isExisting = true;
                break;
            }
        }
        if (!isExisting) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog genderDialog = CommodityAttrsDialog.getInstance(bundle);
        genderDialog.show(getSupportFragmentManager(), "genderDialog");
        genderDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean bean) {
                tvGender.setText(bean.getAttrName());
                for (NormalAttrBean bean1 : normalAttrList) {
                    if (bean1.getAttrType() == 3) {
                        bean1.setAttrId(bean.getAttrId());
                        bean1.setAttrName(bean.getAttrName());
                        return;
                    }
                }
                bean.setAttrType(3);
                normalAttrList.add(bean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean bean : normalAttrList) {
                    if (bean.getAttrType() == 3) {
                        if (bean.getAttrId() == attrId) {
                            normalAttrList.remove(bean);
                            tvGender.setText("");
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 类目
     */
    private void showCategoryDialog() {
        // Attribute type 4, category. Same select, update-in-place and delete rules as the other
        // attribute dialogs.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.CATEGORY);
        boolean isExisting = false;
        for (NormalAttrBean bean : normalAttrList) {
            if (bean.getAttrType() == 4) {
                bundle.putInt("attrId", bean.getAttrId());
                isExisting = true;
                break;
            }
        }
        if (!isExisting) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog categoryDialog = CommodityAttrsDialog.getInstance(bundle);
        categoryDialog.show(getSupportFragmentManager(), "categoryDialog");
        categoryDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean bean) {
                tvCategory.setText(bean.getAttrName());
                for (NormalAttrBean bean1 : normalAttrList) {
                    if (bean1.getAttrType() == 4) {
                        bean1.setAttrId(bean.getAttrId());
                        bean1.setAttrName(bean.getAttrName());
                        return;
                    }
                }
                bean.setAttrType(4);
                normalAttrList.add(bean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean bean : normalAttrList) {
                    if (bean.getAttrType() == 4) {
                        if (bean.getAttrId() == attrId) {
                            normalAttrList.remove(bean);
                            tvCategory.setText("");
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 成分
     */
    private void showComponentDialog() {
        // Attribute type 5, composition. Same select, update-in-place and delete rules as the
        // other attribute dialogs.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.COMPONENT);
        boolean isExisting = false;
        for (NormalAttrBean bean : normalAttrList) {
            if (bean.getAttrType() == 5) {
                bundle.putInt("attrId", bean.getAttrId());
                isExisting = true;
                break;
            }
        }
        if (!isExisting) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog componentDialog = CommodityAttrsDialog.getInstance(bundle);
        componentDialog.show(getSupportFragmentManager(), "componentDialog");
        componentDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean bean) {
                tvComposition.setText(bean.getAttrName());
                for (NormalAttrBean bean1 : normalAttrList) {
                    if (bean1.getAttrType() == 5) {
                        bean1.setAttrId(bean.getAttrId());
                        bean1.setAttrName(bean.getAttrName());
                        return;
                    }
                }
                bean.setAttrType(5);
                normalAttrList.add(bean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean bean : normalAttrList) {
                    if (bean.getAttrType() == 5) {
                        if (bean.getAttrId() == attrId) {
                            normalAttrList.remove(bean);
                            tvComposition.setText("");
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 执行标准
     */
    private void showExecutiveStandard() {
        // Attribute type 6, executive standard. Same select, update-in-place and delete rules as
        // the other attribute dialogs.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.EXECUTIVE_STANDARD);
        boolean isExisting = false;
        for (NormalAttrBean bean : normalAttrList) {
            if (bean.getAttrType() == 6) {
                bundle.putInt("attrId", bean.getAttrId());
                isExisting = true;
                break;
            }
        }
        if (!isExisting) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog executiveStandardDialog = CommodityAttrsDialog.getInstance(bundle);
        executiveStandardDialog.show(getSupportFragmentManager(), "executiveStandardDialog");
        executiveStandardDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean bean) {
                tvExecutiveStandard.setText(bean.getAttrName());
                for (NormalAttrBean bean1 : normalAttrList) {
                    if (bean1.getAttrType() == 6) {
                        bean1.setAttrId(bean.getAttrId());
                        bean1.setAttrName(bean.getAttrName());
                        return;
                    }
                }
                bean.setAttrType(6);
                normalAttrList.add(bean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean bean : normalAttrList) {
                    if (bean.getAttrType() == 6) {
                        if (bean.getAttrId() == attrId) {
                            normalAttrList.remove(bean);
                            tvExecutiveStandard.setText("");
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 安全类别
     */
    private void showSecurityCategory() {
        // Attribute type 7, security category. It is shown under the same fragment tag as the
        // executive standard dialog.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.SECURITY_CATEGORY);
        boolean isExisting = false;
        for (NormalAttrBean bean : normalAttrList) {
            if (bean.getAttrType() == 7) {
                bundle.putInt("attrId", bean.getAttrId());
                isExisting = true;
                break;
            }
        }
        if (!isExisting) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog executiveStandardDialog = CommodityAttrsDialog.getInstance(bundle);
        executiveStandardDialog.show(getSupportFragmentManager(), "executiveStandardDialog");
        executiveStandardDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean bean) {
                tvSecurityCategory.setText(bean.getAttrName());
                for (NormalAttrBean bean1 : normalAttrList) {
                    if (bean1.getAttrType() == 7) {
                        bean1.setAttrId(bean.getAttrId());
                        bean1.setAttrName(bean.getAttrName());
                        return;
                    }
                }
                bean.setAttrType(7);
                normalAttrList.add(bean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean bean : normalAttrList) {
                    if (bean.getAttrType() == 7) {
                        if (bean.getAttrId() == attrId) {
                            normalAttrList.remove(bean);
                            tvSecurityCategory.setText("");
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 质量等级
     */
    private void showQualityGrade() {
        // Attribute type 8, quality grade. It follows the same pattern and reuses the same
        // fragment tag.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.QUALITY_GRADE);
        boolean isExisting = false;
        for (NormalAttrBean bean : normalAttrList) {
            if (bean.getAttrType() == 8) {
                bundle.putInt("attrId", bean.getAttrId());
                isExisting = true;
                break;
            }
        }
        if (!isExisting) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog executiveStandardDialog = CommodityAttrsDialog.getInstance(bundle);
        executiveStandardDialog.show(getSupportFragmentManager(), "executiveStandardDialog");
        executiveStandardDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean bean) {
                tvQualityGrade.setText(bean.getAttrName());
                for (NormalAttrBean bean1 : normalAttrList) {
                    if (bean1.getAttrType() == 8) {
                        bean1.setAttrId(bean.getAttrId());
                        bean1.setAttrName(bean.getAttrName());
                        return;
                    }
                }
                bean.setAttrType(8);
                normalAttrList.add(bean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean bean : normalAttrList) {
                    if (bean.getAttrType() == 8) {
                        if (bean.getAttrId() == attrId) {
                            normalAttrList.remove(bean);
                            tvQualityGrade.setText("");
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 洗涤方式
     */
    private void showWashingMethod() {
        // Attribute type 9, washing method. It follows the same pattern and reuses the same
        // fragment tag.
        Bundle bundle = new Bundle();
        bundle.putInt("type", CommodityAttrsDialog.WASHING_METHOD);
        boolean isExisting = false;
        for (NormalAttrBean bean : normalAttrList) {
            if (bean.getAttrType() == 9) {
                bundle.putInt("attrId", bean.getAttrId());
                isExisting = true;
                break;
            }
        }
        if (!isExisting) {
            bundle.putInt("attrId", -1);
        }
        CommodityAttrsDialog executiveStandardDialog = CommodityAttrsDialog.getInstance(bundle);
        executiveStandardDialog.show(getSupportFragmentManager(), "executiveStandardDialog");
        executiveStandardDialog.setOnDataCallback(new CommodityAttrsDialog.OnDataCallback() {
            @Override
            public void onDataCallback(NormalAttrBean bean) {
                tvWashingMethod.setText(bean.getAttrName());
                for (NormalAttrBean bean1 : normalAttrList) {
                    if (bean1.getAttrType() == 9) {
                        bean1.setAttrId(bean.getAttrId());
                        bean1.setAttrName(bean.getAttrName());
                        return;
                    }
                }
                bean.setAttrType(9);
                normalAttrList.add(bean);
            }

            @Override
            public void onDeleteCallback(int attrId) {
                for (NormalAttrBean bean : normalAttrList) {
                    if (bean.getAttrType() == 9) {
                        if (bean.getAttrId() == attrId) {
                            normalAttrList.remove(bean);
                            tvWashingMethod.setText("");
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 扫描条形码
     */
    private static final int REQUEST_CODE_SCAN = 1;

    /**
     * The scanned text comes back in onActivityResult as the "result" extra and fills the main
     * barcode field.
     */
    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);

    }

    /**
     * 获取拼接属性
     *
     * @return
     */
    public String getAttrText(List<AttrItemBean> attrItemBeans) {
        // Joins the attribute names with ";" in list order: [Red, Blue] gives "Red;Blue", one item
        // gives just its name, and an empty list gives "".
        boolean flag = true;
        StringBuilder sb = new StringBuilder();
        for (AttrItemBean bean : attrItemBeans) {
            if (flag) {
                sb.append(bean.getAttrName());
                flag = false;
            } else {
                sb.append(";");
                sb.append(bean.getAttrName());
            }
        }
        return sb.toString();
    }

    /**
     * 商品保存
     */
    private void prodSave() {
        // A trimmed empty name stops the save before anything is sent. This also guarantees the
        // one-character substring taken below.
        String prodName = etProdName.getText().toString().trim();
        if (TextUtils.isEmpty(prodName)) {
            showCustomToast("请先填写商品名称");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // Every update is sent with autoCheck true.
        paramsMap.put("autoCheck", true); //自动审核
        paramsMap.put("productName", prodName);//商品名称
        paramsMap.put("productId", productId);//商品id
        //进价
        if (productViewCostPrice == 0) {
            entryPrice = etPurchasePrice.getText().toString().trim();
        }
        // An empty price is left out of the map, not sent as zero. Each price sent goes through
        // StringUtil.parserAmount, as do the prices below.
        if (!TextUtils.isEmpty(entryPrice)) {
            paramsMap.put("entryPrice", "" + StringUtil.parserAmount(entryPrice));
        }
        //商品编码为空时按商品名称首字母生成
        prodCode = etProdCode.getText().toString().trim();
        String firstName = prodName.substring(0, 1);
        if (!TextUtils.isEmpty(prodCode)) {
            paramsMap.put("productCode", prodCode);//商品编码
        } else {
            // An empty code is generated from the uppercase first letter of the name. The result
            // is also kept in the prodCode field, which the SKU barcode generation reads further
            // down in this save.
            prodCode = ProdCodeUtils.creatBarCode(ChineseCharacterUtil.getUpperCase(firstName, false));
            paramsMap.put("productCode", prodCode);//商品编码
        }

        //主条码
        String barcode = cetBarcodeScan.getText().toString().trim();
        // A typed or scanned barcode is passed through filterAlphabet. Without one, the main
        // barcode is the generated prefix followed by the filtered product code.
        if (!TextUtils.isEmpty(barcode)) {
            barcode = ProdCodeUtils.filterAlphabet(barcode);
            paramsMap.put("barcode", barcode + "");
        } else {
            paramsMap.put("barcode", productBarCode + ProdCodeUtils.filterAlphabet(prodCode));
        }

        String retailPrice = etRetailPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(retailPrice)) {
            paramsMap.put("retailPrice", "" + StringUtil.parserAmount(retailPrice));
        }
        String wholesalePrice = etWholesalePrice.getText().toString().trim();
        if (!TextUtils.isEmpty(wholesalePrice)) {
            paramsMap.put("wholesalePrice", "" + StringUtil.parserAmount(wholesalePrice));
        }
        String merchantPrice = etBigPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(merchantPrice)) {
            paramsMap.put("merchantPrice", "" + StringUtil.parserAmount(merchantPrice));
        }
        String microStorePrice = etMicroPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(microStorePrice)) {
            paramsMap.put("microStorePrice", "" + StringUtil.parserAmount(microStorePrice));
        }
        String discountRate = etDiscount.getText().toString().trim();
        if (!TextUtils.isEmpty(discountRate)) {
            // The discount is sent as typed, without amount conversion.
            paramsMap.put("discountRate", discountRate);//折扣率
        }

        if (normalAttrList != null && normalAttrList.size() > 0) {
            // The attribute list is sent as a JSON string, and only when it has at least one
            // entry.
            paramsMap.put("toAttrForms", new Gson().toJson(normalAttrList)); //商品基础属性
        }
        if (providerId > 0) {
            paramsMap.put("providerId", providerId);
        }
        //上下架
        paramsMap.put("upper", switchDate.isChecked());
        // The on-sale time is sent whenever tvDate has text, even if the switch is off and the
        // text is hidden. Next, skuForm is built, which needs prodCode to already hold the final
        // code.
        String onsalesTime = tvDate.getText().toString().trim();
        if (!TextUtils.isEmpty(onsalesTime)) {
            paramsMap.put("onsalesTime", onsalesTime);
        }
        //sku条码
        paramsMap.put("skuForm", getStockBeanListSave());

        // imgIndex is always sent, but imgUrl only when photos exist, so an empty list sends the
        // index alone.
        paramsMap.put("imgIndex", indexDefault);
        if (photoList.size() > 0) {
            paramsMap.put("imgUrl", photoList);
        }
        paramsMap.put("dealer", etDealer.getText().toString());
        paramsMap.put("ground", etProduceSite.getText().toString());
        paramsMap.put("remark", etRemark.getText().toString().trim());
        if (unitBean != null) {
            paramsMap.put("unitId", unitBean.getUnitId());
            paramsMap.put("unitName", unitBean.getUnitName());
        }

        paramsMap.put("isMicroStoreProduct", (cbSendMicro.isChecked() ? 1 : 0));//0 不上传微店  1，上传微店
        // The presenter replies through onPresenterResult: code 117 on success, or a "msg" toast
        // otherwise.
        mPresenter.prodUpdate(mContext, paramsMap);
    }

    /**
     * 颜色尺码EDIT提交数据
     *
     * @return
     */
    private List<SelectStockBean> getStockBeanListSave() {
        // Empty color or size selections get the same defaults as getSkuBarcodeList (spec IDs 1
        // and 2). They are added to the shared lists, so the defaults stay in later dialogs and
        // saves.
        if (itemListColor.size() == 0) {
            AttrItemBean attrItemBean = new AttrItemBean();
            attrItemBean.setAttrName("均色");
            attrItemBean.setSpecsAttrId(1);
            itemListColor.add(attrItemBean);  //默认
        }
        if (itemListSize.size() == 0) {
            AttrItemBean attrItemBean = new AttrItemBean();
            attrItemBean.setAttrName("均码");
            attrItemBean.setSpecsAttrId(2);
            itemListSize.add(attrItemBean);  //默认
        }
        // The grid is built with color in the outer loop and size in the inner one. For example, 2
        // colors × 3 sizes give 6 entries, each with its IDs turned to strings and an empty
        // barcode.
        List<SelectStockBean> stockBeanList = new ArrayList<>();
        for (AttrItemBean colorBean : itemListColor) {
            for (AttrItemBean sizeBean : itemListSize) {
                SelectStockBean selectStockBean = new SelectStockBean();
                selectStockBean.setColorName(colorBean.getAttrName());
                selectStockBean.setSizeName(sizeBean.getAttrName());
                selectStockBean.setStock("");
                selectStockBean.setBarCode("");
                selectStockBean.setColourId(colorBean.getSpecsAttrId() + "");
                selectStockBean.setSizeId(sizeBean.getSpecsAttrId() + "");
                stockBeanList.add(selectStockBean);
            }
        }
        //保存条码
        if (skuBarcodeBeans.size() == 0) {
            initSkuBarcodeBeans();
        }
        // This local fallback code is used only by the random-barcode branch for older Android
        // versions. The numbered branch reads the prodCode field instead.
        String prodcode = etProdCode.getText().toString().trim();
        String prodname = etProdName.getText().toString().trim();
        if (TextUtils.isEmpty(prodcode)) {
            if (!TextUtils.isEmpty(prodname)) {
                prodcode = ProdCodeUtils.creatBarCode(ProdCodeUtils.getFirstLetter(prodname.substring(0, 1)));
            } else {
                prodcode = ProdCodeUtils.creatBarCode("");
            }
        }

        // Each grid entry takes the barcode of its matching saved pair. On Android 7.0 and later,
        // a saved empty barcode stays empty so the numbering below fills it. The inner loop has no
        // break, so with duplicate pairs the last match wins.
        if (skuBarcodeBeans.size() > 0) {
            for (int i = 0; i < stockBeanList.size(); i++) {
                SelectStockBean bean = stockBeanList.get(i);
                for (int j = 0; j < skuBarcodeBeans.size(); j++) {
                    SkuBarcodeBean skuBarcodeBean = skuBarcodeBeans.get(j);
                    if (bean.getColourId().equals(skuBarcodeBean.getColourId()) && bean.getSizeId().equals(skuBarcodeBean.getSizeId())) {
                        if (TextUtils.isEmpty(skuBarcodeBean.getBarcode())) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                stockBeanList.get(i).setBarCode(""); //初始化条码
                            } else {
                                bean.setBarCode(ProdCodeUtils.randomCode() + ProdCodeUtils.filterAlphabet(prodcode)); //初始化条码
                            }
                        } else {
                            bean.setBarCode(skuBarcodeBean.getBarcode()); //手动设置
                        }
                    }
                }
            }
        }

        // Android 7.0 and later is required for the stream filtering. Barcodes kept are those
        // containing the filtered code whose text before its last occurrence is all digits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //筛选出包含商品编码且前缀为数字的条码
            String filteredCode = ProdCodeUtils.filterAlphabet(prodCode);
            List<SelectStockBean> colorData = stockBeanList.stream().filter(bean -> {
                if (bean.getBarCode().indexOf(filteredCode) != -1) {
                    return true;
                }
                return false;
            }).filter(bean -> {
                // The cut is at the last occurrence of the code, so "1001AB12AB12" with code
                // "AB12" yields the prefix "1001AB12", which is not numeric and is dropped.
                String barCode = bean.getBarCode().substring(0, bean.getBarCode().lastIndexOf(filteredCode));
                if (StringUtil.isNumeric(barCode)) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());
            long index = 1000;
            if (colorData != null && colorData.size() > 0) {
                List<String> barcodeList = new ArrayList<>();
                for (SelectStockBean skuBarcodeBean : colorData) {
                    if (!TextUtils.isEmpty(skuBarcodeBean.getBarCode())) {
                        barcodeList.add(skuBarcodeBean.getBarCode());
                    }
                }
                //倒序排列
                Collections.sort(barcodeList);
                Collections.reverse(barcodeList);
                //最大条码的数字前缀
                String mixCode = barcodeList.get(0).substring(0, barcodeList.get(0).lastIndexOf(filteredCode));
                // With code "AB12", "100112" and "100212" kept, index becomes 1002. With no match
                // it stays 1000.
                index = StringUtil.isNumeric(mixCode) ? Long.parseLong(mixCode) : 1000;
            }
            // Only blank barcodes are filled. Kept and manually set barcodes, including ones
            // outside the numbered pattern, are left as they are.
            for (int i = 0; i < stockBeanList.size(); i++) {
                if (TextUtils.isEmpty(stockBeanList.get(i).getBarCode())) {
                    // Pre-increment, so continuing the example the first blank SKU gets "100312"
                    // and the next "100412", in grid order with color outer and size inner.
                    stockBeanList.get(i).setBarCode(++index + filteredCode);
                }
            }
        } else {
            //直接生成条码
            for (int i = 0; i < stockBeanList.size(); i++) {
                // On older Android versions each blank SKU gets a random code followed by the
                // unfiltered product code.
                if (TextUtils.isEmpty(stockBeanList.get(i).getBarCode())) {
                    stockBeanList.get(i).setBarCode(ProdCodeUtils.randomCode() + prodCode);
                }
            }
        }

        return stockBeanList;
    }

    /**
     * 初始化条码
     */
    private void initSkuBarcodeBeans() {
        // Numbering starts after 1000 in grid order. With prodCode "AB12" and two sizes of one
        // color, the barcodes are "1001" and "1002" followed by the filtered code. The result is
        // appended to skuBarcodeBeans, which callers only do when it is empty.
        long index = 1000; //唯一扫描码
        for (int i = 0; i < itemListColor.size(); i++) {
            AttrItemBean colorBean = itemListColor.get(i);
            for (int j = 0; j < itemListSize.size(); j++) {
                AttrItemBean sizeBean = itemListSize.get(j);
                SkuBarcodeBean skuBarcodeBean = new SkuBarcodeBean();
                skuBarcodeBean.setColourId(colorBean.getSpecsAttrId() + "");
                skuBarcodeBean.setSizeId(sizeBean.getSpecsAttrId() + "");
                skuBarcodeBean.setColorName(colorBean.getAttrName());
                skuBarcodeBean.setSizeName(sizeBean.getAttrName());
                //7.0 以上生成
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    skuBarcodeBean.setBarcode(++index + ProdCodeUtils.filterAlphabet(prodCode));
                } else {
                    skuBarcodeBean.setBarcode(ProdCodeUtils.randomCode() + ProdCodeUtils.filterAlphabet(prodCode));
                }
                skuBarcodeBeans.add(skuBarcodeBean);
            }
        }
    }

    /**
     * 条形码设置
     */
    private void barcodeSetting() {
        Bundle bundle = new Bundle();
        // The screen gets the full current grid with every saved barcode copied into its matching
        // pair. It replies with request code 10, handled in onActivityResult.
        ArrayList<SkuBarcodeBean> barcodeBeanList = getSkuBarcodeList();
        if (skuBarcodeBeans != null && (skuBarcodeBeans.size() != 0)) {
            for (SkuBarcodeBean bean : barcodeBeanList) {
                for (SkuBarcodeBean beanSave : skuBarcodeBeans) {
                    if (beanSave.getColourId().equals(bean.getColourId()) && beanSave.getSizeId().equals(bean.getSizeId())) {
                        bean.setBarcode(beanSave.getBarcode());
                        break;
                    }
                }
            }
        }
        bundle.putParcelableArrayList("skuBarcodeBeans", barcodeBeanList);
        Intent intent = new Intent(this, SkuBarcodeActivity.class);
        intent.putExtra("bundle", bundle);
        // Request code 10 has no named constant; onActivityResult checks the same literal.
        startActivityForResult(intent, 10);
    }

    private ArrayList<SkuBarcodeBean> getSkuBarcodeList() {
        // Empty selections get the defaults here too, with the same names and spec IDs 1 and 2.
        // That is why a color- or size-less product still yields one SKU.
        if (itemListColor.size() == 0) {
            AttrItemBean attrItemBean = new AttrItemBean();
            attrItemBean.setAttrName("均色");
            attrItemBean.setSpecsAttrId(1);
            itemListColor.add(attrItemBean);  //默认
        }
        if (itemListSize.size() == 0) {
            AttrItemBean attrItemBean = new AttrItemBean();
            attrItemBean.setAttrName("均码");
            attrItemBean.setSpecsAttrId(2);
            itemListSize.add(attrItemBean);  //默认
        }
        ArrayList<SkuBarcodeBean> list = new ArrayList<>();
        // This marks the middle size in each color's row. With 5 sizes it is index 2 (the third);
        // with 4 sizes also 2; with one size index 0, so that one entry is first, middle and last
        // together.
        long father = (long) Math.floor(itemListSize.size() / 2.0);
        for (int i = 0; i < itemListColor.size(); i++) {
            AttrItemBean colorBean = itemListColor.get(i);
            for (int j = 0; j < itemListSize.size(); j++) {
                AttrItemBean sizeBean = itemListSize.get(j);
                SkuBarcodeBean skuBarcodeBean = new SkuBarcodeBean();
                // first, father and ending are set per color row by size position. They travel
                // with each bean to SkuBarcodeActivity.
                if (j == 0) {
                    skuBarcodeBean.setFirst(true);
                }
                if (father == j) {
                    skuBarcodeBean.setFather(true);
                }
                if (j == itemListSize.size() - 1) {
                    skuBarcodeBean.setEnding(true);
                }
                skuBarcodeBean.setColourId(colorBean.getSpecsAttrId() + "");
                skuBarcodeBean.setSizeId(sizeBean.getSpecsAttrId() + "");
                skuBarcodeBean.setColorName(colorBean.getAttrName());
                skuBarcodeBean.setSizeName(sizeBean.getAttrName());
                skuBarcodeBean.setBarcode("");
                list.add(skuBarcodeBean);
            }
        }
        return list;
    }

    /**
     * 初始化商品信息
     *
     * @param prodDetial
     */
    private void initProdDetial(ProductDetialEntity prodDetial) {
        // A null detail leaves the form empty, with every default in place.
        if (prodDetial != null) {
            //本店为true
            if (merchantId == prodDetial.getMerchantId()) {
                isMyStore = true;
            } else {
                isMyStore = false;
            }
            //商品编码
            String prodCode = prodDetial.getProductCode();
            if (!TextUtils.isEmpty(prodCode)) {
                etProdCode.setText(prodCode);
            }
            //商品微店
            if (prodDetial.getIsMicroStoreProduct() == 1) {
                cbSendMicro.setChecked(true);
            } else {
                cbSendMicro.setChecked(false);
            }
            //isNameCodeEdit 为 false 时款号不可编辑
            boolean isNameCodeEdit = prodDetial.isNameCodeEdit();
            etProdCode.setFocusable(isNameCodeEdit);
            if (!isNameCodeEdit) {
                etProdCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCustomToast("已有库存流水的商品，无法修改款号");
                    }
                });
            }
            //折扣率
            int discountRate = (int) prodDetial.getDiscountRate();
            //备注
            String remark = prodDetial.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                etRemark.setText(remark);
            }
            //生产地
            etProduceSite.setText(prodDetial.getGround());
            //生产商
            etDealer.setText(prodDetial.getDealer());
            etDiscount.setText(discountRate + "");
            etProdName.setText(prodDetial.getProductName());
            etProdName.setSelection(etProdName.getText().length());
            tvProductCode.setText(prodDetial.getProductCode());//商品编码
            tvProductName.setText(prodDetial.getProductName());//商品名称
            tvCreateStore.setText(prodDetial.getStoreName());//创建门店
            // Disabled rows do not deliver clicks, so the matching attribute dialog cannot open.
            if (!prodDetial.isColoursChoice()) {
                colorView.setEnabled(false);
            }
            if (!prodDetial.isSizesChoice()) {
                sizeView.setEnabled(false);
            }

            //商品单位
            String unitName = prodDetial.getUnitName();
            int unitId = prodDetial.getUnitId();
            // A unit is restored only when both a name and a positive ID are present. Otherwise
            // unitBean stays null and no unit is sent on save.
            if (!TextUtils.isEmpty(unitName) && unitId > 0) {
                unitBean = new UnitBean();
                unitBean.setUnitId(unitId);
                unitBean.setUnitName(unitName);
                tvUnit.setText(unitName);
            }
            //颜色
            if (prodDetial.getColours() != null && prodDetial.getColours().size() > 0) {
                // Colors must be loaded before the SKU barcodes below, because getSkuBarcodeList
                // builds its grid from these lists. Their spec IDs are also recorded for the color
                // dialog.
                itemListColor = prodDetial.getColours();
                itemListColorStock.clear();
                StringBuilder sb = new StringBuilder();
                boolean flag = true;
                for (AttrItemBean bean : itemListColor) {
                    itemListColorStock.add(bean.getSpecsAttrId());
                    if (flag) {
                        sb.append(bean.getAttrName());
                        flag = false;
                    } else {
                        sb.append(";");
                        sb.append(bean.getAttrName());
                    }
                }
                tvColor.setText(sb.toString());
            }
            //尺码
            if (prodDetial.getSizes() != null && prodDetial.getSizes().size() > 0) {
                // Sizes are loaded the same way and must precede the SKU grid for the same reason.
                itemListSize = prodDetial.getSizes();
                itemListSizeStock.clear();
                StringBuilder sb = new StringBuilder();
                boolean flag = true;
                for (AttrItemBean bean : itemListSize) {
                    itemListSizeStock.add(bean.getSpecsAttrId());
                    if (flag) {
                        sb.append(bean.getAttrName());
                        flag = false;
                    } else {
                        sb.append(";");
                        sb.append(bean.getAttrName());
                    }
                }
                tvSize.setText(sb.toString());
            }
            // Kept even when the cost price is hidden, since prodSave resends this value when the
            // user may not view it.
            entryPrice = StringUtil.formatAmountFen2Yuan(prodDetial.getEntryPrice() + "");

            String retailPrice = StringUtil.formatAmountFen2Yuan(prodDetial.getRetailPrice() + "");
            String wholesalePrice = StringUtil.formatAmountFen2Yuan(prodDetial.getWholesalePrice() + "");
            String merchantPrice = StringUtil.formatAmountFen2Yuan(prodDetial.getMerchantPrice() + "");
            String microStorePrice = StringUtil.formatAmountFen2Yuan(prodDetial.getMicroStorePrice() + "");

            //是否显示进价
            if (productViewCostPrice == 0) {
                // A zero price, formatted as "0.00" or "0", is shown only as a hint with empty
                // text. If left untouched, prodSave omits that price. Wholesale and merchant
                // prices below are set as text even when zero.
                if (!entryPrice.equals("0.00") && !entryPrice.equals("0")) {
                    etPurchasePrice.setText(entryPrice + "");
                } else {
                    etPurchasePrice.setHint(entryPrice + "");
                    etPurchasePrice.setText("");
                }
            } else {
                // The masked text is never read back, because prodSave uses entryPrice whenever
                // the view permission is not 0.
                etPurchasePrice.setText("******");
                etPurchasePrice.setEnabled(false);
            }
            if (!retailPrice.equals("0.00") && !retailPrice.equals("0")) {
                etRetailPrice.setText(retailPrice + "");
            } else {
                etRetailPrice.setHint(retailPrice + "");
                etRetailPrice.setText("");
            }
            etWholesalePrice.setText(wholesalePrice + "");

            if (!microStorePrice.equals("0.00") && !microStorePrice.equals("0")) {
                etMicroPrice.setText(microStorePrice + "");
            } else {
                etMicroPrice.setHint(microStorePrice + "");
                etMicroPrice.setText("");
            }
            etBigPrice.setText(merchantPrice + "");
            //属性
            if (prodDetial.getToAttrForms() != null) {
                // The detail's list becomes normalAttrList, and each known type's name is written
                // to its row; types outside 1–9 are kept but shown nowhere.
                normalAttrList = prodDetial.getToAttrForms();
                for (NormalAttrBean bean : normalAttrList) {
                    switch (bean.getAttrType()) {
                        case 1:
                            tvSeason.setText(bean.getAttrName());
                            break;
                        case 2:
                            tvBrand.setText(bean.getAttrName());
                            break;
                        case 3:
                            tvGender.setText(bean.getAttrName());
                            break;
                        case 4:
                            tvCategory.setText(bean.getAttrName());
                            break;
                        case 5:
                            tvComposition.setText(bean.getAttrName());
                            break;
                        case 6:
                            tvExecutiveStandard.setText(bean.getAttrName());
                            break;
                        case 7:
                            tvSecurityCategory.setText(bean.getAttrName());
                            break;
                        case 8:
                            tvQualityGrade.setText(bean.getAttrName());
                            break;
                        case 9:
                            tvWashingMethod.setText(bean.getAttrName());
                            break;
                    }
                }
            }
            String providerName = prodDetial.getProviderName();
            if (!TextUtils.isEmpty(providerName)) {
                // The provider ID is taken only when a provider name is present, so a nameless
                // provider leaves providerId at -1.
                providerId = prodDetial.getProviderId();
                tvFactory.setText(providerName);
            }
            //sku条码回填
            List<SkuFormBean> skuFormList = prodDetial.getSkuForm();
            if (skuFormList != null) {
                // The grid is rebuilt from the colors and sizes loaded above, and each server
                // SKU's barcode is copied into the pair with the same IDs, compared as strings.
                // SKUs with no matching pair are dropped.
                skuBarcodeBeans.clear();
                skuBarcodeBeans = getSkuBarcodeList();
                for (SkuFormBean bean : skuFormList) {
                    for (SkuBarcodeBean barcodeBean : skuBarcodeBeans) {
                        if (barcodeBean.getColourId().equals(bean.getColourId() + "") && barcodeBean.getSizeId().equals(bean.getSizeId() + "")) {
                            barcodeBean.setBarcode(bean.getBarcode());
                            break;
                        }
                    }
                }
                // The label shows "set" as soon as any pair has a non-empty barcode.
                String barcode = setTvBarcode();
                if (TextUtils.isEmpty(barcode)) {
                    tvBarcode.setText("");
                } else {
                    tvBarcode.setText("已设置");
                }
            }
            //主条码
            String barcode = prodDetial.getBarcode();
            cetBarcodeScan.setText(barcode);
            //上下架
            int onsales = prodDetial.getOnsales();
            // setChecked(true) fires the switch listener, which writes today's date. The server's
            // on-sale time written just below must come after it, or the loaded date would be
            // replaced.
            switchDate.setChecked(onsales == 1 ? true : false);
            if (onsales != 1) {
                tvDate.setVisibility(View.GONE);
            }
            //上架时间
            String date = prodDetial.getOnsalesTime();
            tvDate.setText(date);
            //图片
            if (prodDetial.getImgUrl() != null && prodDetial.getImgUrl().size() > 0) {
                // Images are appended, and each becomes a picture entry. The full entry is kept as
                // the cut path, and a thumbnail of its first comma part becomes the path. Only the
                // entry at the main index is marked checked and loaded into the image view.
                photoList.addAll(prodDetial.getImgUrl());
                indexDefault = prodDetial.getImgIndex();
                for (int i = 0; i < photoList.size(); i++) {
                    String url = photoList.get(i);
                    String simpleUrl = "";
                    if (url.contains(",")) {
                        simpleUrl = url.substring(0, url.indexOf(","));
                    } else {
                        simpleUrl = url;
                    }

                    LocalMedia localMedia = new LocalMedia();
                    if (indexDefault == i) {
                        localMedia.setChecked(true);
                        // A failed image load is only printed, so the rest of the form still
                        // fills.
                        try {
                            Glide.with(mContext)
                                    .load(simpleUrl)
                                    .placeholder(R.mipmap.ic_prod_photo)
                                    .into(ivProdPhoto);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    localMedia.setCutPath(url);
                    localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(simpleUrl, 2));
                    localMedia.setCut(false);
                    photos.add(localMedia);  //还原图片
                }

            }

        }
    }

    @Override
    public void onPresenterResult(int code, int type, Bundle ext) {
        super.onPresenterResult(code, type, ext);
        // Type 0 is a success reply. Any other type shows the "msg" text from the bundle when
        // present.
        if (type == 0) {
            switch (code) {
                case 116: // 商品详情
                    if (ext != null && ext.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
                        ProductDetialEntity productDetialEntity = (ProductDetialEntity)
                                ext.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
                        initProdDetial(productDetialEntity);  //商品信息
                    }
                    break;
                case 117: // 商品修改
                    // After a successful update, RESULT_OK lets the opening screen react before
                    // this one closes.
                    setResult(RESULT_OK, null);
                    finish();
                    break;
            }
        } else {
            if (ext != null && ext.containsKey("msg")) {
                showCustomToast(ext.getString("msg"));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The factory result needs both request and result code 0. A missing bundle or bean leaves
        // the provider unchanged.
        if (requestCode == RESULT_SELECT_FACTORY && resultCode == RESULT_SELECT_FACTORY) {
            if (intent != null) {
                Bundle bundle = intent.getBundleExtra("bundle");
                if (bundle != null) {
                    FactoryBean factoryBean = (FactoryBean) bundle.getSerializable(KEY_SELECT_FACTORY);
                    if (factoryBean != null) {
                        providerId = factoryBean.getProviderId();
                        tvFactory.setText(factoryBean.getProviderName());
                    }
                }
            }
        }
        // The scanner returns its text as the "result" extra, which replaces the main barcode
        // field.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN) {
            if (intent != null) {
                String stringExtra = intent.getStringExtra("result");
                cetBarcodeScan.setText(stringExtra);
            }
        }
        // The barcode screen's list replaces skuBarcodeBeans entirely, and the label is refreshed
        // from it.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (intent != null) {
                Bundle bundle = intent.getBundleExtra("bundle");
                skuBarcodeBeans = bundle.getParcelableArrayList("skuBarcodeBeans");
                if (skuBarcodeBeans != null) {
                    String barcode = setTvBarcode();
                    if (TextUtils.isEmpty(barcode)) {
                        tvBarcode.setText("");
                    } else {
                        tvBarcode.setText("已设置");
                    }
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so only the label is updated from the given list. The
     * joined text is built only to test whether any barcode is non-empty.
     */
    private void setBarCode(ArrayList<SkuBarcodeBean> skuBarcodeBeans) {
        if (skuBarcodeBeans != null) {
            StringBuilder sb = new StringBuilder();
            boolean flag = true;
            for (SkuBarcodeBean bean : skuBarcodeBeans) {
                if (bean.getBarcode().length() > 0) {
                    if (flag) {
                        sb.append(bean.getColorName());
                        sb.append(" ");
                        sb.append(bean.getSizeName());
                        sb.append(" ");
                        sb.append(bean.getBarcode());
                        flag = false;
                    } else {
                        sb.append(";");
                        sb.append(bean.getColorName());
                        sb.append(" ");
                        sb.append(bean.getSizeName());
                        sb.append(" ");
                        sb.append(bean.getBarcode());
                    }
                }

            }
            if (TextUtils.isEmpty(sb.toString())) {
                tvBarcode.setText("");
            } else {
                tvBarcode.setText("已设置");
            }
        }
    }

    /**
     * Joins "color size barcode" for each pair with a barcode, separated by ";", from the field
     * list. For example, one set pair gives "Red M 100112". Callers only test whether the result
     * is empty.
     */
    private String setTvBarcode() {
        StringBuilder sb = new StringBuilder();
        boolean flag = true;
        for (SkuBarcodeBean bean : skuBarcodeBeans) {
            if (bean.getBarcode().length() > 0) {
                if (flag) {
                    sb.append(bean.getColorName());
                    sb.append(" ");
                    sb.append(bean.getSizeName());
                    sb.append(" ");
                    sb.append(bean.getBarcode());
                    flag = false;
                } else {
                    sb.append(";");
                    sb.append(bean.getColorName());
                    sb.append(" ");
                    sb.append(bean.getSizeName());
                    sb.append(" ");
                    sb.append(bean.getBarcode());
                }
            }

        }
        return sb.toString();
    }

    @Override
    public RxFragment getRxFragmentLife() {
        // Returns null, so no fragment lifecycle is offered to the view interface.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics agent is told when the page resumes and pauses, so it can time how long
        // the page is shown.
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
        // Removes this activity from EventBusUtil when it is destroyed.
        EventBusUtil.unregister(this);
    }

}
