/*
 * Gives typed access to the views of layout_purchase_product_item, whose root is a
 * SwipeMenuLayout. Both inflate overloads end in bind, which looks up six child views by id in a
 * fixed order, uses the root itself as linProductItemSw, and returns a new instance holding them.
 * A null lookup makes bind throw a NullPointerException naming that id rather than return.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class LayoutPurchaseProductItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivProductAdd;

  @NonNull
  public final LinearLayout linProductItem;

  /**
   * Same object as rootView; it comes from casting the root in bind, not from findViewById.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvDeleteSom;

  /**
   * An EditText, not a TextView, so the view under tv_prd_xjs must be an EditText or a subclass
   * for the lookup to succeed.
   */
  @NonNull
  public final EditText tvPrdXjs;

  @NonNull
  public final TextView tvProductTitle;

  private LayoutPurchaseProductItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivProductAdd, @NonNull LinearLayout linProductItem,
      @NonNull SwipeMenuLayout linProductItemSw, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvDeleteSom, @NonNull EditText tvPrdXjs, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductAdd = ivProductAdd;
    this.linProductItem = linProductItem;
    this.linProductItemSw = linProductItemSw;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDeleteSom = tvDeleteSom;
    this.tvPrdXjs = tvPrdXjs;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters, and the
   * view is returned unattached.
   */
  @NonNull
  public static LayoutPurchaseProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseProductItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_product_add;
      ImageView ivProductAdd = rootView.findViewById(id);
      if (ivProductAdd == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      LinearLayout linProductItem = rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      // No lookup here, so id keeps the value of lin_product_item. If the root is not a
      // SwipeMenuLayout, this throws ClassCastException before tv_delete_all and the later ids are
      // checked.
      SwipeMenuLayout linProductItemSw = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_som;
      TextView tvDeleteSom = rootView.findViewById(id);
      if (tvDeleteSom == null) {
        break missingId;
      }

      id = R.id.tv_prd_xjs;
      EditText tvPrdXjs = rootView.findViewById(id);
      if (tvPrdXjs == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The second cast of the root cannot fail
      // after the one above.
      return new LayoutPurchaseProductItemBinding((SwipeMenuLayout) rootView, ivProductAdd,
          linProductItem, linProductItemSw, tvDeleteAll, tvDeleteSom, tvPrdXjs, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
