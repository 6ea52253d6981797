/*
 * Edits the fixed-amount settlement mode, code 3, in the same way as the by-amount editor.
 * initData fills the input from the per-user cached record, whose value has the form mode,amount.
 * The title bar's right action submits "3,<amount>" through the presenter's settingsCheck.
 * onPresenterResult handles the reply: on success with code 177 it caches the returned
 * SettingEntity, posts "refresh_transfer" and pops back; on failure it shows any message from the
 * bundle.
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
import com.quarotro.wholesale.widget.RegionNumberLitEditText;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

//固定金额结算方式
public class SettlementFixAmountFragment extends BaseFragment implements IUserLogin.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_settlement_fixed_amount)
    RegionNumberLitEditText edtSettlementFixedAmount;
    /**
     * Cached settlement record, or null when none is stored. While it is null, submitting is
     * disabled.
     */
    SettingEntity.SettlementMethod settlementMethod;
    private UserLoginPresenterImpl mPresenter;

    /**
     * No arguments are put in the bundle; the cached record is the only input.
     */
    public static SettlementFixAmountFragment newInstance() {

        Bundle args = new Bundle();

        SettlementFixAmountFragment fragment = new SettlementFixAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_settlement_fixed_amount, container, false);
        ButterKnife.bind(this, view);
        // Results of presenter calls come back to this fragment through onPresenterResult.
        mPresenter = new UserLoginPresenterImpl(this);
        return view;
    }

    @Override
    public void initEvent() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back discards the edit and pops this fragment from the parent's back stack.
                getParentFragmentManager().popBackStack();
            }

            @Override
            public void onRightClick(View v) {
                // A settings id is needed for the request, so nothing is sent while no record is
                // cached.
                if (settlementMethod != null) {
                    String amount = edtSettlementFixedAmount.getText().toString();
                    // Only an empty field is refused; the text is otherwise sent unchanged.
                    if (amount.length() == 0) {
                        showCustomToast("\u6309\u56fa\u5b9a\u91d1\u989d\u7ed3\u7b97\u4e0d\u80fd\u4e3a\u7a7a");
                        return;
                    }
                    // For example, input 200 is sent as "3,200"; the leading 3 marks this mode for
                    // every screen that splits the value.
                    mPresenter.settingsCheck(mContext, settlementMethod.getSettingsId(), null, "3,"+amount);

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
        // The key is built per user, so each logged-in user has a separate cached record.
        SettingEntity entity = (SettingEntity) CacheManagerSetting.getCache(mContext,
                CacheManagerSetting.buildKeyByUser(mContext,
                        "yidiantongSetting"));
        settlementMethod = entity == null ? null : entity.getSettlement_method();
        if (settlementMethod != null) {

            if (settlementMethod != null) {
                // "3,200" splits to ["3","200"] and fills the field with 200, with the cursor
                // placed after it. Any other mode code clears the field.
                String[] arr = settlementMethod.getValue().split(",");
                if (arr[0].equals("3")) {
                    edtSettlementFixedAmount.setText(arr[1]);
                    edtSettlementFixedAmount.setSelection(edtSettlementFixedAmount.length());
                }else{
                    edtSettlementFixedAmount.setText("");
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calls BaseFragment's initAll once the view from onCreateView exists.
        initAll();
    }


    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);


        // Code 0 means success. On other codes only the optional "msg" entry is shown.
        if (resultCode == 0) {

            switch (requestCode) {
                // 设置保存结果
                case 177:
                    if (data != null) {
                        if (data.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                            SettingEntity entity = (SettingEntity) data.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                            // The cache is saved before the event is posted because the event has
                            // no data and its handler reloads from this cache.
                            if (entity != null) {
                                //保存缓存
                                CacheManagerSetting.saveCache(mContext,
                                        CacheManagerSetting.buildKeyByUser(mContext,
                                                "yidiantongSetting"),
                                        entity);
                                EventBase event = new EventBase();
                                event.setAction("refresh_transfer");
                                event.setData(null);
                                EventBusUtil.post(event);

                                // The screen is popped only after a successful save; a failure
                                // leaves the input in place.
                                getParentFragmentManager().popBackStack();
                            }
                        }
                    }
                    break;
                // 重新拉取设置
                case 179:
                    // Code 179 requests the settings again through the presenter.
                    mPresenter.settings(mContext);
                    break;
            }
        } else {
            if (data != null) {
                if (data.containsKey("msg")) {
                    showCustomToast(data.getString("msg"));
                }
            }

        }

    }
}
