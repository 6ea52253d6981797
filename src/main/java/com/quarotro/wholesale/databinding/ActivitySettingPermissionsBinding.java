/*
 * Builds and holds references to the views of the activity_setting_permissions layout: a
 * LinearLayout root, one included title section and eleven TextViews. Either inflate overload
 * creates the view tree and hands it to bind. bind looks each required id up in a fixed order and
 * throws at the first lookup that returns null; otherwise it passes every view to the private
 * constructor. Instances can only come from bind or inflate, and the public final fields are set
 * once and never change.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * 设置-权限设置页面
 */
public final class ActivitySettingPermissionsBinding implements ViewBinding {
  /**
   * Same view object that bind received, returned unchanged by getRoot so the whole tree can be
   * shown or attached by the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the CustomerDetailsTitleBinding made from the include5 view, not the raw view itself.
   */
  @NonNull
  public final CustomerDetailsTitleBinding include5;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvInventoryOrder;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPurchasePurchase;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Private, so every instance goes through bind, which has already ruled out null for each
   * argument; the constructor only stores them.
   */
  private ActivitySettingPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerDetailsTitleBinding include5, @NonNull TextView tvCommodity,
      @NonNull TextView tvInventoryOrder, @NonNull TextView tvMember,
      @NonNull TextView tvPurchasePurchase, @NonNull TextView tvReturn, @NonNull TextView tvSale,
      @NonNull TextView tvSetting, @NonNull TextView tvStaff, @NonNull TextView tvStatistics,
      @NonNull TextView tvStock, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.include5 = include5;
    this.tvCommodity = tvCommodity;
    this.tvInventoryOrder = tvInventoryOrder;
    this.tvMember = tvMember;
    this.tvPurchasePurchase = tvPurchasePurchase;
    this.tvReturn = tvReturn;
    this.tvSale = tvSale;
    this.tvSetting = tvSetting;
    this.tvStaff = tvStaff;
    this.tvStatistics = tvStatistics;
    this.tvStock = tvStock;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from.
   */
  @NonNull
  public static ActivitySettingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_setting_permissions, parent, false);
    // Attaching is done by hand, so passing true needs a non-null parent; with a null parent
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and rootView is later cast to
   * LinearLayout, so it must be the root of this layout or of one with the same ids and root type.
   */
  @NonNull
  public static ActivitySettingPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null check breaks past the return, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.include5;
      View include5;
      include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // Built before the remaining lookups; if a later view is absent, this nested binding is
      // discarded along with the exception.
      CustomerDetailsTitleBinding binding_include5 = CustomerDetailsTitleBinding.bind(include5);

      id = R.id.tv_commodity;
      TextView tvCommodity = rootView.findViewById(id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_inventory_order;
      TextView tvInventoryOrder = rootView.findViewById(id);
      if (tvInventoryOrder == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_purchase_purchase;
      TextView tvPurchasePurchase = rootView.findViewById(id);
      if (tvPurchasePurchase == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = rootView.findViewById(id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      return new ActivitySettingPermissionsBinding((LinearLayout) rootView, binding_include5,
          tvCommodity, tvInventoryOrder, tvMember, tvPurchasePurchase, tvReturn, tvSale,
          tvSetting, tvStaff, tvStatistics, tvStock, tvSupplier);
    }
    // Turns the numeric id into its resource name. For example, if tv_commodity through
    // tv_inventory_order are found but tv_member is not, id still holds R.id.tv_member and the
    // message ends with a name of the form package:id/tv_member; if both tv_commodity and
    // tv_member are absent, tv_commodity is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
