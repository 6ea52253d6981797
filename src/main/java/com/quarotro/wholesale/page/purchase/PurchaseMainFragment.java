/*
 * Runs the purchase (stock-in) screen. The user builds a cart in lisProd, where each product holds
 * SKU lines with a quantity and a unit price, and the cart is filled from three places: the
 * product picker fragment, a barcode scan, and a colour-by-size quantity dialog. Every change to
 * the cart goes through initPurchaseProdAdapter, then changeProdData, then mathMoney, so the list
 * and the totals are always rebuilt together. Checkout validates the lines and sends a map of
 * detail, payment and header forms to the presenter. The presenter answers through
 * onPresenterResult, keyed by action number, and a successful checkout resets the screen for the
 * next order.
 */
package com.quarotro.wholesale.page.purchase;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.adapter.ModifyProdListAdapter;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.adapter.SearchStaffListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.DetailAddFormEntity;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ModifyProdBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.PendAddFormEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.decoration.LineSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.purchase.dialog.InputPurchaseProdStockDialogUtils;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewChildHolder;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewParentHolder;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.quarotro.wholesale.widget.filter.FilterUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import com.zyyoona7.popup.EasyPopup;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进货主活动界面
 */
public class PurchaseMainFragment extends BaseFragment implements IProdSale.View {
    /**
     * Keys for bundle entries. onFragmentResult reads KEY_SELECT_FACTORY as a serialized
     * FactoryBean and KEY_SELECT_PROD as a serialized product list.
     */
    public static final String KEY_IS_QR_CODE = "key_code";
    public static final String KEY_SELECT_MEMBER = "KEY_SELECT_MEMBER";
    public static final String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";
    public static final String KEY_SELECT_STAFF = "KEY_SELECT_STAFF";
    public static final String KEY_SELECT_PROD = "KEY_SELECT_PRODF";
    public static final String KEY_COMPOSE_PAY = "KEY_COMPOSE_PAY";
    /**
     * onFragmentResult compares these codes with the resultCode it receives, not the requestCode.
     * RESULT_SELECT_FACTORY is also passed as the request code when the add-supplier page is
     * opened.
     */
    public static final int RESULT_SELECT_FACTORY = 0; //选择厂家
    public static final int RESULT_SELECT_PROD = 2; //选择商品
    public static final int RESULT_COMPOSE_PAY = 3; //混合支付
    /**
     * Request code for the scanner activity. RESYLT_CODE_SCAN is -1, the same value as
     * Activity.RESULT_OK, so only a completed scan is accepted.
     */
    public static final int REQUEST_CODE_SCAN = 0X01;
    public static final int RESYLT_CODE_SCAN = -1;
    /*标题栏*/
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_storer_name)
    TextView tvStorerName;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.iv_member_delete)
    ImageView ivMemberDelete;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.recycler_select_prod_list)
    RecyclerView recyclerSelectProdList;
    @BindView(R.id.et_total_price)
    TextView etTotalPrice;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.lin_pay_info)
    LinearLayout linPayInfo;
    @BindView(R.id.lin_product_item)
    LinearLayout linProductItem;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_rootlayout)
    RelativeLayout rlRootlayout;
    /**
     * These popup views are looked up inside each popup's bind callback, not by ButterKnife. They
     * stay null until the matching popup has been shown once.
     */
    RecyclerView recyclerViewModifyProd;//修改商品
    RecyclerView recyclerViewSraff;
    EditText edtStaff;
    private IProdSale.Presenter mPresenter;
    TDialog staffDialog;
    TDialog memberDialog;
    /**
     * The employee recorded as operator on the order. It is filled by the employee-detail response
     * (action 205) or by a tap in the staff picker, and checkout refuses to run while it is null.
     */
    StaffItemBean staffItemBean;
    List<StaffItemBean> lisStaffSearch;
    /**
     * The chosen supplier, or null when none is chosen. A supplier is required only when the cart
     * holds a negative (return) quantity.
     */
    FactoryBean memberDataBean;
    String staffName = "";
    EditText edtMmber;
    RecyclerView recyclerViewMember;
    String memberName = "";
    /**
     * Copied from memberDataBean when a supplier is picked or added, and cleared by initMemberData
     * when the supplier is removed. saveData sends them only when providerId is non-empty.
     */
    private String providerName = "";
    private String providerId = "";
    int empId;
    /**
     * Today's date as yyyy-MM-dd, updated by the date picker. saveData sends the text of
     * tvSaleDate, which is always set together with this field.
     */
    String saleDate = "";
    /**
     * The cart, shared by reference with the grouped adapter, so in-place edits show after
     * update(). A product with an empty productId is an amount-only row: it has no child rows, it
     * is skipped when the detail form is built, and its first line's xiaoji is added to the total.
     * Each line's stock is a signed integer string, where a negative value means a return.
     */
    List<ProductInfoListBean> lisProd = new ArrayList<>();
    /**
     * The last product list returned by the picker; addProd merges it into lisProd.
     */
    List<ProductInfoListBean> lisSaleData = new ArrayList<>();
    List<FactoryBean> lisMemberSearch;
    SearchFactoryListAdapter mSearchMemberAdapter;
    SearchStaffListAdapter mSearchStaffAdapter;
    ModifyProdListAdapter modifyProdListAdapter;
    LinearLayout notAnyRecordMember;
    LinearLayout notAnyRecord;
    GroupRecyclerAdapter<ProductInfoListBean, PurchaseProdNewParentHolder, PurchaseProdNewChildHolder> groupRecyclerAdapter;

    /**
     * The grid built for the quantity dialog; it is the same list object as columBeanList.
     */
    List<StockAttrBean> columBeanListSku;
    /**
     * isRateAdd is true when the discount setting value is anything but "0". isSaleOut is true
     * unless the negative-stock setting value is exactly "0", and it is passed to the quantity
     * dialog and the child rows.
     */
    boolean isRateAdd = false;
    boolean isSaleOut = false;
    /**
     * Totals kept in the minor money unit that formatAmountFen2Yuan formats. totalJine is the sum
     * of price × quantity, totalAccount is the sum of quantities, and totalShouldfu and totalShifu
     * are sent as the should-pay and actual-pay amounts.
     */
    long totalShifu = 0;
    long totalShouldfu = 0;
    long totalJine = 0;
    long totalAccount = 0;
    long totalAccountTuiHuo = 0;
    /**
     * Payment code from "1" to "5", chosen in initPriceTypePOP. It starts at "1" and restData sets
     * it back to "1" with its label.
     */
    private String payType = "1";

    /**
     * 0 shows amounts. Any other value masks them as "******" in changeProdData and is passed on
     * to the child rows.
     */
    int productViewCostPrice = 0;//是否可看到成本价，0可看到，1看不到


    /**
     * For both permissions, 0 means allowed, because the code checks == 0 before allowing. If the
     * login cache has no matching menu they keep their default 0, so the action is allowed.
     */
    private int purchaseReceipt;//入库单权限
    private int purchaseOfGoods;//进货权限

    /**
     * The grid shared between getSkuSelectData, which clears and refills it, and the
     * quantity-dialog callback, which reads it back through PurchaseMainFragment.this.
     */
    private List<StockAttrBean> columBeanList = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument bundle; the overload below passes the caller's
     * bundle through unchanged.
     */
    public static PurchaseMainFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseMainFragment fragment = new PurchaseMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PurchaseMainFragment newInstance(Bundle bundle) {
        PurchaseMainFragment fragment = new PurchaseMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        mPresenter = new ProdSalePresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_purchase_main, container, false);
        EventBusUtil.register(this);
        ButterKnife.bind(this, view);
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
        hideSoftInput();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        if (event == null || TextUtils.isEmpty(event.getAction())) {
            return;
        }
        String action = event.getAction();
        if (action.equals("refresh_pur_order") || action.equals("order_is_again")) {

        } else if (action.equals("order_again")) {

        }
    }

    @Override
    public void initView() {
        super.initView();
        // Enlarges the tap area of the two small delete icons by 20 so they are easier to hit.
        expandTouchArea(ivMemberDelete, 20);
        expandTouchArea(ivDelete, 20);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Left click pops this fragment when the activity's back stack holds more than one entry;
        // otherwise it finishes the host activity. Right click opens the order list only when
        // purchaseReceipt is 0, and shows a permission toast otherwise.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (getActivity() != null) {
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                pagerStatistics("btn_purchase_storage_page");
                if (purchaseReceipt == 0) {
                    start(PurchaseOrderListFragment.newInstance());
                } else {
                    showCustomToast("您没有入库单据权限，请联系店长添加");
                }

            }
        });

        // The remark clear icon is visible only while the remark field has focus. INVISIBLE keeps
        // its space so the layout does not shift.
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        titleBar.setRightIcon(R.mipmap.ic_trans_order_white);
        LoginInfoBean cache = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (cache != null) {
            if (!TextUtils.isEmpty(cache.getMobile())) {
                tvStorerName.setText(cache.getEmpName() + "(" + cache.getMobile() + ")");
            } else {
                tvStorerName.setText(cache.getEmpName());
            }
            empId = cache.getEmpId();
            mPresenter.empDetial(mContext, empId);
            for (LoginMenuBean mbean : cache.getMenuList()) {
                if (mbean.getMenuId() == 2) {
                    LoginMenuBean.Perms perms = mbean.getPerms();
                    productViewCostPrice = perms.getProductViewCostPrice();
                } else if (mbean.getMenuId() == 3) {
                    LoginMenuBean.Perms perms = mbean.getPerms();
                    purchaseOfGoods = perms.getPurchaseOfGoods();
                    purchaseReceipt = perms.getPurchaseReceipt();
                }
            }
        }
        // Resets the date to today on every call, for example "yyyy-MM-dd" with zero-padded month
        // and day, and shows it in the label.
        saleDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        tvSaleDate.setText(saleDate);
        // Settings come from a separate cache; when that entry is missing, isRateAdd and isSaleOut
        // keep their previous values.
        SettingEntity sethostEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if (sethostEntity != null) {
            initRateAdd(sethostEntity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
        FilterUtils.getInstance().clearSelect();
    }

    @OnClick({R.id.iv_add_prod, R.id.lin_pay_type, R.id.iv_delete, R.id.lin_sale_member, R.id.tv_pay, R.id.lin_sale_date, R.id.iv_member_delete, R.id.lin_sale_store, R.id.iv_scan_prod})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_prod:
                // Scanning and adding products both need purchaseOfGoods == 0. The picker result
                // comes back through onFragmentResult with RESULT_SELECT_PROD.
                if (purchaseOfGoods == 0) {
                    startScan();
                } else {
                    showCustomToast("您没有商品入库权限，请联系店长添加");
                }

                break;
            case R.id.iv_add_prod://选择商品
                if (purchaseOfGoods == 0) {
                    Bundle bd = new Bundle();
                    bd.putBoolean("isPend", false);
                    startForResult(SelectPurchaseProdFragment.newInstance(bd), RESULT_SELECT_PROD);
                } else {
                    showCustomToast("您没有商品入库权限，请联系店长添加");
                }
                break;
            case R.id.iv_delete://备注
                etRemark.setText("");
                break;
            case R.id.lin_sale_store:
                showSelectStoreDialog();
                break;
            case R.id.lin_sale_member:
                showSelectMemberDialog();
                break;
            case R.id.tv_pay: //结算
                // isFastClick drops rapid repeat taps so that one order is not submitted twice.
                // Checkout also needs an operator, which is normally filled by the employee-detail
                // response started in initData.
                if (isFastClick()) {
                    return;
                }
                if (staffItemBean == null) {
                    showCustomToast("未获取到员工数据，请先选择");

                } else {
                    pagerStatistics("btn_goods_purchase_accounts");
                    saveData();
                }
                break;
            case R.id.lin_sale_date:
                // The picker opens preset to the current label text. Its returned description
                // becomes both saleDate and the label.
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        saleDate = dateDesc;
                        tvSaleDate.setText(dateDesc);

                    }
                }).dateChose(tvSaleDate.getText().toString()).build().showPopWin(getActivity());

                break;
            case R.id.iv_member_delete: //选择厂家
                // The same icon acts as delete or as open: when a supplier name is shown it clears
                // the supplier, which also swaps the icon back through initMemberData, and then
                // refreshes the cart and totals. With no name shown, it opens the supplier picker.
                if (!TextUtils.isEmpty(tvMemberName.getText().toString())) {
                    memberDataBean = null;
                    initMemberData();
                    initPurchaseProdAdapter();
                } else {
                    showSelectMemberDialog();
                }

                break;
            case R.id.lin_pay_type:
                initPriceTypePOP();
                break;

        }

    }

    /**
     * Shows the payment-type popup anchored to the pay button and highlights the option that
     * matches the current payType. Each option dismisses the popup, stores its code ("1" to "5")
     * and sets the label next to the payment row, so the code and label always change together.
     */
    private void initPriceTypePOP() {
        CommonDialogUtils.showPoupDialog(getActivity(), R.layout.dialog_purchase_price_type, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup viewHolder) {
                TextView tvPayCarsh = viewHolder.findViewById(R.id.tv_pay_carsh);
                TextView tvPayCard = viewHolder.findViewById(R.id.tv_pay_card);
                TextView tvPayHui = viewHolder.findViewById(R.id.tv_pay_hui);
                TextView tvPayWechart = viewHolder.findViewById(R.id.tv_pay_wechart);
                TextView tvPayAli = viewHolder.findViewById(R.id.tv_pay_ali);
                switch (payType) {
                    case "1":
                        tvPayCarsh.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                        break;
                    case "2":
                        tvPayCard.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                        break;
                    case "3":
                        tvPayHui.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                        break;
                    case "4":
                        tvPayWechart.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                        break;
                    case "5":
                        tvPayAli.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                        break;
                }
                tvPayCarsh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                        payType = "1";
                        tvPayType.setText("现金");
                    }
                });
                tvPayCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                        payType = "2";
                        tvPayType.setText("刷卡");
                    }
                });
                tvPayHui.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                        payType = "3";
                        tvPayType.setText("汇款");
                    }
                });
                tvPayWechart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                        payType = "4";
                        tvPayType.setText("微信");
                    }
                });
                tvPayAli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                        payType = "5";
                        tvPayType.setText("支付宝");
                    }
                });
            }
        }, tvPay, 1, 4, -40, 0);
    }

    /**
     * Checkout runs four validation passes in a fixed order, and the first pass that fails shows
     * its toast and returns. The break in each pass leaves only the inner loop, but the flag it
     * set stays true, so the result is the same.
     */
    private void saveData() {
        boolean isStockNor0 = false;
        // Pass 1 covers every line, amount-only rows included. A stock that is empty or exactly
        // "0" fails. A value such as "-2" passes here, because returns are allowed.
        for (ProductInfoListBean prodBean : lisProd) {
            for (ProductInfoListBean.ToPendSkuAttrsBean prodAttr : prodBean.getToPendSkuAttrs()) {
                if (TextUtils.isEmpty(prodAttr.getStock()) || prodAttr.getStock().equals("0")) {
                    isStockNor0 = true;
                    break;
                }
            }
        }
        if (isStockNor0) {
            showCustomToast("数量不符合要求，请重新核对。");
            return;
        }
        isStockNor0 = false;
        // Pass 2 checks real products only: every line needs a non-empty price.
        for (ProductInfoListBean prodBean : lisProd) {
            for (ProductInfoListBean.ToPendSkuAttrsBean prodAttr : prodBean.getToPendSkuAttrs()) {
                if (TextUtils.isEmpty(prodBean.getProductId())) {
                    continue;
                }
                if (TextUtils.isEmpty(prodAttr.getPrice())) {
                    isStockNor0 = true;
                    break;
                }
            }
        }
        if (isStockNor0) {
            showCustomToast("单价不符合要求，请重新核对。");
            return;
        }
        isStockNor0 = false;
        // Pass 3 checks amount-only rows only: their first line's xiaoji must not be "0".
        for (ProductInfoListBean prodBean : lisProd) {
            for (ProductInfoListBean.ToPendSkuAttrsBean prodAttr : prodBean.getToPendSkuAttrs()) {
                if (TextUtils.isEmpty(prodBean.getProductId())) {
                    if (prodBean.getToPendSkuAttrs().get(0).getXiaoji().equals("0") || prodBean.getToPendSkuAttrs().get(0).getXiaoji().equals("0")) {
                        isStockNor0 = true;
                        break;
                    }
                }
            }
        }
        if (isStockNor0) {
            showCustomToast("小计不符合要求，请重新核对。");
            return;
        }

        isStockNor0 = false;
        // Pass 4 finds returns: any negative quantity on a real product makes a supplier
        // mandatory. Integer.parseInt throws on a value that is not an integer, so stock must be
        // an integer string here.
        for (ProductInfoListBean prodBean : lisProd) {
            for (ProductInfoListBean.ToPendSkuAttrsBean prodAttr : prodBean.getToPendSkuAttrs()) {
                if (TextUtils.isEmpty(prodBean.getProductId())) {
                    continue;
                }
                if (!TextUtils.isEmpty(prodAttr.getStock()) && Integer.parseInt(prodAttr.getStock()) < 0) {
                    isStockNor0 = true;
                    break;
                }
            }
        }
        if (isStockNor0) {
            if (memberDataBean == null) {
                showCustomToast("有退货请先选择供货商。");
                return;
            }

        }
        // The detail form includes only lines that have a skuId and belong to real products. When
        // no such line exists, the detailAddForm key is left out of the map.
        Map<String, Object> map = new HashMap<>();
        if (lisProd != null) {
            List<DetailAddFormEntity> lisForm = new ArrayList<>();
            for (ProductInfoListBean productInfoListBean : lisProd) {
                if (TextUtils.isEmpty(productInfoListBean.getProductId())) {
                    continue;
                }
                for (ProductInfoListBean.ToPendSkuAttrsBean pendSku : productInfoListBean.getToPendSkuAttrs()) {
                    if (!TextUtils.isEmpty(pendSku.getSkuId())) {
                        DetailAddFormEntity beanAdd = new DetailAddFormEntity();
                        beanAdd.setCount(pendSku.getStock());
                        beanAdd.setPrice(pendSku.getPrice());
                        beanAdd.setSkuId(pendSku.getSkuId());
                        beanAdd.setRemark(pendSku.getRemark());
                        beanAdd.setProductId(productInfoListBean.getProductId());
                        beanAdd.setProductName(productInfoListBean.getProductName());
                        beanAdd.setProductCode(productInfoListBean.getProductCode());
                        lisForm.add(beanAdd);
                    }
                }
            }
            if (lisForm.size() > 0) {
                map.put("detailAddForm", lisForm);
            }
        }

        // One payment entry carries the whole should-pay amount under the chosen payType. For
        // example, a totalShouldfu of 3000 is sent as the string "3000".
        List<PayAddFormEntity> lisPayAdd = new ArrayList<>();
        PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
        payAddFormEntity.setPayPrice("" + totalShouldfu);
        payAddFormEntity.setPayType(payType);
        lisPayAdd.add(payAddFormEntity);
        map.put("payAddForm", lisPayAdd);

        // Supplier fields are set only when a supplier is chosen. The purchase time is taken from
        // the date label, and the operator comes from staffItemBean, which the tv_pay check
        // guarantees is non-null.
        PendAddFormEntity pendAddFormEntity = new PendAddFormEntity();
        if (!TextUtils.isEmpty(providerId)) {
            pendAddFormEntity.setProviderId(providerId);
            pendAddFormEntity.setProviderName(providerName);
        }

        pendAddFormEntity.setRemark(etRemark.getText().toString());
        pendAddFormEntity.setShouldPrice("" + totalShouldfu);
        pendAddFormEntity.setActualPrice("" + totalShifu);
        pendAddFormEntity.setEmpId(staffItemBean.getEmpId());
        pendAddFormEntity.setEmpName(staffItemBean.getEmpName());
        pendAddFormEntity.setPurchaseTime(tvSaleDate.getText().toString());
        pendAddFormEntity.setIsBalance(0);

        map.put("pendAddForm", pendAddFormEntity);
        // sign is replaced by a new random 10-character string only after success (action 141) or
        // after the duplicate-order dialog is confirmed. Until then, a retry sends the same sign
        // again.
        map.put("sign", sign);
        mPresenter.purchaseSaves(mContext, map);


    }

    /**
     * Reads two store settings. If the discount bean is absent, isRateAdd is left unchanged. For
     * the negative-stock bean, only a value of exactly "0" turns isSaleOut off, so an empty value
     * turns it on.
     */
    private void initRateAdd(final SettingEntity sethostEntity) {
        if (sethostEntity == null) {
            return;
        }
        SettingEntity.DiscountSettingBean discount_setting = sethostEntity.getDiscount_setting();
        if (discount_setting != null) {
            isRateAdd = !discount_setting.getValue().equals("0");
        }
        SettingEntity.NegativeStockInBean negative_stock_in = sethostEntity.getNegative_stock_in();
        if (negative_stock_in != null) {
            if (negative_stock_in != null && !TextUtils.isEmpty(negative_stock_in.getValue()) && negative_stock_in.getValue().equals("0")) {
                isSaleOut = false;
            } else {
                isSaleOut = true;

            }
        }

    }


    /**
     * Starts the QR capture activity for a result; onActivityResult receives the scanned text.
     */
    private void startScan() {
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Opens a right-hand popup for choosing the operator (staff). The screen is measured so the
     * popup is the full screen height and the screen width minus 50dp, and it is anchored to the
     * root layout.
     */
    private void showSelectStoreDialog() {
        if (getActivity() == null) {
            return;
        }
        // Dropping the old adapter makes the first search result build a new adapter for this
        // popup's new RecyclerView instead of reusing one tied to a dismissed view.
        cleahSearchStaffData();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int popWidth = dm.widthPixels - (int) getActivity().getResources().getDimension(R.dimen.dp50);
        int popHeight = dm.heightPixels;
        CommonDialogUtils.showPoupRightDialog(getActivity(), popHeight, popWidth, R.layout.fragment_select_store, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup viewHolder) {
                edtStaff = viewHolder.findViewById(R.id.ed_search_staff);
                recyclerViewSraff = viewHolder.findViewById(R.id.staff_list);
                notAnyRecord = viewHolder.findViewById(R.id.notAnyRecord);

                if (mPresenter != null) {
                    // An empty query lists all staff; the answer comes back as action 147 and
                    // fills the list.
                    mPresenter.staffSearch(mContext, "");
                }

                // Each keystroke sends a new staff search with the full current text.
                edtStaff.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        checkInputStaff();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                viewHolder.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cleahSearchStaffData();
                    }
                });
                // Both buttons only dismiss the popup. The operator is chosen by tapping a row,
                // which is handled in initSearchStaffAdapter.
                viewHolder.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
                viewHolder.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
            }
        }, rlRootlayout, 4, 4, 0, 0);
    }

    /**
     * Opens the same kind of right-hand popup for choosing a supplier. It asks for page 1 with up
     * to 100 suppliers, and the answer comes back as action 114. The first query uses the
     * memberName field; later queries use the typed text.
     */
    private void showSelectMemberDialog() {
        if (getActivity() == null) {
            return;
        }
        cleahSearchMmberData();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int popWidth = dm.widthPixels - (int) getActivity().getResources().getDimension(R.dimen.dp50);
        int popHeight = dm.heightPixels;
        CommonDialogUtils.showPoupRightDialog(getActivity(), popHeight, popWidth, R.layout.dialog_select_factory, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup viewHolder) {
                edtMmber = viewHolder.findViewById(R.id.ed_search_member);
                recyclerViewMember = viewHolder.findViewById(R.id.member_list);
                notAnyRecordMember = viewHolder.findViewById(R.id.notAnyRecord);
                if (mPresenter != null) {
                    mPresenter.factoryList(mContext, 1, 100, memberName, "0", "0");
                }
                edtMmber.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        checkInputMember();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                viewHolder.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cleahSearchMmberData();
                    }
                });
                viewHolder.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
                viewHolder.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm here means add a new supplier: the popup closes and the add page
                        // opens. Its saved supplier comes back in onFragmentResult under
                        // RESULT_SELECT_FACTORY.
                        CommonDialogUtils.dismissPoup();
                        // 新增厂家，保存后作为所选厂家返回
                        startForResult(AddFactoryFragment.newInstance(), RESULT_SELECT_FACTORY);
                    }
                });
            }
        }, rlRootlayout, 4, 4, 0, 0);
    }

    /**
     * Clears the staff adapter so initSearchStaffAdapter builds a fresh one on the next result; it
     * is called when the popup opens and when it closes.
     */
    private void cleahSearchStaffData() {
        mSearchStaffAdapter = null;
    }

    /**
     * Reads the current text and forwards it to searchStaff; each call sends one presenter
     * request.
     */
    private void checkInputStaff() {
        searchStaff(edtStaff.getText().toString());
    }

    private void searchStaff(String staffName) {
        if (mPresenter != null) {
            mPresenter.staffSearch(mContext, staffName);
        }
    }

    /**
     * Clears the supplier adapter so the next supplier popup gets a fresh adapter bound to its own
     * list view.
     */
    private void cleahSearchMmberData() {
        mSearchMemberAdapter = null;
    }

    private void checkInputMember() {
        searchMmber(edtMmber.getText().toString());
    }

    /**
     * Sends the typed supplier name as the query, always page 1 with up to 100 suppliers. The
     * parameter shadows the memberName field.
     */
    private void searchMmber(String memberName) {
        if (mPresenter != null) {
            mPresenter.factoryList(mContext, 1, 100, memberName, "0", "0");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onPresenterResult(int action, int retCode, Bundle data) {
        super.onPresenterResult(action, retCode, data);
        if (retCode == 0) {
            switch (action) {
                case 140: //扫码查询商品
                    // A scan result is used only when exactly one product matches, so several
                    // matches show the same "not found" toast as none. A product with exactly one
                    // SKU is added straight away with quantity "1"; otherwise the quantity grid
                    // opens.
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean<List<ProductInfoListBean>> commonRespBean = (CommonRespBean<List<ProductInfoListBean>>) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (commonRespBean.getData() != null && commonRespBean.getData().size() > 0) {
                            List<ProductInfoListBean> goodsSubLisBeans = commonRespBean.getData();
                            if (goodsSubLisBeans.size() == 1) {
                                ProductInfoListBean infoListBean = goodsSubLisBeans.get(0);
                                if (infoListBean.getTargetSkuList() != null && infoListBean.getTargetSkuList().size() == 1) {
                                    infoListBean.getTargetSkuList().get(0).setStock("1");
                                    addProdOneScan(infoListBean);
                                    initPurchaseProdAdapter();
                                } else {
                                    initInputProdStockData(infoListBean);
                                }
                            } else {
                                showCustomToast("未查询到商品");
                            }
                        } else {
                            showCustomToast("未查询到商品");
                        }
                    }
                    break;
                case 149: //单个商品详情
                    // Product detail, requested by tapping a cart header. The first returned
                    // product opens the quantity grid for editing.
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean<List<ProductInfoListBean>> commonRespBean = (CommonRespBean<List<ProductInfoListBean>>) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (commonRespBean.getData() != null && commonRespBean.getData().size() > 0) {
                            List<ProductInfoListBean> goodsSubLisBeans = commonRespBean.getData();
                            ProductInfoListBean infoListBean = goodsSubLisBeans.get(0);
                            initInputProdStockData(infoListBean);
                        } else {
                            showCustomToast("未查询到商品");
                        }
                    }
                    break;
                case 147: //员工列表
                    // Staff search result: rows replace the list, and an empty result swaps the
                    // list for the no-record placeholder.
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean<List<StaffItemBean>> entity = (CommonRespBean<List<StaffItemBean>>) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        lisStaffSearch = entity.getData();
                        if (lisStaffSearch != null && lisStaffSearch.size() > 0) {
                            initSearchStaffAdapter();
                        } else {
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerViewSraff.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 141: //结账
                    // On a successful checkout, a new sign is created before the reset, so the
                    // next order is not taken as a repeat of this one.
                    sign = StringUtil.getRandomString(10);
                    showCustomToast("结账成功");
                    restData();
                    break;
                case 114: //厂家列表
                    // Supplier search result, shown the same way as staff: the rows, or the
                    // placeholder when the list is empty.
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        FactoryEntity factoryEntity = (FactoryEntity) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        lisMemberSearch = factoryEntity.getRecords();
                        if (lisMemberSearch != null && lisMemberSearch.size() > 0) {
                            initSearchMemberAdapter();
                        } else {
                            recyclerViewMember.setVisibility(View.GONE);
                            notAnyRecordMember.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case 205: //员工详情
                    // The local variable shadows the field, so this.staffItemBean is assigned
                    // explicitly. The label uses "name(mobile)" only when a mobile number exists.
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        StaffItemBean staffItemBean = (StaffItemBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (staffItemBean != null) {
                            this.staffItemBean = staffItemBean;
                            if (!TextUtils.isEmpty(staffItemBean.getMobile())) {
                                tvStorerName.setText(staffItemBean.getEmpName() + "(" + staffItemBean.getMobile() + ")");
                            } else {
                                tvStorerName.setText(staffItemBean.getEmpName());
                            }
                        }
                    }
                    break;

            }
        } else if (retCode == 174) { //商品已被修改
            // The message holds a JSON array; each element is turned into a ModifyProdBean with
            // Gson, and the dialog is shown only if at least one element was read.
            if (data != null && data.containsKey("msg")) {
                String json = data.getString("msg");
                List<ModifyProdBean> modifyProdBeans = new ArrayList<>();
                JsonParser parser = new JsonParser();
                JsonArray jsonArray = parser.parse(json).getAsJsonArray();
                Gson gson = new Gson();
                for (JsonElement jsonElement : jsonArray) {
                    modifyProdBeans.add(gson.fromJson(jsonElement, ModifyProdBean.class));
                }
                if (modifyProdBeans.size() > 0) {
                    showModifyProdDialog(modifyProdBeans);
                }
            }

        } else if (retCode == -88) { //重复下单

            // Cancel keeps the cart and the sign, so a retry is still recognised as the same
            // order. Confirm regenerates the sign and clears the screen.
            CommonDialogUtils.showOneCommonDialog(getActivity(), "单据处理中，稍后可在单据中查看结果,请勿重复提交！", new CommonDialogUtils.OnViewClickListeners() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.beta_cancel_button:
                            tDialog.dismiss();
                            break;
                        case R.id.beta_confirm_button:
                            tDialog.dismiss();
                            sign = StringUtil.getRandomString(10);
                            restData();
                            break;
                    }
                }
            });
        } else {
            if (data != null && data.containsKey("msg")) {
                String msg = data.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    /**
     * Flattens the changed products into one row per SKU, copying the product name and code and
     * the SKU's colour and size. A product with two listed SKUs gives two rows. Confirm removes
     * exactly those SKUs from the cart; cancel closes the keyboard and leaves the cart untouched.
     */
    private void showModifyProdDialog(final List<ModifyProdBean> modifyProdBeans) {
        if (modifyProdBeans == null && modifyProdBeans.size() <= 0) {
            return;
        }
        int popWidth = (int) getResources().getDimension(R.dimen.dp275);
        int popHeigh = (int) getResources().getDimension(R.dimen.dp250);
        CommonDialogUtils.showViewDialog(getActivity(), R.layout.dialog_modify_prod, popWidth, popHeigh, "商品修改", new CommonDialogUtils.OnBindViewListeners() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                recyclerViewModifyProd = viewHolder.bindView.findViewById(R.id.recycler_view_modify_prod);
                if (modifyProdBeans != null && modifyProdBeans.size() > 0) {
                    List<ModifyProdBean> copyBeans = new ArrayList<>();
                    for (ModifyProdBean modifyProdBean : modifyProdBeans) {
                        for (ModifyProdBean.SkuListBean skuListBean : modifyProdBean.getSkuList()) {
                            ModifyProdBean copyBean = new ModifyProdBean();
                            copyBean.setProductName(modifyProdBean.getProductName());
                            copyBean.setProductCode(modifyProdBean.getProductCode());
                            copyBean.setColourName(skuListBean.getColourName());
                            copyBean.setSizeName(skuListBean.getSizeName());
                            copyBeans.add(copyBean);
                        }
                    }
                    initMpdifyProdAdapter(copyBeans);
                }
            }
        }, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        closeKeyBord(tDialog.getDialog());
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        deleteProdData(modifyProdBeans);
                        break;
                }
            }
        });
    }

    /**
     * Loops over a copy of the cart so that removing whole products from lisProd does not disturb
     * the loop; SKU lines are removed through their own iterator. For example, if product P has
     * lines A and B and the server lists A, then B remains. If both are listed, P is removed.
     * Exceptions are caught and logged, and the list is not refreshed in that case.
     */
    private void deleteProdData(List<ModifyProdBean> modifyProdBeans) {
        try {
            List<ProductInfoListBean> copyProdLis = new ArrayList<>(); //复制一个list去删除，避免出现bug
            copyProdLis.addAll(lisProd);
            for (ProductInfoListBean productInfoListBean : copyProdLis) {
                if (!TextUtils.isEmpty(productInfoListBean.getProductId())) {
                    for (ModifyProdBean modifyProdBean : modifyProdBeans) {
                        if (modifyProdBean.getProductId().equals(productInfoListBean.getProductId())) {
                            for (Iterator<ProductInfoListBean.ToPendSkuAttrsBean> it = productInfoListBean.getToPendSkuAttrs().iterator(); it.hasNext(); ) {
                                ProductInfoListBean.ToPendSkuAttrsBean sale = it.next();
                                for (ModifyProdBean.SkuListBean skuListBean : modifyProdBean.getSkuList()) {
                                    if (sale.getSkuId().equals(skuListBean.getSkuId())) {
                                        it.remove();
                                    }
                                }
                            }
                        }
                    }
                    if (productInfoListBean.getToPendSkuAttrs() != null && productInfoListBean.getToPendSkuAttrs().size() > 0) {
                    } else {
                        lisProd.remove(productInfoListBean);
                    }
                }
            }
            initPurchaseProdAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new adapter for the dialog's list on every call; there is no reuse across dialogs.
     */
    private void initMpdifyProdAdapter(List<ModifyProdBean> modifyProdBeans) {
        if (modifyProdBeans == null) {
            return;
        }

        try {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            modifyProdListAdapter = new ModifyProdListAdapter(getActivity(), modifyProdBeans);
            manager.setSmoothScrollbarEnabled(true);
            recyclerViewModifyProd.setNestedScrollingEnabled(false);
            recyclerViewModifyProd.setHasFixedSize(true);
            recyclerViewModifyProd.setLayoutManager(manager);
            recyclerViewModifyProd.setAdapter(modifyProdListAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Merges one scanned product into the cart. Amount-only rows are skipped during matching. On a
     * match, image and price fields are refreshed from the scan. Positive and negative quantities
     * are kept on separate lines, so purchases and returns of one SKU never cancel each other.
     */
    private void addProdOneScan(ProductInfoListBean productInfoListBeanData) {
        //是否原数据里面有商品id相同，如果有，就就获取集合，返回下标
        boolean hasProdId = false;
        int indexPro = 0;
        for (int i = 0; i < lisProd.size(); i++) {
            ProductInfoListBean goodsSubLisBean = lisProd.get(i);
            if (TextUtils.isEmpty(goodsSubLisBean.getProductId())) {
                continue;
            }
            if (goodsSubLisBean.getProductId().equals(productInfoListBeanData.getProductId())) {
                indexPro = i;
                goodsSubLisBean.setImgList(productInfoListBeanData.getImgList());
                goodsSubLisBean.setImg(productInfoListBeanData.getImg());
                goodsSubLisBean.setDefaultPrice(productInfoListBeanData.getDefaultPrice());
                goodsSubLisBean.setDefaultPriceType(productInfoListBeanData.getDefaultPriceType());
                goodsSubLisBean.setMerchantPrice(productInfoListBeanData.getMerchantPrice());
                goodsSubLisBean.setRetailPrice(productInfoListBeanData.getRetailPrice());
                goodsSubLisBean.setWholesalePrice(productInfoListBeanData.getWholesalePrice());
                hasProdId = true;
                for (int j = 0; j < productInfoListBeanData.getTargetSkuList().size(); j++) {
                    String colorId = productInfoListBeanData.getTargetSkuList().get(j).getSkuId();
                    long saleAccount = Long.parseLong(productInfoListBeanData.getTargetSkuList().get(j).getStock());
                    boolean hasIdSale = false;
                    // A positive quantity is added to a same-SKU line holding zero or more. For
                    // example, an existing quantity of 2 plus a scanned 1 gives 3. An existing -1
                    // does not match a scanned +1, so a new line with 1 is appended instead.
                    if (saleAccount > 0) {
                        for (int k = 0; k < goodsSubLisBean.getToPendSkuAttrs().size(); k++) {
                            long account = Long.parseLong(goodsSubLisBean.getToPendSkuAttrs().get(k).getStock());
                            if (colorId.equals(goodsSubLisBean.getToPendSkuAttrs().get(k).getSkuId()) && account >= 0) {
                                goodsSubLisBean.getToPendSkuAttrs().get(k).setStock("" + (saleAccount + account));
                                goodsSubLisBean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanData.getTargetSkuList().get(j).getPrice());
                                hasIdSale = true;
                            }
                        }

                    } else if (saleAccount < 0) {
                        for (int k = 0; k < goodsSubLisBean.getToPendSkuAttrs().size(); k++) {
                            long account = Long.parseLong(goodsSubLisBean.getToPendSkuAttrs().get(k).getStock());
                            if (colorId.equals(goodsSubLisBean.getToPendSkuAttrs().get(k).getSkuId()) && account <= 0) {
                                goodsSubLisBean.getToPendSkuAttrs().get(k).setStock("" + (account + saleAccount));
                                goodsSubLisBean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanData.getTargetSkuList().get(j).getPrice());

                                hasIdSale = true;
                            }
                        }
                    } else {
                        for (int k = 0; k < goodsSubLisBean.getToPendSkuAttrs().size(); k++) {
                            long account = Long.parseLong(goodsSubLisBean.getToPendSkuAttrs().get(k).getStock());
                            if (colorId.equals(goodsSubLisBean.getToPendSkuAttrs().get(k).getSkuId())) {
                                goodsSubLisBean.getToPendSkuAttrs().get(k).setStock("" + (account + saleAccount));
                                goodsSubLisBean.getToPendSkuAttrs().get(k).setPrice(productInfoListBeanData.getToPendSkuAttrs().get(j).getPrice());
                                hasIdSale = true;
                            }
                        }
                    }
                    // When no line matched, the scanned SKU line object itself is appended, but a
                    // zero quantity is never appended.
                    if (!hasIdSale && saleAccount != 0) {
                        goodsSubLisBean.getToPendSkuAttrs().add(productInfoListBeanData.getTargetSkuList().get(j));
                    }

                }
                // List.sort exists from API 24 (Android N). On older versions the lines keep their
                // insertion order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    goodsSubLisBean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                }
                break;
            }
        }
        //判断是否相同商品，如果有(行项目规格不变)
        if (hasProdId) {//否则就添加这个商品
            // The matched product is swapped with the first entry, so the former first product
            // moves to the old position instead of everything shifting down.
            if (indexPro != 0) {
                Collections.swap(lisProd, indexPro, 0);

            }

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                productInfoListBeanData.getTargetSkuList().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
            }
            // A new product takes its target SKU list as its cart lines and goes to the top of the
            // cart.
            productInfoListBeanData.setToPendSkuAttrs(productInfoListBeanData.getTargetSkuList());
            lisProd.add(0, productInfoListBeanData);

        }

    }


    /**
     * 重置数据
     */
    private void restData() {
        etRemark.setText("");
        payType = "1";
        tvPayType.setText("现金");
        initData();
        memberDataBean = null;
        initMemberData();
        lisProd.clear();
        initPurchaseProdAdapter();
    }

    /**
     * The first result after a popup opens creates the adapter and its click handler; later
     * results only swap the data. A tap stores the supplier, turns its id into a string by
     * concatenation, closes the popup and updates the label. Exceptions are caught and logged.
     */
    private void initSearchMemberAdapter() {

        try {
            if (lisMemberSearch == null) {
                return;
            }
            notAnyRecordMember.setVisibility(View.GONE);
            recyclerViewMember.setVisibility(View.VISIBLE);

            if (mSearchMemberAdapter == null) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mSearchMemberAdapter = new SearchFactoryListAdapter(getActivity(), lisMemberSearch);
                manager.setSmoothScrollbarEnabled(true);
                recyclerViewMember.setNestedScrollingEnabled(false);
                recyclerViewMember.setHasFixedSize(true);
                recyclerViewMember.setLayoutManager(manager);
                recyclerViewMember.setAdapter(mSearchMemberAdapter);
                mSearchMemberAdapter.setItemListener(new SearchFactoryListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(FactoryBean itemBean) {
                        hideSoftInput();
                        memberDataBean = itemBean;
                        providerId = memberDataBean.getProviderId() + "";
                        providerName = memberDataBean.getProviderName();
                        CommonDialogUtils.dismissPoup();
                        initMemberData();


                    }
                });
            } else {
                mSearchMemberAdapter.setDatas(lisMemberSearch);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like the supplier list. A tap sets the operator for checkout and shows "name(mobile)"
     * when a mobile number exists.
     */
    private void initSearchStaffAdapter() {

        try {
            if (lisStaffSearch == null) {
                return;
            }
            notAnyRecord.setVisibility(View.GONE);
            recyclerViewSraff.setVisibility(View.VISIBLE);

            if (mSearchStaffAdapter == null) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mSearchStaffAdapter = new SearchStaffListAdapter(getActivity(), lisStaffSearch);
                manager.setSmoothScrollbarEnabled(true);
                recyclerViewSraff.setNestedScrollingEnabled(false);
                recyclerViewSraff.setHasFixedSize(true);
                recyclerViewSraff.setLayoutManager(manager);
                recyclerViewSraff.setAdapter(mSearchStaffAdapter);
                mSearchStaffAdapter.setItemListener(new SearchStaffListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(StaffItemBean itemBean) {
                        staffItemBean = itemBean;
                        CommonDialogUtils.dismissPoup();
                        if (!TextUtils.isEmpty(itemBean.getMobile())) {
                            tvStorerName.setText(itemBean.getEmpName() + "(" + itemBean.getMobile() + ")");
                        } else {
                            tvStorerName.setText(itemBean.getEmpName());
                        }
                    }
                });
            } else {
                mSearchStaffAdapter.setDatas(lisStaffSearch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (resultCode) {

            case RESULT_SELECT_FACTORY: //新增厂家结果
                memberDataBean = (FactoryBean) data.getSerializable(KEY_SELECT_FACTORY);
                providerId = memberDataBean.getProviderId() + "";
                providerName = memberDataBean.getProviderName();
                initMemberData();
                break;
            // The picker's list replaces lisSaleData and is merged into the cart by addProd.
            case RESULT_SELECT_PROD: //选择商品结果
                lisSaleData = (List<ProductInfoListBean>) data.getSerializable(KEY_SELECT_PROD);
                addProd();
                break;
            case RESULT_COMPOSE_PAY: //清空数据，接着下单
                restData();
                break;

        }
    }

    /**
     * Merges the picker's list into the cart. Merging happens on a deep copy, and each merged
     * product then replaces its original by productId and moves to the top. For example, a cart
     * [A(S:2)] with a pick of A(S:3, T:0) is filtered to S:3, merged into the copy as S:5, and the
     * copy of A replaces A at the top. When the cart is empty, the picked list is appended
     * unchanged, with no filtering of zero lines and no sorting.
     */
    private void addProd() {
        List<ProductInfoListBean> prodListLastData = CloneUtils.deepCopy(lisProd);
        if (prodListLastData.size() > 0) {
            for (ProductInfoListBean productInfoListBeanData : lisSaleData) {
                ProductInfoListBean productInfoListBean = CloneUtils.clone(productInfoListBeanData);
                List<ProductInfoListBean.ToPendSkuAttrsBean> colorSizeListBeans = new ArrayList<>();
                for (int i = 0; i < productInfoListBeanData.getToPendSkuAttrs().size(); i++) {
                    // Only lines with a non-empty, non-zero quantity are kept. If every line is
                    // zero, the cloned product keeps all of its original lines.
                    if (!TextUtils.isEmpty(productInfoListBeanData.getToPendSkuAttrs().get(i).getStock()) && !(Long.parseLong(productInfoListBeanData.getToPendSkuAttrs().get(i).getStock()) == 0)) {
                        colorSizeListBeans.add(CloneUtils.clone(productInfoListBeanData.getToPendSkuAttrs().get(i)));
                    }
                }
                if (colorSizeListBeans.size() > 0) {
                    productInfoListBean.getToPendSkuAttrs().clear();
                    productInfoListBean.setToPendSkuAttrs(colorSizeListBeans);
                }

                //是否原数据里面有商品id相同，如果有，就获取该商品
                boolean hasProdId = false;
                ProductInfoListBean goodsSubLisBean = null;
                // goodsSubLisBean ends up pointing at the last product inspected even when nothing
                // matched, but it is only used when hasProdId is true.
                for (int i = 0; i < prodListLastData.size(); i++) {
                    goodsSubLisBean = prodListLastData.get(i);
                    if (TextUtils.isEmpty(goodsSubLisBean.getProductId())) {
                        continue;
                    }
                    if (goodsSubLisBean.getProductId().equals(productInfoListBean.getProductId())) {
                        hasProdId = true;
                        for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {
                            String colorId = productInfoListBean.getToPendSkuAttrs().get(j).getSkuId();
                            long saleAccount = Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(j).getStock());
                            boolean hasIdSale = false;
                            if (saleAccount > 0) {
                                // Same-sign matching as in the scan path, but here the first
                                // matching line takes the quantity and the search stops.
                                for (int k = 0; k < goodsSubLisBean.getToPendSkuAttrs().size(); k++) {
                                    long account = Long.parseLong(goodsSubLisBean.getToPendSkuAttrs().get(k).getStock());
                                    if (colorId.equals(goodsSubLisBean.getToPendSkuAttrs().get(k).getSkuId()) && account >= 0) {
                                        goodsSubLisBean.getToPendSkuAttrs().get(k).setStock("" + (saleAccount + account));
                                        goodsSubLisBean.getToPendSkuAttrs().get(k).setPrice(productInfoListBean.getToPendSkuAttrs().get(j).getPrice());
                                        hasIdSale = true;
                                        break;
                                    }
                                }

                            } else if (saleAccount < 0) {
                                for (int k = 0; k < goodsSubLisBean.getToPendSkuAttrs().size(); k++) {
                                    long account = Long.parseLong(goodsSubLisBean.getToPendSkuAttrs().get(k).getStock());
                                    if (colorId.equals(goodsSubLisBean.getToPendSkuAttrs().get(k).getSkuId()) && account <= 0) {
                                        goodsSubLisBean.getToPendSkuAttrs().get(k).setStock("" + (saleAccount + account));
                                        goodsSubLisBean.getToPendSkuAttrs().get(k).setPrice(productInfoListBean.getToPendSkuAttrs().get(j).getPrice());

                                        hasIdSale = true;
                                        break;
                                    }
                                }
                            }
                            if (!hasIdSale && saleAccount != 0) {
                                goodsSubLisBean.getToPendSkuAttrs().add(CloneUtils.clone(productInfoListBean.getToPendSkuAttrs().get(j)));
                            }
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            goodsSubLisBean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                        }
                        break;
                    }
                }
                //判断是否相同商品，如果有(行项目规格不变)
                if (hasProdId) {//否则就添加这个商品
                    //用合并后的商品替换原商品，并放到第一位
                    for (int i = 0; i < lisProd.size(); i++) {
                        if (goodsSubLisBean.getProductId().equals(lisProd.get(i).getProductId())) {
                            lisProd.remove(i);
                            break;
                        }
                    }
                    lisProd.add(0, goodsSubLisBean);

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        productInfoListBean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                    }
                    lisProd.add(0, productInfoListBean);
                }

            }
        } else {
            lisProd.addAll(lisSaleData);
        }

        initPurchaseProdAdapter();
        // The scroll is queued after the list refresh so it reaches the newly laid-out bottom.
        scrollBottom();

    }

    /**
     * Builds the colour-by-size grid from the product, closes any open common dialog, and opens
     * the quantity dialog over it.
     */
    private void initInputProdStockData(final ProductInfoListBean productInfoListBean) {
        if (productInfoListBean == null) {
            return;
        }
        columBeanListSku = getSkuSelectData(productInfoListBean);
        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku, productInfoListBean);
    }

    private void showInputProdStockDialog(List<StockAttrBean> columBeanList, final ProductInfoListBean productInfoListBean) {
        if (getActivity() == null) {
            return;
        }
        // The dialog is given the full display width and the display height minus the title
        // height.
        WindowManager wm = this.getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - getTitleHeigh();
        InputPurchaseProdStockDialogUtils inputPurchaseProdStockDialogUtils = new InputPurchaseProdStockDialogUtils(getActivity());
        inputPurchaseProdStockDialogUtils.showProdStockDialog(rlRootlayout,width, height, isSaleOut, columBeanList, productInfoListBean, new InputPurchaseProdStockDialogUtils.OnProdStockLisener() {
            @Override
            public void onProdStockLisener(final List<StockAttrBean> columBeanList) {
                // The callback ignores its parameter and reads the field grid. First every line's
                // price is set to "0"; then each grid cell with a non-zero numeric stock, skipping
                // "-", writes its stock and the product's entryPrice (when set) into the line with
                // the same colour (column) and size (row) ids.
                for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {
                    productInfoListBean.getToPendSkuAttrs().get(j).setPrice("0");
                }

                for (StockAttrBean stockAttrBean : PurchaseMainFragment.this.columBeanList) {
                    for (AttrItemBean attrItemBean : stockAttrBean.getListRow()) {
                        if (!TextUtils.isEmpty(attrItemBean.getStock()) && !attrItemBean.getStock().equals("-") && Long.parseLong(attrItemBean.getStock()) != 0) {
                            for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {
                                String colorId = productInfoListBean.getToPendSkuAttrs().get(j).getColourId();
                                String sizeid = productInfoListBean.getToPendSkuAttrs().get(j).getSizeId();
                                String colorId1 = stockAttrBean.getSpecsAttrId() + "";
                                String sizeId1 = attrItemBean.getSpecsAttrId() + "";
                                if (TextUtils.isEmpty(colorId) || TextUtils.isEmpty(sizeid)) {
                                    continue;
                                }
                                if (colorId.equals(colorId1) && sizeid.equals(sizeId1)) {
                                    productInfoListBean.getToPendSkuAttrs().get(j).setStock(attrItemBean.getStock());
                                    String entryPrice = productInfoListBean.getEntryPrice();
                                    if (!TextUtils.isEmpty(entryPrice)) {
                                        productInfoListBean.getToPendSkuAttrs().get(j).setPrice(entryPrice);
                                    }

                                }

                            }

                        }
                    }
                }

                // goodsBean ends up as the same object as productInfoListBean, so trimming its
                // lines trims the product itself. If every line is zero after the grid is read, a
                // toast asks for a quantity and the cart is left unchanged.
                ProductInfoListBean goodsBean = new ProductInfoListBean();
                goodsBean = productInfoListBean;
                List<ProductInfoListBean.ToPendSkuAttrsBean> pendSkuAttrsBeans = new ArrayList<>();
                for (int j = 0; j < productInfoListBean.getToPendSkuAttrs().size(); j++) {

                    if (!TextUtils.isEmpty(productInfoListBean.getToPendSkuAttrs().get(j).getStock()) && !(Long.parseLong(productInfoListBean.getToPendSkuAttrs().get(j).getStock()) == 0)) {
                        pendSkuAttrsBeans.add(productInfoListBean.getToPendSkuAttrs().get(j));
                    }
                }
                if (pendSkuAttrsBeans.size() > 0) {
                    goodsBean.getToPendSkuAttrs().clear();
                    goodsBean.setToPendSkuAttrs(pendSkuAttrsBeans);
                    boolean hasProdId = false;
                    int indexPro = 0;
                    // Merges into the cart with the same rules as addProd: same sign only, first
                    // match only, and unmatched lines are appended as is.
                    for (int i = 0; i < lisProd.size(); i++) {
                        ProductInfoListBean goodsSubLisBeanData = lisProd.get(i);
                        if (TextUtils.isEmpty(goodsSubLisBeanData.getProductId())) {
                            continue;
                        }
                        if (goodsSubLisBeanData.getProductId().equals(goodsBean.getProductId())) {
                            indexPro = i;
                            hasProdId = true;
                            for (int j = 0; j < goodsBean.getToPendSkuAttrs().size(); j++) {
                                String colorId = goodsBean.getToPendSkuAttrs().get(j).getSkuId();
                                long saleAccount = Long.parseLong(goodsBean.getToPendSkuAttrs().get(j).getStock());
                                boolean hasIdSale = false;
                                if (saleAccount > 0) {
                                    for (int k = 0; k < goodsSubLisBeanData.getToPendSkuAttrs().size(); k++) {
                                        long account = Long.parseLong(goodsSubLisBeanData.getToPendSkuAttrs().get(k).getStock());
                                        if (colorId.equals(goodsSubLisBeanData.getToPendSkuAttrs().get(k).getSkuId()) && account >= 0) {
                                            goodsSubLisBeanData.getToPendSkuAttrs().get(k).setStock("" + (saleAccount + account));
                                            goodsSubLisBeanData.getToPendSkuAttrs().get(k).setPrice(goodsBean.getToPendSkuAttrs().get(j).getPrice());
                                            hasIdSale = true;
                                            break;
                                        }
                                    }

                                } else if (saleAccount < 0) {
                                    for (int k = 0; k < goodsSubLisBeanData.getToPendSkuAttrs().size(); k++) {
                                        long account = Long.parseLong(goodsSubLisBeanData.getToPendSkuAttrs().get(k).getStock());
                                        if (colorId.equals(goodsSubLisBeanData.getToPendSkuAttrs().get(k).getSkuId()) && account <= 0) {
                                            goodsSubLisBeanData.getToPendSkuAttrs().get(k).setStock("" + (saleAccount + account));
                                            goodsSubLisBeanData.getToPendSkuAttrs().get(k).setPrice(goodsBean.getToPendSkuAttrs().get(j).getPrice());
                                            hasIdSale = true;
                                            break;
                                        }
                                    }
                                }
                                if (!hasIdSale && saleAccount != 0) {
                                    goodsSubLisBeanData.getToPendSkuAttrs().add(goodsBean.getToPendSkuAttrs().get(j));
                                }
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                goodsSubLisBeanData.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                            }
                            break;
                        }
                    }
                    //判断是否相同商品，如果相同商品不是第一个，就移动到第一位
                    if (hasProdId) {//否则就添加这个商品
                        if (indexPro != 0) {
                            Collections.swap(lisProd, indexPro, 0);
                        }

                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            goodsBean.getToPendSkuAttrs().sort(ProductInfoListBean.ToPendSkuAttrsBean.STOCK_DESCENDING);
                        }
                        lisProd.add(0, goodsBean);
                    }

                    initPurchaseProdAdapter();
                } else {
                    showCustomToast("请输入数量");
                }
            }
        });


    }

    /**
     * Creates the grouped adapter once, over lisProd itself; later calls only push the list again
     * with update(). Every call ends in changeProdData, so visibility and totals always match the
     * cart.
     */
    private void initPurchaseProdAdapter() {
        if (lisProd == null) {
            return;
        }

        if (groupRecyclerAdapter == null) {
            //添加解析布局生成器
            final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            groupRecyclerAdapter = new GroupRecyclerAdapter<ProductInfoListBean, PurchaseProdNewParentHolder, PurchaseProdNewChildHolder>(lisProd) {

                @Override
                protected PurchaseProdNewParentHolder onCreateGroupViewHolder(ViewGroup parent) {
                    return new PurchaseProdNewParentHolder(layoutInflater.inflate(R.layout.layout_purchase_product_item, parent, false));
                }

                @Override
                protected PurchaseProdNewChildHolder onCreateChildViewHolder(ViewGroup parent) {
                    return new PurchaseProdNewChildHolder(layoutInflater.inflate(R.layout.layout_purchase_product__child_item, parent, false));
                }

                @SuppressWarnings("all")
                @Override
                protected void onBindGroupViewHolder(PurchaseProdNewParentHolder holder, final int pPosition) {
                    // Headers receive the product's first line, or null when it has none.
                    ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = null;
                    if (lisProd.get(pPosition).getToPendSkuAttrs().size() > 0) {
                        toPendSkuAttrsBean = lisProd.get(pPosition).getToPendSkuAttrs().get(0);
                    }

                    holder.setNormalHolder(mContext, getGroup(pPosition), lisProd, pPosition, toPendSkuAttrsBean, new PurchaseProdNewParentHolder.ItemListener() {
                        @Override
                        public void onItemClick(ProductInfoListBean itemBean) {
                            // Tapping a header fetches the product detail (action 149), which
                            // reopens the quantity grid for it.
                            if (isFastClick()) {
                                return;
                            }
                            if (itemBean.getToPendSkuAttrs().size() >= 1) {
                                mPresenter.findProductSingle(mContext, "", itemBean.getProductId());

                            }
                        }

                        @Override
                        public void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
                            lisProd.remove(pPosition);
                            groupRecyclerAdapter.update(lisProd);
                            changeProdData();

                        }

                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
                            // Removes the product's first line, or the whole product when only one
                            // line is left, so no product stays in the cart with zero lines.
                            if (lisProd.get(pPosition).getToPendSkuAttrs().size() <= 1) {
                                lisProd.remove(pPosition);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            } else {
                                lisProd.get(pPosition).getToPendSkuAttrs().remove(0);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            }

                        }

                        @Override
                        public void onInputChange() {
                            changeProdData();
                        }
                    });

                }

                @Override
                protected void onBindChildViewHolder(PurchaseProdNewChildHolder holder, final int gPosition, final int cPosition) {

                    holder.setNormalHolder(mContext, productViewCostPrice, isSaleOut, getGroup(gPosition).getToPendSkuAttrs().get(cPosition), lisProd, gPosition, cPosition, new PurchaseProdNewChildHolder.ItemListener() {
                        @Override
                        public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean pendSkuAttrsBean) {
                            // Removes the tapped line, or the whole product when it is the last
                            // line.
                            if (lisProd.get(gPosition).getToPendSkuAttrs().size() <= 1) {
                                lisProd.remove(gPosition);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            } else {
                                lisProd.get(gPosition).getToPendSkuAttrs().remove(cPosition);
                                groupRecyclerAdapter.update(lisProd);
                                changeProdData();
                            }
                        }

                        @Override
                        public void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean attrsData) {

                        }

                        @Override
                        public void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean attrsData) {

                        }

                        @Override
                        public void onInputChange() {
                            changeProdData();
                        }
                    });


                }

                @Override
                protected int getChildCount(ProductInfoListBean group) {
                    // Amount-only rows get no children, so they show only their header row.
                    if (TextUtils.isEmpty(group.getProductId())) {
                        return 0;
                    }
                    return group.getToPendSkuAttrs().size();
                }


            };
            //创建并设置Adapter
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            recyclerSelectProdList.setLayoutManager(manager);
            recyclerSelectProdList.setAdapter(groupRecyclerAdapter);
            recyclerSelectProdList.setNestedScrollingEnabled(false);
            recyclerSelectProdList.setHasFixedSize(true);
            recyclerSelectProdList.addItemDecoration(new LineSpaceItemDecoration(0, TransformDpiUtils.dip2px(mContext, 0)));

        } else {
            groupRecyclerAdapter.update(lisProd);

        }
        changeProdData();

    }


    /**
     * 滚到底部
     */
    private void scrollBottom() {
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * 显示已添加的商品
     */
    private void changeProdData() {

        if (lisProd.size() == 0) {
            recyclerSelectProdList.setVisibility(View.GONE);
            linPayInfo.setVisibility(View.GONE);
            linProductItem.setVisibility(View.GONE);
        } else {
            recyclerSelectProdList.setVisibility(View.VISIBLE);
            linPayInfo.setVisibility(View.VISIBLE);
            linProductItem.setVisibility(View.VISIBLE);
        }
        totalAccount = 0;
        totalJine = 0;
        totalAccountTuiHuo = 0;
        if (lisProd.size() > 0) {
            for (ProductInfoListBean productInfoListBeanData : lisProd) {
                if (!TextUtils.isEmpty(productInfoListBeanData.getProductId())) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean attrsData : productInfoListBeanData.getToPendSkuAttrs()) {
                        long saleAccount = 0;
                        if (!TextUtils.isEmpty(attrsData.getStock())) {
                            saleAccount = Long.parseLong(attrsData.getStock());
                        }
                        long salePrice = 0;
                        if (!TextUtils.isEmpty(attrsData.getPrice())) {
                            salePrice = Long.parseLong(attrsData.getPrice());
                        }
                        long jine = salePrice * saleAccount;
                        totalJine += jine;
                        totalAccount += saleAccount;
                    }


                } else {
                    // An amount-only row adds its first line's xiaoji, parsed as a double and
                    // truncated toward zero, for example "12.9" gives 12.
                    if (!TextUtils.isEmpty(productInfoListBeanData.getToPendSkuAttrs().get(0).getXiaoji())) {
                        long jine = (long) Double.parseDouble(productInfoListBeanData.getToPendSkuAttrs().get(0).getXiaoji());
                        totalJine += jine;
                    }

                }
            }
            // "选择商品(" is five characters, so the colour span from 5 to length-1 covers just the
            // count. For "选择商品(2)" that is "2", without the closing bracket.
            String itemNum = "选择商品(" + totalAccount + ")";
            setTextColor(tvSaleNum, 5, itemNum.length() - 1, itemNum);
            if (productViewCostPrice == 0) {
                tvSalePrice.setText("￥" + StringUtil.formatAmountFen2Yuan(totalJine + ""));
                etTotalPrice.setText(StringUtil.formatAmountFen2Yuan(totalJine + ""));
            } else {
                tvSalePrice.setText("￥******");
                etTotalPrice.setText("******");
            }
        } else {
            totalAccount = 0;
            totalJine = 0;
            totalAccountTuiHuo = 0;
            tvSaleNum.setText("选择商品");
            tvSalePrice.setText("");
            if (productViewCostPrice == 0) {
                etTotalPrice.setText(StringUtil.formatAmountFen2Yuan(totalJine + ""));
            } else {
                etTotalPrice.setText("******");
            }
        }
        mathMoney();
    }

    /**
     * 计算金额
     */
    private void mathMoney() {

        totalShouldfu = totalJine;

        if (totalShouldfu < 0) {
            totalShifu = 0;
        }
    }

    /**
     * With no supplier, it clears the label and the provider fields and shows the arrow icon. With
     * a supplier, it shows "name(mobile)" and the delete icon. The label text is what onClicks
     * checks to decide between clearing the supplier and opening the picker.
     */
    private void initMemberData() {
        try {
            if (memberDataBean == null) {
                ivMemberDelete.setImageResource(R.mipmap.ic_right_gray);
                tvMemberName.setText("");
                providerName = "";
                providerId = "";
            } else {
                if (!TextUtils.isEmpty(memberDataBean.getMobile())) {
                    tvMemberName.setText(memberDataBean.getProviderName() + "(" + memberDataBean.getMobile() + ")");
                } else {
                    tvMemberName.setText(memberDataBean.getProviderName());
                }
                ivMemberDelete.setImageResource(R.mipmap.ic_delete_info);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 公共方法:拼装SKU数据，自定义内容
     */
    private List<StockAttrBean> getSkuSelectData(ProductInfoListBean productInfoListBean) {

        //颜色
        List<ProductInfoListBean.AttrBean> lisColer = new ArrayList<>();
        //尺码
        List<ProductInfoListBean.AttrBean> lisSize = new ArrayList<>();
        lisColer.clear();
        lisSize.clear();
        lisColer.addAll(productInfoListBean.getColours());
        lisSize.addAll(productInfoListBean.getSizes());
        List<ProductInfoListBean.ToPendSkuAttrsBean> pendSkuAttrsBeans = productInfoListBean.getToPendSkuAttrs();

        //列数据
        this.columBeanList.clear();
        for (ProductInfoListBean.AttrBean attrBean : lisColer) {
            StockAttrBean columBean = new StockAttrBean();
            AttrItemBean rowBean = null;
            //行数据
            List<AttrItemBean> rowBeanList = new ArrayList<>();

            columBean.setAttrName(attrBean.getAttrName());
            columBean.setSpecsAttrId(Integer.parseInt(attrBean.getAttrId()));
            //行数据
            for (ProductInfoListBean.AttrBean sizeBean : lisSize) {
                rowBean = new AttrItemBean();
                rowBean.setAttrName(sizeBean.getAttrName());
                rowBean.setSpecsAttrId(Integer.parseInt(sizeBean.getAttrId()));
                if (pendSkuAttrsBeans != null) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean attrsBean : pendSkuAttrsBeans) {
                        String stock = attrsBean.getStock();
                        if (attrBean.getAttrId().equals(attrsBean.getColourId()) && sizeBean.getAttrId().equals(attrsBean.getSizeId())) {
                            rowBean.setCount(attrsBean.getCount());
                            if (!TextUtils.isEmpty(stock)) {
                                rowBean.setStock(stock);
                            }
                        }

                    }
                }
                rowBeanList.add(rowBean);
            }

            columBean.setListRow(rowBeanList);
            this.columBeanList.add(columBean);
        }
        return this.columBeanList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a completed scan for this request code is handled. The scanned text arrives in the
        // "result" extra and is looked up as a product, answered as action 140.
        if (resultCode == RESYLT_CODE_SCAN && requestCode == REQUEST_CODE_SCAN) {
            if (null != data) {
                String productNameOrCode = data.getStringExtra("result");
                searchProdList(productNameOrCode);

            }
        }
    }

    /**
     * Sends the scanned text as the product query; the match comes back through onPresenterResult
     * as action 140.
     */
    private void searchProdList(String code) {
        if (mPresenter != null) {
            mPresenter.findProduct(mContext, true, code, "");
        }

    }


    /**
     * Returning false leaves the back press unconsumed, so the default back handling runs.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
