/*
 * Binds the activity_guide_page8 layout: a ConstraintLayout root plus seven children, three of
 * them guidelines. Either inflate overload creates the tree and delegates to bind. bind looks up
 * every child by id in a fixed order and builds the immutable binding only when all seven are
 * found. The fields are public and final, so callers read views directly, and the root is reached
 * through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityGuidePage8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline56;

  /**
   * Three guidelines are bound here. Each must exist in the layout, even though guidelines only
   * anchor other views.
   */
  @NonNull
  public final Guideline guideline67;

  @NonNull
  public final ImageView ivWhiteFork;

  /**
   * A second TextView besides tvButton; the layout must give it the id textView13 for bind to
   * succeed.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvButton;

  private ActivityGuidePage8Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flBottom, @NonNull Guideline guideline55,
      @NonNull Guideline guideline56, @NonNull Guideline guideline67,
      @NonNull ImageView ivWhiteFork, @NonNull TextView textView13, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.guideline55 = guideline55;
    this.guideline56 = guideline56;
    this.guideline67 = guideline67;
    this.ivWhiteFork = ivWhiteFork;
    this.textView13 = textView13;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePage8Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePage8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that container
    // without adding it. addView below does the attaching only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_guide_page8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePage8Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: fl_bottom, the three guidelines, iv_white_fork, textView13,
    // then tv_button. Only the first failure is reported: if both textView13 and tv_button are
    // absent, the error names textView13, because the block is left before tv_button is searched.
    missingId: {
      id = R.id.fl_bottom;
      LinearLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = rootView.findViewById(id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = rootView.findViewById(id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.guideline67;
      Guideline guideline67 = rootView.findViewById(id);
      if (guideline67 == null) {
        break missingId;
      }

      id = R.id.iv_white_fork;
      ImageView ivWhiteFork = rootView.findViewById(id);
      if (ivWhiteFork == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a layout whose root is another type throws ClassCastException
      // instead of binding.
      return new ActivityGuidePage8Binding((ConstraintLayout) rootView, flBottom, guideline55,
          guideline56, guideline67, ivWhiteFork, textView13, tvButton);
    }
    // Converts the numeric id to its full resource name, for example
    // "com.quarotro.wholesale:id/tv_button", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
