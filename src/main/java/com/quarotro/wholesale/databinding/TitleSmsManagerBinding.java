/*
 * Gives typed access to the views of the title_sms_manager layout: guideline30, guideline7, two
 * image views and a text view inside a ConstraintLayout root. Either inflate overload builds the
 * tree and hands it to bind, which resolves each child by ID and constructs the object only once
 * all five are found.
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

public final class TitleSmsManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icTitleBack;

  @NonNull
  public final ImageView ivTitleOrder;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private; bind calls it only with views it has already checked for null.
   */
  private TitleSmsManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline30, @NonNull Guideline guideline7,
      @NonNull ImageView icTitleBack, @NonNull ImageView ivTitleOrder,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.guideline30 = guideline30;
    this.guideline7 = guideline7;
    this.icTitleBack = icTitleBack;
    this.ivTitleOrder = ivTitleOrder;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSmsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSmsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the call returns the layout root; the separate addView attaches it
    // when asked and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.title_sms_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSmsManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that a break carries the failing ID out of the block;
    // if tv_title_name alone is missing, the four earlier lookups succeed and the message names
    // tv_title_name.
    missingId: {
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

      id = R.id.ic_title_back;
      ImageView icTitleBack = rootView.findViewById(id);
      if (icTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_order;
      ImageView ivTitleOrder = rootView.findViewById(id);
      if (ivTitleOrder == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new TitleSmsManagerBinding((ConstraintLayout) rootView, guideline30, guideline7,
          icTitleBack, ivTitleOrder, tvTitleName);
    }
    // Resolves the numeric ID to its resource name so the NullPointerException message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
