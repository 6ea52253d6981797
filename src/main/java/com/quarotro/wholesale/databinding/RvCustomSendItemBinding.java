/*
 * Binds a row in a ConstraintLayout that shows tv_active_name and tv_active_content, with an image
 * button and a view9 view. The holder is immutable: inflate creates the views, bind looks them up
 * once, and callers use the public fields afterwards.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * A view binding class for the layout file rv_custom_send_item.xml
 */
public final class RvCustomSendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup to an ImageButton, so the view at imageButton must be of that type or
   * a subclass.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView tvActiveContent;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final View view9;

  private RvCustomSendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButton, @NonNull TextView tvActiveContent,
      @NonNull TextView tvActiveName, @NonNull View view9) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.tvActiveContent = tvActiveContent;
    this.tvActiveName = tvActiveName;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCustomSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCustomSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so only addView attaches it; passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.rv_custom_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCustomSendItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageButton, tv_active_content, tv_active_name, view9. The break leaves id
    // pointing at the first lookup that returned null.
    missingId: {
      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.tv_active_content;
      TextView tvActiveContent = rootView.findViewById(id);
      if (tvActiveContent == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView tvActiveName = rootView.findViewById(id);
      if (tvActiveName == null) {
        break missingId;
      }

      // view9 is typed as View, so any kind of view with that id is accepted.
      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      return new RvCustomSendItemBinding((ConstraintLayout) rootView, imageButton, tvActiveContent,
          tvActiveName, view9);
    }
    // If only view9 were missing, every earlier lookup would succeed and the message would name
    // view9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
