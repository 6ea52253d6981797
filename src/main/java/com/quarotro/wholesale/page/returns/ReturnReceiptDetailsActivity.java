/*
 * Shows one sales return order whose id comes from the intent. initData asks
 * MemberManagerPresenterImpl for the order detail, and the answer arrives in onPresenterResult as
 * request 143. showOrder then fills the header views, adds the order's values to the shared
 * printData map and flattens the products into one header row plus one row per sku for the
 * adapter. The print button runs btnReceiptPrint on ThreadPool when a ticket printer is connected;
 * otherwise it sends a shared print request, which is answered with code 232. Printing before the
 * detail has loaded uses a printData map that holds only the maker and store names set in
 * initData.
 */
package com.quarotro.wholesale.page.returns;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.quarotro.wholesale.databinding.ActivityReturnReceiptDetailsNewBinding;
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
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退货单详情：按 extra "salesOrderId" 加载一张销退单，列出商品和 sku，可补打小票
 */
public class ReturnReceiptDetailsActivity extends BaseActivity implements IMemberManage.View, IProdSale.View {

    private ActivityReturnReceiptDetailsNewBinding binding;

    private MemberManagerPresenterImpl mPresenter;
    private IProdSale.Presenter mPresenterSale;
    private MemberOrderDetailsAdapter memberOrderDetailsAdapter;
    /**
     * This is the list handed to the adapter. showOrder clears and refills this same instance and
     * then notifies the adapter, so the field must not be replaced by another list.
     */
    private List<MemberOrderBean> productInfoListBeanList = new ArrayList<>();
    /**
     * Receipt values are keyed by name. The map is created in initData, filled there and in
     * showOrder, and read on the pool thread by PrintOrderUtils.
     */
    private Map<String, Object> printData;
    private ThreadPool threadPool;

