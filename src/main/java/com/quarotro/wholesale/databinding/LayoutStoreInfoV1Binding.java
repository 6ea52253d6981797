/*
 * Gives typed access to the views of layout_store_info_v1: two ConstraintLayouts, two guidelines,
 * two images and five text views. inflate builds the tree and always passes it to bind, which
 * resolves each view by ID in a fixed order. bind throws, naming the first ID it cannot find, or
 * else builds the binding through the private constructor. Callers that inflated the layout some
 * other way call bind directly. Fields are final and set once, so a binding keeps the same views
 * for its whole life.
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

public final class LayoutStoreInfoV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIdCard;

  @NonNull
  public final ConstraintLayout clIdCardTake;

  @NonNull
  public final Guideline guideLine025Store;

  @NonNull
  public final Guideline guideLine050Store;

  @NonNull
  public final ImageView ivStoreHeader;

  @NonNull
  public final ImageView ivStoreIndoor;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHomeCity;

  @NonNull
  public final TextView tvIdCardBack;

  /**
   * Only bind calls this, after all ten ID lookups have returned non-null views.
   */
  private LayoutStoreInfoV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdCard, @NonNull ConstraintLayout clIdCardTake,
      @NonNull Guideline guideLine025Store, @NonNull Guideline guideLine050Store,
      @NonNull ImageView ivStoreHeader, @NonNull ImageView ivStoreIndoor, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressHint, @NonNull TextView tvCity, @NonNull TextView tvHomeCity,
      @NonNull TextView tvIdCardBack) {
    this.rootView = rootView;
    this.clIdCard = clIdCard;
    this.clIdCardTake = clIdCardTake;
    this.guideLine025Store = guideLine025Store;
    this.guideLine050Store = guideLine050Store;
    this.ivStoreHeader = ivStoreHeader;
    this.ivStoreIndoor = ivStoreIndoor;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvCity = tvCity;
    this.tvHomeCity = tvHomeCity;
    this.tvIdCardBack = tvIdCardBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreInfoV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreInfoV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested, so inflation never attaches; the
    // parent only shapes layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_store_info_v1, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreInfoV1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      // cl_id_card is checked first, so a tree lacking it reports that ID even if other views are
      // also missing.
      id = R.id.cl_id_card;
      ConstraintLayout clIdCard = rootView.findViewById(id);
      if (clIdCard == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout; this runs after cl_id_card is
      // found and before the remaining lookups.
      ConstraintLayout clIdCardTake = (ConstraintLayout) rootView;

      id = R.id.guideLine025Store;
      Guideline guideLine025Store = rootView.findViewById(id);
      if (guideLine025Store == null) {
        break missingId;
      }

      id = R.id.guideLine050Store;
      Guideline guideLine050Store = rootView.findViewById(id);
      if (guideLine050Store == null) {
        break missingId;
      }

      id = R.id.iv_store_header;
      ImageView ivStoreHeader = rootView.findViewById(id);
      if (ivStoreHeader == null) {
        break missingId;
      }

      id = R.id.iv_store_indoor;
      ImageView ivStoreIndoor = rootView.findViewById(id);
      if (ivStoreIndoor == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = rootView.findViewById(id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_home_city;
      TextView tvHomeCity = rootView.findViewById(id);
      if (tvHomeCity == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten views exist.
      id = R.id.tv_id_card_back;
      TextView tvIdCardBack = rootView.findViewById(id);
      if (tvIdCardBack == null) {
        break missingId;
      }

      return new LayoutStoreInfoV1Binding((ConstraintLayout) rootView, clIdCard, clIdCardTake,
          guideLine025Store, guideLine050Store, ivStoreHeader, ivStoreIndoor, tvAddress,
          tvAddressHint, tvCity, tvHomeCity, tvIdCardBack);
    }
    // Name of the first missing ID; for example, a tree without iv_store_indoor gives a message
    // ending in id/iv_store_indoor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
