/*
 * Runs a member stored-value top-up screen, from entering amounts through payment to an optional
 * receipt print. The member's identity, balance and points arrive as Intent extras, and three
 * presenters report results back through onPresenterResult, which switches on a result key. A
 * top-up first creates a recharge order through mPresenter.memberRecharge. Non-scan payment types
 * finish right after the order is created. Scan payment (type 7) opens a QR scanner, sends the
 * scanned code to rechargePay, then polls receiveQueryStatus on a countdown timer until the status
 * settles. Recently used recharge/give pairs are kept as JSON in SharedPreferences and shown as
 * tappable chips.
 */
package com.quarotro.wholesale.page.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.member.EmpAdapter;
import com.quarotro.wholesale.adapter.member.PaymentTypesAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.EmployeeBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.bean.PaymentTypeBean;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.bean.RechargeOrderBean;
import com.quarotro.wholesale.bean.RechargeRule;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.iview.IStaffManage;
import com.quarotro.wholesale.page.member.rechargerule.RechargeRuleAdapter;
import com.quarotro.wholesale.page.mine.payment.ProgressDownCountTimer;
import com.quarotro.wholesale.page.print.PrintMemberLable;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.presenter.StaffManagerPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.EditLimitUtils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.util.SignatureUtil;
import com.quarotro.wholesale.widget.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 储值充值
 */
