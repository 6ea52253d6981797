/*
 * Binds the more_early_warning layout: a LinearLayout root holding three required buttons. inflate
 * passes the new root to bind. bind checks bt_ballast, bt_out_stock and bt_whole in that order,
 * then either returns a binding holding all of them or throws for the first one it cannot find.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class MoreEarlyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBallast;

  /**
   * Out of stock
   */
  @NonNull
  public final Button btOutStock;

  @NonNull
  public final Button btWhole;

  /**
   * Only bind calls this constructor, after each button lookup has returned non-null.
   */
  private MoreEarlyWarningBinding(@NonNull LinearLayout rootView, @NonNull Button btBallast,
      @NonNull Button btOutStock, @NonNull Button btWhole) {
    this.rootView = rootView;
    this.btBallast = btBallast;
    this.btOutStock = btOutStock;
    this.btWhole = btWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout parameters for the root even if attachToParent is false.
   */
  @NonNull
  public static MoreEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the call returns the inflated root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.more_early_warning, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreEarlyWarningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A break from this block skips the return and falls to the throw below, carrying the id that
    // failed. For example, if bt_out_stock is absent, bt_whole is never searched.
    missingId: {
      id = R.id.bt_ballast;
      Button btBallast = rootView.findViewById(id);
      if (btBallast == null) {
        break missingId;
      }

      id = R.id.bt_out_stock;
      Button btOutStock = rootView.findViewById(id);
      if (btOutStock == null) {
        break missingId;
      }

      id = R.id.bt_whole;
      Button btWhole = rootView.findViewById(id);
      if (btWhole == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MoreEarlyWarningBinding((LinearLayout) rootView, btBallast, btOutStock, btWhole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
