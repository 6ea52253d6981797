/*
 * Wraps the view tree of layout_lable_left_normal_item, holding typed references to its root
 * LinearLayout and its one TextView. The inflate methods inflate the layout and hand the result to
 * bind, while bind can also be called on a view that is already inflated. Both paths end in the
 * private constructor, so each instance holds views that were found.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutLableLeftNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvNameNormal;

  private LayoutLableLeftNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linItem, @NonNull TextView tvNameNormal) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvNameNormal = tvNameNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLableLeftNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableLeftNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false no matter what the caller asked for, so the parent only supplies layout
    // params. The addView below does the attaching, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.layout_lable_left_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableLeftNormalItemBinding bind(@NonNull View rootView) {
    // The root doubles as linItem, so linItem and getRoot() are the same object. The cast throws
    // ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout linItem = (LinearLayout) rootView;

    TextView tvNameNormal = rootView.findViewById(R.id.tv_name_normal);
    // findViewById searches the root and its descendants. A miss is reported as a
    // NullPointerException that carries the full resource name of the expected ID.
    if (tvNameNormal == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_name_normal);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutLableLeftNormalItemBinding((LinearLayout) rootView, linItem, tvNameNormal);
  }
}
