/*
 * Wraps an inflated item_upload_product view whose RelativeLayout root holds three ImageViews and
 * a nested RelativeLayout. Inflation feeds bind, which checks iv_item_confirm, iv_item_sign_out,
 * iv_picture and rl_cover in that order. It returns a binding only when every one is present;
 * otherwise it throws a NullPointerException carrying the missing resource name.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemUploadProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemConfirm;

  @NonNull
  public final ImageView ivItemSignOut;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RelativeLayout rlCover;

  private ItemUploadProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemConfirm, @NonNull ImageView ivItemSignOut,
      @NonNull ImageView ivPicture, @NonNull RelativeLayout rlCover) {
    this.rootView = rootView;
    this.ivItemConfirm = ivItemConfirm;
    this.ivItemSignOut = ivItemSignOut;
    this.ivPicture = ivPicture;
    this.rlCover = rlCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the layout params fit it. Attaching is left to
    // the explicit addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_upload_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadProductBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_item_confirm;
      ImageView ivItemConfirm = rootView.findViewById(id);
      if (ivItemConfirm == null) {
        break missingId;
      }

      id = R.id.iv_item_sign_out;
      ImageView ivItemSignOut = rootView.findViewById(id);
      if (ivItemSignOut == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      // findViewById checks the root and all its descendants, so rl_cover may sit at any depth
      // under the root.
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      return new ItemUploadProductBinding((RelativeLayout) rootView, ivItemConfirm, ivItemSignOut,
          ivPicture, rlCover);
    }
    // getResourceName turns the numeric ID of the first missing view into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
