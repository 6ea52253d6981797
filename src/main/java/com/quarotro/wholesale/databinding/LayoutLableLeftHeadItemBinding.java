/*
 * Binds layout_lable_left_head_item, a LinearLayout with a single text view, to typed fields. bind
 * checks that one child by id and throws naming it if absent. The root is exposed both through
 * getRoot and through linItem.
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

public final class LayoutLableLeftHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvNameHead;

  /**
   * Only bind calls this, passing the root twice, as rootView and as linItem.
   */
  private LayoutLableLeftHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linItem, @NonNull TextView tvNameHead) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvNameHead = tvNameHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLableLeftHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableLeftHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lable_left_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableLeftHeadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout linItem = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a non-LinearLayout root throws
    // ClassCastException even when tv_name_head exists.
    int id;
    // With a single lookup, id can only hold tv_name_head when the block is left by break.
    missingId: {
      id = R.id.tv_name_head;
      TextView tvNameHead = rootView.findViewById(id);
      if (tvNameHead == null) {
        break missingId;
      }

      return new LayoutLableLeftHeadItemBinding((LinearLayout) rootView, linItem, tvNameHead);
    }
    // The message ends in ":id/tv_name_head", the only id this bind can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
