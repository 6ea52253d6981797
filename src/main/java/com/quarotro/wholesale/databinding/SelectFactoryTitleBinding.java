/*
 * Gives typed access to the title bar used for picking a factory: one ClearEditText input, three
 * Guidelines and a back ImageView, all held as final fields under a ConstraintLayout root. The
 * inflate overloads build R.layout.select_factory_title and delegate to bind. bind finds each
 * child by id in declaration order and stops at the first one that is absent, throwing
 * NullPointerException with that id's resource name. A binding is only created once every child
 * has been found, so none of its fields is null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class SelectFactoryTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edtFactory;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final ImageView ivBack;

  private SelectFactoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText edtFactory, @NonNull Guideline guideline,
      @NonNull Guideline guideline129, @NonNull Guideline guideline130,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.edtFactory = edtFactory;
    this.guideline = guideline;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFactoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFactoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only derives layout params from the parent; the explicit
    // addView below does the attaching, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.select_factory_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFactoryTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run top to bottom, so when several ids are absent only the first one (edt_factory
    // before guideline, and so on) appears in the error.
    missingId: {
      id = R.id.edt_factory;
      ClearEditText edtFactory = rootView.findViewById(id);
      if (edtFactory == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The assignment casts whatever findViewById returns, so a view of another class at this id
      // throws ClassCastException rather than breaking out.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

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

      // Reached only after all five lookups succeed. The root cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new SelectFactoryTitleBinding((ConstraintLayout) rootView, edtFactory, guideline,
          guideline129, guideline130, ivBack);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
