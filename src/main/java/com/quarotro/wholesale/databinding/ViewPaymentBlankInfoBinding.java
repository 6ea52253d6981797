/*
 * Binds the eight child views of the view_payment_blank_info layout, three of them the project's
 * EditOption widgets, to typed public fields. The inflate overloads create the layout and pass its
 * root to bind; a caller may instead call bind directly with a root it already has. bind searches
 * the ids in a fixed order, and only when every search returns a view does it build an instance
 * through the private constructor, so no field of a returned binding is null. The first id that
 * cannot be found stops the search, and its resource name is carried by the thrown
 * NullPointerException.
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
import com.quarotro.wholesale.widget.EditOption;

public final class ViewPaymentBlankInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is typed ConstraintLayout because bind casts the root to that
   * class once all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditOption eoBlankName;

  @NonNull
  public final EditOption eoBlankNo;

  @NonNull
  public final EditOption eoBlankUserName;

  @NonNull
  public final ImageView imBlankCard;

  @NonNull
  public final TextView tvBlankCardTips;

  @NonNull
  public final TextView tvBlankInfo;

  @NonNull
  public final TextView tvBlankInfoTips;

  @NonNull
  public final TextView tvMustBlankInfo;

  /**
   * Private, so instances exist only through bind, after all eight views have been checked.
   */
  private ViewPaymentBlankInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditOption eoBlankName, @NonNull EditOption eoBlankNo,
      @NonNull EditOption eoBlankUserName, @NonNull ImageView imBlankCard,
      @NonNull TextView tvBlankCardTips, @NonNull TextView tvBlankInfo,
      @NonNull TextView tvBlankInfoTips, @NonNull TextView tvMustBlankInfo) {
    this.rootView = rootView;
    this.eoBlankName = eoBlankName;
    this.eoBlankNo = eoBlankNo;
    this.eoBlankUserName = eoBlankUserName;
    this.imBlankCard = imBlankCard;
    this.tvBlankCardTips = tvBlankCardTips;
    this.tvBlankInfo = tvBlankInfo;
    this.tvBlankInfoTips = tvBlankInfoTips;
    this.tvMustBlankInfo = tvMustBlankInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentBlankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentBlankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a given parent only supplies layout params, and the addView below
    // attaches on request, failing if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.view_payment_blank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentBlankInfoBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to that view's id, so the break on a null result leaves id
    // naming the missing view; if tvBlankInfo is absent, the first five lookups succeed and the
    // sixth breaks with id equal to R.id.tvBlankInfo.
    missingId: {
      id = R.id.eoBlankName;
      EditOption eoBlankName = rootView.findViewById(id);
      if (eoBlankName == null) {
        break missingId;
      }

      id = R.id.eoBlankNo;
      EditOption eoBlankNo = rootView.findViewById(id);
      if (eoBlankNo == null) {
        break missingId;
      }

      id = R.id.eoBlankUserName;
      EditOption eoBlankUserName = rootView.findViewById(id);
      if (eoBlankUserName == null) {
        break missingId;
      }

      id = R.id.imBlankCard;
      ImageView imBlankCard = rootView.findViewById(id);
      if (imBlankCard == null) {
        break missingId;
      }

      id = R.id.tvBlankCardTips;
      TextView tvBlankCardTips = rootView.findViewById(id);
      if (tvBlankCardTips == null) {
        break missingId;
      }

      id = R.id.tvBlankInfo;
      TextView tvBlankInfo = rootView.findViewById(id);
      if (tvBlankInfo == null) {
        break missingId;
      }

      id = R.id.tvBlankInfoTips;
      TextView tvBlankInfoTips = rootView.findViewById(id);
      if (tvBlankInfoTips == null) {
        break missingId;
      }

      id = R.id.tvMustBlankInfo;
      TextView tvMustBlankInfo = rootView.findViewById(id);
      if (tvMustBlankInfo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast.
      return new ViewPaymentBlankInfoBinding((ConstraintLayout) rootView, eoBlankName, eoBlankNo,
          eoBlankUserName, imBlankCard, tvBlankCardTips, tvBlankInfo, tvBlankInfoTips,
          tvMustBlankInfo);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
