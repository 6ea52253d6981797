/*
 * Binds one row of a RecyclerView list of ProductInfoListBean entries, switching the same holder
 * between two layouts depending on whether the group bean has a product id. Rows with an empty
 * product id show an editable amount field. While that field has focus, its text is parsed,
 * multiplied by 100.0 through DoubleUtil.mul, truncated to a long and written back into the first
 * ToPendSkuAttrsBean of lisProd at groupPosition. Rows with a product id show code and name with
 * add and delete actions. User actions leave the holder only through the ItemListener callbacks,
 * and the listener is told after every stored edit.
 */
package com.quarotro.wholesale.page.check.holder;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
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
import com.quarotro.wholesale.util.InputNumFilter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * Views are filled in by ButterKnife.bind in the constructor; setNormalHolder must run on every
 * bind because it resets the visibility, text and listeners of the views the two row kinds differ
 * in.
 */
public class StockProdNewParentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_add)
        ImageView iv_product_add;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.lin_product_item)
        LinearLayout lin_product_item;

        @BindView(R.id.tv_delete_all)
        TextView tv_delete_all;
        @BindView(R.id.tv_delete_som)
        TextView tv_delete_som;
        /**
         * The field name tv_prd_xj is bound to the layout id tv_prd_xjs, so a search by one name
         * will not find the other.
         */
        @BindView(R.id.tv_prd_xjs)
        EditText tv_prd_xj;
        @BindView(R.id.lin_product_item_sw)
        SwipeMenuLayout lin_product_item_sw;
    /**
     * Replaced on every bind of an empty-id row; the focus listener attaches it only while the
     * field is focused, and the product-row branch detaches whichever instance is current.
     */
    TextWatcher textWatcherXj;

        public StockProdNewParentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * itemBean supplies the initial amount and is what the delete callbacks report, while
         * edits are written to lisProd.get(groupPosition).getToPendSkuAttrs().get(0), so edits
         * land in the first sku of that list entry, not necessarily in itemBean.
         */
        public void setNormalHolder(Context mContext, ProductInfoListBean groupitemBean, List<ProductInfoListBean> lisProd, int groupPosition, ProductInfoListBean.ToPendSkuAttrsBean itemBean, ItemListener itemListener) {
            try {
                // TextUtils.isEmpty treats both null and "" as empty, so either selects the
                // editable row.
                if (TextUtils.isEmpty(groupitemBean.getProductId())) {
                    tv_product_title.setText(groupitemBean.getProductName() == null ? "" : groupitemBean.getProductName());
                    tv_delete_all.setVisibility(View.GONE);
                    tv_delete_som.setVisibility(View.VISIBLE);
                    iv_product_add.setVisibility(View.GONE);
                    // The stored amount is a numeric string and the cast truncates toward zero; a
                    // null or non-numeric value throws here, and the catch at the end prints it
                    // and skips the rest of this binding.
                    long xj = (long) Double.parseDouble(itemBean.getXiaoji());
                    // Negative amounts paint both the amount and the title red; zero and above use
                    // the normal text color.
                    if (xj < 0) {
                        tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    }
                    // In this layout the visible delete view is tv_delete_som, and it reports
                    // itemBean through onDeleteAll.
                    tv_delete_som.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemListener != null) {
                                itemListener.onDeleteAll(itemBean);
                            }
                        }
                    });


                    // setFilters replaces any filters already on the field, so rebinding the same
                    // holder does not stack them.
                    tv_prd_xj.setFilters(new InputFilter[]{new InputNumFilter(2)});
                   textWatcherXj = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // A lone "-", "." or "+" is what a user types before the digits, and
                            // Double.parseDouble would throw on it, so these and an empty field
                            // store "0" instead.
                            if (s.length() > 0 && !s.toString().equals("-") && !s.toString().equals(".") && !s.toString().equals("+")) {
                                // Example: text "12.5" gives 12.5 times 100.0, 1250.0, stored as
                                // "1250"; a product between -1 and 0 truncates to 0.
                                long xiaoji = (long) DoubleUtil.mul(Double.parseDouble(s.toString().trim()), 100.0);
                                lisProd.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji("" + xiaoji);
                            } else {
                                //不能为空
                                lisProd.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji("0");
                            }
                            // Fires after the new value is stored, so the listener sees the
                            // updated bean.
                            if (itemListener != null) {
                                itemListener.onInputChange();
                            }
                            // Reads back the stored string rather than the typed text, so the
                            // color follows the value the list now holds, including the "0"
                            // written for incomplete input.
                            long skuXiaoji = (long)Double.parseDouble(lisProd.get(groupPosition).getToPendSkuAttrs().get(0).getXiaoji());
                            if (skuXiaoji < 0) {
                                tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                                tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            } else {
                                tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                                tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    };
                    // Attaching the watcher only on focus keeps the setText below, and any text
                    // set while the field is unfocused, from running the watcher and overwriting
                    // the stored amount.
                    tv_prd_xj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if(hasFocus){
                                tv_prd_xj.addTextChangedListener(textWatcherXj);
                            }else{
                                tv_prd_xj.removeTextChangedListener(textWatcherXj);
                            }
                        }
                    });

                    // The truncated amount is passed as a whole-number string to
                    // StringUtil.formatAmountFen2Yuan for display.
                    tv_prd_xj.setText(itemBean.getXiaoji() == null ? "" : StringUtil.formatAmountFen2Yuan(xj + ""));
                    tv_prd_xj.setVisibility(View.VISIBLE);
                } else {
                    // The holder may previously have shown an editable row, so the watcher is
                    // detached and the amount field cleared and hidden before the product layout
                    // is applied.
                    tv_prd_xj.removeTextChangedListener(textWatcherXj);
                    tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    tv_prd_xj.setText("");
                    tv_prd_xj.setVisibility(View.GONE);
                    // Code and name are joined with a comma; a null part is concatenated as the
                    // text "null".
                    tv_product_title.setText(groupitemBean.getProductCode() + "," + groupitemBean.getProductName());
                    // Both listeners are set on every bind so a recycled holder never reports a
                    // bean from an earlier row.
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
                            if (itemListener != null) {
                                itemListener.onDeleteAll(itemBean);
                            }
                        }
                    });
                    // Visibility is set in both branches so each row kind fully overrides the
                    // other's state.
                    tv_delete_all.setVisibility(View.VISIBLE);
                    tv_delete_som.setVisibility(View.GONE);
                    iv_product_add.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // Exceptions from parsing or list access are only printed, leaving the views in
                // whatever state they had reached.
                e.printStackTrace();
            }

        }
        /**
         * Callbacks raised by this row: onItemClick from the add icon with the group bean,
         * onDeleteAll from either delete view with the sku bean, and onInputChange after each
         * stored edit.
         */
        public interface ItemListener {
            public void onItemClick(ProductInfoListBean productId);
            public void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean detail);
            public void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean productId);
            public void onInputChange();

        }

    }
