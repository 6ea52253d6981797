/*
 * Binds the fragment_select_store layout. It inflates the layout or takes an existing root, looks
 * up six child views by id and keeps them in final fields beside the root RelativeLayout. Both
 * inflate overloads end in bind, the only caller of the private constructor, so an instance exists
 * only when every view was found. Otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class FragmentSelectStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final ImageView betaConfirmButton;

  @NonNull
  public final ClearEditText edSearchStaff;

  @NonNull
  public final RecyclerView staffList;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull ImageView betaConfirmButton,
      @NonNull ClearEditText edSearchStaff, @NonNull RecyclerView staffList,
      @NonNull LinearLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.edSearchStaff = edSearchStaff;
    this.staffList = staffList;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the step below, so
    // the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_select_store, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.beta_cancel_button;
      TextView betaCancelButton = rootView.findViewById(id);
      if (betaCancelButton == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      ImageView betaConfirmButton = rootView.findViewById(id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.ed_search_staff;
      ClearEditText edSearchStaff = rootView.findViewById(id);
      if (edSearchStaff == null) {
        break missingId;
      }

      id = R.id.staff_list;
      RecyclerView staffList = rootView.findViewById(id);
      if (staffList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, else it throws
      // ClassCastException.
      return new FragmentSelectStoreBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, edSearchStaff, staffList, titleBar, tvTitle);
    }
    // Only reached by a break, so id holds the lookup that failed. For example, if staff_list is
    // absent, the three earlier lookups pass and the message ends with a name of the form
    // package:id/staff_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
