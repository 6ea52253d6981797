/*
 * Binds the changer-print-setting layout, a LinearLayout root with one TextView, tvReview. inflate
 * builds the tree and passes it to bind. bind looks up tv_review and returns a binding, or throws
 * a NullPointerException naming that id when the view is absent.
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

public final class FragmentChangerPrintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReview;

  private FragmentChangerPrintSettingBinding(@NonNull LinearLayout rootView,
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
  public static FragmentChangerPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangerPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the view returned here is always the layout root.
    View root = inflater.inflate(R.layout.fragment_changer_print_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangerPrintSettingBinding bind(@NonNull View rootView) {
    // There is only one lookup, so on the error path id can only be R.id.tv_review.
    int id;
    missingId: {
      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentChangerPrintSettingBinding((LinearLayout) rootView, tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
