/*
 * Wraps a RelativeLayout-rooted dialog layout and exposes two TextViews, betaConfirmButton and
 * tvTitle, as final fields. inflate creates the tree, optionally adds it to a parent, and passes
 * it to bind, which must find both children or throw.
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

public final class DialogWechatTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final TextView tvTitle;

  private DialogWechatTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaConfirmButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaConfirmButton = betaConfirmButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params for that parent without being
    // added. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wechat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups, beta_confirm_button and then tv_title. If both are absent the
    // error names beta_confirm_button, since it is checked first.
    missingId: {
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

      return new DialogWechatTipBinding((RelativeLayout) rootView, betaConfirmButton, tvTitle);
    }
    // The thrown message carries the resource name rather than the integer, e.g.
    // package:id/tv_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
