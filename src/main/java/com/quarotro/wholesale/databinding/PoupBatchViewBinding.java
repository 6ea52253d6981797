/*
 * Binds the poup_batch_view layout: a LinearLayout root with eight required text views. inflate
 * inflates the layout and passes the root to bind. bind looks up the eight ids in declaration
 * order and returns a binding only when every one is found. The first absent id ends the search
 * and is reported in a NullPointerException, so later ids are not looked up.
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

public final class PoupBatchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ll fields are declared as TextView, so each view carrying these ids must be a TextView or
   * subclass; otherwise assigning findViewById's result in bind throws ClassCastException.
   */
  @NonNull
  public final TextView llDelete;

  @NonNull
  public final TextView llEarlyWarning;

  @NonNull
  public final TextView llLowerShelves;

  @NonNull
  public final TextView llModifyDis;

  @NonNull
  public final TextView llModifyPrice;

  @NonNull
  public final TextView llModifyType;

  @NonNull
  public final TextView llUpperShelves;

  @NonNull
  public final TextView tvCancle;

  /**
   * Takes all eight views in the same order bind finds them; only bind calls it.
   */
  private PoupBatchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView llDelete,
      @NonNull TextView llEarlyWarning, @NonNull TextView llLowerShelves,
      @NonNull TextView llModifyDis, @NonNull TextView llModifyPrice,
      @NonNull TextView llModifyType, @NonNull TextView llUpperShelves,
      @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llEarlyWarning = llEarlyWarning;
    this.llLowerShelves = llLowerShelves;
    this.llModifyDis = llModifyDis;
    this.llModifyPrice = llModifyPrice;
    this.llModifyType = llModifyType;
    this.llUpperShelves = llUpperShelves;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form with no parent and no attachment.
   */
  @NonNull
  public static PoupBatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is the inflated layout whether or not it was attached to parent.
   */
  @NonNull
  public static PoupBatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.poup_batch_view, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoupBatchViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each of the eight checks breaks out of this block on null, so the code after it handles
    // every failure in one place. For example, if ll_modify_price is absent, four lookups have
    // already succeeded and the three after it never run.
    missingId: {
      id = R.id.ll_delete;
      TextView llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_early_warning;
      TextView llEarlyWarning = rootView.findViewById(id);
      if (llEarlyWarning == null) {
        break missingId;
      }

      id = R.id.ll_lower_shelves;
      TextView llLowerShelves = rootView.findViewById(id);
      if (llLowerShelves == null) {
        break missingId;
      }

      id = R.id.ll_modify_dis;
      TextView llModifyDis = rootView.findViewById(id);
      if (llModifyDis == null) {
        break missingId;
      }

      id = R.id.ll_modify_price;
      TextView llModifyPrice = rootView.findViewById(id);
      if (llModifyPrice == null) {
        break missingId;
      }

      id = R.id.ll_modify_type;
      TextView llModifyType = rootView.findViewById(id);
      if (llModifyType == null) {
        break missingId;
      }

      id = R.id.ll_upper_shelves;
      TextView llUpperShelves = rootView.findViewById(id);
      if (llUpperShelves == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new PoupBatchViewBinding((LinearLayout) rootView, llDelete, llEarlyWarning,
          llLowerShelves, llModifyDis, llModifyPrice, llModifyType, llUpperShelves, tvCancle);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
