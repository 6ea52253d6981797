/*
 * Binds the fragment_login_new layout, whose root must be a LinearLayout, and exposes its buttons,
 * check boxes, radio controls, text fields and text views as public final fields. Callers either
 * inflate through one of the two inflate overloads or pass an existing tree to bind; every path
 * ends in bind. bind looks up the ids in a fixed order and either returns a fully populated
 * instance or throws on the first id it cannot find. The object keeps no state beyond these
 * references.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.EditTextWithDel;

/**
 * An instance only exists after all fifteen child lookups in bind have succeeded, so no field is
 * ever null.
 */
public final class FragmentLoginNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBoxs;

  /**
   * Typed as the app's own EditTextWithDel, so the view under et_loginName must be that class or a
   * subclass of it.
   */
  @NonNull
  public final EditTextWithDel etLoginName;

  @NonNull
  public final EditTextWithDel etPassword;

  @NonNull
  public final LinearLayout linArguement;

  @NonNull
  public final RadioButton rbShoper;

  @NonNull
  public final RadioButton rbWorker;

  @NonNull
  public final RadioGroup rgLoginType;

  @NonNull
  public final TextView tvArguement;

  @NonNull
  public final TextView tvArguements;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Declared as Button even though its id begins with tv, so the view found under tv_register must
   * be a Button or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvRegister;

  /**
   * Parameter order must match the single call in bind, since many neighbouring parameters share a
   * type and a swap would still compile.
   */
  private FragmentLoginNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkBox, @NonNull CheckBox checkBoxs, @NonNull EditTextWithDel etLoginName,
      @NonNull EditTextWithDel etPassword, @NonNull LinearLayout linArguement,
      @NonNull RadioButton rbShoper, @NonNull RadioButton rbWorker, @NonNull RadioGroup rgLoginType,
      @NonNull TextView tvArguement, @NonNull TextView tvArguements,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvHost, @NonNull TextView tvPrivacy,
      @NonNull Button tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.checkBoxs = checkBoxs;
    this.etLoginName = etLoginName;
    this.etPassword = etPassword;
    this.linArguement = linArguement;
    this.rbShoper = rbShoper;
    this.rbWorker = rbWorker;
    this.rgLoginType = rgLoginType;
    this.tvArguement = tvArguement;
    this.tvArguements = tvArguements;
    this.tvForgetPassword = tvForgetPassword;
    this.tvHost = tvHost;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; attaching happens afterwards so that
   * bind always receives the inflated root rather than the parent.
   */
  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    // With attachToParent true, parent is required; a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    // Any failed check breaks out of this block and leaves id set to the id that was missing, and
    // only that path reaches the throw below.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // check_box and check_boxs are separate ids, each required, so the layout must contain both
      // check boxes.
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_boxs;
      CheckBox checkBoxs = rootView.findViewById(id);
      if (checkBoxs == null) {
        break missingId;
      }

      // Like each assignment here, the result of findViewById is cast to the declared type, so a
      // view of another class fails with ClassCastException rather than with the missing-view
      // message.
      id = R.id.et_loginName;
      EditTextWithDel etLoginName = rootView.findViewById(id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextWithDel etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.lin_arguement;
      LinearLayout linArguement = rootView.findViewById(id);
      if (linArguement == null) {
        break missingId;
      }

      id = R.id.rb_shoper;
      RadioButton rbShoper = rootView.findViewById(id);
      if (rbShoper == null) {
        break missingId;
      }

      id = R.id.rb_worker;
      RadioButton rbWorker = rootView.findViewById(id);
      if (rbWorker == null) {
        break missingId;
      }

      id = R.id.rg_login_type;
      RadioGroup rgLoginType = rootView.findViewById(id);
      if (rgLoginType == null) {
        break missingId;
      }

      id = R.id.tv_arguement;
      TextView tvArguement = rootView.findViewById(id);
      if (tvArguement == null) {
        break missingId;
      }

      id = R.id.tv_arguements;
      TextView tvArguements = rootView.findViewById(id);
      if (tvArguements == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = rootView.findViewById(id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      Button tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another class fails here
      // after every child lookup has succeeded.
      return new FragmentLoginNewBinding((LinearLayout) rootView, btnLogin, checkBox, checkBoxs,
          etLoginName, etPassword, linArguement, rbShoper, rbWorker, rgLoginType, tvArguement,
          tvArguements, tvForgetPassword, tvHost, tvPrivacy, tvRegister);
    }
    // Converts the failed id to its full resource name; if rb_worker were missing, the message
    // would end in id/rb_worker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
