/*
 * Binds the activity_historical_consumption layout: a ConstraintLayout root, a nested title
 * binding, a RefreshRecyclerView, a SwipeRefreshLayout and two TextViews. The inflate overloads
 * produce the tree and call bind. bind checks each id in declaration order and turns the included
 * title view into its own ReturnLeftTitleBinding. All fields are final and set once by the private
 * constructor.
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

public final class ActivityHistoricalConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included title view rather than the raw view, so its children are
   * reached through it.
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

  private ActivityHistoricalConsumptionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHistoricalConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; adding to it happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_historical_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalConsumptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found as a plain View and then wrapped by ReturnLeftTitleBinding.bind. Its
      // own children are therefore resolved before the recycler, refresh and text lookups that
      // follow.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ReturnLeftTitleBinding binding_include = ReturnLeftTitleBinding.bind(include);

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

      // The last lookup; reaching the constructor means all five ids were found.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if the layout's root is
      // another type.
      return new ActivityHistoricalConsumptionBinding((ConstraintLayout) rootView, binding_include,
          recyclerView, swipeRefresh, textView1, tvTotalPrice);
    }
    // id still holds whichever lookup broke out, so the message names exactly the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
