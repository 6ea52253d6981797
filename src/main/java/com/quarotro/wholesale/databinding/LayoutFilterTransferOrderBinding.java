/*
 * Binds a transfer order filter layout rooted in a RelativeLayout to a bottom LinearLayout, a
 * RecyclerView and two text views. inflate builds the tree and passes the root to bind. bind
 * resolves the four children by id in a fixed order and throws a NullPointerException naming the
 * first one not found.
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

public final class LayoutFilterTransferOrderBinding implements ViewBinding {
  /**
   * Same object passed to bind and cast to RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allBottom;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null from
   * construction on.
   */
  private LayoutFilterTransferOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allBottom, @NonNull RecyclerView rvSelect, @NonNull TextView tvReset,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allBottom = allBottom;
    this.rvSelect = rvSelect;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_filter_transfer_order, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTransferOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A missing all_bottom breaks out at once, leaving id set to all_bottom and skipping the
    // remaining three lookups.
    missingId: {
      id = R.id.all_bottom;
      LinearLayout allBottom = rootView.findViewById(id);
      if (allBottom == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout, or it throws
      // ClassCastException.
      return new LayoutFilterTransferOrderBinding((RelativeLayout) rootView, allBottom, rvSelect,
          tvReset, tvSearch);
    }
    // Reached only through a break, so the message names exactly the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
