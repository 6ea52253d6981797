/*
 * Binds the stock details activity's views and click handlers by id and clears them again on
 * unbind. The constructor finds each required view in the given root, casts it into the activity's
 * field, and gives each of the six clickable ids a debouncing listener that forwards to onClicks.
 * Two of those ids, tv_inventory_flow and iv_modify, get only a listener and no field. The
 * clickable views are kept in this class so that unbind can detach their listeners.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind finds null and throws.
     */
    private StockDetailsActivity target;

    private View icProdBackView;
    private View ivProdDefaultView;
    private View btSaveView;
    private View btEmployeeEditorView;
    private View tvInventoryFlowView;
    private View ivModifyView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set for the
     * lookups to find their views.
     */
    @UiThread
    public StockDetailsActivity_ViewBinding(StockDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockDetailsActivity_ViewBinding(final StockDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
        target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
        icProdBackView = view;
        // The debouncing listener drops further clicks until the main thread runs its reset, so a
        // quick double tap reaches onClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_prod_default, "field 'ivProdDefault' and method 'onClicks'");
        target.ivProdDefault = Utils.castView(view, R.id.iv_prod_default, "field 'ivProdDefault'", ImageView.class);
        ivProdDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
        target.swFilter = Utils.findRequiredViewAsType(source, R.id.sw_filter, "field 'swFilter'", Switch.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClicks'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.rvStockDetails = Utils.findRequiredViewAsType(source, R.id.rv_stock_details, "field 'rvStockDetails'", RecyclerView.class);
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_employee_editor, "field 'btEmployeeEditor' and method 'onClicks'");
        target.btEmployeeEditor = Utils.castView(view, R.id.bt_employee_editor, "field 'btEmployeeEditor'", Button.class);
        btEmployeeEditorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // No field is bound for this id; only its click is routed.
        view = Utils.findRequiredView(source, R.id.tv_inventory_flow, "method 'onClicks'");
        tvInventoryFlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_modify, "method 'onClicks'");
        ivModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StockDetailsActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is nulled so the activity no longer holds the views; then each listener is
        // detached and its view reference dropped.
        target.icProdBack = null;
        target.tvProductCode = null;
        target.tvProductName = null;
        target.ivProdDefault = null;
        target.tvStock = null;
        target.tvTotalCost = null;
        target.swFilter = null;
        target.btSave = null;
        target.rvStockDetails = null;
        target.notAnyRecord = null;
        target.btEmployeeEditor = null;

        icProdBackView.setOnClickListener(null);
        icProdBackView = null;
        ivProdDefaultView.setOnClickListener(null);
        ivProdDefaultView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;
        btEmployeeEditorView.setOnClickListener(null);
        btEmployeeEditorView = null;
        tvInventoryFlowView.setOnClickListener(null);
        tvInventoryFlowView = null;
        ivModifyView.setOnClickListener(null);
        ivModifyView = null;
    }
}
