/*
 * Provides typed references for a row whose LinearLayout root also serves as the navigationHeader
 * field, plus five text labels. inflate creates the layout without letting the inflater attach it,
 * then hands it to bind. bind casts the root and looks up the labels one at a time. It either
 * returns a fully populated object or throws with the id of the first label not found.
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

public final class ItemRechargeStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; it is not searched for by id.
   */
  @NonNull
  public final LinearLayout navigationHeader;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiveAmout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigationHeader, @NonNull TextView tvCount,
      @NonNull TextView tvGiveAmout, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.navigationHeader = navigationHeader;
    this.tvCount = tvCount;
    this.tvGiveAmout = tvGiveAmout;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while the parent still supplies
    // layout parameters; the addView below is the only attachment step.
    View root = inflater.inflate(R.layout.item_recharge_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout raises
      // ClassCastException first, whichever labels exist.
      LinearLayout navigationHeader = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_give_amout;
      TextView tvGiveAmout = rootView.findViewById(id);
      if (tvGiveAmout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // findViewById searches only the root and its descendants, so the tv_name id, which other
      // row layouts also use, resolves to this row's own label.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRechargeStatisticsBinding((LinearLayout) rootView, navigationHeader, tvCount,
          tvGiveAmout, tvMore, tvName, tvPrice);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
