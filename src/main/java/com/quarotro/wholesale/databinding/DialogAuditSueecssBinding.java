/*
 * Binds the dialog_audit_sueecss layout. It has a RelativeLayout root and looks up the same three
 * ids as DialogAuditNoticeBinding: cancel, confirm and title. inflate builds the view tree and
 * calls bind. bind returns an instance only when all three are found; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class DialogAuditSueecssBinding implements ViewBinding {
  /**
   * Returned by getRoot; betaCancelButton, betaConfirmButton and tvTitle are all found inside this
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final TextView tvTitle;

  private DialogAuditSueecssBinding(@NonNull RelativeLayout rootView,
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
  public static DialogAuditSueecssBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so parent.addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditSueecssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns this layout's root rather than the parent, which bind
    // then searches and casts.
    View root = inflater.inflate(R.layout.dialog_audit_sueecss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditSueecssBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order fixes which id is reported: with both beta buttons present and tv_title missing, id
      // ends as R.id.tv_title.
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

      // All three lookups succeeded; a root other than RelativeLayout still fails this cast with
      // ClassCastException.
      return new DialogAuditSueecssBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, tvTitle);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
