// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.home.questions;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties the views of ProblemSolvingActivity's layout to its fields; instances exist from the
 * constructor until the single unbind call that releases them.
 */
public class ProblemSolvingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private ProblemSolvingActivity target;

  @UiThread
  public ProblemSolvingActivity_ViewBinding(ProblemSolvingActivity target) {
    // Searches the window's decor view, so the activity must have called setContentView first or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemSolvingActivity_ViewBinding(ProblemSolvingActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type; the fields are written directly, so they cannot be private.
    target.icProdBack = Utils.findRequiredViewAsType(source, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemSolvingActivity target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object stays
    // reachable.
    target.icProdBack = null;
    target.tvName = null;
    target.webView = null;
  }
}
