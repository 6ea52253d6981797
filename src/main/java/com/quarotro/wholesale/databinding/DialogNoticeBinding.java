/*
 * Binds the dialog_notice layout: a RelativeLayout root with a title TextView and two TextViews
 * whose ids name them cancel and confirm buttons. Inflation always goes through bind, which checks
 * that all three exist before building the holder. A caller holding an instance can therefore use
 * every field without null checks.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final TextView tvTitle;

  private DialogNoticeBinding(@NonNull RelativeLayout rootView,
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

  /**
   * No parent is given, so the caller must place getRoot in a window or container.
   */
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, and attaching happens by hand below. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was missing. If
    // beta_cancel_button exists but beta_confirm_button does not, tv_title is never looked up.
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

      return new DialogNoticeBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, tvTitle);
    }
    // Turns the raw int into its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
