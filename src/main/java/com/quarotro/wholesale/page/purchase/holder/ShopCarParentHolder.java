/*
 * Binds one shopping-cart row for a product group: price text, a product image, the code-and-name
 * title and click handlers. The price is shown only when the productViewCostPrice passed to the
 * constructor is 0, and any other value masks it. Image loading runs in its own try block, so a
 * failure there still lets the title and listeners bind. The add image reports onItemClick with
 * the group bean, and both delete controls close the swipe menu before reporting onDeleteAll with
 * the sku bean.
 */
package com.quarotro.wholesale.page.purchase.holder;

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
import com.valnono.haide.lib_common.util.StringUtil;

public class ShopCarParentHolder extends RecyclerView.ViewHolder {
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

    /**
     * Fixed per holder at construction; only 0 reveals the entry price.
     */
    private int productViewCostPrice;

    public ShopCarParentHolder(View v, int productViewCostPrice) {
        super(v);
        this.productViewCostPrice = productViewCostPrice;
        ButterKnife.bind(this, v);
    }

    public void setNormalHolder(Context mContext, ProductInfoListBean groupitemBean, ProductInfoListBean.ToPendSkuAttrsBean itemBean, ItemListener itemListener) {
        try {
            if (productViewCostPrice == 0) {
                // getEntryPrice is passed through StringUtil.formatAmountFen2Yuan before it is
                // appended to the label.
                tv_product_price.setText("入库价：" + StringUtil.formatAmountFen2Yuan(groupitemBean.getEntryPrice()));
            } else {
                tv_product_price.setText("￥******");
            }

            try {
                if (!TextUtils.isEmpty(groupitemBean.getImg())) {

                    // For a comma-separated list only the text before the first comma is loaded,
                    // as is and without a thumbnail URL: "a.jpg,b.jpg" loads "a.jpg".
                    if (groupitemBean.getImg().contains(",")) {
                        Picasso.with(mContext)
                                .load(groupitemBean.getImg().substring(0, groupitemBean.getImg().indexOf(",")))
                                .error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default_car))
                                .into(iv_product_add);
                    } else {
                        // A single image goes through PictureParameterStyleUtils.getThumbnailUrl
                        // first, and a failed load falls back to the default cart drawable.
                        Picasso.with(mContext)
                                .load(PictureParameterStyleUtils.getThumbnailUrl(groupitemBean.getImg(), 0))
                                .error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default_car))
                                .into(iv_product_add);
                    }
                } else {
                    // An empty or null image still loads the default drawable, replacing whatever
                    // picture a recycled view last showed.
                    Picasso.with(mContext).load(R.mipmap.ic_cloth_default_car).error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default_car)).into(iv_product_add);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            tv_product_title.setText(groupitemBean.getProductCode() + "," + groupitemBean.getProductName());
            iv_product_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(groupitemBean);
                    }
                }
            });

            tv_delete_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe menu is closed only when a listener exists, then the delete is
                    // reported; the delete icon below does the same.
                    if (itemListener != null) {
                        lin_product_item_sw.smoothClose();
                        itemListener.onDeleteAll(itemBean);
                    }
                }
            });

            iv_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        lin_product_item_sw.smoothClose();
                        itemListener.onDeleteAll(itemBean);
                    }
                }
            });

            // In this holder, delete-all is shown and delete-some is hidden on every bind.
            tv_delete_all.setVisibility(View.VISIBLE);
            tv_delete_som.setVisibility(View.GONE);
            iv_product_add.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ItemListener {
        void onItemClick(ProductInfoListBean groupitemBean);

        void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onInputChange();
    }

}
