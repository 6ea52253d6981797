/*
 * Holds typed references to the five text labels of a single row whose root is a LinearLayout.
 * Both inflate overloads lead into bind, which looks up each label by id once and stores it in a
 * final field, so later reads need no tree search. Calling bind on a view that lacks any label
 * never yields an object; it throws instead, naming the id of the first absent label.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemPersonnelPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAchievementRate;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvPrepareWorkAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProportion;

  private ItemPersonnelPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAchievementRate, @NonNull TextView tvEmpName,
      @NonNull TextView tvPrepareWorkAmount, @NonNull TextView tvPrice,
      @NonNull TextView tvProportion) {
    this.rootView = rootView;
    this.tvAchievementRate = tvAchievementRate;
    this.tvEmpName = tvEmpName;
    this.tvPrepareWorkAmount = tvPrepareWorkAmount;
    this.tvPrice = tvPrice;
    this.tvProportion = tvProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonnelPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated row gets no layout parameters from a container and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonnelPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so when attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_personnel_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonnelPerformanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, so if both tv_emp_name and tv_price are missing, the message
    // names tv_emp_name because it is checked first.
    missingId: {
      id = R.id.tv_achievement_rate;
      TextView tvAchievementRate = rootView.findViewById(id);
      if (tvAchievementRate == null) {
        break missingId;
      }

      id = R.id.tv_emp_name;
      TextView tvEmpName = rootView.findViewById(id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tv_prepare_work_amount;
      TextView tvPrepareWorkAmount = rootView.findViewById(id);
      if (tvPrepareWorkAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = rootView.findViewById(id);
      if (tvProportion == null) {
        break missingId;
      }

      return new ItemPersonnelPerformanceBinding((LinearLayout) rootView, tvAchievementRate,
          tvEmpName, tvPrepareWorkAmount, tvPrice, tvProportion);
    }
    // getResourceName turns the integer id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
