// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fourteen view fields of the edit fragment from source. Clicks from six views (the
 * sale-store row, delete icon, remove text, save text, add icon and scan icon) all go to onClicks.
 * unbind clears both the fields and the listeners.
 */
public class CheckStockEditFragment_ViewBinding implements Unbinder {
  private CheckStockEditFragment target;

  /**
   * Each clickable view is held for unbind; the add and scan icons have no field on the fragment,
   * so these are their only references.
   */
  private View view7f0802c3;

  private View view7f080236;

  private View view7f0805d1;

  private View view7f0805f6;

  private View view7f080225;

  private View view7f080279;

  @UiThread
  public CheckStockEditFragment_ViewBinding(final CheckStockEditFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of the wrong type, throws when binding,
    // and the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.tvStorerName = Utils.findRequiredViewAsType(source, R.id.tv_storer_name, "field 'tvStorerName'", TextView.class);
    // A view that is both a field and a click source is looked up once, then cast and wired, so
    // the field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.lin_sale_store, "field 'linSaleStore' and method 'onClicks'");
    target.linSaleStore = Utils.castView(view, R.id.lin_sale_store, "field 'linSaleStore'", LinearLayout.class);
    view7f0802c3 = view;
    // All six listeners call the same onClicks, so the fragment must tell the sources apart by the
    // view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These views are bound as fields only; they get no click handling here.
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.recyclerSelectProdList = Utils.findRequiredViewAsType(source, R.id.recycler_select_prod_list, "field 'recyclerSelectProdList'", RecyclerView.class);
    target.rlRootlayout = Utils.findRequiredViewAsType(source, R.id.rl_rootlayout, "field 'rlRootlayout'", RelativeLayout.class);
    target.linAddProd = Utils.findRequiredViewAsType(source, R.id.lin_add_prod, "field 'linAddProd'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClicks'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f080236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onClicks'");
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    view7f0805d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClicks'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0805f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // The add icon takes clicks only and is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_add_prod, "method 'onClicks'");
    view7f080225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The scan icon is wired the same way, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_scan_prod, "method 'onClicks'");
    view7f080279 = view;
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
    CheckStockEditFragment target = this.target;
    // target is nulled by the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views once it is unbound.
    target.titleBar = null;
    target.ivOrderState = null;
    target.tvStorerName = null;
    target.linSaleStore = null;
    target.linProductItem = null;
    target.tvSaleNum = null;
    target.recyclerSelectProdList = null;
    target.rlRootlayout = null;
    target.linAddProd = null;
    target.etRemark = null;
    target.ivDelete = null;
    target.tvRemove = null;
    target.tvSave = null;
    target.nestedScrollView = null;

    // Each anonymous listener holds target, so the listeners are cleared before the references are
    // dropped; otherwise the views would keep the fragment reachable.
    view7f0802c3.setOnClickListener(null);
    view7f0802c3 = null;
    view7f080236.setOnClickListener(null);
    view7f080236 = null;
    view7f0805d1.setOnClickListener(null);
    view7f0805d1 = null;
    view7f0805f6.setOnClickListener(null);
    view7f0805f6 = null;
    view7f080225.setOnClickListener(null);
    view7f080225 = null;
    view7f080279.setOnClickListener(null);
    view7f080279 = null;
  }
}
