/*
 * Wraps the window_receivable_zero layout, a LinearLayout root with three TextView children. The
 * inflate overloads pass the inflated root to bind, which looks up the three views in the order
 * tv_erase_corners, tv_erase_points, tv_not_erased. The binding is created only when all three
 * exist; the first one missing aborts bind with a NullPointerException that names it, and later
 * lookups are skipped.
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

/**
 * Implements ViewBinding, so getRoot returns the LinearLayout root.
 */
public final class WindowReceivableZeroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id tv_erase_corners; the three fields follow their snake_case ids in camel
   * case, and a renamed id needs the matching change in bind.
   */
  @NonNull
  public final TextView tvEraseCorners;

  @NonNull
  public final TextView tvErasePoints;

  @NonNull
  public final TextView tvNotErased;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private WindowReceivableZeroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEraseCorners, @NonNull TextView tvErasePoints,
      @NonNull TextView tvNotErased) {
    this.rootView = rootView;
    this.tvEraseCorners = tvEraseCorners;
    this.tvErasePoints = tvErasePoints;
    this.tvNotErased = tvNotErased;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowReceivableZeroBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached root and must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowReceivableZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.window_receivable_zero, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowReceivableZeroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break here jumps past the constructor to the error report, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.tv_erase_corners;
      // A view found under this id that is not a TextView makes the assignment throw
      // ClassCastException before the null check.
      TextView tvEraseCorners = rootView.findViewById(id);
      if (tvEraseCorners == null) {
        break missingId;
      }

      id = R.id.tv_erase_points;
      TextView tvErasePoints = rootView.findViewById(id);
      if (tvErasePoints == null) {
        break missingId;
      }

      id = R.id.tv_not_erased;
      TextView tvNotErased = rootView.findViewById(id);
      if (tvNotErased == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new WindowReceivableZeroBinding((LinearLayout) rootView, tvEraseCorners, tvErasePoints,
          tvNotErased);
    }
    // If tv_erase_points is the first missing view, id still holds it here, so the message names
    // that id and not tv_not_erased.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
