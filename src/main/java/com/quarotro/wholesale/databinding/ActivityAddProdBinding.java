/*
 * Holds typed references to the views of the R.layout.activity_add_prod layout, so callers reach
 * each view as a field instead of looking it up again. Control enters through inflate, which
 * builds the layout and passes its root to bind, or through bind directly when a view tree already
 * exists. bind looks up each required id in a fixed order and stops at the first one that is
 * absent. It then either builds the binding through the private constructor or throws with that
 * id's resource name. A built binding only stores references and does no further lookups, and
 * getRoot returns the tree's top ConstraintLayout.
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
 * Implements the androidx ViewBinding interface, whose single method getRoot lets generic code
 * reach the top view. Every field is final and set once in the constructor, so a binding always
 * points at the views of exactly one inflated tree. Binding the same tree twice gives two objects
 * that refer to the same views, so changes made through one are visible through the other.
 */
public final class ActivityAddProdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract. Its
   * type is fixed by the cast in bind, so the layout's top element must stay a ConstraintLayout or
   * bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final RelativeLayout brandView;

  @NonNull
  public final TextView category;

  @NonNull
  public final RelativeLayout categoryView;

  @NonNull
  public final CheckBox cbSendMicro;

  @NonNull
  public final ClearEditText cetBarcodeScan;

  @NonNull
  public final RelativeLayout colorView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dealer;

  /**
   * The et-prefixed fields and cetBarcodeScan are typed as the app's own ClearEditText widget.
   * bind assigns each lookup result straight into a ClearEditText variable, so the view under that
   * id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ClearEditText etBigPrice;

  @NonNull
  public final ClearEditText etDealer;

  @NonNull
  public final ClearEditText etDiscount;

  @NonNull
  public final ClearEditText etInventoryOffline;

  @NonNull
  public final ClearEditText etInventoryOnline;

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
  public final ClearEditText etStock;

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
   * The imageView fields are declared in string order of their names, which puts imageView10
   * through imageView22 before imageView3. bind checks them in that same order, which decides
   * which id is reported when several are missing.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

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
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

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
   * Holds a nested binding object rather than the raw View found under R.id.include7. Callers
   * reach the views inside that included part through this object's own fields.
   */
  @NonNull
  public final ProductAddTitleBinding include7;

  @NonNull
  public final TextView inventoryOffline;

  @NonNull
  public final TextView inventoryOnline;

  @NonNull
  public final ImageView ivBarcodeScan;

  @NonNull
  public final ImageView ivProdPhoto;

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
  public final RelativeLayout selectStock;

  @NonNull
  public final RelativeLayout sizeView;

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
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscout;

  @NonNull
  public final TextView tvExecutiveStandard;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvInitialInventory;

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
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWashingMethod;

  @NonNull
  public final TextView tvWholesalePrice;

  @NonNull
  public final TextView unit;

  @NonNull
  public final RelativeLayout unitView;

  /**
   * Private, so the only way to obtain an instance is bind, directly or through inflate. bind
   * passes only references that passed its null checks, so every argument is non-null here. The
   * parameter order must match the argument order of the single call in bind exactly. Many
   * parameters share a type, so swapping two TextView arguments would still compile while wiring
   * fields to the wrong views.
   */
  private ActivityAddProdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brand,
      @NonNull RelativeLayout brandView, @NonNull TextView category,
      @NonNull RelativeLayout categoryView, @NonNull CheckBox cbSendMicro,
      @NonNull ClearEditText cetBarcodeScan, @NonNull RelativeLayout colorView,
      @NonNull RelativeLayout dateLayout, @NonNull TextView dealer,
      @NonNull ClearEditText etBigPrice, @NonNull ClearEditText etDealer,
      @NonNull ClearEditText etDiscount, @NonNull ClearEditText etInventoryOffline,
      @NonNull ClearEditText etInventoryOnline, @NonNull ClearEditText etMicroPrice,
      @NonNull ClearEditText etProdCode, @NonNull ClearEditText etProdName,
      @NonNull ClearEditText etProduceSite, @NonNull ClearEditText etPurchasePrice,
      @NonNull ClearEditText etRemark, @NonNull ClearEditText etRetailPrice,
      @NonNull ClearEditText etStock, @NonNull ClearEditText etWholesalePrice,
      @NonNull TextView factory, @NonNull RelativeLayout factoryView, @NonNull TextView gender,
      @NonNull RelativeLayout genderView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imageViewRemarks,
      @NonNull ProductAddTitleBinding include7, @NonNull TextView inventoryOffline,
      @NonNull TextView inventoryOnline, @NonNull ImageView ivBarcodeScan,
      @NonNull ImageView ivProdPhoto, @NonNull LinearLayout llComposition,
      @NonNull LinearLayout llExecutiveStandard, @NonNull LinearLayout llQualityGrade,
      @NonNull LinearLayout llSecurityCategory, @NonNull LinearLayout llWashingMethod,
      @NonNull TextView produceRemarks, @NonNull TextView produceSite,
      @NonNull RelativeLayout relativeLayout12, @NonNull TextView season,
      @NonNull RelativeLayout seasonView, @NonNull RelativeLayout selectStock,
      @NonNull RelativeLayout sizeView, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView16, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView tvBarcode,
      @NonNull TextView tvBarcodeSetting, @NonNull TextView tvBigPrice, @NonNull TextView tvBrand,
      @NonNull TextView tvCategory, @NonNull TextView tvColor, @NonNull TextView tvComposition,
      @NonNull TextView tvDate, @NonNull TextView tvDiscout,
      @NonNull TextView tvExecutiveStandard, @NonNull TextView tvFactory,
      @NonNull TextView tvGender, @NonNull TextView tvInitialInventory,
      @NonNull TextView tvMicroPrice, @NonNull TextView tvPurchasePrice,
      @NonNull TextView tvQualityGrade, @NonNull TextView tvRetailPrice,
      @NonNull TextView tvSeason, @NonNull TextView tvSecurityCategory, @NonNull TextView tvSize,
      @NonNull TextView tvStock, @NonNull TextView tvUnit, @NonNull TextView tvWashingMethod,
      @NonNull TextView tvWholesalePrice, @NonNull TextView unit,
      @NonNull RelativeLayout unitView) {
    // Plain assignments with no checks or side effects, so their order here does not matter.
    // Adding a view to the layout means adding a field, a parameter, an assignment, a lookup in
    // bind and an argument in the constructor call, all kept in step.
    this.rootView = rootView;
    this.brand = brand;
    this.brandView = brandView;
    this.category = category;
    this.categoryView = categoryView;
    this.cbSendMicro = cbSendMicro;
    this.cetBarcodeScan = cetBarcodeScan;
    this.colorView = colorView;
    this.dateLayout = dateLayout;
    this.dealer = dealer;
    this.etBigPrice = etBigPrice;
    this.etDealer = etDealer;
    this.etDiscount = etDiscount;
    this.etInventoryOffline = etInventoryOffline;
    this.etInventoryOnline = etInventoryOnline;
    this.etMicroPrice = etMicroPrice;
    this.etProdCode = etProdCode;
    this.etProdName = etProdName;
    this.etProduceSite = etProduceSite;
    this.etPurchasePrice = etPurchasePrice;
    this.etRemark = etRemark;
    this.etRetailPrice = etRetailPrice;
    this.etStock = etStock;
    this.etWholesalePrice = etWholesalePrice;
    this.factory = factory;
    this.factoryView = factoryView;
    this.gender = gender;
    this.genderView = genderView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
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
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewRemarks = imageViewRemarks;
    this.include7 = include7;
    this.inventoryOffline = inventoryOffline;
    this.inventoryOnline = inventoryOnline;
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
    this.selectStock = selectStock;
    this.sizeView = sizeView;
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
    this.tvDate = tvDate;
    this.tvDiscout = tvDiscout;
    this.tvExecutiveStandard = tvExecutiveStandard;
    this.tvFactory = tvFactory;
    this.tvGender = tvGender;
    this.tvInitialInventory = tvInitialInventory;
    this.tvMicroPrice = tvMicroPrice;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvQualityGrade = tvQualityGrade;
    this.tvRetailPrice = tvRetailPrice;
    this.tvSeason = tvSeason;
    this.tvSecurityCategory = tvSecurityCategory;
    this.tvSize = tvSize;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
    this.tvWashingMethod = tvWashingMethod;
    this.tvWholesalePrice = tvWholesalePrice;
    this.unit = unit;
    this.unitView = unitView;
  }

  /**
   * Returns the same object that bind received as its root view, after the cast. No new view is
   * created, so repeated calls give the same ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater has nothing to
   * build layout parameters from, so the layout_ attributes on the layout's top element are not
   * applied at this point. The caller is then responsible for placing the returned root in a
   * window or a container.
   */
  @NonNull
  public static ActivityAddProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. When a parent is given but attachToParent is false, the parent only shapes the
   * root's layout parameters and the root stays detached.
   */
  @NonNull
  public static ActivityAddProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the inflated root itself. If
    // attachToRoot were true, LayoutInflater would return the parent instead, and bind would then
    // search, and cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_add_prod, parent, false);
    // Attaching is done by hand after inflating, which gives the same result as letting the
    // inflater attach while keeping the returned view the layout's root. For example, with a
    // FrameLayout parent and true, the root gets FrameLayout layout parameters during inflation
    // and is then added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search only the root's own subtree, so attaching it to a parent first
    // does not change which views are found. If bind throws, a root that was already attached
    // stays in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout that contains all of the listed ids.
   * The tree can come from inflate or from elsewhere. The int variable id always holds the id
   * currently being looked up, so when a lookup fails it still names the view that is missing.
   */
  @NonNull
  public static ActivityAddProdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block takes the place of a long chain of nested ifs. Each break missingId leaves
    // the block and jumps to the error path below it. The block ends in a return, so the code
    // after it runs only when some lookup broke out. If several views are missing, only the first
    // one in this order is reported.
    missingId: {
      // findViewById searches the root and its descendants depth first and returns null when no
      // view has the id. The generic return is cast to the declared variable type, so a view of
      // the wrong class under this id throws a ClassCastException here instead of breaking out. If
      // two views in the tree share an id, the first one the search reaches is bound.
      id = R.id.brand;
      TextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_view;
      RelativeLayout brandView = rootView.findViewById(id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_view;
      RelativeLayout categoryView = rootView.findViewById(id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.cb_send_micro;
      CheckBox cbSendMicro = rootView.findViewById(id);
      if (cbSendMicro == null) {
        break missingId;
      }

      id = R.id.cet_barcode_scan;
      ClearEditText cetBarcodeScan = rootView.findViewById(id);
      if (cetBarcodeScan == null) {
        break missingId;
      }

      id = R.id.color_view;
      RelativeLayout colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = rootView.findViewById(id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.et_big_price;
      ClearEditText etBigPrice = rootView.findViewById(id);
      if (etBigPrice == null) {
        break missingId;
      }

      id = R.id.et_dealer;
      ClearEditText etDealer = rootView.findViewById(id);
      if (etDealer == null) {
        break missingId;
      }

      id = R.id.et_discount;
      ClearEditText etDiscount = rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_inventory_offline;
      ClearEditText etInventoryOffline = rootView.findViewById(id);
      if (etInventoryOffline == null) {
        break missingId;
      }

      id = R.id.et_inventory_online;
      ClearEditText etInventoryOnline = rootView.findViewById(id);
      if (etInventoryOnline == null) {
        break missingId;
      }

      id = R.id.et_micro_price;
      ClearEditText etMicroPrice = rootView.findViewById(id);
      if (etMicroPrice == null) {
        break missingId;
      }

      id = R.id.et_prod_code;
      ClearEditText etProdCode = rootView.findViewById(id);
      if (etProdCode == null) {
        break missingId;
      }

      id = R.id.et_prod_name;
      ClearEditText etProdName = rootView.findViewById(id);
      if (etProdName == null) {
        break missingId;
      }

      id = R.id.et_produce_site;
      ClearEditText etProduceSite = rootView.findViewById(id);
      if (etProduceSite == null) {
        break missingId;
      }

      id = R.id.et_purchase_price;
      ClearEditText etPurchasePrice = rootView.findViewById(id);
      if (etPurchasePrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ClearEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_retail_price;
      ClearEditText etRetailPrice = rootView.findViewById(id);
      if (etRetailPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      ClearEditText etStock = rootView.findViewById(id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.et_wholesale_price;
      ClearEditText etWholesalePrice = rootView.findViewById(id);
      if (etWholesalePrice == null) {
        break missingId;
      }

      id = R.id.factory;
      TextView factory = rootView.findViewById(id);
      if (factory == null) {
        break missingId;
      }

      id = R.id.factory_view;
      RelativeLayout factoryView = rootView.findViewById(id);
      if (factoryView == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_view;
      RelativeLayout genderView = rootView.findViewById(id);
      if (genderView == null) {
        break missingId;
      }

      // The numbered image views carry ids with no underscore, unlike most ids here, and are still
      // looked up one by one. Removing any one of them from the layout makes bind throw, even if
      // no caller uses that field.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView_remarks;
      ImageView imageViewRemarks = rootView.findViewById(id);
      if (imageViewRemarks == null) {
        break missingId;
      }

      // The included part is first checked as a plain View so that a missing include takes the
      // same break path as every other view.
      id = R.id.include7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      // Delegates to ProductAddTitleBinding.bind on the included view. Whatever that call throws
      // passes straight out of this method, because nothing here catches it.
      ProductAddTitleBinding binding_include7 = ProductAddTitleBinding.bind(include7);

      id = R.id.inventory_offline;
      TextView inventoryOffline = rootView.findViewById(id);
      if (inventoryOffline == null) {
        break missingId;
      }

      id = R.id.inventory_online;
      TextView inventoryOnline = rootView.findViewById(id);
      if (inventoryOnline == null) {
        break missingId;
      }

      id = R.id.iv_barcode_scan;
      ImageView ivBarcodeScan = rootView.findViewById(id);
      if (ivBarcodeScan == null) {
        break missingId;
      }

      id = R.id.iv_prod_photo;
      ImageView ivProdPhoto = rootView.findViewById(id);
      if (ivProdPhoto == null) {
        break missingId;
      }

      id = R.id.ll_composition;
      LinearLayout llComposition = rootView.findViewById(id);
      if (llComposition == null) {
        break missingId;
      }

      id = R.id.ll_executive_standard;
      LinearLayout llExecutiveStandard = rootView.findViewById(id);
      if (llExecutiveStandard == null) {
        break missingId;
      }

      id = R.id.ll_quality_grade;
      LinearLayout llQualityGrade = rootView.findViewById(id);
      if (llQualityGrade == null) {
        break missingId;
      }

      id = R.id.ll_security_category;
      LinearLayout llSecurityCategory = rootView.findViewById(id);
      if (llSecurityCategory == null) {
        break missingId;
      }

      id = R.id.ll_washing_method;
      LinearLayout llWashingMethod = rootView.findViewById(id);
      if (llWashingMethod == null) {
        break missingId;
      }

      id = R.id.produce_remarks;
      TextView produceRemarks = rootView.findViewById(id);
      if (produceRemarks == null) {
        break missingId;
      }

      id = R.id.produce_site;
      TextView produceSite = rootView.findViewById(id);
      if (produceSite == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = rootView.findViewById(id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = R.id.season;
      TextView season = rootView.findViewById(id);
      if (season == null) {
        break missingId;
      }

      id = R.id.season_view;
      RelativeLayout seasonView = rootView.findViewById(id);
      if (seasonView == null) {
        break missingId;
      }

      id = R.id.select_stock;
      RelativeLayout selectStock = rootView.findViewById(id);
      if (selectStock == null) {
        break missingId;
      }

      id = R.id.size_view;
      RelativeLayout sizeView = rootView.findViewById(id);
      if (sizeView == null) {
        break missingId;
      }

      // Generic names such as textView and textView1 are bound like any other id, so renaming one
      // in the layout changes the field name and breaks every caller that uses it.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      // From here on, the tv-prefixed ids are plain TextView lookups. Their order follows the
      // field order, not the order of the views on screen.
      id = R.id.tv_barcode;
      TextView tvBarcode = rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_barcode_setting;
      TextView tvBarcodeSetting = rootView.findViewById(id);
      if (tvBarcodeSetting == null) {
        break missingId;
      }

      id = R.id.tv_big_price;
      TextView tvBigPrice = rootView.findViewById(id);
      if (tvBigPrice == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_composition;
      TextView tvComposition = rootView.findViewById(id);
      if (tvComposition == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discout;
      TextView tvDiscout = rootView.findViewById(id);
      if (tvDiscout == null) {
        break missingId;
      }

      id = R.id.tv_executive_standard;
      TextView tvExecutiveStandard = rootView.findViewById(id);
      if (tvExecutiveStandard == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = rootView.findViewById(id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_initial_inventory;
      TextView tvInitialInventory = rootView.findViewById(id);
      if (tvInitialInventory == null) {
        break missingId;
      }

      id = R.id.tv_micro_price;
      TextView tvMicroPrice = rootView.findViewById(id);
      if (tvMicroPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price;
      TextView tvPurchasePrice = rootView.findViewById(id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_quality_grade;
      TextView tvQualityGrade = rootView.findViewById(id);
      if (tvQualityGrade == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = rootView.findViewById(id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_security_category;
      TextView tvSecurityCategory = rootView.findViewById(id);
      if (tvSecurityCategory == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_washing_method;
      TextView tvWashingMethod = rootView.findViewById(id);
      if (tvWashingMethod == null) {
        break missingId;
      }

      id = R.id.tv_wholesale_price;
      TextView tvWholesalePrice = rootView.findViewById(id);
      if (tvWholesalePrice == null) {
        break missingId;
      }

      // The last two lookups cover the unit row. Reaching the return below means that every
      // required id in the block was found.
      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_view;
      RelativeLayout unitView = rootView.findViewById(id);
      if (unitView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every argument is non-null. The cast to
      // ConstraintLayout is the only type check on the root itself. The nested binding is passed
      // in place of the raw include7 view.
      return new ActivityAddProdBinding((ConstraintLayout) rootView, brand, brandView, category,
          categoryView, cbSendMicro, cetBarcodeScan, colorView, dateLayout, dealer, etBigPrice,
          etDealer, etDiscount, etInventoryOffline, etInventoryOnline, etMicroPrice, etProdCode,
          etProdName, etProduceSite, etPurchasePrice, etRemark, etRetailPrice, etStock,
          etWholesalePrice, factory, factoryView, gender, genderView, imageView10, imageView11,
          imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18,
          imageView19, imageView20, imageView21, imageView22, imageView3, imageView4, imageView5,
          imageView6, imageView7, imageView8, imageView9, imageViewRemarks, binding_include7,
          inventoryOffline, inventoryOnline, ivBarcodeScan, ivProdPhoto, llComposition,
          llExecutiveStandard, llQualityGrade, llSecurityCategory, llWashingMethod, produceRemarks,
          produceSite, relativeLayout12, season, seasonView, selectStock, sizeView, textView,
          textView1, textView16, textView23, textView24, textView30, textView31, tvBarcode,
          tvBarcodeSetting, tvBigPrice, tvBrand, tvCategory, tvColor, tvComposition, tvDate,
          tvDiscout, tvExecutiveStandard, tvFactory, tvGender, tvInitialInventory, tvMicroPrice,
          tvPurchasePrice, tvQualityGrade, tvRetailPrice, tvSeason, tvSecurityCategory, tvSize,
          tvStock, tvUnit, tvWashingMethod, tvWholesalePrice, unit, unitView);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the full
    // package:type/entry name. For example, if the dealer view were removed from the layout, the
    // lookups from brand through date_layout would pass, the check on R.id.dealer would break out,
    // and the message would end in com.quarotro.wholesale:id/dealer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null result, so callers of bind and inflate
    // never receive a partly filled binding. The message names one id only, even if later ids are
    // also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
