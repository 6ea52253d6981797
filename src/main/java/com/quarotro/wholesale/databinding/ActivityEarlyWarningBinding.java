/*
 * Binds the activity_early_warning layout to a holder with a nested title binding, an ImageView, a
 * RelativeLayout, a RefreshRecyclerView, a SwipeRefreshLayout and two TextViews. Each inflate
 * overload inflates the layout and passes the root to bind. bind checks seven ids in a fixed order
 * and builds the holder only when all are present. At the first absent id it throws, with the
 * message naming that id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityEarlyWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding object for the included subtree rather than a View, so its children are
   * reached through it.
   */
  @NonNull
  public final EarlyWarningTitleBinding include11;

  @NonNull
  public final ImageView ivDownSquare;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RefreshRecyclerView rvEarlyWarning;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSkuNumber;

  @NonNull
  public final TextView tvState;

  private ActivityEarlyWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull EarlyWarningTitleBinding include11, @NonNull ImageView ivDownSquare,
      @NonNull RelativeLayout rlState, @NonNull RefreshRecyclerView rvEarlyWarning,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvSkuNumber,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.include11 = include11;
    this.ivDownSquare = ivDownSquare;
    this.rlState = rlState;
    this.rvEarlyWarning = rvEarlyWarning;
    this.swipeRefresh = swipeRefresh;
    this.tvSkuNumber = tvSkuNumber;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root comes back, and not the parent. parent still supplies layout
    // params, and a true attachToParent needs it non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_early_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyWarningBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.include11;
      View include11 = rootView.findViewById(id);
      if (include11 == null) {
        break missingId;
      }
      // The include is wrapped right after its lookup, so its bind runs before iv_down_square and
      // the later ids are checked.
      EarlyWarningTitleBinding binding_include11 = EarlyWarningTitleBinding.bind(include11);

      id = R.id.iv_down_square;
      ImageView ivDownSquare = rootView.findViewById(id);
      if (ivDownSquare == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      // The lookup order is include11, iv_down_square, rl_state, rv_early_warning, swipeRefresh,
      // tv_sku_number, tv_state. For example, if rl_state and tv_state are both absent, only
      // rl_state is reported, because the break happens there.
      id = R.id.rv_early_warning;
      RefreshRecyclerView rvEarlyWarning = rootView.findViewById(id);
      if (rvEarlyWarning == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sku_number;
      TextView tvSkuNumber = rootView.findViewById(id);
      if (tvSkuNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Each argument was null-checked above, which keeps the @NonNull fields true. The root must
      // be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityEarlyWarningBinding((ConstraintLayout) rootView, binding_include11,
          ivDownSquare, rlState, rvEarlyWarning, swipeRefresh, tvSkuNumber, tvState);
    }
    // id holds whichever lookup broke out, and getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
