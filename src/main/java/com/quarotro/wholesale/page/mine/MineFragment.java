/*
 * A settings screen that loads store settings from the server and shows them in checkboxes, labels
 * and two popups, then sends each change the user makes back through the login presenter. Every
 * presenter reply arrives in onPresenterResult, keyed by request code. The settings reply fills
 * the bean fields that the checkbox listeners and the wipe-zero popup read, so those controls do
 * nothing until it has arrived. The screen also connects a saved Bluetooth printer and sends a
 * heartbeat every five seconds. printConnected is shared by the print callbacks, the broadcast
 * receiver and EventBus, and the heartbeat timer started in onActivityCreated reads it.
 */
package com.quarotro.wholesale.page.mine;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.PaymentPopupAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.iview.IStoreManage;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.mine.level.MembershipLevelActivity;
import com.quarotro.wholesale.page.mine.payment.OpenPaymentActivity;
import com.quarotro.wholesale.page.mine.transfer.TransferPayTypeActivity;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.page.sale.draggab.PayWayInfo;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.presenter.StoreManagerPresenterImpl;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.util.BluetoothUtil;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.util.SharedPreferencesUtil;
import com.quarotro.wholesale.widget.OnRadioGroupChildCheckedCallBack;
import com.gprinter.bean.PrinterDevices;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.cache.CacheManagerShop;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters and as the printer's connection callback. Each presenter
 * reports back through onPresenterResult, and the printer library calls onSuccess, onFailure,
 * onDisconnect and onCheckCommand.
 */
