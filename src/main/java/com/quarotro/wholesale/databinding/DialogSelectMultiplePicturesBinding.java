/*
 * Binds the dialog_select_multiple_pictures layout, a ConstraintLayout root holding a RecyclerView
 * and two TextViews, to a final object that exposes those views. Callers either inflate through
 * one of the overloads or wrap an existing tree with bind. Every path ends in bind's ordered
 * lookups, which fail on the first missing ID.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogSelectMultiplePicturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvPreservation;

  /**
   * Private so that bind is the only route to an instance, which keeps every field non-null.
   */
  private DialogSelectMultiplePicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1,
      @NonNull TextView tvPreservation) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.tvPreservation = tvPreservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMultiplePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMultiplePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute the root's LayoutParams; the view is not
    // added to it unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_multiple_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMultiplePicturesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_preservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout at the top of this layout; binding a
      // different root view throws ClassCastException even after all three lookups succeed.
      return new DialogSelectMultiplePicturesBinding((ConstraintLayout) rootView, recyclerView,
          textView1, tvPreservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
