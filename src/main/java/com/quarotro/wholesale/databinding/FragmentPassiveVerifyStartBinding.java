/*
 * Holds typed references to the nine required views of the fragment_passive_verify_start layout
 * under a ConstraintLayout root. Both inflate overloads hand the new hierarchy to bind, and bind
 * searches for each id in turn. It returns a binding only when all nine are found. Otherwise it
 * throws with the resource name of the first id that was missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentPassiveVerifyStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBankCard and clIdCard are found by id inside the root, so they are nested containers
   * distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clBankCard;

  @NonNull
  public final ConstraintLayout clIdCard;

  @NonNull
  public final Guideline guideLine020;

  @NonNull
  public final Guideline guideLine080;

  @NonNull
  public final ImageView imBankCard;

  @NonNull
  public final ImageView imIdCard;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWarning;

  private FragmentPassiveVerifyStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBankCard, @NonNull ConstraintLayout clIdCard,
      @NonNull Guideline guideLine020, @NonNull Guideline guideLine080,
      @NonNull ImageView imBankCard, @NonNull ImageView imIdCard, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clBankCard = clBankCard;
    this.clIdCard = clIdCard;
    this.guideLine020 = guideLine020;
    this.guideLine080 = guideLine080;
    this.imBankCard = imBankCard;
    this.imIdCard = imIdCard;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassiveVerifyStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassiveVerifyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout params. The explicit addView
    // does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_passive_verify_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassiveVerifyStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Any failed lookup breaks out of this label with id still set to the value that failed.
    // Lookups run top to bottom, so the first missing view is the one reported.
    missingId: {
      id = R.id.cl_bank_card;
      ConstraintLayout clBankCard = rootView.findViewById(id);
      if (clBankCard == null) {
        break missingId;
      }

      id = R.id.cl_id_card;
      ConstraintLayout clIdCard = rootView.findViewById(id);
      if (clIdCard == null) {
        break missingId;
      }

      id = R.id.guideLine020;
      Guideline guideLine020 = rootView.findViewById(id);
      if (guideLine020 == null) {
        break missingId;
      }

      id = R.id.guideLine080;
      Guideline guideLine080 = rootView.findViewById(id);
      if (guideLine080 == null) {
        break missingId;
      }

      id = R.id.im_bank_card;
      ImageView imBankCard = rootView.findViewById(id);
      if (imBankCard == null) {
        break missingId;
      }

      id = R.id.im_id_card;
      ImageView imIdCard = rootView.findViewById(id);
      if (imIdCard == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // Only reached once all nine lookups have succeeded.
      return new FragmentPassiveVerifyStartBinding((ConstraintLayout) rootView, clBankCard,
          clIdCard, guideLine020, guideLine080, imBankCard, imIdCard, titleBar, tvConfirm,
          tvWarning);
    }
    // Converts the numeric id into a readable resource name for the message. An id unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
