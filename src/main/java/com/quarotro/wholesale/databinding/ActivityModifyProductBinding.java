/*
 * Holds typed references to the child views of one inflated view tree whose root is a
 * ConstraintLayout, so callers can reach each widget without doing their own id lookups. Both
 * inflate overloads lead into bind. bind fetches each child by its resource id and checks it for
 * null. Only when every lookup succeeds does bind call the private constructor, which copies the
 * references into final fields. If a required view is absent, no instance is made: the first
 * missing id stops bind and raises a NullPointerException naming that id. An instance keeps no
 * other state, and getRoot hands back the root view so it can be shown or attached.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * The class is final and its constructor private, so every instance comes out of bind with all of
 * its fields already set.
 */
public final class ActivityModifyProductBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object bind received, cast to ConstraintLayout. It is
   * private, unlike the child fields, and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once an instance exists, because bind returns only
   * after all of its lookups found a view. A screen whose views are replaced needs a new binding;
   * these references cannot be reassigned.
   */
  @NonNull
  public final TextView brand;

  /**
   * Each RelativeLayout field is cast in bind from the view with the matching id. The layout
   * element must therefore be a RelativeLayout or a subclass; any other class fails with
   * ClassCastException before the null check.
   */
  @NonNull
  public final RelativeLayout brandView;

  @NonNull
  public final TextView category;

  @NonNull
  public final RelativeLayout categoryView;

  /**
   * Typed as CheckBox, so the element with id cb_send_micro must be a CheckBox or a subclass of
   * it.
   */
  @NonNull
  public final CheckBox cbSendMicro;

  /**
   * The same cast rule holds for every ClearEditText field: the element for cet_barcode_scan and
   * for each et_ id must be a ClearEditText or a subclass.
   */
  @NonNull
  public final ClearEditText cetBarcodeScan;

  @NonNull
  public final RelativeLayout colorView;

  @NonNull
  public final TextView createStore;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final ClearEditText etBigPrice;

  @NonNull
  public final ClearEditText etDealer;

  @NonNull
  public final ClearEditText etDiscount;

  @NonNull
  public final ClearEditText etMicroPrice;

  @NonNull
  public final ClearEditText etProdCode;

  @NonNull
  public final ClearEditText etProdName;

  @NonNull
  public final ClearEditText etProduceSite;

  @NonNull
  public final ClearEditText etPurchasePrice;

  @NonNull
  public final ClearEditText etRemark;

  @NonNull
  public final ClearEditText etRetailPrice;

  @NonNull
  public final ClearEditText etWholesalePrice;

  @NonNull
  public final TextView factory;

  @NonNull
  public final RelativeLayout factoryView;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RelativeLayout genderView;

  /**
   * The numbered ImageView fields keep their ids as they stand. There is no imageView12 field, so
   * a view with that id, if present, is neither looked up nor required.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewRemarks;

  /**
   * Unlike the other fields, this is a nested binding rather than a View. It is built from the
   * view with id include7, and the contents of that subtree are resolved by
   * ProductModifyTitleBinding.bind, not by this class.
   */
  @NonNull
  public final ProductModifyTitleBinding include7;

  @NonNull
  public final ImageView ivBarcodeScan;

  @NonNull
  public final ImageView ivProdPhoto;

  /**
   * The ll_ ids are cast to LinearLayout, so those elements must be LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llComposition;

  @NonNull
  public final LinearLayout llExecutiveStandard;

  @NonNull
  public final LinearLayout llQualityGrade;

  @NonNull
  public final LinearLayout llSecurityCategory;

  @NonNull
  public final LinearLayout llWashingMethod;

  @NonNull
  public final TextView produceRemarks;

  @NonNull
  public final TextView produceSite;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final TextView season;

  @NonNull
  public final RelativeLayout seasonView;

  @NonNull
  public final RelativeLayout sizeView;

  /**
   * Typed as CheckBox, so the element with id switch_date must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox switchDate;

  /**
   * Several fields share the TextView type, for example brand and tvBrand, or textView and
   * textView1. Their types alone do not tell them apart, so only position keeps them straight in
   * the constructor call.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvBarcodeSetting;

  /**
   * tvBigPrice and etBigPrice are two distinct views found under two distinct ids, tv_big_price
   * and et_big_price.
   */
  @NonNull
  public final TextView tvBigPrice;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvComposition;

  @NonNull
  public final TextView tvCreateStore;

  @NonNull
  public final TextView tvDate;

  /**
   * The field is looked up under the id tv_discout, spelled exactly so; a layout that spells the
   * id differently makes bind fail.
   */
  @NonNull
  public final TextView tvDiscout;

  @NonNull
  public final TextView tvExecutiveStandard;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMicroPrice;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvQualityGrade;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvSecurityCategory;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWashingMethod;

  @NonNull
  public final TextView tvWholesalePrice;

  @NonNull
  public final TextView unit;

  /**
   * unitView comes last both in field order and in lookup order, so it is the final check before
   * construction.
   */
  @NonNull
  public final RelativeLayout unitView;

  /**
   * Only bind calls this, after every argument has passed its null check. The parameters are
   * positional and many share a type, so swapping two TextView arguments here or in the call from
   * bind still compiles but wires a field to the wrong view. Keep the parameter list, the
   * assignments below and the call in bind in the same order.
   */
  private ActivityModifyProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brand,
      @NonNull RelativeLayout brandView, @NonNull TextView category,
      @NonNull RelativeLayout categoryView, @NonNull CheckBox cbSendMicro,
      @NonNull ClearEditText cetBarcodeScan, @NonNull RelativeLayout colorView,
      @NonNull TextView createStore, @NonNull RelativeLayout dateLayout, @NonNull TextView dealer,
      @NonNull ClearEditText etBigPrice, @NonNull ClearEditText etDealer,
      @NonNull ClearEditText etDiscount, @NonNull ClearEditText etMicroPrice,
      @NonNull ClearEditText etProdCode, @NonNull ClearEditText etProdName,
      @NonNull ClearEditText etProduceSite, @NonNull ClearEditText etPurchasePrice,
      @NonNull ClearEditText etRemark, @NonNull ClearEditText etRetailPrice,
      @NonNull ClearEditText etWholesalePrice, @NonNull TextView factory,
      @NonNull RelativeLayout factoryView, @NonNull TextView gender,
      @NonNull RelativeLayout genderView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView imageViewRemarks, @NonNull ProductModifyTitleBinding include7,
      @NonNull ImageView ivBarcodeScan, @NonNull ImageView ivProdPhoto,
      @NonNull LinearLayout llComposition, @NonNull LinearLayout llExecutiveStandard,
      @NonNull LinearLayout llQualityGrade, @NonNull LinearLayout llSecurityCategory,
      @NonNull LinearLayout llWashingMethod, @NonNull TextView produceRemarks,
      @NonNull TextView produceSite, @NonNull RelativeLayout relativeLayout12,
      @NonNull TextView season, @NonNull RelativeLayout seasonView, @NonNull RelativeLayout sizeView,
      @NonNull CheckBox switchDate, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView16, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView tvBarcode,
      @NonNull TextView tvBarcodeSetting, @NonNull TextView tvBigPrice, @NonNull TextView tvBrand,
      @NonNull TextView tvCategory, @NonNull TextView tvColor, @NonNull TextView tvComposition,
      @NonNull TextView tvCreateStore, @NonNull TextView tvDate, @NonNull TextView tvDiscout,
      @NonNull TextView tvExecutiveStandard, @NonNull TextView tvFactory,
      @NonNull TextView tvGender, @NonNull TextView tvMicroPrice,
      @NonNull TextView tvPurchasePrice, @NonNull TextView tvQualityGrade,
      @NonNull TextView tvRetailPrice, @NonNull TextView tvSeason,
      @NonNull TextView tvSecurityCategory, @NonNull TextView tvSize, @NonNull TextView tvUnit,
      @NonNull TextView tvWashingMethod, @NonNull TextView tvWholesalePrice,
      @NonNull TextView unit, @NonNull RelativeLayout unitView) {
    // Each assignment copies one argument into the field of the same name. Nothing is checked
    // again here, since bind already rejected nulls.
    this.rootView = rootView;
    this.brand = brand;
    this.brandView = brandView;
    this.category = category;
    this.categoryView = categoryView;
    this.cbSendMicro = cbSendMicro;
    this.cetBarcodeScan = cetBarcodeScan;
    this.colorView = colorView;
    this.createStore = createStore;
    this.dateLayout = dateLayout;
    this.dealer = dealer;
    this.etBigPrice = etBigPrice;
    this.etDealer = etDealer;
    this.etDiscount = etDiscount;
    this.etMicroPrice = etMicroPrice;
    this.etProdCode = etProdCode;
    this.etProdName = etProdName;
    this.etProduceSite = etProduceSite;
    this.etPurchasePrice = etPurchasePrice;
    this.etRemark = etRemark;
    this.etRetailPrice = etRetailPrice;
    this.etWholesalePrice = etWholesalePrice;
    this.factory = factory;
    this.factoryView = factoryView;
    this.gender = gender;
    this.genderView = genderView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewRemarks = imageViewRemarks;
    // include7 receives the nested binding object, not the raw included View that bind found.
    this.include7 = include7;
    this.ivBarcodeScan = ivBarcodeScan;
    this.ivProdPhoto = ivProdPhoto;
    this.llComposition = llComposition;
    this.llExecutiveStandard = llExecutiveStandard;
    this.llQualityGrade = llQualityGrade;
    this.llSecurityCategory = llSecurityCategory;
    this.llWashingMethod = llWashingMethod;
    this.produceRemarks = produceRemarks;
    this.produceSite = produceSite;
    this.relativeLayout12 = relativeLayout12;
    this.season = season;
    this.seasonView = seasonView;
    this.sizeView = sizeView;
    this.switchDate = switchDate;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView16 = textView16;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvBarcode = tvBarcode;
    this.tvBarcodeSetting = tvBarcodeSetting;
    this.tvBigPrice = tvBigPrice;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvColor = tvColor;
    this.tvComposition = tvComposition;
    this.tvCreateStore = tvCreateStore;
    this.tvDate = tvDate;
    this.tvDiscout = tvDiscout;
    this.tvExecutiveStandard = tvExecutiveStandard;
    this.tvFactory = tvFactory;
    this.tvGender = tvGender;
    this.tvMicroPrice = tvMicroPrice;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvQualityGrade = tvQualityGrade;
    this.tvRetailPrice = tvRetailPrice;
    this.tvSeason = tvSeason;
    this.tvSecurityCategory = tvSecurityCategory;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
    this.tvWashingMethod = tvWashingMethod;
    this.tvWholesalePrice = tvWholesalePrice;
    this.unit = unit;
    // A field added to the class needs a parameter, an assignment here and an argument in bind; a
    // final field left unassigned here stops the class from compiling.
    this.unitView = unitView;
  }

  /**
   * Returns the ConstraintLayout stored at construction, the very object that inflate produced or
   * that was passed to bind. No lookup or copy happens, so repeated calls return the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater gives the
   * root no layout params from a parent, so the caller supplies them, for example when setting the
   * root as a content view or adding it to a container.
   */
  @NonNull
  public static ActivityModifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch never runs for
    // this overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout named by R.layout.activity_modify_product and binds it. A non-null parent
   * lets the inflater build the root's layout params even though inflation itself never attaches.
   * attachToParent then decides whether addView adds the root. attachToParent true needs a
   * non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityModifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that LayoutInflater returns the root of this layout. With true it
    // would return parent, and bind would then search from that view and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_modify_product, parent, false);
    // Attaching happens before bind, so if bind throws for a missing id, the root is already a
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks run on the freshly inflated root, so a layout mismatch surfaces here as an
    // exception rather than later as a missing view.
    return bind(root);
  }

  /**
   * Builds a binding for a root view that already exists, such as one inflated elsewhere. rootView
   * must be a ConstraintLayout holding every required id. findViewById checks rootView itself and
   * its descendants, so a matching id anywhere in that subtree satisfies the check.
   */
  @NonNull
  public static ActivityModifyProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // A failed check breaks out of this labeled block to the throw after it, while the success
    // path returns from inside. Code after the block therefore runs only when a view is missing.
    missingId: {
      // Checks run in the text order of the field names and stop at the first null. For example,
      // if brand is found but brand_view is absent, id holds the brand_view id at the break and no
      // later view is looked up at all.
      id = R.id.brand;
      // The cast runs before the null test. A view with this id but of another class therefore
      // throws ClassCastException here, not the missing-id message, while a null result casts
      // without error.
      TextView brand = (TextView) rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_view;
      RelativeLayout brandView = (RelativeLayout) rootView.findViewById(id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = (TextView) rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_view;
      RelativeLayout categoryView = (RelativeLayout) rootView.findViewById(id);
      if (categoryView == null) {
        break missingId;
      }

      // Cast to CheckBox; a plain View or another widget with this id fails the cast.
      id = R.id.cb_send_micro;
      CheckBox cbSendMicro = (CheckBox) rootView.findViewById(id);
      if (cbSendMicro == null) {
        break missingId;
      }

      // The ClearEditText lookups follow the same pattern, and the cast needs the inflated element
      // to be that class or a subclass.
      id = R.id.cet_barcode_scan;
      ClearEditText cetBarcodeScan = (ClearEditText) rootView.findViewById(id);
      if (cetBarcodeScan == null) {
        break missingId;
      }

      id = R.id.color_view;
      RelativeLayout colorView = (RelativeLayout) rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.create_store;
      TextView createStore = (TextView) rootView.findViewById(id);
      if (createStore == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = (RelativeLayout) rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = (TextView) rootView.findViewById(id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.et_big_price;
      ClearEditText etBigPrice = (ClearEditText) rootView.findViewById(id);
      if (etBigPrice == null) {
        break missingId;
      }

      id = R.id.et_dealer;
      ClearEditText etDealer = (ClearEditText) rootView.findViewById(id);
      if (etDealer == null) {
        break missingId;
      }

      id = R.id.et_discount;
      ClearEditText etDiscount = (ClearEditText) rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_micro_price;
      ClearEditText etMicroPrice = (ClearEditText) rootView.findViewById(id);
      if (etMicroPrice == null) {
        break missingId;
      }

      id = R.id.et_prod_code;
      ClearEditText etProdCode = (ClearEditText) rootView.findViewById(id);
      if (etProdCode == null) {
        break missingId;
      }

      id = R.id.et_prod_name;
      ClearEditText etProdName = (ClearEditText) rootView.findViewById(id);
      if (etProdName == null) {
        break missingId;
      }

      id = R.id.et_produce_site;
      ClearEditText etProduceSite = (ClearEditText) rootView.findViewById(id);
      if (etProduceSite == null) {
        break missingId;
      }

      id = R.id.et_purchase_price;
      ClearEditText etPurchasePrice = (ClearEditText) rootView.findViewById(id);
      if (etPurchasePrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ClearEditText etRemark = (ClearEditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_retail_price;
      ClearEditText etRetailPrice = (ClearEditText) rootView.findViewById(id);
      if (etRetailPrice == null) {
        break missingId;
      }

      id = R.id.et_wholesale_price;
      ClearEditText etWholesalePrice = (ClearEditText) rootView.findViewById(id);
      if (etWholesalePrice == null) {
        break missingId;
      }

      id = R.id.factory;
      TextView factory = (TextView) rootView.findViewById(id);
      if (factory == null) {
        break missingId;
      }

      id = R.id.factory_view;
      RelativeLayout factoryView = (RelativeLayout) rootView.findViewById(id);
      if (factoryView == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = (TextView) rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_view;
      RelativeLayout genderView = (RelativeLayout) rootView.findViewById(id);
      if (genderView == null) {
        break missingId;
      }

      // The numbered image ids are checked in text order, so imageView10 through imageView22 come
      // before imageView5 through imageView9. When several are absent, the first in this order is
      // reported; a layout missing both imageView5 and imageView13 reports imageView13.
      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      // The layout must declare the id imageView_remarks, with the underscore, for this check to
      // pass.
      id = R.id.imageView_remarks;
      ImageView imageViewRemarks = (ImageView) rootView.findViewById(id);
      if (imageViewRemarks == null) {
        break missingId;
      }

      // The included view is fetched as a plain View with no cast, since only its presence is
      // checked here.
      id = R.id.include7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      // The included subtree gets its own binding. An exception thrown inside that bind call
      // propagates unchanged and is not turned into this method's missing-id message.
      ProductModifyTitleBinding binding_include7 = ProductModifyTitleBinding.bind(include7);

      id = R.id.iv_barcode_scan;
      ImageView ivBarcodeScan = (ImageView) rootView.findViewById(id);
      if (ivBarcodeScan == null) {
        break missingId;
      }

      id = R.id.iv_prod_photo;
      ImageView ivProdPhoto = (ImageView) rootView.findViewById(id);
      if (ivProdPhoto == null) {
        break missingId;
      }

      id = R.id.ll_composition;
      LinearLayout llComposition = (LinearLayout) rootView.findViewById(id);
      if (llComposition == null) {
        break missingId;
      }

      id = R.id.ll_executive_standard;
      LinearLayout llExecutiveStandard = (LinearLayout) rootView.findViewById(id);
      if (llExecutiveStandard == null) {
        break missingId;
      }

      id = R.id.ll_quality_grade;
      LinearLayout llQualityGrade = (LinearLayout) rootView.findViewById(id);
      if (llQualityGrade == null) {
        break missingId;
      }

      id = R.id.ll_security_category;
      LinearLayout llSecurityCategory = (LinearLayout) rootView.findViewById(id);
      if (llSecurityCategory == null) {
        break missingId;
      }

      id = R.id.ll_washing_method;
      LinearLayout llWashingMethod = (LinearLayout) rootView.findViewById(id);
      if (llWashingMethod == null) {
        break missingId;
      }

      id = R.id.produce_remarks;
      TextView produceRemarks = (TextView) rootView.findViewById(id);
      if (produceRemarks == null) {
        break missingId;
      }

      id = R.id.produce_site;
      TextView produceSite = (TextView) rootView.findViewById(id);
      if (produceSite == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = R.id.season;
      TextView season = (TextView) rootView.findViewById(id);
      if (season == null) {
        break missingId;
      }

      id = R.id.season_view;
      RelativeLayout seasonView = (RelativeLayout) rootView.findViewById(id);
      if (seasonView == null) {
        break missingId;
      }

      id = R.id.size_view;
      RelativeLayout sizeView = (RelativeLayout) rootView.findViewById(id);
      if (sizeView == null) {
        break missingId;
      }

      // Cast to CheckBox, so the element with id switch_date must be a CheckBox or a subclass.
      id = R.id.switch_date;
      CheckBox switchDate = (CheckBox) rootView.findViewById(id);
      if (switchDate == null) {
        break missingId;
      }

      // These ids also go in text order, so textView1 is checked before textView16, and textView16
      // before textView23.
      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = (TextView) rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = (TextView) rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_barcode_setting;
      TextView tvBarcodeSetting = (TextView) rootView.findViewById(id);
      if (tvBarcodeSetting == null) {
        break missingId;
      }

      id = R.id.tv_big_price;
      TextView tvBigPrice = (TextView) rootView.findViewById(id);
      if (tvBigPrice == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = (TextView) rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = (TextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_composition;
      TextView tvComposition = (TextView) rootView.findViewById(id);
      if (tvComposition == null) {
        break missingId;
      }

      id = R.id.tv_create_store;
      TextView tvCreateStore = (TextView) rootView.findViewById(id);
      if (tvCreateStore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The id tv_discout is matched exactly; any other spelling in the layout leaves this lookup
      // null and fails bind.
      id = R.id.tv_discout;
      TextView tvDiscout = (TextView) rootView.findViewById(id);
      if (tvDiscout == null) {
        break missingId;
      }

      id = R.id.tv_executive_standard;
      TextView tvExecutiveStandard = (TextView) rootView.findViewById(id);
      if (tvExecutiveStandard == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = (TextView) rootView.findViewById(id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_micro_price;
      TextView tvMicroPrice = (TextView) rootView.findViewById(id);
      if (tvMicroPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price;
      TextView tvPurchasePrice = (TextView) rootView.findViewById(id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_quality_grade;
      TextView tvQualityGrade = (TextView) rootView.findViewById(id);
      if (tvQualityGrade == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = (TextView) rootView.findViewById(id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = (TextView) rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_security_category;
      TextView tvSecurityCategory = (TextView) rootView.findViewById(id);
      if (tvSecurityCategory == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_washing_method;
      TextView tvWashingMethod = (TextView) rootView.findViewById(id);
      if (tvWashingMethod == null) {
        break missingId;
      }

      id = R.id.tv_wholesale_price;
      TextView tvWholesalePrice = (TextView) rootView.findViewById(id);
      if (tvWholesalePrice == null) {
        break missingId;
      }

      // unit and unit_view are the last two checks. Reaching the return below means every lookup
      // above found a view.
      id = R.id.unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_view;
      RelativeLayout unitView = (RelativeLayout) rootView.findViewById(id);
      if (unitView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups, so a root
      // of another type passes every child check and then throws ClassCastException.
      // binding_include7, not the raw view, goes into the include7 position.
      return new ActivityModifyProductBinding((ConstraintLayout) rootView, brand, brandView,
          category, categoryView, cbSendMicro, cetBarcodeScan, colorView, createStore, dateLayout,
          dealer, etBigPrice, etDealer, etDiscount, etMicroPrice, etProdCode, etProdName,
          etProduceSite, etPurchasePrice, etRemark, etRetailPrice, etWholesalePrice, factory,
          factoryView, gender, genderView, imageView10, imageView11, imageView13, imageView14,
          imageView15, imageView16, imageView17, imageView18, imageView19, imageView20, imageView21,
          imageView22, imageView5, imageView6, imageView7, imageView8, imageView9, imageViewRemarks,
          binding_include7, ivBarcodeScan, ivProdPhoto, llComposition, llExecutiveStandard,
          llQualityGrade, llSecurityCategory, llWashingMethod, produceRemarks, produceSite,
          relativeLayout12, season, seasonView, sizeView, switchDate, textView, textView1,
          textView16, textView23, textView24, textView30, textView31, tvBarcode, tvBarcodeSetting,
          tvBigPrice, tvBrand, tvCategory, tvColor, tvComposition, tvCreateStore, tvDate, tvDiscout,
          tvExecutiveStandard, tvFactory, tvGender, tvMicroPrice, tvPurchasePrice, tvQualityGrade,
          tvRetailPrice, tvSeason, tvSecurityCategory, tvSize, tvUnit, tvWashingMethod,
          tvWholesalePrice, unit, unitView);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into a package:type/entry string, for example one ending in
    // id/brand_view when brand_view is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The views already found are dropped; the caller gets this exception instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
