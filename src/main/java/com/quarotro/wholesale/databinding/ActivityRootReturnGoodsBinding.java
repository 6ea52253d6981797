/*
 * Binds the root-return-goods layout: a DrawerLayout root holding a ClearEditText, a RecyclerView
 * and a cancel text view. inflate loads the layout and passes the root to bind. bind casts the
 * root and looks up the three children by id in order. It returns a binding whose drawerLayout
 * field is the root itself, or throws naming the first missing id.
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

public final class ActivityRootReturnGoodsBinding implements ViewBinding {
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

  private ActivityRootReturnGoodsBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityRootReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params since attachToRoot is false; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_root_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootReturnGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-DrawerLayout root throws ClassCastException
      // before any missing-view check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edt_emp;
      // findViewById casts to the declared type, so a view with this id that is not a
      // ClearEditText throws ClassCastException rather than being reported as missing.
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

      return new ActivityRootReturnGoodsBinding((DrawerLayout) rootView, drawerLayout, edtEmp,
          empRecycler, tvCancel);
    }
    // id still holds the failing lookup's id; a missing emp_recycler, for example, gives a message
    // ending in id/emp_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
