/*
 * Binds one colour/size row of a sale product list and keeps the shared list model in step as the
 * user edits quantity and price. setNormalHolder wires the plus and minus buttons, two
 * TextWatchers and two focus listeners, then fills the row from the item bean. Each edit writes
 * the parsed stock or price and the xiaoji subtotal back into lisProd at
 * [groupPosition][position], recolours the row when the quantity is negative, and calls
 * ItemListener.onInputChange. When hasStaff is set, settings read from a per-user cache decide
 * which replenish marker the row shows and which fields of the item bean are set. The watchers are
 * attached only while their field has focus, or briefly during a button step, so the setText calls
 * made during binding do not write back into the model.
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
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.util.DateUtil;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.InputNumFilter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * ButterKnife binds this ViewHolder's views in the constructor. RecyclerView reuses one instance
 * for different rows, so each call to setNormalHolder replaces the click listeners, watchers and
 * focus listeners left by the previous bind.
 */
public class SaleProdNewChildHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.lin_product_item)
    LinearLayout lin_product_item;
    @BindView(R.id.lin_product_item_sw)
    SwipeMenuLayout lin_product_item_sw;
    @BindView(R.id.tv_product_title)
    TextView tv_product_title;
    @BindView(R.id.tv_prd_xj)
    TextView tv_prd_xj;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_prd_price)
    EditText tv_prd_price;
    @BindView(R.id.tv_prd_num)
    EditText tv_prd_num;
    @BindView(R.id.iv_product_delete)
    ImageView iv_product_delete;
    @BindView(R.id.tv_delete_som)
    TextView tv_delete_som;
    @BindView(R.id.tv_chaotui_day)
    TextView tv_chaotui_day;
    @BindView(R.id.iv_butui_sign)
    ImageView ivBuiTuiSign;
    @BindView(R.id.tv_prod_back_num)
    TextView tv_prod_back_num;



    /**
     * Rebuilt on every bind. It is attached to tv_prd_num only while that field has focus or
     * during one plus/minus step, which makes its onTextChanged the one path that turns quantity
     * text into model stock and replenish markers.
     */
    TextWatcher textWatcherCount;
    /**
     * Rebuilt on every bind and attached to tv_prd_price only while that field has focus. It turns
     * the typed decimal price into the stored value multiplied by 100 and updates the low-price
     * flag.
     */
    TextWatcher textWatcherPrice;

    public SaleProdNewChildHolder(View itemView) {
        super(itemView);
        // This must run before setNormalHolder, because every @BindView field is null until
        // ButterKnife binds it.
        ButterKnife.bind(this, itemView);
    }

    /**
     * lisProd[groupPosition].getToPendSkuAttrs()[position] and itemBean are expected to be the
     * same SKU. Stock, price, xiaoji and exceed count are written through the list, while markers,
     * overdue days and priceLow are written on itemBean directly. The listeners capture
     * groupPosition and position at bind time. An exception thrown during binding is only printed
     * by the outer catch, which leaves the rest of the row unbound.
     */
    public void setNormalHolder(final Context mContext,final boolean hasStaff,final ProductInfoListBean.ToPendSkuAttrsBean itemBean, final List<ProductInfoListBean> lisProd, int groupPosition, int position, final ItemListener itemListener){
      try {
          // The text delete action and the delete icon both hand the same bean to onDeleteSom. The
          // holder removes nothing itself.
          tv_delete_som.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if(itemListener!=null){
                      itemListener.onDeleteSom(itemBean);
                  }
              }
          });
          iv_product_delete.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if(itemListener!=null){
                      itemListener.onDeleteSom(itemBean);
                  }
              }
          });
          iv_reduce.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // An empty stock makes the button do nothing. Stock is not clamped at zero: one
                  // press from 0 stores "-1", and the num<0 check below then colours the row red.
                  if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                      long m = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                      m-=1;

                      lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(""+m);

                      // The count watcher is attached just around this setText so that the new
                      // text runs through onTextChanged, which re-parses it into stock and
                      // re-evaluates the exceed count and markers. clearFocus can also fire the
                      // focus listener, which removes the watcher again.
                      tv_prd_num.addTextChangedListener(textWatcherCount);
                      tv_prd_num.setText(""+m);
                      tv_prd_num.clearFocus();

                      // The watcher's onTextChanged has already called onInputChange during the
                      // setText above, so the listener is notified twice for each press.
                      if(itemListener!=null){
                          itemListener.onInputChange();
                      }

                      long num = 0;
                      long priceF = 0;
                      if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                          num = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                      }
                      if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())){
                          priceF = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                      }
                      // The subtotal is price times quantity in the stored unit, truncated to
                      // long. For example, stored price 1250 with stock 3 gives 3750, which
                      // formatAmountFen2Yuan turns into the displayed text. Here the price is
                      // parsed with Long.parseLong.
                      long xiaoji =(long) DoubleUtil.mul(priceF,num);

                      // A negative quantity colours the subtotal, price and quantity red_rext. Any
                      // other value resets them to tab_unselect, so a recycled row does not keep
                      // the colour of the item it showed before.
                      if(num<0){
                          tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                          tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                          tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                      }else{
                          tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                          tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                          tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                      }
                      lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(xiaoji+"");
                      tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji+""));

                      // Detaching the watcher here keeps later programmatic text changes from
                      // writing into the model while the field is not focused.
                      tv_prd_num.removeTextChangedListener(textWatcherCount);

                  }
              }
          });
          iv_add.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // This mirrors the minus handler with +1. Going from -1 to 0 restores the normal
                  // colours.
                  if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                      long m = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                      m+=1;
                      lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(""+m);

                      tv_prd_num.addTextChangedListener(textWatcherCount);
                      tv_prd_num.setText(""+m);
                      tv_prd_num.clearFocus();
                      if(itemListener!=null){
                          itemListener.onInputChange();
                      }

                      long num = 0;
                      long priceF = 0;
                      if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                          num = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                      }
                      if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())){
                          priceF = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                      }
                      long xiaoji =(long) DoubleUtil.mul(priceF,num);

                      if(num<0){
                          tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                          tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                          tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                      }else{
                          tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                          tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                          tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                      }
                      lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(xiaoji+"");
                      tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji+""));

                      tv_prd_num.removeTextChangedListener(textWatcherCount);

                  }

              }
          });

          textWatcherCount = new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                  // A lone "-", "." or "+" is an unfinished keystroke, so empty stock is stored
                  // instead of parsing it. Empty stock is read as 0 further down. Any other text
                  // goes to Long.parseLong, so "-3" stores "-3".
                  if(s.length()>0){
                      if(!s.toString().equals("-")&&!s.toString().equals(".")&&!s.toString().equals("+")){
                          long numm = Long.parseLong(s.toString().trim());
                          lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(""+numm);
                      }else{
                          lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock("");
                      }
                  }else{
                      lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock("");
                  }
                  // This fires after every change to the quantity text, including the ones the
                  // plus and minus buttons cause.
                  if(itemListener!=null){
                      itemListener.onInputChange();
                  }

                  long num = 0;
                  long priceF = 0;
                  if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                      num = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                  }
                  if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())){
                      priceF = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                  }
                  long xiaoji =(long) DoubleUtil.mul(priceF,num);

                  // Only with hasStaff does the row compute the exceed count and replenish
                  // markers. Otherwise every marker is reset and the exceed label is cleared.
                  if(hasStaff){
                      long xinzeng;
                      // xinzeng is the row's back count plus the typed quantity. The excess is
                      // recorded only when both xinzeng and the quantity are negative. For
                      // example, back count 2 with quantity -5 gives -3, so the label shows 3 and
                      // ReturnsExceedCount becomes "3". In every other case it becomes "0".
                      xinzeng = Long.parseLong(itemBean.getBackCount())+num;
                      if(xinzeng<0&&num<0){
                          tv_prod_back_num.setText("(多退"+(Math.abs(xinzeng))+")");
                          lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setReturnsExceedCount(""+(Math.abs(xinzeng)));
                      }else{
                          tv_prod_back_num.setText("");
                          lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setReturnsExceedCount("0");
                      }

                      // The "0" defaults leave the markers off when the cache holds no settings.
                      // Any exception while reading settings is printed, and the values read
                      // before it are kept.
                      String replenishmentSign = "0";
                      String replenishmentReturnSign = "0";
                      String deadlineReturn = "0";
                      try{
                          SettingEntity cacheO = (SettingEntity) CacheManagerSetting.getCache(mContext,CacheManagerSetting.buildKeyByUser(mContext,"yidiantongSetting"));
                          if(cacheO!=null){
                              SettingEntity.ReplenishmentSignBean replenishment_sign =  cacheO.getReplenishment_sign();
                              SettingEntity.ReplenishmentReturnsSignBean replenishment_returns_sign = cacheO.getReplenishment_returns_sign();
                              SettingEntity.DeadlineReturnsBean deadline_returns = cacheO.getDeadline_returns();
                              if(replenishment_sign!=null){
                                  replenishmentSign = replenishment_sign.getValue();
                              }
                              replenishmentReturnSign =replenishment_returns_sign.getValue();
                              deadlineReturn = deadline_returns.getValue();
                          }
                      }catch (Exception e){
                          e.printStackTrace();
                      }
                      try{
                          // The first match picks the marker. A positive quantity with
                          // ReplenishCount of at least 1 and replenishment sign "1" gives type
                          // "1". A negative quantity with ReplenishCount of at least 2 and return
                          // sign "1" gives type "2". Otherwise the type is "0" and both markers
                          // are hidden. Every branch clears OverdueDays.
                          if(num>0&&Long.parseLong(itemBean.getReplenishCount())>=1&&replenishmentSign.equals("1")){
                              //添加补推标志
                              tv_chaotui_day.setVisibility(View.GONE);
                              ivBuiTuiSign.setVisibility(View.VISIBLE);
                              itemBean.setOverdueDays(null);
                              itemBean.setReplenishType("1");
                              ivBuiTuiSign.setImageResource(R.mipmap.ic_bu_sale);
                          }else if (num<0&&Long.parseLong(itemBean.getReplenishCount())>=2&&(replenishmentReturnSign.equals("1"))){
                              ivBuiTuiSign.setVisibility(View.VISIBLE);
                              tv_chaotui_day.setVisibility(View.GONE);
                              itemBean.setOverdueDays(null);
                              itemBean.setReplenishType("2");
                              ivBuiTuiSign.setImageResource(R.mipmap.ic_butui_sale);
                              //补推
                          }else{
                              itemBean.setOverdueDays(null);
                              itemBean.setReplenishType("0");
                              tv_chaotui_day.setVisibility(View.GONE);
                              ivBuiTuiSign.setVisibility(View.GONE);
                          }

                          // This runs after the marker choice and can override it. For a negative
                          // quantity with a positive deadline and a last replenish time, day is
                          // betweenDays(last) minus the deadline. For example, 10 days and
                          // deadline 7 give 3, which sets type "3", OverdueDays "3" and the day
                          // text. If day is not positive, only OverdueDays and the day text are
                          // cleared, and the earlier marker stays.
                          if(num<0&& Long.parseLong(deadlineReturn)>0&&!TextUtils.isEmpty(itemBean.getLastReplenishTime())){
                              long lastTime =DateUtil.betweenDays(itemBean.getLastReplenishTime());
                              long day = lastTime- Long.parseLong(deadlineReturn);
                              if(day>0){
                                  ivBuiTuiSign.setVisibility(View.VISIBLE);
                                  tv_chaotui_day.setVisibility(View.VISIBLE);
                                  itemBean.setOverdueDays(""+day);
                                  itemBean.setReplenishType("3");
                                  tv_chaotui_day.setText("超退"+day+"天");
                                  ivBuiTuiSign.setImageResource(R.mipmap.ic_chaotui);
                              }else{
                                  itemBean.setOverdueDays(null);
                                  tv_chaotui_day.setVisibility(View.GONE);
                              }
                          }

                      }catch (NumberFormatException ee){
                          // A non-numeric ReplenishCount or deadline stops the marker update
                          // partway through, leaving whatever visibility and type were already
                          // set.
                          ee.printStackTrace();
                      }
                  }else{
                      // This branch does not touch ReturnsExceedCount. It keeps whatever value an
                      // earlier bind or edit stored.
                      itemBean.setOverdueDays(null);
                      itemBean.setReplenishType("0");
                      tv_chaotui_day.setVisibility(View.GONE);
                      ivBuiTuiSign.setVisibility(View.GONE);

                      tv_prod_back_num.setText("");

                  }

                  if(num<0){
                      tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                      tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                      tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                  }else{
                      tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                      tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                      tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                  }
                  lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(xiaoji+"");
                  tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji+""));
              }

              @Override
              public void afterTextChanged(Editable s) {

              }
          };
          // setFilters replaces every earlier filter on the price field with a single
          // InputNumFilter(2) on each bind.
          tv_prd_price.setFilters(new InputFilter[]{new InputNumFilter(2)});
          textWatcherPrice = new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                  if(s.length()>0){
                      if(!s.toString().equals("-")&&!s.toString().equals(".")&&!s.toString().equals("+")){
                          // The typed price is scaled by 100 through DoubleUtil.mul and truncated
                          // to long. For example, "12.5" is stored as "1250".
                          double prig = Double.parseDouble(s.toString().trim());
                          long priccF = (long) DoubleUtil.mul(prig,100.0);
                          lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setPrice(priccF+"");

                          long recentPrice =-1;
                          // recentPrice stays -1 unless hasStaff is set and the product has a
                          // recent price. With -1, the recent-price comparison below holds only
                          // for a negative price.
                          if(hasStaff&&(!TextUtils.isEmpty(lisProd.get(groupPosition).getRecentPrice()))){
                              recentPrice = Long.parseLong(lisProd.get(groupPosition).getRecentPrice());
                          }


                          //自己查看设置是否需要预警
                          double limitPrice = 0;
                          // lowLimiet comes from the cached lowest_sales_price setting. A missing
                          // setting or a failed parse leaves it at 0.
                          double lowLimiet = 0;
                          try{
                              SettingEntity cacheO = (SettingEntity) CacheManagerSetting.getCache(mContext,CacheManagerSetting.buildKeyByUser(mContext,"yidiantongSetting"));
                              if(cacheO!=null){
                                  SettingEntity.LowestSalesPriceBean lowestSalesPriceBean = cacheO.getLowest_sales_price();
                                  if(lowestSalesPriceBean!=null){
                                      lowLimiet = Double.parseDouble(lowestSalesPriceBean.getValue());
                                  }
                              }

                          }catch (Exception e){
                              e.printStackTrace();
                              lowLimiet = 0;
                          }
                          // A lowLimiet of 0 leaves limitPrice at 0, so no floor applies. A value
                          // of 1 or more is an absolute price scaled by 100, so 5 becomes 500. A
                          // value below 1 is a ratio applied to the product's price for its
                          // default type: "1" wholesale, "2" retail, "3" merchant, "4" recent.
                          // That price is multiplied as parsed, with no scaling, so ratio 0.8 on
                          // 1000 gives 800. Any other type leaves the floor at 0.
                          if(lowLimiet!=0){
                              if(lowLimiet>=1){
                                  //大于等于1
                                  limitPrice =  (lowLimiet*100);
                              }else{

                                  //按照价格计算最低售价
                                  String priceType = lisProd.get(groupPosition).getDefaultPriceType();
                                  switch (priceType){
                                      case "1":
                                          double price1 = Double.parseDouble(lisProd.get(groupPosition).getWholesalePrice());
                                          limitPrice = price1*lowLimiet;
                                          break;
                                      case "2":
                                          double price2 = Double.parseDouble(lisProd.get(groupPosition).getRetailPrice());
                                          limitPrice = price2*lowLimiet;
                                          break;
                                      case "3":
                                          double price3 = Double.parseDouble(lisProd.get(groupPosition).getMerchantPrice());
                                          limitPrice = price3*lowLimiet;
                                          break;
                                      case "4":
                                          double price4 = Double.parseDouble(lisProd.get(groupPosition).getRecentPrice());
                                          limitPrice = price4*lowLimiet;
                                          break;
                                  }

                              }
                          }
                          // The price is flagged low when it is below the floor, or when the
                          // default type is "4" and it is below the recent price. Only the flag on
                          // itemBean is set here. This watcher does no colouring for it.
                          if(priccF<limitPrice||( (lisProd.get(groupPosition).getDefaultPriceType().equals("4")&&priccF< recentPrice))){
                              itemBean.setPriceLow(true);
                              //红字提醒
                          }else{
                              itemBean.setPriceLow(false);
                          }



                      }else{
                          // A bare sign or point clears both the stored price and the low flag,
                          // and the subtotal below then uses price 0.
                          itemBean.setPriceLow(false);
                          lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setPrice("");
                      }
                  }else{
                      itemBean.setPriceLow(false);
                      lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setPrice("");
                  }
                  if(itemListener!=null){
                      itemListener.onInputChange();
                  }

                  long num = 0;
                  long priceF =0;
                  if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                      num = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                  }
                  if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())){
                      // Here the stored price goes through Double.parseDouble and a cast to long,
                      // while the button handlers use Long.parseLong on the same field.
                      priceF = (long)Double.parseDouble(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                  }
                  long xiaoji = (long) DoubleUtil.mul(priceF,num);

                  if(hasStaff){
                      long xinzeng;
                      xinzeng = Long.parseLong(itemBean.getBackCount())+num;
                      // Unlike the quantity path, this records an excess for any negative xinzeng,
                      // whatever the sign of the quantity. For example, back count -4 with
                      // quantity 1 gives 3. This path leaves the replenish markers untouched.
                      if(xinzeng<0){
                          tv_prod_back_num.setText("(多退"+(Math.abs(xinzeng))+")");
                          lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setReturnsExceedCount(""+(Math.abs(xinzeng)));
                      }else{
                          tv_prod_back_num.setText("");
                          lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setReturnsExceedCount("0");
                      }
                  }else{
                      tv_prod_back_num.setText("");
                  }
                  if(num<0){
                      tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                      tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                      tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                  }else{
                      tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                      tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                      tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                  }
                  lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(xiaoji+"");
                  tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji+""));
              }

              @Override
              public void afterTextChanged(Editable s) {

              }
          };

          // Tying the watchers to focus means only the user's typing reaches the model. The
          // setText calls made later in this bind run while the watchers are detached, as long as
          // the fields are not focused.
          tv_prd_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                  if(hasFocus){
                      tv_prd_num.addTextChangedListener(textWatcherCount);
                  }else{
                      tv_prd_num.removeTextChangedListener(textWatcherCount);
                  }
              }
          });
          tv_prd_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                  if(hasFocus){
                      tv_prd_price.addTextChangedListener(textWatcherPrice);
                  }else{
                      tv_prd_price.removeTextChangedListener(textWatcherPrice);
                  }
              }
          });
          // The title is colour and size joined by a comma. A missing name becomes an empty part,
          // and the comma is still shown.
          tv_product_title.setText((TextUtils.isEmpty(itemBean.getColourName()) ? "" : itemBean.getColourName()) + ","
                  + (TextUtils.isEmpty(itemBean.getSizeName()) ? "" : itemBean.getSizeName()));
          // Binding expects stock and price as integer strings; an empty stock is read as 0. A null
          // price or non-numeric value throws here, and the outer catch then skips the rest of the
          // binding, so subtotal, price text and colours stay as they were.
          tv_prd_num.setText(itemBean.getStock() == null ? "" : itemBean.getStock());
          // shuliang is the stored stock, read as 0 when empty. walueM is the bound subtotal. Both
          // feed the same exceed, marker and colour rules the count watcher applies, here using
          // stored values instead of typed text.
          long shuliang =0;
          long walueM=0;
          if(!TextUtils.isEmpty(itemBean.getStock())){
              shuliang = Long.parseLong(itemBean.getStock());
          }
          walueM =(long) DoubleUtil.mul(shuliang,Long.parseLong(itemBean.getPrice()));
          if(!hasStaff){
              itemBean.setOverdueDays(null);
              itemBean.setReplenishType("0");
              tv_chaotui_day.setVisibility(View.GONE);
              ivBuiTuiSign.setVisibility(View.GONE);

              tv_prod_back_num.setText("");
          }else{
              long xinzeng;
              xinzeng = Long.parseLong(itemBean.getBackCount())+shuliang;
              // As in the count watcher, the excess is recorded only when both the sum and the
              // stock are negative. Otherwise ReturnsExceedCount is reset to "0".
              if(xinzeng<0&&shuliang<0){
                  tv_prod_back_num.setText("(多退"+(Math.abs(xinzeng))+")");
                  lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setReturnsExceedCount(""+(Math.abs(xinzeng)));

              }else{
                  tv_prod_back_num.setText("");
                  lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setReturnsExceedCount("0");
              }

              String replenishmentSign = "0";
              String replenishmentReturnSign = "0";
              String deadlineReturn = "0";
              try{
                  SettingEntity cacheO = (SettingEntity) CacheManagerSetting.getCache(mContext,CacheManagerSetting.buildKeyByUser(mContext,"yidiantongSetting"));
                  if(cacheO!=null){
                      SettingEntity.ReplenishmentSignBean replenishment_sign =  cacheO.getReplenishment_sign();
                      SettingEntity.ReplenishmentReturnsSignBean replenishment_returns_sign = cacheO.getReplenishment_returns_sign();
                      SettingEntity.DeadlineReturnsBean deadline_returns = cacheO.getDeadline_returns();
                      if(replenishment_sign!=null){
                          replenishmentSign = replenishment_sign.getValue();
                      }
                      replenishmentReturnSign =replenishment_returns_sign.getValue();
                      deadlineReturn = deadline_returns.getValue();
                  }



              }catch (Exception e){
                  e.printStackTrace();
              }
              try{
                  // This applies the same ordered marker choice and overdue override as the count
                  // watcher, so a freshly bound row shows what typing the same stock would show.
                  if(shuliang>0&&Long.parseLong(itemBean.getReplenishCount())>=1&&replenishmentSign.equals("1")){
                      ivBuiTuiSign.setVisibility(View.VISIBLE);
                      tv_chaotui_day.setVisibility(View.GONE);
                      itemBean.setOverdueDays(null);
                      itemBean.setReplenishType("1");
                      ivBuiTuiSign.setImageResource(R.mipmap.ic_bu_sale);
                  }else if (shuliang<0&&Long.parseLong(itemBean.getReplenishCount())>=2&&(replenishmentReturnSign.equals("1"))){
                      ivBuiTuiSign.setVisibility(View.VISIBLE);
                      tv_chaotui_day.setVisibility(View.GONE);
                      itemBean.setOverdueDays(null);
                      itemBean.setReplenishType("2");
                      ivBuiTuiSign.setImageResource(R.mipmap.ic_butui_sale);
                      //补推
                  }else{
                      itemBean.setOverdueDays(null);
                      itemBean.setReplenishType("0");
                      tv_chaotui_day.setVisibility(View.GONE);
                      ivBuiTuiSign.setVisibility(View.GONE);
                  }

                  if(shuliang<0&& Long.parseLong(deadlineReturn)>0&&!TextUtils.isEmpty(itemBean.getLastReplenishTime())){
                      long lastTime =DateUtil.betweenDays(itemBean.getLastReplenishTime());
                      long day = lastTime- Long.parseLong(deadlineReturn);
                      if(day>0){
                          ivBuiTuiSign.setVisibility(View.VISIBLE);
                          tv_chaotui_day.setVisibility(View.VISIBLE);
                          tv_chaotui_day.setText("超退"+day+"天");
                          itemBean.setOverdueDays(""+day);
                          itemBean.setReplenishType("3");
                          ivBuiTuiSign.setImageResource(R.mipmap.ic_chaotui);

                      }else{
                          itemBean.setOverdueDays(null);
                          tv_chaotui_day.setVisibility(View.GONE);
                      }
                  }

              }catch (NumberFormatException ee){
                  ee.printStackTrace();
              }
          }
          tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(walueM+""));
          // The stored price, scaled by 100, is shown through formatAmountFen2Yuan. An unfocused
          // field has no price watcher attached, so this text is not parsed back into the model.
          tv_prd_price.setText(itemBean.getPrice() ==null?"":StringUtil.formatAmountFen2Yuan(itemBean.getPrice()));

          // Colour is decided from the stored stock alone. A low-price flag on the bean does not
          // change it here.
          if(shuliang<0){
              tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
              tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
              tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
          }else{
              tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
              tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
              tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
          }
      }catch (Exception e){
          e.printStackTrace();
      }

    }

    /**
     * These are the owner's callbacks. onDeleteSom receives the row's bean from either delete
     * view, and onInputChange fires after each stock or price write into lisProd.
     */
    public interface ItemListener{
        void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean item);
        void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean itemBean);
        void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean itemBean);
        void onInputChange();
    }
}
