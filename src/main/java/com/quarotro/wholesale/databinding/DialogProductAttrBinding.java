/*
 * Binds the product attribute dialog layout (R.layout.dialog_product_attr) to typed fields: a
 * LinearLayout root with a RecyclerView, a ClearEditText and three TextViews. inflate builds the
 * tree and passes the root to bind. bind resolves the five children by ID and constructs the
 * binding only when all are present. The ClearEditText field ties this binding to the app's own
 * widget class, so the layout must use that class for et_add_attr.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class DialogProductAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attrsRecyclerView;

  /**
   * The cast in bind requires the view with et_add_attr to be a ClearEditText or a subclass; a
   * plain EditText there throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etAddAttr;

  @NonNull
  public final TextView tvAddAttr;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNocontent;

  private DialogProductAttrBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attrsRecyclerView, @NonNull ClearEditText etAddAttr,
      @NonNull TextView tvAddAttr, @NonNull TextView tvConfirm, @NonNull TextView tvNocontent) {
    this.rootView = rootView;
    this.attrsRecyclerView = attrsRecyclerView;
    this.etAddAttr = etAddAttr;
    this.tvAddAttr = tvAddAttr;
    this.tvConfirm = tvConfirm;
    this.tvNocontent = tvNocontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attachment follows the flag, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_product_attr, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductAttrBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // Children are looked up in field order; the first null breaks out with id naming that child.
    missingId: {
      id = R.id.attrs_recycler_view;
      RecyclerView attrsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (attrsRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_add_attr;
      ClearEditText etAddAttr = (ClearEditText) rootView.findViewById(id);
      if (etAddAttr == null) {
        break missingId;
      }

      id = R.id.tv_add_attr;
      TextView tvAddAttr = (TextView) rootView.findViewById(id);
      if (tvAddAttr == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nocontent;
      TextView tvNocontent = (TextView) rootView.findViewById(id);
      if (tvNocontent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // has been found.
      return new DialogProductAttrBinding((LinearLayout) rootView, attrsRecyclerView, etAddAttr,
          tvAddAttr, tvConfirm, tvNocontent);
    }
    // Maps the failing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
