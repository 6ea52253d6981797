/*
 * Holds direct references to the views of the printer option layout, so callers can read and set
 * them without their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up ten child views by id in a fixed order and gives them, with the root, to
 * the private constructor. A binding exists only when every lookup succeeds; the first absent id
 * ends the search and is reported by name in a NullPointerException. getRoot returns the same
 * ConstraintLayout that bind was given, and that is the view a caller adds to the screen.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.EditTextWithDel;

/**
 * Every public field is final and set once by the constructor, so a binding stays tied to the one
 * view tree it was bound to; another tree needs a new call to bind.
 */
public final class LayoutPrinterOptionSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSinglePrint;

  @NonNull
  public final ConstraintLayout clSinglePrint;

  @NonNull
  public final EditTextWithDel etLeftPosition;

  @NonNull
  public final EditTextWithDel etTopPosition;

  @NonNull
  public final ImageView ivDensity;

  @NonNull
  public final TextView tvDensity;

  @NonNull
  public final TextView tvDensityValue;

  @NonNull
  public final TextView tvLabelSetTitle;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutPrinterOptionSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSinglePrint, @NonNull ConstraintLayout clSinglePrint,
      @NonNull EditTextWithDel etLeftPosition, @NonNull EditTextWithDel etTopPosition,
      @NonNull ImageView ivDensity, @NonNull TextView tvDensity, @NonNull TextView tvDensityValue,
      @NonNull TextView tvLabelSetTitle, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.cbSinglePrint = cbSinglePrint;
    this.clSinglePrint = clSinglePrint;
    this.etLeftPosition = etLeftPosition;
    this.etTopPosition = etTopPosition;
    this.ivDensity = ivDensity;
    this.tvDensity = tvDensity;
    this.tvDensityValue = tvDensityValue;
    this.tvLabelSetTitle = tvLabelSetTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrinterOptionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the layout comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrinterOptionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true would return the parent
    // instead of the layout root that bind needs; a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.layout_printer_option_set, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrinterOptionSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id whose lookup returned
    // null; a lookup without its own assignment would report the previous view's id.
    missingId: {
      id = R.id.cb_single_print;
      CheckBox cbSinglePrint = rootView.findViewById(id);
      if (cbSinglePrint == null) {
        break missingId;
      }

      id = R.id.cl_single_print;
      ConstraintLayout clSinglePrint = rootView.findViewById(id);
      if (clSinglePrint == null) {
        break missingId;
      }

      id = R.id.et_left_position;
      EditTextWithDel etLeftPosition = rootView.findViewById(id);
      if (etLeftPosition == null) {
        break missingId;
      }

      id = R.id.et_top_position;
      EditTextWithDel etTopPosition = rootView.findViewById(id);
      if (etTopPosition == null) {
        break missingId;
      }

      id = R.id.iv_density;
      ImageView ivDensity = rootView.findViewById(id);
      if (ivDensity == null) {
        break missingId;
      }

      id = R.id.tv_density;
      TextView tvDensity = rootView.findViewById(id);
      if (tvDensity == null) {
        break missingId;
      }

      id = R.id.tv_density_value;
      TextView tvDensityValue = rootView.findViewById(id);
      if (tvDensityValue == null) {
        break missingId;
      }

      id = R.id.tv_label_set_title;
      TextView tvLabelSetTitle = rootView.findViewById(id);
      if (tvLabelSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutPrinterOptionSetBinding((ConstraintLayout) rootView, cbSinglePrint,
          clSinglePrint, etLeftPosition, etTopPosition, ivDensity, tvDensity, tvDensityValue,
          tvLabelSetTitle, tvLeftTitle, tvTopTitle);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
