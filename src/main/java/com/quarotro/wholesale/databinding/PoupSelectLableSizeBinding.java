/*
 * Binds the poup_select_lable_size layout: a LinearLayout root holding five required text views
 * numbered 0 to 4. inflate inflates the layout and passes its root to bind. bind looks up the five
 * ids in ascending order and builds the binding only when all are found. The first absent id stops
 * the search and is reported by name in a NullPointerException.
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

public final class PoupSelectLableSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each label view is declared as TextView; a view of another type under these ids makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvLabelSize0;

  @NonNull
  public final TextView tvLabelSize1;

  @NonNull
  public final TextView tvLabelSize2;

  @NonNull
  public final TextView tvLabelSize3;

  @NonNull
  public final TextView tvLabelSize4;

  /**
   * Private; bind passes the five views in index order after checking each for null.
   */
  private PoupSelectLableSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelSize0, @NonNull TextView tvLabelSize1,
      @NonNull TextView tvLabelSize2, @NonNull TextView tvLabelSize3,
      @NonNull TextView tvLabelSize4) {
    this.rootView = rootView;
    this.tvLabelSize0 = tvLabelSize0;
    this.tvLabelSize1 = tvLabelSize1;
    this.tvLabelSize2 = tvLabelSize2;
    this.tvLabelSize3 = tvLabelSize3;
    this.tvLabelSize4 = tvLabelSize4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attachment, so the root gets no parent layout
   * parameters.
   */
  @NonNull
  public static PoupSelectLableSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoupSelectLableSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root itself, not parent; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.poup_select_lable_size, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoupSelectLableSizeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // id is set before each lookup and survives the break. For example, if tv_label_size2 is
    // missing, the message ends with a name like "com.quarotro.wholesale:id/tv_label_size2", and
    // sizes 3 and 4 are never looked up.
    missingId: {
      id = R.id.tv_label_size0;
      TextView tvLabelSize0 = rootView.findViewById(id);
      if (tvLabelSize0 == null) {
        break missingId;
      }

      id = R.id.tv_label_size1;
      TextView tvLabelSize1 = rootView.findViewById(id);
      if (tvLabelSize1 == null) {
        break missingId;
      }

      id = R.id.tv_label_size2;
      TextView tvLabelSize2 = rootView.findViewById(id);
      if (tvLabelSize2 == null) {
        break missingId;
      }

      id = R.id.tv_label_size3;
      TextView tvLabelSize3 = rootView.findViewById(id);
      if (tvLabelSize3 == null) {
        break missingId;
      }

      id = R.id.tv_label_size4;
      TextView tvLabelSize4 = rootView.findViewById(id);
      if (tvLabelSize4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PoupSelectLableSizeBinding((LinearLayout) rootView, tvLabelSize0, tvLabelSize1,
          tvLabelSize2, tvLabelSize3, tvLabelSize4);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
