/*
 * Gives typed access to the product_attrs_item layout: a RelativeLayout root holding an ImageView
 * and two TextViews. inflate creates the views and calls bind, which finds iv_question_mark,
 * tv_group_name and tv_prompt in that order and passes them to the private constructor. If any of
 * them is missing, bind throws a NullPointerException naming the first one not found, so every
 * field of a returned binding is non-null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ProductAttrsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPrompt;

  private ProductAttrsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQuestionMark, @NonNull TextView tvGroupName,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivQuestionMark = ivQuestionMark;
    this.tvGroupName = tvGroupName;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAttrsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAttrsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams here; the view joins it
    // solely through the addView below.
    View root = inflater.inflate(R.layout.product_attrs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAttrsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = rootView.findViewById(id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new ProductAttrsItemBinding((RelativeLayout) rootView, ivQuestionMark, tvGroupName,
          tvPrompt);
    }
    // If iv_question_mark is found but tv_group_name is not, tv_prompt is never searched and the
    // message names tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
