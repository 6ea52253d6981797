/*
 * Binds the photo dialog layout (R.layout.dialog_prod_photo), a LinearLayout root holding three
 * TextView children, to final typed fields. inflate creates the view tree and delegates to bind.
 * bind checks all three IDs before building the object and throws a NullPointerException naming
 * the first ID that is absent.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogProdPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotograph;

  @NonNull
  public final TextView tvSelectPhoto;

  private DialogProdPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPhotograph, @NonNull TextView tvSelectPhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhotograph = tvPhotograph;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the flag below handles attaching, so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_prod_photo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProdPhotoBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // A null lookup breaks out of this block with id still set to the ID that failed.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = (TextView) rootView.findViewById(id);
      if (tvPhotograph == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      TextView tvSelectPhoto = (TextView) rootView.findViewById(id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new DialogProdPhotoBinding((LinearLayout) rootView, tvCancel, tvPhotograph,
          tvSelectPhoto);
    }
    // Converts the failing integer ID into its resource name, so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
