/*
 * Binds the item_sku_barcode layout: a LinearLayout root holding a ClearEditText, an ImageView,
 * two plain Views and two TextViews. inflate builds the tree and delegates to bind, and bind can
 * also wrap a tree that is already inflated. bind checks the six children in a fixed order and
 * throws on the first missing one, so no field of a returned binding is null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class ItemSkuBarcodeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the supplied view to LinearLayout, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etBarcode;

  @NonNull
  public final ImageView ivScan;

  /**
   * line and topLine are typed as View, so bind accepts any view class with those ids. Only their
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so bind is the only creator. It receives references that have each passed a null
   * check.
   */
  private ItemSkuBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etBarcode,
      @NonNull ImageView ivScan, @NonNull View line, @NonNull View topLine,
      @NonNull TextView tvColor, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.etBarcode = etBarcode;
    this.ivScan = ivScan;
    this.line = line;
    this.topLine = topLine;
    this.tvColor = tvColor;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent only provides layout params, then attaches through
    // addView. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sku_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the first view not found.
    // For example, if et_barcode and iv_scan are present but line is not, the message names line,
    // not top_line or the TextViews.
    missingId: {
      id = R.id.et_barcode;
      ClearEditText etBarcode = rootView.findViewById(id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemSkuBarcodeBinding((LinearLayout) rootView, etBarcode, ivScan, line, topLine,
          tvColor, tvSize);
    }
    // Only a break gets here, since success returns inside the block. getResourceName gives the
    // readable resource name of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
