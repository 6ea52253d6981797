// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.member;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills eleven view fields of MemberOrderDetailsActivity from its layout and sends clicks on the
 * back icon and the print text to onClicks. unbind clears them again.
 */
public class MemberOrderDetailsActivity_ViewBinding implements Unbinder {
  private MemberOrderDetailsActivity target;

  /**
   * These two fields keep the clickable views, so unbind can remove their listeners after the
   * activity's own fields are gone.
   */
  private View view7f0801d2;

  private View view7f080593;

  @UiThread
  public MemberOrderDetailsActivity_ViewBinding(MemberOrderDetailsActivity target) {
    // Uses the decor view as the search root, which covers the whole content view the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberOrderDetailsActivity_ViewBinding(final MemberOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing ID throws IllegalStateException naming the field,
    // and a view of the wrong type fails in castView.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    // Both clickable views share the single onClicks handler, so onClicks must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvClerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tvClerk'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Only bound here: nothing in this class sets an adapter or layout manager on the list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvFormula = Utils.findRequiredViewAsType(source, R.id.tv_formula, "field 'tvFormula'", TextView.class);
    target.tvAccoutLable = Utils.findRequiredViewAsType(source, R.id.tv_accout_lable, "field 'tvAccoutLable'", TextView.class);
    target.titleLable = Utils.findRequiredViewAsType(source, R.id.title_lable, "field 'titleLable'", TextView.class);
    // tvPrint is both a field and a click source, so it follows the same find, cast, store, listen
    // steps as the back icon.
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onClicks'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    view7f080593 = view;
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
    MemberOrderDetailsActivity target = this.target;
    // target is nulled right after this check, before the fields are cleared, so a repeated call
    // stops here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are set to null, so the activity no longer refers to its views after
    // unbinding.
    target.icProdBack = null;
    target.tvClerk = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvName = null;
    target.recyclerView = null;
    target.tvMember = null;
    target.tvFormula = null;
    target.tvAccoutLable = null;
    target.titleLable = null;
    target.tvPrint = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds through target.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f080593.setOnClickListener(null);
    view7f080593 = null;
  }
}
