/*
 * Wraps the window_receivable_payment layout, a LinearLayout root with a single RecyclerView
 * child. Both inflate overloads end in bind, which returns the binding when the RecyclerView is
 * found and throws a NullPointerException naming its id when it is not.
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

/**
 * Implements ViewBinding; getRoot returns the LinearLayout root.
 */
public final class WindowReceivablePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its id are spelled recyclerview in lower case, and bind looks it up under
   * exactly that id.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private; the only caller is bind, after its null check.
   */
  private WindowReceivablePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowReceivablePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowReceivablePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.window_receivable_payment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowReceivablePaymentBinding bind(@NonNull View rootView) {
    // The id is stored before the lookup so the error path can still name it after the block is
    // left.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new WindowReceivablePaymentBinding((LinearLayout) rootView, recyclerview);
    }
    // Resolves the missing id to its resource name, ending in id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
