/*
 * Holds the views of the poup_shop_car layout: a FrameLayout root with an ImageView, a
 * LinearLayout, a RecyclerView, a RelativeLayout and three TextViews. Callers either use an
 * inflate overload, which delegates to bind, or call bind on a view already inflated from this
 * layout. bind resolves all seven children in a fixed order and stops at the first absent one,
 * throwing with its resource name. Otherwise it passes them to the private constructor, and the
 * binding keeps them as final fields.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class PoupShopCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOtherFuntion;

  @NonNull
  public final LinearLayout linBottomTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlShopCar;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTotalData;

  private PoupShopCarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOtherFuntion,
      @NonNull LinearLayout linBottomTotal, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlShopCar, @NonNull TextView tvNextStep,
      @NonNull TextView tvSaleNum, @NonNull TextView tvTotalData) {
    this.rootView = rootView;
    this.ivOtherFuntion = ivOtherFuntion;
    this.linBottomTotal = linBottomTotal;
    this.recyclerView = recyclerView;
    this.rlShopCar = rlShopCar;
    this.tvNextStep = tvNextStep;
    this.tvSaleNum = tvSaleNum;
    this.tvTotalData = tvTotalData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against one and the result
   * stays detached, so the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static PoupShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoupShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poup_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the IDs may sit at any depth below the
   * root.
   */
  @NonNull
  public static PoupShopCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_other_funtion;
      ImageView ivOtherFuntion = rootView.findViewById(id);
      if (ivOtherFuntion == null) {
        break missingId;
      }

      id = R.id.lin_bottom_total;
      LinearLayout linBottomTotal = rootView.findViewById(id);
      if (linBottomTotal == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_shop_car;
      RelativeLayout rlShopCar = rootView.findViewById(id);
      if (rlShopCar == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_total_data;
      TextView tvTotalData = rootView.findViewById(id);
      if (tvTotalData == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's FrameLayout root. A view of another type passed
      // to bind fails here with ClassCastException, even when all IDs were found.
      return new PoupShopCarBinding((FrameLayout) rootView, ivOtherFuntion, linBottomTotal,
          recyclerView, rlShopCar, tvNextStep, tvSaleNum, tvTotalData);
    }
    // Example: if iv_other_funtion through rl_shop_car are found but tv_next_step is not, id still
    // holds R.id.tv_next_step, and the message names it in package:id/tv_next_step form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
