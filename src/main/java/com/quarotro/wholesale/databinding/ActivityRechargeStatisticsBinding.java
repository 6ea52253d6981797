/*
 * Gives typed access to the views of the activity_recharge_statistics layout, whose root is a
 * DrawerLayout. The inflate methods build the tree and hand its root to bind. bind casts the root,
 * then looks up seventeen children by ID in a fixed order, wrapping include5 with
 * TitleTextFilterBinding, and calls the private constructor only when every lookup succeeded. A
 * missing child throws a NullPointerException naming its ID, so none of the eighteen public fields
 * of a returned binding is null. The root is held twice, as rootView and as drawerLayout, and both
 * reference the same object.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityRechargeStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a DrawerLayout, so callers get the drawer type without casting.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID; bind sets it by casting the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView empRecycler;

  @NonNull
  public final ClearEditText etFilterEmp;

  /**
   * Built by passing the child with ID include5 to TitleTextFilterBinding.bind.
   */
  @NonNull
  public final TitleTextFilterBinding include5;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvCountName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFilterCancel;

  @NonNull
  public final TextView tvPriceName;

  /**
   * Typed as a CheckBox in both the field and the lookup, so the view with ID tv_shop_list must be
   * a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox tvShopList;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalGiveAmoumt;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityRechargeStatisticsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView empRecycler,
      @NonNull ClearEditText etFilterEmp, @NonNull TitleTextFilterBinding include5,
      @NonNull RefreshRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView1, @NonNull TextView tvCountName, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDate, @NonNull TextView tvFilterCancel, @NonNull TextView tvPriceName,
      @NonNull CheckBox tvShopList, @NonNull TextView tvStart, @NonNull TextView tvStartDate,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalGiveAmoumt,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.empRecycler = empRecycler;
    this.etFilterEmp = etFilterEmp;
    this.include5 = include5;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView1 = textView1;
    this.tvCountName = tvCountName;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvFilterCancel = tvFilterCancel;
    this.tvPriceName = tvPriceName;
    this.tvShopList = tvShopList;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalGiveAmoumt = tvTotalGiveAmoumt;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned DrawerLayout is unattached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a given parent only
    // supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_recharge_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException before any missing-view check happens.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.emp_recycler;
      // Assigning to a typed local casts the result of findViewById, so a view that has the right
      // ID but the wrong class throws ClassCastException instead of the missing-view error.
      RecyclerView empRecycler = rootView.findViewById(id);
      if (empRecycler == null) {
        break missingId;
      }

      id = R.id.et_filter_emp;
      ClearEditText etFilterEmp = rootView.findViewById(id);
      if (etFilterEmp == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // Reached only after include5 was found, so the nested bind never receives null.
      TitleTextFilterBinding binding_include5 = TitleTextFilterBinding.bind(include5);

      id = R.id.recyclerView;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_count_name;
      TextView tvCountName = rootView.findViewById(id);
      if (tvCountName == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_filter_cancel;
      TextView tvFilterCancel = rootView.findViewById(id);
      if (tvFilterCancel == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_shop_list;
      CheckBox tvShopList = rootView.findViewById(id);
      if (tvShopList == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_give_amoumt;
      TextView tvTotalGiveAmoumt = rootView.findViewById(id);
      if (tvTotalGiveAmoumt == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView and drawerLayout are the same cast root, so both fields point at one
      // DrawerLayout.
      return new ActivityRechargeStatisticsBinding((DrawerLayout) rootView, drawerLayout,
          empRecycler, etFilterEmp, binding_include5, recyclerView, swipeRefresh, textView1,
          tvCountName, tvEnd, tvEndDate, tvFilterCancel, tvPriceName, tvShopList, tvStart,
          tvStartDate, tvTotalCount, tvTotalGiveAmoumt, tvTotalPrice);
    }
    // Example: if tv_total_give_amoumt is the only missing view, the fifteen lookups before it
    // pass, id is left at that ID, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
