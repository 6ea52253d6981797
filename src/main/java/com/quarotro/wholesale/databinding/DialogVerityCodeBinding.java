/*
 * Wraps the dialog_verity_code layout and exposes its RelativeLayout root plus a TextView, a
 * LinearLayout and a WebView. Either inflate overload builds the tree and passes it to bind. bind
 * resolves the three children by ID and returns a binding only if none is missing.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogVerityCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final LinearLayout dialogViewLayout;

  @NonNull
  public final WebView webView;

  private DialogVerityCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancle,
      @NonNull LinearLayout dialogViewLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.dialogViewLayout = dialogViewLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and the layout
    // attributes on its XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_verity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_cancle is checked first and webView last. The block is left at the first null, with id
    // naming that view.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.dialog_view_layout;
      LinearLayout dialogViewLayout = rootView.findViewById(id);
      if (dialogViewLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogVerityCodeBinding((RelativeLayout) rootView, btnCancle, dialogViewLayout,
          webView);
    }
    // Reached only through a break, so id here is always an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
