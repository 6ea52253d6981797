/*
 * Binds the view tree of layout_printer_command_type_chose: two TextViews named as buttons, a
 * title TextView, two RadioButtons and a RadioGroup under a ConstraintLayout root. inflate creates
 * the tree and calls bind. bind checks the six IDs in a fixed order and throws on the first one
 * missing, so any instance it returns has all six views.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutPrinterCommandTypeChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cancel and confirm fields are typed as TextView, so the views behind beta_cancel_button
   * and beta_confirm_button only need to be TextViews or subclasses.
   */
  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final RadioButton rbEsc;

  @NonNull
  public final RadioButton rbTsc;

  @NonNull
  public final RadioGroup rgCommand;

  @NonNull
  public final TextView tvTitle;

  private LayoutPrinterCommandTypeChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull RadioButton rbEsc, @NonNull RadioButton rbTsc, @NonNull RadioGroup rgCommand,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.rbEsc = rbEsc;
    this.rbTsc = rbTsc;
    this.rgCommand = rgCommand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrinterCommandTypeChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrinterCommandTypeChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent still provides layout params, and a requested
    // attachment goes through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_printer_command_type_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrinterCommandTypeChoseBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break delivers the first missing ID
    // to the error path. If both buttons and rb_esc exist but rb_tsc does not, the message names
    // rb_tsc and rg_command and tv_title are skipped.
    int id;
    missingId: {
      id = R.id.beta_cancel_button;
      TextView betaCancelButton = rootView.findViewById(id);
      if (betaCancelButton == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      TextView betaConfirmButton = rootView.findViewById(id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.rb_esc;
      RadioButton rbEsc = rootView.findViewById(id);
      if (rbEsc == null) {
        break missingId;
      }

      id = R.id.rb_tsc;
      RadioButton rbTsc = rootView.findViewById(id);
      if (rbTsc == null) {
        break missingId;
      }

      id = R.id.rg_command;
      RadioGroup rgCommand = rootView.findViewById(id);
      if (rgCommand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of another type
      // throws ClassCastException rather than NullPointerException.
      return new LayoutPrinterCommandTypeChoseBinding((ConstraintLayout) rootView,
          betaCancelButton, betaConfirmButton, rbEsc, rbTsc, rgCommand, tvTitle);
    }
    // The exception text is the fixed prefix followed by the full resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
