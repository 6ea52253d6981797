/*
 * Looks up each view the activity needs in the given root, assigns it to the matching field, and
 * routes taps on five of them to onClicks through a debouncing listener. The clickable views are
 * also held here so unbind can detach their listeners. Unbind then clears every field and held
 * view, and a second call throws.
 */
package com.quarotro.wholesale.page.label;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class PrintLabelActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks the bindings as already released.
     */
    private PrintLabelActivity target;

    /**
     * Each held view here is one of the five clickable views, kept only so unbind can remove its
     * listener.
     */
    private View view7f080348;

    private View view7f08039e;

    private View view7f0808d9;

    private View view7f080770;

    private View view7f0803a7;

    public PrintLabelActivity_ViewBinding(PrintLabelActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public PrintLabelActivity_ViewBinding(final PrintLabelActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw, naming the field in the message, when an id is missing or
        // has the wrong type, so a layout mismatch fails at bind time rather than on first use.
        target.edtFactory = Utils.findRequiredViewAsType(source, R.id.edt_factory, "field 'edtFactory'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f080348 = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs;
        // this sits on top of the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_provider, "field 'ivProvider' and method 'onClicks'");
        target.ivProvider = Utils.castView(view, R.id.iv_provider, "field 'ivProvider'", ImageView.class);
        view7f08039e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.rbBarcode = Utils.findRequiredViewAsType(source, R.id.rb_barcode, "field 'rbBarcode'", RadioButton.class);
        target.rbSingleBarcode = Utils.findRequiredViewAsType(source, R.id.rb_single_barcode, "field 'rbSingleBarcode'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f0808d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClicks'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f080770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // The scan button is bound only for clicks, and the activity keeps no field for it, so
        // this binder holds the only reference.
        view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'onClicks'");
        view7f0803a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrintLabelActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtFactory = null;
        target.ivBack = null;
        target.ivProvider = null;
        target.rbBarcode = null;
        target.rbSingleBarcode = null;
        target.radioGroup = null;
        target.frameLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener that calls onClicks.
        view7f080348.setOnClickListener(null);
        view7f080348 = null;
        view7f08039e.setOnClickListener(null);
        view7f08039e = null;
        view7f0808d9.setOnClickListener(null);
        view7f0808d9 = null;
        view7f080770.setOnClickListener(null);
        view7f080770 = null;
        view7f0803a7.setOnClickListener(null);
        view7f0803a7 = null;
    }
}
