/*
 * Binds the activity_return_order layout, whose root is a DrawerLayout, to typed fields. These
 * hold a ClearEditText, a plain RecyclerView, a RefreshRecyclerView, a SwipeRefreshLayout, a
 * RelativeLayout, three TextViews and a nested SelectFactoryTitleBinding. As elsewhere, inflate
 * leads to bind, and bind leads to the private constructor. bind throws NullPointerException
 * naming the first of its nine looked-up ids that is missing.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityReturnOrderBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root by cast rather than by id
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText edtMember;

  @NonNull
  public final SelectFactoryTitleBinding include5;

  @NonNull
  public final RecyclerView memberRecycler;

  /**
   * Typed as RefreshRecyclerView, while memberRecycler is a plain RecyclerView. The layout must
   * keep these classes under these ids, or the typed lookups in bind fail with ClassCastException.
   */
  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMemberName;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMemberName;

  private ActivityReturnOrderBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ClearEditText edtMember,
      @NonNull SelectFactoryTitleBinding include5, @NonNull RecyclerView memberRecycler,
      @NonNull RefreshRecyclerView recyclerView, @NonNull RelativeLayout rlMemberName,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView1,
      @NonNull TextView tvCancel, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.edtMember = edtMember;
    this.include5 = include5;
    this.memberRecycler = memberRecycler;
    this.recyclerView = recyclerView;
    this.rlMemberName = rlMemberName;
    this.swipeRefresh = swipeRefresh;
    this.textView1 = textView1;
    this.tvCancel = tvCancel;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only supplies layout params; addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as drawerLayout, so this step needs no lookup and cannot break out.
      // If the layout root is not a DrawerLayout, it throws ClassCastException here, before any id
      // is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edt_member;
      ClearEditText edtMember = rootView.findViewById(id);
      if (edtMember == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // The include's root is handed to SelectFactoryTitleBinding.bind, which builds the nested
      // binding from that subtree.
      SelectFactoryTitleBinding binding_include5 = SelectFactoryTitleBinding.bind(include5);

      id = R.id.member_recycler;
      RecyclerView memberRecycler = rootView.findViewById(id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_member_name;
      RelativeLayout rlMemberName = rootView.findViewById(id);
      if (rlMemberName == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed. rootView is passed twice: once as the private root
      // and once as the public drawerLayout field.
      return new ActivityReturnOrderBinding((DrawerLayout) rootView, drawerLayout, edtMember,
          binding_include5, memberRecycler, recyclerView, rlMemberName, swipeRefresh, textView1,
          tvCancel, tvMemberName);
    }
    // id is reassigned before each lookup. A missing tv_cancel would leave id at R.id.tv_cancel,
    // so the message names that view; the seven lookups before it had passed and tv_member_name
    // was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
