/*
 * Wraps an inflated item_tree_child_layout view, whose root is a RelativeLayout, and exposes its
 * single required CheckBox. Either inflate overload builds the view and hands it to bind. bind
 * looks up the CheckBox and returns a binding holding both references, or throws a
 * NullPointerException naming the missing ID.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemTreeChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox mCbSub;

  private ItemTreeChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox mCbSub) {
    this.rootView = rootView;
    this.mCbSub = mCbSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToParent is false so the inflater can build layout params
    // suited to that parent without attaching. The view is added by hand on the next line, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tree_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeChildLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mCbSub;
      CheckBox mCbSub = rootView.findViewById(id);
      if (mCbSub == null) {
        break missingId;
      }

      return new ItemTreeChildLayoutBinding((RelativeLayout) rootView, mCbSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
