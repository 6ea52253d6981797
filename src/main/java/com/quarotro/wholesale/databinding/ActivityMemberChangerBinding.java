/*
 * Binds the activity_member_changer layout, whose root is a DrawerLayout holding two recycler
 * lists, a filter text field, a nested title-filter binding, a SwipeRefreshLayout, a CheckBox and
 * many TextViews. inflate creates the tree and calls bind, which resolves sixteen children by id
 * in declaration order. The drawer itself is taken from the root rather than looked up. If any
 * lookup fails, bind stops at that id and throws instead of returning a binding. The resulting
 * fields are public, final and non-null, fixed by the private constructor.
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

public final class ActivityMemberChangerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView; it is exposed under this name and typed as DrawerLayout
   * for callers.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A plain RecyclerView, separate from the RefreshRecyclerView in recyclerView; the two are found
   * by different ids.
   */
  @NonNull
  public final RecyclerView empRecycler;

  @NonNull
  public final ClearEditText etFilterEmp;

  /**
   * A nested binding built from the included view, not the raw included view.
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
   * Typed as CheckBox despite its tv prefix, so the view with id tv_shop_list must be a CheckBox
   * or a subclass of it.
   */
  @NonNull
  public final CheckBox tvShopList;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Name kept exactly as tv_total_give_amoumt maps in the layout; renaming the field without the
   * id would break the lookup.
   */
  @NonNull
  public final TextView tvTotalGiveAmoumt;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityMemberChangerBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityMemberChangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The explicit addView below
    // attaches the root when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberChangerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root itself, so there is no lookup and no null check. A root of any
      // other type throws ClassCastException here, before any id is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // From here each step sets id before searching, so a failure leaves id on the first missing
      // view. For example, if tv_end is absent, the error names tv_end and the seven views found
      // before it are dropped.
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

      // The include is found as a plain View and passed to TitleTextFilterBinding.bind. Its
      // children are resolved before the lookups that follow.
      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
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

      // The result is assigned to a CheckBox, so the view under this id must be a CheckBox.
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

      // The final lookup; getting past it means every required child is present.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // drawerLayout.
      return new ActivityMemberChangerBinding((DrawerLayout) rootView, drawerLayout, empRecycler,
          etFilterEmp, binding_include5, recyclerView, swipeRefresh, textView1, tvCountName, tvEnd,
          tvEndDate, tvFilterCancel, tvPriceName, tvShopList, tvStart, tvStartDate, tvTotalCount,
          tvTotalGiveAmoumt, tvTotalPrice);
    }
    // getResourceName turns the stored id into its full resource name for the NullPointerException
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
