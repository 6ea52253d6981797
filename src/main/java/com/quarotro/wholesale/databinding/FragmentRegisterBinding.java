/*
 * Holds typed references to the views of the fragment_register layout so callers do not repeat id
 * lookups. Either inflate overload builds the layout and passes its root to bind, which finds all
 * thirteen child views by id and hands them, with the root, to the private constructor. bind can
 * also be called on a view inflated elsewhere. Every field is final and set once, so a binding
 * reflects the view tree as it was when bind ran.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.EditTextWithDel;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * Declared as TextView rather than EditText, so bind accepts any TextView subclass under the
   * et_address id.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etLoginName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSetPassword;

  /**
   * Uses the app's EditTextWithDel type, so the view with id et_shop_address must be that class or
   * a subclass of it.
   */
  @NonNull
  public final EditTextWithDel etShopAddress;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etValidate;

  @NonNull
  public final TextView tvArguement;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValidate;

  private FragmentRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull TextView etAddress, @NonNull EditText etLoginName, @NonNull EditText etMobile,
      @NonNull EditText etSetPassword, @NonNull EditTextWithDel etShopAddress,
      @NonNull EditText etShopName, @NonNull EditText etValidate, @NonNull TextView tvArguement,
      @NonNull TextView tvSelectAddress, @NonNull TextView tvTitleBack,
      @NonNull TextView tvUserName, @NonNull TextView tvValidate) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etAddress = etAddress;
    this.etLoginName = etLoginName;
    this.etMobile = etMobile;
    this.etSetPassword = etSetPassword;
    this.etShopAddress = etShopAddress;
    this.etShopName = etShopName;
    this.etValidate = etValidate;
    this.tvArguement = tvArguement;
    this.tvSelectAddress = tvSelectAddress;
    this.tvTitleBack = tvTitleBack;
    this.tvUserName = tvUserName;
    this.tvValidate = tvValidate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here because attaching during inflate would make it return the parent instead
    // of the layout root that bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a view is missing the break leaves id
    // naming that view. Checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextView etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_loginName;
      EditText etLoginName = rootView.findViewById(id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_set_password;
      EditText etSetPassword = rootView.findViewById(id);
      if (etSetPassword == null) {
        break missingId;
      }

      id = R.id.et_shop_address;
      EditTextWithDel etShopAddress = rootView.findViewById(id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_validate;
      EditText etValidate = rootView.findViewById(id);
      if (etValidate == null) {
        break missingId;
      }

      id = R.id.tv_arguement;
      TextView tvArguement = rootView.findViewById(id);
      if (tvArguement == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = rootView.findViewById(id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_validate;
      TextView tvValidate = rootView.findViewById(id);
      if (tvValidate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed.
      return new FragmentRegisterBinding((RelativeLayout) rootView, btnRegister, etAddress,
          etLoginName, etMobile, etSetPassword, etShopAddress, etShopName, etValidate, tvArguement,
          tvSelectAddress, tvTitleBack, tvUserName, tvValidate);
    }
    // Turns the failing id into its full resource name, for example one ending in id/et_mobile
    // when that view is absent, and uses it as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
