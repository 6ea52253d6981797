/*
 * Gives typed access to the views of the title_return_order_details layout: two guidelines, two
 * image views and a text view in a ConstraintLayout root. inflate produces the view tree and hands
 * it to bind, which checks each child by ID before constructing the object, so an instance never
 * holds a null view.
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

public final class TitleReturnOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWhiteHook;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private TitleReturnOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline129, @NonNull Guideline guideline130, @NonNull ImageView ivBack,
      @NonNull ImageView ivWhiteHook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.ivBack = ivBack;
    this.ivWhiteHook = ivWhiteHook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root;
    // attaching is done below only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_return_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleReturnOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from guideline129 through tv_title; a null breaks out with id set to the failing
    // ID, e.g. R.id.iv_white_hook when only that image is missing, and the code after the block
    // throws.
    missingId: {
      id = R.id.guideline129;
      Guideline guideline129 = rootView.findViewById(id);
      if (guideline129 == null) {
        break missingId;
      }

      id = R.id.guideline130;
      Guideline guideline130 = rootView.findViewById(id);
      if (guideline130 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_white_hook;
      ImageView ivWhiteHook = rootView.findViewById(id);
      if (ivWhiteHook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new TitleReturnOrderDetailsBinding((ConstraintLayout) rootView, guideline129,
          guideline130, ivBack, ivWhiteHook, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
