/*
 * Wraps the user-information layout and exposes its fourteen child views, including a Guideline,
 * through typed final fields. Both inflate overloads end in bind, which looks up each child by id
 * in declaration order. bind builds the instance only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.EditOption;

/**
 * Implements ViewBinding, whose contract is satisfied by getRoot returning the layout's own root
 * view.
 */
public final class ViewPaymentUserInfoBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditOption eoIDCard;

  @NonNull
  public final EditOption eoName;

  /**
   * The Guideline is required like any other child. If it is removed from the layout, bind fails
   * on its id even though the Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideLine050;

  @NonNull
  public final ImageView imIdCard;

  @NonNull
  public final ImageView imIdCardBack;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIdCardBackTips;

  @NonNull
  public final TextView tvIdCardTips;

  @NonNull
  public final TextView tvMustUserInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserInfoTips;

  /**
   * The constructor is private so that every instance passes through bind's null checks; it stores
   * the references unchanged.
   */
  private ViewPaymentUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditOption eoIDCard, @NonNull EditOption eoName, @NonNull Guideline guideLine050,
      @NonNull ImageView imIdCard, @NonNull ImageView imIdCardBack, @NonNull TextView tvEndDate,
      @NonNull TextView tvIdCardBackTips, @NonNull TextView tvIdCardTips,
      @NonNull TextView tvMustUserInfo, @NonNull TextView tvName, @NonNull TextView tvStartDate,
      @NonNull TextView tvTo, @NonNull TextView tvUserInfo, @NonNull TextView tvUserInfoTips) {
    this.rootView = rootView;
    this.eoIDCard = eoIDCard;
    this.eoName = eoName;
    this.guideLine050 = guideLine050;
    this.imIdCard = imIdCard;
    this.imIdCardBack = imIdCardBack;
    this.tvEndDate = tvEndDate;
    this.tvIdCardBackTips = tvIdCardBackTips;
    this.tvIdCardTips = tvIdCardTips;
    this.tvMustUserInfo = tvMustUserInfo;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
    this.tvTo = tvTo;
    this.tvUserInfo = tvUserInfo;
    this.tvUserInfoTips = tvUserInfoTips;
  }

  /**
   * Returns the same root view bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result has no parent layout params and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because an attached inflate returns the parent, not the
    // layout root that bind must receive.
    View root = inflater.inflate(R.layout.view_payment_user_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed null check breaks out of this block to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.eoIDCard;
      // A view found under this id but of a class other than EditOption makes this assignment
      // throw ClassCastException instead of reaching the null check.
      EditOption eoIDCard = rootView.findViewById(id);
      if (eoIDCard == null) {
        break missingId;
      }

      id = R.id.eoName;
      EditOption eoName = rootView.findViewById(id);
      if (eoName == null) {
        break missingId;
      }

      id = R.id.guideLine050;
      Guideline guideLine050 = rootView.findViewById(id);
      if (guideLine050 == null) {
        break missingId;
      }

      id = R.id.imIdCard;
      ImageView imIdCard = rootView.findViewById(id);
      if (imIdCard == null) {
        break missingId;
      }

      id = R.id.imIdCardBack;
      ImageView imIdCardBack = rootView.findViewById(id);
      if (imIdCardBack == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvIdCardBackTips;
      TextView tvIdCardBackTips = rootView.findViewById(id);
      if (tvIdCardBackTips == null) {
        break missingId;
      }

      id = R.id.tvIdCardTips;
      TextView tvIdCardTips = rootView.findViewById(id);
      if (tvIdCardTips == null) {
        break missingId;
      }

      id = R.id.tvMustUserInfo;
      TextView tvMustUserInfo = rootView.findViewById(id);
      if (tvMustUserInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTips;
      TextView tvUserInfoTips = rootView.findViewById(id);
      if (tvUserInfoTips == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new ViewPaymentUserInfoBinding((ConstraintLayout) rootView, eoIDCard, eoName,
          guideLine050, imIdCard, imIdCardBack, tvEndDate, tvIdCardBackTips, tvIdCardTips,
          tvMustUserInfo, tvName, tvStartDate, tvTo, tvUserInfo, tvUserInfoTips);
    }
    // Converts the id of the failed lookup into its resource name, for example id/tvTo if only the
    // tvTo lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only failure result, so bind never returns a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
