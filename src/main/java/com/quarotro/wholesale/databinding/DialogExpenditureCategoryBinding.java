/*
 * Binds dialog_expenditure_category: a ClearEditText, a FrameLayout, a RecyclerView and two
 * TextViews under a LinearLayout root. inflate builds the view tree and calls bind, which finds
 * each child by id in turn. bind stops and throws at the first absent view; otherwise it passes
 * all five views plus the root to the private constructor. Instances share no state, and each
 * binding only holds references into one view tree.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class DialogExpenditureCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etCategory;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvAddCategory;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so that an instance exists only after bind has checked all five views. The arguments
   * follow bind's lookup order.
   */
  private DialogExpenditureCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etCategory, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvAddCategory, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCategory = etCategory;
    this.frameLayout = frameLayout;
    this.rvCategory = rvCategory;
    this.tvAddCategory = tvAddCategory;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpenditureCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenditureCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the inflated root. The parent, if any, only shapes layout
    // params until the addView call below.
    View root = inflater.inflate(R.layout.dialog_expenditure_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpenditureCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_category, frameLayout, rv_category, tv_add_category, tv_confirm.
    // The first null jumps past the return with id still set to that lookup.
    missingId: {
      id = R.id.et_category;
      ClearEditText etCategory = rootView.findViewById(id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_add_category;
      TextView tvAddCategory = rootView.findViewById(id);
      if (tvAddCategory == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogExpenditureCategoryBinding((LinearLayout) rootView, etCategory, frameLayout,
          rvCategory, tvAddCategory, tvConfirm);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
