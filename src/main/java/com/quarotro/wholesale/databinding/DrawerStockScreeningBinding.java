/*
 * Wraps the drawer_stock_screening layout so callers get its root RelativeLayout and seven child
 * views as typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by ID and only then calls the private constructor, so every field is non-null
 * in any instance.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DrawerStockScreeningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlFactory;

  @NonNull
  public final RecyclerView screenList;

  @NonNull
  public final TextView tvEliminate;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvQuery;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private DrawerStockScreeningBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rlFactory,
      @NonNull RecyclerView screenList, @NonNull TextView tvEliminate,
      @NonNull TextView tvFactory, @NonNull TextView tvFilterName, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rlFactory = rlFactory;
    this.screenList = screenList;
    this.tvEliminate = tvEliminate;
    this.tvFactory = tvFactory;
    this.tvFilterName = tvFilterName;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerStockScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerStockScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and attaching
    // happens in the next step. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.drawer_stock_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerStockScreeningBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block before the constructor runs. id keeps the last
    // ID tried, so the error names the first missing view in field order.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_factory;
      RelativeLayout rlFactory = (RelativeLayout) rootView.findViewById(id);
      if (rlFactory == null) {
        break missingId;
      }

      id = R.id.screen_list;
      RecyclerView screenList = (RecyclerView) rootView.findViewById(id);
      if (screenList == null) {
        break missingId;
      }

      id = R.id.tv_eliminate;
      TextView tvEliminate = (TextView) rootView.findViewById(id);
      if (tvEliminate == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = (TextView) rootView.findViewById(id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = (TextView) rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = (TextView) rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new DrawerStockScreeningBinding((RelativeLayout) rootView, linearLayout, rlFactory,
          screenList, tvEliminate, tvFactory, tvFilterName, tvQuery);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_query gives a
    // message ending in id/tv_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
