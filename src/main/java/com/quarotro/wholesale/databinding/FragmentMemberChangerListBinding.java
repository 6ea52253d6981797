/*
 * Binds the fragment_member_changer_list layout, whose root is a MyDrawerLayout, to typed fields.
 * inflate creates the view tree and calls bind. bind casts the root, looks up ten children by ID,
 * and hands the title_bar view to TitleMemberManagementBinding.bind so that part of the layout is
 * reached through a nested binding. The private constructor runs only after every lookup succeeds,
 * so all fields are non-null, and rootView and drawerLayout end up as the same object.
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

public final class FragmentMemberChangerListBinding implements ViewBinding {
  @NonNull
  private final MyDrawerLayout rootView;

  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linTitleBar;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RefreshRecyclerView saleOrderList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TitleMemberManagementBinding titleBar;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCumulativeConsumption;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHistoricalConsumption;

  @NonNull
  public final TextView tvStartTime;

  private FragmentMemberChangerListBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawerLayout, @NonNull LinearLayout linTitleBar,
      @NonNull LinearLayout linearLayout1, @NonNull RefreshRecyclerView saleOrderList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TitleMemberManagementBinding titleBar,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvCumulativeConsumption,
      @NonNull TextView tvEndTime, @NonNull TextView tvHistoricalConsumption,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linTitleBar = linTitleBar;
    this.linearLayout1 = linearLayout1;
    this.saleOrderList = saleOrderList;
    this.swiperefresh = swiperefresh;
    this.titleBar = titleBar;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCumulativeConsumption = tvCumulativeConsumption;
    this.tvEndTime = tvEndTime;
    this.tvHistoricalConsumption = tvHistoricalConsumption;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberChangerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberChangerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs to
    // cast. Attaching, when wanted, is done just below.
    View root = inflater.inflate(R.layout.fragment_member_changer_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberChangerListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;

    int id;
    // id carries the last ID assigned, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.lin_title_bar;
      LinearLayout linTitleBar = rootView.findViewById(id);
      if (linTitleBar == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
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
      // Looked up as a plain View because it only serves as the root handed to the nested binding
      // below.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining
      // lookups here run.
      TitleMemberManagementBinding binding_titleBar = TitleMemberManagementBinding.bind(titleBar);

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = rootView.findViewById(id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_consumption;
      TextView tvCumulativeConsumption = rootView.findViewById(id);
      if (tvCumulativeConsumption == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_historical_consumption;
      TextView tvHistoricalConsumption = rootView.findViewById(id);
      if (tvHistoricalConsumption == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is passed twice in effect: once cast
      // here, and once as drawerLayout.
      return new FragmentMemberChangerListBinding((MyDrawerLayout) rootView, drawerLayout,
          linTitleBar, linearLayout1, saleOrderList, swiperefresh, binding_titleBar,
          tvAvailableBalance, tvCumulativeConsumption, tvEndTime, tvHistoricalConsumption,
          tvStartTime);
    }
    // Converts the ID to its resource name, so a missing tv_end_time yields a message ending in
    // id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
