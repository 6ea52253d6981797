/*
 * Fills one product-group row of a RecyclerView transfer list with a title, a thumbnail and a
 * swipe menu. In that menu only the delete-all action is shown. The constructor binds the
 * annotated views through ButterKnife. setNormalHolder is then called per bound position to set
 * the text and image and to attach click handlers that forward to an ItemListener. Row and image
 * clicks pass the group bean, while delete-all passes the separate sku attribute bean handed to
 * setNormalHolder.
 */
package com.quarotro.wholesale.page.transfer.holder;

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
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TransferProdNewParentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_product_add) ImageView iv_product_add;
    @BindView(R.id.tv_product_title) TextView tv_product_title;
    @BindView(R.id.lin_product_item) LinearLayout lin_product_item;
    @BindView(R.id.tv_delete_all) TextView tv_delete_all;
    @BindView(R.id.tv_delete_som) TextView tv_delete_som;
    @BindView(R.id.lin_product_item_sw) SwipeMenuLayout lin_product_item_sw;
    public TransferProdNewParentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * itemListener may be null, in which case every click does nothing. Any exception thrown while
     * filling the row, such as from a null bean, is caught and printed. The list keeps running,
     * but the row may be left partly filled.
     */
    public void setNormalHolder(Context mContext, final ProductInfoListBean groupitemBean , List<ProductInfoListBean> lisProd,  final int groupPosition, final ProductInfoListBean.ToPendSkuAttrsBean itemBean,  final ItemListener itemListener) {
        try {
            tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
            // The title joins code and name with a comma, so code "A12" with name "Coat" shows
            // "A12,Coat".
            tv_product_title.setText(groupitemBean.getProductCode()+","+groupitemBean.getProductName());
            String img = groupitemBean.getImg();
            if(!TextUtils.isEmpty(img)){
                // img may list several pictures separated by commas, and only the part before the
                // first comma is loaded. For example, "a.jpg,b.jpg" shows the thumbnail of
                // "a.jpg".
                if(img.contains(",")){
                    Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(img.substring(0, img.indexOf(",")), 0)).error(ContextCompat.getDrawable(mContext, R.mipmap.icon_cloth_default)).into(iv_product_add);
                }else{
                    Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(img, 0)).error(ContextCompat.getDrawable(mContext, R.mipmap.icon_cloth_default)).into(iv_product_add);
                }
            }else{
                // An image is loaded into iv_product_add on every path, which replaces whatever a
                // reused holder showed for an earlier product.
                Picasso.with(mContext).load(R.mipmap.icon_cloth_default).error(ContextCompat.getDrawable(mContext, R.mipmap.icon_cloth_default)).into(iv_product_add);
            }
            lin_product_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemListener!=null){
                        itemListener.onItemClick(groupitemBean );
                    }
                }
            });
            iv_product_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemListener!=null){
                        itemListener.onShowImageClick(groupitemBean );
                    }
                }
            });
            // The swipe menu is closed before the listener is told, so the row does not stay open
            // after a delete-all request. Nothing happens when no listener is set.
            tv_delete_all.setOnClickListener(v -> {
                if (itemListener != null) {
                    lin_product_item_sw.smoothClose();
                    itemListener.onDeleteAll(itemBean);
                }
            });
            // Visibility is set on every bind because RecyclerView reuses holders. This row always
            // shows delete-all and hides delete-some.
            tv_delete_all.setVisibility(View.VISIBLE);
            tv_delete_som.setVisibility(View.GONE);
            iv_product_add.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Of these callbacks, this holder invokes onDeleteAll, onItemClick and onShowImageClick.
     */
    public interface ItemListener {
        void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean itemBean);
        void onItemClick(ProductInfoListBean groupitemBean );
        void onShowImageClick(ProductInfoListBean groupitemBean);

        void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean);
        void onInputChange();
    }
}
