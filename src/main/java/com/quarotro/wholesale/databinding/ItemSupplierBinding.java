/*
 * Binds the item_supplier layout: a LinearLayout root with an ImageView, a plain View and two
 * TextViews. inflate builds the layout and calls bind, and bind can also wrap an existing tree.
 * bind resolves the four children in a fixed order and throws on the first absent one, so every
 * public field of a returned binding is non-null and final.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemSupplierBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind casts the given view to LinearLayout, so other root
   * types throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPhone;

  /**
   * Typed as View, so any view class with id line is accepted. bind checks only that it exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvProviderName;

  /**
   * Private, so bind is the only caller. It passes the four references only after checking each
   * one.
   */
  private ItemSupplierBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedPhone,
      @NonNull View line, @NonNull TextView tvMobile, @NonNull TextView tvProviderName) {
    this.rootView = rootView;
    this.ivRedPhone = ivRedPhone;
    this.line = line;
    this.tvMobile = tvMobile;
    this.tvProviderName = tvProviderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. addView attaches
    // afterwards, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so the first missing view is the one reported. For
    // example, if iv_red_phone and line are found but tv_mobile is not, the message names
    // tv_mobile.
    missingId: {
      id = R.id.iv_red_phone;
      ImageView ivRedPhone = rootView.findViewById(id);
      if (ivRedPhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = rootView.findViewById(id);
      if (tvProviderName == null) {
        break missingId;
      }

      return new ItemSupplierBinding((LinearLayout) rootView, ivRedPhone, line, tvMobile,
          tvProviderName);
    }
    // Only a break reaches this point. getResourceName turns the last stored id into its resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
