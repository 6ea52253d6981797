/*
 * Binds the fragment_main layout, whose root must be a RelativeLayout, holding a BottomBar, a
 * FrameLayout, a WebView and a TextView in public fields. Inflation always runs without attaching;
 * the root is then added to the parent if asked and passed to bind, which looks up each id and
 * throws on the first one it cannot find.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.bottombar.BottomBar;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the BottomBar from lib_common, so the view under bottomBar must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final WebView homeWebview;

  /**
   * A TextView, despite the iv prefix, so the view with id iv_sale_add must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivSaleAdd;

  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull FrameLayout flTabContainer, @NonNull WebView homeWebview,
      @NonNull TextView ivSaleAdd) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flTabContainer = flTabContainer;
    this.homeWebview = homeWebview;
    this.ivSaleAdd = ivSaleAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = rootView.findViewById(id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.home_webview;
      WebView homeWebview = rootView.findViewById(id);
      if (homeWebview == null) {
        break missingId;
      }

      id = R.id.iv_sale_add;
      TextView ivSaleAdd = rootView.findViewById(id);
      if (ivSaleAdd == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails if the layout's top view
      // is not a RelativeLayout.
      return new FragmentMainBinding((RelativeLayout) rootView, bottomBar, flTabContainer,
          homeWebview, ivSaleAdd);
    }
    // With home_webview absent, the message would end in id/home_webview, since id keeps the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
