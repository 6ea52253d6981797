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
 * Binds the attribute input, the attribute list and the add and confirm views of the dialog,
 * wiring both views to one onClicks; unbind nulls the four fields and detaches both listeners.
 */
public class ModifyProductAttrsDialog_ViewBinding implements Unbinder {
  private ModifyProductAttrsDialog target;

  private View view7f08044b;

  private View view7f080496;

  @UiThread
  public ModifyProductAttrsDialog_ViewBinding(final ModifyProductAttrsDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from the dialog's layout, so layout ids and field names must change together.
    target.etAddAttr = Utils.findRequiredViewAsType(source, R.id.et_add_attr, "field 'etAddAttr'", ClearEditText.class);
    target.attrsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attrs_recycler_view, "field 'attrsRecyclerView'", RecyclerView.class);
    // The add view is found once as a plain view, cast to TextView for the field and kept for
    // unbind; onClicks tells it from confirm by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_add_attr, "field 'tvAddAttr' and method 'onClicks'");
    target.tvAddAttr = Utils.castView(view, R.id.tv_add_attr, "field 'tvAddAttr'", TextView.class);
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
    // Debouncing drops a second tap that arrives before the main thread has moved past the first,
    // so confirm is not handled twice from one double tap.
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
    ModifyProductAttrsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above instead of calling into the nulled
    // view fields.
    this.target = null;

    target.etAddAttr = null;
    target.attrsRecyclerView = null;
    target.tvAddAttr = null;
    target.tvConfirm = null;

    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
    view7f080496.setOnClickListener(null);
    view7f080496 = null;
  }
}
