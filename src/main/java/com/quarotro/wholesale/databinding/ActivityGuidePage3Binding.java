/*
 * Binds the third guide page layout, holding a bottom container, two guidelines, two images and a
 * text view. inflate creates the tree and delegates to bind. bind searches the six ids in a fixed
 * order and either returns a complete instance or throws a NullPointerException naming the first
 * id it could not find.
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

public final class ActivityGuidePage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivWhiteFork;

  @NonNull
  public final TextView tvButton;

  /**
   * Private, so every instance comes from bind with all six children checked non-null.
   */
  private ActivityGuidePage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flBottom, @NonNull Guideline guideline29, @NonNull Guideline guideline34,
      @NonNull ImageView ivFinger, @NonNull ImageView ivWhiteFork, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.guideline29 = guideline29;
    this.guideline34 = guideline34;
    this.ivFinger = ivFinger;
    this.ivWhiteFork = ivWhiteFork;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_guide_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePage3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      LinearLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      // The two guidelines are checked right after fl_bottom, so a missing guideline is reported
      // ahead of any missing image or text view.
      id = R.id.guideline29;
      Guideline guideline29 = rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = rootView.findViewById(id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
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

      // Reached only when every lookup above has found its view.
      return new ActivityGuidePage3Binding((ConstraintLayout) rootView, flBottom, guideline29,
          guideline34, ivFinger, ivWhiteFork, tvButton);
    }
    // The id still held from the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
