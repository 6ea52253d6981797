/*
 * Binds the dialog_show_picture layout, a ConstraintLayout with two Guidelines, an ImageView and a
 * TextView, to an object holding each. inflate produces the tree and bind checks the four IDs in
 * order, returning a filled instance or throwing on the first missing one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogShowPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other children of a ConstraintLayout and draw nothing, yet bind still
   * requires both to be present.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvModify;

  private DialogShowPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19, @NonNull ImageView ivPhoto,
      @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.ivPhoto = ivPhoto;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the value passed to bind is this layout's
    // ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_show_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPictureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The order is guideline18, guideline19, iv_photo, tv_modify; a tree lacking iv_photo fails
    // with a message naming iv_photo even if tv_modify is also absent.
    missingId: {
      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      return new DialogShowPictureBinding((ConstraintLayout) rootView, guideline18, guideline19,
          ivPhoto, tvModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException ends bind with no partial instance, so callers never see a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
