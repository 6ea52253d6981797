/*
 * Binds the views of a ProductBatchActivity into its fields, using a root view, and unbinds them
 * again. The constructor looks up each required id under the root, casts it to the field's type
 * and stores it on the target. Four of the views also get a debouncing click listener that
 * forwards to target.onClicks; those views are kept here as well. unbind() clears the same fields
 * and listeners, and it may run only once per binding.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class ProductBatchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A non-null value means the bindings are still live.
   */
  private ProductBatchActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener without looking the view up again.
   * The other three bound-view fields serve the same purpose.
   */
  private View boundIvMultipleChoiceView;

  private View boundTvCancelView;

  private View boundTvBatchImportProdView;

  private View boundTvBatchMakeView;

  @UiThread
  public ProductBatchActivity_ViewBinding(ProductBatchActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductBatchActivity_ViewBinding(final ProductBatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description string only
    // feeds that exception's message.
    view = Utils.findRequiredView(source, R.id.iv_multiple_choice, "field 'ivMultipleChoice' and method 'onClicks'");
    // castView fails with a message naming the field if the found view is not an ImageView.
    target.ivMultipleChoice = Utils.castView(view, R.id.iv_multiple_choice, "field 'ivMultipleChoice'", ImageView.class);
    boundIvMultipleChoiceView = view;
    // Butter Knife's DebouncingOnClickListener swallows rapid repeat clicks. Every view wired this
    // way ends in the same onClicks, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Lookup and cast in one step. Views with no listener need no stored reference for unbind().
    target.tvProdNumber = Utils.findRequiredViewAsType(source, R.id.tv_prod_number, "field 'tvProdNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClicks'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    boundTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.tvProdNumberBottom = Utils.findRequiredViewAsType(source, R.id.tv_prod_number_bottom, "field 'tvProdNumberBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_batch_import_prod, "field 'tvBatchImportProd' and method 'onClicks'");
    target.tvBatchImportProd = Utils.castView(view, R.id.tv_batch_import_prod, "field 'tvBatchImportProd'", TextView.class);
    boundTvBatchImportProdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_make, "field 'tvBatchMake' and method 'onClicks'");
    target.tvBatchMake = Utils.castView(view, R.id.tv_batch_make, "field 'tvBatchMake'", TextView.class);
    boundTvBatchMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductBatchActivity target = this.target;
    // A second unbind() call fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the instance is marked unbound even if a later step
    // throws.
    this.target = null;

    target.ivMultipleChoice = null;
    target.tvProdNumber = null;
    target.tvCancel = null;
    target.productList = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.tvProdNumberBottom = null;
    target.tvBatchImportProd = null;
    target.tvBatchMake = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    boundIvMultipleChoiceView.setOnClickListener(null);
    boundIvMultipleChoiceView = null;
    boundTvCancelView.setOnClickListener(null);
    boundTvCancelView = null;
    boundTvBatchImportProdView.setOnClickListener(null);
    boundTvBatchImportProdView = null;
    boundTvBatchMakeView.setOnClickListener(null);
    boundTvBatchMakeView = null;
  }
}
