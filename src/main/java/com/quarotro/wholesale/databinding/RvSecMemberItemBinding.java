/*
 * Binds a row in a ConstraintLayout holding a check box, a radio button and two text views.
 * Inflation, optional attachment and lookup all lead into bind. bind returns a holder with every
 * field set, or throws on the first missing child.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * A view binding class for the layout file rv_sec_member_item.xml
 */
public final class RvSecMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so the view with id et_flow_type must be a CheckBox; otherwise bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox etFlowType;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  private RvSecMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox etFlowType, @NonNull RadioButton radioButton7,
      @NonNull TextView textView23, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.etFlowType = etFlowType;
    this.radioButton7 = radioButton7;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSecMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSecMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView does the attaching, and a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_sec_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSecMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: et_flow_type, radioButton7, textView23, textView24. id keeps the
    // last attempted id so the error path can name it.
    missingId: {
      id = R.id.et_flow_type;
      CheckBox etFlowType = rootView.findViewById(id);
      if (etFlowType == null) {
        break missingId;
      }

      id = R.id.radioButton7;
      RadioButton radioButton7 = rootView.findViewById(id);
      if (radioButton7 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a wrong root type shows up only
      // once every child has been found.
      return new RvSecMemberItemBinding((ConstraintLayout) rootView, etFlowType, radioButton7,
          textView23, textView24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name appended; for example, a missing
    // textView24 gives a message ending in its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
