/*
 * Gives typed, final references to twenty-three views of the activity_store_management layout,
 * plus one nested binding for a title layout included under the id include5. inflate inflates the
 * layout and hands its root to bind. bind checks the ids one after another in the order written
 * and stops at the first absent one with a NullPointerException naming it. Only when every lookup
 * succeeds does the private constructor run, so a returned instance never holds a null field.
 * getRoot exposes the ConstraintLayout root for the caller to display.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class ActivityStoreManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etAccountName;

  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final ClearEditText etBankAccount;

  @NonNull
  public final ClearEditText etBankName;

  @NonNull
  public final ClearEditText etProdPhoto;

  @NonNull
  public final ClearEditText etRemarks;

  @NonNull
  public final ClearEditText etRemind;

  @NonNull
  public final ClearEditText etShopName;

  /**
   * Holds the nested binding for the included title layout, not the include's View, so that
   * layout's own views are reached through this object.
   */
  @NonNull
  public final ProductAddTitleBinding include5;

  @NonNull
  public final ImageView ivProdPhoto;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvDefaultPrice;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked to be non-null.
   */
  private ActivityStoreManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etAccountName, @NonNull ClearEditText etAddress,
      @NonNull ClearEditText etBankAccount, @NonNull ClearEditText etBankName,
      @NonNull ClearEditText etProdPhoto, @NonNull ClearEditText etRemarks,
      @NonNull ClearEditText etRemind, @NonNull ClearEditText etShopName,
      @NonNull ProductAddTitleBinding include5, @NonNull ImageView ivProdPhoto,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView1,
      @NonNull TextView textView14, @NonNull TextView textView2, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView3, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView tvDefaultPrice) {
    this.rootView = rootView;
    this.etAccountName = etAccountName;
    this.etAddress = etAddress;
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etProdPhoto = etProdPhoto;
    this.etRemarks = etRemarks;
    this.etRemind = etRemind;
    this.etShopName = etShopName;
    this.include5 = include5;
    this.ivProdPhoto = ivProdPhoto;
    this.relativeLayout = relativeLayout;
    this.textView1 = textView1;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.tvDefaultPrice = tvDefaultPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to be read against, so its
    // layout params stay unset until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root instead of the parent, so bind
    // receives the layout itself. The optional addView afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.activity_store_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreManagementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.et_account_name;
      // findViewById searches rootView and every descendant, so an id may sit at any depth under
      // the root. The result is cast to ClearEditText on assignment, so a view of another class at
      // this id throws ClassCastException instead of the missing-view exception.
      ClearEditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_address;
      ClearEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      ClearEditText etBankAccount = rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      ClearEditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_prod_photo;
      ClearEditText etProdPhoto = rootView.findViewById(id);
      if (etProdPhoto == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      ClearEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_remind;
      ClearEditText etRemind = rootView.findViewById(id);
      if (etRemind == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      ClearEditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.include5;
      // The id on an include tag names the root of the included layout, so this finds that root as
      // a plain View, which the nested bind then receives.
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so it is built even
      // when a later lookup fails and this call throws.
      ProductAddTitleBinding binding_include5 = ProductAddTitleBinding.bind(include5);

      id = R.id.iv_prod_photo;
      ImageView ivProdPhoto = rootView.findViewById(id);
      if (ivProdPhoto == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tv_default_price;
      TextView tvDefaultPrice = rootView.findViewById(id);
      if (tvDefaultPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout on the return path only. A root of another type
      // throws ClassCastException after all twenty-four lookups have passed.
      return new ActivityStoreManagementBinding((ConstraintLayout) rootView, etAccountName,
          etAddress, etBankAccount, etBankName, etProdPhoto, etRemarks, etRemind, etShopName,
          binding_include5, ivProdPhoto, relativeLayout, textView1, textView14, textView2,
          textView23, textView24, textView3, textView31, textView32, textView33, textView34,
          textView35, textView36, tvDefaultPrice);
    }
    // Example: a layout that lacks tv_default_price passes the twenty-three earlier checks,
    // reaches the last one with id set to R.id.tv_default_price, and the thrown message ends with
    // id/tv_default_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
