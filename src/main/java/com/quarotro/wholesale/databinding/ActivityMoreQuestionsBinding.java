/*
 * Binds a LinearLayout-rooted layout to its two required children, a ClearEditText and a
 * RecyclerView, and exposes them as final fields. inflate inflates the layout and optionally
 * attaches it, then hands the root to bind. bind checks prod_edit before recyclerView and throws a
 * NullPointerException naming the first one that is absent, so a constructed instance never holds
 * null.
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
import com.quarotro.wholesale.widget.ClearEditText;

public final class ActivityMoreQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText prodEdit;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMoreQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText prodEdit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.prodEdit = prodEdit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. When attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_more_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.prod_edit;
      ClearEditText prodEdit = rootView.findViewById(R.id.prod_edit);
      if (prodEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast limits bind to LinearLayout roots; a different root type throws
      // ClassCastException.
      return new ActivityMoreQuestionsBinding((LinearLayout) rootView, prodEdit, recyclerView);
    }
    // id still holds the value set just before the failed lookup, so the name reported is the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
