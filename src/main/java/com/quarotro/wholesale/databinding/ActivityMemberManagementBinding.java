/*
 * Turns the member-management layout into one object that holds typed references to its views.
 * Either inflate overload builds the layout, adds it to the parent only when asked, and hands the
 * root to bind. bind looks up each required view by id in a fixed order: the included title first,
 * then iv_top, rv_member, swipeRefresh, tv_member_level and tv_shop_list. The first view that is
 * absent stops the lookup and raises a NullPointerException that names its id. A complete binding
 * exposes each view as a public final field and the root through getRoot.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

/**
 *
 * 会员管理
 */
public final class ActivityMemberManagementBinding implements ViewBinding {

  /**
   * Holds the binding built by TitleMemberManagementBinding.bind from the view with id include,
   * not the raw included View.
   */
  public final TitleMemberManagementBinding include;

  public final ImageView ivTop;

  public final RefreshRecyclerView rvMember;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvMemberLevel;

  /**
   * Typed as CheckBox despite its tv_ prefix, so the view under tv_shop_list must be a CheckBox or
   * a subclass; any other type fails the assignment's cast in bind with a ClassCastException.
   */
  public final CheckBox tvShopList;

  /**
   * Kept private and returned by getRoot with the narrower ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  private ActivityMemberManagementBinding(
      ConstraintLayout rootView,
      TitleMemberManagementBinding include,
      ImageView ivTop,
      RefreshRecyclerView rvMember,
      SwipeRefreshLayout swipeRefresh,
      TextView tvMemberLevel,
      CheckBox tvShopList) {
    this.rootView = rootView;
    this.include = include;
    this.ivTop = ivTop;
    this.rvMember = rvMember;
    this.swipeRefresh = swipeRefresh;
    this.tvMemberLevel = tvMemberLevel;
    this.tvShopList = tvShopList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMemberManagementBinding inflate(LayoutInflater inflater) {
    // A null parent with false means no container is touched; the root view starts detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMemberManagementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false and then attaches by hand, so a given parent can still shape the layout
    // params. Passing true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMemberManagementBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the code after this block with id still holding the id that
    // failed. The binding is returned only if all six lookups succeed.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      TitleMemberManagementBinding binding_include;
      {
        // The nested binding is built as soon as its view is found, before the later lookups; an
        // exception thrown inside it is not caught here.
        binding_include = TitleMemberManagementBinding.bind(include);
      }
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RefreshRecyclerView rvMember = rootView.findViewById(R.id.rv_member);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = rootView.findViewById(R.id.tv_member_level);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_shop_list;
      CheckBox tvShopList = rootView.findViewById(R.id.tv_shop_list);
      if (tvShopList == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ActivityMemberManagementBinding((ConstraintLayout) rootView, binding_include,
          ivTop, rvMember, swipeRefresh, tvMemberLevel, tvShopList);
    }
    // Converts the numeric id into its full resource name for the message. For example, if iv_top
    // is absent, the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
