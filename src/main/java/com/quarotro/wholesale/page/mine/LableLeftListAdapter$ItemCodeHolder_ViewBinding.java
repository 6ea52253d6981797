/*
 * Finds the barcode ImageView in a code row of LableLeftListAdapter and stores it on the holder,
 * and clears it again on unbind.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class LableLeftListAdapter$ItemCodeHolder_ViewBinding implements Unbinder {


    private LableLeftListAdapter.ItemCodeHolder target;

    public LableLeftListAdapter$ItemCodeHolder_ViewBinding(LableLeftListAdapter.ItemCodeHolder target, View source) {
        this.target = target;

        target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        LableLeftListAdapter.ItemCodeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind call fail with IllegalStateException
        // instead of silently doing nothing.
        this.target = null;

        target.ivBarCode = null;
    }
}
