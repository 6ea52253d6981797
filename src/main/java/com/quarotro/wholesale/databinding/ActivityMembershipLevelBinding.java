/*
 * Binds the activity_membership_level layout, whose required ids are four Guidelines, an included
 * add-item section, a RecyclerView and a plain View. inflate passes the inflated root to bind,
 * which checks them in that order and wraps the include in an AddItemBinding. The first missing id
 * ends in a NullPointerException naming it.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityMembershipLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposing a Guideline lets a caller move it, for example with setGuidelinePercent, and every
   * view constrained to it moves with it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final Guideline guideline87;

  @NonNull
  public final Guideline guideline88;

  /**
   * An AddItemBinding over the included view, built in bind as soon as that view is found.
   */
  @NonNull
  public final AddItemBinding include13;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view1;

  private ActivityMembershipLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull Guideline guideline85, @NonNull Guideline guideline87,
      @NonNull Guideline guideline88, @NonNull AddItemBinding include13,
      @NonNull RecyclerView recyclerView, @NonNull View view1) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.guideline85 = guideline85;
    this.guideline87 = guideline87;
    this.guideline88 = guideline88;
    this.include13 = include13;
    this.recyclerView = recyclerView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root and not parent, while parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_membership_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline85;
      Guideline guideline85 = rootView.findViewById(id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.guideline87;
      Guideline guideline87 = rootView.findViewById(id);
      if (guideline87 == null) {
        break missingId;
      }

      id = R.id.guideline88;
      Guideline guideline88 = rootView.findViewById(id);
      if (guideline88 == null) {
        break missingId;
      }

      id = R.id.include13;
      View include13 = rootView.findViewById(id);
      if (include13 == null) {
        break missingId;
      }
      // Runs before recyclerView is looked up, so an exception from AddItemBinding.bind is raised
      // first.
      AddItemBinding binding_include13 = AddItemBinding.bind(include13);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast runs after all seven lookups succeed, so a root of another type fails here with a
      // ClassCastException.
      return new ActivityMembershipLevelBinding((ConstraintLayout) rootView, guideline4, guideline85,
          guideline87, guideline88, binding_include13, recyclerView, view1);
    }
    // id holds the first id not found; getResourceName gives its package:id/name form for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
