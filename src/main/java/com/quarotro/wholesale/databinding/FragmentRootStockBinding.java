/*
 * Wraps the fragment_root_stock layout, whose root is a DrawerLayout. The binding's only view
 * field is that same root, so bind performs no child lookups. inflate builds the layout and routes
 * it through bind.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentRootStockBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  private FragmentRootStockBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_root_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootStockBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below, since casting null does not
    // throw, and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // drawerLayout and rootView are the same object. A root of another type fails here with
    // ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new FragmentRootStockBinding((DrawerLayout) rootView, drawerLayout);
  }
}
