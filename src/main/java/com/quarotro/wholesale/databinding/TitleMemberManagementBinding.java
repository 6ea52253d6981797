/*
 * Gives typed access to the views of the title_member_management layout: an edit field, four
 * guidelines and two image views inside a ConstraintLayout root. inflate builds the tree and
 * passes it to bind; bind checks all seven children in a fixed order and constructs the object
 * only when every lookup succeeds, so no field of a built instance is ever null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class TitleMemberManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etMember;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView icTitleBack;

  /**
   * Private, so every instance comes from bind, which calls this only after all seven lookups
   * returned non-null.
   */
  private TitleMemberManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etMember, @NonNull Guideline guideline,
      @NonNull Guideline guideline129, @NonNull Guideline guideline130,
      @NonNull Guideline guideline7, @NonNull ImageView icAdd, @NonNull ImageView icTitleBack) {
    this.rootView = rootView;
    this.etMember = etMember;
    this.guideline = guideline;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.guideline7 = guideline7;
    this.icAdd = icAdd;
    this.icTitleBack = icTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMemberManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants; the first null result breaks out with id
    // still holding that ID, so with et_member present but guideline7 missing the message names
    // guideline7 and the two image views are never looked up.
    missingId: {
      id = R.id.et_member;
      ClearEditText etMember = rootView.findViewById(id);
      if (etMember == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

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

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ic_add;
      ImageView icAdd = rootView.findViewById(id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.ic_title_back;
      ImageView icTitleBack = rootView.findViewById(id);
      if (icTitleBack == null) {
        break missingId;
      }

      return new TitleMemberManagementBinding((ConstraintLayout) rootView, etMember, guideline,
          guideline129, guideline130, guideline7, icAdd, icTitleBack);
    }
    // Turns the numeric ID into its full resource name for the message; an ID not known to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
