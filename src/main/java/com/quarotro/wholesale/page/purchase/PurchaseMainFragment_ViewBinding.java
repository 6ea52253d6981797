/*
 * Binds PurchaseMainFragment's seventeen view fields from source and attaches click listeners to
 * nine views, all of which call the same target.onClicks. Three of the clickable views are also
 * fields; the other six are kept only in this class so unbind can detach their listeners. unbind
 * nulls the fields, removes all nine listeners and throws if called a second time.
 */
package com.quarotro.wholesale.page.purchase;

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

public class PurchaseMainFragment_ViewBinding implements Unbinder {
  private PurchaseMainFragment target;

  /**
   * Each clickable view is held here because six of them have no field on the fragment, and unbind
   * still needs a reference to remove their listeners.
   */
  private View ivMemberDeleteView;
  private View tvPayView;
  private View ivDeleteView;
  private View linSaleStoreView;
  private View linSaleDateView;
  private View linSaleMemberView;
  private View ivScanProdView;
  private View ivAddProdView;
  private View linPayTypeView;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public PurchaseMainFragment_ViewBinding(final PurchaseMainFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each view that needs both a lookup and a listener.
    View view;
    target.tvStorerName = Utils.findRequiredViewAsType(source, R.id.tv_storer_name, "field 'tvStorerName'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    // The view is fetched once and then cast, so the same object serves as the field and as the
    // click source. The description names both uses, so a missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.iv_member_delete, "field 'ivMemberDelete' and method 'onClicks'");
    target.ivMemberDelete = Utils.castView(view, R.id.iv_member_delete, "field 'ivMemberDelete'", ImageView.class);
    ivMemberDeleteView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread, so a fast double tap reaches onClicks once. onClicks must
    // tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.recyclerSelectProdList = Utils.findRequiredViewAsType(source, R.id.recycler_select_prod_list, "field 'recyclerSelectProdList'", RecyclerView.class);
    // The field is typed TextView, so the layout may hold a TextView or any subclass such as
    // EditText under this id.
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.linPayInfo = Utils.findRequiredViewAsType(source, R.id.lin_pay_info, "field 'linPayInfo'", LinearLayout.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClicks'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.rlRootlayout = Utils.findRequiredViewAsType(source, R.id.rl_rootlayout, "field 'rlRootlayout'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Click-only views: no fragment field is set, so the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.lin_sale_store, "method 'onClicks'");
    linSaleStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sale_date, "method 'onClicks'");
    linSaleDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sale_member, "method 'onClicks'");
    linSaleMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_prod, "method 'onClicks'");
    ivScanProdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_prod, "method 'onClicks'");
    ivAddProdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_pay_type, "method 'onClicks'");
    linPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseMainFragment target = this.target;
    // The field is nulled right after, so repeated unbind calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStorerName = null;
    target.tvSaleDate = null;
    target.tvMemberName = null;
    target.ivMemberDelete = null;
    target.tvSaleNum = null;
    target.tvSalePrice = null;
    target.recyclerSelectProdList = null;
    target.etTotalPrice = null;
    target.tvPayType = null;
    target.linPayInfo = null;
    target.linProductItem = null;
    target.etRemark = null;
    target.tvPay = null;
    target.ivDelete = null;
    target.rlRootlayout = null;
    target.nestedScrollView = null;
    target.titleBar = null;

    // Removing the listeners drops the anonymous objects holding target, so views that outlive the
    // fragment do not keep it reachable.
    ivMemberDeleteView.setOnClickListener(null);
    ivMemberDeleteView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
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
    linPayTypeView.setOnClickListener(null);
    linPayTypeView = null;
  }
}
