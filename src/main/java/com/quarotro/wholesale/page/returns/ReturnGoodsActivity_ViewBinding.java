/*
 * Connects ReturnGoodsActivity's view fields to views found by id under a root view, and sends
 * taps on six of them to the activity's onClicks. The constructor looks up each id, casts the view
 * to the field's type and assigns it. For the clickable views it also attaches a
 * DebouncingOnClickListener and keeps a reference to the view. unbind reverses this: it nulls
 * every field on the activity, detaches the six listeners and drops its own reference, and it may
 * run only once per binding.
 */
package com.quarotro.wholesale.page.returns;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 * Holds the bound activity until unbind; a null target marks the binding as already cleared.
 */
public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsActivity target;
  /**
   * These clickable views are kept only so unbind can remove their listeners; the activity fields
   * are nulled separately and cannot be used for that.
   */
  private View addProdClickView;
  private View titleBackClickView;
  private View titleOrderClickView;
  private View clerkClickView;
  private View refundClickView;
  private View cancelClickView;

  /**
   * Searches from the window's decor view, so each id is looked up across the whole window; the
   * content view must already be set, or the required lookups fail.
   */
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field when the id is missing from source
   * or the view has the wrong type, so the layout must contain all seventeen ids.
   */
  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_add_prod, "field 'ivAddProd' and method 'onClicks'");
    target.ivAddProd = Utils.castView(view, R.id.iv_add_prod, "field 'ivAddProd'", ImageView.class);
    addProdClickView = view;
    // Every click listener passes the tapped view to the single onClicks method, which must tell
    // the buttons apart by view id; the debouncing base class ignores taps that follow too closely
    // on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views without a click handler are found and cast in one step, since no listener needs the
    // raw view.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_order, "field 'ivTitleOrder' and method 'onClicks'");
    target.ivTitleOrder = Utils.castView(view, R.id.iv_title_order, "field 'ivTitleOrder'", ImageView.class);
    titleOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clerk, "field 'tvClerk' and method 'onClicks'");
    target.tvClerk = Utils.castView(view, R.id.tv_clerk, "field 'tvClerk'", TextView.class);
    clerkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.rlClerk = Utils.findRequiredViewAsType(source, R.id.rl_clerk, "field 'rlClerk'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onClicks'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    refundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvActualRefund = Utils.findRequiredViewAsType(source, R.id.tv_actual_refund, "field 'tvActualRefund'", TextView.class);
    target.llActualRefund = Utils.findRequiredViewAsType(source, R.id.ll_actual_refund, "field 'llActualRefund'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtEmp = Utils.findRequiredViewAsType(source, R.id.edt_emp, "field 'edtEmp'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClicks'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.empRecycler = Utils.findRequiredViewAsType(source, R.id.emp_recycler, "field 'empRecycler'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    ReturnGoodsActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer points at the activity.
    this.target = null;

    target.ivAddProd = null;
    target.icTitleBack = null;
    target.tvTitleName = null;
    target.ivTitleOrder = null;
    target.tvClerk = null;
    target.rlClerk = null;
    target.tvDate = null;
    target.tvOrderQuantity = null;
    target.tvOrderPrice = null;
    target.tvRefund = null;
    target.tvActualRefund = null;
    target.llActualRefund = null;
    target.recyclerView = null;
    target.edtEmp = null;
    target.tvCancel = null;
    target.empRecycler = null;
    target.drawerLayout = null;

    // Each listener is removed because the anonymous listeners capture the activity, and a view
    // still holding one would keep the activity reachable.
    addProdClickView.setOnClickListener(null);
    addProdClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleOrderClickView.setOnClickListener(null);
    titleOrderClickView = null;
    clerkClickView.setOnClickListener(null);
    clerkClickView = null;
    refundClickView.setOnClickListener(null);
    refundClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
