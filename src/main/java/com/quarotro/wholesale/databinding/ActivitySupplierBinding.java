/*
 * Gives typed, final references to the activity_supplier layout's views: a nested title binding,
 * an image, a refreshable list from the lib_common library, its SwipeRefreshLayout, and a
 * CheckBox. inflate inflates the layout and hands its root to bind. bind looks up each id in turn
 * under that root and throws a NullPointerException naming the first one absent. The
 * ConstraintLayout root is available through getRoot.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivitySupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleMemberManagementBinding include;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CheckBox tvShopList;

  private ActivitySupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleMemberManagementBinding include, @NonNull ImageView ivTop,
      @NonNull RefreshRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CheckBox tvShopList) {
    this.rootView = rootView;
    this.include = include;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvShopList = tvShopList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout's root, not the parent. addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.activity_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included layout's root, found by the include's id, is wrapped by
      // TitleMemberManagementBinding.bind before any later id is checked.
      TitleMemberManagementBinding binding_include = TitleMemberManagementBinding.bind(include);

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view at recyclerView must be the lib_common RefreshRecyclerView or a subclass. A plain
      // RecyclerView there fails this assignment's cast with ClassCastException.
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_shop_list;
      CheckBox tvShopList = rootView.findViewById(id);
      if (tvShopList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all five lookups have
      // succeeded.
      return new ActivitySupplierBinding((ConstraintLayout) rootView, binding_include, ivTop,
          recyclerView, swipeRefresh, tvShopList);
    }
    // Example: if swipeRefresh is the first id not found, id holds R.id.swipeRefresh and the
    // message ends with id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
