/*
 * Connects the single product-name text field of a ModifyProdListAdapter.ItemHolder to its view in
 * the row, and clears it on unbind, which may run only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ModifyProdListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ModifyProdListAdapter.ItemHolder target;

  public ModifyProdListAdapter$ItemHolder_ViewBinding(ModifyProdListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Throws, with the quoted field name in the message, if the row has no view with this id or it
    // is not a TextView.
    target.tv_modify_prod_name = Utils.findRequiredViewAsType(source, R.id.tv_modify_prod_name, "field 'tv_modify_prod_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyProdListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_modify_prod_name = null;
  }
}
