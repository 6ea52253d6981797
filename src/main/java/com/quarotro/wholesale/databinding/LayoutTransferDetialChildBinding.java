/*
 * Wraps an inflated transfer detail row, a RelativeLayout root with four TextViews, so callers can
 * set its text through typed fields. inflate builds the view tree from the layout resource and
 * hands it to bind, which looks up each TextView by ID and throws with the resource name of the
 * first one absent. The root is held twice: as the private rootView returned by getRoot and as the
 * public rlItemDetial field.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutTransferDetialChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind takes it from a cast of the root rather than from a lookup,
   * so it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout rlItemDetial;

  @NonNull
  public final TextView tvFlactDetialNum;

  @NonNull
  public final TextView tvFlactDetialPrice;

  @NonNull
  public final TextView tvFlactDetialXj;

  @NonNull
  public final TextView tvFlactProd;

  private LayoutTransferDetialChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemDetial, @NonNull TextView tvFlactDetialNum,
      @NonNull TextView tvFlactDetialPrice, @NonNull TextView tvFlactDetialXj,
      @NonNull TextView tvFlactProd) {
    this.rootView = rootView;
    this.rlItemDetial = rlItemDetial;
    this.tvFlactDetialNum = tvFlactDetialNum;
    this.tvFlactDetialPrice = tvFlactDetialPrice;
    this.tvFlactDetialXj = tvFlactDetialXj;
    this.tvFlactProd = tvFlactProd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferDetialChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call; when attachToParent is true the root is
   * added by hand, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutTransferDetialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transfer_detial_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferDetialChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no ID lookup here: the root itself serves as this view, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItemDetial = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, the error path reports the exact
      // TextView that was not found.
      id = R.id.tv_flact_detial_num;
      TextView tvFlactDetialNum = (TextView) rootView.findViewById(id);
      if (tvFlactDetialNum == null) {
        break missingId;
      }

      id = R.id.tv_flact_detial_price;
      TextView tvFlactDetialPrice = (TextView) rootView.findViewById(id);
      if (tvFlactDetialPrice == null) {
        break missingId;
      }

      id = R.id.tv_flact_detial_xj;
      TextView tvFlactDetialXj = (TextView) rootView.findViewById(id);
      if (tvFlactDetialXj == null) {
        break missingId;
      }

      id = R.id.tv_flact_prod;
      TextView tvFlactProd = (TextView) rootView.findViewById(id);
      if (tvFlactProd == null) {
        break missingId;
      }

      return new LayoutTransferDetialChildBinding((RelativeLayout) rootView, rlItemDetial,
          tvFlactDetialNum, tvFlactDetialPrice, tvFlactDetialXj, tvFlactProd);
    }
    // The lookups stop at the first miss, so only one resource name is ever reported, even if
    // several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
