/*
 * Collects the twenty-two required views of activity_compose_pay into typed fields under a
 * ConstraintLayout root. inflate builds the tree detached, adds it to the parent only when asked,
 * and calls bind. bind looks ids up in a fixed order: ImageView2, six ClearEditText fields, four
 * more ImageViews, the include8 title bound through CustomerDetailsTitleBinding, two containers,
 * six numbered TextViews, then tv_amount and tv_to_pay. Any missing id stops the lookups and
 * becomes a NullPointerException naming it, so a successful bind leaves every field set.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 * Each field is final and assigned once in the private constructor, so the references stay fixed
 * for the lifetime of the binding; the views themselves remain mutable.
 */
public final class ActivityComposePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ClearEditText edtAli;

  @NonNull
  public final ClearEditText edtCard;

  @NonNull
  public final ClearEditText edtCash;

  @NonNull
  public final ClearEditText edtScan;

  @NonNull
  public final ClearEditText edtWeChart;

  @NonNull
  public final ClearEditText edtYue;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Nested binding for the included title; it is created inside bind from the include8 root, so
   * its views belong to the same hierarchy as rootView.
   */
  @NonNull
  public final CustomerDetailsTitleBinding include8;

  @NonNull
  public final RelativeLayout llScan;

  @NonNull
  public final LinearLayout llYue;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvToPay;

  /**
   * Parameter order matches the field order and the bind lookup order; the include arrives as its
   * binding, not its root view.
   */
  private ActivityComposePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView2, @NonNull ClearEditText edtAli, @NonNull ClearEditText edtCard,
      @NonNull ClearEditText edtCash, @NonNull ClearEditText edtScan,
      @NonNull ClearEditText edtWeChart, @NonNull ClearEditText edtYue,
      @NonNull ImageView imageView1, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull CustomerDetailsTitleBinding include8,
      @NonNull RelativeLayout llScan, @NonNull LinearLayout llYue, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvAmount,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.ImageView2 = ImageView2;
    this.edtAli = edtAli;
    this.edtCard = edtCard;
    this.edtCash = edtCash;
    this.edtScan = edtScan;
    this.edtWeChart = edtWeChart;
    this.edtYue = edtYue;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.include8 = include8;
    this.llScan = llScan;
    this.llYue = llYue;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvAmount = tvAmount;
    this.tvToPay = tvToPay;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use the root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent-derived
    // layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; with a non-null parent the inflater still
    // builds matching layout parameters, and addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_compose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this label skips the return and falls through to the throw, so the block has
    // exactly two exits: a fully built binding or the exception.
    missingId: {
      id = R.id.ImageView2;
      ImageView ImageView2 = (ImageView) rootView.findViewById(id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.edt_ali;
      // The ClearEditText casts assume each edt_ id is that class in the layout; another class
      // under the same id raises ClassCastException.
      ClearEditText edtAli = (ClearEditText) rootView.findViewById(id);
      if (edtAli == null) {
        break missingId;
      }

      id = R.id.edt_card;
      ClearEditText edtCard = (ClearEditText) rootView.findViewById(id);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.edt_cash;
      ClearEditText edtCash = (ClearEditText) rootView.findViewById(id);
      if (edtCash == null) {
        break missingId;
      }

      id = R.id.edt_scan;
      ClearEditText edtScan = (ClearEditText) rootView.findViewById(id);
      if (edtScan == null) {
        break missingId;
      }

      id = R.id.edt_we_chart;
      ClearEditText edtWeChart = (ClearEditText) rootView.findViewById(id);
      if (edtWeChart == null) {
        break missingId;
      }

      id = R.id.edt_yue;
      ClearEditText edtYue = (ClearEditText) rootView.findViewById(id);
      if (edtYue == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.include8;
      // Like the other lookups, a missing include8 stops the search before the nested bind; the
      // nested bind then runs before ll_scan is looked up.
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      CustomerDetailsTitleBinding binding_include8 = CustomerDetailsTitleBinding.bind(include8);

      id = R.id.ll_scan;
      RelativeLayout llScan = (RelativeLayout) rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_yue;
      LinearLayout llYue = (LinearLayout) rootView.findViewById(id);
      if (llYue == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = (TextView) rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout last means the root class is only checked after all
      // twenty-two lookups succeed.
      return new ActivityComposePayBinding((ConstraintLayout) rootView, ImageView2, edtAli, edtCard,
          edtCash, edtScan, edtWeChart, edtYue, imageView1, imageView3, imageView4, imageView5,
          binding_include8, llScan, llYue, textView1, textView2, textView3, textView4, textView5,
          textView6, tvAmount, tvToPay);
    }
    // Example: if edt_yue is absent, the six earlier lookups pass, id is set to edt_yue's id, the
    // break fires, and getResourceName gives its full package:id/edt_yue name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null field, so no binding with a missing view ever
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
