// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the same ten field names and eight click ids as ProductSaleActivity, but on a
 * ProductSaleDetialActivity and in a different lookup order; taps all go to its onClicks method,
 * which receives only the tapped view.
 */
public class ProductSaleDetialActivity_ViewBinding implements Unbinder {
  private ProductSaleDetialActivity target;

  /**
   * These eight fields keep the clicked views for unbind; four of them belong to views the
   * activity holds no field for.
   */
  private View view7f0801d1;

  private View view7f080622;

  private View view7f0804cb;

  private View view7f0801d5;

  private View view7f0805c3;

  private View view7f0804c1;

  private View view7f08038a;

  private View view7f0805f8;

  @UiThread
  public ProductSaleDetialActivity_ViewBinding(ProductSaleDetialActivity target) {
    // Builds on the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSaleDetialActivity_ViewBinding(final ProductSaleDetialActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup order differs from ProductSaleActivity, so when a view is missing, which field's
    // message appears first can differ between the two screens.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RefreshRecyclerView.class);
    // findRequiredView checks presence, castView checks that the view is an ImageView; either
    // failure throws IllegalStateException with the described binding.
    view = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClicks'");
    target.icMore = Utils.castView(view, R.id.ic_more, "field 'icMore'", ImageView.class);
    view7f0801d1 = view;
    // Each listener is debounced, so rapid repeated taps on any bound view reach onClicks once
    // until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f080622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClicks'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0804cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
    // tvFactory is a field only; the surrounding rl_factory view, bound further down, is what
    // carries the click.
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    // Method-only binding: the activity has no field for this view, so the stored view is the only
    // reference used to detach it.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "method 'onClicks'");
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClicks'");
    view7f0805c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tv_eliminate is bound before rl_factory and tv_scan_code here, the reverse of
    // ProductSaleActivity; onClicks still sees each by its own view.
    view = Utils.findRequiredView(source, R.id.tv_eliminate, "method 'onClicks'");
    view7f0804c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_factory, "method 'onClicks'");
    view7f08038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code, "method 'onClicks'");
    view7f0805f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSaleDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw rather than clear again.
    this.target = null;

    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.productList = null;
    target.icMore = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.drawerLayout = null;
    target.prodEdit = null;
    target.screenList = null;
    target.tvFactory = null;

    // All eight stored views are set whenever construction finished, so these calls cannot meet
    // null after a normal bind.
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
    view7f080622.setOnClickListener(null);
    view7f080622 = null;
    view7f0804cb.setOnClickListener(null);
    view7f0804cb = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0805c3.setOnClickListener(null);
    view7f0805c3 = null;
    view7f0804c1.setOnClickListener(null);
    view7f0804c1 = null;
    view7f08038a.setOnClickListener(null);
    view7f08038a = null;
    view7f0805f8.setOnClickListener(null);
    view7f0805f8 = null;
  }
}
