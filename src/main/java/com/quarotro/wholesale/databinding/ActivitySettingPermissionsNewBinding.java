/*
 * Binds the activity_setting_permissions_new layout, whose LinearLayout root holds a RecyclerView
 * and a TitleBar. The inflate overloads build the tree and defer to bind, which checks
 * rv_jurisdiction, then title_bar, and throws naming the first one it cannot find.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class ActivitySettingPermissionsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only referenced here; no adapter or layout manager is set, so the caller supplies both before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvJurisdiction;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySettingPermissionsNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJurisdiction, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvJurisdiction = rvJurisdiction;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPermissionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPermissionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_setting_permissions_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPermissionsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_jurisdiction;
      RecyclerView rvJurisdiction = rootView.findViewById(id);
      if (rvJurisdiction == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind expects this
      // layout's own root.
      return new ActivitySettingPermissionsNewBinding((LinearLayout) rootView, rvJurisdiction,
          titleBar);
    }
    // Only reached through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
