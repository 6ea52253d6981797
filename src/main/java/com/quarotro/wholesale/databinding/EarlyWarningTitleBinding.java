/*
 * Wraps the early_warning_title layout: a root ConstraintLayout with guideline7, the ivBack image
 * view and the tvName text view. Every path to an instance runs through bind, which looks up the
 * three children in that order and throws if one is missing.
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

public final class EarlyWarningTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvName;

  private EarlyWarningTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull ImageView ivBack, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.ivBack = ivBack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarlyWarningTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyWarningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the explicit addView below decides placement. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.early_warning_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarlyWarningTitleBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block with break skips the constructor, and id then holds the ID that was not
    // found.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new EarlyWarningTitleBinding((ConstraintLayout) rootView, guideline7, ivBack, tvName);
    }
    // A missing iv_back, for example, gives a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
