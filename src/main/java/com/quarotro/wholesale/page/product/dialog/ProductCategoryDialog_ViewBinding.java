/*
 * Binds the category dialog's five views by id and casts each to its field type, routing clicks on
 * the confirm and add views to onClicks through debouncing listeners. unbind undoes all of this.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductCategoryDialog_ViewBinding implements Unbinder {
    private ProductCategoryDialog target;

    /**
     * Kept so that unbind can detach the click listeners after the fields are cleared.
     */
    private View tvConfirmView;
    private View tvAddAttrView;

    public ProductCategoryDialog_ViewBinding(final ProductCategoryDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the inflated layout, and uses this
        // description to name the field and method.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.etAddAttr = Utils.findRequiredViewAsType(source, R.id.et_add_attr, "field 'etAddAttr'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_attr, "field 'tvAddAttr' and method 'onClicks'");
        target.tvAddAttr = Utils.castView(view, R.id.tv_add_attr, "field 'tvAddAttr'", TextView.class);
        tvAddAttrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.attrsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attrs_recycler_view, "field 'attrsRecyclerView'", RecyclerView.class);
        target.tvNocontent = Utils.findRequiredViewAsType(source, R.id.tv_nocontent, "field 'tvNocontent'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductCategoryDialog target = this.target;
        // The target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.etAddAttr = null;
        target.tvAddAttr = null;
        target.attrsRecyclerView = null;
        target.tvNocontent = null;

        // Listeners are cleared so these views no longer call back into onClicks.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvAddAttrView.setOnClickListener(null);
        tvAddAttrView = null;
    }
}
