/*
 * Looks up the views of a purchase batch screen in an inflated layout and stores them in the
 * target fragment's fields. It also routes taps on the member-delete icon, the delete icon and the
 * sale-member row to the fragment's onClicks. The constructor does all the binding at once. unbind
 * must then be called once to null the fragment's view fields and detach the three click
 * listeners; a second call throws.
 */
package com.quarotro.wholesale.page.purchasebatch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class PurchaseBatchFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PurchaseBatchFragment target;

  /**
   * Kept only so unbind can remove the click listener, as are the other two view fields below.
   */
  private View ivMemberDeleteView;

  private View ivDeleteView;

  private View linSaleMemberView;

  public PurchaseBatchFragment_ViewBinding(final PurchaseBatchFragment target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is absent or the view has another
    // type, so a layout mismatch fails at bind time instead of as a null later.
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_member_delete, "field 'ivMemberDelete' and method 'onClicks'");
    target.ivMemberDelete = Utils.castView(view, R.id.iv_member_delete, "field 'ivMemberDelete'", ImageView.class);
    ivMemberDeleteView = view;
    // The debouncing listener drops extra taps until the current one has been dispatched, so a
    // double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClicks'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.rlRootlayout = Utils.findRequiredViewAsType(source, R.id.rl_rootlayout, "field 'rlRootlayout'", RelativeLayout.class);
    target.recyclerSelectProdList = Utils.findRequiredViewAsType(source, R.id.recycler_select_prod_list, "field 'recyclerSelectProdList'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.productSumType = Utils.findRequiredViewAsType(source, R.id.product_sum_type, "field 'productSumType'", TextView.class);
    target.productSumCount = Utils.findRequiredViewAsType(source, R.id.product_sum_count, "field 'productSumCount'", TextView.class);
    target.productSumPrice = Utils.findRequiredViewAsType(source, R.id.product_sum_price, "field 'productSumPrice'", TextView.class);
    target.addProduct = Utils.findRequiredViewAsType(source, R.id.add_product, "field 'addProduct'", TextView.class);
    // This row is bound only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.lin_sale_member, "method 'onClicks'");
    linSaleMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseBatchFragment target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on the already nulled
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.ivMemberDelete = null;
    target.etRemark = null;
    target.ivDelete = null;
    target.rlRootlayout = null;
    target.recyclerSelectProdList = null;
    target.titleBar = null;
    target.productSumType = null;
    target.productSumCount = null;
    target.productSumPrice = null;
    target.addProduct = null;

    // Clearing the listeners drops the views' references to the fragment held by the anonymous
    // listener classes.
    ivMemberDeleteView.setOnClickListener(null);
    ivMemberDeleteView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    linSaleMemberView.setOnClickListener(null);
    linSaleMemberView = null;
  }
}
