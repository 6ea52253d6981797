/*
 * Binds the dialog_change_staff_password layout, whose ConstraintLayout root holds two
 * ClearEditText inputs, four TextViews named textView2, textView3, textView38 and textView39, and
 * a completion TextView. Callers either inflate a fresh tree or pass an existing root to bind, and
 * both routes end in bind. bind looks up the seven views in declaration order and either builds
 * the binding or throws, naming the first missing id. Every public field is final and non-null
 * once construction succeeds.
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

public final class DialogChangeStaffPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the incoming view to that
   * class, which throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etConfirmNewPassword;

  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvDialogComplete;

  private DialogChangeStaffPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etConfirmNewPassword, @NonNull ClearEditText etNewPassword,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView tvDialogComplete) {
    this.rootView = rootView;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.tvDialogComplete = tvDialogComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeStaffPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the inflater cannot create layout
    // params for the root, so the caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeStaffPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root rather than
    // the parent, which bind relies on.
    View root = inflater.inflate(R.layout.dialog_change_staff_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeStaffPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so the message after a break names the lookup that
    // failed. Views later in the order are never searched.
    missingId: {
      id = R.id.et_confirm_new_password;
      ClearEditText etConfirmNewPassword = rootView.findViewById(id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      ClearEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_complete;
      TextView tvDialogComplete = rootView.findViewById(id);
      if (tvDialogComplete == null) {
        break missingId;
      }

      return new DialogChangeStaffPasswordBinding((ConstraintLayout) rootView,
          etConfirmNewPassword, etNewPassword, textView2, textView3, textView38, textView39,
          tvDialogComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
