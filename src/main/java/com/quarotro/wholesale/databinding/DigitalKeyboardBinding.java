/*
 * Wraps the digital_keyboard layout: a ConstraintLayout root holding three Guidelines, three
 * LinearLayouts and eleven TextViews. Ten of the TextViews are numbered tv_number_0 to
 * tv_number_9, and the eleventh is tv_spot. Both inflate overloads route into bind, which looks up
 * all seventeen children by ID in declaration order and only then calls the private constructor,
 * so any returned binding has every field non-null. The fields are final, so a binding keeps
 * pointing at the views found when bind ran.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DigitalKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guidelines are fetched and checked like the other views, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final LinearLayout llBlueClear;

  @NonNull
  public final LinearLayout llBlueDelete;

  @NonNull
  public final LinearLayout llBluePlus;

  /**
   * tvNumber0 through tvNumber9 are separate fields, not an array. Each has its own lookup in
   * bind, and the constructor takes them in digit order.
   */
  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvNumber8;

  @NonNull
  public final TextView tvNumber9;

  @NonNull
  public final TextView tvSpot;

  /**
   * Takes the root followed by all seventeen children in the order bind finds them. Reordering the
   * arguments would silently swap views of the same type, since eleven parameters are TextViews.
   */
  private DigitalKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10, @NonNull Guideline guideline16,
      @NonNull Guideline guideline32, @NonNull LinearLayout llBlueClear,
      @NonNull LinearLayout llBlueDelete, @NonNull LinearLayout llBluePlus,
      @NonNull TextView tvNumber0, @NonNull TextView tvNumber1, @NonNull TextView tvNumber2,
      @NonNull TextView tvNumber3, @NonNull TextView tvNumber4, @NonNull TextView tvNumber5,
      @NonNull TextView tvNumber6, @NonNull TextView tvNumber7, @NonNull TextView tvNumber8,
      @NonNull TextView tvNumber9, @NonNull TextView tvSpot) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline16 = guideline16;
    this.guideline32 = guideline32;
    this.llBlueClear = llBlueClear;
    this.llBlueDelete = llBlueDelete;
    this.llBluePlus = llBluePlus;
    this.tvNumber0 = tvNumber0;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.tvNumber9 = tvNumber9;
    this.tvSpot = tvSpot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for the root's layout params. The attaching step below runs
    // before bind, so a missing ID still leaves the root added when attachToParent is true.
    View root = inflater.inflate(R.layout.digital_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the seventeen lookups. A break leaves it holding the first
    // ID that findViewById could not resolve, which is all the code after the block needs.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.ll_blue_clear;
      LinearLayout llBlueClear = rootView.findViewById(id);
      if (llBlueClear == null) {
        break missingId;
      }

      id = R.id.ll_blue_delete;
      LinearLayout llBlueDelete = rootView.findViewById(id);
      if (llBlueDelete == null) {
        break missingId;
      }

      id = R.id.ll_blue_plus;
      LinearLayout llBluePlus = rootView.findViewById(id);
      if (llBluePlus == null) {
        break missingId;
      }

      // The digit keys are checked in ascending order, starting with tv_number_0.
      id = R.id.tv_number_0;
      TextView tvNumber0 = rootView.findViewById(id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = rootView.findViewById(id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      TextView tvNumber4 = rootView.findViewById(id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number_5;
      TextView tvNumber5 = rootView.findViewById(id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number_6;
      TextView tvNumber6 = rootView.findViewById(id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number_7;
      TextView tvNumber7 = rootView.findViewById(id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_number_8;
      TextView tvNumber8 = rootView.findViewById(id);
      if (tvNumber8 == null) {
        break missingId;
      }

      id = R.id.tv_number_9;
      TextView tvNumber9 = rootView.findViewById(id);
      if (tvNumber9 == null) {
        break missingId;
      }

      id = R.id.tv_spot;
      TextView tvSpot = rootView.findViewById(id);
      if (tvSpot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed.
      return new DigitalKeyboardBinding((ConstraintLayout) rootView, guideline10, guideline16,
          guideline32, llBlueClear, llBlueDelete, llBluePlus, tvNumber0, tvNumber1, tvNumber2,
          tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7, tvNumber8, tvNumber9, tvSpot);
    }
    // Example: with tv_number_0 through tv_number_4 present and tv_number_5 absent, the block
    // breaks at tv_number_5 and id is R.id.tv_number_5. The exception message ends in
    // package:id/tv_number_5, and tv_number_6 onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
