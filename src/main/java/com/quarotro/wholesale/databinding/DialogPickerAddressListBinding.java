/*
 * Holds typed references to the views of the address picker dialog layout: a RelativeLayout root
 * containing a title, cancel and confirm text views, a RecyclerView and three CheckBox views.
 * Callers get an instance in one of two ways. inflate builds R.layout.dialog_picker_address_list
 * and passes the result to bind, or a caller hands bind a view that is already inflated. bind
 * resolves every child by ID before the constructor runs, so each public field is non-null once an
 * instance exists. A missing ID ends in an exception instead of a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Instances are immutable: every field is assigned once in the private constructor, and only bind
 * calls that constructor.
 */
public final class DialogPickerAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  /**
   * bind casts the looked-up view to CheckBox, so the layout element with this ID must be a
   * CheckBox or a subclass, otherwise bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CheckBox tvAddressCity;

  @NonNull
  public final CheckBox tvAddressCounty;

  @NonNull
  public final CheckBox tvAddressProvince;

  @NonNull
  public final TextView tvTitle;

  private DialogPickerAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull RecyclerView recyclerViewAddress, @NonNull CheckBox tvAddressCity,
      @NonNull CheckBox tvAddressCounty, @NonNull CheckBox tvAddressProvince,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.recyclerViewAddress = recyclerViewAddress;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressCounty = tvAddressCounty;
    this.tvAddressProvince = tvAddressProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params of that parent's type, but attach is
    // false so the call returns the inflated view itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_picker_address_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerAddressListBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; id still holds the
    // ID that failed, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.beta_cancel_button;
      TextView betaCancelButton = (TextView) rootView.findViewById(id);
      if (betaCancelButton == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      TextView betaConfirmButton = (TextView) rootView.findViewById(id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerView_address;
      RecyclerView recyclerViewAddress = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      CheckBox tvAddressCity = (CheckBox) rootView.findViewById(id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_address_county;
      CheckBox tvAddressCounty = (CheckBox) rootView.findViewById(id);
      if (tvAddressCounty == null) {
        break missingId;
      }

      id = R.id.tv_address_province;
      CheckBox tvAddressProvince = (CheckBox) rootView.findViewById(id);
      if (tvAddressProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new DialogPickerAddressListBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, recyclerViewAddress, tvAddressCity, tvAddressCounty, tvAddressProvince,
          tvTitle);
    }
    // getResourceName gives the full resource name (package, type and entry), so the crash message
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
