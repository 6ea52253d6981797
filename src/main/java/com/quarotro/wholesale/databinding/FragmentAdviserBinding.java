/*
 * Binds the fragment_adviser layout, whose root LinearLayout holds a back ImageView, a
 * RelativeLayout title bar and three TextViews. The root is also exposed as drawerLayout. inflate
 * creates the tree and hands it to bind. bind casts the root and then resolves each child by id.
 * It either returns a complete binding or throws NullPointerException naming the first view it
 * could not find.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentAdviserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWechart;

  /**
   * Private, and constructed only by bind after every lookup has returned non-null.
   */
  private FragmentAdviserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvWechart) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvWechart = tvWechart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_adviser, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdviserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // drawerLayout is the root itself, so no id is assigned or checked for it. The cast runs
      // before id is first set, so a root that is not a LinearLayout throws ClassCastException,
      // not the missing-view error.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Here title_bar is read as a RelativeLayout, while other bindings read the same id as a
      // TitleBar. A view of another type under this id throws ClassCastException at this
      // assignment, not NullPointerException.
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wechart;
      TextView tvWechart = rootView.findViewById(id);
      if (tvWechart == null) {
        break missingId;
      }

      return new FragmentAdviserBinding((LinearLayout) rootView, drawerLayout, ivBack, titleBar,
          tvCopy, tvName, tvWechart);
    }
    // For example, a missing tv_wechart is reported as "com.quarotro.wholesale:id/tv_wechart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
