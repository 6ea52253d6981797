/*
 * Gives typed access to the dialog_change_password layout: three ClearEditText fields and one
 * TextView, all under a LinearLayout root. The two inflate methods build the tree and defer to
 * bind. bind fills every field or throws, so a returned binding never holds a null view.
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
import com.quarotro.wholesale.widget.ClearEditText;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etConfirmNewPassword;

  @NonNull
  public final ClearEditText etOriginalPassword;

  @NonNull
  public final ClearEditText etStrPassword;

  @NonNull
  public final TextView tvDialogComplete;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private DialogChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etConfirmNewPassword, @NonNull ClearEditText etOriginalPassword,
      @NonNull ClearEditText etStrPassword, @NonNull TextView tvDialogComplete) {
    this.rootView = rootView;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etOriginalPassword = etOriginalPassword;
    this.etStrPassword = etStrPassword;
    this.tvDialogComplete = tvDialogComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attach stays false so inflate returns the
    // layout's own root for bind. The view is added to parent afterward when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets one exception path serve every lookup. Any null jumps past the return
    // with id still set to the failing lookup. For example, a layout lacking et_str_password
    // reports that id even though the first two views were found.
    missingId: {
      id = R.id.et_confirm_new_password;
      ClearEditText etConfirmNewPassword = rootView.findViewById(id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.et_original_password;
      ClearEditText etOriginalPassword = rootView.findViewById(id);
      if (etOriginalPassword == null) {
        break missingId;
      }

      id = R.id.et_str_password;
      ClearEditText etStrPassword = rootView.findViewById(id);
      if (etStrPassword == null) {
        break missingId;
      }

      id = R.id.tv_dialog_complete;
      TextView tvDialogComplete = rootView.findViewById(id);
      if (tvDialogComplete == null) {
        break missingId;
      }

      return new DialogChangePasswordBinding((LinearLayout) rootView, etConfirmNewPassword,
          etOriginalPassword, etStrPassword, tvDialogComplete);
    }
    // getResourceName gives the full resource name, so the message shows a readable id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
