/*
 * Wraps the fragment_about_us layout. Its root is a LinearLayout holding a TitleBar from
 * lib_common, two service ConstraintLayouts, two guidelines, an image view, and text views for the
 * app version and phone. inflate builds the tree and passes it to bind, which looks up the eight
 * children by ID and only then constructs the binding, so callers can use every field without null
 * checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceLine;

  @NonNull
  public final ConstraintLayout clServiceWeChat;

  @NonNull
  public final Guideline glWechat070;

  @NonNull
  public final Guideline guideline070;

  @NonNull
  public final ImageView ivServiceWechat;

  /**
   * Typed as the lib_common TitleBar, so the view with this ID in the layout must be that class or
   * the cast in bind fails.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, and reached only from bind once all eight lookups have returned non-null views.
   */
  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clServiceLine, @NonNull ConstraintLayout clServiceWeChat,
      @NonNull Guideline glWechat070, @NonNull Guideline guideline070,
      @NonNull ImageView ivServiceWechat, @NonNull TitleBar titleBar,
      @NonNull TextView tvAppVersion, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clServiceLine = clServiceLine;
    this.clServiceWeChat = clServiceWeChat;
    this.glWechat070 = glWechat070;
    this.guideline070 = guideline070;
    this.ivServiceWechat = ivServiceWechat;
    this.titleBar = titleBar;
    this.tvAppVersion = tvAppVersion;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The addView below attaches the root
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out while id keeps that view's ID for
    // the message below. So if both cl_service_line and tv_phone were missing, only
    // cl_service_line is reported.
    missingId: {
      id = R.id.cl_service_line;
      ConstraintLayout clServiceLine = (ConstraintLayout) rootView.findViewById(id);
      if (clServiceLine == null) {
        break missingId;
      }

      id = R.id.cl_service_we_chat;
      ConstraintLayout clServiceWeChat = (ConstraintLayout) rootView.findViewById(id);
      if (clServiceWeChat == null) {
        break missingId;
      }

      id = R.id.gl_wechat_070;
      Guideline glWechat070 = (Guideline) rootView.findViewById(id);
      if (glWechat070 == null) {
        break missingId;
      }

      id = R.id.guideline070;
      Guideline guideline070 = (Guideline) rootView.findViewById(id);
      if (guideline070 == null) {
        break missingId;
      }

      id = R.id.iv_service_wechat;
      ImageView ivServiceWechat = (ImageView) rootView.findViewById(id);
      if (ivServiceWechat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = (TextView) rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind received a LinearLayout.
      return new FragmentAboutUsBinding((LinearLayout) rootView, clServiceLine, clServiceWeChat,
          glWechat070, guideline070, ivServiceWechat, titleBar, tvAppVersion, tvPhone);
    }
    // Resolves the ID to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
