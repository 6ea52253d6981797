/*
 * Gives typed access to the four required child views of the fragment_pay_ali_auth_new layout: an
 * image view, a title bar and two text views under a LinearLayout root. Instances come only from
 * inflate or bind. bind looks up each id in turn and either constructs the binding with all four
 * or throws, naming the first id not found.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentPayAliAuthNewBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view passed to bind, cast to LinearLayout, and handed back by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWechatTutorial;

  private FragmentPayAliAuthNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull TitleBar titleBar, @NonNull TextView tvNextStep,
      @NonNull TextView tvWechatTutorial) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
    this.tvWechatTutorial = tvWechatTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAliAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAliAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The addView below attaches the root
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_ali_auth_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAliAuthNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The label gives every failed check one shared error path. Lookups run in field order, so if
    // iv_qrcode and tv_next_step are both missing, iv_qrcode is the one reported.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_wechat_tutorial;
      TextView tvWechatTutorial = rootView.findViewById(id);
      if (tvWechatTutorial == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new FragmentPayAliAuthNewBinding((LinearLayout) rootView, ivQrcode, titleBar,
          tvNextStep, tvWechatTutorial);
    }
    // getResourceName turns the id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
