/*
 * Binds a settings layout with a LinearLayout root to typed fields for seven check boxes, two
 * radio buttons, a MyRadioGroup and a text view. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing root straight to bind. Both paths end in bind, which
 * looks up every view by id and fails with a NullPointerException naming the first id it cannot
 * find. The fields are final and set once in the private constructor, so a binding always holds
 * all eleven views.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyRadioGroup;

public final class LayoutChangerLableSetBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, which casts it to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckPtintLable0;

  @NonNull
  public final CheckBox ckPtintLable1;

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
  public final RadioButton rbBillSizeOne;

  @NonNull
  public final RadioButton rbBillSizeTwo;

  @NonNull
  public final MyRadioGroup rgpPtintSize;

  @NonNull
  public final TextView tvBillSize;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view; that is what makes the NonNull annotations hold.
   */
  private LayoutChangerLableSetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckPtintLable0, @NonNull CheckBox ckPtintLable1,
      @NonNull CheckBox ckPtintLable2, @NonNull CheckBox ckPtintLable3,
      @NonNull CheckBox ckPtintLable4, @NonNull CheckBox ckPtintLable5,
      @NonNull CheckBox ckPtintLable6, @NonNull RadioButton rbBillSizeOne,
      @NonNull RadioButton rbBillSizeTwo, @NonNull MyRadioGroup rgpPtintSize,
      @NonNull TextView tvBillSize) {
    this.rootView = rootView;
    this.ckPtintLable0 = ckPtintLable0;
    this.ckPtintLable1 = ckPtintLable1;
    this.ckPtintLable2 = ckPtintLable2;
    this.ckPtintLable3 = ckPtintLable3;
    this.ckPtintLable4 = ckPtintLable4;
    this.ckPtintLable5 = ckPtintLable5;
    this.ckPtintLable6 = ckPtintLable6;
    this.rbBillSizeOne = rbBillSizeOne;
    this.rbBillSizeTwo = rbBillSizeTwo;
    this.rgpPtintSize = rgpPtintSize;
    this.tvBillSize = tvBillSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutChangerLableSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangerLableSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching, so inflate returns the new root rather than the
    // parent; the parent, when given, still supplies layout params for the root's size attributes.
    View root = inflater.inflate(R.layout.layout_changer_lable_set, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangerLableSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the only normal way
    // out of the block is the return at its end.
    missingId: {
      // Lookups run in field order and stop at the first miss, so a layout lacking both
      // ck_ptint_lable_3 and tv_bill_size reports only ck_ptint_lable_3.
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

      id = R.id.rgp_ptint_size;
      // The generic findViewById casts its match to the declared type, so a view with this id that
      // is not a MyRadioGroup throws ClassCastException here instead of reaching the null check.
      MyRadioGroup rgpPtintSize = rootView.findViewById(id);
      if (rgpPtintSize == null) {
        break missingId;
      }

      id = R.id.tv_bill_size;
      TextView tvBillSize = rootView.findViewById(id);
      if (tvBillSize == null) {
        break missingId;
      }

      // The cast requires the layout's top element itself to be a LinearLayout; any other root
      // type throws ClassCastException even after all lookups succeed.
      return new LayoutChangerLableSetBinding((LinearLayout) rootView, ckPtintLable0, ckPtintLable1,
          ckPtintLable2, ckPtintLable3, ckPtintLable4, ckPtintLable5, ckPtintLable6, rbBillSizeOne,
          rbBillSizeTwo, rgpPtintSize, tvBillSize);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
