/*
 * Connects the views of one sale-list row layout to the fields of SaleDataListAdapter.ItemHolder
 * and later disconnects them. The constructor finds each view id inside the row's root view, casts
 * the view to the field's declared type and stores it on the holder. unbind drops the holder
 * reference and nulls every field so the views can be released. The constructor runs once, and
 * unbind may then run only once per instance.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.widget.progressbar.SimpleRoundProgress;

public class SaleDataListAdapter$ItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. The constructor sets it and unbind clears it, and
     * unbind uses the null value to detect a second call.
     */
    private SaleDataListAdapter.ItemHolder target;

    /**
     * Every lookup is required: ButterKnife's Utils throws if an id is absent from source or the
     * view is not of the requested class. The quoted field name goes into that error message, so a
     * layout and a holder that drift apart fail here when the row is created rather than later on
     * a null field.
     */
    public SaleDataListAdapter$ItemHolder_ViewBinding(SaleDataListAdapter.ItemHolder target, View source) {
        this.target = target;

        target.ivProdPic = Utils.findRequiredViewAsType(source, R.id.iv_prod_pic, "field 'ivProdPic'", ImageView.class);
        target.ivProdCode = Utils.findRequiredViewAsType(source, R.id.iv_prod_code, "field 'ivProdCode'", TextView.class);
        target.ivProdSku = Utils.findRequiredViewAsType(source, R.id.iv_prod_sku, "field 'ivProdSku'", TextView.class);
        target.ivProdCount = Utils.findRequiredViewAsType(source, R.id.iv_prod_count, "field 'ivProdCount'", TextView.class);
        target.ivProdXiaoji = Utils.findRequiredViewAsType(source, R.id.iv_prod_xiaoji, "field 'ivProdXiaoji'", TextView.class);
        target.ivProdOldprice = Utils.findRequiredViewAsType(source, R.id.iv_prod_oldprice, "field 'ivProdOldprice'", TextView.class);
        target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", SimpleRoundProgress.class);
        target.tvPriceRate = Utils.findRequiredViewAsType(source, R.id.tv_price_rate, "field 'tvPriceRate'", TextView.class);
        target.tvDeleteSom = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tvDeleteSom'", TextView.class);
        target.linProductItemSw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'linProductItemSw'", SwipeMenuLayout.class);
        target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
        target.rl_round = Utils.findRequiredViewAsType(source, R.id.rl_round, "field 'rl_round'", RelativeLayout.class);
        target.ll_round = Utils.findRequiredViewAsType(source, R.id.ll_round, "field 'll_round'", LinearLayout.class);
        target.rlOldprice = Utils.findRequiredViewAsType(source, R.id.rl_oldprice, "field 'rlOldprice'", RelativeLayout.class);
        // viewRed is declared as a plain View, so it is looked up without a type check or cast.
        target.viewRed = Utils.findRequiredView(source, R.id.view_red, "field 'viewRed'");
        target.cPromption = Utils.findRequiredViewAsType(source, R.id.constraintLayout_promption, "field 'cPromption'", ConstraintLayout.class);
        target.promptionRule  = Utils.findRequiredViewAsType(source, R.id.tv_promption_rule, "field 'promptionRule'", TextView.class);
        target.promptionName  = Utils.findRequiredViewAsType(source, R.id.tv_promption_name, "field 'promptionName'", TextView.class);
        target.cbSswr  = Utils.findRequiredViewAsType(source, R.id.cb_sswr, "field 'cbSswr'", CheckBox.class);
    }

    /**
     * Copies the target into a local and clears the shared field before nulling the views. Any
     * later call then finds null and throws IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        SaleDataListAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProdPic = null;
        target.ivProdCode = null;
        target.ivProdSku = null;
        target.ivProdCount = null;
        target.ivProdXiaoji = null;
        target.ivProdOldprice = null;
        target.circleProgressBar = null;
        target.tvPriceRate = null;
        target.tvDeleteSom = null;
        target.linProductItemSw = null;
        target.linProductItem = null;
        target.rl_round = null;
        target.ll_round = null;
        target.rlOldprice = null;
        target.viewRed = null;
        target.cPromption = null;
        target.promptionRule = null;
        target.promptionName = null;
        target.cbSswr  = null;

    }
}
