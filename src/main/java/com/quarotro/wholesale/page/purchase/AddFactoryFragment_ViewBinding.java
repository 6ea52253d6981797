/*
 * Connects AddFactoryFragment's six view fields to the views in an inflated layout, and later
 * clears them. The constructor looks up each id in source and assigns the view to the target's
 * field, failing if a view is missing or of another type. unbind nulls the same fields and may run
 * only once.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class AddFactoryFragment_ViewBinding implements Unbinder {
  private AddFactoryFragment target;

  public AddFactoryFragment_ViewBinding(AddFactoryFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etFactoryName = Utils.findRequiredViewAsType(source, R.id.et_factory_name, "field 'etFactoryName'", EditText.class);
    target.tvNameLable = Utils.findRequiredViewAsType(source, R.id.tv_name_lable, "field 'tvNameLable'", TextView.class);
    target.etFactoryMobile = Utils.findRequiredViewAsType(source, R.id.et_factory_mobile, "field 'etFactoryMobile'", EditText.class);
    target.etFactoryAddress = Utils.findRequiredViewAsType(source, R.id.et_factory_address, "field 'etFactoryAddress'", EditText.class);
    target.etFactoryMark = Utils.findRequiredViewAsType(source, R.id.et_factory_mark, "field 'etFactoryMark'", EditText.class);
  }

  @Override
  public void unbind() {
    AddFactoryFragment target = this.target;
    // target is nulled just below, so a second unbind call ends here with an exception instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etFactoryName = null;
    target.tvNameLable = null;
    target.etFactoryMobile = null;
    target.etFactoryAddress = null;
    target.etFactoryMark = null;
  }
}
