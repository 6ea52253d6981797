/*
 * Wraps the staff management layout, activity_staff_management, in an object holding typed
 * references to its views. inflate builds the tree and hands its root to bind; bind searches below
 * that root for each required view by id in a fixed order, throwing with the resource name of the
 * first one missing, and otherwise passes all of them to the private constructor. The included
 * title section is exposed as a StaffManagementTitleBinding built from the view found under the
 * include5 id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityStaffManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icTop;

  @NonNull
  public final StaffManagementTitleBinding include5;

  @NonNull
  public final RefreshRecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as CheckBox because bind casts the view with this id to CheckBox, so the layout must
   * declare a CheckBox (or subclass) there or a ClassCastException follows.
   */
  @NonNull
  public final CheckBox tvShopList;

  @NonNull
  public final TextView tvShopNumber;

  @NonNull
  public final TextView tvState;

  private ActivityStaffManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icTop, @NonNull StaffManagementTitleBinding include5,
      @NonNull RefreshRecyclerView rvShopList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CheckBox tvShopList, @NonNull TextView tvShopNumber, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.include5 = include5;
    this.rvShopList = rvShopList;
    this.swipeRefresh = swipeRefresh;
    this.tvShopList = tvShopList;
    this.tvShopNumber = tvShopNumber;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_staff_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw after this block, leaving id set to the id that
    // was not found.
    missingId: {
      id = R.id.ic_top;
      ImageView icTop = (ImageView) rootView.findViewById(id);
      if (icTop == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // The included view is passed on to StaffManagementTitleBinding.bind, and that sub-binding
      // is what include5 holds.
      StaffManagementTitleBinding binding_include5 = StaffManagementTitleBinding.bind(include5);

      id = R.id.rv_shop_list;
      RefreshRecyclerView rvShopList = (RefreshRecyclerView) rootView.findViewById(id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_shop_list;
      CheckBox tvShopList = (CheckBox) rootView.findViewById(id);
      if (tvShopList == null) {
        break missingId;
      }

      id = R.id.tv_shop_number;
      TextView tvShopNumber = (TextView) rootView.findViewById(id);
      if (tvShopNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityStaffManagementBinding((ConstraintLayout) rootView, icTop,
          binding_include5, rvShopList, swipeRefresh, tvShopList, tvShopNumber, tvState);
    }
    // The resource name has the form package:id/entry, so a missing tv_state view is reported with
    // an id ending in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
