// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.home.questions;

import android.view.View;
import android.widget.ImageView;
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

public class MoreQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run.
   */
  private MoreQuestionsActivity target;

  /**
   * The back icon, kept so unbind can remove its listener.
   */
  private View view7f0801d2;

  /**
   * Binds from the window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  @UiThread
  public MoreQuestionsActivity_ViewBinding(MoreQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or mismatched type throws with the field name in the message. Only the back icon
   * takes clicks, and they are handled by onClicks.
   */
  @UiThread
  public MoreQuestionsActivity_ViewBinding(final MoreQuestionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The search field must be a ClearEditText, and binding fails if the layout declares another
    // type under this id.
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Works once: a second call throws. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreQuestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.prodEdit = null;
    target.tvName = null;
    target.recyclerView = null;

    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
  }
}
