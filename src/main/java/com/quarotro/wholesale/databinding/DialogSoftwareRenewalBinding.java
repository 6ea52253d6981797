/*
 * Binds the seven views of the dialog_software_renewal layout, three ImageViews and four
 * TextViews, to public final fields under a ConstraintLayout root. inflate builds the layout from
 * the given inflater and hands the root to bind, which looks up each id in a fixed order inside
 * that root. The binding is returned only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the missing id, so callers never get a binding with a null field.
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

public final class DialogSoftwareRenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delectPic;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView softwarePurchasePay;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * Private, and bind is the only caller, after all seven lookups have returned non-null views.
   */
  private DialogSoftwareRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delectPic, @NonNull ImageView imageView25,
      @NonNull ImageView softwarePurchasePay, @NonNull TextView textView17,
      @NonNull TextView textView37, @NonNull TextView textView40, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.delectPic = delectPic;
    this.imageView25 = imageView25;
    this.softwarePurchasePay = softwarePurchasePay;
    this.textView17 = textView17;
    this.textView37 = textView37;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoftwareRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoftwareRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to the inflater only for layout params. Attaching is done by
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_software_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftwareRenewalBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A labelled block acts as an early exit: each lookup records its id first, so breaking out
    // leaves id on the view that was missing. If the first six resolve and textView41 does not, id
    // is R.id.textView41 at the throw.
    missingId: {
      id = R.id.delect_pic;
      ImageView delectPic = rootView.findViewById(id);
      if (delectPic == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.software_purchase_pay;
      ImageView softwarePurchasePay = rootView.findViewById(id);
      if (softwarePurchasePay == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was handed a root of
      // another type.
      return new DialogSoftwareRenewalBinding((ConstraintLayout) rootView, delectPic, imageView25,
          softwarePurchasePay, textView17, textView37, textView40, textView41);
    }
    // getResourceName gives the name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
