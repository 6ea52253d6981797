/*
 * A cash-register screen that turns keypad taps into an amount, lets the user pick an optional
 * member and a pay type, and then submits the collection. Digits go into sbAmount, and tvNumber
 * shows either that entry alone or, in add mode, the running total in tvTotalNumber plus the
 * entry. Member selection lives in a right-side drawer whose search field is debounced through
 * taskHandler. Both presenters reply through onPresenterResult, keyed by request code: a saved
 * order (239) either opens the code scanner or finishes, and a pending scanned payment (249)
 * starts a countdown that polls the order status (240/302) until success, failure or timeout.
 * reset and cancelPayment clear the same entry and order state, but only reset reports success.
 */
package com.quarotro.wholesale.page.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.returns.MemberChoiceAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.CollectionCallbackBean;
import com.quarotro.wholesale.bean.MemberSearchBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.bean.SXYQRCodeBean;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.page.mine.payment.OpenPaymentActivity;
import com.quarotro.wholesale.page.mine.payment.ProgressDownCountTimer;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.SignatureUtil;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyRadioGroup;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.zyyoona7.popup.EasyPopup;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for both presenters, so every server reply for members and payments arrives in
 * onPresenterResult and is told apart by its request code.
 */
public class CollectionActivity extends BaseActivity implements IMemberManage.View, IPayView.View {
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_title_order)
    ImageView ivTitleOrder;
    @BindView(R.id.rl_member_name)
    RelativeLayout rlMemberName;
    @BindView(R.id.iv_member_delete)
    ImageView ivMemberDelete;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_add_number)
    TextView tvAddNumber;
    @BindView(R.id.tv_total_add)
    TextView tvTotalAdd;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.ll_blue_clear)
    LinearLayout llBlueClear;
    @BindView(R.id.ll_blue_plus)
    LinearLayout llBluePlus;
    @BindView(R.id.ll_blue_delete)
    LinearLayout llBlueDelete;
    @BindView(R.id.tv_number_7)
    TextView tvNumber7;
    @BindView(R.id.tv_number_8)
    TextView tvNumber8;
    @BindView(R.id.tv_number_9)
    TextView tvNumber9;
    @BindView(R.id.tv_number_4)
    TextView tvNumber4;
    @BindView(R.id.tv_number_5)
    TextView tvNumber5;
    @BindView(R.id.tv_number_6)
    TextView tvNumber6;
    @BindView(R.id.tv_number_1)
    TextView tvNumber1;
    @BindView(R.id.tv_number_2)
    TextView tvNumber2;
    @BindView(R.id.tv_number_3)
    TextView tvNumber3;
    @BindView(R.id.tv_number_0)
    TextView tvNumber0;
    @BindView(R.id.tv_spot)
    TextView tvSpot;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.edt_member)
    ClearEditText edtMember;
    @BindView(R.id.member_recycler)
    RecyclerView memberRecycler;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private PayPresenterImpl payPresenter;
    /**
     * 支付类型
     */
    private String payType = "1";

    //收款处理进度
    private ProgressDownCountTimer progressDownCountTimer;

    //是否开通被扫支付
    private boolean openScan = false;

    /**
     * Holds the digits of the current entry: at most 8 digits without a point, or two decimals and
     * at most 11 characters with one. In add mode it holds only the addend, and the running total
     * sits in tvTotalNumber.
     */
    private StringBuilder sbAmount;

    /**
     * The text typed in the drawer's search field. It is still empty when initData runs, so the
     * first member search sends an empty string.
     */
    private String drawerMemberName = "";

    /**
     * 是否累加操作
     */
    private boolean isAdd = false;
    private MemberChoiceAdapter memberChoiceAdapter;
    /**
     * The item click handler reads the tapped member from this list by position, so it relies on
     * the list holding the rows the adapter shows.
     */
    private List<MemberSearchBean> memberSearchList = new ArrayList<>();
    private String memberName = "";
    private String memberId = "";
    /**
     * The chosen member's total amount. For pay type 6, paySave compares it directly against the
     * amount converted to cents.
     */
    private long memberAmount = 0;
    /**
     * Set by the tvMemberName watcher whenever a member name is shown. It decides whether a tap on
     * the icon clears the member or opens the drawer.
     */
    private boolean isMemberDelete = false;
    /**
     * The scan option in the pay dialog is offered only when this, openScan and a non-zero amount
     * are all true.
     */
    private boolean payAuth = false;
    private MemberManagerPresenterImpl memberManagerPresenter;
    private String receiveOrderId;
    /**
     * Taken from the saved-order reply (239) and sent by receivePay. A pending 249 reply may
     * replace it, and the status queries read it. Empty means there is nothing to poll.
     */
    private String receiveOrderNo;
    /**
     * The payment code read by the scanner. receivePay sends it only when it is non-empty.
     */
    private String authCode;
    /**
     * A gate that lets at most one status query be in flight. Sending a query closes it, and a
     * 240/302 reply or a failed 240 opens it again.
     */
    private boolean isCountTimer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_collection);
        ButterKnife.bind(this);
        // initView and initData call both presenters, so they are created before initAll.
        payPresenter = new PayPresenterImpl(this);
        memberManagerPresenter = new MemberManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("收款");
        // Every keypad handler appends to or deletes from this builder, so it must exist before
        // any tap.
        sbAmount = new StringBuilder();
        // payAuth stays false until the permission reply sets it, so until then the dialog offers
        // no scan option.
        payPresenter.getPayPermission(mContext);
        initMemberChoice();
        initTrol();
    }

    private void initMemberChoice() {
        //这里要禁止掉drawerLayout的手势滑动，防止误操作
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The adapter shares memberSearchList with the click handler in initMemberChoiceEvent.
        memberChoiceAdapter = new MemberChoiceAdapter(R.layout.item_member_choice, memberSearchList);

        memberRecycler.setLayoutManager(new LinearLayoutManager(this));
        memberRecycler.setAdapter(memberChoiceAdapter);
    }

    private void initTrol() {
        // Runs for 30 s and ticks every 300 ms, which gives about 100 ticks. onFinish only reports
        // failure when no final status has come back in that time, and onCancel does nothing.
        progressDownCountTimer = new ProgressDownCountTimer(mContext,
                30 * 1000, 300,
                new ProgressDownCountTimer.DownCountListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFinish() {
                        showCustomToast("支付失败");
                    }

                    @Override
                    public void onStart() {
                        // The first status query goes out as soon as the countdown starts, and the
                        // gate stays closed until its reply arrives.
                        isCountTimer = false;
                        receiveQueryStatus();
                    }

                    @Override
                    public void onTick(long ms) {
                        // Ticks that come while a query is still unanswered are skipped, so a slow
                        // server sees one request at a time rather than one every 300 ms.
                        if (isCountTimer) {
                            isCountTimer = false;
                            receiveQueryStatus();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        memberSearch();
        // The 235 reply reads the merchant audit status and sets openScan only when that status is
        // 1.
        payPresenter.payRegisterDetial(mContext);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        tvMemberName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any shown member text turns the icon into a delete button. Clearing the text
                // turns it back into the arrow that opens the drawer.
                if (s.length() > 0) {
                    isMemberDelete = true;
                    ivMemberDelete.setImageResource(R.mipmap.ic_delete_info);
                } else {
                    isMemberDelete = false;
                    ivMemberDelete.setImageResource(R.mipmap.ic_right_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvTotalNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the layout space of tvTotalAdd while no running
                // total exists.
                if (s.length() > 0) {
                    tvTotalAdd.setVisibility(View.VISIBLE);
                } else {
                    tvTotalAdd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initMemberChoiceEvent();

    }

    private void initMemberChoiceEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        edtMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                drawerMemberName = s.toString();
                // Debounce: each change drops the pending message 1 and posts it again 500 ms
                // later. Typing "abc" quickly therefore runs one search, for "abc", half a second
                // after the last key.
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        memberChoiceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MemberSearchBean memberSearchBean = memberSearchList.get(position);
                // Concatenation stores the id as a String, which is the form the save request and
                // ComposePayActivity take.
                memberId = "" + memberSearchBean.getMemberId();
                memberName = memberSearchBean.getMemberName();
                String mobile = memberSearchBean.getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    // Non-empty text here sets isMemberDelete through the watcher, and it keeps
                    // the member-balance option visible in the pay dialog.
                    tvMemberName.setText(memberName);
                } else {
                    tvMemberName.setText(memberName + "(" + mobile + ")");
                }
                memberAmount = memberSearchBean.getTotalAmount();
                // Closing the drawer programmatically works even with the drawer locked closed to
                // gestures.
                drawerLayout.closeDrawer(Gravity.END);
            }
        });
    }

    @OnClick({R.id.ic_title_back, R.id.iv_title_order, R.id.iv_member_delete, R.id.rl_member_name,
            R.id.tv_settlement, R.id.ll_blue_clear, R.id.ll_blue_plus, R.id.ll_blue_delete, R.id.tv_number_7, R.id.tv_number_8, R.id.tv_number_9, R.id.tv_number_4, R.id.tv_number_5, R.id.tv_number_6, R.id.tv_number_1, R.id.tv_number_2, R.id.tv_number_3, R.id.tv_number_0, R.id.tv_spot, R.id.tv_cancel})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.iv_title_order:
                Intent intent = new Intent(CollectionActivity.this, CollectionDocumentActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_member_delete:
                // Clears the member while a member name is shown. Otherwise the icon is the arrow
                // (选择) and the tap opens the member list, as a tap on the row does.
                if (isMemberDelete) {
                    tvMemberName.setText("");
                    memberId = "";
                    memberName = "";
                    memberAmount = 0;
                    // This break sits inside the if. Without a member the case falls through to
                    // rl_member_name and opens the drawer.
                    break;
                }
            case R.id.rl_member_name:
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_cancel:
                // 收款操作侧边栏的关闭按钮
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_settlement:
                // In add mode tvNumber shows the running total plus the current entry, so the
                // whole sum is charged.
                String amount = tvNumber.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    showCustomToast("收款金额不能为空");
                    return;
                }
                // Comparing numerically catches "0", "0." and "0.00" alike. A zero amount opens
                // the dialog without the scan option.
                if (new BigDecimal(amount).doubleValue() == 0) {//0元
                    showPayDialog(false);
                } else {
                    showPayDialog(true);
                }

                break;

            case R.id.ll_blue_clear:
                isAdd = false;
                sbAmount.delete(0, sbAmount.length());
                tvNumber.setText("");
                tvTotalNumber.setText("");
                tvAddNumber.setText("");
                break;
            case R.id.ll_blue_plus:
                // Folds the current entry into the running total and starts a new entry. With
                // total "12.5" and entry "3" the total becomes "15.5". With no total yet, the
                // entry is copied as it is. tvNumber keeps showing the same sum.
                isAdd = true;
                String totalAmount = tvTotalNumber.getText().toString();//获取到累加金额
                if (TextUtils.isEmpty(totalAmount)) {
                    tvTotalNumber.setText(sbAmount);
                } else {
                    BigDecimal add = new BigDecimal(totalAmount)
                            .add(new BigDecimal(sbAmount.length() == 0 ? "0" : sbAmount.toString()));
                    tvTotalNumber.setText(add.toString());
                }
                sbAmount.delete(0, sbAmount.length());
                tvAddNumber.setText("");
                break;
            case R.id.ll_blue_delete:
                // Nothing happens on an empty entry, so delete never removes digits from the
                // running total.
                if (sbAmount.length() - 1 < 0) {
                    return;
                }
                sbAmount.delete(sbAmount.length() - 1, sbAmount.length());
                // In add mode the sum is recomputed from what remains. With total "10" and entry
                // "2.5", one delete leaves "2." and tvNumber shows 12.
                if (isAdd) {
                    //累加操作
                    String num = tvTotalNumber.getText().toString();
                    BigDecimal add = new BigDecimal(num.length() == 0 ? "0" : num)
                            .add(new BigDecimal(sbAmount.length() == 0 ? "0" : sbAmount.toString()));
                    tvAddNumber.setText(sbAmount);
                    tvNumber.setText(add.toString());
                } else {
                    tvNumber.setText(sbAmount);
                }
                break;
            //小数点
            case R.id.tv_spot:
                String decimal = sbAmount.toString();
                // Only one point is allowed. An empty entry becomes "0." so the string always
                // parses as a BigDecimal.
                if (decimal.contains(".")) return;
                if (sbAmount.length() == 0) {
                    sbAmount.append("0.");
                } else {
                    if (sbAmount.length() >= 9) return;
                    sbAmount.append(".");
                }
                if (isAdd) {
                    tvAddNumber.setText(sbAmount);
                } else {
                    tvNumber.setText(sbAmount);
                }
                break;
            case R.id.tv_number_7:
                inputNumber("7");
                break;
            case R.id.tv_number_8:
                inputNumber("8");
                break;
            case R.id.tv_number_9:
                inputNumber("9");
                break;
            case R.id.tv_number_4:
                inputNumber("4");
                break;
            case R.id.tv_number_5:
                inputNumber("5");
                break;
            case R.id.tv_number_6:
                inputNumber("6");
                break;
            case R.id.tv_number_1:
                inputNumber("1");
                break;
            case R.id.tv_number_2:
                inputNumber("2");
                break;
            case R.id.tv_number_3:
                inputNumber("3");
                break;
            case R.id.tv_number_0:
                inputNumber("0");
                break;
        }
    }

    /**
     * 通过键盘输入数字
     *
     * @param number 数字
     */
    private void inputNumber(String number) {
        String numberString = sbAmount.toString();
        // With a point, a third decimal is refused. For "12.34", 5 minus the index 2 is 3, so the
        // key is ignored. Without a point, a ninth digit is refused.
        if (numberString.contains(".")) {
            int dotIndex = numberString.indexOf(".");
            if (numberString.length() - dotIndex >= 3) return;
            if (numberString.length() >= 11) return;
        } else {
            if (numberString.length() >= 8) return;
        }
        // In add mode the same length limits also apply to the resulting sum. With total
        // "99999999", typing 1 gives "100000000", which has 9 characters, so the key is ignored.
        if (isAdd) {
            //累加操作
            String num = tvTotalNumber.getText().toString();
            String spell = numberString + number;//拼接后的金额
            if (sbAmount.length() == 0) {//当前金额为空时，就不需要拼接.
                spell = number;
            }
            BigDecimal add = new BigDecimal(num.length() == 0 ? "0" : num)
                    .add(new BigDecimal(spell));
            String spellAmount = add.toString();
            if (spellAmount.contains(".")) {
                if (spellAmount.length() > 11) {
                    return;
                }
            } else {
                if (spellAmount.length() > 8) {
                    return;
                }
            }
        }
        //进来后先判断是不是0
        if (numberString.length() >= 1) {
            String amount = numberString + number;
            // Drops a leading zero before a digit: "0" then 5 gives "05", the first character is
            // removed, and the entry becomes "5". "0.5" and "10" do not match and are kept.
            if (isNumber(amount)) {
                sbAmount.delete(0, 1);
            }
        }
        sbAmount.append(number);
        if (isAdd) {
            //累加操作
            tvAddNumber.setText(sbAmount);
            String num = tvTotalNumber.getText().toString();
            BigDecimal add = new BigDecimal(num.length() == 0 ? "0" : num)
                    .add(new BigDecimal(sbAmount.length() == 0 ? "0" : sbAmount.toString()));
            tvNumber.setText(add.toString());
        } else {
            tvNumber.setText(sbAmount);
        }
    }

    /**
     * 判断当前字符串是不是以0开始的
     *
     * @param str 需要判断的字符串
     * @return 是不是以0开始的
     */
    private boolean isNumber(CharSequence str) {
        // Callers pass the current entry plus one digit, so the string always has at least two
        // characters here. It returns true only for "0" followed by a digit.
        String substring = str.subSequence(0, 2).toString();
        switch (substring) {
            case "00":
            case "01":
            case "02":
            case "03":
            case "04":
            case "05":
            case "06":
            case "07":
            case "08":
            case "09":
                return true;
        }
        return false;

    }

    private void showPayDialog(boolean isShowScan) {
        // Starts from type 1 on each opening. bindView then chooses the checked default, either
        // the scan option as type 7 or type 1.
        payType = "1";
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);   //得到metric
        int screenHeight = TransformDpiUtils.dip2px(mContext, 2.1310999E09F);
        int screenWidth = displayMetrics.widthPixels;
        CommonDialogUtils.showPoupBottomDialog(this, screenHeight, screenWidth,
                R.layout.dialog_pay_type, new CommonDialogUtils.OnBindPoupViewListener() {
                    @Override
                    public void bindView(EasyPopup easyPopup) {
                        // Without a member there is no balance to draw on, so the member-balance
                        // option is hidden.
                        if (TextUtils.isEmpty(tvMemberName.getText())) {
                            easyPopup.findViewById(R.id.rb_pay_tye).setVisibility(View.GONE);
                        }
                        RadioButton rbPayScan = easyPopup.findViewById(R.id.rb_pay_scan);
                        // The scan option is shown and preselected only when scanning is open,
                        // permitted and the amount is non-zero.
                        if (openScan && isShowScan && payAuth) {
                            rbPayScan.setVisibility(View.VISIBLE);
                            rbPayScan.setChecked(true);
                            payType = "7";
                        } else {
                            rbPayScan.setVisibility(View.GONE);
                            RadioButton rbScan = easyPopup.findViewById(R.id.rb_pay_carsh);
                            rbScan.setChecked(true);
                            payType = "1";
                        }
                        TextView tvCancel = easyPopup.findViewById(R.id.beta_cancel_button);
                        tvCancel.setText("收款金额");
                        TextView tvTitle = easyPopup.findViewById(R.id.tv_title);
                        tvTitle.setText("¥" + tvNumber.getText().toString());
                        MyRadioGroup radioGroup = easyPopup.findViewById(R.id.rg_pay_type);
                        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                                // Maps each option to the pay type code that paySave and the
                                // status queries check: 1, 2, 4, 5, 6, 7 and 8.
                                switch (checkedId) {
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
                                    case R.id.rb_pay_tye:
                                        payType = "6";
                                        break;
                                    case R.id.rb_pay_scan:
                                        payType = "7";
                                        break;
                                    case R.id.rb_pay_sxy:
                                        payType = "8";
                                        break;
                                }
                            }
                        });
                        // Submits straight away through paySave, after the isFastClick check.
                        easyPopup.findViewById(R.id.tv_to_pay).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isFastClick()) return;
                                toPay(false);
                                CommonDialogUtils.dismissPoup();
                            }
                        });
                        // Opens ComposePayActivity instead of submitting from here.
                        easyPopup.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toPay(true);
                                CommonDialogUtils.dismissPoup();
                            }
                        });
                    }
                }, tvSettlement, 4, 4, 0, 0);
    }

    /**
     * With isSave, the amount, member and scan flags go to ComposePayActivity in a "bundle" extra
     * under request code 0, and onActivityResult handles its outcome. Otherwise the order is saved
     * here.
     */
    private void toPay(boolean isSave) {
        if (isSave) {
            String amount = tvNumber.getText().toString();
            String deviceId = SignatureUtil.getDevicesId();
            Intent intent = new Intent(this, ComposePayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("amount", amount);
            bundle.putString("deviceId", deviceId);
            bundle.putString("memberId", memberId);
            bundle.putString("memberName", memberName);
            bundle.putBoolean("openScan", openScan);
            bundle.putBoolean("payAuth", payAuth);
            bundle.putLong("memberAmount", memberAmount);
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 0);
        } else {
            paySave();
        }
    }

    private void paySave() {
        // The amount is turned into cents: "12.34" times 100 is 1234.00, and longValue gives 1234.
        String totalAmount = tvNumber.getText().toString();//将金额转换为分
        BigDecimal decimal = new BigDecimal(totalAmount);
        BigDecimal mulBigDecimal = decimal.multiply(new BigDecimal("100"));
        long amount = mulBigDecimal.longValue();
        switch (payType) {
            case "6":
                // A member-balance payment is refused when it exceeds the member's amount.
                if (amount > memberAmount) {
                    showCustomToast(getString(R.string.insufficient_member_balance_please_recharge));
                    return;
                }
                break;
            case "7"://被扫支付
                double money = decimal.doubleValue();
                // The limit is checked on the typed value, not on cents. Since the keypad allows 8
                // integer digits, values from 10000000 upward reach this check.
                if (money >= 10000000) {
                    showCustomToast(getString(R.string.the_amount_exceeds_the_payment_limit));
                    return;
                }
                break;
            case "8"://SXY支付
                // Type 8 stops here and sends no save request.
                showSXYQRCodeDialog("");
                return;
        }
        String deviceId = SignatureUtil.getDevicesId();
        Map<String, Object> param = new HashMap<>();
        param.put("amount", amount);
        param.put("deviceId", deviceId);
        param.put("memberId", memberId);
        param.put("memberName", memberName);

        List<PayAddFormEntity> list = new ArrayList<>();
        PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
        // A single pay form carries the whole amount, in cents, with the chosen type.
        payAddFormEntity.setPayPrice("" + amount);
        payAddFormEntity.setPayType("" + payType);
        list.add(payAddFormEntity);
        if (list.size() > 0) {
            param.put("payForms", list);
        }
        payPresenter.save(mContext, param);
    }

    /**
     * 被动扫码，未开通通道
     */
    private void showOpenPassivePaymentDialog() {
        // Confirm closes the dialog and opens OpenPaymentActivity. Cancel only closes the dialog.
        CommonDialogUtils.showCommonDialog(this,
          getString(R.string.you_have_not_yet_activated_sxy_pay_please_go_to_settings_activate_payment_and_activate_the_scanned_payment_method),
          (holder, view, dialog) -> {
              switch (view.getId()) {
                  case R.id.beta_cancel_button:
                      dialog.dismiss();
                      break;
                  case R.id.beta_confirm_button:
                      dialog.dismiss();
                      OpenPaymentActivity.start(this);
                      break;
              }
          });
    }

    /**
     * 创建SXY支付订单
     */
    private void startSYXPaymentDialog(long totalShifu) {
        String deviceId = SignatureUtil.getDevicesId();
        // The amount goes to the presenter as the decimal string of the given long.
        payPresenter.createSXYOrder(deviceId, memberId, memberName, String.valueOf(totalShifu));
    }

    /**
     * 显示SXY支付二维码的弹窗
     */
    private void showSXYQRCodeDialog(String qrCodeContent) {
        // The dialog is sized to 90% of the display width and height, and a tap on the image
        // closes it.
        CommonDialogUtils.showViewDialog(this, R.layout.layout_sxy_qr_code_dialog,
          (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.90),
          (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.90),
          new CommonDialogUtils.OnBindViewListenerss() {
              @Override
              public void bindView(BindViewHolder bindViewHolder, TDialog tDialog) {
                  ImageView qrCodeView = bindViewHolder.bindView.findViewById(R.id.iv_qrcode);
                  qrCodeView.setImageDrawable(ContextCompat.getDrawable(CollectionActivity.this, R.mipmap.ic_service_wechat));
                  qrCodeView.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          tDialog.dismiss();
                      }
                  });
              }
          }, new CommonDialogUtils.OnViewClickListeners() {
              @Override
              public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {

              }
          });
    }

    private void receivePay() {
        Map<String, Object> param = new HashMap<>();
        // The code is left out when empty, for example after reset has set it to "".
        if (!TextUtils.isEmpty(authCode)) {
            param.put("authCode", authCode);
        }
        param.put("receiveOrderId", receiveOrderId);
        param.put("receiveOrderNo", receiveOrderNo);
        payPresenter.receivePay(mContext, param);
    }

    private void receiveQueryStatus() {

        // After reset or cancelPayment clear the order number, a countdown tick that is still
        // pending sends nothing.
        if (TextUtils.isEmpty(receiveOrderNo)) return;

        Map<String, Object> param = new HashMap<>();
        param.put("orderNo", receiveOrderNo);

        // Type 8 orders go through their own status query by order number. All other types send
        // the generic query with an "orderNo" map.
        if (payType.equals("8")) {
            payPresenter.querySXYOrderStatus(receiveOrderNo);
        } else {
            payPresenter.receiveQueryStatus(mContext, param);
        }
    }

    private void memberSearch() {
        memberManagerPresenter.memberSearch(mContext, drawerMemberName);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A non-zero resultCode marks a failed request. Failures of 240 and 249 open the retry
        // dialog when a message is present, and every other failure only shows its message as a
        // toast.
        if (resultCode != 0) {
            if ((requestCode == 240)
                    || (requestCode == 249)) {
                if (requestCode == 240) {
                    // A failed poll also ends the countdown and reopens the gate, so it starts
                    // clean on the next attempt.
                    isCountTimer = true;
                    progressDownCountTimer.cancelCount();
                }
                if (bundle != null && bundle.containsKey("msg")) {
                    saleFail(bundle.getString("msg"));
                }
                return;
            }

            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
            return;
        }

        CollectionCallbackBean collectionCallbackBean;

        switch (requestCode) {
            case 206:
                if (bundle != null) {
                    CommonRespBean<List<MemberSearchBean>> respBean = (CommonRespBean<List<MemberSearchBean>>) bundle
                      .getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                    if (respBean != null) {
                        List<MemberSearchBean> memberSearchBeans = respBean.getData();
                        // Replaces the drawer list with the search result. A null response leaves
                        // the current list as it is.
                        memberChoiceAdapter.replaceData(memberSearchBeans);
                    }
                }
                break;
            case 235:
                if (bundle != null) {
                    PayRegisterDetialBean payRegisterDetialBean = (PayRegisterDetialBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                    if (payRegisterDetialBean != null) {
                        PayRegisterDetialBean.MerchantDetailVOBean merchantDetailVO = payRegisterDetialBean.getMerchantDetailVO();
                        if (merchantDetailVO != null) {
                            int auditStatus = merchantDetailVO.getAuditStatus();
                            // Any audit status other than 1 turns openScan off.
                            openScan = auditStatus == 1;
                        }
                    }
                }
                break;
            //被动支付权限判断
            case 253:
                if (bundle != null) {
                    if (bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        payAuth = bundle.getBoolean(PayPresenterImpl.KEY_DISPOSABLE);
                    }
                }

                break;
            case 239:
                if (bundle != null) {
                    collectionCallbackBean = (CollectionCallbackBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                    if (collectionCallbackBean != null) {
                        receiveOrderId = collectionCallbackBean.getReceiveOrderId();
                        receiveOrderNo = collectionCallbackBean.getReceiveOrderNo();
                        // Once the order is saved, a scanned payment needs the customer's code, so
                        // the scanner opens. All other types are complete at this point.
                        if (payType.equals("7")) {
                            startScan();
                        } else {
                            reset();
                        }
                    }
                }
                break;
            case 249:
                //被扫支付，收款
                if (bundle != null) {
                    collectionCallbackBean = (CollectionCallbackBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                    if (collectionCallbackBean != null) {
                        if (payType.equals("7")) {
                            // Status 2 is immediate success. Any other status stores the order
                            // number and starts the countdown, which then polls.
                            if (collectionCallbackBean.getStatus() == 2) {//支付成功
                                reset();
                            } else {
                                receiveOrderNo = collectionCallbackBean.getReceiveOrderNo();
                                progressDownCountTimer.startCount("支付处理中");//需要根据支付方式来决定是否走轮训
                            }
                        } else {
                            reset();
                        }
                    }
                }
                break;
            case 302:
            case 240:
                //轮训收款

                if (bundle != null) {
                    ReceiveQueryBean receiveQueryBean = (ReceiveQueryBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                    if (receiveQueryBean != null) {
                        // Each reply reopens the gate. Statuses other than 2, 6 and 8 leave the
                        // countdown running, so a later tick queries again.
                        isCountTimer = true;
                        int status = receiveQueryBean.getStatus();
                        switch (status) {
                            case 2://支付成功
                                progressDownCountTimer.cancelCount();
                                reset();
                                break;
                            case 6://支付失败
                            case 8://退款
                                progressDownCountTimer.cancelCount();
                                saleFail("支付失败");
                                break;
                        }
                    }
                }
                break;
            case 301:
                if (bundle != null) {
                    SXYQRCodeBean sxyQrCodeBean = (SXYQRCodeBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                    if (sxyQrCodeBean != null) {
                        showSXYQRCodeDialog(sxyQrCodeBean.getQrCode());
                        Log.d("AAA,", sxyQrCodeBean.getQrCode());
                        Log.d("AAA,", sxyQrCodeBean.getOrderNo());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancel clears the entry and order without a success toast. Confirm reopens the scanner and
     * keeps receiveOrderId and receiveOrderNo, so the next receivePay reuses the same order.
     */
    private void saleFail(String message) {
        CommonDialogUtils.showCommonDialogPay(this, message, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        cancelPayment();
                        break;
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        startScan();
                        break;
                }
            }
        });
    }

    /**
     * Clears the amount, member and order state after a completed payment, and clears
     * receiveOrderNo so that no further polling goes out.
     */
    private void reset() {
        isAdd = false;
        tvMemberName.setText("");
        memberId = "";
        memberName = "";
        memberAmount = 0;
        sbAmount.delete(0, sbAmount.length());
        tvNumber.setText("");
        tvTotalNumber.setText("");
        tvAddNumber.setText("");
        authCode = "";
        receiveOrderNo = "";
        receiveOrderId = "";
        showCustomToast("收款成功");
    }

    /**
     * Same clearing as reset, without the success toast.
     */
    private void cancelPayment() {
        isAdd = false;
        tvMemberName.setText("");
        memberId = "";
        memberName = "";
        memberAmount = 0;
        sbAmount.delete(0, sbAmount.length());
        tvNumber.setText("");
        tvTotalNumber.setText("");
        tvAddNumber.setText("");
        authCode = "";
        receiveOrderNo = "";
        receiveOrderId = "";
    }

    private void startScan() {
        Intent intent = new Intent(CollectionActivity.this, CaptureActivity.class);
        intent.putExtra("title", "将付款码置于框内即自动扫码");
        // Request code 1 lets onActivityResult tell the scanner apart from ComposePayActivity,
        // which uses 0.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code is stored and sent at once. Results that are not OK are ignored and leave
        // all state as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            //扫码完成
            if (data != null) {
                authCode = data.getStringExtra("result");
                receivePay();
            }
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A missing "type" extra counts as 1 and is treated as success. Any other value
                // clears the entry without a toast.
                int payStatus = data.getIntExtra("type", 1);
                if (payStatus == 1) {
                    reset();
                } else {
                    cancelPayment();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        drawerLayout.removeDrawerListener(drawerListener);
        // Drops any pending debounced search and stops the countdown, so no query is sent after
        // the screen is gone.
        taskHandler.removeCallbacksAndMessages(null);
        progressDownCountTimer.cancelCount();
    }

    /**
     * Created with the thread that builds the activity, the main thread, so memberSearch runs on
     * the UI thread. Message 1 is the debounced search, and returning false lets the Handler's own
     * handleMessage run as well.
     */
    private Handler taskHandler = new Handler((Handler.Callback) new WeakReference(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    memberSearch();
                    break;
            }
            return false;
        }
    }).get());

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            drawerView.setClickable(true);     //当抽屉滑开的时候，点击事件不可传递
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };
}
