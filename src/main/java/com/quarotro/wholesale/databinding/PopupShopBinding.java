/*
 * Binds the popup_shop layout: a LinearLayout root containing one required RecyclerView. inflate
 * inflates the layout and passes its root to bind, which finds the list by id and either returns
 * the binding or throws, naming the id.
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

public final class PopupShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPoup;

  /**
   * Private; bind passes a RecyclerView it has already checked for null.
   */
  private PopupShopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPoup) {
    this.rootView = rootView;
    this.recyclerViewPoup = recyclerViewPoup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent.
    View root = inflater.inflate(R.layout.popup_shop, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // With a single lookup, the block either returns or breaks straight to the throw for
    // recycler_view_poup.
    missingId: {
      id = R.id.recycler_view_poup;
      RecyclerView recyclerViewPoup = rootView.findViewById(id);
      if (recyclerViewPoup == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new PopupShopBinding((LinearLayout) rootView, recyclerViewPoup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
