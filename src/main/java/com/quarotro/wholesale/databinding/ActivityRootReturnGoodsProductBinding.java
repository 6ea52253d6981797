/*
 * Binds the root-return-goods-product layout, a DrawerLayout root with a ClearEditText, a
 * RecyclerView and a cancel text view. inflate loads the resource and hands its root to bind. bind
 * casts the root first and then finds each child by id in a fixed order. It either returns a
 * binding whose drawerLayout is the root itself, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class ActivityRootReturnGoodsProductBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText edtEmp;

  @NonNull
  public final RecyclerView empRecycler;

  @NonNull
  public final TextView tvCancel;

  private ActivityRootReturnGoodsProductBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ClearEditText edtEmp,
      @NonNull RecyclerView empRecycler, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.edtEmp = edtEmp;
    this.empRecycler = empRecycler;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootReturnGoodsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootReturnGoodsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent only provides layout params. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_root_return_goods_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootReturnGoodsProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a DrawerLayout fails with
      // ClassCastException before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Order matters: the first null lookup ends the block, so if edt_emp is absent, the
      // emp_recycler and tv_cancel lookups never run.
      id = R.id.edt_emp;
      ClearEditText edtEmp = rootView.findViewById(id);
      if (edtEmp == null) {
        break missingId;
      }

      id = R.id.emp_recycler;
      RecyclerView empRecycler = rootView.findViewById(id);
      if (empRecycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityRootReturnGoodsProductBinding((DrawerLayout) rootView, drawerLayout,
          edtEmp, empRecycler, tvCancel);
    }
    // getResourceName turns the failing id into its package:type/entry name, so a missing
    // tv_cancel gives a message ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
