/*
 * Binds the activity_sku_barcode layout: a LinearLayout root holding an included title section,
 * kept as a TitleTextCompleteBinding, and a RecyclerView. inflate creates the views and calls
 * bind. bind checks include7 before recyclerView and throws a NullPointerException naming
 * whichever is absent first.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivitySkuBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the include7 view, not the view itself.
   */
  @NonNull
  public final TitleTextCompleteBinding include7;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySkuBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleTextCompleteBinding include7, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include7 = include7;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sku_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include7;
      // Typed only as View; it serves solely as input to TitleTextCompleteBinding.bind below.
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      // Runs before the recyclerView check, so if recyclerView is absent this already-built nested
      // binding is thrown away.
      TitleTextCompleteBinding binding_include7 = TitleTextCompleteBinding.bind(include7);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySkuBarcodeBinding((LinearLayout) rootView, binding_include7, recyclerView);
    }
    // For example, a layout lacking recyclerView yields a message ending with a name of the form
    // package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
