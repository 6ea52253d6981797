/*
 * Wraps an inflated list item with a LinearLayout root, one EditText and one TextView, so callers
 * can read and set them through typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which finds both children by ID and throws naming the first one
 * absent. The root doubles as the public linTsfyItem field.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutTsfyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTcfy;

  /**
   * The same object as rootView; bind assigns it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout linTsfyItem;

  @NonNull
  public final TextView tvTsfyName;

  private LayoutTsfyItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etTcfy,
      @NonNull LinearLayout linTsfyItem, @NonNull TextView tvTsfyName) {
    this.rootView = rootView;
    this.etTcfy = etTcfy;
    this.linTsfyItem = linTsfyItem;
    this.tvTsfyName = tvTsfyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTsfyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by hand only when attachToParent is true, and that case requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutTsfyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tsfy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTsfyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_tcfy;
      EditText etTcfy = (EditText) rootView.findViewById(id);
      if (etTcfy == null) {
        break missingId;
      }

      // No lookup is needed for the root, so only et_tcfy and tv_tsfy_name can be reported
      // missing; a non-LinearLayout root throws ClassCastException here.
      LinearLayout linTsfyItem = (LinearLayout) rootView;

      id = R.id.tv_tsfy_name;
      TextView tvTsfyName = (TextView) rootView.findViewById(id);
      if (tvTsfyName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new LayoutTsfyItemBinding((LinearLayout) rootView, etTcfy, linTsfyItem, tvTsfyName);
    }
    // id still holds the ID of the failed lookup, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
