/*
 * Gives typed access to the views of the add_member_title layout, so callers don't have to look up
 * ids again. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id and returns a binding only if all of them are present. Otherwise it throws, so every
 * field of an existing instance is set and non-null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class AddMemberTitleBinding implements ViewBinding {
  /**
   * The layout's own root, handed back by getRoot; each public field below is a view found inside
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icProdBack;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitleName;

  private AddMemberTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline30, @NonNull Guideline guideline7, @NonNull ImageView icProdBack,
      @NonNull TextView tvComplete, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.guideline30 = guideline30;
    this.guideline7 = guideline7;
    this.icProdBack = icProdBack;
    this.tvComplete = tvComplete;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and
    // parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root rather than
    // the parent; the parent, if given, only supplies layout params. That root is what bind needs.
    View root = inflater.inflate(R.layout.add_member_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMemberTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order that decides which id gets reported. If both guidelines
      // are found but ic_prod_back is not, id still holds R.id.ic_prod_back when the block is
      // left, so that name goes into the message.
      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ic_prod_back;
      ImageView icProdBack = rootView.findViewById(id);
      if (icProdBack == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all five children were found.
      return new AddMemberTitleBinding((ConstraintLayout) rootView, guideline30, guideline7,
          icProdBack, tvComplete, tvTitleName);
    }
    // Runs only after a break. getResourceName turns the integer id into its readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
