/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout.
 * The constructor looks up each required view by id, casts it to the field's type, and routes
 * clicks on the back icon and the scan-code view to onClicks through a debouncing listener. unbind
 * reverses this by clearing every field and both listeners, and it may run only once per binding.
 */
package com.quarotro.wholesale.page.statistics;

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
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class ProfitLossDetialFragment_ViewBinding implements Unbinder {
  private ProfitLossDetialFragment target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View icTitleBackView;
  private View scanCodeView;

  public ProfitLossDetialFragment_ViewBinding(final ProfitLossDetialFragment target, View source) {
    this.target = target;

    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_order_list, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    View view;
    // The back icon is both a bound field and a click target, so it is looked up once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_Order_No, "field 'tvOrderNo'", TextView.class);
    target.pdBefore = Utils.findRequiredViewAsType(source, R.id.pd_Before, "field 'pdBefore'", TextView.class);
    target.pdAfter = Utils.findRequiredViewAsType(source, R.id.pd_after, "field 'pdAfter'", TextView.class);
    target.pdNum = Utils.findRequiredViewAsType(source, R.id.pd_num, "field 'pdNum'", TextView.class);
    target.linTabBottom = Utils.findRequiredViewAsType(source, R.id.lin_tab_bottom, "field 'linTabBottom'", LinearLayout.class);
    target.openDifference = Utils.findRequiredViewAsType(source, R.id.cb_open_difference, "field 'openDifference'", CheckBox.class);
    // The scan-code view has no field; it is kept only for its click listener.
    view = Utils.findRequiredView(source, R.id.tv_scan_code, "method 'onClicks'");
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfitLossDetialFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.recyclerView = null;
    target.swiperefresh = null;
    target.icTitleBack = null;
    target.prodEdit = null;
    target.tvOrderNo = null;
    target.pdBefore = null;
    target.pdAfter = null;
    target.pdNum = null;
    target.linTabBottom = null;
    target.openDifference = null;

    // Removing the listeners drops the references from the views back to the fragment.
    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
  }
}
