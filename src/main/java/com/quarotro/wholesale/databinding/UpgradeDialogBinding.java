/*
 * Binds the views of the upgrade_dialog layout, whose root is a RelativeLayout, to six typed
 * fields. inflate builds the layout and passes it on to bind; bind can also take a root that was
 * inflated elsewhere. bind searches six ids in a fixed order, each check able to end the search
 * early. When all are found it wraps them in a new instance through the private constructor.
 * Otherwise the first missing id is turned into its resource name and thrown inside a
 * NullPointerException.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class UpgradeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button betaCancelButton;

  @NonNull
  public final Button betaConfirmButton;

  /**
   * Declared as a plain View, so any view type carrying lin_view_top satisfies the lookup.
   */
  @NonNull
  public final View linViewTop;

  @NonNull
  public final TextView tvBetaTitle;

  @NonNull
  public final TextView tvBetaUpgradeFeature;

  @NonNull
  public final TextView tvTitle;

  private UpgradeDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button betaCancelButton,
      @NonNull Button betaConfirmButton, @NonNull View linViewTop, @NonNull TextView tvBetaTitle,
      @NonNull TextView tvBetaUpgradeFeature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.linViewTop = linViewTop;
    this.tvBetaTitle = tvBetaTitle;
    this.tvBetaUpgradeFeature = tvBetaUpgradeFeature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the layout params on the root element are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params on the
    // root while attaching it only on request; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null result breaks to the throw below, and id then holds the id that
    // failed, since it is assigned before each search; with only tv_title missing, the first five
    // lookups pass and the sixth breaks.
    missingId: {
      id = R.id.beta_cancel_button;
      Button betaCancelButton = rootView.findViewById(id);
      if (betaCancelButton == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      Button betaConfirmButton = rootView.findViewById(id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.lin_view_top;
      View linViewTop = rootView.findViewById(id);
      if (linViewTop == null) {
        break missingId;
      }

      id = R.id.tv_beta_title;
      TextView tvBetaTitle = rootView.findViewById(id);
      if (tvBetaTitle == null) {
        break missingId;
      }

      id = R.id.tv_beta_upgrade_feature;
      TextView tvBetaUpgradeFeature = rootView.findViewById(id);
      if (tvBetaUpgradeFeature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed, so a wrong root type
      // surfaces here rather than as a missing view.
      return new UpgradeDialogBinding((RelativeLayout) rootView, betaCancelButton, betaConfirmButton,
          linViewTop, tvBetaTitle, tvBetaUpgradeFeature, tvTitle);
    }
    // The numeric id becomes its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
