/*
 * Binds the fragment_add_custom layout to one object that holds a public final field for each of
 * its seven child views, plus the root LinearLayout. The inflate overloads build the view tree and
 * pass it to bind, and callers that already have the tree can call bind directly. bind looks each
 * id up under the root in a fixed order. It either returns an instance with every field set or
 * throws on the first id it cannot find, so a returned binding never holds a null view.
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

public final class FragmentAddCustomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomAddress;

  @NonNull
  public final EditText etCustomMark;

  @NonNull
  public final EditText etCustomMobile;

  @NonNull
  public final EditText etCustomName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCustomPrice;

  @NonNull
  public final TextView tvNameLable;

  /**
   * Private, so an instance can only come from bind, after every argument has passed its null
   * check.
   */
  private FragmentAddCustomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomAddress, @NonNull EditText etCustomMark,
      @NonNull EditText etCustomMobile, @NonNull EditText etCustomName,
      @NonNull TitleBar titleBar, @NonNull TextView tvCustomPrice, @NonNull TextView tvNameLable) {
    this.rootView = rootView;
    this.etCustomAddress = etCustomAddress;
    this.etCustomMark = etCustomMark;
    this.etCustomMobile = etCustomMobile;
    this.etCustomName = etCustomName;
    this.titleBar = titleBar;
    this.tvCustomPrice = tvCustomPrice;
    this.tvNameLable = tvNameLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached, and the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, LayoutInflater would return the parent
    // instead of the new root, and bind needs the new root. The parent is still passed so that the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_add_custom, parent, false);
    if (attachToParent) {
      // A caller that passes true here must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.et_custom_address;
      EditText etCustomAddress = rootView.findViewById(id);
      if (etCustomAddress == null) {
        break missingId;
      }

      id = R.id.et_custom_mark;
      EditText etCustomMark = rootView.findViewById(id);
      if (etCustomMark == null) {
        break missingId;
      }

      id = R.id.et_custom_mobile;
      EditText etCustomMobile = rootView.findViewById(id);
      if (etCustomMobile == null) {
        break missingId;
      }

      id = R.id.et_custom_name;
      EditText etCustomName = rootView.findViewById(id);
      if (etCustomName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_custom_price;
      TextView tvCustomPrice = rootView.findViewById(id);
      if (tvCustomPrice == null) {
        break missingId;
      }

      // Only the first miss is reported: if tv_custom_price and tv_name_lable were both absent,
      // the message would name tv_custom_price, because it is checked first.
      id = R.id.tv_name_lable;
      TextView tvNameLable = rootView.findViewById(id);
      if (tvNameLable == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not the
      // missing-view exception.
      return new FragmentAddCustomBinding((LinearLayout) rootView, etCustomAddress, etCustomMark,
          etCustomMobile, etCustomName, titleBar, tvCustomPrice, tvNameLable);
    }
    // This gives the full name, for example "com.quarotro.wholesale:id/et_custom_mark", so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
