/*
 * Binds a LinearLayout-rooted layout to five required children: a CheckBox, a nested
 * CustomerDetailsTitleBinding, a RecyclerView, a RelativeLayout and a TextView. inflate inflates
 * the layout, optionally attaches it and delegates to bind. bind checks the ids in declaration
 * order and binds include5 as soon as it is found. A missing id ends bind with a
 * NullPointerException naming it, so the private constructor is reached only with all five
 * children present.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityPermissionsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAuthoritySwitch;

  /**
   * The same nested binding type as include4 in ActivityMyAccountBinding, while include5 in
   * ActivityModifyStaff2Binding uses AddMemberTitleBinding. Ids resolve within each layout, so a
   * shared id name does not imply shared content.
   */
  @NonNull
  public final CustomerDetailsTitleBinding include5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAuthority;

  @NonNull
  public final TextView tvAuthorityName;

  private ActivityPermissionsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAuthoritySwitch, @NonNull CustomerDetailsTitleBinding include5,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAuthority,
      @NonNull TextView tvAuthorityName) {
    this.rootView = rootView;
    this.cbAuthoritySwitch = cbAuthoritySwitch;
    this.include5 = include5;
    this.recyclerView = recyclerView;
    this.rlAuthority = rlAuthority;
    this.tvAuthorityName = tvAuthorityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null or the
    // addView below throws.
    View root = inflater.inflate(R.layout.activity_permissions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_authority_switch;
      CheckBox cbAuthoritySwitch = rootView.findViewById(R.id.cb_authority_switch);
      if (cbAuthoritySwitch == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = rootView.findViewById(R.id.include5);
      if (include5 == null) {
        break missingId;
      }
      // Bound right after its lookup, so any exception from CustomerDetailsTitleBinding.bind
      // surfaces before recyclerView and the later ids are checked.
      CustomerDetailsTitleBinding binding_include5 = CustomerDetailsTitleBinding.bind(include5);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_authority;
      RelativeLayout rlAuthority = rootView.findViewById(R.id.rl_authority);
      if (rlAuthority == null) {
        break missingId;
      }

      id = R.id.tv_authority_name;
      TextView tvAuthorityName = rootView.findViewById(R.id.tv_authority_name);
      if (tvAuthorityName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityPermissionsDetailsBinding((LinearLayout) rootView, cbAuthoritySwitch,
          binding_include5, recyclerView, rlAuthority, tvAuthorityName);
    }
    // id holds the lookup that failed; for example, with only rl_authority absent, the message
    // names rl_authority and tv_authority_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
