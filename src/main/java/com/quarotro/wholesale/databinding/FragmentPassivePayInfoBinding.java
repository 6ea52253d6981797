/*
 * Binds the fragment_passive_pay_info layout, whose root is a ConstraintLayout, to forty typed
 * view references: three nested ConstraintLayouts, two Guidelines, five ImageViews, one TitleBar
 * and twenty-nine TextViews. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a tree they already hold. bind looks up each
 * view by id in a fixed order and only then builds the instance through the private constructor,
 * so every public final field is set once and is non-null. The first id with no matching view
 * stops the process with a NullPointerException that names it.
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
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentPassivePayInfoBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot with its ConstraintLayout type so callers can use it
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPersonInfo;

  @NonNull
  public final ConstraintLayout clStoreInfo;

  @NonNull
  public final ConstraintLayout clTips;

  /**
   * Guideline extends View, so it is found by findViewById and counts as a required view: a layout
   * without guideLine050 fails in bind just as a missing TextView would.
   */
  @NonNull
  public final Guideline guideLine050;

  @NonNull
  public final Guideline guideLine050Store;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFont;

  @NonNull
  public final ImageView ivIdCardOnHand;

  @NonNull
  public final ImageView ivStoreHeader;

  @NonNull
  public final ImageView ivStoreIndoor;

  /**
   * findViewById is generic, so each assignment in bind casts to the field's type. A view of
   * another class under tb_header fails with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public final TitleBar tbHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvBankCardNo;

  @NonNull
  public final TextView tvBankCardNoHint;

  @NonNull
  public final TextView tvChangeBankNo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvIdCardFont;

  @NonNull
  public final TextView tvIdHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStoreHeader;

  @NonNull
  public final TextView tvStoreIndoor;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsStar;

  @NonNull
  public final TextView tvToHint;

  @NonNull
  public final TextView tvValidityHint;

  @NonNull
  public final TextView tvWechat;

  /**
   * Takes the root plus forty views in the same order bind looks them up. Many arguments share a
   * type, so swapping two adjacent TextView arguments would still compile and would wire the
   * fields to the wrong views.
   */
  private FragmentPassivePayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPersonInfo, @NonNull ConstraintLayout clStoreInfo,
      @NonNull ConstraintLayout clTips, @NonNull Guideline guideLine050,
      @NonNull Guideline guideLine050Store, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardFont, @NonNull ImageView ivIdCardOnHand,
      @NonNull ImageView ivStoreHeader, @NonNull ImageView ivStoreIndoor,
      @NonNull TitleBar tbHeader, @NonNull TextView tvAddress, @NonNull TextView tvAddressHint,
      @NonNull TextView tvBankCardNo, @NonNull TextView tvBankCardNoHint,
      @NonNull TextView tvChangeBankNo, @NonNull TextView tvConfirm, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailHint, @NonNull TextView tvEndDate, @NonNull TextView tvIdCard,
      @NonNull TextView tvIdCardBack, @NonNull TextView tvIdCardFont, @NonNull TextView tvIdHint,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationHint, @NonNull TextView tvName,
      @NonNull TextView tvNameHint, @NonNull TextView tvPersonTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvStartDate,
      @NonNull TextView tvStoreHeader, @NonNull TextView tvStoreIndoor,
      @NonNull TextView tvStoreTitle, @NonNull TextView tvTips, @NonNull TextView tvTipsStar,
      @NonNull TextView tvToHint, @NonNull TextView tvValidityHint, @NonNull TextView tvWechat) {
    // Each field stores the very view object that bind found, so changes made through a field show
    // in the inflated tree.
    this.rootView = rootView;
    this.clPersonInfo = clPersonInfo;
    this.clStoreInfo = clStoreInfo;
    this.clTips = clTips;
    this.guideLine050 = guideLine050;
    this.guideLine050Store = guideLine050Store;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFont = ivIdCardFont;
    this.ivIdCardOnHand = ivIdCardOnHand;
    this.ivStoreHeader = ivStoreHeader;
    this.ivStoreIndoor = ivStoreIndoor;
    this.tbHeader = tbHeader;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvBankCardNo = tvBankCardNo;
    this.tvBankCardNoHint = tvBankCardNoHint;
    this.tvChangeBankNo = tvChangeBankNo;
    this.tvConfirm = tvConfirm;
    this.tvEmail = tvEmail;
    this.tvEmailHint = tvEmailHint;
    this.tvEndDate = tvEndDate;
    this.tvIdCard = tvIdCard;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFont = tvIdCardFont;
    this.tvIdHint = tvIdHint;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvPersonTitle = tvPersonTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvStartDate = tvStartDate;
    this.tvStoreHeader = tvStoreHeader;
    this.tvStoreIndoor = tvStoreIndoor;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTips = tvTips;
    this.tvTipsStar = tvTipsStar;
    this.tvToHint = tvToHint;
    this.tvValidityHint = tvValidityHint;
    this.tvWechat = tvWechat;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type; it returns the
   * same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the view is left unattached.
   */
  @NonNull
  public static FragmentPassivePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassivePayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; with true, inflate would
    // return parent, and bind would receive the container instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_passive_pay_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but that root must be a ConstraintLayout and must contain
   * all forty ids; findViewById checks the root itself and then searches every descendant.
   */
  @NonNull
  public static FragmentPassivePayInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Every step writes the id first and then checks the lookup, so a break leaves id naming the
    // view that was not found. Because lookups stop at the first failure, only one absent view is
    // reported per call: with both iv_store_indoor and tv_phone missing, the message names
    // iv_store_indoor, and tv_phone is reported only after the first view is restored.
    missingId: {
      id = R.id.cl_person_info;
      // findViewById returns the first view with a matching id in its search, so if an id is
      // repeated inside included layouts, the field points at that first match.
      ConstraintLayout clPersonInfo = rootView.findViewById(id);
      if (clPersonInfo == null) {
        break missingId;
      }

      id = R.id.cl_store_info;
      ConstraintLayout clStoreInfo = rootView.findViewById(id);
      if (clStoreInfo == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = rootView.findViewById(id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.guideLine050;
      Guideline guideLine050 = rootView.findViewById(id);
      if (guideLine050 == null) {
        break missingId;
      }

      id = R.id.guideLine050Store;
      Guideline guideLine050Store = rootView.findViewById(id);
      if (guideLine050Store == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_font;
      ImageView ivIdCardFont = rootView.findViewById(id);
      if (ivIdCardFont == null) {
        break missingId;
      }

      id = R.id.iv_id_card_on_hand;
      ImageView ivIdCardOnHand = rootView.findViewById(id);
      if (ivIdCardOnHand == null) {
        break missingId;
      }

      id = R.id.iv_store_header;
      ImageView ivStoreHeader = rootView.findViewById(id);
      if (ivStoreHeader == null) {
        break missingId;
      }

      id = R.id.iv_store_indoor;
      ImageView ivStoreIndoor = rootView.findViewById(id);
      if (ivStoreIndoor == null) {
        break missingId;
      }

      // R.id constants are ints, so renaming tb_header in the layout breaks compilation of this
      // line rather than the lookup at run time.
      id = R.id.tb_header;
      TitleBar tbHeader = rootView.findViewById(id);
      if (tbHeader == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = rootView.findViewById(id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_no;
      TextView tvBankCardNo = rootView.findViewById(id);
      if (tvBankCardNo == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_no_hint;
      TextView tvBankCardNoHint = rootView.findViewById(id);
      if (tvBankCardNoHint == null) {
        break missingId;
      }

      id = R.id.tv_change_bank_no;
      TextView tvChangeBankNo = rootView.findViewById(id);
      if (tvChangeBankNo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      TextView tvEmailHint = rootView.findViewById(id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_card_back;
      TextView tvIdCardBack = rootView.findViewById(id);
      if (tvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tv_id_card_font;
      TextView tvIdCardFont = rootView.findViewById(id);
      if (tvIdCardFont == null) {
        break missingId;
      }

      id = R.id.tv_id_hint;
      TextView tvIdHint = rootView.findViewById(id);
      if (tvIdHint == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      TextView tvLocationHint = rootView.findViewById(id);
      if (tvLocationHint == null) {
        break missingId;
      }

      // The id here is tv_Name with a capital N, while the neighbouring hint uses tv_name_hint;
      // the field name tvName alone does not show the id's spelling.
      id = R.id.tv_Name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_person_title;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_store_header;
      TextView tvStoreHeader = rootView.findViewById(id);
      if (tvStoreHeader == null) {
        break missingId;
      }

      id = R.id.tv_store_indoor;
      TextView tvStoreIndoor = rootView.findViewById(id);
      if (tvStoreIndoor == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = rootView.findViewById(id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_star;
      TextView tvTipsStar = rootView.findViewById(id);
      if (tvTipsStar == null) {
        break missingId;
      }

      id = R.id.tv_to_hint;
      TextView tvToHint = rootView.findViewById(id);
      if (tvToHint == null) {
        break missingId;
      }

      id = R.id.tv_validity_hint;
      TextView tvValidityHint = rootView.findViewById(id);
      if (tvValidityHint == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed; the cast to ConstraintLayout is the last
      // check and throws ClassCastException for any other root type.
      return new FragmentPassivePayInfoBinding((ConstraintLayout) rootView, clPersonInfo,
          clStoreInfo, clTips, guideLine050, guideLine050Store, ivIdCardBack, ivIdCardFont,
          ivIdCardOnHand, ivStoreHeader, ivStoreIndoor, tbHeader, tvAddress, tvAddressHint,
          tvBankCardNo, tvBankCardNoHint, tvChangeBankNo, tvConfirm, tvEmail, tvEmailHint,
          tvEndDate, tvIdCard, tvIdCardBack, tvIdCardFont, tvIdHint, tvLocation, tvLocationHint,
          tvName, tvNameHint, tvPersonTitle, tvPhone, tvPhoneHint, tvStartDate, tvStoreHeader,
          tvStoreIndoor, tvStoreTitle, tvTips, tvTipsStar, tvToHint, tvValidityHint, tvWechat);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_confirm produces a
    // message ending in id/tv_confirm. The NullPointerException propagates to whichever inflate or
    // bind call started the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
