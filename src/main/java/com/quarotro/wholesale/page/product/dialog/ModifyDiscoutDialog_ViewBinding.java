// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the discount input and sends clicks on the complete view to onClicks; unbind clears the
 * field and detaches the listener.
 */
public class ModifyDiscoutDialog_ViewBinding implements Unbinder {
  private ModifyDiscoutDialog target;

  private View view7f080494;

  @UiThread
  public ModifyDiscoutDialog_ViewBinding(final ModifyDiscoutDialog target, View source) {
    this.target = target;

    View view;
    // Throws with this field text in its message when the layout lacks et_prod_dis or that view is
    // not a ClearEditText.
    target.et_prod_dis = Utils.findRequiredViewAsType(source, R.id.et_prod_dis, "field 'et_prod_dis'", ClearEditText.class);
    // The complete view has no field on the dialog, so it is kept only in view7f080494, for unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClicks'");
    view7f080494 = view;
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
    ModifyDiscoutDialog target = this.target;
    // A second unbind throws here, before it could call setOnClickListener on the already nulled
    // view7f080494.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_prod_dis = null;

    view7f080494.setOnClickListener(null);
    view7f080494 = null;
  }
}
