/*
 * Wires the LabelImpositionSelfFragment layout to the fragment's fields and sends clicks on two
 * views to its onClicks method. unbind undoes all of this, and a second call throws. The two view
 * fields are kept only so unbind can detach the listeners it attached.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class LabelImpositionSelfFragment_ViewBinding implements Unbinder {


    /**
     * Set in the constructor and nulled in unbind; a null value here is what marks the bindings as
     * cleared.
     */
    private LabelImpositionSelfFragment target;

    private View view7f0807c3;
    private View view7f080896;

    public LabelImpositionSelfFragment_ViewBinding(final LabelImpositionSelfFragment target, View source) {
        this.target = target;

        target.recyclerViewLable = Utils.findRequiredViewAsType(source, R.id.recycler_view_lable, "field 'recyclerViewLable'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_lable_size, "field 'tvLableSize' and method 'onClicks'");
        target.tvLableSize = Utils.castView(view, R.id.tv_lable_size, "field 'tvLableSize'", TextView.class);
        view7f0807c3 = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so onClicks
        // sees one call per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // The review view has no field on the fragment; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_review, "method 'onClicks'");
        view7f080896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LabelImpositionSelfFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewLable = null;
        target.tvLableSize = null;

        view7f0807c3.setOnClickListener(null);
        view7f0807c3 = null;
        view7f080896.setOnClickListener(null);
        view7f080896 = null;
    }
}
