/*
 * Binds a small layout with a ConstraintLayout root, an icon, a text label and a LinearLayout that
 * is found by id. inflate creates the layout and passes its root to bind. bind resolves the three
 * views in order and throws a NullPointerException naming the first missing id; otherwise the
 * private constructor stores them for the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutPurchaseProductBatchAddSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView purchaseProductAdd;

  @NonNull
  public final TextView purchaseProductAddText;

  @NonNull
  public final LinearLayout relativeLayoutBtn;

  private LayoutPurchaseProductBatchAddSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView purchaseProductAdd, @NonNull TextView purchaseProductAddText,
      @NonNull LinearLayout relativeLayoutBtn) {
    this.rootView = rootView;
    this.purchaseProductAdd = purchaseProductAdd;
    this.purchaseProductAddText = purchaseProductAddText;
    this.relativeLayoutBtn = relativeLayoutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseProductBatchAddSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseProductBatchAddSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_product_batch_add_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseProductBatchAddSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.purchase_product_add;
      ImageView purchaseProductAdd = rootView.findViewById(id);
      if (purchaseProductAdd == null) {
        break missingId;
      }

      id = R.id.purchase_product_add_text;
      TextView purchaseProductAddText = rootView.findViewById(id);
      if (purchaseProductAddText == null) {
        break missingId;
      }

      // findViewById returns whatever type is assigned, so the view with this id must be a
      // LinearLayout or this assignment throws ClassCastException instead of the missing-view
      // error.
      id = R.id.relativeLayout_btn;
      LinearLayout relativeLayoutBtn = rootView.findViewById(id);
      if (relativeLayoutBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; it is stored as rootView and returned
      // by getRoot.
      return new LayoutPurchaseProductBatchAddSkuBinding((ConstraintLayout) rootView,
          purchaseProductAdd, purchaseProductAddText, relativeLayoutBtn);
    }
    // Reached only when a lookup returned null; id still holds that lookup's id, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
