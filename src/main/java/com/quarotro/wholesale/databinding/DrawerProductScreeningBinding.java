/*
 * Wraps the drawer_product_screening layout: a RelativeLayout root containing an ImageView, a
 * LinearLayout, a nested RelativeLayout, a RecyclerView and four TextViews. inflate builds the
 * tree and may add it to a parent before handing it to bind. bind resolves all eight children by
 * ID and creates the binding only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DrawerProductScreeningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * rlFactory is a RelativeLayout found by ID inside the root, a different object from rootView
   * even though both share the type.
   */
  @NonNull
  public final RelativeLayout rlFactory;

  /**
   * Exposed as a bare RecyclerView. bind sets no layout manager or adapter, so callers must do
   * that before items appear.
   */
  @NonNull
  public final RecyclerView screenList;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvEliminate;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvQuery;

  private DrawerProductScreeningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlFactory, @NonNull RecyclerView screenList,
      @NonNull TextView textView1, @NonNull TextView tvEliminate, @NonNull TextView tvFactory,
      @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.rlFactory = rlFactory;
    this.screenList = screenList;
    this.textView1 = textView1;
    this.tvEliminate = tvEliminate;
    this.tvFactory = tvFactory;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerProductScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout attributes on the root element are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerProductScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_product_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerProductScreeningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants, so these children may sit at any depth.
    // Each is required and checked in order from imageView to tv_query.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_factory;
      RelativeLayout rlFactory = rootView.findViewById(id);
      if (rlFactory == null) {
        break missingId;
      }

      id = R.id.screen_list;
      RecyclerView screenList = rootView.findViewById(id);
      if (screenList == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_eliminate;
      TextView tvEliminate = rootView.findViewById(id);
      if (tvEliminate == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = rootView.findViewById(id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout here throws ClassCastException if bind was given a tree
      // with another root type.
      return new DrawerProductScreeningBinding((RelativeLayout) rootView, imageView, linearLayout,
          rlFactory, screenList, textView1, tvEliminate, tvFactory, tvQuery);
    }
    // Example: if screen_list is absent, the first three lookups pass, id becomes
    // R.id.screen_list, and the textView1 lookup and those after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
