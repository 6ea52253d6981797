/*
 * Binds the activity_purchase_history layout to three typed references: the include child wrapped
 * in TitleSmsManagerBinding, a RefreshRecyclerView, and a SwipeRefreshLayout. inflate creates the
 * tree and passes its root to bind. bind looks up the three IDs in turn and throws a
 * NullPointerException naming the first one that is missing, so a returned binding has every field
 * set.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The shared include ID is wrapped here with TitleSmsManagerBinding; the class that wraps that
   * ID is the one named in bind, not anything fixed by the ID.
   */
  @NonNull
  public final TitleSmsManagerBinding include;

  @NonNull
  public final RefreshRecyclerView rvPurchaseHistory;

  /**
   * Looked up as R.id.swiperefresh, all lowercase, a different resource ID from the swipeRefresh
   * used by the other product layouts.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private ActivityPurchaseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleSmsManagerBinding include, @NonNull RefreshRecyclerView rvPurchaseHistory,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.include = include;
    this.rvPurchaseHistory = rvPurchaseHistory;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; the parent only
    // supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run include, rv_purchase_history, swiperefresh, in that order.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleSmsManagerBinding binding_include = TitleSmsManagerBinding.bind(include);

      id = R.id.rv_purchase_history;
      RefreshRecyclerView rvPurchaseHistory = rootView.findViewById(id);
      if (rvPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityPurchaseHistoryBinding((ConstraintLayout) rootView, binding_include,
          rvPurchaseHistory, swiperefresh);
    }
    // Example: if only rv_purchase_history is absent, id still holds that ID, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
