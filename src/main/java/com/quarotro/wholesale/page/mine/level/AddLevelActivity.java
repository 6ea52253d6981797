/*
 * Lets the user create a new member level from a name, a discount and a growth value, and sends it
 * to the server through the presenter. The level settings come from the per-user cache when it is
 * present; otherwise the settings request runs and its answer arrives in onPresenterResult as
 * request code 177. Text watchers limit the discount and growth fields while the user types. The
 * complete button checks the input, builds an "index,discount,growth" value string and submits it.
 * A successful save (code 179) returns RESULT_OK and closes the screen.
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
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.util.EditLimitUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;

public class AddLevelActivity extends BaseActivity implements IUserLogin.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_level_name)
    ClearEditText etLevelName;
    @BindView(R.id.et_discount)
    ClearEditText etDiscount;
    @BindView(R.id.et_growth_value)
    ClearEditText etGrowthValue;

    /**
     * Filled either from the cache in initData or from request 177 in onPresenterResult;
     * settingsAddChild will not submit while it is still null, and it uses this bean's child list
     * size and template id.
     */
    private MemberLevelSettingBean memberLevelSettingBean;

    /**
     * Its callbacks come back through onPresenterResult. It is created in onCreate before initAll
     * because initData may call it.
     */
    private UserLoginPresenterImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_level);
        // Views must be bound before initAll, because initEvent attaches watchers to the bound
        // edit fields.
        ButterKnife.bind(this);
        mPresenter = new UserLoginPresenterImpl(this);
        initAll();
    }

    @Override
    public void initData() {
        super.initData();
        // The cache key is built per user, so each logged-in user reads their own cached settings.
        // On a miss the settings are requested, and the bean stays null until request 177 returns.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if (settingEntity != null) {
            memberLevelSettingBean = settingEntity.getMember_level_setting();
        } else {
            mPresenter.settings(mContext);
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
                // The cap runs only when EditLimitUtils.nonzero returns true. A three-character
                // entry above 100, such as "150", is replaced with "100" and the cursor moves to
                // its end. The setText call re-enters this watcher, but "100" is not above 100, so
                // it stops there.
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
                // The growth field gets the same nonzero check as the discount but no upper cap,
                // and the returned value is ignored.
                EditLimitUtils.nonzero(etGrowthValue.getText(), s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The back icon and the complete button both route here. isFastClick drops repeated taps
     * before either action runs.
     */
    @OnClick({R.id.ic_prod_back, R.id.tv_complete})
    public void onClicks(View view) {
        //防止快速点击
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_complete:
                settingsAddChild();
                break;
        }
    }

    /**
     * Checks the three fields in order and shows one toast for the first empty field. It then
     * builds the new level's value string and submits it with a trailing argument of 1.
     */
    private void settingsAddChild() {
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

        // Settings not yet loaded, or a growth that is not a number, stop here with a toast.
        if (memberLevelSettingBean == null) {
            showCustomToast("数据加载中，请稍后重试");
            return;
        }

        try {
            long growth = Long.parseLong(growthValue);
            // Growth is typed in whole units and stored multiplied by 100. ModifyLevelActivity
            // divides by 100 to show it again.
            growth *= 100;
            // The value is "index,discount,growth", where the index is the current number of child
            // levels. With 3 existing levels, discount 95 and growth 50, the string is
            // "3,95,5000".
            String value = memberLevelSettingBean.getChildSettings().size() + "," + discount + "," + growth;
            mPresenter.settingsAddChild(mContext, levelName, memberLevelSettingBean.getTemplateId(), value, 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showCustomToast("成长值格式不正确");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (0 == resultCode) {
            switch (requestCode) {
                case 177:
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        SettingEntity settingEntity = (SettingEntity) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (settingEntity != null) {
                            memberLevelSettingBean = settingEntity.getMember_level_setting();
                        }
                    }
                    break;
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
