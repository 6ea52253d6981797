/*
 * Binds the product_screen_title_item layout, whose root is a RelativeLayout, to one image view
 * and two text views. inflate builds the layout and hands off to bind, which finds the three ids
 * in order and throws, naming the first that is absent.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Unlike the other bindings in this package the root type is RelativeLayout, so getRoot returns
 * that type.
 */
public final class ProductScreenTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSquare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWhole;

  private ProductScreenTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSquare, @NonNull TextView tvName, @NonNull TextView tvWhole) {
    this.rootView = rootView;
    this.ivSquare = ivSquare;
    this.tvName = tvName;
    this.tvWhole = tvWhole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductScreenTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductScreenTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_screen_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductScreenTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // A miss on any of the three lookups breaks out with id set to that view's id, for example
    // R.id.tv_whole if only it is absent.
    missingId: {
      id = R.id.iv_square;
      ImageView ivSquare = rootView.findViewById(id);
      if (ivSquare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      TextView tvWhole = rootView.findViewById(id);
      if (tvWhole == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ProductScreenTitleItemBinding((RelativeLayout) rootView, ivSquare, tvName,
          tvWhole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
