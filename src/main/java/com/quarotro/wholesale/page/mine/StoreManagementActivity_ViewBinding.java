/*
 * Binds each of the activity's view fields to its view by id, and sends taps on the back icon,
 * complete button, logo image and price field to onClicks. The views that take taps are also kept
 * in fields so that unbind can remove their listeners. Unbind clears every bound field and can run
 * only once.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 * The target is held until unbind; a null target marks the bindings as already cleared.
 */
public class StoreManagementActivity_ViewBinding implements Unbinder {
  private StoreManagementActivity target;

  private View icProdBackClick;
  private View tvCompleteClick;
  private View ivProdPhotoClick;
  private View tvDefaultPriceClick;

  public StoreManagementActivity_ViewBinding(StoreManagementActivity target) {
    // Binds against the window's decor view, so every id is looked up in the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public StoreManagementActivity_ViewBinding(final StoreManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackClick = view;
    // The debouncing listener filters out rapid repeat taps before onClicks runs, in addition to
    // the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views without a tap handler are looked up and cast in a single call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", ClearEditText.class);
    target.etProdPhoto = Utils.findRequiredViewAsType(source, R.id.et_prod_photo, "field 'etProdPhoto'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_prod_photo, "field 'ivProdPhoto' and method 'onClicks'");
    target.ivProdPhoto = Utils.castView(view, R.id.iv_prod_photo, "field 'ivProdPhoto'", ImageView.class);
    ivProdPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    target.etRemind = Utils.findRequiredViewAsType(source, R.id.et_remind, "field 'etRemind'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_default_price, "field 'tvDefaultPrice' and method 'onClicks'");
    target.tvDefaultPrice = Utils.castView(view, R.id.tv_default_price, "field 'tvDefaultPrice'", TextView.class);
    tvDefaultPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", ClearEditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", ClearEditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", ClearEditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    StoreManagementActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.etShopName = null;
    target.etProdPhoto = null;
    target.ivProdPhoto = null;
    target.etAddress = null;
    target.etRemind = null;
    target.tvDefaultPrice = null;
    target.etRemarks = null;
    target.etAccountName = null;
    target.etBankAccount = null;
    target.etBankName = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    icProdBackClick.setOnClickListener(null);
    icProdBackClick = null;
    tvCompleteClick.setOnClickListener(null);
    tvCompleteClick = null;
    ivProdPhotoClick.setOnClickListener(null);
    ivProdPhotoClick = null;
    tvDefaultPriceClick.setOnClickListener(null);
    tvDefaultPriceClick = null;
  }
}
