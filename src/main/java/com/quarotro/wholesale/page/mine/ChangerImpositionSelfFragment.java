/*
 * Lets the user edit two printer settings held in a cached settings object: a single or double
 * print size chosen by radio buttons, and which of seven lines a member recharge ticket shows,
 * chosen by checkboxes. initData loads the cached settings and initSettingInfo copies them into
 * the widgets. The radio listener sends a size change to the presenter at once, while checkbox
 * changes only edit the shared lableValueAttribute array. That array is sent as a comma list when
 * an EventBus "setting_type" event carries "2". Presenter results then chain: a successful check
 * (179) triggers a settings reload (177), which recaches the settings and, after a save, shows a
 * toast and finishes the activity.
 */
package com.quarotro.wholesale.page.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.widget.MyRadioGroup;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter outcomes come back through onPresenterResult from IUserLogin.View, since the presenter
 * is built with this fragment as its view.
 */
public class ChangerImpositionSelfFragment extends BaseFragment implements IUserLogin.View {


    @BindView(R.id.tv_bill_size)
    TextView tvBillSize;
    @BindView(R.id.rgp_ptint_size)
    MyRadioGroup rgpPtintSize;
    @BindView(R.id.rb_bill_size_one)
    RadioButton rbBillSizeOne;
    @BindView(R.id.rb_bill_size_two)
    RadioButton rbBillSizeTwo;
    @BindView(R.id.ck_ptint_lable_0)
    CheckBox ckPtintLable0;
    @BindView(R.id.ck_ptint_lable_1)
    CheckBox ckPtintLable1;

    @BindView(R.id.ck_ptint_lable_2)
    CheckBox ckPtintLable2;
    @BindView(R.id.ck_ptint_lable_3)
    CheckBox ckPtintLable3;
    @BindView(R.id.ck_ptint_lable_4)
    CheckBox ckPtintLable4;
    @BindView(R.id.ck_ptint_lable_5)
    CheckBox ckPtintLable5;
    @BindView(R.id.ck_ptint_lable_6)
    CheckBox ckPtintLable6;

    /**
     * Created in onCreateView, and every settingsCheck and settings call in this class goes
     * through it.
     */
    private IUserLogin.Presenter mPresenter;
    /**
     * Filled only by a 177 result, because initData reads the cache into a local of the same name;
     * it stays null until a reload returns.
     */
    SettingEntity settingEntity;
    /**
     * Decides the currency wording in the preview: a value of "0" selects yuan text, and anything
     * else selects Hong Kong dollar text. It is refreshed on each 177 result.
     */
    SettingEntity.PrinterSettingBean.LableLayoutBean hkSymbol;
    /**
     * "0" for single and "1" for double print; the radio listener sets it and sends it as the
     * value of the receipt print ticket setting.
     */
    String lableValue = "0";  //默认单个
    /**
     * One entry per checkbox index. An entry without "-" means that line is shown (for example
     * "3"), and one with "-" means it is hidden (for example "-3"). It stays null until
     * initSettingInfo splits the cached value, and every writer checks for null first.
     */
    String[] lableValueAttribute = null;
    /**
     * Set by saveData so that only the reload following a save shows the success toast and closes
     * the activity; it is cleared as soon as it is consumed.
     */
    boolean showNotice = false;


    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static ChangerImpositionSelfFragment newInstance() {
        Bundle args = new Bundle();

        ChangerImpositionSelfFragment fragment = new ChangerImpositionSelfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receipt print ticket setting: its value drives the size radio buttons, and its ids address
     * the size update.
     */
    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean lableLayoutBean;
    /**
     * Member recharge ticket layout setting: its comma list value drives the seven checkboxes, and
     * its ids address the layout save.
     */
    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean layoutAttributeBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new UserLoginPresenterImpl(this);
        View contentView = inflater.inflate(R.layout.fragment_changer_print_setting, container, false);
        ButterKnife.bind(this, contentView);

        // Registration here is paired with the unregister in onDestroyView, so each recreated view
        // registers once.
        EventBusUtil.register(this);

        return contentView;
    }


