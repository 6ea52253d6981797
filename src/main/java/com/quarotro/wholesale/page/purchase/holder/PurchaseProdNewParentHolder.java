/*
 * Binds one purchase-list row in two layouts: a group with a product id shows code and name with
 * add and delete-all actions, and a group without one shows an editable amount instead. Each user
 * edit is scaled by 100, truncated to a long and written into the first sku of the group at
 * groupPosition in lisProd. After that write, onInputChange runs and the row turns red if the
 * value is negative. The watcher is attached only while the field has focus, so text set during
 * binding never reaches the model.
 */
package com.quarotro.wholesale.page.purchase.holder;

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
 * Reused across rows, so each bind resets colour, text, visibility and listeners.
 */
public class PurchaseProdNewParentHolder extends RecyclerView.ViewHolder {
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

    @BindView(R.id.tv_prd_xjs)
    EditText tv_prd_xj;

    @BindView(R.id.lin_product_item_sw)
    SwipeMenuLayout lin_product_item_sw;

    /**
     * Kept so the next bind can detach it; the focus listener reads this field when focus changes,
     * so the current watcher is the one it attaches.
     */
    TextWatcher textWatcherXj;

    public PurchaseProdNewParentHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    /**
     * Edits go to lisProd.get(groupPosition).getToPendSkuAttrs().get(0), not to itemBean, so that
     * group needs at least one sku entry.
     */
    public void setNormalHolder(Context mContext, ProductInfoListBean groupitemBean, List<ProductInfoListBean> lisProd, int groupPosition, ProductInfoListBean.ToPendSkuAttrsBean itemBean, ItemListener itemListener) {
        try {
            if (!TextUtils.isEmpty(groupitemBean.getProductId())) {
                // Detached first so the setText below cannot fire the watcher of the row this view
                // showed before.
                tv_prd_xj.removeTextChangedListener(textWatcherXj);
                // Resets any red left on a recycled view by a negative amount.
                tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                tv_prd_xj.setText("");
                tv_prd_xj.setVisibility(View.GONE);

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
                        if (itemListener != null) {
                            itemListener.onDeleteAll(itemBean);
                        }

                    }
                });

                tv_delete_all.setVisibility(View.VISIBLE);
                tv_delete_som.setVisibility(View.GONE);
                iv_product_add.setVisibility(View.VISIBLE);

            } else {
                tv_product_title.setText(groupitemBean.getProductName() == null ? "" : groupitemBean.getProductName());

                tv_delete_all.setVisibility(View.GONE);
                tv_delete_som.setVisibility(View.VISIBLE);
                iv_product_add.setVisibility(View.GONE);

                // A value such as "-150" parses to -150 and turns the row red; null counts as 0,
                // and a malformed string throws to the catch below, leaving the row partly bound.
                long xiaojiFen = itemBean.getXiaoji() != null ? (long) Double.parseDouble(itemBean.getXiaoji()) : 0;
                if (xiaojiFen < 0) {
                    tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                } else {
                    tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                }

                tv_delete_som.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onDeleteAll(itemBean);
                        }
                    }
                });

                // Removed before the field is replaced, or the old watcher would stay registered
                // and keep writing to its old position.
                tv_prd_xj.removeTextChangedListener(textWatcherXj);
                tv_prd_xj.setFilters(new InputFilter[]{new InputNumFilter(2)});
                textWatcherXj = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Empty text or a lone sign or dot is stored as "0".
                        if (charSequence.length() > 0 && !charSequence.toString().equals("-") && !charSequence.toString().equals(".") && !charSequence.toString().equals("+")) {
                            long fen;
                            try {
                                // Input 12.34 becomes 1234 and -0.5 becomes -50, since the cast
                                // truncates toward zero; text that still fails to parse is stored
                                // as 0.
                                fen = (long) DoubleUtil.mul(Double.parseDouble(charSequence.toString().trim()), 100);
                            } catch (NumberFormatException e) {
                                fen = 0;
                            }
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji(fen + "");
                        } else {
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji("0");
                        }

                        if (itemListener != null) {
                            itemListener.onInputChange();
                        }

                        // Re-reads the stored value so the colour matches the model, including the
                        // "0" of cleared input.
                        long xiaojiFenTemp = (long) Double.parseDouble(lisProd.get(groupPosition).getToPendSkuAttrs().get(0).getXiaoji());
                        if (xiaojiFenTemp < 0) {
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        } else {
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                            tv_product_title.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                // Replaces the focus listener of any earlier bind.
                tv_prd_xj.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            tv_prd_xj.addTextChangedListener(textWatcherXj);
                        } else {
                            tv_prd_xj.removeTextChangedListener(textWatcherXj);
                        }
                    }
                });
                // Set while no watcher is attached, so showing the stored amount does not write it
                // back.
                tv_prd_xj.setText(itemBean.getXiaoji() != null ? StringUtil.formatAmountFen2Yuan(xiaojiFen + "") : "");
                // A field that is already focused gets no focus event, so the watcher is attached
                // here.
                if (tv_prd_xj.hasFocus()) {
                    tv_prd_xj.addTextChangedListener(textWatcherXj);
                }
                tv_prd_xj.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks to the list owner: onItemClick comes from the add icon with the group bean,
     * onDeleteAll from either delete label with the sku bean, and onInputChange after each stored
     * edit.
     */
    public interface ItemListener {
        void onItemClick(ProductInfoListBean groupitemBean);

        void onDeleteAll(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onInputChange();
    }
}
