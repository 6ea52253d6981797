/*
 * Binds the fragment_slide_mine layout, whose root NestedScrollView is the only view held; bind
 * looks up no children, so any root of that type succeeds.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentSlideMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentSlideMineBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so root is always the inflated layout's own root.
    View root = inflater.inflate(R.layout.fragment_slide_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideMineBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView; a root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSlideMineBinding((NestedScrollView) rootView);
  }
}
