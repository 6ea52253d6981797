/*
 * Binds the product-editing screen's widgets from its layout into ModifyProductActivity's fields,
 * and sends taps on nineteen views to the activity's single onClicks method. The constructor looks
 * up every view by resource id in a fixed order, assigning the activity's fields and attaching a
 * debouncing click listener as it goes. It also keeps each clickable view in a field of this
 * binding, so that unbind can detach the listener later. Because every lookup is required, binding
 * has to happen after the layout is in place. unbind reverses all of this once, then refuses any
 * further call.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ModifyProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ModifyProductActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, because unbind nulls the
   * activity's fields before it removes the listeners and still needs these references. The last
   * four of these fields exist only here, since those views are bound for clicks alone.
   */
  private View icProdBackClickView;

  private View tvCompleteClickView;

  private View ivProdPhotoClickView;

  private View colorViewClickView;

  private View sizeViewClickView;

  private View categoryViewClickView;

  private View factoryViewClickView;

  private View tvDateClickView;

  private View ivBarcodeScanClickView;

  private View tvBarcodeSettingClickView;

  private View llCompositionClickView;

  private View llExecutiveStandardClickView;

  private View llSecurityCategoryClickView;

  private View llQualityGradeClickView;

  private View llWashingMethodClickView;

  private View seasonViewClickView;

  private View unitViewClickView;

  private View brandViewClickView;

  private View genderViewClickView;

  public ModifyProductActivity_ViewBinding(ModifyProductActivity target) {
    // Uses the window's decor view as the lookup root, so the whole window hierarchy is searched.
    // Call it only after the activity's content view exists, otherwise the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. If any id is missing, or holds a widget of the wrong type,
   * Butter Knife throws an IllegalStateException whose message includes the description string.
   * Any fields and listeners bound before that point stay as they are.
   */
  public ModifyProductActivity_ViewBinding(final ModifyProductActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view. The view is first found untyped, so that the
    // same instance can be cast into the activity's field and then receive a listener.
    View view;
    // Plain display fields use findRequiredViewAsType, which does the lookup and the type check in
    // a single call and attaches no listener.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    // The description names both the field and onClicks because this view serves as both. The
    // string only affects the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step has run on
    // the main thread. That guard is shared by every such listener, so a rapid second tap on any
    // bound view, not only this one, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method and passes only the tapped view. onClicks therefore
        // has just that view, and its id, to tell which control was pressed.
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Cast to TextView rather than ClearEditText. The check only requires a TextView or a subclass
    // at this id, so either widget in the layout passes.
    target.etProdCode = Utils.findRequiredViewAsType(source, R.id.et_prod_code, "field 'etProdCode'", TextView.class);
    // ClearEditText is a project widget. The layout must declare it, or a subclass, at this id,
    // otherwise the cast fails when binding runs.
    target.etProdName = Utils.findRequiredViewAsType(source, R.id.et_prod_name, "field 'etProdName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_prod_photo, "field 'ivProdPhoto' and method 'onClicks'");
    target.ivProdPhoto = Utils.castView(view, R.id.iv_prod_photo, "field 'ivProdPhoto'", ImageView.class);
    ivProdPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    // The row container is the click target, while the TextView bound just above only shows the
    // value. Taps on the text reach this listener through the parent row, unless the text view
    // handles clicks itself.
    view = Utils.findRequiredView(source, R.id.color_view, "field 'colorView' and method 'onClicks'");
    target.colorView = Utils.castView(view, R.id.color_view, "field 'colorView'", RelativeLayout.class);
    colorViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size_view, "field 'sizeView' and method 'onClicks'");
    target.sizeView = Utils.castView(view, R.id.size_view, "field 'sizeView'", RelativeLayout.class);
    sizeViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Each price appears as a label TextView followed by an input ClearEditText. None of these
    // eight fields gets a listener, so reading and validating the input is left to the activity.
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
    categoryViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.factory_view, "field 'factoryView' and method 'onClicks'");
    target.factoryView = Utils.castView(view, R.id.factory_view, "field 'factoryView'", RelativeLayout.class);
    factoryViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.createStore = Utils.findRequiredViewAsType(source, R.id.create_store, "field 'createStore'", TextView.class);
    target.tvCreateStore = Utils.findRequiredViewAsType(source, R.id.tv_create_store, "field 'tvCreateStore'", TextView.class);
    // The CheckBox is bound without any listener. Reacting to its checked state has to be wired up
    // by the activity.
    target.switchDate = Utils.findRequiredViewAsType(source, R.id.switch_date, "field 'switchDate'", CheckBox.class);
    // Of the date widgets, only the text view takes clicks. dateLayout, bound just after it, is a
    // plain field.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClicks'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", RelativeLayout.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", ClearEditText.class);
    // The scan icon is clickable, but the ClearEditText bound after it (cetBarcodeScan) is a plain
    // field. A scanned or typed code has to be written into that field by the activity.
    view = Utils.findRequiredView(source, R.id.iv_barcode_scan, "field 'ivBarcodeScan' and method 'onClicks'");
    target.ivBarcodeScan = Utils.castView(view, R.id.iv_barcode_scan, "field 'ivBarcodeScan'", ImageView.class);
    ivBarcodeScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.cetBarcodeScan = Utils.findRequiredViewAsType(source, R.id.cet_barcode_scan, "field 'cetBarcodeScan'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_barcode_setting, "field 'tvBarcodeSetting' and method 'onClicks'");
    target.tvBarcodeSetting = Utils.castView(view, R.id.tv_barcode_setting, "field 'tvBarcodeSetting'", TextView.class);
    tvBarcodeSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvComposition = Utils.findRequiredViewAsType(source, R.id.tv_composition, "field 'tvComposition'", TextView.class);
    // The five attribute rows from here on share one pattern: a value TextView as a plain field,
    // then a LinearLayout row that is both a field and a click target. Each row has its own
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_composition, "field 'llComposition' and method 'onClicks'");
    target.llComposition = Utils.castView(view, R.id.ll_composition, "field 'llComposition'", LinearLayout.class);
    llCompositionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvExecutiveStandard = Utils.findRequiredViewAsType(source, R.id.tv_executive_standard, "field 'tvExecutiveStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_executive_standard, "field 'llExecutiveStandard' and method 'onClicks'");
    target.llExecutiveStandard = Utils.castView(view, R.id.ll_executive_standard, "field 'llExecutiveStandard'", LinearLayout.class);
    llExecutiveStandardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSecurityCategory = Utils.findRequiredViewAsType(source, R.id.tv_security_category, "field 'tvSecurityCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_security_category, "field 'llSecurityCategory' and method 'onClicks'");
    target.llSecurityCategory = Utils.castView(view, R.id.ll_security_category, "field 'llSecurityCategory'", LinearLayout.class);
    llSecurityCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvQualityGrade = Utils.findRequiredViewAsType(source, R.id.tv_quality_grade, "field 'tvQualityGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_quality_grade, "field 'llQualityGrade' and method 'onClicks'");
    target.llQualityGrade = Utils.castView(view, R.id.ll_quality_grade, "field 'llQualityGrade'", LinearLayout.class);
    llQualityGradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvWashingMethod = Utils.findRequiredViewAsType(source, R.id.tv_washing_method, "field 'tvWashingMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_washing_method, "field 'llWashingMethod' and method 'onClicks'");
    target.llWashingMethod = Utils.castView(view, R.id.ll_washing_method, "field 'llWashingMethod'", LinearLayout.class);
    llWashingMethodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These four value views have no listener of their own. Their clickable rows are bound at the
    // end of the constructor without activity fields.
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // A CheckBox and an input bound without listeners, like the other plain fields in this block.
    target.etMicroPrice = Utils.findRequiredViewAsType(source, R.id.et_micro_price, "field 'etMicroPrice'", ClearEditText.class);
    target.cbSendMicro = Utils.findRequiredViewAsType(source, R.id.cb_send_micro, "field 'cbSendMicro'", CheckBox.class);
    target.etProduceSite = Utils.findRequiredViewAsType(source, R.id.et_produce_site, "field 'etProduceSite'", ClearEditText.class);
    target.etDealer = Utils.findRequiredViewAsType(source, R.id.et_dealer, "field 'etDealer'", ClearEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // From here on the description names only the method. These views are never assigned to the
    // activity, so this binding's fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.season_view, "method 'onClicks'");
    seasonViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_view, "method 'onClicks'");
    unitViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_view, "method 'onClicks'");
    brandViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_view, "method 'onClicks'");
    genderViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Runs the teardown once. It first nulls the activity's view fields, so the activity no longer
   * holds its views. It then removes every listener, because each anonymous listener captures
   * target and would otherwise keep the activity reachable from its view.
   */
  @Override
  public void unbind() {
    ModifyProductActivity target = this.target;
    // A second call throws here instead of repeating the teardown. Without this guard the field
    // resets would be harmless, but the listener loop would dereference click-view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so the guard above still rejects a later call even if this
    // teardown stops part way.
    this.target = null;

    target.tvProductName = null;
    target.tvProductCode = null;
    target.icProdBack = null;
    target.tvComplete = null;
    target.etProdCode = null;
    target.etProdName = null;
    target.ivProdPhoto = null;
    target.tvColor = null;
    target.colorView = null;
    target.tvSize = null;
    target.sizeView = null;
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
    target.createStore = null;
    target.tvCreateStore = null;
    target.switchDate = null;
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
    target.etProduceSite = null;
    target.etDealer = null;
    target.etRemark = null;

    // setOnClickListener(null) releases the listener, and with it the captured activity. Nulling
    // the field then drops this binding's own reference to the view.
    icProdBackClickView.setOnClickListener(null);
    icProdBackClickView = null;
    tvCompleteClickView.setOnClickListener(null);
    tvCompleteClickView = null;
    ivProdPhotoClickView.setOnClickListener(null);
    ivProdPhotoClickView = null;
    colorViewClickView.setOnClickListener(null);
    colorViewClickView = null;
    sizeViewClickView.setOnClickListener(null);
    sizeViewClickView = null;
    categoryViewClickView.setOnClickListener(null);
    categoryViewClickView = null;
    factoryViewClickView.setOnClickListener(null);
    factoryViewClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    ivBarcodeScanClickView.setOnClickListener(null);
    ivBarcodeScanClickView = null;
    tvBarcodeSettingClickView.setOnClickListener(null);
    tvBarcodeSettingClickView = null;
    llCompositionClickView.setOnClickListener(null);
    llCompositionClickView = null;
    llExecutiveStandardClickView.setOnClickListener(null);
    llExecutiveStandardClickView = null;
    llSecurityCategoryClickView.setOnClickListener(null);
    llSecurityCategoryClickView = null;
    llQualityGradeClickView.setOnClickListener(null);
    llQualityGradeClickView = null;
    llWashingMethodClickView.setOnClickListener(null);
    llWashingMethodClickView = null;
    // The four click-only views are released the same way. Since the activity never held them,
    // this is the only place their listeners are removed.
    seasonViewClickView.setOnClickListener(null);
    seasonViewClickView = null;
    unitViewClickView.setOnClickListener(null);
    unitViewClickView = null;
    brandViewClickView.setOnClickListener(null);
    brandViewClickView = null;
    genderViewClickView.setOnClickListener(null);
    genderViewClickView = null;
  }
}
