/*
 * Wraps the SMS package purchase layout, activity_sms_pay, in an object holding typed references
 * to its views. inflate builds the tree and passes its root to bind, which looks up each required
 * view by id in a fixed order and throws with the resource name of the first one missing. The
 * included title section becomes a TitleSmsManagerBinding built from the view under the include
 * id, and the successful lookups feed the private constructor.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivitySmsPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A guideline is a layout aid with no drawing of its own, but it is still a required lookup, so
   * a layout without it fails to bind.
   */
  @NonNull
  public final Guideline guideline79;

  @NonNull
  public final TitleSmsManagerBinding include;

  @NonNull
  public final RecyclerView rvPkg;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  private ActivitySmsPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline79, @NonNull TitleSmsManagerBinding include,
      @NonNull RecyclerView rvPkg, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView25, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.guideline79 = guideline79;
    this.include = include;
    this.rvPkg = rvPkg;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id set to the id that failed; views after
    // it in this order are never searched.
    missingId: {
      id = R.id.guideline79;
      Guideline guideline79 = (Guideline) rootView.findViewById(id);
      if (guideline79 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view is handed on to TitleSmsManagerBinding.bind, and that sub-binding, not
      // the raw view, is what the include field holds.
      TitleSmsManagerBinding binding_include = TitleSmsManagerBinding.bind(include);

      id = R.id.rv_pkg;
      RecyclerView rvPkg = (RecyclerView) rootView.findViewById(id);
      if (rvPkg == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivitySmsPayBinding((ConstraintLayout) rootView, guideline79, binding_include,
          rvPkg, textView21, textView22, textView25, textView29);
    }
    // The resource name has the form package:id/entry, so a layout missing rv_pkg is reported with
    // an id ending in id/rv_pkg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
