/*
 * Binds a row rooted in a ConstraintLayout and exposes a delete image, a Space and a name label as
 * typed fields. inflate and bind work as a pair: inflate creates the view tree, and bind resolves
 * the three children once. bind builds an object only when every one of those children is present.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemRechargeRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * This is the androidx.legacy Space, so the view with id space must be that class rather than
   * the framework Space, or the lookup throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvRuleName;

  private ItemRechargeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull Space space, @NonNull TextView tvRuleName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.space = space;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which yields a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      TextView tvRuleName = rootView.findViewById(id);
      if (tvRuleName == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new ItemRechargeRuleBinding((ConstraintLayout) rootView, ivDelete, space, tvRuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
