/*
 * Gives typed access to the child views of the title_text_complete layout, so callers avoid their
 * own lookups. Either inflate overload builds the layout and passes its root to bind, or a caller
 * hands an already inflated root straight to bind. bind checks five ids in a fixed order and calls
 * the private constructor only after all of them are found, so every field of a returned instance
 * is non-null. The first missing id ends the search and is named in the thrown exception.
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

public final class TitleTextCompleteBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is a ConstraintLayout only because bind casts it after all
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivTitleComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance and no field can be left unset.
   */
  private TitleTextCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline129, @NonNull Guideline guideline130, @NonNull ImageView ivBack,
      @NonNull TextView ivTitleComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.ivBack = ivBack;
    this.ivTitleComplete = ivTitleComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTextCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTextCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it;
    // attaching happens in the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_text_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTextCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a failed check that breaks out of this
    // block leaves id naming the missing view; if guideline130 is absent, id holds
    // R.id.guideline130 when the throw runs.
    missingId: {
      id = R.id.guideline129;
      Guideline guideline129 = rootView.findViewById(id);
      if (guideline129 == null) {
        break missingId;
      }

      id = R.id.guideline130;
      Guideline guideline130 = rootView.findViewById(id);
      if (guideline130 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_complete;
      TextView ivTitleComplete = rootView.findViewById(id);
      if (ivTitleComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleTextCompleteBinding((ConstraintLayout) rootView, guideline129, guideline130,
          ivBack, ivTitleComplete, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is what
    // the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
