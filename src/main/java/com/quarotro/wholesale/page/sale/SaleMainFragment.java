/*
 * Runs the checkout screen for a sale. The clerk builds a list of product lines by scanning or
 * picking products, chooses a staff member and optionally a member, and adjusts line rates, the
 * whole-order rate, points, coupon and rounding before paying. The line list lives in an
 * activity-scoped LiveData. Each setValue runs the observer, which attaches in-progress promotions
 * and resets rates, then initSaleDataListAdapter redraws and initTotalData recomputes all totals
 * in hundredths. toPay packs the state for the presenter or the combined-payment screen, and
 * onPresenterResult routes replies by request code.
 */
package com.quarotro.wholesale.page.sale;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ModifyProdListAdapter;
import com.quarotro.wholesale.adapter.SaleDataListAdapter;
import com.quarotro.wholesale.adapter.SearchMemberListAdapter;
import com.quarotro.wholesale.adapter.SearchStaffListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.ModifyProdBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ProgressActivity;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.bean.SaleDetailFormEntity;
import com.quarotro.wholesale.bean.SalePayBean;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.bean.SerializableMap;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.member.AddMemberActivity;
import com.quarotro.wholesale.page.mine.payment.BasePayFragment;
import com.quarotro.wholesale.page.print.PrintOrderUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.page.purchase.dialog.InputProdStockDialogUtils;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.InputNumFilter;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.util.SignatureUtil;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyRadioGroup;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.quarotro.wholesale.widget.filter.FilterUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import com.zyyoona7.popup.EasyPopup;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品销售
 */
public class SaleMainFragment extends BasePayFragment implements IProdSale.View {
    //赠品商品ID加上此偏移，以区别于同款购买商品
    private static final int IdDifference = 100000000;
    private static final String TAG = "SaleMainFragment";

    /**
     * Created in onCreateView before the views are bound. Product search, staff and member search,
     * activity, employee-detail and save requests go through it, and their replies come back to
     * onPresenterResult keyed by request code. Payment permission, registration details and scan
     * payment go through mPayPresenter instead.
     */
    private IProdSale.Presenter mPresenter;

