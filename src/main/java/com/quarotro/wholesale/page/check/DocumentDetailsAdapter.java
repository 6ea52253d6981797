/*
 * Binds a flat list of count-sheet detail rows, where a father row heads a product and the rows
 * after it each show one sku. convert picks the case by isFather, toggles two groups of views
 * inside the same item layout and fills only the group it shows. Taps on a father row's image are
 * reported to the listener with the adapter position.
 */
package com.quarotro.wholesale.page.check;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.DocumentDetailsBean;
import com.quarotro.wholesale.bean.StockPdOrderDetialEntity;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;

import java.util.List;

/**
 * 盘点单详情：father 行显示序号、货号、商品名和图片，其余每行一个 sku（颜色/尺码、盘前库存、盘点数、盈亏）
 */
public class DocumentDetailsAdapter extends BaseRecyclerAdapter<DocumentDetailsBean, BaseViewHolder> {

    /**
     * Receives image taps and may be null, in which case taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public DocumentDetailsAdapter(int layoutResId, List<DocumentDetailsBean> data, OnItemClickListener onItemClickListener) {
        super(layoutResId, data);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DocumentDetailsBean item, int position) {
        // Rows are recycled, so each branch must show its own views and hide the other group's, or
        // views left over from a previous bind appear in the wrong row.
        if (item.isFather()) {
            holder.setVisible(R.id.lin_father, R.id.iv_product_picture, R.id.tv_product_title);
            holder.setGone(R.id.tv_product_size_color, R.id.tv_prod_stock, R.id.tv_stock_pd, R.id.tv_stock_yk);
            // The title reads serial number, a dot, product code, a comma, then the name, for
            // example 3.A100,Shirt.
            holder.setText(R.id.tv_product_title, item.getSerialNumber() + "." + item.getProductCode() + "," + item.getProductName());
            ImageView imageView = holder.getView(R.id.iv_product_picture);
            Glide.with(getContext())
                    .load(PictureParameterStyleUtils.getThumbnailUrl(item.getImg(), 0))
                    .placeholder(R.mipmap.ic_prod_default)
                    .into(imageView);
            // A new listener is set on every bind and replaces the one left by the recycled row,
            // so the captured position is that of the item bound now.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onShowImage(position);
                    }
                }
            });
        } else {
            holder.setGone(R.id.lin_father, R.id.iv_product_picture, R.id.tv_product_title);
            holder.setVisible(R.id.tv_product_size_color, R.id.tv_prod_stock, R.id.tv_stock_pd, R.id.tv_stock_yk);
            StockPdOrderDetialEntity.DetailProductVOSBean.SkuFormsBean sku = item.getSkuFormsBean();
            holder.setText(R.id.tv_product_size_color, sku.getColourName() + "/" + sku.getSizeName());
            holder.setText(R.id.tv_prod_stock, sku.getBeforeStock());//盘前库存
            holder.setText(R.id.tv_stock_pd, sku.getAfterStock());//盘点数
            holder.setText(R.id.tv_stock_yk, sku.getDiffStock());//盈亏
        }
    }

    public interface OnItemClickListener {
        void onShowImage(int position);
    }
}
