/*
 * Binds the custom_download_layout layout, a LinearLayout with a ContentLoadingProgressBar and a
 * progress text. inflate builds it and calls bind. bind resolves both children by id and throws
 * naming the first one it cannot find.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class CustomDownloadLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; pb and tvProgress are found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar pb;

  @NonNull
  public final TextView tvProgress;

  private CustomDownloadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar pb, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params, and parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.custom_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If pb is missing, id stays R.id.pb and tv_progress is not looked up at all.
      id = R.id.pb;
      ContentLoadingProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Both children were found at this point; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new CustomDownloadLayoutBinding((LinearLayout) rootView, pb, tvProgress);
    }
    // Converts the failing integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
