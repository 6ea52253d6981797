/*
 * Holds typed references to the views of the fragment_sale_order_list layout, whose top element is
 * a MyDrawerLayout. inflate builds the layout and passes its root to bind. bind casts the root
 * first, then finds each required child by id in a fixed order and builds the binding through the
 * private constructor. Any null lookup makes bind throw a NullPointerException naming that
 * resource, so every field of a returned binding is set.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

/**
 * Built only via bind, because the constructor is private; the fields are final, so a binding
 * never switches to another view tree.
 */
public final class FragmentSaleOrderListBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; it is the same object that bind stores in
   * drawerLayout.
   */
  @NonNull
  private final MyDrawerLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so drawerLayout and getRoot return
   * the same MyDrawerLayout.
   */
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final TextView ivOrderSearch;

  @NonNull
  public final LinearLayout linPayTypeOne;

  @NonNull
  public final LinearLayout linPayTypeTwo;

  @NonNull
  public final ConstraintLayout linSearchBar;

  @NonNull
  public final LinearLayout linTitleBar;

  @NonNull
  public final LinearLayout linTotalNum;

  @NonNull
  public final ClearEditText orderEdit;

  @NonNull
  public final RefreshRecyclerView saleOrderList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSaleAli;

  @NonNull
  public final TextView tvSaleCard;

  @NonNull
  public final TextView tvSaleCarsh;

  @NonNull
  public final TextView tvSaleScan;

  @NonNull
  public final TextView tvSaleWechart;

  @NonNull
  public final TextView tvSaleYue;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * Stores the resolved views without checking them; it relies on bind having rejected any null
   * first.
   */
  private FragmentSaleOrderListBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawerLayout, @NonNull TextView ivOrderSearch,
      @NonNull LinearLayout linPayTypeOne, @NonNull LinearLayout linPayTypeTwo,
      @NonNull ConstraintLayout linSearchBar, @NonNull LinearLayout linTitleBar,
      @NonNull LinearLayout linTotalNum, @NonNull ClearEditText orderEdit,
      @NonNull RefreshRecyclerView saleOrderList, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvEndTime, @NonNull TextView tvSaleAli,
      @NonNull TextView tvSaleCard, @NonNull TextView tvSaleCarsh, @NonNull TextView tvSaleScan,
      @NonNull TextView tvSaleWechart, @NonNull TextView tvSaleYue, @NonNull TextView tvStartTime,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalProfit) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivOrderSearch = ivOrderSearch;
    this.linPayTypeOne = linPayTypeOne;
    this.linPayTypeTwo = linPayTypeTwo;
    this.linSearchBar = linSearchBar;
    this.linTitleBar = linTitleBar;
    this.linTotalNum = linTotalNum;
    this.orderEdit = orderEdit;
    this.saleOrderList = saleOrderList;
    this.swiperefresh = swiperefresh;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvSaleAli = tvSaleAli;
    this.tvSaleCard = tvSaleCard;
    this.tvSaleCarsh = tvSaleCarsh;
    this.tvSaleScan = tvSaleScan;
    this.tvSaleWechart = tvSaleWechart;
    this.tvSaleYue = tvSaleYue;
    this.tvStartTime = tvStartTime;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalProfit = tvTotalProfit;
  }

  /**
   * Returns the drawer root, the view to attach or hand back as content.
   */
  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is added nowhere until a caller
    // does it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the inflater returns the layout's own root instead of the parent,
    // which bind needs. The parent is still passed so the root's layout attributes become
    // parameters for that container.
    View root = inflater.inflate(R.layout.fragment_sale_order_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants and takes the first match found, so
   * with duplicate ids the first one met is bound.
   */
  @NonNull
  public static FragmentSaleOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // After the root cast, lookups run in the alphabetical order of the ids, from iv_order_search
    // to tv_total_profit. When several views are missing, the error names the earliest: with both
    // lin_title_bar and tv_end_time absent, only lin_title_bar is reported.
    missingId: {
      // The root cast comes before any lookup, so a root that is not a MyDrawerLayout fails with
      // ClassCastException whatever else is missing.
      MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;

      id = R.id.iv_order_search;
      TextView ivOrderSearch = rootView.findViewById(id);
      if (ivOrderSearch == null) {
        break missingId;
      }

      id = R.id.lin_pay_type_one;
      LinearLayout linPayTypeOne = rootView.findViewById(id);
      if (linPayTypeOne == null) {
        break missingId;
      }

      id = R.id.lin_pay_type_two;
      LinearLayout linPayTypeTwo = rootView.findViewById(id);
      if (linPayTypeTwo == null) {
        break missingId;
      }

      id = R.id.lin_search_bar;
      // The result is assigned to a ConstraintLayout, so a view of another class under this id
      // throws ClassCastException here rather than being reported as missing.
      ConstraintLayout linSearchBar = rootView.findViewById(id);
      if (linSearchBar == null) {
        break missingId;
      }

      id = R.id.lin_title_bar;
      LinearLayout linTitleBar = rootView.findViewById(id);
      if (linTitleBar == null) {
        break missingId;
      }

      id = R.id.lin_total_num;
      LinearLayout linTotalNum = rootView.findViewById(id);
      if (linTotalNum == null) {
        break missingId;
      }

      id = R.id.order_edit;
      ClearEditText orderEdit = rootView.findViewById(id);
      if (orderEdit == null) {
        break missingId;
      }

      id = R.id.sale_order_list;
      RefreshRecyclerView saleOrderList = rootView.findViewById(id);
      if (saleOrderList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sale_ali;
      TextView tvSaleAli = rootView.findViewById(id);
      if (tvSaleAli == null) {
        break missingId;
      }

      id = R.id.tv_sale_card;
      TextView tvSaleCard = rootView.findViewById(id);
      if (tvSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_sale_carsh;
      TextView tvSaleCarsh = rootView.findViewById(id);
      if (tvSaleCarsh == null) {
        break missingId;
      }

      id = R.id.tv_sale_scan;
      TextView tvSaleScan = rootView.findViewById(id);
      if (tvSaleScan == null) {
        break missingId;
      }

      id = R.id.tv_sale_wechart;
      TextView tvSaleWechart = rootView.findViewById(id);
      if (tvSaleWechart == null) {
        break missingId;
      }

      id = R.id.tv_sale_yue;
      TextView tvSaleYue = rootView.findViewById(id);
      if (tvSaleYue == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = rootView.findViewById(id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // The root is cast again for the private field; this cannot fail, because the same cast
      // already passed at the start of the block.
      return new FragmentSaleOrderListBinding((MyDrawerLayout) rootView, drawerLayout, ivOrderSearch,
          linPayTypeOne, linPayTypeTwo, linSearchBar, linTitleBar, linTotalNum, orderEdit,
          saleOrderList, swiperefresh, titleBar, tvEndTime, tvSaleAli, tvSaleCard, tvSaleCarsh,
          tvSaleScan, tvSaleWechart, tvSaleYue, tvStartTime, tvTotalNum, tvTotalPrice,
          tvTotalProfit);
    }
    // Reached only through a break, so id holds the first failed lookup: a layout lacking only
    // tv_total_profit gets a message ending in "id/tv_total_profit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never see a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
