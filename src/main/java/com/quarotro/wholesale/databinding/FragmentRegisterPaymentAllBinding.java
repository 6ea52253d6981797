/*
 * Binds the fragment_register_payment_all layout, whose ConstraintLayout root mixes plain views
 * with three included sections. For each section, bind finds the section's root by id and wraps it
 * with that section's own binding class. As a result, blankInfoView, storeInfoView and
 * userInfoView are nested binding objects rather than views. Lookups run top to bottom, and the
 * first missing id ends the method with a NullPointerException. inflate builds the layout and
 * passes it through the same bind.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentRegisterPaymentAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. The section's views are reached through this object, and its
   * root is the view found under the blankInfoView id.
   */
  @NonNull
  public final ViewPaymentBlankInfoBinding blankInfoView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * A ConstraintLayout Guideline only positions other views, but bind still requires it, so
   * removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideLie050;

  @NonNull
  public final ImageView imTips;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final ViewPaymentStoreInfoBinding storeInfoView;

  /**
   * This is the TitleBar class from lib_common, so the view with id title_bar must be that class
   * or a subclass.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMustServiceInfo;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvServiceTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Like blankInfoView and storeInfoView, this holds the binding built from the included section's
   * root, not the root view itself.
   */
  @NonNull
  public final ViewPaymentUserInfoBinding userInfoView;

  private FragmentRegisterPaymentAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPaymentBlankInfoBinding blankInfoView, @NonNull Space bottomSpace,
      @NonNull CheckBox cbAgree, @NonNull Guideline guideLie050, @NonNull ImageView imTips,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llService,
      @NonNull ConstraintLayout llTips, @NonNull ViewPaymentStoreInfoBinding storeInfoView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvConfirm,
      @NonNull TextView tvMustServiceInfo, @NonNull TextView tvSaveDraft,
      @NonNull TextView tvServiceTips, @NonNull TextView tvTips,
      @NonNull ViewPaymentUserInfoBinding userInfoView) {
    this.rootView = rootView;
    this.blankInfoView = blankInfoView;
    this.bottomSpace = bottomSpace;
    this.cbAgree = cbAgree;
    this.guideLie050 = guideLie050;
    this.imTips = imTips;
    this.llBottom = llBottom;
    this.llService = llService;
    this.llTips = llTips;
    this.storeInfoView = storeInfoView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvMustServiceInfo = tvMustServiceInfo;
    this.tvSaveDraft = tvSaveDraft;
    this.tvServiceTips = tvServiceTips;
    this.tvTips = tvTips;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPaymentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPaymentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is always done afterwards so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_register_payment_all, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPaymentAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view not found. The
    // order here is the order in which missing views are reported.
    missingId: {
      id = R.id.blankInfoView;
      View blankInfoView = rootView.findViewById(id);
      if (blankInfoView == null) {
        break missingId;
      }
      // The section's root is handed to its binding class right after the lookup. Anything that
      // bind checks therefore happens before the later top-level ids are examined.
      ViewPaymentBlankInfoBinding binding_blankInfoView = ViewPaymentBlankInfoBinding.bind(blankInfoView);

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.guideLie050;
      Guideline guideLie050 = rootView.findViewById(id);
      if (guideLie050 == null) {
        break missingId;
      }

      id = R.id.imTips;
      ImageView imTips = rootView.findViewById(id);
      if (imTips == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llTips;
      ConstraintLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.storeInfoView;
      View storeInfoView = rootView.findViewById(id);
      if (storeInfoView == null) {
        break missingId;
      }
      // Same pattern as the blank-info section: look up the included root, break if absent, then
      // build its nested binding.
      ViewPaymentStoreInfoBinding binding_storeInfoView = ViewPaymentStoreInfoBinding.bind(storeInfoView);

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMustServiceInfo;
      TextView tvMustServiceInfo = rootView.findViewById(id);
      if (tvMustServiceInfo == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tvServiceTips;
      TextView tvServiceTips = rootView.findViewById(id);
      if (tvServiceTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      View userInfoView = rootView.findViewById(id);
      if (userInfoView == null) {
        break missingId;
      }
      // The last lookup. When it succeeds, every required top-level view and all three section
      // bindings exist.
      ViewPaymentUserInfoBinding binding_userInfoView = ViewPaymentUserInfoBinding.bind(userInfoView);

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // instead of reporting a missing id.
      return new FragmentRegisterPaymentAllBinding((ConstraintLayout) rootView,
          binding_blankInfoView, bottomSpace, cbAgree, guideLie050, imTips, llBottom, llService,
          llTips, binding_storeInfoView, titleBar, tvAgreement, tvConfirm, tvMustServiceInfo,
          tvSaveDraft, tvServiceTips, tvTips, binding_userInfoView);
    }
    // getResourceName gives the full package:id/entry name of the failing id, for example one
    // ending in id/tvSaveDraft. That name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
