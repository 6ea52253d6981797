/*
 * Binds and clears the five views of TransferOrderDetialChildHolder for ButterKnife. The
 * constructor looks each one up by id in the row view and stores it in the matching holder field,
 * and unbind sets those fields back to null.
 */
package com.quarotro.wholesale.page.transfer.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class TransferOrderDetialChildHolder_ViewBinding implements Unbinder {
    private TransferOrderDetialChildHolder target;

    public TransferOrderDetialChildHolder_ViewBinding(TransferOrderDetialChildHolder target,
                                                      View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row layout lacks the id or the view has another
        // type, so the layout must contain all five views.
        target.rl_item_detial = Utils.findRequiredViewAsType(source, R.id.rl_item_detial, "field 'rl_item_detial'", RelativeLayout.class);
        target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
        target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
        target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
        target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferOrderDetialChildHolder target = this.target;
        // A second unbind throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_item_detial = null;
        target.tv_flact_prod = null;
        target.tv_flact_detial_num = null;
        target.tv_flact_detial_price = null;
        target.tv_flact_detial_xj = null;

    }
}
