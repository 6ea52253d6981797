/*
 * Binds the views of ComposePayActivity's layout to the activity's fields and routes taps on the
 * back icon and the pay text to the activity's onClicks method. The constructor finds each view by
 * id and assigns it, and unbind later reverses that work. Every lookup is required, so a missing
 * id or a view of the wrong class fails at bind time with the quoted field name rather than
 * leaving a null field. The two clickable views are also kept here so their listeners can be
 * removed on unbind.
 */
package com.quarotro.wholesale.page.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ComposePayActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so a null value marks bindings that were
     * already released.
     */
    private ComposePayActivity target;

    /**
     * Held only so unbind can detach the click listener from the same view object it was attached
     * to.
     */
    private View icProdBackView;
    private View tvToPayView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window.
     */
    public ComposePayActivity_ViewBinding(ComposePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ComposePayActivity_ViewBinding(final ComposePayActivity target, View source) {
        this.target = target;

        View view;
        // The description string only shapes the error message thrown when the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
        target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
        icProdBackView = view;
        // The debouncing listener filters rapid repeat taps before forwarding the tapped view to
        // onClicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Same find, cast and listener pattern as the back icon, so both clickable views share one
        // onClicks handler that tells them apart by id.
        view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onClicks'");
        target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
        tvToPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // The remaining views need no click handling, so each is found and type-checked in one
        // call.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.edtScan = Utils.findRequiredViewAsType(source, R.id.edt_scan, "field 'edtScan'", ClearEditText.class);
        target.edtCash = Utils.findRequiredViewAsType(source, R.id.edt_cash, "field 'edtCash'", ClearEditText.class);
        target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", ClearEditText.class);
        target.edtWeChart = Utils.findRequiredViewAsType(source, R.id.edt_we_chart, "field 'edtWeChart'", ClearEditText.class);
        target.edtAli = Utils.findRequiredViewAsType(source, R.id.edt_ali, "field 'edtAli'", ClearEditText.class);
        target.edtYue = Utils.findRequiredViewAsType(source, R.id.edt_yue, "field 'edtYue'", ClearEditText.class);
        target.llYue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
        target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ComposePayActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the instance counts as unbound from this
        // point.
        this.target = null;

        target.icProdBack = null;
        target.tvName = null;
        target.tvToPay = null;
        target.tvAmount = null;
        target.edtScan = null;
        target.edtCash = null;
        target.edtCard = null;
        target.edtWeChart = null;
        target.edtAli = null;
        target.edtYue = null;
        target.llYue = null;
        target.llScan = null;

        // Removing the listeners drops the anonymous handlers, which hold a reference to the
        // activity.
        icProdBackView.setOnClickListener(null);
        icProdBackView = null;
        tvToPayView.setOnClickListener(null);
        tvToPayView = null;
    }
}
