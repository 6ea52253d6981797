/*
 * Binds the fragment_guide_list layout, whose LinearLayout root holds an ImageView, a RecyclerView
 * and a RelativeLayout, kept in ivBack, saleOrderList and titleBar. bind finds these three
 * children by id and throws, naming the first one that is missing. drawerLayout is the root
 * itself, so it and getRoot refer to the same view.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * 操作介绍查看
 *
 */
public final class FragmentGuideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView saleOrderList;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * This is called only from bind. drawerLayout and rootView receive the same view.
   */
  private FragmentGuideListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView saleOrderList, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.saleOrderList = saleOrderList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches it. A non-null
    // parent is required below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This view is taken from the root by a cast rather than by findViewById, so it needs no
      // null check and can never be the one reported missing. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sale_order_list;
      RecyclerView saleOrderList = rootView.findViewById(R.id.sale_order_list);
      if (saleOrderList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentGuideListBinding((LinearLayout) rootView, drawerLayout, ivBack,
          saleOrderList, titleBar);
    }
    // For example, with iv_back present but sale_order_list absent, id still holds
    // sale_order_list, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
