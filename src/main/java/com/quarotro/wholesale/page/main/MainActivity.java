/*
 * Runs the app's main screen: it loads the root fragment, shows the guide page once after a
 * one-second delay, and turns push messages into printer jobs. A receipt push makes a presenter
 * fetch order details. The result returns through onPresenterResult, which maps the sale or
 * purchase entity into a print data map and hands it to btnReceiptPrint. A barcode push is parsed
 * from its own JSON into label records and queued at once, with no fetch. Every print path checks
 * the printer connection before queuing on the thread pool and checks it again inside the queued
 * task.
 */
package com.quarotro.wholesale.page.main;

import android.app.Activity;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.BarCodePrintBean;
import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.ServiceNoticeBean;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdPurchase;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.guide.GuidePageActivity;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.print.PrintBarCodeUtils;
import com.quarotro.wholesale.page.print.PrintOrderUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.page.print.mhtPrint.PrintCommon;
import com.quarotro.wholesale.presenter.ProdPurchasePresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.widget.CommonServiceNoticeDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.log.LogUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements IUserLogin.View, IProdSale.View, IProdPurchase.View {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Created in onCreate before the push handler is registered, so printEnjoy can call the
     * presenters as soon as a message arrives.
     */
    private IProdSale.Presenter mPresenterSale;
    private IProdPurchase.Presenter mPresenterPurchase;

    /**
     * Finishes the calling activity after launching this one, so Back does not return to the
     * caller.
     */
    public static void start(Activity aty) {
        aty.startActivity(new Intent(aty, MainActivity.class));
        aty.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_container_nostatus);

        mPresenterSale = new ProdSalePresenterImpl(this);
        mPresenterPurchase = new ProdPurchasePresenterImpl(this);

        registerDateChange();

        // Adds MainFragment only when none is found already, so a recreated activity that still
        // holds its fragment does not get a second copy.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }

        showGuide();
        //收到推送消息时根据附加数据进行打印
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                LogUtils.logD(TAG, "收到消息：-------->  msg:" + msg.title);
                // Printing starts as a side effect of building the notification; the super call
                // below still builds the normal notification.
                Map<String, String> extrs = msg.extra;
                // A message without extras is only shown, never printed.
                if (extrs != null) {
                    printEnjoy(extrs);
                }
                return super.getNotification(context, msg);
            }
        };
        PushAgent.getInstance(getApplicationContext()).setMessageHandler(messageHandler);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void showGuide() {
        // Defaults to true, so a first run shows the guide; the flag is cleared only when the
        // delayed message is handled.
        boolean showGuide = SharedPreferencesUtil.getBoolean(mContext, "showGuide", true);
        if (showGuide) {
            // If the activity is destroyed within that second, onDestroy drops the message, the
            // flag stays true and the guide shows on the next launch.
            taskHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Created during construction, so the handler is tied to the thread that builds the activity;
     * only message 1 is acted on.
     */
    private final Handler taskHandler = new Handler(new WeakReference<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // The flag is written before the guide starts, so the guide is shown once even if
                // this screen is recreated afterwards.
                SharedPreferencesUtil.putBoolean(mContext, "showGuide", false);
                startActivity(new Intent(MainActivity.this, GuidePageActivity.class));
            }
            return false;
        }
    }).get());

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the pause call below so the analytics agent can track this activity's
        // sessions.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onPresenterResult(int type, int action, Bundle data) {
        super.onPresenterResult(type, action, data);
        if (action == 0) {
            switch (type) {
                // This type can carry an entity from either presenter; the key that is present
                // decides which one, and the sale key is checked first.
                case 143:
                    if (data != null && data.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        SalesGetOrderEntity mGetOrderEntity = (SalesGetOrderEntity) data.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (mGetOrderEntity != null) {
                            initPendData(mGetOrderEntity);
                        }
                    } else if (data != null && data.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
                        GetOrderEntity mGetOrderEntity = (GetOrderEntity) data.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
                        if (mGetOrderEntity != null) {
                            initPirchaseData(mGetOrderEntity);
                        }
                    }
                    break;
                // The notice bean is read under the login presenter's key and passed on to the
                // dialog.
                case 234:
                    if (data != null && data.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        ServiceNoticeBean serviceNoticeBean = (ServiceNoticeBean) data.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (serviceNoticeBean != null) {
                            showServiceNoticeDialog(serviceNoticeBean);
                        }
                    }
                    break;
            }
        } else {
            if (data != null && data.containsKey("msg"))
                showCustomToast(data.getString("msg"));
            return;
        }
    }

    /**
     * Kept across calls so later notices reuse one dialog; its listener captures the bean from the
     * first call, and later calls only pass their new bean to showDialog.
     */
    CommonServiceNoticeDialog commonServiceNoticeDialog;

    private void showServiceNoticeDialog(ServiceNoticeBean serviceNoticeBean) {
        // A notice whose termType is "1" shows nothing.
        if (serviceNoticeBean != null && !serviceNoticeBean.getTermType().equals("1")) {
            if (commonServiceNoticeDialog == null) {
                commonServiceNoticeDialog = new CommonServiceNoticeDialog(this, new CommonServiceNoticeDialog.OnClickListener() {
                    @Override
                    public void onCallPhoneClick() {
                        callPhone(serviceNoticeBean.getHotline());
                    }

                    @Override
                    public void onCopyWechartClick() {
                        try {
                            ClipboardManager cm = (ClipboardManager) MainActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("data", serviceNoticeBean.getWx()));
                            showCustomToast("复制成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancleClick() {
                        // With termType "3", cancel sends the user to the login page instead of
                        // closing the dialog.
                        if (serviceNoticeBean.getTermType().equals("3")) {
                            toLogin();
                        } else {
                            commonServiceNoticeDialog.closeDialog();
                        }
                    }
                });
                commonServiceNoticeDialog.showDialog(R.layout.dialog_service_notice, serviceNoticeBean);
            } else {
                // A notice arriving while the dialog is open is not shown a second time.
                if (!commonServiceNoticeDialog.isShowing()) {
                    commonServiceNoticeDialog.showDialog(R.layout.dialog_service_notice, serviceNoticeBean);
                }
            }
        }
    }

    public void callPhone(String phoneNum) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // the catch covers a device with no app for the intent.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast("未检测到电话程序");
        }
    }

    /*跳转到登录页*/
    private void toLogin() {
        LoginActivity.start(this);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending guide message so its callback cannot start GuidePageActivity after
        // this activity is gone.
        taskHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reassigned on each print request to the instance that ThreadPool.getInstantiation returns.
     */
    private ThreadPool threadPool;

    private void printEnjoy(Map<String, String> extrs) {
        //1、2、3-打印小票;4、5-打印条码
        if (extrs == null) return;
        // Both "type" and "data" must be present and data non-empty; a type outside "1" to "5"
        // matches no case and does nothing.
        if (!extrs.containsKey("type") || !extrs.containsKey("data")) return;
        String data = extrs.get("data");
        if (TextUtils.isEmpty(data)) return;
        switch (extrs.get("type")) {
            case "1":
                // 热敏打印
                if (!PrinterBlue.isTicketConnect()) return;
                // For the receipt types the data string goes to the presenter as is; the fetched
                // order comes back through onPresenterResult.
                mPresenterSale.purchaseOrderDetial(this, data);
                break;
            case "2":
                // 热敏打印
                if (!PrinterBlue.isTicketConnect()) return;
                mPresenterSale.returnOrderDetial(this, data);
                break;
            case "3":
                // 热敏打印
                if (!PrinterBlue.isTicketConnect()) return;
                mPresenterPurchase.purchaseOrderDetial(this, data);
                break;
            case "4":
                // 条码打印
                if (!PrinterBlue.isBarConnect()) return;
                // The barcode types read data as a JSON array of BarCodePrintBean; malformed JSON
                // makes Gson throw, and nothing in this method catches it.
                List<BarCodePrintBean> barCodePrintList = new Gson().fromJson(data, new TypeToken<List<BarCodePrintBean>>() {
                }.getType());
                if (barCodePrintList != null && barCodePrintList.size() > 0) {
                    List<BarCodeSkuEntity.RecordsBean> barcodeList = new ArrayList<>();
                    for (BarCodePrintBean p : barCodePrintList) {
                        BarCodeSkuEntity.RecordsBean recordsBean = new BarCodeSkuEntity.RecordsBean();
                        recordsBean.setProductCode(p.getProductCode());
                        recordsBean.setProductName(p.getProductName());
                        recordsBean.setColor(p.getColor());
                        recordsBean.setSize(p.getSize());
                        recordsBean.setPrintNum(p.getPrintNum());
                        recordsBean.setRetailPrice(p.getRetailPrice());

                        // Only type "4" copies the discount price and the five garment-label
                        // fields, and it passes isBar true; type "5" omits them and passes false.
                        recordsBean.setDiscountPrice(p.getDiscountPrice());
                        recordsBean.setComponent(p.getComponent());
                        recordsBean.setExecutionStandard(p.getExecutionStandard());
                        recordsBean.setSecurityCategory(p.getSecurityCategory());
                        recordsBean.setQualityGrade(p.getQualityGrade());
                        recordsBean.setWashingMode(p.getWashingMode());

                        recordsBean.setBarcode(p.getBarcode());
                        recordsBean.setBarcodeSingle(p.getBarcodeSingle());
                        recordsBean.setBrandName(p.getBrandName());
                        // Every record is marked checked before being sent.
                        recordsBean.setCheck(true);

                        barcodeList.add(recordsBean);
                    }
                    if (barcodeList.size() > 0) {
                        printBarCode(barcodeList, true);
                    }
                }
                break;
            case "5":
                // 条码打印
                if (!PrinterBlue.isBarConnect()) return;
                List<BarCodePrintBean> barCodePrintList2 = new Gson().fromJson(data, new TypeToken<List<BarCodePrintBean>>() {
                }.getType());
                if (barCodePrintList2 != null && barCodePrintList2.size() > 0) {
                    List<BarCodeSkuEntity.RecordsBean> barcodeList = new ArrayList<>();
                    for (BarCodePrintBean p : barCodePrintList2) {
                        BarCodeSkuEntity.RecordsBean recordsBean = new BarCodeSkuEntity.RecordsBean();
                        recordsBean.setProductCode(p.getProductCode());
                        recordsBean.setProductName(p.getProductName());
                        recordsBean.setColor(p.getColor());
                        recordsBean.setSize(p.getSize());
                        recordsBean.setPrintNum(p.getPrintNum());
                        recordsBean.setRetailPrice(p.getRetailPrice());

                        recordsBean.setBarcode(p.getBarcode());
                        recordsBean.setBarcodeSingle(p.getBarcodeSingle());
                        recordsBean.setBrandName(p.getBrandName());
                        recordsBean.setCheck(true);

                        barcodeList.add(recordsBean);
                    }
                    if (barcodeList.size() > 0) {
                        printBarCode(barcodeList, false);
                    }
                }
                break;
        }
    }

    /**
     * 推送消息条码打印
     *
     * @param barcodeList 条码数据
     */
    private void printBarCode(List<BarCodeSkuEntity.RecordsBean> barcodeList, boolean isBar) {
        // The connection is checked before queuing and again inside the task, because it can drop
        // while the task waits in the pool.
        if (!PrinterBlue.isBarConnect()) return;
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 条码打印
                if (PrinterBlue.isBarConnect()) {
                    // 打印方式判断，MHT 系列使用 PrintCommon，其余使用 PrintBarCodeUtils
                    String printerName = com.quarotro.wholesale.util.SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
                    if (printerName.contains("MHT-L58G") || printerName.contains("MHT-P18L")) {
                        PrintCommon.printBarCode(mContext, MainActivity.this, barcodeList, isBar);
                    } else {
                        PrintBarCodeUtils.sendLabel(mContext, MainActivity.this, barcodeList, isBar);
                    }
                }
            }
        });
    }

    /**
     * 推送消息小票打印
     *
     * @param finalPrintData 小票数据
     */
    public void btnReceiptPrint(Map<String, Object> finalPrintData, boolean isSaleOrder) {
        // Same double connection check as printBarCode; this method is public and is reached from
        // initPendData and initPirchaseData.
        if (!PrinterBlue.isTicketConnect()) return;
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 打印小票
                if (PrinterBlue.isTicketConnect()) {
                    try {
                        // The activity is looked up by its simple name in ActivityContainer and
                        // cast to FragmentActivity; only UnsupportedEncodingException is caught
                        // here.
                        PrintOrderUtils.sendReceiptWithResponse(mContext, (FragmentActivity) ActivityContainer.findActivity(MainActivity.class.getSimpleName()), finalPrintData, isSaleOrder);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds the receipt map for a sale order; remark, prodData and payForms are added only when
     * non-empty, so the printing code must allow for them to be absent.
     */
    private void initPendData(SalesGetOrderEntity mGetOrderEntity) {
        Map<String, Object> finalPrintData = new HashMap<>();
        Map<String, Object> saleDataMap = new HashMap<>();

        // 发送订单通知事件
        EventBase eventBase = new EventBase<>();
        // The notice event, with data false, is posted before any print data is built.
        eventBase.setAction("purchase_order_notice");
        eventBase.setData(false);
        EventBusUtil.post(eventBase);

        finalPrintData.put("salesOrderNo", mGetOrderEntity.getSaleOrderNo());
        finalPrintData.put("salesOrderId", mGetOrderEntity.getSaleOrderId());
        if (!TextUtils.isEmpty(mGetOrderEntity.getRemark())) {
            finalPrintData.put("remark", mGetOrderEntity.getRemark());
        }

        // An empty formula marks the receipt as returns only; for example, a formula of "" gives
        // isOnlyReturn true.
        boolean isOnlyReturn = TextUtils.isEmpty(mGetOrderEntity.getFormula());

        List<ProductInfoListBean> productInfoListBeans = mGetOrderEntity.getProductInfoList();
        if (productInfoListBeans != null && productInfoListBeans.size() > 0) {
            finalPrintData.put("prodData", productInfoListBeans);
        }

        finalPrintData.put("isOnlyReturn", isOnlyReturn);

        // 支付方式
        List<SalesGetOrderEntity.PayVOSBean> payVOSBeanList = mGetOrderEntity.getPayVOS();

        // Each payment entry keeps only its price and type in the list passed to the printer.
        List<PayAddFormEntity> payFormBeans = new ArrayList<>();
        if (payVOSBeanList != null && payVOSBeanList.size() > 0) {
            for (SalesGetOrderEntity.PayVOSBean payVOSBean : payVOSBeanList) {
                PayAddFormEntity tmPayFormBean = new PayAddFormEntity();
                tmPayFormBean.setPayPrice(payVOSBean.getPayPrice());
                tmPayFormBean.setPayType(payVOSBean.getPayType());
                payFormBeans.add(tmPayFormBean);
            }
        }
        if (payFormBeans.size() > 0) {
            finalPrintData.put("payForms", payFormBeans);
        }

        finalPrintData.put("discountRate", mGetOrderEntity.getDiscountRate());
        finalPrintData.put("deductPrice", mGetOrderEntity.getDeductPrice());

        finalPrintData.put("saleDate", mGetOrderEntity.getSalesTime());
        finalPrintData.put("createTime", mGetOrderEntity.getCreateTime());
        // makeTime and createTime both hold the order's create time.
        finalPrintData.put("makeTime", mGetOrderEntity.getCreateTime());

        BasicFormEntity basicFormBean = new BasicFormEntity();

        // Member points, balance and phone are filled only when a member name exists; the customer
        // name is printed as "name(level)".
        if (!TextUtils.isEmpty(mGetOrderEntity.getMemberName())) {
            basicFormBean.setPointCurrent(mGetOrderEntity.getPoints());
            basicFormBean.setResidePoint(mGetOrderEntity.getAfterTotalPoints());
            basicFormBean.setResideAmount(mGetOrderEntity.getAfterTotalAmount());
            basicFormBean.setCustomerName(mGetOrderEntity.getMemberName() + "(" + mGetOrderEntity.getLevelName() + ")");
            basicFormBean.setMemberMobile(mGetOrderEntity.getMobile());
        }

        // Appending "" turns both prices into text for the basic form.
        basicFormBean.setShouldPrice(mGetOrderEntity.getShouldPrice() + "");
        basicFormBean.setActualPrice(mGetOrderEntity.getActualPrice() + "");

        saleDataMap.put("basicForm", basicFormBean);

        finalPrintData.put("saleData", saleDataMap);
        finalPrintData.put("staffName", mGetOrderEntity.getEmpName());

        btnReceiptPrint(finalPrintData, true);
    }

    /**
     * Builds the receipt map for a purchase order; the order number comes from the detail object's
     * pend order number.
     */
    private void initPirchaseData(GetOrderEntity mGetOrderEntity) {
        Map<String, Object> finalPrintData = new HashMap<>();
        Map<String, Object> saleDataMap = new HashMap<>();

        EventBase eventBase = new EventBase<>();
        eventBase.setAction("purchase_order_notice");
        eventBase.setData(false);
        EventBusUtil.post(eventBase);

        finalPrintData.put("salesOrderNo", mGetOrderEntity.getDetailVO().getPendOrderNo());

        List<ProductInfoListBean> productInfoListBeans = mGetOrderEntity.getProductInfoList();
        if (productInfoListBeans != null && productInfoListBeans.size() > 0) {
            finalPrintData.put("prodData", productInfoListBeans);
        }

        // Stays true unless some product with a non-empty id has a sku count that parses to zero
        // or more; counts "-2" then "3" flip it to false at "3". A non-numeric count makes
        // parseInt throw.
        boolean isOnlyReturn = true;

        for (ProductInfoListBean prodItem : productInfoListBeans) {
            for (ProductInfoListBean.ToPendSkuAttrsBean pProdTag : prodItem.getToPendSkuAttrs()) {
                if (!TextUtils.isEmpty(prodItem.getProductId()) && !TextUtils.isEmpty(pProdTag.getCount()) && Integer.parseInt(pProdTag.getCount()) >= 0) {
                    isOnlyReturn = false;
                    // Exits only the inner loop; the outer loop keeps going, but the flag cannot
                    // return to true.
                    break;
                }
            }
        }

        finalPrintData.put("isOnlyReturn", isOnlyReturn);

        // 支付方式
        List<GetOrderEntity.DetailPayVOSBean> tmPayFormVOListData = mGetOrderEntity.getDetailPayVOS();

        List<PayAddFormEntity> tmPayFormBeans = new ArrayList<>();
        if (tmPayFormVOListData != null && tmPayFormVOListData.size() > 0) {
            for (GetOrderEntity.DetailPayVOSBean payVOSBean : tmPayFormVOListData) {
                PayAddFormEntity tmPayFormBean = new PayAddFormEntity();
                tmPayFormBean.setPayPrice(payVOSBean.getPayPrice());
                tmPayFormBean.setPayType(payVOSBean.getPayType());
                tmPayFormBeans.add(tmPayFormBean);
            }
        }
        if (tmPayFormBeans.size() > 0) {
            finalPrintData.put("payForms", tmPayFormBeans);
        }

        GetOrderEntity.DetailVOBean detailVOBean = mGetOrderEntity.getDetailVO();
        BasicFormEntity tmBasicForm = new BasicFormEntity();

        // Without a detail object the method returns before printing, after the event has already
        // been posted.
        if (detailVOBean == null) {
            return;
        }

        finalPrintData.put("saleDate", detailVOBean.getCreateDate());
        finalPrintData.put("makeTime", detailVOBean.getCreateDate());

        if (!TextUtils.isEmpty(detailVOBean.getRemark())) {
            tmBasicForm.setRemark(detailVOBean.getRemark());
        }

        tmBasicForm.setShouldPrice(detailVOBean.getShouldPrice());
        tmBasicForm.setActualPrice(detailVOBean.getActualPrice());
        // Unlike the sale receipt, this form also carries a balance price and the remark.
        tmBasicForm.setBalancePrice(detailVOBean.getBalancePrice());

        saleDataMap.put("basicForm", tmBasicForm);

        finalPrintData.put("saleData", saleDataMap);
        finalPrintData.put("staffName", mGetOrderEntity.getDetailVO().getEmpName());

        // Passing false tells the receipt printer that this is not a sale order.
        btnReceiptPrint(finalPrintData, false);
    }

    private void registerDateChange() {

    }
}
