/*
 * Gives typed access to the views of layout_flact_item_new, a LinearLayout row with a checkbox and
 * four text views. inflate builds the view tree and passes it to bind. bind resolves each child by
 * id and keeps the references in final fields. Those fields stay tied to that one tree for as long
 * as the caller holds the binding.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutFlactItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxBcp;

  /**
   * Same instance as rootView, taken from the root by a cast rather than by id. It is public, so
   * callers can reach the root without getRoot.
   */
  @NonNull
  public final LinearLayout linFlactItem;

  @NonNull
  public final TextView tvFlactOrder;

  @NonNull
  public final TextView tvFlactTime;

  @NonNull
  public final TextView tvTotalNoprice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private; bind is the only caller, and it passes rootView twice, as the root and as
   * linFlactItem.
   */
  private LayoutFlactItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxBcp, @NonNull LinearLayout linFlactItem,
      @NonNull TextView tvFlactOrder, @NonNull TextView tvFlactTime,
      @NonNull TextView tvTotalNoprice, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.checkBoxBcp = checkBoxBcp;
    this.linFlactItem = linFlactItem;
    this.tvFlactOrder = tvFlactOrder;
    this.tvFlactTime = tvFlactTime;
    this.tvTotalNoprice = tvTotalNoprice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlactItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlactItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens in the next step, so a
    // caller that passes false can add the root itself later.
    View root = inflater.inflate(R.layout.layout_flact_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlactItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each id before its null check, so after a break it identifies exactly which
    // required view was absent.
    missingId: {
      id = R.id.check_box_bcp;
      CheckBox checkBoxBcp = rootView.findViewById(id);
      if (checkBoxBcp == null) {
        break missingId;
      }

      // The cast comes after check_box_bcp is found, so a root of the wrong type shows up as
      // ClassCastException only once that first lookup has passed.
      LinearLayout linFlactItem = (LinearLayout) rootView;

      id = R.id.tv_flact_order;
      TextView tvFlactOrder = rootView.findViewById(id);
      if (tvFlactOrder == null) {
        break missingId;
      }

      id = R.id.tv_flact_time;
      TextView tvFlactTime = rootView.findViewById(id);
      if (tvFlactTime == null) {
        break missingId;
      }

      id = R.id.tv_total_noprice;
      TextView tvTotalNoprice = rootView.findViewById(id);
      if (tvTotalNoprice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Every local here is known to be non-null at this point, which keeps the @NonNull contract
      // on all the fields.
      return new LayoutFlactItemNewBinding((LinearLayout) rootView, checkBoxBcp, linFlactItem,
          tvFlactOrder, tvFlactTime, tvTotalNoprice, tvTotalPrice);
    }
    // For example, a missing tv_total_noprice produces a message ending in ":id/tv_total_noprice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
