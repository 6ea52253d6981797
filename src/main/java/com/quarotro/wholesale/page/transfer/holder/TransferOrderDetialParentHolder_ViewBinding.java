/*
 * Binds and clears the text and image views of TransferOrderDetialParentHolder for ButterKnife. It
 * looks each view up by id in the row view and nulls both fields on unbind.
 */
package com.quarotro.wholesale.page.transfer.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class TransferOrderDetialParentHolder_ViewBinding implements Unbinder {
    private TransferOrderDetialParentHolder target;

    public TransferOrderDetialParentHolder_ViewBinding(TransferOrderDetialParentHolder target,
                                                       View source) {
        this.target = target;

        target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
        // Throws if either id is missing from the layout or names a view of another type.
        target.iv_product_picture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'iv_product_picture'", ImageView.class);
    }

    @Override
    public void unbind() {
        TransferOrderDetialParentHolder target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_flact_prod = null;
        target.iv_product_picture = null;
    }
}
