/*
 * Gives typed access to the views of the stock_list_title layout. Either inflate overload builds
 * the view tree and hands it to bind, which looks up each required child by ID and only then
 * builds the object; bind can also wrap a tree inflated elsewhere. Every view field is final and
 * checked non-null in bind, so one instance always describes one complete tree.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class StockListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ClearEditText prodEdit;

  @NonNull
  public final TextView tvScanCode;

  private StockListTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline129, @NonNull Guideline guideline130, @NonNull ImageView icMore,
      @NonNull ImageView ivScanCode, @NonNull ClearEditText prodEdit,
      @NonNull TextView tvScanCode) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.icMore = icMore;
    this.ivScanCode = ivScanCode;
    this.prodEdit = prodEdit;
    this.tvScanCode = tvScanCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the addView below does the attaching; with attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stock_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view and skips the rest; for example, if ic_more is absent, the three guideline
    // lookups pass, id is R.id.ic_more, and the message names that entry.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline129;
      Guideline guideline129 = rootView.findViewById(id);
      if (guideline129 == null) {
        break missingId;
      }

      id = R.id.guideline130;
      Guideline guideline130 = rootView.findViewById(id);
      if (guideline130 == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = rootView.findViewById(id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.prod_edit;
      ClearEditText prodEdit = rootView.findViewById(id);
      if (prodEdit == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = rootView.findViewById(id);
      if (tvScanCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new StockListTitleBinding((ConstraintLayout) rootView, guideline, guideline129,
          guideline130, icMore, ivScanCode, prodEdit, tvScanCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
