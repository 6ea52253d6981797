/*
 * Exposes the views of dialog_early_warning: two ClearEditText inputs and a completion TextView
 * inside a LinearLayout root. inflate produces the tree and calls bind. bind resolves each id and
 * builds the binding only when all three views are found; otherwise it throws with the missing
 * id's name.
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
import com.quarotro.wholesale.widget.ClearEditText;

public final class DialogEarlyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etInventoryOffline;

  @NonNull
  public final ClearEditText etInventoryOnline;

  @NonNull
  public final TextView tvComplete;

  private DialogEarlyWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etInventoryOffline, @NonNull ClearEditText etInventoryOnline,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.etInventoryOffline = etInventoryOffline;
    this.etInventoryOnline = etInventoryOnline;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterward, which requires parent to be non-null, and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_early_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarlyWarningBinding bind(@NonNull View rootView) {
    int id;
    // Break target for any failed lookup. Because id is assigned just before each search, a layout
    // missing only tv_complete reports tv_complete after both inputs were found.
    missingId: {
      id = R.id.et_inventory_offline;
      ClearEditText etInventoryOffline = rootView.findViewById(id);
      if (etInventoryOffline == null) {
        break missingId;
      }

      id = R.id.et_inventory_online;
      ClearEditText etInventoryOnline = rootView.findViewById(id);
      if (etInventoryOnline == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogEarlyWarningBinding((LinearLayout) rootView, etInventoryOffline,
          etInventoryOnline, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
