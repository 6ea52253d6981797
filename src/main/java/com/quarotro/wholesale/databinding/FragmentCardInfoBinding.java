/*
 * Binds the card-info layout, a LinearLayout root with three ClearEditText inputs, two ImageViews,
 * a notice LinearLayout, a title bar and two TextViews, to typed fields. inflate builds the tree
 * from R.layout.fragment_card_info and hands it to bind. bind resolves the nine children in a
 * fixed order and either builds the binding or throws on the first one missing, so callers never
 * get a half-filled instance.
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
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtCardName;

  @NonNull
  public final ClearEditText edtCardNum;

  @NonNull
  public final ClearEditText edtIdCardName;

  @NonNull
  public final ImageView ivPayCardFront;

  @NonNull
  public final ImageView ivPayCardFrontTake;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWechat;

  private FragmentCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtCardName, @NonNull ClearEditText edtCardNum,
      @NonNull ClearEditText edtIdCardName, @NonNull ImageView ivPayCardFront,
      @NonNull ImageView ivPayCardFrontTake, @NonNull LinearLayout linNotice,
      @NonNull TitleBar titleBar, @NonNull TextView tvNextStep, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.edtCardName = edtCardName;
    this.edtCardNum = edtCardNum;
    this.edtIdCardName = edtIdCardName;
    this.ivPayCardFront = ivPayCardFront;
    this.ivPayCardFrontTake = ivPayCardFrontTake;
    this.linNotice = linNotice;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; if attachToRoot were
    // true, inflate would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_card_info, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in this order, so when several views are missing only the first one in this
    // order is named.
    missingId: {
      id = R.id.edt_card_name;
      ClearEditText edtCardName = rootView.findViewById(id);
      if (edtCardName == null) {
        break missingId;
      }

      id = R.id.edt_card_num;
      ClearEditText edtCardNum = rootView.findViewById(id);
      if (edtCardNum == null) {
        break missingId;
      }

      // This is the only mixed-case id here; R.id names are case-sensitive, so the layout must
      // spell it exactly edt_idCard_name.
      id = R.id.edt_idCard_name;
      ClearEditText edtIdCardName = rootView.findViewById(id);
      if (edtIdCardName == null) {
        break missingId;
      }

      id = R.id.iv_pay_card_front;
      ImageView ivPayCardFront = rootView.findViewById(id);
      if (ivPayCardFront == null) {
        break missingId;
      }

      id = R.id.iv_pay_card_front_take;
      ImageView ivPayCardFrontTake = rootView.findViewById(id);
      if (ivPayCardFrontTake == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = rootView.findViewById(id);
      if (linNotice == null) {
        break missingId;
      }

      // Other layouts also use title_bar, but findViewById searches only this rootView and its
      // descendants, so those layouts cannot supply this view.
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

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentCardInfoBinding((LinearLayout) rootView, edtCardName, edtCardNum,
          edtIdCardName, ivPayCardFront, ivPayCardFrontTake, linNotice, titleBar, tvNextStep,
          tvWechat);
    }
    // Example: if tv_next_step is absent, the seven earlier lookups succeed, the break fires with
    // id set to R.id.tv_next_step, and tv_wechat is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
