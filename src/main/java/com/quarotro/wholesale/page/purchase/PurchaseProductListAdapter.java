/*
 * Renders the product rows of a purchase or stock-take selection list: code and name, an optional
 * entry price, stock, an image, and a badge with the quantity chosen so far. The caller hands in
 * the list, calls setDatas to swap it, and sets productViewCostPrice to decide whether prices
 * show. Taps on a row or its picture are reported through ItemListener with that row's bean.
 */
package com.quarotro.wholesale.page.purchase;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.databinding.LayoutSaleProdItemBinding;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库/盘点选商品列表：每行显示图片、货号和名称、入库价（无查看成本价权限时不显示）、库存，
 * 以及已选数量（各 sku 的 stock 之和，用来存放本次选中的数量）
 */
public class PurchaseProductListAdapter extends RecyclerView.Adapter<PurchaseProductListAdapter.ItemHolder> {
    /**
     * May stay null; taps are then ignored.
     */
    private ItemListener itemListener;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * to that list show after a notify call.
     */
    private List<ProductInfoListBean> mListData = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * 0 显示价格  1不显示价格
     */
    private int productViewCostPrice;

    /**
     * datas must not be null, because getItemCount calls size on it.
     */
    public PurchaseProductListAdapter(Context context, List<ProductInfoListBean> datas) {
        mContext = context;
        mListData = datas;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Read on each bind; rows already on screen change only after they are bound again.
     */
    public void setProductViewCostPrice(int productViewCostPrice) {
        this.productViewCostPrice = productViewCostPrice;
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void setDatas(List<ProductInfoListBean> mDatas) {
        mListData = mDatas;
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
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutSaleProdItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, final int position) {
        final ProductInfoListBean itemBean = mListData.get(position);
        LayoutSaleProdItemBinding binding = itemHolder.binding;
        // Code and name are joined with a comma, for example "A001,Shirt".
        binding.ivProdCode.setText(itemBean.getProductCode() + "," + itemBean.getProductName());
        // Only 0 shows the price; any other value hides it.
        if (productViewCostPrice == 0) {
            binding.ivProdPrice.setText("入库价:" + StringUtil.formatAmountFen2Yuan(itemBean.getEntryPrice()));
            binding.ivProdPrice.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the price's space, so rows keep the same layout with or without
            // price permission.
            binding.ivProdPrice.setVisibility(View.INVISIBLE);
        }
        binding.ivProdStock.setText("库存:" + itemBean.getTotalStock());
        // 已选数量：各 sku 的 stock 之和
        long total = 0;
        // A null sku list counts as zero; empty stock strings are skipped. For example, stocks
        // "3", "" and "2" give 5. A non-numeric string throws NumberFormatException from
        // parseLong, because this loop is outside the try below.
        if (itemBean.getToPendSkuAttrs() != null) {
            for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : itemBean.getToPendSkuAttrs()) {
                if (!TextUtils.isEmpty(skuBean.getStock())) {
                    total += Long.parseLong(skuBean.getStock());
                }
            }
        }
        // A total of 0 hides the badge instead of showing "0".
        if (total != 0) {
            binding.tvSaleNum.setText(total + "");
            binding.tvSaleNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvSaleNum.setVisibility(View.INVISIBLE);
        }
        // Exceptions thrown while the image request is built are caught and printed, so the row
        // still binds.
        try {
            String img = itemBean.getImg();
            if (!TextUtils.isEmpty(img)) {
                // 多张图片逗号分隔，只显示第一张
                if (img.contains(",")) {
                    // Keeps only the text before the first comma, for example "a.jpg,b.jpg"
                    // becomes "a.jpg".
                    img = img.substring(0, img.indexOf(","));
                }
                Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(img, 0)).error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default)).into(binding.ivProdPic);
            } else {
                // With no image the default cloth drawable is loaded directly, using the same
                // error drawable as the URL branch.
                Picasso.with(mContext).load(R.mipmap.icon_cloth_default).error(ContextCompat.getDrawable(mContext, R.mipmap.ic_cloth_default)).into(binding.ivProdPic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are set again on every bind, so a recycled holder reports the bean of its
        // current row and not an earlier one.
        binding.linProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onItemClick(itemBean);
                }
            }
        });
        binding.ivProdPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onItemPicClick(itemBean);
                }
            }
        });
    }

    /**
     * Holds the view binding so bind calls reach the row's views without looking them up.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        final LayoutSaleProdItemBinding binding;

        public ItemHolder(LayoutSaleProdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 点击整行和点击图片的回调
     */
    public interface ItemListener {
        /**
         * Receives the whole row's bean when any part of the row outside the picture is tapped.
         */
        void onItemClick(ProductInfoListBean bean);

        /**
         * Fired only for taps on the picture view, which has its own listener.
         */
        void onItemPicClick(ProductInfoListBean bean);
    }
}
