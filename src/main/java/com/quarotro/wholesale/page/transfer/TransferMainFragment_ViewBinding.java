/*
 * Wires the transfer entry screen's views into a TransferMainFragment. The constructor looks up
 * each required view by id in the inflated source, assigns it to the fragment's field, and
 * attaches debounced click listeners that all call the fragment's single onClicks handler. unbind
 * reverses this: it nulls the fragment's view fields and detaches every listener, and it throws if
 * called a second time. The seven views that carry listeners are also kept in private fields here,
 * so unbind can still reach views such as lin_sale_store that the fragment holds no field for.
 */
package com.quarotro.wholesale.page.transfer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class TransferMainFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until unbind, which sets it to
   * null so a repeat call can be detected.
   */
  private TransferMainFragment target;

  /**
   * Used only to detach listeners in unbind. tvPayView and ivDeleteView duplicate the fragment's
   * tvPay and ivDelete, which unbind nulls first; the other five are the only references to their
   * views.
   */
  private View tvPayView;
  private View ivDeleteView;
  private View linSaleStoreView;
  private View linSaleDateView;
  private View ivScanProdView;
  private View ivAddProdView;
  private View linScStoreView;

  /**
   * source must contain every id used below. A missing id or a view of the wrong class throws
   * IllegalStateException partway through, and any fragment fields assigned before that point stay
   * set. The quoted description names the field or method in that error message.
   */
  public TransferMainFragment_ViewBinding(final TransferMainFragment target, View source) {
    this.target = target;

    target.tvStorerName = Utils.findRequiredViewAsType(source, R.id.tv_storer_name, "field 'tvStorerName'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.recyclerSelectProdList = Utils.findRequiredViewAsType(source, R.id.recycler_select_prod_list, "field 'recyclerSelectProdList'", RecyclerView.class);
    target.linPayInfo = Utils.findRequiredViewAsType(source, R.id.lin_pay_info, "field 'linPayInfo'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    View view;
    // Found as a plain View first because the same instance is needed three ways: cast into the
    // fragment field, saved for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    // Its flag is shared across all such listeners, so near-simultaneous taps on two bound views
    // produce only one onClicks call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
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
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvSqStorerName = Utils.findRequiredViewAsType(source, R.id.tv_sq_storer_name, "field 'tvSqStorerName'", TextView.class);
    // tv_dc_storer_name is checked against CheckBox, so the fragment's tvDcStorerName field must
    // have a type that a CheckBox can be assigned to.
    target.tvDcStorerName = Utils.findRequiredViewAsType(source, R.id.tv_dc_storer_name, "field 'tvDcStorerName'", CheckBox.class);
    target.tvSqStorerNameLable = Utils.findRequiredViewAsType(source, R.id.tv_sq_storer_name_lable, "field 'tvSqStorerNameLable'", TextView.class);
    target.tvDcStorerNameLable = Utils.findRequiredViewAsType(source, R.id.tv_dc_storer_name_lable, "field 'tvDcStorerNameLable'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Bound for its click only. onClicks receives this layout as p0, so the handler must tell it
    // apart from the other six senders by the view it is given.
    view = Utils.findRequiredView(source, R.id.lin_sale_store, "method 'onClicks'");
    linSaleStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sale_date, "method 'onClicks'");
    linSaleDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_prod, "method 'onClicks'");
    ivScanProdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_prod, "method 'onClicks'");
    ivAddProdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sc_store, "method 'onClicks'");
    linScStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before touching any views, so a second call
   * fails on the null check instead of clearing again.
   */
  @Override
  public void unbind() {
    TransferMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStorerName = null;
    target.tvSaleDate = null;
    target.tvSaleNum = null;
    target.tvSalePrice = null;
    target.recyclerSelectProdList = null;
    target.linPayInfo = null;
    target.etRemark = null;
    target.tvPay = null;
    target.ivDelete = null;
    target.rlRootlayout = null;
    target.nestedScrollView = null;
    target.tvSqStorerName = null;
    target.tvDcStorerName = null;
    target.tvSqStorerNameLable = null;
    target.tvDcStorerNameLable = null;
    target.titleBar = null;

    // Removing each listener drops its captured reference to the fragment, so a late tap cannot
    // reach onClicks after the view fields above have been nulled.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    linSaleStoreView.setOnClickListener(null);
    linSaleStoreView = null;
    linSaleDateView.setOnClickListener(null);
    linSaleDateView = null;
    ivScanProdView.setOnClickListener(null);
    ivScanProdView = null;
    ivAddProdView.setOnClickListener(null);
    ivAddProdView = null;
    linScStoreView.setOnClickListener(null);
    linScStoreView = null;
  }
}
