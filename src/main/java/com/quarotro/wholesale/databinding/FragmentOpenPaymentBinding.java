/*
 * Binds the fragment_open_payment layout, exposing its root LinearLayout, two CheckBoxes and four
 * TextViews as final fields. The one-argument inflate delegates with no parent, and the
 * three-argument inflate builds the tree and calls bind. Bind looks up the six views in a fixed
 * order before creating the instance through the private constructor, so an instance exists only
 * when every view was found under the root.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentOpenPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbAgreePassive;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementPassive;

  @NonNull
  public final TextView tvOpenPassivePayment;

  @NonNull
  public final TextView tvOpenPayment;

  private FragmentOpenPaymentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull CheckBox cbAgreePassive, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementPassive, @NonNull TextView tvOpenPassivePayment,
      @NonNull TextView tvOpenPayment) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbAgreePassive = cbAgreePassive;
    this.tvAgreement = tvAgreement;
    this.tvAgreementPassive = tvAgreementPassive;
    this.tvOpenPassivePayment = tvOpenPassivePayment;
    this.tvOpenPayment = tvOpenPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_open_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // cb_agree and tv_agreement are ids the pay guide binding also looks up. The search covers
      // only rootView's subtree, so views from another layout never satisfy these checks.
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_agree_passive;
      CheckBox cbAgreePassive = rootView.findViewById(id);
      if (cbAgreePassive == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_passive;
      TextView tvAgreementPassive = rootView.findViewById(id);
      if (tvAgreementPassive == null) {
        break missingId;
      }

      id = R.id.tv_open_passive_payment;
      TextView tvOpenPassivePayment = rootView.findViewById(id);
      if (tvOpenPassivePayment == null) {
        break missingId;
      }

      id = R.id.tv_open_payment;
      TextView tvOpenPayment = rootView.findViewById(id);
      if (tvOpenPayment == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new FragmentOpenPaymentBinding((LinearLayout) rootView, cbAgree, cbAgreePassive,
          tvAgreement, tvAgreementPassive, tvOpenPassivePayment, tvOpenPayment);
    }
    // Worked example: if cb_agree_passive is absent, id still holds R.id.cb_agree_passive from the
    // last assignment. The message therefore ends with its full resource name, of the form
    // package:id/cb_agree_passive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
