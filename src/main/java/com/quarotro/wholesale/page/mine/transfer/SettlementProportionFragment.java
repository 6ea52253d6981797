/*
 * Lets the user view and edit a fixed surcharge settlement proportion stored in a per-user cached
 * setting. initData reads the cache and, when the value's type part is "1", puts the proportion
 * part into the input. The title bar's right button sends "1,<proportion>" through the presenter's
 * settingsCheck. Presenter results come back to onPresenterResult: a success for 179 asks for the
 * settings again, and a 177 success caches the returned entity, posts "refresh_transfer" and
 * closes the page.
 */
package com.quarotro.wholesale.page.mine.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.widget.RegionNumberEditText;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

/**
 * @desc 加收结算比例
 */
public class SettlementProportionFragment extends BaseFragment implements IUserLogin.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_settlement_proportion)
    RegionNumberEditText edtSettlementProportion;

    private UserLoginPresenterImpl mPresenter;
    /**
     * Null when no cached setting exists; the right-button handler then does nothing.
     */
    SettingEntity.SettlementMethod settlementMethod;

    public static SettlementProportionFragment newInstance() {

        Bundle args = new Bundle();

        SettlementProportionFragment fragment = new SettlementProportionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_settlement_method_proportion, container, false);
        ButterKnife.bind(this, view);
        // Passing this fragment as the view routes presenter results to onPresenterResult.
        mPresenter = new UserLoginPresenterImpl(SettlementProportionFragment.this);

        return view;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                getParentFragmentManager().popBackStack();
            }

            @Override
            public void onRightClick(View v) {
                if (settlementMethod != null) {
                    String proportion = edtSettlementProportion.getText().toString();
                    // Only an empty field is rejected here; any other text is sent as typed.
                    if (proportion.length() == 0) {
                        showCustomToast("加收固定比例不能为空");
                        return;
                    }
                    // For an input of 5 the value sent is "1,5", the same format initData parses.
                    mPresenter.settingsCheck(mContext, settlementMethod.getSettingsId(), null, "1," + proportion);
                }
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The key is built per user, and the 177 branch saves under the same key, so reopening
        // shows the last saved value.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        settlementMethod = settingEntity == null ? null : settingEntity.getSettlement_method();

        if (settlementMethod == null) {
            return;
        }

        // value format: "<type>,<proportion>", type "1" is the fixed proportion
        String[] settlementMethodArray = settlementMethod.getValue().split(",");
        // A value of "1,12" fills the field with "12"; any other type part clears it.
        if (settlementMethodArray[0].equals("1")) {
            edtSettlementProportion.setText(settlementMethodArray[1]);
            // Puts the cursor after the loaded text so the user can keep typing.
            edtSettlementProportion.setSelection(edtSettlementProportion.length());
        } else {
            edtSettlementProportion.setText("");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initAll();
    }

    @Override
    public void onPresenterResult(int requestType, int resultCode, Bundle resultBundle) {
        super.onPresenterResult(requestType, resultCode, resultBundle);
        // Zero means success; any other code only shows the bundle's message.
        if (resultCode == 0) {
            switch (requestType) {
                case 177:
                    // A 177 result without the KEY_DISPOSABLE entry, or with a null entity, leaves
                    // the page open and the cache unchanged.
                    if (resultBundle != null && resultBundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        SettingEntity settingEntity = (SettingEntity) resultBundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (settingEntity == null) {
                            return;
                        }
                        CacheManagerSetting.saveCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"), settingEntity);

                        EventBase eventBase = new EventBase();
                        eventBase.setAction("refresh_transfer");
                        eventBase.setData(null);
                        // Other screens listening for "refresh_transfer" can reload; no payload is
                        // attached.
                        EventBusUtil.post(eventBase);

                        // Popping only after caching means a reopened page reads the new value.
                        getParentFragmentManager().popBackStack();
                    }
                    break;
                case 179:
                    // Success for 179 triggers a full settings fetch instead of closing the page.
                    mPresenter.settings(mContext);
                    break;
            }
        } else {
            // Errors without a "msg" entry are silently ignored.
            if (resultBundle != null && resultBundle.containsKey("msg")) {
                showCustomToast(resultBundle.getString("msg"));
            }
        }

    }
}
