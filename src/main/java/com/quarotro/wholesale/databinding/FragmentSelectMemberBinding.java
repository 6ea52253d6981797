/*
 * Binds the fragment_select_member layout, rooted in a RelativeLayout, to seven typed view fields.
 * inflate creates the tree and hands its root to bind. bind looks up beta_add_button,
 * beta_cancel_button, beta_confirm_button, ed_search_member, member_list, title_bar and tv_title
 * in that order. All seven must be found for a binding to be built through the private
 * constructor. Otherwise bind throws a NullPointerException carrying the resource name of the
 * first missing ID, and the remaining lookups are skipped.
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

public final class FragmentSelectMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaAddButton;

  @NonNull
  public final TextView betaCancelButton;

  /**
   * Unlike the other two beta_ fields, this one is an ImageView, so the layout's
   * beta_confirm_button must be an ImageView or a subclass of it, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView betaConfirmButton;

  @NonNull
  public final ClearEditText edSearchMember;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all seven views have been found.
   */
  private FragmentSelectMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaAddButton, @NonNull TextView betaCancelButton,
      @NonNull ImageView betaConfirmButton, @NonNull ClearEditText edSearchMember,
      @NonNull RecyclerView memberList, @NonNull LinearLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaAddButton = betaAddButton;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.edSearchMember = edSearchMember;
    this.memberList = memberList;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation and done by addView afterwards, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_select_member, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMemberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so a break at any step leaves the ID of
      // that step for the message.
      id = R.id.beta_add_button;
      TextView betaAddButton = rootView.findViewById(id);
      if (betaAddButton == null) {
        break missingId;
      }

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

      id = R.id.ed_search_member;
      ClearEditText edSearchMember = rootView.findViewById(id);
      if (edSearchMember == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = rootView.findViewById(id);
      if (memberList == null) {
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

      // The root is cast to RelativeLayout only here, after the seven lookups have passed.
      return new FragmentSelectMemberBinding((RelativeLayout) rootView, betaAddButton,
          betaCancelButton, betaConfirmButton, edSearchMember, memberList, titleBar, tvTitle);
    }
    // Example: if beta_add_button is found but beta_cancel_button is not, the message names
    // beta_cancel_button, and beta_confirm_button onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
