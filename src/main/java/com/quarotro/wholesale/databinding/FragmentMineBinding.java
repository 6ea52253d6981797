/*
 * Binds the fragment_mine layout to public final fields: a ConstraintLayout root holding five
 * check boxes, five RelativeLayouts and twenty-five text views. inflate builds the view tree and
 * passes its root to bind. bind looks up all thirty-five children one after another and calls the
 * private constructor only if none is missing. The fields are set once there and never reassigned,
 * so a binding either exists with every field non-null or is never created.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Through the five CheckBox fields, callers reach checked state and listeners directly. The
   * binding only holds the references and sets no listener or state itself.
   */
  @NonNull
  public final CheckBox cbCommission;

  @NonNull
  public final CheckBox cbIndividualDiscount;

  @NonNull
  public final CheckBox cbNegativeInventory;

  @NonNull
  public final CheckBox cbOpenSswr;

  @NonNull
  public final CheckBox cbSales;

  /**
   * The RelativeLayouts are looked up and null-checked like every other view, so removing one from
   * the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayoutsswr;

  @NonNull
  public final RelativeLayout rlIndividualDiscount;

  /**
   * The numbered text views are declared in the sorted order of their names, which puts textView10
   * between textView1 and textView2. The constructor and bind follow the same order.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewsswr;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvDiscountSettings;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvGlobalSettings;

  @NonNull
  public final TextView tvMemberPoints;

  @NonNull
  public final TextView tvMembershipLevel;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPriorityPayment;

  @NonNull
  public final TextView tvPriorityPaymentValue;

  @NonNull
  public final TextView tvReceivableZero;

  @NonNull
  public final TextView tvTicketSettings;

  /**
   * Takes the root plus thirty-five views in field order. Many parameters share a type, so
   * swapping two of the same type in the call from bind would still compile. The argument order
   * there has to match this list exactly.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCommission, @NonNull CheckBox cbIndividualDiscount,
      @NonNull CheckBox cbNegativeInventory, @NonNull CheckBox cbOpenSswr,
      @NonNull CheckBox cbSales, @NonNull RelativeLayout relativeLayout10,
      @NonNull RelativeLayout relativeLayout11, @NonNull RelativeLayout relativeLayout12,
      @NonNull RelativeLayout relativeLayoutsswr, @NonNull RelativeLayout rlIndividualDiscount,
      @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textViewsswr, @NonNull TextView tvAboutUs,
      @NonNull TextView tvDiscountSettings, @NonNull TextView tvFeedBack,
      @NonNull TextView tvGlobalSettings, @NonNull TextView tvMemberPoints,
      @NonNull TextView tvMembershipLevel, @NonNull TextView tvMine, @NonNull TextView tvMyAccount,
      @NonNull TextView tvPay, @NonNull TextView tvPayType, @NonNull TextView tvPriorityPayment,
      @NonNull TextView tvPriorityPaymentValue, @NonNull TextView tvReceivableZero,
      @NonNull TextView tvTicketSettings) {
    // Plain field assignments with no view modified, so creating a binding changes nothing in the
    // displayed layout.
    this.rootView = rootView;
    this.cbCommission = cbCommission;
    this.cbIndividualDiscount = cbIndividualDiscount;
    this.cbNegativeInventory = cbNegativeInventory;
    this.cbOpenSswr = cbOpenSswr;
    this.cbSales = cbSales;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayoutsswr = relativeLayoutsswr;
    this.rlIndividualDiscount = rlIndividualDiscount;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewsswr = textViewsswr;
    this.tvAboutUs = tvAboutUs;
    this.tvDiscountSettings = tvDiscountSettings;
    this.tvFeedBack = tvFeedBack;
    this.tvGlobalSettings = tvGlobalSettings;
    this.tvMemberPoints = tvMemberPoints;
    this.tvMembershipLevel = tvMembershipLevel;
    this.tvMine = tvMine;
    this.tvMyAccount = tvMyAccount;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPriorityPayment = tvPriorityPayment;
    this.tvPriorityPaymentValue = tvPriorityPaymentValue;
    this.tvReceivableZero = tvReceivableZero;
    this.tvTicketSettings = tvTicketSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated view is not added to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. With true it would
    // return the parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so passing true together with a null parent is not
      // allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each lookup writes id before searching, so at a break id is exactly the missing view's ID.
    // The order only decides which view is named when several are missing. For example, with
    // cb_sales and tv_pay both absent, the message names cb_sales because it is checked first.
    missingId: {
      id = R.id.cb_commission;
      // findViewById is generic, so the result is cast to CheckBox by assignment. A view of
      // another type under this ID throws ClassCastException instead of reaching the null check.
      CheckBox cbCommission = rootView.findViewById(id);
      if (cbCommission == null) {
        break missingId;
      }

      id = R.id.cb_individual_discount;
      CheckBox cbIndividualDiscount = rootView.findViewById(id);
      if (cbIndividualDiscount == null) {
        break missingId;
      }

      id = R.id.cb_negative_inventory;
      CheckBox cbNegativeInventory = rootView.findViewById(id);
      if (cbNegativeInventory == null) {
        break missingId;
      }

      id = R.id.cb_open_sswr;
      CheckBox cbOpenSswr = rootView.findViewById(id);
      if (cbOpenSswr == null) {
        break missingId;
      }

      id = R.id.cb_sales;
      CheckBox cbSales = rootView.findViewById(id);
      if (cbSales == null) {
        break missingId;
      }

      id = R.id.relativeLayout10;
      RelativeLayout relativeLayout10 = rootView.findViewById(id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.relativeLayout11;
      RelativeLayout relativeLayout11 = rootView.findViewById(id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = rootView.findViewById(id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutsswr;
      RelativeLayout relativeLayoutsswr = rootView.findViewById(id);
      if (relativeLayoutsswr == null) {
        break missingId;
      }

      id = R.id.rl_individual_discount;
      RelativeLayout rlIndividualDiscount = rootView.findViewById(id);
      if (rlIndividualDiscount == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // textView10 is looked up second among the numbered views, matching the field order rather
      // than numeric order. The only effect is which ID is reported when several are missing.
      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewsswr;
      TextView textViewsswr = rootView.findViewById(id);
      if (textViewsswr == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_discount_settings;
      TextView tvDiscountSettings = rootView.findViewById(id);
      if (tvDiscountSettings == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = rootView.findViewById(id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_global_settings;
      TextView tvGlobalSettings = rootView.findViewById(id);
      if (tvGlobalSettings == null) {
        break missingId;
      }

      id = R.id.tv_member_points;
      TextView tvMemberPoints = rootView.findViewById(id);
      if (tvMemberPoints == null) {
        break missingId;
      }

      id = R.id.tv_membership_level;
      TextView tvMembershipLevel = rootView.findViewById(id);
      if (tvMembershipLevel == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_priority_payment;
      TextView tvPriorityPayment = rootView.findViewById(id);
      if (tvPriorityPayment == null) {
        break missingId;
      }

      id = R.id.tv_priority_payment_value;
      TextView tvPriorityPaymentValue = rootView.findViewById(id);
      if (tvPriorityPaymentValue == null) {
        break missingId;
      }

      id = R.id.tv_receivable_zero;
      TextView tvReceivableZero = rootView.findViewById(id);
      if (tvReceivableZero == null) {
        break missingId;
      }

      id = R.id.tv_ticket_settings;
      TextView tvTicketSettings = rootView.findViewById(id);
      if (tvTicketSettings == null) {
        break missingId;
      }

      // Runs only after all thirty-five lookups pass. The root cast comes last, so a root that is
      // not a ConstraintLayout throws ClassCastException only after every child has been found.
      return new FragmentMineBinding((ConstraintLayout) rootView, cbCommission,
          cbIndividualDiscount, cbNegativeInventory, cbOpenSswr, cbSales, relativeLayout10,
          relativeLayout11, relativeLayout12, relativeLayoutsswr, rlIndividualDiscount, textView1,
          textView10, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, textViewsswr, tvAboutUs, tvDiscountSettings, tvFeedBack, tvGlobalSettings,
          tvMemberPoints, tvMembershipLevel, tvMine, tvMyAccount, tvPay, tvPayType,
          tvPriorityPayment, tvPriorityPaymentValue, tvReceivableZero, tvTicketSettings);
    }
    // getResourceName gives a package:id/entry string, so a missing tv_ticket_settings yields a
    // message ending in id/tv_ticket_settings. If the ID cannot be resolved, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception that nothing here catches, so it reaches the caller of bind, and through
    // bind the caller of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
