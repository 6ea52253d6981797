/*
 * Binds the return-receipt screen, whose root is a MyDrawerLayout, to typed fields for its list,
 * refresh container, total row, date labels and title section. inflate loads the layout resource
 * and hands the root to bind. bind casts the root, looks up each required child by id in a fixed
 * order, and either builds the binding or throws with the name of the first missing id. The nested
 * title view is wrapped in its own binding, and callers reach its children through include5.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityReturnReceiptBinding implements ViewBinding {
  @NonNull
  private final MyDrawerLayout rootView;

  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final TitleReturnGoodsBinding include5;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private constructor; bind is the only caller and passes views it has already found non-null.
   */
  private ActivityReturnReceiptBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawerLayout, @NonNull TitleReturnGoodsBinding include5,
      @NonNull LinearLayout llTotal, @NonNull RefreshRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView1, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDate, @NonNull TextView tvStart, @NonNull TextView tvStartDate,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.include5 = include5;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView1 = textView1;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. The explicit addView
    // below does the attaching, and it throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_return_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MyDrawerLayout throws
      // ClassCastException before any missing-view check.
      MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;

      id = R.id.include5;
      View include5;
      include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // The included view gets its own binding; its inner views are reached through include5, not
      // from this root.
      TitleReturnGoodsBinding binding_include5 = TitleReturnGoodsBinding.bind(include5);

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // RefreshRecyclerView throws ClassCastException here instead of reaching the missing-id
      // path.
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

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityReturnReceiptBinding((MyDrawerLayout) rootView, drawerLayout,
          binding_include5, llTotal, recyclerView, swipeRefresh, textView1, tvEnd, tvEndDate,
          tvStart, tvStartDate, tvTotalCount, tvTotalPrice);
    }
    // id still holds the last id tried, which is the one that failed. For example, a missing
    // tv_end_date yields a message ending in id/tv_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
