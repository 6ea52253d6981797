/*
 * Binds the dialog_pick_area layout: a RadioGroup, three radio buttons, a RecyclerView and a text
 * view under a RelativeLayout root. inflate builds the tree and calls bind, which looks up the six
 * children by ID in order and passes them to the private constructor. A missing child makes bind
 * throw with that child's resource name, and getRoot returns the root that was bound.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogPickAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound separately from rbFirst, rbSecond and rbThird; bind requires the group and all three
   * buttons to be present.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancle;

  private DialogPickAreaBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbFirst, @NonNull RadioButton rbSecond, @NonNull RadioButton rbThird,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.recyclerView = recyclerView;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_pick_area, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickAreaBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order; if radioGroup and recycler_view were both missing, only
      // radioGroup would be reported.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_first;
      RadioButton rbFirst = rootView.findViewById(id);
      if (rbFirst == null) {
        break missingId;
      }

      id = R.id.rb_second;
      RadioButton rbSecond = rootView.findViewById(id);
      if (rbSecond == null) {
        break missingId;
      }

      id = R.id.rb_third;
      RadioButton rbThird = rootView.findViewById(id);
      if (rbThird == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last lookup: if only tv_cancle is absent, the five earlier lookups succeed and the
      // exception names tv_cancle.
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new DialogPickAreaBinding((RelativeLayout) rootView, radioGroup, rbFirst, rbSecond,
          rbThird, recyclerView, tvCancle);
    }
    // Reached only through a break; getResourceName gives the full resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
