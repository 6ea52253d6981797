/*
 * Holds typed references to the views of the personnel performance layout, whose root is a
 * DrawerLayout, so screen code can reach them without its own lookups. Either inflate overload
 * builds the view tree and passes its root to bind, or a caller can call bind on a tree that
 * already exists. bind looks up each required view by id in a fixed order and wraps the nested
 * title layout in its own binding. It builds the instance only when every view is found, and
 * otherwise throws, naming the first absent id. Every field is final and set once in the private
 * constructor.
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

public final class ActivityPersonnelPerformanceBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both come from the single root view that bind receives.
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
   * Built by passing the included layout's root view to TitleTextFilterBinding.bind, so that
   * layout's views are reached through this field rather than looked up here.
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
   * Typed as a CheckBox, not a TextView, so it carries checked state as well as text; if the
   * layout uses another widget type for this id, this field type must change with it.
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
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores them without further checks.
   */
  private ActivityPersonnelPerformanceBinding(@NonNull DrawerLayout rootView,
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

  /**
   * Returns the root that bind received, typed as DrawerLayout, which is the same object as the
   * public drawerLayout field.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere;
   * the caller decides where it goes.
   */
  @NonNull
  public static ActivityPersonnelPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPersonnelPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned View the layout's own root; with
    // true, the inflater would return parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_personnel_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout, or the first cast throws ClassCastException before any lookup
   * is made.
   */
  @NonNull
  public static ActivityPersonnelPerformanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is assigned before each lookup, so after a break it still holds the id that failed; if
      // tv_end is absent, the block exits there and the message names tv_end, even when later
      // views are also absent.
      id = R.id.emp_recycler;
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
      // Reached only after the include view was found, so the nested binding always gets a
      // non-null root.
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; rootView is passed twice, once as the
      // private root and once as drawerLayout.
      return new ActivityPersonnelPerformanceBinding((DrawerLayout) rootView, drawerLayout,
          empRecycler, etFilterEmp, binding_include5, recyclerView, swipeRefresh, textView1,
          tvCountName, tvEnd, tvEndDate, tvFilterCancel, tvPriceName, tvShopList, tvStart,
          tvStartDate, tvTotalCount, tvTotalPrice);
    }
    // getResourceName turns the numeric id into a name of the form package:id/name, which is
    // easier to read in a crash log than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