    /**
     * Coupon amount in display units, two decimals. initTotalData converts it to hundredths in
     * couponPrice and subtracts it from the amount due. Its watcher trims a keystroke that would
     * push the coupon above the discounted price, or above totalfu when no discounted price is
     * entered.
     */
    @BindView(R.id.et_coupon_price)
    ClearEditText etCouponPrice;
    /**
     * Points the member wants to redeem. Every text change, including the clearing done by
     * initMemberData, calls initPoint, which turns the count into totalPointAccount and recomputes
     * the totals.
     */
    @BindView(R.id.et_member_discout)
    EditText etMemberDiscout;
    /**
     * Whole-order discount rate in percent, where 100 means no discount. Typing here sets
     * wholeDiscoutRate and initTotalData rewrites etWholeDiscoutPrice to match. Typing a price
     * there rewrites this field instead.
     */
    @BindView(R.id.et_whole_discout)
    EditText etWholeDiscout;
    /**
     * Whole-order price after the order discount, in display units with two decimals. When it is
     * non-empty, initTotalData bases totalShouldfu on it rather than on totalfu, so it is the
     * value the rest of the bill is taken from.
     */
    @BindView(R.id.et_discout_price)
    EditText etWholeDiscoutPrice;
    @BindView(R.id.iv_add_prod)
    ImageView ivAddProd;
    @BindView(R.id.iv_member_delete)
    ImageView ivMemberDelete;
    @BindView(R.id.iv_scan_prod)
    ImageView ivScanProd;
    @BindView(R.id.lin_member_discout)
    LinearLayout linMemberDiscout;
    @BindView(R.id.lin_menber_balance)
    LinearLayout linMenberBalance;
    /**
     * Holds the totals and payment controls. initSaleDataListAdapter and the delete handler hide
     * it whenever the line list is empty.
     */
    @BindView(R.id.lin_pay_info)
    LinearLayout linPayInfo;
    @BindView(R.id.lin_sale_date)
    LinearLayout linSaleDate;
    @BindView(R.id.lin_sale_member)
    LinearLayout linSaleMember;
    @BindView(R.id.lin_sale_store)
    LinearLayout linSaleStore;
    @BindView(R.id.lin_whole_discout)
    LinearLayout linWholeDiscout;
    @BindView(R.id.lin_whole_discout_price)
    LinearLayout linWholeDiscoutPrice;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycler_select_prod_list)
    RecyclerView recyclerSelectProdList;
    @BindView(R.id.rl_rootlayout)
    RelativeLayout rlRootlayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_member_discout_price)
    TextView tvMemberDiscoutPrice;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_menber_balance)
    TextView tvMenberBalance;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    /**
     * Shows totalShouldfu, the final amount due after points, coupon, wipe-zero and the clamp at
     * zero.
     */
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    /**
     * Receives the HTML summary built in initTotalData: item count, list-price total, discounted
     * total and, when a promotion applies, the promotion reduction and the price after it.
     */
    @BindView(R.id.tv_source_sale)
    TextView tvSourceOrSale;
    @BindView(R.id.tv_storer_name)
    TextView tvStorerName;

    /**
     * Rate input of the single-line discount dialog, bound in showRateDialog. initRateData reads
     * and writes it and edtDiacoutPrice, so initRateData can only run while that dialog is open.
     */
    ClearEditText edtDiacout;
    ClearEditText edtDiacoutPrice;
    /**
     * Id of the logged-in employee, taken from the cached login in initData. empDetial is
     * requested with it, and the reply under code 205 becomes the default staffItemBean.
     */
    int empId;
    SearchStaffListAdapter mSearchStaffAdapter;
    /**
     * Member chosen for this sale, or null. It drives the member discount, the points row, the
     * balance text and payment type "6". Every change is followed by initMemberData and usually a
     * LiveData setValue, so the observer re-applies rates for the new member state.
     */
    MemberDataBean memberDataBean;
    TDialog memberDialog;
    TDialog staffDialog;
    /**
     * Staff member credited with the order. tv_pay refuses to proceed while it is null. It is
     * filled by the employee-detail reply at start-up or by a pick from the staff list, and toPay
     * sends its id, type and device id.
     */
    StaffItemBean staffItemBean;
    LinearLayout notAnyRecord;
    RecyclerView recyclerViewSraff;
    String staffName = "";
    String memberName = "";
    /**
     * Today's date as yyyy-MM-dd, set in initData and replaced by the date picker. toPay reads
     * tvSaleDate's text rather than this field, so the two must stay in step.
     */
    String saleDate = "";
    /**
     * Second flag of the points switch setting. When false, initMemberData keeps the redemption
     * row hidden even with a member selected.
     */
    boolean isDecoutPoint = false;
    /**
     * First flag of the points switch setting. When true, toPay computes the points earned on this
     * order from totalShouldfu and pointUnitGive.
     */
    boolean isGivePoint = false;
    /**
     * True when the discount setting is anything but "0". Product and member discounts are then
     * multiplied together; otherwise the lower of the two wins. Both showRateDialog and toPay
     * branch on it, and it is passed to the line adapter.
     */
    boolean isRateAdd = false;
    /**
     * True when negative stock is allowed, which is any negative_stock_out value except "0". When
     * true, every stock check in scanning, the quantity dialog and checkout is skipped.
     */
    boolean isSaleOut = false;
    /**
     * Redemption cap in points, computed as the configured limit times pointUnit. Example: a limit
     * of 50 with pointUnit 100 gives 5000 points. toPay rejects any redemption above it.
     */
    long pointMax = 0L;
    /**
     * Points needed per whole display unit of money. Zero makes initPoint do nothing, and it also
     * makes initMemberData's hint division throw, which its catch absorbs.
     */
    int pointUnit = 0;
    /**
     * Hundredths of spend per earned point. For the setting "1,10" it is 1/10×100 = 10, so an
     * amount due of 12300 earns 1230 points in toPay.
     */
    double pointUnitGive = 0.0;
    //抹零方式 0不抹零 1抹零到元 2抹零到角
    String wipeZero = "0";
    /**
     * True when the rounding setting is anything but "0". With wipe-zero active, initTotalData
     * then rounds to the unit or tenth instead of truncating, and toPay sends remnant type 3 or 4
     * instead of 1 or 2.
     */
    boolean isRound = false;
    /**
     * Sent to the server as priceOrderType. The rate watcher sets it to 1, and the
     * discounted-price and coupon watchers set it to 0, so it records which field the clerk edited
     * last.
     */
    private long priceOrderType = 1L;
    /**
     * Amount removed by wipe-zero in hundredths, as the amount before rounding minus the amount
     * after. It is negative when rounding goes up, for example 12347 rounded to tenths becomes
     * 12350 and gives -3.
     */
    long zeroAmount = 0L;
    /**
     * Total item count across all lines and SKUs, rebuilt by each initTotalData run.
     */
    long totalCount = 0L;
    /**
     * Line total after line discounts and the promotion reduction, rounded to whole hundredths.
     * This is the base for the whole-order rate and the cap for the discounted-price input.
     */
    long totalfu = 0L;
    /**
     * Final amount due in hundredths, rebuilt by initTotalData. It is used for the payment sheet
     * title, the pay form, the balance check and earned points.
     */
    long totalShouldfu = 0L;
    long totalShifu = 0L;
    long totalJieqian = 0L;
    /**
     * Money value of the redeemed points in hundredths. initPoint computes it as points × 100 /
     * pointUnit, truncated. initTotalData subtracts it from the amount due.
     */
    long totalPointAccount = 0L;
    /**
     * Points typed in etMemberDiscout. toPay checks it against pointMax and against the member's
     * points.
     */
    long totalPoint = 0L;
    /**
     * Whole-order rate in percent, 100 meaning no discount. toPay sends it times 100, so 90 goes
     * out as 9000.
     */
    double wholeDiscoutRate = 100.0;
    /**
     * Set by the focus listeners of the three money fields. Each watcher acts only while its own
     * field has focus, so setText calls made by initTotalData do not trigger another recompute.
     */
    boolean isDiscouthasFocus = false;
    boolean isPricehasFocus = false;
    boolean isCouponFocus = false;
    /**
     * Coupon amount in hundredths as last parsed by initTotalData. It is sent and printed as
     * cardVoucherPrice.
     */
    long couponPrice = 0L;
    /**
     * Current payment type code. It is preset from the preferred-payment setting, forced to "1" by
     * restData, and changed by the radio group in the payment sheet. "6" requires a member and "7"
     * starts a scan after the order is saved.
     */
    private String payType = "1";
    /**
     * Set from the merchant registration reply under code 235, true when the audit status is 1. It
     * is sent with every order as isAudit.
     */
    boolean isAudit = false;
    /**
     * In-progress activities from the reply under code 292, refreshed each time the fragment
     * becomes visible. The observer and changerAttr copy one onto each non-gift line that has no
     * promotion yet.
     */
    private List<ProgressActivity> activityList = new ArrayList<>();
    /**
     * True when the individual_discount setting is "1" or missing. When false, lines the clerk has
     * not edited by hand get their rate set to 10000, with the previous rate kept in
     * tempDiscountRate.
     */
    private boolean isIndividualDiscount = true;
    /**
     * Read from the "preferential" menu permission. When false, the whole-order fields are
     * disabled and tapping a line's rate does not open the rate dialog.
     */
    private boolean isSalesDiscount = true;
    /**
     * Copy of the preferred payment type. restData overwrites payType with "1", so showPayDialog
     * checks this copy to decide whether scan payment is forced.
     */
    private String payTypeTemp = "0";

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static SaleMainFragment newInstance() {
        Bundle args = new Bundle();
        SaleMainFragment fragment = new SaleMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment with the caller's bundle as its arguments.
     */
    public static SaleMainFragment newInstance(Bundle args) {
        SaleMainFragment fragment = new SaleMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        mPresenter = new ProdSalePresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_sale_main, container, false);
        EventBusUtil.register(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    /**
     * Every time the fragment becomes visible it hides the keyboard and fetches the in-progress
     * activities again. The reply replaces activityList, which the next observer pass uses for
     * lines that still have no promotion.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();
        //获取所有进行中的活动
        mPresenter.getAllInProgressActivity(mContext);
    }

    /**
     * When the fragment is shown again after being hidden, the line list is redrawn and totals
     * recomputed, since other screens may have changed the shared list meanwhile.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //再次显示
            initSaleDataListAdapter();
        }
    }

    /**
     * Bus subscriber on the main thread. It only looks at events whose action string is non-empty.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
         if (event!= null && !TextUtils.isEmpty(event.getAction())){
             String action = event.getAction();
             if (action.equals("refresh_pur_order")){
             } else if (action.equals("order_is_again")) {
             }else if (action.equals("order_again")){
             }
        }
    }

    /**
     * Enlarges the member delete icon's touch area by 20 on every side and limits both whole-order
     * fields to two decimals through InputNumFilter.
     */
    @Override
    public void initView() {
        super.initView();
        //iv_member_delete 上下左右4个方向增加20像素的点击区域
        expandTouchArea(ivMemberDelete, 20);
        //设置输入框小数点后2位
        etWholeDiscout.setFilters(new InputFilter[]{new InputNumFilter(2)});
        etWholeDiscoutPrice.setFilters(new InputFilter[]{new InputNumFilter(2)});
    }

    /**
     * Wires the title bar and the four editable money and points fields. The one-element arrays
     * let the anonymous watchers change shared flags. isFirstDis lets the first rate edit skip the
     * upper-limit check, and isFirstPri does the same for the first price edit.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        final boolean[] isFirstDis = {true};
        final boolean[] isFirstPri = {true};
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
                //销售列表
                pagerStatistics("btn_sell_receipts_page");
                if (!isOrder){
                    showCustomToast("您没有订单权限，请联系店长添加");
                    return;
                }
                if (orderOrderList != 0) {
                    showCustomToast("您没有订单列表权限，请联系店长添加");
                    return;
                }
                SaleOrderListFragment saleOrderListFragment =  SaleOrderListFragment.newInstance();
                start(saleOrderListFragment);
            }
        });
        etWholeDiscout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text ending in "." is skipped so that a half-typed decimal like "9." is not
                // parsed and recomputed until the next digit arrives.
                if (isDiscouthasFocus && (!s.toString().endsWith("."))) {
                    //折扣率大于10000时删除最后输入的字符
                    try {
                        if (s.length()>0){
                            // After the first edit, a rate above 10000 drops its last character.
                            // setText re-enters this watcher with the shorter text, which then
                            // passes the check. Example: typing a 5 after 1000 gives 10005, which
                            // goes back to 1000.
                            if (Double.parseDouble(s.toString()) > 10000 && !isFirstDis[0]) {
                                etWholeDiscout.setText(s.toString().substring(0, s.toString().length() - 1));
                                etWholeDiscout.setSelection(etWholeDiscout.getText().length());
                                return;
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // From now on every edit is checked against the 10000 limit.
                    isFirstDis[0] = false;
                    priceOrderType = 1;
                    // A typed rate drives the totals directly. An empty field counts as 100,
                    // meaning no order discount.
                    if (s.length() > 0) {
                        wholeDiscoutRate = Double.parseDouble(s.toString());
                        initTotalData();
                    } else {
                        wholeDiscoutRate = 100.00;
                        initTotalData();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etWholeDiscoutPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isPricehasFocus && (!s.toString().endsWith("."))) {
                    try {
                        if (s.length()>0){
                            // A price above totalfu loses its last character. Example: with
                            // totalfu 12340, typing 123.45 gives 12345, which is above the total,
                            // so the text falls back to 123.4.
                            if (DoubleUtil.mul(Double.parseDouble(s.toString()), 100.00) > totalfu && !isFirstPri[0]) {
                                etWholeDiscoutPrice.setText(s.toString().substring(0, s.toString().length() - 1));
                                etWholeDiscoutPrice.setSelection(etWholeDiscoutPrice.getText().length());
                                return;
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    isFirstPri[0] = false;
                    // Marks the total as price-driven. initTotalData then sees this field focused
                    // and derives the rate from the price instead of overwriting the price.
                    priceOrderType = 0;
                    if (s.length() > 0) {
                        initTotalData();
                    } else {
                        wholeDiscoutRate = 100.00;
                        // Clearing the price resets the rate field to 100. The rate watcher
                        // ignores this setText because its own field does not have focus.
                        etWholeDiscout.setText(wholeDiscoutRate + "");
                        initTotalData();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCouponPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isCouponFocus && (!s.toString().endsWith("."))) {
                    try {
                        if (s.length()>0){
                            //输入的卡券金额大于折后金额的处理，如果有输入折后金额，则限制大于折后金额，如果没有输入折后金额，则限制大于总金额
                            if (!s.toString().equals(".") && TextUtils.isEmpty(etWholeDiscoutPrice.getText().toString())  && DoubleUtil.mul(DoubleUtil.parseDouble(s.toString()), 100.00) > totalfu) {
                                // The coupon may not exceed the order total when no discounted
                                // price is entered. The last character is dropped and the cursor
                                // moved to the end.
                                etCouponPrice.setText(s.toString().substring(0, s.toString().length() - 1));
                                etCouponPrice.setSelection(etCouponPrice.getText().toString().length());
                                return;
                            }
                            // With a discounted price entered, the coupon may not exceed that
                            // price instead. Both values are compared in hundredths.
                            if (!s.toString().equals(".") && !TextUtils.isEmpty(etWholeDiscoutPrice.getText().toString())  && DoubleUtil.mul(DoubleUtil.parseDouble(s.toString()), 100.00) > DoubleUtil.mul(DoubleUtil.parseDouble(etWholeDiscoutPrice.getText().toString()), 100.00)) {
                                etCouponPrice.setText(s.toString().substring(0, s.toString().length() - 1));
                                etCouponPrice.setSelection(etCouponPrice.getText().toString().length());
                                return;
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // A coupon edit also clears the first-edit flag of the discounted-price field
                    // and marks the order as price-driven before recomputing.
                    isFirstPri[0] = false;
                    priceOrderType = 0;
                    initTotalData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // These listeners only record focus into the three flags that gate the watchers above.
        etWholeDiscout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isDiscouthasFocus = hasFocus;
            }
        });
        etWholeDiscoutPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isPricehasFocus = hasFocus;
            }
        });
        etCouponPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isCouponFocus = hasFocus;
            }
        });
        // Recomputes points on every change without focus gating, so clearing the field
        // programmatically also resets totalPointAccount.
        etMemberDiscout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initPoint();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Runs at setup and again from restData. It hooks the shared sale list, applies the cached
     * login (staff label, employee details, menu permissions), resets the sale date to today,
     * reads cached settings into the pricing flags and preferred payment type, and requests
     * payment permission and registration details.
     */
    @Override
    public void initData() {
        // The model is scoped to the hosting activity, so any fragment in that activity that gets
        // SaleDataModel reads and writes the same line list.
        saleDataModel = new ViewModelProvider(requireActivity()).get(SaleDataModel.class);
        saleDataLiveData = (MutableLiveData<List<SaleProductListEntity.RecordsBean>>) saleDataModel.getSaleData();
        if (saleDataLiveData != null) {
            // Removing the old observers first keeps restData's repeated initData calls from
            // stacking observers that would each rerun the promotion pass.
            saleDataLiveData.removeObservers(this);
            saleDataLiveData.observe(this, new Observer<List<SaleProductListEntity.RecordsBean>>() {
                // Runs on every setValue. lisSaleData becomes the posted list, the promotion and
                // discount pass edits each bean in place, and initSaleDataListAdapter redraws and
                // recomputes.
                @Override
                public void onChanged(@Nullable List<SaleProductListEntity.RecordsBean> beanList) {
                    //监听数据变化
                    lisSaleData = beanList;
                    // The pass uses streams, so on devices below Android N it is skipped and lines
                    // keep whatever promotion and rate they already have.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        lisSaleData.stream().map((recordsBean) -> {
                            // Gift lines, with giveFlag 1, never receive a promotion or a rate
                            // change here.
                            if (recordsBean.getGiveFlag()!=1){
                                Log.e("recordsBean","0");
                                if (recordsBean.getPromotion() == null) {
                                    Log.e("recordsBean","1");
                                    if (activityList != null && activityList.size() > 0) {
                                        for (ProgressActivity progressActivity : activityList) {
                                            Log.e("recordsBean","2");
                                            // An activity with targetProductType 0 matches every
                                            // product but does not stop the loop, so a later
                                            // product-list activity can replace it. A product-list
                                            // activity whose ids contain the line's product id
                                            // wins and stops the loop.
                                            if (progressActivity.getTargetProductType() == 0) {
                                                recordsBean.setPromotion(progressActivity.clone());
                                            }else {
                                                if (progressActivity.getProductIds() != null && progressActivity.getProductIds().stream().filter(item -> item == recordsBean.getProductId()).findFirst().isPresent()) {
                                                    Log.e("recordsBean","3");
                                                    recordsBean.setPromotion(progressActivity.clone());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // For a discount-mode activity (priceMode 0), the current rate
                                    // is saved in tempDiscountRate. If the activity is already
                                    // selected, the rate becomes 10000.
                                    if (recordsBean.getPromotion()!=null){
                                        if (recordsBean.getPromotion().getPriceMode()==0) {
                                            recordsBean.setTempDiscountRate(recordsBean.getDiscountRate());
                                            if (recordsBean.getPromotion().isSelect()){
                                                recordsBean.setDiscountRate(10000);
                                            }
                                        }
                                    }
                                }else {
                                    // 已有活动
                                    if (recordsBean.getPromotion()!=null&&recordsBean.getPromotion().getPriceMode()==0) {
                                        // For a line that already has a discount-mode activity: if
                                        // it is selected the rate is 10000. If it is unselected
                                        // and the clerk has not edited the line, the saved rate
                                        // times 100 comes back. A hand-edited, unselected line is
                                        // left alone.
                                        if (recordsBean.getDiscountChange()!=1||recordsBean.getPromotion().isSelect()) {
                                            if (recordsBean.getPromotion().isSelect()) {
                                                recordsBean.setDiscountRate(10000);
                                            } else {
                                                recordsBean.setDiscountRate(recordsBean.getTempDiscountRate() * 100);
                                            }
                                        }
                                    }
                                }

                                Log.e("recordsBean0", recordsBean.toString());
                                    //个人非销售折扣
                                    if (!isIndividualDiscount && recordsBean.getDiscountChange() != 1) {
                                        // With individual discount off and no hand edit: without a
                                        // member, the line saves its rate, sets individualDiscount
                                        // to 1 and drops to 10000. With a member, a line flagged
                                        // earlier gets tempDiscountRate times 100 back.
                                        if (recordsBean.getPromotion() == null) {
                                            if (memberDataBean == null) {
                                                recordsBean.setTempDiscountRate(recordsBean.getDiscountRate());
                                                recordsBean.setIndividualDiscount(1);
                                                recordsBean.setDiscountRate(10000);
                                            } else {
                                                if (recordsBean.getIndividualDiscount()==1) {
                                                    recordsBean.setDiscountRate(recordsBean.getTempDiscountRate() * 100);
                                                }
                                            }
                                        } else if(recordsBean.getPromotion() != null) {
                                            //选择了活动
                                            if (recordsBean.getPromotion().isSelect()) {
                                                // A selected discount-mode activity pins the rate at
                                                // 10000. Under any other selected activity, a
                                                // previously flagged line gets its saved rate
                                                // restored.
                                                if (recordsBean.getPromotion().getPriceMode()==0){
                                                    recordsBean.setDiscountRate(10000);
                                                }else {
                                                    if (recordsBean.getIndividualDiscount()==1) {
                                                        recordsBean.setDiscountRate(recordsBean.getTempDiscountRate() * 100);
                                                    }
                                                }
                                            }else {
                                                // An unselected activity is treated like no
                                                // activity: without a member the rate is saved and
                                                // set to 10000; with a member a flagged line is
                                                // restored.
                                                if (memberDataBean == null) {
                                                    recordsBean.setTempDiscountRate(recordsBean.getDiscountRate());
                                                    recordsBean.setIndividualDiscount(1);
                                                    recordsBean.setDiscountRate(10000);
                                                } else {
                                                    if (recordsBean.getIndividualDiscount()==1) {
                                                        recordsBean.setDiscountRate(recordsBean.getTempDiscountRate() * 100);
                                                    }
                                                }
                                            }
                                        }
                                    }

                            }
                            Log.e("recordsBean1", recordsBean.toString());
                           return recordsBean;
                        }).collect(Collectors.toList());
                    }
                    // Redraws with the edited beans, which also recomputes totals and the
                    // promotion reduction.
                    initSaleDataListAdapter();
                }
            });
        }

        titleBar.setRightIcon(R.mipmap.ic_trans_order_white);
        // If no login is cached, the staff label, employee request and permission flags keep their
        // defaults: order access allowed, order list allowed, discounts enabled.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            if (!TextUtils.isEmpty(loginInfoBean.getMobile())) {
                tvStorerName.setText(loginInfoBean.getEmpName() + "(" + loginInfoBean.getMobile() + ")");
            } else {
                tvStorerName.setText(loginInfoBean.getEmpName());
            }
            // The employee-detail reply under code 205 later sets staffItemBean and rewrites the
            // staff label.
            empId = loginInfoBean.getEmpId();
            mPresenter.empDetial(mContext, empId);
            List<LoginMenuBean> loginMenuBeanList = loginInfoBean.getMenuList();
            // Menu 5 gives the order permissions: isDelete 0 means the order menu is allowed, and
            // its perms supply orderOrderList. The "preferential" menu gives the discount
            // permission.
            for (LoginMenuBean loginMenuBean : loginMenuBeanList) {
                //订单权限
                if (loginMenuBean.getMenuId() == 5) {
                    isOrder = loginMenuBean.getIsDelete() == 0 ? true : false;
                    //订单列表权限
                    orderOrderList = loginMenuBean.getPerms().getOrderOrderList();
                }
                if (loginMenuBean.getMenuCode().equals("preferential")){
                    //是否有销售折扣权限，0:有 1:没有
                    if (loginMenuBean.getPerms().getSalesDiscount()==0){
                        // A salesDiscount value of 0 enables the whole-order rate, discounted
                        // price and coupon fields. Any other value disables all three and blocks
                        // the per-line rate dialog.
                        isSalesDiscount = true;
                        etWholeDiscoutPrice.setEnabled(true);
                        etWholeDiscout.setEnabled(true);
                        etCouponPrice.setEnabled(true);
                    }else {
                        isSalesDiscount = false;
                        etWholeDiscoutPrice.setEnabled(false);
                        etWholeDiscout.setEnabled(false);
                        etCouponPrice.setEnabled(false);
                    }
                }

            }
        }
        // The date resets to today on every initData run, so restData also clears any date picked
        // for the previous order.
        saleDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        tvSaleDate.setText(saleDate);
        // With no cached settings, all pricing flags keep their current values: wipe-zero off, no
        // rounding, no stacking, negative stock not allowed.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if (settingEntity != null) {
            initRateAdd(settingEntity);
            //优先支付方式
            SettingEntity.PriorityPaymentMethod priorityPaymentMethod = settingEntity.getPriorityPaymentMethod();
            // The try keeps payType unchanged when the settings carry no preferred payment method.
            // payTypeTemp keeps a copy that restData does not reset.
            try {
                payType = priorityPaymentMethod.getValue();
                payTypeTemp = payType + "";
            } catch (Exception e) {

            }
        }
        // The registration-detail reply arrives under code 235 and sets isAudit.
        mPayPresenter.getPayPermission(mContext);
        mPayPresenter.payRegisterDetial(mContext);
        initTrol();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
        FilterUtils.getInstance().clearSelect();
    }

    /**
     * Handles the scan, add, staff, date, member, member-delete and pay buttons. The pay button
     * validates the order step by step before any payment UI appears.
     */
    @OnClick({R.id.iv_scan_prod, R.id.lin_sale_store, R.id.lin_sale_date, R.id.iv_member_delete, R.id.lin_sale_member, R.id.iv_add_prod, R.id.tv_pay})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_prod:
                // Opens the barcode scanner. Its result returns to onActivityResult under
                // REQUEST_CODE_SCAN.
                startScan();
                break;
            case R.id.iv_add_prod:
                //选择商品
                Bundle bundle = new Bundle();
                // Sends the current lines to the product picker under KEY_SELECT_PROD and waits
                // for the RESULT_SELECT_PROD request code.
                bundle.putSerializable(SaleMainFragment.KEY_SELECT_PROD, (Serializable) lisSaleData);
                startForResult(SelectProdFragment.newInstance(bundle), SaleMainFragment.RESULT_SELECT_PROD);
                break;
            case R.id.lin_sale_store:
                //导购员工
                showSelectStoreDialog();
                break;
            case R.id.lin_sale_date:
                //销售日期
                DateSelectionPopWin dateSelectionPopWin = new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        saleDate = dateDesc;
                        tvSaleDate.setText(dateDesc);
                    }
                }).dateChose(tvSaleDate.getText().toString()).build();
                dateSelectionPopWin.showPopWin(getActivity());
                break;
            case R.id.lin_sale_member:
                //选择会员
                showSelectMemberDialog();
                break;
            case R.id.iv_member_delete:
                //删除会员
                if (!TextUtils.isEmpty(tvMemberName.getText().toString())) {
                    // The same icon removes a selected member or, when no member name is shown,
                    // opens the member picker. setValue reruns the observer so line rates are
                    // redone without the member.
                    memberDataBean = null;
                    initMemberData();
                    saleDataLiveData.setValue(lisSaleData);
                } else {
                    //添加会员
                    showSelectMemberDialog();
                }
                break;
            case R.id.tv_pay:
                // Checkout order: a staff member is required, then at least one line, then enough
                // stock, then promotion thresholds, and only then the payment sheet.
                if (staffItemBean == null) {
                    showCustomToast("未获取到员工数据，请先选择");
                    return;
                }
                pagerStatistics("btn_sell_settle_accounts");
                if (lisSaleData.size() == 0) {
                    showCustomToast("请先录入销售数据");
                    return;
                }
                //检查库存是否足够
                boolean isStockOut = false;
                // Unless negative stock is allowed, any SKU whose entered count is above its stock
                // blocks payment. The break only leaves the SKU loop, but the flag is checked
                // after all lines.
                for (SaleProductListEntity.RecordsBean recordsBean : lisSaleData) {
                    List<SaleProductListEntity.RecordsBean.SkuListBean> skuListBeans = recordsBean.getSkuList();
                    if (skuListBeans != null && skuListBeans.size() > 0) {
                        for (SaleProductListEntity.RecordsBean.SkuListBean skuListBean : skuListBeans) {
                            if (!TextUtils.isEmpty(skuListBean.getCount())) {
                                int stock = skuListBean.getStock();//库存
                                int count = Integer.parseInt(skuListBean.getCount());//输入的值
                                if (!isSaleOut) {
                                    if (count > stock) {
                                        isStockOut = true;
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }
                if (isStockOut) {
                    showCustomToast("商品库存不足,请重新选择");
                    return;
                }
                // unQualifyDiscountsList is filled by the last initTotalData through
                // calculateRomotionalOffer. It lists products in discount-mode activities with
                // tempDiscountRate below 100 whose activity reached no rule.
                if (unQualifyDiscountsList.size()>0){
                    CommonDialogUtils.showActivityTipsDialog(getActivity(), "有商品未达到活动金额，该金额会根据活动进行变化，点击确认取消参与", new CommonDialogUtils.OnViewClickListeners() {
                        @Override
                        public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                            tDialog.dismiss();
                            // Confirming drops those lines out of their activity and recomputes
                            // without paying. The other button pays with the lines as they are.
                            if (view.getId() == R.id.beta_confirm_button) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // For each product id in the list, the matching line's
                                    // promotion is deselected and changerAttr resets its rate.
                                    // Below Android N nothing is changed here and the adapter is
                                    // simply refreshed.
                                    lisSaleData.stream().map((protBean) -> {
                                        for (Integer integer : unQualifyDiscountsList){
                                            if (protBean.getProductId()==integer){
                                                protBean.getPromotion().setSelect(false);
                                                protBean = changerAttr(protBean);
                                            }
                                        }

                                        return protBean;
                                    }).collect(Collectors.toList());
                                }
                                // Pushes the edited lines to the adapter directly rather than
                                // through LiveData, so the observer pass does not run again before
                                // initTotalData.
                                mSaleAdapter.setDatas(lisSaleData,memberDataBean,isRateAdd);
                                if (lisSaleData.size()==0){
                                    recyclerSelectProdList.setVisibility(View.GONE);
                                    linPayInfo.setVisibility(View.GONE);
                                }
                                initTotalData();
                            } else {
                                showPayDialog();
                            }
                        }
                    });
                }else {
                    showPayDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the bottom payment sheet with the amount due as its title. It preselects the current
     * payment type and routes the two buttons to a single payment or a combined payment.
     */
    private void showPayDialog() {
        if (getActivity() == null) {
            return;
        }
        Log.e("showPayDialog",payType);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;// 屏幕宽（像素）
        int heigt = TransformDpiUtils.dip2px(mContext, 2.1310999E9F);
        CommonDialogUtils.showPoupBottomDialog(getActivity(), heigt, screenWidth, R.layout.dialog_pay_type, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup easyPopup) {
                TextView tvTitle = easyPopup.findViewById(R.id.tv_title);
                tvTitle.setText("￥" + StringUtil.formatAmountFen2Yuan(totalShouldfu + ""));
                RadioButton ring_cash_pay = easyPopup.findViewById(R.id.rb_pay_carsh);
                RadioButton ring_card_pay = easyPopup.findViewById(R.id.rb_pay_card);
                RadioButton ring_wechat_pay = easyPopup.findViewById(R.id.rb_pay_wechart);
                RadioButton ring_ali_pay = easyPopup.findViewById(R.id.rb_pay_ali);
                RadioButton ring_scan_pay = easyPopup.findViewById(R.id.rb_pay_scan);
                // Without a member the member-balance option is hidden, and a preset type "6"
                // falls back to cash ("1").
                if (memberDataBean == null) {
                    easyPopup.findViewById(R.id.rb_pay_tye).setVisibility(View.GONE);
                    if (payType.equals("6")) {
                        payType = "1";
                    }
                }
                //判断是否显示扫码支付
                if (payTypeTemp.equals("7")){
                    // When scan is the preferred type, it is forced as the selection whenever
                    // something is due. With nothing due the scan option is hidden and cash is
                    // used.
                    if (totalShouldfu <= 0) {
                        payType = "1";
                        easyPopup.findViewById(R.id.rb_pay_scan).setVisibility(View.GONE);
                    } else {
                        payType = "7";
                        easyPopup.findViewById(R.id.rb_pay_scan).setVisibility(View.VISIBLE);
                    }
                }else {
                    // With any other preference, scan stays available when something is due but is
                    // not preselected.
                    if (totalShouldfu <= 0) {
                        easyPopup.findViewById(R.id.rb_pay_scan).setVisibility(View.GONE);
                    } else {
                        easyPopup.findViewById(R.id.rb_pay_scan).setVisibility(View.VISIBLE);
                    }
                }
                //选中当前支付方式
                switch (payType) {
                    // The string codes map to the radio buttons: "1" cash, "2" card, "4"
                    // rb_pay_wechart, "5" rb_pay_ali, "7" scan. "6" has no preselection here.
                    case "1":
                        ring_cash_pay.setChecked(true);
                        break;
                    case "2":
                        ring_card_pay.setChecked(true);
                        break;
                    case "4":
                        ring_wechat_pay.setChecked(true);
                        break;
                    case "5":
                        ring_ali_pay.setChecked(true);
                        break;
                    case "7":
                        ring_scan_pay.setChecked(true);
                        break;
                    default:
                        break;
                }
                MyRadioGroup radioGroup = easyPopup.findViewById(R.id.rg_pay_type);
                // Choosing a button rewrites payType at once, so closing the sheet without paying
                // still keeps the last choice.
                radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rb_pay_tye:
                                payType = "6";
                                break;
                            case R.id.rb_pay_carsh:
                                payType = "1";
                                break;
                            case R.id.rb_pay_card:
                                payType = "2";
                                break;
                            case R.id.rb_pay_wechart:
                                payType = "4";
                                break;
                            case R.id.rb_pay_ali:
                                payType = "5";
                                break;
                            case R.id.rb_pay_scan:
                                payType = "7";
                                break;
                            default:
                                break;
                        }
                    }
                });
                // isFastClick drops rapid repeat taps so one tap submits once. toPay(false) sends
                // a single payment, and the sheet closes right after the call.
                easyPopup.findViewById(R.id.tv_to_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseFragment.isFastClick()) {
                            return;
                        }
                        toPay(false);
                        CommonDialogUtils.dismissPoup();
                    }
                });
                // This button goes through toPay(true), which hands the order to
                // ComposePayFragment instead of saving it here.
                easyPopup.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseFragment.isFastClick()) {
                            return;
                        }
                        toPay(true);
                        CommonDialogUtils.dismissPoup();
                    }
                });

            }
        }, tvPay, 4, 4, 0, 0);
    }


    /**
     * Opens the per-line discount dialog for position. Its rate and price fields update each other
     * through initRateData, and confirm writes the rate, marks the line as hand-edited and, for
     * price-based lines, stores the price in hundredths.
     */
    private void showRateDialog(int position) {
        int width = (int) getResources().getDimension(R.dimen.dp295);
        int heigh = (int) getResources().getDimension(R.dimen.dp230);

        CommonDialogUtils.showViewDialogs(getActivity(), width, R.layout.dialog_modify_discout, "单品折扣", new CommonDialogUtils.OnBindViewListeners() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                // Stored in fields rather than locals because initRateData and the confirm handler
                // both read them.
                edtDiacout = viewHolder.bindView.findViewById(R.id.et_discout);
                edtDiacoutPrice = viewHolder.bindView.findViewById(R.id.et_discout_price);

                edtDiacout.setFilters(new InputFilter[]{new InputNumFilter(2)});
                edtDiacoutPrice.setFilters(new InputFilter[]{new InputNumFilter(2)});
                //dialog页面设置默认输入焦点
                edtDiacout.requestFocus();
                final boolean[] isFirstDis = {true};
                final boolean[] isFirstPri = {true};
                edtDiacout.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // isFocused gates each watcher, so one field's setText on the other does
                        // not start an endless cycle of updates.
                        if (edtDiacout.isFocused() && (!s.toString().endsWith("."))) {
                            //折扣率大于10000时删除最后输入的字符
                            try {
                                if (s.length()>0){
                                    // A rate above 10000 loses its last character, and the
                                    // shortened text re-enters the watcher and passes.
                                    if (Double.parseDouble(s.toString()) > 10000) {
                                        edtDiacout.setText(s.toString().substring(0, s.toString().length() - 1));
                                        edtDiacout.setSelection(edtDiacout.getText().toString().length());
                                        return;
                                    }
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            isFirstDis[0] = false;
                            // A typed rate recomputes the price field; an empty field counts as
                            // 100.
                            if (s.length() > 0) {
                                double discout = Double.parseDouble(s.toString());
                                initRateData(position, discout);
                            } else {
                                initRateData(position, 100.00);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                edtDiacoutPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (edtDiacoutPrice.isFocused() && (!s.toString().endsWith("."))) {
                            try {
                                if (s.length()>0){
                                    // A price above the line's retail price, both in hundredths,
                                    // loses its last character. Example: retail 12000 and typed
                                    // 120.5 gives 12050, which falls back to 120.
                                    if (DoubleUtil.mul(Double.parseDouble(s.toString()), 100.00) > lisSaleData.get(position).getRetailPrice()) {
                                        edtDiacoutPrice.setText(s.toString().substring(0, s.toString().length() - 1));
                                        edtDiacoutPrice.setSelection(edtDiacoutPrice.getText().toString().length());
                                        return;
                                    }
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            isFirstPri[0] = false;
                            // With the price field focused, initRateData ignores the rate argument
                            // and derives the rate from the price text instead.
                            if (s.length() > 0) {
                                initRateData(position, 100.0);
                            } else {
                                // Clearing the price resets the rate field to 100 before
                                // recomputing.
                                edtDiacout.setText(100.0 + "");
                                initRateData(position, 100.0);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                //按折扣率计价
                if (lisSaleData.get(position).getPriceType() == 1) {
                    // A rate-based line opens with the rate field focused and prefilled with the
                    // rate in effect, using the same member rules as toPay.
                    requesFocus(edtDiacout, true);
                    double rate = 1;
                    double originRate =  lisSaleData.get(position).getDiscountRate();
                    if (memberDataBean != null) {
                        rate = DoubleUtil.div(memberDataBean.getMemberDiscount(), 100.0);
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    // A hand-edited line shows its stored rate as is, with two decimals, or "0"
                    // when the rate is 0.
                    if (lisSaleData.get(position).getDiscountChange() == 1) {
                        if (originRate == 0.0) {
                            edtDiacout.setText("0");
                        } else {
                            edtDiacout.setText(decimalFormat.format(originRate) + "");
                        }
                    } else {
                        if (isRateAdd) {
                            double tempRate = lisSaleData.get(position).getDiscountRate();
                            if (originRate == 0.0) {
                                edtDiacout.setText("0");
                            } else {
                                double tempRateTiming = DoubleUtil.mul(tempRate,rate);
                                edtDiacout.setText(decimalFormat.format(tempRateTiming) + "");
                            }
                        } else {
                            //取商品折扣与会员折扣中较低的
                            double tempRate = DoubleUtil.div(lisSaleData.get(position).getDiscountRate(),100.0);
                            if (!(tempRate > rate)) {
                                rate = tempRate;
                            }
                        if (originRate == 0.0) {
                            edtDiacout.setText("0");
                        } else {
                            edtDiacout.setText(decimalFormat.format(DoubleUtil.mul(rate, 100)) + "");
                        }
                        }
                    }
                } else {
                    // A fixed-price line opens with the price field focused and prefilled with its
                    // price converted from hundredths.
                    requesFocus(edtDiacoutPrice, true);
                    edtDiacoutPrice.setText(StringUtil.formatAmountFen2Yuan(lisSaleData.get(position).getPrice() + ""));
                }
            }
        }, new CommonDialogUtils.OnViewClickListeners() {
            // Cancel closes the keyboard and dialog. Confirm needs both fields filled; a number
            // that fails to parse shows the "enter valid data" toast and leaves the dialog open.
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        closeKeyBord(tDialog.getDialog());
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        try {
                            if (TextUtils.isEmpty(edtDiacout.getText().toString())) {
                                showCustomToast("请输入折扣率");
                                return;
                            }
                            if (TextUtils.isEmpty(edtDiacoutPrice.getText().toString())) {
                                showCustomToast("请输入折扣金额");
                                return;
                            }
                            double discout = Double.parseDouble(edtDiacout.getText().toString());
                            // The line keeps the entered percent, as the bill reads it: 100 marks
                            // full price. Submitting sends it times 100, where 10000 marks full price.
                            lisSaleData.get(position).setDiscountRate(discout);
                            // discountChange 1 marks the line as hand-edited. From then on the
                            // observer, changerAttr and toPay use its stored rate instead of
                            // recomputing one from member settings.
                            lisSaleData.get(position).setDiscountChange(1);
                            if (lisSaleData.get(position).getPriceType() == 0) {
                                // Only fixed-price lines store the typed price, converted to
                                // hundredths; the cast drops any fraction. Example: 102.50 becomes
                                // 10250.
                                long price = (long) DoubleUtil.mul(Double.parseDouble(edtDiacoutPrice.getText().toString()), 100.0);
                                lisSaleData.get(position).setPrice(price);
                            }

                            // Redraws directly, so the observer's promotion pass does not run on
                            // this edit.
                            initSaleDataListAdapter();
                            closeKeyBord(tDialog.getDialog());
                            tDialog.dismiss();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            showCustomToast("请输入正确的数据");
                        }
                        break;
                }
            }
        });
    }

    private void initRateData(int position, double rate) {
        // retailPrice is in hundredths. The branch follows whichever field has focus: a focused
        // rate field rewrites the price and marks the line rate-based (priceType 1); otherwise the
        // price text rewrites the rate and marks it fixed-price (priceType 0).
        long retailPrice = lisSaleData.get(position).getRetailPrice();
        if (edtDiacout.isFocused()) {
            lisSaleData.get(position).setPriceType(1);
            // Price = rate/100 × retail in display units, rounded half-up to two decimals.
            // Example: rate 85 and retail 12000 give 0.85 × 120.00 = 102.00.
            BigDecimal ratea = new BigDecimal("" + (rate / 100));
            BigDecimal cost = new BigDecimal("" + (retailPrice / 100.0));
            BigDecimal costDisCoun = ratea.multiply(cost);
            BigDecimal costNum = costDisCoun.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP);
            String txt = costNum.toString();
            edtDiacoutPrice.setText(txt);
        } else {
            // An empty price only resets the rate field to 100 and returns, leaving priceType
            // unchanged.
            if (TextUtils.isEmpty(edtDiacoutPrice.getText().toString())) {
                edtDiacout.setText(100.0 + "");
                return;
            }
            lisSaleData.get(position).setPriceType(0);
            double price = Double.parseDouble(edtDiacoutPrice.getText().toString()) * 100;

            // A retail price of 0 would divide by zero, so the rate shows 100 instead.
            if (retailPrice == 0) {
                edtDiacout.setText(100.0 + "");
            } else {
                // Rate = price / retail as a percent with two decimals. Example: 102.00 becomes
                // 10200, 10200/12000 = 0.85, times 10000 is 8500, divided by 100 is 85.0.
                double value = DoubleUtil.div(price, retailPrice);
                double tem = DoubleUtil.mul(value, 10000);
                if (tem == 0) {
                    edtDiacout.setText("0");
                } else {
                    double rateas = DoubleUtil.div(tem, 100);
                    double withRate = DoubleUtil.round(rateas, 2);// 2 代表2位小数。
                    edtDiacout.setText(withRate + "");

                }
            }
        }
    }

    /**
     * Validates the totals and member limits, then builds two maps: mapData for the server and
     * printData for the receipt. A single payment goes to salesSave, which replies under code 219.
     * A combined payment opens ComposePayFragment with both maps.
     */
    private void toPay(boolean isComPayPay) {
        //实付金额不能为负
        if (totalShouldfu < 0) {
            // initTotalData clamps the due amount at zero, so this check only rejects a negative
            // value that was set some other way.
            showCustomToast("实付金额不足");
            return;
        }
        // A coupon above the entered discounted price is rejected, comparing both in hundredths.
        if (!TextUtils.isEmpty(etCouponPrice.getText().toString()) && !TextUtils.isEmpty(etWholeDiscoutPrice.getText().toString()) && DoubleUtil.mul(DoubleUtil.parseDouble(etCouponPrice.getText().toString()), 100.00) > DoubleUtil.mul(DoubleUtil.parseDouble(etWholeDiscoutPrice.getText().toString()) , 100.00)) {
            showCustomToast("卡券金额大于折后金额，请重新填写");
            return;
        }
        //校验会员是否满足支付条件
        if (memberDataBean != null) {
            //填写了抵扣积分
            if (!TextUtils.isEmpty(etMemberDiscout.getText())) {
                // Redeemed points must stay within pointMax and the member's points. Their money
                // value must not exceed totalfu, or the discounted price when one is entered.
                if (totalPoint > pointMax) {
                    showCustomToast("积分超过抵扣上限，请重新填写");
                    return;
                }
                if (totalPoint > memberDataBean.getTotalPoints()) {
                    showCustomToast("抵扣积分超过会员积分，请重新填写");
                    return;
                }
                if (TextUtils.isEmpty(etWholeDiscoutPrice.getText().toString())) {
                    if (totalPointAccount > totalfu) {
                        showCustomToast("抵扣积分超过支付金额，请重新填写");
                        return;
                    }
                } else {
                    double amount = DoubleUtil.mul(Double.parseDouble(etWholeDiscoutPrice.getText().toString()), 100.00);
                    if (totalPointAccount > amount) {
                        showCustomToast("抵扣积分超过支付金额，请重新填写");
                        return;
                    }
                }

            }
            // Paying with type "6" needs the member's stored amount to cover the amount due, both
            // in hundredths.
            if (payType.equals("6")) {
                int amount = memberDataBean.getTotalAmount();
                if (totalShouldfu > amount) {
                    showCustomToast("会员余额不足，请充值");
                    return;
                }
            }
        }
        // A single scan payment of 1000000000 hundredths or more is refused with the over-limit
        // message. Combined payments skip this check.
        if (!isComPayPay && payType.equals("7") && totalShouldfu >= 1000000000) {
            showCustomToast("金额超出支付限额");
            return;
        }
        if (lisSaleData.size() == 0 && memberDataBean ==null) {
            showCustomToast("请先录入开单数据");
            return;
        }
        // A fresh printData per attempt. The save reply later adds the order number, id and times
        // to this same map before printing.
        printData = new HashMap<>();
        //外层对象
        Map<String, Object> mapData = new HashMap<>();

        // One detail form is built per SKU with a non-zero count, and one print entry per product
        // with its SKU rows nested inside.
        List<SaleDetailFormEntity> saleDetailFormEntityList;//提交的数据
        if (lisSaleData.size() > 0) {
            saleDetailFormEntityList = new ArrayList<>();
            List<ProductInfoListBean> toPendProdListBeanList = new ArrayList<>();
            boolean isStockOut = false;
            for (SaleProductListEntity.RecordsBean recordsBean : lisSaleData) {
                //打印数据
                ProductInfoListBean productInfoListBean = new ProductInfoListBean();
                productInfoListBean.setProductName(recordsBean.getProductName());
                productInfoListBean.setProductCode(recordsBean.getProductCode());
                productInfoListBean.setProductId(recordsBean.getProductId() + "");
                List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrsBeanList = new ArrayList<>();
                //提交数据
                List<SaleProductListEntity.RecordsBean.SkuListBean> skuListBeans = recordsBean.getSkuList();
                if (skuListBeans != null && skuListBeans.size() > 0) {
                    for (SaleProductListEntity.RecordsBean.SkuListBean skuListBean : skuListBeans) {
                        //打印数据
                        ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = new ProductInfoListBean.ToPendSkuAttrsBean();
                        // SKUs with an empty or "0" count are left out of both the detail forms
                        // and the print rows.
                        if (TextUtils.isEmpty(skuListBean.getCount())) {continue;}
                        if (skuListBean.getCount().equals("0")) {continue;}
                        toPendSkuAttrsBean.setCount(skuListBean.getCount());
                        toPendSkuAttrsBean.setPrice(recordsBean.getRetailPrice() + "");
                        toPendSkuAttrsBean.setPriceType(recordsBean.getPriceType());
                        toPendSkuAttrsBean.setSkuId(skuListBean.getSkuId() + "");
                        toPendSkuAttrsBean.setColourId(skuListBean.getColourId() + "");
                        toPendSkuAttrsBean.setColourName(skuListBean.getColourName());
                        toPendSkuAttrsBean.setSizeName(skuListBean.getSizeName());
                        toPendSkuAttrsBean.setSizeId(skuListBean.getSizeId() + "");
                        //提交数据
                        SaleDetailFormEntity saleDetailFormEntity = new SaleDetailFormEntity();

                        if (!TextUtils.isEmpty(tvRemark.getText())) {
                            saleDetailFormEntity.setRemark(tvRemark.getText().toString());
                        }
                        saleDetailFormEntity.setCount(Integer.parseInt(skuListBean.getCount()));
                            // A hand-edited line sends its percent rate times 100. Example: 85
                            // becomes 8500, where 10000 means full price.
                            if (recordsBean.getDiscountChange()==1){
                                saleDetailFormEntity.setDiscountRate((long) DoubleUtil.mul(recordsBean.getDiscountRate(), 100.0));
                                toPendSkuAttrsBean.setDiscountRate((long) DoubleUtil.mul(recordsBean.getDiscountRate(), 100.0));
                            }else {
                                double rate = 1;
                                if (memberDataBean != null) {
                                    rate = DoubleUtil.div(memberDataBean.getMemberDiscount(), 100.0);
                                }
                                // With stacking, the line rate times 100 is multiplied by the
                                // member fraction. Example: 90 becomes 9000, times 0.95 gives
                                // 8550.
                                if (isRateAdd) {
                                    double tempRate = DoubleUtil.mul(recordsBean.getDiscountRate(),100);
                                    saleDetailFormEntity.setDiscountRate((long) DoubleUtil.mul(tempRate, rate));
                                    toPendSkuAttrsBean.setDiscountRate((long) DoubleUtil.mul(tempRate, rate));
                                } else {
                                    //取商品折扣与会员折扣中较低的
                                    double tempRate = DoubleUtil.div(recordsBean.getDiscountRate(),100.0);
                                    if (!(tempRate > rate)) {
                                        rate = tempRate;
                                    }
                                    saleDetailFormEntity.setDiscountRate((long) DoubleUtil.mul(rate, 10000));
                                    toPendSkuAttrsBean.setDiscountRate((long) DoubleUtil.mul(rate, 10000));
                                }
                            }
                        // Stock is checked again here. Unlike the pay button, a shortfall only
                        // aborts after every form has been built, and nothing is sent.
                        int stock = skuListBean.getStock();//库存
                        int count = Integer.parseInt(skuListBean.getCount());//输入的值
                        if (!isSaleOut) {
                            if (count > stock) {
                                isStockOut = true;
                            }
                        }
                        // Unit price = retail × rate / 10000 in hundredths. Example: 12000 × 8550
                        // / 10000 = 10260. Rate-based lines use it; fixed-price lines keep their
                        // stored price.
                        double discout = toPendSkuAttrsBean.getDiscountRate();
                        double price = DoubleUtil.mul(recordsBean.getRetailPrice(), discout);
                        double priceComByDiscout = DoubleUtil.div(price, 10000.0);
                        if (recordsBean.getPriceType() == 1) {
                            toPendSkuAttrsBean.setDiscountPrice((int) DoubleUtil.round(DoubleUtil.mul(priceComByDiscout, count), 0));
                            saleDetailFormEntity.setPrice((long) DoubleUtil.round(priceComByDiscout, 0));
                        } else {
                            toPendSkuAttrsBean.setDiscountPrice((int) DoubleUtil.round(DoubleUtil.mul(recordsBean.getPrice(), count), 0));
                            saleDetailFormEntity.setPrice(recordsBean.getPrice());
                        }
                        //折后价
                        double rate = 1;
                        // Member percent used by the stacking branch below. It becomes 100 when a
                        // selected promotion does not stack or when the promotion is
                        // discount-mode.
                        if (memberDataBean != null) {
                            rate = memberDataBean.getMemberDiscount();
                        }
                        if (recordsBean.getPromotion()!=null&&recordsBean.getPromotion().isSelect()&&recordsBean.getPromotion().getMemberDiscountStacking()!=1){
                            rate = 100;
                        }
                        if (recordsBean.getPromotion()!=null&&recordsBean.getPromotion().getPriceMode()==0){
                            rate = 100;
                        }
                        Log.e("save",recordsBean.toString());
                        Log.e("save","discount=="+price);
                        // A selected stacking promotion with a member recomputes the rate as line
                        // rate × member rate, rounded half-up. Example: 90 × 95 = 8550. Price and
                        // receipt total are then derived from it through DoubleUtil.roundTodouble.
                        if (recordsBean.getPromotion()!=null&&recordsBean.getPromotion().isSelect()&&recordsBean.getPromotion().getMemberDiscountStacking()==1&&memberDataBean!=null){
                            if (recordsBean.getPriceType() == 1) {
                                Log.e("save","2");
                                BigDecimal rateDis = BigDecimal.valueOf(recordsBean.getDiscountRate()).multiply(BigDecimal.valueOf(rate)).setScale(0,RoundingMode.HALF_UP);
                                double price1 = DoubleUtil.div(rateDis.doubleValue(),100);
                                double refundFlowPrice = DoubleUtil.div(recordsBean.getRetailPrice(), 100.0);
                                double price1TogetherRound = DoubleUtil.roundTodouble(price1,refundFlowPrice);
                                Log.e("save","getPriceType1=="+price1+">>"+recordsBean.getRetailPrice());
                                saleDetailFormEntity.setPrice((int) price1TogetherRound);
                                saleDetailFormEntity.setDiscountRate((int) rateDis.longValue());
                                toPendSkuAttrsBean.setDiscountRate(rateDis.longValue());
                                toPendSkuAttrsBean.setDiscountPrice((int) DoubleUtil.mul(price1TogetherRound,count));
                            }else {
                                Log.e("save","3");
                                BigDecimal bigDecimal1 = new BigDecimal(DoubleUtil.mul(recordsBean.getDiscountRate(), memberDataBean.getMemberDiscount()));
                                Long rateDis = bigDecimal1.setScale(0,RoundingMode.HALF_UP).longValue();
                                double price1 = DoubleUtil.div(rateDis, 100.0);
                                double refundFlowPrice = DoubleUtil.div(recordsBean.getRetailPrice(), 100.0);
                                double price1Together = DoubleUtil.roundTodouble(price1,refundFlowPrice);
                                saleDetailFormEntity.setDiscountRate(rateDis.longValue());
                                saleDetailFormEntity.setPrice((long) price1Together);
                                Log.e("save","getPriceType0=="+rateDis+">>"+price1Together);
                                toPendSkuAttrsBean.setDiscountRate(rateDis.longValue());
                                toPendSkuAttrsBean.setDiscountPrice((int) DoubleUtil.roundTodouble(price1Together,count));
                            }
                        }else {
                            // Every other line keeps the unit price and receipt total computed
                            // just above.
                            if (recordsBean.getPriceType() == 1) {
                                toPendSkuAttrsBean.setDiscountPrice((int) DoubleUtil.round(DoubleUtil.mul(priceComByDiscout, count), 0));
                                saleDetailFormEntity.setPrice((long) DoubleUtil.round(priceComByDiscout, 0));
                            } else {
                                toPendSkuAttrsBean.setDiscountPrice((int) DoubleUtil.round(DoubleUtil.mul(recordsBean.getPrice(), count), 0));
                                saleDetailFormEntity.setPrice(recordsBean.getPrice());
                            }
                        }
                        // The activity id is sent only when the line's promotion is selected.
                        if (recordsBean.getPromotion() != null && recordsBean.getPromotion().isSelect()) {
                        saleDetailFormEntity.setActivityId(recordsBean.getPromotion().getId());
                        }
                        toPendSkuAttrsBean.setGiveFlag(recordsBean.getGiveFlag());
                        toPendSkuAttrsBeanList.add(toPendSkuAttrsBean);

                        saleDetailFormEntity.setBasicsPrice(recordsBean.getRetailPrice());
                        saleDetailFormEntity.setPriceType(recordsBean.getPriceType());
                        saleDetailFormEntity.setProductCode(recordsBean.getProductCode());
                        saleDetailFormEntity.setProductName(recordsBean.getProductName());
                        // Gift lines carry their product id shifted up by IdDifference so they
                        // stay apart from bought lines. The shift is undone before sending.
                        // Example: 100000123 goes out as 123.
                        if (recordsBean.getProductId() >IdDifference) {
                            saleDetailFormEntity.setProductId(recordsBean.getProductId() - IdDifference);
                        }else {
                            saleDetailFormEntity.setProductId(recordsBean.getProductId());
                        }

                        saleDetailFormEntity.setSkuId(skuListBean.getSkuId());
                        saleDetailFormEntity.setDiscountChange(recordsBean.getDiscountChange());
                        saleDetailFormEntity.setGiveFlag(recordsBean.getGiveFlag());
                        saleDetailFormEntityList.add(saleDetailFormEntity);
                    }
                }
                productInfoListBean.setToPendSkuAttrs(toPendSkuAttrsBeanList);
                toPendProdListBeanList.add(productInfoListBean);
            }
            // detailForms is left out entirely when no SKU had a count.
            if (saleDetailFormEntityList.size()>0){
                mapData.put("detailForms", saleDetailFormEntityList);
            }
            if (isStockOut) {
                showCustomToast("商品库存不足,请重新选择");
                return;
            }
            if (toPendProdListBeanList.size() > 0) {
                printData.put("prodData", toPendProdListBeanList);
            }
        }

        //支付
        List<PayAddFormEntity> payForms = new ArrayList<>();
        // The promotion reduction from the last initTotalData run, cast to a whole number of
        // hundredths.
        printData.put("promotionalOffer",(long)promotionalOffer);
        PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
        // Always one pay form with the whole amount due and the chosen type. It is added to both
        // maps.
        payAddFormEntity.setPayPrice("" + totalShouldfu);
        payAddFormEntity.setPayType(payType);
        payForms.add(payAddFormEntity);
        //备注
        if (!TextUtils.isEmpty(tvRemark.getText())) {
            printData.put("remark", tvRemark.getText().toString());
            mapData.put("remark", tvRemark.getText().toString());
        }
        if (payForms.size() > 0) {
            mapData.put("payForms", payForms);
            printData.put("payForms", payForms);//打印
        }
        //基础表单
        BasicFormEntity basicFormEntity = new BasicFormEntity();
        if (memberDataBean != null) {
            //已选会员
            mapData.put("memberDataBean", memberDataBean);
            // pointUnit in the map carries pointUnitGive, the spend per earned point, not the
            // redemption unit.
            mapData.put("pointUnit", pointUnitGive);
            mapData.put("memberName", memberDataBean.getMemberName());
            mapData.put("memberId", memberDataBean.getMemberId());
            if (!TextUtils.isEmpty(etMemberDiscout.getText().toString())) {
                // deductPoints is sent as the raw text, while deductPrice is its value in
                // hundredths.
                mapData.put("deductPoints", etMemberDiscout.getText().toString());//积分
                mapData.put("deductPrice", totalPointAccount);//积分抵扣金额
                printData.put("deductPrice", totalPointAccount);
            }
            if (!TextUtils.isEmpty(memberDataBean.getMemberName())) {
                // The customer name combines member name and level, and is only set when the
                // member has a name.
                basicFormEntity.setCustomerName(memberDataBean.getMemberName()+"(" + memberDataBean.getLevelName() + ")");
                basicFormEntity.setMemberMobile(memberDataBean.getMobile());
            }
            //本单赠送积分
            long autoPoint = 0;
            // Earned points = amount due / pointUnitGive, truncated. Example: 12300 / 10 = 1230.
            // pointCurrent is set whenever pointUnitGive is non-zero, even when isGivePoint is
            // false and the points stay 0.
            if (pointUnitGive != 0) {
                if (isGivePoint) {
                    autoPoint = (long)DoubleUtil.div(totalShouldfu, pointUnitGive);
                }
                basicFormEntity.setPointCurrent(autoPoint);
            }
            //剩余积分 = 会员积分 + 赠送积分 - 抵扣积分
            basicFormEntity.setResidePoint(memberDataBean.getTotalPoints()+autoPoint- (TextUtils.isEmpty(etMemberDiscout.getText().toString()) ? 0 : Integer.parseInt(etMemberDiscout.getText().toString())));
            // Remaining points = member points + earned − redeemed. Example: 5000 + 1230 − 200 =
            // 6030. The redeemed count is sent again as "point".
            mapData.put("point", TextUtils.isEmpty(etMemberDiscout.getText().toString()) ? 0 : Integer.parseInt(etMemberDiscout.getText().toString()));

            // Only balance payment ("6") lowers the remaining stored amount on the form; other
            // types report it unchanged.
            if (payType.equals("6")){
                basicFormEntity.setResideAmount(memberDataBean.getTotalAmount() - totalShouldfu);

            }else {
                basicFormEntity.setResideAmount(memberDataBean.getTotalAmount());
            }
        }

        // Should-pay and actual-pay are both the final amount due, so the order leaves nothing
        // outstanding.
        basicFormEntity.setShouldPrice(totalShouldfu+"");
        basicFormEntity.setActualPrice(totalShouldfu+"");
        mapData.put("basicForm", basicFormEntity);
        mapData.put("shouldPrice",totalShouldfu );
        mapData.put("actualPrice",totalShouldfu );
        mapData.put("balancePrice",totalJieqian );
        //优惠券
        mapData.put("cardVoucherPrice", couponPrice );
        //是否赠送积分
        mapData.put("isGivePoint", isGivePoint);
        mapData.put("isAudit", isAudit);
        mapData.put("payAuth",payAuth);

        printData.put("saleDate", tvSaleDate.getText().toString());//用于打印时的销售日期
        //销售日期
        mapData.put("date", tvSaleDate.getText().toString());
        // The whole-order rate goes out times 100, so 90 is sent as 9000 and 100 as 10000.
        mapData.put("discountRate", (int) DoubleUtil.mul(wholeDiscoutRate, 100.0));
        printData.put("discountRate", (int) DoubleUtil.mul(wholeDiscoutRate, 100.0));//打印
        printData.put("isOnlyReturn", false);//打印

        printData.put("cardVoucherPrice", couponPrice);//打印
        mapData.put("priceOrderType", priceOrderType);
        mapData.put("totalOrderPrice", totalShouldfu);
        // Sent with the amount due so the server gets both the rounded amount and what rounding
        // took off.
        mapData.put("zeroAmount", zeroAmount);
        // sign is replaced by a new random 10-character string in saleSuccess and after the
        // in-process reply, so each completed checkout sends a different value.
        mapData.put("sign",sign);

        // Remnant type: 0 none, 1 truncate to units, 3 round to units, 2 truncate to tenths, 4
        // round to tenths.
        if (wipeZero.equals("0")){
            mapData.put("priceOrderRemnantType", 0);
        }else if (wipeZero.equals("1")){
            //抹零到元
            if (isRound){
                //四舍五入
                mapData.put("priceOrderRemnantType", 3);
            }else {
                mapData.put("priceOrderRemnantType", 1);
            }
        }else if (wipeZero.equals("2")){
            //抹零到角
            if (isRound){
                //四舍五入
                mapData.put("priceOrderRemnantType", 4);
            }else {
                mapData.put("priceOrderRemnantType", 2);
            }
        }
        // printData holds mapData itself, not a copy of it, so the staff entries added to mapData
        // below also reach the receipt.
        printData.put("saleData", mapData);//打印
        if (staffItemBean != null) {
            mapData.put("empId", staffItemBean.getEmpId());
            mapData.put("empType", staffItemBean.getEmpType());
            //设备号
            mapData.put("deviceId",SignatureUtil.getDevicesId() +"-"+staffItemBean.getEmpId());
            // The device id is the device identifier joined to the staff id with "-".
            printData.put("staffName", staffItemBean.getEmpName());

        }
        //打印头部信息
        String storeName = SharedPreferencesUtil.getString(mContext, "store_name");
        // The store name for the receipt header comes from preferences, falling back to the cached
        // login when that is empty.
        if (TextUtils.isEmpty(storeName)) {
            LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
            if (loginInfoBean != null) {
                storeName = loginInfoBean.getStoreName();
            }
        }
        printData.put("storeName", storeName);
        if (isComPayPay) {
            //组合支付
            printData.put("saleDataList", lisSaleData);//打印
            // The combined-payment screen receives both maps. Its return with RESULT_COMPOSE_PAY
            // triggers restData in onFragmentResult.
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setSaleData(mapData);
            serializableMap.setPtintData(printData);
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_COMPOSE_PAY, serializableMap);
            startForResult(ComposePayFragment.newInstance(bundle), SaleMainFragment.RESULT_COMPOSE_PAY);
        } else {
            // Single payment: the save reply arrives under code 219 and goes on to a payment-code
            // scan or straight to saleSuccess.
            mPresenter.salesSave(mContext, mapData);
        }
    }

    /**
     * Reads cached settings into the pricing flags: individual discount, wipe-zero, rounding,
     * stacking, negative stock and the member points rules. Settings that are missing leave the
     * current values.
     */
    private void initRateAdd(SettingEntity settingEntity) {
        if (settingEntity == null) {
            return;
        }
        //是否个人非销售折扣
        SettingEntity.IndividualDiscount individual_discount = settingEntity.getIndividual_discount();
        // Only the value "1" keeps individual discounting on; any other value turns it off.
        if (individual_discount!=null){
           if (individual_discount.getValue().equals("1")) {
               //是
               isIndividualDiscount = true;
           }else {
               isIndividualDiscount = false;
           }
        }

        List<SettingEntity.SpecialCostBean.ChildSettingsBean> childSettingsBeans = settingEntity.getSpecial_cost().getChildSettings();
        // Only the first wipe_zero child is used. Unknown values keep the previous wipeZero.
        for (SettingEntity.SpecialCostBean.ChildSettingsBean c : childSettingsBeans){
            if (!c.getCode().equals("wipe_zero")){
                continue;
            }
            if (c!=null){
                switch (c.getValue()){
                    case "0":
                        //不抹零
                        wipeZero = "0";
                        break;
                    case "1":
                        //抹零到元
                        wipeZero = "1";
                        break;
                    case "2":
                        //抹零到角
                        wipeZero = "2";
                        break;
                    default:
                        break;
                }
            }
            break;
        }
        //是否使用四舍五入，0不四舍五入
        SettingEntity.RoundingBean roundingBean = settingEntity.getRoundingBean();
        if (roundingBean!=null){
            // Any rounding value except "0" turns rounding on.
            isRound = !roundingBean.getValue().equals("0");
        }
        SettingEntity.DiscountSettingBean discount_setting = settingEntity.getDiscount_setting();
        if (discount_setting!=null){
            isRateAdd = !discount_setting.getValue().equals("0");
        }
        //允许负库存 0是不允许，其他是允许
        SettingEntity.NegativeStockOutBean negative_stock_out = settingEntity.getNegative_stock_out();
        if (negative_stock_out != null) {
            // Only the value "0" forbids negative stock. Empty or other values allow it, and a
            // missing setting keeps the current flag.
            if (negative_stock_out != null && !TextUtils.isEmpty(negative_stock_out.getValue()) && negative_stock_out.getValue().equals("0")) {
                isSaleOut = false;
            } else {
                isSaleOut = true;
            }
        }
        //会员积分设置
        List<SettingEntity.PrinterSettingBean.LableLayoutAttributeBean> configList =settingEntity.getMember_points_setting().getChildSettings();
        // For merchant type "1", the redemption unit, the cap and the points switch come from
        // preferences instead of the server settings.
        String specShopType = SharedPreferencesUtil.getString(mContext, "merchant_type", "");
        // pointMax is multiplied by pointUnit when its entry is read, so the "抵扣" entry must come
        // before "抵扣上限" in the list. Otherwise the cap is multiplied by the old unit, or by 0 on
        // the first run.
        for (SettingEntity.PrinterSettingBean.LableLayoutAttributeBean labelBean : configList) {
            if (labelBean.getName().equals("抵扣")) {
                //积分抵扣单位
                pointUnit = Integer.parseInt(labelBean.getValue());
                if (specShopType.equals("1")){
                    pointUnit = Integer.parseInt(SharedPreferencesUtil.getString(mContext, "deduction", "0"));
                }
            }
            if (labelBean.getName().equals("抵扣上限")) {
                //积分抵扣上限
                pointMax = Integer.parseInt(labelBean.getValue());
                if (specShopType.equals("1")){
                    pointMax = Integer.parseInt(SharedPreferencesUtil.getString(mContext, "deduction_limit", "0"));
                }
                // The cap becomes points. Example: a limit of 50 with a unit of 100 gives 5000.
                pointMax = pointMax * pointUnit;
            }
            // The value "a,b" gives a/b × 100 hundredths per point. Example: "1,10" gives 10. A
            // zero b, or a value without exactly two parts, leaves pointUnitGive unchanged.
            if (labelBean.getCode().equals("consumption_gift")){
                String vulueStr = labelBean.getValue();
                String[] values = vulueStr.split(",");
                if (values.length==2){
                    int xuanext = Integer.parseInt(values[0]);
                    int meiwei = Integer.parseInt(values[1]);
                    if (meiwei!=0){
                        pointUnitGive = (DoubleUtil.mul(DoubleUtil.div(xuanext,meiwei),100.0));
                    }
                }
            }
            // The switch needs exactly three comma-separated parts. The first turns on earning
            // points and the second turns on redemption; other formats leave both flags as they
            // were.
            if (labelBean.getName().equals("积分开关")) {
                String pointsSwitch = labelBean.getValue();
                if (specShopType.equals("1")){
                    String pointsSwitch_temp= SharedPreferencesUtil.getString(mContext, "points_switch", "");
                    if (!pointsSwitch_temp.isEmpty()){
                        pointsSwitch = pointsSwitch_temp;
                    }
                }
                String[] values = pointsSwitch.split(",");
                if (values.length == 3) {
                    if (values[0].equals("1")) {
                        isGivePoint = true;
                    } else {
                        isGivePoint = false;
                    }

                    if (values[1].equals("1")) {
                        isDecoutPoint = true;
                    } else {
                        isDecoutPoint = false;
                    }
                }
            }
        }
    }


    /**
     * 扫描
     */
    private void startScan() {
        // The scan result comes back to onActivityResult with result code -1 and goes to the
        // product search.
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * 扫描  支付
     */
    private void startScanPay() {
        // The payment code read here is stored in authCode in onActivityResult, which then calls
        // paySave.
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        intent.putExtra("title", "将付款码置于框内即自动扫码");
        startActivityForResult(intent, REQUEST_CODE_SCAN_PAY);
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
     * Latest staff search results, replaced by each reply under code 147.
     */
    List<StaffItemBean> lisStaffSearch; //员工搜索数据
    /**
     * Latest member search results, replaced by each reply under code 206.
     */
    List<MemberDataBean> lisMemberSearch;//会员搜索数据

    SearchMemberListAdapter mSearchMemberAdapter;

    EditText edtMmber;
    EditText edtStaff;
    RecyclerView recyclerViewMember;
    LinearLayout notAnyRecordMember;

    //显示选择导购
    private void showSelectStoreDialog() {
        // Opens the right-side staff picker. It clears the old adapter first so the first reply
        // builds a new one bound to this popup's list, searches with an empty keyword, and
        // searches again on every keystroke.
        if (getActivity() == null) {
            return;
        }
        //重置数据
        cleahSearchStaffData();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heigt = dm.heightPixels;// 屏幕高（像素）
        // The popup spans the full screen height and the width less dp50.
        int screenWidth = dm.widthPixels - (int) getActivity().getResources().getDimension(R.dimen.dp50);

        CommonDialogUtils.showPoupRightDialog(getActivity(), heigt, screenWidth, R.layout.fragment_select_store, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup easyPopup) {
                edtStaff = easyPopup.findViewById(R.id.ed_search_staff);
                recyclerViewSraff = easyPopup.findViewById(R.id.staff_list);
                notAnyRecord = easyPopup.findViewById(R.id.notAnyRecord);
                if (mPresenter != null){
                    mPresenter.staffSearch(mContext,"");
                }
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
                // Dismissing the popup drops the adapter again, because its recycler view
                // disappears with the popup.
                easyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cleahSearchStaffData();
                    }
                });
                easyPopup.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
                // Both buttons only close the popup. A staff member is chosen by tapping a row.
                easyPopup.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                    }
                });

            }
        }, rlRootlayout, 4, 4, 0, 0);
    }

    //显示选择会员
    private void showSelectMemberDialog() {
        // Opens the member picker with the same adapter reset and search flow as the staff picker,
        // plus an add button.
        if (getActivity() == null) {
            return;
        }
        //重置数据
        cleahSearchMmberData();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heigt = dm.heightPixels;// 屏幕高（像素）
        int screenWidth = dm.widthPixels - (int) getActivity().getResources().getDimension(R.dimen.dp50);

        CommonDialogUtils.showPoupRightDialog(getActivity(), heigt, screenWidth, R.layout.fragment_select_member, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup easyPopup) {
                edtMmber = easyPopup.findViewById(R.id.ed_search_member);
                recyclerViewMember = easyPopup.findViewById(R.id.member_list);
                notAnyRecordMember = easyPopup.findViewById(R.id.notAnyRecord);
                mPresenter.memberSearch(mContext,"");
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
                easyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cleahSearchMmberData();
                    }
                });
                easyPopup.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
                easyPopup.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
                easyPopup.findViewById(R.id.beta_add_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                        Intent intent = new Intent(mContext, AddMemberActivity.class);
                        // Request code 1 equals REQUEST_CODE_SCAN. onActivityResult tells them
                        // apart by result code: 3 means a new member and -1 means a scan.
                        startActivityForResult(intent, 1);
                    }
                });

            }
        }, rlRootlayout, 4, 4, 0, 0);
    }

    //清除搜索数据
    private void cleahSearchStaffData() {
        // Forces the next staff reply to build a new adapter for the current popup.
        mSearchStaffAdapter = null;
    }

    private void checkInputStaff() {
        // Searches with the raw text on every change, without trimming or debouncing.
        searchStaff(edtStaff.getText().toString());
    }

    private void searchStaff(String trim) {
        if (mPresenter != null) {
            mPresenter.staffSearch(mContext,trim);
        }
    }

    //清除搜索数据
    private void cleahSearchMmberData() {
        // Forces the next member reply to build a new adapter for the current popup.
        mSearchMemberAdapter = null;
    }

    private void checkInputMember() {
        searchMmber(edtMmber.getText().toString());
    }

    private void searchMmber(String searName) {
        if (mPresenter != null) {
            mPresenter.memberSearch(mContext,searName);
        }
    }

    //订单权限标记
    private boolean isOrder = true;
    //订单列表权限标记
    private int orderOrderList ;
    //扫码购买
    public static final int REQUEST_CODE_SCAN = 1;
    /**
     * This value equals RESULT_SELECT_PROD. One is an activity request code and the other a
     * fragment request code, so they do not collide.
     */
    public static final int REQUEST_CODE_SCAN_PAY = 2;

    /**
     * Bundle key under which the current lines go to the product picker.
     */
    public static final String KEY_SELECT_PROD = "KEY_SELECT_PRODF";

    /**
     * Request code of the product picker started from the add button.
     */
    public static final int RESULT_SELECT_PROD = 2;//选择商品

    public static final String KEY_SELECT_CUSTOM = "KEY_SELECT_CUSTOM";
    public static final int RESULT_SELECT_CUSTOM = 0;//选择客户

    public static final String KEY_COMPOSE_PAY = "KEY_COMPOSE_PAY";
    /**
     * Both the request code for ComposePayFragment and the result code that onFragmentResult
     * checks before resetting the screen.
     */
    public static final int RESULT_COMPOSE_PAY = 3;//组合支付

    public static final String KEY_IS_QR_CODE = "key_code";


    /**
     * Products from the last search that returned records. initScanData only acts when there is
     * exactly one.
     */
    List<SaleProductListEntity.RecordsBean> lisProd = new ArrayList<>();  //商品数据
    /**
     * Current sale lines. The observer replaces it with the LiveData's list, and the gift merge in
     * selectBarCode replaces it with a new list.
     */
    List<SaleProductListEntity.RecordsBean> lisSaleData = new ArrayList<>();  //销售数据

    /**
     * Created once by initSaleDataListAdapter; later calls only push data into it with setDatas.
     */
    SaleDataListAdapter mSaleAdapter;//销售数据

    /**
     * Result code the scanner returns on success. It equals Activity.RESULT_OK.
     */
    public static final int RESYLT_CODE_SCAN = -1;

    /**
     * Result code 0 means success, and each request code gets its own branch. 174 reports changed
     * products, -88 reports an order still being processed, and anything else shows the message,
     * with scan-pay failures going to saleFail.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, @Nullable Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        if (resultCode == 0) {
            //成功
            switch (requestCode) {
                case 292:
                    //进行中的活动
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        // Replaces activityList with the activities from the reply. Lines already
                        // carrying a promotion keep it.
                        CommonRespBean commonRespBean = (CommonRespBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        activityList =  (List<ProgressActivity>) commonRespBean.getData();
                    }
                    break;
                case 235:
                    if (data != null && data.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                            PayRegisterDetialBean registerEntity = (PayRegisterDetialBean) data.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                            if (registerEntity != null) {
                                PayRegisterDetialBean.MerchantDetailVOBean merchantDetailVOBean = registerEntity.getMerchantDetailVO();
                                if (merchantDetailVOBean != null) {
                                    // An audit status of 1 sets isAudit, which every later order
                                    // sends.
                                    isAudit = merchantDetailVOBean.getAuditStatus() == 1 ? true : false;
                                }
                            }
                    }
                    break;
                case 232:
                    showCustomToast("正在进行共享打印");
                    break;
                // Product search reply: the records replace lisProd and initScanData handles them.
                // An empty result shows the "no product found" toast.
                case 150:
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        try {
                            SaleProductListEntity productListBean = (SaleProductListEntity) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                            if (productListBean != null) {
                                if (productListBean.getRecords() != null && productListBean.getRecords().size() > 0) {
                                    lisProd.clear();
                                    lisProd.addAll(productListBean.getRecords());
                                    //扫一扫数据处理
                                    initScanData();
                                } else {
                                    showCustomToast("未查询到商品");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 219:
                    //销售单保存
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)){
                        ProdSaleBean prodSaleBean = (ProdSaleBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        // The order number and id go into both the fields and printData, with
                        // today's date as make time and the server's create time.
                        salesOrderNo = prodSaleBean.getSalesOrderNo();
                        salesOrderId = prodSaleBean.getSalesOrderId();
                        printData.put("salesOrderNo",prodSaleBean.getSalesOrderNo());
                        printData.put("salesOrderId",prodSaleBean.getSalesOrderId());
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date date = new Date(System.currentTimeMillis());
                        printData.put("makeTime", sdf.format(date));
                        printData.put("createTime", prodSaleBean.getCreateTime());
                        // Scan payment opens the payment-code scanner now that the order exists.
                        // Every other type completes the sale at once.
                        if (payType.equals("7")){
                            //扫码支付
                            startScanPay();
                        }else {
                            saleSuccess(true);
                        }
                    }
                    break;
                case 239:
                    if (data != null && data.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        SalePayBean saleCancelBean = (SalePayBean) data.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (saleCancelBean != null) {
                            // Pay reply status 0 starts polling through progressDownCountTimer
                            // with the receive order number, 2 completes the sale, and 6 or 8
                            // shows the failure dialog. Any other status does nothing.
                            int isPay = saleCancelBean.getStatus();
                            switch (isPay) {
                                case 0:
                                    receiveOrderNo = saleCancelBean.getReceiveOrderNo();
                                    isQuery = false;
                                    //开始轮询支付结果
                                    progressDownCountTimer.startCount("支付处理中");

                                    break;
                                case 2:
                                    saleSuccess(true);
                                    break;
                                case 6:
                                case 8:
                                    saleFail("支付失败");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    break;
                case 240:
                    // Clears isQuery so polling can ask again. Status 2 or 6/8 stops the timer and
                    // completes or fails the sale; any other status keeps the timer running.
                    isQuery = false;
                    if (data != null && data.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        ReceiveQueryBean receiveQueryBean = (ReceiveQueryBean) data.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (receiveQueryBean != null) {
                            int isPay = receiveQueryBean.getStatus();
                            switch (isPay) {
                                case 2:
                                    progressDownCountTimer.cancelCount();
                                    saleSuccess(true);
                                    break;
                                case 6:
                                case 8:
                                    progressDownCountTimer.cancelCount();
                                    saleFail("支付失败");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    break;
                case 147:
                    //员工搜索
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        // A non-empty staff list fills the picker. An empty one shows the
                        // no-record view. Both rely on the picker popup's views having been bound.
                        CommonRespBean commonRespBean = (CommonRespBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        List<StaffItemBean> itemBeanList = (List<StaffItemBean>) commonRespBean.getData();
                        lisStaffSearch = itemBeanList;
                        if (lisStaffSearch != null && lisStaffSearch.size() > 0) {
                            initSearchStaffAdapter();
                        } else {
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerViewSraff.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 149:
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonRespBean = (CommonRespBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (commonRespBean.getData() != null) {
                            ((List) commonRespBean.getData()).size();
                        }
                    }
                    break;
                case 206:
                    //会员搜索
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonRespBean = (CommonRespBean) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        List<MemberDataBean> itemBeanList = (List<MemberDataBean>) commonRespBean.getData();
                        // Same as the staff reply, for the member picker's views.
                        lisMemberSearch = itemBeanList;
                        if (lisMemberSearch != null && lisMemberSearch.size() > 0) {
                            initSearchMemberAdapter();
                        } else {
                            recyclerViewMember.setVisibility(View.GONE);
                            notAnyRecordMember.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 205:
                    //员工详情
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        StaffItemBean staffItemBean = (StaffItemBean)data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (staffItemBean!= null){
                            // The logged-in employee's details become the default staff member and
                            // their label.
                            this.staffItemBean = staffItemBean;
                            if (!TextUtils.isEmpty(staffItemBean.getMobile())) {
                                tvStorerName.setText(staffItemBean.getEmpName() + "(" + staffItemBean.getMobile() + ")");
                            } else {
                                tvStorerName.setText(staffItemBean.getEmpName());
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == 174) {
            //商品信息变更，提示并移除对应商品
            if (data != null && data.containsKey("msg")) {
                // The message is a JSON array of changed products parsed with Gson. A non-empty
                // list opens the dialog that offers to remove them.
                String msg = data.getString("msg");
                List<ModifyProdBean> modifyProdBeanList = new ArrayList<>();
                JsonParser parser = new JsonParser();  //创建JSON解析器

                JsonArray array = parser.parse(msg).getAsJsonArray();
                Gson gson = new Gson();
                for (JsonElement elements:array){
                    modifyProdBeanList.add(gson.fromJson(elements, ModifyProdBean.class));
                }
                if (modifyProdBeanList.size() > 0) {
                    showModifyProdDialog(modifyProdBeanList);
                }
            }
        }else if (resultCode == -88) {
            // The order is still being processed: as after a success, a new sign is made,
            // checkout_successful is broadcast and the screen reset, then a notice warns against
            // submitting again.
            sign = StringUtil.getRandomString(10);
            EventBase event = new EventBase<>();
            event.setAction("checkout_successful");
            event.setData(null);
            EventBusUtil.post(event);
            restData();
            String formattedMessage = "订单处理中，稍后可在单据中查看结果,请勿重复提交！";
            CommonDialogUtils.showOneCommonDialog(getActivity(), formattedMessage, new CommonDialogUtils.OnViewClickListeners() {
                @Override
                public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.beta_cancel_button:
                            tDialog.dismiss();
                            break;
                        case R.id.beta_confirm_button:
                            tDialog.dismiss();
                            break;
                        default:
                            break;
                    }

                }
            });
        }  else {
            //失败
            if (data != null && data.containsKey("msg")) {
                // Failures without a "msg" entry are dropped silently. A scan-pay failure under
                // 239 opens the retry dialog instead of a toast.
                String msg = data.getString("msg");
                if (requestCode == 239){
                    saleFail(msg);
                }else {
                    showCustomToast(msg);
                }
            }
        }

    }

    /**
     * Lists each changed SKU as its own row of product name, code, colour and size. Confirm
     * removes those SKUs from the sale, and cancel only closes the dialog.
     */
    private void showModifyProdDialog(List<ModifyProdBean> modifyProdBeanList) {
        if (modifyProdBeanList == null && modifyProdBeanList.size() <= 0) {
            return;
        }
        final int width = (int) getResources().getDimension(R.dimen.dp275);
        final int heigh = (int) getResources().getDimension(R.dimen.dp250);
        CommonDialogUtils.showViewDialog(getActivity(), R.layout.dialog_modify_prod, width, heigh, "商品修改", new CommonDialogUtils.OnBindViewListeners() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                recyclerViewModifyProd = viewHolder.bindView.findViewById(R.id.recycler_view_modify_prod);
                //初始化数据
                if (modifyProdBeanList != null && modifyProdBeanList.size() > 0) {
                    List<ModifyProdBean> modifyProdBeanTempList = new ArrayList<>();
                    for (ModifyProdBean modifyProdBean : modifyProdBeanList) {
                        List<ModifyProdBean.SkuListBean> skuBeans = modifyProdBean.getSkuList();
                        for (ModifyProdBean.SkuListBean skuListBean : skuBeans) {
                            ModifyProdBean modifyProdBeanNew = new ModifyProdBean();
                            modifyProdBeanNew.setProductName(modifyProdBean.getProductName());
                            modifyProdBeanNew.setProductCode(modifyProdBean.getProductCode());
                            modifyProdBeanNew.setColourName(skuListBean.getColourName());
                            modifyProdBeanNew.setSizeName(skuListBean.getSizeName());
                            modifyProdBeanTempList.add(modifyProdBeanNew);
                        }
                    }
                    initMpdifyProdAdapter(modifyProdBeanTempList);
                }
            }
        }, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        deleteProdData(modifyProdBeanList);
                        break;
                    case R.id.beta_cancel_button:
                        closeKeyBord(tDialog.getDialog());
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Walks a copy of the lines so whole lines can be removed from lisSaleData during the loop.
     * SKUs whose id matches a changed SKU of the same product are removed, then lines left with no
     * SKUs are dropped, and the list is redrawn.
     */
    private void deleteProdData(List<ModifyProdBean> modifyProdBeanList) {
        try {
            List<SaleProductListEntity.RecordsBean> lisSaleDataTemp = new ArrayList<>();
            lisSaleDataTemp.addAll(lisSaleData);
            for (SaleProductListEntity.RecordsBean re : lisSaleDataTemp) {
                for (ModifyProdBean mo : modifyProdBeanList) {
                    // Product ids are compared as strings, because the changed-product beans carry
                    // them as text.
                    if (!mo.getProductId().equals(re.getProductId() + "")) {
                        continue;
                    }
                    for (Iterator<SaleProductListEntity.RecordsBean.SkuListBean> itr = re.getSkuList().iterator(); itr.hasNext(); ) {
                        SaleProductListEntity.RecordsBean.SkuListBean reSku = itr.next();
                        for (ModifyProdBean.SkuListBean moSku : mo.getSkuList()) {
                            if ((reSku.getSkuId() + "").equals(moSku.getSkuId())) {
                                itr.remove();
                            }
                        }
                    }
                }
                if (re.getSkuList() != null && re.getSkuList().size() > 0) {
                    continue;
                }
                lisSaleData.remove(re);
            }
            initSaleDataListAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ModifyProdListAdapter modifyProdListAdapter;
    RecyclerView recyclerViewModifyProd;

    /**
     * Binds the changed-SKU rows to the dialog's list. Any exception while binding is only
     * printed.
     */
    private void initMpdifyProdAdapter(List<ModifyProdBean> modifyProdBeanList) {
        if (modifyProdBeanList == null) {
            return;
        }
        try {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            modifyProdListAdapter = new ModifyProdListAdapter(getActivity(), modifyProdBeanList);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerViewModifyProd.setNestedScrollingEnabled(false);
            recyclerViewModifyProd.setHasFixedSize(true);
            recyclerViewModifyProd.setLayoutManager(mLinearLayoutManager);
            recyclerViewModifyProd.setAdapter(modifyProdListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付失败
    private void saleFail(String msg) {
        // Cancel closes the sale without a receipt through saleSuccess(false). Confirm reopens the
        // payment-code scanner to try again for the same order.
        CommonDialogUtils.showCommonDialogPay(getActivity(), msg, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        saleSuccess(false);
                        break;
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        startScanPay();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //结账完成
    private void saleSuccess(boolean isSuccess) {
        // A new sign is made for the next order. Both outcomes broadcast checkout_successful and
        // reset the screen. Only success prints: directly when the receipt printer is connected,
        // otherwise through a print push sent with the order id.
        sign = StringUtil.getRandomString(10);
        if (isSuccess) {
            showCustomToast("结账成功");
            EventBase event = new EventBase<>();
            event.setAction("checkout_successful");
            event.setData(null);
            EventBusUtil.post(event);
            // restData does not touch printData, so the receipt printed below still has this
            // order's data.
            restData();
            if (!PrinterBlue.isTicketConnect()) {
                showCustomToast("请先连接小票打印机");
                String merchantId = SharedPreferencesUtil.getString(mContext, "merchantId");
                mPresenter.pushPtintMsg(mContext, merchantId, (String) printData.get("salesOrderId"), 1);
            } else {
                btnReceiptPrint();
            }
        } else {
            EventBase event = new EventBase<>();
            event.setAction("checkout_successful");
            event.setData(null);
            EventBusUtil.post(event);
            restData();
        }

    }

    /**
     * Receipt data for the last order. toPay fills it, the save reply completes it, and printing
     * reads it.
     */
    private Map<String, Object> printData = new HashMap<>();
    private ThreadPool threadPool;

    /**
     * Serialises a map to JSON with Gson.
     */
    public String transMapToString(Map map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    //扫一扫数据处理
    SaleProductListEntity.RecordsBean mRecordsBean;

    /**
     * Acts only on a search that returned exactly one product. A single-SKU product with no target
     * SKU, or a product with exactly one target SKU, is added directly after a stock check. Any
     * other product opens the quantity grid.
     */
    private void initScanData() {
        if (lisProd == null || (lisProd.size() != 1)) {
            return;
        }
        mRecordsBean = lisProd.get(0);
        if (mRecordsBean.getSkuList().size() == 1&&mRecordsBean.getTargetSkuList().size()==0) {
            if (!isSaleOut){
                if (mRecordsBean.getSkuList().get(0).getStock() <= 0) {
                    showCustomToast("库存不足");
                    return;
                }
            }
            selectBarCodeSingleScan();
            return;
        }
        if (mRecordsBean.getTargetSkuList().size() == 1) {
            if (!isSaleOut){
                if (mRecordsBean.getTargetSkuList().get(0).getStock() <= 0) {
                    showCustomToast("库存不足");
                    return;
                }
            }
            selectBarCodeSingleScan();
            return;
        }
        //输入库存数量
        initInputProdStockData(mRecordsBean,"ScanData");
    }

    //扫码选择一个商品数据
    private void selectBarCodeSingleScan() {
        // Adds one unit of the scanned product. An existing line for the same product gets its
        // count raised and moves to the top; otherwise a clone of the product with count 1 is
        // inserted at the top.
        boolean isAdd = false;
        int index = 0;

        for (int i = 0; i < lisSaleData.size(); i++) {
            SaleProductListEntity.RecordsBean recordsBean = lisSaleData.get(i);
            if (recordsBean.getProductId() == mRecordsBean.getProductId()) {
                //找到相同数据
                isAdd = true;
                index = i;
                if(recordsBean.getSkuList().size()==1&&mRecordsBean.getTargetSkuList().size()==0){
                    // A single-SKU line just gains one. Example: count "2" becomes "3".
                    int stockNum = Integer.parseInt(recordsBean.getSkuList().get(0).getCount());
                    lisSaleData.get(i).getSkuList().get(0).setCount((stockNum + 1) + "");
                    break;
                }
                for (int j = 0; j <recordsBean.getSkuList().size(); j++) {
                    if(mRecordsBean.getTargetSkuList().get(0).getSkuId()==recordsBean.getSkuList().get(j).getSkuId()){
                        if (!TextUtils.isEmpty(recordsBean.getSkuList().get(j).getCount())) {
                            int stockNum = Integer.parseInt(recordsBean.getSkuList().get(j).getCount());
                            if (!isSaleOut){
                                // The increment is refused once the line's count already equals
                                // the scanned SKU's stock, unless negative stock is allowed.
                                if (stockNum == mRecordsBean.getTargetSkuList().get(0).getStock()) {
                                    showCustomToast("库存不足");
                                    return;
                                }
                            }
                            lisSaleData.get(i).getSkuList().get(j).setCount((stockNum + 1) + "");
                        } else {
                            if (!isSaleOut){
                                if (mRecordsBean.getTargetSkuList().get(0).getStock() == 0) {
                                    showCustomToast("库存不足");
                                    return;
                                }
                            }
                            lisSaleData.get(i).getSkuList().get(j).setCount("1");
                        }
                    }

                }

                break;
            } else {
                //不存在
                isAdd = false;
            }
        }


        if (!isAdd) {
            if(mRecordsBean.getSkuList().size()==1&&mRecordsBean.getTargetSkuList().size()==0) {
                mRecordsBean.getSkuList().get(0).setCount("1");
            }else {
                for (int j = 0; j < mRecordsBean.getSkuList().size(); j++) {
                    if(mRecordsBean.getSkuList().get(j).getSkuId()==mRecordsBean.getTargetSkuList().get(0).getSkuId()){
                        //设置数量
                        mRecordsBean.getSkuList().get(j).setCount("1");
                        break;
                    }
                }
            }
            //加入到list
            SaleProductListEntity.RecordsBean recordsBean = CloneUtils.clone(mRecordsBean);
            // New lines go to the top so the latest scan is shown first.
            lisSaleData.add(0, recordsBean);
        } else {
            if (index != 0) {
                // swap exchanges the found line with the first one instead of shifting the rest.
                // Example: lines A,B,C,D with D found give D,B,C,A.
                Collections.swap(lisSaleData, index, 0);
            }
        }
        if (saleDataLiveData != null) {
            // setValue reruns the observer, which applies promotions and redraws. The direct
            // redraw below still runs when the LiveData is missing.
            saleDataLiveData.setValue(lisSaleData);
        }
        initSaleDataListAdapter();
    }

    SaleDataModel saleDataModel;
    MutableLiveData<List<SaleProductListEntity.RecordsBean>> saleDataLiveData;

    /**
     * Clears the screen for the next order. initData runs again, which resets the date, the
     * permissions and the settings, then the order rate, payment type, order ids, auth code,
     * member and lines are reset. payType is forced to "1" after initData set it, so only
     * payTypeTemp keeps the preference.
     */
    private void restData() {
        tvRemark.setText("");
        initData();
        etWholeDiscout.setText(100 + "");
        wholeDiscoutRate = 100.00;
        payType = "1";
        salesOrderNo = "";
        salesOrderId = "";
        authCode = "";
        memberDataBean = null;
        initMemberData();
        // Clears the same list object held by the LiveData, so the observer's list is emptied too.
        lisSaleData.clear();
        initSaleDataListAdapter();
    }


    /**
     * 小票打印
     */
    public void btnReceiptPrint() {
        // Printing runs as a task on the shared ThreadPool with printData. The connection is
        // checked again inside the task, because it may drop before the task runs.
        if (!PrinterBlue.isTicketConnect()) {
            showCustomToast("请先连接小票打印机");
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (PrinterBlue.isTicketConnect()) {
                    try {
                        PrintOrderUtils.sendReceiptWithResponse(mContext,getActivity(), printData, true);
                        Log.e("btnReceiptPrint","0");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //显示会员
    private void initSearchMemberAdapter() {
        // The first reply for a popup builds the adapter on that popup's list; later replies only
        // replace its data. Picking a member sets it, closes the picker and reruns the observer
        // through setValue.
        try {
            if (lisMemberSearch == null) {
                return;
            }
            notAnyRecordMember.setVisibility(View.GONE);
            recyclerViewMember.setVisibility(View.VISIBLE);
            if (mSearchMemberAdapter == null) {
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mSearchMemberAdapter = new SearchMemberListAdapter(getActivity(), lisMemberSearch);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                recyclerViewMember.setNestedScrollingEnabled(false);
                recyclerViewMember.setHasFixedSize(true);
                recyclerViewMember.setLayoutManager(mLinearLayoutManager);
                recyclerViewMember.setAdapter(mSearchMemberAdapter);
                mSearchMemberAdapter.setItemListener(new SearchMemberListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(MemberDataBean memberDataBean) {
                        hideSoftInput();
                        SaleMainFragment.this.memberDataBean = memberDataBean;
                        CommonDialogUtils.dismissPoup();
                        initMemberData();
                        saleDataLiveData.setValue(lisSaleData);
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
     * Same flow as the member list. Picking a staff member sets staffItemBean and shows the name,
     * with the mobile number when there is one.
     */
    private void initSearchStaffAdapter() {
        try {
            if (lisStaffSearch == null) {
                return;
            }
            notAnyRecord.setVisibility(View.GONE);
            recyclerViewSraff.setVisibility(View.VISIBLE);
            if (mSearchStaffAdapter == null) {
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mSearchStaffAdapter = new SearchStaffListAdapter(getActivity(), lisStaffSearch);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                recyclerViewSraff.setNestedScrollingEnabled(false);
                recyclerViewSraff.setHasFixedSize(true);
                recyclerViewSraff.setLayoutManager(mLinearLayoutManager);
                recyclerViewSraff.setAdapter(mSearchStaffAdapter);
                mSearchStaffAdapter.setItemListener(new SearchStaffListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(StaffItemBean staffItemBean) {
                        SaleMainFragment.this.staffItemBean = staffItemBean;
                        CommonDialogUtils.dismissPoup();
                        if (!TextUtils.isEmpty(staffItemBean.getMobile())) {
                            tvStorerName.setText(staffItemBean.getEmpName() + "(" + staffItemBean.getMobile() + ")");
                        } else {
                            tvStorerName.setText(staffItemBean.getEmpName());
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
    /**
     * Applies the observer's promotion and rate rules to one line in place and returns it. It is
     * used when checkout drops lines from unreached activities, and differs from the observer only
     * in the branches below.
     */
    public SaleProductListEntity.RecordsBean changerAttr(SaleProductListEntity.RecordsBean recordsBean){
        Log.e("recordsBean","0");
        //初始化活动数据
        if (recordsBean.getPromotion() == null) {
            Log.e("recordsBean","1");
            if (activityList != null && activityList.size() > 0) {
                for (ProgressActivity progressActivity : activityList) {
                    Log.e("recordsBean","2");
                    if (progressActivity.getTargetProductType() == 0) {
                        recordsBean.setPromotion(progressActivity.clone());
                    }else {
                        // Matches the product id against the activity's list with an index loop,
                        // and stops at the first activity that contains it.
                        if (progressActivity.getProductIds() != null ){
                            boolean isExist = false;
                            for (int j = 0;j<progressActivity.getProductIds().size();j++) {
                                if (recordsBean.getProductId()==progressActivity.getProductIds().get(j)){
                                    isExist = true;
                                    break;
                                }
                            }
                            if (isExist){
                                Log.e("recordsBean","3");
                                recordsBean.setPromotion(progressActivity.clone());
                                break;
                            }
                        }
                    }
                }
            }
            if (recordsBean.getPromotion()!=null){
                if (recordsBean.getPromotion().getPriceMode()==0) {
                    recordsBean.setTempDiscountRate(recordsBean.getDiscountRate());
                    if (recordsBean.getPromotion().isSelect()){
                        recordsBean.setDiscountRate(10000);
                    }
                }
            }
        }else {
            Log.e("PriceMode","0");
            //存在活动
            if (recordsBean.getPromotion()!=null&&recordsBean.getPromotion().getPriceMode()==0){
                if (!recordsBean.getPromotion().isSelect()){
                    Log.e("PriceMode","1");
                    recordsBean.setDiscountRate(recordsBean.getTempDiscountRate()*100);
                }else {
                    Log.e("PriceMode","2");
                    recordsBean.setDiscountRate(10000);
                }
            }
        }
        //个人非销售折扣
        if (!isIndividualDiscount&&recordsBean.getDiscountChange()!=1){
            if (recordsBean.getPromotion() == null) {
                recordsBean.setDiscountRate(10000);
            }else {
                if(recordsBean.getPromotion() != null) {
                    if (!recordsBean.getPromotion().isSelect() || recordsBean.getPromotion().getPriceMode()==0) {
                        recordsBean.setTempDiscountRate(recordsBean.getDiscountRate());
                        recordsBean.setDiscountRate(10000);
                    }else {
                        recordsBean.setDiscountRate(recordsBean.getTempDiscountRate() * 100);
                    }
                }
            }
        }
        return recordsBean;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == RESULT_COMPOSE_PAY) {
            //组合支付返回，重置数据
            restData();
        }
    }

    /**
     * Recomputes the totals first, toggles the list and totals area on emptiness, then builds the
     * adapter once or pushes new data into it.
     */
    private void initSaleDataListAdapter() {
        if (lisSaleData == null) {
            return;
        }
        initTotalData();
        if (lisSaleData.size() == 0) {
            recyclerSelectProdList.setVisibility(View.GONE);
            linPayInfo.setVisibility(View.GONE);
        }else {
            recyclerSelectProdList.setVisibility(View.VISIBLE);
            linPayInfo.setVisibility(View.VISIBLE);
        }
        if (mSaleAdapter == null) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mSaleAdapter = new SaleDataListAdapter(getActivity(), lisSaleData,memberDataBean,isRateAdd);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerSelectProdList.setNestedScrollingEnabled(false);
            recyclerSelectProdList.setHasFixedSize(true);
            recyclerSelectProdList.setLayoutManager(mLinearLayoutManager);
            recyclerSelectProdList.setAdapter(mSaleAdapter);
            // Scrolling to the bottom happens only when the adapter is first created.
            scrollBottom();
            mSaleAdapter.setItemListener(new SaleDataListAdapter.ItemListener() {
                @Override
                public void onItemRateClick(int position, SaleProductListEntity.RecordsBean recordsBean) {
                    // The line rate dialog opens only with the discount permission.
                    boolean isCanClick = isSalesDiscount;
                    if (isCanClick) {
                        showRateDialog(position);
                    }
                }

                @Override
                public void onItemClick(int position, SaleProductListEntity.RecordsBean recordsBean) {
                    // The tapped line becomes mRecordsBean before the grid opens, because
                    // getSkuSelectData and the dialog callback both read mRecordsBean.
                    mRecordsBean = recordsBean;
                    initInputProdStockData(recordsBean,"ItemClick");
                }

                @Override
                public void onItemPicClick(SaleProductListEntity.RecordsBean recordsBean) {
                    // Previews the line's images. Only the part of each entry before its first
                    // comma is used as a thumbnail path, and the preview starts at the first
                    // image.
                    try {
                        List<LocalMedia> selectList = new ArrayList<>();
                        List<String> pics = recordsBean.getImgList();
                        if (pics != null && pics.size() > 0) {
                            for (int i = 0; i < pics.size(); i++) {
                                String val = pics.get(i);
                                if (val.contains(",")) {
                                    int index = pics.get(i).indexOf(",");
                                    val = val.substring(0, index);
                                }
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(val,2));
                                localMedia.setCut(false);
                                selectList.add(localMedia);
                            }
                            PictureSelector.create(SaleMainFragment.this)
                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, selectList);
                        } else {
                            //没有图片
                            showCustomToast("该商品没有图片");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onItemDeleteClick(int position,SaleProductListEntity.RecordsBean recordsBean) {
                    // Removes the line, refreshes the adapter, reruns the observer through
                    // setValue, hides the list when it is empty and recomputes.
                    lisSaleData.remove(position);
                    mSaleAdapter.setDatas(lisSaleData,memberDataBean,isRateAdd);
                    saleDataLiveData.setValue(lisSaleData);
                    if (lisSaleData.size()==0){
                        recyclerSelectProdList.setVisibility(View.GONE);
                        linPayInfo.setVisibility(View.GONE);
                    }
                    initTotalData();
                }

                @Override
                public void onModifyActivityStatus(int position, SaleProductListEntity.RecordsBean recordsBean) {
                    //改变活动状态
                    recordsBean.getPromotion().setSelect(!recordsBean.getPromotion().isSelect());
                    lisSaleData.set(position,recordsBean);
                    saleDataLiveData.setValue(lisSaleData);
                }
            });
        } else {

            mSaleAdapter.setDatas(lisSaleData,memberDataBean,isRateAdd);
        }
    }

    private void scrollBottom() {
        // Posting waits until the layout has been measured, so the scroll reaches the real bottom.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                // 滚动到底部
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Colour-by-size grid built from mRecordsBean. The quantity dialog's callback reads the counts
     * from this field.
     */
    List<StockAttrBean> columBeanListSku;

    //选择库存弹窗
    private void initInputProdStockData(SaleProductListEntity.RecordsBean recordsBean,String TAG) {
        // Builds the grid from mRecordsBean, not from the argument, so callers must set
        // mRecordsBean first. Any open common dialog is closed before the quantity dialog opens.
        if (recordsBean == null) {
            return;
        }
        columBeanListSku = getSkuSelectData();
        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku, recordsBean,TAG);
    }

    //将弹窗中填写的数量写入商品并加入销售列表
    private void selectBarCode(String tag) {
        // Copies the grid counts onto mRecordsBean's SKUs by matching colour and size, and stops
        // at the first count above stock unless negative stock is allowed. An existing line for
        // the product takes the new SKU list. A bought line is then inserted or moved to the top,
        // while a gift merges lines that share a product id.
        for (StockAttrBean stockAttrBean : columBeanListSku) {
            for (AttrItemBean AttrItemBeanRow : stockAttrBean.getListRow()) {
                for (int i = 0; i < mRecordsBean.getSkuList().size(); i++) {
                    int stockNum = 0;
                    int rowNum = 0;
                    if (!TextUtils.isEmpty(AttrItemBeanRow.getStock())) {
                        stockNum = Integer.parseInt(AttrItemBeanRow.getStock());
                    }
                    if (!TextUtils.isEmpty(AttrItemBeanRow.getCount())) {
                        rowNum = Integer.parseInt(AttrItemBeanRow.getCount());
                    }
                    if (!isSaleOut){
                        if (rowNum > stockNum) {
                            showCustomToast("库存不足");
                            return;
                        }
                    }

                    int colourIdSku = mRecordsBean.getSkuList().get(i).getColourId();
                    int sizeIdSku = mRecordsBean.getSkuList().get(i).getSizeId();
                    int colourIdCol = stockAttrBean.getSpecsAttrId();
                    int sizeIdCol = AttrItemBeanRow.getSpecsAttrId();
                    if ((colourIdSku == colourIdCol) && (sizeIdSku == sizeIdCol)) {
                        mRecordsBean.getSkuList().get(i).setCount(AttrItemBeanRow.getCount());
                    }
                }
            }
        }
        boolean isAdd = false;
        int index = 0;
        for (int i = 0; i < lisSaleData.size(); i++) {
            SaleProductListEntity.RecordsBean recordsBean = lisSaleData.get(i);
            if (recordsBean.getProductId() == mRecordsBean.getProductId()) {
                //找到相同数据
                isAdd = true;
                index = i;
                // The existing line takes mRecordsBean's SKU list itself, so both beans now share
                // it.
                lisSaleData.get(index).setSkuList(mRecordsBean.getSkuList());
                break;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (tag == "give") {
                // Lines sharing a product id are merged into one with mergeSkuList. The merged
                // list follows HashMap order rather than the previous order.
                List<SaleProductListEntity.RecordsBean> lisSaleData_temp = new ArrayList<>();
                Map<Integer, SaleProductListEntity.RecordsBean> map = new HashMap<>();
                // 遍历合并相同productId的skuList
                for (SaleProductListEntity.RecordsBean bean : lisSaleData) {
                    if (map.containsKey(bean.getProductId())) {
                        // 已存在相同productId，合并skuList
                        SaleProductListEntity.RecordsBean mergedBean = map.get(bean.getProductId());
                        mergedBean.setSkuList(mergeSkuList(mergedBean, bean));
                        // 将合并后的bean重新放回map
                        map.put(bean.getProductId(), mergedBean);
                    } else {
                        map.put(bean.getProductId(), bean);
                    }
                }
                // 将合并后的结果放回原列表
                lisSaleData_temp.addAll(map.values());
                lisSaleData.clear();
                lisSaleData = lisSaleData_temp;
            } else {
                if (!isAdd) {
                    // A new bought line goes to the top; an existing one is swapped to the top.
                    // Below Android N neither happens.
                    lisSaleData.add(0, mRecordsBean);
                } else {
                    if (index != 0) {
                        Collections.swap(lisSaleData, index, 0);
                    }
                }
            }

        }
        if (saleDataLiveData != null) {
            saleDataLiveData.setValue(lisSaleData);
        }
        initSaleDataListAdapter();
    }

    /**
     * Adds newData's SKUs to mergedBean's own list and returns that list. A SKU already present
     * gets the counts summed when both are non-empty; otherwise the first count stays. Example:
     * "2" plus "3" gives "5".
     */
    private static List<SaleProductListEntity.RecordsBean.SkuListBean> mergeSkuList(SaleProductListEntity.RecordsBean mergedBean, SaleProductListEntity.RecordsBean newData) {
        List<SaleProductListEntity.RecordsBean.SkuListBean> mergedSkuList = mergedBean.getSkuList();
        List<SaleProductListEntity.RecordsBean.SkuListBean> newSkuList = newData.getSkuList();

        for (SaleProductListEntity.RecordsBean.SkuListBean newSku : newSkuList) {
            boolean skuExists = false;
            for (SaleProductListEntity.RecordsBean.SkuListBean mergedSku : mergedSkuList) {
                if (newSku.getSkuId() == mergedSku.getSkuId()) {
                    // 已存在相同skuId，合并count值
                    if (!mergedSku.getCount().equals("") && !newSku.getCount().equals("")){
                        int mergedCount = Integer.parseInt(mergedSku.getCount()) + Integer.parseInt(newSku.getCount());
                        mergedSku.setCount(mergedCount+"");
                    }
                    skuExists = true;
                    break;
                }
            }
            if (!skuExists) {
                // 不存在相同skuId，添加到合并后的skuList中
                mergedSkuList.add(newSku);
            }
        }

        return mergedSkuList;
    }


    /**
     * Opens the quantity grid for recordsBean and receives the entered counts. A gift entry flags
     * mRecordsBean as a gift with rate 0 and a shifted product id. A purchase copies counts only.
     * Either way selectBarCode adds the result, unless no count was entered.
     */
    private void showInputProdStockDialog(List<StockAttrBean> stockAttrBeanListTemp, SaleProductListEntity.RecordsBean recordsBean,String TAG) {
        if (getActivity() == null) {
            return;
        }
        WindowManager wm1 = getActivity().getWindowManager();
        int width = wm1.getDefaultDisplay().getWidth();
        int height = wm1.getDefaultDisplay().getHeight() - getTitleHeigh();

        new InputProdStockDialogUtils(getActivity()).showProdStockDialog(TAG,rlRootlayout, width, height, isSaleOut, false, stockAttrBeanListTemp, recordsBean, new InputProdStockDialogUtils.OnProdStockLisener() {
            @Override
            public void onProdStockLisener(List<StockAttrBean> stockAttrBeanList, boolean isCanGift) {
                //为true表示没有填写任何数量
                boolean isHasData = true;
                // Gift path: stock is parsed without an empty check, so the grid must carry a
                // stock for every cell with a count.
                if (isCanGift) {
                    for (StockAttrBean stockAttrBean : columBeanListSku) {
                        for (AttrItemBean AttrItemBeanRow : stockAttrBean.getListRow()) {
                            if (!TextUtils.isEmpty(AttrItemBeanRow.getCount())) {
                                for (int i = 0; i < mRecordsBean.getSkuList().size(); i++) {
                                    if (!isSaleOut){
                                        if (Integer.parseInt(AttrItemBeanRow.getCount()) > Integer.parseInt(AttrItemBeanRow.getStock())) {
                                            showCustomToast("库存不足");
                                            return;
                                        }
                                    }
                                    int colourIdSku = mRecordsBean.getSkuList().get(i).getColourId();
                                    int sizeIdSku = mRecordsBean.getSkuList().get(i).getSizeId();
                                    int colourIdCol = stockAttrBean.getSpecsAttrId();
                                    int sizeIdCol = AttrItemBeanRow.getSpecsAttrId();
                                    if ((colourIdSku == colourIdCol) && (sizeIdSku == sizeIdCol)) {
                                        if (!TextUtils.isEmpty(AttrItemBeanRow.getCount())) {
                                            mRecordsBean.getSkuList().get(i).setCount(AttrItemBeanRow.getCount());
                                            mRecordsBean.setGiveFlag(1);
                                            // Gift lines get IdDifference added once, so a gift of
                                            // product 123 becomes 100000123 and sits apart from a
                                            // bought line of 123.
                                            if (mRecordsBean.getProductId()<IdDifference){
                                                mRecordsBean.setProductId(mRecordsBean.getProductId()+IdDifference);
                                            }
                                            mRecordsBean.setDiscountRate(0);
                                            Integer.parseInt(AttrItemBeanRow.getCount());
                                            isHasData = false;
                                        } else {
                                            mRecordsBean.getSkuList().get(i).setCount("");
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (StockAttrBean stockAttrBean : columBeanListSku) {
                        for (AttrItemBean AttrItemBeanRow : stockAttrBean.getListRow()) {
                            if (!TextUtils.isEmpty(AttrItemBeanRow.getCount())) {
                                for (int i = 0; i < mRecordsBean.getSkuList().size(); i++) {
                                    int stockNum = 0;
                                    if (!TextUtils.isEmpty(AttrItemBeanRow.getStock())) {
                                        stockNum = Integer.parseInt(AttrItemBeanRow.getStock());
                                    }
                                    if (!isSaleOut){
                                        if (Integer.parseInt(AttrItemBeanRow.getCount()) > stockNum) {
                                            showCustomToast("库存不足");
                                            return;
                                        }
                                    }
                                    int colourIdSku = mRecordsBean.getSkuList().get(i).getColourId();
                                    int sizeIdSku = mRecordsBean.getSkuList().get(i).getSizeId();
                                    int colourIdCol = stockAttrBean.getSpecsAttrId();
                                    int sizeIdCol = AttrItemBeanRow.getSpecsAttrId();
                                    if ((colourIdSku == colourIdCol) && (sizeIdSku == sizeIdCol)) {
                                        if (!TextUtils.isEmpty(AttrItemBeanRow.getCount())) {
                                            mRecordsBean.getSkuList().get(i).setCount(AttrItemBeanRow.getCount());
                                            isHasData = false;
                                        } else {
                                            mRecordsBean.getSkuList().get(i).setCount("");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // isHasData stays true when no matching SKU got a count, so nothing is added and
                // the clerk is asked for a quantity.
                if (isHasData) {
                    showCustomToast("请先输入数量");
                } else {
                    if (isCanGift) {
                        selectBarCode("give");
                    } else {
                        selectBarCode("buy");
                    }
                }
            }
        });
    }

    /**
     * With pointUnit 0 nothing happens. Otherwise value = points × 100 / pointUnit in hundredths,
     * truncated. Example: 250 points at unit 100 give 250, shown as 2.50; 10 points at unit 3 give
     * 333.
     */
    private void initPoint() {
        if (pointUnit != 0) {
            String value = etMemberDiscout.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                int pointNum = Integer.parseInt(value);
                totalPoint = pointNum;
                totalPointAccount = totalPoint * 100 / (pointUnit);
            } else {
                totalPointAccount = 0;
            }
            initTotalData();
        }
    }


    /**
     * Without a member, it clears the name, redemption and balance rows. With one, it shows name,
     * mobile, balance and points, shows the redemption row only when redemption is on, and sets a
     * hint with the most points usable and their value.
     */
    private void initMemberData() {
        try {
            if (memberDataBean == null) {
                ivMemberDelete.setImageResource(R.mipmap.ic_right_gray);
                tvMemberName.setText("");
                etMemberDiscout.setText("");
                linMemberDiscout.setVisibility(View.GONE);
                tvMenberBalance.setText("");
                linMenberBalance.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(memberDataBean.getMobile())) {
                    tvMemberName.setText(memberDataBean.getMemberName());
                } else {
                    tvMemberName.setText(memberDataBean.getMemberName() + "(" + memberDataBean.getMobile() + ")");
                }
                linMenberBalance.setVisibility(View.VISIBLE);
                tvMenberBalance.setText("￥" + StringUtil.formatAmountFen2Yuan(memberDataBean.getTotalAmount() + "") + " / " + memberDataBean.getTotalPoints() + "积分");
                ivMemberDelete.setImageResource(R.mipmap.ic_delete_info);
                if (!isDecoutPoint) {
                    linMemberDiscout.setVisibility(View.GONE);
                } else {
                    linMemberDiscout.setVisibility(View.VISIBLE);
                }
                //可抵扣积分取抵扣上限与会员积分中较小的
                long pointMaxTemp = 0;
                // Usable points are the smaller of the cap and the member's points. Example: cap
                // 5000 and member 1200 give a hint of 1200 points worth 12.00 at unit 100.
                if (pointMax < memberDataBean.getTotalPoints()) {
                    pointMaxTemp = pointMax;
                } else {
                    pointMaxTemp = memberDataBean.getTotalPoints();
                }
                //设置提示语
                if (pointMaxTemp >= 0) {
                    long jindu = pointMaxTemp * 100 / (pointUnit);
                    etMemberDiscout.setHint(pointMaxTemp + "积分抵扣" + StringUtil.formatAmountFen2Yuan(jindu + ""));
                } else {
                    etMemberDiscout.setHint("");
                    etMemberDiscout.setEnabled(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums per-line prices by hand-edit, promotion, stacking and price type, subtracts the
     * promotion reduction into totalfu, and applies the order rate or discounted price, points,
     * coupon and wipe-zero to reach totalShouldfu. An empty list only clears the labels.
     */
    private void initTotalData() {
        if (lisSaleData != null && lisSaleData.size() > 0) {
            totalCount = 0;
            totalShouldfu = 0;
            totalfu = 0;
            double totalOriginalSellingPrice = 0;
            double sumOriginalSellingPrice = 0;
            for (SaleProductListEntity.RecordsBean recordsBean : lisSaleData) {
                long totalCountTemp = 0;
                for (int i = 0; i < recordsBean.getSkuList().size(); i++) {
                    SaleProductListEntity.RecordsBean.SkuListBean skuListBean = recordsBean.getSkuList().get(i);
                    if (!TextUtils.isEmpty(skuListBean.getCount())) {
                        totalCountTemp += Long.parseLong(skuListBean.getCount());
                    }
                }
                totalCount += totalCountTemp;
                // The list-price total is retail × count for every line, before any discount.
                totalOriginalSellingPrice +=DoubleUtil.mul(recordsBean.getRetailPrice(),totalCountTemp);
                double rate = 1;
                if (memberDataBean != null) {
                    rate = DoubleUtil.div(memberDataBean.getMemberDiscount(), 100);
                }
                //活动选中且不叠加会员折扣时，会员折扣失效
                if (recordsBean.getPromotion()!=null&&recordsBean.getPromotion().isSelect()&&recordsBean.getPromotion().getMemberDiscountStacking()!=1){
                    rate= 1;
                }
                double price = recordsBean.getRetailPrice();
                double discount = DoubleUtil.div(recordsBean.getDiscountRate(),100);
                // A hand-edited line is priced from its own percent rate, discount = rate/100. A
                // fraction of exactly 1 means full price, so retail or the fixed price is used.
                if(recordsBean.getDiscountChange() == 1){
                    if (discount!= 1){
                        double refundFlowPrice = DoubleUtil.mul(price,discount);
                        // A selected stacking promotion with a member combines both rates, rounded
                        // half-up. Example: 90 × 95 = 8550, so 12000 becomes 120.00 × 85.50 for
                        // each item.
                        if (recordsBean.getPromotion()!=null&&recordsBean.getPromotion().isSelect()&&memberDataBean!=null&&recordsBean.getPromotion().getMemberDiscountStacking()==1){
                            if (recordsBean.getPriceType() == 1) {
                                BigDecimal rateDis = BigDecimal.valueOf(recordsBean.getDiscountRate()).multiply(BigDecimal.valueOf(memberDataBean.getMemberDiscount())).setScale(0,RoundingMode.HALF_UP);
                                double disCost = DoubleUtil.mul(DoubleUtil.div(recordsBean.getRetailPrice(), 100.0), DoubleUtil.div(rateDis.doubleValue(), 100.0));
                                sumOriginalSellingPrice += DoubleUtil.roundTodouble(disCost,totalCountTemp);
                                Log.e("sumOriginalSellingPrice","PriceType1=="+rateDis+">>"+disCost+">>"+totalOriginalSellingPrice);
                            }else {
                                BigDecimal bigDecimal1 = new BigDecimal(DoubleUtil.mul(recordsBean.getDiscountRate(),memberDataBean.getMemberDiscount()));
                                Long rateDis = bigDecimal1.setScale(0,RoundingMode.HALF_UP).longValue();
                                double price1 = DoubleUtil.div(recordsBean.getRetailPrice(),100.0);
                                double price2 = DoubleUtil.div(rateDis.longValue(),100);
                                double price1Together = DoubleUtil.roundTodouble(price1,price2);
                                sumOriginalSellingPrice += DoubleUtil.mul(price1Together,totalCountTemp);
                                Log.e("sumOriginalSellingPrice","PriceType0=="+rateDis+">>"+price1Together+">>"+totalOriginalSellingPrice);
                            }
                        }else {
                            if (recordsBean.getPriceType() == 1) {
                                sumOriginalSellingPrice += DoubleUtil.mul(refundFlowPrice,totalCountTemp);
                            } else {
                                sumOriginalSellingPrice += DoubleUtil.mul(recordsBean.getPrice(),totalCountTemp);
                            }
                        }
                    }else {
                        if (recordsBean.getPriceType() == 1) {
                            double salePriceNum = DoubleUtil.mul(recordsBean.getRetailPrice(), totalCountTemp);
                            sumOriginalSellingPrice += salePriceNum;
                        } else {
                            double salePriceNum = DoubleUtil.mul(recordsBean.getPrice(), totalCountTemp);
                            sumOriginalSellingPrice += salePriceNum;
                        }
                    }
                }else {
                    // Lines without a hand edit are discounted only when the member fraction or
                    // the line fraction differs from 1.
                    if(rate!=1||discount!=1){
                        // A selected discount-mode activity uses only the line fraction: retail ×
                        // discount × count for rate-based lines.
                        if (recordsBean.getPromotion() != null && recordsBean.getPromotion().isSelect() && recordsBean.getPromotion().getPriceMode()==0) {
                            //折扣活动
                            double lowRate = DoubleUtil.mul(discount, price);
                            Log.e("lowRate","price0=="+lowRate);
                            if (recordsBean.getPriceType() == 1) {
                                double salePriceNum = DoubleUtil.mul(lowRate, totalCountTemp);
                                sumOriginalSellingPrice += salePriceNum;
                            } else {
                                double salePriceNum = DoubleUtil.mul(recordsBean.getPrice(), totalCountTemp);
                                sumOriginalSellingPrice += salePriceNum;
                            }
                        } else if (isRateAdd || (recordsBean.getPromotion() != null && recordsBean.getPromotion().isSelect() && recordsBean.getPromotion().getMemberDiscountStacking() == 1)) {
                            //会员折扣叠加价格
                            double within = DoubleUtil.div(DoubleUtil.mul(rate * 100, DoubleUtil.mul(discount, price)), 100);
                            Log.e("lowRate","price0=="+within);
                            if (recordsBean.getPriceType() == 1) {
                                double salePriceNum = DoubleUtil.mul(within, totalCountTemp);
                                sumOriginalSellingPrice += salePriceNum;
                            } else {
                                double salePriceNum = DoubleUtil.mul(recordsBean.getPrice(), totalCountTemp);
                                sumOriginalSellingPrice += salePriceNum;
                            }
                        } else {
                            //取较低折扣的价格
                            double lowRate = discount > rate ? rate : discount;
                            Log.e("lowRate", "rate==" + discount + ">>>memberRate==" + rate);
                            lowRate = DoubleUtil.mul(recordsBean.getRetailPrice(), lowRate);
                            Log.e("lowRate", "price1==" + lowRate);
                            if (recordsBean.getPriceType() == 1) {
                                double salePriceNum = DoubleUtil.mul(lowRate, totalCountTemp);
                                sumOriginalSellingPrice += salePriceNum;
                            } else {
                                double salePriceNum = DoubleUtil.mul(recordsBean.getPrice(), totalCountTemp);
                                sumOriginalSellingPrice += salePriceNum;
                            }
                        }
                    }else {
                        if (recordsBean.getPriceType() == 1) {
                            double salePriceNum = DoubleUtil.mul(recordsBean.getRetailPrice(), totalCountTemp);
                            sumOriginalSellingPrice += salePriceNum;
                        } else {
                            double salePriceNum = DoubleUtil.mul(recordsBean.getPrice(), totalCountTemp);
                            sumOriginalSellingPrice += salePriceNum;
                        }
                    }
                }
            }
            // Also refills unQualifyDiscountsList, which the pay button checks before opening the
            // payment sheet.
            promotionalOffer = calculateRomotionalOffer();
            //满减后的价格
            double afterOfferPrice = sumOriginalSellingPrice - promotionalOffer;

            String text = "";
            if (promotionalOffer <= 0){
                text = "<b>" + totalCount + "</b>件，<b>" + StringUtil.formatAmountFen2Yuan(totalOriginalSellingPrice + "") + "</b>元,商品折后价<b>" + StringUtil.formatAmountFen2Yuan(afterOfferPrice + "") + "</b>元";
            }else {
                text = "<b>" + totalCount + "</b>件，<b>" + StringUtil.formatAmountFen2Yuan(totalOriginalSellingPrice + "") + "</b>元，商品折后价<b>"+StringUtil.formatAmountFen2Yuan(sumOriginalSellingPrice+"")+"</b>元" +
                        "<br>满减优惠<b>"+StringUtil.formatAmountFen2Yuan(promotionalOffer+"")+"元</b>，满减折后价<b>"+StringUtil.formatAmountFen2Yuan(afterOfferPrice + "")+"</b>元";

                Log.e("promotionalOffer",text);
            }

            tvSourceOrSale.setText(Html.fromHtml(text));

            // The total after the promotion reduction, rounded to whole hundredths, is the base
            // for the order rate.
            totalfu = (long) DoubleUtil.round(afterOfferPrice, 0);

            // Unless the price field has focus, the discounted price follows the rate. Example:
            // rate 90 and totalfu 12340 give 90 × 12340 / 10000 = 111.06, shown as "111.06".
            if (!isPricehasFocus) {
                double wholeDiscoutPriceCutTemp = DoubleUtil.div(DoubleUtil.mul(wholeDiscoutRate, totalfu), 10000);
                wholeDiscoutPriceCutTemp = DoubleUtil.round(wholeDiscoutPriceCutTemp, 2);
                wholeDiscoutPriceCutTemp = DoubleUtil.mul(wholeDiscoutPriceCutTemp,100);
                String moneyCount = StringUtil.formatAmountFen2Yuan(wholeDiscoutPriceCutTemp + "");
                etWholeDiscoutPrice.setText(moneyCount);
            } else {
                //输入折后金额时只改变折扣率
                if (TextUtils.isEmpty(etWholeDiscoutPrice.getText().toString())) {
                    wholeDiscoutRate = 100.00;
                    etWholeDiscout.setText(wholeDiscoutRate + "");
                } else {
                    //输入价格
                    double wholeDiscoutPriceCutTemp = DoubleUtil.mul(Double.parseDouble(etWholeDiscoutPrice.getText().toString()), 100.0);
                    if (totalfu == 0) {
                        wholeDiscoutRate = 100.00;
                        etWholeDiscout.setText(wholeDiscoutRate + "");
                    } else {
                        // With the price focused, the rate follows the price. Example: 111.06
                        // becomes 11106, 11106 / 12340 = 0.9, which shows as 90.0. A totalfu of 0
                        // resets the rate to 100.
                        double zhekou = DoubleUtil.div(wholeDiscoutPriceCutTemp, totalfu);
                        double tem = zhekou * 10000;
                        if (tem == 0) {
                            etWholeDiscout.setText("0");
                        } else {
                            double rate = DoubleUtil.div(tem, 100);
                            rate = DoubleUtil.round(rate, 2);// 2 代表2位小数。
                            wholeDiscoutRate = rate;
                            etWholeDiscout.setText(wholeDiscoutRate + "");
                        }
                    }
                }
            }
            // The amount due starts from the discounted price, or from totalfu when that is empty,
            // minus the points value.
            if (TextUtils.isEmpty(etWholeDiscoutPrice.getText().toString())) {
                totalShouldfu = (long) DoubleUtil.sub(totalfu, totalPointAccount);
            } else {
                totalShouldfu = (long) DoubleUtil.sub((DoubleUtil.mul(Double.parseDouble(etWholeDiscoutPrice.getText().toString()), 100.00)), totalPointAccount);
            }
            if (!TextUtils.isEmpty(etCouponPrice.getText().toString())) {
                // The coupon is converted to hundredths and subtracted. An empty field resets
                // couponPrice to 0.
                couponPrice = (long) DoubleUtil.mul(DoubleUtil.parseDouble(etCouponPrice.getText().toString()), 100.00);
                totalShouldfu = (long) DoubleUtil.sub(totalShouldfu, couponPrice);
            } else {
                couponPrice = 0;
            }
            //抹零处理，可配合四舍五入
            switch (wipeZero){
                case "0"://不抹零
                    zeroAmount = 0;
                    break;
                case "1"://抹零到元
                    // Whole units: 12345 truncates to 12300, leaving zeroAmount 45. With rounding
                    // on, 123.45 rounds to 123, which also gives 12300.
                    zeroAmount = totalShouldfu;
                    if (isRound){
                        //四舍五入
                        totalShouldfu = (long)(DoubleUtil.round(DoubleUtil.div(totalShouldfu,100),0)*100);
                    }else {
                        totalShouldfu = (totalShouldfu / 100) * 100;
                    }
                    zeroAmount = zeroAmount - totalShouldfu;
                    break;
                case "2"://抹零到角
                    // Tenths: 12345 truncates to 12340, leaving 5. With rounding on, 12347 becomes
                    // 123.5, giving 12350 and a zeroAmount of -3.
                    zeroAmount = totalShouldfu;
                    if (isRound){
                        //四舍五入
                        totalShouldfu = (long) DoubleUtil.mul(DoubleUtil.round(DoubleUtil.div(totalShouldfu,100),1),100);
                    }else {
                        totalShouldfu = (totalShouldfu / 10) * 10;
                    }
                    zeroAmount = zeroAmount-totalShouldfu;
                    break;
                default:
                    break;
            }
            //判断实付金额是否负数
            if (totalShouldfu < 0) {
                // The amount due never goes below zero, even when points and coupon exceed the
                // price.
                totalShouldfu = 0;
            }
            tvMemberDiscoutPrice.setText("可抵:" + StringUtil.formatAmountFen2Yuan(totalPointAccount + ""));
            //渲染选择商品数量
            String selectText = "选择商品(" + totalCount + ")";
            // The prefix "选择商品(" is 5 characters, so the range from 5 to length − 1 colours just
            // the count. Example: "选择商品(12)" colours "12".
            setTextColor(tvSaleNum, 5, selectText.length() - 1, selectText);
            tvSalePrice.setText("￥" + StringUtil.formatAmountFen2Yuan(sumOriginalSellingPrice + ""));//销售金额
            //实付金额
            tvShouldPay.setText(StringUtil.formatAmountFen2Yuan(totalShouldfu + ""));
        } else {
            tvSalePrice.setText("");
            tvShouldPay.setText("");
            tvSaleNum.setText("选择商品");
        }

    }

    //满减
    private double promotionalOffer = 0;
    //统计未达标活动
    List<Integer> unQualifyDiscountsList = new ArrayList<>();
    /**
     * Groups selected promotion lines, gifts excluded, by promotion id in ascending order,
     * skipping id -1. Each group is priced as a count rule when achieveType is 1 and as an amount
     * rule otherwise, and the results are summed. The first line of a group supplies its rules.
     */
    private double calculateRomotionalOffer(){
        unQualifyDiscountsList.clear();
        //按活动分组商品
        TreeMap<Integer, List<SaleProductListEntity.RecordsBean>> activityWithProds = new TreeMap<>();
        for (SaleProductListEntity.RecordsBean recordsBean : lisSaleData) {
            // 赠品不参与活动
            if (recordsBean.getGiveFlag() != 1) {
                if (recordsBean.getPromotion() != null && recordsBean.getPromotion().isSelect()){
                    int promotionId = recordsBean.getPromotion().getId();
                    if (!activityWithProds.containsKey(promotionId)) {
                        activityWithProds.put(promotionId, new ArrayList<>());
                    }
                    activityWithProds.get(promotionId).add(recordsBean);
                }
            }
        }
        double promotionalOffer = 0;
        //计算活动金额
        for (Map.Entry<Integer, List<SaleProductListEntity.RecordsBean>> entry : activityWithProds.entrySet()) {
            Integer key = entry.getKey();
            List<SaleProductListEntity.RecordsBean> value = entry.getValue();
            if (value.size()>0){
                if (key != -1){
                    if (value.get(0).getPromotion().getAchieveType()==1){
                        promotionalOffer += calculateCountAmount(value.get(0).getPromotion().getAchieveType(), value);
                    }else {
                        promotionalOffer += calculateTotalAmount(0, value);
                    }
                }

            }
        }

        return promotionalOffer;
    }

    /**
     * Totals the group's line amounts in hundredths, finds the matching rule and returns the
     * reduction. The discountType argument is not read. Discount-mode lines with tempDiscountRate
     * below 100 are recorded as unqualified when no rule is reached.
     */
    public double calculateTotalAmount(int discountType,List<SaleProductListEntity.RecordsBean> records) {
        List<Integer> unQualifyDiscounts = new ArrayList<>();
        double totalAmount = 0;
        Log.e("calculateTotalAmount","0");
        for (SaleProductListEntity.RecordsBean recordsBean : records) {
            Log.e("getPriceMode",recordsBean.getPromotion().getPriceMode()+">>>>"+recordsBean.getTempDiscountRate());
            // Only discount-mode lines whose saved rate is below 100 become candidates for the
            // checkout warning.
            if (recordsBean.getPromotion().getPriceMode()==0&&recordsBean.getTempDiscountRate()<100){
                Log.e("getPriceMode",recordsBean.getProductId()+"==recordsBean.getProductId()");
                unQualifyDiscounts.add(recordsBean.getProductId());
            }
            long count = 0;
            for (int i = 0; i <recordsBean.getSkuList().size(); i++) {
                SaleProductListEntity.RecordsBean.SkuListBean skuListBean = recordsBean.getSkuList().get(i);
                if (!TextUtils.isEmpty(skuListBean.getCount())) {
                    count += Long.parseLong(skuListBean.getCount());
                }
            }
            if (recordsBean.getPromotion().getPriceMode()!=0&& recordsBean.getPromotion().getMemberDiscountStacking()==1&&memberDataBean != null){
                Log.e("calculateTotalAmount","4");
                //计算会员价
                double rate = DoubleUtil.div(memberDataBean.getMemberDiscount(),100.0);
                if(recordsBean.getPromotion().getPriceMode()==0){
                    Log.e("calculateTotalAmount","5");
                    totalAmount+= recordsBean.getRetailPrice() * count;
                }else {
                    if (recordsBean.getPriceType() == 1) {
                        Log.e("calculateCountAmount","60");
                        BigDecimal refundFlowPrice = new BigDecimal(DoubleUtil.mul(recordsBean.getDiscountRate(),memberDataBean.getMemberDiscount()));
                        double discount = refundFlowPrice.setScale(0,RoundingMode.HALF_UP).doubleValue();
                        Log.e("calculateCountAmount","totalAmount=="+totalAmount);
                        Log.e("calculateCountAmount",">>"+discount+">>>"+rate);
                        totalAmount+= DoubleUtil.roundTodouble(DoubleUtil.mul(DoubleUtil.div(recordsBean.getRetailPrice(),100),DoubleUtil.div(discount,100.0)),count);

                    }else {
                        BigDecimal bigDecimal1 = new BigDecimal(DoubleUtil.mul(recordsBean.getDiscountRate(),memberDataBean.getMemberDiscount()));
                        Long price2 = bigDecimal1.setScale(0,RoundingMode.HALF_UP).longValue();
                        double price1 = DoubleUtil.div(recordsBean.getRetailPrice(),100);
                        double price2a = DoubleUtil.div(price2,100);//除百分比
                        double priceRoud = DoubleUtil.mul(price1,price2a);//商品金额
                        Log.e("calculateTotalAmount","priceRoud=="+priceRoud);
                        totalAmount+= DoubleUtil.roundTodouble(priceRoud,count);
                    }
                }
            }else {
                if (recordsBean.getPromotion().getPriceMode()==0){
                    Log.e("calculateTotalAmount","7");
                    totalAmount+= recordsBean.getRetailPrice() * count;
                }else {
                    Log.e("calculateTotalAmount","8");
                    // Lines without a stacked member rate add retail × count × rate / 100.
                    // Discount-mode lines add retail × count.
                    totalAmount+= recordsBean.getRetailPrice() * count * recordsBean.getDiscountRate() / 100.0;
                }
            }
        }
        Log.e("calculateTotalAmount","totalAmount=="+totalAmount);
        //循环折扣列表并比较金额获取匹配的折扣
        ProgressActivity.RulesBean rulesBeanFinal = null;
        // A cycle value of 0 uses the highest reached rule once. Any other value repeats the first
        // rule for each full threshold reached.
        int discountType_temp = records.get(0).getPromotion().getCycle();//0不循环，否则按首条规则循环满减
        List<ProgressActivity.RulesBean> rulesBeanList = records.get(0).getPromotion().getRules();
        if (discountType_temp==0){
            // Scanning from the last rule down takes the first threshold the amount reaches. With
            // thresholds in rising order, for example 100, 200 and 300, an amount of 250 picks
            // 200.
            for (int i = rulesBeanList.size()-1;i>=0;i--){
                if (totalAmount >= rulesBeanList.get(i).getAchieveNum()){
                    rulesBeanFinal = rulesBeanList.get(i);
                    Log.e("calculateTotalAmount","rulesBean.getAchieveNum()="+rulesBeanFinal.getAchieveNum());
                    break;
                }
            }
            if (rulesBeanFinal!=null){
                Log.e("calculateTotalAmount","10");
                //根据折扣类型计算最终金额
                if (records.get(0).getPromotion().getDiscountType() == 0) {
                    //直减
                    Log.e("calculateTotalAmount","11");
                    // A fixed-amount rule returns its discountNum as the reduction.
                    totalAmount = rulesBeanFinal.getDiscountNum();
                } else {
                    //百分比折扣
                    Log.e("calculateTotalAmount","12>>"+totalAmount);
                    // A percentage rule returns amount − discountNum/100 × amount/100, rounded to
                    // whole hundredths.
                    totalAmount = totalAmount - DoubleUtil.mul(DoubleUtil.div(rulesBeanFinal.getDiscountNum(),100),DoubleUtil.div(totalAmount,100));
                    totalAmount = DoubleUtil.round(totalAmount,0);
                    Log.e("calculateTotalAmount","12>>"+totalAmount);
                }
            }
            // When no rule is reached, the reduction is 0 and this group's candidates are added to
            // unQualifyDiscountsList.
            if (rulesBeanFinal == null ){
                if (unQualifyDiscounts.size()>0){
                    unQualifyDiscountsList.addAll(unQualifyDiscounts);
                }
                totalAmount = 0;
            }
        }else {
                // Repeating rule: whole thresholds reached times the first rule's discountNum.
                // Example: 25000 with threshold 10000 and discount 1000 gives 2 × 1000 = 2000.
                totalAmount = (int)(totalAmount/rulesBeanList.get(0).getAchieveNum());
                totalAmount = totalAmount*rulesBeanList.get(0).getDiscountNum();
        }

        return totalAmount;
    }

    /**
     * Same pricing and candidate rules as calculateTotalAmount, but rules are matched against the
     * total item count of the group rather than its amount. The discountType argument is not read.
     */
    private double calculateCountAmount(int discountType,List<SaleProductListEntity.RecordsBean> records) {
        List<Integer> unQualifyDiscounts = new ArrayList<>();
        double totalAmount = 0;
        long count = 0;
        for (SaleProductListEntity.RecordsBean recordsBean : records) {
            Log.e("calculateCountAmount",recordsBean.getTempDiscountRate()+"");
            if (recordsBean.getPromotion().getPriceMode()==0&&recordsBean.getTempDiscountRate()<100){
                unQualifyDiscounts.add(recordsBean.getProductId());
            }
            long countTemp = 0;
            for (SaleProductListEntity.RecordsBean.SkuListBean skuListBean : recordsBean.getSkuList()) {
                if (!TextUtils.isEmpty(skuListBean.getCount())) {
                    countTemp += Long.parseLong(skuListBean.getCount());
                }
            }
            count += countTemp;
            if (recordsBean.getPromotion().getPriceMode()!=0&&(recordsBean.getPromotion().getMemberDiscountStacking()==1&&memberDataBean != null)) {
                Log.e("calculateCountAmount","4");
                //计算会员价
                double rate = DoubleUtil.div(memberDataBean.getMemberDiscount(), 100.00);
                if (recordsBean.getPromotion().getPriceMode()==0){
                    Log.e("calculateCountAmount","5");
                    totalAmount += recordsBean.getRetailPrice() * countTemp;
                }else {
                    if (recordsBean.getPriceType() == 1) {
                        Log.e("calculateCountAmount","6");
                        BigDecimal refundFlowPrice = new BigDecimal(DoubleUtil.mul(recordsBean.getDiscountRate(),memberDataBean.getMemberDiscount()));
                        double discount = refundFlowPrice.setScale(0,RoundingMode.HALF_UP).doubleValue();
                        Log.e("calculateCountAmount","totalAmount=="+totalAmount);
                        Log.e("calculateCountAmount",">>"+discount+">>>"+rate);
                        totalAmount+= DoubleUtil.roundTodouble(DoubleUtil.mul(DoubleUtil.div(recordsBean.getRetailPrice(),100),DoubleUtil.div(discount,100.0)),countTemp);
                    }else {
                        BigDecimal bigDecimal1 = new BigDecimal(DoubleUtil.mul(recordsBean.getDiscountRate(),memberDataBean.getMemberDiscount()));
                        Long price2 = bigDecimal1.setScale(0,RoundingMode.HALF_UP).longValue();
                        double price1 = DoubleUtil.div(recordsBean.getRetailPrice(),100);
                        double price2a = DoubleUtil.div(price2,100);//除百分比
                        double priceRoud = DoubleUtil.mul(price1,price2a);//商品金额
                        Log.e("calculateCountAmount","6");
                        Log.e("calculateCountAmount","PriceType0=="+price2+">>"+priceRoud+">>"+DoubleUtil.mul(priceRoud,countTemp));
                        totalAmount+= DoubleUtil.roundTodouble(priceRoud,countTemp);
                    }
                }
            }else {
                if (recordsBean.getPromotion().getPriceMode()==0){
                    Log.e("calculateTotalAmount","7");
                    totalAmount+= recordsBean.getRetailPrice() * countTemp;
                }else {
                    Log.e("calculateTotalAmount","8");
                    totalAmount+= recordsBean.getRetailPrice() * countTemp * recordsBean.getDiscountRate() / 100.0;
                }
            }

        }
        //循环折扣列表并比较件数获取匹配的折扣
        ProgressActivity.RulesBean rulesBeanFinal = null;
        List<ProgressActivity.RulesBean> rulesBeanList = records.get(0).getPromotion().getRules();
        // The item count picks the highest reached threshold, scanning from the last rule down as
        // in the amount variant.
        for (int i = rulesBeanList.size()-1;i>=0;i--){
            Log.e("calculateCountAmount","2");
            Log.e("calculateCountAmount","2=="+count+"&&"+rulesBeanList.get(i).getAchieveNum());
            if (count >= rulesBeanList.get(i).getAchieveNum()) {
                rulesBeanFinal = rulesBeanList.get(i);
                Log.e("calculateTotalAmount","rulesBean.getAchieveNum()="+rulesBeanFinal.getAchieveNum());
                break;
            }
        }
        int discountType_temp = records.get(0).getPromotion().getCycle();//0不循环，否则按首条规则循环满减
        Log.e("calculateCountAmount","3");
        if (discountType_temp==0){
            if (rulesBeanFinal != null) {
                Log.e("calculateCountAmount","4");
                //根据折扣类型计算最终金额
                if (records.get(0).getPromotion().getDiscountType() == 0) {
                    //直减
                    totalAmount = rulesBeanFinal.getDiscountNum();
                } else {
                    //百分比折扣
                    double nm2 = rulesBeanFinal.getDiscountNum();
                    Log.e("calculateCountAmount",totalAmount+"totalAmount40==="+DoubleUtil.div(nm2,10000)+">>"+DoubleUtil.roundTodouble(DoubleUtil.div(nm2,10000),totalAmount));
                    // A percentage rule applies the same formula to the group's amount as the
                    // amount variant, rounded to whole hundredths.
                    totalAmount = totalAmount - DoubleUtil.mul(DoubleUtil.div(nm2,100),DoubleUtil.div(totalAmount,100));
                    totalAmount = DoubleUtil.round(totalAmount,0);
                    Log.e("calculateCountAmount","40==="+totalAmount);
                }
            }
            if (rulesBeanFinal == null ){
                if (unQualifyDiscounts.size()>0){
                    unQualifyDiscountsList.addAll(unQualifyDiscounts);
                }
                totalAmount = 0;
            }
            Log.e("calculateCountAmount","5=="+totalAmount);
        }else {
                // Repeating rule: whole thresholds reached times discountNum. Example: 7 items
                // with threshold 3 give 2 × discountNum.
                totalAmount = (int)(count/rulesBeanList.get(0).getAchieveNum());
                totalAmount = totalAmount*rulesBeanList.get(0).getDiscountNum();
        }

        return totalAmount;
    }

    //获取选择sku
    private List<StockAttrBean> getSkuSelectData() {
        // Builds the colour-by-size grid from mRecordsBean: one StockAttrBean per colour with one
        // cell per size. Each cell takes the count and stock of the SKU with that colour and size.
        // Cells with no SKU keep no stock and no count. Example: 2 colours × 3 sizes give 2 beans
        // with 3 cells each.
        List<StockAttrBean> stockAttrBeanList = new ArrayList<>();
        List<AttrItemBean> columnList = mRecordsBean.getColours();
        List<AttrItemBean> rowList = mRecordsBean.getSizes();
        List<SaleProductListEntity.RecordsBean.SkuListBean> skuList = mRecordsBean.getSkuList();
        for (int i = 0; i < columnList.size(); i++) {
            AttrItemBean columnBean = columnList.get(i);
            List<AttrItemBean> columnChildList = new ArrayList<>();
            StockAttrBean stockAttrBean = new StockAttrBean();
            stockAttrBean.setSpecsAttrId(columnBean.getSpecsAttrId());
            stockAttrBean.setAttrName(columnBean.getAttrName());
            stockAttrBean.setSpecsAttrId(stockAttrBean.getSpecsAttrId());
            for (int j = 0; j < rowList.size(); j++) {
                AttrItemBean attrItemBean = rowList.get(j);
                AttrItemBean attrItemBeanTemp = new AttrItemBean();
                attrItemBeanTemp.setAttrName(attrItemBean.getAttrName());
                attrItemBeanTemp.setSpecsAttrId(attrItemBean.getSpecsAttrId());
                if (skuList != null) {
                    for (SaleProductListEntity.RecordsBean.SkuListBean skuListBean : skuList) {
                        if ((columnBean.getSpecsAttrId() == (skuListBean.getColourId()) && (attrItemBean.getSpecsAttrId() == (skuListBean.getSizeId())))) {
                            if (!TextUtils.isEmpty(skuListBean.getCount())) {
                                attrItemBeanTemp.setCount(skuListBean.getCount());
                            }
                        }
                        if ((columnBean.getSpecsAttrId() == (skuListBean.getColourId()) && (attrItemBean.getSpecsAttrId() == (skuListBean.getSizeId())))) {
                            attrItemBeanTemp.setStock(skuListBean.getStock() + "");
                        }
                    }
                }
                columnChildList.add(attrItemBeanTemp);
            }
            stockAttrBean.setListRow(columnChildList);
            stockAttrBeanList.add(stockAttrBean);
        }
        return stockAttrBeanList;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESYLT_CODE_SCAN && requestCode == REQUEST_CODE_SCAN) {
            if (data != null) {
                String code = data.getStringExtra("result");
                searchProdList(code);
            }
        } else if (resultCode == RESYLT_CODE_SCAN && requestCode == REQUEST_CODE_SCAN_PAY) {
            if (data != null) {
                authCode = data.getStringExtra("result");
                paySave();
            }
        }
        if (requestCode == 1 && resultCode == 3 && data != null) {
            // The new member only triggers a redraw, not a setValue, so the observer's rate pass
            // does not run for this member.
            memberDataBean = (MemberDataBean) data.getSerializableExtra("member");
            initMemberData();
            initSaleDataListAdapter();
        }
    }

    private void searchProdList(String productName) {
        if (mPresenter != null) {
            // Searches page 1 with up to 100 results, using the scanned text as the product name
            // and leaving the other filters null.
            mPresenter.salesProdList(mContext, 1, 100, productName, null, null, null, null);
        }
    }

}
