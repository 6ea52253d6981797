/*
 * Holds typed references for one item_membership_level row, whose root is a SwipeMenuLayout
 * wrapping a ConstraintLayout, four Guidelines, a plain View and four TextViews. inflate builds
 * the row and calls bind. bind resolves the children in a fixed order and either returns the
 * holder or throws for the first absent id. smlLevel and getRoot() are the same SwipeMenuLayout
 * object, so either can be used to reach the swipe container.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemMembershipLevelBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final Guideline guideline87;

  @NonNull
  public final Guideline guideline88;

  @NonNull
  public final ConstraintLayout memberItem;

  @NonNull
  public final SwipeMenuLayout smlLevel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View view1;

  private ItemMembershipLevelBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView btDelete,
      @NonNull Guideline guideline4, @NonNull Guideline guideline85, @NonNull Guideline guideline87,
      @NonNull Guideline guideline88, @NonNull ConstraintLayout memberItem,
      @NonNull SwipeMenuLayout smlLevel, @NonNull TextView tvDiscount,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvProgress, @NonNull View view1) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.guideline4 = guideline4;
    this.guideline85 = guideline85;
    this.guideline87 = guideline87;
    this.guideline88 = guideline88;
    this.memberItem = memberItem;
    this.smlLevel = smlLevel;
    this.tvDiscount = tvDiscount;
    this.tvMemberLevel = tvMemberLevel;
    this.tvProgress = tvProgress;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; if attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_membership_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipLevelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_delete;
      TextView btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      // Guidelines are looked up and checked like every other child, so removing one from the
      // layout makes bind throw.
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

      id = R.id.member_item;
      ConstraintLayout memberItem = rootView.findViewById(id);
      if (memberItem == null) {
        break missingId;
      }

      // The swipe layout is taken from the root by a cast instead of findViewById, which leaves id
      // at member_item's value; a root of any other type throws ClassCastException here.
      SwipeMenuLayout smlLevel = (SwipeMenuLayout) rootView;

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = rootView.findViewById(id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // view1 is typed only as View, so any widget class with this id passes the lookup without a
      // cast failure.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The first argument and smlLevel both come from the same root, so rootView and smlLevel
      // hold the same object.
      return new ItemMembershipLevelBinding((SwipeMenuLayout) rootView, btDelete, guideline4,
          guideline85, guideline87, guideline88, memberItem, smlLevel, tvDiscount, tvMemberLevel,
          tvProgress, view1);
    }
    // For example, if member_item and tv_progress were both absent, bind stops at member_item
    // because it is looked up first, and the message ends in id/member_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
