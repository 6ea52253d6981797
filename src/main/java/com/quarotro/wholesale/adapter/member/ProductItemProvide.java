/*
 * Binds one product header row of a member order: the parent product name, a product picture
 * loaded through Glide with a default placeholder, and a gift marker. Tapping the picture passes
 * the row position to the listener given at construction, which may be null and is then ignored.
 */
package com.quarotro.wholesale.adapter.member;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.MemberOrderBean;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.quarotro.wholesale.recycler.multiple.BaseItemProvider;

public class ProductItemProvide extends BaseItemProvider<MemberOrderBean, BaseViewHolder> {
    /**
     * Set once in the constructor; null turns off the picture tap callback.
     */
    OnItemClickListener onItemClickListener;
    ProductItemProvide(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, MemberOrderBean data, int position) {
        data.getToPendSkuAttrsBean();
       helper.setText(R.id.tv_product, data.getFatherName());
        ImageView imageView = helper.getView(R.id.iv_product_picture);
        // Rows are recycled, so both branches set the marker's visibility; a giveFlag of 1 shows
        // it and any other value hides it.
        if(data.getGiveFlag()==1) {
            helper.setVisible(R.id.iv_product_give);
        } else {
            helper.setGone(R.id.iv_product_give);
        }
        // Uses the application instance as Glide's context, so the request follows the application
        // lifecycle rather than a screen's.
        Glide.with(BaseApplication.getInstance())
                .load(data.getImgUrl())
                .placeholder(R.mipmap.ic_prod_default)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onShowImage(position);
                }
            }
        });
    }

    /**
     * Returns the layout resource id as the view type, the same value getLayoutId returns.
     */
    @Override
    public int getItemViewType() {
        return R.layout.item_member_order_details;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_order_details;
    }

    public interface OnItemClickListener {
        void onShowImage(int pos);
    }
}
