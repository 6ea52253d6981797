/*
 * Fills the three view fields of a TsfyListAdapter.ItemHolder from its row layout, and sets them
 * back to null when unbind is called.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class TsfyListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TsfyListAdapter.ItemHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, and the
   * quoted field name is used in that error.
   */
  public TsfyListAdapter$ItemHolder_ViewBinding(TsfyListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_tsfy_name = Utils.findRequiredViewAsType(source, R.id.tv_tsfy_name, "field 'tv_tsfy_name'", TextView.class);
    target.et_tcfy = Utils.findRequiredViewAsType(source, R.id.et_tcfy, "field 'et_tcfy'", EditText.class);
    target.lin_tsfy_item = Utils.findRequiredViewAsType(source, R.id.lin_tsfy_item, "field 'lin_tsfy_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TsfyListAdapter.ItemHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tsfy_name = null;
    target.et_tcfy = null;
    target.lin_tsfy_item = null;
  }
}
