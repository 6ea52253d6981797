/*
 * Wraps the layout_store_info layout so callers get typed references to its check box,
 * ClearEditText, guideline, two images and three text views instead of looking each up by ID.
 * Either inflate method builds the view tree and passes it to bind, which finds each child by ID,
 * throws if any is absent, and only then runs the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Fields are final and set once, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class LayoutStoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbHomeCity;

  @NonNull
  public final ConstraintLayout clStoreInfo;

  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final Guideline guideLine050;

  @NonNull
  public final ImageView ivDoorstepPhoto;

  @NonNull
  public final ImageView ivScenePhotos;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDoorStepTips;

  @NonNull
  public final TextView tvHomeCity;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private LayoutStoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbHomeCity,
      @NonNull ConstraintLayout clStoreInfo, @NonNull ClearEditText etAddress,
      @NonNull Guideline guideLine050, @NonNull ImageView ivDoorstepPhoto,
      @NonNull ImageView ivScenePhotos, @NonNull TextView tvAddress,
      @NonNull TextView tvDoorStepTips, @NonNull TextView tvHomeCity) {
    this.rootView = rootView;
    this.cbHomeCity = cbHomeCity;
    this.clStoreInfo = clStoreInfo;
    this.etAddress = etAddress;
    this.guideLine050 = guideLine050;
    this.ivDoorstepPhoto = ivDoorstepPhoto;
    this.ivScenePhotos = ivScenePhotos;
    this.tvAddress = tvAddress;
    this.tvDoorStepTips = tvDoorStepTips;
    this.tvHomeCity = tvHomeCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested; the parent only lets LayoutInflater
    // build layout params for the root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_store_info, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several IDs are absent only
      // the first one checked is named in the exception.
      id = R.id.cb_home_city;
      CheckBox cbHomeCity = rootView.findViewById(id);
      if (cbHomeCity == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout clStoreInfo = (ConstraintLayout) rootView;

      id = R.id.et_address;
      ClearEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.guideLine050;
      Guideline guideLine050 = rootView.findViewById(id);
      if (guideLine050 == null) {
        break missingId;
      }

      id = R.id.iv_doorstep_photo;
      ImageView ivDoorstepPhoto = rootView.findViewById(id);
      if (ivDoorstepPhoto == null) {
        break missingId;
      }

      id = R.id.iv_scene_photos;
      ImageView ivScenePhotos = rootView.findViewById(id);
      if (ivScenePhotos == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDoorStepTips;
      TextView tvDoorStepTips = rootView.findViewById(id);
      if (tvDoorStepTips == null) {
        break missingId;
      }

      id = R.id.tv_home_city;
      TextView tvHomeCity = rootView.findViewById(id);
      if (tvHomeCity == null) {
        break missingId;
      }

      return new LayoutStoreInfoBinding((ConstraintLayout) rootView, cbHomeCity, clStoreInfo,
          etAddress, guideLine050, ivDoorstepPhoto, ivScenePhotos, tvAddress, tvDoorStepTips,
          tvHomeCity);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
