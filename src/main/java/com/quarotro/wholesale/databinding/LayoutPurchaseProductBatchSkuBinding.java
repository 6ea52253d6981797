/*
 * Gives typed access to the views of layout_purchase_product_batch_sku, whose root is a
 * SwipeMenuLayout. The inflate overloads inflate the layout and call bind. bind finds seven child
 * views by id in a fixed order, casts the root, and passes everything to the private constructor.
 * The first null lookup ends in a NullPointerException naming that id. linProductItemSw is not a
 * child but the root itself, so it and getRoot return the same object.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class LayoutPurchaseProductBatchSkuBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView delSku;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Same object as rootView, set from the cast in bind rather than from a lookup by id.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final LinearLayout purchaseProductFlow1;

  @NonNull
  public final ClearEditText textInputLayout;

  @NonNull
  public final ClearEditText textInputLayout2;

  /**
   * Typed as EditText, unlike the two ClearEditText fields above, so bind accepts any EditText
   * under this id.
   */
  @NonNull
  public final EditText textInputLayout3;

  private LayoutPurchaseProductBatchSkuBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView delSku, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull SwipeMenuLayout linProductItemSw, @NonNull LinearLayout purchaseProductFlow1,
      @NonNull ClearEditText textInputLayout, @NonNull ClearEditText textInputLayout2,
      @NonNull EditText textInputLayout3) {
    this.rootView = rootView;
    this.delSku = delSku;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.linProductItemSw = linProductItemSw;
    this.purchaseProductFlow1 = purchaseProductFlow1;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseProductBatchSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, so bind gets the layout's own
   * SwipeMenuLayout root rather than the parent. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static LayoutPurchaseProductBatchSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_product_batch_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseProductBatchSkuBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.del_sku;
      TextView delSku = rootView.findViewById(id);
      if (delSku == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      // No id check here, so id still holds iv_reduce. The cast runs before the last four lookups,
      // so a root that is not a SwipeMenuLayout throws ClassCastException even when later views
      // are also missing.
      SwipeMenuLayout linProductItemSw = (SwipeMenuLayout) rootView;

      id = R.id.purchase_product_flow1;
      LinearLayout purchaseProductFlow1 = rootView.findViewById(id);
      if (purchaseProductFlow1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      ClearEditText textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      ClearEditText textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      EditText textInputLayout3 = rootView.findViewById(id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      // The root already passed the same cast above, so this cast cannot fail at this point.
      return new LayoutPurchaseProductBatchSkuBinding((SwipeMenuLayout) rootView, delSku, ivAdd,
          ivReduce, linProductItemSw, purchaseProductFlow1, textInputLayout, textInputLayout2,
          textInputLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
