/*
 * Binds the dialog_open_pay layout, which has a checkbox, a ConstraintLayout, a Guideline, four
 * image views and three text views under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind resolves each of the ten children by ID in the order the fields are
 * declared, and the private constructor keeps them in public final fields alongside the root
 * returned by getRoot. If any lookup fails, binding stops at that view and throws with its
 * resource name, so no binding is returned with only some views filled.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogOpenPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A Guideline is itself a View, so it is looked up and required like the other children even
   * though it only serves as an anchor for constrained views.
   */
  @NonNull
  public final Guideline guideLine050;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imIcon1;

  @NonNull
  public final ImageView imTopBg;

  @NonNull
  public final ImageView imTopBg1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleV1;

  private DialogOpenPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideLine050,
      @NonNull ImageView imClose, @NonNull ImageView imIcon1, @NonNull ImageView imTopBg,
      @NonNull ImageView imTopBg1, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleV1) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clContent = clContent;
    this.guideLine050 = guideLine050;
    this.imClose = imClose;
    this.imIcon1 = imIcon1;
    this.imTopBg = imTopBg;
    this.imTopBg1 = imTopBg1;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTitleV1 = tvTitleV1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root rather than parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_open_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenPayBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    // Falling out of this block through any break leads to the exception; only the full sequence
    // of successful lookups reaches the return.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // Required like the others: a layout without this guideline makes bind throw, even though
      // the binding only stores the reference.
      id = R.id.guideLine050;
      Guideline guideLine050 = rootView.findViewById(id);
      if (guideLine050 == null) {
        break missingId;
      }

      id = R.id.imClose;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imIcon1;
      ImageView imIcon1 = rootView.findViewById(id);
      if (imIcon1 == null) {
        break missingId;
      }

      id = R.id.imTopBg;
      ImageView imTopBg = rootView.findViewById(id);
      if (imTopBg == null) {
        break missingId;
      }

      id = R.id.imTopBg1;
      ImageView imTopBg1 = rootView.findViewById(id);
      if (imTopBg1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleV1;
      TextView tvTitleV1 = rootView.findViewById(id);
      if (tvTitleV1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, independent of the nested
      // clContent.
      return new DialogOpenPayBinding((ConstraintLayout) rootView, cbAgree, clContent, guideLine050,
          imClose, imIcon1, imTopBg, imTopBg1, tvConfirm, tvTitle, tvTitleV1);
    }
    // Example: if only tvConfirm is missing, the seven earlier lookups succeed, id is
    // R.id.tvConfirm when the break happens, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
