/*
 * Binds HomeFragment to its layout for ButterKnife. The constructor assigns twenty view fields,
 * from the header texts and the page menu with its indicator to the swipe-refresh container and
 * the question list. It also attaches debounced click listeners to fifteen views, each calling
 * HomeFragment.onClicks with the tapped view. Six of those views are also fields; the other nine
 * are kept only in this class so unbind can remove their listeners. unbind nulls the twenty
 * fields, detaches the fifteen listeners and refuses a second call.
 */
package com.quarotro.wholesale.page.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorretec.pagemenulayoutandroidx.IndicatorView;
import com.lorretec.pagemenulayoutandroidx.PageMenuLayout;
import com.quarotro.wholesale.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; while it is null, unbind throws.
     */
    private HomeFragment target;

    /**
     * Each *View field holds a clicked view so unbind can detach its listener: fifteen in all, one
     * per listener attached in the constructor.
     */
    private View ivMyAccountView;

    private View llStoreManagementView;

    private View linPurchaseDataView;

    private View tvPayTipsView;

    private View tvMoreView;

    private View ivScanCodeView;

    private View linUpProdView;

    private View linSaleLeaderView;

    private View linVideoLearnView;

    private View linSaleView;

    private View linPurchaseView;

    private View linStockView;

    private View ivTutorialsView;

    private View linDataTopView;

    private View ivShopView;

    /**
     * Every lookup is required. A missing id or a view of another type throws
     * IllegalStateException at bind time, with the quoted field or method description in the
     * message, so renaming or removing a view in the layout fails here rather than later as a null
     * field.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Plain field bindings with no listener, where findRequiredViewAsType finds and casts in
        // one step.
        target.tvHomeInfo = Utils.findRequiredViewAsType(source, R.id.tv_home_info, "field 'tvHomeInfo'", TextView.class);
        target.tvHomeStoreName = Utils.findRequiredViewAsType(source, R.id.tv_home_storeName, "field 'tvHomeStoreName'", TextView.class);
        target.linHomeTop = Utils.findRequiredViewAsType(source, R.id.lin_home_top, "field 'linHomeTop'", LinearLayout.class);
        target.tvProfitMargin = Utils.findRequiredViewAsType(source, R.id.tv_profit_margin, "field 'tvProfitMargin'", TextView.class);
        target.linHomeCenter = Utils.findRequiredViewAsType(source, R.id.lin_home_center, "field 'linHomeCenter'", LinearLayout.class);
        target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
        target.mainHomeEntranceIndicator = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'mainHomeEntranceIndicator'", IndicatorView.class);
        target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
        // swiperefresh only gets its reference here; no refresh listener is set by the binding.
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
        // Reused for every clickable lookup: each block finds the view once, casts it for the
        // field if there is one, saves it in its *View field and sets the listener.
        View view;
        // ivMyAccount is both a field and a click source, so the single lookup result is cast for
        // the field and reused for the listener, and the description names both uses.
        view = Utils.findRequiredView(source, R.id.iv_my_account, "field 'ivMyAccount' and method 'onClicks'");
        target.ivMyAccount = Utils.castView(view, R.id.iv_my_account, "field 'ivMyAccount'", ImageView.class);
        ivMyAccountView = view;
        // DebouncingOnClickListener ignores a click that comes in before the previous debounced
        // click has been processed, and the flag it uses is shared by all such listeners, so a tap
        // on one view also blocks an instant tap on another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_store_management, "field 'llStoreManagement' and method 'onClicks'");
        target.llStoreManagement = Utils.castView(view, R.id.ll_store_management, "field 'llStoreManagement'", LinearLayout.class);
        llStoreManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // cbShowHide is bound but not routed to onClicks; no listener for it is set here.
        target.cbShowHide = Utils.findRequiredViewAsType(source, R.id.cb_show_hide, "field 'cbShowHide'", CheckBox.class);
        target.tvActualCount = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tvActualCount'", TextView.class);
        target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
        // linPurchaseData is a LinearLayout row that is both a field and clickable, and the cast
        // fails if the layout changes its type.
        view = Utils.findRequiredView(source, R.id.lin_purchase_data, "field 'linPurchaseData' and method 'onClicks'");
        target.linPurchaseData = Utils.castView(view, R.id.lin_purchase_data, "field 'linPurchaseData'", LinearLayout.class);
        linPurchaseDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvProfitLable = Utils.findRequiredViewAsType(source, R.id.tv_profit_lable, "field 'tvProfitLable'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_tips, "field 'tvPayTips' and method 'onClicks'");
        target.tvPayTips = Utils.castView(view, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
        tvPayTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClicks'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // recyclerViewQuestion only gets its reference here; its adapter and layout manager are
        // not set by the binding.
        target.recyclerViewQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerView_question, "field 'recyclerViewQuestion'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_code, "field 'ivScanCode' and method 'onClicks'");
        target.ivScanCode = Utils.castView(view, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
        ivScanCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // From here on the views are click-only: they have no field in HomeFragment, so there is
        // no cast, and the reference lives only in this class.
        view = Utils.findRequiredView(source, R.id.lin_up_prod, "method 'onClicks'");
        linUpProdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_sale_leader, "method 'onClicks'");
        linSaleLeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_video_learn, "method 'onClicks'");
        linVideoLearnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_sale, "method 'onClicks'");
        linSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_purchase, "method 'onClicks'");
        linPurchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_stock, "method 'onClicks'");
        linStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // ivTutorials, linDataTop and ivShop follow the same click-only pattern, and onClicks
        // receives the tapped view and can switch on its id.
        view = Utils.findRequiredView(source, R.id.iv_tutorials, "method 'onClicks'");
        ivTutorialsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_data_top, "method 'onClicks'");
        linDataTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop, "method 'onClicks'");
        ivShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    /**
     * Call once per binding; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before any field is touched.
        this.target = null;

        // Nulling the fields stops HomeFragment from holding views of a destroyed layout. Only the
        // twenty fields set in the constructor are cleared, since click-only views never reach
        // HomeFragment.
        target.tvHomeInfo = null;
        target.tvHomeStoreName = null;
        target.linHomeTop = null;
        target.tvProfitMargin = null;
        target.linHomeCenter = null;
        target.linTitle = null;
        target.mainHomeEntranceIndicator = null;
        target.mPageMenuLayout = null;
        target.swiperefresh = null;
        target.ivMyAccount = null;
        target.llStoreManagement = null;
        target.cbShowHide = null;
        target.tvActualCount = null;
        target.tvActualPrice = null;
        target.linPurchaseData = null;
        target.tvProfitLable = null;
        target.tvPayTips = null;
        target.tvMore = null;
        target.recyclerViewQuestion = null;
        target.ivScanCode = null;

        // Removing each listener breaks the link from the view back to target through the
        // anonymous listener, and then the reference here is dropped; the order of the fifteen
        // pairs does not matter.
        ivMyAccountView.setOnClickListener(null);
        ivMyAccountView = null;
        llStoreManagementView.setOnClickListener(null);
        llStoreManagementView = null;
        linPurchaseDataView.setOnClickListener(null);
        linPurchaseDataView = null;
        tvPayTipsView.setOnClickListener(null);
        tvPayTipsView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        ivScanCodeView.setOnClickListener(null);
        ivScanCodeView = null;
        linUpProdView.setOnClickListener(null);
        linUpProdView = null;
        linSaleLeaderView.setOnClickListener(null);
        linSaleLeaderView = null;
        linVideoLearnView.setOnClickListener(null);
        linVideoLearnView = null;
        linSaleView.setOnClickListener(null);
        linSaleView = null;
        linPurchaseView.setOnClickListener(null);
        linPurchaseView = null;
        linStockView.setOnClickListener(null);
        linStockView = null;
        ivTutorialsView.setOnClickListener(null);
        ivTutorialsView = null;
        linDataTopView.setOnClickListener(null);
        linDataTopView = null;
        ivShopView.setOnClickListener(null);
        ivShopView = null;
    }
}
