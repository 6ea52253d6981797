/*
 * Binds the dialog_supplier_details layout: four ClearEditText fields from the app's widget
 * package and two TextViews under a LinearLayout root. inflate creates the layout and hands its
 * root to bind. bind finds each view by id and builds the binding only if all six exist, otherwise
 * throwing a NullPointerException that names the first missing id.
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
import com.quarotro.wholesale.widget.ClearEditText;

public final class DialogSupplierDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four edit fields are held as ClearEditText. A view with one of these ids but a different
   * class makes the lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etRemark;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDialogComplete;

  /**
   * Private, and reached only through bind once every argument has been found.
   */
  private DialogSupplierDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAddress, @NonNull ClearEditText etMobile,
      @NonNull ClearEditText etName, @NonNull ClearEditText etRemark, @NonNull TextView tvDelete,
      @NonNull TextView tvDialogComplete) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etRemark = etRemark;
    this.tvDelete = tvDelete;
    this.tvDialogComplete = tvDialogComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplierDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplierDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent by hand when asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_supplier_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplierDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is et_address, et_mobile, et_name, et_remark, tv_delete,
    // tv_dialog_complete. If et_name is absent, id is R.id.et_name on the break and the last three
    // ids are never checked.
    missingId: {
      id = R.id.et_address;
      ClearEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ClearEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_complete;
      TextView tvDialogComplete = rootView.findViewById(id);
      if (tvDialogComplete == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogSupplierDetailsBinding((LinearLayout) rootView, etAddress, etMobile, etName,
          etRemark, tvDelete, tvDialogComplete);
    }
    // Resolves the id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
