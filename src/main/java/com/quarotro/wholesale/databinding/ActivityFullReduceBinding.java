/*
 * Binds the activity_full_reduce layout to a holder that exposes only its ConstraintLayout root,
 * with no child view fields. Inflation through either overload ends in bind, which fails only on a
 * null root or a root that is not a ConstraintLayout.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityFullReduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the root is stored, because no child views are looked up.
   */
  private ActivityFullReduceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullReduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_reduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullReduceBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView, because no
    // findViewById call runs that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only other check, and it throws ClassCastException when the root is not a
    // ConstraintLayout.
    return new ActivityFullReduceBinding((ConstraintLayout) rootView);
  }
}
