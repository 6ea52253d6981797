/*
 * Gives typed, final references to the views of the activity_summary_expenditures layout. The
 * references cover a pie chart, a RecyclerView, several TextViews, a CheckBox and a nested title
 * binding. inflate inflates the layout and passes its root to bind. bind resolves each id under
 * that root in the order written: it wraps the include first, then checks the nine plain views.
 * The first id that is not found stops the process with a NullPointerException naming it. getRoot
 * returns the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.PieChartView;

public final class ActivitySummaryExpendituresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Other layouts also use the id include5, but findViewById here searches only this root's
   * subtree, so the include belonging to this layout is the one wrapped.
   */
  @NonNull
  public final StaffManagementTitleBinding include5;

  @NonNull
  public final PieChartView pieChartView;

  @NonNull
  public final RecyclerView rvExpenditure;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Typed as CheckBox, so the view at tv_shop_list must be a CheckBox or a subclass. A TextView of
   * another kind there fails the assignment's cast with ClassCastException.
   */
  @NonNull
  public final CheckBox tvShopList;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalExpenditure;

  private ActivitySummaryExpendituresBinding(@NonNull LinearLayout rootView,
      @NonNull StaffManagementTitleBinding include5, @NonNull PieChartView pieChartView,
      @NonNull RecyclerView rvExpenditure, @NonNull TextView textView1, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDate, @NonNull CheckBox tvShopList, @NonNull TextView tvStart,
      @NonNull TextView tvStartDate, @NonNull TextView tvTotalExpenditure) {
    this.rootView = rootView;
    this.include5 = include5;
    this.pieChartView = pieChartView;
    this.rvExpenditure = rvExpenditure;
    this.textView1 = textView1;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvShopList = tvShopList;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
    this.tvTotalExpenditure = tvTotalExpenditure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryExpendituresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryExpendituresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's root rather than the
    // parent. Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_summary_expenditures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryExpendituresBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // StaffManagementTitleBinding.bind runs before any other id is checked. A nested binding is
      // therefore built even if, say, rv_expenditure is missing and this call then throws.
      StaffManagementTitleBinding binding_include5 = StaffManagementTitleBinding.bind(include5);

      id = R.id.pieChartView;
      PieChartView pieChartView = rootView.findViewById(id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.rv_expenditure;
      RecyclerView rvExpenditure = rootView.findViewById(id);
      if (rvExpenditure == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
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

      id = R.id.tv_total_expenditure;
      TextView tvTotalExpenditure = rootView.findViewById(id);
      if (tvTotalExpenditure == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. The cast is applied only after all ten lookups
      // succeed, so a wrong root type shows up as ClassCastException, not as a missing view.
      return new ActivitySummaryExpendituresBinding((LinearLayout) rootView, binding_include5,
          pieChartView, rvExpenditure, textView1, tvEnd, tvEndDate, tvShopList, tvStart,
          tvStartDate, tvTotalExpenditure);
    }
    // Example: a layout missing tv_start but containing the ids before it leaves id equal to
    // R.id.tv_start, so the message ends with id/tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
