/*
 * Turns the more_add_account layout into a binding that holds its LinearLayout root and three
 * required buttons. inflate creates the view tree and hands its root to bind. bind looks up the
 * buttons in a fixed order and either builds the binding or throws, naming the first absent id. A
 * binding is only ever made with all three buttons present.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class MoreAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Large order price
   */
  @NonNull
  public final Button btBigPrice;

  /**
   * Retail price
   */
  @NonNull
  public final Button btRetailPrice;

  /**
   * Wholesale price
   */
  @NonNull
  public final Button btWholesalePrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MoreAddAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btBigPrice,
      @NonNull Button btRetailPrice, @NonNull Button btWholesalePrice) {
    this.rootView = rootView;
    this.btBigPrice = btBigPrice;
    this.btRetailPrice = btRetailPrice;
    this.btWholesalePrice = btWholesalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static MoreAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent, so bind receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.more_add_account, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAddAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this labelled block. The return inside it is reached only
    // when all three buttons are found, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bt_big_price;
      Button btBigPrice = rootView.findViewById(id);
      if (btBigPrice == null) {
        break missingId;
      }

      id = R.id.bt_retail_price;
      Button btRetailPrice = rootView.findViewById(id);
      if (btRetailPrice == null) {
        break missingId;
      }

      id = R.id.bt_wholesale_price;
      Button btWholesalePrice = rootView.findViewById(id);
      if (btWholesalePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MoreAddAccountBinding((LinearLayout) rootView, btBigPrice, btRetailPrice,
          btWholesalePrice);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
