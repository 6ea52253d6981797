/*
 * Lists stock records, each showing a product image, code and name, colour and size, and before,
 * after and difference stock values. onCreateViewHolder inflates layout_profit_loss_detial_item
 * into an ItemHolder. onBindViewHolder fills it from the record at that position and makes the
 * image tappable, passing the record to the ItemListener. The list is kept by reference and
 * replaced as a whole through setDatas.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.StockYkTableDetialEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 盈亏历史详情
 */
@SuppressWarnings("all")
public class ProfitLossDetialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Must be non-null once set, since getItemCount reads its size; the list given to the
     * constructor replaces this empty default.
     */
    private List<StockYkTableDetialEntity.RecordsBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private ItemListener itemListener;

    public ProfitLossDetialAdapter(Context context, List<StockYkTableDetialEntity.RecordsBean> datas){
        this.mContext = context;
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<StockYkTableDetialEntity.RecordsBean> mDatas){
        this.mListData = mDatas;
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_profit_loss_detial_item, viewGroup, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Only NumberFormatException is caught; it is printed, and the row keeps whatever was set
        // before the failing line, while any other exception propagates.
        try {
            final StockYkTableDetialEntity.RecordsBean itemBean = mListData.get(i);
            ItemHolder itemHolder = (ItemHolder) viewHolder;

            // The listener is attached on every bind, so a recycled holder reports its current
            // record rather than the one it was first bound to.
            itemHolder.ivProductPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) itemListener.onItemClick(itemBean);
                }
            });
            // Product text is the code and name joined by a comma, so code A12 and name Shirt give
            // "A12,Shirt"; colour and size are joined the same way.
            itemHolder.tvProduct.setText(itemBean.getProductCode() + "," + itemBean.getProductName());
            itemHolder.tvProductSizeColor.setText(itemBean.getColourName() + "," + itemBean.getSizeName());
            // Glide is given the application instance rather than the row's context, so the load
            // follows the application's lifecycle; the placeholder shows while the image loads.
            Glide.with(BaseApplication.getInstance())
                    .load(itemBean.getImg())
                    .placeholder(R.mipmap.ic_prod_default)
                    .into(itemHolder.ivProductPicture);
            itemHolder.tvPdAfter.setText(itemBean.getAfterStock());
            itemHolder.tvPdBefore.setText(itemBean.getBeforeStock());
            itemHolder.tvPdYk.setText(itemBean.getDiffStock());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * There is a single view type, so any holder can be rebound to any row.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public void onClick(View view) {
        if (itemListener != null) itemListener.onItemClick( (StockYkTableDetialEntity.RecordsBean)view.getTag());
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_picture)
        ImageView ivProductPicture;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_product_size_color)
        TextView tvProductSizeColor;
        @BindView(R.id.tv_pd_before)
        TextView tvPdBefore;
        @BindView(R.id.tv_pd_after)
        TextView tvPdAfter;
        @BindView(R.id.tv_pd_yk)
        TextView tvPdYk;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface ItemListener{
        void onItemClick(StockYkTableDetialEntity.RecordsBean itemBean);
    }
}
