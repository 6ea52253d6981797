/*
 * Looks up the name TextView of a normal row in LableLeftListAdapter and assigns it to
 * ItemNormalHolder; unbind releases that reference.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class LableLeftListAdapter$ItemNormalHolder_ViewBinding implements Unbinder {


    private LableLeftListAdapter.ItemNormalHolder target;

    public LableLeftListAdapter$ItemNormalHolder_ViewBinding(LableLeftListAdapter.ItemNormalHolder target, View source) {
        this.target = target;

        target.tvNormalName = Utils.findRequiredViewAsType(source, R.id.tv_name_normal, "field 'tvNormalName'", TextView.class);
    }

    @Override
    public void unbind() {
        LableLeftListAdapter.ItemNormalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line the binding holds no holder, so calling unbind again throws rather than
        // clearing twice.
        this.target = null;

        target.tvNormalName = null;
    }
}
