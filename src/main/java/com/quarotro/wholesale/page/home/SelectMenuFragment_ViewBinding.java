// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.home;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SelectMenuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind.
   */
  private SelectMenuFragment target;

  /**
   * Binds only the menu list and the title bar, with no click handlers; a missing id or wrong type
   * throws with the field name in the message.
   */
  @UiThread
  public SelectMenuFragment_ViewBinding(SelectMenuFragment target, View source) {
    this.target = target;

    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  /**
   * Only clears the two fields; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMenu = null;
    target.titleBar = null;
  }
}
