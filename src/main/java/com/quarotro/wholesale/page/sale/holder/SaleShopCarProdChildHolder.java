/*
 * Shows one SKU row in the sale cart, with its colour, size and quantity. The quantity can be
 * changed with the minus and plus buttons or by typing, and the row can be removed through a
 * delete control. setNormalHolder reads the count from itemBean to display it, but every edit
 * writes back into lisProd at groupPosition and position, so the list must still hold that entry
 * when a tap or keystroke arrives. After each change ItemListener.onInputChange is called, and the
 * field is coloured red for negative counts. A row whose count is empty or "0" is collapsed to
 * zero height and hidden.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class SaleShopCarProdChildHolder extends RecyclerView.ViewHolder {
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
    /**
     * The watcher is kept across binds so that the one from the previous bind can be removed
     * before a new one is created. It is attached only while tv_prd_num has focus.
     */
    TextWatcher textWatcherCount;
    @BindView(R.id.lin_product_item_sw)
    SwipeMenuLayout lin_product_item_sw;
    public SaleShopCarProdChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    /**
     * isSaleOut controls whether the quantity can be signed. groupPosition and position index the
     * entry in lisProd that edits write to, and itemBean is only read for display and passed to
     * the delete callback.
     */
    public void setNormalHolder(Context mContext,boolean isSaleOut, final SaleProductListEntity.RecordsBean.SkuListBean itemBean,
                                final List<SaleProductListEntity.RecordsBean> lisProd,
                                final int groupPosition, final int position, final SaleShopCarProdChildHolder.ItemListener itemListener){
        try {
            // An empty count or "0" collapses the row. None of the listeners below are set in this
            // branch, so a reused row keeps the ones from its earlier bind.
            if(TextUtils.isEmpty(itemBean.getCount())||(!TextUtils.isEmpty(itemBean.getCount())&&itemBean.getCount().equals("0"))){
                ViewGroup.LayoutParams layoutParams = lin_product_item.getLayoutParams();
                layoutParams.height =0;
                lin_product_item.setLayoutParams(layoutParams);
                lin_product_item.setVisibility(View.GONE);
            }else {
                ViewGroup.LayoutParams layoutParams = lin_product_item.getLayoutParams();
                // The height is restored to the dp35 dimension because a reused view may have been
                // collapsed to 0 by the branch above.
                layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp35);
                lin_product_item.setLayoutParams(layoutParams);
                lin_product_item.setVisibility(View.VISIBLE);
                tv_delete_som.setVisibility(View.VISIBLE);

                // With isSaleOut the number keyboard also accepts a minus sign, so negative counts
                // can be typed. Otherwise only digits are accepted.
                tv_prd_num.setInputType(isSaleOut? InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED :InputType.TYPE_CLASS_NUMBER);
                tv_delete_som.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemListener!=null){
                            lin_product_item_sw.smoothClose();
                            itemListener.onDeleteSom(itemBean);
                        }
                    }
                });
                iv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The live count is read from lisProd rather than from itemBean, so taps
                        // act on edits made since the bind. An empty count ignores the tap.
                        if(!TextUtils.isEmpty(lisProd.get(groupPosition).getSkuList().get(position).getCount())){

                            long reduceCount=Long.parseLong(lisProd.get(groupPosition).getSkuList().get(position).getCount())-1;
                            // The minus button never moves a count to or further below zero. For
                            // example, "1" becomes "0" and is stored, while "0" or "-2" would end
                            // below zero, so the tap does nothing.
                            if(reduceCount<0){
                                return;
                            }
                            lisProd.get(groupPosition).getSkuList().get(position).setCount(""+reduceCount);
                            tv_prd_num.setText(""+reduceCount);
                            // clearFocus triggers the focus listener below, which detaches the
                            // text watcher if the field had focus.
                            tv_prd_num.clearFocus();
                            if(itemListener!=null){
                                itemListener.onInputChange();
                            }
                            // The colour is chosen from the stored value: red below zero, the
                            // normal text colour otherwise.
                            long count=TextUtils.isEmpty(lisProd.get(groupPosition).getSkuList().get(position).getCount())?0:Long.parseLong(lisProd.get(groupPosition).getSkuList().get(position).getCount());
                            if(count<0){
                                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            }else {
                                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                            }
                        }
                    }
                });

                iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!TextUtils.isEmpty(lisProd.get(groupPosition).getSkuList().get(position).getCount())){
                            // The plus button has no upper bound. For example, "4" becomes "5" and
                            // is written back, shown and reported in the same way as the minus
                            // button.
                            long reduceCount=Long.parseLong(lisProd.get(groupPosition).getSkuList().get(position).getCount())+1;
                            lisProd.get(groupPosition).getSkuList().get(position).setCount(""+reduceCount);
                            tv_prd_num.setText(""+reduceCount);
                            tv_prd_num.clearFocus();
                            if(itemListener!=null){
                                itemListener.onInputChange();
                            }
                            long count=TextUtils.isEmpty(lisProd.get(groupPosition).getSkuList().get(position).getCount())?0:Long.parseLong(lisProd.get(groupPosition).getSkuList().get(position).getCount());
                            if(count<0){
                                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            }else {
                                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                            }
                        }
                    }
                });
                // The previous bind's watcher is removed before it is replaced, so a reused field
                // does not keep writing into the old group and position.
                tv_prd_num.removeTextChangedListener(textWatcherCount);
                textWatcherCount=new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Empty text, or only "-", "." or "+", is stored as an empty count, which
                        // the colour check below reads as 0.
                        if(!(charSequence.length()>0)||charSequence.toString().equals("-")||charSequence.equals(".")||charSequence.toString().equals("+")){
                            lisProd.get(groupPosition).getSkuList().get(position).setCount("");
                        }else {
                            long count;
                            try {
                                // Text that does not parse as a long, such as "1.5" or a number
                                // beyond the long range, returns early, so the stored count, the
                                // colour and the callback are all left unchanged.
                                count = Long.parseLong(charSequence.toString().trim());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // The parsed value is stored, so typing "007" stores "7" while the
                            // field still shows "007".
                            lisProd.get(groupPosition).getSkuList().get(position).setCount(count+"");
                        }

                        if(itemListener!=null){
                            itemListener.onInputChange();
                        }
                        // The colour is recomputed after every accepted keystroke, so a typed "-3"
                        // turns red as soon as it parses.
                        long count=TextUtils.isEmpty(lisProd.get(groupPosition).getSkuList().get(position).getCount())?0:Long.parseLong(lisProd.get(groupPosition).getSkuList().get(position).getCount());
                        if(count<0){
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        }else {
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                // Only track typed input while the field has focus, so programmatic setText calls are ignored
                tv_prd_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        // The watcher is attached on gaining focus and removed on losing it, which
                        // is what the minus and plus handlers rely on when they call clearFocus.
                        if(b){
                            tv_prd_num.addTextChangedListener(textWatcherCount);
                        }else {
                            tv_prd_num.removeTextChangedListener(textWatcherCount);
                        }
                    }
                });
                tv_product_color.setText(TextUtils.isEmpty(itemBean.getColourName())?"":itemBean.getColourName());
                tv_product_size.setText(TextUtils.isEmpty(itemBean.getSizeName())?"":itemBean.getSizeName());
                // No watcher is attached at this point, because the old one was removed above and
                // the new one is added only after. Showing the stored count therefore does not
                // write back into lisProd or call onInputChange.
                tv_prd_num.setText(itemBean.getCount()!=null?itemBean.getCount():"");
                if(tv_prd_num.hasFocus()){
                    tv_prd_num.addTextChangedListener(textWatcherCount);
                }
                // The count here is known to be non-empty and not "0". A value that is not a
                // number throws, and the outer catch handles it after the texts are already set.
                if(Long.parseLong(itemBean.getCount())< 0){
                    tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                }else {
                    tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                }
            }
        } catch (Exception e) {
            // Any exception in binding ends setNormalHolder early and leaves the row as far as it
            // was filled.
            e.printStackTrace();
        }
    }
    /**
     * The caller implements these callbacks. This holder calls onDeleteSom from the delete control
     * and onInputChange after each count change from the buttons or typing.
     */
    public interface ItemListener{
        void onItemStockAdd(SaleProductListEntity.RecordsBean.SkuListBean itemBean);
        void onItemStockReduce(SaleProductListEntity.RecordsBean.SkuListBean itemBean);
        void onDeleteSom(SaleProductListEntity.RecordsBean.SkuListBean itemBean);
        void onInputChange();
    }
}
