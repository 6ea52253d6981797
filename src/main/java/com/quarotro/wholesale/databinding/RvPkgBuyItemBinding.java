/*
 * Binds a package row whose root ConstraintLayout is also exposed as clParent, together with the
 * tv_pkgname, tv_pkg_price, tv_pkg_info and tv_pkg_detail texts. Both inflate overloads end in
 * bind, which checks the four texts in order and throws if any is absent.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * A view binding class for the layout file rv_pkg_buy_item.xml
 */
public final class RvPkgBuyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root rather than searching the tree for it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvPkgDetail;

  @NonNull
  public final TextView tvPkgInfo;

  @NonNull
  public final TextView tvPkgPrice;

  @NonNull
  public final TextView tvPkgname;

  private RvPkgBuyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvPkgDetail,
      @NonNull TextView tvPkgInfo, @NonNull TextView tvPkgPrice, @NonNull TextView tvPkgname) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvPkgDetail = tvPkgDetail;
    this.tvPkgInfo = tvPkgInfo;
    this.tvPkgPrice = tvPkgPrice;
    this.tvPkgname = tvPkgname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPkgBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPkgBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the view when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_pkg_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPkgBuyItemBinding bind(@NonNull View rootView) {
    // The cast comes before every lookup, so a root of another type fails with ClassCastException
    // before any missing-view check.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // Checks run tv_pkg_detail, tv_pkg_info, tv_pkg_price, tv_pkgname. If tv_pkg_info is missing,
    // the error names tv_pkg_info and the later views are never searched.
    missingId: {
      id = R.id.tv_pkg_detail;
      TextView tvPkgDetail = rootView.findViewById(id);
      if (tvPkgDetail == null) {
        break missingId;
      }

      id = R.id.tv_pkg_info;
      TextView tvPkgInfo = rootView.findViewById(id);
      if (tvPkgInfo == null) {
        break missingId;
      }

      id = R.id.tv_pkg_price;
      TextView tvPkgPrice = rootView.findViewById(id);
      if (tvPkgPrice == null) {
        break missingId;
      }

      id = R.id.tv_pkgname;
      TextView tvPkgname = rootView.findViewById(id);
      if (tvPkgname == null) {
        break missingId;
      }

      return new RvPkgBuyItemBinding((ConstraintLayout) rootView, clParent, tvPkgDetail, tvPkgInfo,
          tvPkgPrice, tvPkgname);
    }
    // getResourceName maps the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
