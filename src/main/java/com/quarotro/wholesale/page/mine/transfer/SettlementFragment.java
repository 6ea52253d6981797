/*
 * Shows which of four settlement modes is active and lets the user change it. The "no settlement"
 * row saves mode 0 directly from here, and the other three rows open their editor fragments. The
 * rows are drawn from the per-user cached record, once in initData and again on every
 * "refresh_transfer" event, which the editors post after saving and this fragment posts after its
 * own save. It registers with the event bus in onCreateView and unregisters in onDestroyView.
 */
package com.quarotro.wholesale.page.mine.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//结算方式
public class SettlementFragment extends BaseFragment implements IUserLogin.View {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Check mark for the "no settlement" row. onClicks also reads its visibility as a sign that
     * mode 0 is currently shown.
     */
    @BindView(R.id.iv_no_settlement)
    ImageView ivNoSettlement;
    /**
     * Each of the three text views shows the amount of its own mode; after a redraw, at most one
     * of them has text.
     */
    @BindView(R.id.tv_settlement_proportion)
    TextView tvSettlementProportion;
    @BindView(R.id.tv_settlement_amount)
    TextView tvSettlementAmount;
    @BindView(R.id.tv_settlement_fixed_amount)
    TextView tvSettlementFixedAmount;
    private UserLoginPresenterImpl mPresenter;
    /**
     * Kept so onDestroyView can release the view bindings.
     */
    private Unbinder unbinder;
    /**
     * Last record read from the cache; onClicks needs its settings id to save mode 0.
     */
    SettingEntity.SettlementMethod settlementMethod;

    public static SettlementFragment newInstance() {

        Bundle args = new Bundle();

        SettlementFragment fragment = new SettlementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_settlement_method, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The subscription lasts from here until onDestroyView, so events reach onBaseEvent only
        // while the views are bound.
        EventBusUtil.register(this);
        mPresenter = new UserLoginPresenterImpl(this);
        return view;
    }

    /**
     * Handled on the main thread, so the method can update views directly. Because the
     * subscription is not sticky, events posted while unregistered are not replayed.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        // The event carries no data, so the state is re-read from the cache that the sender has
        // just saved.
        if (event.getAction().equals("refresh_transfer")) {
            SettingEntity entity = (SettingEntity) CacheManagerSetting.getCache(mContext,
                    CacheManagerSetting.buildKeyByUser(mContext,
                            "yidiantongSetting"));
            settlementMethod = entity == null ? null : entity.getSettlement_method();
            if (settlementMethod != null) {
                // Every indicator is reset first so that only the stored mode is marked. An
                // unknown mode code leaves all rows blank and the check mark hidden.
                ivNoSettlement.setVisibility(View.GONE);
                tvSettlementProportion.setText("");
                tvSettlementAmount.setText("");
                tvSettlementFixedAmount.setText("");
                // For example, "1,30" splits to ["1","30"] and puts 30 in the proportion row,
                // while "0,0" only shows the check mark.
                String[] arr = settlementMethod.getValue().split(",");
                switch (arr[0]) {
                    case "0":
                        ivNoSettlement.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        tvSettlementProportion.setText(arr[1]);
                        break;
                    case "2":
                        tvSettlementAmount.setText(arr[1]);
                        break;
                    case "3":
                        tvSettlementFixedAmount.setText(arr[1]);
                        break;
                }
            }
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back closes the whole activity instead of popping a fragment.
                getActivity().finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        SettingEntity entity = (SettingEntity) CacheManagerSetting.getCache(mContext,
                CacheManagerSetting.buildKeyByUser(mContext,
                        "yidiantongSetting"));
        settlementMethod = entity == null ? null : entity.getSettlement_method();
        // Same drawing as onBaseEvent, done at start-up. With no cached record the layout keeps
        // its default look.
        if (settlementMethod != null) {
            ivNoSettlement.setVisibility(View.GONE);
            tvSettlementProportion.setText("");
            tvSettlementAmount.setText("");
            tvSettlementFixedAmount.setText("");
            String[] arr = settlementMethod.getValue().split(",");
            switch (arr[0]) {
                case "0":
                    ivNoSettlement.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    tvSettlementProportion.setText(arr[1]);
                    break;
                case "2":
                    tvSettlementAmount.setText(arr[1]);
                    break;
                case "3":
                    tvSettlementFixedAmount.setText(arr[1]);
                    break;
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
        initAll();
    }


    //0:不结算  1:按比例结算  2:按金额结算  3:按固定金额结算
    @OnClick({R.id.rl_no_settlement, R.id.rl_settlement_proportion, R.id.rl_settlement_amount, R.id.rl_settlement_fixed_amount})
    public void onClicks(View view) {
        // Rows 1 to 3 open an editor, and a save there comes back as a "refresh_transfer" event;
        // only "no settlement" is saved from this screen.
        switch (view.getId()) {
            case R.id.rl_no_settlement:
                // A visible check mark means mode 0 is already shown, so a repeat tap sends
                // nothing. Without a cached record there is no settings id to send.
                if (ivNoSettlement.getVisibility() == View.GONE && settlementMethod != null) {
                    // The rows switch to mode 0 before the reply arrives. A successful reply then
                    // redraws them from the saved cache.
                    ivNoSettlement.setVisibility(View.VISIBLE);
                    tvSettlementProportion.setText("");
                    tvSettlementAmount.setText("");
                    tvSettlementFixedAmount.setText("");
                    // "0,0" keeps the two-part mode,amount layout that every reader splits; the
                    // amount part is 0.
                    mPresenter.settingsCheck(mContext, settlementMethod.getSettingsId(), null, "0,0");
                }
                break;
            case R.id.rl_settlement_proportion:
                start(SettlementProportionFragment.newInstance());
                break;
            case R.id.rl_settlement_amount:
                start(SettlementAmountFragment.newInstance());
                break;
            case R.id.rl_settlement_fixed_amount:
                start(SettlementFixAmountFragment.newInstance());
                break;
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);


        // Code 0 is success; on any other code, the code-179 redraw and the optional message below
        // apply.
        if (resultCode == 0) {

            switch (requestCode) {
                // 设置保存结果
                case 177:
                    if (data != null) {
                        if (data.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                            SettingEntity entity = (SettingEntity) data.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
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
                            }
                        }
                    }
                    break;
                // 重新拉取设置
                case 179:
                    // Code 179 asks the presenter for the settings once more.
                    mPresenter.settings(mContext);
                    break;
            }
        } else {
            if (requestCode == 179) {
                // A refused save: redraw from the cache so the rows match the stored mode.
                EventBase event = new EventBase();
                event.setAction("refresh_transfer");
                onBaseEvent(event);
            }
            // The message is shown only when the bundle carries a "msg" entry.
            if (data != null) {
                if (data.containsKey("msg")) {
                    showCustomToast(data.getString("msg"));
                }
            }

        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering happens before unbind, so a later event cannot reach onBaseEvent after its
        // view fields are cleared.
        EventBusUtil.unregister(this);
        // unbind throws on a second call, and unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
