/*
 * Shows the products of a purchase return in a RecyclerView, one row per ReturnProdItemBean, with
 * name, colour and size, count, a price converted from fen to yuan, and a thumbnail. The caller
 * gives the list at construction or later through setDatas, and each row is built from that list
 * on every bind. Row taps, picture taps and the swipe-menu delete button are passed to an optional
 * ItemListener together with the row's bean. Every row uses a single layout and a single view
 * type, and ItemHolder gets its views through ButterKnife.
 */
package com.quarotro.wholesale.adapter;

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
import com.quarotro.wholesale.bean.ReturnProdItemBean;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购退货
 */
public class ReturnDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The list is held by reference and not copied. The constructor and setDatas both replace it,
     * so changes made to the caller's list appear at the next bind.
     */
    private List<ReturnProdItemBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Optional. Every callback below checks it for null, so rows still bind and swipe without a
     * listener.
     */
    private ItemListener itemListener;


    public ReturnDataListAdapter(Context mContext, List<ReturnProdItemBean> listData) {
        this.mContext = mContext;
        this.mListData = listData;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the whole list and redraws every visible row. No per-item change animations run.
     */
    public void setDatas(List<ReturnProdItemBean> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getItemViewType(int position) {

        // Only one view type exists, so every holder is an ItemHolder and the cast in
        // onBindViewHolder holds.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params of the row are applied.
        View view = inflater.inflate(R.layout.item_return_goods, parent, false);

        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ReturnProdItemBean itemBean = mListData.get(position);

        final ItemHolder itemHolder = (ItemHolder) holder;

        //商品名称
        itemHolder.ivProdCode.setText(itemBean.getProductName());
        //商品描述--颜色和尺码
        itemHolder.ivProdSku.setText(itemBean.getColourName() + "," + itemBean.getSizeName());
        //商品数量
        itemHolder.ivProdCount.setText("" + itemBean.getCount());
        //采购价格
        itemHolder.tvActualPrice.setText(StringUtil.formatAmountFen2Yuan("" + itemBean.getPrice()));

        // An exception while starting the image load is only logged. The click listeners below are
        // therefore still set on this row.
        try {
            if (!TextUtils.isEmpty(itemBean.getImg())) {
                // When img holds several comma-separated paths, only the text before the first
                // comma is used; e.g. "a.jpg,b.jpg" loads the thumbnail of "a.jpg".
                if (itemBean.getImg().contains(",")) {
                    Picasso.with(mContext)
                            .load(PictureParameterStyleUtils.getThumbnailUrl(itemBean.getImg().substring(0, itemBean.getImg().indexOf(",")), 0))
                            .error(ContextCompat.getDrawable(mContext, R.mipmap.icon_cloth_default))
                            .into(itemHolder.ivProdPic);
                } else {
                    Picasso.with(mContext)
                            .load(PictureParameterStyleUtils.getThumbnailUrl(itemBean.getImg(), 0))
                            .error(ContextCompat.getDrawable(mContext, R.mipmap.icon_cloth_default))
                            .into(itemHolder.ivProdPic);
                }
            } else {
                // With no image path the default cloth icon is loaded. The same icon is also the
                // error image in the other two branches.
                Picasso.with(mContext)
                        .load(R.mipmap.icon_cloth_default)
                        .error(ContextCompat.getDrawable(mContext, R.mipmap.icon_cloth_default))
                        .into(itemHolder.ivProdPic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are set anew on each bind, replacing those from the row this recycled holder
        // showed before. The position and bean they capture are those of the current bind.
        itemHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null)
                    itemListener.onItemClick(position,itemBean);
            }
        });
        itemHolder.ivProdPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null)
                    itemListener.onItemPicClick(itemBean);
            }
        });
        itemHolder.tvDeleteSom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe menu is closed before the listener is told, so the row is already shut
                // when the listener acts on the delete.
                itemHolder.linProductItemSw.quickClose();
                if (itemListener != null)
                    itemListener.onItemDeleteClick(position,itemBean);
            }
        });
    }


    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prod_pic)
        ImageView ivProdPic;
        @BindView(R.id.iv_prod_code)
        TextView ivProdCode;
        @BindView(R.id.iv_prod_sku)
        TextView ivProdSku;
        @BindView(R.id.iv_prod_count)
        TextView ivProdCount;
        @BindView(R.id.tv_actual_price)
        TextView tvActualPrice;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;
        @BindView(R.id.tv_delete_som)
        TextView tvDeleteSom;
        @BindView(R.id.lin_product_item_sw)
        SwipeMenuLayout linProductItemSw;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for a row tap and a delete tap receive the bound position and bean. A picture tap
     * gets only the bean.
     */
    public interface ItemListener {
        void onItemClick(int position,ReturnProdItemBean itemBean);

        void onItemDeleteClick(int position,ReturnProdItemBean itemBean);

        void onItemPicClick(ReturnProdItemBean itemBean);

    }
}
