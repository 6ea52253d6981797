/*
 * Wraps an inflated layout_area_data_item view whose LinearLayout root is exposed twice, through
 * getRoot and as linProductItem, along with the TextView tv_area. bind takes the root directly
 * instead of searching for it. It then looks up tv_area and either returns the binding or throws a
 * NullPointerException naming that ID.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutAreaDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * the one view.
   */
  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvArea;

  private LayoutAreaDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linProductItem, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.linProductItem = linProductItem;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_area_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaDataItemBinding bind(@NonNull View rootView) {
    // The root view itself is the linProductItem layout.
    LinearLayout linProductItem = (LinearLayout) rootView;

    // No ID is searched for the root, so only tv_area can end up in the error message.
    int id;
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      return new LayoutAreaDataItemBinding((LinearLayout) rootView, linProductItem, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
