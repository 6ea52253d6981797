/*
 * Binds the fragment_add_wechat_service layout, whose root LinearLayout holds a confirm TextView,
 * an inner LinearLayout, a TitleBar and a title TextView. bind resolves four children by id and
 * reuses the root for llRoot. It returns a populated binding or throws on the first missing id.
 * inflate builds the tree and passes its root to bind.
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

public final class FragmentAddWechatServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and filled only by bind.
   */
  private FragmentAddWechatServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betaConfirmButton, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llRoot, @NonNull TitleBar titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaConfirmButton = betaConfirmButton;
    this.llAdd = llAdd;
    this.llRoot = llRoot;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWechatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWechatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflated root as the return value, and the parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_add_wechat_service, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWechatServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both beta_confirm_button and tv_title were missing, the
      // error would name beta_confirm_button.
      id = R.id.beta_confirm_button;
      TextView betaConfirmButton = rootView.findViewById(id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // llRoot is the root view itself, cast and not looked up, so it and getRoot return the same
      // object. A root of another type fails this cast with ClassCastException before the
      // remaining lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddWechatServiceBinding((LinearLayout) rootView, betaConfirmButton, llAdd,
          llRoot, titleBar, tvTitle);
    }
    // The id left by the last assignment names the missing view, such as
    // "com.quarotro.wholesale:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
