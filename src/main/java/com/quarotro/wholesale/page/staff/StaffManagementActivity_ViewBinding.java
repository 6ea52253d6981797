/*
 * Binds the staff screen's views to its fields and routes clicks on five of them to onClicks, then
 * undoes both in unbind. The constructor looks up each required view in source and casts it to the
 * field's type. For each clickable view it keeps the view in a field and installs a debouncing
 * listener. unbind later uses those kept views to remove the listeners.
 */
package com.quarotro.wholesale.page.staff;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StaffManagementActivity_ViewBinding implements Unbinder {
  private StaffManagementActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View icTitleBackView;
  private View ivTitleAddView;
  private View tvStateView;
  private View icTopView;
  private View tvShopListView;

  /**
   * Uses the activity's decor view as the lookup root, so any view in its window can be found.
   */
  public StaffManagementActivity_ViewBinding(StaffManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffManagementActivity_ViewBinding(final StaffManagementActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_add, "field 'ivTitleAdd' and method 'onClicks'");
    target.ivTitleAdd = Utils.castView(view, R.id.iv_title_add, "field 'ivTitleAdd'", ImageView.class);
    ivTitleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClicks'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
    target.icTop = Utils.castView(view, R.id.ic_top, "field 'icTop'", ImageView.class);
    icTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'rvShopList'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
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

  /**
   * Clears target first so a second call throws instead of running again, then nulls every bound
   * field and detaches the five click listeners through the kept views.
   */
  @Override
  public void unbind() {
    StaffManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icTitleBack = null;
    target.tvTitleName = null;
    target.ivTitleAdd = null;
    target.tvState = null;
    target.tvShopNumber = null;
    target.icTop = null;
    target.rvShopList = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.tvShopList = null;

    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
    ivTitleAddView.setOnClickListener(null);
    ivTitleAddView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    icTopView.setOnClickListener(null);
    icTopView = null;
    tvShopListView.setOnClickListener(null);
    tvShopListView = null;
  }
}
