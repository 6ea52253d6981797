/*
 * Builds a goods return against an earlier sale and submits it, then prints or queues a receipt.
 * Picking an order in ReturnOrderActivity (request 1) brings back its lines, counts and amounts.
 * Lines with a returned quantity above zero fill the list, and setOrderPrice totals them. Tapping
 * a line opens ReturnGoodsDetailsActivity (request 2) with the full line list to adjust
 * quantities, and a locked side drawer lets the user search staff and pick the clerk. The refund
 * button opens a payment-type popup whose submit calls toPay, and presenter replies arrive in
 * onPresenterResult keyed by request code, where a successful save leads to printing and clearing
 * the form.
 */
package com.quarotro.wholesale.page.returns;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.factory.ReturnGoodsEmpAdapter;
import com.quarotro.wholesale.adapter.returns.ReturnGoodsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ReturnOrderDetailsBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.print.PrintOrderUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.SignatureUtil;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyRadioGroup;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.zyyoona7.popup.EasyPopup;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReturnGoodsActivity extends BaseActivity implements IProdSale.View {

    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.iv_title_order)
    ImageView ivTitleOrder;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_clerk)
    TextView tvClerk;

    @BindView(R.id.tv_order_quantity)
    TextView tvOrderQuantity;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.iv_add_prod)
    ImageView ivAddProd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_actual_refund)
    TextView tvActualRefund;
    @BindView(R.id.ll_actual_refund)
    LinearLayout llActualRefund;


    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.edt_emp)
    ClearEditText edtEmp;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.emp_recycler)
    RecyclerView empRecycler;
    @BindView(R.id.rl_clerk)
    RelativeLayout rlClerk;

    /**
     * The delete handler indexes returnGoodsList by adapter position and checks its size after
     * removeItem, so it relies on this adapter working on that same list.
     */
    private ReturnGoodsAdapter returnGoodsAdapter;
    /**
     * Rows shown on screen: only order lines whose quantityReturned is above zero, filtered out of
     * orderDetailList.
     */
    private  ArrayList<ReturnOrderDetailsBean>returnGoodsList = new ArrayList<>();
    /**
     * Key/value map handed to PrintOrderUtils. initData fills makeName and storeName, but
     * initPendData replaces the whole map before printing, so a printed return receipt carries
     * only the keys set there.
     */
    private Map<String, Object> printData;
    private ThreadPool threadPool;

    private ProdSalePresenterImpl mPresenter;
    /**
     * Every line of the chosen order, including lines not being returned. It is sent to the detail
     * screen and edited in place when a row is deleted.
     */
    private ArrayList<ReturnOrderDetailsBean> orderDetailList;

    /**
     * Set from the request 1 result. salesOrderId is posted as orderNo, and the three strings are
     * passed back to the detail screen unchanged.
     */
    private String salesOrderId = "";
    private  String tvMemberString = "";
    private String tvTimeString = "";
    private String tvTitleString = "";

    /**
     * Code of the radio picked in the payment popup: 1 for rb_pay_carsh, 2 for rb_pay_card, 4 for
     * rb_pay_wechart, 5 for rb_pay_ali, 6 for rb_pay_tye.
     */
    private String payType = "1";
    private ReturnGoodsEmpAdapter empAdapter;
    private List<StaffItemBean> empList = new ArrayList<>();
    /**
     * Current staff search text. It is written by the TextWatcher and read by taskHandler when the
     * debounced search fires.
     */
    private String empName = "";
    private String clerkName = "";
    /**
     * The chosen clerk, set either from the picked order or from a drawer tap. empId and empType
     * are posted with the return, and clerkName is printed as staffName.
     */
    private int empId,empType;

    /**
     * Both flags start true, so when no login info is cached the history and add buttons stay
     * allowed.
     */
    private boolean isOrder = true;// 订单明细
    private boolean isReturn = true;
    /**
     * Any value other than 0 blocks opening the return history screen.
     */
    private int orderReturnList;

    /**
     * Amounts are in fen, since they are shown through formatAmountFen2Yuan. setOrderPrice uses
     * them to detect a return of everything still returnable.
     */
    long count = 0,returnCount = 0,actualPrice = 0,returnPrice = 0; // 商品数量,已退货数量,历史订单实际金额，历史实际退货金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_return_goods);
        // Binding must come first, because every @BindView field above stays null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        mPresenter = new ProdSalePresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        initEmpChoice();
        initReturnGoods();
    }

    private void initEmpChoice() {
        // Locked closed, the drawer cannot be swiped open, but openDrawer from the tv_clerk click
        // still opens it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        empAdapter = new ReturnGoodsEmpAdapter(R.layout.item_member_choice, empList);
        empRecycler.setLayoutManager(new LinearLayoutManager(this));
        empRecycler.setAdapter(empAdapter);
    }

    private void initReturnGoods() {

        returnGoodsAdapter = new ReturnGoodsAdapter(R.layout.item_return_goods,returnGoodsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(returnGoodsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        printData = new HashMap<>();
        // Login info comes from a per-user cache key. When it is missing, the permission flags
        // keep their defaults and printData stays empty.
        LoginInfoBean mInfoBean = (LoginInfoBean)CacheManager.getCache(mContext,  CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (null != mInfoBean){
            printData.put("makeName", mInfoBean.getEmpName());
            // A store name saved in preferences wins, and the name from the login info is only a
            // fallback when that preference is empty.
            String mKStorLabel = SharedPreferencesUtil.getString(mContext, "store_name");
            if (TextUtils.isEmpty(mKStorLabel)){
                mKStorLabel = mInfoBean.getStoreName();
            }
            printData.put("storeName", mKStorLabel);
            // Menu 5 drives the order permission and the history-list permission, and menu 6
            // drives the return permission. An isDelete of 0 means enabled, and if a menu id
            // repeats, the last entry wins.
            for (LoginMenuBean menuBean:mInfoBean.getMenuList()) {
                if (menuBean.getMenuId() == 5){ // 订单明细
                    isOrder = menuBean.getIsDelete() == 0;
                    orderReturnList = menuBean.getPerms().getOrderReturnList();   // 历史退货列表
                }else if (menuBean.getMenuId() == 6){ // 退货
                    isReturn = menuBean.getIsDelete() == 0;  // 退货
                }
            }
        }
        // A search with the still-empty name fills the drawer list before the user types anything.
        mPresenter.staffSearch(mContext,empName);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initEmpChoiceEvent();
        // Registers the two child views whose taps reach the listener below.
        returnGoodsAdapter.addChildClickViewIds(R.id.tv_delete_som,R.id.lin_product_item);
        returnGoodsAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.lin_product_item:
                        // Does nothing until an order has been loaded. Otherwise it sends the full
                        // line list and the header strings, and the edited list comes back as
                        // request 2.
                        if (orderDetailList != null){
                            Intent createIntent = new Intent(ReturnGoodsActivity.this, ReturnGoodsDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("orderDetailList", orderDetailList);
                            bundle.putString("tvMember",tvMemberString);
                            bundle.putString("tvTime",tvTimeString);
                            bundle.putString("tvTitle",tvTitleString);
                            createIntent.putExtra("bundle", bundle);
                            startActivityForResult(createIntent, 2);
                        }
                        break;
                    case R.id.tv_delete_som:
                        // Deleting a row also resets the matching order line (same skuId) to a
                        // returned quantity of 0. This keeps the detail screen in step if it is
                        // reopened. Only the first line with that skuId is reset.
                        ReturnOrderDetailsBean returnGoods = returnGoodsList.get(position);
                        for (ReturnOrderDetailsBean orderDetail:orderDetailList){
                            if (returnGoods.getToPendSkuAttrsBean().getSkuId().equals(orderDetail.getToPendSkuAttrsBean().getSkuId())){
                                orderDetail.setQuantityReturned(0);// 更改为0
                                break;
                            }
                        }
                        returnGoodsAdapter.removeItem(position);

                        // With no rows left, the header returns to its empty state and the clerk
                        // can no longer be tapped. Otherwise the totals are recomputed over the
                        // remaining rows.
                        if (returnGoodsList.size() == 0){// 商品为0
                            tvClerk.setText("");
                            tvClerk.setEnabled(false);
                            tvDate.setText("");
                            tvOrderQuantity.setText("0");
                            tvOrderPrice.setText("");
                            tvRefund.setVisibility(View.GONE);
                            llActualRefund.setVisibility(View.GONE);
                        }else {
                            setOrderPrice(returnGoodsList);
                        }
                        break;
                }
            }
        });
    }

    private void initEmpChoiceEvent() {
        drawerLayout.addDrawerListener(drawerListener);
        edtEmp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: each keystroke cancels the pending message 1 and schedules a new one
                // 500 ms later. Typing "abc" quickly therefore causes one search, for "abc", half
                // a second after the last key.
                empName = s.toString();
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1,500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        empAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The picked staff member becomes the clerk posted with the return. The mobile
                // number is appended in parentheses only when it is present.
                StaffItemBean staffItemBean = empList.get(position);
                empId = staffItemBean.getEmpId();
                empType = staffItemBean.getEmpType();
                clerkName = staffItemBean.getEmpName();
                if (TextUtils.isEmpty(staffItemBean.getMobile()))
                    tvClerk.setText(staffItemBean.getEmpName());
                else
                    tvClerk.setText(staffItemBean.getEmpName()+"("+staffItemBean.getMobile()+")");
                drawerLayout.closeDrawer(Gravity.END);
            }
        });
    }

    /**
     * Message 1 runs the staff search with whatever empName holds when it fires, so only the
     * latest text is searched.
     */
    private Handler taskHandler = new Handler(new WeakReference<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mPresenter.staffSearch(mContext,empName);
                    return false;
                default:
                    return false;
            }
        }
    }).get());

    @OnClick({R.id.ic_title_back, R.id.iv_title_order, R.id.iv_add_prod, R.id.tv_cancel, R.id.tv_clerk, R.id.tv_refund})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.iv_title_order:// 历史订单
                pagerStatistics("btn_retreat_receipts_page");// 退货小票
                // The order permission is checked before the history-list permission, and both
                // must pass before the return history screen opens.
                if (!isOrder){
                    showCustomToast("您没有订单权限，请联系店长添加");
                    return;
                }

                if (orderReturnList != 0){
                    showCustomToast("您没有退货列表权限，请联系店长添加");
                    return;
                }

                Intent intent1 = new Intent(this, ReturnReceiptActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_add_prod:
                if (!isReturn){
                    showCustomToast("您没有退货权限，请联系店长添加");
                    return;
                }
                Intent intent = new Intent(this, ReturnOrderActivity.class);
                // The chosen order comes back in onActivityResult under request code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_clerk:
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_cancel:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_refund:
                // Returns early when isFastClick reports a repeated tap, so a double tap does not
                // open two popups.
                if (isFastClick()) {
                    return;
                }
                pagerStatistics("btn_retreat_page");// 退货
                showPayDialog();
                break;

        }
    }

    private void showPayDialog(){
        // Reset to cash every time, matching the cash radio that bindView checks, because a choice
        // from an earlier popup would otherwise carry over.
        payType = "1";

        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        // The popup spans the full screen width.
        int mWidth = mDisplayMetrics.widthPixels;
        CommonDialogUtils.showPoupBottomDialog(ReturnGoodsActivity.this, TransformDpiUtils.dip2px(mContext,2.1310999E9f), mWidth, R.layout.dialog_pay_type, new CommonDialogUtils.OnBindPoupViewListener() {
            @Override
            public void bindView(EasyPopup viewHolder) {
                // For the 散客 (walk-in) member text, the rb_pay_tye option is hidden.
                if (tvMemberString.equals("散客")){
                    viewHolder.findViewById(R.id.rb_pay_tye).setVisibility(View.GONE);
                }
                // Scan payment is always hidden. The cancel button is relabelled as a "退货金额"
                // caption, and the title shows the total refund text. With the confirm button
                // hidden, tv_to_pay is the only way to submit.
                viewHolder.findViewById(R.id.rb_pay_scan).setVisibility(View.GONE);
                RadioButton rbCarsh = viewHolder.findViewById(R.id.rb_pay_carsh) ;
                rbCarsh.setChecked(true);
                ((TextView) viewHolder.findViewById(R.id.beta_cancel_button)).setText("退货金额");
                ((TextView) viewHolder.findViewById(R.id.tv_title)).setText(tvOrderPrice.getText().toString());
                viewHolder.findViewById(R.id.beta_confirm_button).setVisibility(View.GONE);
                ((MyRadioGroup)viewHolder.findViewById(R.id.rg_pay_type)).setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                        // Ids not listed leave payType unchanged.
                        switch (checkedId) {
                            case R.id.rb_pay_ali:
                                payType = "5";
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
                            case R.id.rb_pay_tye:
                                payType = "6";
                                break;
                            default:
                                break;
                        }
                    }
                });
                viewHolder.findViewById(R.id.tv_to_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {// 支付
                        // The popup is dismissed even when toPay stops at one of its checks, so
                        // the user must reopen it after fixing the input.
                        toPay();
                        CommonDialogUtils.dismissPoup();
                    }
                });
            }
        },tvRefund, 4,4,0,0);
    }

    private void toPay() {
        // The refund amount is the yuan text that setOrderPrice put in tvActualRefund, not a fresh
        // sum.
        String shouldPriceStr = tvActualRefund.getText().toString();
        if (TextUtils.isEmpty(shouldPriceStr)) {
            showCustomToast("实退金额不能为空");
            return;
        }
        if (returnGoodsList.size() == 0){
            showCustomToast("请先录入退货数据");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // 商品
        List<ProductInfoListBean.ToPendSkuAttrsBean> detailList = new ArrayList<>(); // 待挂单基本类
        // One detail form per shown row. totalReturnPrice is the unit actual price times the
        // returned quantity, cast to long; for example, 1250 × 3 gives 3750.
        for (ReturnOrderDetailsBean productOrderItem:returnGoodsList) {
            ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = productOrderItem.getToPendSkuAttrsBean();
            ProductInfoListBean.ToPendSkuAttrsBean detailForm = new ProductInfoListBean.ToPendSkuAttrsBean();
            detailForm.setCount(productOrderItem.getQuantityReturned()+"");
            detailForm.setSkuId(toPendSkuAttrsBean.getSkuId());
            detailForm.setTotalReturnPrice((long)(DoubleUtil.mul(toPendSkuAttrsBean.getSkuActualPrice(), productOrderItem.getQuantityReturned())));
            detailForm.setGiveFlag(toPendSkuAttrsBean.getGiveFlag());// 赠品
            detailList.add(detailForm);
        }
        if (detailList.size() > 0) {
            params.put("detailForms", detailList);
        }

        // 退货
        long totalReturn = (long) DoubleUtil.mul(Double.parseDouble(shouldPriceStr), 100);
        List<PayAddFormEntity> payList = new ArrayList<>();
        PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
        // A single payment entry carries the whole refund under the chosen payType.
        payAddFormEntity.setPayPrice(totalReturn+"");
        payAddFormEntity.setPayType(payType + "");
        payList.add(payAddFormEntity);

        if (payList.size() > 0) {
            params.put("payForms", payList);
        }

        // The should and actual prices are both the same refund total.
        params.put("shouldPrice", totalReturn);
        params.put("actualPrice",totalReturn);

        params.put("orderNo",salesOrderId);
        // sign is kept across repeated submits and regenerated only after a successful save or
        // after the duplicate dialog is confirmed.
        params.put("sign",sign);
        params.put("empId",empId);
        params.put("empType",empType);
        // The device id is suffixed with the clerk id, joined by a hyphen.
        params.put("deviceId", SignatureUtil.getDevicesId()+"-"+empId);

        // The reply is handled in onPresenterResult under reqCode 220.
        mPresenter.saleReturnSave(mContext, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1: a new order was chosen, so all header state, counts and the clerk are
        // replaced.
        if (requestCode == 1 && resultCode == RESULT_OK){
            if (data != null){
                Bundle bundle = data.getBundleExtra("bundle");
                salesOrderId = bundle.getString("salesOrderId");
                tvMemberString = bundle.getString("tvMember");
                tvTimeString = bundle.getString("tvTime");
                tvTitleString = bundle.getString("tvTitle");
                // This local empName hides the field of the same name, so the drawer's search text
                // is left untouched.
                String empName = bundle.getString("empName");
                String empMobile = bundle.getString("empMobile");
                empId = bundle.getInt("empId");
                empType = bundle.getInt("empType");
                clerkName = empName;

                // count and returnCount are quantities, while returnPrice and actualPrice are fen
                // amounts. setOrderPrice compares against all four.
                count = bundle.getLong("count");   // 商品数量
                returnCount = bundle.getLong("returnCount"); // 已退货数量
                returnPrice = bundle.getLong("returnPrice");
                actualPrice = bundle.getLong("actualPrice");
                bundle.getString("createTime");

                // The clerk becomes tappable only once an order is loaded.
                tvClerk.setEnabled(true);
                if (TextUtils.isEmpty(empMobile))
                    tvClerk.setText(empName);
                else
                    tvClerk.setText(empName+"("+empMobile+")");
                tvDate.setText(tvMemberString);

                // Only lines with a returned quantity above zero are shown and totalled. The full
                // list is kept in orderDetailList.
                orderDetailList = bundle.getParcelableArrayList("orderDetailList");
                ArrayList<ReturnOrderDetailsBean> myOrderDetailList = new ArrayList<>();
                if (orderDetailList != null && orderDetailList.size() > 0){

                    for (ReturnOrderDetailsBean productOrderItem:orderDetailList) {
                        if (productOrderItem.getQuantityReturned() > 0){ // 筛选出退货的商品
                            myOrderDetailList.add(productOrderItem);
                        }
                    }
                    setOrderPrice(myOrderDetailList);
                }else {
                    // No lines came back, so the header is shown empty and the refund controls are
                    // hidden.
                    tvOrderQuantity.setText("0");
                    tvOrderPrice.setText("");
                    tvRefund.setVisibility(View.GONE);
                    llActualRefund.setVisibility(View.GONE);
                }
                returnGoodsAdapter.replaceData(myOrderDetailList);
            }
        }else if (requestCode == 2 && resultCode == RESULT_OK){
            if (data != null){

                Bundle bundle = data.getBundleExtra("bundle");
                orderDetailList = bundle.getParcelableArrayList("orderDetailList");
                ArrayList<ReturnOrderDetailsBean> myOrderDetailList = new ArrayList<>();
                if (orderDetailList != null && orderDetailList.size() > 0){

                    for (ReturnOrderDetailsBean productOrderItem:orderDetailList) {
                        if (productOrderItem.getQuantityReturned() > 0){ // 筛选出退货的商品
                            myOrderDetailList.add(productOrderItem);
                        }
                    }
                    setOrderPrice(myOrderDetailList);
                }else {
                    tvOrderQuantity.setText("0");
                    tvOrderPrice.setText("");
                    tvRefund.setVisibility(View.GONE);
                    llActualRefund.setVisibility(View.GONE);
                }
                returnGoodsAdapter.replaceData(myOrderDetailList);
            }
        }
    }
    /**
     * Sums the price × returned quantity and the returned quantity of each row. When the quantity
     * equals what is still returnable, it shows the remaining paid amount instead. Example: count
     * 5, returnCount 2, three items returned gives 3 == 5 − 2, so it shows actualPrice 10000 −
     * returnPrice 4000 = 6000 fen. With only two items at 1500 it shows 3000. The parameter hides
     * the field of the same name.
     */
    private void setOrderPrice(ArrayList<ReturnOrderDetailsBean> returnGoodsList ){
        long totalQuantity = 0;
        long totalPrice = 0;
        for (ReturnOrderDetailsBean returnGoods:returnGoodsList) {
            totalPrice += returnGoods.getToPendSkuAttrsBean().getSkuActualPrice() * returnGoods.getQuantityReturned();
            totalQuantity += returnGoods.getQuantityReturned();
        }
        if (totalQuantity == count-returnCount){
            tvOrderPrice.setText("¥"+ StringUtil.formatAmountFen2Yuan(""+(actualPrice-returnPrice)));
            tvActualRefund.setText(StringUtil.formatAmountFen2Yuan(""+(actualPrice-returnPrice)));
        }else {
            tvOrderPrice.setText("¥"+ StringUtil.formatAmountFen2Yuan(""+totalPrice));
            tvActualRefund.setText(StringUtil.formatAmountFen2Yuan(""+totalPrice));
        }
        tvOrderQuantity.setText(""+totalQuantity);
        // Totals exist now, so the refund button and the actual-refund row become visible.
        tvRefund.setVisibility(View.VISIBLE);
        llActualRefund.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPresenterResult(int reqCode, int resultCode, Bundle bData) {
        super.onPresenterResult(reqCode, resultCode, bData);
        // 0 marks success, -88 marks a duplicate submit, and any other code shows the server
        // message.
        if (resultCode == 0) {
            switch (reqCode) {
                // Staff search results replace the drawer list.
                case 147: // 员工查询
                    if (bData != null) {
                        CommonRespBean<List<StaffItemBean>> respBean = (CommonRespBean<List<StaffItemBean>>) bData.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (respBean != null) {
                            List<StaffItemBean> list = respBean.getData();
                            empAdapter.replaceData(list);
                        }
                    }
                    break;
                // Save succeeded: the sign is renewed before anything else. With a ticket printer
                // connected, order details are requested and this case does not clear the form;
                // clearing then happens in case 143. Without a printer, a reprint message of type
                // 2 is pushed and the form is cleared right away.
                case 220:
                    if (bData != null && bData.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        showCustomToast("退货成功");
                        sign = StringUtil.getRandomString(10);
                        ProdSaleBean prodSaleBean = (ProdSaleBean) bData.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (prodSaleBean != null){
                            String salesOrderId = prodSaleBean.getSalesOrderId();
                            if (!TextUtils.isEmpty(salesOrderId)){
                                if (PrinterBlue.isTicketConnect()){
                                    mPresenter.returnOrderDetial(mContext,salesOrderId);
                                }else {
                                    String merchantId = SharedPreferencesUtil.getString(mContext,"merchantId");
                                    showCustomToast("请先连接小票打印机");
                                    // 补打
                                    mPresenter.pushPtintMsg(mContext,merchantId,salesOrderId,2);
                                    // Unlike the row-delete path, this reset leaves tvClerk
                                    // enabled.
                                    returnGoodsList.clear();
                                    orderDetailList.clear();
                                    returnGoodsAdapter.notifyDataSetChanged();
                                    tvOrderQuantity.setText("0");
                                    tvOrderPrice.setText("");
                                    tvRefund.setVisibility(View.GONE);
                                    llActualRefund.setVisibility(View.GONE);
                                    tvClerk.setText("");
                                    tvDate.setText("");
                                }
                            }
                        }
                    }
                    break;
                // Builds and prints the receipt from the returned order first, then shows success
                // and clears the form.
                case 143:// 历史退货的详情
                    if (bData != null && bData.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        SalesGetOrderEntity getOrderEntity = (SalesGetOrderEntity) bData.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        initPendData(getOrderEntity);

                        showCustomToast("退货成功");
                        returnGoodsList.clear();
                        orderDetailList.clear();
                        returnGoodsAdapter.notifyDataSetChanged();
                        tvOrderQuantity.setText("0");
                        tvOrderPrice.setText("");
                        tvRefund.setVisibility(View.GONE);
                        llActualRefund.setVisibility(View.GONE);
                        tvClerk.setText("");
                        tvDate.setText("");
                    }
                    break;
            }
        } else if (resultCode == -88) { // 重复退货
            // Cancel only closes the dialog, leaving the form and sign as they were. Confirm
            // renews the sign and clears the form, so the next submit counts as a new return.
            CommonDialogUtils.showOneCommonDialog(ReturnGoodsActivity.this, "单据处理中，稍后可在单据中查看结果,请勿重复提交！", new CommonDialogUtils.OnViewClickListeners() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                    switch (view.getId()) {
                        case R.id.beta_cancel_button:
                            tDialog.dismiss();
                            break;
                        case R.id.beta_confirm_button:
                            tDialog.dismiss();
                            sign = StringUtil.getRandomString(10);

                            returnGoodsList.clear();
                            orderDetailList.clear();
                            returnGoodsAdapter.notifyDataSetChanged();
                            tvOrderQuantity.setText("0");
                            tvOrderPrice.setText("");
                            tvRefund.setVisibility(View.GONE);
                            llActualRefund.setVisibility(View.GONE);
                            tvClerk.setText("");
                            tvDate.setText("");
                            break;
                    }
                }
            });
        }else {
            // Other failures show the server's msg text when one is present.
            if (bData != null && bData.containsKey("msg")) {
                String msg = bData.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    private void initPendData(SalesGetOrderEntity mGetOrderEntity) {
        // A new map replaces the one initData filled, so makeName and storeName are not in the
        // receipt data.
        printData = new HashMap<>();
        Map<String, Object> saleData = new HashMap<>();

        printData.put("salesOrderNo",mGetOrderEntity.getSaleOrderNo());
        printData.put("salesOrderId",mGetOrderEntity.getSaleOrderId());

        List<ProductInfoListBean> infoListBeanList = mGetOrderEntity.getProductInfoList();
        List<ProductInfoListBean> prodDataList = new ArrayList<>();
        if (infoListBeanList != null && infoListBeanList.size() > 0) {
            prodDataList.addAll(infoListBeanList);
            // prodData is set only when the order has product lines.
            printData.put("prodData", prodDataList); // 商品总信息
        }

        // Marks the receipt as a return-only slip for the printer code.
        printData.put("isOnlyReturn", true); // 是否仅为退单

        List<SalesGetOrderEntity.PayVOSBean> payVOS = mGetOrderEntity.getPayVOS();
        List<PayAddFormEntity> payList = new ArrayList<>();
        if (payVOS != null && payVOS.size() > 0) {
            // Each payment of the order is copied into a PayAddFormEntity with its price and type
            // unchanged.
            for (SalesGetOrderEntity.PayVOSBean payBean : payVOS) {
                PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
                payAddFormEntity.setPayPrice(payBean.getPayPrice());
                payAddFormEntity.setPayType(payBean.getPayType());
                payList.add(payAddFormEntity);
            }
        }
        if (payList.size() > 0) {
            printData.put("payForms", payList);  // 支付信息
        }

        printData.put("discountRate",mGetOrderEntity.getDiscountRate()); // 整单折扣率
        printData.put("deductPrice",mGetOrderEntity.getDeductPrice()); // 优惠金额
        printData.put("saleDate",mGetOrderEntity.getCreateTime());
        printData.put("makeTime",mGetOrderEntity.getCreateTime()); // 制单时间
        //BasicForm
        BasicFormEntity basicFormList = new BasicFormEntity();

        // Member lines are filled only when a member name exists, with the name printed as
        // "name(level)".
        if (!TextUtils.isEmpty(mGetOrderEntity.getMemberName())) {
            // 会员信息
            basicFormList.setCustomerName(mGetOrderEntity.getMemberName() + "(" + mGetOrderEntity.getLevelName() + ")");
            basicFormList.setMemberMobile(mGetOrderEntity.getMobile());
            basicFormList.setPointCurrent(mGetOrderEntity.getPoints());
            basicFormList.setResidePoint(mGetOrderEntity.getAfterTotalPoints());
            basicFormList.setResideAmount(mGetOrderEntity.getAfterTotalAmount());
        }
        basicFormList.setShouldPrice(mGetOrderEntity.getShouldPrice()+""); // 应收
        basicFormList.setActualPrice(mGetOrderEntity.getActualPrice()+""); // 实收

        saleData.put("basicForm",basicFormList);
        printData.put("saleData",saleData);
        // staffName is the clerk from the order or from the drawer pick, not the logged-in user.
        printData.put("staffName",clerkName);

        btnReceiptPrint();
    }
    public void btnReceiptPrint() {
        // Checked here so the user is told at once, and checked again inside the task because the
        // printer can disconnect before the pool runs it.
        if (!PrinterBlue.isTicketConnect()){
            showCustomToast("请先连接小票打印机");
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        // Printing runs on a ThreadPool task rather than on the UI thread.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (PrinterBlue.isTicketConnect()){
                    try {
                        PrintOrderUtils.sendReceiptWithResponse(mContext,ReturnGoodsActivity.this,printData, true);// 补打
                    } catch (UnsupportedEncodingException e) {
                        // An encoding failure is only logged, and no receipt is printed.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public RxFragment getRxFragmentLife() {
        // No RxFragment is tied to this activity, so null is returned.
        return null;
    }
    //不显示虚拟键盘
    public void closeKeyBord(Dialog tDialog) {
        // Hides the soft keyboard for the view focused in the dialog. If nothing has focus, the
        // resulting exception is caught and only logged.
        try {
            View view = tDialog.getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // A clickable drawer consumes taps on its empty areas, so they do not reach the list
            // underneath.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener and any pending message 1 stops a debounced staff search from
        // running after the activity is gone.
        drawerLayout.removeDrawerListener(drawerListener);
        taskHandler.removeCallbacksAndMessages(null);
    }
}
