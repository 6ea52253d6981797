/*
 * Connects the sale screen fragment to its layout: it looks up thirty views by id into the
 * fragment's fields and attaches click handlers to seven of them, each passing the clicked view to
 * the fragment's single onClicks method. The seven clickable views are also kept in fields of this
 * class so that unbind can detach their listeners after the fragment's fields are nulled. Build it
 * with the fragment's inflated view as source, and call unbind only once, since a second call
 * throws.
 */
package com.quarotro.wholesale.page.sale;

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
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class SaleMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SaleMainFragment target;

  /**
   * Each of these fields holds a clickable view found below, kept so unbind can still reach it
   * after the fragment field pointing to it has been cleared.
   */
  private View linSaleStoreView;
  private View linSaleDateView;
  private View linSaleMemberView;
  private View ivScanProdView;
  private View ivAddProdView;
  private View ivMemberDeleteView;
  private View tvPayView;

  public SaleMainFragment_ViewBinding(final SaleMainFragment target, View source) {
    this.target = target;

    target.tvStorerName = Utils.findRequiredViewAsType(source, R.id.tv_storer_name, "field 'tvStorerName'", TextView.class);
    View view;
    // findRequiredView and castView are separate steps so the same raw view can be stored in view,
    // cast into the fragment field and given the listener.
    view = Utils.findRequiredView(source, R.id.lin_sale_store, "field 'linSaleStore' and method 'onClicks'");
    target.linSaleStore = Utils.castView(view, R.id.lin_sale_store, "field 'linSaleStore'", LinearLayout.class);
    linSaleStoreView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // posted through. Its enabled flag is shared by all instances, so a quick second tap, even on
    // another of these buttons, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClicks receives the clicked view, so the fragment must tell the seven sources apart by
        // the view's id.
        target.onClicks(p0);
      }
    });
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sale_date, "field 'linSaleDate' and method 'onClicks'");
    target.linSaleDate = Utils.castView(view, R.id.lin_sale_date, "field 'linSaleDate'", LinearLayout.class);
    linSaleDateView = view;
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
    target.linMenberBalance = Utils.findRequiredViewAsType(source, R.id.lin_menber_balance, "field 'linMenberBalance'", LinearLayout.class);
    target.tvMenberBalance = Utils.findRequiredViewAsType(source, R.id.tv_menber_balance, "field 'tvMenberBalance'", TextView.class);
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
    target.tvSourceOrSale = Utils.findRequiredViewAsType(source, R.id.tv_source_sale, "field 'tvSourceOrSale'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etMemberDiscout = Utils.findRequiredViewAsType(source, R.id.et_member_discout, "field 'etMemberDiscout'", EditText.class);
    target.tvMemberDiscoutPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_discout_price, "field 'tvMemberDiscoutPrice'", TextView.class);
    target.linMemberDiscout = Utils.findRequiredViewAsType(source, R.id.lin_member_discout, "field 'linMemberDiscout'", LinearLayout.class);
    target.etWholeDiscout = Utils.findRequiredViewAsType(source, R.id.et_whole_discout, "field 'etWholeDiscout'", EditText.class);
    target.linWholeDiscout = Utils.findRequiredViewAsType(source, R.id.lin_whole_discout, "field 'linWholeDiscout'", LinearLayout.class);
    // The field etWholeDiscoutPrice is filled from the id et_discout_price, so the field name and
    // the layout id differ.
    target.etWholeDiscoutPrice = Utils.findRequiredViewAsType(source, R.id.et_discout_price, "field 'etWholeDiscoutPrice'", EditText.class);
    target.linWholeDiscoutPrice = Utils.findRequiredViewAsType(source, R.id.lin_whole_discout_price, "field 'linWholeDiscoutPrice'", LinearLayout.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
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
    // The check requires ClearEditText here, so a plain EditText under this id would make the
    // binding fail.
    target.etCouponPrice = Utils.findRequiredViewAsType(source, R.id.et_coupon_price, "field 'etCouponPrice'", ClearEditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    SaleMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields keeps the fragment from holding views once unbind has run.
    target.tvStorerName = null;
    target.linSaleStore = null;
    target.tvSaleDate = null;
    target.linSaleDate = null;
    target.tvMemberName = null;
    target.linSaleMember = null;
    target.linMenberBalance = null;
    target.tvMenberBalance = null;
    target.tvSaleNum = null;
    target.tvSalePrice = null;
    target.recyclerSelectProdList = null;
    target.ivScanProd = null;
    target.ivAddProd = null;
    target.tvSourceOrSale = null;
    target.tvRemark = null;
    target.etMemberDiscout = null;
    target.tvMemberDiscoutPrice = null;
    target.linMemberDiscout = null;
    target.etWholeDiscout = null;
    target.linWholeDiscout = null;
    target.etWholeDiscoutPrice = null;
    target.linWholeDiscoutPrice = null;
    target.tvShouldPay = null;
    target.linPayInfo = null;
    target.ivMemberDelete = null;
    target.tvPay = null;
    target.rlRootlayout = null;
    target.nestedScrollView = null;
    target.etCouponPrice = null;
    target.titleBar = null;

    // Each listener is detached before the reference is dropped. The listeners capture the
    // fragment, so a view left with one would keep the fragment reachable and could still call
    // onClicks after unbind.
    linSaleStoreView.setOnClickListener(null);
    linSaleStoreView = null;
    linSaleDateView.setOnClickListener(null);
    linSaleDateView = null;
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
