/*
 * Binds the activity_select_factory layout: a ConstraintLayout root, a factory_list RecyclerView,
 * and an include10 sub-layout wrapped in its own SelectFactoryTitleBinding. inflate produces the
 * tree and delegates to bind, which resolves both children in order and throws naming the first
 * absent ID.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivitySelectFactoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView factoryList;

  /**
   * A nested binding rather than a view; SelectFactoryTitleBinding.bind resolves its children
   * while this binding is built.
   */
  @NonNull
  public final SelectFactoryTitleBinding include10;

  private ActivitySelectFactoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView factoryList, @NonNull SelectFactoryTitleBinding include10) {
    this.rootView = rootView;
    this.factoryList = factoryList;
    this.include10 = include10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_select_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFactoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.factory_list;
      RecyclerView factoryList = (RecyclerView) rootView.findViewById(id);
      if (factoryList == null) {
        break missingId;
      }

      id = R.id.include10;
      // Looked up only after factory_list was found, so if both are missing the error names
      // factory_list.
      View include10 = rootView.findViewById(id);
      if (include10 == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind reports the included layout's missing ID, not
      // one of this layout's.
      SelectFactoryTitleBinding binding_include10 = SelectFactoryTitleBinding.bind(include10);

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after both
      // lookups pass.
      return new ActivitySelectFactoryBinding((ConstraintLayout) rootView, factoryList,
          binding_include10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
