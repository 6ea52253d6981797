/*
 * Binds the sixth guide page layout: a bottom container, one guideline, an image and a text view.
 * inflate builds the tree and hands its root to bind. bind checks the four ids in a fixed order
 * and throws a NullPointerException naming the first one that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityGuidePage6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final ImageView ivWhiteFork;

  @NonNull
  public final TextView tvButton;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private ActivityGuidePage6Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flBottom, @NonNull Guideline guideline42, @NonNull ImageView ivWhiteFork,
      @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.guideline42 = guideline42;
    this.ivWhiteFork = ivWhiteFork;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePage6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, attaching happens only through addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_page6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePage6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      LinearLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = rootView.findViewById(id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.iv_white_fork;
      ImageView ivWhiteFork = rootView.findViewById(id);
      if (ivWhiteFork == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // Reached only once all four views are found.
      return new ActivityGuidePage6Binding((ConstraintLayout) rootView, flBottom, guideline42,
          ivWhiteFork, tvButton);
    }
    // Names the first missing id in lookup order. If fl_bottom is absent, it is reported no matter
    // what else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
