/*
 * Gives typed access to the four views of the fragment_pay_wx_auth_new layout: an image, a
 * TitleBar and two text views under a LinearLayout root. The inflate overloads create the layout
 * and hand its root to bind. bind finds each child by id and returns the holder only if all four
 * exist; otherwise it throws with the missing view's resource name.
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

public final class FragmentPayWxAuthNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Typed as the library TitleBar, so the view with id title_bar must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWechatTutorial;

  private FragmentPayWxAuthNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull TitleBar titleBar, @NonNull TextView tvNextStep, @NonNull TextView tvWechatTutorial) {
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
  public static FragmentPayWxAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWxAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when asked, added afterwards; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_wx_auth_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWxAuthNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentPayWxAuthNewBinding((LinearLayout) rootView, ivQrcode, titleBar,
          tvNextStep, tvWechatTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
