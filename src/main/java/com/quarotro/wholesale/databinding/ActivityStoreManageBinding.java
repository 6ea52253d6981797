/*
 * Gives typed, final references to the views of the activity_store_manage layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up seven ids under that
 * root in a fixed order and, if all are present, builds the object through the private
 * constructor. The first absent id ends the lookup with a NullPointerException that names it.
 * Callers show the LinearLayout returned by getRoot.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.EditTextWithDel;

public final class ActivityStoreManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final EditTextWithDel etShopName;

  @NonNull
  public final ClearEditText etTips;

  @NonNull
  public final ImageView ivAddQrCode;

  @NonNull
  public final ImageView ivDelStore;

  private ActivityStoreManageBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAddress, @NonNull ClearEditText etMobile,
      @NonNull ClearEditText etName, @NonNull EditTextWithDel etShopName,
      @NonNull ClearEditText etTips, @NonNull ImageView ivAddQrCode,
      @NonNull ImageView ivDelStore) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etShopName = etShopName;
    this.etTips = etTips;
    this.ivAddQrCode = ivAddQrCode;
    this.ivDelStore = ivDelStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so those
    // stay unset until the root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind needs. Attaching, when asked for, is done separately
    // just below.
    View root = inflater.inflate(R.layout.activity_store_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.et_address;
      ClearEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditTextWithDel etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_tips;
      ClearEditText etTips = rootView.findViewById(id);
      if (etTips == null) {
        break missingId;
      }

      id = R.id.iv_add_qr_code;
      ImageView ivAddQrCode = rootView.findViewById(id);
      if (ivAddQrCode == null) {
        break missingId;
      }

      id = R.id.iv_del_store;
      ImageView ivDelStore = rootView.findViewById(id);
      if (ivDelStore == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, as this layout's root is. Any other root
      // type throws ClassCastException, and only after all seven lookups have succeeded.
      return new ActivityStoreManageBinding((LinearLayout) rootView, etAddress, etMobile, etName,
          etShopName, etTips, ivAddQrCode, ivDelStore);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // et_address is found but et_mobile is not, id still holds R.id.et_mobile and the message ends
    // with id/et_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
