/*
 * Runs a return-order screen that collects products, per-SKU quantities, an operator and an
 * optional member, and submits them as one return with a single payment entry. Products arrive
 * from a barcode scan, from SelectProdFragment, or through a SaleDataModel LiveData shared across
 * the activity. Each path rewrites lisSaleData and then calls initTotalData, which rebuilds
 * returnGoodsList, the totals and the list adapter from it. Server calls go through
 * ProdSalePresenterImpl, and its replies return to onPresenterResult keyed by a code. After a
 * submit, the receipt is either printed on a connected ticket printer or pushed as a shared print
 * request, and the selection is cleared.
 */
package com.quarotro.wholesale.page.returns;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quarotro.wholesale.adapter.ReturnDataListAdapter;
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
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ReturnProdItemBean;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.print.PrintOrderUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.page.purchase.dialog.InputProdStockDialogUtils;
import com.quarotro.wholesale.page.sale.SaleDataModel;
import com.quarotro.wholesale.page.sale.SelectProdFragment;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CloneUtils;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.InputNumFilter;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.quarotro.wholesale.util.SignatureUtil;
import com.quarotro.wholesale.widget.MyRadioGroup;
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
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import com.zyyoona7.popup.EasyPopup;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 退货下单界面
 */
public class ReturnProductFragment extends BaseFragment implements IProdSale.View {


