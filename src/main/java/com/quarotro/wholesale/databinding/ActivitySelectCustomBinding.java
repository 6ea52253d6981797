/*
 * Binds the activity_select_custom layout, a LinearLayout root with one required RecyclerView,
 * member_recycler. inflate creates the tree and bind looks up that single child, then either
 * builds the binding or throws with the missing ID's name.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivitySelectCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberRecycler;

  private ActivitySelectCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberRecycler) {
    this.rootView = rootView;
    this.memberRecycler = memberRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; a requested attach goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCustomBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way past this block without returning is a missing
    // member_recycler, so the error always names that ID.
    missingId: {
      id = R.id.member_recycler;
      RecyclerView memberRecycler = (RecyclerView) rootView.findViewById(id);
      if (memberRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup
      // succeeds.
      return new ActivitySelectCustomBinding((LinearLayout) rootView, memberRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
