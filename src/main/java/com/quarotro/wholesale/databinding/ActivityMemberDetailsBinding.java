/*
 * Binds the activity_member_details layout: a ConstraintLayout root with an image, a nested title
 * binding, three LinearLayout rows, eight TextViews and a plain View. Both inflate overloads build
 * the tree and call bind. bind looks up every child by id in declaration order, wraps the included
 * title in its own ReturnLeftTitleBinding, and constructs the binding only when nothing is
 * missing. Each field is final and non-null after construction, and the root is reached through
 * getRoot.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityMemberDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view under imageView2 must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Holds a ReturnLeftTitleBinding over the included title, not the include view itself.
   */
  @NonNull
  public final ReturnLeftTitleBinding include;

  /**
   * These three LinearLayout rows are separate views from the tvBalanceDetails,
   * tvHistoricalConsumption and tvPointsDetails text fields below; each has its own id.
   */
  @NonNull
  public final LinearLayout llBalanceDetails;

  @NonNull
  public final LinearLayout llHistoricalConsumption;

  @NonNull
  public final LinearLayout llPointsDetails;

  @NonNull
  public final TextView tvBalanceDetails;

  @NonNull
  public final TextView tvChangePoint;

  @NonNull
  public final TextView tvHistoricalConsumption;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointsDetails;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Typed as plain View, so any view class under the id view22 satisfies the lookup.
   */
  @NonNull
  public final View view22;

  private ActivityMemberDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ReturnLeftTitleBinding include,
      @NonNull LinearLayout llBalanceDetails, @NonNull LinearLayout llHistoricalConsumption,
      @NonNull LinearLayout llPointsDetails, @NonNull TextView tvBalanceDetails,
      @NonNull TextView tvChangePoint, @NonNull TextView tvHistoricalConsumption,
      @NonNull TextView tvInformation, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvPointsDetails, @NonNull TextView tvRecharge, @NonNull View view22) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.include = include;
    this.llBalanceDetails = llBalanceDetails;
    this.llHistoricalConsumption = llHistoricalConsumption;
    this.llPointsDetails = llPointsDetails;
    this.tvBalanceDetails = tvBalanceDetails;
    this.tvChangePoint = tvChangePoint;
    this.tvHistoricalConsumption = tvHistoricalConsumption;
    this.tvInformation = tvInformation;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPointsDetails = tvPointsDetails;
    this.tvRecharge = tvRecharge;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only informs layout params, and addView below
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before findViewById, so leaving the block early leaves id on the first
    // absent view. For example, if tv_level is absent, the error names tv_level, even if later ids
    // such as tv_name are also absent.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The include is looked up as a generic View and then given to ReturnLeftTitleBinding.bind.
      // Its own children are resolved before the row and text lookups below.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ReturnLeftTitleBinding binding_include = ReturnLeftTitleBinding.bind(include);

      id = R.id.ll_balance_details;
      LinearLayout llBalanceDetails = rootView.findViewById(id);
      if (llBalanceDetails == null) {
        break missingId;
      }

      id = R.id.ll_historical_consumption;
      LinearLayout llHistoricalConsumption = rootView.findViewById(id);
      if (llHistoricalConsumption == null) {
        break missingId;
      }

      id = R.id.ll_points_details;
      LinearLayout llPointsDetails = rootView.findViewById(id);
      if (llPointsDetails == null) {
        break missingId;
      }

      id = R.id.tv_balance_details;
      TextView tvBalanceDetails = rootView.findViewById(id);
      if (tvBalanceDetails == null) {
        break missingId;
      }

      id = R.id.tv_change_point;
      TextView tvChangePoint = rootView.findViewById(id);
      if (tvChangePoint == null) {
        break missingId;
      }

      id = R.id.tv_historical_consumption;
      TextView tvHistoricalConsumption = rootView.findViewById(id);
      if (tvHistoricalConsumption == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points_details;
      TextView tvPointsDetails = rootView.findViewById(id);
      if (tvPointsDetails == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The last of fourteen lookups; the constructor runs only when all of them return a view.
      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityMemberDetailsBinding((ConstraintLayout) rootView, imageView2,
          binding_include, llBalanceDetails, llHistoricalConsumption, llPointsDetails,
          tvBalanceDetails, tvChangePoint, tvHistoricalConsumption, tvInformation, tvLevel, tvName,
          tvPointsDetails, tvRecharge, view22);
    }
    // getResourceName turns id into a name such as "com.quarotro.wholesale:id/tv_name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
