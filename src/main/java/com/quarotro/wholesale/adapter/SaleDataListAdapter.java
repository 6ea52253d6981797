/*
 * Shows the products of a sale as swipeable RecyclerView rows and works out each row's quantity,
 * subtotal, original price, discount rate and promotion label from the list, the member and the
 * isRateAdd flag. onCreateViewHolder inflates one layout, and the ItemHolder constructor binds its
 * views. onBindViewHolder sums the row's SKU quantities, chooses a pricing rule from
 * discountChange, priceType, the product and member rates and the row's promotion, and then fills
 * text, visibility and the rate circle. For a promotion it picks the rule tier from totals that
 * calculateAmountTotal or calculateCountTotal add up over every row sharing the same selected
 * promotion type. Taps are forwarded to the ItemListener given to setItemListener.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.ProgressActivity;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.progressbar.SimpleRoundProgress;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SaleDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Rows in display order. The constructor and setDatas store the caller's list reference. The
     * promotion totals read the whole list, not only the row being bound.
     */
    private List<SaleProductListEntity.RecordsBean> mListData = new ArrayList<>();
    private ItemListener itemListener;
    /**
     * Member whose discount percentage (for example 95) is applied as a fraction (0.95). Null
     * means no member discount, which is treated as a factor of 1.
     */
    MemberDataBean memberDataBean;
    /**
     * When true, rows that are not in discountChange mode multiply the product rate by the member
     * rate instead of taking the smaller of the two, even without a stacking promotion.
     */
    boolean  isRateAdd;

    public SaleDataListAdapter(Context mContext, List<SaleProductListEntity.RecordsBean> mListData, MemberDataBean memberDataBean, boolean  isRateAdd) {
        this.mContext = mContext;
        this.mListData = mListData;
        this.inflater = LayoutInflater.from(mContext);
        this.memberDataBean = memberDataBean;
        this.isRateAdd=isRateAdd;
    }

    /**
     * Replaces the list, the member and the flag together, then redraws every row and not only the
     * changed ones. This is needed because one row's promotion label depends on totals summed over
     * the entire list.
     */
    public void setDatas(List<SaleProductListEntity.RecordsBean> mListData, MemberDataBean memberDataBean, boolean  isRateAdd) {
        this.mListData = mListData;
        this.memberDataBean = memberDataBean;
        this.isRateAdd=isRateAdd;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list yields zero rows.
        if (mListData.size() == 0) {
            return 0;
        } else {
            return mListData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return 0, so every row uses the single layout inflated in
        // onCreateViewHolder.
        if (mListData.size() == 0) {
            return 0;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent (false) because RecyclerView adds the row
        // itself. The ItemHolder constructor then binds the row's fields.
        View view = inflater.inflate(R.layout.layout_sale_data_item, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Fills one row. Every text and visibility is set on each call because holders are reused and
     * would otherwise keep the previous item's state. The order matters: the pricing part decides
     * the old-price text, and the promotion part later shows or hides rlOldprice based on that
     * text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder;
        final SaleProductListEntity.RecordsBean itemBean = mListData.get(position);
        itemHolder = (ItemHolder) holder;
        itemHolder.ivProdCode.setText(itemBean.getProductName());
        //giveFlag  是否是赠品 1是 0否
        Log.e("SaleDataListAdapter",""+itemBean.getGiveFlag());
        // A giveFlag of 1 hides the rate area rl_round and shows ll_round; any other value does
        // the reverse.
        if(itemBean.getGiveFlag()==1) {
            itemHolder.rl_round.setVisibility(View.GONE);
            itemHolder.ll_round.setVisibility(View.VISIBLE);
        }else {
            itemHolder.ll_round.setVisibility(View.GONE);
            itemHolder.rl_round.setVisibility(View.VISIBLE);
        }
        //合计重置
        long ii = 0;  //每条商品信息里所有货号数量
        String p1 = "";
        // Sums the quantities of all SKUs whose count is non-empty and not "0", and lists their
        // colour/size pairs joined by 、. For example, Red/M with 2 and Blue/L with 3 give ii = 5
        // and "Red/M、Blue/L". A count that is not a whole number makes Long.parseLong throw.
        for (int i = 0; i < itemBean.getSkuList().size(); i++) {
            SaleProductListEntity.RecordsBean.SkuListBean skuListBean = itemBean.getSkuList().get(i);
            {
                if (!TextUtils.isEmpty(skuListBean.getCount()) && !skuListBean.getCount().equals("0")) {
                    ii = ii + Long.parseLong(skuListBean.getCount());
                    String s = skuListBean.getColourName() + "/" + skuListBean.getSizeName() + "、";
                    p1 = p1 + s;
                }
            }
        }
        // Drops the separator left after the last pair. If no SKU was counted, p1 stays empty.
        if (p1.endsWith("、")) {
            p1 = p1.substring(0, p1.length() - 1);
        }
        itemHolder.ivProdSku.setText(p1);
        itemHolder.ivProdCount.setText(ii + "");
        // Hidden by default so a reused holder does not keep an old promotion box. The promotion
        // part shows it again only for non-gift rows that have a promotion.
        itemHolder.cPromption.setVisibility(View.GONE);
        double vipDiscount;
        // Turns the member discount into a fraction, so 95 gives 0.95, and uses 1 without a
        // member. It is forced back to 1 when a selected promotion does not allow stacking,
        // meaning memberDiscountStacking is anything other than 1.
        if(memberDataBean!=null) {
            vipDiscount=DoubleUtil.div(memberDataBean.getMemberDiscount(), 100);
        }else {
            vipDiscount=1;
        }
        if(itemBean.getPromotion() != null &&itemBean.getPromotion().isSelect() && itemBean.getPromotion().getMemberDiscountStacking()!=1){
            vipDiscount=1;
        }
        //原折扣率  比如97折
        double oldDiscount;
        // discountRate is a percentage, so dividing by 100 makes an undiscounted 100 equal to 1;
        // every branch below compares against 1.
        oldDiscount = DoubleUtil.div(itemBean.getDiscountRate(), 100);
        //  倍数
        double count = ii;
        //输入框改变价格和输入的数量 金额打折处理
        if (itemBean.getDiscountChange() == 1) {
            double xiaoji;
            //  折扣率 转化为以基础单位 为1来
            double v = oldDiscount;
            long memberDiscount=-1;
            if (v != 1) {
                xiaoji =DoubleUtil.mul(itemBean.getRetailPrice(), v);
                itemHolder.rlOldprice.setVisibility(View.VISIBLE);
                // Stacked path: it needs a selected promotion with memberDiscountStacking 1 and a
                // non-null member.
                if(itemBean.getPromotion() != null && itemBean.getPromotion().isSelect() && itemBean.getPromotion().isSelect()&&memberDataBean!=null
                         &&itemBean.getPromotion() != null &&itemBean.getPromotion().getMemberDiscountStacking()==1){
                    //促销活动并且叠加
                    if (itemBean.getPriceType() == 1) {
                        // priceType 1 combines the two rates through DoubleUtil.roundTodouble and
                        // keeps the truncated result in memberDiscount for the rate display.
                        double v2 = DoubleUtil.roundTodouble(itemBean.getDiscountRate(), memberDataBean.getMemberDiscount());
                        double multiply =DoubleUtil.mul(DoubleUtil.div(v2, 100) ,DoubleUtil.div(itemBean.getRetailPrice(),100));
                           double roundTodouble = DoubleUtil.roundTodouble(multiply, count);
                          itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(roundTodouble + ""));
                        memberDiscount = (long) v2;
                    } else {
                        // Multiplies the two percentages and rounds half up to a whole number, for
                        // example 97 × 95 = 9215. The retail price and that product are each
                        // divided by 100 before multiplying, so retail 10000 gives 100 × 92.15 =
                        // 9215 per unit, which is then combined with count through
                        // DoubleUtil.roundTodouble.
                        double v2 = DoubleUtil.mul(itemBean.getDiscountRate(), memberDataBean.getMemberDiscount());
                        BigDecimal b = new BigDecimal(v2);
                        long v1 =b.setScale(0, RoundingMode.HALF_UP).longValue();
                        memberDiscount = v1;
                        double multiply = DoubleUtil.mul(DoubleUtil.div( itemBean.getRetailPrice(),100 ),DoubleUtil.div(v1,100));
                        double roundTodouble = DoubleUtil.roundTodouble(multiply, count);
                        itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(roundTodouble + ""));
                    }
                }else {
                    // Without stacking, priceType 1 charges the discounted retail price xiaoji per
                    // unit and any other type charges getPrice per unit; both are multiplied by
                    // the summed quantity.
                    if (itemBean.getPriceType() == 1) {
                        double v2 = DoubleUtil.mul(xiaoji,count);
                        itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(v2 + ""));
                    } else {
                        double v1 = DoubleUtil.mul(itemBean.getPrice(),count);
                        itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(v1 + ""));
                    }
                }
                // The original price is retail price × quantity, shown with the 原价 label and the
                // red marker next to the discounted subtotal.
                double v1 = DoubleUtil.mul(itemBean.getRetailPrice(), count);
                itemHolder.ivProdOldprice.setText("原价" + StringUtil.formatAmountFen2Yuan(v1 + ""));
                itemHolder.viewRed.setVisibility(View.VISIBLE);
            } else {  //原折扣率为1
                // With no product discount, the subtotal is retail price or getPrice times
                // quantity, depending on priceType. The original-price text is emptied, and the
                // promotion part relies on that empty text to keep it hidden.
                if (itemBean.getPriceType() == 1) {
                    double v1 = DoubleUtil.mul(itemBean.getRetailPrice(), count);
                    itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(v1 + ""));
                } else {
                    double v1 = DoubleUtil.mul(itemBean.getPrice(),count);
                    itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(v1 + ""));
                    }
                itemHolder.ivProdOldprice.setText("");
                itemHolder.rlOldprice.setVisibility(View.GONE);
                itemHolder.viewRed.setVisibility(View.GONE);
            }
            // A value of -1 means the stacked path did not run, so the circle shows the product
            // rate; for example 97 gives progress 97 and "97%". Otherwise the int cast applies
            // before the division, so 9215 gives progress 92, while the label formats 9215 with
            // the same helper used for amounts.
            if(memberDiscount==-1) {
                itemHolder.circleProgressBar.setProgress((int) itemBean.getDiscountRate());
                itemHolder.tvPriceRate.setText(removeTrailingZeros(itemBean.getDiscountRate()) + "%" );
            }else {
                itemHolder.circleProgressBar.setProgress((int) memberDiscount/100 );
                itemHolder.tvPriceRate.setText(StringUtil.formatAmountFen2Yuan(memberDiscount+"") + "%" );
            }
        } else {
            //  未输入改变价格和倍数 折扣
            //不需要考虑赠品 都计算出来  但是显示不显示 是另外的问题
            if (oldDiscount == 1 &&  vipDiscount == 1) {
                double xiaoji = itemBean.getDiscountRate();
                double xiaoji2 = itemBean.getRetailPrice();
                double v1 = DoubleUtil.mul(xiaoji2, count);
                if (itemBean.getPriceType() == 1) {
                    itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(v1 + ""));
                } else {
                    itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan((long) DoubleUtil.mul(itemBean.getPrice(), count) + ""));
                }
                //配置原价
                itemHolder.ivProdOldprice.setText("");
                itemHolder.rlOldprice.setVisibility(View.GONE);
                itemHolder.viewRed.setVisibility(View.GONE);
                itemHolder.circleProgressBar.setProgress((int) DoubleUtil.mul(xiaoji, vipDiscount) );
                itemHolder.tvPriceRate.setText(DoubleUtil.mul(xiaoji, vipDiscount) + "%");
            } else {
                // vip不为1 或则 折扣不为1   都需要显示原价的  牵涉到金额处理
                itemHolder.rlOldprice.setVisibility(View.VISIBLE);
                double aa = itemBean.getRetailPrice();
                double bb = ii;
                double v1 = DoubleUtil.mul(aa, bb);
                itemHolder.ivProdOldprice.setText("原价" + StringUtil.formatAmountFen2Yuan(v1 + ""));
                itemHolder.viewRed.setVisibility(View.VISIBLE);
                // A selected promotion with priceMode 0 uses only the product rate and ignores the
                // member. For example, rate 80, retail 10000 and 2 units give 80 × 10000 / 100 × 2
                // = 16000, and the circle shows 80.
                if( itemBean.getPromotion() != null && itemBean.getPromotion().isSelect() && itemBean.getPromotion().getPriceMode()==0){
                    //活动阶梯价
                    double discountRate = itemBean.getDiscountRate();
                    double disNum = DoubleUtil.mul(discountRate, itemBean.getRetailPrice());
                    double addpropagationamount = DoubleUtil.div(disNum,100);
                    if (itemBean.getPriceType() == 1) {
                        Double v11 = DoubleUtil.mul(addpropagationamount, ii);
                        itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(v11 + ""));
                    } else {
                        itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(DoubleUtil.mul(itemBean.getPrice(),ii) + ""));
                        }
                    itemHolder.circleProgressBar.setProgress((int)  discountRate);
                   itemHolder.tvPriceRate.setText( discountRate + "%");
                } else if( isRateAdd || (itemBean.getPromotion() != null && itemBean.getPromotion().isSelect() && itemBean.getPromotion().getMemberDiscountStacking()==1)){
                    //折按原价 并叠加
                    double discountRate = itemBean.getDiscountRate();
                    double disNum = DoubleUtil.mul(vipDiscount, DoubleUtil.mul(discountRate, itemBean.getRetailPrice()));
                    double addpropagationamount = DoubleUtil.div(disNum,100);
                    if (itemBean.getPriceType() == 1) {
                        Double v11 = DoubleUtil.mul(addpropagationamount, ii);
                        itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(v11 + ""));
                    } else {
                        itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(DoubleUtil.mul(itemBean.getPrice(),ii) + ""));
                        }
                    itemHolder.circleProgressBar.setProgress((int)  DoubleUtil.mul(discountRate, vipDiscount)  );
                    itemHolder.tvPriceRate.setText( DoubleUtil.mul(discountRate, vipDiscount) + "%");
                }else{
                    //  折扣率  或者比较合算的VIP
                    double aa1 =oldDiscount;
                    double bb1 =vipDiscount;
                    //oldDiscount和VIP 取较小的折扣率
                        double xiaoji3 = aa1 > bb1 ? bb1 : aa1;
                        double v3 = DoubleUtil.mul(itemBean.getRetailPrice(), xiaoji3);
                        if (itemBean.getPriceType() == 1) {
                            Double v11 = DoubleUtil.mul(v3, ii);
                            itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(v11 + ""));
                        } else {
                            itemHolder.ivProdXiaoji.setText(StringUtil.formatAmountFen2Yuan(DoubleUtil.mul(itemBean.getPrice(),ii) + ""));
                            }

                    itemHolder.circleProgressBar.setProgress((int)  (DoubleUtil.mul(xiaoji3, 100))  );
                    itemHolder.tvPriceRate.setText( (DoubleUtil.mul(xiaoji3, 100)) + "%");
                }
            }
        }
        //处理活动信息
        if (itemBean.getPromotion() != null && itemBean.getGiveFlag()!=1) {
            ProgressActivity progressActivity = itemBean.getPromotion();
            itemHolder.cPromption.setVisibility(View.VISIBLE);
            itemHolder.promptionName.setText(progressActivity.getName());
            String rules = "";
            if (itemBean.getPromotion().getAchieveType() == 0) {
                if (itemBean.getPromotion().getDiscountType() == 0) {
                    double discountTotal = calculateAmountTotal(0, itemBean.getPromotion().getDiscountType());
                    ProgressActivity.RulesBean jsonBean = null;
                    // Walks the rules from last to first and keeps the first one whose achieveNum
                    // the total reaches, which is the highest tier reached when rules ascend. If
                    // none is reached, the first rule is shown as the target. The rules list must
                    // not be empty, because get(0) is the fallback.
                    for (int i = progressActivity.getRules().size() - 1; i >= 0; i--) {
                        if (discountTotal >= progressActivity.getRules().get(i).getAchieveNum()) {
                            jsonBean = progressActivity.getRules().get(i);
                            break;
                        }
                    }
                    if (jsonBean == null) {
                        jsonBean = progressActivity.getRules().get(0);
                    }
                    // Amounts are divided by 100 for display, so achieveNum 20000 and discountNum
                    // 3000 give 【满200元减30元】.
                    rules = (new StringBuilder()).append("【满").append(removeTrailingZeros(jsonBean.getAchieveNum()/100)).append("元减").append(removeTrailingZeros(jsonBean.getDiscountNum()/100)).append("元】").toString();
                } else {
                    double discountTotal = calculateAmountTotal(0, itemBean.getPromotion().getDiscountType());
                    ProgressActivity.RulesBean jsonBean = null;
                    for (int i = progressActivity.getRules().size() - 1; i >= 0; i--) {
                        if (discountTotal >= progressActivity.getRules().get(i).getAchieveNum()) {
                            jsonBean = progressActivity.getRules().get(i);
                            break;
                        }
                    }
                    if (jsonBean == null) {
                        jsonBean = progressActivity.getRules().get(0);
                    }
                    // The threshold is divided by 100 and the rate by 1000, so 20000 and 8500 give
                    // 【满200元8.5折】.
                    rules = (new StringBuilder()).append("【满").append(removeTrailingZeros(jsonBean.getAchieveNum()/100)).append("元").append(removeTrailingZeros(jsonBean.getDiscountNum() / 1000.0d)).append("折】").toString();
                }
            } else {
                if (itemBean.getPromotion().getDiscountType() == 0) {
                    // The count total is taken over rows whose promotion has achieveType 1.
                    // achieveNum is appended as stored, without dividing by 100.
                    double countTotal = calculateCountTotal(1, itemBean.getPromotion().getDiscountType());
                    ProgressActivity.RulesBean jsonBean = null;
                    for (int i = progressActivity.getRules().size() - 1; i >= 0; i--) {
                        if (countTotal >= progressActivity.getRules().get(i).getAchieveNum()) {
                            jsonBean = progressActivity.getRules().get(i);
                            break;
                        }
                    }
                    if (jsonBean == null) {
                        jsonBean = progressActivity.getRules().get(0);
                    }
                    rules = (new StringBuilder()).append("【满").append(jsonBean.getAchieveNum()).append("件减").append(removeTrailingZeros(jsonBean.getDiscountNum() / 100)).append("元】").toString();

                } else {
                    double countTotal = calculateCountTotal(1, itemBean.getPromotion().getDiscountType());
                    ProgressActivity.RulesBean jsonBean = null;
                    for (int i = progressActivity.getRules().size() - 1; i >= 0; i--) {
                        if (countTotal >= progressActivity.getRules().get(i).getAchieveNum()) {
                            jsonBean = progressActivity.getRules().get(i);
                            break;
                        }
                    }
                    if (jsonBean == null) {
                        jsonBean = progressActivity.getRules().get(0);
                    }
                    rules = (new StringBuilder()).append("【满").append(jsonBean.getAchieveNum()).append("件").append(removeTrailingZeros(jsonBean.getDiscountNum() / 1000.0d)).append("折】").toString();
                }
            }
            itemHolder.promptionRule.setText(rules);
            itemHolder.cbSswr.setChecked(progressActivity.isSelect());
            // A selected tiered promotion (priceMode 0) hides the rate circle and the original
            // price. Otherwise the rate circle comes back, and the original price shows only if
            // the pricing part gave it text.
            if (progressActivity.getPriceMode() == 0 && progressActivity.isSelect()) {
                itemHolder.rl_round.setVisibility(View.GONE);
                itemHolder.rlOldprice.setVisibility(View.GONE);
            } else {
                itemHolder.rl_round.setVisibility(View.VISIBLE);
                itemHolder.rlOldprice.setVisibility(TextUtils.isEmpty(itemHolder.ivProdOldprice.getText()) ? View.GONE : View.VISIBLE);
            }
        }
        // When getImg holds a comma-separated list, only the part before the first comma is loaded
        // as a thumbnail. An empty value loads the default cloth icon, which is also the error
        // image. Any exception is printed, and binding of the row continues.
        try {
            if (!TextUtils.isEmpty(itemBean.getImg())) {
                if (itemBean.getImg().contains(",")) {
                    Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(itemBean.getImg().substring(0,itemBean.getImg().indexOf(",")),0)).error(ContextCompat.getDrawable(mContext,
                            R.mipmap.icon_cloth_default)).into(itemHolder.ivProdPic);
                } else {
                    Picasso.with(mContext).load(PictureParameterStyleUtils.getThumbnailUrl(itemBean.getImg(),0)).error(ContextCompat.getDrawable(mContext,
                            R.mipmap.icon_cloth_default)).into(itemHolder.ivProdPic);
                }
            } else {
                Picasso.with(mContext).load(R.mipmap.icon_cloth_default).error(ContextCompat.getDrawable(mContext,
                        R.mipmap.icon_cloth_default)).into(itemHolder.ivProdPic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are reassigned on every bind so a reused holder reports its current item. The
        // position passed is the value at bind time, and every callback is skipped while no
        // ItemListener is set.
        itemHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(position, itemBean);
                }
            }
        });
        itemHolder.ivProdPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemPicClick(itemBean);
                }
            }
        });
        itemHolder.tvDeleteSom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swipe menu before reporting the delete so the row is not left open.
                itemHolder.linProductItemSw.quickClose();
                if (itemListener != null) {
                    itemListener.onItemDeleteClick(position, itemBean);
                }
            }
        });
        itemHolder.rl_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gift rows ignore taps on the rate area.
                if (itemListener != null && itemBean.getGiveFlag()!=1) {
                    itemListener.onItemRateClick(position, itemBean);
                }
            }
        });
        // The promotion box and its checkbox both report onModifyActivityStatus. The checkbox is
        // set again from isSelect on the next bind.
        itemHolder.cPromption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onModifyActivityStatus(position, itemBean);
                }
            }
        });
        itemHolder.cbSswr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onModifyActivityStatus(position, itemBean);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Row tap callbacks. Each one receives the bound item, and every one except onItemPicClick
     * also receives the bind-time position.
     */
    public interface ItemListener {

        void onItemRateClick(int position, SaleProductListEntity.RecordsBean itemBean);

        void onItemPicClick(SaleProductListEntity.RecordsBean itemBean);

        void onItemDeleteClick(int position, SaleProductListEntity.RecordsBean itemBean);

        void onItemClick(int position, SaleProductListEntity.RecordsBean itemBean);

        void onModifyActivityStatus(int position, SaleProductListEntity.RecordsBean itemBean);
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prod_pic)
        ImageView ivProdPic;
        @BindView(R.id.iv_prod_code)
        TextView ivProdCode;
        @BindView(R.id.iv_prod_sku)
        TextView ivProdSku;
        @BindView(R.id.iv_prod_count)
        TextView ivProdCount;
        @BindView(R.id.iv_prod_xiaoji)
        TextView ivProdXiaoji;
        @BindView(R.id.iv_prod_oldprice)
        TextView ivProdOldprice;
        @BindView(R.id.circleProgressBar)
        SimpleRoundProgress circleProgressBar;
        @BindView(R.id.tv_price_rate)
        TextView tvPriceRate;
        @BindView(R.id.tv_delete_som)
        TextView tvDeleteSom;
        @BindView(R.id.lin_product_item_sw)
        SwipeMenuLayout linProductItemSw;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;
        @BindView(R.id.rl_round)
        RelativeLayout rl_round;
        @BindView(R.id.ll_round)
        LinearLayout ll_round;
        @BindView(R.id.rl_oldprice)
        RelativeLayout rlOldprice;
        @BindView(R.id.view_red)
        View viewRed;
        @BindView(R.id.constraintLayout_promption)
        ConstraintLayout cPromption;
        @BindView(R.id.tv_promption_rule)
        TextView promptionRule ;
        @BindView(R.id.tv_promption_name)
        TextView promptionName;
        @BindView(R.id.cb_sswr)
        CheckBox cbSswr;
        public ItemHolder(View view) {
            super(view);
            // Fills the @BindView fields and throws if a required view is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 去除double末尾多余的0
     */
    public static String removeTrailingZeros(double s) {
        // String.valueOf may add ".0", so trailing zeros are stripped and a dangling dot is
        // removed. For example, 85.50 gives "85.5", 200.0 gives "200" and 0.0 gives "0".
        if (!String.valueOf(s).replaceAll("0*$","").endsWith(".")) {
            return String.valueOf(s).replaceAll("0*$", "");
        } else {
            return String.valueOf(s).replaceAll("0*$", "").substring(0, String.valueOf(s).replaceAll("0*$", "").length()-1);
        }
    }
    /**
     * Sums SKU quantities over all non-gift rows whose promotion is selected and has the given
     * achieveType and discountType. Empty counts are skipped, a non-numeric count makes
     * Long.parseLong throw, and with no matching row the result is 0.
     */
    private double calculateCountTotal(int achieveType, int discountType) {
        double count = 0;
        Iterator<SaleProductListEntity.RecordsBean> iterator1 = mListData.listIterator();
        while (iterator1.hasNext()) {
            SaleProductListEntity.RecordsBean productsDTO = iterator1.next();
            if(productsDTO.getGiveFlag()!=1) {
                if (productsDTO.getPromotion() != null && productsDTO.getPromotion().isSelect()
                        && productsDTO.getPromotion().getAchieveType() == achieveType
                        && productsDTO.getPromotion().getDiscountType() == discountType) {
                    for (int i = 0; i < productsDTO.getSkuList().size(); i++) {
                        SaleProductListEntity.RecordsBean.SkuListBean skuListBean = productsDTO.getSkuList().get(i);
                        {
                            if (!TextUtils.isEmpty(skuListBean.getCount())) {

                                double v = Long.parseLong(skuListBean.getCount());
                                count += v;
                            }
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns the amount reached by all non-gift rows with a selected promotion of the given
     * types. It is in the same units as retailPrice, so it can be compared directly with a rule's
     * achieveNum.
     */
    private double calculateAmountTotal(int achieveType, int discountType) {
        double amount = 0;
        Iterator<SaleProductListEntity.RecordsBean> iterator1 = mListData.listIterator();
        while (iterator1.hasNext()) {
            SaleProductListEntity.RecordsBean productsDTO = iterator1.next();
            if(productsDTO.getGiveFlag()!=1) {
                //包含活动限定
                if (productsDTO.getPromotion() != null && productsDTO.getPromotion().isSelect()
                        && productsDTO.getPromotion().getAchieveType() == achieveType
                        && productsDTO.getPromotion().getDiscountType() == discountType) {
                    // Sums the row's SKU quantities; counts of "0" are added too and change
                    // nothing.
                    long count = 0;
                    for (int i = 0; i < productsDTO.getSkuList().size(); i++) {
                        SaleProductListEntity.RecordsBean.SkuListBean skuListBean = productsDTO.getSkuList().get(i);
                        {
                            if (!TextUtils.isEmpty(skuListBean.getCount())) {
                                count = count + Long.parseLong(skuListBean.getCount());
                            }
                        }
                    }
                    //活动与会员折扣叠加
                    if (productsDTO.getPromotion()!=null && productsDTO.getPromotion().getPriceMode() != 0 && productsDTO.getPromotion().getMemberDiscountStacking() == 1 && memberDataBean!=null) {
                        double memberDiscount=DoubleUtil.div(memberDataBean.getMemberDiscount(), 100);
                        if (productsDTO.getPromotion().getPriceMode() == 0) {
                            //阶梯价
                            amount += productsDTO.getRetailPrice() * count  * (memberDiscount);
                        } else if (productsDTO.getPriceType() == 1) {
                            amount += productsDTO.getRetailPrice() * count * productsDTO.getDiscountRate() * (memberDiscount) / 100;
                        } else {
                            amount += (productsDTO.getRetailPrice() * count * (productsDTO.getDiscountRate()) / 100);
                        }
                    } else {
                        // Without stacking, a tiered promotion (priceMode 0) counts the full
                        // retail price. Any other promotion applies only the product rate, for
                        // example 10000 × 3 × 80 / 100 = 24000.
                        if (productsDTO.getPromotion().getPriceMode() == 0) {
                            amount += productsDTO.getRetailPrice() * count;
                        } else {
                            amount += (productsDTO.getRetailPrice() * count * (productsDTO.getDiscountRate()) / 100);
                        }
                    }
                }
            }
        }
        return amount;
    }
}
