/*
 * Binds the view tree of layout_menu_item: an ImageView, a CheckBox and a TextView under a
 * RelativeLayout root, which is also exposed as rlMenuItem. inflate creates the tree and calls
 * bind. bind searches for the three children in order and throws on the first one missing.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemApp;

  /**
   * The field is declared as a CheckBox, so whatever view carries iv_item_select must be a
   * CheckBox, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivItemSelect;

  @NonNull
  public final RelativeLayout rlMenuItem;

  @NonNull
  public final TextView tvItemApp;

  private LayoutMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemApp,
      @NonNull CheckBox ivItemSelect, @NonNull RelativeLayout rlMenuItem,
      @NonNull TextView tvItemApp) {
    this.rootView = rootView;
    this.ivItemApp = ivItemApp;
    this.ivItemSelect = ivItemSelect;
    this.rlMenuItem = rlMenuItem;
    this.tvItemApp = tvItemApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent influence layout params only. Attachment happens afterwards
    // through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so breaking out of the block leaves the failing ID
    // for the error message. If iv_item_app and iv_item_select are found but tv_item_app is not,
    // the message names tv_item_app.
    int id;
    missingId: {
      id = R.id.iv_item_app;
      ImageView ivItemApp = rootView.findViewById(id);
      if (ivItemApp == null) {
        break missingId;
      }

      id = R.id.iv_item_select;
      CheckBox ivItemSelect = rootView.findViewById(id);
      if (ivItemSelect == null) {
        break missingId;
      }

      // rlMenuItem is the root cast to RelativeLayout, not a separate child, so it and getRoot()
      // return the same view.
      RelativeLayout rlMenuItem = (RelativeLayout) rootView;

      id = R.id.tv_item_app;
      TextView tvItemApp = rootView.findViewById(id);
      if (tvItemApp == null) {
        break missingId;
      }

      return new LayoutMenuItemBinding((RelativeLayout) rootView, ivItemApp, ivItemSelect,
          rlMenuItem, tvItemApp);
    }
    // This throws a NullPointerException whose text ends with the resource name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
