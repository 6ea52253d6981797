/*
 * Edits the by-amount settlement mode, code 2. initData fills the input from the per-user cached
 * settings record, whose value has the form mode,amount. The title bar's right action sends
 * "2,<amount>" through the presenter. onPresenterResult then handles the reply: on success with
 * request code 177 it stores the returned SettingEntity in the same cache, posts a
 * "refresh_transfer" event and pops this screen; on failure it shows the message from the bundle,
 * if any.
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

//按金额结算
public class SettlementAmountFragment extends BaseFragment implements IUserLogin.View {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_settlement_amount)
    RegionNumberLitEditText edtSettlementAmount;
    /**
     * Settlement record read from the cache in initData. It stays null when nothing is cached, and
     * then the right title action does nothing.
     */
    SettingEntity.SettlementMethod settlementMethod;
    private UserLoginPresenterImpl mPresenter;

    /**
     * The argument bundle is left empty; the fragment takes all its state from the cache instead.
     */
    public static SettlementAmountFragment newInstance() {

        Bundle args = new Bundle();

        SettlementAmountFragment fragment = new SettlementAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_settlement_amount, container, false);
        ButterKnife.bind(this, view);
        // The presenter is given this fragment as its view, and its outcomes arrive in
        // onPresenterResult.
        mPresenter = new UserLoginPresenterImpl(this);
        return view;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back pops only this fragment off the parent's back stack, without saving
                // anything.
                getParentFragmentManager().popBackStack();
            }

            @Override
            public void onRightClick(View v) {
                // Without a cached record there is no settings id to submit, so the tap is
                // ignored.
                if (settlementMethod != null) {
                    String amount = edtSettlementAmount.getText().toString();
                    // Only an empty field is rejected here; any other text the widget accepts is
                    // sent as typed.
                    if (amount.length() == 0) {
                        showCustomToast("\u52a0\u6536\u56fa\u5b9a\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
                        return;
                    }
                    // The mode code and the text are joined with a comma, e.g. input 15 gives
                    // "2,15", which is the layout initData splits.
                    mPresenter.settingsCheck(mContext, settlementMethod.getSettingsId(), null, "2,"+amount);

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
        // The user-scoped "yidiantongSetting" key is the same one onPresenterResult writes after a
        // successful save.
        SettingEntity entity = (SettingEntity) CacheManagerSetting.getCache(mContext,
                CacheManagerSetting.buildKeyByUser(mContext,
                        "yidiantongSetting"));
        settlementMethod = entity == null ? null : entity.getSettlement_method();
        if (settlementMethod != null) {
            if (settlementMethod != null) {
                if (settlementMethod != null) {
                    // Splitting "2,15" gives ["2","15"], so the field shows 15 with the cursor at
                    // its end. A value saved for another mode, such as "1,30", leaves the field
                    // empty.
                    String[] arr = settlementMethod.getValue().split(",");
                    if (arr[0].equals("2")) {
                        edtSettlementAmount.setText(arr[1]);
                        edtSettlementAmount.setSelection(edtSettlementAmount.length());
                    }else{
                        edtSettlementAmount.setText("");
                    }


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
        // initAll comes from BaseFragment. It runs after onCreateView, so the bound views and
        // mPresenter already exist.
        initAll();
    }


    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);


        // A result code of 0 is the success path. Any other code only shows the message carried in
        // the bundle.
        if (resultCode == 0) {

            switch (requestCode) {
                // 设置保存结果
                case 177:
                    if (data != null) {
                        if (data.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                            SettingEntity entity = (SettingEntity) data.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                            // The cache must be written before the event is posted: the event
                            // carries no data, and its handler in SettlementFragment reads the
                            // settings back from this cache.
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

                                // This screen closes only after a successful save, so a refused
                                // save keeps the entered amount on screen.
                                getParentFragmentManager().popBackStack();
                            }
                        }
                    }
                    break;
                // 重新拉取设置
                case 179:
                    // Request code 179 asks the presenter for the settings again; nothing is
                    // changed locally here.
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
