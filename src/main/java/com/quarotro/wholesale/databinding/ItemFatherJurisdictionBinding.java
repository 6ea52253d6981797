/*
 * Keeps final references to the image view and text view of an inflated item_father_jurisdiction
 * layout, whose root is a RelativeLayout. Each entry point ends in bind, which looks up every
 * child by id and fails at once if one is absent.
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

public final class ItemFatherJurisdictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPermissionSelection;

  @NonNull
  public final TextView tvName;

  /**
   * Takes views that bind has already verified; no other code can create an instance.
   */
  private ItemFatherJurisdictionBinding(@NonNull RelativeLayout rootView,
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
  public static ItemFatherJurisdictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFatherJurisdictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_father_jurisdiction, parent, false);
    // Inflating with attachToRoot false and adding the view here keeps root equal to the layout's
    // own root; a null parent with this flag set to true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFatherJurisdictionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_permission_selection;
      ImageView ivPermissionSelection = (ImageView) rootView.findViewById(id);
      if (ivPermissionSelection == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the view passed to bind has another
      // type.
      return new ItemFatherJurisdictionBinding((RelativeLayout) rootView, ivPermissionSelection,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
