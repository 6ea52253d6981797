/*
 * Wraps an inflated item_drag_list layout in an object whose final fields point at its image view,
 * its text view and its root. Both inflate overloads pass the new view to bind, which finds each
 * child before the private constructor stores them.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemDragListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout rlCarshType;

  @NonNull
  public final TextView textView;

  private ItemDragListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout rlCarshType, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rlCarshType = rlCarshType;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drag_list, parent, false);
    // parent must be non-null here or addView throws; inflating with attachToRoot false first
    // keeps root pointing at the layout rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Needs no null check, but a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      ConstraintLayout rlCarshType = (ConstraintLayout) rootView;

      id = R.id.text_view;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemDragListBinding((ConstraintLayout) rootView, imageView, rlCarshType, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When the text view is missing, the message ends with a resource name such as
    // package:id/text_view rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
