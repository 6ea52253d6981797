/*
 * Shows one product group row of the sale cart: its retail price, code and name and a picture, and
 * passes taps on the picture and the delete controls to a caller's ItemListener. The constructor
 * binds the views through ButterKnife, and setNormalHolder fills them from the group bean and
 * wires the click listeners on each bind. The SKU bean is held only so the delete callbacks can
 * pass it on. Every step runs inside a catch-all, so a broken bean leaves the row partly filled
 * instead of crashing the list.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.util.StringUtil;

public class SaleShopCarParentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_product_add)
    ImageView iv_product_add;
    @BindView(R.id.iv_product_delete)
    ImageView iv_product_delete;
    @BindView(R.id.tv_product_title)
    TextView tv_product_title;
    @BindView(R.id.lin_product_item)
    LinearLayout lin_product_item;
    @BindView(R.id.tv_delete_all)
    TextView tv_delete_all;
    @BindView(R.id.tv_delete_som)
    TextView tv_delete_som;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.lin_product_item_sw)
    SwipeMenuLayout lin_product_item_sw;
    public SaleShopCarParentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    /**
     * Runs on every bind. groupitemBean supplies the texts and the image, itemBean is only
     * forwarded by the delete callbacks, and itemListener may be null, in which case taps do
     * nothing.
     */
    public void setNormalHolder(Context mContext,final SaleProductListEntity.RecordsBean groupitemBean, final SaleProductListEntity.RecordsBean.SkuListBean itemBean, final  SaleShopCarParentHolder.ItemListener itemListener){
        try {
            // The retail price is concatenated with an empty string so formatAmountFen2Yuan
            // receives a String, and the result follows the fixed label.
            tv_product_price.setText("零售价："+ StringUtil.formatAmountFen2Yuan(groupitemBean.getRetailPrice()+""));

            try {
                String img=groupitemBean.getImg();
                if(!TextUtils.isEmpty(img)) {
                    // An img value containing a comma is treated as a list: only the text before
                    // the first comma is loaded, unchanged. For example, "a.jpg,b.jpg" loads
                    // "a.jpg". A single value instead goes through getThumbnailUrl with 0.
                    if(img.contains(",")){
                        Picasso.with(mContext).load(img.substring(0,groupitemBean.getImg().indexOf(","))).error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default_car)).into(iv_product_add);

                    }else {
                        Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(img, 0)).error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default_car)).into(iv_product_add);
                    }
                }else {
                    // With no img the default drawable is loaded, and the same drawable is the
                    // error fallback on every branch.
                    Picasso.with(mContext).load(R.mipmap.ic_cloth_default_car).error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default_car)).into(iv_product_add);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The title is the code and the name joined by a comma, and a null part prints as
            // "null" through string concatenation.
            tv_product_title.setText(groupitemBean.getProductCode()+","+groupitemBean.getProductName());
            iv_product_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemListener!=null){
                        itemListener.onItemClick(groupitemBean);
                    }
                }
            });
            tv_delete_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemListener!=null){
                        itemListener.onDeleteAll(itemBean);
                    }
                }
            });
            // The SwipeMenuLayout is closed with an animation before onDeleteAll is called, but
            // only when a listener is set.
            iv_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemListener!=null){
                       lin_product_item_sw.smoothClose();
                        itemListener.onDeleteAll(itemBean);
                    }
                }
            });
            // Visibility is set on every bind because RecyclerView reuses holders that may carry
            // state from another row. In this row tv_delete_som is always hidden.
            tv_delete_all.setVisibility(View.VISIBLE);
            tv_delete_som.setVisibility(View.GONE);
            iv_product_add.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The caller implements these callbacks. setNormalHolder calls onItemClick from the picture
     * and onDeleteAll from both delete controls.
     */
    public interface ItemListener{
        void onItemClick(SaleProductListEntity.RecordsBean groupBean);
        void onDeleteAll(SaleProductListEntity.RecordsBean.SkuListBean itemBean);
        void onDeleteSom(SaleProductListEntity.RecordsBean.SkuListBean itemBean);
        void onInputChange();
    }
}
