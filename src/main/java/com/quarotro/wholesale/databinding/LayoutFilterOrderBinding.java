/*
 * Binds an order filter layout rooted in a RelativeLayout to its bottom LinearLayout, a plain
 * View, a RelativeLayout, a RecyclerView and four text views. Both inflate methods end in bind,
 * the single place where views are resolved. bind looks up eight ids in a fixed order and stops at
 * the first absent one with a NullPointerException naming it.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutFilterOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allBottom;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final RelativeLayout rlFactory;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so that bind is the only source of instances, and it calls this only after all eight
   * lookups are non-null.
   */
  private LayoutFilterOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allBottom, @NonNull View ivLine, @NonNull RelativeLayout rlFactory,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvFactory, @NonNull TextView tvLable,
      @NonNull TextView tvReset, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allBottom = allBottom;
    this.ivLine = ivLine;
    this.rlFactory = rlFactory;
    this.rvSelect = rvSelect;
    this.tvFactory = tvFactory;
    this.tvLable = tvLable;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the new root, which bind needs; the parent
    // still sizes it through its layout params.
    View root = inflater.inflate(R.layout.layout_filter_order, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each failed lookup breaks to the throw after this block; the return inside is the only
    // normal exit.
    missingId: {
      id = R.id.all_bottom;
      LinearLayout allBottom = rootView.findViewById(id);
      if (allBottom == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rl_factory;
      RelativeLayout rlFactory = rootView.findViewById(id);
      if (rlFactory == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = rootView.findViewById(id);
      if (tvFactory == null) {
        break missingId;
      }

      // Lookup order sets which id is reported: if tv_lable and tv_search are both absent, the
      // message names tv_lable because it is checked first.
      id = R.id.tv_lable;
      TextView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces as ClassCastException only when
      // every child was found.
      return new LayoutFilterOrderBinding((RelativeLayout) rootView, allBottom, ivLine, rlFactory,
          rvSelect, tvFactory, tvLable, tvReset, tvSearch);
    }
    // id still holds the failed lookup here, since every step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
