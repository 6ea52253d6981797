/*
 * Binds the child views of the view_com_option layout to typed fields. The inflate overloads
 * create the layout and hand the root to bind, which resolves six ids in a fixed order. Only when
 * all six are found does bind build an instance, which makes every public field non-null; the
 * first id not found is named in a thrown NullPointerException. Note that clContent is a separate
 * ConstraintLayout inside the tree, distinct from the root.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ViewComOptionBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to ConstraintLayout after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as plain View, so its lookup accepts any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ViewComOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivRight, @NonNull View line,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivRight = ivRight;
    this.line = line;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root's declared layout params are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView that follows does any attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_com_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a check breaks out of this block it still names
    // the failing view; for example, if tvHint is missing, the checks on clContent, ivRight and
    // line pass and the fourth check breaks with id set to R.id.tvHint.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewComOptionBinding((ConstraintLayout) rootView, clContent, ivRight, line, tvHint,
          tvName, tvValue);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
