/*
 * Gives typed access to the product item layout: a picture, a name and a title inside a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind looks up the
 * child views by id, stops at the first missing one and throws a NullPointerException naming it;
 * otherwise it builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTitle;

  private LayoutProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductPicture, @NonNull LinearLayout linProductItem,
      @NonNull TextView tvProductName, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductPicture = ivProductPicture;
    this.linProductItem = linProductItem;
    this.tvProductName = tvProductName;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects;
    // attachment, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_product_picture;
      ImageView ivProductPicture = rootView.findViewById(id);
      if (ivProductPicture == null) {
        break missingId;
      }

      // linProductItem is the root itself rather than a child found by id, so it needs no null
      // check and is the same object getRoot returns; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout linProductItem = (LinearLayout) rootView;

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

      return new LayoutProductItemBinding((LinearLayout) rootView, ivProductPicture, linProductItem,
          tvProductName, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
