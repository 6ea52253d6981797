/*
 * Binds the activity_sales_statistics layout, whose root is a DrawerLayout, to typed fields. The
 * fields cover two lists, a filter text field, start and end date labels, total labels and a
 * checkbox. inflate creates the tree and delegates to bind. bind casts the root, looks up each
 * required child by ID in a fixed order, binds include5 through TitleTextFilterBinding, and builds
 * the instance. The first absent ID stops the lookups and is reported by its resource name.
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

public final class ActivitySalesStatisticsBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, since bind passes the cast root for both arguments.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView empRecycler;

  @NonNull
  public final ClearEditText etFilterEmp;

  /**
   * A nested TitleTextFilterBinding rather than a view; its children are resolved when this
   * binding is built.
   */
  @NonNull
  public final TitleTextFilterBinding include5;

  /**
   * Typed as the common library's RefreshRecyclerView, unlike empRecycler's plain RecyclerView, so
   * the cast in bind depends on the layout declaring that class.
   */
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
   * Typed as CheckBox, so callers get checked-state methods on it; bind throws ClassCastException
   * if the layout element is not one.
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
  public final TextView tvTotalPrice;

  /**
   * Most parameters share the TextView type, so swapping two arguments here or in bind's call
   * would still compile but bind the wrong views. The order must match field for field.
   */
  private ActivitySalesStatisticsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView empRecycler,
      @NonNull ClearEditText etFilterEmp, @NonNull TitleTextFilterBinding include5,
      @NonNull RefreshRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView1, @NonNull TextView tvCountName, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDate, @NonNull TextView tvFilterCancel, @NonNull TextView tvPriceName,
      @NonNull CheckBox tvShopList, @NonNull TextView tvStart, @NonNull TextView tvStartDate,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice) {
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
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the DrawerLayout root itself comes back for bind; attaching, if
    // asked, happens through addView.
    View root = inflater.inflate(R.layout.activity_sales_statistics, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs no lookup because the root is the drawer itself. It runs first, so a root
      // of another type throws ClassCastException before any missing-view check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each lookup from here on stores its ID in id before searching, so the error path can name
      // whichever one failed.
      id = R.id.emp_recycler;
      RecyclerView empRecycler = (RecyclerView) rootView.findViewById(id);
      if (empRecycler == null) {
        break missingId;
      }

      id = R.id.et_filter_emp;
      ClearEditText etFilterEmp = (ClearEditText) rootView.findViewById(id);
      if (etFilterEmp == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // Runs only once include5 is found; a child missing inside it throws from
      // TitleTextFilterBinding.bind with that layout's ID.
      TitleTextFilterBinding binding_include5 = TitleTextFilterBinding.bind(include5);

      id = R.id.recyclerView;
      // The cast to RefreshRecyclerView fails with ClassCastException if the layout declares a
      // plain RecyclerView under this ID.
      RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_count_name;
      TextView tvCountName = (TextView) rootView.findViewById(id);
      if (tvCountName == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = (TextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_filter_cancel;
      TextView tvFilterCancel = (TextView) rootView.findViewById(id);
      if (tvFilterCancel == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = (TextView) rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_shop_list;
      CheckBox tvShopList = (CheckBox) rootView.findViewById(id);
      if (tvShopList == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = (TextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = (TextView) rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, so both fields
      // reference one object.
      return new ActivitySalesStatisticsBinding((DrawerLayout) rootView, drawerLayout, empRecycler,
          etFilterEmp, binding_include5, recyclerView, swipeRefresh, textView1, tvCountName, tvEnd,
          tvEndDate, tvFilterCancel, tvPriceName, tvShopList, tvStart, tvStartDate, tvTotalCount,
          tvTotalPrice);
    }
    // The resource name has the form package:id/entry; a missing tv_total_price yields a message
    // ending in ":id/tv_total_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
