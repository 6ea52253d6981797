/*
 * Drives one editable row of a stock check list, showing an SKU's colour and size, its original
 * count, the newly entered stock and their difference (stock minus count). setNormalHolder fills
 * the row and wires the minus and plus buttons, the typed input and two delete views. Each stock
 * change writes the new stock and the difference back into
 * lisProd.get(groupPosition).getToPendSkuAttrs().get(position), updates the subtotal text, colours
 * both numbers red when the stock is negative, and calls ItemListener.onInputChange. The list
 * passed in is edited in place, so it is state shared with the caller.
 */
package com.quarotro.wholesale.page.check.holder;

import android.content.Context;
import android.text.Editable;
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class StockProdNewChildHolder extends RecyclerView.ViewHolder {
    /**
     * Created again on every setNormalHolder call; the focus listener reads this field when focus
     * changes, so it attaches whichever watcher was created last.
     */
    TextWatcher textWatcherCount;
    TextWatcher textWatcherPrice;
    @BindView(R.id.tv_product_title)
    TextView tv_product_title;
    /**
     * Editable new stock; its text mirrors getStock() of the bound SKU.
     */
    @BindView(R.id.tv_prd_num)
    EditText tv_prd_num;
    //原库存
    @BindView(R.id.tv_prd_stock)
    TextView tv_prd_stock;
    /*小计*/
    @BindView(R.id.tv_prd_xj)
    TextView tv_prd_xj;
    @BindView(R.id.lin_product_item)
    LinearLayout lin_product_item;
    @BindView(R.id.tv_delete_som)
    TextView tv_delete_som;

    @BindView(R.id.iv_product_delete)
    ImageView iv_product_delete;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.lin_product_item_sw)
    SwipeMenuLayout lin_product_item_sw;

    /**
     * Callbacks to the owner of the list. In this holder, onInputChange follows every stock
     * change, and onDeleteSom is fired by both delete views with the bound itemBean.
     */
    public interface ItemListener {
        void onInputChange();
        void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean itemBean);
        void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean itemBean);
        void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean);
    }

    public StockProdNewChildHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through the matching _ViewBinding class; those fields are
        // null before this call.
        ButterKnife.bind(this,itemView);
    }

    //正常holder
    public void setNormalHolder(final Context mContext, final ProductInfoListBean.ToPendSkuAttrsBean itemBean,
                                final List<ProductInfoListBean> lisProd, final int groupPosition, final int position, final ItemListener itemListener){
        // Rebinds the row on every call. Display text comes from itemBean, while all arithmetic
        // reads and writes lisProd.get(groupPosition).getToPendSkuAttrs().get(position), so both
        // must refer to the same SKU. The try covers only the work done during this call; the
        // listeners run later, outside it, so a count that does not parse as a long makes them
        // throw.
        try {
            // Both delete views share one action: they hand itemBean to onDeleteSom and leave the
            // actual removal to the listener.
            tv_delete_som.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemListener!=null) {
                        itemListener.onDeleteSom(itemBean);
                    }
                }
            });

            //删除
            iv_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemListener!=null){
                        itemListener.onDeleteSom(itemBean);
                    }
                }
            });

            //减
            iv_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty stock disables the button: nothing changes and onInputChange is not
                    // called.
                    if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        long stockNum=Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        // Lowers the stock by one with no floor, so it can go below zero; from 0
                        // it becomes -1.
                        long stockCount=stockNum-1;
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(""+stockCount);
                        tv_prd_num.setText("" + stockCount);
                        // Clearing focus removes the text watcher, so later setText calls on this
                        // field do not run it. If the field was focused, the watcher has already
                        // run once for the setText above.
                        tv_prd_num.clearFocus();

                        if(itemListener!=null){
                            itemListener.onInputChange();
                        }

                        //小计计算
                        long count = 0;//原始库存
                        // Example: with count "10" and stock "12", minus makes the stock 11 and
                        // the difference 11 - 10 = 1, shown in the normal colour. Count must be a
                        // string that parses as a long here, or parseLong throws.
                        count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount());
                        if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                            stockNum = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                            long xjCount = stockNum - count;
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji("" + xjCount);
                            tv_prd_xj.setText("" + xjCount);
                        }else{
                            stockNum = stockCount;
                            long xjCount = stockNum - count;
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji("" + xjCount);
                            tv_prd_xj.setText("" + xjCount);
                        }

                        // The colour follows the stock, not the difference. Stock 0 with count 10
                        // gives a difference of -10 but stays in the normal colour, while stock -1
                        // turns both texts red.
                        if(stockNum<0) {
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                        }else{
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                        }
                    }
                }
            });

            //加
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        long stockNum=Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        // Raises the stock by one with no upper limit; the rest of the handler
                        // mirrors the minus button.
                        long stockCount=stockNum+1;
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(""+stockCount);
                        tv_prd_num.setText(""+stockCount);
                        tv_prd_num.clearFocus();

                        if(itemListener!=null){
                            itemListener.onInputChange();
                        }

                        //小计计算
                        long count = 0;//原始库存
                        // Same difference as for minus: with count "10", stock 9 becomes stock 10
                        // and the difference becomes 0.
                        count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount());
                        if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                            stockNum = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                            long xjCount = stockNum - count;
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji("" + xjCount);
                            tv_prd_xj.setText("" + xjCount);
                        }else{
                            stockNum = stockCount;
                            long xjCount = stockNum - count;
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji("" + xjCount);
                            tv_prd_xj.setText("" + xjCount);
                        }

                        if(stockNum<0) {
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                        }else{
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                        }
                    }
                }
            });

            // Runs only while tv_prd_num has focus (see the focus listener), so it reacts to
            // typing but not to text set by code after focus has gone.
            textWatcherCount = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int changedCount) {
                    //根据库存修改
                    if (charSequence.length() > 0&&!charSequence.toString().equals("-")&&!charSequence.toString().equals(".")) {
                        try {
                            // Text that still does not parse, such as "1.5", also stores an empty
                            // stock rather than throwing out of the watcher.
                            long realStock = Long.parseLong(charSequence.toString().trim());
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock("" + realStock);
                        } catch (NumberFormatException e) {
                            lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock("");
                        }
                    }else{
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock("");
                    }

                    // Called on every keystroke, including those that leave the stock empty.
                    if(itemListener!=null){
                        itemListener.onInputChange();
                    }

                    //小计计算
                    long count = 0;//原始库存
                    count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount());
                    long stockNum = 0;
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        stockNum = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        long xjCount = stockNum - count;
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji("" + xjCount);
                        tv_prd_xj.setText("" + xjCount);
                    } else {
                        // Here an empty stock counts as 0, unlike the initial bind, which leaves
                        // the difference blank. With count 10, clearing the field shows -10.
                        stockNum = 0;
                        long xjCount = stockNum - count;
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji("" + xjCount);
                        tv_prd_xj.setText("" + xjCount);
                    }

                    if (stockNum < 0) {
                        tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    }
                }
                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // Attaching the watcher only on focus keeps the bind-time setText calls below from
            // running the typing logic. setOnFocusChangeListener holds a single listener, so a
            // rebind replaces the previous one.
            tv_prd_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(hasFocus){
                        tv_prd_num.addTextChangedListener(textWatcherCount);
                    }else{
                        tv_prd_num.removeTextChangedListener(textWatcherCount);
                    }
                }
            });

            // The title is colour and size joined by a comma, with missing parts left blank:
            // colour "Red" with no size gives "Red,".
            tv_product_title.setText(new StringBuilder().append(TextUtils.isEmpty(itemBean.getColourName()) ? "" : itemBean.getColourName()).append(",").append(TextUtils.isEmpty(itemBean.getSizeName()) ? "" : itemBean.getSizeName()).toString());
            tv_prd_num.setText(itemBean.getStock() == null ? "" : itemBean.getStock());
            // tv_prd_stock shows the original count, not the new stock.
            tv_prd_stock.setText(itemBean.getCount() == null ? "" : itemBean.getCount());

            //小计计算
            long count = 0;//原始库存
            // Parsing happens before the empty check, so a count that is not a long jumps to the
            // catch. That skips the colour reset below and leaves the colours from the row's
            // previous bind.
            count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getCount());
            long stockNum=0;
            if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                stockNum = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                long xjCount = stockNum-count;
                lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(""+xjCount);
                tv_prd_xj.setText(""+xjCount);
            }else{
                // With no stock, the field and the difference are blanked and stockNum stays 0, so
                // the normal colour is used.
                tv_prd_num.setText("");
                tv_prd_xj.setText("");
            }

            if(stockNum<0) {
                tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            }else{
                tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
            }
        }catch (Exception e){
            // A failure here is only logged, and the row stays partly bound.
            e.printStackTrace();
        }
    }
}
