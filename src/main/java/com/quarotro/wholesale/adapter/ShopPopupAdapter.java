/*
 * Shows store names in a popup list, drawing the row at the adapter's click location in the theme
 * colour and every other row in the normal text colour.
 */
package com.quarotro.wholesale.adapter;

import androidx.annotation.Nullable;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class ShopPopupAdapter extends BaseQuickAdapter<ShopSearchBean, BaseViewHolder> {
    public ShopPopupAdapter(int layoutResId, @Nullable List<ShopSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSearchBean item,int position) {
      // The colour is set in both branches on every bind, so a recycled row never keeps the
      // highlight from an earlier position.
      if (getClickLocation()==position){
          helper.setTextColorRes(R.id.tv_poup_item,R.color.them_color);
      }else {
          helper.setTextColorRes(R.id.tv_poup_item,R.color.textColor);
      }
        helper.setText(R.id.tv_poup_item, item.getStoreName());
    }
}
