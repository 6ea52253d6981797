/*
 * Collects how one sale's amount due is paid across six amount fields (scan, cash, card,
 * edtWechart, edtAli and edtYue), saves the sale, and then collects a scanned payment code when a
 * scan amount is present. The sale and receipt maps arrive in the fragment arguments, and initView
 * fills one field with the full amount. Each field's watcher trims bad input and counts the filled
 * fields. It disables the empty fields once two are filled and writes the remainder into the other
 * filled field. toPay checks that the fields add up exactly to the amount due in fen, builds the
 * payment forms and sends the sale through the sale presenter. onPresenterResult then starts the
 * camera, follows the payment status through the countdown and query replies, or ends the sale by
 * popping with result 3 and printing the receipt.
 */
package com.quarotro.wholesale.page.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ModifyProdListAdapter;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.ModifyProdBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.bean.SalePayBean;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.bean.SerializableMap;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.mine.payment.BasePayFragment;
import com.quarotro.wholesale.page.print.PrintOrderUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.InputNumFilter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the view for both mPresenter and mPayPresenter, which onCreateView creates with this
 * fragment, and reacts to their replies in onPresenterResult.
 */
public class ComposePayFragment extends BasePayFragment implements IProdSale.View, IPayView.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    //金额 手机向服务器发送实际付款金额 是以分为单位的 *100
    Map<String, Object> mapData = new HashMap<>();//传单处理
    /**
     * Receipt data, unpacked from the same SerializableMap as mapData. It gathers the order
     * number, id, dates and payForms for the printer, holds mapData under saleData, and is the map
     * that deleteProdData edits.
     */
    private Map<String,Object> printData = new HashMap<>();//传单处理
    private int id = 0;
    private IProdSale.Presenter mPresenter;
    long totalfu = 0; // 总支付金额
    /**
     * The amount due in fen, read from shouldPrice. toPay compares against this value, not
     * totalAmount, and sends it as both shouldPrice and actualPrice.
     */
    long totalShouldfu = 0;//总的应付金额
    long totalShifu = 0; // 总的实付
    /**
     * Starts at 0 and is not changed in this file; toPay writes it as balancePrice in both
     * basicForm and mapData.
     */
    long totalJieqian = 0; // 欠款金额
    @BindView(R.id.tv_nopay_lable)
    TextView tvNopayLable;//是否是欠款
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.edt_sao)
    EditText edtSao;
    @BindView(R.id.edt_carsh)
    EditText edtCarsh;
    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.edt_wechart)
    EditText edtWechart;
    @BindView(R.id.edt_ali)
    EditText edtAli;
    @BindView(R.id.edt_yue)
    EditText edtYue;

    int payType = 7;//支付类型
    /**
     * Request code for the camera started by startScanPay; onActivityResult accepts only this
     * code.
     */
    public static final int REQUEST_CODE_SCAN_PAY = 2;//扫码支付
    /**
     * -1 is the value Android uses for Activity.RESULT_OK, which the scanner's result must carry.
     */
    public static final int RESYLT_CODE_SCAN = -1;//扫码成功
    private ThreadPool threadPool;
    /**
     * One flag per field, true while that field holds text. They start with only the scan field
     * marked, and initView swaps this to cash when scanning is not offered.
     */
    private boolean isEditScan = true;
    private boolean isEditCash = false;
    private boolean isEditCard  = false;
    private boolean isEditWeChart = false;
    private boolean isEditAli = false;
    private boolean isEditYue = false;
    /**
     * Number of fields currently holding text. It starts at 1 to match the single field initView
     * fills, and inputLimit locks the form while it equals 2.
     */
    private int quantity = 1;
    /**
     * Most digits delete() lets stay after the decimal point.
     */
    private int inputNum = 2;
    /**
     * Re-entrancy flag for setResidualPrice. It is raised while that method's own setText call
     * fires another field's watcher.
     */
    private boolean isResidualPrice = false;
    /**
     * The amount due in yuan. delete() uses it as the ceiling for every field, and
     * setResidualPrice subtracts the edited field's value from it.
     */
    private BigDecimal totalAmount;
    boolean isAudit = false;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;
    @BindView(R.id.lin_scan_pay)
    LinearLayout linScanPay;
    @BindView(R.id.lin_pay_yue)
    LinearLayout linPayYue;
    /**
     * Looked up again each time the product-change dialog binds its view; initMpdifyProdAdapter
     * needs it set before it runs.
     */
    RecyclerView recyclerViewModifyProd;
    ModifyProdListAdapter modifyProdListAdapter;
    private IPayView.Presenter mPayPresenter;
    /**
     * The member for this sale, or null when there is none. Null hides the balance row and skips
     * the points and balance figures in toPay.
     */
    MemberDataBean memberDataBean;

    /**
     * The bundle holds no KEY_COMPOSE_PAY entry, so initView leaves every field empty and
     * totalAmount unset.
     */
    public static ComposePayFragment newInstance() {
        Bundle bundle = new Bundle();
        ComposePayFragment fragment = new ComposePayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Callers pass a SerializableMap under KEY_COMPOSE_PAY, which initView unpacks into mapData
     * and printData.
     */
    public static ComposePayFragment newInstance(Bundle bundle){
        ComposePayFragment payFragment = new ComposePayFragment();
        payFragment.setArguments(bundle);
        return payFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 初始化view的各控件
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both presenters are built before the layout so they exist before any click or result can
        // reach them.
        mPresenter = new ProdSalePresenterImpl(this);
        mPayPresenter = new PayPresenterImpl(this);
        View root = inflater.inflate(R.layout.fragment_compose_pay, container, false);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout; every bound
        // view is null until this runs.
        ButterKnife.bind(this, root);
        return root;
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

    @Override
    public void initView() {
        super.initView();
        // Only five fields get an InputNumFilter(2). edtSao has none, so its input is checked only
        // by delete() in its watcher.
        edtCarsh.setFilters(new InputFilter[]{new InputNumFilter(2)});
        edtCard.setFilters(new InputFilter[]{new InputNumFilter(2)});
        edtWechart.setFilters(new InputFilter[]{new InputNumFilter(2)});
        edtAli.setFilters(new InputFilter[]{new InputNumFilter(2)});
        edtYue.setFilters(new InputFilter[]{new InputNumFilter(2)});

        // Without the KEY_COMPOSE_PAY entry nothing is filled in, and totalAmount stays null for
        // the watchers and delete().
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_COMPOSE_PAY")) {
                SerializableMap serializable = (SerializableMap) getArguments().getSerializable("KEY_COMPOSE_PAY");
                mapData = serializable.getSaleData();
                printData = serializable.getPtintData();
                if (mapData != null) {
                    // shouldPrice must be a Long in fen; it is divided by 100 through
                    // DoubleUtil.div and kept as a BigDecimal in yuan, for example 12345 fen gives
                    // 123.45.
                    totalShouldfu = (Long) mapData.get("shouldPrice");
                    String price = "" + DoubleUtil.div(totalShouldfu, 100.0);
                    totalAmount = new BigDecimal(price);
                    isAudit = (boolean) mapData.get("isAudit");
                    payAuth = (boolean) mapData.get("payAuth");
                    //扫码支付
                    if (!isAudit || totalShouldfu == 0 || !payAuth) {
                        // Reached when the sale is not audited, the amount due is 0, or the
                        // inherited payAuth is false. The scan row is hidden and the full amount
                        // goes into cash, and the edit flags move with it so quantity's starting 1
                        // still matches the one filled field.
                        isEditScan = false;
                        isEditCash = true;
                        payType = 1;
                        linScanPay.setVisibility(View.GONE);
                        edtCarsh.setText(StringUtil.formatAmountFen2Yuan(""+totalShouldfu));
                        edtSao.setText("");
                    }else{
                        payType = 7;
                        linScanPay.setVisibility(View.VISIBLE);
                        edtSao.setText(StringUtil.formatAmountFen2Yuan(""+totalShouldfu));
                    }
                    tvShouldPay.setText("￥" + StringUtil.formatAmountFen2Yuan(""+totalShouldfu));
                    tvNoPay.setText("￥0");

                    memberDataBean = (MemberDataBean) mapData.get("memberDataBean");
                    // With no member the balance row is hidden, so edtYue stays empty and toPay
                    // never reads the member's balance.
                    if(memberDataBean == null)linPayYue.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (getActivity() != null) {
                    // Back pops this fragment when another entry sits below it on the back stack;
                    // otherwise it finishes the host activity.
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

            }
        });
        initPayEvent();
    }

    @Override
    public void initData() {
        super.initData();
        initTrol();
    }
    /**
     * Gives each of the six fields the same watcher, which differs only in its edit flag and the
     * type code passed to setResidualPrice: 7 scan, 1 cash, 2 card, 6 edtYue, 4 edtWechart, 5
     * edtAli. toPay writes the same codes into each PayAddFormEntity.
     */
    private void initPayEvent(){
        edtSao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // When delete() trims the text, the edit fires this watcher again synchronously
                // with the trimmed text. This pass then returns, and the nested call does the
                // counting and balancing.
                if(charSequence.length() > 0){
                    Editable editabe = edtSao.getText();
                    if(delete(editabe,start,count)) return ;
                    // quantity rises only when the field goes from empty to filled, so typing more
                    // digits into a filled field leaves the count alone.
                    if(!isEditScan) quantity++;
                    isEditScan = true;
                }else {
                    // Clearing the field lowers quantity once and unmarks the field, so inputLimit
                    // enables every field again.
                    if(isEditScan)quantity--;
                    isEditScan = false;
                }
                inputLimit();
                // Example with 100.0 due and scan holding 100.0: typing 30 into cash raises
                // quantity to 2, disables the other four fields and writes 70.0 into edtSao.
                setResidualPrice(charSequence.toString(),7);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtCarsh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                if(charSequence.length() > 0){
                    Editable editabe = edtCarsh.getText();
                    // Same path as the scan watcher: an input trimmed by delete() is finished by
                    // the nested call from that edit.
                    if(delete(editabe,start,count)) return ;
                    if(!isEditCash) quantity++;
                    isEditCash = true;
                }else {
                    if(isEditCash)quantity--;
                    isEditCash = false;
                }
                inputLimit();
                // Passing this field's own code keeps setResidualPrice from writing the remainder
                // back into cash itself.
                setResidualPrice(charSequence.toString(),1);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                if(charSequence.length() > 0){
                    Editable editabe = edtCard.getText();
                    if(delete(editabe,start,count)) return ;
                    if(!isEditCard) quantity++;
                    isEditCard = true;
                }else {
                    if(isEditCard)quantity--;
                    isEditCard = false;
                }
                inputLimit();
                setResidualPrice(charSequence.toString(),2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtYue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                if(charSequence.length() > 0){
                    Editable editabe = edtYue.getText();
                    if(delete(editabe,start,count)) return ;
                    if(!isEditYue) quantity++;
                    isEditYue = true;
                }else {
                    if(isEditYue)quantity--;
                    isEditYue = false;
                }
                inputLimit();
                setResidualPrice(charSequence.toString(),6);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtWechart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                if(charSequence.length() > 0){
                    Editable editabe = edtWechart.getText();
                    if(delete(editabe,start,count)) return ;
                    if(!isEditWeChart) quantity++;
                    isEditWeChart = true;
                }else {
                    if(isEditWeChart)quantity--;
                    isEditWeChart = false;
                }
                inputLimit();
                setResidualPrice(charSequence.toString(),4);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtAli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                if(charSequence.length() > 0){
                    Editable editabe = edtAli.getText();
                    if(delete(editabe,start,count)) return ;
                    if(!isEditAli) quantity++;
                    isEditAli = true;
                }else {
                    if(isEditAli)quantity--;
                    isEditAli = false;
                }
                inputLimit();
                setResidualPrice(charSequence.toString(),5);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Returns the sum of all six fields in fen as a double, with each empty field counting as 0.
     * For example, 70.0 in scan and 30 in cash gives 7000 + 3000 = 10000.
     */
    private double getShouldPay(){
        double shouldPay = 0;
        String sao = edtSao.getText().toString().trim();
        double scanPay = 0;
        if(!TextUtils.isEmpty(sao)){
            scanPay = DoubleUtil.mul(Double.parseDouble(sao),100.0);
        }
        String cash = edtCarsh.getText().toString().trim();
        double cashPay = 0;
        if(!TextUtils.isEmpty(cash)){
            cashPay = DoubleUtil.mul( Double.parseDouble(cash),100.0);
        }
        String card = edtCard.getText().toString().trim();
        double cardPay = 0;
        if(!TextUtils.isEmpty(card)){
            cardPay = DoubleUtil.mul(Double.parseDouble(card),100.0);
        }
        String yue = edtYue.getText().toString().trim();
        double yuePay = 0;
        if(!TextUtils.isEmpty(yue)){
            yuePay = DoubleUtil.mul(Double.parseDouble(yue),100.0);
        }
        String weChart = edtWechart.getText().toString().trim();
        double weChartPay = 0;
        if(!TextUtils.isEmpty(weChart)){
            weChartPay = DoubleUtil.mul(Double.parseDouble(weChart),100.0);
        }
        String ali = edtAli.getText().toString().trim();
        double aliPay = 0;
        if(!TextUtils.isEmpty(ali)){
            aliPay = DoubleUtil.mul(Double.parseDouble(ali),100.0);
        }
        shouldPay = scanPay + cashPay + cardPay + yuePay + weChartPay + aliPay;
        return shouldPay;
    }
    /**
     * Returns true after it has changed the text itself and false when the text may stand. A null
     * editable also returns true, so the watcher stops.
     */
    private boolean delete(Editable editabe,int start,int count){
        if(editabe != null){
            String sao = editabe.toString();
            //删除.后面小数点位数超出限制
            //小数点后最多可以输入inputNum位
            int pointIndex = sao.indexOf(".");
            if (pointIndex >= 0) {
                //删除开头的.
                if(pointIndex == 0){
                    // A leading point is removed, so '.5' becomes '5'.
                    editabe.delete(0, 1);
                    return true;
                }
                // 超过指定位数的输入 删除
                if (sao.length() - pointIndex - 1 > inputNum){
                    // With inputNum 2, '12.345' has its point at index 2 and 6 - 2 - 1 = 3
                    // decimals, so index 5 is deleted and '12.34' remains.
                    editabe.delete(pointIndex + inputNum + 1, pointIndex + inputNum + 2);
                    return true;

                }
            }
            // A value above totalAmount loses the characters just inserted, from start to start +
            // count. With 100.0 due, a fourth digit typed into '100' is removed again, and a
            // pasted run of characters is removed whole.
            double price =  new BigDecimal(sao).doubleValue();
            if(price > totalAmount.doubleValue()){
                editabe.delete(start, count + start);
                return true;
            }
            return false;
        }
        return true;
    }


    private  boolean isTwo(){
        return quantity == 2;
    }

    /**
     * 设置剩余抵扣
     * @param inputVal
     */
    private void setResidualPrice(String inputVal,int type){
        // A call that wrote a residual is followed by the nested call from that field's watcher,
        // and that nested call only clears the flag. A call that wrote nothing clears it itself.
        if(isResidualPrice){
            isResidualPrice = false;
            return;
        }
        isResidualPrice = true;
        String residualPrice = "0";
        BigDecimal inputPrice = new BigDecimal("0");
        if(inputVal.length() > 0){
            inputPrice = new BigDecimal(inputVal);
        }

        // The remainder is the amount due minus this field's value, for example 100.0 - 30 = 70.0.
        // An emptied field counts as 0, so the other field gets the whole amount back.
        BigDecimal bigDecimal = totalAmount.subtract(inputPrice);
        residualPrice = bigDecimal.toString();

        // Only a field that already holds text and is not the edited one receives the remainder,
        // checked in the order scan, cash, card, edtWechart, edtAli, edtYue. When two fields are
        // filled, this is always the other one.
        if(isEditScan && type != 7){
            edtSao.setText(residualPrice);
        }else if (isEditCash && type != 1){
            edtCarsh.setText(residualPrice);
        }else if (isEditCard && type != 2){
            edtCard.setText(residualPrice);
        }else if(isEditWeChart && type != 4){
            edtWechart.setText(residualPrice);
        }else if(isEditAli && type != 5){
            edtAli.setText(residualPrice);
        }else if(isEditYue && type != 6){
            edtYue.setText(residualPrice);
        }else {
            isResidualPrice = false;
        }
    }
    //输入或编辑限制
    private void inputLimit(){
        // With exactly two filled fields every empty field is disabled, so no third method can be
        // started. Any other count, including 0 after both fields are cleared, enables all six.
        if(isTwo()){
            if(isEditScan){
                edtSao.setEnabled(true);
            }else{
                edtSao.setEnabled(false);
            }
            if(isEditCash){
                edtCarsh.setEnabled(true);
            }else{
                edtCarsh.setEnabled(false);
            }
            if(isEditCard){
                edtCard.setEnabled(true);
            }else{
                edtCard.setEnabled(false);
            }
            if(isEditWeChart){
                edtWechart.setEnabled(true);
            }else{
                edtWechart.setEnabled(false);
            }
            if(isEditAli){
                edtAli.setEnabled(true);
            }else{
                edtAli.setEnabled(false);
            }
            if(isEditYue){
                edtYue.setEnabled(true);
            }else{
                edtYue.setEnabled(false);
            }
        }else{
            edtSao.setEnabled(true);
            edtCarsh.setEnabled(true);
            edtCard.setEnabled(true);
            edtWechart.setEnabled(true);
            edtAli.setEnabled(true);
            edtYue.setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.tv_to_pay})
    public void onClicks(View view) {
        // Taps for which the inherited isFastClick returns true are ignored.
        if(isFastClick()){
            return;
        }
        if (view.getId() == R.id.tv_to_pay) {//去结算
            toPay();
        }
    }
    /**
     * True only when all six fields are empty; toPay treats that as too little paid.
     */
    private boolean isOut(){
        String sao = edtSao.getText().toString().trim();
        String cash = edtCarsh.getText().toString().trim();
        String card = edtCard.getText().toString().trim();
        String yue = edtYue.getText().toString().trim();
        String weChart = edtWechart.getText().toString().trim();
        String ali = edtAli.getText().toString().trim();
        if(TextUtils.isEmpty(sao) && TextUtils.isEmpty(cash) && TextUtils.isEmpty(card) && TextUtils.isEmpty(yue) && TextUtils.isEmpty(weChart) && TextUtils.isEmpty(ali)){
            return true;
        }
        return false;
    }

    private void toPay() {
        // Amounts are compared in fen, and the fields must add up to exactly totalShouldfu: less
        // is reported as insufficient and more as incorrect. Even a due amount of 0 is refused
        // when every field is empty, through isOut().
        if (getShouldPay() < totalShouldfu || isOut()) {
            showCustomToast("实付金额不足");
            return;
        }
        //若实收大于应收
        if (totalShouldfu < getShouldPay()) {
            showCustomToast("实付金额不正确");
            return;
        }
        // The edtYue amount times 100 is compared with the member's totalAmount. For example,
        // 50.00 entered against a totalAmount of 4000 is refused before anything is saved.
        if(!TextUtils.isEmpty(edtYue.getText())){
            int  totalAmount = memberDataBean.getTotalAmount();
            if(DoubleUtil.mul(Double.parseDouble(edtYue.getText().toString()),100.0) > totalAmount){
                showCustomToast("会员余额不足，请充值");
                return;
            }
        }

        String sao = edtSao.getText().toString().trim();
        // A scan amount of 10000000 or more in the field's own units stops the payment before any
        // form is built.
        if(!TextUtils.isEmpty(sao) && new BigDecimal(sao).doubleValue() >= 10000000){
            showCustomToast("金额超出支付限额");
            return;
        }

        // One PayAddFormEntity per non-empty field, holding the price in fen as a string and the
        // field's type code. The (long) cast drops any fraction left by the multiplication.
        List<PayAddFormEntity> payForms = new ArrayList<>();
        if (!TextUtils.isEmpty(sao)) {
            long scanPay = (long) DoubleUtil.mul(Double.parseDouble(sao),100.0);
            // A scan field holding 0, such as '0.00', is refused and no sale is saved.
            if(scanPay == 0){
                showCustomToast(" 实收金额为0不能使用扫码收款，请选择其它结算方式");
                return;
            }
            PayAddFormEntity payForm = new PayAddFormEntity();
            payForm.setPayPrice(""+scanPay);
            payForm.setPayType("7");
            payForms.add(payForm);
        }
        String cash = edtCarsh.getText().toString().trim();
        if(!TextUtils.isEmpty(cash)){
            long cashPay = (long) DoubleUtil.mul( Double.parseDouble(cash),100.0);
            PayAddFormEntity payForm = new PayAddFormEntity();
            payForm.setPayPrice(""+cashPay);
            payForm.setPayType("1");
            payForms.add(payForm);
        }

        String card = edtCard.getText().toString().trim();
        if(!TextUtils.isEmpty(card)){
            long cardPay = (long) DoubleUtil.mul(Double.parseDouble(card),100.0);
            PayAddFormEntity payForm = new PayAddFormEntity();
            payForm.setPayPrice(""+cardPay);
            payForm.setPayType("2");
            payForms.add(payForm);
        }
        long yuePay = 0;
        String yue = edtYue.getText().toString().trim();
        if(!TextUtils.isEmpty(yue)){
            yuePay = (long) DoubleUtil.mul(Double.parseDouble(yue),100.0);
            PayAddFormEntity payForm = new PayAddFormEntity();
            payForm.setPayPrice(""+yuePay);
            payForm.setPayType("6");
            payForms.add(payForm);
        }
        String weChart = edtWechart.getText().toString().trim();
        if(!TextUtils.isEmpty(weChart)){
            long weChartPay = (long) DoubleUtil.mul(Double.parseDouble(weChart),100.0);
            PayAddFormEntity payForm = new PayAddFormEntity();
            payForm.setPayPrice(""+weChartPay);
            payForm.setPayType("4");
            payForms.add(payForm);
        }
        String ali = edtAli.getText().toString().trim();
        if(!TextUtils.isEmpty(ali)){
            long aliPay = (long) DoubleUtil.mul(Double.parseDouble(ali),100.0);
            PayAddFormEntity payForm = new PayAddFormEntity();
            payForm.setPayPrice(""+aliPay);
            payForm.setPayType("5");
            payForms.add(payForm);
        }

        // isOut() has already ruled out an all-empty form, so at least one form reaches both maps
        // here.
        if(payForms.size() > 0){
            mapData.put("payForms",payForms);
            printData.put("payForms",payForms);
        }

        BasicFormEntity basicform = (BasicFormEntity) mapData.get("basicForm");
        boolean isGivePoint;
        long pointCurrent = 0;
        // Only with a member: when isGivePoint is true, pointCurrent is totalShouldfu divided by
        // pointUnit and cut to an int, so 12345 / 100.0 gives 123. The remaining points add it to
        // the member's total and subtract point, and the remaining balance subtracts the edtYue
        // payment in fen.
        if(memberDataBean != null){
            isGivePoint = (boolean ) mapData.get("isGivePoint");
            double pointUnit = (double ) mapData.get("pointUnit");
            int point = (int) mapData.get("point");
            if(isGivePoint){
                pointCurrent = (int) (totalShouldfu / pointUnit);
            }
            basicform.setPointCurrent(pointCurrent);
            basicform.setResidePoint(memberDataBean.getTotalPoints() + pointCurrent - point);
            basicform.setResideAmount(memberDataBean.getTotalAmount() - yuePay);

        }
        // actualPrice is the amount due rather than the field sum; the two are equal because of
        // the checks above.
        basicform.setActualPrice("" + totalShouldfu);
        basicform.setBalancePrice("" + totalJieqian);

        mapData.put("shouldPrice",totalShouldfu);
        mapData.put("actualPrice",totalShouldfu);
        mapData.put("balancePrice", totalJieqian);

        printData.put("isOnlyReturn",false);//是否只返回支付结果
        printData.put("saleData",mapData);
        // The sale is saved before any payment code is scanned. The 219 branch of
        // onPresenterResult is where the camera is started.
        mPresenter.salesSave(mContext,mapData);
    }



    //处理付款码扫码返回结果

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a -1 result for request 2 that carries data is used: the scanned text becomes the
        // inherited authCode and paySave is called. Any other result is ignored.
        if (resultCode == RESYLT_CODE_SCAN) {
            if (requestCode == REQUEST_CODE_SCAN_PAY) {
                if (data != null) {
                    String getScanString = data.getStringExtra("result");
                    authCode = getScanString;
                    paySave();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int requestCode,int resultCode,Bundle bundle) {
        super.onPresenterResult(requestCode,resultCode,bundle);
        // resultCode 0 is the success path and is split by requestCode; -88, 174 and every other
        // code are handled after it.
        if(resultCode == 0) {
            switch (requestCode) {
                // Sale saved: the order number and id go into inherited fields and printData,
                // makeTime gets today's date as yyyy-MM-dd, and saleDate gets the bean's
                // createTime.
                case 219:
                    if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        //扫码支付
                        ProdSaleBean prodSaleBean = (ProdSaleBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        salesOrderNo = prodSaleBean.getSalesOrderNo();
                        salesOrderId = prodSaleBean.getSalesOrderId();
                        printData.put("salesOrderNo",prodSaleBean.getSalesOrderNo());
                        printData.put("salesOrderId",prodSaleBean.getSalesOrderId());

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//设置日期格式
                        Date date = new Date(System.currentTimeMillis());
                        printData.put("makeTime", simpleDateFormat.format(date));
                        printData.put("saleDate",prodSaleBean.getCreateTime());
                        // A filled scan field means the money is still collected by scanning the
                        // customer's code; with it empty, the sale ends at once as a success with
                        // printing.
                        if(!TextUtils.isEmpty(edtSao.getText().toString()))
                            startScanPay();
                        else
                            saleSuccess(true);
                    }
                    break;
                //统一下单返回支付结果
                case 239:
                    // Payment reply: status 0 keeps the receive order number, sets isQuery false
                    // and starts the inherited countdown; 2 ends in success; 6 and 8 open the
                    // failure dialog; any other status changes nothing.
                    if(bundle != null){
                        SalePayBean salePayBean = (SalePayBean)bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if(salePayBean != null){
                            switch (salePayBean.getStatus()){
                                case 0://处理中
                                    receiveOrderNo = salePayBean.getReceiveOrderNo();
                                    isQuery = false;
                                    progressDownCountTimer.startCount("支付处理中");
                                    break;
                                case 2://已支付
                                    saleSuccess(true);
                                    break;
                                case 6://支付失败
                                case 8:
                                    saleFail("支付失败");
                                    break;
                            }
                        }
                    }
                    break;

                //查询支付
                case 240:
                    // Query reply: isQuery is cleared on every reply. Only statuses 2, 6 and 8
                    // cancel the countdown, so any other status leaves it running.
                    isQuery = false;
                    if(bundle != null){
                        ReceiveQueryBean queryBean = (ReceiveQueryBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if(queryBean != null){
                            switch (queryBean.getStatus()){
                                case 2://已支付
                                    progressDownCountTimer.cancelCount();
                                    saleSuccess(true);
                                    break;
                                case 6://支付失败
                                case 8:
                                    progressDownCountTimer.cancelCount();
                                    saleFail("支付失败");
                                    break;
                            }
                        }
                    }
                    break;
            }
        }else if (resultCode == -88){
            // Confirming sets result 3 and pops, the same outcome as a finished sale; cancel only
            // closes the dialog.
            String msg = "订单处理中，稍后可在单据中查看结果,请勿重复提交！";
            CommonDialogUtils.showOneCommonDialog(getActivity(),msg, new CommonDialogUtils.OnViewClickListeners() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                    switch (v.getId()) {
                        case R.id.beta_cancel_button:
                            tDialog.dismiss();
                            break;
                        case R.id.beta_confirm_button:
                            tDialog.dismiss();
                            setFragmentResult(3,null);
                            pop();
                            break;
                    }
                }
            });
        }else if(resultCode == 174){
            // The msg extra is a JSON array that Gson turns into ModifyProdBean one element at a
            // time; an empty array shows no dialog.
            if(bundle != null){
                if(bundle.containsKey("msg")){
                    String json = bundle.getString("msg");
                    List<ModifyProdBean> modifyProdBeanList = new ArrayList<>();
                    JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
                    Gson gson = new Gson();
                    for (JsonElement data : jsonArray){
                        ModifyProdBean modifyProdBean = gson.fromJson(data, ModifyProdBean.class);
                        modifyProdBeanList.add(modifyProdBean);
                    }

                    if(modifyProdBeanList.size() > 0 ){
                        showModifyProdDialog(modifyProdBeanList);
                    }
                }
            }

        } else {
            // A failure for request 239 opens the retry dialog through saleFail. Failures for
            // other requests show the message as a toast, and a bundle without msg shows nothing.
            if (requestCode == 239){
                if(bundle != null){
                    if(bundle.containsKey("msg")){
                        String msg = bundle.getString("msg");
                        saleFail(msg);
                    }
                }
            }else{
                if(bundle != null){
                    if(bundle.containsKey("msg")){
                        String msg = bundle.getString("msg");
                        showCustomToast(msg);
                    }
                }
            }
        }
    }
    //数量不一致弹窗提示
    private void showModifyProdDialog(final List<ModifyProdBean> modifyProdBeanList){
        // The dialog's dimensions come from the dp275 and dp250 resources; its list is filled in
        // bindView.
        if(modifyProdBeanList == null || modifyProdBeanList.size() <=0) return;
        int width = (int) getResources().getDimension(R.dimen.dp275);
        int height = (int) getResources().getDimension(R.dimen.dp250);
        CommonDialogUtils.showViewDialog(getActivity(), R.layout.dialog_modify_prod, width, height, "商品修改", new CommonDialogUtils.OnBindViewListeners() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // Flattens each product into one row per sku, carrying the product's name
                        // and code with that sku's colour and size; a product with two skus gives
                        // two rows.
                        recyclerViewModifyProd = ((RecyclerView) viewHolder.bindView.findViewById(R.id.recycler_view_modify_prod));
                        if(modifyProdBeanList != null && modifyProdBeanList.size() > 0){
                            List<ModifyProdBean> dataList = new ArrayList<>();
                            for(ModifyProdBean mb : modifyProdBeanList){
                                for(ModifyProdBean.SkuListBean sluB :mb.getSkuList()){
                                    ModifyProdBean md = new ModifyProdBean();
                                    md.setProductName(mb.getProductName());
                                    md.setProductCode(mb.getProductCode());
                                    md.setColourName(sluB.getColourName());
                                    md.setSizeName(sluB.getSizeName());
                                    dataList.add(md);
                                }
                            }
                            initMpdifyProdAdapter(dataList);
                        }
                    }
                }, new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                        switch (v.getId()) {
                            case R.id.beta_cancel_button:
                                // Cancel closes the keyboard and the dialog and leaves the sale
                                // data unchanged; confirm removes the listed skus through
                                // deleteProdData.
                                closeKeyBord(tDialog.getDialog());
                                tDialog.dismiss();
                                break;
                            case R.id.beta_confirm_button:
                                tDialog.dismiss();
                                //处理数据
                                deleteProdData(modifyProdBeanList);
                                break;
                        }
                    }
                }
        );
    }
    //删除多余的数据
    private void deleteProdData(List<ModifyProdBean> modifyProdBeanList){
        // Loops over a copy of saleDataList so records can be removed from the original while
        // looping. For each record whose productId, as a string, equals a listed product, the
        // iterator drops every sku whose id matches one of that product's listed skus.
        try{
            List<SaleProductListEntity.RecordsBean> dataList = (List<SaleProductListEntity.RecordsBean>) printData.get("saleDataList");
            List<SaleProductListEntity.RecordsBean> dataListTmp = new ArrayList<>();
            dataListTmp.addAll(dataList);
            //删除需要减少的数据
            for (SaleProductListEntity.RecordsBean mb2 : dataListTmp){
                String productId = ""+mb2.getProductId();
                for(ModifyProdBean mb : modifyProdBeanList){
                    if(mb.getProductId().equals(productId)){
                        //处理颜色码尺码
                        Iterator it = mb2.getSkuList().iterator();
                        while(it.hasNext()){ //遍历集合
                            SaleProductListEntity.RecordsBean.SkuListBean sb = (SaleProductListEntity.RecordsBean.SkuListBean) it.next();
                            for (ModifyProdBean.SkuListBean b : mb.getSkuList()){
                                String tmpId = ""+sb.getSkuId();
                                if(tmpId.equals(b.getSkuId())) it.remove();
                            }
                        }
                    }
                }
                // A record left with no skus is removed from the original list; a record that
                // still has skus stays, even if some were removed.
                if(mb2.getSkuList() == null || mb2.getSkuList().size() <= 0 ){
                    dataList.remove(mb2);
                }
            }
            // The trimmed list replaces the saleData entry and the fragment pops. Any exception,
            // such as from a missing saleDataList, is only printed, and the fragment stays open.
            printData.put("saleData",dataList);
            pop();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    private  void  initMpdifyProdAdapter(List<ModifyProdBean> dataList){
        // Uses recyclerViewModifyProd, which the dialog's bindView sets just before calling this.
        if(dataList == null) return;
        try {
            LinearLayoutManager mRequestLayoutManager = new LinearLayoutManager(getActivity());
            mRequestLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置为垂直
            modifyProdListAdapter = new ModifyProdListAdapter(getActivity(),dataList);
            mRequestLayoutManager.setSmoothScrollbarEnabled(true); //解决滑动不流畅
            recyclerViewModifyProd.setNestedScrollingEnabled(false);
            recyclerViewModifyProd.setHasFixedSize(true);
            recyclerViewModifyProd.setLayoutManager(mRequestLayoutManager); //添加布局管理器
            recyclerViewModifyProd.setAdapter(modifyProdListAdapter); //添加适配器
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 功能描述:打印小票
     *
     */
    public void btnReceiptPrint() {
        // The connection is checked on the caller's thread to show a toast, then again inside the
        // task, which may run later, so printing is skipped if the printer dropped in between.
        if (!PrinterBlue.isTicketConnect()) {
            showCustomToast("请先连接小票打印机");
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                boolean isCon = PrinterBlue.isTicketConnect();
                if(isCon) {
                    try {
                        // Prints from printData, which holds the order number, id, dates and
                        // payForms gathered before the sale ended.
                        PrintOrderUtils.sendReceiptWithResponse(mContext,getActivity(), printData ,true);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void saleFail(String msg){
        // Cancel ends the sale without printing through saleSuccess(false); confirm closes the
        // dialog and opens the camera for another scan.
        CommonDialogUtils.showCommonDialogPay(getActivity(), msg, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
                switch (v.getId()) {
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
    private void saleSuccess(boolean isPrint){
        // With printing, the fragment reports result 3 and pops first. It then prints locally when
        // the ticket printer is connected, or asks mPresenter to push a print message for
        // salesOrderId using the merchantId stored in shared preferences.
        if(isPrint){
            showCustomToast("结账成功");
            setFragmentResult(3,null);
            pop();
            if(!PrinterBlue.isTicketConnect()){
                showCustomToast("请先连接小票打印机");
                String merchantId = SharedPreferencesUtil.getString(mContext,"merchantId");
                mPresenter.pushPtintMsg(mContext,merchantId,(String) printData.get("salesOrderId"),1);
            }else
                btnReceiptPrint();
        }else{
            // Without printing only the result and the pop happen, so the caller sees the same
            // result code as after a paid sale.
            setFragmentResult(3,null);
            pop();
        }

    }

    //主扫
    private void startScanPay(){
        //调取摄像头扫描付款码
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // The scanned code comes back to onActivityResult under REQUEST_CODE_SCAN_PAY.
        intent.putExtra("title","将付款码置于框内即自动扫码");
        startActivityForResult(intent, REQUEST_CODE_SCAN_PAY);
    }
    @Override
    public boolean onBackPressedSupport() {
        // Returns false, so this fragment does not take the back press itself.
        return false;
    }
}
