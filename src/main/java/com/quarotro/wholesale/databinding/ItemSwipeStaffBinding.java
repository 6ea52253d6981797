/*
 * Binds the item_swipe_staff layout, whose root is a SwipeMenuLayout containing a tv_delete
 * TextView. inflate creates the tree and delegates to bind, which exposes the root both through
 * getRoot and as swipeMenuLayout, and throws if tv_delete is absent.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemSwipeStaffBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes one cast root for both arguments.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDelete;

  private ItemSwipeStaffBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only shapes layout params. An explicit addView attaches
    // afterwards, and throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_swipe_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast without a lookup. A root of any other type throws ClassCastException before id is
      // set, so the error path below can only report tv_delete.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemSwipeStaffBinding((SwipeMenuLayout) rootView, swipeMenuLayout, tvDelete);
    }
    // Reached only when tv_delete is absent. getResourceName supplies its readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
