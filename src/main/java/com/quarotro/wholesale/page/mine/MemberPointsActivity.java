/*
 * Shows and edits member points settings: the consumption and top-up gift pairs, the deduction
 * value and its upper limit, a clearing date, and three on/off switches. initView asks the
 * presenter for the settings. The result (type 177) stores the child setting list, and
 * setInterface copies each coded value into a pair of views: a shown text and an edit field. The
 * edit, save and cancel controls swap which views are visible. Saving sends each changed value
 * through settingsCheck under its own setting id. Each successful save result (type 179) fetches
 * the settings again, so the page redraws from the values the server holds. preservationType and
 * strDate carry state from a save to its result, or from the load to a cancel.
 */
package com.quarotro.wholesale.page.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.quarotro.wholesale.util.EditLimitUtils;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

/**
 * Acts as the presenter's view: both the settings fetch and every single-setting save report back
 * through onPresenterResult with a type number and a result code.
 */
public class MemberPointsActivity extends BaseActivity implements IUserLogin.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Each tv* text view shows the value last loaded from the server, and the matching et* field
     * holds the value being edited. setInterface fills both views of a pair together, and the edit
     * and cancel handlers swap which of the two is visible.
     */
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.et_consumption)
    EditText etConsumption;
    @BindView(R.id.et_consumption_give)
    EditText etConsumptionGive;
    @BindView(R.id.et_recharge)
    EditText etRecharge;
    @BindView(R.id.et_recharge_give)
    EditText etRechargeGive;
    @BindView(R.id.tv_consumption_give)
    TextView tvConsumptionGive;
    @BindView(R.id.iv_give)
    ImageView ivGive;
    @BindView(R.id.tv_recharge_give)
    TextView tvRechargeGive;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_deduction)
    TextView tvDeduction;
    @BindView(R.id.tv_upper_limit)
    TextView tvUpperLimit;
    @BindView(R.id.et_deduction)
    EditText etDeduction;
    @BindView(R.id.et_upper_limit)
    EditText etUpperLimit;
    @BindView(R.id.iv_deduction)
    ImageView ivDeduction;
    @BindView(R.id.tv_deduction_preservation)
    TextView tvDeductionPreservation;
    @BindView(R.id.tv_deduction_cancel)
    TextView tvDeductionCancel;
    @BindView(R.id.tv_clear_preservation)
    TextView tvClearPreservation;
    @BindView(R.id.tv_clear_cancel)
    TextView tvClearCancel;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * These three boxes are saved together as one comma-separated switch setting. A click on any
     * of them sends the current state of all three through preservation(3).
     */
    @BindView(R.id.cb_give)
    CheckBox cbGive;
    @BindView(R.id.cb_deduction)
    CheckBox cbDeduction;
    @BindView(R.id.cb_clear)
    CheckBox cbClear;

    /**
     * Null until the first settings result arrives. setInterface() and preservation() iterate it,
     * so both need that result first; only the switch save checks it for null.
     */
    private List<SettingEntity.PrinterSettingBean.LableLayoutAttributeBean> lableLayoutAttributeBeans;
    /**
     * Used for the initial settings fetch, for every save, and for the reload after a successful
     * save.
     */
    private UserLoginPresenterImpl mPresenter;

    // 当前所操作的是哪个保存
    private int preservationType = 0;
    // 服务器返回的清零日期，用于取消操作
    private String strDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_points);
        ButterKnife.bind(this);
        mPresenter = new UserLoginPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvName.setText("会员积分");

        // The answer arrives in onPresenterResult as type 177. Until then
        // lableLayoutAttributeBeans stays null.
        mPresenter.settings(mContext);
    }

    // 处理界面信息
    private void setInterface() {
        // Matches each setting by its code and skips unknown codes. Gift values are two
        // comma-separated parts: for example "100,5" puts 100 and 5 into both the edit fields and
        // the shown texts. A gift value with any other number of parts leaves all four views
        // untouched.
        SettingEntity.PrinterSettingBean.LableLayoutAttributeBean bean;
        for(int i=0;i<lableLayoutAttributeBeans.size();i++) {
            bean = lableLayoutAttributeBeans.get(i);

            switch (bean.getCode()) {
                case "consumption_gift": {
                    String value = bean.getValue();
                    String[] strings = value.split(",");
                    if(strings.length == 2) {
                        etConsumption.setText(strings[0]);
                        etConsumptionGive.setText(strings[1]);
                        tvConsumption.setText(strings[0]);
                        tvConsumptionGive.setText(strings[1]);
                    }
                    break;
                }
                case "top_up_gift": {
                    String value = bean.getValue();
                    String[] strings = value.split(",");
                    if(strings.length == 2) {
                        etRecharge.setText(strings[0]);
                        etRechargeGive.setText(strings[1]);
                        tvRecharge.setText(strings[0]);
                        tvRechargeGive.setText(strings[1]);
                    }
                    break;
                }
                // Deduction and its limit are single values, copied into the edit field and the
                // shown text as they are.
                case "deduction": {
                    String value = bean.getValue();
                    etDeduction.setText(value);
                    tvDeduction.setText(value);
                    break;
                }
                case "deduction_limit": {
                    String value = bean.getValue();
                    etUpperLimit.setText(value);
                    tvUpperLimit.setText(value);
                    break;
                }
                // An empty clearing date changes neither strDate nor the shown date. This leaves
                // strDate holding the last non-empty date, which the clear-cancel handler puts
                // back.
                case "clearing_date": {
                    String value = bean.getValue();
                    if(!TextUtils.isEmpty(value)) {
                        strDate = value;
                        tvDate.setText(value);
                    }
                    break;
                }
                // "1,0" turns give on and deduction off and leaves the clear box as it was.
                // "1,0,1" sets all three boxes. Only the exact text "1" counts as on.
                case "points_switch": {
                    String value = bean.getValue();
                    String[] strings = value.split(",");
                    if(strings.length == 2) {
                        if(strings[0].equals("1")) {
                            cbGive.setChecked(true);
                        } else {
                            cbGive.setChecked(false);
                        }
                        if(strings[1].equals("1")) {
                            cbDeduction.setChecked(true);
                        } else {
                            cbDeduction.setChecked(false);
                        }

                    } else if(strings.length == 3) {
                        if(strings[0].equals("1")) {
                            cbGive.setChecked(true);
                        } else {
                            cbGive.setChecked(false);
                        }
                        if(strings[1].equals("1")) {
                            cbDeduction.setChecked(true);
                        } else {
                            cbDeduction.setChecked(false);
                        }
                        if(strings[2].equals("1")) {
                            cbClear.setChecked(true);
                        } else {
                            cbClear.setChecked(false);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void initEvent() {
        // The same EditLimitUtils.nonzero check is attached to all six numeric fields. It runs on
        // every text change while typing and gets the field's editable text and the new
        // characters.
        super.initEvent();
        etConsumption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditLimitUtils.nonzero(etConsumption.getText(), s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etConsumptionGive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditLimitUtils.nonzero(etConsumptionGive.getText(), s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etRecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditLimitUtils.nonzero(etRecharge.getText(), s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etRechargeGive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditLimitUtils.nonzero(etRechargeGive.getText(), s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etDeduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditLimitUtils.nonzero(etDeduction.getText(), s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etUpperLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditLimitUtils.nonzero(etUpperLimit.getText(), s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * One handler serves the back button, the three edit icons, the three save and three cancel
     * buttons, the date text and the three switch boxes. It branches on the view id.
     */
    @OnClick({R.id.ic_prod_back, R.id.tv_preservation, R.id.tv_deduction_preservation, R.id.tv_clear_preservation,
            R.id.tv_cancel, R.id.tv_deduction_cancel, R.id.tv_clear_cancel,
            R.id.iv_give, R.id.iv_deduction, R.id.iv_clear, R.id.tv_date,
            R.id.cb_give, R.id.cb_deduction, R.id.cb_clear})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back: {
                finish();
                break;
            }
            case R.id.iv_give: {
                // 开启积分赠送
                clickGive(true);
                break;
            }
            case R.id.iv_deduction: {
                // 开启积分抵扣
                clickDeduction(true);
                break;
            }
            case R.id.iv_clear: {
                // 开启积分清零
                tvClearPreservation.setVisibility(View.VISIBLE);
                tvClearCancel.setVisibility(View.VISIBLE);
                ivClear.setVisibility(View.GONE);
                tvDate.setEnabled(true);
                break;
            }
            case R.id.tv_preservation: {
                // 普通积分保存
                preservationType = 1;
                preservation(1);
                break;
            }
            case R.id.tv_deduction_preservation: {
                // 积分抵扣保存
                preservationType = 2;
                preservation(2);
                break;
            }
            case R.id.tv_clear_preservation: {
                // 积分清零保存
                preservationType = 4;
                preservation(4);
                break;
            }
            case R.id.tv_cancel: {
                // 积分赠送取消
                clickGive(false);

                // 重新赋值
                etConsumption.setText(tvConsumption.getText());
                etConsumptionGive.setText(tvConsumptionGive.getText());
                etRecharge.setText(tvRecharge.getText());
                etRechargeGive.setText(tvRechargeGive.getText());
                break;
            }
            case R.id.tv_deduction_cancel: {
                // 积分抵扣取消
                clickDeduction(false);

                // 重新赋值
                etDeduction.setText(tvDeduction.getText());
                etUpperLimit.setText(tvUpperLimit.getText());
                break;
            }
            case R.id.tv_clear_cancel: {
                // 积分清零取消
                tvClearPreservation.setVisibility(View.GONE);
                tvClearCancel.setVisibility(View.GONE);
                ivClear.setVisibility(View.VISIBLE);
                // Puts back the date from the last load, because picking a date only changed the
                // text and was never sent.
                tvDate.setText(strDate);
                tvDate.setEnabled(false);
                break;
            }
            case R.id.tv_date: {
                // 时间选择
                if(TextUtils.isEmpty(tvDate.getText().toString())){
                    DateSelectionPopWin.Builder builder = new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int year, int monthOfYear, int dayOfMonth, String dateDesc) {
                            tvDate.setText(dateDesc);
                        }
                    });
                    builder.build().showPopWin(this);
                }else {
                    DateSelectionPopWin.Builder builder = new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int year, int monthOfYear, int dayOfMonth, String dateDesc) {
                            tvDate.setText(dateDesc);
                        }
                    });
                    builder.dateChose(tvDate.getText().toString()).build().showPopWin(this);
                }
                break;
            }
            // When this runs the box has already toggled, so preservation(3) sends the new state.
            // All three boxes share type 3 so that a failed save can restore them from the loaded
            // list.
            case R.id.cb_give:
                //积分赠送
                preservationType = 3;
                preservation(3);
                break;
            case R.id.cb_deduction:
                //积分抵扣
                preservationType = 3;
                preservation(3);
                break;
            case R.id.cb_clear:
                // 积分清零
                preservationType = 3;
                preservation(3);
                break;
        }
    }

    // 处理赠送积分的开始保存
    private void clickGive(boolean give) {
        // true hides the shown texts and the edit icon and shows the edit fields with save and
        // cancel. false does the reverse. The edit fields become INVISIBLE and so keep their
        // layout space, while save, cancel and the icon use GONE.
        if(give) {
            tvConsumption.setVisibility(View.GONE);
            tvConsumptionGive.setVisibility(View.GONE);
            tvRecharge.setVisibility(View.GONE);
            tvRechargeGive.setVisibility(View.GONE);
            etConsumption.setVisibility(View.VISIBLE);
            etConsumptionGive.setVisibility(View.VISIBLE);
            etRecharge.setVisibility(View.VISIBLE);
            etRechargeGive.setVisibility(View.VISIBLE);
            ivGive.setVisibility(View.GONE);
            tvPreservation.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvConsumption.setVisibility(View.VISIBLE);
            tvConsumptionGive.setVisibility(View.VISIBLE);
            tvRecharge.setVisibility(View.VISIBLE);
            tvRechargeGive.setVisibility(View.VISIBLE);
            etConsumption.setVisibility(View.INVISIBLE);
            etConsumptionGive.setVisibility(View.INVISIBLE);
            etRecharge.setVisibility(View.INVISIBLE);
            etRechargeGive.setVisibility(View.INVISIBLE);
            ivGive.setVisibility(View.VISIBLE);
            tvPreservation.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }
    }

    // 处理抵扣积分的开始保存
    private void clickDeduction(boolean deduction) {
        // Same swap as clickGive, for the deduction value and its upper limit.
        if(deduction) {
            tvDeduction.setVisibility(View.GONE);
            tvUpperLimit.setVisibility(View.GONE);
            etDeduction.setVisibility(View.VISIBLE);
            etUpperLimit.setVisibility(View.VISIBLE);
            ivDeduction.setVisibility(View.GONE);
            tvDeductionPreservation.setVisibility(View.VISIBLE);
            tvDeductionCancel.setVisibility(View.VISIBLE);
        } else {
            tvDeduction.setVisibility(View.VISIBLE);
            tvUpperLimit.setVisibility(View.VISIBLE);
            etDeduction.setVisibility(View.INVISIBLE);
            etUpperLimit.setVisibility(View.INVISIBLE);
            ivDeduction.setVisibility(View.VISIBLE);
            tvDeductionPreservation.setVisibility(View.GONE);
            tvDeductionCancel.setVisibility(View.GONE);
        }
    }

    // 积分保存
    private void preservation(int type) {
        // Checks the fields of one group, then sends one settingsCheck for each matching setting,
        // passing that setting's settingsId and parentId. If a check fails it shows a toast and
        // returns without sending anything, and the edit panel stays open.
        String id;
        String parentId;
        String value;

        switch(type) {
            // 赠送积分
            case 1:
                String strConsumption = etConsumption.getText().toString().trim();
                String strConsumptionGive = etConsumptionGive.getText().toString().trim();
                if(TextUtils.isEmpty(strConsumption) || TextUtils.isEmpty(strConsumptionGive)) {
                    showCustomToast("请设置赠送规则");
                    return;
                }

                String strRecharge = etRecharge.getText().toString().trim();
                String strRechargeGive = etRechargeGive.getText().toString().trim();
                if(TextUtils.isEmpty(strRecharge) || TextUtils.isEmpty(strRechargeGive)) {
                    showCustomToast("请设置赠送规则");
                    return;
                }

                // A zero amount with a non-zero gift is refused. "0" with "5" stops the save,
                // while "0" with "0" and "100" with "5" pass. The compare is on the exact trimmed
                // text.
                if(strConsumption.equals("0") && !strConsumptionGive.equals("0")) {
                    showCustomToast("消费赠送金额不能大于0");
                    return;
                }
                if(strRecharge.equals("0") && !strRechargeGive.equals("0")) {
                    showCustomToast("充值赠送金额不能大于0");
                    return;
                }

                SettingEntity.PrinterSettingBean.LableLayoutAttributeBean bean;
                // The two gift settings go out as two separate requests. Each successful one comes
                // back as type 179 and triggers its own reload.
                for(int i=0;i<lableLayoutAttributeBeans.size();i++) {
                    bean = lableLayoutAttributeBeans.get(i);

                    String strValue;
                    id = bean.getSettingsId();
                    parentId = bean.getParentId();
                    switch (bean.getCode()) {
                        case "consumption_gift":
                            strValue = strConsumption + "," + strConsumptionGive;
                            mPresenter.settingsCheck(mContext, id, parentId, strValue);
                            break;
                        case "top_up_gift":
                            strValue = strRecharge + "," + strRechargeGive;
                            mPresenter.settingsCheck(mContext, id, parentId, strValue);
                            break;
                    }
                }
                break;

            // 积分抵扣
            case 2:
                // This group only checks for empty fields; there is no zero check here as in the
                // gift group.
                String strDeduction = etDeduction.getText().toString().trim();
                String strLimit = etUpperLimit.getText().toString().trim();
                if(TextUtils.isEmpty(strDeduction) || TextUtils.isEmpty(strLimit)) {
                    showCustomToast("请设置抵扣规则");
                    return;
                }

                SettingEntity.PrinterSettingBean.LableLayoutAttributeBean bean1;
                for(int i=0;i<lableLayoutAttributeBeans.size();i++) {
                    bean1 = lableLayoutAttributeBeans.get(i);
                    id = bean1.getSettingsId();
                    parentId = bean1.getParentId();

                    switch (bean1.getCode()) {
                        case "deduction":
                            mPresenter.settingsCheck(mContext, id, parentId, strDeduction);
                            break;
                        case "deduction_limit":
                            mPresenter.settingsCheck(mContext, id, parentId, strLimit);
                            break;
                    }
                }
                break;

            case 3:
                // 积分赠送 积分抵扣  积分清零
                String strCbGive = "0";
                String strCbDeduction = "0";
                String strCbClear = "0";

                if(cbGive.isChecked()) {
                    strCbGive = "1";
                }
                if(cbDeduction.isChecked()) {
                    strCbDeduction = "1";
                }
                if(cbClear.isChecked()) {
                    strCbClear = "1";
                }

                SettingEntity.PrinterSettingBean.LableLayoutAttributeBean bean2;
                // This is the only save path that checks for a missing list, so a switch click
                // before the first load sends nothing.
                if(lableLayoutAttributeBeans == null) {
                    return;
                }
                for(int i=0;i<lableLayoutAttributeBeans.size();i++) {
                    bean2 = lableLayoutAttributeBeans.get(i);
                    if("points_switch".equals(bean2.getCode())) {
                        id = bean2.getSettingsId();
                        parentId = bean2.getParentId();
                        // Always sends three parts, even if the server sent only two. For example
                        // give on, deduction off and clear on gives "1,0,1".
                        value = strCbGive + "," + strCbDeduction + "," + strCbClear;
                        mPresenter.settingsCheck(mContext, id, parentId, value);
                        // Only the first points_switch setting is sent.
                        break;
                    }
                }

                break;

            case 4:
                // 积分清零

                SettingEntity.PrinterSettingBean.LableLayoutAttributeBean bean3;
                for(int i=0;i<lableLayoutAttributeBeans.size();i++) {
                    bean3 = lableLayoutAttributeBeans.get(i);
                    if("clearing_date".equals(bean3.getCode())) {
                        id = bean3.getSettingsId();
                        parentId = bean3.getParentId();

                        // This local strDate hides the field of the same name, so the field keeps
                        // the loaded date for cancel. An empty date sends nothing, and then the
                        // clear panel stays open.
                        String strDate = tvDate.getText().toString();
                        if(!TextUtils.isEmpty(strDate)) {
                            mPresenter.settingsCheck(mContext, id, parentId, strDate);
                        }

                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onPresenterResult(int type, int resultCode, Bundle resultData) {
        super.onPresenterResult(type, resultCode, resultData);

        // Only a result code of 0 updates the page. Any other code shows the "msg" text when
        // present and leaves the page as it was, except that a failed switch save restores the
        // switches from the last server values.
        if(resultCode == 0) {
            switch(type) {
                // 获取设置
                case 177:
                    // The settings entity is read from the bundle under KEY_DISPOSABLE. A missing
                    // key or a null entity leaves the page unchanged.
                    if(resultData != null && resultData.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        SettingEntity settingEntity = (SettingEntity) resultData.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);

                        if(settingEntity != null){
                            // On the first load the list is still null, so no panel is closed. On
                            // later loads the panel named by preservationType is closed before the
                            // new values are shown. Type 3 closes nothing, because the switches
                            // have no edit panel.
                            if(lableLayoutAttributeBeans != null) {
                                if(preservationType == 1) {
                                    clickGive(false);
                                } else if(preservationType == 2){
                                    clickDeduction(false);
                                } else if(preservationType == 4){
                                    tvClearPreservation.setVisibility(View.GONE);
                                    tvClearCancel.setVisibility(View.GONE);
                                    ivClear.setVisibility(View.VISIBLE);
                                    tvDate.setEnabled(false);
                                }
                            }

                            // The whole list is replaced before setInterface runs. Later saves
                            // therefore use the settings ids and parent ids from this response.
                            lableLayoutAttributeBeans = settingEntity.getMember_points_setting().getChildSettings();
                            setInterface();
                        }
                    }
                    break;
                // 保存单项设置后重新获取
                case 179:
                    // The reload refreshes the views from server values, and its 177 result closes
                    // the edit panel that was saved.
                    mPresenter.settings(mContext);
                    break;
            }
        } else {
            // If the server rejects a switch change, the boxes are reset from the list, which
            // still holds the last loaded switch values. Failed saves of the other groups leave
            // their edit panels open with the typed values.
            if(type == 179 && preservationType == 3 && lableLayoutAttributeBeans != null) {
                setInterface();
            }
            if(resultData != null && resultData.containsKey("msg")) {
                showCustomToast(resultData.getString("msg"));
            }
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

}
