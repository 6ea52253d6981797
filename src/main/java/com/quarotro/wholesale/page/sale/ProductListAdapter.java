/*
 * Shows a list of sale products in a RecyclerView, each row with code and name, retail price,
 * stock, a badge with the summed quantity, and a thumbnail loaded with Picasso. The list passed to
 * the constructor or to setDatas is stored as given, not copied, and is read by position on every
 * bind. Taps on a row or on its picture go to the ItemListener set through setItemListener. If no
 * listener is set, taps do nothing. Every position uses the same view type and row layout.
 */
package com.quarotro.wholesale.page.sale;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private ItemListener itemListener;
    /**
     * The constructor replaces this empty list with its argument, so that argument must not be
     * null, since getItemCount calls size on it.
     */
    private List<SaleProductListEntity.RecordsBean> mListData = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    public ProductListAdapter(Context context, List<SaleProductListEntity.RecordsBean> datas) {
        mContext = context;
        mListData = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<SaleProductListEntity.RecordsBean> mDatas) {
        mListData = mDatas;
        // The whole list is redrawn because no finer change notification is sent.
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.layout_sale_prod_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SaleProductListEntity.RecordsBean itemBean = mListData.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.ivProdCode.setText(itemBean.getProductCode() + "," + itemBean.getProductName());
        itemHolder.ivProdPrice.setText("零售价:" + StringUtil.formatAmountFen2Yuan(itemBean.getRetailPrice() + ""));
        itemHolder.ivProdStock.setText("库存:" + itemBean.getTotalStock());
        // Sums the count strings of all SKUs and skips empty ones, so counts "2", "" and "3" give
        // 5. A count that is not an integer throws NumberFormatException, because this loop sits
        // outside the try below.
        int total = 0;
        for (SaleProductListEntity.RecordsBean.SkuListBean skuBean : itemBean.getSkuList()) {
            if (!TextUtils.isEmpty(skuBean.getCount())) {
                total += Integer.parseInt(skuBean.getCount());
            }
        }
        // A zero total hides the badge with INVISIBLE, which keeps its space in the row.
        if (total != 0) {
            itemHolder.ivProdNum.setText(total + "");
            itemHolder.ivProdNum.setVisibility(View.VISIBLE);
        } else {
            itemHolder.ivProdNum.setVisibility(View.INVISIBLE);
        }
        // Any exception while loading the image is caught and printed, so binding and the click
        // setup below still run.
        try {
            String img = itemBean.getImg();
            if (!TextUtils.isEmpty(img)) {
                // Several images are comma-separated; only the first is shown
                if (img.contains(",")) {
                    // For an img of "a.jpg,b.jpg", the text before the first comma, "a.jpg", is
                    // passed to getThumbnailUrl with 0.
                    Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(img.substring(0, itemBean.getImg().indexOf(",")), 0)).error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default)).into(itemHolder.ivProdPic);
                } else {
                    Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(img, 0)).error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default)).into(itemHolder.ivProdPic);
                }
            } else {
                // With no image the icon_cloth_default resource is loaded, and ic_cloth_default is
                // the drawable shown on error.
                Picasso.with(mContext).load(R.mipmap.icon_cloth_default).error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default)).into(itemHolder.ivProdPic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are made again on each bind so they capture this position's bean rather than
        // that of a recycled row.
        itemHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onItemClick(itemBean);
                }
            }
        });
        itemHolder.ivProdPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onItemPicClick(itemBean);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onItemClick((SaleProductListEntity.RecordsBean) v.getTag());
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching
     * ViewBinding class.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prod_pic)
        ImageView ivProdPic;
        @BindView(R.id.iv_prod_code)
        TextView ivProdCode;
        @BindView(R.id.iv_prod_price)
        TextView ivProdPrice;
        @BindView(R.id.iv_prod_stock)
        TextView ivProdStock;
        @BindView(R.id.tv_sale_num)
        TextView ivProdNum;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the record of a tapped row, through onItemClick for the row and onItemPicClick for
     * its picture.
     */
    public interface ItemListener {
        public void onItemClick(SaleProductListEntity.RecordsBean bean);

        public void onItemPicClick(SaleProductListEntity.RecordsBean bean);
    }
}