public class MemberRechargeActivity extends BaseActivity implements IMemberManage.View, IStaffManage.View, IPayView.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_emp)
    TextView tvEmp;
    @BindView(R.id.et_amount)
    ClearEditText etAmount;
    @BindView(R.id.et_given_amount)
    ClearEditText etGivenAmount;
    @BindView(R.id.rb_recharge_rule)
    RecyclerView rvRechargeRule;
    @BindView(R.id.check_box_bcp)
    CheckBox checkBoxPrint;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    /**
     * Member data from the launching Intent. memberId is parsed with Integer.parseInt when the
     * order is created, so it must hold a numeric string by then.
     */
    private String memberId;
    private String mobile;
    private long point;

    /**
     * 授权码
     */
    private String authCode;
    /**
     * 下单接口返回参数
     */
    private String rechargeOrderId;
    /**
     * Set together with rechargeOrderId from the order-creation result. Both are sent to
     * rechargePay after a scan.
     */
    private String rechargeOrderNo;
    /**
     * 支付查询id
     */
    private String orderNo;

    /**
     * Drives status polling for scan payments. When it runs out it shows the failure dialog, and
     * it is cancelled on success, on failure or in onDestroy.
     */
    private ProgressDownCountTimer progressDownCountTimer;//计时器

    /**
     * Staff picker popup. A pick sets empId, empType and empName and writes the name into tvEmp.
     */
    private PopupWindow empWindow;
    private EmpAdapter empAdapter;
    private int empWidth;
    /**
     * Employee id of the logged-in user, read from the login cache. It is used to preselect that
     * employee once the staff list arrives, and stays -1 if the cache is empty.
     */
    private int infoEmpId = -1;
    private List<EmployeeBean> employeeBeanList = new ArrayList<>();
    private TextView tvEmpTips;
    /**
     * -1 means no employee has been chosen, and the recharge click refuses to proceed in that
     * state.
     */
    private int empId = -1;
    private int empType = -1;
    private String empName = "";

    private PopupWindow payWindow; //支付选项
    private PaymentTypesAdapter payAdapter;
    private int payWidth;
    private List<PaymentTypeBean> payList = new ArrayList<>();
    /**
     * -1 means no payment type has been chosen. Value 7 is the scan option, which is added to
     * payList only after the merchant audit check passes.
     */
    private int payType = -1;

    private PayPresenterImpl payPresenter;
    /**
     * True once the merchant detail reports audit status 1. This is the condition for offering the
     * scan payment type.
     */
    private boolean openScan = false;

    /**
     * Gates polling so only one status query is in flight. It is cleared when a query is sent and
     * set back to true when a query result (key 240) arrives.
     */
    private boolean isCountTimer = true;
    private boolean payAuth = false;

    private MemberManagerPresenterImpl mPresenter;
    private StaffManagerPresenterImpl managerPresenter;

    private String memberName;
    private RechargeRuleAdapter rechargeRuleAdapter;
    private ThreadPool threadPool;
    /**
     * Base amount for the printed balance. The new printed balance is this value plus the entered
     * amount times 100.
     */
    private long totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_recharge);
        ButterKnife.bind(this);

        payPresenter = new PayPresenterImpl(this);
        mPresenter = new MemberManagerPresenterImpl(this);
        managerPresenter = new StaffManagerPresenterImpl(this);
        setStatusBar();
        initAll();
    }

    @Override
    public void initView() {
        super.initView();

        tvTitleName.setText("会员充值");
        memberId = getIntent().getStringExtra("memberId");
        mobile = getIntent().getStringExtra("mobile");
        memberName = getIntent().getStringExtra("memberName");
        // The displayed balance comes from the "balance" extra, while the printed balance starts
        // from the separate "totalAmount" extra.
        long balance = getIntent().getLongExtra("balance", 0);
        tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(balance + ""));
        totalAmount = getIntent().getLongExtra("totalAmount", 0);
        point = getIntent().getLongExtra("point", 0);
        initEmpWindow();
        initPayWindow();
        initTrol();
        threadPool = ThreadPool.getInstantiation();
    }

    /**
     * Builds the staff popup around employeeBeanList. The list is filled later by the staff search
     * result (key 218), and the adapter starts with no highlighted row (-1).
     */
    private void initEmpWindow() {
        View v = PopupWindowUtils.getView(mContext, R.layout.window_emp);
        empWindow = PopupWindowUtils.createPopupWindow(v);
        // Showing the popup dims the window to 0.5, so dismissing it must restore full brightness
        // here.
        empWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindowUtils.darkenBackground(getWindow(), 1f);
            }
        });
        empAdapter = new EmpAdapter(R.layout.item_window_product, employeeBeanList);
        empAdapter.setDefaultPosition(-1);
        tvEmpTips = v.findViewById(R.id.tv_tips);

        RecyclerView rv = v.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(empAdapter);
        // The position indexes employeeBeanList directly, which holds only enabled employees.
        empAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                empAdapter.setClickLocation(position);
                EmployeeBean employeeBean = employeeBeanList.get(position);

                empId = employeeBean.getEmpId();
                empType = employeeBean.getEmpType();
                empName = employeeBean.getEmpName();
                tvEmp.setText(employeeBean.getEmpName());
                empWindow.dismiss();
            }
        });
        // The measured popup width is used when showing the popup, to shift it left of the tvEmp
        // anchor.
        empWidth = PopupWindowUtils.getMeasuredWidth(v);
    }

    /**
     * Fills the four fixed payment types (codes 1, 2, 4, 5) and reuses the staff-popup layout for
     * the payment popup. The scan type 7 may be inserted at the top later by the key 235 result.
     */
    private void initPayWindow() {
        payList.add(new PaymentTypeBean("现金", 1));
        payList.add(new PaymentTypeBean("刷卡", 2));
        payList.add(new PaymentTypeBean("微信", 4));
        payList.add(new PaymentTypeBean("支付宝", 5));
        View v = PopupWindowUtils.getView(mContext, R.layout.window_emp);
        payWindow = PopupWindowUtils.createPopupWindow(v);
        payWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindowUtils.darkenBackground(getWindow(), 1f);
            }
        });
        payAdapter = new PaymentTypesAdapter(R.layout.item_window_product, payList);
        payAdapter.setDefaultPosition(-1);

        RecyclerView rv = v.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                payAdapter.setClickLocation(position);
                PaymentTypeBean paymentTypeBean = payList.get(position);
                tvPay.setText(paymentTypeBean.getName());
                payType = paymentTypeBean.getType();
                payWindow.dismiss();
            }
        });
        payWidth = PopupWindowUtils.getMeasuredWidth(v);
    }

    /**
     * Sets up a 30000 ms countdown with a 300 ms step. onStart sends the first status query. Each
     * tick sends another query only if the previous result has come back (isCountTimer true).
     */
    private void initTrol() {
        progressDownCountTimer = new ProgressDownCountTimer(mContext,
                30000L, 300L, new ProgressDownCountTimer.DownCountListener() {
            @Override
            public void onFinish() {
                // Timeout with no settled status is treated as a failed payment, and the user can
                // retry the scan or leave.
                saleFail("支付失败");
            }

            @Override
            public void onTick(long l) {
                if (isCountTimer) {
                    isCountTimer = false;
                    receiveQueryStatus();
                }
            }

            @Override
            public void onStart() {
                // Clearing the flag before querying keeps the next tick from firing a duplicate
                // query until key 240 sets it back.
                isCountTimer = false;
                receiveQueryStatus();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // An empty keyword requests the staff list, which is answered through key 218.
        managerPresenter.empSearch(mContext, "");
        // The logged-in employee id lets the staff list preselect the current user.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null)
            infoEmpId = loginInfoBean.getEmpId();

        // Starts a chain: a permission result (key 253) may request merchant details (key 235),
        // which may enable scan payment.
        payPresenter.getPayPermission(mContext);
        initRechargeRuleView();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        etAmount.addTextChangedListener(rechargeAmountWatcher);
        etGivenAmount.addTextChangedListener(giveAmountWatcher);
    }

    /**
     * Keeps the recharge-rule chips in step with typing. rechargeRuleAdapter must already exist
     * before any text change fires this watcher.
     */
    private TextWatcher rechargeAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence editable, int i, int i1, int i2) {
            EditLimitUtils.nonzero(etAmount.getText(), editable);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The id format is "recharge-give", so typing 100 with 20 given selects the chip whose
            // id is "100-20", if one exists.
            String selectId = editable.toString().trim() +
                    "-" + etGivenAmount.getText().toString().trim();
            rechargeRuleAdapter.setSelectID(selectId, true);

        }
    };


    private TextWatcher giveAmountWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence editable, int i, int i1, int i2) {
            EditLimitUtils.nonzero(etGivenAmount.getText(), editable);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Mirrors the recharge-amount watcher with this field's new text as the give part of
            // the id.
            String giveAmount = editable.toString().trim();
            String selectId = etAmount.getText().toString().trim() + "-" + giveAmount;
            rechargeRuleAdapter.setSelectID(selectId, true);
        }
    };

    /**
     * Handles back, the two pickers and the recharge button. The recharge branch validates the
     * input, locks the button, fills printData and creates the order.
     */
    @OnClick({R.id.ic_prod_back, R.id.tv_emp, R.id.tv_pay, R.id.tv_recharge})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_emp:
                // Showing the popup dims the background to half brightness, and its dismiss
                // listener restores it.
                empWindow.showAsDropDown(tvEmp, -empWidth - 22, -20, Gravity.END);
                PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                break;
            case R.id.tv_pay:
                payWindow.showAsDropDown(tvPay, -payWidth - 22, -20, Gravity.END);
                PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                break;
            case R.id.tv_recharge:
                // isFastClick screens out rapid repeat taps before any validation runs.
                if (isFastClick()) return;
                String amount = etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    showCustomToast("请输入充值金额");
                    break;
                }

                BigDecimal bigAmount = new BigDecimal(amount);
                // Limits that apply only to scan payment: a zero amount and amounts above 10000000
                // are rejected. Cash and other types skip these checks.
                if (payType == 7) {//扫码支付
                    if (bigAmount.doubleValue() == 0) {
                        showCustomToast("扫码收款充值金额不能为0");
                        break;
                    }
                    if (bigAmount.doubleValue() > 10000000) {
                        showCustomToast("金额超出支付限额");
                        break;
                    }
                }
                // The employee check runs after the scan limits, so a scan-amount error is
                // reported first.
                if (empId == -1) {
                    showCustomToast("请选择店员");
                    break;
                }

                if (payType == -1) {
                    showCustomToast("请选择充值方式");
                    break;
                } else if (payType == 7 && amount.contains("-")) {
                    showCustomToast("充值金额为负，不能使用扫码支付");
                    return;
                }

                //防止重复提交
                tvRecharge.setEnabled(false);
                String givenAmount = etGivenAmount.getText().toString().trim();
                // Entered amounts are whole units multiplied by 100 before formatting. For
                // example, "50" is passed to StringUtil.formatAmountFen2Yuan as "5000".
                printData.put("amount", StringUtil.formatAmountFen2Yuan(Integer.parseInt(amount) * 100 + ""));
                printData.put("memberName", memberName);

                printData.put("payType", payType);
                if (!TextUtils.isEmpty(givenAmount))
                    printData.put("present", StringUtil.formatAmountFen2Yuan(Integer.parseInt(givenAmount) * 100 + ""));
                else printData.put("present", "0.00");
                printData.put("employeeName", empName);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                printData.put("makeTime", sdf.format(curDate));
                printData.put("point", String.valueOf(point));
                // For example, totalAmount 20000 plus amount "50" gives 20000 + 5000 = 25000 for
                // the printed balance.
                long balance = totalAmount + Integer.parseInt(amount) * 100;
                printData.put("balance", StringUtil.formatAmountFen2Yuan(balance + ""));
                // The order id passed is the device id joined to empId with "-". The result
                // arrives as key 214, which either opens the scanner or completes the top-up.
                mPresenter.memberRecharge(mContext, Integer.parseInt(memberId), mobile,
                        memberName, amount, givenAmount, SignatureUtil.getDevicesId() + "-" + empId,
                        empId, empType, payType);
                break;
        }
    }

    /**
     * Receipt fields collected at the recharge click and printed by reset after the top-up
     * succeeds.
     */
    Map<String, Object> printData = new HashMap<>();

    /**
     * Prints only when a ticket printer is connected. Printing runs on a ThreadPool task so the UI
     * thread is not blocked, and an encoding failure is only logged.
     */
    public void btnReceiptPrint(Map<String, Object> printData) {
        final Map<String, Object> finalPrintData = printData;
        if (PrinterBlue.isTicketConnect()) {
            threadPool = ThreadPool.getInstantiation();

            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        PrintMemberLable.sendReceiptWithResponse(MemberRechargeActivity.this.mContext, MemberRechargeActivity.this, finalPrintData);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    /**
     * 会员储值充值
     */
    private void memberRechargePay() {
        // authCode is included only after a scan has produced one. The order id and number come
        // from the key 214 result, and the reply arrives as key 250.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(authCode))
            map.put("authCode", authCode);
        map.put("rechargeOrderId", rechargeOrderId);
        map.put("rechargeOrderNo", rechargeOrderNo);
        payPresenter.rechargePay(mContext, map);
    }

    /**
     * 接收端接收状态查询
     */
    private void receiveQueryStatus() {
        // Without an orderNo from the key 250 result there is nothing to poll, so timer ticks
        // before that do nothing.
        if (TextUtils.isEmpty(orderNo)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        payPresenter.receiveQueryStatus(mContext, map);
    }

    /**
     * code 0 means success. Each key identifies which presenter call finished, and the branches
     * move the recharge flow forward, retry it or report failure.
     */
    @Override
    public void onPresenterResult(int key, int code, Bundle bundle) {
        if (code == 0) {
            //成功
            switch (key) {
                case 218:
                    // Staff list result: keeps only employees whose enable flag is 1 and
                    // preselects the logged-in employee.
                    if (bundle != null && bundle.containsKey(StaffManagerPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonResp = (CommonRespBean) bundle.getSerializable(StaffManagerPresenterImpl.KEY_DISPOSABLE);

                        if (commonResp != null) {
                            List<EmployeeBean> list = (List<EmployeeBean>) commonResp.getData();
                            employeeBeanList.clear();

                            for (EmployeeBean bean : list) {
                                if (bean.getEnable() == 1)
                                    employeeBeanList.add(bean);
                            }
                            //设置选中状态
                            int index = 0;
                            // index counts up to the matching employee. When nothing matches, the
                            // loop ends with index equal to the list size and empId stays as it
                            // was.
                            for (EmployeeBean bean : employeeBeanList) {
                                if (infoEmpId == bean.getEmpId()) {
                                    //登录店员默认选中
                                    empId = infoEmpId;
                                    empType = bean.getEmpType();
                                    tvEmp.setText(bean.getEmpName());
                                    empName = bean.getEmpName();
                                    break;
                                }
                                index++;
                            }
                            empAdapter.setDefaultPosition(index);
                            empAdapter.notifyDataSetChanged();

                            if (employeeBeanList.size() == 0) {
                                // An empty filtered list shows the tips text in the popup instead
                                // of rows.
                                tvEmpTips.setVisibility(View.VISIBLE);
                            } else {
                                tvEmpTips.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 214:
                    if (bundle != null) {
                        RechargeOrderBean order = (RechargeOrderBean) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (order != null) {
                            // The order was created. Its id and number are kept for rechargePay.
                            rechargeOrderId = order.getRechargeOrderId();
                            rechargeOrderNo = order.getRechargeOrderNo();

                            // Scan payment continues in the scanner and onActivityResult. Every
                            // other type is already complete and goes straight to reset.
                            if (payType == 7) {//扫码收款

                                startScan();//弹出扫码页面
                            } else {
                                reset();
                            }
                        }
                    }
                    break;
                case 240:
                    if (bundle != null) {
                        ReceiveQueryBean queryBean = (ReceiveQueryBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (queryBean != null) {
                            // A result arrived, so the next timer tick may query again.
                            isCountTimer = true;
                            int status = queryBean.getStatus();
                            // Status 2 completes the top-up, while 6 and 8 stop polling and show
                            // the failure dialog. Any other status leaves the timer running so
                            // polling continues.
                            switch (status) {
                                case 2:
                                    progressDownCountTimer.cancelCount();
                                    reset();
                                    break;
                                case 6:
                                case 8:
                                    progressDownCountTimer.cancelCount();
                                    saleFail("支付失败");

                                    break;
                            }
                        }
                    }
                    break;
                case 250:
                    if (bundle != null) {
                        RechargeOrderBean bean = (RechargeOrderBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (bean != null) {
                            // Status 2 after a scan completes at once. Any other status keeps the
                            // order number and starts polling.
                            if (payType == 7) {
                                int status = bean.getStatus();
                                if (status == 2) {//支付成功
                                    reset();

                                } else {
                                    orderNo = bean.getRechargeOrderNo();
                                    progressDownCountTimer.startCount("支付处理中");
                                }

                            } else {
                                reset();
                            }
                        }
                    }
                    break;
                case 235:
                    if (bundle != null) {
                        PayRegisterDetialBean detialBean = (PayRegisterDetialBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (detialBean != null) {
                            PayRegisterDetialBean.MerchantDetailVOBean merchantDetailVO = detialBean.getMerchantDetailVO();
                            if (merchantDetailVO != null) {
                                // Scan payment is offered only when audit status is 1. It is
                                // inserted as the first item of the payment popup.
                                openScan = merchantDetailVO.getAuditStatus() == 1;
                                if (openScan) {
                                    payAdapter.addNewItem(0, new PaymentTypeBean("扫码收款", 7));
                                    payAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    break;
                case 253:
                    if (bundle != null && bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        // Merchant details are requested only when the permission flag is true,
                        // which leads on to key 235.
                        payAuth = bundle.getBoolean(PayPresenterImpl.KEY_DISPOSABLE);
                        if (payAuth)
                            payPresenter.payRegisterDetial(mContext);
                    }
                    break;

            }
        } else {
            //失败
            switch (key) {
                case 214:
                    // Order creation failed, so the button locked at the click is enabled again to
                    // allow a retry.
                    tvRecharge.setEnabled(true);

                    break;
                default:
                    // Failures other than the payment call (250) and the status query (240) only
                    // show the server message as a toast.
                    if (key != 250 && key != 240) {
                        if (bundle != null && bundle.containsKey("msg"))
                            showCustomToast(bundle.getString("msg"));
                    } else {
                        // A failed status query stops the countdown and resets the gate. Both 240
                        // and 250 failures open the retry dialog, but only when a message is
                        // present.
                        if (key == 240) {
                            progressDownCountTimer.cancelCount();
                            isCountTimer = true;
                        }
                        if (bundle != null && bundle.containsKey("msg"))
                            saleFail(bundle.getString("msg"));
                    }
                    break;
            }
        }
    }

    /**
     * 支付失败
     */
    private void saleFail(String msg) {
        // Cancel closes the dialog and leaves the screen. Confirm opens the scanner again, reusing
        // the same recharge order id and number for the next rechargePay.
        CommonDialogUtils.showCommonDialogPay(this, msg, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        //取消
                        tDialog.dismiss();
                        finish();
                        break;
                    case R.id.beta_confirm_button:
                        //确定
                        tDialog.dismiss();
                        startScan();
                        break;
                }
            }
        });
    }

    private void reset() {
        // When printing is requested but no printer is connected, a warning toast is shown and the
        // top-up still completes.
        if (checkBoxPrint.isChecked()) {
            if (!PrinterBlue.isTicketConnect()) {
                showCustomToast("请先连接小票打印机");
            } else {
                btnReceiptPrint(printData);
            }
        }
        // The amounts are saved as a quick-pick rule before the screen finishes with RESULT_OK.
        saveRechargeRule();

        showCustomToast("充值成功");
        setResult(RESULT_OK);
        finish();
    }

    private void saveRechargeRule() {
        String rechargeAmount = etAmount.getText().toString().trim();
        String giveAmount = etGivenAmount.getText().toString().trim();
        // Only non-negative pairs with both amounts present are stored. A cash top-up of "-50", or
        // one with no gift amount, is not remembered.
        boolean isSave = !TextUtils.isEmpty(rechargeAmount) &&
                !rechargeAmount.contains("-") && !TextUtils.isEmpty(giveAmount);
        if (isSave) {
            String tmpId = rechargeAmount + "-" + giveAmount;
            boolean contains = false;
            List<RechargeRule> rechargeRules = rechargeRuleAdapter.getData();
            for (RechargeRule rr : rechargeRules) {
                // Duplicate check by "recharge-give" id. A pair that is already stored is not
                // added again and its order is unchanged.
                if (tmpId.equals(rr.getId())) contains = true;
            }
            RechargeRule rule = new RechargeRule(tmpId, rechargeAmount, giveAmount);
            if (!contains) {
                // The new pair goes first, so the newest rules lead the list.
                rechargeRules.add(0, rule);
                List<RechargeRule> result;
                // Only the first 4 rules are persisted. With 4 stored and a new "200-30", the list
                // grows to 5 and the last (oldest) entry is dropped from storage.
                if (rechargeRules.size() > 4) {
                    result = rechargeRules.subList(0, 4);
                    String json = new Gson().toJson(result);
                    SharedPreferencesUtil.putString(MemberRechargeActivity.this,
                            SharedPreferencesUtil.buildKey(MemberRechargeActivity.this, "member_recharge_rule"), json);
                } else {
                    result = rechargeRules;
                    String json = new Gson().toJson(result);
                    SharedPreferencesUtil.putString(MemberRechargeActivity.this,
                            SharedPreferencesUtil.buildKey(MemberRechargeActivity.this, "member_recharge_rule"), json);
                }
            }
        }
    }

    private static final int REQUEST_CODE_CAPTURE = 1;

    /**
     * Opens the QR scanner. Its result is handled in onActivityResult with REQUEST_CODE_CAPTURE.
     */
    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtra("title", "将付款码置于框内即自动扫码");
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    /**
     * Sets up the horizontal chip list of saved rules. The list is shown only when the preference
     * key holds JSON.
     */
    private void initRechargeRuleView(){
        rechargeRuleAdapter = new RechargeRuleAdapter();
        rechargeRuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.iv_delete){
                    // Deleting a chip rewrites the stored JSON from the adapter's remaining data,
                    // so storage matches what is shown.
                    rechargeRuleAdapter.remove(i);
                    List<RechargeRule> data = rechargeRuleAdapter.getData();
                    String json = new Gson().toJson(data);
                    SharedPreferencesUtil.putString(MemberRechargeActivity.this,
                            SharedPreferencesUtil.buildKey(MemberRechargeActivity.this, "member_recharge_rule"), json);
                }
            }
        });
        rechargeRuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                RechargeRule rule = rechargeRuleAdapter.getItem(i);
                rechargeRuleAdapter.setSelectID(rule.getId(),true);

                    // The watchers are detached while both fields are filled. Otherwise setting
                    // the amount alone would reselect with the old gift value, for example
                    // "100-oldGive", before the gift field changes.
                    etAmount.removeTextChangedListener(rechargeAmountWatcher);
                    etGivenAmount.removeTextChangedListener(giveAmountWatcher);
                    etAmount.setText(rule.getRecharge());
                    etGivenAmount.setText(rule.getGive());
                    etAmount.addTextChangedListener(rechargeAmountWatcher);
                    etGivenAmount.addTextChangedListener(giveAmountWatcher);

            }
        });
        rvRechargeRule.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvRechargeRule.setAdapter(rechargeRuleAdapter);
        String rules = SharedPreferencesUtil.getString(this,
                SharedPreferencesUtil.buildKey(this, "member_recharge_rule"));
        if (!TextUtils.isEmpty(rules)) {
            rvRechargeRule.setVisibility(View.VISIBLE);
            // The stored JSON is a list of RechargeRule, read back with a TypeToken for the
            // generic list type.
            List<RechargeRule> rulesList = new Gson().fromJson(rules, new TypeToken<List<RechargeRule>>() {
            }.getType());
            rechargeRuleAdapter.setNewData(rulesList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAPTURE && data != null) {
            // The scanned code becomes the authCode for rechargePay.
            String result = data.getStringExtra("result");
            authCode = result;
            memberRechargePay();
        } else {
            // A cancelled or empty scan re-enables the recharge button. The order created earlier
            // is not used again unless another scan succeeds.
            tvRecharge.setEnabled(true);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown here stops ticks and the failure dialog from firing after the
        // screen is gone.
        progressDownCountTimer.cancelCount();
    }
}
