/*
 * Shows one sales order or return order, fetched by the id passed in the intent, and lets the user
 * pay for it by scanning a code or print a receipt for it. initData reads the cached login info
 * and sends the detail request. The presenter answers through onPresenterResult under code 143,
 * which fills the views, rebuilds the product/SKU rows shared with the adapter, and fills
 * printData. Paying runs pay tap → initTrol → scanner → onActivityResult → paySave. A 239 reply
 * either settles the payment or starts the countdown timer, whose ticks poll the status (240)
 * until success reloads the details. Printing either prints printData over a connected ticket
 * printer or asks the server for shared printing (232).
 */
package com.quarotro.wholesale.page.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.member.MemberOrderDetailsAdapter;
import com.quarotro.wholesale.adapter.member.ProductItemProvide;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.MemberOrderBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.bean.SalePayBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.mine.payment.ProgressDownCountTimer;
import com.quarotro.wholesale.page.print.PrintOrderUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情-新
 */
public class SaleOrderDetailsActivity extends BaseActivity implements IMemberManage.View, IProdSale.View, IPayView.View {
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_clerk)
    TextView tvClerk;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_formula)
    TextView tvFormula;
    @BindView(R.id.tv_remark)
    TextView tvRemark;


    @BindView(R.id.lin_no_profit)
    LinearLayout linNoProfit;//无利润值
    @BindView(R.id.lin_profit)
    LinearLayout linProfit;

    /**
     * Set to true whenever the intent extras contain the key "showProfit", whatever its value. It
     * picks the summary layout here, the adapter's display, and the SKU row layout for sales
     * orders.
     */
    private boolean showProfit = false;


    private MemberManagerPresenterImpl mPresenter;
    private IProdSale.Presenter mPresenterSale;
    private MemberOrderDetailsAdapter memberOrderDetailsAdapter;
    /**
     * Adapter rows: each product adds one header row followed by one row per SKU. The adapter
     * holds this same list instance, so it is cleared and refilled in place and then notified,
     * never replaced.
     */
    private List<MemberOrderBean> productInfoListBeanList = new ArrayList<>();
    /**
     * Print payload. initData creates it with the maker and store names, each detail response adds
     * the order fields, and PrintOrderUtils receives it whole when a receipt is printed.
     */
    private Map<String, Object> printData;

    private String orderType;
    private String salesOrderId;
    /**
     * Stays unset until a detail response arrives. The pay button does nothing while this or
     * salesOrderId is empty.
     */
    public String salesOrderNo;
    private int id = 0;
    /**
     * Compared with the order's merchant id to decide isMyorder. It stays 0 when no cached login
     * info is found.
     */
    private long loginMerchantId;//当前登录商户id

    public IPayView.Presenter mPayPresenter;
    /**
     * A new timer is created on each pay tap by initTrol. Results 239 and 240 call it directly, so
     * it has to exist before those replies arrive.
     */
    public ProgressDownCountTimer progressDownCountTimer;
    /**
     * Stays null until a 239 reply with status 0, so polling before then sends nothing.
     */
    public String receiveOrderNo;//收款订单号(支付回显使用)
    public String authCode;
    /**
     * Request code for the scanner activity. onActivityResult checks it before treating the
     * returned data as a payment code.
     */
    public static final int REQUEST_CODE_SCAN_PAY = 2;
    /**
     * -1 is the same value as Activity.RESULT_OK, so this matches a normal successful return from
     * the scanner.
     */
    public static final int RESYLT_CODE_SCAN = -1;
    //true: 是我这导购单
    boolean isMyorder = true;//否：则 代客支付 及不显示
    /**
     * Views are bound and all three presenters are created before initAll, so everything that
     * later uses them is already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_order_details_new);
        ButterKnife.bind(this);
        mPresenter = new MemberManagerPresenterImpl(this);
        mPresenterSale = new ProdSalePresenterImpl(this);
        mPayPresenter = new PayPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // Id used for the first detail request. The detail response later overwrites it with the
        // server's id, and paySave sends that id.
        salesOrderId = getIntent().getStringExtra("salesOrderId");//导购单id(详情接口)
        orderType = getIntent().getStringExtra("orderType");
        // Only the presence of the key is tested, so an extra showProfit=false still turns the
        // profit layout on.
        if (getIntent().getExtras().containsKey("showProfit")) {
            showProfit = true;
        }
        if (showProfit) {
            linNoProfit.setVisibility(View.GONE);
            linProfit.setVisibility(View.VISIBLE);
        } else {
            linNoProfit.setVisibility(View.VISIBLE);
            linProfit.setVisibility(View.GONE);
        }
        // The listener gets a position in the mixed header/SKU list and previews the images of
        // that row.
        memberOrderDetailsAdapter = new MemberOrderDetailsAdapter(productInfoListBeanList,showProfit,new ProductItemProvide.OnItemClickListener() {

            @Override
            public void onShowImage(int position) {
                if (productInfoListBeanList != null && productInfoListBeanList.size() > 0) {
                    try {
                        List<LocalMedia> medias = new ArrayList<>();
                        List<String> listImg = productInfoListBeanList.get(position).getImgList();
                        if (listImg != null && listImg.size() > 0) {
                            for (int i = 0; i < listImg.size(); i++) {
                                String imgStr = listImg.get(i);
                                // One list entry may hold several comma-separated values, and only
                                // the part before the first comma is used. For example,
                                // "a.jpg,b.jpg" gives "a.jpg", while "a.jpg" is used as it is.
                                String imgUrl = (listImg.get(i).contains(","))?imgStr.substring(0, listImg.get(i).indexOf(",")):listImg.get(i);
                                LocalMedia media = new LocalMedia();
                                // Each image is shown through the thumbnail URL built with size
                                // argument 2, not the raw URL.
                                media.setPath(PictureParameterStyleUtils.getThumbnailUrl(imgUrl, 2));
                                media.setCut(false);
                                medias.add(media);
                            }
                            // The preview opens at index 0, the first image of the row, whichever
                            // image was tapped.
                            PictureSelector.create(SaleOrderDetailsActivity.this)
                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, medias);
                        } else {
                            showCustomToast("该商品没有图片");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(memberOrderDetailsAdapter);

    }

    @Override
    public void initData() {
        super.initData();
        printData = new HashMap<>();
        // Login info comes from the per-user cache. When it is missing, the merchant id stays 0
        // and printData gets no maker or store name.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            loginMerchantId = loginInfoBean.getMerchantId();
            printData.put("makeName", loginInfoBean.getEmpName());
            // A store name saved in shared preferences takes priority; the login info's store name
            // is used only when the saved one is empty.
            String storeName = SharedPreferencesUtil.getString(mContext, "store_name");
            if (TextUtils.isEmpty(storeName)) {
                storeName = loginInfoBean.getStoreName();
            }
            printData.put("storeName", storeName);
        }

        // The request is sent after printData exists, because the response handler writes into
        // that map.
        saleOrderDetial();
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_pay, R.id.tv_print})
    public void onClicks(View v) {
        // Taps that come too quickly after the previous one are dropped, so the scanner or a print
        // is not started twice.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_pay:
                // Payment needs the order id and number that the detail response supplies.
                // initTrol runs before the scanner opens so that the timer is ready when the pay
                // result (239) comes back.
                if (!TextUtils.isEmpty(salesOrderId) && !TextUtils.isEmpty(salesOrderNo)) {
                    initTrol();
                    startScanPay();
                }
                break;
            case R.id.tv_print:
                // With no ticket printer connected, the user is told to connect one and the server
                // is asked to print instead. It sends the merchant id from preferences, 1 for
                // orderType "1" and 2 for anything else, and the reply comes back as 232.
                if (!PrinterBlue.isTicketConnect()) {
                    showCustomToast("请先连接小票打印机");
                    String merchantId = SharedPreferencesUtil.getString(mContext, "merchantId");
                    mPresenterSale.pushPtintMsg(mContext, merchantId, salesOrderId, orderType.equals("1") ? 1 : 2);
                    return;
                }
                btnReceiptPrint();
                break;
        }
    }
    private ThreadPool threadPool;

    /**
     * Prints printData on the shared thread pool so the printer I/O stays off the UI thread. The
     * connection is checked again inside the task because it can drop before the task runs.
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
                        PrintOrderUtils.sendReceiptWithResponse(mContext, SaleOrderDetailsActivity.this, printData, true);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * 详情 加载--<导购单详情>--接口
     */
    private void saleOrderDetial() {
        if (orderType.equals("1")) {
            mPresenter.memberOrderDetial(mContext, salesOrderId);
        } else if (orderType.equals("2")) {
            mPresenter.returnOrderDetial(mContext, salesOrderId);
        }

    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                case 143://<导购单详情> 请求返回
                    if (bundle != null) {
                        SalesGetOrderEntity salesGetOrderEntity = (SalesGetOrderEntity) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (salesGetOrderEntity != null) {
                            //支付订单 判断逻辑
                            if (loginMerchantId==salesGetOrderEntity.getMerchantId()){
                                isMyorder=true;
                            }else {
                                isMyorder=false;
                            }
                            int status = salesGetOrderEntity.getStatus();
                            // Status mapping: 0 is pending payment (pay button only on the user's
                            // own order), 2 paid, 4 cancelled, 6 partly refunded, 8 refunded. Any
                            // other value shows blank text and hides the pay button.
                            switch (status) {
                                case 0:
                                    tvOrderStatus.setText("待支付");
                                    if (isMyorder){
                                        tvPay.setVisibility(View.VISIBLE);
                                    }else {
                                        tvPay.setVisibility(View.GONE);
                                    }
                                    break;
                                case 2:
                                    tvOrderStatus.setText("已支付");
                                    tvPay.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    tvOrderStatus.setText("已取消");
                                    tvPay.setVisibility(View.GONE);
                                    break;
                                case 6:
                                    tvOrderStatus.setText("部分退");
                                    tvPay.setVisibility(View.GONE);
                                    break;
                                case 8:
                                    tvOrderStatus.setText("已退款");
                                    tvPay.setVisibility(View.GONE);
                                    break;
                                default:
                                    tvOrderStatus.setText("");
                                    tvPay.setVisibility(View.GONE);
                                    break;
                            }
                            // The print button is hidden only for pending (0) and cancelled (4)
                            // orders and shows for every other status, including unknown ones.
                            if (status == 0 || status == 4) {
                                tvPrint.setVisibility(View.GONE);
                            } else {
                                tvPrint.setVisibility(View.VISIBLE);
                            }

                            // An empty member name means a walk-in customer ("散客"). Otherwise the
                            // text is "name" or "name(mobile)" when a mobile number is present,
                            // and the clerk line follows the same pattern.
                            if (TextUtils.isEmpty(salesGetOrderEntity.getMemberName())) {
                                tvMember.setText("散客");
                            } else {
                                if (TextUtils.isEmpty(salesGetOrderEntity.getMobile())) {
                                    tvMember.setText(salesGetOrderEntity.getMemberName());
                                } else {
                                    tvMember.setText(salesGetOrderEntity.getMemberName() + "(" + salesGetOrderEntity.getMobile() + ")");
                                }
                            }
                            if (TextUtils.isEmpty(salesGetOrderEntity.getEmpMobile())) {
                                tvClerk.setText(salesGetOrderEntity.getEmpName());
                            } else {
                                tvClerk.setText("" + salesGetOrderEntity.getEmpName() + "(" + salesGetOrderEntity.getEmpMobile() + ")");
                            }
                            // The actual price is turned into a string and passed to the
                            // fen-to-yuan formatter.
                            tvAmount.setText(StringUtil.formatAmountFen2Yuan("" + salesGetOrderEntity.getActualPrice()));
                            tvCreateTime.setText(salesGetOrderEntity.getCreateTime());
                            tvTime.setText(salesGetOrderEntity.getSalesTime());

                            tvName.setText(salesGetOrderEntity.getSaleOrderNo());
                            tvFormula.setText(salesGetOrderEntity.getFormula());

                            // The remark is written only when non-empty, so after a reload an
                            // earlier remark stays in both the view and printData.
                            if (!TextUtils.isEmpty(salesGetOrderEntity.getRemark())) {
                                tvRemark.setText(salesGetOrderEntity.getRemark());
                                printData.put("remark", salesGetOrderEntity.getRemark());
                            }
                            // The server's id and number replace the fields, and these are the
                            // values paySave sends.
                            salesOrderId = salesGetOrderEntity.getSaleOrderId();
                            salesOrderNo = salesGetOrderEntity.getSaleOrderNo();
                            printData.put("salesOrderNo", salesGetOrderEntity.getSaleOrderNo());
                            printData.put("salesOrderId", salesGetOrderEntity.getSaleOrderId());
                            printData.put("staffName", salesGetOrderEntity.getEmpName());
                            printData.put("cardVoucherPrice",salesGetOrderEntity.getCardVoucherPrice());
                            Log.e("promotionalOffer",""+salesGetOrderEntity.getMarketingDiscountAmount());
                            printData.put("promotionalOffer",salesGetOrderEntity.getMarketingDiscountAmount());

                            // Each payment becomes a PayAddFormEntity for printing, and its label
                            // is joined to the others with single spaces. For example, cash then
                            // WeChat gives "现金(…) 微信(…)". A payment of unknown type adds an empty
                            // label but still adds its separating space.
                            List<SalesGetOrderEntity.PayVOSBean> payVOSBeanList = salesGetOrderEntity.getPayVOS();
                            List<PayAddFormEntity> listPayForm = new ArrayList<>();
                            if (payVOSBeanList != null && payVOSBeanList.size() > 0) {
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0, size = payVOSBeanList.size(); i < size; i++) {
                                    SalesGetOrderEntity.PayVOSBean item = payVOSBeanList.get(i);
                                    PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
                                    payAddFormEntity.setPayPrice(item.getPayPrice());//支付价格
                                    payAddFormEntity.setPayType(item.getPayType());//支付类型
                                    listPayForm.add(payAddFormEntity);
                                    if (i == 0) {
                                        sb.append(getStringType(item));
                                    } else {
                                        sb.append(" ").append(getStringType(item));
                                    }
                                }
                                tvPayType.setText(sb.toString());

                            }
                            // With no payments the "payForms" key is not written, so a value from
                            // an earlier load stays in the map.
                            if (listPayForm.size() > 0) {
                                printData.put("payForms", listPayForm);
                            }
                            printData.put("discountRate", salesGetOrderEntity.getDiscountRate());
                            printData.put("deductPrice", salesGetOrderEntity.getDeductPrice());
                            printData.put("saleDate", salesGetOrderEntity.getSalesTime());
                            printData.put("createTime", salesGetOrderEntity.getCreateTime());
                            printData.put("makeTime", salesGetOrderEntity.getCreateTime());

                            // Points and balance after the sale, customer name with level, and
                            // mobile are filled only for member orders. The should and actual
                            // prices are always set, as strings.
                            BasicFormEntity basicFormEntity = new BasicFormEntity();

                            if (!TextUtils.isEmpty(salesGetOrderEntity.getMemberName())) {
                                basicFormEntity.setPointCurrent(salesGetOrderEntity.getPoints());
                                basicFormEntity.setResidePoint(salesGetOrderEntity.getAfterTotalPoints());
                                basicFormEntity.setResideAmount(salesGetOrderEntity.getAfterTotalAmount());
                                basicFormEntity.setCustomerName(salesGetOrderEntity.getMemberName() + "(" + salesGetOrderEntity.getLevelName() + ")");
                                basicFormEntity.setMemberMobile(salesGetOrderEntity.getMobile());
                            }
                            basicFormEntity.setShouldPrice("" + salesGetOrderEntity.getShouldPrice());
                            basicFormEntity.setActualPrice("" + salesGetOrderEntity.getActualPrice());
                            Map<String, Object> saleData = new HashMap<>();
                            saleData.put("basicForm", basicFormEntity);
                            printData.put("saleData", saleData);

                            // A null product list leaves the current rows and "prodData" as they
                            // were.
                            List<ProductInfoListBean> productInfoBeanList = salesGetOrderEntity.getProductInfoList();
                            if (productInfoBeanList != null) {
                                printData.put("prodData", productInfoBeanList);
                                // The list is cleared and rebuilt because the adapter holds this
                                // same instance.
                                productInfoListBeanList.clear();
                                // Starts true and turns false once any SKU of a product with a
                                // non-empty product id has a non-empty count that parses to zero
                                // or more. For example, if every SKU count is "-1" it stays true.
                                boolean isOnlyReturn = true;
                                for (ProductInfoListBean productInfoBean : productInfoBeanList) {
                                    int giveFlag = 0;//赠品
                                    List<ProductInfoListBean.ToPendSkuAttrsBean> skuList = productInfoBean.getToPendSkuAttrs();
                                    String productName = productInfoBean.getProductCode() + "," + productInfoBean.getProductName();
                                    // A product counts as a gift when at least one of its SKUs has
                                    // giveFlag 1, and the header row gets that flag.
                                    for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : skuList) {
                                        //判断 sku的 giveFlag==1?代表赠品
                                        if (skuBean.getGiveFlag() == 1) {
                                            giveFlag = 1;
                                            break;
                                        }
                                    }
                                    // The header row carries the first SKU together with the
                                    // product's image and image list. Its name is "code,name".
                                    MemberOrderBean memberOrderBean = new MemberOrderBean(giveFlag, R.layout.item_member_order_details,
                                            productName, skuList.get(0),productInfoBean.getImg(), productInfoBean.getImgList());
                                    productInfoListBeanList.add(memberOrderBean);
                                    for (ProductInfoListBean.ToPendSkuAttrsBean sku : skuList) {

                                        if (!TextUtils.isEmpty(productInfoBean.getProductId()) && !TextUtils.isEmpty(sku.getCount()) && Integer.parseInt(sku.getCount()) >= 0) {
                                            isOnlyReturn = false;
                                        }
                                        // The profit SKU layout is used only when profit is shown
                                        // on a sales order (type "1"); return orders always use
                                        // the plain SKU layout.
                                        if (showProfit&&orderType.equals("1")) {
                                            MemberOrderBean memberOrderSkuBean = new MemberOrderBean(R.layout.item_member_sku_new, sku);
                                            productInfoListBeanList.add(memberOrderSkuBean);
                                        }else {
                                            MemberOrderBean memberOrderSkuBean = new MemberOrderBean(R.layout.item_member_sku, sku);
                                            productInfoListBeanList.add(memberOrderSkuBean);
                                        }

                                    }
                                }
                                printData.put("isOnlyReturn", isOnlyReturn);
                                // The adapter is notified once, after the whole list has been
                                // rebuilt.
                                memberOrderDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;

                // Polling reply: 2 stops the timer and reloads the details, 6 or 8 stop it and
                // offer a retry. Any other status keeps polling on the next tick.
                case 240://轮询支付状态
                    if(bundle != null ){
                        ReceiveQueryBean receiveQueryBean = (ReceiveQueryBean)bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if(receiveQueryBean != null){
                            switch (receiveQueryBean.getStatus()){
                                case 2://支付成功
                                    progressDownCountTimer.cancelCount();
                                    saleSuccess();
                                    break;
                                case 6://支付失败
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
                // Reply to the scan payment: 2 and 6/8 settle it at once. 0 means still
                // processing, so the receive order number is stored and the timer starts polling
                // with it.
                case 239://扫码支付结果
                    SalePayBean salePayBean = null;
                    if (bundle != null) {
                        salePayBean = (SalePayBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                    }
                    if (salePayBean != null) {
                        switch (salePayBean.getStatus()) {
                            case 2://支付成功
                                saleSuccess();
                                break;
                            case 6://支付失败
                            case 8:
                                saleFail("支付失败");
                                break;
                            case 0://继续轮询
                                receiveOrderNo = salePayBean.getReceiveOrderNo();
                                progressDownCountTimer.startCount("支付处理中");
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // Reply to the shared-print request sent when no printer was connected.
                case 232:
                    showCustomToast("正在进行共享打印");
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                String msg = bundle.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    /**
     * 初始化进度倒计时
     */
    public void initTrol() {
        progressDownCountTimer = new ProgressDownCountTimer(mContext, 30 * 1000, 300, new ProgressDownCountTimer.DownCountListener() {
            @Override
            public void onFinish() {
                showCustomToast("支付失败");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                receiveQueryStatus();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onStart() {
                receiveQueryStatus();
            }
        });
    }

    /**
     * 订单收款失败
     */
    private void saleFail(String mesg) {
        CommonDialogUtils.showCommonDialogPay(this, mesg, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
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
     * Reloading the details refreshes the status text and the pay and print buttons after payment.
     */
    private void saleSuccess() {
        showCustomToast("支付成功");
        saleOrderDetial();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESYLT_CODE_SCAN) {//扫码成功
            if (requestCode == REQUEST_CODE_SCAN_PAY && data != null) {
                authCode = data.getStringExtra("result");
                paySave();
            }
        }
    }

    /**
     * Sends the order id and number, plus authCode when it is non-empty. The reply comes back as
     * 239.
     */
    public void paySave() {
        Map<String, Object> params = new HashMap<>();
        params.put("salesOrderId", salesOrderId);
        params.put("salesOrderNo", salesOrderNo);
        if (!TextUtils.isEmpty(authCode)) {
            params.put("authCode", authCode);
        }
        mPayPresenter.salesPay(mContext, params);
    }
    /**
     * 轮询接口，需要收款单号
     */
    private void receiveQueryStatus() {
        if (TextUtils.isEmpty(receiveOrderNo)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", receiveOrderNo);
        mPayPresenter.receiveQueryStatus(mContext, params);
    }
    /**
     * Opens the QR scanner for a result. onActivityResult picks it up under REQUEST_CODE_SCAN_PAY.
     */
    private void startScanPay() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN_PAY);
    }

    /**
     * 支付方式 1 现金，2 刷卡，4 微信，5 支付宝，6 余额 7 扫码收款
     *
     * @param pay
     * @return
     */
    private String getStringType(SalesGetOrderEntity.PayVOSBean pay) {
        switch (pay.getPayType()) {
            case "1":
                return "现金(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
            case "2":
                return "刷卡(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
            case "4":
                return "微信(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
            case "5":
                return "支付宝(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
            case "6":
                return "余额(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
            case "7":
                return "扫码收款(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
            default:
                return "";
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

}
