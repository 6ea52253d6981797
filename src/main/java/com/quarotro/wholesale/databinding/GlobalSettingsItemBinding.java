/*
 * Binds the global_settings_item layout, whose ConstraintLayout root holds a Guideline, an
 * ImageView and a TextView. inflate creates the views and delegates to bind. bind checks the three
 * ids in order and either constructs the binding or throws, naming the first missing one.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class GlobalSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is looked up like any other view, so leaving it out of the layout also makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icTitleBack;

  @NonNull
  public final TextView tvTitleName;

  private GlobalSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull ImageView icTitleBack,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.icTitleBack = icTitleBack;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_settings_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters only for the error message. If both guideline7 and tv_title_name were
      // absent, the message would name guideline7, because its check comes first.
      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ic_title_back;
      ImageView icTitleBack = rootView.findViewById(id);
      if (icTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout raises ClassCastException for a root of another type, and
      // this happens only after all three lookups have passed.
      return new GlobalSettingsItemBinding((ConstraintLayout) rootView, guideline7, icTitleBack,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
