// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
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
 * Binds ChangePasswordActivity's back icon, name text, three ClearEditText inputs and complete
 * button. Clicks on the back icon and complete button go to onClicks.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept together with the next field so unbind can clear the listeners on the back icon and the
   * complete button.
   */
  private View view7f080228;

  private View view7f08006a;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if iv_back is missing from the layout, binding throws
    // IllegalStateException naming ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The three password inputs are cast to ClearEditText, so a plain EditText under these IDs
    // would make castView throw.
    target.etOriginalPassword = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'etOriginalPassword'", ClearEditText.class);
    target.etStrPassword = Utils.findRequiredViewAsType(source, R.id.et_str_password, "field 'etStrPassword'", ClearEditText.class);
    target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", ClearEditText.class);
    // btComplete is cast to Button, so the layout view under bt_complete must be a Button or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onClicks'");
    target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
    view7f08006a = view;
    // Debouncing means a rapid double tap on complete reaches onClicks once.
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
    ChangePasswordActivity target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled, so the activity holds no views after unbinding.
    target.ivBack = null;
    target.tvName = null;
    target.etOriginalPassword = null;
    target.etStrPassword = null;
    target.etConfirmNewPassword = null;
    target.btComplete = null;

    // The two listeners are removed because each holds the activity through target.
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
  }
}
