// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.member;

import android.view.View;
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
 * Binds the views of the MemberChangePointActivity layout into the activity's fields and sends
 * clicks on the back icon and on the recharge text to its onClicks method. unbind undoes both
 * steps.
 */
public class MemberChangePointActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind then clears it and uses it to detect a second
   * call.
   */
  private MemberChangePointActivity target;

  private View view7f0801d2;

  private View view7f0805c7;

  @UiThread
  public MemberChangePointActivity_ViewBinding(MemberChangePointActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberChangePointActivity_ViewBinding(final MemberChangePointActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the ID is missing from the layout, Butter Knife throws
    // IllegalStateException, and the quoted text names the field in that message.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Fetched first as a plain View because it serves both the icProdBack field and the click
    // binding. castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    // The debouncing listener drops further clicks until the main thread's next posted pass, so a
    // quick double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.etGivenAmount = Utils.findRequiredViewAsType(source, R.id.et_given_amount, "field 'etGivenAmount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClicks'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view7f0805c7 = view;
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
    MemberChangePointActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.icProdBack = null;
    target.tvTotalPrice = null;
    target.etGivenAmount = null;
    target.tvRecharge = null;

    // The listeners are detached as well, because each anonymous listener holds the activity
    // through target.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0805c7.setOnClickListener(null);
    view7f0805c7 = null;
  }
}
