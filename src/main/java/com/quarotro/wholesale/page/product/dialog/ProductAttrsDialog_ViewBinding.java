// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the same ids as the modify-attributes dialog (list, input, add, confirm), finding the list
 * before the input, and routes both add and confirm clicks to onClicks.
 */
public class ProductAttrsDialog_ViewBinding implements Unbinder {
  private ProductAttrsDialog target;

  private View view7f08044b;

  private View view7f080496;

  @UiThread
  public ProductAttrsDialog_ViewBinding(final ProductAttrsDialog target, View source) {
    this.target = target;

    View view;
    // Throws when attrs_recycler_view is absent or is not a RecyclerView; the dialog's layout must
    // hold all four ids.
    target.attrsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attrs_recycler_view, "field 'attrsRecyclerView'", RecyclerView.class);
    target.etAddAttr = Utils.findRequiredViewAsType(source, R.id.et_add_attr, "field 'etAddAttr'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_attr, "field 'tvAddAttr' and method 'onClicks'");
    target.tvAddAttr = Utils.castView(view, R.id.tv_add_attr, "field 'tvAddAttr'", TextView.class);
    // Kept so unbind can remove this listener even after the target's tvAddAttr field has been
    // nulled.
    view7f08044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f080496 = view;
    // Both listeners call the same onClicks, which must branch on the id of the clicked view;
    // debouncing stops a double tap from firing it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAttrsDialog target = this.target;
    // A repeated unbind throws here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attrsRecyclerView = null;
    target.etAddAttr = null;
    target.tvAddAttr = null;
    target.tvConfirm = null;

    // Removing the listeners breaks the views' link back to the dialog once it is unbound.
    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
    view7f080496.setOnClickListener(null);
    view7f080496 = null;
  }
}
