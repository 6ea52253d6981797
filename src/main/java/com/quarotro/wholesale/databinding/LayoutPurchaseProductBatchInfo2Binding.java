/*
 * Gives typed access to the views of layout_purchase_product_batch_info_2, so callers can read and
 * change them without doing their own lookups. Both inflate overloads inflate that layout and pass
 * the root to bind. bind finds eight child views by id in a fixed order and hands them, with the
 * root, to the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming that id instead of returning a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class LayoutPurchaseProductBatchInfo2Binding implements ViewBinding {
  /**
   * The view getRoot returns. bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText purchaseProductEntityPrice;

  @NonNull
  public final LinearLayout purchaseProductFlow0;

  @NonNull
  public final ClearEditText purchaseProductMicroMall;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null views, so the
   * references are stored without further checks.
   */
  private LayoutPurchaseProductBatchInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText purchaseProductEntityPrice, @NonNull LinearLayout purchaseProductFlow0,
      @NonNull ClearEditText purchaseProductMicroMall, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.purchaseProductEntityPrice = purchaseProductEntityPrice;
    this.purchaseProductFlow0 = purchaseProductFlow0;
    this.purchaseProductMicroMall = purchaseProductMicroMall;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout parameters, and
   * the view comes back unattached.
   */
  @NonNull
  public static LayoutPurchaseProductBatchInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout parameters
   * and bind still receives the layout's own root rather than the parent. With attachToParent true
   * the parent must not be null, because addView is called on it.
   */
  @NonNull
  public static LayoutPurchaseProductBatchInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_product_batch_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseProductBatchInfo2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order. If both purchase_product_flow0 and textView28 are absent, the search stops at flow0
    // and only that name is reported.
    missingId: {
      id = R.id.purchase_product_entity_price;
      ClearEditText purchaseProductEntityPrice = rootView.findViewById(id);
      if (purchaseProductEntityPrice == null) {
        break missingId;
      }

      id = R.id.purchase_product_flow0;
      LinearLayout purchaseProductFlow0 = rootView.findViewById(id);
      if (purchaseProductFlow0 == null) {
        break missingId;
      }

      id = R.id.purchase_product_micro_mall;
      ClearEditText purchaseProductMicroMall = rootView.findViewById(id);
      if (purchaseProductMicroMall == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ConstraintLayout cast comes after all of
      // them, so a wrong root type that also lacks a view reports the missing view instead.
      return new LayoutPurchaseProductBatchInfo2Binding((ConstraintLayout) rootView,
          purchaseProductEntityPrice, purchaseProductFlow0, purchaseProductMicroMall,
          relativeLayout3, relativeLayout4, textView26, textView27, textView28);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
