/*
 * Binds the view tree of layout_lable_review, exposing its root LinearLayout as linprintBill and
 * the RecyclerView inside it as recyclerViewPreview. inflate creates the tree and then delegates
 * to bind. bind checks that the RecyclerView exists before the private constructor runs.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutLableReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linprintBill;

  @NonNull
  public final RecyclerView recyclerViewPreview;

  private LayoutLableReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linprintBill, @NonNull RecyclerView recyclerViewPreview) {
    this.rootView = rootView;
    this.linprintBill = linprintBill;
    this.recyclerViewPreview = recyclerViewPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLableReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets the parent's layout params apply without
    // adding the view. The conditional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_lable_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableReviewBinding bind(@NonNull View rootView) {
    // linprintBill is the root itself, not a child, so it shares identity with getRoot().
    LinearLayout linprintBill = (LinearLayout) rootView;

    RecyclerView recyclerViewPreview = rootView.findViewById(R.id.recycler_view_preview);
    // If recycler_view_preview is absent, getResourceName turns the int ID into a readable name
    // for the exception text.
    if (recyclerViewPreview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view_preview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutLableReviewBinding((LinearLayout) rootView, linprintBill, recyclerViewPreview);
  }
}
