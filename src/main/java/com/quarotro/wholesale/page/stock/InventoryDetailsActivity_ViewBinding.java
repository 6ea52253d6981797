/*
 * Connects an InventoryDetailsActivity to the views of its layout through ButterKnife. The
 * constructor looks up fourteen views by id and stores each in a field of the activity. Clicks on
 * seven of them are sent to the activity's single onClicks handler. Those seven clickable views
 * are also kept here, so unbind can detach their listeners after it clears the activity's fields.
 * Construction must happen after the activity's content view is set, and unbind may run only once
 * per instance.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

/**
 * 类描述：库存明细
 */
public class InventoryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value here marks the bindings as cleared.
     */
    private InventoryDetailsActivity target;
    /**
     * Each of these seven fields holds the exact view that received a click listener, so unbind
     * can still detach it after the activity's own fields are nulled.
     */
    private View icTitleBackView;
    private View prodEditView;
    private View icTopView;
    private View icMoreView;
    private View rlFactoryView;
    private View tvEliminateView;
    private View tvQueryView;

    public InventoryDetailsActivity_ViewBinding(InventoryDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's current view tree.
        this(target, target.getWindow().getDecorView());
    }

    public InventoryDetailsActivity_ViewBinding(final InventoryDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the quoted description if the id is
        // absent, and castView throws if the view is not an ImageView, so a layout mismatch fails
        // here rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
        target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
        icTitleBackView = view;
        // DebouncingOnClickListener ignores any click that arrives before the previous one is
        // re-enabled on the next main-thread frame, and that flag is shared by all such listeners,
        // so a rapid double tap, even across two views, reaches onClicks once; the shared handler
        // tells views apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.prod_edit, "field 'prodEdit' and method 'onClicks'");
        // The edit field is routed to onClicks too, so tapping it reaches the same handler as the
        // buttons.
        target.prodEdit = Utils.castView(view, R.id.prod_edit, "field 'prodEdit'", EditText.class);
        prodEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // Views without a click handler are found and cast in one step and need no entry in
        // unbind's listener cleanup.
        target.rvStockList = Utils.findRequiredViewAsType(source, R.id.rv_stock_list, "field 'rvStockList'", RefreshRecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
        target.icTop = Utils.castView(view, R.id.ic_top, "field 'icTop'", ImageView.class);
        icTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvStockNumber = Utils.findRequiredViewAsType(source, R.id.tv_stock_number, "field 'tvStockNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClicks'");
        target.icMore = Utils.castView(view, R.id.ic_more, "field 'icMore'", ImageView.class);
        icMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_factory, "field 'rlFactory' and method 'onClicks'");
        target.rlFactory = Utils.castView(view, R.id.rl_factory, "field 'rlFactory'", RelativeLayout.class);
        rlFactoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
        target.tvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
        tvEliminateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
        target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
        tvQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InventoryDetailsActivity target = this.target;
        // A second unbind call fails fast instead of silently clearing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first also releases this binding's own reference to the activity.
        this.target = null;

        // Releasing the activity's view references lets the view tree be collected once the
        // activity is gone.
        target.icTitleBack = null;
        target.prodEdit = null;
        target.rvStockList = null;
        target.swipeRefresh = null;
        target.icTop = null;
        target.tvStockNumber = null;
        target.icMore = null;
        target.rlFactory = null;
        target.tvFactory = null;
        target.drawerLayout = null;
        target.screenList = null;
        target.tvEliminate = null;
        target.tvQuery = null;
        target.notAnyRecord = null;

        // The anonymous listeners capture the activity as target, so removing them from the views
        // breaks that reference as well.
        icTitleBackView.setOnClickListener(null);
        icTitleBackView = null;
        prodEditView.setOnClickListener(null);
        prodEditView = null;
        icTopView.setOnClickListener(null);
        icTopView = null;
        icMoreView.setOnClickListener(null);
        icMoreView = null;
        rlFactoryView.setOnClickListener(null);
        rlFactoryView = null;
        tvEliminateView.setOnClickListener(null);
        tvEliminateView = null;
        tvQueryView.setOnClickListener(null);
        tvQueryView = null;
    }
}
