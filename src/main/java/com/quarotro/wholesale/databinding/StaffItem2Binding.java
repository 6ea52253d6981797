/*
 * Binds one staff row so a list adapter can set its four text fields without searching the view
 * tree each time. inflate creates R.layout.staff_item2 and passes the result to bind, which casts
 * the root and then looks up the four TextViews in order. If any lookup returns null, bind throws
 * NullPointerException carrying that id's resource name, so a binding is only returned when all
 * fields are present.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class StaffItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root view; setting
   * properties through either one affects the same view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvEmpType;

  @NonNull
  public final TextView tvSettingPermissions;

  @NonNull
  public final TextView tvStaffMobile;

  @NonNull
  public final TextView tvStaffName;

  private StaffItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView tvEmpType, @NonNull TextView tvSettingPermissions,
      @NonNull TextView tvStaffMobile, @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvEmpType = tvEmpType;
    this.tvSettingPermissions = tvSettingPermissions;
    this.tvStaffMobile = tvStaffMobile;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the row, so callers passing
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.staff_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing id could be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_emp_type;
      // findViewById searches the root and all of its descendants, so the text view may be nested
      // at any depth below it.
      TextView tvEmpType = rootView.findViewById(id);
      if (tvEmpType == null) {
        break missingId;
      }

      id = R.id.tv_setting_permissions;
      TextView tvSettingPermissions = rootView.findViewById(id);
      if (tvSettingPermissions == null) {
        break missingId;
      }

      id = R.id.tv_staff_mobile;
      TextView tvStaffMobile = rootView.findViewById(id);
      if (tvStaffMobile == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = rootView.findViewById(id);
      if (tvStaffName == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as the layout field, so both
      // fields hold the same view.
      return new StaffItem2Binding((ConstraintLayout) rootView, layout, tvEmpType,
          tvSettingPermissions, tvStaffMobile, tvStaffName);
    }
    // The message takes the full package:type/entry name, for example one ending in
    // id/tv_staff_name when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
