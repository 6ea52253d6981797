/*
 * Wraps the activity_collection layout: inflate builds the view tree detached from any parent,
 * attaches it only when asked, and passes the root to bind. bind resolves the include5 include and
 * nine more views in a fixed order, binding the include through TitleReturnGoodsBinding, and
 * stores them in public final fields. The first lookup that finds nothing stops the search and
 * turns into a NullPointerException naming that id, so a layout change that drops or renames any
 * of these ids fails at bind time rather than later.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Holds one reference per required view; getRoot returns the root with its narrowed LinearLayout
 * type, so callers can use it without a cast.
 */
public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleReturnGoodsBinding include5;

  @NonNull
  public final ImageView ivMemberDelete;

  @NonNull
  public final RelativeLayout rlMemberName;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAddNumber;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotalAdd;

  @NonNull
  public final TextView tvTotalNumber;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TitleReturnGoodsBinding include5, @NonNull ImageView ivMemberDelete,
      @NonNull RelativeLayout rlMemberName, @NonNull TextView textView1,
      @NonNull TextView tvAddNumber, @NonNull TextView tvMemberName, @NonNull TextView tvNumber,
      @NonNull TextView tvSettlement, @NonNull TextView tvTotalAdd,
      @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
    this.include5 = include5;
    this.ivMemberDelete = ivMemberDelete;
    this.rlMemberName = rlMemberName;
    this.textView1 = textView1;
    this.tvAddNumber = tvAddNumber;
    this.tvMemberName = tvMemberName;
    this.tvNumber = tvNumber;
    this.tvSettlement = tvSettlement;
    this.tvTotalAdd = tvTotalAdd;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent and attaching it
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // holding the id that failed; reaching the return means all ten lookups found a view.
    missingId: {
      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      TitleReturnGoodsBinding binding_include5 = TitleReturnGoodsBinding.bind(include5);

      id = R.id.iv_member_delete;
      // The cast relies on the layout: a view with this id but of another class raises
      // ClassCastException instead of the missing-view error.
      ImageView ivMemberDelete = (ImageView) rootView.findViewById(id);
      if (ivMemberDelete == null) {
        break missingId;
      }

      id = R.id.rl_member_name;
      RelativeLayout rlMemberName = (RelativeLayout) rootView.findViewById(id);
      if (rlMemberName == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_add_number;
      TextView tvAddNumber = (TextView) rootView.findViewById(id);
      if (tvAddNumber == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = (TextView) rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = (TextView) rootView.findViewById(id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_total_add;
      TextView tvTotalAdd = (TextView) rootView.findViewById(id);
      if (tvTotalAdd == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = (TextView) rootView.findViewById(id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind only accepts a hierarchy whose root is a
      // LinearLayout; any other root fails here after all lookups pass.
      return new ActivityCollectionBinding((LinearLayout) rootView, binding_include5, ivMemberDelete,
          rlMemberName, textView1, tvAddNumber, tvMemberName, tvNumber, tvSettlement, tvTotalAdd,
          tvTotalNumber);
    }
    // getResourceName gives a full name of the form package:id/tv_number, so the message names the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
