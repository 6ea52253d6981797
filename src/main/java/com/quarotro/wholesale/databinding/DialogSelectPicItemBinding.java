/*
 * Binds the dialog_select_pic_item layout, a RelativeLayout holding two ImageViews, to an object
 * exposing them. inflate builds the tree and bind checks both IDs, returning an instance or
 * throwing on the first one that is absent.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogSelectPicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icProdDefault;

  @NonNull
  public final ImageView ivDel;

  private DialogSelectPicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icProdDefault, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.icProdDefault = icProdDefault;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this item's RelativeLayout even when a parent
    // is supplied; with attachToParent false the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_select_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // ic_prod_default is checked before iv_del, so if both are absent only ic_prod_default is
    // named in the exception.
    missingId: {
      id = R.id.ic_prod_default;
      ImageView icProdDefault = rootView.findViewById(id);
      if (icProdDefault == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogSelectPicItemBinding((RelativeLayout) rootView, icProdDefault, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
