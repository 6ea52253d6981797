/*
 * Binds the fragment_select_factory layout, rooted in a RelativeLayout, to five typed view fields.
 * The inflate overloads create the tree and pass its root to bind. bind checks edt_factory,
 * factory_list, iv_back, title_bar and tv_cancle in turn and builds the binding through the
 * private constructor only when none is missing. The first absent ID stops the checks and is
 * reported in a NullPointerException.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentSelectFactoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtFactory;

  @NonNull
  public final RecyclerView factoryList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCancle;

  private FragmentSelectFactoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtFactory, @NonNull RecyclerView factoryList, @NonNull ImageView ivBack,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.edtFactory = edtFactory;
    this.factoryList = factoryList;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the inflated root, not the parent, as
    // the view handed to bind, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_factory, parent, false);
    // parent must be non-null whenever this is true; addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFactoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the first view missing in that order is the one the
      // exception names.
      id = R.id.edt_factory;
      EditText edtFactory = rootView.findViewById(id);
      if (edtFactory == null) {
        break missingId;
      }

      id = R.id.factory_list;
      RecyclerView factoryList = rootView.findViewById(id);
      if (factoryList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root is cast to RelativeLayout here,
      // so a root of another type fails with ClassCastException at this point.
      return new FragmentSelectFactoryBinding((RelativeLayout) rootView, edtFactory, factoryList,
          ivBack, titleBar, tvCancle);
    }
    // For example, if edt_factory exists but factory_list does not, id is R.id.factory_list, and
    // the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
