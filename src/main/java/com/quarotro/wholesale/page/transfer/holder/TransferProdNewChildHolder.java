/*
 * Binds one editable SKU row of a product list: a quantity field, minus and plus buttons, a swipe
 * delete action and a row click. The quantity lives in the SKU bean's stock string, reached each
 * time as lisProd.get(groupPosition).getToPendSkuAttrs().get(position). Every change path, whether
 * a button or typing, writes that string, calls onInputChange, recomputes the bean's xiaoji as
 * price times stock, and colours the field red when stock exceeds count. Listeners are rebuilt on
 * each bind, so they act on the group and child positions captured at that bind.
 */
package com.quarotro.wholesale.page.transfer.holder;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.DoubleUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * Views are bound by ButterKnife in the constructor. Every handler is installed in
 * setNormalHolder, so nothing responds until that has run for the current item.
 */
public class TransferProdNewChildHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_product_title)
    TextView tv_product_title;
    @BindView(R.id.lin_product_item_sw)
    SwipeMenuLayout lin_product_item_sw;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.tv_prd_num)
    EditText tv_prd_num;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    /**
     * Delete action revealed by the SwipeMenuLayout. It reports the bound SKU bean through
     * onDeleteSom.
     */
    @BindView(R.id.tv_delete_som)
    TextView tv_delete_som;
    @BindView(R.id.lin_product_item)
    LinearLayout lin_product_item;
    /**
     * Kept in a field so the focus listener adds and removes the same watcher instance. It is
     * rebuilt on every bind.
     */
    TextWatcher textWatcherCount;

    public TransferProdNewChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Red means the entered quantity exceeds the SKU's count; an empty stock or count is read as
     * 0. For example, count "5" with stock "6" is red, while stock "5" is not.
     */
    public void setNormalHolder(Context mContext, int flagPrice, boolean isSaleReturn, ProductInfoListBean.ToPendSkuAttrsBean itemBean, List<ProductInfoListBean> lisProd, int groupPosition, int position, ItemListener itemListener) {
        try {
            // Only a sale return allows a minus sign in the field; otherwise the keyboard offers
            // unsigned digits.
            tv_prd_num.setInputType(isSaleReturn ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_NUMBER);
            lin_product_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        // Passes the parent product of this SKU, not the SKU bean itself.
                        itemListener.onItemClick(lisProd.get(groupPosition));
                    }
                }
            });
            tv_delete_som.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onDeleteSom(itemBean);
                    }
                }
            });
            iv_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty stock string makes the button do nothing. Outside a sale return the
                    // quantity stops at 0: stock "0" would become -1, so the handler returns
                    // without writing it. In a sale return it becomes "-1".
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        long stock1 = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        stock1 = stock1 - 1;
                        if (!isSaleReturn && stock1 < 0) {
                            return;
                        }
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(stock1 + "");
                        tv_prd_num.setText(stock1 + "");
                        // Dropping focus triggers the focus listener, which detaches the text
                        // watcher.
                        tv_prd_num.clearFocus();
                        if (itemListener != null) {
                            // onInputChange runs before xiaoji is recomputed below, so the
                            // listener sees the new stock but the previous subtotal.
                            itemListener.onInputChange();
                        }
                        long asa = 0;
                        // Re-reads the value just written, so asa equals stock1 here.
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                            asa = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        }
                        long vvv = 0;
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount())) {
                            vvv = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount());
                        }
                        long pprrii = 0;
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                            pprrii = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                        }
                        // The subtotal is price times the new stock, truncated to long. For
                        // example, price "1500" and stock "4" store xiaoji "6000".
                        double result = DoubleUtil.mul(pprrii, asa);
                        long xx = (long) result;
                        if (vvv < asa) {
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        } else {
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        }
                        // Stores the subtotal as a string on the SKU bean; this row never displays
                        // it.
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji("" + xx);
                    }
                }
            });
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        long stock1 = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        // Adding has no upper limit; going past count only turns the field red.
                        stock1 = stock1 + 1;
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(stock1 + "");
                        tv_prd_num.setText(stock1 + "");
                        tv_prd_num.clearFocus();
                        if (itemListener != null) {
                            itemListener.onInputChange();
                        }
                        long asa = 0;
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                            asa = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        }
                        long vvv = 0;
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount())) {
                            vvv = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount());
                        }
                        long pprrii = 0;
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                            pprrii = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                        }
                        double result = DoubleUtil.mul(pprrii, asa);
                        long xx = (long) result;
                        if (vvv < asa) {
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        } else {
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        }
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji("" + xx);
                    }
                }
            });
            // Writes each typed change straight into the stock string. Empty text stores an empty
            // stock rather than "0".
            textWatcherCount = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    long stock1 = 0;
                    // A lone "-" or "+" is treated as empty, so starting to type "-3" first stores
                    // an empty stock and a subtotal of 0.
                    if (s.length() > 0 && !s.toString().equals("-") && !s.equals(".") && !s.toString().equals("+")) {
                        String media = s.toString().trim();
                        // Long.parseLong accepts a leading sign, and writing stock1 back
                        // normalises the text, so "+07" is stored as "7".
                        stock1 = Long.parseLong(media);
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(stock1 + "");
                    } else {
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock("");
                    }
                    if (itemListener != null) {
                        itemListener.onInputChange();
                    }
                    long asa = 0;
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        asa = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                    }
                    long vvv = 0;
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount())) {
                        vvv = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount());
                    }
                    long pprrii = 0;
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                        pprrii = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                    }
                    // Same subtotal and colour rules as the buttons, applied after each keystroke.
                    double result = DoubleUtil.mul(pprrii, asa);
                    long xx = (long) result;
                    if (vvv < asa) {
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    }
                    lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji("" + xx);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // Track typed edits only while the field has focus, so programmatic setText is ignored
            tv_prd_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        tv_prd_num.addTextChangedListener(textWatcherCount);
                    } else {
                        tv_prd_num.removeTextChangedListener(textWatcherCount);
                    }
                }
            });
            // A missing colour or size name becomes an empty string, so the comma always stays, as
            // in ",M".
            tv_product_title.setText((TextUtils.isEmpty(itemBean.getColourName()) ? "" : itemBean.getColourName()) + "," + (TextUtils.isEmpty(itemBean.getSizeName()) ? "" : itemBean.getSizeName()));

            // The initial colour reads stock and count from the list bean, while the field text
            // below comes from itemBean.
            long asa = 0;
            if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                asa = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
            }
            long vvv = 0;
            if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount())) {
                vvv = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount());
            }
            // A null stock shows an empty field rather than the text "null".
            tv_prd_num.setText(itemBean.getStock() == null ? "" : itemBean.getStock());

            if (vvv < asa) {
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks from a SKU row to the code that owns the list.
     */
    public interface ItemListener {
        void onItemClick(ProductInfoListBean parentBean);

        void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onInputChange();
    }
}
