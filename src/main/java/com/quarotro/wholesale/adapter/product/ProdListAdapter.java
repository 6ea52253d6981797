/*
 * Shows products in swipeable rows: thumbnail, code and name, stock, sales count, retail price,
 * category and on-sale time. Taps on the picture and on the card go through the base adapter's
 * child-click mechanism. The delete button instead calls a separately registered listener with the
 * row's swipe layout and position. setProdDelete decides whether rows can be swiped open at all,
 * and it applies from the next bind.
 */
package com.quarotro.wholesale.adapter.product;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductItemBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class ProdListAdapter extends BaseRecyclerViewAdapter<ProductItemBean, BaseViewHolder> {

    private OnDeleteClickListener onDeleteClickListener;
    private boolean isProdDelete = false;

    public ProdListAdapter(int resource, List<ProductItemBean> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductItemBean item, int position) {
        ImageView pic = helper.getView(R.id.iv_product_picture);
        // The thumbnail URL is built from the product image through PictureParameterStyleUtils
        // with argument 0. The default product image shows as a placeholder while it loads.
        Glide.with(getContext())
                .load(PictureParameterStyleUtils.getThumbnailUrl(item.getImg(), 0))
                .placeholder(R.mipmap.ic_prod_default)
                .into(pic);

        // The on-sale time is shown only when getOnsales returns exactly 1; any other value sets
        // the view gone.
        if (item.getOnsales() != 1) {
            helper.setGone(R.id.tv_product_date);
        } else {
            helper.setVisible(R.id.tv_product_date);
        }

        // A null category name is replaced by an empty string. The retail price is passed to
        // StringUtil as a string for formatting, with a fixed prefix.
        helper.setText(R.id.tv_product_title, item.getProductCode() + "," + item.getProductName())
                .setText(R.id.tv_product_stock, "库存:" + item.getStock())
                .setText(R.id.tv_product_sale_count, "销量:" + item.getSalesCount())
                .setText(R.id.tv_product_price, "零售价:¥" + StringUtil.formatAmountFen2Yuan("" + item.getRetailPrice()))
                .setText(R.id.tv_provider_name, item.getCategoryName() != null ? item.getCategoryName() : "")
                .setText(R.id.tv_product_date, item.getOnsalesTime())
                .addOnClickListener(R.id.iv_product_picture, R.id.cl_prod);

        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout);
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDelete(swipeMenuLayout, position);
                }
            }
        });
        // Swipe enablement is set on every bind. Changing setProdDelete and then refreshing
        // therefore updates all rows, including recycled ones.
        swipeMenuLayout.setSwipeEnable(isProdDelete);
    }

    public void setProdDelete(boolean isProdDelete) {
        this.isProdDelete = isProdDelete;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDelete(SwipeMenuLayout swipeMenuLayout, int position);
    }
}
