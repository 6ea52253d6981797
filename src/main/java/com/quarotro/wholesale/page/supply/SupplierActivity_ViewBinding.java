/*
 * Binds SupplierActivity's views by id and sends clicks on four of them to its onClicks method,
 * then undoes all of this in unbind. Each required lookup fails with an error that names the field
 * when the id is missing or the view has the wrong type. The click views are also kept in their
 * own fields, so unbind can detach their listeners after the activity's fields are set to null.
 */
package com.quarotro.wholesale.page.supply;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class SupplierActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds it null and throws.
   */
  private SupplierActivity target;

  private View icTitleBackView;
  private View icAddView;
  private View ivTopView;
  private View tvShopListView;

  public SupplierActivity_ViewBinding(SupplierActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
    this.target = target;

    View view;
    // et_member gets no click handler, so only its presence and type are checked.
    target.etMember = Utils.findRequiredViewAsType(source, R.id.et_member, "field 'etMember'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps
    // reach onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_add, "field 'icAdd' and method 'onClicks'");
    target.icAdd = Utils.castView(view, R.id.ic_add, "field 'icAdd'", ImageView.class);
    icAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onClicks'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_list, "field 'tvShopList' and method 'onClicks'");
    target.tvShopList = Utils.castView(view, R.id.tv_shop_list, "field 'tvShopList'", CheckBox.class);
    tvShopListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMember = null;
    target.icTitleBack = null;
    target.icAdd = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.ivTop = null;
    target.tvShopList = null;

    // Listeners are removed through the kept view references, since the activity's fields were
    // already set to null above.
    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
    icAddView.setOnClickListener(null);
    icAddView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    tvShopListView.setOnClickListener(null);
    tvShopListView = null;
  }
}
