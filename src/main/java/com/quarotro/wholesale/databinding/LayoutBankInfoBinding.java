/*
 * Wraps an inflated layout_bank_info view: a ConstraintLayout root, also exposed as clIdCardInfo,
 * three ClearEditText inputs, a Guideline and three TextViews. Inflation routes the view through
 * bind, which takes the root by cast. It then looks up seven IDs in a fixed order, from et_bank_no
 * through the guideline to tv_phone. All seven must exist for a binding to be returned; otherwise
 * the first absent one is named in a NullPointerException.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class LayoutBankInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIdCardInfo;

  @NonNull
  public final ClearEditText etBankNo;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * A Guideline is a ConstraintLayout helper used to position other views. It is still a required
   * view here, and bind fails without it.
   */
  @NonNull
  public final Guideline guideLine025IDCardMsg;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  private LayoutBankInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdCardInfo, @NonNull ClearEditText etBankNo,
      @NonNull ClearEditText etEmail, @NonNull ClearEditText etPhone,
      @NonNull Guideline guideLine025IDCardMsg, @NonNull TextView tvBankNo,
      @NonNull TextView tvEmail, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clIdCardInfo = clIdCardInfo;
    this.etBankNo = etBankNo;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.guideLine025IDCardMsg = guideLine025IDCardMsg;
    this.tvBankNo = tvBankNo;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params during
    // inflation, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build matching layout params.
    // Attaching is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankInfoBinding bind(@NonNull View rootView) {
    // The root view itself is the clIdCardInfo layout.
    ConstraintLayout clIdCardInfo = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.et_bank_no;
      ClearEditText etBankNo = rootView.findViewById(id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.et_email;
      ClearEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The guideline is looked up between et_phone and tv_bank_no, so if it and tv_bank_no are
      // both missing, the error names the guideline's ID.
      id = R.id.guideLine025IDCardMsg;
      Guideline guideLine025IDCardMsg = rootView.findViewById(id);
      if (guideLine025IDCardMsg == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = rootView.findViewById(id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root appears twice in the arguments, filling both rootView and clIdCardInfo with the
      // same ConstraintLayout.
      return new LayoutBankInfoBinding((ConstraintLayout) rootView, clIdCardInfo, etBankNo, etEmail,
          etPhone, guideLine025IDCardMsg, tvBankNo, tvEmail, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
