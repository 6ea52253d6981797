/*
 * Binds the product-form activity's widgets and click handling from a root view. The main
 * constructor looks up each required view by id, casts it to its widget type and stores it in the
 * activity's field. For clickable views it also attaches a debouncing listener that forwards to
 * the activity's single onClicks handler, and keeps that view in a field of its own. unbind then
 * clears the activity's fields and detaches every listener, and it may run only once per binding
 * instance.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the sign that the bindings are
   * already cleared.
   */
  private AddProductActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can detach it
   * later. For season, unit, brand and gender this is the only reference kept, since the activity
   * has no field for those views.
   */
  private View icProdBackClick;
  private View tvCompleteClick;
  private View ivProdPhotoClick;
  private View colorViewClick;
  private View sizeViewClick;
  private View selectStockClick;
  private View categoryViewClick;
  private View factoryViewClick;
  private View dateLayoutClick;
  private View ivBarcodeScanClick;
  private View tvBarcodeSettingClick;
  private View llCompositionClick;
  private View llExecutiveStandardClick;
  private View llSecurityCategoryClick;
  private View llQualityGradeClick;
  private View llWashingMethodClick;
  private View seasonViewClick;
  private View unitViewClick;
  private View brandViewClick;
  private View genderViewClick;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be in
   * place, or the first required lookup fails and throws.
   */
  public AddProductActivity_ViewBinding(AddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Steps run in a fixed order. If an id is absent or a view has the wrong type, the constructor
   * throws partway through, and fields assigned earlier on the target stay set.
   */
  public AddProductActivity_ViewBinding(final AddProductActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the lookup error. It names both the field and the handler
    // method, so a missing id shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    // castView checks the view against ImageView and reports the field name if the type in the
    // layout differs.
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackClick = view;
    // ButterKnife's DebouncingOnClickListener shares its enabled state across all such listeners.
    // After one click, further clicks on any of these views are dropped until the main thread
    // re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class passes the clicked view to the same onClicks method, so
        // that method has to tell the views apart, for example by id.
        target.onClicks(p0);
      }
    });
    // For views that only need a field and no listener, the lookup and the cast happen in one
    // call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // ClearEditText is this program's own widget, and the cast succeeds only if the layout
    // declares that exact class or a subclass.
    target.etProdCode = Utils.findRequiredViewAsType(source, R.id.et_prod_code, "field 'etProdCode'", ClearEditText.class);
    target.etProdName = Utils.findRequiredViewAsType(source, R.id.et_prod_name, "field 'etProdName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_prod_photo, "field 'ivProdPhoto' and method 'onClicks'");
    target.ivProdPhoto = Utils.castView(view, R.id.iv_prod_photo, "field 'ivProdPhoto'", ImageView.class);
    ivProdPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.color_view, "field 'colorView' and method 'onClicks'");
    target.colorView = Utils.castView(view, R.id.color_view, "field 'colorView'", RelativeLayout.class);
    colorViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size_view, "field 'sizeView' and method 'onClicks'");
    target.sizeView = Utils.castView(view, R.id.size_view, "field 'sizeView'", RelativeLayout.class);
    sizeViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Stock, price, inventory and text-entry fields below are plain field bindings. A missing id
    // for any of them aborts construction like the clickable ones do.
    target.tvInitialInventory = Utils.findRequiredViewAsType(source, R.id.tv_initial_inventory, "field 'tvInitialInventory'", TextView.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", ClearEditText.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_stock, "field 'selectStock' and method 'onClicks'");
    target.selectStock = Utils.castView(view, R.id.select_stock, "field 'selectStock'", RelativeLayout.class);
    selectStockClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.etPurchasePrice = Utils.findRequiredViewAsType(source, R.id.et_purchase_price, "field 'etPurchasePrice'", ClearEditText.class);
    target.tvWholesalePrice = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_price, "field 'tvWholesalePrice'", TextView.class);
    target.etWholesalePrice = Utils.findRequiredViewAsType(source, R.id.et_wholesale_price, "field 'etWholesalePrice'", ClearEditText.class);
    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tvRetailPrice'", TextView.class);
    target.etRetailPrice = Utils.findRequiredViewAsType(source, R.id.et_retail_price, "field 'etRetailPrice'", ClearEditText.class);
    target.tvBigPrice = Utils.findRequiredViewAsType(source, R.id.tv_big_price, "field 'tvBigPrice'", TextView.class);
    target.etBigPrice = Utils.findRequiredViewAsType(source, R.id.et_big_price, "field 'etBigPrice'", ClearEditText.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.category_view, "field 'categoryView' and method 'onClicks'");
    target.categoryView = Utils.castView(view, R.id.category_view, "field 'categoryView'", RelativeLayout.class);
    categoryViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.factory_view, "field 'factoryView' and method 'onClicks'");
    target.factoryView = Utils.castView(view, R.id.factory_view, "field 'factoryView'", RelativeLayout.class);
    factoryViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.inventoryOffline = Utils.findRequiredViewAsType(source, R.id.inventory_offline, "field 'inventoryOffline'", TextView.class);
    target.etInventoryOffline = Utils.findRequiredViewAsType(source, R.id.et_inventory_offline, "field 'etInventoryOffline'", ClearEditText.class);
    target.etProduceSite = Utils.findRequiredViewAsType(source, R.id.et_produce_site, "field 'etProduceSite'", ClearEditText.class);
    target.etDealer = Utils.findRequiredViewAsType(source, R.id.et_dealer, "field 'etDealer'", ClearEditText.class);
    target.inventoryOnline = Utils.findRequiredViewAsType(source, R.id.inventory_online, "field 'inventoryOnline'", TextView.class);
    target.etInventoryOnline = Utils.findRequiredViewAsType(source, R.id.et_inventory_online, "field 'etInventoryOnline'", ClearEditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_layout, "field 'dateLayout' and method 'onClicks'");
    target.dateLayout = Utils.castView(view, R.id.date_layout, "field 'dateLayout'", RelativeLayout.class);
    dateLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_barcode_scan, "field 'ivBarcodeScan' and method 'onClicks'");
    target.ivBarcodeScan = Utils.castView(view, R.id.iv_barcode_scan, "field 'ivBarcodeScan'", ImageView.class);
    ivBarcodeScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The scan icon above gets a listener, while this text field next to it is bound as a field
    // only.
    target.cetBarcodeScan = Utils.findRequiredViewAsType(source, R.id.cet_barcode_scan, "field 'cetBarcodeScan'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_barcode_setting, "field 'tvBarcodeSetting' and method 'onClicks'");
    target.tvBarcodeSetting = Utils.castView(view, R.id.tv_barcode_setting, "field 'tvBarcodeSetting'", TextView.class);
    tvBarcodeSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    // The composition, standard, security, grade and washing rows each pair a TextView field with
    // a LinearLayout row that carries the click listener.
    target.tvComposition = Utils.findRequiredViewAsType(source, R.id.tv_composition, "field 'tvComposition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_composition, "field 'llComposition' and method 'onClicks'");
    target.llComposition = Utils.castView(view, R.id.ll_composition, "field 'llComposition'", LinearLayout.class);
    llCompositionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvExecutiveStandard = Utils.findRequiredViewAsType(source, R.id.tv_executive_standard, "field 'tvExecutiveStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_executive_standard, "field 'llExecutiveStandard' and method 'onClicks'");
    target.llExecutiveStandard = Utils.castView(view, R.id.ll_executive_standard, "field 'llExecutiveStandard'", LinearLayout.class);
    llExecutiveStandardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSecurityCategory = Utils.findRequiredViewAsType(source, R.id.tv_security_category, "field 'tvSecurityCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_security_category, "field 'llSecurityCategory' and method 'onClicks'");
    target.llSecurityCategory = Utils.castView(view, R.id.ll_security_category, "field 'llSecurityCategory'", LinearLayout.class);
    llSecurityCategoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvQualityGrade = Utils.findRequiredViewAsType(source, R.id.tv_quality_grade, "field 'tvQualityGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_quality_grade, "field 'llQualityGrade' and method 'onClicks'");
    target.llQualityGrade = Utils.castView(view, R.id.ll_quality_grade, "field 'llQualityGrade'", LinearLayout.class);
    llQualityGradeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvWashingMethod = Utils.findRequiredViewAsType(source, R.id.tv_washing_method, "field 'tvWashingMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_washing_method, "field 'llWashingMethod' and method 'onClicks'");
    target.llWashingMethod = Utils.castView(view, R.id.ll_washing_method, "field 'llWashingMethod'", LinearLayout.class);
    llWashingMethodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These four labels are bound here, but their clickable containers are bound only for clicks
    // further down, with no field on the activity.
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etMicroPrice = Utils.findRequiredViewAsType(source, R.id.et_micro_price, "field 'etMicroPrice'", ClearEditText.class);
    // The checkbox gets no listener here, so any reaction to its state must be set up by the
    // activity itself.
    target.cbSendMicro = Utils.findRequiredViewAsType(source, R.id.cb_send_micro, "field 'cbSendMicro'", CheckBox.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", ClearEditText.class);
    // A method-only binding: the view is found but not cast, and it is stored only in
    // seasonViewClick. The next three blocks follow the same pattern for unit, brand and gender.
    view = Utils.findRequiredView(source, R.id.season_view, "method 'onClicks'");
    seasonViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_view, "method 'onClicks'");
    unitViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_view, "method 'onClicks'");
    brandViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_view, "method 'onClicks'");
    genderViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Calls must follow construction and happen only once. Afterwards the activity's bound fields
   * are null, and any later use of them throws a NullPointerException.
   */
  @Override
  public void unbind() {
    AddProductActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the binding counts as released even if a
    // later step throws.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the activity no longer holds views
    // after unbinding. Fields bound nowhere else must be added to both places when the layout
    // changes.
    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.etProdCode = null;
    target.etProdName = null;
    target.ivProdPhoto = null;
    target.tvColor = null;
    target.colorView = null;
    target.tvSize = null;
    target.sizeView = null;
    target.tvInitialInventory = null;
    target.etStock = null;
    target.tvStock = null;
    target.selectStock = null;
    target.tvPurchasePrice = null;
    target.etPurchasePrice = null;
    target.tvWholesalePrice = null;
    target.etWholesalePrice = null;
    target.tvRetailPrice = null;
    target.etRetailPrice = null;
    target.tvBigPrice = null;
    target.etBigPrice = null;
    target.tvCategory = null;
    target.categoryView = null;
    target.tvFactory = null;
    target.factoryView = null;
    target.inventoryOffline = null;
    target.etInventoryOffline = null;
    target.etProduceSite = null;
    target.etDealer = null;
    target.inventoryOnline = null;
    target.etInventoryOnline = null;
    target.tvDate = null;
    target.dateLayout = null;
    target.etDiscount = null;
    target.ivBarcodeScan = null;
    target.cetBarcodeScan = null;
    target.tvBarcodeSetting = null;
    target.tvBarcode = null;
    target.tvComposition = null;
    target.llComposition = null;
    target.tvExecutiveStandard = null;
    target.llExecutiveStandard = null;
    target.tvSecurityCategory = null;
    target.llSecurityCategory = null;
    target.tvQualityGrade = null;
    target.llQualityGrade = null;
    target.tvWashingMethod = null;
    target.llWashingMethod = null;
    target.tvSeason = null;
    target.tvBrand = null;
    target.tvGender = null;
    target.tvUnit = null;
    target.etMicroPrice = null;
    target.cbSendMicro = null;
    target.etRemark = null;

    // Each anonymous listener captures the activity. Removing it from its view, then dropping the
    // view reference, leaves neither the views nor this binding pointing at the activity. There
    // are twenty such pairs, one per click field.
    icProdBackClick.setOnClickListener(null);
    icProdBackClick = null;
    tvCompleteClick.setOnClickListener(null);
    tvCompleteClick = null;
    ivProdPhotoClick.setOnClickListener(null);
    ivProdPhotoClick = null;
    colorViewClick.setOnClickListener(null);
    colorViewClick = null;
    sizeViewClick.setOnClickListener(null);
    sizeViewClick = null;
    selectStockClick.setOnClickListener(null);
    selectStockClick = null;
    categoryViewClick.setOnClickListener(null);
    categoryViewClick = null;
    factoryViewClick.setOnClickListener(null);
    factoryViewClick = null;
    dateLayoutClick.setOnClickListener(null);
    dateLayoutClick = null;
    ivBarcodeScanClick.setOnClickListener(null);
    ivBarcodeScanClick = null;
    tvBarcodeSettingClick.setOnClickListener(null);
    tvBarcodeSettingClick = null;
    llCompositionClick.setOnClickListener(null);
    llCompositionClick = null;
    llExecutiveStandardClick.setOnClickListener(null);
    llExecutiveStandardClick = null;
    llSecurityCategoryClick.setOnClickListener(null);
    llSecurityCategoryClick = null;
    llQualityGradeClick.setOnClickListener(null);
    llQualityGradeClick = null;
    llWashingMethodClick.setOnClickListener(null);
    llWashingMethodClick = null;
    seasonViewClick.setOnClickListener(null);
    seasonViewClick = null;
    unitViewClick.setOnClickListener(null);
    unitViewClick = null;
    brandViewClick.setOnClickListener(null);
    brandViewClick = null;
    genderViewClick.setOnClickListener(null);
    genderViewClick = null;
  }
}
