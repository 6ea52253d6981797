/*
 * Connects ReturnProductFragment's view fields to the views in its layout and sends clicks on six
 * of them to the fragment's onClicks. The constructor looks up each id in the source view and
 * fails at once if a required view is missing or has the wrong type. It keeps the clickable views
 * so their listeners can be removed later. unbind undoes this by clearing the fragment's fields
 * and detaching the listeners, and a second call throws.
 */
package com.quarotro.wholesale.page.returns;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class ReturnProductFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private ReturnProductFragment target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View linSaleStoreView;
  private View linSaleMemberView;
  private View ivScanProdView;
  private View ivAddProdView;
  private View ivMemberDeleteView;
  private View tvPayView;

  public ReturnProductFragment_ViewBinding(final ReturnProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvStorerName = Utils.findRequiredViewAsType(source, R.id.tv_storer_name, "field 'tvStorerName'", TextView.class);
    View view;
    // Each clickable view is found once, cast for the field, and kept in a local variable so that
    // the same View object gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.lin_sale_store, "field 'linSaleStore' and method 'onClicks'");
    target.linSaleStore = Utils.castView(view, R.id.lin_sale_store, "field 'linSaleStore'", LinearLayout.class);
    linSaleStoreView = view;
    // DebouncingOnClickListener suppresses quick repeated clicks before forwarding to onClicks,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sale_member, "field 'linSaleMember' and method 'onClicks'");
    target.linSaleMember = Utils.castView(view, R.id.lin_sale_member, "field 'linSaleMember'", LinearLayout.class);
    linSaleMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.recyclerSelectProdList = Utils.findRequiredViewAsType(source, R.id.recycler_select_prod_list, "field 'recyclerSelectProdList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_prod, "field 'ivScanProd' and method 'onClicks'");
    target.ivScanProd = Utils.castView(view, R.id.iv_scan_prod, "field 'ivScanProd'", ImageView.class);
    ivScanProdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_prod, "field 'ivAddProd' and method 'onClicks'");
    target.ivAddProd = Utils.castView(view, R.id.iv_add_prod, "field 'ivAddProd'", ImageView.class);
    ivAddProdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The field etWholeDiscoutPrice is paired with id et_discout_price, so renaming one means
    // updating this lookup.
    target.etWholeDiscoutPrice = Utils.findRequiredViewAsType(source, R.id.et_discout_price, "field 'etWholeDiscoutPrice'", EditText.class);
    target.linWholeDiscoutPrice = Utils.findRequiredViewAsType(source, R.id.lin_whole_discout_price, "field 'linWholeDiscoutPrice'", LinearLayout.class);
    target.linPayInfo = Utils.findRequiredViewAsType(source, R.id.lin_pay_info, "field 'linPayInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_member_delete, "field 'ivMemberDelete' and method 'onClicks'");
    target.ivMemberDelete = Utils.castView(view, R.id.iv_member_delete, "field 'ivMemberDelete'", ImageView.class);
    ivMemberDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.rlRootlayout = Utils.findRequiredViewAsType(source, R.id.rl_rootlayout, "field 'rlRootlayout'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ReturnProductFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Every bound field is set to null, so the fragment must not touch these views after unbind.
    target.tvStorerName = null;
    target.linSaleStore = null;
    target.tvMemberName = null;
    target.linSaleMember = null;
    target.tvSaleNum = null;
    target.tvSalePrice = null;
    target.recyclerSelectProdList = null;
    target.ivScanProd = null;
    target.ivAddProd = null;
    target.etWholeDiscoutPrice = null;
    target.linWholeDiscoutPrice = null;
    target.linPayInfo = null;
    target.ivMemberDelete = null;
    target.tvPay = null;
    target.rlRootlayout = null;
    target.nestedScrollView = null;
    target.titleBar = null;

    // Listeners are removed because each one captures target and would otherwise keep the fragment
    // reachable from its view.
    linSaleStoreView.setOnClickListener(null);
    linSaleStoreView = null;
    linSaleMemberView.setOnClickListener(null);
    linSaleMemberView = null;
    ivScanProdView.setOnClickListener(null);
    ivScanProdView = null;
    ivAddProdView.setOnClickListener(null);
    ivAddProdView = null;
    ivMemberDeleteView.setOnClickListener(null);
    ivMemberDeleteView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
