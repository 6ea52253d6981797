/*
 * Binds the item_single_barcode layout: a ConstraintLayout root with an EditText, four ImageViews
 * and two TextViews. inflate creates the view tree and passes its root to bind, and bind can also
 * be called on an existing tree. bind resolves the seven children in a fixed order, stops at the
 * first missing one and throws, so the private constructor only receives non-null views. The
 * fields are final and public except the root, which is read through getRoot.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemSingleBarcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to ConstraintLayout, so
   * another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivLabelAdd;

  @NonNull
  public final ImageView ivLabelLess;

  @NonNull
  public final ImageView ivProdDefault;

  @NonNull
  public final ImageView ivSelectLabel;

  @NonNull
  public final TextView tvColorSize;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this private constructor, after all seven lookups succeed. It copies the
   * references into the final fields unchanged.
   */
  private ItemSingleBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView ivLabelAdd, @NonNull ImageView ivLabelLess,
      @NonNull ImageView ivProdDefault, @NonNull ImageView ivSelectLabel,
      @NonNull TextView tvColorSize, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivLabelAdd = ivLabelAdd;
    this.ivLabelLess = ivLabelLess;
    this.ivProdDefault = ivProdDefault;
    this.ivSelectLabel = ivSelectLabel;
    this.tvColorSize = tvColorSize;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params. Attachment
    // is done by addView afterwards, which throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_single_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before looking it up, so on a break id identifies the first absent
    // view. For example, with et_number and iv_label_add present but iv_label_less missing, the
    // block breaks at the third step and the message names iv_label_less.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_label_add;
      ImageView ivLabelAdd = rootView.findViewById(id);
      if (ivLabelAdd == null) {
        break missingId;
      }

      id = R.id.iv_label_less;
      ImageView ivLabelLess = rootView.findViewById(id);
      if (ivLabelLess == null) {
        break missingId;
      }

      id = R.id.iv_prod_default;
      ImageView ivProdDefault = rootView.findViewById(id);
      if (ivProdDefault == null) {
        break missingId;
      }

      id = R.id.iv_select_label;
      ImageView ivSelectLabel = rootView.findViewById(id);
      if (ivSelectLabel == null) {
        break missingId;
      }

      id = R.id.tv_color_size;
      TextView tvColorSize = rootView.findViewById(id);
      if (tvColorSize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. Returning here skips the error path
      // after the block.
      return new ItemSingleBarcodeBinding((ConstraintLayout) rootView, etNumber, ivLabelAdd,
          ivLabelLess, ivProdDefault, ivSelectLabel, tvColorSize, tvName);
    }
    // Only reached by a break. getResourceName turns the last stored id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
