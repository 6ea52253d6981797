/*
 * Gives typed access to the views of layout_ticket_lable_set under a LinearLayout root: twenty
 * check boxes numbered 0 to 19, four radio buttons, a RadioGroup, a MyRadioGroup and two text
 * views. inflate builds the tree and passes it to bind, which finds each of the 28 children by ID
 * in the same order the fields are declared. bind stops at the first missing child and throws with
 * that ID's name, or else hands all of them to the private constructor. No child is the root
 * itself here, so every field other than rootView comes from a lookup.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyRadioGroup;

public final class LayoutTicketLableSetBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, so bind's final cast requires the layout's top element to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Check box fields run in the text order of their names, 0, 1, 10 through 19, then 2 through 9;
   * the constructor and bind follow the same order.
   */
  @NonNull
  public final CheckBox ckPtintLable0;

  @NonNull
  public final CheckBox ckPtintLable1;

  /**
   * ckPtintLable10 sits third, between 1 and 2, because the names sort as strings.
   */
  @NonNull
  public final CheckBox ckPtintLable10;

  @NonNull
  public final CheckBox ckPtintLable11;

  @NonNull
  public final CheckBox ckPtintLable12;

  @NonNull
  public final CheckBox ckPtintLable13;

  @NonNull
  public final CheckBox ckPtintLable14;

  @NonNull
  public final CheckBox ckPtintLable15;

  @NonNull
  public final CheckBox ckPtintLable16;

  @NonNull
  public final CheckBox ckPtintLable17;

  @NonNull
  public final CheckBox ckPtintLable18;

  @NonNull
  public final CheckBox ckPtintLable19;

  @NonNull
  public final CheckBox ckPtintLable2;

  @NonNull
  public final CheckBox ckPtintLable3;

  @NonNull
  public final CheckBox ckPtintLable4;

  @NonNull
  public final CheckBox ckPtintLable5;

  @NonNull
  public final CheckBox ckPtintLable6;

  @NonNull
  public final CheckBox ckPtintLable7;

  @NonNull
  public final CheckBox ckPtintLable8;

  @NonNull
  public final CheckBox ckPtintLable9;

  /**
   * The two font-size radio buttons come before the bill-size pair, and each button is its own
   * lookup, separate from the groups declared below.
   */
  @NonNull
  public final RadioButton rbAmountFontSizeLarge;

  @NonNull
  public final RadioButton rbAmountFontSizeSmall;

  @NonNull
  public final RadioButton rbBillSizeOne;

  @NonNull
  public final RadioButton rbBillSizeTwo;

  /**
   * Plain RadioGroup, while rgpPtintSize below is a MyRadioGroup; each must match its ID's view
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioGroup rgAmountFontSize;

  @NonNull
  public final MyRadioGroup rgpPtintSize;

  @NonNull
  public final TextView tvAmountFontSize;

  @NonNull
  public final TextView tvBillSize;

  /**
   * Takes 29 views in field order; only bind calls it, after every lookup returned non-null.
   */
  private LayoutTicketLableSetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckPtintLable0, @NonNull CheckBox ckPtintLable1,
      @NonNull CheckBox ckPtintLable10, @NonNull CheckBox ckPtintLable11,
      @NonNull CheckBox ckPtintLable12, @NonNull CheckBox ckPtintLable13,
      @NonNull CheckBox ckPtintLable14, @NonNull CheckBox ckPtintLable15,
      @NonNull CheckBox ckPtintLable16, @NonNull CheckBox ckPtintLable17,
      @NonNull CheckBox ckPtintLable18, @NonNull CheckBox ckPtintLable19,
      @NonNull CheckBox ckPtintLable2, @NonNull CheckBox ckPtintLable3,
      @NonNull CheckBox ckPtintLable4, @NonNull CheckBox ckPtintLable5,
      @NonNull CheckBox ckPtintLable6, @NonNull CheckBox ckPtintLable7,
      @NonNull CheckBox ckPtintLable8, @NonNull CheckBox ckPtintLable9,
      @NonNull RadioButton rbAmountFontSizeLarge, @NonNull RadioButton rbAmountFontSizeSmall,
      @NonNull RadioButton rbBillSizeOne, @NonNull RadioButton rbBillSizeTwo,
      @NonNull RadioGroup rgAmountFontSize, @NonNull MyRadioGroup rgpPtintSize,
      @NonNull TextView tvAmountFontSize, @NonNull TextView tvBillSize) {
    this.rootView = rootView;
    this.ckPtintLable0 = ckPtintLable0;
    this.ckPtintLable1 = ckPtintLable1;
    this.ckPtintLable10 = ckPtintLable10;
    this.ckPtintLable11 = ckPtintLable11;
    this.ckPtintLable12 = ckPtintLable12;
    this.ckPtintLable13 = ckPtintLable13;
    this.ckPtintLable14 = ckPtintLable14;
    this.ckPtintLable15 = ckPtintLable15;
    this.ckPtintLable16 = ckPtintLable16;
    this.ckPtintLable17 = ckPtintLable17;
    this.ckPtintLable18 = ckPtintLable18;
    this.ckPtintLable19 = ckPtintLable19;
    this.ckPtintLable2 = ckPtintLable2;
    this.ckPtintLable3 = ckPtintLable3;
    this.ckPtintLable4 = ckPtintLable4;
    this.ckPtintLable5 = ckPtintLable5;
    this.ckPtintLable6 = ckPtintLable6;
    this.ckPtintLable7 = ckPtintLable7;
    this.ckPtintLable8 = ckPtintLable8;
    this.ckPtintLable9 = ckPtintLable9;
    this.rbAmountFontSizeLarge = rbAmountFontSizeLarge;
    this.rbAmountFontSizeSmall = rbAmountFontSizeSmall;
    this.rbBillSizeOne = rbBillSizeOne;
    this.rbBillSizeTwo = rbBillSizeTwo;
    this.rgAmountFontSize = rgAmountFontSize;
    this.rgpPtintSize = rgpPtintSize;
    this.tvAmountFontSize = tvAmountFontSize;
    this.tvBillSize = tvBillSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketLableSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketLableSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the parent only supplies layout
    // params, and the explicit addView below attaches the root.
    View root = inflater.inflate(R.layout.layout_ticket_lable_set, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketLableSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      // First of 28 lookups; each one overwrites id before searching, so when a break fires, id
      // names exactly the view that was null.
      id = R.id.ck_ptint_lable_0;
      CheckBox ckPtintLable0 = rootView.findViewById(id);
      if (ckPtintLable0 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_1;
      CheckBox ckPtintLable1 = rootView.findViewById(id);
      if (ckPtintLable1 == null) {
        break missingId;
      }

      // Lookup order follows the string sort: if ck_ptint_lable_2 and ck_ptint_lable_10 are both
      // missing, 10 is checked third, so the exception names it, not 2.
      id = R.id.ck_ptint_lable_10;
      CheckBox ckPtintLable10 = rootView.findViewById(id);
      if (ckPtintLable10 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_11;
      CheckBox ckPtintLable11 = rootView.findViewById(id);
      if (ckPtintLable11 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_12;
      CheckBox ckPtintLable12 = rootView.findViewById(id);
      if (ckPtintLable12 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_13;
      CheckBox ckPtintLable13 = rootView.findViewById(id);
      if (ckPtintLable13 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_14;
      CheckBox ckPtintLable14 = rootView.findViewById(id);
      if (ckPtintLable14 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_15;
      CheckBox ckPtintLable15 = rootView.findViewById(id);
      if (ckPtintLable15 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_16;
      CheckBox ckPtintLable16 = rootView.findViewById(id);
      if (ckPtintLable16 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_17;
      CheckBox ckPtintLable17 = rootView.findViewById(id);
      if (ckPtintLable17 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_18;
      CheckBox ckPtintLable18 = rootView.findViewById(id);
      if (ckPtintLable18 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_19;
      CheckBox ckPtintLable19 = rootView.findViewById(id);
      if (ckPtintLable19 == null) {
        break missingId;
      }

      // The single-digit labels 2 to 9 are looked up only after 10 to 19.
      id = R.id.ck_ptint_lable_2;
      CheckBox ckPtintLable2 = rootView.findViewById(id);
      if (ckPtintLable2 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_3;
      CheckBox ckPtintLable3 = rootView.findViewById(id);
      if (ckPtintLable3 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_4;
      CheckBox ckPtintLable4 = rootView.findViewById(id);
      if (ckPtintLable4 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_5;
      CheckBox ckPtintLable5 = rootView.findViewById(id);
      if (ckPtintLable5 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_6;
      CheckBox ckPtintLable6 = rootView.findViewById(id);
      if (ckPtintLable6 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_7;
      CheckBox ckPtintLable7 = rootView.findViewById(id);
      if (ckPtintLable7 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_8;
      CheckBox ckPtintLable8 = rootView.findViewById(id);
      if (ckPtintLable8 == null) {
        break missingId;
      }

      id = R.id.ck_ptint_lable_9;
      CheckBox ckPtintLable9 = rootView.findViewById(id);
      if (ckPtintLable9 == null) {
        break missingId;
      }

      // Radio buttons are searched from the root, not from their groups, so each only has to exist
      // somewhere in the tree.
      id = R.id.rb_amount_font_size_large;
      RadioButton rbAmountFontSizeLarge = rootView.findViewById(id);
      if (rbAmountFontSizeLarge == null) {
        break missingId;
      }

      id = R.id.rb_amount_font_size_small;
      RadioButton rbAmountFontSizeSmall = rootView.findViewById(id);
      if (rbAmountFontSizeSmall == null) {
        break missingId;
      }

      id = R.id.rb_bill_size_one;
      RadioButton rbBillSizeOne = rootView.findViewById(id);
      if (rbBillSizeOne == null) {
        break missingId;
      }

      id = R.id.rb_bill_size_two;
      RadioButton rbBillSizeTwo = rootView.findViewById(id);
      if (rbBillSizeTwo == null) {
        break missingId;
      }

      // Groups are looked up after their buttons, so a missing group is reported only if all four
      // buttons were found.
      id = R.id.rg_amount_font_size;
      RadioGroup rgAmountFontSize = rootView.findViewById(id);
      if (rgAmountFontSize == null) {
        break missingId;
      }

      id = R.id.rgp_ptint_size;
      // findViewById's generic return type makes this a MyRadioGroup; a different view class under
      // this ID throws ClassCastException instead of the missing-view exception.
      MyRadioGroup rgpPtintSize = rootView.findViewById(id);
      if (rgpPtintSize == null) {
        break missingId;
      }

      id = R.id.tv_amount_font_size;
      TextView tvAmountFontSize = rootView.findViewById(id);
      if (tvAmountFontSize == null) {
        break missingId;
      }

      // Last lookup; passing it means all 28 views exist.
      id = R.id.tv_bill_size;
      TextView tvBillSize = rootView.findViewById(id);
      if (tvBillSize == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a non-LinearLayout root with every child
      // present throws ClassCastException here.
      return new LayoutTicketLableSetBinding((LinearLayout) rootView, ckPtintLable0, ckPtintLable1,
          ckPtintLable10, ckPtintLable11, ckPtintLable12, ckPtintLable13, ckPtintLable14,
          ckPtintLable15, ckPtintLable16, ckPtintLable17, ckPtintLable18, ckPtintLable19,
          ckPtintLable2, ckPtintLable3, ckPtintLable4, ckPtintLable5, ckPtintLable6, ckPtintLable7,
          ckPtintLable8, ckPtintLable9, rbAmountFontSizeLarge, rbAmountFontSizeSmall,
          rbBillSizeOne, rbBillSizeTwo, rgAmountFontSize, rgpPtintSize, tvAmountFontSize,
          tvBillSize);
    }
    // For a tree missing only ck_ptint_lable_15, id holds that ID and the message ends in
    // id/ck_ptint_lable_15.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
