/*
 * Binds nothing for SmsTemplateActivity. Each constructor ends in the Context version, which is
 * empty, and unbind does nothing.
 */
package com.quarotro.wholesale.page.message;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class SmsTemplateActivity_ViewBinding implements Unbinder {
  @UiThread
  public SmsTemplateActivity_ViewBinding(SmsTemplateActivity target) {
    // The activity serves as its own Context.
    this(target, target);
  }

  @UiThread
  @Deprecated
  public SmsTemplateActivity_ViewBinding(SmsTemplateActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public SmsTemplateActivity_ViewBinding(SmsTemplateActivity target, Context context) {
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
