/*
 * Binds the printer dialog layout (R.layout.dialog_printer) to typed fields: a ConstraintLayout
 * root with a LinearLayout, a RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds
 * the layout and hands the root to bind. bind looks up the four children by ID and only then
 * constructs the object, so no field is ever null. A child that is absent makes bind throw a
 * NullPointerException naming the missing ID.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Fields are final and set only through bind, so an instance always reflects one inflated view
 * tree.
 */
public final class DialogPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout notAnyRecord;

  @NonNull
  public final RecyclerView rvPrinterList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView41;

  private DialogPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout notAnyRecord, @NonNull RecyclerView rvPrinterList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.notAnyRecord = notAnyRecord;
    this.rvPrinterList = rvPrinterList;
    this.swipeRefresh = swipeRefresh;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the flag below decides attachment, so bind
    // always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_printer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // The four lookups run in field order; the first null breaks out with id set to that view's
    // ID.
    missingId: {
      id = R.id.notAnyRecord;
      LinearLayout notAnyRecord = (LinearLayout) rootView.findViewById(id);
      if (notAnyRecord == null) {
        break missingId;
      }

      id = R.id.rv_printer_list;
      RecyclerView rvPrinterList = (RecyclerView) rootView.findViewById(id);
      if (rvPrinterList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = (TextView) rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type shows up as
      // ClassCastException here, not as a missing-view error.
      return new DialogPrinterBinding((ConstraintLayout) rootView, notAnyRecord, rvPrinterList,
          swipeRefresh, textView41);
    }
    // Turns the integer ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
