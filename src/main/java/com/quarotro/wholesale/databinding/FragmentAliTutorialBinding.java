/*
 * Binds the fragment_ali_tutorial layout, which exposes only its root LinearLayout. inflate builds
 * the tree and bind wraps the root, with no child lookups.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentAliTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAliTutorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAliTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAliTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_ali_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAliTutorialBinding bind(@NonNull View rootView) {
    // There are no child lookups that would dereference rootView, so null is rejected explicitly.
    // A cast of null would succeed and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAliTutorialBinding((LinearLayout) rootView);
  }
}
