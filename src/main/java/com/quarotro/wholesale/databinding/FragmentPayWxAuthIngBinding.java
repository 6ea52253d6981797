/*
 * Gives typed access to the views of the fragment_pay_wx_auth_ing layout: an image, two nested
 * rows and three text views under a LinearLayout root. The inflate overloads create the layout and
 * defer to bind. bind resolves every child by id in a fixed order and builds the holder only when
 * none is missing. The root is held both as rootView and as linPayIng.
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

public final class FragmentPayWxAuthIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout linAuthCode;

  @NonNull
  public final LinearLayout linAuthCodeMesg;

  /**
   * Refers to the same view as rootView, since bind fills it from the root cast instead of a
   * lookup.
   */
  @NonNull
  public final LinearLayout linPayIng;

  @NonNull
  public final TextView tvAuditMesg;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWeChartMesg;

  private FragmentPayWxAuthIngBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout linAuthCode, @NonNull LinearLayout linAuthCodeMesg,
      @NonNull LinearLayout linPayIng, @NonNull TextView tvAuditMesg,
      @NonNull TextView tvNextStep, @NonNull TextView tvWeChartMesg) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.linAuthCode = linAuthCode;
    this.linAuthCodeMesg = linAuthCodeMesg;
    this.linPayIng = linPayIng;
    this.tvAuditMesg = tvAuditMesg;
    this.tvNextStep = tvNextStep;
    this.tvWeChartMesg = tvWeChartMesg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayWxAuthIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWxAuthIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_wx_auth_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWxAuthIngBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Because lookups stop at the first null, a layout lacking both iv_qrcode and tv_next_step
      // reports only iv_qrcode.
      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.lin_auth_code;
      LinearLayout linAuthCode = rootView.findViewById(id);
      if (linAuthCode == null) {
        break missingId;
      }

      id = R.id.lin_auth_code_mesg;
      LinearLayout linAuthCodeMesg = rootView.findViewById(id);
      if (linAuthCodeMesg == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id, so it never changes which name an
      // error shows. If the root is not a LinearLayout, it fails with ClassCastException rather
      // than the message below.
      LinearLayout linPayIng = (LinearLayout) rootView;

      id = R.id.tv_audit_mesg;
      TextView tvAuditMesg = rootView.findViewById(id);
      if (tvAuditMesg == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_we_chart_mesg;
      TextView tvWeChartMesg = rootView.findViewById(id);
      if (tvWeChartMesg == null) {
        break missingId;
      }

      return new FragmentPayWxAuthIngBinding((LinearLayout) rootView, ivQrcode, linAuthCode,
          linAuthCodeMesg, linPayIng, tvAuditMesg, tvNextStep, tvWeChartMesg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
