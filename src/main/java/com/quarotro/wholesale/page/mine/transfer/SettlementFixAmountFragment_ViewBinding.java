// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.mine.transfer;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.RegionNumberLitEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the fragment's title bar and fixed-amount input from the given view, which must contain
 * both ids; unbind clears them again.
 */
public class SettlementFixAmountFragment_ViewBinding implements Unbinder {
  private SettlementFixAmountFragment target;

  @UiThread
  public SettlementFixAmountFragment_ViewBinding(SettlementFixAmountFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The cast class must match the widget the layout uses for this id, here
    // RegionNumberLitEditText, or binding throws.
    target.edtSettlementFixedAmount = Utils.findRequiredViewAsType(source, R.id.edt_settlement_fixed_amount, "field 'edtSettlementFixedAmount'", RegionNumberLitEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementFixAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's hold on the view tree, so the views can be
    // collected while the fragment object stays alive.
    target.titleBar = null;
    target.edtSettlementFixedAmount = null;
  }
}
