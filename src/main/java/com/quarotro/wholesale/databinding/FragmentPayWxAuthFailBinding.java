/*
 * Binds the fragment_pay_wx_auth_fail layout, whose single exposed view is its own LinearLayout
 * root. bind does no id lookups. It only rejects a null view and stores that view under both
 * fields.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentPayWxAuthFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPayFail;

  private FragmentPayWxAuthFailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linPayFail) {
    this.rootView = rootView;
    this.linPayFail = linPayFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayWxAuthFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWxAuthFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_wx_auth_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWxAuthFailBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail, so the only check is on rootView itself, and the message
    // carries just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // linPayFail is the root view itself, not a child found by id, so linPayFail and getRoot()
    // return the same object. A root that is not a LinearLayout fails this cast with
    // ClassCastException.
    LinearLayout linPayFail = (LinearLayout) rootView;

    return new FragmentPayWxAuthFailBinding((LinearLayout) rootView, linPayFail);
  }
}
