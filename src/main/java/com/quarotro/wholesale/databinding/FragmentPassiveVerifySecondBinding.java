/*
 * Wraps the inflated fragment_passive_verify_second layout in one object with typed, non-null
 * references to its views, so callers read fields instead of searching the view tree. Either
 * inflate overload builds the hierarchy and hands its root to bind. bind looks up every required
 * id under that root, wraps the four included sub-layouts in their own binding objects, and only
 * then calls the private constructor. A caller gets either a fully populated binding or an
 * exception, and the final fields never change after construction.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentPassiveVerifySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupStore;

  @NonNull
  public final Guideline guideLine010;

  @NonNull
  public final Guideline guideLine090;

  @NonNull
  public final RadioButton rbBankCard;

  @NonNull
  public final RadioButton rbIdCard;

  @NonNull
  public final RadioGroup rgIndex;

  @NonNull
  public final ScrollView scMore;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWarning;

  /**
   * This field and the three after it hold nested bindings, not plain views. Each one was built
   * from the included layout's root, which bind found and null-checked under the include's id.
   */
  @NonNull
  public final LayoutBankDataViewBinding viewBankInfo;

  @NonNull
  public final LayoutStoreInfoBinding viewDoorstepPhoto;

  @NonNull
  public final LayoutIdCardInfoBinding viewIdCardMsg;

  @NonNull
  public final LayoutIdCardTakeBinding viewIdCardTake;

  /**
   * Private, so instances come only from bind, which supplies the constructor with views it has
   * already checked for null.
   */
  private FragmentPassiveVerifySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStore, @NonNull Guideline guideLine010, @NonNull Guideline guideLine090,
      @NonNull RadioButton rbBankCard, @NonNull RadioButton rbIdCard, @NonNull RadioGroup rgIndex,
      @NonNull ScrollView scMore, @NonNull Space spaceBottom, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvWarning,
      @NonNull LayoutBankDataViewBinding viewBankInfo,
      @NonNull LayoutStoreInfoBinding viewDoorstepPhoto,
      @NonNull LayoutIdCardInfoBinding viewIdCardMsg,
      @NonNull LayoutIdCardTakeBinding viewIdCardTake) {
    this.rootView = rootView;
    this.groupStore = groupStore;
    this.guideLine010 = guideLine010;
    this.guideLine090 = guideLine090;
    this.rbBankCard = rbBankCard;
    this.rbIdCard = rbIdCard;
    this.rgIndex = rgIndex;
    this.scMore = scMore;
    this.spaceBottom = spaceBottom;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvWarning = tvWarning;
    this.viewBankInfo = viewBankInfo;
    this.viewDoorstepPhoto = viewDoorstepPhoto;
    this.viewIdCardMsg = viewIdCardMsg;
    this.viewIdCardTake = viewIdCardTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassiveVerifySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassiveVerifySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params during
    // inflation. The addView below does the attaching, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_passive_verify_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPassiveVerifySecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup first stores its id in id, so when a break leaves the block, id still holds the
    // failing value. Checks run in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.group_store;
      Group groupStore = rootView.findViewById(id);
      if (groupStore == null) {
        break missingId;
      }

      id = R.id.guideLine010;
      Guideline guideLine010 = rootView.findViewById(id);
      if (guideLine010 == null) {
        break missingId;
      }

      id = R.id.guideLine090;
      Guideline guideLine090 = rootView.findViewById(id);
      if (guideLine090 == null) {
        break missingId;
      }

      id = R.id.rb_bank_card;
      RadioButton rbBankCard = rootView.findViewById(id);
      if (rbBankCard == null) {
        break missingId;
      }

      id = R.id.rb_id_card;
      RadioButton rbIdCard = rootView.findViewById(id);
      if (rbIdCard == null) {
        break missingId;
      }

      id = R.id.rg_index;
      RadioGroup rgIndex = rootView.findViewById(id);
      if (rgIndex == null) {
        break missingId;
      }

      id = R.id.sc_more;
      ScrollView scMore = rootView.findViewById(id);
      if (scMore == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_bank_info;
      View viewBankInfo = rootView.findViewById(id);
      if (viewBankInfo == null) {
        break missingId;
      }
      // The include's root is looked up as a plain View and null-checked like the others before
      // the nested binding is built from it, so the nested bind never receives null.
      LayoutBankDataViewBinding binding_viewBankInfo = LayoutBankDataViewBinding.bind(viewBankInfo);

      id = R.id.view_doorstep_photo;
      View viewDoorstepPhoto = rootView.findViewById(id);
      if (viewDoorstepPhoto == null) {
        break missingId;
      }
      LayoutStoreInfoBinding binding_viewDoorstepPhoto = LayoutStoreInfoBinding.bind(viewDoorstepPhoto);

      id = R.id.view_id_card_msg;
      View viewIdCardMsg = rootView.findViewById(id);
      if (viewIdCardMsg == null) {
        break missingId;
      }
      LayoutIdCardInfoBinding binding_viewIdCardMsg = LayoutIdCardInfoBinding.bind(viewIdCardMsg);

      id = R.id.view_id_card_take;
      View viewIdCardTake = rootView.findViewById(id);
      if (viewIdCardTake == null) {
        break missingId;
      }
      LayoutIdCardTakeBinding binding_viewIdCardTake = LayoutIdCardTakeBinding.bind(viewIdCardTake);

      // Reached only when all fifteen lookups have found their view.
      return new FragmentPassiveVerifySecondBinding((ConstraintLayout) rootView, groupStore,
          guideLine010, guideLine090, rbBankCard, rbIdCard, rgIndex, scMore, spaceBottom, titleBar,
          tvConfirm, tvWarning, binding_viewBankInfo, binding_viewDoorstepPhoto,
          binding_viewIdCardMsg, binding_viewIdCardTake);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a missing tv_confirm is reported under its full resource name. If these resources
    // do not know the id, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
