/*
 * Shows one sales order so the user can choose how many units of each SKU line to return, then
 * passes the choices back to the screen that opened it. The order id comes from the launching
 * intent and drives a presenter request. onPresenterResult fills the header views, the running
 * totals and orderDetailList, which is the list the adapter displays. Plus and minus taps change
 * each row's return quantity in place. The confirm tap packs the list, the header texts, the
 * employee fields and the totals into a result bundle and closes the screen.
 */
package com.quarotro.wholesale.page.returns;

import android.content.Intent;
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
import com.quarotro.wholesale.adapter.returns.ReturnOrderDetailsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ReturnOrderDetailsBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderDetailsActivity extends BaseActivity implements IMemberManage.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_white_hook)
    ImageView ivWhiteHook;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MemberManagerPresenterImpl mPresenter;
    private ReturnOrderDetailsAdapter returnOrderDetailsAdapter;
    private String salesOrderId;//销售订单id
    /**
     * Backing list for the adapter, also read by position in the click handler; it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<ReturnOrderDetailsBean> orderDetailList = new ArrayList<>();
    /**
     * Set from the last detail result and read by the confirm tap for employee fields and the
     * create time.
     */
    private SalesGetOrderEntity salesGetOrderEntity;
    long count = 0;//商品数量
    /**
     * returnCount and returnPrice are summed over every SKU line in onPresenterResult, while count
     * and actualPrice are copied straight from the order.
     */
    long returnCount = 0;//已退货数量
    long actualPrice = 0;//实付款
    long returnPrice = 0;//已退货金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order_details);
        // initView reads recyclerView and initData uses mPresenter, so both are set up here before
        // initAll.
        ButterKnife.bind(this);
        mPresenter = new MemberManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // If the extra is missing the id stays null and is passed on as is to the detail request.
        salesOrderId = getIntent().getStringExtra("salesOrderId");
        returnOrderDetailsAdapter = new ReturnOrderDetailsAdapter(R.layout.item_return_order_details, orderDetailList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(returnOrderDetailsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        memberOrderDetial();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Only taps on these two child ids reach the listener below.
        returnOrderDetailsAdapter.addChildClickViewIds(R.id.iv_add, R.id.iv_reduce);
        returnOrderDetailsAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                ReturnOrderDetailsBean item = orderDetailList.get(position);
                ProductInfoListBean.ToPendSkuAttrsBean quantity = item.getToPendSkuAttrsBean();
                // Remaining returnable units are the sold count parsed from text minus the units
                // already returned. For example, count "5" and returnCount 2 give 3. A non-numeric
                // count makes parseInt throw.
                int num = (Integer.parseInt(quantity.getCount()) - quantity.getReturnCount());//可退数量
                int quantityReturned = item.getQuantityReturned();//退货数量
                int id = view.getId();
                switch (id) {
                    case R.id.iv_add:
                        // Plus stops at the remaining amount: with num 3 and 3 already chosen, the
                        // tap does nothing.
                        if (quantityReturned < num) {
                            quantityReturned += 1;
                            item.setQuantityReturned(quantityReturned);
                            // Refreshes only this row so its shown quantity matches the bean.
                            returnOrderDetailsAdapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.iv_reduce:
                        // Minus never takes the return quantity below zero.
                        if (quantityReturned > 0) {
                            quantityReturned -= 1;
                            item.setQuantityReturned(quantityReturned);
                            returnOrderDetailsAdapter.notifyItemChanged(position);
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_white_hook,})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_white_hook:
                // This local count sums the chosen return units and shadows the field, which is
                // why the bundle below uses this.count for the order's item count.
                int count = 0;
                for (ReturnOrderDetailsBean returnOrderDetailsBean : orderDetailList) {
                    int quantityReturned = returnOrderDetailsBean.getQuantityReturned();
                    count += quantityReturned;
                }
                // When no row has anything selected, a warning is shown and the screen stays open
                // without setting a result.
                if (count == 0) {
                    showCustomToast("请先选择退货商品");
                    return;
                }

                Bundle bundle = new Bundle();
                // The whole list goes back, including rows whose return quantity is still zero.
                bundle.putParcelableArrayList("orderDetailList", orderDetailList);
                bundle.putString("salesOrderId", salesOrderId);
                bundle.putString("tvMember", tvMember.getText().toString());
                bundle.putString("tvTime", tvTime.getText().toString());
                bundle.putString("tvTitle", tvTitle.getText().toString());
                // Employee fields and the create time come from salesGetOrderEntity, so this path
                // depends on onPresenterResult having stored an order.
                bundle.putString("empName", salesGetOrderEntity.getEmpName());
                bundle.putString("empMobile", salesGetOrderEntity.getEmpMobile());
                bundle.putInt("empId", salesGetOrderEntity.getEmpId());
                bundle.putInt("empType", salesGetOrderEntity.getEmpType());
                bundle.putLong("count", this.count);                //商品数量
                bundle.putLong("returnCount",returnCount);          //已退货数量
                bundle.putLong("returnPrice", returnPrice);         //已退货金额
                bundle.putLong("actualPrice", actualPrice);         //实付款金额
                bundle.putString("createTime",salesGetOrderEntity.getCreateTime());         //创建时间

                Intent intent = new Intent();
                // All values travel inside this one extra named bundle.
                intent.putExtra("bundle", bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 订单详情
     */
    private void memberOrderDetial() {
        // Nothing is returned here; the screen content is filled in onPresenterResult.
        mPresenter.memberOrderDetial(mContext, salesOrderId);
    }

    /**
     * 请求结果回调
     *
     * @param requestCode 请求识别码
     * @param resultCode  响应结果识别码：0请求成功
     * @param data        响应数据
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        // Any non-zero resultCode counts as failure and only shows a toast when the bundle carries
        // a msg.
        if (resultCode == 0) {
            switch (requestCode) {
                case 143:
                    if (data != null && data.containsKey(MemberManagerPresenterImpl.KEY_DISPOSABLE)) {
                        // The order arrives as a Serializable under the presenter's KEY_DISPOSABLE
                        // key.
                        SalesGetOrderEntity salesGetOrderEntity = (SalesGetOrderEntity) data.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        this.salesGetOrderEntity = salesGetOrderEntity;
                        if (salesGetOrderEntity != null) {
                            // With no member name a fixed walk-in label is shown. Otherwise the
                            // mobile number is appended in parentheses when present, giving
                            // name(mobile).
                            if (TextUtils.isEmpty(salesGetOrderEntity.getMemberName())) {
                                tvMember.setText("散客");
                            } else {
                                if (TextUtils.isEmpty(salesGetOrderEntity.getMobile())) {
                                    tvMember.setText(salesGetOrderEntity.getMemberName());
                                } else {
                                    tvMember.setText(salesGetOrderEntity.getMemberName() + "(" + salesGetOrderEntity.getMobile() + ")");
                                }
                            }
                            // Item count and amount paid are taken as is from the order, not
                            // summed from the lines.
                            count = salesGetOrderEntity.getCount();
                            actualPrice = salesGetOrderEntity.getActualPrice();
                            tvTime.setText(salesGetOrderEntity.getCreateTime());
                            tvTitle.setText(salesGetOrderEntity.getSaleOrderNo());
                            List<ProductInfoListBean> productInfoList = salesGetOrderEntity.getProductInfoList();
                            if (productInfoList != null) {
                                // Cleared first so a repeated result replaces the rows instead of
                                // appending to them.
                                orderDetailList.clear();
                                for (ProductInfoListBean productInfo : productInfoList) {
                                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = productInfo.getToPendSkuAttrs();
                                    // All SKU rows of one product share the same label, the
                                    // product code and name joined by a comma.
                                    String sku = productInfo.getProductCode() + "," + productInfo.getProductName();
                                    // Each SKU attribute becomes its own row, so a product with
                                    // three SKUs gives three rows that share its image fields.
                                    for (ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean : toPendSkuAttrs) {
                                        returnCount+=toPendSkuAttrsBean.getReturnCount();
                                        // Value already returned for this SKU. For example, 2
                                        // returned at 1500 adds 3000 to returnPrice.
                                        long price = toPendSkuAttrsBean.getReturnCount() * toPendSkuAttrsBean.getSkuActualPrice();
                                        returnPrice += price;
                                        ReturnOrderDetailsBean returnOrderDetailsBean = new ReturnOrderDetailsBean(sku, toPendSkuAttrsBean);
                                        returnOrderDetailsBean.setImg(productInfo.getImg());
                                        returnOrderDetailsBean.setImgList(productInfo.getImgList());
                                        orderDetailList.add(returnOrderDetailsBean);
                                    }
                                }
                                // Full refresh, since the number of rows may have changed.
                                returnOrderDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        } else {
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
