/*
 * Binds the child views of the title_text_filter layout to typed public fields. The inflate
 * overloads create the layout and pass its root to bind, which looks up five ids in a set order
 * and builds the object only when each lookup returns a view. If any lookup returns null, no
 * instance is made; instead the name of that first missing id goes into a NullPointerException.
 * Fields are final and set once in the private constructor, so a binding always refers to the same
 * views.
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

public final class TitleTextFilterBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; bind casts the root to ConstraintLayout, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icTitleBack;

  @NonNull
  public final ImageView ivTitleFilter;

  @NonNull
  public final TextView tvTitleName;

  private TitleTextFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline30, @NonNull Guideline guideline7,
      @NonNull ImageView icTitleBack, @NonNull ImageView ivTitleFilter,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.guideline30 = guideline30;
    this.guideline7 = guideline7;
    this.icTitleBack = icTitleBack;
    this.ivTitleFilter = ivTitleFilter;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTextFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTextFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, when given, only supplies layout params, and
    // the addView below does the attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.title_text_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTextFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw, with id still holding the id that was
    // searched last; if ivTitleFilter is missing, the message names iv_title_filter.
    missingId: {
      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ic_title_back;
      ImageView icTitleBack = rootView.findViewById(id);
      if (icTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_filter;
      ImageView ivTitleFilter = rootView.findViewById(id);
      if (ivTitleFilter == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all five views were found, so no null can reach the constructor.
      return new TitleTextFilterBinding((ConstraintLayout) rootView, guideline30, guideline7,
          icTitleBack, ivTitleFilter, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
