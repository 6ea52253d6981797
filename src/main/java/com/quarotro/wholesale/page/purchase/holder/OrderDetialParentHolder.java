/*
 * Shows a product header row with code, name and an image loaded through Glide. Taps on the image
 * go to an OnItemClickListener supplied on each bind. The holder stores the latest listener in a
 * field, while the click handler uses the listener parameter captured at bind time.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.ProductInfoListBean;

public class OrderDetialParentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_flact_prod)
    TextView tv_flact_prod;
    @BindView(R.id.iv_product_picture)
    ImageView iv_product_picture;

    OnItemClickListener onItemClickListener ;
    public OrderDetialParentHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setNormalHolder(Context mContext,ProductInfoListBean itemBean,int productViewCostPrice,final OnItemClickListener onItemClickListener) {
        this.onItemClickListener =onItemClickListener;
        try {


            tv_flact_prod.setText(itemBean.getProductCode() + "," + itemBean.getProductName());
            // Glide is started from the application instance rather than mContext, so the request
            // is not tied to an activity lifecycle. The placeholder is shown while the image
            // loads.
            Glide.with(BaseApplication.getInstance())
                    .load(itemBean.getImg())
                    .placeholder(R.mipmap.ic_prod_default)
                    .into(iv_product_picture);
            // Each bind sets a new click listener that replaces the previous one, so a recycled
            // view reports the item it currently shows. A null listener makes taps do nothing.
            iv_product_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onShowImage(itemBean);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Callback for image taps; it receives the bean of the row that was tapped.
     */
    public interface OnItemClickListener{
        void onShowImage(ProductInfoListBean itemBean);
    }
}
