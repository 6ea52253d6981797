/*
 * Connects the views of AddLevelActivity's layout to its fields and click handler, and disconnects
 * them again. The constructor looks up each required view by id and stores it in the activity's
 * field. It sends clicks on the back icon and on the complete button to onClicks. unbind clears
 * those fields and listeners, and it may run only once.
 */
package com.quarotro.wholesale.page.mine.level;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class AddLevelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AddLevelActivity target;

    /**
     * The back and complete views are kept here so unbind can remove their click listeners.
     */
    private View icProdBackView;
    private View tvCompleteView;

    /**
     * Uses the activity window's decor view as the root for every view lookup.
     */
    public AddLevelActivity_ViewBinding(AddLevelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddLevelActivity_ViewBinding(final AddLevelActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is missing from the layout. The description
        // string names the field and the method for that error.
        view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
        target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
        icProdBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.etLevelName = Utils.findRequiredViewAsType(source, R.id.et_level_name, "field 'etLevelName'", ClearEditText.class);
        target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", ClearEditText.class);
        target.etGrowthValue = Utils.findRequiredViewAsType(source, R.id.et_growth_value, "field 'etGrowthValue'", ClearEditText.class);
        // The complete button gets a click listener only. The activity has no field for it, so
        // nothing is assigned.
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClicks'");
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddLevelActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icProdBack = null;
        target.tvTitleName = null;
        target.etLevelName = null;
        target.etDiscount = null;
        target.etGrowthValue = null;

        icProdBackView.setOnClickListener(null);
        icProdBackView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
