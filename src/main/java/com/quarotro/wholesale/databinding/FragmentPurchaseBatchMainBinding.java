/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps direct references to its card,
 * title bar and text view, so callers need no repeated lookups. Either inflate overload loads the
 * layout and passes the root to bind. bind finds every required child by id and builds the
 * instance only when all of them are present. The root is also exposed as rlRootlayout, so both
 * references point to one view.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentPurchaseBatchMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView imgItemCard;

  @NonNull
  public final LinearLayout rlRootlayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvUpPurorder;

  /**
   * Private, so an instance comes only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPurchaseBatchMainBinding(@NonNull LinearLayout rootView,
      @NonNull CardView imgItemCard, @NonNull LinearLayout rlRootlayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvUpPurorder) {
    this.rootView = rootView;
    this.imgItemCard = imgItemCard;
    this.rlRootlayout = rlRootlayout;
    this.titleBar = titleBar;
    this.tvUpPurorder = tvUpPurorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBatchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than the parent, while the parent still supplies layout params. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchase_batch_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBatchMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_item_card;
      CardView imgItemCard = rootView.findViewById(id);
      if (imgItemCard == null) {
        break missingId;
      }

      // The root is the layout's outer LinearLayout, so it is cast rather than looked up. A root
      // of another type fails here with ClassCastException, not with the missing-id error.
      LinearLayout rlRootlayout = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_up_purorder;
      TextView tvUpPurorder = rootView.findViewById(id);
      if (tvUpPurorder == null) {
        break missingId;
      }

      return new FragmentPurchaseBatchMainBinding((LinearLayout) rootView, imgItemCard,
          rlRootlayout, titleBar, tvUpPurorder);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // a missing title bar leaves id at R.id.title_bar, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
