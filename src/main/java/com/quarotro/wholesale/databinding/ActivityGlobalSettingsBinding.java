/*
 * Keeps direct references to the views of the global settings layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order, wraps the two included sub-layouts in
 * their own binding objects, and builds the instance through the private constructor. Every
 * reference is final and points into the one view tree returned by getRoot.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityGlobalSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalSettingsItemBinding include6;

  @NonNull
  public final ImageView ivBlueTick;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final LinearLayout llChangePrinterType;

  @NonNull
  public final RecyclerView rvPrint;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvConnection;

  /**
   * Typed as plain View, so any widget that carries the id tv_print_point satisfies the lookup.
   * Callers must cast it before using TextView methods on it.
   */
  @NonNull
  public final View tvPrintPoint;

  @NonNull
  public final TextView tvPrinter;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewPrinter;

  /**
   * Binding for the included printer option set, built in bind from the view with id
   * view_printer_option_set.
   */
  @NonNull
  public final LayoutPrinterOptionSetBinding viewPrinterOptionSet;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityGlobalSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalSettingsItemBinding include6, @NonNull ImageView ivBlueTick,
      @NonNull ImageView ivPrinter, @NonNull LinearLayout llChangePrinterType,
      @NonNull RecyclerView rvPrint, @NonNull TextView textView18, @NonNull TextView tvConnection,
      @NonNull View tvPrintPoint, @NonNull TextView tvPrinter, @NonNull TextView tvPrinterName,
      @NonNull TextView tvType, @NonNull View viewPrinter,
      @NonNull LayoutPrinterOptionSetBinding viewPrinterOptionSet) {
    this.rootView = rootView;
    this.include6 = include6;
    this.ivBlueTick = ivBlueTick;
    this.ivPrinter = ivPrinter;
    this.llChangePrinterType = llChangePrinterType;
    this.rvPrint = rvPrint;
    this.textView18 = textView18;
    this.tvConnection = tvConnection;
    this.tvPrintPoint = tvPrintPoint;
    this.tvPrinter = tvPrinter;
    this.tvPrinterName = tvPrinterName;
    this.tvType = tvType;
    this.viewPrinter = viewPrinter;
    this.viewPrinterOptionSet = viewPrinterOptionSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params for the root without
    // adding it. The addView call below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_global_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      // The included view is handed to its own binding at once, before any later id in this layout
      // is checked.
      GlobalSettingsItemBinding binding_include6 = GlobalSettingsItemBinding.bind(include6);

      id = R.id.iv_blue_tick;
      ImageView ivBlueTick = rootView.findViewById(id);
      if (ivBlueTick == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = rootView.findViewById(id);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.ll_change_printer_type;
      LinearLayout llChangePrinterType = rootView.findViewById(id);
      if (llChangePrinterType == null) {
        break missingId;
      }

      id = R.id.rv_print;
      RecyclerView rvPrint = rootView.findViewById(id);
      if (rvPrint == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_connection;
      TextView tvConnection = rootView.findViewById(id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tv_print_point;
      View tvPrintPoint = rootView.findViewById(id);
      if (tvPrintPoint == null) {
        break missingId;
      }

      id = R.id.tv_printer;
      TextView tvPrinter = rootView.findViewById(id);
      if (tvPrinter == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      TextView tvPrinterName = rootView.findViewById(id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_printer;
      View viewPrinter = rootView.findViewById(id);
      if (viewPrinter == null) {
        break missingId;
      }

      id = R.id.view_printer_option_set;
      View viewPrinterOptionSet = rootView.findViewById(id);
      if (viewPrinterOptionSet == null) {
        break missingId;
      }
      // The second included layout is wrapped the same way, and only after every plain view lookup
      // above has succeeded.
      LayoutPrinterOptionSetBinding binding_viewPrinterOptionSet = LayoutPrinterOptionSetBinding.bind(viewPrinterOptionSet);

      // Reached only when all thirteen lookups have succeeded.
      return new ActivityGlobalSettingsBinding((ConstraintLayout) rootView, binding_include6,
          ivBlueTick, ivPrinter, llChangePrinterType, rvPrint, textView18, tvConnection,
          tvPrintPoint, tvPrinter, tvPrinterName, tvType, viewPrinter, binding_viewPrinterOptionSet);
    }
    // Turns the numeric id left by the break into its resource name for the message. For example,
    // if both iv_printer and tv_type are absent, only iv_printer is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
