/*
 * Binds the fragment_select_menu layout, rooted in a RelativeLayout, to a RecyclerView and a
 * TitleBar. inflate creates the tree and passes its root to bind. bind looks up recycler_view_menu
 * and then title_bar, and builds the binding only if both are found; otherwise it throws naming
 * the missing ID.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentSelectMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TitleBar titleBar;

  private FragmentSelectMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewMenu, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; adding the root to a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind gets the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_select_menu, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks to the throw, so the second lookup runs only if
    // recycler_view_menu was found.
    missingId: {
      id = R.id.recycler_view_menu;
      RecyclerView recyclerViewMenu = rootView.findViewById(id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed.
      return new FragmentSelectMenuBinding((RelativeLayout) rootView, recyclerViewMenu, titleBar);
    }
    // If recycler_view_menu is absent, its name is reported even when title_bar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
