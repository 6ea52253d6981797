/*
 * Connects PermissionsDetailsActivity to its layout. The constructor looks up each required view
 * in the source view, assigns it to the matching activity field and routes back-button clicks to
 * onClicks. unbind clears those fields and the click listener.
 */
package com.quarotro.wholesale.page.staff;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class PermissionsDetailsActivity_ViewBinding implements Unbinder {
  private PermissionsDetailsActivity target;

  private View icProdBackView;

  public PermissionsDetailsActivity_ViewBinding(PermissionsDetailsActivity target) {
    // With no source view given, lookups run against the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsDetailsActivity_ViewBinding(final PermissionsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    // The back button is also kept here so unbind can detach its listener after the activity field
    // is cleared.
    icProdBackView = view;
    // Clicks go through the debouncing listener, which limits how quickly repeated clicks reach
    // onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAuthorityName = Utils.findRequiredViewAsType(source, R.id.tv_authority_name, "field 'tvAuthorityName'", TextView.class);
    target.cbAuthoritySwitch = Utils.findRequiredViewAsType(source, R.id.cb_authority_switch, "field 'cbAuthoritySwitch'", CheckBox.class);
    target.rlAuthority = Utils.findRequiredViewAsType(source, R.id.rl_authority, "field 'rlAuthority'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PermissionsDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvName = null;
    target.recyclerView = null;
    target.tvAuthorityName = null;
    target.cbAuthoritySwitch = null;
    target.rlAuthority = null;

    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
  }
}
