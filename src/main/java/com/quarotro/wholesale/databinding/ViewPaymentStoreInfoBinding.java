/*
 * Wraps the store-information layout so callers reach its twenty-two child views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up every child by id in a
 * fixed order and creates an instance only when all of them are found. The first missing view
 * aborts the whole bind with a NullPointerException that names its id, so a half-filled binding is
 * never returned. The fields are final, so each one keeps pointing at the same view for as long as
 * the binding is held.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ComOption;
import com.quarotro.wholesale.widget.EditOption;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class ViewPaymentStoreInfoBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout because bind casts the view it receives to that class; it
   * is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ComOption and EditOption are the app's own widgets, and bind assigns each lookup straight to
   * the declared type. If a view's class changes in the layout, the field type here must change
   * with it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ComOption coCity;

  @NonNull
  public final EditOption eoAddress;

  @NonNull
  public final EditOption eoStoreHint;

  @NonNull
  public final EditOption eoStoreName;

  @NonNull
  public final ImageView ivCashier;

  @NonNull
  public final ImageView ivStoreHeader;

  @NonNull
  public final ImageView ivStorePlace;

  @NonNull
  public final View storeHeaderLine;

  /**
   * The field name matches the id R.id.storePlaceine exactly as written; renaming one without the
   * other breaks the lookup in bind.
   */
  @NonNull
  public final View storePlaceine;

  @NonNull
  public final TextView tvCashier;

  @NonNull
  public final TextView tvCashierTips;

  @NonNull
  public final TextView tvIndexOne;

  @NonNull
  public final TextView tvIndexThree;

  @NonNull
  public final TextView tvIndexTwo;

  @NonNull
  public final TextView tvMustStoreInfo;

  @NonNull
  public final TextView tvStoreHeader;

  @NonNull
  public final TextView tvStoreHeaderTips;

  @NonNull
  public final TextView tvStoreInfo;

  @NonNull
  public final TextView tvStoreInfoTips;

  @NonNull
  public final TextView tvStorePictureTips;

  @NonNull
  public final TextView tvStorePlace;

  @NonNull
  public final TextView tvStorePlaceTips;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null; the constructor only stores references and does no lookups of its
   * own.
   */
  private ViewPaymentStoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ComOption coCity,
      @NonNull EditOption eoAddress, @NonNull EditOption eoStoreHint,
      @NonNull EditOption eoStoreName, @NonNull ImageView ivCashier,
      @NonNull ImageView ivStoreHeader, @NonNull ImageView ivStorePlace,
      @NonNull View storeHeaderLine, @NonNull View storePlaceine, @NonNull TextView tvCashier,
      @NonNull TextView tvCashierTips, @NonNull TextView tvIndexOne, @NonNull TextView tvIndexThree,
      @NonNull TextView tvIndexTwo, @NonNull TextView tvMustStoreInfo,
      @NonNull TextView tvStoreHeader, @NonNull TextView tvStoreHeaderTips,
      @NonNull TextView tvStoreInfo, @NonNull TextView tvStoreInfoTips,
      @NonNull TextView tvStorePictureTips, @NonNull TextView tvStorePlace,
      @NonNull TextView tvStorePlaceTips) {
    this.rootView = rootView;
    this.coCity = coCity;
    this.eoAddress = eoAddress;
    this.eoStoreHint = eoStoreHint;
    this.eoStoreName = eoStoreName;
    this.ivCashier = ivCashier;
    this.ivStoreHeader = ivStoreHeader;
    this.ivStorePlace = ivStorePlace;
    this.storeHeaderLine = storeHeaderLine;
    this.storePlaceine = storePlaceine;
    this.tvCashier = tvCashier;
    this.tvCashierTips = tvCashierTips;
    this.tvIndexOne = tvIndexOne;
    this.tvIndexThree = tvIndexThree;
    this.tvIndexTwo = tvIndexTwo;
    this.tvMustStoreInfo = tvMustStoreInfo;
    this.tvStoreHeader = tvStoreHeader;
    this.tvStoreHeaderTips = tvStoreHeaderTips;
    this.tvStoreInfo = tvStoreInfo;
    this.tvStoreInfoTips = tvStoreInfoTips;
    this.tvStorePictureTips = tvStorePictureTips;
    this.tvStorePlace = tvStorePlace;
    this.tvStorePlaceTips = tvStorePlaceTips;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed narrower than View so callers can use
   * its ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is always false.
    // With attachToRoot true, LayoutInflater.inflate returns the parent rather than the layout's
    // own root, and bind needs that own root.
    View root = inflater.inflate(R.layout.view_payment_store_info, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentStoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error
    // report, with id still holding the lookup that failed.
    missingId: {
      id = R.id.coCity;
      // findViewById searches rootView and all its descendants. A view of a different class under
      // this id fails the assignment with ClassCastException before the null check is reached.
      ComOption coCity = rootView.findViewById(id);
      if (coCity == null) {
        break missingId;
      }

      id = R.id.eoAddress;
      EditOption eoAddress = rootView.findViewById(id);
      if (eoAddress == null) {
        break missingId;
      }

      id = R.id.eoStoreHint;
      EditOption eoStoreHint = rootView.findViewById(id);
      if (eoStoreHint == null) {
        break missingId;
      }

      id = R.id.eoStoreName;
      EditOption eoStoreName = rootView.findViewById(id);
      if (eoStoreName == null) {
        break missingId;
      }

      id = R.id.ivCashier;
      ImageView ivCashier = rootView.findViewById(id);
      if (ivCashier == null) {
        break missingId;
      }

      id = R.id.ivStoreHeader;
      ImageView ivStoreHeader = rootView.findViewById(id);
      if (ivStoreHeader == null) {
        break missingId;
      }

      id = R.id.ivStorePlace;
      ImageView ivStorePlace = rootView.findViewById(id);
      if (ivStorePlace == null) {
        break missingId;
      }

      id = R.id.storeHeaderLine;
      View storeHeaderLine = rootView.findViewById(id);
      if (storeHeaderLine == null) {
        break missingId;
      }

      id = R.id.storePlaceine;
      View storePlaceine = rootView.findViewById(id);
      if (storePlaceine == null) {
        break missingId;
      }

      id = R.id.tvCashier;
      TextView tvCashier = rootView.findViewById(id);
      if (tvCashier == null) {
        break missingId;
      }

      id = R.id.tvCashierTips;
      TextView tvCashierTips = rootView.findViewById(id);
      if (tvCashierTips == null) {
        break missingId;
      }

      id = R.id.tvIndexOne;
      TextView tvIndexOne = rootView.findViewById(id);
      if (tvIndexOne == null) {
        break missingId;
      }

      id = R.id.tvIndexThree;
      TextView tvIndexThree = rootView.findViewById(id);
      if (tvIndexThree == null) {
        break missingId;
      }

      id = R.id.tvIndexTwo;
      TextView tvIndexTwo = rootView.findViewById(id);
      if (tvIndexTwo == null) {
        break missingId;
      }

      id = R.id.tvMustStoreInfo;
      TextView tvMustStoreInfo = rootView.findViewById(id);
      if (tvMustStoreInfo == null) {
        break missingId;
      }

      id = R.id.tvStoreHeader;
      TextView tvStoreHeader = rootView.findViewById(id);
      if (tvStoreHeader == null) {
        break missingId;
      }

      id = R.id.tvStoreHeaderTips;
      TextView tvStoreHeaderTips = rootView.findViewById(id);
      if (tvStoreHeaderTips == null) {
        break missingId;
      }

      id = R.id.tvStoreInfo;
      TextView tvStoreInfo = rootView.findViewById(id);
      if (tvStoreInfo == null) {
        break missingId;
      }

      id = R.id.tvStoreInfoTips;
      TextView tvStoreInfoTips = rootView.findViewById(id);
      if (tvStoreInfoTips == null) {
        break missingId;
      }

      id = R.id.tvStorePictureTips;
      TextView tvStorePictureTips = rootView.findViewById(id);
      if (tvStorePictureTips == null) {
        break missingId;
      }

      id = R.id.tvStorePlace;
      TextView tvStorePlace = rootView.findViewById(id);
      if (tvStorePlace == null) {
        break missingId;
      }

      id = R.id.tvStorePlaceTips;
      TextView tvStorePlaceTips = rootView.findViewById(id);
      if (tvStorePlaceTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException here, even after every lookup has succeeded.
      return new ViewPaymentStoreInfoBinding((ConstraintLayout) rootView, coCity, eoAddress,
          eoStoreHint, eoStoreName, ivCashier, ivStoreHeader, ivStorePlace, storeHeaderLine,
          storePlaceine, tvCashier, tvCashierTips, tvIndexOne, tvIndexThree, tvIndexTwo,
          tvMustStoreInfo, tvStoreHeader, tvStoreHeaderTips, tvStoreInfo, tvStoreInfoTips,
          tvStorePictureTips, tvStorePlace, tvStorePlaceTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form. If the first lookup
    // failed, the message ends in id/coCity rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
