/*
 * Binds the root-product layout, a single DrawerLayout with no required children, so bind only
 * checks the root for null and casts it. The one DrawerLayout object serves as both the private
 * root and the public drawerLayout field, and inflate always finishes through bind.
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

public final class ActivityRootProductBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityRootProductBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityRootProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly, so parent only supplies layout
    // params; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_root_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only type check: any root other than a DrawerLayout throws
    // ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityRootProductBinding((DrawerLayout) rootView, drawerLayout);
  }
}
