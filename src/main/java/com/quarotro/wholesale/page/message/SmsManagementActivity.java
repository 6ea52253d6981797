/*
 * Runs the SMS management screen, which shows the shop's SMS balance and a switchable list of
 * automatic-send templates. Two presenters report back through onPresenterResult, keyed by request
 * code. MessageManagerPresenterImpl supplies the template list and the balance, and
 * UserLoginPresenterImpl saves settings and returns a settings entity. The activity shares state
 * across these callbacks: the template list, the cached notify setting, and two point-clearing
 * date strings that several results overwrite. The template at index 3 displays
 * clearing_notify_date. The balance reloads on every resume, and pulling to refresh reloads both
 * the balance and the list.
 */
package com.quarotro.wholesale.page.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.message.AutoSendAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.AutoSendBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.MemberMsgNotifyBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.SmsBalanceBean;
import com.quarotro.wholesale.iview.ISmsManage;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.MessageManagerPresenterImpl;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 短信管理
 */
public class SmsManagementActivity extends BaseShopActivity implements ISmsManage.View , IUserLogin.View, AutoSendAdapter.OnItemChildClickListener {

    @BindView(R.id.ib_sms_buy)
    Button ibSmsBuy;
    @BindView(R.id.rv_auto_send)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_send_list)
    TextView tvSendList;
    @BindView(R.id.notAnyRecord)
    LinearLayout notAnyRecord;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.tv_SmsBalance)
    TextView tvSmsBalance;


    private MessageManagerPresenterImpl mPresenter;

    private AutoSendAdapter autoSendAdapter;
    /**
     * This is the same list instance handed to the adapter in onCreate; results clear and refill
     * it in place and then pass it to replaceData.
     */
    private List<AutoSendBean> sendTemplates = new ArrayList<>();
    /**
     * Set by the swipe listener and reset by the next successful template-list result, which also
     * clears the list.
     */
    private boolean isRefresh =false;
    /**
     * Both dates are yyyy-MM-dd strings, the pattern onItemSetClick parses, and an empty string
     * means unset. clearing_date must be set before the picker opens, and it caps the notify date
     * the user can choose.
     */
    private String clearing_notify_date = "";//clearing_notify_date -- 积分清零通知
    //比较选择日期不能超过clearing_date--积分清零时间
    private String clearing_date = "";
    private UserLoginPresenterImpl userLoginPresenter;
    /**
     * Read from the cached settings in initData. When it or its settings id is null,
     * onItemChildClick still flips a row but sends nothing.
     */
    private MemberMsgNotifyBean msgNotifyBean;
    /**
     * This is the latest child-setting list from member points settings. onItemSetClick scans it
     * for the clearing_notify_date entry whose ids it sends.
     */
    private List<SettingEntity.PrinterSettingBean.LableLayoutAttributeBean> lableLayoutAttributeBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_management);
        mPresenter = new MessageManagerPresenterImpl(this);
        userLoginPresenter = new UserLoginPresenterImpl(this);
        // Binding comes after setContentView so the annotated ids are found in the inflated
        // layout.
        ButterKnife.bind(this);
        initAll();
        // The activity passes itself as the row listener, so taps on a row's switch or date
        // control arrive in onItemChildClick and onItemSetClick.
        autoSendAdapter = new AutoSendAdapter(R.layout.rv_auto_send_item, sendTemplates, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(autoSendAdapter);
        swiperefresh.setColorSchemeResources(R.color.them_color,R.color.them_color,R.color.them_color,R.color.them_color);

    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting the balance on each resume refreshes it after returning from any screen
        // started here, such as SmsPayActivity.
        mPresenter.smsBalance(mContext);
    }

    @Override
    public void initData() {
        super.initData();
        LoginInfoBean loginInfoBean = (LoginInfoBean)
                CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if(loginInfoBean!=null){
            for (LoginMenuBean loginMenuBean : loginInfoBean.getMenuList()) {
            }
        }
        // The notify setting is taken from the locally cached settings entity. Without a cache,
        // msgNotifyBean stays null.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
        if(settingEntity!=null){
            msgNotifyBean = settingEntity.getMember_msg_notify();

        }
        mPresenter.autoSendList(mContext);

        // A swipe requests both the balance and the list and sets isRefresh, so the incoming list
        // result empties sendTemplates before refilling it.
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.smsBalance(mContext);
                mPresenter.autoSendList(mContext);
                isRefresh = true;
            }
        });
    }

    @OnClick({R.id.ic_title_back, R.id.ib_sms_buy, R.id.imageView22, R.id.tv_send, R.id.tv_send_list})
    public void onClicks(View view) {
        // Each case opens one screen or closes this one; an unlisted id does nothing.
        switch (view.getId()) {
            case R.id.ic_title_back:
                this.finish();
                break;
            case R.id.ib_sms_buy:
                startActivity(new Intent(this,SmsPayActivity.class));
                break;
            case R.id.imageView22:
                startActivity(new Intent(this, PurchaseHistoryActivity.class));
                break;
            case R.id.tv_send:
                startActivity(new Intent(this, CustomSendActivity.class));

                break;
            case R.id.tv_send_list:
                startActivity(new Intent(this, SendListActivity.class));

                break;
        }
    }
    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * Both presenters call this method. A resultCode of 0 is treated as success and dispatched by
     * requestCode. Any other resultCode stops the spinner for 278 and shows the bundle's msg text
     * when there is one.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                // The 278 result carries the template list. It stops the spinner, replaces
                // sendTemplates with the returned data, and re-reads both clearing dates from
                // cached settings. It then writes the notify date into the fourth template and
                // hands the list to the adapter.
                case 278://autoSend
                    if(swiperefresh.isRefreshing()){
                        swiperefresh.setRefreshing(false);
                        sendTemplates.clear();
                    }

                    if(isRefresh){
                        isRefresh =false;
                        sendTemplates.clear();
                    }
                    // Without the payload key the list is left as it was and the adapter is not
                    // updated.
                    if (bundle != null && bundle.containsKey(MessageManagerPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean<List<AutoSendBean>> respBean = (CommonRespBean<List<AutoSendBean>>) bundle.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                        Log.e(MessageManagerPresenterImpl.KEY_DISPOSABLE,respBean.getData().size()+"");
                        // The list is cleared in place because the adapter holds this same
                        // instance.
                        sendTemplates.clear();
                        sendTemplates.addAll(respBean.getData());
                        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
                        if(settingEntity!=null){
                        lableLayoutAttributeBeans = settingEntity.getMember_points_setting().getChildSettings();
                        for (SettingEntity.PrinterSettingBean.LableLayoutAttributeBean lableLayoutAttributeBean : lableLayoutAttributeBeans) {
                            Log.e("PrinterSettingBean",lableLayoutAttributeBean.toString());
                            String code = lableLayoutAttributeBean.getCode();
                            // Only the two clearing codes are read and other child settings are
                            // ignored. If the same code appears twice, the later entry wins.
                            switch (code) {
                                case "clearing_date":
                                    //积分清零时间
                                    clearing_date = lableLayoutAttributeBean.getValue();
                                    break;
                                case "clearing_notify_date":
                                    //积分清零通知
                                    clearing_notify_date = lableLayoutAttributeBean.getValue();
                                    break;
                            }
                        }
                        }
                        // Only index 3 receives the notify date. With three or fewer templates, or
                        // when no notify date is set, every time stays as the presenter returned
                        // it.
                        if(!clearing_notify_date.isEmpty()&&sendTemplates.size()>3){
                            sendTemplates.get(3).setTime(clearing_notify_date);
                        }
                        if(autoSendAdapter!=null){
                            autoSendAdapter.replaceData(sendTemplates);
                        }
                    }
                    break;
                case 279:
                    if (bundle != null && bundle.containsKey(MessageManagerPresenterImpl.KEY_DISPOSABLE)) {

                        // A null balance bean leaves the text from the previous result on screen.
                        SmsBalanceBean smsBalanceBean = (SmsBalanceBean) bundle.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                        if(smsBalanceBean!=null){
                            tvSmsBalance.setText(smsBalanceBean.getSmsBalance()+"");
                        }
                    }
                    break;
                // The 177 result carries a settings entity in the bundle. The dates are taken from
                // that entity rather than from the cache. The fourth template is refreshed only if
                // the list already has more than three items and the adapter exists.
                case 177://查询
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        SettingEntity settingEntity = (SettingEntity) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if(settingEntity!=null){
                            lableLayoutAttributeBeans = settingEntity.getMember_points_setting().getChildSettings();
                            for (SettingEntity.PrinterSettingBean.LableLayoutAttributeBean bean : lableLayoutAttributeBeans) {
                                Log.e("PrinterSettingBean",bean.toString());
                                String code = bean.getCode();
                                switch (code) {
                                    case "clearing_date":
                                        //积分清零时间
                                        clearing_date = bean.getValue();
                                        break;
                                    case "clearing_notify_date":
                                        //积分清零通知
                                        clearing_notify_date = bean.getValue();
                                        break;
                                }
                            }
                            if(!clearing_notify_date.isEmpty()&&sendTemplates.size()>3&&autoSendAdapter!=null){
                                sendTemplates.get(3).setTime(clearing_notify_date);
                                autoSendAdapter.replaceData(sendTemplates);
                            }
                        }
                    }
                    break;
                // A 179 result only starts another settings request through userLoginPresenter.
                case 179://修改
                    userLoginPresenter.settings(mContext);
                    break;
            }
        } else {
            // On failure the spinner must be stopped for the list request, or it keeps spinning
            // until the next refresh.
            if(requestCode==278){
                swiperefresh.setRefreshing(false);
            }
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    /**
     * 设置开关
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(int view, int position) {
        // Flips the tapped template's flag: 0 becomes 1, and any other value becomes 0. It redraws
        // that row and then saves all flags together.
        AutoSendBean autoSendBean = sendTemplates.get(position);
        autoSendBean.setEnabled(autoSendBean.getEnabled()==0?1:0);
        autoSendAdapter.replaceItem(position,autoSendBean);
        String enabled = "";
        // The flags are joined in list order; for example, three templates switched on, off, on
        // produce "1,0,1".
        for (AutoSendBean sendTemplate : sendTemplates) {
            if(enabled.isEmpty()){
                enabled =""+sendTemplate.getEnabled();
            }else{
                enabled= enabled+","+sendTemplate.getEnabled();
            }
        }
        //设置
        if(!enabled.isEmpty()&&enabled.length()==sendTemplates.size()+sendTemplates.size()-1&&msgNotifyBean!=null&&msgNotifyBean.getSettingsId()!=null){
            userLoginPresenter.settingsCheck(mContext,msgNotifyBean.getSettingsId(),"",""+enabled);
        }

    }

    /**
     * 设置日期
     * @param position
     */
    @Override
    public void onItemSetClick(int position) {

        // clearing_date is the upper bound for the picker, so without it the user is asked to set
        // the point-clearing time first.
        if(clearing_date.isEmpty()){
            showCustomToast("请先设置积分清零时间");
            return;
        }
        Log.e("set_send_time","clearing_notify_date==="+clearing_notify_date);
        Log.e("set_send_time","clearing_date==="+clearing_date);
        String selectedDate;
        // The picker opens on the saved notify date when there is one, and on the clearing date
        // otherwise.
        if(!clearing_notify_date.isEmpty()){
            selectedDate = clearing_notify_date;
        }else{
            selectedDate = clearing_date;
        }
        try {
            // The start date is parsed as yyyy-MM-dd before the dialog is built. If that parse
            // fails, the outer catch logs it and no dialog appears.
            DialogUIUtils.showDatePick(mContext, Gravity.CENTER, "选择日期", StringUtil.stringToLong(selectedDate,"yyyy-MM-dd"), 1, 0, new DialogUIDateTimeSaveListener() {
                @Override
                public void onSaveSelectedDate(int tag, String selectedDate) {
                    try {
                        // A picked date later than clearing_date is refused with a toast; the same
                        // day is allowed. A parse failure here is only printed, and execution goes
                        // on to the save below.
                        if(StringUtil.stringToLong(selectedDate,"yyyy-MM-dd")> StringUtil.stringToLong(clearing_date,"yyyy-MM-dd")){
                            showCustomToast("短信发送日期不能晚于积分清零时间日期");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The field changes before any save result arrives, so reopening the picker
                    // starts on the new date right away.
                    clearing_notify_date = selectedDate;
                    // The new date is sent with the settings id and parent id of the
                    // clearing_notify_date entry; entries with other codes are skipped.
                    for (SettingEntity.PrinterSettingBean.LableLayoutAttributeBean lableLayoutAttributeBean : lableLayoutAttributeBeans) {

                        String settingsId = lableLayoutAttributeBean.getSettingsId();
                        String parentId = lableLayoutAttributeBean.getParentId();
                        String code = lableLayoutAttributeBean.getCode();
                        switch (code){
                            case "clearing_notify_date":
                                userLoginPresenter.settingsCheck(mContext,settingsId,parentId,selectedDate);
                                break;
                        }
                    }

                }
            }).show().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        } catch (ParseException e) {
            Log.e("set_send_time","set_send_time4=="+e.toString());

            e.printStackTrace();
        }
    }
}