    /**
     * Request code for the barcode CaptureActivity started by startScan. onActivityResult searches
     * for products only when the reply carries this code.
     */
    public final static int REQUEST_CODE_SCAN = 1;
    /**
     * Request code used by startScanPay, which opens the capture screen for a payment code after
     * the user confirms the saleFail dialog.
     */
    public final static int REQUEST_CODE_SCAN_PAY = 2;


    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.recycler_select_prod_list)
    RecyclerView recyclerSelectProdList;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;

    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_storer_name)
    TextView tvStorerName;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;

    @BindView(R.id.rl_rootlayout)
    RelativeLayout rlRootlayout;

    @BindView(R.id.lin_sale_store)
    LinearLayout linSaleStore;
    @BindView(R.id.lin_sale_member)
    LinearLayout linSaleMember;

    @BindView(R.id.iv_member_delete)
    ImageView ivMemberDelete;

    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Holds the refund amount as decimal text. Its TextWatcher writes the scaled value into
     * totalfu, and initTotalData rewrites the text with the computed total whenever the selection
     * changes.
     */
    @BindView(R.id.et_discout_price)
    EditText etWholeDiscoutPrice;

    @BindView(R.id.lin_whole_discout_price)
    LinearLayout linWholeDiscoutPrice;

    @BindView(R.id.lin_pay_info)
    LinearLayout linPayInfo;

    @BindView(R.id.iv_scan_prod)
    ImageView ivScanProd;

    @BindView(R.id.iv_add_prod)
    ImageView ivAddProd;


    /**
     * Created in onCreateView. Every network call on this screen goes through it, and its answers
     * come back through onPresenterResult.
     */
    private IProdSale.Presenter mPresenter;
    /**
     * Obtained from the activity's ViewModelProvider in initData, so fragments hosted by the same
     * activity share it.
     */
    private SaleDataModel saleDataModel;
    /**
     * Cast to MutableLiveData so that selectBarCodeSingleScan can postValue into it. The observer
     * registered in initData turns each posted list into the current selection.
     */
    private MutableLiveData<List<SaleProductListEntity.RecordsBean>> saleDataLiveData;

    //扫码查询到的商品和已选择的商品信息
    private List<SaleProductListEntity.RecordsBean> lisProd = new ArrayList<>();
    /**
     * Current selection: product records whose SKUs carry counts as strings. Totals, the submitted
     * detail rows and the list passed to SelectProdFragment all derive from this list.
     */
    private List<SaleProductListEntity.RecordsBean> lisSaleData = new ArrayList<>();
    public static final String KEY_SELECT_PROD = "KEY_SELECT_PRODF";
    /**
     * Same value as Activity.RESULT_OK (-1). onActivityResult compares resultCode with it before
     * handling a scan.
     */
    public static final int RESYLT_CODE_SCAN = -1;
    /**
     * Used both as the request code for startForResult and as the result code checked in
     * onFragmentResult. It shares the value 2 with REQUEST_CODE_SCAN_PAY, but the two travel
     * through different result channels (fragment versus activity).
     */
    public static final int RESULT_SELECT_PROD = 2;
    /**
     * Result code that makes onFragmentResult call restData and wipe the screen.
     */
    public static final int RESULT_COMPOSE_PAY = 3;
    SearchStaffListAdapter mSearchStaffAdapter;
    /**
     * Operator for the return. It is set by the staff-detail reply (code 205) or by a pick in the
     * staff popup. Payment is blocked while it is null, and toPay and initPendData read it without
     * a null check.
     */
    StaffItemBean staffItemBean;

    SearchMemberListAdapter mSearchMemberAdapter;
    /**
     * Optional member. null means no member: toPay then omits memberId and memberName, and the
     * delete icon opens the picker instead of clearing.
     */
    MemberDataBean memberDataBean;
    ModifyProdListAdapter modifyProdListAdapter;
    //已选择的商品信息适配器
    private ReturnDataListAdapter returnGoodsAdapter;
    //已选择的商品信息
    private ArrayList<ReturnProdItemBean> returnGoodsList = new ArrayList<>();
    /**
     * Colour × size grid built by getSkuSelectData for the scanned product. The callback in
     * showInputProdStockDialog reads counts from this field's rows, so it sees the dialog's input
     * only if the dialog writes into these same objects.
     */
    List<StockAttrBean> columBeanListSku;

    /**
     * Views of the staff popup, reassigned each time the popup binds. The reply for code 147
     * writes into them, so they must be set before a staff search answer arrives.
     */
    RecyclerView recyclerViewSraff;
    RecyclerView recyclerViewModifyProd;
    EditText edtStaff;
    LinearLayout notAnyRecord;
    List<StaffItemBean> lisStaffSearch;

    /**
     * Views of the member popup, reassigned on each bind. The reply for code 206 uses them, and
     * they are null until the member popup has been shown once.
     */
    RecyclerView recyclerViewMember;
    EditText edtMmber;
    LinearLayout notAnyRecordMember;
    List<MemberDataBean> lisMemberSearch;
    /**
     * Employee id read from the cached login info. initData uses it to request the staff detail
     * that fills staffItemBean.
     */
    int empId;

    /**
     * Receipt payload built by initPendData and read by the print task in btnReceiptPrint. It is
     * replaced with a new map on each build rather than cleared.
     */
    private Map<String, Object> printData = new HashMap<>();

    public ReturnProductFragment() {
    }

    /**
     * Creates the fragment with an empty arguments bundle. The second overload attaches the
     * caller's bundle unchanged.
     */
    public static ReturnProductFragment newInstance() {
        Bundle args = new Bundle();
        ReturnProductFragment fragment = new ReturnProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ReturnProductFragment newInstance(Bundle args) {
        ReturnProductFragment fragment = new ReturnProductFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private int id = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStatusBarDraw(R.drawable.appcenter_top_bac);
        // The presenter is created here, before onViewCreated runs initAll. Code reached from
        // there, such as initData's staff-detail request, therefore finds it set.
        mPresenter = new ProdSalePresenterImpl(this);
        View view= inflater.inflate(R.layout.fragment_return_product, container, false);
        // Injects the @BindView fields and wires onClicks for the ids listed in its @OnClick
        // annotation. No bound view may be touched before this line.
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
        // Hides the soft keyboard whenever this fragment becomes visible again, for example after
        // SelectProdFragment returns.
        hideSoftInput();
    }

    @Override
    public void initView() {
        super.initView();
        // Enlarges the tap area of the small member delete/arrow icon, which would otherwise be
        // hard to hit.
        expandTouchArea(ivMemberDelete, 20);
        // Restricts input to the refund amount field through InputNumFilter. The watcher below
        // parses the text as a double once it is non-empty and does not end with a dot.
        etWholeDiscoutPrice.setFilters(new InputFilter[]{new InputNumFilter(2)});



    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (getActivity() != null) {
                    int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                    if (count > 1) {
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
                // Opens ReturnReceiptActivity only after two checks. isOrder comes from menu 5's
                // isDelete flag, and orderReturnList comes from menu 5's perms.
                pagerStatistics("btn_retreat_receipts_page");
                if (!isOrder) {
                    showCustomToast("您没有订单权限，请联系店长添加");
                } else if(orderReturnList != 0){
                    showCustomToast("您没有退货列表权限，请联系店长添加");
                } else {
                    startActivity(new Intent(getActivity(), ReturnReceiptActivity.class));

                }
            }
        });


        etWholeDiscoutPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Converts the typed amount into a long scaled by 100. For example, "12.5" becomes
                // 1250 and "3" becomes 300. Text ending in "." such as "12." is skipped, so
                // totalfu keeps its previous value until a digit follows. The cast to long drops
                // any fraction left after the multiplication.
                if (s.length() > 0) {
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().endsWith(".")) {
                        double weholdDisc = Double.parseDouble(s.toString());
                        totalfu = (long) DoubleUtil.mul(weholdDisc, 100.00);

                    }
                } else {
                    // Clearing the field sets the refund amount to 0. toPay still blocks
                    // submission because it checks for empty text.
                    totalfu = 0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        titleBar.setRightIcon(R.mipmap.ic_trans_order_white);
        //获取订单和退货的权限，isDelete为0表示有权限
        LoginInfoBean mLoginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (mLoginInfoBean != null) {
            if (!TextUtils.isEmpty(mLoginInfoBean.getMobile())) {
                tvStorerName.setText(mLoginInfoBean.getEmpName() + "(" + mLoginInfoBean.getMobile() + ")");
            } else {
                tvStorerName.setText(mLoginInfoBean.getEmpName());
            }

            empId = mLoginInfoBean.getEmpId();
            // Asks for the staff detail. The reply (code 205) sets staffItemBean, which the pay
            // button requires.
            mPresenter.empDetial(mContext, empId);
            // Scans the login menu list. Menu id 5 sets isOrder and orderReturnList, and menu id 6
            // sets isReturn. Other ids are ignored, and if an id repeats, the later entry
            // overwrites the earlier one.
            for (LoginMenuBean loginMenuBean : mLoginInfoBean.getMenuList()) {
                if (loginMenuBean.getMenuId() == 5) {//订单
                    isOrder = loginMenuBean.getIsDelete() == 0;
                    orderReturnList = loginMenuBean.getPerms().getOrderReturnList();
                } else if (loginMenuBean.getMenuId() == 6) {//退货
                    isReturn = loginMenuBean.getIsDelete() == 0;
                }
            }
        }
        // Activity-scoped ViewModel, shared with other fragments of the same activity, so the
        // selection they post reaches this screen.
        saleDataModel = new ViewModelProvider(requireActivity()).get(SaleDataModel.class);
        saleDataLiveData = (MutableLiveData<List<SaleProductListEntity.RecordsBean>>) saleDataModel.getSaleData();
        if (saleDataLiveData != null) {
            // The observer is tied to this fragment's lifecycle. If the LiveData already holds a
            // list, LiveData delivers it once the fragment is started, and each delivery replaces
            // the whole selection through notifyChoseData.
            saleDataLiveData.observe(this, new Observer<List<SaleProductListEntity.RecordsBean>>() {
                @Override
                public void onChanged(List<SaleProductListEntity.RecordsBean> saleProductListEntity) {
                    notifyChoseData(saleProductListEntity);
                }
            });
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters this fragment from the event bus and clears the shared filter selection held
        // by FilterUtils, so a later screen does not inherit the filters.
        EventBusUtil.unregister(this);
        //清除选中的筛选数据
        FilterUtils.getInstance().clearSelect();
    }

    @OnClick({R.id.lin_sale_store, R.id.lin_sale_member, R.id.iv_member_delete, R.id.tv_pay, R.id.iv_scan_prod, R.id.iv_add_prod})
    public void onClicks(View view) {
        switch (view.getId()) {

            case R.id.lin_sale_store://选择门店
                showSelectStoreDialog();
                break;
            case R.id.lin_sale_member://选择会员
                showSelectMemberDialog();
                break;
            case R.id.iv_member_delete:
                // The member icon has two roles. When a member name is shown, it clears the member
                // and recomputes totals. When the name is empty (the icon shows an arrow), it
                // opens the member picker instead.
                if (!TextUtils.isEmpty(tvMemberName.getText().toString())) {
                    memberDataBean = null;
                    initMemberData();
                    initTotalData();
                } else {
                    showSelectMemberDialog();

                }
                break;
            case R.id.tv_pay://付款
                // Checks run in this order: return permission, a known operator, then a non-empty
                // selection. Only when all pass does the pay popup open.
                if (!isReturn) {
                    showCustomToast("您没有退货权限，请联系店长添加");
                } else if (staffItemBean == null) {
                    showCustomToast("未获取到员工数据，请先选择");
                } else {
                    pagerStatistics("btn_sell_settle_accounts");
                    if (lisSaleData.size() == 0) {
                        showCustomToast("请先选择商品数据");
                    } else {
                        showPayDialog();
                    }
                }
                break;

            case R.id.iv_scan_prod:
                startScan();
                break;
            case R.id.iv_add_prod:
                //显示加号选择
                Bundle bundle = new Bundle();
                bundle.putSerializable(KEY_SELECT_PROD, (Serializable) lisSaleData);
                startForResult(SelectProdFragment.newInstance(bundle), RESULT_SELECT_PROD);
                break;
        }
    }

    /**
     * Payment type code sent in payForms. showPayDialog resets it to "1" (cash) on every opening,
     * and the radio listener changes it according to the checked button.
     */
    private String payType = "1";

    private void showPayDialog() {
        if (getActivity() == null) {
            return;
        }
        //默认现金支付
        payType = "1";
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int poupheight = TransformDpiUtils.dip2px(mContext, 2.1310999E09F);

        // Bottom popup anchored to tvPay. Binding hides the confirm button, the balance option and
        // the scan option, and checks cash, so only the remaining radio buttons can change
        // payType.
        CommonDialogUtils.showPoupBottomDialog(getActivity(), poupheight, screenWidth, R.layout.dialog_pay_type, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup viewHolder) {
                TextView tvPrice = viewHolder.findViewById(R.id.tv_title);
                // The header shows totalShouldfu, the computed retail total. It does not show the
                // possibly edited refund amount in totalfu.
                tvPrice.setText("￥" + StringUtil.formatAmountFen2Yuan(totalShouldfu + ""));

                RadioButton rbCash = viewHolder.findViewById(R.id.rb_pay_carsh);
                View ensure = viewHolder.findViewById(R.id.beta_confirm_button);
                View rbYue = viewHolder.findViewById(R.id.rb_pay_tye);
                ensure.setVisibility(View.GONE);
                rbYue.setVisibility(View.GONE);
                rbCash.setChecked(true);
                viewHolder.findViewById(R.id.rb_pay_scan).setVisibility(View.GONE);

                MyRadioGroup radioGroup = viewHolder.findViewById(R.id.rg_pay_type);
                radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rb_pay_carsh://现金支付
                                payType = "1";
                                break;
                            case R.id.rb_pay_card://银行卡
                                payType = "2";
                                break;
                            case R.id.rb_pay_ali://支付宝
                                payType = "5";
                                break;
                            case R.id.rb_pay_wechart://微信
                                payType = "4";
                                break;

                            case R.id.rb_pay_scan://扫描付款码支付
                                payType = "7";
                                break;
                            case R.id.rb_pay_tye:
                                payType = "6";
                                break;
                        }
                    }
                });

                viewHolder.findViewById(R.id.tv_to_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores rapid repeat taps so one tap yields one submission. toPay runs
                        // before the popup is dismissed, so the popup closes even when toPay stops
                        // on a validation toast.
                        if (isFastClick()) {
                            return;
                        }
                        toPay();
                        CommonDialogUtils.dismissPoup();
                    }
                });
            }
        }, tvPay, 4, 4, 0, 0);
    }

    private void toPay() {
        // Refuses to submit with an empty refund field or an empty returnGoodsList. In either case
        // the request map is never built.
        if (TextUtils.isEmpty(etWholeDiscoutPrice.getText().toString())) {
            showCustomToast("实退金额不能为空");
            return;
        }

        if (returnGoodsList.isEmpty()) {
            showCustomToast("请先录入退货数据");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Sends a CloneUtils.deepCopy of the rows rather than the live list that initTotalData
        // clears and refills.
        map.put("detailForms", CloneUtils.deepCopy(returnGoodsList));

        List<PayAddFormEntity> paySubList = new ArrayList<>();
        PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
        // One payment entry carries the whole refund amount totalfu with the chosen payType.
        // totalPrice below uses the same totalfu, so the two match.
        payAddFormEntity.setPayPrice(totalfu + "");
        payAddFormEntity.setPayType(payType + "");
        paySubList.add(payAddFormEntity);
        if (paySubList.size() > 0) {
            map.put("payForms", paySubList);
        }
        // totalCount is the unit count from the most recent initTotalData, counting only SKUs with
        // a positive count.
        map.put("totalCount", totalCount);
        map.put("totalPrice", totalfu);

        if (memberDataBean != null) {
            // Member fields are included only when a member was picked. Otherwise the keys are
            // absent from the request.
            map.put("memberId", memberDataBean.getMemberId());
            map.put("memberName", memberDataBean.getMemberName());
        }

        // The sign is replaced with a fresh random 10-character string only after a reply (codes
        // 220 and -88, or saleSuccess). A repeated submit before any reply therefore carries the
        // same value.
        map.put("sign", sign);
        // staffItemBean is non-null here because onClicks refuses to open the pay popup without
        // it.
        map.put("empId", staffItemBean.getEmpId());
        map.put("empType", staffItemBean.getEmpType());
        map.put("empName", staffItemBean.getEmpName());
        //deviceId： 设备id+"-"+员工id
        String deviceId = SignatureUtil.getDevicesId() + "-" + staffItemBean.getEmpId();
        map.put("deviceId", deviceId);
        // A successful save comes back as reply code 220. The codes -88, 174 and 239 lead to the
        // other branches of onPresenterResult.
        mPresenter.productReturnSave(mContext, map);
    }

    private void startScan() {
        // Opens the QR/barcode capture screen. The scanned text comes back in onActivityResult
        // under the "result" extra.
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    private void startScanPay() {
        // Opens the capture screen for a payment code with a custom title extra, under
        // REQUEST_CODE_SCAN_PAY.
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


    //请求选择门店的界面

    private void showSelectStoreDialog() {
        // Drops the old adapter before showing the popup, so the first staff reply builds a new
        // adapter on this popup's freshly inflated RecyclerView.
        if (getActivity() == null) {
            return;
        }
        cleahSearchStaffData();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Right-side popup as wide as the screen minus the dp50 dimension and as tall as the
        // screen, anchored to the root layout.
        int width = dm.widthPixels - (int) getActivity().getResources().getDimension(R.dimen.dp50);
        //屏幕高度
        int screenHeight = dm.heightPixels;
        CommonDialogUtils.showPoupRightDialog(getActivity(), screenHeight, width, R.layout.fragment_select_store, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup viewHolder) {

                edtStaff = viewHolder.findViewById(R.id.ed_search_staff);
                recyclerViewSraff = viewHolder.findViewById(R.id.staff_list);
                notAnyRecord = viewHolder.findViewById(R.id.notAnyRecord);

                if (mPresenter != null) {
                    // An empty query loads the initial staff list as soon as the popup binds. The
                    // reply is handled under code 147.
                    mPresenter.staffSearch(mContext, "");
                }

                // Every text change sends a new staff search with the current text. Each reply
                // refills the list through initSearchStaffAdapter.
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

                // Dismissing by any route nulls the adapter again, so a reopened popup does not
                // update an adapter attached to a discarded RecyclerView.
                viewHolder.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cleahSearchStaffData();
                    }
                });

                // Both buttons only close the popup. The operator is chosen by tapping an item in
                // the list set up by initSearchStaffAdapter.
                viewHolder.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                    }

                });
                viewHolder.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                    }
                });

            }
        }, rlRootlayout, 4, 4, 0, 0);
    }

    //请求选择会员的界面

    private void showSelectMemberDialog() {
        // Same structure as the staff popup, with member search and the member list views. Replies
        // arrive under code 206.
        if (getActivity() == null) {
            return;
        }
        cleahSearchMmberData();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels - (int) getActivity().getResources().getDimension(R.dimen.dp50);
        //屏幕高度
        int screenHeight = dm.heightPixels;
        CommonDialogUtils.showPoupRightDialog(getActivity(), screenHeight, width, R.layout.fragment_select_member, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override

            public void bindView(EasyPopup viewHolder) {
                edtMmber = viewHolder.findViewById(R.id.ed_search_member);
                recyclerViewMember = viewHolder.findViewById(R.id.member_list);
                notAnyRecordMember = viewHolder.findViewById(R.id.notAnyRecord);
                // Unlike the staff popup, this call does not check mPresenter for null, which
                // relies on onCreateView having created it.
                mPresenter.memberSearch(mContext, "");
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
                // Nulls the member adapter on dismissal, so the next popup builds a fresh adapter
                // for its new RecyclerView.
                viewHolder.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cleahSearchMmberData();
                    }
                });
                viewHolder.findViewById(R.id.beta_cancel_button).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();

                    }
                });
                viewHolder.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CommonDialogUtils.dismissPoup();
                    }
                });
            }
        }, rlRootlayout, 4, 4, 0, 0);
    }

    //选择店员的时候清除数据
    private void cleahSearchStaffData() {
        // Nulling the adapter is the signal that makes initSearchStaffAdapter create and attach a
        // new one on the next reply.
        mSearchStaffAdapter = null;
    }


    //查询店员
    private void checkInputStaff() {
        // Reads the text of the staff popup's search field, which is set only while that popup has
        // been bound.
        searchStaff(edtStaff.getText().toString());
    }

    private void searchStaff(String staff) {
        if (mPresenter != null) {
            mPresenter.staffSearch(mContext, staff);
        }
    }

    //选择会员的时候清除数据
    private void cleahSearchMmberData() {
        mSearchMemberAdapter = null;
    }

    //查询会员
    private void checkInputMember() {
        searchMmber(edtMmber.getText().toString());
    }


    /**
     * Sends the member query to the presenter only when it exists. The reply arrives under code
     * 206.
     */
    private void searchMmber(String Mmber) {
        if (mPresenter != null) {
            mPresenter.memberSearch(mContext, Mmber);

        }
    }

    /**
     * 处理请求结果
     *
     * @param presenterResult 消息包类型
     * @param result          0:无错误
     * @param argh            参数包
     */
    @Override
    public void onPresenterResult(int presenterResult, int result, Bundle argh) {
        // When result is 0, the reply is routed by presenterResult. Result -88 resets the screen
        // as "processing", and 174 lists changed products. Any other failure shows its "msg",
        // except when presenterResult is 239, which goes to saleFail.
        super.onPresenterResult(presenterResult, result, argh);
        if (result == 0) {
            switch (presenterResult) {
                case 206://会员搜索
                    // Each success payload sits under KEY_DISPOSABLE. The member list is an
                    // unchecked cast of CommonRespBean data, and a null or empty list shows the
                    // popup's empty-record view.
                    if (argh != null && argh.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonRespBean = (CommonRespBean) argh.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        lisMemberSearch = (List<MemberDataBean>) commonRespBean.getData();
                        if (lisMemberSearch != null && lisMemberSearch.size() > 0) {
                            initSearchMemberAdapter();
                        } else {
                            recyclerViewMember.setVisibility(View.GONE);
                            notAnyRecordMember.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 147://员工搜索
                    if (argh != null && argh.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonRespBean = (CommonRespBean) argh.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        // An empty staff result hides the list and shows the empty-record view. A
                        // non-empty result either creates the adapter or refreshes it with
                        // setDatas.
                        lisStaffSearch = (List<StaffItemBean>) commonRespBean.getData();
                        if (lisStaffSearch != null && lisStaffSearch.size() > 0) {
                            initSearchStaffAdapter();
                        } else {
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerViewSraff.setVisibility(View.GONE);
                        }
                    }
                    break;

                case 205://员工详情
                    if (argh != null && argh.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        StaffItemBean itemBean = (StaffItemBean) argh.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (itemBean != null) {
                            // The staff detail becomes the operator and updates the label. The
                            // mobile number is appended in parentheses only when it is present.
                            staffItemBean = itemBean;
                            if (!TextUtils.isEmpty(itemBean.getMobile())) {
                                tvStorerName.setText(itemBean.getEmpName() + "(" + itemBean.getMobile() + ")");
                            } else {
                                tvStorerName.setText(itemBean.getEmpName());
                            }
                        }
                    }
                    break;
                case 150://商品查询
                    if (argh != null && argh.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        try {
                            // Replaces lisProd with the products found for the scanned barcode and
                            // hands them to initScanData. A reply with no records only shows a
                            // toast, and a payload of the wrong type is caught and printed.
                            SaleProductListEntity saleProductListEntity = (SaleProductListEntity) argh.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                            if (saleProductListEntity != null) {
                                if (saleProductListEntity.getRecords() != null && saleProductListEntity.getRecords().size() > 0) {
                                    lisProd.clear();
                                    lisProd.addAll(saleProductListEntity.getRecords());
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
                case 143://退货单详情
                    if (argh != null && argh.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        SalesGetOrderEntity mGetOrderEntityResp = (SalesGetOrderEntity) argh.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        // This detail is requested only after a save while a ticket printer is
                        // connected. It feeds initPendData, which builds printData and prints, and
                        // then the selection is cleared.
                        initPendData(mGetOrderEntityResp);

                        showCustomToast("退货成功");
                        //清空数据
                        lisSaleData.clear();
                        initTotalData();
                    }
                    break;
                case 232://共享打印
                    showCustomToast("正在进行共享打印");
                    break;
                case 220://提交退货
                    if (argh != null && argh.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        // A new sign is taken as soon as the save reply arrives. When
                        // salesReturnNo is empty, nothing else happens and the selection stays on
                        // screen.
                        sign = StringUtil.getRandomString(10);
                        ProdSaleBean sale = (ProdSaleBean) argh.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (sale != null) {
                            String salesReturnNo = sale.getSalesReturnNo();
                            if (!TextUtils.isEmpty(salesReturnNo)) {
                                // With a connected printer, the order detail is fetched first
                                // (code 143), which prints and clears afterwards. Without one, a
                                // shared print request with type 2 is pushed and the screen is
                                // cleared at once.
                                if (PrinterBlue.isTicketConnect()) {
                                    //根据id查详情打印
                                    mPresenter.returnOrderDetial(mContext, salesReturnNo);

                                } else {
                                    String merchantId = SharedPreferencesUtil.getString(mContext, "merchantId");
                                    //不连接打印机时调用后台共享打印 放到后台进行打印
                                    mPresenter.pushPtintMsg(mContext, merchantId, salesReturnNo, 2);
                                    showCustomToast("退货成功");
                                    //清空数据
                                    lisSaleData.clear();
                                    initTotalData();
                                }
                            }
                        }

                    }
                    break;
            }
        } else if (result == -88) {//刷新数据
            // The order is still being processed. The code takes a fresh sign, posts a
            // "checkout_successful" event, resets the screen and shows a dialog asking the user
            // not to resubmit. Both dialog buttons simply dismiss it.
            sign = StringUtil.getRandomString(10);
            EventBase ebAction = new EventBase<String>();
            ebAction.setAction("checkout_successful");
            ebAction.setData(null);
            EventBusUtil.post(ebAction);
            restData();
            CommonDialogUtils.showOneCommonDialog(getActivity(), "订单处理中，稍后可在单据中查看结果,请勿重复提交！", new CommonDialogUtils.OnViewClickListeners() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.beta_cancel_button:
                            tDialog.dismiss();
                            break;
                        case R.id.beta_confirm_button:
                            tDialog.dismiss();
                            break;
                    }
                }
            });
        } else if (result == 174) {//商品有修改
            if (argh != null && argh.containsKey("msg")) {
                String mesg = argh.getString("msg");
                List<ModifyProdBean> modifyProdBeanList = new ArrayList<>();
                // "msg" holds a JSON array of changed products, each parsed into a ModifyProdBean
                // with Gson. The dialog opens only if at least one element was parsed.
                JsonArray strJson = new JsonParser().parse(mesg).getAsJsonArray();
                Gson mGson = new Gson();
                for (JsonElement element : strJson) {
                    ModifyProdBean bean = mGson.fromJson(element, ModifyProdBean.class);
                    modifyProdBeanList.add(bean);
                }
                if (modifyProdBeanList.size() > 0) {
                    showModifyProdDialog(modifyProdBeanList);
                }
            }

        } else if (presenterResult == 239) {
            if (argh != null && argh.containsKey("msg")) {
                saleFail(argh.getString("msg"));
            }
        } else {
            if (argh != null && argh.containsKey("msg")) {
                String mesg = argh.getString("msg");
                showCustomToast(mesg);
            }
        }
    }

    /**
     * 初始化详情数据
     *
     * @param mGetOrderEntity
     */

    private void initPendData(SalesGetOrderEntity mGetOrderEntity) {

        printData = new HashMap<>();
        Map<String, Object> saleData = new HashMap<>();

        printData.put("salesOrderNo", mGetOrderEntity.getSaleOrderNo());
        printData.put("salesOrderId", mGetOrderEntity.getSaleOrderId());

        List<ProductInfoListBean> prodData = mGetOrderEntity.getProductInfoList();

        List<ProductInfoListBean> sendProdData = new ArrayList<>();


        if (prodData != null && prodData.size() > 0) {
            sendProdData.addAll(prodData);
            printData.put("prodData", sendProdData);
        }
        printData.put("isOnlyReturn", true);

        List<SalesGetOrderEntity.PayVOSBean> payList = mGetOrderEntity.getPayVOS();

        List<PayAddFormEntity> paySubList = new ArrayList<>();

        if (payList != null && payList.size() > 0) {
            for (SalesGetOrderEntity.PayVOSBean payVOSBean : payList) {
                PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
                payAddFormEntity.setPayPrice(payVOSBean.getPayPrice());
                payAddFormEntity.setPayType(payVOSBean.getPayType());
                paySubList.add(payAddFormEntity);
            }

        }
        if (paySubList.size() > 0) {
            printData.put("payForms", paySubList);
        }
        printData.put("discountRate", mGetOrderEntity.getDiscountRate());
        printData.put("deductPrice", mGetOrderEntity.getDeductPrice());

        printData.put("saleDate", mGetOrderEntity.getCreateTime());
        printData.put("makeTime", mGetOrderEntity.getCreateTime());
        BasicFormEntity basicForm = new BasicFormEntity();
        // The member block is filled only when the order has a member name, formatted as
        // "name(level)". The remaining fields still need shouldPrice and actualPrice, which are
        // always set.
        if (!TextUtils.isEmpty(mGetOrderEntity.getMemberName())) {
            basicForm.setCustomerName(mGetOrderEntity.getMemberName() + "(" + mGetOrderEntity.getLevelName() + ")");
            basicForm.setMemberMobile(mGetOrderEntity.getMobile());
            basicForm.setPointCurrent(mGetOrderEntity.getPoints());
            basicForm.setResidePoint(mGetOrderEntity.getAfterTotalPoints());
            basicForm.setResideAmount(mGetOrderEntity.getAfterTotalAmount());

        }
        basicForm.setShouldPrice(mGetOrderEntity.getShouldPrice() + "");
        basicForm.setActualPrice(mGetOrderEntity.getActualPrice() + "");
        saleData.put("basicForm", basicForm);
        printData.put("saleData", saleData);
        // The operator name comes from staffItemBean, so that field must still be set when the
        // detail reply arrives.
        printData.put("staffName", staffItemBean.getEmpName());
        btnReceiptPrint();
    }

    private ThreadPool threadPool;

    /**
     * Checks the printer connection before queueing, then again inside the task, because the
     * connection can drop before the worker runs. The task reads the printData field when it runs,
     * so a newer map assigned in between is the one printed.
     */
    public void btnReceiptPrint() {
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
                        PrintOrderUtils.sendReceiptWithResponse(mContext, getActivity(), printData, true);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }



    /**
     * 显示商品修改对话框
     */
    private void showModifyProdDialog(List<ModifyProdBean> modifyProdBeanList) {
        // Turns each changed product into one row per SKU with name, code, colour and size for
        // display. Confirm removes those SKUs from the selection, while cancel closes the keyboard
        // and only dismisses.
        if (modifyProdBeanList == null || modifyProdBeanList.size() <= 0) {
            return;
        }
        int dialog_width = (int) getResources().getDimension(R.dimen.dp275);
        int dialog_height = (int) getResources().getDimension(R.dimen.dp250);

        CommonDialogUtils.showViewDialog(getActivity(), R.layout.dialog_modify_prod, dialog_width, dialog_height, "商品修改", new CommonDialogUtils.OnBindViewListeners() {
            @Override
            public void bindView(BindViewHolder viewHolder) {

                recyclerViewModifyProd = viewHolder.bindView.findViewById(R.id.recycler_view_modify_prod);
                if (modifyProdBeanList != null && modifyProdBeanList.size() > 0) {
                    List<ModifyProdBean> lis = new ArrayList<>();
                    for (ModifyProdBean itembean : modifyProdBeanList) {
                        List<ModifyProdBean.SkuListBean> skuList = itembean.getSkuList();
                        for (ModifyProdBean.SkuListBean skubean : skuList) {
                            ModifyProdBean bean = new ModifyProdBean();
                            bean.setProductName(itembean.getProductName());
                            bean.setProductCode(itembean.getProductCode());
                            bean.setColourName(skubean.getColourName());
                            bean.setSizeName(skubean.getSizeName());
                            lis.add(bean);
                        }
                    }
                    initMpdifyProdAdapter(lis);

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
                        deleteProdData(modifyProdBeanList);

                        break;
                }
            }
        });
    }

    //删除已修改商品的数据
    private void deleteProdData(List<ModifyProdBean> modifyProdBeanList) {
        try {
            List<SaleProductListEntity.RecordsBean> saleProdBeanList = new ArrayList<>();
            saleProdBeanList.addAll(lisSaleData);
            for (SaleProductListEntity.RecordsBean saleProdBean : saleProdBeanList) {
                String productId = saleProdBean.getProductId() + "";
                for (ModifyProdBean modifyProdBean : modifyProdBeanList) {
                    if (modifyProdBean.getProductId().equals(productId)) {
                        Iterator<SaleProductListEntity.RecordsBean.SkuListBean> iter = saleProdBean.getSkuList().iterator();
                        while (iter.hasNext()) {
                            SaleProductListEntity.RecordsBean.SkuListBean saleSkubean = iter.next();
                            for (ModifyProdBean.SkuListBean modifySkubean : modifyProdBean.getSkuList()) {
                                if ((saleSkubean.getSkuId() + "").equals(modifySkubean.getSkuId())) {
                                    iter.remove();
                                }
                            }
                        }
                    }
                }
                //剔除所有sku都为空的商品
                if (saleProdBean.getSkuList() == null || saleProdBean.getSkuList().size() <= 0) {
                    lisSaleData.remove(saleProdBean);
                }
            }


            initTotalData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化已修改的商品数据
    private void initMpdifyProdAdapter(List<ModifyProdBean> modifyProdBeanList) {
        // Builds a new adapter each time the modify dialog binds, since the dialog's RecyclerView
        // is new each time.
        if (modifyProdBeanList == null) {
            return;
        }
        try {
            LinearLayoutManager categGridManager = new LinearLayoutManager(getActivity());
            categGridManager.setOrientation(LinearLayoutManager.VERTICAL);

            modifyProdListAdapter = new ModifyProdListAdapter(getActivity(), modifyProdBeanList);
            categGridManager.setSmoothScrollbarEnabled(true);
            recyclerViewModifyProd.setNestedScrollingEnabled(false);
            recyclerViewModifyProd.setHasFixedSize(true);
            recyclerViewModifyProd.setLayoutManager(categGridManager);
            recyclerViewModifyProd.setAdapter(modifyProdListAdapter);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure, cancel treats the order as finished without printing and resets the screen.
     * Confirm opens the payment-code scanner.
     */
    private void saleFail(String mesg) {
        CommonDialogUtils.showCommonDialogPay(getActivity(), mesg, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        saleSuccess(false);
                        break;

                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        startScanPay();
                        break;


                }
            }
        });
    }

    /**
     * 销售成功
     *
     * @param isPrint
     */
    private void saleSuccess(boolean isPrint) {
        // Both branches take a fresh sign, post "checkout_successful" and reset the screen. With
        // isPrint, it additionally prints locally or pushes a shared print of type 1 for the
        // salesOrderId stored in printData.
        sign = StringUtil.getRandomString(10);
        if (isPrint) {
            showCustomToast("结账成功");
            EventBase ebAction = new EventBase<String>();
            ebAction.setAction("checkout_successful");
            ebAction.setData(null);
            EventBusUtil.post(ebAction);
            //清空数据
            restData();

            if (!PrinterBlue.isTicketConnect()) {
                String merchantId = SharedPreferencesUtil.getString(mContext, "merchantId");
                //不连接打印机时调用后台共享打印 放到后台进行打印
                mPresenter.pushPtintMsg(mContext, merchantId, (String) printData.get("salesOrderId"), 1);
            } else {
                //连接打印机时自己打印
                btnReceiptPrint();
            }

        } else {
            EventBase ebAction = new EventBase<String>();
            ebAction.setAction("checkout_successful");
            ebAction.setData(null);
            EventBusUtil.post(ebAction);
            //清空数据
            restData();
        }
    }


    /**
     * 扫码查询到的当前商品
     */
    SaleProductListEntity.RecordsBean mRecordsBean;

    /**
     * Acts only when exactly one product matched. A product with a single SKU and no target SKU,
     * or with exactly one target SKU, gets +1 directly. Any other case opens the colour × size
     * quantity dialog.
     */
    private void initScanData() {
        if (lisProd != null && lisProd.size() == 1) {
            mRecordsBean = lisProd.get(0);
            if (mRecordsBean.getSkuList().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {
                selectBarCodeSingleScan();
            } else if (mRecordsBean.getTargetSkuList().size() == 1) {
                selectBarCodeSingleScan();
            } else {
                initInputProdStockData(mRecordsBean);
            }

        }
    }

    /**
     * Looks for the scanned product in the selection by productId. If found, it adds 1 to the
     * single SKU or to the SKU matching the first target SKU id. If not, it sets that SKU's count
     * to "1" on mRecordsBean and inserts a clone at the front.
     */
    private void selectBarCodeSingleScan() {
        //判断已选择中是否存在当前的商品
        boolean isdata = false;
        int indexPos = 0;
        for (int i = 0; i < lisSaleData.size(); i++) {
            SaleProductListEntity.RecordsBean bean = lisSaleData.get(i);
            if (bean.getProductId() == mRecordsBean.getProductId()) {
                if (bean.getSkuList().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {
                    String count = bean.getSkuList().get(0).getCount();
                    // An empty count is treated as 0, so a SKU previously cleared with cleanItem
                    // comes back with count 1.
                    int newCount = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
                    lisSaleData.get(i).getSkuList().get(0).setCount((newCount + 1) + "");
                } else {
                    for (int j = 0; j < bean.getSkuList().size(); j++) {
                        if (mRecordsBean.getTargetSkuList().get(0).getSkuId() == bean.getSkuList().get(j).getSkuId()) {
                            if (!TextUtils.isEmpty(bean.getSkuList().get(j).getCount())) {
                                String count = bean.getSkuList().get(j).getCount();
                                int newCount = Integer.parseInt(count);
                                lisSaleData.get(i).getSkuList().get(j).setCount((newCount + 1) + "");
                            } else {
                                lisSaleData.get(i).getSkuList().get(j).setCount("1");
                            }
                        }
                    }
                }
                isdata = true;
                indexPos = i;
                break;
            }
        }

        if (!isdata) {
            if (mRecordsBean.getSkuList().size() == 1 && mRecordsBean.getTargetSkuList().size() == 0) {
                mRecordsBean.getSkuList().get(0).setCount("1");
            } else {
                for (int i = 0; i < mRecordsBean.getSkuList().size(); i++) {
                    if (mRecordsBean.getSkuList().get(i).getSkuId() == mRecordsBean.getTargetSkuList().get(0).getSkuId()) {
                        mRecordsBean.getSkuList().get(i).setCount("1");
                        break;
                    }
                }
            }

            //没有数据
            SaleProductListEntity.RecordsBean bean = CloneUtils.clone(mRecordsBean);
            lisSaleData.add(0, bean);
        } else {
            //有数据
            if (indexPos != 0) {
                // Swaps rather than moves, so the scanned product goes to the top and the former
                // first item takes its old slot. For example, [A,B,C] with C scanned becomes
                // [C,B,A].
                Collections.swap(lisSaleData, indexPos, 0);
            }
        }
        //这里跟新数据
        saleDataLiveData.postValue(CloneUtils.deepCopy(lisSaleData));
    }

    /**
     * 重置数据
     */
    private void restData() {
        //清空数据
        initData();
        payType = "1";
        memberDataBean = null;
        initMemberData();
        lisSaleData.clear();
        initTotalData();
    }

    /**
     * 初始化会员搜索适配器
     */

    private void initSearchMemberAdapter() {
        // The first reply after the popup opens creates and attaches the adapter, and later
        // replies only swap its data. Picking a member closes the popup, updates the member label
        // and recomputes totals.
        try {
            if (lisMemberSearch == null) {
                return;
            }
            notAnyRecordMember.setVisibility(View.GONE);
            recyclerViewMember.setVisibility(View.VISIBLE);
            if (mSearchMemberAdapter == null) {
                LinearLayoutManager categGridManager = new LinearLayoutManager(getActivity());
                categGridManager.setOrientation(LinearLayoutManager.VERTICAL);
                mSearchMemberAdapter = new SearchMemberListAdapter(getActivity(), lisMemberSearch);
                categGridManager.setSmoothScrollbarEnabled(true);
                recyclerViewMember.setNestedScrollingEnabled(false);
                recyclerViewMember.setHasFixedSize(true);
                recyclerViewMember.setLayoutManager(categGridManager);
                recyclerViewMember.setAdapter(mSearchMemberAdapter);
                mSearchMemberAdapter.setItemListener(new SearchMemberListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(MemberDataBean itemBean) {
                        hideSoftInput();
                        memberDataBean = itemBean;
                        CommonDialogUtils.dismissPoup();
                        initMemberData();
                        //刷新数据
                        initTotalData();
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
     * 初始化员工搜索适配器
     */

    private void initSearchStaffAdapter() {
        // Same create-once, then setDatas scheme as the member adapter. Picking a staff member
        // replaces staffItemBean and the label, but does not recompute totals.
        try {
            if (lisStaffSearch == null) {
                return;
            }
            notAnyRecord.setVisibility(View.GONE);
            recyclerViewSraff.setVisibility(View.VISIBLE);
            if (mSearchStaffAdapter == null) {
                LinearLayoutManager categGridManager = new LinearLayoutManager(getActivity());
                categGridManager.setOrientation(LinearLayoutManager.VERTICAL);
                mSearchStaffAdapter = new SearchStaffListAdapter(getActivity(), lisStaffSearch);
                categGridManager.setSmoothScrollbarEnabled(true);
                recyclerViewSraff.setNestedScrollingEnabled(false);
                recyclerViewSraff.setHasFixedSize(true);
                recyclerViewSraff.setLayoutManager(categGridManager);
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

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == RESULT_SELECT_PROD) {
            List<SaleProductListEntity.RecordsBean> recordsBeanList = (List<SaleProductListEntity.RecordsBean>) data.getSerializable(KEY_SELECT_PROD);
            List<SaleProductListEntity.RecordsBean> recordBeanListClone = CloneUtils.deepCopy(recordsBeanList);
            notifyChoseData(recordBeanListClone);
        } else if (resultCode == RESULT_COMPOSE_PAY) {//重置信息
            restData();
        }
    }

    //通知刷新商品数据
    private void notifyChoseData(List<SaleProductListEntity.RecordsBean> saleProductListEntity) {
        lisSaleData.clear();
        for (int i = 0; i < saleProductListEntity.size(); i++) {
            //筛选不为空的数据
            SaleProductListEntity.RecordsBean saleProdBean = CloneUtils.clone(saleProductListEntity.get(i));
            List<SaleProductListEntity.RecordsBean.SkuListBean> skuBeanlist = new ArrayList<>();
            int countTotal = 0;
            for (int j = 0; j < saleProdBean.getSkuList().size(); j++) {
                skuBeanlist.add(CloneUtils.clone(saleProdBean.getSkuList().get(j)));
                if (!TextUtils.isEmpty(saleProdBean.getSkuList().get(j).getCount()) && !saleProdBean.getSkuList().get(j).getCount().equals("0")) {
                    countTotal += Integer.parseInt(saleProdBean.getSkuList().get(j).getCount());

                }


            }

            if (countTotal > 0) {
                saleProdBean.setSkuList(skuBeanlist);
                lisSaleData.add(saleProdBean);
            }
        }
        if (lisSaleData != null) {
            initTotalData();
            //跟新页面到底
            scrollBottom();

        }
    }
    /**
     * Value read from menu 5's perms in initData. 0 lets the title-bar button open the return
     * receipt list.
     */
    private int orderReturnList;
    /**
     * Both permissions default to true, so without cached login info neither the receipt list nor
     * the return button is blocked.
     */
    private boolean isOrder = true;
    private boolean isReturn = true;


    /**
     * 更新合计金额等数据
     */

    long totalCount = 0;
    /**
     * Refund amount scaled by 100 from the amount field's text. totalShouldfu is the computed
     * retail total on the same scale, and totalCount is the number of units.
     */
    long totalfu = 0;
    long totalShouldfu = 0;

    /**
     * Rebuilds returnGoodsList from lisSaleData each call. Only SKUs with a parsable positive
     * count add rows. An empty selection shows just the "选择商品" placeholder and an empty price.
     */
    private void initTotalData() {
        returnGoodsList.clear();
        if (lisSaleData == null || lisSaleData.isEmpty()) {
            tvSalePrice.setText("");
            tvSaleNum.setText("选择商品");
        } else {
            totalCount = 0;
            totalShouldfu = 0;
            totalfu = 0;

            for (SaleProductListEntity.RecordsBean saleProdBean : lisSaleData) {
                long countTotal = 0;
                for (int i = 0; i < saleProdBean.getSkuList().size(); i++) {
                    SaleProductListEntity.RecordsBean.SkuListBean skuBean = saleProdBean.getSkuList().get(i);
                    if (!TextUtils.isEmpty(skuBean.getCount()) && Long.parseLong(skuBean.getCount()) > 0) {
                        countTotal = countTotal + Long.parseLong(skuBean.getCount());
                        //计算应付金额
                        long price = saleProdBean.getRetailPrice();
                        // Each SKU adds count × the product's retailPrice, since the price is per
                        // product rather than per SKU. For example, retailPrice 1500 with SKU
                        // counts 2 and 1 gives countTotal 3, totalShouldfu 4500 and two rows.
                        totalShouldfu = (long) (totalShouldfu + DoubleUtil.mul(Long.parseLong(skuBean.getCount()), price));
                        ReturnProdItemBean itemBean = new ReturnProdItemBean();
                        itemBean.setProductName(saleProdBean.getProductName());
                        itemBean.setProductId(saleProdBean.getProductId());
                        itemBean.setColourName(skuBean.getColourName());
                        itemBean.setSkuId(skuBean.getSkuId());
                        itemBean.setSizeName(skuBean.getSizeName());
                        itemBean.setPrice(saleProdBean.getRetailPrice());
                        itemBean.setImg(saleProdBean.getImg());
                        itemBean.setImgList(saleProdBean.getImgList());
                        itemBean.setCount(skuBean.getCount());
                        returnGoodsList.add(itemBean);

                    }
                }
                totalCount += countTotal;

            }
            // The refund amount starts equal to the computed total. The setText below also fires
            // the field's watcher, which parses the formatted text back into totalfu.
            totalfu = totalShouldfu;

            etWholeDiscoutPrice.setText(StringUtil.formatAmountFen2Yuan(totalfu + ""));
            // Clamped after totalfu was copied, so a negative total reaches the price label and
            // the pay popup header as 0 but not the refund amount.
            if (totalShouldfu < 0) {
                totalShouldfu = 0;
            }

            String numText = "选择商品" + "(" + totalCount + ")";
            // Indices 5 and length-1 bracket the count, because the prefix plus "(" is five
            // characters and the last character is ")".
            setTextColor(tvSaleNum, 5, numText.length() - 1, numText);
            tvSalePrice.setText("￥" + StringUtil.formatAmountFen2Yuan(totalShouldfu + ""));
        }
        initSaleDataListAdapter();
    }

    //点击叉的时候清除对应sku的数量
    private void cleanItem(int position) {
        for (int i = 0; i < lisSaleData.size(); i++) {
            for (int j = 0; j < lisSaleData.get(i).getSkuList().size(); j++) {
                SaleProductListEntity.RecordsBean.SkuListBean skubean = lisSaleData.get(i).getSkuList().get(j);
                if (!TextUtils.isEmpty(skubean.getCount())) {
                    if (skubean.getSkuId() == returnGoodsList.get(position).getSkuId()) {
                        lisSaleData.get(i).getSkuList().get(j).setCount("");
                        break;
                    }
                }
            }
        }
    }

    /**
     * 初始化数据列表适配器
     */
    private void initSaleDataListAdapter() {
        // The list and the pay panel are shown only while at least one row exists.
        if (returnGoodsList.isEmpty()) {
            recyclerSelectProdList.setVisibility(View.GONE);
            linPayInfo.setVisibility(View.GONE);

        } else {
            recyclerSelectProdList.setVisibility(View.VISIBLE);
            linPayInfo.setVisibility(View.VISIBLE);
        }
        // The adapter is created once and bound to returnGoodsList. Later calls pass the same list
        // through setDatas after initTotalData has refilled it.
        if (returnGoodsAdapter == null) {
            LinearLayoutManager categGridManager = new LinearLayoutManager(getActivity());
            categGridManager.setOrientation(LinearLayoutManager.VERTICAL);
            returnGoodsAdapter = new ReturnDataListAdapter(requireActivity(), returnGoodsList);
            categGridManager.setSmoothScrollbarEnabled(true);
            recyclerSelectProdList.setNestedScrollingEnabled(false);
            recyclerSelectProdList.setHasFixedSize(true);
            recyclerSelectProdList.setLayoutManager(categGridManager);
            recyclerSelectProdList.setAdapter(returnGoodsAdapter);
            scrollBottom();
            returnGoodsAdapter.setItemListener(new ReturnDataListAdapter.ItemListener() {
                @Override
                public void onItemClick(int pos, ReturnProdItemBean itemBean) {

                }

                @Override
                public void onItemPicClick(ReturnProdItemBean itemBean) {
                    // Each image entry is cut at its first comma. For example, "a.jpg,b.jpg"
                    // previews as "a.jpg". The result goes through getThumbnailUrl with 2, and the
                    // preview opens at the first image.
                    try {
                        List<LocalMedia> selectList = new ArrayList<>();
                        List<String> imgListSub = itemBean.getImgList();
                        if (imgListSub != null && imgListSub.size() > 0) {
                            for (int i = 0; i < imgListSub.size(); i++) {
                                String imgUrl = imgListSub.get(i);
                                String mainUrl;
                                if (imgListSub.get(i).contains(",")) {
                                    mainUrl = imgUrl.substring(0, imgListSub.get(i).indexOf(","));
                                } else {
                                    mainUrl = imgListSub.get(i);
                                }
                                LocalMedia media = new LocalMedia();
                                String url = PictureParameterStyleUtils.getThumbnailUrl(mainUrl, 2);
                                media.setPath(url);
                                media.setCut(false);
                                selectList.add(media);
                            }
                            PictureSelector.create(ReturnProductFragment.this)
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
                public void onItemDeleteClick(int position, ReturnProdItemBean itemBean) {
                    // Clears that SKU's count in lisSaleData, then rebuilds rows and totals. The
                    // product record itself stays in the selection.
                    cleanItem(position);
                    initTotalData();
                }
            });
        } else {
            returnGoodsAdapter.setDatas(returnGoodsList);
        }
    }

    /**
     * 滚动到底部
     */
    private void scrollBottom() {
        // Posted to the view's queue so the scroll runs after the new rows have been laid out. An
        // immediate fullScroll could stop short.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });

    }

    /**
     * 显示输入SKU数量的对话框
     *
     * @param itemBean
     */
    private void initInputProdStockData(SaleProductListEntity.RecordsBean itemBean) {
        // The grid is built from mRecordsBean, not from itemBean. The only caller passes
        // mRecordsBean, so both refer to the same product.
        if (itemBean == null) {
            return;
        }
        columBeanListSku = getSkuSelectData();
        //先取消对话框,再显示输入数量的对话框
        CommonDialogUtils.dismiss();
        showInputProdStockDialog(columBeanListSku, itemBean);
    }

    /**
     * 铺货输入SKU的信息
     *
     * @param stockAttrBeanList
     * @param productInfoListBean
     */

    private void showInputProdStockDialog(List<StockAttrBean> stockAttrBeanList, SaleProductListEntity.RecordsBean productInfoListBean) {
        // The quantity dialog fills the screen width and the screen height minus the title height,
        // using the display size.
        int dialog_width = requireActivity().getWindowManager().getDefaultDisplay().getWidth();
        int dialog_heigh = requireActivity().getWindowManager().getDefaultDisplay().getHeight() - getTitleHeigh();
        new InputProdStockDialogUtils(requireActivity()).showProdStockDialog("ReturnProductFragment", rlRootlayout, dialog_width, dialog_heigh, true, true, stockAttrBeanList, productInfoListBean, new InputProdStockDialogUtils.OnProdStockLisener() {
            @Override
            public void onProdStockLisener(List<StockAttrBean> stockAttrBeanList, boolean isOneButton) {

                // Copies each grid cell's count into the SKU whose colour id equals the row's
                // specsAttrId and whose size id equals the cell's specsAttrId. Empty cells and "-"
                // cells are skipped. These writes change the scanned record mRecordsBean itself.
                for (StockAttrBean stockAttrBean : columBeanListSku) {
                    List<AttrItemBean> attrItemBeanList = stockAttrBean.getListRow();
                    for (AttrItemBean attrItemBean : attrItemBeanList) {
                        if (!TextUtils.isEmpty(attrItemBean.getCount()) && !attrItemBean.getCount().equals("-")) {
                            for (int i = 0; i < productInfoListBean.getSkuList().size(); i++) {
                                int colorId = productInfoListBean.getSkuList().get(i).getColourId();
                                int sizeId = productInfoListBean.getSkuList().get(i).getSizeId();
                                int colorIdnew = stockAttrBean.getSpecsAttrId();
                                int sizeIdnew = attrItemBean.getSpecsAttrId();
                                if (colorId == colorIdnew && sizeId == sizeIdnew) {
                                    productInfoListBean.getSkuList().get(i).setCount(attrItemBean.getCount());
                                }
                            }
                        }

                    }
                }

                SaleProductListEntity.RecordsBean recordsBeanClone = CloneUtils.clone(productInfoListBean);

                //判断已选择中是否存在当前的商品
                boolean isdata = false;
                // An existing entry for the product is removed and a new one is added at the end,
                // keeping only SKUs with non-empty, non-"0" counts. If those counts sum to 0, the
                // product leaves the selection.
                if (lisSaleData.size() > 0) {
                    for (int i = 0; i < lisSaleData.size(); i++) {
                        SaleProductListEntity.RecordsBean bean = lisSaleData.get(i);
                        if (bean.getProductId() == recordsBeanClone.getProductId()) {
                            isdata = true;
                            lisSaleData.remove(i);
                            break;
                        }

                    }
                    if (isdata) {
                        SaleProductListEntity.RecordsBean saleProdBean = CloneUtils.clone(recordsBeanClone);
                        List<SaleProductListEntity.RecordsBean.SkuListBean> skuBeanlist = new ArrayList<>();
                        int countTotal = 0;
                        for (int j = 0; j < saleProdBean.getSkuList().size(); j++) {
                            if (!TextUtils.isEmpty(saleProdBean.getSkuList().get(j).getCount()) && !saleProdBean.getSkuList().get(j).getCount().equals("0")) {
                                skuBeanlist.add(CloneUtils.clone(saleProdBean.getSkuList().get(j)));
                                countTotal += Integer.parseInt(saleProdBean.getSkuList().get(j).getCount());
                            }
                        }
                        if (countTotal > 0) {
                            saleProdBean.setSkuList(skuBeanlist);
                            lisSaleData.add(saleProdBean);
                        }

                    } else {
                        // A product not yet selected is added with all of its SKUs, including
                        // those without counts. initTotalData skips the empty ones when building
                        // rows.
                        SaleProductListEntity.RecordsBean saleProdBean = CloneUtils.clone(recordsBeanClone);
                        lisSaleData.add(saleProdBean);
                    }
                } else {
                    SaleProductListEntity.RecordsBean saleProdBean = CloneUtils.clone(recordsBeanClone);
                    lisSaleData.add(saleProdBean);
                }


                initTotalData();

            }
        });
    }


    //会员的点击删除后

    private void initMemberData() {
        // With no member, shows the arrow icon and an empty name, which makes the icon open the
        // picker. With a member, shows "name(mobile)", or just the name when the mobile is empty,
        // plus the delete icon.
        try {
            if (memberDataBean == null) {
                ivMemberDelete.setImageResource(R.mipmap.ic_right_gray);
                tvMemberName.setText("");
            } else {
                if (TextUtils.isEmpty(memberDataBean.getMobile())) {
                    tvMemberName.setText(memberDataBean.getMemberName());
                } else {
                    tvMemberName.setText(memberDataBean.getMemberName() + "(" + memberDataBean.getMobile() + ")");
                }
                ivMemberDelete.setImageResource(R.mipmap.ic_delete_info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //根据获取的商品数据进行赋值确定商品的格式
    private List<StockAttrBean> getSkuSelectData() {
        // Builds one row per colour of mRecordsBean, each holding one cell per size. A cell takes
        // the count and stock of the SKU with matching colour and size ids. For example, 2 colours
        // × 3 sizes gives 2 rows of 3 cells, and combinations with no SKU carry no count or stock.
        List<StockAttrBean> stockAttrBeanList = new ArrayList<>();
        List<AttrItemBean> colourList = mRecordsBean.getColours();
        List<AttrItemBean> sizeList = mRecordsBean.getSizes();
        List<SaleProductListEntity.RecordsBean.SkuListBean> skulist = mRecordsBean.getSkuList();
        for (int i = 0; i < colourList.size(); i++) {
            AttrItemBean colourAttrItemBean = colourList.get(i);
            StockAttrBean stockAttrBean1 = new StockAttrBean();
            List<AttrItemBean> attrItemBeanList1 = new ArrayList<>();
            stockAttrBean1.setSpecsAttrId(colourAttrItemBean.getSpecsAttrId());
            stockAttrBean1.setAttrName(colourAttrItemBean.getAttrName());
            stockAttrBean1.setSpecsAttrId(stockAttrBean1.getSpecsAttrId());
            for (int j = 0; j < sizeList.size(); j++) {
                AttrItemBean sizeAttritemBean = sizeList.get(j);
                AttrItemBean itemBean = new AttrItemBean();
                itemBean.setAttrName(sizeAttritemBean.getAttrName());
                itemBean.setSpecsAttrId(sizeAttritemBean.getSpecsAttrId());

                if (skulist != null) {
                    for (SaleProductListEntity.RecordsBean.SkuListBean skuBean : skulist) {
                        if (colourAttrItemBean.getSpecsAttrId() == skuBean.getColourId() && sizeAttritemBean.getSpecsAttrId() == skuBean.getSizeId()) {
                            if (!TextUtils.isEmpty(skuBean.getCount())) {
                                itemBean.setCount(skuBean.getCount());
                            }
                        }
                    }

                    for (SaleProductListEntity.RecordsBean.SkuListBean skuBean : skulist) {
                        if (colourAttrItemBean.getSpecsAttrId() == skuBean.getColourId() && sizeAttritemBean.getSpecsAttrId() == skuBean.getSizeId()) {
                            itemBean.setStock(skuBean.getStock() + "");
                        }
                    }

                }


                attrItemBeanList1.add(itemBean);
            }
            stockAttrBean1.setListRow(attrItemBeanList1);

            stockAttrBeanList.add(stockAttrBean1);
        }
        return stockAttrBeanList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the product scan with data triggers a lookup. The scanned text
        // is read from the "result" extra.
        if (resultCode == RESYLT_CODE_SCAN) {
            if (data != null && requestCode == REQUEST_CODE_SCAN) {
                //根据获取的条码查询商品
                searchProdList(data.getStringExtra("result"));
            }
        }
    }

    private void searchProdList(String barCode) {
        if (mPresenter != null) {
            // Looks up products by the scanned code with 1 and 100 and no further filters. The
            // reply is handled under code 150.
            mPresenter.salesProdList(mContext, 1, 100, barCode, null, null, null, null);
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
