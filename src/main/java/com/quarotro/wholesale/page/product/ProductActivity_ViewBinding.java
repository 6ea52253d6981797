/*
 * Binds the product-list screen's widgets into ProductActivity's fields, and sends taps on seven
 * controls to the activity's onClicks method. The constructor looks up each required view in
 * order, assigns the fields, attaches debouncing listeners and keeps the clickable views in fields
 * of this binding. unbind later nulls the activity's fields, removes those listeners and may run
 * only once.
 */
package com.quarotro.wholesale.page.product;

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

public class ProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That is what makes a repeated unbind throw.
   */
  private ProductActivity target;

  /**
   * Every clickable view here is also an activity field. A separate reference is still kept,
   * because unbind nulls the activity's fields before it removes the listeners.
   */
  private View icTitleBackClickView;

  private View icMoreClickView;

  private View icTopClickView;

  private View rlFactoryClickView;

  private View tvEliminateClickView;

  private View tvQueryClickView;

  private View tvScanCodeClickView;

  public ProductActivity_ViewBinding(ProductActivity target) {
    // Searches the whole window from its decor view. It must run after the content view is set, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the described field if the id is absent or
   * the widget type does not match. Anything bound before that failure stays bound.
   */
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackClickView = view;
    // The debouncing listener shares its guard with all others of its kind, so a rapid second tap
    // on any of these controls is ignored until the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven controls call the same method with the tapped view. onClicks must tell them
        // apart from that view alone.
        target.onClicks(p0);
      }
    });
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClicks'");
    target.icMore = Utils.castView(view, R.id.ic_more, "field 'icMore'", ImageView.class);
    icMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // RefreshRecyclerView comes from a library module. The layout must declare it, or a subclass,
    // at this id.
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
    target.icTop = Utils.castView(view, R.id.ic_top, "field 'icTop'", ImageView.class);
    icTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvProductAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_amount, "field 'tvProductAmount'", TextView.class);
    // The drawer, its filter list, the refresh layout and the empty-state layout are bound as
    // plain fields with no listeners. Any behaviour they need is set up by the activity.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_factory, "field 'rlFactory' and method 'onClicks'");
    target.rlFactory = Utils.castView(view, R.id.rl_factory, "field 'rlFactory'", RelativeLayout.class);
    rlFactoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
    target.tvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
    tvEliminateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scan_code, "field 'tvScanCode' and method 'onClicks'");
    // Cast to ImageView, so the layout must hold an ImageView or a subclass at this id, or binding
    // throws.
    target.tvScanCode = Utils.castView(view, R.id.tv_scan_code, "field 'tvScanCode'", ImageView.class);
    tvScanCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // Rejects a second call before anything is touched. Otherwise the listener removals below
    // would hit fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard still holds for later calls even if the teardown stops part way.
    this.target = null;

    target.icTitleBack = null;
    target.prodEdit = null;
    target.icMore = null;
    target.productList = null;
    target.icTop = null;
    target.tvProductAmount = null;
    target.drawerLayout = null;
    target.rlFactory = null;
    target.tvFactory = null;
    target.screenList = null;
    target.tvEliminate = null;
    target.tvQuery = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.tvScanCode = null;

    // Removing each listener drops the captured activity from its view. Nulling the field then
    // releases the view from this binding.
    icTitleBackClickView.setOnClickListener(null);
    icTitleBackClickView = null;
    icMoreClickView.setOnClickListener(null);
    icMoreClickView = null;
    icTopClickView.setOnClickListener(null);
    icTopClickView = null;
    rlFactoryClickView.setOnClickListener(null);
    rlFactoryClickView = null;
    tvEliminateClickView.setOnClickListener(null);
    tvEliminateClickView = null;
    tvQueryClickView.setOnClickListener(null);
    tvQueryClickView = null;
    tvScanCodeClickView.setOnClickListener(null);
    tvScanCodeClickView = null;
  }
}
