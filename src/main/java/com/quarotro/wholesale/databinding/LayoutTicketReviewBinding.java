/*
 * Wraps an inflated ticket review layout with typed references to its LinearLayout root and
 * twenty-six descendant views, so callers can set prices, totals, company and store text without
 * repeated lookups. Instances come only from the static factories: inflate turns the layout
 * resource into a view tree and hands it to bind, while bind alone serves a tree that already
 * exists. bind resolves every view by resource ID in a fixed order, and the first one not found
 * stops construction with a NullPointerException naming that ID. The references are final after
 * that and are never looked up again, so they stay tied to the one tree that was bound.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout.
 */
public final class LayoutTicketReviewBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot, whose return type
   * narrows it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView among the bound views; linprintBill is the one nested LinearLayout, and
   * every other field is a TextView.
   */
  @NonNull
  public final ImageView ivLable13;

  @NonNull
  public final LinearLayout linprintBill;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvCompanyMobile;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDiscout;

  @NonNull
  public final TextView tvDiscoutLable;

  /**
   * The tvLable fields follow the string order of their IDs, so tvLable10 through tvLable18 come
   * before tvLable2, the same order bind checks them in.
   */
  @NonNull
  public final TextView tvLable0;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLable10;

  @NonNull
  public final TextView tvLable11;

  @NonNull
  public final TextView tvLable12;

  @NonNull
  public final TextView tvLable14;

  @NonNull
  public final TextView tvLable17;

  @NonNull
  public final TextView tvLable18;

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
  public final TextView tvLable8;

  @NonNull
  public final TextView tvLable9;

  @NonNull
  public final TextView tvSaleTotal;

  @NonNull
  public final TextView tvShouldPrice;

  @NonNull
  public final TextView tvStorename;

  /**
   * Private, so a binding exists only after bind has found every view; it stores the references as
   * given and checks nothing itself.
   */
  private LayoutTicketReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLable13,
      @NonNull LinearLayout linprintBill, @NonNull TextView tvActualPrice,
      @NonNull TextView tvCompanyMobile, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDiscout, @NonNull TextView tvDiscoutLable, @NonNull TextView tvLable0,
      @NonNull TextView tvLable1, @NonNull TextView tvLable10, @NonNull TextView tvLable11,
      @NonNull TextView tvLable12, @NonNull TextView tvLable14, @NonNull TextView tvLable17,
      @NonNull TextView tvLable18, @NonNull TextView tvLable2, @NonNull TextView tvLable3,
      @NonNull TextView tvLable4, @NonNull TextView tvLable5, @NonNull TextView tvLable6,
      @NonNull TextView tvLable7, @NonNull TextView tvLable8, @NonNull TextView tvLable9,
      @NonNull TextView tvSaleTotal, @NonNull TextView tvShouldPrice,
      @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.ivLable13 = ivLable13;
    this.linprintBill = linprintBill;
    this.tvActualPrice = tvActualPrice;
    this.tvCompanyMobile = tvCompanyMobile;
    this.tvCompanyName = tvCompanyName;
    this.tvDiscout = tvDiscout;
    this.tvDiscoutLable = tvDiscoutLable;
    this.tvLable0 = tvLable0;
    this.tvLable1 = tvLable1;
    this.tvLable10 = tvLable10;
    this.tvLable11 = tvLable11;
    this.tvLable12 = tvLable12;
    this.tvLable14 = tvLable14;
    this.tvLable17 = tvLable17;
    this.tvLable18 = tvLable18;
    this.tvLable2 = tvLable2;
    this.tvLable3 = tvLable3;
    this.tvLable4 = tvLable4;
    this.tvLable5 = tvLable5;
    this.tvLable6 = tvLable6;
    this.tvLable7 = tvLable7;
    this.tvLable8 = tvLable8;
    this.tvLable9 = tvLable9;
    this.tvSaleTotal = tvSaleTotal;
    this.tvShouldPrice = tvShouldPrice;
    this.tvStorename = tvStorename;
  }

  /**
   * Returns the same root object on every call, the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static LayoutTicketReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the root is added to it by
   * hand.
   */
  @NonNull
  public static LayoutTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the inflater returns the layout's own root rather than
    // the parent, while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_ticket_review, parent, false);
    // The root is attached before bind runs, so if a required view is absent the exception is
    // thrown after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws; it never returns one with a null
   * view. The root is cast to LinearLayout only when the constructor is called, so a root of
   * another type raises ClassCastException after all lookups pass.
   */
  @NonNull
  public static LayoutTicketReviewBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // The labeled block is the early exit: any failed lookup breaks out to the error path below
    // and skips the constructor call.
    missingId: {
      id = R.id.iv_lable13;
      // The cast assumes the view under this ID is an ImageView; a view of another type raises
      // ClassCastException instead of the missing-view error.
      ImageView ivLable13 = (ImageView) rootView.findViewById(id);
      if (ivLable13 == null) {
        break missingId;
      }

      id = R.id.linprint_bill;
      LinearLayout linprintBill = (LinearLayout) rootView.findViewById(id);
      if (linprintBill == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = (TextView) rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_company_mobile;
      TextView tvCompanyMobile = (TextView) rootView.findViewById(id);
      if (tvCompanyMobile == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_discout;
      TextView tvDiscout = (TextView) rootView.findViewById(id);
      if (tvDiscout == null) {
        break missingId;
      }

      id = R.id.tv_discout_lable;
      TextView tvDiscoutLable = (TextView) rootView.findViewById(id);
      if (tvDiscoutLable == null) {
        break missingId;
      }

      id = R.id.tv_lable0;
      TextView tvLable0 = (TextView) rootView.findViewById(id);
      if (tvLable0 == null) {
        break missingId;
      }

      id = R.id.tv_lable1;
      TextView tvLable1 = (TextView) rootView.findViewById(id);
      if (tvLable1 == null) {
        break missingId;
      }

      // Lookups stop at the first miss and run in the IDs' string order, so if both tv_lable10 and
      // tv_lable2 were absent, the error would name tv_lable10.
      id = R.id.tv_lable10;
      TextView tvLable10 = (TextView) rootView.findViewById(id);
      if (tvLable10 == null) {
        break missingId;
      }

      id = R.id.tv_lable11;
      TextView tvLable11 = (TextView) rootView.findViewById(id);
      if (tvLable11 == null) {
        break missingId;
      }

      id = R.id.tv_lable12;
      TextView tvLable12 = (TextView) rootView.findViewById(id);
      if (tvLable12 == null) {
        break missingId;
      }

      id = R.id.tv_lable14;
      TextView tvLable14 = (TextView) rootView.findViewById(id);
      if (tvLable14 == null) {
        break missingId;
      }

      id = R.id.tv_lable17;
      TextView tvLable17 = (TextView) rootView.findViewById(id);
      if (tvLable17 == null) {
        break missingId;
      }

      id = R.id.tv_lable18;
      TextView tvLable18 = (TextView) rootView.findViewById(id);
      if (tvLable18 == null) {
        break missingId;
      }

      id = R.id.tv_lable2;
      TextView tvLable2 = (TextView) rootView.findViewById(id);
      if (tvLable2 == null) {
        break missingId;
      }

      id = R.id.tv_lable3;
      TextView tvLable3 = (TextView) rootView.findViewById(id);
      if (tvLable3 == null) {
        break missingId;
      }

      id = R.id.tv_lable4;
      TextView tvLable4 = (TextView) rootView.findViewById(id);
      if (tvLable4 == null) {
        break missingId;
      }

      id = R.id.tv_lable5;
      TextView tvLable5 = (TextView) rootView.findViewById(id);
      if (tvLable5 == null) {
        break missingId;
      }

      id = R.id.tv_lable6;
      TextView tvLable6 = (TextView) rootView.findViewById(id);
      if (tvLable6 == null) {
        break missingId;
      }

      id = R.id.tv_lable7;
      TextView tvLable7 = (TextView) rootView.findViewById(id);
      if (tvLable7 == null) {
        break missingId;
      }

      id = R.id.tv_lable8;
      TextView tvLable8 = (TextView) rootView.findViewById(id);
      if (tvLable8 == null) {
        break missingId;
      }

      id = R.id.tv_lable9;
      TextView tvLable9 = (TextView) rootView.findViewById(id);
      if (tvLable9 == null) {
        break missingId;
      }

      id = R.id.tv_sale_total;
      TextView tvSaleTotal = (TextView) rootView.findViewById(id);
      if (tvSaleTotal == null) {
        break missingId;
      }

      id = R.id.tv_should_price;
      TextView tvShouldPrice = (TextView) rootView.findViewById(id);
      if (tvShouldPrice == null) {
        break missingId;
      }

      id = R.id.tv_storename;
      TextView tvStorename = (TextView) rootView.findViewById(id);
      if (tvStorename == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly; most of them share the
      // TextView type, so a swap would still compile but bind the wrong views.
      return new LayoutTicketReviewBinding((LinearLayout) rootView, ivLable13, linprintBill,
          tvActualPrice, tvCompanyMobile, tvCompanyName, tvDiscout, tvDiscoutLable, tvLable0,
          tvLable1, tvLable10, tvLable11, tvLable12, tvLable14, tvLable17, tvLable18, tvLable2,
          tvLable3, tvLable4, tvLable5, tvLable6, tvLable7, tvLable8, tvLable9, tvSaleTotal,
          tvShouldPrice, tvStorename);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message names the view in the package:id/entry form rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any caller of inflate or bind can get this unchecked exception when the layout resource
    // lacks one of the required IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
