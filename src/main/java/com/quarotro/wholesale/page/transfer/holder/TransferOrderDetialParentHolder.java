/*
 * Fills the header row of one product in a dispatch detail list with its code and name. It loads
 * the product image through Glide, showing a default picture as the placeholder. Tapping the image
 * reports the bound product to the OnItemClickListener passed in the latest setNormalHolder call,
 * which must run on each bind before taps do anything.
 */
package com.quarotro.wholesale.page.transfer.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.DispatchDetailBean;

public class TransferOrderDetialParentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_flact_prod)
    TextView tv_flact_prod;
    @BindView(R.id.iv_product_picture)
    ImageView iv_product_picture;

    /**
     * Replaced on every bind. The click handler reads this field rather than the parameter, so it
     * calls whichever listener was passed last.
     */
    OnItemClickListener onItemClickListener;

    public TransferOrderDetialParentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public void setNormalHolder(Context context,
                                DispatchDetailBean.DetailForm itemBean,
                                int viewCost,
                                OnItemClickListener listener) {
        this.onItemClickListener = listener;
        try {
            tv_flact_prod.setText(itemBean.getProductCode() + "," + itemBean.getProductName());
            // Loads with the application instance rather than the passed context, so the request
            // follows the application's lifecycle instead of a screen's.
            Glide.with(BaseApplication.getInstance())
                    .load(itemBean.getImg())
                    .placeholder(R.mipmap.ic_prod_default)
                    .into(iv_product_picture);
            iv_product_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onShowImage(itemBean);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for an image tap. It receives the product that was bound when the tap handler was
     * set.
     */
    public interface OnItemClickListener {
        void onShowImage(DispatchDetailBean.DetailForm itemBean);
    }
}
