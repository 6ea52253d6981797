/*
 * Binds the custom_dialog_three_layout layout: a LinearLayout holding a close icon, title and
 * message texts, and two buttons. Either inflate overload builds the tree and calls bind. bind
 * checks five ids in turn and stops at the first that is absent. Because of that, an instance only
 * exists when every view reference it holds is non-null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class CustomDialogThreeLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns; all five public views live inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found under the versionchecklib_version_dialog_cancel id; it is typed as a Button, so the view
   * with that id must be one.
   */
  @NonNull
  public final Button versionchecklibVersionDialogCancel;

  @NonNull
  public final Button versionchecklibVersionDialogCommit;

  private CustomDialogThreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvMsg, @NonNull TextView tvTitle,
      @NonNull Button versionchecklibVersionDialogCancel,
      @NonNull Button versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so parent.addView is skipped and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root rather than the parent. The manual
    // addView below attaches it after inflation, and bind still gets the right root.
    View root = inflater.inflate(R.layout.custom_dialog_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogThreeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides what gets reported. With iv_close, tv_msg and tv_title present but
      // the cancel button missing, id ends as R.id.versionchecklib_version_dialog_cancel, and the
      // commit button is never checked.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      Button versionchecklibVersionDialogCancel = rootView.findViewById(id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      Button versionchecklibVersionDialogCommit = rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root class throws
      // ClassCastException here after all lookups succeed.
      return new CustomDialogThreeLayoutBinding((LinearLayout) rootView, ivClose, tvMsg, tvTitle,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    // Reached through a break only; the integer id is turned into its resource name so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
