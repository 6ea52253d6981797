/*
 * Wraps one member-list row, a RelativeLayout root, in a holder whose final fields expose its
 * three ImageViews, a LinearLayout and three TextViews. Callers use inflate, which builds the
 * item_member_list layout, or call bind directly on an existing view. bind looks up each child in
 * turn and either returns the holder or throws for the first id it cannot find. The root is
 * exposed twice, through getRoot() and as rlMember.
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

public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBirthdayCake;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemMemberListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView ivBirthdayCake,
      @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout rlMember,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.ivBirthdayCake = ivBirthdayCake;
    this.linearLayout1 = linearLayout1;
    this.rlMember = rlMember;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView1;
      // The generic findViewById result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException here instead of being reported as missing.
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_birthday_cake;
      ImageView ivBirthdayCake = rootView.findViewById(id);
      if (ivBirthdayCake == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // rlMember needs no lookup because it is the root view itself, so id is left unchanged; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlMember = (RelativeLayout) rootView;

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemMemberListBinding((RelativeLayout) rootView, imageView1, imageView2,
          ivBirthdayCake, linearLayout1, rlMember, tvLevel, tvName, tvPhone);
    }
    // Only the first missing id is reported: if both tv_level and tv_phone were absent, the chain
    // stops at tv_level and the message names it, in the form package:id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
