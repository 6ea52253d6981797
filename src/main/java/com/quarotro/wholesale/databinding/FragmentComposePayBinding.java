/*
 * Gives typed access to the views of the fragment_compose_pay layout, so callers can reach each
 * input field, container and label without their own lookups. Both inflate overloads end in bind,
 * which is the only place an instance is built. bind looks up every view under the given root and
 * throws on the first one that is absent, so a returned binding never holds a null field. All
 * fields are final, and getRoot returns the same root view that was bound.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

/**
 * 支付方式选择
 *
 */
public final class FragmentComposePayBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is cast to RelativeLayout there, so the layout's top view
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six ClearEditText fields from here on are declared in the same order in which bind looks
   * them up.
   */
  @NonNull
  public final ClearEditText edtAli;

  @NonNull
  public final ClearEditText edtCard;

  @NonNull
  public final ClearEditText edtCarsh;

  @NonNull
  public final ClearEditText edtSao;

  @NonNull
  public final ClearEditText edtWechart;

  @NonNull
  public final ClearEditText edtYue;

  @NonNull
  public final LinearLayout linPayYue;

  @NonNull
  public final LinearLayout linScanPay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvNopayLable;

  @NonNull
  public final TextView tvShouldPay;

  /**
   * 提交付款按钮
   */
  @NonNull
  public final TextView tvToPay;

  /**
   * The constructor is private, so only bind creates instances, and only after it has found every
   * view. Each argument maps one to one onto the field of the same name.
   */
  private FragmentComposePayBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText edtAli,
      @NonNull ClearEditText edtCard, @NonNull ClearEditText edtCarsh,
      @NonNull ClearEditText edtSao, @NonNull ClearEditText edtWechart,
      @NonNull ClearEditText edtYue, @NonNull LinearLayout linPayYue,
      @NonNull LinearLayout linScanPay, @NonNull TitleBar titleBar, @NonNull TextView tvNoPay,
      @NonNull TextView tvNopayLable, @NonNull TextView tvShouldPay, @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.edtAli = edtAli;
    this.edtCard = edtCard;
    this.edtCarsh = edtCarsh;
    this.edtSao = edtSao;
    this.edtWechart = edtWechart;
    this.edtYue = edtYue;
    this.linPayYue = linPayYue;
    this.linScanPay = linScanPay;
    this.titleBar = titleBar;
    this.tvNoPay = tvNoPay;
    this.tvNopayLable = tvNopayLable;
    this.tvShouldPay = tvShouldPay;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs. A non-null parent still supplies matching layout params, and any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_compose_pay, parent, false);
    // When attachToParent is true, parent is used directly, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the first view not
    // found. For example, if edt_ali and edt_card exist but edt_carsh does not, the block breaks
    // at edt_carsh and the message carries that view's name.
    missingId: {
      id = R.id.edt_ali;
      ClearEditText edtAli = rootView.findViewById(R.id.edt_ali);
      if (edtAli == null) {
        break missingId;
      }

      id = R.id.edt_card;
      ClearEditText edtCard = rootView.findViewById(R.id.edt_card);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.edt_carsh;
      ClearEditText edtCarsh = rootView.findViewById(R.id.edt_carsh);
      if (edtCarsh == null) {
        break missingId;
      }

      id = R.id.edt_sao;
      ClearEditText edtSao = rootView.findViewById(R.id.edt_sao);
      if (edtSao == null) {
        break missingId;
      }

      id = R.id.edt_wechart;
      ClearEditText edtWechart = rootView.findViewById(R.id.edt_wechart);
      if (edtWechart == null) {
        break missingId;
      }

      id = R.id.edt_yue;
      ClearEditText edtYue = rootView.findViewById(R.id.edt_yue);
      if (edtYue == null) {
        break missingId;
      }

      id = R.id.lin_pay_yue;
      LinearLayout linPayYue = rootView.findViewById(R.id.lin_pay_yue);
      if (linPayYue == null) {
        break missingId;
      }

      id = R.id.lin_scan_pay;
      LinearLayout linScanPay = rootView.findViewById(R.id.lin_scan_pay);
      if (linScanPay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_no_pay;
      TextView tvNoPay = rootView.findViewById(R.id.tv_no_pay);
      if (tvNoPay == null) {
        break missingId;
      }

      id = R.id.tv_nopay_lable;
      TextView tvNopayLable = rootView.findViewById(R.id.tv_nopay_lable);
      if (tvNopayLable == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = rootView.findViewById(R.id.tv_should_pay);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(R.id.tv_to_pay);
      if (tvToPay == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups have found a view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentComposePayBinding((RelativeLayout) rootView, edtAli, edtCard, edtCarsh,
          edtSao, edtWechart, edtYue, linPayYue, linScanPay, titleBar, tvNoPay, tvNopayLable,
          tvShouldPay, tvToPay);
    }
    // getResourceName turns the numeric id into its package-qualified name, ending for example in
    // id/edt_carsh, so the exception names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
