/*
 * Wraps the views of the dialog_auth_pay_tips_dialog layout so callers reach them as typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves nine child views by id in a fixed order and stops at the first one it cannot
 * find. Every field is final and set once in the private constructor, so a binding can only come
 * from bind, either directly or through inflate.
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

public final class DialogAuthPayTipsDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the incoming view to ConstraintLayout, so a
   * layout with any other root type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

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

  /**
   * Only bind calls this, after each argument has passed its null check. The arguments arrive in
   * the same order bind looked them up.
   */
  private DialogAuthPayTipsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideLine050,
      @NonNull ImageView imClose, @NonNull ImageView imIcon1, @NonNull ImageView imTopBg,
      @NonNull ImageView imTopBg1, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleV1) {
    this.rootView = rootView;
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
  public static DialogAuthPayTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthPayTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still gives the root matching layout params, and attaching here would make inflate return
    // the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.dialog_auth_pay_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthPayTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the variable names exactly the
    // view that was missing. For example, if imIcon1 is absent, id equals R.id.imIcon1 and the
    // later lookups never run.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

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

      return new DialogAuthPayTipsDialogBinding((ConstraintLayout) rootView, clContent, guideLine050,
          imClose, imIcon1, imTopBg, imTopBg1, tvConfirm, tvTitle, tvTitleV1);
    }
    // Reached only by a break. getResourceName turns the integer id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
