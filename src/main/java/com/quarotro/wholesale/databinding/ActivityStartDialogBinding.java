/*
 * Wraps the activity_start_dialog layout, a RelativeLayout root holding one required image. bind
 * uses the root itself as the dialog container and looks up only the image by id, throwing with
 * its resource name when absent; inflate builds the tree and then calls bind.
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

public final class ActivityStartDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout startDialog;

  @NonNull
  public final ImageView startImg;

  private ActivityStartDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout startDialog, @NonNull ImageView startImg) {
    this.rootView = rootView;
    this.startDialog = startDialog;
    this.startImg = startImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartDialogBinding bind(@NonNull View rootView) {
    // The root layout itself is the start dialog container.
    RelativeLayout startDialog = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The image is the only view searched for; findViewById looks at the root and its
      // descendants.
      id = R.id.start_img;
      ImageView startImg = (ImageView) rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      // Both the root and startDialog fields receive the same cast view, which must be a
      // RelativeLayout.
      return new ActivityStartDialogBinding((RelativeLayout) rootView, startDialog, startImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
