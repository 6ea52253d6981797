/*
 * Binds the fragment_register_guide layout: a RelativeLayout root holding one TextView and six
 * ImageViews. The inflate overloads build the layout and pass its root to bind. bind finds each
 * child by id and stops at the first missing one. Otherwise it stores all seven views, plus the
 * root, in final fields through the private constructor.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentRegisterGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView although the id is btn_register. bind accepts any TextView subclass here,
   * Button included, since Button extends TextView.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivPayCardFront;

  @NonNull
  public final ImageView ivStoreFront;

  @NonNull
  public final ImageView ivStoreGet;

  @NonNull
  public final ImageView ivStoreIn;

  private FragmentRegisterGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRegister, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardFront, @NonNull ImageView ivPayCardFront,
      @NonNull ImageView ivStoreFront, @NonNull ImageView ivStoreGet, @NonNull ImageView ivStoreIn) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivPayCardFront = ivPayCardFront;
    this.ivStoreFront = ivStoreFront;
    this.ivStoreGet = ivStoreGet;
    this.ivStoreIn = ivStoreIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is always deferred so that inflate returns
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_register_guide, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it still holds the id of the first view that
    // was not found, in the order written.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_pay_card_front;
      ImageView ivPayCardFront = rootView.findViewById(id);
      if (ivPayCardFront == null) {
        break missingId;
      }

      id = R.id.iv_store_front;
      ImageView ivStoreFront = rootView.findViewById(id);
      if (ivStoreFront == null) {
        break missingId;
      }

      id = R.id.iv_store_get;
      ImageView ivStoreGet = rootView.findViewById(id);
      if (ivStoreGet == null) {
        break missingId;
      }

      id = R.id.iv_store_in;
      ImageView ivStoreIn = rootView.findViewById(id);
      if (ivStoreIn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRegisterGuideBinding((RelativeLayout) rootView, btnRegister, ivIdCardBack,
          ivIdCardFront, ivPayCardFront, ivStoreFront, ivStoreGet, ivStoreIn);
    }
    // For example, if iv_store_get is missing, the message ends with its resource name,
    // id/iv_store_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
