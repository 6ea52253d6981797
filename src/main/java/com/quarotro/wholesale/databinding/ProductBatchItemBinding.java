/*
 * Binds the product_batch_item layout: a ConstraintLayout root with two ImageViews and five
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind, which can also
 * wrap a tree inflated elsewhere. bind looks up the seven children in a fixed order and builds the
 * binding through the private constructor when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The binding only stores references and sets no
 * view state.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ProductBatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final TextView tvProductDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProviderName;

  /**
   * Arguments arrive in the same order bind resolves them. Swapping two parameters of the same
   * type would still compile but would bind views to the wrong fields.
   */
  private ProductBatchItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoice,
      @NonNull ImageView ivProductPicture, @NonNull TextView tvProductDate,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvProviderName) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.ivProductPicture = ivProductPicture;
    this.tvProductDate = tvProductDate;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProviderName = tvProviderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. attachToParent decides whether the root is added to
    // parent right after, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.product_batch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBatchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so that, on break, it names the view that failed rather
    // than the last one found.
    missingId: {
      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.iv_product_picture;
      ImageView ivProductPicture = rootView.findViewById(id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.tv_product_date;
      TextView tvProductDate = rootView.findViewById(id);
      if (tvProductDate == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = rootView.findViewById(id);
      if (tvProviderName == null) {
        break missingId;
      }

      return new ProductBatchItemBinding((ConstraintLayout) rootView, ivChoice, ivProductPicture,
          tvProductDate, tvProductName, tvProductPrice, tvProductTitle, tvProviderName);
    }
    // Example: a layout lacking tv_product_price yields the first four views, breaks at the fifth
    // lookup, and reports package:id/tv_product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
