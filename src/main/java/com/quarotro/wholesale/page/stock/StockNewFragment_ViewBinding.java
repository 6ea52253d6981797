/*
 * Binds the views of the stock fragment's layout into StockNewFragment's fields and sends taps on
 * seven views to its single onClicks method, then undoes all of it in unbind. The constructor
 * looks up each view by resource id under the given root view. If an id is missing or a view has
 * the wrong type, ButterKnife's Utils throws, and the message names the field from the description
 * string. References to the clickable views are kept in this object so that unbind can detach
 * their listeners after it nulls the fragment's fields. Unbind is meant to run once, and a second
 * call throws.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StockNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private StockNewFragment target;

  /**
   * Each of these View fields is held only so unbind can remove the click listener. ivScanCodeView
   * is the one clickable view with no matching field in the fragment.
   */
  private View tvScanCodeView;

  private View icTopView;

  private View icMoreView;

  private View rlFactoryView;

  private View tvEliminateView;

  private View tvQueryView;

  private View ivScanCodeView;

  public StockNewFragment_ViewBinding(final StockNewFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.tv_scan_code, "field 'tvScanCode' and method 'onClicks'");
    target.tvScanCode = Utils.castView(view, R.id.tv_scan_code, "field 'tvScanCode'", TextView.class);
    tvScanCodeView = view;
    // ButterKnife's debouncing listener ignores further clicks until it resets on the main thread,
    // so a quick double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClicks with the tapped view, so the fragment has to
        // tell them apart by view id.
        target.onClicks(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. These views take no clicks,
    // so no extra reference is kept.
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    target.rvStockList = Utils.findRequiredViewAsType(source, R.id.rv_stock_list, "field 'rvStockList'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
    target.icTop = Utils.castView(view, R.id.ic_top, "field 'icTop'", ImageView.class);
    icTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvStockNumber = Utils.findRequiredViewAsType(source, R.id.tv_stock_number, "field 'tvStockNumber'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClicks'");
    target.icMore = Utils.castView(view, R.id.ic_more, "field 'icMore'", ImageView.class);
    icMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_factory, "field 'rlFactory' and method 'onClicks'");
    target.rlFactory = Utils.castView(view, R.id.rl_factory, "field 'rlFactory'", RelativeLayout.class);
    rlFactoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
    target.tvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
    tvEliminateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // This view is bound for its click only: the description names no field, and the fragment gets
    // no reference to it.
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'onClicks'");
    ivScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind reaches the null check and throws instead of touching views twice.
    StockNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object itself stays alive.
    target.tvScanCode = null;
    target.prodEdit = null;
    target.rvStockList = null;
    target.swipeRefresh = null;
    target.icTop = null;
    target.tvStockNumber = null;
    target.tvCost = null;
    target.icMore = null;
    target.rlFactory = null;
    target.tvFactory = null;
    target.drawerLayout = null;
    target.screenList = null;
    target.tvEliminate = null;
    target.tvQuery = null;
    target.notAnyRecord = null;
    target.tvTotal = null;

    // Each anonymous listener holds the fragment, so removing it breaks the link from the views
    // back to the fragment.
    tvScanCodeView.setOnClickListener(null);
    tvScanCodeView = null;
    icTopView.setOnClickListener(null);
    icTopView = null;
    icMoreView.setOnClickListener(null);
    icMoreView = null;
    rlFactoryView.setOnClickListener(null);
    rlFactoryView = null;
    tvEliminateView.setOnClickListener(null);
    tvEliminateView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
    ivScanCodeView.setOnClickListener(null);
    ivScanCodeView = null;
  }
}
