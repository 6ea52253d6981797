/*
 * Shows one collection document and lets the user pay a pending one by scanning a payment code. An
 * order id from the launching Intent drives a detail request, and the detail response fills the
 * labels and stores the document's id and number. Tapping pay opens a scanner. The scanned code
 * goes into a payment request, and the result either confirms success at once or starts a
 * countdown timer. That timer sends status queries, one at a time, until a final status arrives or
 * it runs out. Every network result comes back through onPresenterResult, keyed by request code.
 */
package com.quarotro.wholesale.page.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.CollectionCallbackBean;
import com.quarotro.wholesale.bean.ReceiveDetailBean;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.page.mine.payment.ProgressDownCountTimer;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionDocumentDetailsActivity extends BaseActivity implements IPayView.View {

  @BindView(R.id.ic_prod_back)
  ImageView icProdBack;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_order_status)
  TextView tvOrderStatus;
  @BindView(R.id.tv_member)
  TextView tvMember;
  @BindView(R.id.tv_emp)
  TextView tvEmp;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_pay_type)
  TextView tvPayType;
  @BindView(R.id.tv_amount)
  TextView tvAmount;
  @BindView(R.id.tv_pay)
  TextView tvPay;
  /**
   * Numeric id parsed from the launching Intent. It is used only for detail requests, including
   * the reload after a successful payment.
   */
  private int orderId;
  private PayPresenterImpl payPresenter;

  /**
   * Both values are left unset until a detail response arrives. receiveOrderNo is later replaced
   * by the number in a pending payment response and then used for status queries.
   */
  private String receiveOrderId;
  private String receiveOrderNo;


  /**
   * Last code read by the scanner. It is sent with the payment request only when non-empty.
   */
  private String authCode;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_collection_document_details);
    ButterKnife.bind(this);
    payPresenter = new PayPresenterImpl(this);
    initAll();
  }

  @Override public void initView() {
    super.initView();
    tvName.setText("单据详情");
    initTrol();
  }

  @Override public void initData() {
    super.initData();
    // This local shadows the receiveOrderId field, so the field stays null until the detail
    // response sets it. Without the extra, no detail is loaded and pay stays disabled.
    String receiveOrderId = getIntent().getStringExtra("receiveOrderId");
    if (receiveOrderId != null) {
      // The extra must be a decimal integer string; anything else makes parseInt throw
      // NumberFormatException.
      orderId = Integer.parseInt(receiveOrderId);
      receiveDetial();
    }
  }

  @OnClick({ R.id.ic_prod_back, R.id.tv_pay }) public void onClicks(View view) {
    switch (view.getId()) {
      case R.id.ic_prod_back:
        finish();
        break;
      case R.id.tv_pay:
        // Both identifiers come from a detail response, so a tap before that response arrives does
        // nothing.
        if (!TextUtils.isEmpty(receiveOrderId) && !TextUtils.isEmpty(receiveOrderNo)) {
          startScan();
        }
        break;
      default:
        break;
    }
  }

  private ProgressDownCountTimer progressDownCountTimer;

  private void initTrol() {
    // The arguments 30 * 1000L = 30000 and 300L set how long the countdown runs and how often it
    // ticks. The listener turns those ticks into status queries.
    progressDownCountTimer = new ProgressDownCountTimer(mContext, 30 * 1000L, 300L,
        new ProgressDownCountTimer.DownCountListener() {
          @Override public void onCancel() {

          }

          @Override public void onStart() {
            // Sends the first query at once and marks it outstanding, so ticks do not send another
            // until a response re-arms the flag.
            isCountTimer = false;
            receiveQueryStatus();
          }

          @Override public void onTick(long millisUntilFinished) {
            // Ticks that arrive while a query is in flight are skipped. With ticks every 300 and a
            // slow server, only one query is pending at a time.
            if (isCountTimer) {
              isCountTimer = false;
              receiveQueryStatus();
            }
          }

          @Override public void onFinish() {
            // Reached only if no final status cancelled the timer before it ran out.
            showCustomToast("支付失败");
          }
        });
  }

  /* 收款单详请*/
  private void receiveDetial() {
    payPresenter.receiveDetial(mContext, orderId);
  }

  /* 调用后台支付*/
  private void receivePay() {
    Map<String, Object> map = new HashMap<>();
    // An empty code is left out of the map rather than sent as an empty value.
    if (!TextUtils.isEmpty(authCode)) {
      map.put("authCode", authCode);
    }
    map.put("receiveOrderId", receiveOrderId);
    map.put("receiveOrderNo", receiveOrderNo);
    payPresenter.receivePay(mContext, map);
  }

  /**
   * True means no status query is outstanding. It starts true and is set back to true by each
   * query response, success or error.
   */
  private boolean isCountTimer = true;

  /* 支付查询*/
  private void receiveQueryStatus() {
    // With no order number nothing is sent, and the flag stays false, so later ticks also send
    // nothing until the timer finishes.
    if (!TextUtils.isEmpty(receiveOrderNo)) {
      Map<String, Object> map = new HashMap<>();
      map.put("orderNo", receiveOrderNo);
      payPresenter.receiveQueryStatus(mContext, map);
    }
  }

  @Override
  public void onPresenterResult(int requestCode, int confirmResult, Bundle bundle) {
    super.onPresenterResult(requestCode, confirmResult, bundle);
    // Zero means the request succeeded. Any other value takes the error branch, which reads a
    // "msg" entry from the bundle.
    if (confirmResult == 0) {
      switch (requestCode) {
        // receive order detail
        case 247:
          if (bundle != null) {
            ReceiveDetailBean receiveDetailBean =
                (ReceiveDetailBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
            if (receiveDetailBean != null) {
              this.receiveOrderId = receiveDetailBean.getReceiveOrderId();
              this.receiveOrderNo = receiveDetailBean.getReceiveOrderNo();

              // The pay button is hidden first and shown only for status 0. After a successful
              // payment the reload normally brings a different status, which hides it again.
              tvPay.setVisibility(View.GONE);
              switch (receiveDetailBean.getStatus()) {
                case 0:
                  tvOrderStatus.setText("待支付");
                  tvPay.setVisibility(View.VISIBLE);
                  break;
                case 4:
                  tvOrderStatus.setText("已取消");
                  break;
                case 2:
                  tvOrderStatus.setText("已支付");
                  break;
                default:
                  tvOrderStatus.setText("");
                  break;
              }

              // A missing member name shows a fixed label. A phone number is appended in
              // parentheses only when present, and the employee line below follows the same rule.
              if (TextUtils.isEmpty(receiveDetailBean.getMemberName())) {
                tvMember.setText("散客");
              } else {
                if (TextUtils.isEmpty(receiveDetailBean.getMemberMobile())) {
                  tvMember.setText(receiveDetailBean.getMemberName());
                } else {
                  tvMember.setText(
                      receiveDetailBean.getMemberName() + "(" + receiveDetailBean.getMemberMobile() + ")");
                }
              }
              if (TextUtils.isEmpty(receiveDetailBean.getEmpMobile())) {
                tvEmp.setText(receiveDetailBean.getEmpName());
              } else {
                tvEmp.setText(receiveDetailBean.getEmpName() + "(" + receiveDetailBean.getEmpMobile() + ")");
              }
              tvAmount.setText(StringUtil.formatAmountFen2Yuan("" + receiveDetailBean.getAmount()));
              List<ReceiveDetailBean.Pay> payList = receiveDetailBean.getPayList();
              if (payList != null && payList.size() > 0) {
                // index only marks the first entry, so spaces go between items, giving "A B" for
                // two payments. A pay type that getStringType does not map still adds a separator
                // with empty text.
                int index = 0;
                StringBuilder stringBuilder = new StringBuilder();
                for (ReceiveDetailBean.Pay pay : payList) {
                  if (index == 0) {
                    index++;
                    stringBuilder.append(getStringType(pay));
                  } else {
                    stringBuilder.append(" ");
                    stringBuilder.append(getStringType(pay));
                  }
                }
                tvPayType.setText(stringBuilder.toString());
              }
              tvDate.setText(receiveDetailBean.getCreateTime());
            }
          }
          break;
        // payment status query
        case 240:
          if (bundle != null) {
            ReceiveQueryBean receiveQueryBean =
                (ReceiveQueryBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
            if (receiveQueryBean != null) {
              // Re-arms the flag so the next tick sends another query.
              isCountTimer = true;
              switch (receiveQueryBean.getStatus()) {
                case 2:
                  // Cancelling stops further ticks and onFinish, so the success path does not also
                  // show the timeout toast.
                  progressDownCountTimer.cancelCount();
                  reset();
                  break;
                case 6:
                // Statuses 6 and 8 end polling with the failure dialog, which lets the user scan
                // again. Other statuses keep polling until the timer ends.
                case 8:
                  progressDownCountTimer.cancelCount();
                  saleFail("支付失败");
                  break;
                default:
                  break;
              }
            }
          }
          break;
        // payment request
        case 249:
          if (bundle != null) {
            CollectionCallbackBean swipeCard =
                (CollectionCallbackBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
            if (swipeCard != null) {
              // Status 2 is handled as immediate success. Any other status stores the returned
              // order number and starts polling, whose onStart sends the first query.
              if (swipeCard.getStatus() == 2) {
                reset();
              } else {
                receiveOrderNo = swipeCard.getReceiveOrderNo();
                progressDownCountTimer.startCount("支付处理中");
              }
            }
          }
          break;
      }
    } else {

      switch (requestCode) {
        // No break: a failed status query re-arms the flag, stops the timer, then falls into the
        // 249 case to show the failure dialog when a message is present.
        case 240:
          isCountTimer = true;
          progressDownCountTimer.cancelCount();
        case 249:
          if (bundle != null && bundle.containsKey("msg")) {
            saleFail(bundle.getString("msg"));
          }
          break;
        default:
          // Errors for other requests, such as the detail request, only show a toast.
          if (bundle != null && bundle.containsKey("msg")) {
            showCustomToast(bundle.getString("msg"));
          }
          break;
      }
    }
  }

  /**
   * Builds one payment label with the amount formatted by StringUtil. Types not listed give an
   * empty string.
   */
  private String getStringType(ReceiveDetailBean.Pay pay) {
    switch (pay.getPayType()) {
      case 1:
        return "现金(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
      case 2:
        return "刷卡(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
      case 4:
        return "微信(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
      case 5:
        return "支付宝(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
      case 6:
        return "余额(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
      case 7:
        return "扫码收款(" + StringUtil.formatAmountFen2Yuan("" + pay.getPayPrice()) + ")";
      default:
        return "";
    }
  }

  /**
   * The confirm button dismisses the dialog and reopens the scanner, keeping the stored ids, so
   * the retry sends a new payment request. Cancel only dismisses.
   */
  private void saleFail(String msg) {
    CommonDialogUtils.showCommonDialogPay(CollectionDocumentDetailsActivity.this, msg,
        new CommonDialogUtils.OnViewClickListeners() {
          @Override
          public void onViewClick(BindViewHolder viewHolder, View v, TDialog tDialog) {
            switch (v.getId()) {
              case R.id.beta_cancel_button:
                tDialog.dismiss();
                break;
              case R.id.beta_confirm_button:
                tDialog.dismiss();
                startScan();
                break;
              default:
                break;
            }
          }
        });
  }

  /**
   * Reloads the detail so the status label and pay button show the server's new state.
   */
  private void reset() {
    showCustomToast("支付成功");
    receiveDetial();
  }

  /* 开始扫描*/
  private void startScan() {
    Intent intent = new Intent(this, CaptureActivity.class);
    intent.putExtra("title", "将付款码置于框内即自动扫码");
    // Request code 1 is the one onActivityResult matches before reading the "result" extra.
    startActivityForResult(intent, 1);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled scan, or one returning no data, leaves authCode unchanged and sends no payment.
    if (resultCode == RESULT_OK) {
      if (requestCode == 1 && data != null) {
        authCode = data.getStringExtra("result");
        receivePay();
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown so no more status queries or toasts run after the activity is destroyed.
    progressDownCountTimer.cancelCount();
  }
}
