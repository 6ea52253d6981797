/*
 * Connects the icon, name, selection box and row container fields of a MenuListAdapter.ItemHolder
 * to views in the inflated menu row, and clears them on unbind. Lookups run once in the
 * constructor; unbind may run once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class MenuListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MenuListAdapter.ItemHolder target;

  public MenuListAdapter$ItemHolder_ViewBinding(MenuListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.iv_item_app = Utils.findRequiredViewAsType(source, R.id.iv_item_app, "field 'iv_item_app'", ImageView.class);
    target.tv_item_app = Utils.findRequiredViewAsType(source, R.id.tv_item_app, "field 'tv_item_app'", TextView.class);
    // The selection view is bound as a CheckBox although its id suggests an image, so the layout
    // must declare it as a CheckBox or this lookup throws.
    target.ivItemSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_select, "field 'ivItemSelect'", CheckBox.class);
    target.rlMenuItem = Utils.findRequiredViewAsType(source, R.id.rl_menu_item, "field 'rlMenuItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MenuListAdapter.ItemHolder target = this.target;
    // Calling unbind again after the fields were cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_app = null;
    target.tv_item_app = null;
    target.ivItemSelect = null;
    target.rlMenuItem = null;
  }
}
