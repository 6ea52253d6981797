/*
 * Lets the user type a point value for a member and send it through
 * MemberManagerPresenterImpl.changePoint. The member id and current points come from intent
 * extras; the current points are only displayed. Typed input is filtered by EditLimitUtils.nonzero
 * as it changes. A successful result with requestId 259 shows a toast, returns RESULT_OK to the
 * launching activity and closes the screen.
 */
package com.quarotro.wholesale.page.member;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.util.EditLimitUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 修改积分
 */
public class MemberChangePointActivity extends BaseActivity implements IMemberManage.View {


    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.et_given_amount)
    ClearEditText etGivenAmount;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    private int infoEmpId = -1;
    private MemberManagerPresenterImpl mPresenter;
    private String memberId;
    /**
     * Used only for display in initView.
     */
    private String memberPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_point_change);
        ButterKnife.bind(this);
        mPresenter = new MemberManagerPresenterImpl(this);
        setStatusBar();
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("修改积分");
        memberId = getIntent().getStringExtra("memberId");
        memberPoint = getIntent().getStringExtra("memberPoint");
        // The extra is shown as received, with no formatting.
        tvTotalPrice.setText("" + memberPoint);

    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void initEvent() {
        super.initEvent();
        etGivenAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, receiving the field's Editable and the new text.
                EditLimitUtils.nonzero(etGivenAmount.getText(), s);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_recharge})
    public void onClicks(View view) {

        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_recharge:
                // The fast-click guard covers only the submit button, so back always closes the
                // screen.
                if (isFastClick()) {
                    return;
                }
                // Surrounding spaces are dropped. Empty input shows a prompt and sends nothing.
                String trim = etGivenAmount.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showCustomToast("请输入积分");
                    return;
                }

                // memberId and the input are both parsed to long before sending. The reply arrives
                // in onPresenterResult with requestId 259.
                mPresenter.changePoint(mContext, Long.parseLong(memberId), Long.parseLong(trim));
                break;
        }

    }


    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }


    @Override
    public void onPresenterResult(int requestId, int resultCode, Bundle bundle) {
        // Only a successful 259 result is handled. Any other result does nothing, since no super
        // call or message is made here.
        if (resultCode == 0) {
            // 修改积分
            if (requestId == 259) {
                showCustomToast("修改成功");
                // Set before finish, so the caller receives RESULT_OK in its activity result.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

}
