/*
 * Binds the dialog_modify_price layout, whose LinearLayout root holds five ClearEditText fields
 * and a completion TextView. Both inflate overloads end in bind. bind fetches the six children in
 * order and either wraps them all or throws an exception naming the first missing id. Callers then
 * reach each input through a public final field instead of calling findViewById themselves.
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
import com.quarotro.wholesale.widget.ClearEditText;

public final class DialogModifyPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etBigPrice;

  @NonNull
  public final ClearEditText etRetailPrice;

  @NonNull
  public final ClearEditText etUnifiedAddReduce;

  @NonNull
  public final ClearEditText etUnifiedRide;

  @NonNull
  public final ClearEditText etWholesalePrice;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogModifyPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etBigPrice, @NonNull ClearEditText etRetailPrice,
      @NonNull ClearEditText etUnifiedAddReduce, @NonNull ClearEditText etUnifiedRide,
      @NonNull ClearEditText etWholesalePrice, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.etBigPrice = etBigPrice;
    this.etRetailPrice = etRetailPrice;
    this.etUnifiedAddReduce = etUnifiedAddReduce;
    this.etUnifiedRide = etUnifiedRide;
    this.etWholesalePrice = etWholesalePrice;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is added afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPriceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // reported. For example, if et_big_price and et_retail_price are found but
    // et_unified_add_reduce is not, the message names et_unified_add_reduce and no further lookups
    // run.
    int id;
    missingId: {
      id = R.id.et_big_price;
      ClearEditText etBigPrice = rootView.findViewById(id);
      if (etBigPrice == null) {
        break missingId;
      }

      id = R.id.et_retail_price;
      ClearEditText etRetailPrice = rootView.findViewById(id);
      if (etRetailPrice == null) {
        break missingId;
      }

      id = R.id.et_unified_add_reduce;
      ClearEditText etUnifiedAddReduce = rootView.findViewById(id);
      if (etUnifiedAddReduce == null) {
        break missingId;
      }

      id = R.id.et_unified_ride;
      ClearEditText etUnifiedRide = rootView.findViewById(id);
      if (etUnifiedRide == null) {
        break missingId;
      }

      id = R.id.et_wholesale_price;
      ClearEditText etWholesalePrice = rootView.findViewById(id);
      if (etWholesalePrice == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast succeeds only when the passed root is a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new DialogModifyPriceBinding((LinearLayout) rootView, etBigPrice, etRetailPrice,
          etUnifiedAddReduce, etUnifiedRide, etWholesalePrice, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
