/*
 * Binds the activity_send_list layout, a ConstraintLayout root, to typed fields. These are a
 * nested TitleSmsManagerBinding for the include, a content LinearLayout, a RefreshRecyclerView, a
 * SwipeRefreshLayout, and several TextViews for dates and tips. inflate builds the tree and
 * delegates to bind. bind resolves each child by ID in a fixed order and hands them to the private
 * constructor. The first absent ID stops the process with an exception carrying its resource name.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivitySendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TitleSmsManagerBinding for the included sub-layout rather than a raw view, so its children
   * are reached through this object.
   */
  @NonNull
  public final TitleSmsManagerBinding include;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Typed as the common library's RefreshRecyclerView; bind's cast fails if the layout declares
   * another class under rv_custom_send.
   */
  @NonNull
  public final RefreshRecyclerView rvCustomSend;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvQueryTips;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Six parameters share the TextView type, so argument order here and in bind's call must match
   * exactly, or views are silently swapped.
   */
  private ActivitySendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleSmsManagerBinding include, @NonNull LinearLayout llContentLayout,
      @NonNull RefreshRecyclerView rvCustomSend, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView textView1, @NonNull TextView tvEnd, @NonNull TextView tvEndDate,
      @NonNull TextView tvQueryTips, @NonNull TextView tvStart, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.include = include;
    this.llContentLayout = llContentLayout;
    this.rvCustomSend = rvCustomSend;
    this.swiperefresh = swiperefresh;
    this.textView1 = textView1;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvQueryTips = tvQueryTips;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_send_list, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up first, so if it is missing its ID is reported even when later
      // views are missing too.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Can throw on its own if a child of the included layout is absent; that error names the
      // included layout's ID.
      TitleSmsManagerBinding binding_include = TitleSmsManagerBinding.bind(include);

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rv_custom_send;
      RefreshRecyclerView rvCustomSend = (RefreshRecyclerView) rootView.findViewById(id);
      if (rvCustomSend == null) {
        break missingId;
      }

      // This layout uses the lowercase ID swiperefresh, while the sales statistics layout uses
      // swipeRefresh; each binding must look up its own layout's name.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = (TextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_query_tips;
      TextView tvQueryTips = (TextView) rootView.findViewById(id);
      if (tvQueryTips == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = (TextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a non-ConstraintLayout root throws
      // ClassCastException only at this point.
      return new ActivitySendListBinding((ConstraintLayout) rootView, binding_include,
          llContentLayout, rvCustomSend, swiperefresh, textView1, tvEnd, tvEndDate, tvQueryTips,
          tvStart, tvStartDate);
    }
    // The resource name has the form package:id/entry; a missing tv_query_tips gives a message
    // ending in ":id/tv_query_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
