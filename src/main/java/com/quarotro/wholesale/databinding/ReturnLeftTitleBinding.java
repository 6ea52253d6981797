/*
 * Binds a title bar in a ConstraintLayout that holds a guideline, the ic_prod_back image and the
 * tv_title_name text. Inflation and binding follow one path: inflate creates the view tree and
 * optionally attaches it, then bind collects the three children into final fields.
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

/**
 * A view binding class for the layout file return_left_title.xml
 */
public final class ReturnLeftTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views, yet bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icProdBack;

  @NonNull
  public final TextView tvTitleName;

  private ReturnLeftTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline7,
      @NonNull ImageView icProdBack, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.icProdBack = icProdBack;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true the root is added with addView
    // instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.return_left_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnLeftTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ic_prod_back;
      ImageView icProdBack = rootView.findViewById(id);
      if (icProdBack == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups pass, so a missing view is
      // reported before a wrong root type.
      return new ReturnLeftTitleBinding((ConstraintLayout) rootView, guideline7, icProdBack,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
