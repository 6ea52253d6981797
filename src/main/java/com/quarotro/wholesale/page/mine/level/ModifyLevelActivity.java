/*
 * Edits an existing member level passed in as the "childSetting" extra, reusing the add-level
 * layout under a different title. The fields are filled from the level's name and its
 * "index,discount,growth" value, with growth divided by 100 for display. The same typing limits as
 * on the add screen apply to discount and growth. The complete button checks the input, rebuilds
 * the value string with the original index and submits it. Code 179 returns RESULT_OK and closes
 * the screen.
 */
package com.quarotro.wholesale.page.mine.level;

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
import com.quarotro.wholesale.bean.MemberLevelSettingBean;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.util.EditLimitUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;

/*************************************************************************************
 * 修改会员级别
 *

 **************************************************************************************/
public class ModifyLevelActivity extends BaseActivity implements IUserLogin.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_level_name)
    ClearEditText etLevelName;
    @BindView(R.id.et_discount)
    ClearEditText etDiscount;
    @BindView(R.id.et_growth_value)
    ClearEditText etGrowthValue;

    /**
     * Taken from the intent in initView. It must be present, since its name, value, settings id
     * and parent id are read without null checks.
     */
    private MemberLevelSettingBean.ChildSetting childSetting;

    private UserLoginPresenterImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with AddLevelActivity, and only the title text is changed in
        // initView.
        setContentView(R.layout.activity_add_level);
        ButterKnife.bind(this);
        mPresenter = new UserLoginPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("修改级别");
        childSetting = (MemberLevelSettingBean.ChildSetting) getIntent().getSerializableExtra("childSetting");
        //级别名称
        etLevelName.setText(childSetting.getName());
        //优惠折扣，成长值
        String[] value = childSetting.getValue().split(",");
        // A value without exactly three parts leaves the discount and growth fields empty.
        if (value.length == 3) {
            etDiscount.setText(value[1]);
            // The stored growth is divided by 100 with integer division, so 5000 shows as 50 and
            // 5050 also shows as 50.
            long v = Long.parseLong(value[2]) / 100;
            etGrowthValue.setText(v + "");
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The discount is capped at "100" in the same way as on the add screen. The
                // re-entry from setText stops because 100 is not above 100.
                if (EditLimitUtils.nonzero(etDiscount.getText(), s)) {
                    if (s.length() == 3 && Integer.parseInt(s.toString()) > 100) {
                        etDiscount.setText("100");
                        etDiscount.setSelection(3);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etGrowthValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Growth gets the nonzero check only, and the result is ignored.
                EditLimitUtils.nonzero(etGrowthValue.getText(), s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_complete})
    public void onClicks(View view) {
        //防止快速点击
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_complete:
                settingsCheck();
                break;
        }
    }

    /**
     * Checks for empty fields in the same order and with the same toasts as AddLevelActivity, then
     * submits the update.
     */
    private void settingsCheck() {
        String levelName = etLevelName.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String growthValue = etGrowthValue.getText().toString().trim();

        if (TextUtils.isEmpty(levelName)) {
            showCustomToast("级别名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(discount)) {
            showCustomToast("优惠折扣不能为空");
            return;
        }

        if (TextUtils.isEmpty(growthValue)) {
            showCustomToast("成长值不能为空");
            return;
        }

        long growth = Long.parseLong(growthValue);
        growth *= 100;
        // The original index is kept and only discount and growth change. Editing "2,90,3000" to
        // discount 85 and growth 40 sends "2,85,4000".
        String value = childSetting.getValue().split(",")[0] + "," + discount + "," + growth;
        // This call takes the level name and the new value, unlike the four-argument settingsCheck
        // that MembershipLevelActivity uses for deletion.
        mPresenter.settingsCheck(mContext, childSetting.getSettingsId(), levelName, childSetting.getParentId(), value);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (0 == resultCode) {
            switch (requestCode) {
                case 179:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }


    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
