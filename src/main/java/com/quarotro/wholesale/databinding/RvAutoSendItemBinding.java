/*
 * Binds a row in a ConstraintLayout made of a check box, the set_send_time and tv_send_time texts,
 * two further labels and a plain view. Callers get a holder from inflate or bind. bind resolves
 * six children in declared order and either returns all of them or throws, naming the first one
 * that is absent. The holder keeps no other state.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * A view binding class for the layout file rv_auto_send_item.xml
 */
public final class RvAutoSendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView setSendTime;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Typed as a plain View, so any widget with id view9 satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View view9;

  private RvAutoSendItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView setSendTime, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView tvSendTime, @NonNull View view9) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.setSendTime = setSendTime;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.tvSendTime = tvSendTime;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAutoSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAutoSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent is used for layout params, while attachment stays under the control of
    // attachToParent.
    View root = inflater.inflate(R.layout.rv_auto_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAutoSendItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById. If, say, textView43 is missing, id still
    // equals the textView43 id when the break reaches the error path.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.set_send_time;
      TextView setSendTime = rootView.findViewById(id);
      if (setSendTime == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout passes every lookup and
      // then throws ClassCastException here.
      return new RvAutoSendItemBinding((ConstraintLayout) rootView, checkBox, setSendTime,
          textView42, textView43, tvSendTime, view9);
    }
    // The message carries the resource name of the missing id, which is easier to read than its
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
