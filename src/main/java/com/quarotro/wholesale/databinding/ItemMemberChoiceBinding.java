/*
 * Keeps final references to the check box and text view of an inflated item_member_choice layout,
 * whose root is a ConstraintLayout. Each inflate overload passes the new view to bind, which
 * verifies both children before constructing the instance.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemMemberChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxBcp;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only source of instances.
   */
  private ItemMemberChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxBcp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBoxBcp = checkBoxBcp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_choice, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.check_box_bcp;
      // A view with id check_box_bcp that is not a CheckBox makes this cast throw
      // ClassCastException.
      CheckBox checkBoxBcp = (CheckBox) rootView.findViewById(id);
      if (checkBoxBcp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMemberChoiceBinding((ConstraintLayout) rootView, checkBoxBcp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
