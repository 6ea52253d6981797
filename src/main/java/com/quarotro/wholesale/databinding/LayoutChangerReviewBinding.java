/*
 * Binds a review layout rooted in a LinearLayout to typed fields for one inner LinearLayout and
 * nine text views. The two inflate methods build the view tree and hand its root to bind, while
 * callers that already hold a tree call bind directly. Either way, bind resolves every child by id
 * in a fixed order and throws a NullPointerException naming the first id that is absent.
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

public final class LayoutChangerReviewBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linprintBill;

  @NonNull
  public final TextView tvLable0;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLable2;

  @NonNull
  public final TextView tvLable3;

  @NonNull
  public final TextView tvLable4;

  @NonNull
  public final TextView tvLable5;

  @NonNull
  public final TextView tvLable6;

  @NonNull
  public final TextView tvLable7;

  @NonNull
  public final TextView tvStorename;

  /**
   * Reached only from bind once all ten lookups have succeeded, so no field is ever null.
   */
  private LayoutChangerReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linprintBill, @NonNull TextView tvLable0, @NonNull TextView tvLable1,
      @NonNull TextView tvLable2, @NonNull TextView tvLable3, @NonNull TextView tvLable4,
      @NonNull TextView tvLable5, @NonNull TextView tvLable6, @NonNull TextView tvLable7,
      @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.linprintBill = linprintBill;
    this.tvLable0 = tvLable0;
    this.tvLable1 = tvLable1;
    this.tvLable2 = tvLable2;
    this.tvLable3 = tvLable3;
    this.tvLable4 = tvLable4;
    this.tvLable5 = tvLable5;
    this.tvLable6 = tvLable6;
    this.tvLable7 = tvLable7;
    this.tvStorename = tvStorename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the returned view as
    // the layout root that bind expects. Attaching here would make inflate return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_changer_review, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangerReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A null lookup breaks out of this block to the throw below; running through the whole block
    // ends in the return.
    missingId: {
      // The first id that resolves to null decides the message, so with linprint_bill and
      // tv_lable7 both missing only linprint_bill is reported.
      id = R.id.linprint_bill;
      LinearLayout linprintBill = rootView.findViewById(id);
      if (linprintBill == null) {
        break missingId;
      }

      id = R.id.tv_lable0;
      TextView tvLable0 = rootView.findViewById(id);
      if (tvLable0 == null) {
        break missingId;
      }

      id = R.id.tv_lable1;
      TextView tvLable1 = rootView.findViewById(id);
      if (tvLable1 == null) {
        break missingId;
      }

      id = R.id.tv_lable2;
      TextView tvLable2 = rootView.findViewById(id);
      if (tvLable2 == null) {
        break missingId;
      }

      id = R.id.tv_lable3;
      TextView tvLable3 = rootView.findViewById(id);
      if (tvLable3 == null) {
        break missingId;
      }

      id = R.id.tv_lable4;
      TextView tvLable4 = rootView.findViewById(id);
      if (tvLable4 == null) {
        break missingId;
      }

      id = R.id.tv_lable5;
      TextView tvLable5 = rootView.findViewById(id);
      if (tvLable5 == null) {
        break missingId;
      }

      id = R.id.tv_lable6;
      TextView tvLable6 = rootView.findViewById(id);
      if (tvLable6 == null) {
        break missingId;
      }

      id = R.id.tv_lable7;
      TextView tvLable7 = rootView.findViewById(id);
      if (tvLable7 == null) {
        break missingId;
      }

      id = R.id.tv_storename;
      TextView tvStorename = rootView.findViewById(id);
      if (tvStorename == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one; otherwise
      // this throws ClassCastException rather than the missing-view error.
      return new LayoutChangerReviewBinding((LinearLayout) rootView, linprintBill, tvLable0,
          tvLable1, tvLable2, tvLable3, tvLable4, tvLable5, tvLable6, tvLable7, tvStorename);
    }
    // id still holds the value of the failed lookup here, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
