/*
 * Binds the activity_drawer_collection_document layout, whose root is a DrawerLayout, to a holder
 * that exposes that root twice, as getRoot() and as drawerLayout. No child views are looked up, so
 * binding can fail only on a null root or one of the wrong type.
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

public final class ActivityDrawerCollectionDocumentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityDrawerCollectionDocumentBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityDrawerCollectionDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerCollectionDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call does not attach, so it returns the new root; with attachToParent true a non-null
    // parent is required for the addView below.
    View root = inflater.inflate(R.layout.activity_drawer_collection_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerCollectionDocumentBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView, because no
    // findViewById call is made that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a DrawerLayout. The same object
    // becomes both the root field and drawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityDrawerCollectionDocumentBinding((DrawerLayout) rootView, drawerLayout);
  }
}
