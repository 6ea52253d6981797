/*
 * Fills and clears the annotated view fields of ShopCarProdChildHolder for ButterKnife. The
 * constructor looks up each id in the row view and casts it to the declared type; the quoted field
 * name goes into the error raised when a view is missing or has the wrong type. unbind nulls every
 * field and may be called only once.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ShopCarProdChildHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ShopCarProdChildHolder target;

    public ShopCarProdChildHolder_ViewBinding(ShopCarProdChildHolder target, View source) {
        this.target = target;

        target.tv_product_color = Utils.findRequiredViewAsType(source, R.id.tv_product_color, "field 'tv_product_color'", TextView.class);
        target.tv_product_size = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'tv_product_size'", TextView.class);
        target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
        target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
        target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
        target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
    }

    @Override
    public void unbind() {
        ShopCarProdChildHolder target = this.target;
        // A second unbind finds target already null and fails rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_product_color = null;
        target.tv_product_size = null;
        target.tv_prd_num = null;
        target.lin_product_item = null;
        target.tv_delete_som = null;
        target.iv_reduce = null;
        target.iv_add = null;
        target.lin_product_item_sw = null;
    }
}
