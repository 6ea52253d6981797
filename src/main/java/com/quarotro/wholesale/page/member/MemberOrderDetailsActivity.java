/*
 * Shows one sales or return order. It reads the order id and order type from the launching intent,
 * asks MemberManagerPresenterImpl for the matching detail, and on the 143 result fills the header
 * views and a flat product/SKU list shown through MemberOrderDetailsAdapter. While doing so it
 * builds printData, a receipt map that initData seeds with the operator and store names and that
 * the detail result extends with order, payment, member and product entries. The print button
 * either sends a copy of that map to a connected ticket printer on a ThreadPool worker, or, with
 * no printer connected, asks ProdSalePresenterImpl to push a print message for the order.
 */
package com.quarotro.wholesale.page.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.page.print.PrintOrderUtils;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class MemberOrderDetailsActivity extends BaseActivity implements IMemberManage.View, IProdSale.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_clerk)
    TextView tvClerk;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_formula)
    TextView tvFormula;
    @BindView(R.id.tv_accout_lable)
    TextView tvAccoutLable;
    @BindView(R.id.title_lable)
    TextView titleLable;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    /**
     * Order id from the intent extra "salesOrderId"; it is passed unchanged to both the detail
     * request and the remote print request.
     */
    private String salesOrderId;
    private MemberManagerPresenterImpl mPresenter;
    private IProdSale.Presenter mPresenterSale;
    /**
     * Flat row list for the adapter: each product contributes one header row followed by one row
     * per SKU. It is cleared and refilled in place, never reassigned, before notifyDataSetChanged
     * is called.
     */
    private List<MemberOrderBean> productInfoListBeanList = new ArrayList<>();
    private MemberOrderDetailsAdapter memberOrderDetailsAdapter;
    private String orderType;//1销售单，2退货订单
    /**
     * Receipt data built in two stages: initData adds makeName and storeName, and the 143 result
     * adds the order, payment, member and product entries. Printing reads a copy, never this map
     * directly.
     */
    private Map<String,Object> printData;
    private ThreadPool threadPool;
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_order_details_new);
        ButterKnife.bind(this);
        // The member presenter loads the order detail; the sale presenter only serves the remote
        // print request in onClicks.
        mPresenter = new MemberManagerPresenterImpl(this);
        mPresenterSale = new ProdSalePresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        salesOrderId = getIntent().getStringExtra("salesOrderId");
        // Must be present, because saleOrderDetial and the print button call equals on it; only
        // "1" and "2" lead to a detail request.
        orderType = getIntent().getStringExtra("orderType");
        memberOrderDetailsAdapter = new MemberOrderDetailsAdapter(productInfoListBeanList, false, new ProductItemProvide.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // The position indexes the flat row list, so it can land on a header or a SKU row;
                // any exception, such as a position out of range, is caught and only printed.
                if (productInfoListBeanList != null && productInfoListBeanList.size() > 0) {
                    try {
                        List<LocalMedia> localMediaList = new ArrayList<>();
                        List<String> imgList = productInfoListBeanList.get(position).getImgList();
                        if (imgList != null && imgList.size() > 0) {
                            for (int i = 0; i < imgList.size(); i++) {
                                String path = imgList.get(i);
                                // Only the text before the first comma is kept, so an entry
                                // "a.jpg,b.jpg" previews as "a.jpg"; entries without a comma are
                                // used whole.
                                if (imgList.get(i).contains(",")) {
                                    path = path.substring(0, imgList.get(i).indexOf(","));
                                } else {
                                    path = imgList.get(i);
                                }
                                LocalMedia item = new LocalMedia();
                                // Each kept path is turned into a thumbnail URL by
                                // PictureParameterStyleUtils before being wrapped as a LocalMedia
                                // item.
                                item.setPath(PictureParameterStyleUtils.getThumbnailUrl(path, 2));
                                item.setCut(false);
                                localMediaList.add(item);
                            }
                            // The preview always opens at the first image of the row, not at the
                            // image that was tapped.
                            PictureSelector.create(MemberOrderDetailsActivity.this)
                                    .setPictureStyle(PictureParameterStyleUtils.getWeChatStyle(mContext))
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, localMediaList);
                        } else {
                            // Shown when the row's image list is null or empty, so no preview
                            // opens.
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
        // The login record is read from the per-user cache; when it is missing, neither makeName
        // nor storeName goes into printData.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            printData.put("makeName", loginInfoBean.getEmpName());
            // A store name saved in preferences wins; the login record's store name is only a
            // fallback for an empty or missing preference.
            String storeName = SharedPreferencesUtil.getString(mContext,"store_name");
            if (TextUtils.isEmpty(storeName)) {
                storeName=loginInfoBean.getStoreName();
            }
            printData.put("storeName", storeName);
        }
        // The detail request goes out only after printData exists, because the 143 result writes
        // into it.
        saleOrderDetial();
    }


    @OnClick({R.id.ic_prod_back,R.id.tv_print})
    public void onClicks(View view) {
        // Repeated taps within the fast-click window are ignored for both buttons.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_print:
                // The connection state decides the route: with no ticket printer, the order is
                // sent as a print message instead of being printed locally.
                if (!PrinterBlue.isTicketConnect()){
                    String merchantId = SharedPreferencesUtil.getString(mContext,"merchantId");
                    // The order type maps to 1 for "1" and to 2 for anything else, so "2" (return)
                    // becomes 2.
                    mPresenterSale.pushPtintMsg(mContext,merchantId,salesOrderId,orderType.equals("1")?1:2);
                }else {
                    btnReceiptPrint();
                }
                break;
        }
    }

    public void btnReceiptPrint() {
        // Guards direct callers; onClicks only reaches this method when a printer is already
        // connected.
        if (!PrinterBlue.isTicketConnect()) {
            showCustomToast("请先连接小票打印机");
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        // A shallow HashMap copy, so later puts from a new detail result don't change the key set
        // the worker reads; nested maps and lists are still shared.
        final Map<String,Object> printSnapshot = new HashMap<>(printData);
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Checked again on the worker, because the printer can disconnect between queuing
                // the task and running it; in that case the task does nothing.
                if (PrinterBlue.isTicketConnect()) {
                    try {
                        PrintOrderUtils.sendReceiptWithResponse(mContext, MemberOrderDetailsActivity.this,printSnapshot, true);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void saleOrderDetial() {
        // For "1" the sale detail is requested and the sale labels are set; for "2" the return
        // detail is requested and both labels read the refund amount; any other value leaves the
        // screen empty.
        if (orderType.equals("1")) {
            tvAccoutLable.setText("应收金额");
            titleLable.setText("折后金额");
            mPresenter.memberOrderDetial(mContext, salesOrderId);
        } else if (orderType.equals("2")) {
            mPresenter.returnOrderDetial(mContext, salesOrderId);
            tvAccoutLable.setText("应退金额");
            titleLable.setText("应退金额");
        }
    }

    @Override
    public void onPresenterResult(int id, int state, Bundle result) {
        super.onPresenterResult(id, state, result);
        // State 0 means success. Any other state only shows the result's "msg" text when it has
        // one.
        if (state == 0) {
            switch (id) {
                case 143:
                    //订单详情
                    if (result != null) {
                        SalesGetOrderEntity salesGetOrderEntity = (SalesGetOrderEntity) result.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (salesGetOrderEntity != null) {
                            // With no member name the order is shown as a walk-in ("散客");
                            // otherwise the member's mobile is appended in parentheses when
                            // present, e.g. "Li(138...)".
                            if (TextUtils.isEmpty(salesGetOrderEntity.getMemberName())) {
                                tvMember.setText("散客");
                            } else {
                                if (TextUtils.isEmpty(salesGetOrderEntity.getMobile())) {
                                    tvMember.setText(salesGetOrderEntity.getMemberName());
                                } else {
                                    tvMember.setText(salesGetOrderEntity.getMemberName() + "(" + salesGetOrderEntity.getMobile() + ")");
                                }
                            }
                            // The clerk's mobile is appended in parentheses only when it is
                            // non-empty.
                            if (TextUtils.isEmpty(salesGetOrderEntity.getEmpMobile())) {
                                tvClerk.setText(salesGetOrderEntity.getEmpName());
                            } else {
                                tvClerk.setText(salesGetOrderEntity.getEmpName() + "(" + salesGetOrderEntity.getEmpMobile() + ")");
                            }
                            // The actual price is turned into a string and handed to
                            // StringUtil.formatAmountFen2Yuan for display.
                            tvAmount.setText(StringUtil.formatAmountFen2Yuan(salesGetOrderEntity.getActualPrice() + ""));
                            tvTime.setText(salesGetOrderEntity.getCreateTime());
                            tvName.setText(salesGetOrderEntity.getSaleOrderNo());
                            tvFormula.setText(salesGetOrderEntity.getFormula());
                            printData.put("salesOrderNo",salesGetOrderEntity.getSaleOrderNo());
                            printData.put("salesOrderId",salesGetOrderEntity.getSaleOrderId());
                            printData.put("staffName",salesGetOrderEntity.getEmpName());
                            List<SalesGetOrderEntity.PayVOSBean> payVOSList=salesGetOrderEntity.getPayVOS();
                            List<PayAddFormEntity> payForms = new ArrayList<>();
                            if (payVOSList != null && payVOSList.size() > 0) {
                                for (SalesGetOrderEntity.PayVOSBean payVOSBean: payVOSList) {
                                    PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
                                    payAddFormEntity.setPayPrice(payVOSBean.getPayPrice());
                                    payAddFormEntity.setPayType(payVOSBean.getPayType());
                                    payForms.add(payAddFormEntity);
                                }
                            }
                            // payForms is put only when at least one payment exists, so a receipt
                            // for an order without payments has no "payForms" key at all.
                            if (payForms.size()>0){
                                printData.put("payForms",payForms);
                            }
                            printData.put("cardVoucherPrice",salesGetOrderEntity.getCardVoucherPrice());
                            printData.put("discountRate",salesGetOrderEntity.getDiscountRate());
                            printData.put("deductPrice",salesGetOrderEntity.getDeductPrice());
                            printData.put("saleDate",salesGetOrderEntity.getCreateTime());
                            printData.put("makeTime",salesGetOrderEntity.getCreateTime());
                            BasicFormEntity basicFormEntity = new BasicFormEntity();
                            // The member fields (points, balances, name with level, mobile) are
                            // filled only for a named member; walk-in receipts carry just the
                            // should and actual prices.
                            if (!TextUtils.isEmpty(salesGetOrderEntity.getMemberName())){
                                basicFormEntity.setPointCurrent(salesGetOrderEntity.getPoints());
                                basicFormEntity.setResidePoint(salesGetOrderEntity.getAfterTotalPoints());
                                basicFormEntity.setResideAmount(salesGetOrderEntity.getAfterTotalAmount());
                                basicFormEntity.setCustomerName(salesGetOrderEntity.getMemberName()+"("+salesGetOrderEntity.getLevelName()+")");
                                basicFormEntity.setMemberMobile(salesGetOrderEntity.getMobile());
                            }
                            basicFormEntity.setShouldPrice(salesGetOrderEntity.getShouldPrice()+"");
                            basicFormEntity.setActualPrice(salesGetOrderEntity.getActualPrice()+"");
                            // The receipt code reads the form under saleData -> basicForm, which
                            // is why it is wrapped in its own map.
                            Map<String,Object> saleData=new HashMap<>();
                            saleData.put("basicForm",basicFormEntity);
                            printData.put("saleData",saleData);
                            List<ProductInfoListBean> productInfoList = salesGetOrderEntity.getProductInfoList();
                            // With a null product list, neither prodData nor isOnlyReturn is set
                            // and the rows are left unchanged.
                            if (productInfoList != null) {
                                printData.put("prodData",productInfoList);
                                boolean isOnlyReturn=true;//默认只有退货，一但有一个不是退货即为false
                                productInfoListBeanList.clear();
                                for (ProductInfoListBean infoListBean : productInfoList) {
                                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = infoListBean.getToPendSkuAttrs();
                                    String title = infoListBean.getProductCode()+","+infoListBean.getProductName();
                                    // The header row takes its SKU data from element 0, so each
                                    // product must carry at least one SKU; its title is
                                    // "code,name", e.g. "P01,Shirt".
                                    MemberOrderBean pendSkuAttrsBean = new MemberOrderBean(0, R.layout.item_member_order_details, title, toPendSkuAttrs.get(0), infoListBean.getImg(), infoListBean.getImgList());
                                    productInfoListBeanList.add(pendSkuAttrsBean);
                                    for (ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean : toPendSkuAttrs) {
                                        // One SKU with a non-empty product id and a count of 0 or
                                        // more marks the order as not return-only; counts "-2" and
                                        // "-1" alone keep it true. A count that is not an integer
                                        // makes parseInt throw NumberFormatException.
                                        if (!TextUtils.isEmpty(infoListBean.getProductId())&&!TextUtils.isEmpty(skuAttrsBean.getCount())&&(Integer.parseInt(skuAttrsBean.getCount()))>=0){
                                            isOnlyReturn=false;
                                        }
                                        MemberOrderBean sku = new MemberOrderBean(R.layout.item_member_sku, skuAttrsBean);
                                        productInfoListBeanList.add(sku);
                                    }
                                }
                                printData.put("isOnlyReturn",isOnlyReturn);
                                // Called once after the whole list is rebuilt, e.g. two products
                                // with three and one SKUs yield 4 + 2 = 6 rows.
                                memberOrderDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                case 232:
                    //共享打印
                    showCustomToast("正在进行共享打印");
                    break;
            }
        } else if (result != null && result.containsKey("msg")) {
            showCustomToast(result.getString("msg"));
        }
    }


    /**
     * No fragment lifecycle is supplied for this activity.
     */
    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
