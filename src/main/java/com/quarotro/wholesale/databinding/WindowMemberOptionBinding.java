/*
 * Wraps the window_member_option layout, a FrameLayout root with a RecyclerView and a TextView.
 * Either inflate overload inflates the layout and hands its root to bind, which looks up both
 * children in order and returns a binding only if both exist; otherwise it throws a
 * NullPointerException with the missing id's name.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Implements ViewBinding; getRoot returns the FrameLayout root.
 */
public final class WindowMemberOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The backing id is tv_tips, so a search for the field name will not find it in the layout.
   */
  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private, so every instance has passed bind's two null checks.
   */
  private WindowMemberOptionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowMemberOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached root and must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowMemberOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which bind needs,
    // while still using parent for layout params.
    View root = inflater.inflate(R.layout.window_member_option, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowMemberOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break leaves this block early and goes to the error path below with id set to the
    // failing lookup.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root view must be a FrameLayout; any other class throws ClassCastException here.
      return new WindowMemberOptionBinding((FrameLayout) rootView, recyclerView, tvTips);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
