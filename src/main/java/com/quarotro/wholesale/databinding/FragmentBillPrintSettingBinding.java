/*
 * Binds the fragment_bill_print_setting layout, which exposes its root LinearLayout and one
 * TextView. inflate builds the tree and passes it to bind. bind checks that one child and returns
 * the binding or throws.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentBillPrintSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReview;

  /**
   * Private, so an instance exists only after bind has found tv_review.
   */
  private FragmentBillPrintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_bill_print_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_review is absent, the exception names it, for example
   * "com.quarotro.wholesale:id/tv_review". A root that is not a LinearLayout fails the cast instead.
   */
  @NonNull
  public static FragmentBillPrintSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      return new FragmentBillPrintSettingBinding((LinearLayout) rootView, tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
