/*
 * Binds the item_son_jurisdiction layout, a RelativeLayout root with one ImageView and one
 * TextView. inflate builds the tree and hands the root to bind. bind finds the two children in
 * order and throws on the first missing one, so the private constructor only gets non-null views.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemSonJurisdictionBinding implements ViewBinding {
  /**
   * Private root read through getRoot. bind casts the supplied view to RelativeLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPermissionSelection;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ItemSonJurisdictionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPermissionSelection, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPermissionSelection = ivPermissionSelection;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonJurisdictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonJurisdictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params. addView
    // then attaches when requested, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_son_jurisdiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonJurisdictionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ImageView is checked first. If both children are missing, the message names
    // iv_permission_selection, because id still holds it when the block breaks.
    missingId: {
      id = R.id.iv_permission_selection;
      ImageView ivPermissionSelection = rootView.findViewById(id);
      if (ivPermissionSelection == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSonJurisdictionBinding((RelativeLayout) rootView, ivPermissionSelection,
          tvName);
    }
    // Reached only by a break. getResourceName converts the stored id into its resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
