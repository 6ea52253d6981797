/*
 * Finds the head-row TextView for LableLeftListAdapter.ItemHeadHolder and stores it on the holder;
 * unbind clears it and may run only once.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class LableLeftListAdapter$ItemHeadHolder_ViewBinding implements Unbinder {


    private LableLeftListAdapter.ItemHeadHolder target;

    public LableLeftListAdapter$ItemHeadHolder_ViewBinding(LableLeftListAdapter.ItemHeadHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or the view is not a TextView, so a layout
        // mismatch fails when the row is created.
        target.tvNameHead = Utils.findRequiredViewAsType(source, R.id.tv_name_head, "field 'tvNameHead'", TextView.class);
    }

    @Override
    public void unbind() {
        LableLeftListAdapter.ItemHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameHead = null;
    }
}
