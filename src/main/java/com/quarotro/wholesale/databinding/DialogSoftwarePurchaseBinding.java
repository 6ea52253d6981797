/*
 * Gives typed access to the views of the dialog_software_purchase layout, so callers need no
 * lookups of their own. Either inflate overload builds the layout and passes its root to bind, and
 * bind can also be called on a root built elsewhere. bind resolves three ImageViews and two
 * TextViews by id. It returns a binding holding them and the ConstraintLayout root, or throws on
 * the first id it cannot find.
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

public final class DialogSoftwarePurchaseBinding implements ViewBinding {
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

  private DialogSoftwarePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delectPic, @NonNull ImageView imageView25,
      @NonNull ImageView softwarePurchasePay, @NonNull TextView textView17,
      @NonNull TextView textView37) {
    this.rootView = rootView;
    this.delectPic = delectPic;
    this.imageView25 = imageView25;
    this.softwarePurchasePay = softwarePurchasePay;
    this.textView17 = textView17;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoftwarePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoftwarePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards with addView, so a non-null parent
    // only supplies layout params here. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_software_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftwarePurchaseBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view and
    // skips all later ones. For example, if delect_pic is found but imageView25 is absent, the
    // block exits with id equal to R.id.imageView25.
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

      return new DialogSoftwarePurchaseBinding((ConstraintLayout) rootView, delectPic, imageView25,
          softwarePurchasePay, textView17, textView37);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
