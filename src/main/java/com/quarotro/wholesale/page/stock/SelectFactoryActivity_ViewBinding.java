/*
 * Binds four fields of SelectFactoryActivity to views found by id and routes clicks on the back
 * icon, the only clickable one, to the activity's onClicks; unbind nulls those fields and removes
 * that listener.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 * 选择供应商
 */

public class SelectFactoryActivity_ViewBinding implements Unbinder {
    private SelectFactoryActivity target;
    /**
     * Kept so unbind can remove the back icon's listener after the activity's own field has been
     * cleared.
     */
    private View ivBackView;

    public SelectFactoryActivity_ViewBinding(SelectFactoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectFactoryActivity_ViewBinding(final SelectFactoryActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is missing or the view is not a ClearEditText, so
        // a layout change fails when binding rather than later.
        target.edtFactory = Utils.findRequiredViewAsType(source, R.id.edt_factory, "field 'edtFactory'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        target.factoryList = Utils.findRequiredViewAsType(source, R.id.factory_list, "field 'factoryList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectFactoryActivity target = this.target;
        // unbind may run once per instance; a second call throws because target was already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtFactory = null;
        target.ivBack = null;
        target.notAnyRecord = null;
        target.factoryList = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
