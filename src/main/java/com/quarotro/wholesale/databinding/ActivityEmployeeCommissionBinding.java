/*
 * Binds the activity_employee_commission layout, whose root is a LinearLayout, to a holder with a
 * nested title binding, a date row, a RefreshRecyclerView, a SwipeRefreshLayout and three
 * text-style views. Either inflate overload ends in bind. bind resolves seven ids in a fixed order
 * and throws on the first one missing, naming it. Callers reach every child through the public
 * final fields of the returned holder.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityEmployeeCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerDetailsTitleBinding include5;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDate;

  /**
   * The field is typed CheckBox, so the view under tv_shop_list must really be a CheckBox;
   * findViewById's generic return would otherwise throw ClassCastException when it is assigned.
   */
  @NonNull
  public final CheckBox tvShopList;

  @NonNull
  public final TextView tvTotal;

  private ActivityEmployeeCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerDetailsTitleBinding include5, @NonNull LinearLayout llDate,
      @NonNull RefreshRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvDate, @NonNull CheckBox tvShopList, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.include5 = include5;
    this.llDate = llDate;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvDate = tvDate;
    this.tvShopList = tvShopList;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root is returned. If attachToParent is true, parent must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_employee_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeCommissionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // The include's own binding is built as soon as include5 is found, so it is created before
      // ll_date and the other ids are checked.
      CustomerDetailsTitleBinding binding_include5 = CustomerDetailsTitleBinding.bind(include5);

      // The remaining checks run in order: ll_date, recyclerView, swipeRefresh, tv_date,
      // tv_shop_list, tv_total. For example, if ll_date is found but recyclerView is not, the
      // message names recyclerView and the later ids are never checked.
      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_shop_list;
      CheckBox tvShopList = rootView.findViewById(id);
      if (tvShopList == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches getRoot's return type; a root of another
      // type throws ClassCastException.
      return new ActivityEmployeeCommissionBinding((LinearLayout) rootView, binding_include5, llDate,
          recyclerView, swipeRefresh, tvDate, tvShopList, tvTotal);
    }
    // The failed id is expanded to its full resource name and attached to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
