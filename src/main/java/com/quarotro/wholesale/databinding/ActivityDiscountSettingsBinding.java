/*
 * Binds the activity_discount_settings layout to a holder with a CheckBox, a nested title binding
 * and three TextViews. Inflation through either overload ends in bind, which walks five ids in
 * order. At each step it either keeps the found view or exits to the error path naming the id that
 * failed. Only after all five are found is a holder built with the ConstraintLayout root.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityDiscountSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbWarehousing;

  @NonNull
  public final CustomerDetailsTitleBinding include4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView80;

  private ActivityDiscountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbWarehousing, @NonNull CustomerDetailsTitleBinding include4,
      @NonNull TextView textView, @NonNull TextView textView74, @NonNull TextView textView80) {
    this.rootView = rootView;
    this.cbWarehousing = cbWarehousing;
    this.include4 = include4;
    this.textView = textView;
    this.textView74 = textView74;
    this.textView80 = textView80;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the new root. The parent is still passed so its
    // layout params are used.
    View root = inflater.inflate(R.layout.activity_discount_settings, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.cb_warehousing;
      CheckBox cbWarehousing = rootView.findViewById(id);
      if (cbWarehousing == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // The include4 view is found first and then wrapped in its own binding. If include4 is
      // missing, the error path runs before that wrapper is ever created.
      CustomerDetailsTitleBinding binding_include4 = CustomerDetailsTitleBinding.bind(include4);

      // The lookups run in this order: cb_warehousing, include4, textView, textView74, textView80.
      // With two ids missing, only the earlier one is reported.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException instead of returning a holder.
      return new ActivityDiscountSettingsBinding((ConstraintLayout) rootView, cbWarehousing,
          binding_include4, textView, textView74, textView80);
    }
    // The id from the failed step is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
