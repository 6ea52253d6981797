/*
 * Binds one colour-and-size row of a shopping-cart product group in a RecyclerView and keeps its
 * quantity editable. setNormalHolder reads and writes the entry through lisProd at groupPosition
 * and position, not only through itemBean, so the minus button, plus button and typed input all
 * update the same shared entry's stock and subtotal. Each of these paths then calls
 * ItemListener.onInputChange and turns the quantity red when it is negative. The typed-input
 * watcher is attached only while the quantity field has focus, and setNormalHolder replaces all
 * listeners on every rebind.
 */
package com.quarotro.wholesale.page.purchase.holder;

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

public class ShopCarProdChildHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_product_color)
    TextView tv_product_color;
    @BindView(R.id.tv_product_size)
    TextView tv_product_size;
    @BindView(R.id.tv_prd_num)
    EditText tv_prd_num;
    @BindView(R.id.lin_product_item)
    LinearLayout lin_product_item;
    @BindView(R.id.tv_delete_som)
    TextView tv_delete_som;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.lin_product_item_sw)
    SwipeMenuLayout lin_product_item_sw;


    /**
     * ButterKnife.bind resolves the ShopCarProdChildHolder_ViewBinding class to fill the annotated
     * fields; they stay null until this runs.
     */
    public ShopCarProdChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Re-wires every listener and refreshes the row for the entry at
     * lisProd[groupPosition].toPendSkuAttrs[position]; itemBean supplies the delete callback
     * argument and the initial text and colour. Any exception thrown during this setup is printed
     * and the rest of the setup is skipped.
     */
    public void setNormalHolder(final Context mContext, boolean isSaleOut, final ProductInfoListBean.ToPendSkuAttrsBean itemBean, final List<ProductInfoListBean> lisProd, final int groupPosition, final int position, final ItemListener itemListener) {
        try {
            // Signed number input only when isSaleOut, so a minus sign can be typed for a negative
            // quantity; otherwise only digits are accepted.
            tv_prd_num.setInputType(isSaleOut ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_NUMBER);
            tv_delete_som.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        // Closes the swipe menu before notifying, so the revealed delete action
                        // does not stay open.
                        lin_product_item_sw.smoothClose();
                        itemListener.onDeleteSom(itemBean);
                    }
                }
            });
            iv_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty stock string makes the button do nothing; the value is read from
                    // the shared list, not from itemBean.
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        long stock = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        stock -= 1;
                        // Without isSaleOut the quantity stops at zero: from "0" the decrement
                        // gives -1 and the click is ignored; with isSaleOut it goes on to -1, -2
                        // and so on.
                        if (!isSaleOut && stock < 0) {
                            return;
                        }
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(stock + "");
                        // If the field has focus, the watcher is attached and also handles this
                        // setText; clearFocus then detaches it through the focus listener below.
                        tv_prd_num.setText(stock + "");
                        tv_prd_num.clearFocus();
                        if (itemListener != null) {
                            itemListener.onInputChange();
                        }
                        // Re-reads the stock just stored to compute the subtotal: price 12 and
                        // count 3 give DoubleUtil.mul = 36, which is cast to a long and stored as
                        // "36" through setXiaoji.
                        long count = 0;
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                            count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        }
                        long price = 0;
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                            price = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                        }
                        long money = (long) DoubleUtil.mul(price, count);
                        // Negative quantities, reachable only when isSaleOut, are shown in red.
                        if (count < 0) {
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        } else {
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        }
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(money + "");
                    }
                }
            });
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same flow as the minus button, but the incremented value is stored with no
                    // limit check.
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        long stock = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        stock += 1;
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(stock + "");
                        tv_prd_num.setText(stock + "");
                        tv_prd_num.clearFocus();
                        if (itemListener != null) {
                            itemListener.onInputChange();
                        }
                        long count = 0;
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                            count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        }
                        long price = 0;
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                            price = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                        }
                        long money = (long) DoubleUtil.mul(price, count);
                        if (count < 0) {
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        } else {
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        }
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(money + "");
                    }
                }
            });
            // The holder is rebound for different rows, so the watcher from the previous bind is
            // detached before a new one is created for the current positions.
            if (textWatcherCount != null) {
                tv_prd_num.removeTextChangedListener(textWatcherCount);
            }
            textWatcherCount = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int Start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence s, int Start, int before, int changeCount) {
                    if (s.length() > 0) {
                        // A lone sign character clears the stored stock to empty instead of being
                        // parsed.
                        if(!s.toString().equals("-")&&!s.equals(".")&&!s.toString().equals("+")) {
                            long mount;
                            try {
                                mount = Long.parseLong(s.toString().trim());
                            } catch (NumberFormatException e) {
                                // Text that does not parse, such as "1-" or a value beyond the
                                // long range, returns without storing, notifying or recomputing,
                                // so the stored stock keeps its last parsed value.
                                return;
                            }
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(mount + "");
                        }else{
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock("");
                        }
                    } else {
                        // Empty text stores an empty stock, which the subtotal step below treats
                        // as count 0.
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock("");
                    }
                    if (itemListener != null) {
                        itemListener.onInputChange();
                    }
                    long count = 0;
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                    }
                    long price = 0;
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                        price = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                    }
                    long money = (long) DoubleUtil.mul(price, count);
                    if (count < 0) {
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    }

                    lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(money + "");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // The watcher is attached only while the field has focus, so setText calls made
            // without focus are not written back into the list.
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
            tv_product_color.setText(TextUtils.isEmpty(itemBean.getColourName()) ? "" : itemBean.getColourName());
            tv_product_size.setText(TextUtils.isEmpty(itemBean.getSizeName()) ? "" : itemBean.getSizeName());
            // Set before the watcher is re-attached below, so showing the stored value does not
            // write it back.
            tv_prd_num.setText(itemBean.getStock() != null ? itemBean.getStock() : "");
            if (tv_prd_num.hasFocus()) {
                tv_prd_num.addTextChangedListener(textWatcherCount);
            }
            // A null or empty stock makes parseLong throw here; the outer catch prints it and the
            // text colour is left unchanged.
            if (Long.parseLong(itemBean.getStock()) < 0) {
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Watcher from the latest bind, kept as a field so that the next bind and the focus listener
     * can remove it.
     */
    TextWatcher textWatcherCount;

    /**
     * 子条目监听事件
     */
    public interface ItemListener {
        void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        /**
         * Called after the new stock is stored but before the subtotal is recomputed, so a
         * listener sees the updated stock alongside the previous subtotal.
         */
        void onInputChange();

        /**
         * Called from the delete action with the bound itemBean, after the swipe menu has started
         * closing.
         */
        void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

    }


}
