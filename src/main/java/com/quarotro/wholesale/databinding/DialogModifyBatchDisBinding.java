/*
 * Gives typed access to the two children of the dialog_modify_batch_dis layout, a ClearEditText
 * and a TextView, under a LinearLayout root. Both inflate overloads end in bind, which checks that
 * both children exist and then wraps them. Callers read etProdDis and tvComplete directly and pass
 * getRoot to whatever displays the layout.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class DialogModifyBatchDisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etProdDis;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private, so instances come only from bind, which never passes a null view.
   */
  private DialogModifyBatchDisBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etProdDis, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.etProdDis = etProdDis;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyBatchDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyBatchDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added with
    // addView after inflation, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_modify_batch_dis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyBatchDisBinding bind(@NonNull View rootView) {
    int id;
    // et_prod_dis is checked before tv_complete, so when both are missing the exception names
    // et_prod_dis and tv_complete is never looked up.
    missingId: {
      id = R.id.et_prod_dis;
      ClearEditText etProdDis = rootView.findViewById(id);
      if (etProdDis == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      return new DialogModifyBatchDisBinding((LinearLayout) rootView, etProdDis, tvComplete);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
