/*
 * Connects StoreManagementActivity's annotated fields to views in the layout and sends clicks from
 * four of them to onClicks. It keeps those four views in fields so that unbind can detach their
 * listeners. The one-argument constructor uses the activity's decor view as the search root, so it
 * needs setContentView to have run first. unbind nulls every bound field and may be called only
 * once.
 */
package com.quarotro.wholesale.page.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.EditTextWithDel;

public class StoreManagementActivity_ViewBinding implements Unbinder {
  private StoreManagementActivity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners later.
   */
  private View view2131231446;

  private View view2131232556;

  private View view2131231558;

  private View view2131231581;

  public StoreManagementActivity_ViewBinding(StoreManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreManagementActivity_ViewBinding(final StoreManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not in the layout, which
    // reports the missing field and method.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view2131231446 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to onClicks, so
    // a double tap on the back button calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The title text has no click handler, so it is only looked up and cast to its type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131232556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditTextWithDel.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    target.etTips = Utils.findRequiredViewAsType(source, R.id.et_tips, "field 'etTips'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_qr_code, "field 'ivAddQrCode' and method 'onClicks'");
    target.ivAddQrCode = Utils.castView(view, R.id.iv_add_qr_code, "field 'ivAddQrCode'", ImageView.class);
    view2131231558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_store, "field 'ivDelStore' and method 'onClicks'");
    target.ivDelStore = Utils.castView(view, R.id.iv_del_store, "field 'ivDelStore'", ImageView.class);
    view2131231581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreManagementActivity target = this.target;
    // A second call throws because target was already nulled, and clearing target first marks the
    // bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.etName = null;
    target.etMobile = null;
    target.etShopName = null;
    target.etAddress = null;
    target.etTips = null;
    target.ivAddQrCode = null;
    target.ivDelStore = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131232556.setOnClickListener(null);
    view2131232556 = null;
    view2131231558.setOnClickListener(null);
    view2131231558 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
  }
}
