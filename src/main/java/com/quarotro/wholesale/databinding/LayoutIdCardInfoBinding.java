/*
 * Binds layout_flact_id_card_info-style content from R.layout.layout_id_card_info to typed fields.
 * The root is a ConstraintLayout holding two ClearEditText inputs, a Guideline and six text views.
 * inflate creates the tree and calls bind, which fetches each child by id and throws naming the
 * first one missing. The returned object only exposes those references, so reading or writing the
 * inputs goes through its public fields.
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

public final class LayoutIdCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast in bind, so it and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clIdCardInfo;

  @NonNull
  public final ClearEditText etIdCardNo;

  @NonNull
  public final ClearEditText etName;

  /**
   * A Guideline is a View, so a layout without guideLine025IDCardMsg fails bind just as a missing
   * text view would.
   */
  @NonNull
  public final Guideline guideLine025IDCardMsg;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvValidityPeriod;

  private LayoutIdCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdCardInfo, @NonNull ClearEditText etIdCardNo,
      @NonNull ClearEditText etName, @NonNull Guideline guideLine025IDCardMsg,
      @NonNull TextView tvEndDate, @NonNull TextView tvIdCardNo, @NonNull TextView tvName,
      @NonNull TextView tvStartDate, @NonNull TextView tvTo, @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.clIdCardInfo = clIdCardInfo;
    this.etIdCardNo = etIdCardNo;
    this.etName = etName;
    this.guideLine025IDCardMsg = guideLine025IDCardMsg;
    this.tvEndDate = tvEndDate;
    this.tvIdCardNo = tvIdCardNo;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
    this.tvTo = tvTo;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root gets parent's LayoutParams but is attached
    // only by the addView below.
    View root = inflater.inflate(R.layout.layout_id_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdCardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A wrong root type throws ClassCastException here
      // rather than breaking, so the code after the block never reads an unassigned id.
      ConstraintLayout clIdCardInfo = (ConstraintLayout) rootView;

      id = R.id.et_id_card_no;
      // findViewById infers ClearEditText from the assignment, so a view with this id of another
      // class throws ClassCastException here rather than yielding null.
      ClearEditText etIdCardNo = rootView.findViewById(id);
      if (etIdCardNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The Guideline is checked like any other view; removing it from the layout makes every bind
      // of this layout throw.
      id = R.id.guideLine025IDCardMsg;
      Guideline guideLine025IDCardMsg = rootView.findViewById(id);
      if (guideLine025IDCardMsg == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_id_card_no;
      TextView tvIdCardNo = rootView.findViewById(id);
      if (tvIdCardNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = rootView.findViewById(id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clIdCardInfo, so both fields hold the same
      // object.
      return new LayoutIdCardInfoBinding((ConstraintLayout) rootView, clIdCardInfo, etIdCardNo,
          etName, guideLine025IDCardMsg, tvEndDate, tvIdCardNo, tvName, tvStartDate, tvTo,
          tvValidityPeriod);
    }
    // Only a null from findViewById leads here. For example, a missing tv_validity_period gives a
    // message ending in ":id/tv_validity_period".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
