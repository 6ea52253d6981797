/*
 * ViewHolder for the header row of a product group in the sale entry list. A group without a
 * product id becomes a free amount line. Its amount field is edited in yuan, and each edit is
 * converted to fen and stored into the first SKU of lisProd at groupPosition. A group with a
 * product id instead shows code and name, with add and delete-all buttons. The text watcher is
 * attached only while the amount field has focus. As a result, text set during binding never
 * writes back into the list.
 */
package com.quarotro.wholesale.page.sale.holder;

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
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class SaleProdNewParentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_product_title)
    TextView tv_product_title;
    @BindView(R.id.tv_prd_xjs)
    EditText tv_prd_xj;
    @BindView(R.id.lin_product_item)
    LinearLayout lin_product_item;

    @BindView(R.id.tv_delete_som)
    TextView tv_delete_som;

    @BindView(R.id.iv_product_add)
    ImageView iv_product_add;

    @BindView(R.id.tv_delete_all)
    TextView tv_delete_all;

    /**
     * Kept in a field so that the next binding can remove the watcher left by the last one.
     * Without that, a reused holder would stack watchers, each writing to the group position it
     * was created for.
     */
    TextWatcher textWatcherXj;

    public SaleProdNewParentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The watcher writes through lisProd and groupPosition, not through itemBean. The group at
     * groupPosition must therefore have at least one SKU, or the first edit throws
     * IndexOutOfBoundsException.
     */
    public void setNormalHolder(Context mContext, ProductInfoListBean groupitemBean, List<ProductInfoListBean> lisProd, int groupPosition, ProductInfoListBean.ToPendSkuAttrsBean itemBean, ItemListener itemListener) {
        try {
            if (TextUtils.isEmpty(groupitemBean.getProductId())) {
                tv_product_title.setText(groupitemBean.getProductName() == null ? "" : groupitemBean.getProductName());
                tv_delete_all.setVisibility(View.GONE);
                tv_delete_som.setVisibility(View.VISIBLE);
                iv_product_add.setVisibility(View.GONE);
                // The subtotal is stored as a fen string. It is parsed through double and
                // truncated, so "1999.0" becomes 1999. A null or empty value counts as 0.
                long xiaoji = TextUtils.isEmpty(itemBean.getXiaoji()) ? 0 : (long) Double.parseDouble(itemBean.getXiaoji());
                // A negative amount draws both the amount and the title in red_rext, and any other
                // amount in tab_unselect.
                if (xiaoji < 0) {
                    tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                    tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                } else {
                    tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                    tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                }
                tv_prd_xj.setFilters(new InputFilter[]{new InputNumFilter(2)});
                // Detaches the previous watcher before building a new one, so that only one
                // watcher per holder can be attached.
                tv_prd_xj.removeTextChangedListener(textWatcherXj);

                textWatcherXj = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // An empty field or a lone "-", "." or "+" stores "0". Other text is read
                        // as yuan and multiplied by 100, then truncated. For example, "12.5"
                        // stores 1250 and "-3" stores -300. Text that still fails to parse, such
                        // as "1-", stores 0.
                        if (s.length() > 0 && !s.toString().equals("-") && !s.toString().equals(".") && !s.toString().equals("+")) {
                            long xiaoji;
                            try {
                                xiaoji = (long) DoubleUtil.mul(Double.parseDouble(s.toString().trim()), 100.00);
                            } catch (NumberFormatException e) {
                                xiaoji = 0;
                            }
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji(xiaoji + "");

                        } else {
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji("0");
                        }
                        // Called after the stored value changes, so the listener reads the new
                        // amount.
                        if (itemListener != null) {
                            itemListener.onInputChange();
                        }

                        // The colour follows the stored value, not the raw text, so "-" alone
                        // (stored as 0) keeps the normal colour.
                        long currentXiaoji = (long) Double.parseDouble(lisProd.get(groupPosition).getToPendSkuAttrs().get(0).getXiaoji());
                        if (currentXiaoji < 0) {
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                            tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                        } else {
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                            tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };

                // Attaching on focus and detaching on blur limits write-back to what the user
                // types. setText during binding happens while no watcher is attached.
                tv_prd_xj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            tv_prd_xj.addTextChangedListener(textWatcherXj);
                        } else {
                            tv_prd_xj.removeTextChangedListener(textWatcherXj);
                        }
                    }
                });


                tv_delete_som.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemListener != null) {
                            itemListener.onDeleteAll(itemBean);
                        }
                    }
                });
                // A null subtotal shows an empty field. An empty string counts as 0 above and is
                // formatted from 0.
                String xjPrice = "";
                if (itemBean.getXiaoji() != null) {
                    xjPrice = StringUtil.formatAmountFen2Yuan(xiaoji + "");
                }
                tv_prd_xj.setText(xjPrice);
                // If the field already has focus when the row is rebound, the watcher removed
                // above is put back. This happens after setText, so the rebinding text itself is
                // not written back.
                if (tv_prd_xj.hasFocus()) {
                    tv_prd_xj.addTextChangedListener(textWatcherXj);
                }

                tv_prd_xj.setVisibility(View.VISIBLE);
            } else {
                // The watcher is removed before the text is cleared. Otherwise clearing the text
                // would fire it and write "0" into the first SKU of the watcher's group.
                tv_prd_xj.removeTextChangedListener(textWatcherXj);
                tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                tv_prd_xj.setText("");
                tv_prd_xj.setVisibility(View.GONE);

                tv_product_title.setText(groupitemBean.getProductCode() + "," + groupitemBean.getProductName());
                iv_product_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemListener != null) {
                            itemListener.onItemClick(groupitemBean);
                        }
                    }
                });

                tv_delete_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemListener != null) {
                            itemListener.onDeleteAll(itemBean);
                        }
                    }
                });

                // Both branches set all three button visibilities, because a reused holder keeps
                // whatever the last binding left.
                tv_delete_all.setVisibility(View.VISIBLE);
                tv_delete_som.setVisibility(View.GONE);
                iv_product_add.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks to the list's owner. In this class, onItemClick comes from the add button,
     * onDeleteAll from both delete buttons, and onInputChange from each change the watcher
     * receives.
     */
    public interface ItemListener {
        void onItemClick(ProductInfoListBean groupitemBean);//增加一条产品信息

        void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean);//删除的是具体的小项

        void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean item);//删除的是本产品的所有信息

        void onInputChange();
    }

}
