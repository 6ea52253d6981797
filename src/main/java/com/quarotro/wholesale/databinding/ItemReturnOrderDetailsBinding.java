/*
 * Holds typed references to the views of the item_return_order_details layout: one EditText, two
 * ImageViews and five TextViews under a LinearLayout root. An instance comes either from inflate,
 * which builds the layout and passes its root to bind, or from bind called directly on a view tree
 * that already exists. bind looks up every expected child in a fixed order and throws on the first
 * one it cannot find, so a returned binding never has a null field. The fields are final and set
 * once by the private constructor.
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

public final class ItemReturnOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot. bind casts the view it is
   * given to LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvSkuActualPrice;

  /**
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them because bind has already rejected every null.
   */
  private ItemReturnOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etQuantity, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvProdName, @NonNull TextView tvSkuActualPrice) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProdName = tvProdName;
    this.tvSkuActualPrice = tvSkuActualPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent only supplies layout params.
    // Attaching happens in the explicit addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_return_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id set to the first view
    // not found. For example, if et_quantity is found but iv_add is not, the block stops at
    // iv_add, and the message names iv_add even if later views are also absent.
    missingId: {
      id = R.id.et_quantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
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

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = rootView.findViewById(id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_sku_actual_price;
      TextView tvSkuActualPrice = rootView.findViewById(id);
      if (tvSkuActualPrice == null) {
        break missingId;
      }

      return new ItemReturnOrderDetailsBinding((LinearLayout) rootView, etQuantity, ivAdd, ivReduce,
          tvCount, tvName, tvPrice, tvProdName, tvSkuActualPrice);
    }
    // Reached only through a break, because a full match returns inside the block. getResourceName
    // turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
