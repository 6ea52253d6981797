/*
 * Wraps the bill-setting layout, a ConstraintLayout root holding a fragment container, a radio
 * group of three radio buttons and a title bar, in typed fields. Both inflate overloads end in
 * bind, which finds each child once and either passes all six to the private constructor or throws
 * for the first one missing, so every field of a built instance is non-null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentBillSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RadioButton rbChangerTemplate;

  @NonNull
  public final RadioButton rbLabelImposition;

  @NonNull
  public final RadioButton rbTicketTemplate;

  @NonNull
  public final RadioGroup rgBill;

  @NonNull
  public final TitleBar titleBar;

  private FragmentBillSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RadioButton rbChangerTemplate, @NonNull RadioButton rbLabelImposition,
      @NonNull RadioButton rbTicketTemplate, @NonNull RadioGroup rgBill,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.rbChangerTemplate = rbChangerTemplate;
    this.rbLabelImposition = rbLabelImposition;
    this.rbTicketTemplate = rbTicketTemplate;
    this.rgBill = rgBill;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // layout_* attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching stays false
    // because inflate would then return the parent, and bind must get the layout's own root.
    View root = inflater.inflate(R.layout.fragment_bill_setting, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the constructor and goes to the error path, with id still naming the failed
    // lookup; later lookups never run.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.rb_changer_template;
      RadioButton rbChangerTemplate = rootView.findViewById(id);
      if (rbChangerTemplate == null) {
        break missingId;
      }

      id = R.id.rb_label_imposition;
      RadioButton rbLabelImposition = rootView.findViewById(id);
      if (rbLabelImposition == null) {
        break missingId;
      }

      id = R.id.rb_ticket_template;
      RadioButton rbTicketTemplate = rootView.findViewById(id);
      if (rbTicketTemplate == null) {
        break missingId;
      }

      id = R.id.rg_bill;
      RadioGroup rgBill = rootView.findViewById(id);
      if (rgBill == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when all six children exist.
      return new FragmentBillSettingBinding((ConstraintLayout) rootView, fragmentContainerView,
          rbChangerTemplate, rbLabelImposition, rbTicketTemplate, rgBill, titleBar);
    }
    // Example: if rb_label_imposition is absent, id holds R.id.rb_label_imposition when the break
    // fires, and getResourceName turns it into its package:id/rb_label_imposition name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
