/*
 * Shows a screen with one checkbox that turns a discount setting on or off, kept in line with a
 * settings object. initView first reads the settings from a cache, and if none is found it asks
 * the presenter to load them; the loaded result arrives in onPresenterResult under request code
 * 177. Each time the user toggles the checkbox, the new flag is sent through settingsCheck, and a
 * 179 result reloads the settings. The discountSetting field is the state the methods share: the
 * toggle listener sends nothing while it is null or has no settings id.
 */
package com.quarotro.wholesale.page.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;

public class DiscountSettingsActivity extends BaseActivity implements IUserLogin.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cb_warehousing)
    CheckBox cbWarehousing;

    private SettingEntity.DiscountSettingBean discountSetting;
    private UserLoginPresenterImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_settings);
        //绑定布局
        ButterKnife.bind(this);

        // The presenter must exist before initAll runs, since initView calls settings on it when
        // the cache is empty.
        mPresenter = new UserLoginPresenterImpl(this);

        initAll();
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        tvName.setText("折扣设置");

        // The cache key comes from the context and the fixed name, so the lookup returns null
        // until something has stored settings under that key.
        SettingEntity cache = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.
                buildKeyByUser(mContext, "yidiantongSetting"));
        if (cache != null) {
            discountSetting = cache.getDiscount_setting();
            // Only an explicit "0" clears the box; a null bean, an empty value, or any other value
            // such as "1" leaves it checked.
            if (discountSetting != null && !TextUtils.isEmpty(discountSetting.getValue()) && discountSetting.getValue().equals("0")) {
                cbWarehousing.setChecked(false);
            } else {
                cbWarehousing.setChecked(true);
            }
        } else {
            mPresenter.settings(mContext);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        cbWarehousing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // CompoundButton calls this on every state change, including setChecked from a loaded
            // result; a loaded result is applied while discountSetting is null, so it sends nothing.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Maps back to the same convention as loading: checked sends "1", unchecked sends
                // "0".
                String flag = isChecked ? "1" : "0";
                // Without a settings id nothing is sent, so before any settings are known a toggle
                // changes the box only on screen.
                if (discountSetting != null && !TextUtils.isEmpty(discountSetting.getSettingsId())) {
                    mPresenter.settingsCheck(mContext, discountSetting.getSettingsId(),
                            "", flag);
                }
            }
        });
    }

    @OnClick({R.id.ic_prod_back})
    public void onClicks(View view) {
        // Repeated fast taps are dropped, so finish is not called twice.
        if (isFastClick()){
            return;
        }
        int i = view.getId();
        if (i == R.id.ic_prod_back) {
            finish();
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 means success; any other code may carry a "msg" text for the user.
        if (resultCode == 0) {
            switch (requestCode) {
                // settings loaded
                case 177:
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        SettingEntity entity = (SettingEntity) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (entity != null) {
                            SettingEntity.DiscountSettingBean loaded = entity.getDiscount_setting();
                            discountSetting = null;
                            if (loaded != null && !TextUtils.isEmpty(loaded.getValue())
                                    && loaded.getValue().equals("0")) {
                                cbWarehousing.setChecked(false);
                            } else {
                                cbWarehousing.setChecked(true);
                            }
                            // Assigned only after the box is updated, so later user toggles carry
                            // the loaded settings id.
                            discountSetting = loaded;
                        }
                    }
                    break;
                // setting changed, reload settings
                case 179:
                    // Reloading applies the value the server now holds, so the box shows the
                    // stored state rather than only the local click.
                    mPresenter.settings(mContext);
                    break;
                default:
                    break;
            }
        } else {
            if (null!=bundle&&bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }
}
