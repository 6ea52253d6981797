/*
 * Binds the three child views of the view_edit_option layout, one of them the project's
 * EditTextWithDel, to typed fields. inflate builds the layout and passes it to bind. bind looks
 * each id up in turn and constructs an instance only if all three are found. The first id not
 * found is reported by name in a NullPointerException.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.EditTextWithDel;

public final class ViewEditOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithDel etValue;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ViewEditOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithDel etValue, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the root's declared layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditOptionBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw with id still set to the id just searched; if only tvName
    // is missing, etValue and line pass and the third check breaks.
    missingId: {
      id = R.id.etValue;
      EditTextWithDel etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails if the root is not a ConstraintLayout, and it runs only after all three
      // views are found.
      return new ViewEditOptionBinding((ConstraintLayout) rootView, etValue, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
