/*
 * Exposes the views of activity_collection_document through typed fields: inflate produces the
 * detached root and, when attachToParent is set, adds it to the parent, then bind looks each
 * required id up under that root. Twelve views are resolved, including a RefreshRecyclerView and a
 * SwipeRefreshLayout, and the root must be a LinearLayout. No include is bound here, so every
 * field points directly into this layout's own hierarchy.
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
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityCollectionDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvCountName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityCollectionDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTotal, @NonNull RefreshRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView1,
      @NonNull TextView tvCountName, @NonNull TextView tvEnd, @NonNull TextView tvEndDate,
      @NonNull TextView tvPriceName, @NonNull TextView tvStart, @NonNull TextView tvStartDate,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView1 = textView1;
    this.tvCountName = tvCountName;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvPriceName = tvPriceName;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_collection_document, parent, false);
    // Attachment happens after inflation, so the parent receives the root once and bind then works
    // on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first miss: if both tv_end and tv_total_price were
    // absent, id would hold tv_end's id when the block is left, so only tv_end appears in the
    // message.
    missingId: {
      id = R.id.ll_total;
      LinearLayout llTotal = (LinearLayout) rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches rootView and its descendants, so the recycler may sit at any depth
      // inside the layout, not only as a direct child.
      RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_count_name;
      TextView tvCountName = (TextView) rootView.findViewById(id);
      if (tvCountName == null) {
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

      id = R.id.tv_price_name;
      TextView tvPriceName = (TextView) rootView.findViewById(id);
      if (tvPriceName == null) {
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

      id = R.id.tv_total_count;
      TextView tvTotalCount = (TextView) rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order;
      // swapping two TextView arguments would still compile but wire fields to the wrong views.
      return new ActivityCollectionDocumentBinding((LinearLayout) rootView, llTotal, recyclerView,
          swipeRefresh, textView1, tvCountName, tvEnd, tvEndDate, tvPriceName, tvStart, tvStartDate,
          tvTotalCount, tvTotalPrice);
    }
    // Reached only through a break, so id is always an id assigned in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
