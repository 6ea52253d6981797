/*
 * Binds the dialog_trans_modify_prod layout: a RelativeLayout root holding the TextViews
 * beta_cancel_button and beta_confirm_button, a RecyclerView and a title TextView. inflate builds
 * the layout and passes its root to bind, which looks up the four ids in order and returns the
 * binding only if all are found. A missing id ends the search and is reported by resource name in
 * a NullPointerException.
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

public final class DialogTransModifyProdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView betaCancelButton;

  @NonNull
  public final TextView betaConfirmButton;

  /**
   * Typed as RecyclerView, so the layout's view with this id must be a RecyclerView or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerViewModifyProd;

  @NonNull
  public final TextView tvTitle;

  private DialogTransModifyProdBinding(@NonNull RelativeLayout rootView,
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
  public static DialogTransModifyProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransModifyProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params. The root is attached by addView below,
    // which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trans_modify_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransModifyProdBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // With both beta_cancel_button and beta_confirm_button found but recycler_view_modify_prod
    // absent, id is R.id.recycler_view_modify_prod at the break and tv_title is skipped.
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

      // The cast requires a RelativeLayout root.
      return new DialogTransModifyProdBinding((RelativeLayout) rootView, betaCancelButton,
          betaConfirmButton, recyclerViewModifyProd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
