/*
 * Binds the dialog_modify_discout layout: a RelativeLayout root holding cancel and confirm
 * TextViews, two ClearEditText inputs, two LinearLayout containers and a title. inflate builds the
 * tree and always routes it through bind. bind looks up all seven children by id in a fixed order
 * and stops at the first one that is absent. The resulting object keeps only final references, so
 * it is built once per inflated tree and then read by callers.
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
import com.quarotro.wholesale.widget.ClearEditText;

public final class DialogModifyDiscoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  @NonNull
  public final ClearEditText etDiscout;

  @NonNull
  public final ClearEditText etDiscoutPrice;

  /**
   * Found under R.id.lin_botttom. The id spelling must match the layout exactly, or bind throws.
   */
  @NonNull
  public final LinearLayout linBotttom;

  @NonNull
  public final LinearLayout linDiscout;

  @NonNull
  public final TextView tvTitle;

  private DialogModifyDiscoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull ClearEditText etDiscout, @NonNull ClearEditText etDiscoutPrice,
      @NonNull LinearLayout linBotttom, @NonNull LinearLayout linDiscout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.etDiscout = etDiscout;
    this.etDiscoutPrice = etDiscoutPrice;
    this.linBotttom = linBotttom;
    this.linDiscout = linDiscout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyDiscoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater whatever attachToParent is, then adds the root itself. A true
   * flag with a null parent ends in NullPointerException at addView.
   */
  @NonNull
  public static DialogModifyDiscoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_discout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyDiscoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id still holding
    // the failing id, and construction is skipped. If beta_cancel_button and beta_confirm_button
    // are present but et_discout is missing, id is R.id.et_discout and the message reports that
    // name.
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

      id = R.id.et_discout;
      ClearEditText etDiscout = rootView.findViewById(id);
      if (etDiscout == null) {
        break missingId;
      }

      id = R.id.et_discout_price;
      ClearEditText etDiscoutPrice = rootView.findViewById(id);
      if (etDiscoutPrice == null) {
        break missingId;
      }

      id = R.id.lin_botttom;
      LinearLayout linBotttom = rootView.findViewById(id);
      if (linBotttom == null) {
        break missingId;
      }

      id = R.id.lin_discout;
      LinearLayout linDiscout = rootView.findViewById(id);
      if (linDiscout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast also requires the root
      // itself to be a RelativeLayout.
      return new DialogModifyDiscoutBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, etDiscout, etDiscoutPrice, linBotttom, linDiscout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
