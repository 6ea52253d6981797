/*
 * Binds a ProductStockDialog's layout views to its fields and sends clicks on the confirm text and
 * the cancel_focus layout to the dialog's onClicks method. The constructor looks up, casts and
 * stores each required view. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind nulls every field it set and may run only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

//ProductStockDialog  配套ViewBinding
public class ProductStockDialog_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind call checks this and fails fast.
     */
    private ProductStockDialog target;

    private View tvConfirmView;
    private View cancelFocusView;

    public ProductStockDialog_ViewBinding(final ProductStockDialog target, View source) {
        this.target = target;


        target.cbColorSelection = Utils.findRequiredViewAsType(source, R.id.cb_color_selection, "field 'cbColorSelection'", CheckBox.class);
        target.rvStockSelect = Utils.findRequiredViewAsType(source, R.id.rv_stock_select, "field 'rvStockSelect'", RecyclerView.class);
        target.rvSize = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rvSize'", RecyclerView.class);
        // The lookup throws when the id is missing from the layout and puts the quoted description
        // in the message, so a layout change surfaces here instead of as a null field later.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // The debouncing listener ignores a click that arrives while another bound click is still
        // being handled, so a quick double tap does not run onClicks twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.cancel_focus, "field 'cancelFocus' and method 'onClicks'");
        target.cancelFocus = Utils.castView(view, R.id.cancel_focus, "field 'cancelFocus'", LinearLayout.class);
        cancelFocusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ProductStockDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.cbColorSelection = null;
        target.rvStockSelect = null;
        target.rvSize = null;
        target.tvConfirm = null;
        target.cancelFocus = null;

        // Clearing the listener drops the anonymous class that still references the dialog.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;


        cancelFocusView.setOnClickListener(null);
        cancelFocusView = null;

    }
}
