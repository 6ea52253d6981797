/*
 * Binds the dialog_modify_prod layout: a RelativeLayout root with cancel and confirm TextViews, a
 * title and a RecyclerView. inflate produces the tree and hands it to bind, which resolves the
 * four children and returns them in one holder with final fields. The RecyclerView is only located
 * here; setting its adapter and layout manager is left to the caller.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogModifyProdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  /**
   * Found by R.id.recycler_view_modify_prod. findViewById searches the root and all its
   * descendants, so this view may sit at any depth.
   */
  @NonNull
  public final RecyclerView recyclerViewModifyProd;

  @NonNull
  public final TextView tvTitle;

  private DialogModifyProdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView betaCancelButton, @NonNull TextView betaConfirmButton,
      @NonNull RecyclerView recyclerViewModifyProd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.betaCancelButton = betaCancelButton;
    this.betaConfirmButton = betaConfirmButton;
    this.recyclerViewModifyProd = recyclerViewModifyProd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then calls addView by hand when asked. That call throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_modify_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyProdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out with its id reported. With
    // only tv_title missing, three lookups succeed and the exception names tv_title.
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

      id = R.id.recycler_view_modify_prod;
      RecyclerView recyclerViewModifyProd = rootView.findViewById(id);
      if (recyclerViewModifyProd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogModifyProdBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, recyclerViewModifyProd, tvTitle);
    }
    // Only reached after a break; it converts the raw int id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
