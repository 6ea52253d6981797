/*
 * Binds the views of the fragment_transfer_order_list layout, whose root is a MyDrawerLayout, into
 * final typed fields. inflate inflates the layout, optionally adds it to a parent, and hands it to
 * bind. bind casts the root, looks up the remaining required ids in order, and either builds the
 * binding or throws a NullPointerException naming the first id not found. The root is exposed both
 * by getRoot and as drawerLayout.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentTransferOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same object as drawerLayout, because bind uses one cast
   * root for both.
   */
  @NonNull
  private final MyDrawerLayout rootView;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linTitleBar;

  @NonNull
  public final LinearLayout linTotalNum;

  @NonNull
  public final RefreshRecyclerView purchaseOrderList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmoutLable;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNumLable;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  private FragmentTransferOrderListBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawerLayout, @NonNull LinearLayout linTitleBar,
      @NonNull LinearLayout linTotalNum, @NonNull RefreshRecyclerView purchaseOrderList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvAmoutLable, @NonNull TextView tvEndTime, @NonNull TextView tvNumLable,
      @NonNull TextView tvStartTime, @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linTitleBar = linTitleBar;
    this.linTotalNum = linTotalNum;
    this.purchaseOrderList = purchaseOrderList;
    this.swiperefresh = swiperefresh;
    this.titleBar = titleBar;
    this.tvAmoutLable = tvAmoutLable;
    this.tvEndTime = tvEndTime;
    this.tvNumLable = tvNumLable;
    this.tvStartTime = tvStartTime;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the MyDrawerLayout type, so callers get the subclass without casting.
   */
  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView after inflating with attachToRoot false, so bind always gets
   * the inflated root, which must be a MyDrawerLayout. A true attachToParent needs a non-null
   * parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentTransferOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Placed inside the block but never breaks: the root is cast directly, and a root of another
      // class throws ClassCastException before any id is checked.
      MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;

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

      id = R.id.purchase_order_list;
      // Assigned to the RefreshRecyclerView type. A view with this id of another class fails here
      // with ClassCastException rather than as a missing id.
      RefreshRecyclerView purchaseOrderList = rootView.findViewById(id);
      if (purchaseOrderList == null) {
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

      id = R.id.tv_amout_lable;
      TextView tvAmoutLable = rootView.findViewById(id);
      if (tvAmoutLable == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_num_lable;
      TextView tvNumLable = rootView.findViewById(id);
      if (tvNumLable == null) {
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

      // All eleven child lookups succeeded here. rootView is passed again as the private root,
      // alongside the drawerLayout alias.
      return new FragmentTransferOrderListBinding((MyDrawerLayout) rootView, drawerLayout,
          linTitleBar, linTotalNum, purchaseOrderList, swiperefresh, titleBar, tvAmoutLable,
          tvEndTime, tvNumLable, tvStartTime, tvTotalNum, tvTotalPrice);
    }
    // id was set just before the failed lookup, so the message names the first missing view.
    // Example: with lin_title_bar present and lin_total_num absent, it names lin_total_num, and
    // nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
