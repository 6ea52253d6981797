/*
 * Connects ChoiceProductActivity's annotated fields to views found by id under a root view, and
 * routes clicks on tv_center to onClicks through ButterKnife's debouncing listener. The
 * one-argument constructor uses the activity window's decor view as that root. unbind nulls the
 * fields and the listener and may run only once.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ChoiceProductActivity_ViewBinding implements Unbinder {
  private ChoiceProductActivity target;

  private View tvCenterView;

  public ChoiceProductActivity_ViewBinding(ChoiceProductActivity target) {
    // The activity's content view must already be set, since each required lookup fails when its
    // id is not found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceProductActivity_ViewBinding(final ChoiceProductActivity target, View source) {
    this.target = target;

    View view;
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onClicks'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Kept so unbind can remove the click listener from this view after target.tvCenter has been
    // nulled.
    tvCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChoiceProductActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prodEdit = null;
    target.tvCenter = null;
    target.productList = null;
    target.notAnyRecord = null;

    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
  }
}
