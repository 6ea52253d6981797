/*
 * Binds the dialog_notice_login_expire layout: a RelativeLayout root with cancel, confirm and
 * title TextViews. Its fields and lookup order match those of the other notice bindings, but the
 * ids are resolved only within this tree. The three ids must therefore exist in
 * dialog_notice_login_expire itself.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogNoticeLoginExpireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogNoticeLoginExpireBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeLoginExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeLoginExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually afterwards. A true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notice_login_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeLoginExpireBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cancel, confirm, title, and the first null breaks out. If only
    // beta_confirm_button is missing, id is R.id.beta_confirm_button when the message is built.
    missingId: {
      id = R.id.beta_cancel_button;
      TextView betaCancelButton = rootView.findViewById(id);
      if (betaCancelButton == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      TextView betaConfirmButton = rootView.findViewById(id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must also be a RelativeLayout, or
      // the cast throws.
      return new DialogNoticeLoginExpireBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
