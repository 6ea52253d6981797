/*
 * Lets the user split one order total across up to six payment fields (scan, cash, card, WeChat,
 * Alipay and member balance), keeps the filled fields summing to the total, and drives the payment
 * through PayPresenterImpl. Each field's TextWatcher first corrects bad input with delete. It then
 * updates the filled-field count and flags, calls inputLimit to lock the unused fields once two
 * are filled, and calls setResidualPrice to write the remainder into the other filled field.
 * Pressing pay checks the sum and the member balance, and toPay then sends the split in
 * hundredths. A result under type 239 carrying the order id and number opens the code scanner when
 * a scan amount is set, the scanned code goes to receivePay, and a pending result under 249 starts
 * a timer that polls receiveQueryStatus until a 240 result reports success or failure. The
 * activity ends through reset, which returns type 1 or 2 to the caller.
 */
package com.quarotro.wholesale.page.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.CollectionCallbackBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.page.mine.payment.ProgressDownCountTimer;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.EditLimitUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComposePayActivity extends BaseActivity implements IPayView.View {
    @BindView(R.id.edt_scan)
    ClearEditText edtScan;
    @BindView(R.id.edt_cash)
    ClearEditText edtCash;
    @BindView(R.id.edt_card)
    ClearEditText edtCard;
    @BindView(R.id.edt_we_chart)
    ClearEditText edtWeChart;
    @BindView(R.id.edt_ali)
    ClearEditText edtAli;
    @BindView(R.id.edt_yue)
    ClearEditText edtYue;
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.ll_scan)
    RelativeLayout llScan;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;

    /**
     * There is one flag per field, true while that field counts as filled. Scan starts true
     * because initView prefills it with the total; when the scan row is hidden, cash takes the
     * flag instead.
     */
    private boolean isEditScan = true;
    private boolean isEditCash = false;
    private boolean isEditCard = false;
    private boolean isEditWeChart = false;
    private boolean isEditAli = false;
    private boolean isEditYue = false;
    /**
     * Counts the fields marked as filled and starts at 1 for the field initView prefills. A
     * watcher adds 1 only when an empty field gets text and subtracts 1 only when a filled field
     * is cleared.
     */
    private int quantity = 1;
    /**
     * Maximum number of digits allowed after the decimal point, enforced by delete.
     */
    private int inputNum = 2;
    /**
     * Re-entry guard for setResidualPrice, kept set while it writes a remainder into another
     * field.
     */
    private boolean isResidualPrice = false;
    private String amount;
    private BigDecimal totalAmount;
    private String deviceId;
    private PayPresenterImpl payPresenter;
    private String memberId;
    private String memberName;
    /**
     * Member balance in hundredths of the displayed amount; the pay click compares the balance
     * field times 100 against it.
     */
    private long memberAmount;
    private boolean payAuth = false;

    private ProgressDownCountTimer progressDownCountTimer;
    /**
     * Order id and number are taken from presenter results. A pending 249 result replaces
     * receiveOrderNo before polling starts.
     */
    private String receiveOrderId;
    private String receiveOrderNo;
    /**
     * Code read by the scanner in onActivityResult and sent by receivePay.
     */
    private String authCode;
    /**
     * Polling gate, cleared when a status query is sent and set again only when a 240 result
     * arrives, so ticks do not stack up further queries while one is outstanding.
     */
    private boolean isCountTimer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_pay);
        ButterKnife.bind(this);
        payPresenter = new PayPresenterImpl(this);

        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvName.setText("组合支付");

        // All setup below depends on this bundle; without it no amount, device or member values
        // are read.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            amount = bundle.getString("amount");
            totalAmount = new BigDecimal(amount);
            deviceId = bundle.getString("deviceId");
            memberId = bundle.getString("memberId");
            memberName = bundle.getString("memberName");
            memberAmount = bundle.getLong("memberAmount", 0);
            boolean openScan = bundle.getBoolean("openScan");
            payAuth = bundle.getBoolean("payAuth");

            // Going through doubleValue makes "0" and "0.00" both count as zero.
            boolean isAmount = totalAmount.doubleValue() != 0;

            // The scan row needs all three conditions. When it shows, it holds the full total and
            // keeps the scan flag set.
            if (openScan && isAmount && payAuth) {
                llScan.setVisibility(View.VISIBLE);
                edtScan.setText(amount);
            } else {
                llScan.setVisibility(View.GONE);
                // Otherwise cash holds the total and takes over as the single filled field, so
                // quantity stays 1.
                edtCash.setText(amount);
                isEditScan = false;
                isEditCash = true;
            }

            // The balance row is hidden unless both a member id and a member name are present.
            if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(memberName)) {
                llYue.setVisibility(View.GONE);
            }

            tvAmount.setText("¥" + amount);
        }

        initTrol();
    }

    /**
     * Builds the timer used while a scanned payment is pending. It is only started from the 249
     * success branch.
     */
    private void initTrol() {
        progressDownCountTimer = new ProgressDownCountTimer(mContext, 30000L, 300L, new ProgressDownCountTimer.DownCountListener() {

            @Override
            public void onTick(long progress) {
                // 轮询查询支付状态，上一次查询返回后才再次查询
                if (isCountTimer) {
                    isCountTimer = false;
                    receiveQueryStatus();
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束 支付失败
                showCustomToast("支付失败");
            }

            @Override
            public void onCancel() {
                // 计时取消后返回结果
                reset(1);
            }

            // The first query goes out immediately rather than on a tick, and clearing the gate
            // stops the next ticks from sending another before it answers.
            @Override
            public void onStart() {
                isCountTimer = false;
                receiveQueryStatus();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Corrects the latest edit in place and returns true when it changed the text, or when the
     * text is null. The caller then returns at once, because the deletion fires the watcher again
     * with the corrected text, and that second pass does the bookkeeping.
     */
    private boolean delete(Editable s, int start, int count) {
        if (s != null) {
            String editable = s.toString();
            int len = editable.length();
            int index = editable.indexOf(".");
            if (index >= 0) {
                // A dot typed as the first character is removed.
                if (index == 0) {
                    s.delete(0, 1);
                    return true;
                }
                // Number of digits after the dot.
                int num = len - index - 1;

                // A third decimal digit is dropped. Example: "1.234" has index 1 and num 3, so
                // delete(4, 5) leaves "1.23".
                if (num > inputNum) {
                    s.delete(index + inputNum + 1, index + inputNum + 2);
                    return true;
                }
            }

            // A value above the total loses the characters just inserted. Example: with a total of
            // 50, typing "5" after "5" gives "55" with start 1 and count 1, so delete(1, 2)
            // restores "5".
            BigDecimal bigDecimal = new BigDecimal(editable);
            if (bigDecimal.doubleValue() > totalAmount.doubleValue()) {
                s.delete(start, count + start);
                return true;
            }

            // Last check: text of two or more characters that EditLimitUtils.isNumber accepts
            // loses its first character.
            if (len >= 2 && EditLimitUtils.isNumber(editable)) {
                s.delete(0, 1);
                return true;
            }

            return false;
        }
        return true;
    }
    @Override
    public void initEvent() {
        super.initEvent();

        // All six watchers follow this pattern. The filled flag and quantity change only when a
        // field moves between empty and non-empty, so typing more digits into a filled field
        // leaves quantity alone. The number passed to setResidualPrice is the field's pay type
        // code from toPay.
        edtScan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Editable text = edtScan.getText();
                    // Return early, since delete already altered the text and this method runs
                    // again with the corrected value.
                    if (delete(text, start, count)) return;

                    if (!isEditScan) {
                        quantity += 1;
                    }
                    isEditScan = true;
                } else {
                    if (isEditScan) {
                        quantity -= 1;
                    }
                    isEditScan = false;
                }
                inputLimit();
                // Scan uses pay type 7.
                setResidualPrice(s.toString(), 7);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Editable text = edtCash.getText();
                    if (delete(text, start, count)) return;

                    if (!isEditCash) {
                        quantity += 1;
                    }
                    isEditCash = true;
                } else {
                    if (isEditCash) {
                        quantity -= 1;
                    }
                    isEditCash = false;
                }
                inputLimit();
                // Cash uses pay type 1.
                setResidualPrice(s.toString(), 1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Editable text = edtCard.getText();
                    if (delete(text, start, count)) return;

                    if (!isEditCard) {
                        quantity += 1;
                    }
                    isEditCard = true;
                } else {
                    if (isEditCard) {
                        quantity -= 1;
                    }
                    isEditCard = false;
                }
                inputLimit();
                // Card uses pay type 2.
                setResidualPrice(s.toString(), 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtWeChart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Editable text = edtWeChart.getText();
                    if (delete(text, start, count)) return;

                    if (!isEditWeChart) {
                        quantity += 1;
                    }
                    isEditWeChart = true;
                } else {
                    if (isEditWeChart) {
                        quantity -= 1;
                    }
                    isEditWeChart = false;
                }
                inputLimit();
                // WeChat uses pay type 4.
                setResidualPrice(s.toString(), 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtAli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Editable text = edtAli.getText();
                    if (delete(text, start, count)) return;

                    if (!isEditAli) {
                        quantity += 1;
                    }
                    isEditAli = true;
                } else {
                    if (isEditAli) {
                        quantity -= 1;
                    }
                    isEditAli = false;
                }
                inputLimit();
                // Alipay uses pay type 5.
                setResidualPrice(s.toString(), 5);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtYue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Editable text = edtYue.getText();
                    if (delete(text, start, count)) return;

                    if (!isEditYue) {
                        quantity += 1;
                    }
                    isEditYue = true;
                } else {
                    if (isEditYue) {
                        quantity -= 1;
                    }
                    isEditYue = false;
                }
                inputLimit();
                // Balance uses pay type 6, and its amount is checked against memberAmount on pay.
                setResidualPrice(s.toString(), 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean isTwo() {
        return quantity == 2;
    }

    /**
     * With exactly two fields filled, only those two stay enabled, so a split uses at most two
     * methods; any other count enables all six. Example: scan holds 100 and the user types 30 into
     * cash, so quantity becomes 2 and card, WeChat, Alipay and balance are disabled. Clearing cash
     * drops quantity to 1 and enables them again.
     */
    private void inputLimit() {
        if (isTwo()) {
            if (isEditScan) {
                edtScan.setEnabled(true);
            } else {
                edtScan.setEnabled(false);
            }

            if (isEditCash) {
                edtCash.setEnabled(true);
            } else {
                edtCash.setEnabled(false);
            }

            if (isEditCard) {
                edtCard.setEnabled(true);
            } else {
                edtCard.setEnabled(false);
            }

            if (isEditWeChart) {
                edtWeChart.setEnabled(true);
            } else {
                edtWeChart.setEnabled(false);
            }

            if (isEditAli) {
                edtAli.setEnabled(true);
            } else {
                edtAli.setEnabled(false);
            }

            if (isEditYue) {
                edtYue.setEnabled(true);
            } else {
                edtYue.setEnabled(false);
            }
        } else {
            edtScan.setEnabled(true);
            edtCash.setEnabled(true);
            edtCard.setEnabled(true);
            edtWeChart.setEnabled(true);
            edtAli.setEnabled(true);
            edtYue.setEnabled(true);
        }
    }

    /**
     * Guards against re-entry. Writing the remainder into another field fires that field's
     * watcher, which calls back in here. The flag makes that nested call clear itself and return,
     * so the two fields don't keep rewriting each other. Example: total 100, cash typed as 30,
     * scan filled, so scan is set to 70 and scan's watcher returns early. When no other field is
     * filled nothing is written, so the flag is cleared here.
     */
    private void setResidualPrice(String s, int index) {
        if (isResidualPrice) {
            isResidualPrice = false;
            return;
        }
        isResidualPrice = true;
        BigDecimal currentPrice;
        // Empty text counts as zero, so clearing a field moves the whole total into the other
        // filled field.
        if (s.length() > 0) {
            currentPrice = new BigDecimal(s);
        } else {
            currentPrice = new BigDecimal("0");
        }

        // 剩余金额
        String residualPrice = totalAmount.subtract(currentPrice).toString();

        // Only the first filled field other than the edited one receives the remainder, checked in
        // the order scan, cash, card, WeChat, Alipay, balance. Example: total 100, card and Alipay
        // filled, card set to 40. The scan and cash flags are false and card is skipped by its
        // index, so Alipay becomes 60.
        if (isEditScan && index != 7) {
            edtScan.setText(residualPrice);
        } else if (isEditCash && index != 1) {
            edtCash.setText(residualPrice);
        } else if (isEditCard && index != 2) {
            edtCard.setText(residualPrice);
        } else if (isEditWeChart && index != 4) {
            edtWeChart.setText(residualPrice);
        } else if (isEditAli && index != 5) {
            edtAli.setText(residualPrice);
        } else if (isEditYue && index != 6) {
            edtYue.setText(residualPrice);
        } else {
            isResidualPrice = false;
        }
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_to_pay})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;

            case R.id.tv_to_pay:
                if (isFastClick()) {
                    return;
                }
                String scanString = edtScan.getText().toString();
                String cashString = edtCash.getText().toString();
                String cardString = edtCard.getText().toString();
                String weChartString = edtWeChart.getText().toString();
                String aliString = edtAli.getText().toString();
                String yueString = edtYue.getText().toString();
                // Sum of every non-empty field; each is parsed with BigDecimal so no binary
                // rounding enters the sum.
                BigDecimal price = new BigDecimal("0");

                if (!TextUtils.isEmpty(scanString)) {
                    BigDecimal bigDecimal = new BigDecimal(scanString);
                    price = price.add(bigDecimal);
                    // Only the scan amount has an upper limit; 1E7 or more is rejected before any
                    // other check.
                    if (bigDecimal.doubleValue() >= 1E7){
                        showCustomToast("金额超出支付限额");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(cashString)) {
                    price = price.add(new BigDecimal(cashString));
                }

                if (!TextUtils.isEmpty(cardString)) {
                    price = price.add(new BigDecimal(cardString));
                }

                if (!TextUtils.isEmpty(weChartString)) {
                    price = price.add(new BigDecimal(weChartString));
                }

                if (!TextUtils.isEmpty(aliString)) {
                    price = price.add(new BigDecimal(aliString));
                }

                if (!TextUtils.isEmpty(yueString)) {
                    price = price.add(new BigDecimal(yueString));
                }

                // Comparing doubles rather than BigDecimal.equals treats "100" and "100.00" as
                // equal, since equals also compares scale.
                if (price.doubleValue() != totalAmount.doubleValue()) {
                    showCustomToast("结算金额不对");
                    return;
                }

                // The balance field is converted to hundredths, e.g. "12.34" becomes 1234, and
                // must not exceed memberAmount.
                if (!TextUtils.isEmpty(yueString)) {
                    BigDecimal bigDecimal = new BigDecimal(yueString);
                    long yue = bigDecimal.multiply(new BigDecimal("100")).longValue();

                    if (yue > memberAmount) {
                        showCustomToast("会员余额不足，请充值");
                        return;
                    }
                }

                toPay();
                break;
            default:
                break;
        }
    }

    private void toPay() {
        // The pay button stays disabled until a failure under type 214, or a scanner return
        // without a code, enables it again.
        tvToPay.setEnabled(false);
        String scanString = edtScan.getText().toString(); // 扫码
        String cashString = edtCash.getText().toString(); // 现金
        String cardString = edtCard.getText().toString(); // 刷卡
        String weChartString = edtWeChart.getText().toString(); // 微信
        String aliString = edtAli.getText().toString(); // 支付宝
        String yueString = edtYue.getText().toString(); // 余额

        BigDecimal bigDecimal = new BigDecimal(amount);
        // Total in hundredths: "100.5" times 100 is 100.50 as a BigDecimal, and longValue gives
        // 10050, dropping any further fraction.
        long yuan = bigDecimal.multiply(new BigDecimal("100")).longValue();

        Map<String, Object> params = new HashMap<>();
        params.put("amount", yuan);
        params.put("deviceId", deviceId);
        params.put("memberId", memberId);
        params.put("memberName", memberName);

        List<PayAddFormEntity> payForm = new ArrayList<>();
        // Scan is added only when above zero, while the other methods are added whenever they
        // parse to zero or more, so a field holding "0" is still sent with price 0.
        if (!TextUtils.isEmpty(scanString)) {
            BigDecimal scan = new BigDecimal(scanString);
            if (scan.doubleValue() > 0.0D) {
                long fen = scan.multiply(new BigDecimal("100")).longValue();
                PayAddFormEntity form = new PayAddFormEntity();
                // Each entry carries its price as a string of hundredths and a pay type code; the
                // codes match the index values the watchers pass to setResidualPrice.
                form.setPayPrice(fen + "");
                form.setPayType("7");
                payForm.add(form);
            }
        }

        if (!TextUtils.isEmpty(cashString)) {
            BigDecimal cash = new BigDecimal(cashString);
            if (cash.doubleValue() >= 0.0D) {
                long fen = cash.multiply(new BigDecimal("100")).longValue();
                PayAddFormEntity form = new PayAddFormEntity();
                form.setPayPrice(fen + "");
                form.setPayType("1");
                payForm.add(form);
            }
        }

        if (!TextUtils.isEmpty(cardString)) {
            BigDecimal card = new BigDecimal(cardString);
            if (card.doubleValue() >= 0.0D) {
                long fen = card.multiply(new BigDecimal("100")).longValue();
                PayAddFormEntity form = new PayAddFormEntity();
                form.setPayPrice(fen + "");
                form.setPayType("2");
                payForm.add(form);
            }
        }

        if (!TextUtils.isEmpty(weChartString)) {
            BigDecimal weChart = new BigDecimal(weChartString);
            if (weChart.doubleValue() >= 0.0D) {
                long fen = weChart.multiply(new BigDecimal("100")).longValue();
                PayAddFormEntity form = new PayAddFormEntity();
                form.setPayPrice(fen + "");
                form.setPayType("4");
                payForm.add(form);
            }
        }

        if (!TextUtils.isEmpty(aliString)) {
            BigDecimal ali = new BigDecimal(aliString);
            if (ali.doubleValue() >= 0.0D) {
                long fen = ali.multiply(new BigDecimal("100")).longValue();
                PayAddFormEntity form = new PayAddFormEntity();
                form.setPayPrice(fen + "");
                form.setPayType("5");
                payForm.add(form);
            }
        }

        if (!TextUtils.isEmpty(yueString)) {
            BigDecimal yue = new BigDecimal(yueString);
            if (yue.doubleValue() >= 0.0D) {
                long fen = yue.multiply(new BigDecimal("100")).longValue();
                PayAddFormEntity form = new PayAddFormEntity();
                form.setPayPrice(fen + "");
                form.setPayType("6");
                payForm.add(form);
            }
        }

        // The payForms key is left out entirely when no field produced an entry.
        if (payForm.size() > 0) {
            params.put("payForms", payForm);
        }

        // The outcome returns through onPresenterResult.
        payPresenter.save(mContext, params);
    }

    /**
     * Sends the scanned code with the order id and number from the 239 result. authCode is left
     * out when empty.
     */
    private void receivePay() {
        Map<String, Object> params = new HashMap<>();

        if (!TextUtils.isEmpty(authCode)) {
            params.put("authCode", authCode);
        }
        params.put("receiveOrderId", receiveOrderId);
        params.put("receiveOrderNo", receiveOrderNo);

        payPresenter.receivePay(mContext, params);
    }

    /**
     * Queries by order number and sends nothing when no number is set.
     */
    private void receiveQueryStatus() {
        if (!TextUtils.isEmpty(receiveOrderNo)) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderNo", receiveOrderNo);
            payPresenter.receiveQueryStatus(mContext, params);
        }
    }

    /**
     * Dispatches presenter callbacks by type. resultCode 0 means success, and the payload is read
     * from the bundle under PayPresenterImpl.KEY_DISPOSABLE.
     */
    @Override
    public void onPresenterResult(int type, int resultCode, Bundle b) {
        super.onPresenterResult(type, resultCode, b);
        if (resultCode == 0) {
            switch (type) {
                // Payment result. When the scan field is above zero, status 2 ends at once with
                // type 1, and any other status stores the returned order number and starts
                // polling. Without a scan amount there is nothing to wait for, so it also ends
                // with type 1.
                case 249:
                    if (b != null) {
                        CollectionCallbackBean bean = (CollectionCallbackBean) b.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (bean != null) {
                            String scanString = edtScan.getText().toString();
                            boolean hasScan = false;
                            if (!TextUtils.isEmpty(scanString)) {
                                BigDecimal bigDecimal = new BigDecimal(scanString);
                                if (bigDecimal.doubleValue() > 0.0D) {
                                    hasScan = true;
                                }
                            }
                            if (hasScan) {
                                int status = bean.getStatus();
                                if (status == 2) {
                                    reset(1);
                                } else {
                                    receiveOrderNo = bean.getReceiveOrderNo();
                                    progressDownCountTimer.startCount("支付处理中");
                                }
                            } else {
                                reset(1);
                            }
                        }
                    }
                    break;
                // The order id and number stored here are used later by receivePay and polling.
                case 239:
                    if (b != null) {
                        CollectionCallbackBean bean = (CollectionCallbackBean) b.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (bean != null) {
                            receiveOrderId = bean.getReceiveOrderId();
                            receiveOrderNo = bean.getReceiveOrderNo();

                            // 有扫码金额时先扫付款码
                            String scanString = edtScan.getText().toString();
                            boolean hasScan = false;
                            if (!TextUtils.isEmpty(scanString)) {
                                BigDecimal bigDecimal = new BigDecimal(scanString);
                                if (bigDecimal.doubleValue() > 0.0D) {
                                    hasScan = true;
                                }
                            }
                            // The scanner opens only for a scan amount above zero; otherwise the
                            // activity ends with type 1.
                            if (hasScan) {
                                startScan();
                            } else {
                                reset(1);
                            }
                        }
                    }
                    break;
                // Status query result, which also reopens the polling gate.
                case 240:
                    if (b != null) {
                        ReceiveQueryBean bean = (ReceiveQueryBean) b.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (bean != null) {
                            // 允许下一次轮询
                            isCountTimer = true;
                            int status = bean.getStatus();
                            switch (status) {
                                // Status 2 means paid: cancelCount fires onCancel, which ends with
                                // type 1.
                                case 2:
                                    progressDownCountTimer.cancelCount();
                                    break;
                                // Failed: the count stops without onCancel, which would
                                // report the order as paid, and onFinish closes its dialog.
                                case 6:
                                case 8:
                                    progressDownCountTimer.cancel();
                                    progressDownCountTimer.onFinish();
                                    saleFail("支付失败");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Failure branch, chosen by type.
            switch (type) {
                // Enable pay again so the user can retry.
                case 214:
                    tvToPay.setEnabled(true);
                    break;
                // Failures of the payment or of the status query open the retry dialog instead of
                // a toast, but only when the bundle carries a message.
                case 249:
                case 240:
                    if (b != null && b.containsKey("msg")) {
                        String msg = b.getString("msg");
                        saleFail(msg);
                    }
                    break;
                // Any other failure shows its message as a toast when one is present.
                default:
                    if (b != null && b.containsKey("msg")) {
                        String msg = b.getString("msg");
                        showCustomToast(msg);
                    }
                    break;
            }
        }
    }

    /**
     * 支付失败 弹框提示
     */
    private void saleFail(String hint) {
        // Confirm reopens the scanner for a new code against the same order, and cancel ends with
        // type 2.
        CommonDialogUtils.showCommonDialogPay(ComposePayActivity.this, hint, new CommonDialogUtils.OnViewClickListeners() {
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        startScan();
                        break;

                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        reset(2);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Opens the QR capture activity with request code 1, the code onActivityResult checks for.
     */
    private void startScan() {
        Intent intent = new Intent(ComposePayActivity.this, CaptureActivity.class);
        intent.putExtra("title", "将付款码置于框内即自动扫码");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns the code under "result". Any other outcome, including backing out
        // with RESULT_CANCELED, only enables pay again.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            authCode = data.getStringExtra("result");
            receivePay();
        } else {
            tvToPay.setEnabled(true);
        }
    }

    /**
     * Returns RESULT_OK with "type": 1 when the payment completed or no scan was needed, and 2
     * when the user cancels the failure dialog.
     */
    private void reset(int index) {
        Intent intent = new Intent();
        intent.putExtra("type", index);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel() rather than cancelCount(): its onCancel would report the order as paid.
        progressDownCountTimer.cancel();
    }
}
