/*
 * Wraps an inflated layout_bank_data_view view with a ConstraintLayout root, also exposed as
 * clBankInfo, plus three ClearEditText inputs and three TextViews. The inflate overloads create
 * the view and call bind, which casts the root. It then resolves et_bank_no, et_email, et_phone,
 * tv_bank_card_no, tv_email and tv_phone in that order. A binding is built only when all six are
 * found; the first lookup that returns null stops the sequence and produces a NullPointerException
 * naming that ID.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class LayoutBankDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root rather than through an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clBankInfo;

  @NonNull
  public final ClearEditText etBankNo;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final TextView tvBankCardNo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  private LayoutBankDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBankInfo, @NonNull ClearEditText etBankNo,
      @NonNull ClearEditText etEmail, @NonNull ClearEditText etPhone,
      @NonNull TextView tvBankCardNo, @NonNull TextView tvEmail, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clBankInfo = clBankInfo;
    this.etBankNo = etBankNo;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.tvBankCardNo = tvBankCardNo;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching even when a parent is given. The parent only shapes
    // the layout params, and addView on the next line does the attaching.
    View root = inflater.inflate(R.layout.layout_bank_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankDataViewBinding bind(@NonNull View rootView) {
    // The root view itself is the clBankInfo layout.
    ConstraintLayout clBankInfo = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.et_bank_no;
      // The result of findViewById is cast to ClearEditText at this assignment. A view with this
      // ID but of another class would throw ClassCastException here rather than take the break.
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

      id = R.id.tv_bank_card_no;
      TextView tvBankCardNo = rootView.findViewById(id);
      if (tvBankCardNo == null) {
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

      return new LayoutBankDataViewBinding((ConstraintLayout) rootView, clBankInfo, etBankNo,
          etEmail, etPhone, tvBankCardNo, tvEmail, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
