/*
 * Wraps the choice_product_item layout: one picture and two text views under a ConstraintLayout
 * root. inflate builds the tree and calls bind. bind looks up each child by id and returns an
 * instance only when all three are found; otherwise it throws NullPointerException naming the
 * missing id.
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

public final class ChoiceProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three public views are descendants of this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTitle;

  private ChoiceProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductPicture, @NonNull TextView tvProductName,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductPicture = ivProductPicture;
    this.tvProductName = tvProductName;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root keeps only the layout params declared in the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the item's own root; addView below then
    // attaches it only when the caller asks for that.
    View root = inflater.inflate(R.layout.choice_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if iv_product_picture is found but tv_product_name is not, the block is left with
      // id set to R.id.tv_product_name. tv_product_title is then never looked up.
      id = R.id.iv_product_picture;
      ImageView ivProductPicture = rootView.findViewById(id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ChoiceProductItemBinding((ConstraintLayout) rootView, ivProductPicture,
          tvProductName, tvProductTitle);
    }
    // id holds whichever lookup failed first, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
