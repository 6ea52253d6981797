/*
 * Binds the view tree of layout_modify_content: a ClearEditText and three TextViews under a
 * ConstraintLayout root. inflate inflates the layout and delegates to bind. bind checks
 * et_content, tv_cancel, tv_confirm and tv_title in that order before building the binding. Unlike
 * several sibling bindings, the root is reachable only through getRoot, not through a named field.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class LayoutModifyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found for et_content must be a ClearEditText. Otherwise the generic findViewById
   * result fails its cast with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutModifyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The explicit addView below does that, so
    // attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_modify_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyContentBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being searched, so when a lookup returns null the break carries
    // that ID out to the error path. A layout missing only tv_confirm would produce a message
    // naming tv_confirm.
    int id;
    missingId: {
      id = R.id.et_content;
      ClearEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed, so a root of
      // another type passes every lookup and then throws ClassCastException here.
      return new LayoutModifyContentBinding((ConstraintLayout) rootView, etContent, tvCancel,
          tvConfirm, tvTitle);
    }
    // getResourceName converts the failing int ID into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
