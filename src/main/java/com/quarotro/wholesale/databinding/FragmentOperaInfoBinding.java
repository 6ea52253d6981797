/*
 * Gives typed, non-null references to the views of the fragment_opera_info layout, so callers need
 * not look them up by id. Each inflate method inflates that layout and passes the result to bind,
 * which can also be called directly on a tree inflated elsewhere. bind finds nineteen views by id
 * in a fixed order, then hands them and the root, cast to LinearLayout, to the private
 * constructor. The instance's fields are final and are set only there. A lookup that returns null
 * stops the process with a NullPointerException instead of producing a partial binding.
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
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentOperaInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot with its LinearLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAuditState;

  @NonNull
  public final LinearLayout linCardInfo;

  @NonNull
  public final LinearLayout linManagerInfo;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommitState;

  @NonNull
  public final TextView tvManagerInfo;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPayAuth;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserAcount;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSample;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View viewCommitState;

  private FragmentOperaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAuditState, @NonNull LinearLayout linCardInfo,
      @NonNull LinearLayout linManagerInfo, @NonNull LinearLayout linNotice,
      @NonNull LinearLayout linUserInfo, @NonNull TitleBar titleBar, @NonNull TextView tvCardInfo,
      @NonNull TextView tvCommit, @NonNull TextView tvCommitState, @NonNull TextView tvManagerInfo,
      @NonNull TextView tvNotice, @NonNull TextView tvPayAuth, @NonNull TextView tvStoreName,
      @NonNull TextView tvUserAcount, @NonNull TextView tvUserInfo, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSample, @NonNull TextView tvWechat,
      @NonNull View viewCommitState) {
    this.rootView = rootView;
    this.linAuditState = linAuditState;
    this.linCardInfo = linCardInfo;
    this.linManagerInfo = linManagerInfo;
    this.linNotice = linNotice;
    this.linUserInfo = linUserInfo;
    this.titleBar = titleBar;
    this.tvCardInfo = tvCardInfo;
    this.tvCommit = tvCommit;
    this.tvCommitState = tvCommitState;
    this.tvManagerInfo = tvManagerInfo;
    this.tvNotice = tvNotice;
    this.tvPayAuth = tvPayAuth;
    this.tvStoreName = tvStoreName;
    this.tvUserAcount = tvUserAcount;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserSample = tvUserSample;
    this.tvWechat = tvWechat;
    this.viewCommitState = viewCommitState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout_ attributes are not turned into LayoutParams because
   * there is no container to resolve them against, and nothing is attached.
   */
  @NonNull
  public static FragmentOperaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams and inflate returns
    // the layout's own root. With true, inflate would return the parent instead. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_opera_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout that holds all nineteen ids; findViewById
   * checks the root and then searches every descendant, so the views may sit at any depth.
   */
  @NonNull
  public static FragmentOperaInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id before testing the lookup, so a break out of this block leaves id
    // holding the lookup that failed. Lookups stop at the first failure: with both tv_notice and
    // tv_wechat absent, the message names tv_notice, and tv_wechat is reported only once tv_notice
    // is present.
    missingId: {
      id = R.id.lin_audit_state;
      LinearLayout linAuditState = rootView.findViewById(id);
      if (linAuditState == null) {
        break missingId;
      }

      id = R.id.lin_card_info;
      LinearLayout linCardInfo = rootView.findViewById(id);
      if (linCardInfo == null) {
        break missingId;
      }

      id = R.id.lin_manager_info;
      LinearLayout linManagerInfo = rootView.findViewById(id);
      if (linManagerInfo == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = rootView.findViewById(id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.lin_user_info;
      LinearLayout linUserInfo = rootView.findViewById(id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = rootView.findViewById(id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_commit_state;
      TextView tvCommitState = rootView.findViewById(id);
      if (tvCommitState == null) {
        break missingId;
      }

      id = R.id.tv_manager_info;
      TextView tvManagerInfo = rootView.findViewById(id);
      if (tvManagerInfo == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_pay_auth;
      TextView tvPayAuth = rootView.findViewById(id);
      if (tvPayAuth == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_user_acount;
      TextView tvUserAcount = rootView.findViewById(id);
      if (tvUserAcount == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sample;
      TextView tvUserSample = rootView.findViewById(id);
      if (tvUserSample == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_commit_state;
      View viewCommitState = rootView.findViewById(id);
      if (viewCommitState == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still throws ClassCastException if the
      // root is not a LinearLayout, even though every child was found.
      return new FragmentOperaInfoBinding((LinearLayout) rootView, linAuditState, linCardInfo,
          linManagerInfo, linNotice, linUserInfo, titleBar, tvCardInfo, tvCommit, tvCommitState,
          tvManagerInfo, tvNotice, tvPayAuth, tvStoreName, tvUserAcount, tvUserInfo, tvUserName,
          tvUserSample, tvWechat, viewCommitState);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_commit yields a
    // message ending in id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
