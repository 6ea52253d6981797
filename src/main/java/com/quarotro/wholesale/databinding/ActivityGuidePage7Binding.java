/*
 * Wraps the activity_guide_page7 layout so callers get its ConstraintLayout root and six child
 * views as typed, non-null final fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by id and hands them all to
 * the private constructor, and it can also be called directly on a tree inflated elsewhere.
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

public final class ActivityGuidePage7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flBottom;

  /**
   * A ConstraintLayout guideline that positions other children and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivWhiteFork;

  @NonNull
  public final TextView tvButton;

  private ActivityGuidePage7Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flBottom, @NonNull Guideline guideline43,
      @NonNull Guideline guideline44, @NonNull ImageView ivFinger,
      @NonNull ImageView ivWhiteFork, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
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
  public static ActivityGuidePage7Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params.
    // Attaching happens in the explicit addView below, so a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_guide_page7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePage7Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first view not
    // found. For example, if guideline44 is absent, the two views found before it are dropped and
    // the error names guideline44.
    missingId: {
      id = R.id.fl_bottom;
      LinearLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = rootView.findViewById(id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = rootView.findViewById(id);
      if (guideline44 == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGuidePage7Binding((ConstraintLayout) rootView, flBottom, guideline43,
          guideline44, ivFinger, ivWhiteFork, tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child fails the whole bind instead of producing a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