    /**
     * Starts as the intent extra. showOrder replaces it with the id from the loaded order, and the
     * shared print request reads it.
     */
    private String salesOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and both presenters must exist before initAll, because the init methods use
        // the views and initData calls mPresenter.
        binding = ActivityReturnReceiptDetailsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mPresenter = new MemberManagerPresenterImpl(this);
        mPresenterSale = new ProdSalePresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // initData sends this id in the detail request, so it has to be read before that request
        // goes out.
        salesOrderId = getIntent().getStringExtra("salesOrderId");//销退单id(详情接口)
        //退货单没有收款
        binding.tvPay.setVisibility(View.GONE);
        memberOrderDetailsAdapter = new MemberOrderDetailsAdapter(productInfoListBeanList, false, new ProductItemProvide.OnItemClickListener() {

            @Override
            public void onShowImage(int position) {
                // Images are previewed only when the list has rows. Any exception raised while
                // building the preview, including one from a bad position, is caught and only
                // printed.
                if (productInfoListBeanList != null && productInfoListBeanList.size() > 0) {
                    try {
                        List<LocalMedia> medias = new ArrayList<>();
                        List<String> listImg = productInfoListBeanList.get(position).getImgList();
                        if (listImg != null && listImg.size() > 0) {
                            for (int i = 0; i < listImg.size(); i++) {
                                String imgStr = listImg.get(i);
                                // Only the part before the first comma is the image url.
                                String imgUrl = (imgStr.contains(",")) ? imgStr.substring(0, imgStr.indexOf(",")) : imgStr;
                                LocalMedia media = new LocalMedia();
                                media.setPath(PictureParameterStyleUtils.getThumbnailUrl(imgUrl, 2));
                                media.setCut(false);
                                medias.add(media);
                            }
                            // The external preview opens at index 0, the first image of the tapped
                            // product.
                            PictureSelector.create(ReturnReceiptDetailsActivity.this)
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(memberOrderDetailsAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.include.icProdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick reports as too quick is dropped.
                if (isFastClick()) {
                    return;
                }
                // Without a connected printer a shared print request is sent instead (result 232).
                if (!PrinterBlue.isTicketConnect()) {
                    showCustomToast("请先连接小票打印机");
                    // The shared print request needs the merchantId stored in SharedPreferences
                    // and the current salesOrderId. The value 2 is passed through unchanged.
                    String merchantId = SharedPreferencesUtil.getString(mContext, "merchantId");
                    mPresenterSale.pushPtintMsg(mContext, merchantId, salesOrderId, 2);
                    return;
                }
                btnReceiptPrint();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // printData is created here; showOrder writes into it, and showOrder runs only after the
        // request sent at the end of this method returns.
        printData = new HashMap<>();
        // If no login info is cached under the user-scoped key, makeName and storeName are left
        // out of printData.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            printData.put("makeName", loginInfoBean.getEmpName());
            // A non-empty store_name preference takes precedence; an empty or missing one falls
            // back to the store name from the login info.
            String storeName = SharedPreferencesUtil.getString(mContext, "store_name");
            if (TextUtils.isEmpty(storeName)) {
                storeName = loginInfoBean.getStoreName();
            }
            printData.put("storeName", storeName);
        }
        mPresenter.returnOrderDetial(mContext, salesOrderId);
    }

    public void btnReceiptPrint() {
        // btnReceiptPrint is public, so it checks the connection itself instead of relying on the
        // button's check.
        if (!PrinterBlue.isTicketConnect()) {
            showCustomToast("请先连接小票打印机");
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // The connection is checked again when the task runs, because the printer may
                // disconnect while the task waits in the pool.
                if (PrinterBlue.isTicketConnect()) {
                    try {
                        PrintOrderUtils.sendReceiptWithResponse(mContext, ReturnReceiptDetailsActivity.this, printData, true);
                    } catch (UnsupportedEncodingException e) {
                        // An encoding failure is only printed, and nothing is shown to the user.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 means success. Any other code shows the bundle's msg if the bundle has
        // one, and does nothing otherwise.
        if (resultCode == 0) {
            switch (requestCode) {
                case 143://<销退单详情> 请求返回
                    if (bundle != null) {
                        // A missing bundle or entity leaves the screen as it was.
                        SalesGetOrderEntity entity = (SalesGetOrderEntity) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (entity != null) {
                            showOrder(entity);
                        }
                    }
                    break;
                // Answer to the shared print request sent by the print button.
                case 232:
                    showCustomToast("正在进行共享打印");
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    private void showOrder(SalesGetOrderEntity entity) {
        // An empty member name shows the walk-in label. A name without a mobile shows just the
        // name. Otherwise the two are combined, so name "A" with mobile "123" shows "A(123)".
        if (TextUtils.isEmpty(entity.getMemberName())) {
            binding.tvMember.setText("散客");
        } else if (TextUtils.isEmpty(entity.getMobile())) {
            binding.tvMember.setText(entity.getMemberName());
        } else {
            binding.tvMember.setText(entity.getMemberName() + "(" + entity.getMobile() + ")");
        }
        // The clerk line follows the same rule, adding the mobile in brackets only when it is
        // present.
        if (TextUtils.isEmpty(entity.getEmpMobile())) {
            binding.tvClerk.setText(entity.getEmpName());
        } else {
            binding.tvClerk.setText(entity.getEmpName() + "(" + entity.getEmpMobile() + ")");
        }
        binding.tvAmount.setText(StringUtil.formatAmountFen2Yuan("" + entity.getActualPrice()));
        binding.tvTime.setText(entity.getCreateTime());
        binding.include.tvName.setText(entity.getSaleOrderNo());
        binding.tvFormula.setText(entity.getFormula());

        // The id from the server replaces the intent value, so later share-print requests use the
        // loaded order's id.
        salesOrderId = entity.getSaleOrderId();
        printData.put("salesOrderNo", entity.getSaleOrderNo());
        printData.put("salesOrderId", entity.getSaleOrderId());
        printData.put("staffName", entity.getEmpName());

        List<SalesGetOrderEntity.PayVOSBean> payVOSBeanList = entity.getPayVOS();
        List<PayAddFormEntity> listPayForm = new ArrayList<>();
        // Each payment becomes a PayAddFormEntity for the receipt and a label for the screen. For
        // example, pay types "1" then "4" show the cash label and then the WeChat label, each with
        // its amount.
        if (payVOSBeanList != null && payVOSBeanList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0, size = payVOSBeanList.size(); i < size; i++) {
                SalesGetOrderEntity.PayVOSBean item = payVOSBeanList.get(i);
                PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
                payAddFormEntity.setPayPrice(item.getPayPrice());//支付价格
                payAddFormEntity.setPayType(item.getPayType());//支付类型
                listPayForm.add(payAddFormEntity);
                // A space goes only between labels, never before the first one.
                if (i > 0) {
                    sb.append(" ");
                }
                sb.append(getStringType(item));
            }
            binding.tvPayType.setText(sb.toString());
        }
        // payForms is put into printData only when the order has payments, so the key is absent
        // otherwise.
        if (listPayForm.size() > 0) {
            printData.put("payForms", listPayForm);
        }
        printData.put("discountRate", entity.getDiscountRate());
        printData.put("deductPrice", entity.getDeductPrice());
        printData.put("saleDate", entity.getCreateTime());
        printData.put("makeTime", entity.getCreateTime());

        BasicFormEntity basicFormEntity = new BasicFormEntity();
        // Member points and balances are set only when a member name exists. A walk-in receipt
        // carries only the should and actual prices.
        if (!TextUtils.isEmpty(entity.getMemberName())) {
            basicFormEntity.setPointCurrent(entity.getPoints());
            basicFormEntity.setResidePoint(entity.getAfterTotalPoints());
            basicFormEntity.setResideAmount(entity.getAfterTotalAmount());
            basicFormEntity.setCustomerName(entity.getMemberName() + "(" + entity.getLevelName() + ")");
            basicFormEntity.setMemberMobile(entity.getMobile());
        }
        basicFormEntity.setShouldPrice("" + entity.getShouldPrice());
        basicFormEntity.setActualPrice("" + entity.getActualPrice());
        Map<String, Object> saleData = new HashMap<>();
        saleData.put("basicForm", basicFormEntity);
        printData.put("saleData", saleData);
        printData.put("isOnlyReturn", true);

        List<ProductInfoListBean> productInfoBeanList = entity.getProductInfoList();
        // A null product list leaves both the rows and prodData untouched. prodData holds the full
        // list, including products that are not displayed below.
        if (productInfoBeanList != null) {
            printData.put("prodData", productInfoBeanList);
            productInfoListBeanList.clear();
            for (ProductInfoListBean productInfoBean : productInfoBeanList) {
                List<ProductInfoListBean.ToPendSkuAttrsBean> skuList = productInfoBean.getToPendSkuAttrs();
                // A product with no sku is left out of the screen list.
                if (skuList == null || skuList.size() == 0) {
                    continue;
                }
                // The header is marked as a gift when any of its skus has giveFlag 1. For example,
                // flags 0, 1, 0 give 1.
                int giveFlag = 0;//赠品
                for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : skuList) {
                    if (skuBean.getGiveFlag() == 1) {
                        giveFlag = 1;
                        break;
                    }
                }
                // One header row per product, then one row per sku.
                String productName = productInfoBean.getProductCode() + "," + productInfoBean.getProductName();
                productInfoListBeanList.add(new MemberOrderBean(giveFlag, R.layout.item_member_order_details,
                        productName, skuList.get(0), productInfoBean.getImg(), productInfoBean.getImgList()));
                for (ProductInfoListBean.ToPendSkuAttrsBean sku : skuList) {
                    productInfoListBeanList.add(new MemberOrderBean(R.layout.item_member_sku, sku));
                }
            }
            // The adapter is notified once, after the whole list has been rebuilt.
            memberOrderDetailsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 支付方式 1 现金，2 刷卡，4 微信，5 支付宝，6 余额 7 扫码收款
     */
    private String getStringType(SalesGetOrderEntity.PayVOSBean pay) {
        // The amount is formatted once and put into whichever label the type selects.
        String price = StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice());
        switch (pay.getPayType()) {
            case "1":
                return "现金(" + price + ")";
            case "2":
                return "刷卡(" + price + ")";
            case "4":
                return "微信(" + price + ")";
            case "5":
                return "支付宝(" + price + ")";
            case "6":
                return "余额(" + price + ")";
            case "7":
                return "扫码收款(" + price + ")";
            // Any other code, such as "3", gives an empty string. showOrder still joins it with a
            // space.
            default:
                return "";
        }
    }
}
