/*
 * Connects the views of ModifyLevelActivity's layout to its fields and click handler, and
 * disconnects them again. The constructor finds each required view by id and assigns it to the
 * activity. It sends clicks on the back icon and the complete button to onClicks. unbind clears
 * the fields and listeners and may run only once.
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

public class ModifyLevelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind can be detected.
     */
    private ModifyLevelActivity target;

    private View icProdBackView;
    private View tvCompleteView;

    public ModifyLevelActivity_ViewBinding(ModifyLevelActivity target) {
        // Looks up every view from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyLevelActivity_ViewBinding(final ModifyLevelActivity target, View source) {
        this.target = target;

        View view;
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
        // Unlike the add screen, the complete button is both stored in the tvComplete field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.etLevelName = Utils.findRequiredViewAsType(source, R.id.et_level_name, "field 'etLevelName'", ClearEditText.class);
        target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", ClearEditText.class);
        target.etGrowthValue = Utils.findRequiredViewAsType(source, R.id.et_growth_value, "field 'etGrowthValue'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        ModifyLevelActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icProdBack = null;
        target.tvTitleName = null;
        target.tvComplete = null;
        target.etLevelName = null;
        target.etDiscount = null;
        target.etGrowthValue = null;

        // The listeners are removed from the kept views so the clicks no longer reach the
        // activity.
        icProdBackView.setOnClickListener(null);
        icProdBackView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
