/*
 * Binds the fragment_add_factory layout, a LinearLayout root with four EditText fields, a TitleBar
 * and a label TextView, into one object. It has public final fields that are filled once by bind.
 * inflate creates the tree and delegates to bind. bind checks each required id under the root and
 * either returns a complete binding or throws NullPointerException naming the first absent view.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentAddFactoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFactoryAddress;

  @NonNull
  public final EditText etFactoryMark;

  @NonNull
  public final EditText etFactoryMobile;

  @NonNull
  public final EditText etFactoryName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNameLable;

  /**
   * Reached only from bind, once all six child lookups have succeeded.
   */
  private FragmentAddFactoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFactoryAddress, @NonNull EditText etFactoryMark,
      @NonNull EditText etFactoryMobile, @NonNull EditText etFactoryName,
      @NonNull TitleBar titleBar, @NonNull TextView tvNameLable) {
    this.rootView = rootView;
    this.etFactoryAddress = etFactoryAddress;
    this.etFactoryMark = etFactoryMark;
    this.etFactoryMobile = etFactoryMobile;
    this.etFactoryName = etFactoryName;
    this.titleBar = titleBar;
    this.tvNameLable = tvNameLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // requires, while still letting the parent supply its layout params.
    View root = inflater.inflate(R.layout.fragment_add_factory, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, and a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFactoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed, and the
    // code after the block reports that id.
    missingId: {
      id = R.id.et_factory_address;
      EditText etFactoryAddress = rootView.findViewById(id);
      if (etFactoryAddress == null) {
        break missingId;
      }

      id = R.id.et_factory_mark;
      EditText etFactoryMark = rootView.findViewById(id);
      if (etFactoryMark == null) {
        break missingId;
      }

      id = R.id.et_factory_mobile;
      EditText etFactoryMobile = rootView.findViewById(id);
      if (etFactoryMobile == null) {
        break missingId;
      }

      id = R.id.et_factory_name;
      EditText etFactoryName = rootView.findViewById(id);
      if (etFactoryName == null) {
        break missingId;
      }

      // R.id.title_bar is one resource id shared with other layouts. The lookup is limited to this
      // rootView's subtree, so only this layout's title bar can match.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name_lable;
      TextView tvNameLable = rootView.findViewById(id);
      if (tvNameLable == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAddFactoryBinding((LinearLayout) rootView, etFactoryAddress, etFactoryMark,
          etFactoryMobile, etFactoryName, titleBar, tvNameLable);
    }
    // For example, a missing et_factory_name is reported as
    // "com.quarotro.wholesale:id/et_factory_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
