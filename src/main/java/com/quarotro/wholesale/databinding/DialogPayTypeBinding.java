/*
 * Binds the dialog_pay_type layout, which has seven radio buttons, a MyRadioGroup and four text
 * views under a RelativeLayout root. inflate builds the view tree and passes the root to bind.
 * bind finds each child by ID in a fixed order, and the private constructor stores the children
 * and root in final fields. The first missing ID aborts binding with an exception that names it,
 * so a returned binding always has all twelve child references set.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyRadioGroup;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  /**
   * One field per rb_pay_ ID; bind requires all seven, so removing an option from the layout also
   * needs its field, constructor parameter and lookup removed here.
   */
  @NonNull
  public final RadioButton rbPayAli;

  @NonNull
  public final RadioButton rbPayCard;

  @NonNull
  public final RadioButton rbPayCarsh;

  @NonNull
  public final RadioButton rbPayScan;

  @NonNull
  public final RadioButton rbPaySxy;

  @NonNull
  public final RadioButton rbPayTye;

  @NonNull
  public final RadioButton rbPayWechart;

  /**
   * Typed as MyRadioGroup, so the view with ID rg_pay_type must be that class; a different view
   * type there fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final MyRadioGroup rgPayType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPay;

  private DialogPayTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull RadioButton rbPayAli, @NonNull RadioButton rbPayCard,
      @NonNull RadioButton rbPayCarsh, @NonNull RadioButton rbPayScan,
      @NonNull RadioButton rbPaySxy, @NonNull RadioButton rbPayTye,
      @NonNull RadioButton rbPayWechart, @NonNull MyRadioGroup rgPayType,
      @NonNull TextView tvTitle, @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.rbPayAli = rbPayAli;
    this.rbPayCard = rbPayCard;
    this.rbPayCarsh = rbPayCarsh;
    this.rbPayScan = rbPayScan;
    this.rbPaySxy = rbPaySxy;
    this.rbPayTye = rbPayTye;
    this.rbPayWechart = rbPayWechart;
    this.rgPayType = rgPayType;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root; attachment, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the first view that was not
    // found.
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

      id = R.id.rb_pay_ali;
      RadioButton rbPayAli = rootView.findViewById(id);
      if (rbPayAli == null) {
        break missingId;
      }

      id = R.id.rb_pay_card;
      RadioButton rbPayCard = rootView.findViewById(id);
      if (rbPayCard == null) {
        break missingId;
      }

      id = R.id.rb_pay_carsh;
      RadioButton rbPayCarsh = rootView.findViewById(id);
      if (rbPayCarsh == null) {
        break missingId;
      }

      id = R.id.rb_pay_scan;
      RadioButton rbPayScan = rootView.findViewById(id);
      if (rbPayScan == null) {
        break missingId;
      }

      id = R.id.rb_pay_sxy;
      RadioButton rbPaySxy = rootView.findViewById(id);
      if (rbPaySxy == null) {
        break missingId;
      }

      id = R.id.rb_pay_tye;
      RadioButton rbPayTye = rootView.findViewById(id);
      if (rbPayTye == null) {
        break missingId;
      }

      id = R.id.rb_pay_wechart;
      RadioButton rbPayWechart = rootView.findViewById(id);
      if (rbPayWechart == null) {
        break missingId;
      }

      // Checked after all seven radio buttons: if both a button and the group were missing, only
      // the button's ID would be reported.
      id = R.id.rg_pay_type;
      MyRadioGroup rgPayType = rootView.findViewById(id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown
      // once all lookups have succeeded.
      return new DialogPayTypeBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, rbPayAli, rbPayCard, rbPayCarsh, rbPayScan, rbPaySxy, rbPayTye,
          rbPayWechart, rgPayType, tvTitle, tvToPay);
    }
    // Converts the failing ID to its package:type/name resource name so the message identifies the
    // view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
