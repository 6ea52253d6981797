/*
 * Binds the pending-return list. Each row shows a product code, the color and size, the returned
 * quantity, the actual price and the first product image. Tapping the row's delete child also
 * closes its swipe menu, after the base adapter has handled the click.
 */
package com.quarotro.wholesale.adapter.returns;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ReturnOrderDetailsBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 *  待退货列表
 */
public class ReturnGoodsAdapter extends BaseRecyclerAdapter<ReturnOrderDetailsBean, BaseViewHolder> {

    public ReturnGoodsAdapter(int layoutResId, List<ReturnOrderDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnOrderDetailsBean item, int position) {
        ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = item.getToPendSkuAttrsBean();
        // The code is the second comma-separated part of the father name; for example, "A,B01"
        // shows "B01".
        helper.setText(R.id.iv_prod_code, item.getFatherName().split(",")[1])
                .setText(R.id.iv_prod_sku, toPendSkuAttrsBean.getColourName()+","+ toPendSkuAttrsBean.getSizeName())
                .setText(R.id.iv_prod_count, ""+item.getQuantityReturned())
                .setText(R.id.tv_actual_price, StringUtil.formatAmountFen2Yuan(""+ toPendSkuAttrsBean.getSkuActualPrice()));
        ImageView view = helper.getView(R.id.iv_prod_pic);
        String img = item.getImg();
        if (!TextUtils.isEmpty(img)){
            // The image field holds comma-separated paths, and only the part before the first
            // comma is loaded. For example, "a.jpg,b.jpg" loads "a.jpg".
            if (img.contains(",")){
                Glide.with(getContext())
                        .load(img.substring(0, img.indexOf(",")))
                        .placeholder(R.mipmap.icon_cloth_default)
                        .into(view);
            }else {
                Glide.with(getContext())
                        .load(img)
                        .placeholder(R.mipmap.icon_cloth_default)
                        .into(view);



            }
        }else {
            // With no image, the default cloth icon is loaded directly, so no placeholder is set.
            Glide.with(getContext())
                    .load(R.mipmap.icon_cloth_default)
                    .into(view);
        }
    }

    @Override
    protected void onItemChildClick(BaseViewHolder helper, View view, int position) {
        super.onItemChildClick(helper, view, position);
        // The row's swipe menu is closed at once, only for the delete child and only after the
        // base adapter has handled the click.
        if (view.getId() == R.id.tv_delete_som){
            SwipeMenuLayout swipLayout = helper.getView(R.id.lin_product_item_sw);
            swipLayout.quickClose();
        }
    }
}
