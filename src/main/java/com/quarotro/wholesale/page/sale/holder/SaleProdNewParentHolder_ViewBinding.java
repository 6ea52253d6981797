/*
 * Binds the views of a SaleProdNewParentHolder row to its fields and clears them again. The
 * constructor looks up each required view by id in source and casts it to its field's type, and
 * unbind nulls the same six fields and the held target. Because unbind first checks target and
 * then clears it, a second unbind throws IllegalStateException.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SaleProdNewParentHolder_ViewBinding implements Unbinder {
  private SaleProdNewParentHolder target;

  public SaleProdNewParentHolder_ViewBinding(SaleProdNewParentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not found under source or the view is not of the
    // given class, and the quoted field name is what that error reports.
    target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
    target.tv_delete_all = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
    target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xjs, "field 'tv_prd_xj'", EditText.class);
  }

  @Override
  public void unbind() {
    SaleProdNewParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind hit the check above.
    this.target = null;

    target.iv_product_add = null;
    target.tv_product_title = null;
    target.lin_product_item = null;
    target.tv_delete_all = null;
    target.tv_delete_som = null;
    target.tv_prd_xj = null;
  }
}
