// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.staff;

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

/**
 * Binds the recycler and title bar fields of a SettingPermissionsNewActivity and clears them in
 * unbind; no click handlers are attached.
 */
public class SettingPermissionsNewActivity_ViewBinding implements Unbinder {
  private SettingPermissionsNewActivity target;

  @UiThread
  public SettingPermissionsNewActivity_ViewBinding(SettingPermissionsNewActivity target) {
    // Searches from the window's decor view, so this constructor only finds the views once the
    // activity's content view has been set; earlier, the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPermissionsNewActivity_ViewBinding(SettingPermissionsNewActivity target,
      View source) {
    this.target = target;

    target.rvJurisdiction = Utils.findRequiredViewAsType(source, R.id.rv_jurisdiction, "field 'rvJurisdiction'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPermissionsNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw instead of running twice.
    this.target = null;

    target.rvJurisdiction = null;
    target.titleBar = null;
  }
}
