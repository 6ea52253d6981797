/*
 * Wraps the activity_custom_send layout in a holder that exposes a nested title binding, a
 * RefreshRecyclerView and a SwipeRefreshLayout. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves the three ids in a fixed order and stops at the first one
 * it cannot find, reporting that id by name.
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

public final class ActivityCustomSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleSmsManagerBinding include;

  @NonNull
  public final RefreshRecyclerView rvCustomSend;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityCustomSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleSmsManagerBinding include, @NonNull RefreshRecyclerView rvCustomSend,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.include = include;
    this.rvCustomSend = rvCustomSend;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the method still receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_custom_send, parent, false);
    // Calling with attachToParent true and a null parent fails on addView, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSendBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included subtree is wrapped by its own binding class before the next lookup, so the
      // include's bind runs before rv_custom_send is looked up.
      TitleSmsManagerBinding binding_include = TitleSmsManagerBinding.bind(include);

      id = R.id.rv_custom_send;
      RefreshRecyclerView rvCustomSend = rootView.findViewById(id);
      if (rvCustomSend == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, which keeps the constructor's
      // @NonNull fields true. The cast requires a ConstraintLayout root.
      return new ActivityCustomSendBinding((ConstraintLayout) rootView, binding_include,
          rvCustomSend, swipeRefresh);
    }
    // Example: if include and rv_custom_send are found but swipeRefresh is not, id still holds
    // R.id.swipeRefresh, so the message names swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
