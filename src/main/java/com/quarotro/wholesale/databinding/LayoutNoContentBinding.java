/*
 * Binds layout_no_content, whose only referenced view is its LinearLayout root, exposed both
 * through getRoot and as notAnyRecord. inflate creates the view and passes it to bind, which needs
 * no child lookups.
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

public final class LayoutNoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notAnyRecord;

  private LayoutNoContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notAnyRecord) {
    this.rootView = rootView;
    this.notAnyRecord = notAnyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and addView attaches only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoContentBinding bind(@NonNull View rootView) {
    // No method is called on rootView before the cast, and casting null succeeds. Without this
    // check a null root would end up stored in the binding instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // notAnyRecord and rootView end up as the same object.
    LinearLayout notAnyRecord = (LinearLayout) rootView;

    return new LayoutNoContentBinding((LinearLayout) rootView, notAnyRecord);
  }
}
