/*
 * Binds the views of the print label layout, whose root is a ConstraintLayout. Inflating builds
 * the tree and passes its root to bind. bind requires nine ids in a fixed order, including a
 * guideline and an included title layout wrapped in TitlePrintLabelBinding. It creates the
 * instance only after all nine are found, and otherwise throws, naming the first missing id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityPrintLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline only positions other views, yet bind still requires it, so removing it from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * Built from the included layout's root by TitlePrintLabelBinding.bind; the title views are
   * reached through it.
   */
  @NonNull
  public final TitlePrintLabelBinding include;

  @NonNull
  public final LinearLayout linTitleBar;

  /**
   * radioGroup and both RadioButtons are required separately; bind does not check that the buttons
   * sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBarcode;

  @NonNull
  public final RadioButton rbSingleBarcode;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind, which has checked each reference for null, is the only path that creates an
   * instance.
   */
  private ActivityPrintLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline6,
      @NonNull TitlePrintLabelBinding include, @NonNull LinearLayout linTitleBar,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBarcode,
      @NonNull RadioButton rbSingleBarcode, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.guideline6 = guideline6;
    this.include = include;
    this.linTitleBar = linTitleBar;
    this.radioGroup = radioGroup;
    this.rbBarcode = rbBarcode;
    this.rbSingleBarcode = rbSingleBarcode;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned View the layout's own root, which bind needs; with
    // true, the inflater would return parent.
    View root = inflater.inflate(R.layout.activity_print_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintLabelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order the fields are declared, so when several ids are missing, the
    // exception reports the earliest in that order.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view was found non-null.
      TitlePrintLabelBinding binding_include = TitlePrintLabelBinding.bind(include);

      id = R.id.lin_title_bar;
      LinearLayout linTitleBar = rootView.findViewById(id);
      if (linTitleBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_barcode;
      RadioButton rbBarcode = rootView.findViewById(id);
      if (rbBarcode == null) {
        break missingId;
      }

      id = R.id.rb_single_barcode;
      RadioButton rbSingleBarcode = rootView.findViewById(id);
      if (rbSingleBarcode == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups, so a root of the
      // wrong type fails with ClassCastException instead of a missing-view error.
      return new ActivityPrintLabelBinding((ConstraintLayout) rootView, frameLayout, guideline6,
          binding_include, linTitleBar, radioGroup, rbBarcode, rbSingleBarcode, tvEndTime,
          tvStartTime);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
