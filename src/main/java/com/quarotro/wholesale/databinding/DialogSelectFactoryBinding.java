/*
 * Holds typed references to the views of the dialog_select_factory layout: a RelativeLayout root,
 * a title bar with its text, a search field, a RecyclerView, and a cancel and a confirm control.
 * inflate creates the tree and delegates to bind. bind resolves the six IDs in declaration order
 * and builds the instance only when every one is found.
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

public final class DialogSelectFactoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  /**
   * Typed as ImageView, unlike the cancel control, because bind assigns the view under
   * R.id.beta_confirm_button to this type; a view of another class under that ID fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView betaConfirmButton;

  @NonNull
  public final ClearEditText edSearchMember;

  /**
   * Only located here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectFactoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull ImageView betaConfirmButton,
      @NonNull ClearEditText edSearchMember, @NonNull RecyclerView memberList,
      @NonNull LinearLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static DialogSelectFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_factory, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFactoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Example: if title_bar and tv_title are both absent, the break happens at title_bar, so the
    // message reports only that entry, ending in "id/title_bar".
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

      return new DialogSelectFactoryBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, edSearchMember, memberList, titleBar, tvTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID cannot be resolved in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
