/*
 * Binds layout_lable_left_code_item, a LinearLayout holding an image and a text view for a bar
 * code, to typed fields. inflate builds the tree and calls bind. bind resolves the two children by
 * id and fails with the missing id's name if either is absent.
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

public final class LayoutLableLeftCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarCode;

  /**
   * The root itself, not a child; it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvBarCode;

  private LayoutLableLeftCodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBarCode, @NonNull LinearLayout linItem, @NonNull TextView tvBarCode) {
    this.rootView = rootView;
    this.ivBarCode = ivBarCode;
    this.linItem = linItem;
    this.tvBarCode = tvBarCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLableLeftCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableLeftCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams and the addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.layout_lable_left_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableLeftCodeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the two lookups, so a break reports whichever of iv_bar_code and
    // tv_bar_code was missing first.
    missingId: {
      id = R.id.iv_bar_code;
      ImageView ivBarCode = rootView.findViewById(id);
      if (ivBarCode == null) {
        break missingId;
      }

      // The cast happens after iv_bar_code is found, so a wrong root type throws
      // ClassCastException, not the missing-view exception.
      LinearLayout linItem = (LinearLayout) rootView;

      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      return new LayoutLableLeftCodeItemBinding((LinearLayout) rootView, ivBarCode, linItem,
          tvBarCode);
    }
    // For example, a missing tv_bar_code yields a message ending in ":id/tv_bar_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