public class MineFragment extends BaseFragment implements IPayView.View, IUserLogin.View, CallbackListener, IStoreManage.View {

    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_global_settings)
    TextView tvGlobalSettings;
    @BindView(R.id.tv_feed_back)
    TextView tvFeedBack;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_membership_level)
    TextView tvMembershipLevel;
    @BindView(R.id.tv_member_points)
    TextView tvMemberPoints;
    @BindView(R.id.tv_discount_settings)
    TextView tvDiscountSettings;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_priority_payment_value)
    TextView tvPriorityPaymentValue;
    @BindView(R.id.tv_receivable_zero)
    TextView tvReceivableZero;
    @BindView(R.id.tv_ticket_settings)
    TextView tvTicketSettings;
    @BindView(R.id.cb_negative_inventory)
    CheckBox cbNegativeInventory;
    @BindView(R.id.cb_sales)
    CheckBox cbSales;
    @BindView(R.id.cb_commission)
    CheckBox cbCommission;
    @BindView(R.id.cb_open_sswr)
    CheckBox cbOpenSswr;
    /**
     * These four unnamed rows are hidden together with the member, discount and transfer entries
     * when the cached login user type is not 1.
     */
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;


    @BindView(R.id.cb_individual_discount)
    CheckBox cbIndividualDiscount;
    @BindView(R.id.rl_individual_discount)
    RelativeLayout rlIndividualDiscount;

    /**
     * The wipe-zero popup is built on first use and then reused. Its highlighted option is taken
     * from childSettings only when it is built; after that, only clicks inside it change the
     * highlight.
     */
    private PopupWindow popupWindow;
    /**
     * The priority-payment popup is also built once, but its adapter data is replaced each time it
     * is shown.
     */
    private PopupWindow paymentWindow;

    private PaymentPopupAdapter paymentAdapter;

    private UserLoginPresenterImpl mPresenter;

    private IStoreManage.Presenter mPresenterStore;

    /**
     * Holds the pay type id last picked in the payment popup, as a string.
     */
    private String priorityPaymentValue = "1";


    public IPayView.Presenter mPayPresenter;

    /**
     * Uses an empty argument bundle, so the fragment reads everything from caches, preferences and
     * presenter results.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide_mine, container, false);
        // Binds the views before the presenters are created, so any presenter callback can already
        // touch the views.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so EventBus delivery follows the
        // view's lifetime, not the fragment's.
        EventBusUtil.register(this);
        mPresenter = new UserLoginPresenterImpl(this);
        mPresenterStore = new StoreManagerPresenterImpl(this);
        mPayPresenter = new PayPresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAll();

        // The token comes from the library preference helper, while printer keys use the app's own
        // SharedPreferencesUtil. A heartbeat sent by a printer callback before this line runs uses
        // the empty default token.
        deviceoken = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "umm_token");
        // Starts the five-second heartbeat timer. Its Disposable is kept so onDestroyView can stop
        // it.
        printHeart();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase event) {
        if (event == null) return;
        if (TextUtils.isEmpty(event.getAction())) return;

        if (event.getAction().equals("print_connect")) {
            if (event.getData() == null) return;

            // The event data must be a Boolean. It turns the heartbeat on or off without touching
            // the stored printerState text.
            printConnected = (Boolean) event.getData();

        } else if (event.getAction().equals("refresh_settings")) {
            // Requests settings again; the reply is handled by case 177 in onPresenterResult.
            mPresenter.settings(mContext);
        } else if (event.getAction().equals("refresh_transfer")) {
            // Reads the settings cached under a user-scoped key. The cache must hold a
            // SettingEntity here, because the result is cast and dereferenced directly.
            settlementMethod = ((SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"))).getSettlement_method();

            if (settlementMethod != null) {
                // Only the part before the first comma picks the label. For example, "2,10" gives
                // "加收固定金额". Any value outside 0–3 leaves the current text unchanged.
                switch (settlementMethod.getValue().split(",")[0]) {
                    case "0":
                        tvPayType.setText("不结算");
                        break;
                    case "1":
                        tvPayType.setText("加收固定比例");
                        break;
                    case "2":
                        tvPayType.setText("加收固定金额");
                        break;
                    case "3":
                        tvPayType.setText("按固定金额结算");
                        break;
                }

            }
        }
    }

    @Override
    public void initView() {
        super.initView();

        // The printer receiver and connection are set up only while the library preference
        // "open_pay" is false, which is also its default.
        if (!com.valnono.haide.lib_common.util.SharedPreferencesUtil.getBoolean(mContext, "open_pay", false)) {
            connectBluetooth();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        super.initData();
        // The base list holds four pay ways with ids 1, 2, 4 and 5. Id 7 is appended later, only
        // if the pay-permission reply is true.
        payWayInfos.add(new PayWayInfo(1, "现金", false));
        payWayInfos.add(new PayWayInfo(2, "刷卡", false));
        payWayInfos.add(new PayWayInfo(4, "微信", false));
        payWayInfos.add(new PayWayInfo(5, "支付宝", false));


        // Both requests answer asynchronously through onPresenterResult. The popup list is derived
        // in the settings branch, from payWayInfos as it is at that moment; a later pay-permission
        // result adds its entry to both.
        mPayPresenter.getPayPermission(mContext);
        mPresenter.settings(mContext);

        // The login info is cached under a user-scoped key. When it is absent, every entry keeps
        // its layout visibility.
        LoginInfoBean cache = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));

        if (cache != null) {

            List<LoginMenuBean> menuList = cache.getMenuList();
            for (LoginMenuBean menu : menuList) {
                // Menu id 10 carries the permission flags this screen uses.
                if (menu.getMenuId() == 10) {

                    systemBillManagement = menu.getPerms().getSystemBillManagement();
                    // Any nonzero systemBillManagement value hides the ticket settings entry.
                    if (systemBillManagement != 0) {
                        tvTicketSettings.setVisibility(View.GONE);

                    }
                }
            }

            // Only user type 1 sees the member, discount and transfer entries. For that user, the
            // pay entry is hidden only when payChannel is 2.
            if (cache.getUserType() == 1) {


                if (cache.getPayChannel() == 2) {
                    tvPay.setVisibility(View.GONE);
                } else {
                    tvPay.setVisibility(View.VISIBLE);
                }
            } else {
                // For any other user type, the member-related rows are hidden first, and then the
                // pay entry is decided from the menu permissions below.
                rlIndividualDiscount.setVisibility(View.GONE);

                tvPay.setVisibility(View.GONE);
                textView1.setVisibility(View.GONE);
                textView7.setVisibility(View.GONE);
                textView8.setVisibility(View.GONE);
                textView9.setVisibility(View.GONE);
                tvPayType.setVisibility(View.GONE);
                tvMembershipLevel.setVisibility(View.GONE);
                tvMemberPoints.setVisibility(View.GONE);
                tvDiscountSettings.setVisibility(View.GONE);

                for (LoginMenuBean menu : menuList) {
                    if (menu.getMenuId() == 10) {


                        // openPayment 0 shows the pay entry and any other value hides it. Without
                        // a menu with id 10, the entry stays hidden from the line above.
                        int openPayment = menu.getPerms().getOpenPayment();
                        if (openPayment == 0) {
                            tvPay.setVisibility(View.VISIBLE);
                        } else {
                            tvPay.setVisibility(View.GONE);
                        }


                    }
                }


            }

        }


    }

    @Override
    public void initEvent() {
        super.initEvent();
        cbNegativeInventory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The checked state maps to "1" and the unchecked state to "0". The change is sent
                // with the bean's settingsId and an empty parent id.
                String value = b ? "1" : "0";
                // Skips sending while the settings reply is being applied, or before that reply
                // has supplied a bean with an id, so only user taps reach the server.
                if (applyingSettings || negativeStockInBean == null || TextUtils.isEmpty(negativeStockInBean.getSettingsId()))
                    return;
                // A successful change comes back as request 179, which reloads the settings.
                mPresenter.settingsCheck(mContext, negativeStockInBean.getSettingsId(), "", value);
            }
        });
        cbSales.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String value = b ? "1" : "0";
                // Follows the same rule as the stock-in checkbox, using the stock-out bean.
                if (applyingSettings || negativeStockOutBean == null || TextUtils.isEmpty(negativeStockOutBean.getSettingsId()))
                    return;

                mPresenter.settingsCheck(mContext, negativeStockOutBean.getSettingsId(), "", value);
            }
        });
        cbOpenSswr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String value = b ? "1" : "0";
                // Follows the same guard, using the rounding bean.
                if (applyingSettings || roundingBean == null || TextUtils.isEmpty(roundingBean.getSettingsId()))
                    return;

                mPresenter.settingsCheck(mContext, roundingBean.getSettingsId(), "", value);
            }
        });
        cbCommission.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String value = b ? "1" : "0";
                // Follows the same guard, using the commission bean.
                if (applyingSettings || calculateCommission == null || TextUtils.isEmpty(calculateCommission.getSettingsId()))
                    return;

                mPresenter.settingsCheck(mContext, calculateCommission.getSettingsId(), "", value);
            }
        });

        cbIndividualDiscount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String value = b ? "1" : "0";
                // Follows the same guard, using the individual-discount bean.
                if (applyingSettings || individualDiscount == null || TextUtils.isEmpty(individualDiscount.getSettingsId()))
                    return;

                mPresenter.settingsCheck(mContext, individualDiscount.getSettingsId(), "", value);

            }
        });


    }

    @OnClick({R.id.tv_about_us, R.id.tv_feed_back, R.id.tv_global_settings, R.id.tv_member_points, R.id.tv_my_account,
            R.id.tv_ticket_settings, R.id.tv_membership_level, R.id.tv_discount_settings, R.id.tv_priority_payment_value,
            R.id.tv_receivable_zero, R.id.tv_pay, R.id.tv_pay_type})
    public void onClicks(View view) {
        // Most entries open an activity. The priority-payment and wipe-zero entries open a popup
        // anchored under their own label.
        switch (view.getId()) {
            case R.id.tv_pay_type:
                TransferPayTypeActivity.start(getActivity());
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.tv_pay:
                OpenPaymentActivity.start(getActivity());
                break;
            case R.id.tv_feed_back:
                FeedBackActivity.start(getActivity());
                break;
            case R.id.tv_global_settings:
                startActivity(new Intent(getActivity(), PrinterSettingsActivity.class));
                break;
            case R.id.tv_member_points:
                startActivity(new Intent(getActivity(), MemberPointsActivity.class));
                break;
            case R.id.tv_discount_settings:
                startActivity(new Intent(getActivity(), DiscountSettingsActivity.class));
                break;
            case R.id.tv_membership_level:
                startActivity(new Intent(getActivity(), MembershipLevelActivity.class));
                break;
            case R.id.tv_my_account:
                startActivity(new Intent(getActivity(), MyAccountActivity.class));
                break;
            case R.id.tv_ticket_settings:
                TicketSettingActivity.start(getActivity());
                break;
            case R.id.tv_priority_payment_value:
                showPayment();
                break;
            case R.id.tv_receivable_zero:
                showReceivableZero();
                break;

        }
    }

    private void showReceivableZero() {
        // Does nothing until a settings reply has found the "wipe_zero" child setting.
        if (childSettings == null) return;
        if (popupWindow == null) {
            View view = PopupWindowUtils.getView(getActivity(), R.layout.window_receivable_zero);
            popupWindow = PopupWindowUtils.createPopupWindow(view);
            // Restores full brightness on dismiss, undoing the 0.5 dimming applied each time the
            // popup is shown.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    PopupWindowUtils.darkenBackground(getActivity().getWindow(), 1.0f);
                }
            });
            TextView tv_not_erased = (TextView) view.findViewById(R.id.tv_not_erased);

            TextView tv_erase_corners = (TextView) view.findViewById(R.id.tv_erase_corners);
            TextView tv_erase_points = (TextView) view.findViewById(R.id.tv_erase_points);

            // A value outside 0–2 leaves none of the three options highlighted.
            switch (childSettings.getValue()) {
                case "0":
                    tv_not_erased.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_complete));
                    break;
                case "1":
                    tv_erase_corners.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_complete));
                    break;
                case "2":
                    tv_erase_points.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_complete));
                    break;
            }

            tv_not_erased.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The label changes at once, before the server answers. The 179 reply then
                    // reloads the settings, which rewrite the label from the server's value.
                    tvReceivableZero.setText("不抹零");

                    tv_not_erased.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_complete));
                    tv_erase_corners.setTextColor(ContextCompat.getColor(mContext, R.color.title_text_color));
                    tv_erase_points.setTextColor(ContextCompat.getColor(mContext, R.color.title_text_color));
                    /**
                     * 0：不抹零、1：抹掉角、2：抹掉分
                     */
                    settingsCheck("0");


                    // Dismissing the popup runs the listener above, which restores the window
                    // brightness.
                    popupWindow.dismiss();
                }
            });

            tv_erase_corners.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvReceivableZero.setText("抹掉角");

                    tv_not_erased.setTextColor(ContextCompat.getColor(mContext, R.color.title_text_color));
                    tv_erase_corners.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_complete));
                    tv_erase_points.setTextColor(ContextCompat.getColor(mContext, R.color.title_text_color));

                    // Sends code "1", following the code list in the comment of the first option.
                    settingsCheck("1");

                    popupWindow.dismiss();
                }
            });

            tv_erase_points.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    tvReceivableZero.setText("抹掉分");

                    tv_not_erased.setTextColor(ContextCompat.getColor(mContext, R.color.title_text_color));
                    tv_erase_corners.setTextColor(ContextCompat.getColor(mContext, R.color.title_text_color));
                    tv_erase_points.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_complete));

                    // Sends code "2".
                    settingsCheck("2");

                    popupWindow.dismiss();
                }
            });

        }
        // The popup is shown on every call, whether it was just built or reused.
        popupWindow.showAsDropDown(tvReceivableZero);
        PopupWindowUtils.darkenBackground(getActivity().getWindow(), 0.5f);
    }

    private void settingsCheck(String type) {

        // Unlike the checkbox changes, this one passes the wipe_zero child's parent id in place of
        // an empty string.
        mPresenter.settingsCheck(mContext, childSettings.getSettingsId(), childSettings.getParentId(), type);

    }

    private void showPayment() {
        if (paymentWindow == null) {
            View view = PopupWindowUtils.getView(getActivity(), R.layout.window_receivable_payment);
            paymentWindow = PopupWindowUtils.createPopupWindow(view);

            paymentWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    PopupWindowUtils.darkenBackground(getActivity().getWindow(), 1.0f);
                }
            });

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            // The adapter starts with whichever list payWayInfoList referred to when the popup was
            // first built.
            paymentAdapter = new PaymentPopupAdapter(R.layout.layout_type_product_item, payWayInfoList);

            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(paymentAdapter);

            paymentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the current payWayInfoList, which replaceData below
                    // keeps in step with the adapter.
                    PayWayInfo payWayInfo = payWayInfoList.get(position);
                    priorityPaymentValue = payWayInfo.getPayTypeId() + "";

                    // Uses the overload that also passes the setting's name. priorityPaymentMethod
                    // must already be set by a settings reply, because it is read here without a
                    // check.
                    mPresenter.settingsCheck(mContext, priorityPaymentMethod.getSettingsId(), priorityPaymentMethod.getName(), "", payWayInfo.getPayTypeId() + "");


                    paymentWindow.dismiss();

                }
            });
        }
        // payWayInfoList can be replaced by a new list object, either in the settings branch or
        // when pay type 7 is added, so the adapter is handed the current one before each show.
        paymentAdapter.replaceData(payWayInfoList);
        paymentWindow.showAsDropDown(tvPriorityPaymentValue);
        PopupWindowUtils.darkenBackground(getActivity().getWindow(), 0.5f);
    }


    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);

        // A resultCode of 0 means success. Any other code only shows the "msg" string when the
        // bundle has one.
        if (resultCode == 0) {
            switch (requestCode) {
                case 177://设置查询
                    // Each settings reply also starts a store query. Its reply arrives as request
                    // 260 and is cached.
                    mPresenterStore.storeSearch(mContext);
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        SettingEntity setting = (SettingEntity) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);

                        if (setting != null) {

                            priorityPaymentMethod = setting.getPriorityPaymentMethod();
                            Log.e("priorityPaymentMethod", "0");


                            // A missing priority setting or a non-numeric value throws inside this
                            // try. That skips both the list rebuild and the label, with nothing
                            // reported.
                            try {
                                Log.e("priorityPaymentMethod", priorityPaymentMethod.getValue());


                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // Below API level N, payWayInfoList is left as it was; at
                                    // first it is empty, so the popup would list nothing.
                                    payWayInfoList = payWayInfos.stream().map(payWayInfo -> {

                                        // The same PayWayInfo objects shared with payWayInfos are
                                        // flagged in place. For example, the value "4" selects
                                        // only the entry with id 4, and every other entry is
                                        // cleared.
                                        if (payWayInfo.getPayTypeId() == Integer.parseInt(priorityPaymentMethod.getValue())) {
                                            payWayInfo.setSelect(true);
                                        } else {
                                            payWayInfo.setSelect(false);
                                        }
                                        return payWayInfo;
                                    }).collect(Collectors.toList());
                                }

                                String payValue = "";
                                // An id outside these five leaves payValue empty, which blanks the
                                // label.
                                switch (priorityPaymentMethod.getValue()) {
                                    case "1":
                                        payValue = "现金";

                                        break;
                                    case "2":
                                        payValue = "刷卡";
                                        break;
                                    case "4":
                                        payValue = "微信";
                                        break;
                                    case "5":
                                        payValue = "支付宝";
                                        break;
                                    case "7":
                                        payValue = "扫码";
                                        break;
                                }
                                tvPriorityPaymentValue.setText(payValue);


                            } catch (Exception e) {
                            }


                            // The special-cost setting must be present. Everything from the
                            // wipe-zero lookup to the checkboxes is applied only when its child
                            // list is non-null.
                            List<SettingEntity.SpecialCostBean.ChildSettingsBean> childSettings = setting.getSpecial_cost().getChildSettings();
                            if (childSettings != null) {

                                try {
                                    // Only the first child whose code is "wipe_zero" is kept, in
                                    // the field rather than the same-named local list. The break
                                    // below stops the search there.
                                    for (SettingEntity.SpecialCostBean.ChildSettingsBean bean : childSettings) {
                                        if (bean.getCode().equals("wipe_zero")) {
                                            this.childSettings = bean;
                                            switch (bean.getValue()) {
                                                case "0":
                                                    tvReceivableZero.setText("不抹零");
                                                    break;
                                                case "1":
                                                    tvReceivableZero.setText("抹掉角");
                                                    break;
                                                case "2":
                                                    tvReceivableZero.setText("抹掉分");
                                                    break;
                                            }
                                            break;
                                        }
                                    }


                                    // Labels the settlement method with the same first-part rule
                                    // as the "refresh_transfer" event.
                                    settlementMethod = setting.getSettlement_method();

                                    if (settlementMethod != null) {
                                        switch (settlementMethod.getValue().split(",")[0]) {
                                            case "0":
                                                tvPayType.setText("不结算");
                                                break;
                                            case "1":
                                                tvPayType.setText("加收固定比例");
                                                break;
                                            case "2":
                                                tvPayType.setText("加收固定金额");
                                                break;
                                            case "3":
                                                tvPayType.setText("按固定金额结算");
                                                break;
                                        }

                                    }

                                    // Each bean is stored in its field before its checkbox is set.
                                    // setChecked fires the listener from initEvent whenever the
                                    // state changes, but applyingSettings makes the listener skip
                                    // settingsCheck, so a server value is not sent back.
                                    applyingSettings = true;
                                    roundingBean = setting.getRoundingBean();
                                    // A missing bean or an empty value counts as on. "0" means
                                    // off, and any other value means on. For example, "1" checks
                                    // the box and "0" clears it.
                                    if (roundingBean != null && !TextUtils.isEmpty(roundingBean.getValue())) {
                                        if (roundingBean.getValue().equals("0")) {//0：不取整
                                            cbOpenSswr.setChecked(false);

                                        } else {
                                            cbOpenSswr.setChecked(true);

                                        }
                                    } else {
                                        cbOpenSswr.setChecked(true);
                                    }

                                    negativeStockInBean = setting.getNegative_stock_in();
                                    // Follows the same rule for the stock-in permission.
                                    if (negativeStockInBean != null && !TextUtils.isEmpty(negativeStockInBean.getValue())) {
                                        if (negativeStockInBean.getValue().equals("0")) {//0：不允许  1:允许
                                            cbNegativeInventory.setChecked(false);

                                        } else {
                                            cbNegativeInventory.setChecked(true);
                                        }
                                    } else {
                                        cbNegativeInventory.setChecked(true);
                                    }

                                    negativeStockOutBean = setting.getNegative_stock_out();
                                    // Follows the same rule for the stock-out permission.
                                    if (negativeStockOutBean != null && !TextUtils.isEmpty(negativeStockOutBean.getValue())) {
                                        if (negativeStockOutBean.getValue().equals("0")) {//0：不允许  1:允许
                                            cbSales.setChecked(false);
                                        } else {
                                            cbSales.setChecked(true);
                                        }
                                    } else {
                                        cbSales.setChecked(true);
                                    }


                                    calculateCommission = setting.getCalculate_commission();

                                    // Follows the same rule for commission.
                                    if (calculateCommission != null && !TextUtils.isEmpty(calculateCommission.getValue())) {

                                        if (calculateCommission.getValue().equals("0")) {//0：不允许  1:允许
                                            cbCommission.setChecked(false);
                                        } else {
                                            cbCommission.setChecked(true);
                                        }
                                    } else {
                                        cbCommission.setChecked(true);
                                    }


                                    individualDiscount = setting.getIndividual_discount();

                                    // Follows the same rule for individual discount.
                                    if (individualDiscount != null && !TextUtils.isEmpty(individualDiscount.getValue())) {

                                        if (individualDiscount.getValue().equals("0")) {//0：不允许  1:允许
                                            cbIndividualDiscount.setChecked(false);
                                        } else {
                                            cbIndividualDiscount.setChecked(true);
                                        }
                                    } else {
                                        cbIndividualDiscount.setChecked(true);
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // This is reset after the catch, so an exception while applying
                                // the settings does not leave the checkbox listeners silent.
                                applyingSettings = false;
                            }


                        }

                    }
                    break;
                case 179://设置变更
                    // Reloads the settings so that every control reflects the value the server now
                    // holds.
                    mPresenter.settings(mContext);
                    // falls through: the shop info in the bundle is cached as well
                case 260:
                    // Stores the shop info in the shop cache under a user-scoped key, overwriting
                    // any earlier entry.
                    if (bundle != null && bundle.containsKey(StoreManagerPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean shop = (CommonRespBean) bundle.getSerializable(StoreManagerPresenterImpl.KEY_DISPOSABLE);
                        if (shop != null) {
                            CacheManagerShop.saveCache(mContext, CacheManagerShop.buildKeyByUser(mContext, "yidiantongShop"), shop);

                        }


                    }

                    break;
                case 253:
                    if (bundle != null && bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        // A bundle without this key leaves payAuth and both pay lists unchanged.
                        payAuth = bundle.getBoolean(PayPresenterImpl.KEY_DISPOSABLE);
                        if (payAuth) {
                            // Pay type 7 is appended to payWayInfos. If a settings result has
                            // already filled payWayInfoList, the same entry is added there too so
                            // the priority-payment popup shows it.
                            PayWayInfo scanPay = new PayWayInfo(7, "扫码", priorityPaymentMethod != null && "7".equals(priorityPaymentMethod.getValue()));
                            payWayInfos.add(scanPay);
                            // If no settings reply has filled payWayInfoList yet, nothing more is
                            // needed here, because that reply maps payWayInfos, which now includes
                            // pay type 7.
                            if (!payWayInfoList.isEmpty()) {
                                // A new list is used instead of adding in place, since the list
                                // from Collectors.toList is not guaranteed to be mutable.
                                payWayInfoList = new ArrayList<>(payWayInfoList);
                                payWayInfoList.add(scanPay);
                            }
                        }

                    }


                    break;
            }

        } else {
            if (bundle != null && bundle.containsKey("msg"))
                showCustomToast(bundle.getString("msg"));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Closes the soft keyboard each time the fragment becomes visible.
        hideSoftInput();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }


    /**
     * @Description: 打印start
     */


    @Override
    public void onCheckCommand() {
        // Picks the print command set by the saved printer name. One name must match exactly and
        // selects ESC, names containing a second model string select TSC, and a third model string
        // asks the user through a dialog.
        String printerName = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
        if (printerName.equals("MHT-P58D")) {
            PrinterBlue.setPrinterCommand(Command.ESC);
        } else if (printerName.contains("MHT-L58G")) {
            PrinterBlue.setPrinterCommand(Command.TSC);
        } else if (printerName.contains("MHT-P18L")) {
            showP18LCommandChose();
        }
    }

    @Override
    public void onSuccess(PrinterDevices printerDevices) {
        // Stores the readable state text that the print code reads, then picks the command set and
        // the IS_GP_PRINT flag from the printer name.
        SharedPreferencesUtil.getInstance().edit().putString("printerState", "已连接").apply();
        String printerName = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
        if (printerName.equals("XP-T202UA")) {
            PrinterBlue.setPrinterCommand(Command.TSC);
            // The first named model uses TSC and turns IS_GP_PRINT off. The two models from
            // onCheckCommand also turn it off, and any other printer turns it on.
            SharedPreferencesUtil.getInstance().edit().putBoolean("IS_GP_PRINT", false).apply();

        } else if (printerName.equals("MHT-P58D") || printerName.contains("MHT-L58G")) {
            SharedPreferencesUtil.getInstance().edit().putBoolean("IS_GP_PRINT", false).apply();
            if (printerName.equals("MHT-P58D")) {
                PrinterBlue.setPrinterCommand(Command.ESC);
            }
            if (printerName.contains("MHT-L58G")) {
                PrinterBlue.setPrinterCommand(Command.TSC);
            }

        } else {
            SharedPreferencesUtil.getInstance().edit().putBoolean("IS_GP_PRINT", true).apply();
        }
        // Sends a heartbeat immediately instead of waiting up to five seconds for the next tick.
        printConnected = true;
        sendHeart();

    }

    @Override
    public void onFailure() {
        // As in PrinterSettingsActivity, these printers report a failure while connected; any
        // other printer is not connected.
        String printerName = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
        if (printerName.equals("MHT-P58D") || printerName.contains("MHT-L58G")
                || (printerName.equals("MHT-P18L") && p18LCommand != null)) {
            SharedPreferencesUtil.getInstance().edit().putString("printerState", "已连接").apply();
            printConnected = true;
            // Sends a heartbeat straight away, just as onSuccess does.
            sendHeart();
            return;
        }
        // Every other printer is recorded as disconnected, which stops the heartbeat ticks from
        // sending.
        SharedPreferencesUtil.getInstance().edit().putString("printerState", "连接已断开").apply();
        printConnected = false;
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onDisconnect() {
        // The try keeps a preference failure from escaping the printer library's callback.
        try {
            SharedPreferencesUtil.getInstance().edit().putString("printerState", "连接已断开").apply();
            printConnected = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(byte[] bytes) {
    }

    /**
     * Five seconds is both the timer period and the delay before the first tick, because interval
     * waits one period before emitting.
     */
    long heartTime = 5 * 1000;
    String deviceoken = "";
    /**
     * Starts as true, so heartbeats are sent from the first tick even before any printer callback
     * arrives.
     */
    boolean printConnected = true;

    private Disposable disposable;


    /**
     * The MAC address is read from preferences in connectBluetooth. An empty value means no saved
     * printer, and no connection is attempted.
     */
    private String printerAddress;
    /**
     * The index into DeviceConnFactoryManager's managers; this screen only ever uses 0.
     */
    private int id = 0;
    /**
     * Set by the radio group in the command dialog as soon as a choice is made, even if the dialog
     * is then cancelled. onFailure reads it.
     */
    private Command p18LCommand;

    /**
     * Stays at -1 until the cached login menu supplies a value.
     */
    private int systemBillManagement = -1;


    private void connectBluetooth() {
        // The receiver is registered before the address check, so Bluetooth state broadcasts are
        // handled even when no printer is saved. Only three of these actions are acted on by the
        // receiver.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        getActivity().registerReceiver(receiver, filter);
        BluetoothUtil.getInstance().init(); //初始化蓝牙控制类
        printerAddress = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerAddress", "");
        Log.d("MainFragment", "connectBluetooth: " + printerAddress);
        if (TextUtils.isEmpty(printerAddress)) return;
        // If startBluetooth returns false, no connection is made here. A later STATE_ON broadcast
        // retries it through the receiver.
        boolean bluetooth = BluetoothUtil.getInstance().startBluetooth(getActivity());
        if (bluetooth) {
            connecting();
        }
    }

    private void connecting() {
        // Closes any previous port first, so each attempt starts from a closed connection.
        closeport();
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(printerAddress)
                .build();
        Log.d("MainFragment", "onActivityResult: 连接蓝牙" + id);

        // The connection runs on the thread pool, not on the caller's thread, which is the main
        // thread when called from the receiver.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                connectBlueTooth(printerAddress);
            }
        });
    }

    private void connectBlueTooth(String address) {
        // Registers this fragment as the callback listener, so connection results reach onSuccess,
        // onFailure and onDisconnect.
        PrinterDevices printerDevices = new PrinterDevices.Build()
                .setContext(mContext)
                .setConnMethod(ConnMethod.BLUETOOTH)
                .setCallbackListener(this)
                .setMacAddress(address)
                .build();

        PrinterBlue.connect(printerDevices);
    }

    private void closeport() {
        try {
            PrinterBlue.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendHeart() {
        try {
            String merchantId = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "merchantId");
            // Reports mode 2 when the active command set is TSC and 1 otherwise. Exceptions are
            // only printed, so one failed send does not end the timer.
            mPresenter.heartbeat(mContext, merchantId, deviceoken, PrinterBlue.getPrinterCommand() == Command.TSC ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showP18LCommandChose() {
        WindowManager wm = requireActivity().getWindowManager();
        // Sizes the dialog to 70% of the display width and 20% of its height. For example, a
        // 1080×1920 display gives a 756×384 dialog.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.7);
        int height = (int) (wm.getDefaultDisplay().getHeight() * 0.2);
        CommonDialogUtils.showViewDialog(requireActivity(), R.layout.layout_printer_command_type_chose, width, height, getString(R.string.please_chose_your_printer_command), new CommonDialogUtils.OnBindViewListenerss() {
            @Override
            public void bindView(BindViewHolder viewHolder, TDialog tDialog) {
                RadioGroup rgCommand = viewHolder.bindView.findViewById(R.id.rg_command);
                rgCommand.setOnCheckedChangeListener(new OnRadioGroupChildCheckedCallBack(rgCommand) {
                    @Override
                    public void onCheckedCallBack(RadioGroup radioGroup, int viewId) {
                        // Any choice other than the ESC button stores TSC.
                        if (viewId == R.id.rb_esc)
                            p18LCommand = Command.ESC;
                        else
                            p18LCommand = Command.TSC;
                    }
                });

            }
        }, new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        break;
                    case R.id.beta_confirm_button:
                        tDialog.dismiss();
                        // Only confirming applies the stored choice to the printer; cancelling
                        // leaves the printer's command unchanged.
                        PrinterBlue.setPrinterCommand(p18LCommand);
                        break;
                }
            }
        });

    }


    private void printHeart() {
        // Ticks are produced on the io scheduler and observed on the main thread, so sendHeart and
        // the printConnected read both run on the main thread.
        Observable.interval(heartTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks continue while the printer is disconnected, but they send nothing
                        // until printConnected is set back to true.
                        if (printConnected) {
                            sendHeart();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 蓝牙状态变化广播接收器
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an action is ignored. Of the actions registered, only these
            // three cases do anything.
            String action = intent.getAction();
            if (action == null) return;
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                            break;
                        case BluetoothAdapter.STATE_ON:
                            // Bluetooth turning on triggers a fresh connection attempt to the
                            // saved address. Turning off has no case here.
                            boolean bluetooth = BluetoothUtil.getInstance().startBluetooth(getActivity());
                            if (bluetooth) {
                                connecting();
                            }
                            break;
                    }
                    break;
                case "action_connect_state":
                    // A missing state extra reads as -1, so it never counts as connected.
                    int state = intent.getIntExtra("state", -1);
                    // 1152: printer connected
                    if (state == 1152) {
                        SharedPreferencesUtil.getInstance().edit().putString("printerState", "已连接").apply();
                        printConnected = true;
                        sendHeart();
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    try {
                        SharedPreferencesUtil.getInstance().edit().putString("printerState", "连接已断开").apply();
                        // Marks the port for manager id as closed. The try covers a missing
                        // manager as well as a preference failure.
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].setOpenPort(false);
                        printConnected = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The try covers the case where the receiver was never registered because "open_pay"
            // was true.
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
        }
        EventBusUtil.unregister(this);
        // Stops the heartbeat timer, so it no longer calls the presenter after the view is gone.
        disposable.dispose();
    }


    public boolean payAuth = false;
    /**
     * The master list of pay ways, built in initData and extended with type 7 by the
     * pay-permission reply.
     */
    private List<PayWayInfo> payWayInfos = new ArrayList<>();
    /**
     * The list shown in the payment popup, derived from payWayInfos and sharing its objects. It
     * stays empty until a settings reply maps it on API level N or higher.
     */
    private List<PayWayInfo> payWayInfoList = new ArrayList<>();

    /**
     * These beans are filled by the settings reply and are null until then. Each checkbox listener
     * checks its bean before sending.
     */
    private SettingEntity.NegativeStockInBean negativeStockInBean;
    private SettingEntity.NegativeStockOutBean negativeStockOutBean;
    private SettingEntity.RoundingBean roundingBean;
    private SettingEntity.SettlementMethod settlementMethod;
    private SettingEntity.PriorityPaymentMethod priorityPaymentMethod;
    private SettingEntity.NegativeStockInBean calculateCommission;
    private SettingEntity.IndividualDiscount individualDiscount;

    /**
     * The "wipe_zero" child setting. It gates the wipe-zero popup and supplies the ids for
     * settingsCheck.
     */
    private SettingEntity.SpecialCostBean.ChildSettingsBean childSettings;

    /**
     * True only while the settings reply sets the checkboxes, so their listeners do not send
     * server values back.
     */
    private boolean applyingSettings = false;

}
