/*
 * Binds the views of the points details layout, whose root is a ConstraintLayout. The inflate
 * overloads create the tree and hand its root to bind. bind resolves five required ids in order
 * and wraps the included title layout in ReturnLeftTitleBinding. If any id is absent, it throws,
 * naming the first one, and builds no instance.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the included layout's root by ReturnLeftTitleBinding.bind, so the title views are
   * reached through this field.
   */
  @NonNull
  public final ReturnLeftTitleBinding include;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityPointsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnLeftTitleBinding include, @NonNull RefreshRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView1,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView1 = textView1;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it; otherwise
   * parent only supplies the root's layout parameters.
   */
  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned View the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The root is not cast until the constructor call at the end, so a root of another type passes
    // every lookup and then throws ClassCastException there.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ReturnLeftTitleBinding binding_include = ReturnLeftTitleBinding.bind(include);

      // If this or a later id is absent, the include binding already made above is dropped when
      // the exception is thrown.
      id = R.id.recyclerView;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new ActivityPointsDetailsBinding((ConstraintLayout) rootView, binding_include,
          recyclerView, swipeRefresh, textView1, tvTotalPrice);
    }
    // Converts the failing id into its resource name, of the form package:id/name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
