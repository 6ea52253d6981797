/*
 * Binds the first guide page layout. inflate builds the view tree, and bind collects a bottom
 * container, seven guidelines, two images and two text views by id into final fields. The lookups
 * run in a fixed order and stop at the first missing id, which is reported by a
 * NullPointerException naming that resource. Only a fully resolved tree yields an instance.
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

public final class ActivityGuidePage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flBottom;

  /**
   * One of seven Guideline fields, guideline11 through guideline58. A layout that lacks any of
   * them cannot be bound.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivWhiteFork;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvButton;

  /**
   * Private, so the only way to get an instance is bind, which checks each argument against null
   * first.
   */
  private ActivityGuidePage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flBottom, @NonNull Guideline guideline11, @NonNull Guideline guideline15,
      @NonNull Guideline guideline20, @NonNull Guideline guideline22, @NonNull Guideline guideline26,
      @NonNull Guideline guideline28, @NonNull Guideline guideline58, @NonNull ImageView ivFinger,
      @NonNull ImageView ivWhiteFork, @NonNull TextView textView13, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.guideline11 = guideline11;
    this.guideline15 = guideline15;
    this.guideline20 = guideline20;
    this.guideline22 = guideline22;
    this.guideline26 = guideline26;
    this.guideline28 = guideline28;
    this.guideline58 = guideline58;
    this.ivFinger = ivFinger;
    this.ivWhiteFork = ivWhiteFork;
    this.textView13 = textView13;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_guide_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePage1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first lookup, so a root without fl_bottom fails before any guideline is
      // searched.
      id = R.id.fl_bottom;
      LinearLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = rootView.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = rootView.findViewById(id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = rootView.findViewById(id);
      if (guideline28 == null) {
        break missingId;
      }

      // guideline58 is the last guideline checked. A tree missing both guideline15 and guideline58
      // reports only guideline15.
      id = R.id.guideline58;
      Guideline guideline58 = rootView.findViewById(id);
      if (guideline58 == null) {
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

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // The root cast happens only after all twelve children are found, so a missing child is
      // reported before a wrong root type.
      return new ActivityGuidePage1Binding((ConstraintLayout) rootView, flBottom, guideline11,
          guideline15, guideline20, guideline22, guideline26, guideline28, guideline58, ivFinger,
          ivWhiteFork, textView13, tvButton);
    }
    // getResourceName turns the id kept from the break into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
