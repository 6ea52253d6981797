/*
 * Wraps the dialog_sell_price layout in an object with one field per view. The layout is a
 * RelativeLayout holding a title, cancel and confirm TextViews, two ClearEditText inputs and four
 * further TextViews. inflate creates the tree and bind performs nine lookups in a fixed order. An
 * instance exists only if all nine succeed; otherwise a NullPointerException names the first
 * absent ID, and each successful bind call returns a new object.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class DialogSellPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  /**
   * editText0 and editText1 are typed as ClearEditText, so the views under those IDs must be that
   * class or a subclass for the assignments in bind to succeed.
   */
  @NonNull
  public final ClearEditText editText0;

  @NonNull
  public final ClearEditText editText1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored in the order bind passes them. The two ClearEditText and four TextView
   * parameters share a type, so reordering them without updating bind would silently swap which
   * view each field refers to.
   */
  private DialogSellPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull ClearEditText editText0, @NonNull ClearEditText editText1,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.editText0 = editText0;
    this.editText1 = editText1;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root keep its XML layout_ attributes
    // while bind still receives the RelativeLayout itself.
    View root = inflater.inflate(R.layout.dialog_sell_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellPriceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups follow the constructor's parameter order; if editText1 and textView13 are both
    // missing, the break at editText1 leaves id set to R.id.editText1, and that is what gets
    // reported.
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

      id = R.id.editText0;
      ClearEditText editText0 = rootView.findViewById(id);
      if (editText0 == null) {
        break missingId;
      }

      id = R.id.editText1;
      ClearEditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSellPriceBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, editText0, editText1, textView11, textView12, textView13, textView14,
          tvTitle);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.quarotro.wholesale:id/tv_title" when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
