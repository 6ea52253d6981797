/*
 * Shows the detail of one purchase order and lets the user print it or void it. The order summary
 * arrives as a Serializable under KEY_ORDER_INFO. initData uses it to ask the purchase presenter
 * for the full detail. The presenter answers through onPresenterResult, and initOrderDetialData
 * then fills the header views, the grouped product list and the printData map. Printing on a
 * connected ticket printer sends printData from a ThreadPool task; without one, the sale presenter
 * gets a push request instead. Voiding goes through a confirm dialog, then posts
 * "refresh_pur_order" on the event bus and pops the page. An "order_is_again_sure" event makes the
 * fragment re-post the loaded order as "order_again".
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.ExtAddFormEntity;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdPurchase;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.print.PrintOrderUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialChildHolder;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialParentHolder;
import com.quarotro.wholesale.presenter.ProdPurchasePresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both the purchase and the sale presenters: purchase covers detail and
 * remove, sale covers only the push-print request.
 */
public class PurchaseOrderDetialFragment extends BaseFragment implements IProdPurchase.View, IProdSale.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_shoule_pay)
    TextView tvShoulePay;
    @BindView(R.id.tv_purchase_remark)
    TextView tvPurchaseRemark;
    @BindView(R.id.tv_purchase_emp)
    TextView tvPurchaseEmp;
    @BindView(R.id.recycler_order_detial)
    RecyclerView recyclerOrderDetial;
    @BindView(R.id.iv_order_remove)
    TextView ivOrderRemove;
    @BindView(R.id.iv_order_print)
    TextView ivOrderPrint;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.lin_order_detial)
    LinearLayout linOrderDetial;
    @BindView(R.id.lin_bottom_btn)
    LinearLayout linBottomBtn;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.iv_order_yichuli)
    ImageView ivOrderYichuli;
    @BindView(R.id.iv_order_again)
    TextView ivOrderAgain;
    /**
     * Created once on the first non-empty result and reused after that, so later results go
     * through update() instead of rebuilding the RecyclerView.
     */
    GroupRecyclerAdapter<ProductInfoListBean, OrderDetialParentHolder, OrderDetialChildHolder> groupRecyclerAdapter;

    /**
     * Summary row passed in the arguments. initOrderDetialData reads its number, waste, settle and
     * merchant fields without a null check, so it must be set before the detail request goes out.
     */
    PurchaseOrderEntity.RecordsBean recordsBean;

    /**
     * Last detail loaded. The "order_again" event re-posts this object and does nothing while it
     * is null.
     */
    GetOrderEntity mGetOrderEntity;
    private IProdPurchase.Presenter mPresenter;
    private IProdSale.Presenter mPresenterSale;
    private ThreadPool threadPool;
    /**
     * Groups the adapter binds to: extra-charge rows built from detailExtVO come first, then the
     * real products. The same list object is also placed in printData.
     */
    List<ProductInfoListBean> lisProd = new ArrayList<ProductInfoListBean>();

    public static final String KEY_ORDER_INFO = "KEY_ORDER_INFO";
    public static final String KEY_ORDER_AGAIN = "KEY_ORDER_AGAIN";
    private int id = 0;
    /**
     * Data for the ticket printer. It stays null until a detail result arrives and is replaced by
     * a new map on each result.
     */
    private Map<String, Object> printData;
    private long loginMerchantId;//当前登录商户id

    /**
     * 不带参
     */
    public static PurchaseOrderDetialFragment newInstance() {
        // The bundle is empty, so getArguments() is non-null but has no KEY_ORDER_INFO; the
        // delayed task in initData then loads nothing and the title stays unset.
        Bundle args = new Bundle();
        PurchaseOrderDetialFragment fragment = new PurchaseOrderDetialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 带参
     */
    public static PurchaseOrderDetialFragment newInstance(Bundle args) {
        PurchaseOrderDetialFragment fragment = new PurchaseOrderDetialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both presenters are created here, before inflation, so they exist by the time initData
        // or a click uses them.
        mPresenter = new ProdPurchasePresenterImpl(this);
        mPresenterSale = new ProdSalePresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_purchase_order_detial, container, false);
        // Registered on each onCreateView and unregistered in onDestroyView, so every new view
        // adds exactly one subscription.
        EventBusUtil.register(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    /**
     * Runs on the main thread because it may show a toast.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.getAction())) {
            if (event.getAction().equals("order_is_again_sure")) {
                // The data is cast straight to a primitive boolean: true forwards the loaded
                // order, false shows a toast telling the user to close the pending stock-in first.
                boolean isTrue = (boolean) event.getData();
                if (isTrue) {
                    if (mGetOrderEntity != null) {
                        EventBase<GetOrderEntity> eventBase = new EventBase<>();
                        eventBase.setAction("order_again");
                        eventBase.setData(mGetOrderEntity);
                        EventBusUtil.post(eventBase);
                    }
                } else {
                    showCustomToast("入库页有入库数据，请先结单");
                }
            }
        }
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

    }


    @Override
    public void initEvent() {
        // Only the left button does something: it pops this fragment.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {

            @Override
            public void onLeftClick(View v) {
                pop();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    /**
     * 订单详情初始化
     */
    private void searchOrderDetialList(String orderId) {
        if (mPresenter != null) {
            mPresenter.purchaseOrderDetial(mContext, orderId);
        }
    }

    /**
     * Cost-price permission taken from menu 2 of the cached login. 0 shows the payable amount and
     * is passed to both holders. Any other value masks the amount, and it stays 0 when no login or
     * no menu 2 is cached.
     */
    private int productViewCostPrice;

    @Override
    public void initData() {
        super.initData();
        // Looks up the cached login under a per-user key. The same lookup is repeated in
        // initOrderDetialData as the store-name fallback.
        LoginInfoBean loginData = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginData != null) {
            loginMerchantId = loginData.getMerchantId();
            // Stops at the first menu with id 2; later duplicates are ignored.
            for (LoginMenuBean menuBean : loginData.getMenuList()) {
                if (menuBean.getMenuId() == 2) {
                    productViewCostPrice = menuBean.getPerms().getProductViewCostPrice();
                    break;
                }
            }
        }
        //延迟加载订单详情
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getArguments() != null) {
                    if (getArguments().containsKey(KEY_ORDER_INFO)) {
                        recordsBean = (PurchaseOrderEntity.RecordsBean) getArguments().getSerializable(KEY_ORDER_INFO);
                        if (recordsBean != null) {
                            titleBar.setTitle(recordsBean.getPurchaseOrderNo());
                            // The title shows the order number while the request uses the order
                            // id.
                            searchOrderDetialList(recordsBean.getPurchaseOrderId());
                        }
                    }
                }
            }
        }, 200);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.iv_order_print, R.id.iv_order_remove})
    public void onClicks(View view) {
        // Repeated taps within the base class's fast-click window are dropped before any
        // statistics or work happen.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_order_print:
                pagerStatistics("btn_purchase_storage_printing");
                // With no ticket printer, the user still sees the toast and, when a summary is
                // present, a push-print request carrying the stored merchant id, the order id and
                // type 3 is sent; the local print path is skipped by the return.
                if (!PrinterBlue.isTicketConnect()) {  //小票打印机未连接，改为共享打印
                    showCustomToast("请先连接小票打印机");
                    String merchantid = SharedPreferencesUtil.getString(mContext, "merchantId");
                    if (recordsBean != null)
                        mPresenterSale.pushPtintMsg(mContext, merchantid, recordsBean.getPurchaseOrderId(), 3);
                    return;
                }
                btnReceiptPrint();
                break;
            case R.id.iv_order_remove:
                pagerStatistics("btn_purchase_storage_cancel");
                removeOrder();
                break;
        }
    }


    /**
     * 小票打印
     */
    public void btnReceiptPrint() {
        if (!PrinterBlue.isTicketConnect()) {  //小票打印机未连接
            showCustomToast("请先连接小票打印机");
            return;
        }

        // The print job runs on a pooled thread rather than the UI thread.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {

                // The connection is checked again on the worker because it can change between
                // queueing and running. If it is down, the task ends silently.
                if (PrinterBlue.isTicketConnect()) {
                    try {
                        // printData comes from the last detail result. The final false argument is
                        // passed through unchanged. An encoding failure is only logged.
                        PrintOrderUtils.sendReceiptWithResponse(mContext, getActivity(), printData, false);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Nothing is sent until the user confirms. Cancel and confirm both dismiss the dialog first.
     */
    private void removeOrder() {

        CommonDialogUtils.showCommonDialog(getActivity(), "确认作废该单据吗？", new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        // The guard tests the order number but sends the order id under
                        // "pendOrderId"; the answer arrives as request code 145.
                        if (recordsBean != null && !TextUtils.isEmpty(recordsBean.getPurchaseOrderNo())) {
                            Map<String, Object> bodyMap = new HashMap<>();
                            bodyMap.put("pendOrderId", recordsBean.getPurchaseOrderId());
                            mPresenter.purchaseOrderRemove(mContext, bodyMap);
                        }
                        break;
                }
            }
        });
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
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Only codes 232, 145 and 143 are handled here; others stop at the base implementation.
        switch (requestCode) {
            case 232:
                showCustomToast("正在进行共享打印");
                break;
            case 145://订单状态更改
                // The refresh event is posted before pop(), so a subscribed list page can reload.
                EventBase<Boolean> eventBase = new EventBase<>();
                eventBase.setAction("refresh_pur_order");
                eventBase.setData(true);
                EventBusUtil.post(eventBase);
                pop();
                break;
            case 143:
                if (bundle != null) {
                    // A bundle without KEY_DISPOSABLE leaves the current detail and views
                    // unchanged.
                    if (bundle.containsKey(ProdPurchasePresenterImpl.KEY_DISPOSABLE)) {
                        mGetOrderEntity = (GetOrderEntity) bundle.getSerializable(ProdPurchasePresenterImpl.KEY_DISPOSABLE);
                        initOrderDetialData();
                    }
                }
                break;
        }
    }

    /**
     * 初始化订单数据
     */
    private void initOrderDetialData() {

        GetOrderEntity dis = mGetOrderEntity;
        printData = new HashMap<>();
        List<ExtAddFormEntity> extAddFormEntities = new ArrayList<>();
        Map<String, Object> saleDatamap = new HashMap<>();
        // The purchase order number is stored under the "salesOrderNo" key, the same key names a
        // sale ticket would use.
        printData.put("salesOrderNo", recordsBean.getPurchaseOrderNo());
        // The waste flag is tested by its last character. For example, "1" voids the order: both
        // buttons are disabled and hidden, and only the voided stamp is shown. Any other ending
        // takes the live branch.
        if (recordsBean.getWaste().endsWith("1")) {//废
            ivOrderRemove.setEnabled(false);
            ivOrderPrint.setEnabled(false);
            ivOrderRemove.setVisibility(View.GONE);
            ivOrderPrint.setVisibility(View.GONE);
            ivOrderState.setVisibility(View.VISIBLE);
            ivOrderYichuli.setVisibility(View.GONE);
        } else {
            ivOrderRemove.setEnabled(true);
            ivOrderPrint.setEnabled(true);
            ivOrderRemove.setVisibility(View.VISIBLE);
            ivOrderPrint.setVisibility(View.VISIBLE);
            ivOrderState.setVisibility(View.GONE);
            if (recordsBean.getSettle().endsWith("1")) {//已结算
                ivOrderYichuli.setVisibility(View.VISIBLE);
            } else {
                ivOrderYichuli.setVisibility(View.GONE);

            }
            // Only the merchant that created the order keeps the void button; print stays visible
            // for everyone.
            if (loginMerchantId != recordsBean.getMerchantId()) {
                ivOrderRemove.setVisibility(View.GONE);
            }
        }

        // Each extra-charge entry is copied into an ExtAddFormEntity for the print map, including
        // entries with an empty value.
        List<GetOrderEntity.DetailExtVOBean> detailExtVO = dis.getDetailExtVO();
        if (detailExtVO != null && detailExtVO.size() > 0) {
            for (GetOrderEntity.DetailExtVOBean bean : detailExtVO) {
                ExtAddFormEntity bb = new ExtAddFormEntity();
                bb.setEnumCodeName(bean.getEnumCodeName());
                bb.setEnumCodeValue(bean.getEnumCodeValue());
                bb.setEnumCodeId(bean.getEnumCodeId());
                bb.setRemark(bean.getRemark());
                extAddFormEntities.add(bb);
            }
            saleDatamap.put("extForms", extAddFormEntities);
            // Only charges with a non-empty value become display rows. Each row is a product with
            // no product id and one SKU whose subtotal and price are both the charge value and
            // whose count is "0". For example, a charge named freight with value "500" becomes a
            // group "freight" holding one SKU priced "500".
            for (ExtAddFormEntity ent : extAddFormEntities) {
                if (!TextUtils.isEmpty(ent.getEnumCodeValue())) {
                    ProductInfoListBean bean = new ProductInfoListBean();
                    bean.setProductName(ent.getEnumCodeName());
                    ProductInfoListBean.ToPendSkuAttrsBean attrsBean = new ProductInfoListBean.ToPendSkuAttrsBean();
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrsBeans = new ArrayList<>();
                    attrsBean.setXiaoji(ent.getEnumCodeValue());
                    attrsBean.setPrice(ent.getEnumCodeValue());
                    attrsBean.setRemark(ent.getRemark());
                    attrsBean.setCount("0");
                    toPendSkuAttrsBeans.add(attrsBean);
                    bean.setToPendSkuAttrs(toPendSkuAttrsBeans);
                    lisProd.add(bean);
                }
            }
        }

        List<ProductInfoListBean> productInfoList = dis.getProductInfoList();
        if (productInfoList != null && productInfoList.size() > 0) {
            lisProd.addAll(productInfoList);
            // "prodData" is written only when real products exist. An order holding only extra
            // charges therefore prints without it, even though lisProd has rows.
            printData.put("prodData", lisProd);
        }
        // The rows built from extra charges have no product id, so this stays true only when every
        // row is such a charge.
        boolean isOnlyProduct = true;  //是否只有单额
        for (ProductInfoListBean bean : lisProd) {
            if (!TextUtils.isEmpty(bean.getProductId())) {  //不是单额
                isOnlyProduct = false;
                break;
            }
        }
        boolean isCopy = true;
        // isOnlyReturn stays true only if no real product's SKU has a non-empty stock of zero or
        // more. For example, stocks "-3" and "-1" leave it true, while "-3" and "0" make it false.
        // SKUs with empty stock are skipped. The break only leaves the inner loop, but the flag is
        // already false by then.
        if (!isOnlyProduct) {  //不是只有单额，即需要判断是否是全部返回
            for (ProductInfoListBean bean : lisProd) {
                for (ProductInfoListBean.ToPendSkuAttrsBean detailProdSku : bean.getToPendSkuAttrs()) {
                    if (!TextUtils.isEmpty(bean.getProductId()) && !TextUtils.isEmpty(detailProdSku.getStock())) {
                        int stock = Integer.parseInt(detailProdSku.getStock());
                        if (stock >= 0) {  //当sku下一项库存大于等于零时，不是全部返回
                            isCopy = false;
                            break;
                        }
                    }
                }
            }
            printData.put("isOnlyReturn", isCopy);
        } else {  //只有单额
            printData.put("isOnlyReturn", false);
        }

        // With no rows, the adapter is never built and the recycler keeps whatever visibility the
        // layout gives it.
        if (lisProd != null && lisProd.size() > 0) {
            initPurchaseProdAdapter();
        }
        List<GetOrderEntity.DetailPayVOSBean> detailPayVOS = dis.getDetailPayVOS();
        List<PayAddFormEntity> paylist = new ArrayList<>();
        if (detailPayVOS != null && detailPayVOS.size() > 0) {
            // Only price and type are copied for the print map; "payForms" is left out when there
            // are no payments.
            for (GetOrderEntity.DetailPayVOSBean bean : detailPayVOS) {
                bean.getPayType();
                PayAddFormEntity payForm = new PayAddFormEntity();
                payForm.setPayPrice(bean.getPayPrice());
                payForm.setPayType(bean.getPayType());
                paylist.add(payForm);
            }
        }
        if (paylist.size() > 0) {
            printData.put("payForms", paylist);
        }
        GetOrderEntity.DetailVOBean detailVO = dis.getDetailVO();
        BasicFormEntity basicFormEntity = new BasicFormEntity();
        // Everything below depends on detailVO. If it is null, the header views stay empty and
        // printData gets no dates, "saleData", staff or store name.
        if (detailVO != null) {
            String custName = detailVO.getProviderName();
            printData.put("saleDate", detailVO.getCreateDate());
            printData.put("makeTime", detailVO.getCreateDate());
            basicFormEntity.setRemark(detailVO.getRemark());
            // The provider shows as "name(mobile)" or just the name. Without a name a fixed
            // placeholder label is shown, and the basic form keeps no customer name.
            if (!TextUtils.isEmpty(custName)) {
                if (!TextUtils.isEmpty(detailVO.getProviderMobile())) {
                    tvFactory.setText(custName + "(" + detailVO.getProviderMobile() + ")");
                } else {
                    tvFactory.setText(custName);
                }
                basicFormEntity.setCustomerName(custName);
            } else {
                tvFactory.setText("零散供应商");
            }
            // The payable amount is parsed as a whole number and passed to
            // StringUtil.formatAmountFen2Yuan for display only. The basic form keeps the raw
            // string.
            long shouldPrice = Long.parseLong(detailVO.getShouldPrice());
            basicFormEntity.setShouldPrice(detailVO.getShouldPrice());
            basicFormEntity.setActualPrice(detailVO.getActualPrice());  //实付款
            basicFormEntity.setBalancePrice(detailVO.getBalancePrice());  //欠款

            //应付款
            if (productViewCostPrice == 0) {//是否查看进货价
                // A value of 0 means the payable amount may be shown. Any other value masks it as
                // "******", while the print map still carries the real amounts.
                tvShoulePay.setText(StringUtil.formatAmountFen2Yuan("" + shouldPrice));
            } else {
                tvShoulePay.setText("******");
            }
            tvPurchaseRemark.setText(detailVO.getRemark());
            //订单时间
            tvPurchaseDate.setText(detailVO.getCreateDate());
            saleDatamap.put("basicForm", basicFormEntity);
            printData.put("saleData", saleDatamap);
            // The employee shows as "name(mobile)", or just the name when no mobile is given.
            if (TextUtils.isEmpty(detailVO.getEmpMobile())) {
                tvPurchaseEmp.setText(detailVO.getEmpName());
            } else {
                tvPurchaseEmp.setText(detailVO.getEmpName() + "(" + detailVO.getEmpMobile() + ")");
            }
            printData.put("staffName", detailVO.getEmpName());
            // The store name comes from shared preferences first and falls back to the cached
            // login when that is empty. It may still be null if neither is present.
            String store_name = SharedPreferencesUtil.getString(mContext, "store_name");
            if (TextUtils.isEmpty(store_name)) {
                LoginInfoBean loginData = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
                if (loginData != null) {
                    store_name = loginData.getStoreName();
                }
            }
            printData.put("storeName", store_name);
        }
    }

    /**
     * 订单详情列表
     */
    private void initPurchaseProdAdapter() {

        try {
            // The empty-state layout is hidden and the list shown before the adapter is built or
            // updated. Any exception in this block is only logged.
            notAnyRecord.setVisibility(View.GONE);
            recyclerOrderDetial.setVisibility(View.VISIBLE);
            if (groupRecyclerAdapter == null) {

                final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                // Each ProductInfoListBean is a group header and each of its toPendSkuAttrs
                // entries is a child row. Positions index straight into lisProd, so the list must
                // not change without notifying the adapter.
                groupRecyclerAdapter = new GroupRecyclerAdapter<ProductInfoListBean, OrderDetialParentHolder, OrderDetialChildHolder>(lisProd) {
                    @Override
                    protected OrderDetialParentHolder onCreateGroupViewHolder(ViewGroup parent) {
                        View view = layoutInflater.inflate(R.layout.layout_flact_detial_parent, parent, false);
                        return new OrderDetialParentHolder(view);
                    }

                    @Override
                    protected OrderDetialChildHolder onCreateChildViewHolder(ViewGroup parent) {
                        View view = layoutInflater.inflate(R.layout.layout_flact_detial_child, parent, false);
                        return new OrderDetialChildHolder(view);
                    }

                    @Override
                    protected void onBindGroupViewHolder(OrderDetialParentHolder holder, int groupPosition) {
                        // The parent holder gets the cost-price permission so it can hide prices
                        // the same way the header does.
                        holder.setNormalHolder(mContext, lisProd.get(groupPosition), productViewCostPrice,new OrderDetialParentHolder.OnItemClickListener() {
                            @Override
                            public void onShowImage(ProductInfoListBean bean) {
                                if (bean != null) {
                                    try {
                                        List<LocalMedia> localListPlus = new ArrayList<>();
                                        List<String> imgList = bean.getImgList();
                                        if (imgList != null && imgList.size() > 0) {
                                            for (int i = 0; i < imgList.size(); i++) {
                                                String imgUrl = imgList.get(i);
                                                String url = "";
                                                // A string with commas holds several images; only
                                                // the part before the first comma is kept. For
                                                // example, "a.jpg,b.jpg" gives "a.jpg", so each list
                                                // entry adds exactly one preview picture.
                                                if (imgList.get(i).contains(",")) {//如果是多张图片
                                                    url = imgUrl.substring(0, imgList.get(i).indexOf(","));//获取第一张图片
                                                } else {
                                                    url = imgList.get(i);
                                                }
                                                LocalMedia localMedia = new LocalMedia();
                                                // Each picture is shown through the thumbnail URL
                                                // built with style 2, not the raw path.
                                                localMedia.setPath(PictureParameterStyleUtils.getThumbnailUrl(url, 2));
                                                localMedia.setCut(false);
                                                localListPlus.add(localMedia);
                                            }
                                            // The external preview opens at the first picture. A
                                            // product without images only shows a toast.
                                            PictureSelector.create(PurchaseOrderDetialFragment.this)
                                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                                    .openExternalPreview(0, localListPlus);
                                        } else {
                                            showCustomToast("该商品没有图片");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    protected void onBindChildViewHolder(OrderDetialChildHolder holder, int groupPosition, int childPosition) {
                        holder.setNormalHolder(mContext, productViewCostPrice, lisProd.get(groupPosition), lisProd.get(groupPosition).getToPendSkuAttrs().get(childPosition));
                    }

                    @Override
                    protected int getChildCount(ProductInfoListBean group) {
                        // A group whose SKU list is null shows no child rows, while
                        // onBindChildViewHolder assumes the list exists for any child it is asked
                        // to bind.
                        return group.getToPendSkuAttrs() == null ? 0 : group.getToPendSkuAttrs().size();
                    }
                };
                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                llm.setSmoothScrollbarEnabled(true);
                recyclerOrderDetial.setLayoutManager(llm);
                recyclerOrderDetial.setAdapter(groupRecyclerAdapter);
                // Nested scrolling is off and the size is fixed, so the list scrolls with its
                // parent layout.
                recyclerOrderDetial.setNestedScrollingEnabled(false);
                recyclerOrderDetial.setHasFixedSize(true);
            } else {
                groupRecyclerAdapter.update(lisProd);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false, so this fragment does not consume the back press itself.
        return false;
    }
}