    /**
     * Only the "setting_type" action is handled. Its data is cast to String, so such events must
     * carry a String, and only "2" triggers a save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(EventBase eventBase) {
        if (eventBase != null) {
            if (!TextUtils.isEmpty(eventBase.getAction()) && eventBase.getAction().equals("setting_type")) {
                String type = (String) eventBase.getData();
                if (type.equals("2")) {
                    saveData();
                }
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Size changes go straight to the presenter rather than waiting for the save event. With
        // no cached receipt ticket setting, the choice is only kept in lableValue.
        rgpPtintSize.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    //选中单联打印
                    case R.id.rb_bill_size_one:
                        lableValue = "0";
                        if (lableLayoutBean != null) {
                            mPresenter.settingsCheck(mContext, lableLayoutBean.getSettingsId(), lableLayoutBean.getParentId(), lableValue);
                        }
                        break;
                    //选中二联打印
                    case R.id.rb_bill_size_two:
                        lableValue = "1";
                        if (lableLayoutBean != null) {
                            mPresenter.settingsCheck(mContext, lableLayoutBean.getSettingsId(), lableLayoutBean.getParentId(), lableValue);
                        }
                        break;
                }
            }
        });
        // Each checkbox listener writes index i as "i" when checked and "-i" when unchecked; for
        // example, unchecking box 4 stores "-4". The length guards skip boxes whose slot the
        // cached value did not provide, and box 0 needs only the null check because split always
        // yields at least one entry.
        ckPtintLable0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lableValueAttribute != null) {
                        lableValueAttribute[0] = "0";
                    }
                } else {
                    if (lableValueAttribute != null) {
                        lableValueAttribute[0] = "-0";
                    }
                }
            }
        });
        ckPtintLable1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lableValueAttribute != null && lableValueAttribute.length > 1) {
                        lableValueAttribute[1] = "1";
                    }
                } else {
                    if (lableValueAttribute != null && lableValueAttribute.length > 1) {
                        lableValueAttribute[1] = "-1";
                    }
                }
            }
        });
        ckPtintLable2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lableValueAttribute != null && lableValueAttribute.length > 2) {
                        lableValueAttribute[2] = "2";
                    }
                } else {
                    if (lableValueAttribute != null && lableValueAttribute.length > 2) {
                        lableValueAttribute[2] = "-2";
                    }
                }

            }
        });
        ckPtintLable3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lableValueAttribute != null && lableValueAttribute.length > 3) {
                        lableValueAttribute[3] = "3";
                    }
                } else {
                    if (lableValueAttribute != null && lableValueAttribute.length > 3) {
                        lableValueAttribute[3] = "-3";
                    }
                }
            }
        });
        ckPtintLable4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lableValueAttribute != null && lableValueAttribute.length > 4) {
                        lableValueAttribute[4] = "4";
                    }
                } else {
                    if (lableValueAttribute != null && lableValueAttribute.length > 4) {
                        lableValueAttribute[4] = "-4";
                    }
                }
            }
        });

        ckPtintLable5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lableValueAttribute != null && lableValueAttribute.length > 5) {
                        lableValueAttribute[5] = "5";
                    }
                } else {
                    if (lableValueAttribute != null && lableValueAttribute.length > 5) {
                        lableValueAttribute[5] = "-5";
                    }
                }
            }
        });
        ckPtintLable6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lableValueAttribute != null && lableValueAttribute.length > 6) {
                        lableValueAttribute[6] = "6";
                    }
                } else {
                    if (lableValueAttribute != null && lableValueAttribute.length > 6) {
                        lableValueAttribute[6] = "-6";
                    }
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // The cache key is built per user, so each login has its own settings copy.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if (settingEntity != null) {
            SettingEntity.SmallTiketSettingBean small_ticket = settingEntity.getSmall_ticket();
            // small_ticket and, below, the printer setting are used without null checks, so the
            // cached entity must contain both.
            SettingEntity.PrinterSettingBean.LableLayoutAttributeBean receipt_print_ticket = small_ticket.getReceipt_print_ticket();
            lableLayoutBean = receipt_print_ticket;
            //会员充值小票布局方式
            layoutAttributeBean = small_ticket.getMember_recharge_ticket_layout();
            hkSymbol = settingEntity.getPrinter_setting().getHk_symbol();

            // The widgets are filled only when all three settings exist. Otherwise they keep their
            // layout defaults and lableValueAttribute stays null, which makes saveData do nothing.
            if (lableLayoutBean != null && layoutAttributeBean != null && hkSymbol != null) {
                initSettingInfo();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);

    }

    @OnClick({R.id.tv_review})
    public void onClicks(View view) {
        switch (view.getId()) {
            //预览
            case R.id.tv_review:
                showPreViewDialog();
                break;

        }

    }

    /**
     * 预览弹出框
     */
    private void showPreViewDialog() {


        // The dialog is sized to 90 percent of the display in each direction; for example, a 1080
        // by 1920 display gives 972 by 1728.
        final WindowManager wm = getActivity().getWindowManager();

         int width = (int) (wm.getDefaultDisplay().getWidth() * 0.9);
         int heigh = (int) (wm.getDefaultDisplay().getHeight() * 0.9);
        CommonDialogUtils.showViewDialog(getActivity(), R.layout.layout_changer_review, width, heigh
                , new CommonDialogUtils.OnBindViewListenerss() {

                    @Override
                    public void bindView(BindViewHolder viewHolder, TDialog tDialog) {

                        TextView tv_lable1 = viewHolder.bindView.findViewById(R.id.tv_lable1);
                        TextView tv_lable0 = viewHolder.bindView.findViewById(R.id.tv_lable0);
                        TextView tv_lable2 = viewHolder.bindView.findViewById(R.id.tv_lable2);
                        TextView tv_lable3 = viewHolder.bindView.findViewById(R.id.tv_lable3);
                        TextView tv_lable6 = viewHolder.bindView.findViewById(R.id.tv_lable6);
                        TextView tv_lable4 = viewHolder.bindView.findViewById(R.id.tv_lable4);
                        TextView tv_lable5 = viewHolder.bindView.findViewById(R.id.tv_lable5);
                        TextView tv_lable7 = viewHolder.bindView.findViewById(R.id.tv_lable7);
                        // Clicking linprint_bill only closes the dialog.
                        viewHolder.bindView.findViewById(R.id.linprint_bill).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tDialog.dismiss();
                            }
                        });

                        // The sample amounts are fixed text; only the currency wording follows
                        // hkSymbol.
                        if (hkSymbol != null) {
                            if (hkSymbol.getValue().equals("0")) {
                                tv_lable3.setText("可用余额：8999元");
                                tv_lable5.setText("赠送金额：100元");
                                tv_lable7.setText("充值金额：5000元");
                            } else {
                                tv_lable3.setText("可用余额：8999港元");
                                tv_lable5.setText("赠送金额：100港元");
                                tv_lable7.setText("充值金额：5000元");
                            }
                        }
                        if (lableValueAttribute != null && lableValueAttribute.length != 0) {
                            for (int i = 0; i < lableValueAttribute.length; i++) {
                                switch (i) {
                                    case 0:
                                        if (lableValueAttribute[0].contains("-")) {
                                            tv_lable0.setVisibility(View.GONE);
                                        } else {
                                            tv_lable0.setVisibility(View.VISIBLE);
                                        }
                                        break;

                                    case 1:
                                        if (lableValueAttribute[1].contains("-")) {
                                            tv_lable1.setVisibility(View.GONE);
                                        } else {
                                            tv_lable1.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 2:
                                        if (lableValueAttribute[2].contains("-")) {
                                            tv_lable2.setVisibility(View.GONE);
                                        } else {
                                            tv_lable2.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 3:
                                        if (lableValueAttribute[3].contains("-")) {
                                            tv_lable3.setVisibility(View.GONE);
                                        } else {
                                            tv_lable3.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 4:
                                        if (lableValueAttribute[4].contains("-")) {
                                            tv_lable4.setVisibility(View.GONE);
                                        } else {
                                            tv_lable4.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 5:
                                        if (lableValueAttribute[5].contains("-")) {
                                            tv_lable5.setVisibility(View.GONE);
                                        } else {
                                            tv_lable5.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 6:
                                        if (lableValueAttribute[6].contains("-")) {
                                            tv_lable6.setVisibility(View.GONE);
                                        } else {
                                            tv_lable6.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }, new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {

                        }
                    }
                });

    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Requires loaded settings; when lableValueAttribute is null nothing is sent and no toast
        // appears.
        if (lableLayoutBean != null && layoutAttributeBean != null && lableValueAttribute != null) {
            StringBuffer stringBuffer = new StringBuffer();
            // Example: the entries "0","-1","2","3","-4","5","6" build "0,-1,2,3,-4,5,6,", and the
            // substring drops the final comma, giving "0,-1,2,3,-4,5,6".
            for (String str : lableValueAttribute) {
                stringBuffer.append(str + ",");
            }
            // The flag is set before the request so the later 177 reload knows it follows a save.
            showNotice = true;
            mPresenter.settingsCheck(mContext, layoutAttributeBean.getSettingsId(), layoutAttributeBean.getParentId(), stringBuffer.substring(0, stringBuffer.length() - 1));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onPresenterResult(int action, int result, Bundle bundle) {
        super.onPresenterResult(action, result, bundle);
        // A result of 0 means success; any other result shows the bundle's "msg" string if one is
        // present.
        if (result == 0) {
            switch (action) {
                //小票设置保存
                case 179:
                    // After a successful check, the full settings are fetched again through the
                    // presenter, and that result arrives as action 177.
                    mPresenter.settings(mContext);
                    break;
                //设置缓存
                case 177:
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        settingEntity = (SettingEntity) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (settingEntity != null) {
                            //缓存起来
                            CacheManagerSetting.saveCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"), settingEntity);
                            hkSymbol = settingEntity.getPrinter_setting().getHk_symbol();
                            //保存成功
                            if (showNotice) {
                                showNotice = false;
                                showCustomToast("保存成功");
                                // finish closes the host activity, so the toast is the only
                                // feedback after a save.
                                getActivity().finish();

                            }
                        }
                    }
                    break;


            }

        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    /**
     * 显示设置信息
     */
    private void initSettingInfo() {
        try {
            //先判断打印规格
            if (lableLayoutBean != null) {
                // Values other than "0" and "1" leave both radio buttons as they are.
                String value = lableLayoutBean.getValue();
                if (!TextUtils.isEmpty(value)) {
                    switch (value) {
                        case "0":
                            rbBillSizeOne.setChecked(true);
                            break;
                        case "1":
                            rbBillSizeTwo.setChecked(true);
                            break;
                    }
                }
            }
            //判断布局方式
            if (layoutAttributeBean != null) {
                String string = layoutAttributeBean.getValue();
                // For example, "0,-1,2,3,-4,5,6" yields seven entries, which checks boxes 0, 2, 3,
                // 5 and 6. The array is assigned before the boxes are set, so if the checkbox
                // listeners are already attached, a box whose state changes writes its "i" or "-i"
                // form back into its own slot.
                lableValueAttribute = string.split(",");
                lableValueAttribute = string.split(",");
                if (lableValueAttribute != null) {
                    // Indexes 0 to 6 are read without length checks. A value with fewer than seven
                    // entries throws ArrayIndexOutOfBoundsException, and a null value throws at
                    // split; both are caught below, leaving the remaining boxes unchanged.
                    if (lableValueAttribute[0].contains("-")) {
                        ckPtintLable0.setChecked(false);
                    } else {
                        ckPtintLable0.setChecked(true);
                    }
                    if (lableValueAttribute[1].contains("-")) {
                        ckPtintLable1.setChecked(false);
                    } else {
                        ckPtintLable1.setChecked(true);
                    }
                    if (lableValueAttribute[2].contains("-")) {
                        ckPtintLable2.setChecked(false);
                    } else {
                        ckPtintLable2.setChecked(true);
                    }
                    if (lableValueAttribute[3].contains("-")) {
                        ckPtintLable3.setChecked(false);
                    } else {
                        ckPtintLable3.setChecked(true);

                    }

                    if (lableValueAttribute[4].contains("-")) {
                        ckPtintLable4.setChecked(false);
                    } else {
                        ckPtintLable4.setChecked(true);
                    }
                    if (lableValueAttribute[5].contains("-")) {
                        ckPtintLable5.setChecked(false);
                    } else {
                        ckPtintLable5.setChecked(true);
                    }
                    if (lableValueAttribute[6].contains("-")) {
                        ckPtintLable6.setChecked(false);
                    } else {
                        ckPtintLable6.setChecked(true);
                    }
                }


            }
        } catch (Exception e) {
            // The failure is only logged, so the screen stays open with whatever widgets were set
            // before the exception.
            e.printStackTrace();
        }
    }
}
