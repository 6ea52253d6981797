/*
 * Wraps the dialog_user_agent layout, whose root is a RelativeLayout, and exposes a LinearLayout
 * and three TextViews from it as final fields. The inflate overloads create the view tree and hand
 * it to bind. Only bind calls the private constructor, and only after all four lookups succeed.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogUserAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogViewLayout;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private DialogUserAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogViewLayout, @NonNull TextView tvCancle,
      @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.dialogViewLayout = dialogViewLayout;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent here,
    // before bind runs, so a bind failure still leaves it in parent.
    View root = inflater.inflate(R.layout.dialog_user_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from dialog_view_layout to tv_sure. The first null ends the block
    // with id still set to that view's ID.
    missingId: {
      id = R.id.dialog_view_layout;
      LinearLayout dialogViewLayout = rootView.findViewById(id);
      if (dialogViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a RelativeLayout
      // throws ClassCastException after all lookups pass.
      return new DialogUserAgentBinding((RelativeLayout) rootView, dialogViewLayout, tvCancle,
          tvContent, tvSure);
    }
    // getResourceName turns the numeric ID into a readable name. For example, a missing tv_content
    // yields a message ending in package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
