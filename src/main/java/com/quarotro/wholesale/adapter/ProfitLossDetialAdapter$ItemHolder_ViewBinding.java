/*
 * Fills the seven view fields of ProfitLossDetialAdapter.ItemHolder (an image, five text views and
 * a layout) from a row view and clears them on unbind, acting as ButterKnife's Unbinder for that
 * holder. The holder's ButterKnife.bind call runs the constructor once for each inflated row.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProfitLossDetialAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProfitLossDetialAdapter.ItemHolder target;

  /**
   * Each lookup throws if its id is missing from source or names a view of another class, so
   * layout_profit_loss_detial_item must hold all seven views.
   */
  @UiThread
  public ProfitLossDetialAdapter$ItemHolder_ViewBinding(ProfitLossDetialAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivProductPicture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'ivProductPicture'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvProductSizeColor = Utils.findRequiredViewAsType(source, R.id.tv_product_size_color, "field 'tvProductSizeColor'", TextView.class);
    target.tvPdBefore = Utils.findRequiredViewAsType(source, R.id.tv_pd_before, "field 'tvPdBefore'", TextView.class);
    target.tvPdAfter = Utils.findRequiredViewAsType(source, R.id.tv_pd_after, "field 'tvPdAfter'", TextView.class);
    target.tvPdYk = Utils.findRequiredViewAsType(source, R.id.tv_pd_yk, "field 'tvPdYk'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitLossDetialAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductPicture = null;
    target.tvProduct = null;
    target.tvProductSizeColor = null;
    target.tvPdBefore = null;
    target.tvPdAfter = null;
    target.tvPdYk = null;
    target.linProductItem = null;
  }
}
