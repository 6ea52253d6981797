/*
 * Lets the user edit receipt printing settings and preview the result. A settings entity cached
 * per user seeds a paper-size radio group, a currency checkbox, an amount font-size group and a
 * row of field checkboxes. The field checkboxes only edit an in-memory array of comma-separated
 * tokens, where a token holding "-" marks a hidden field. That array goes to the presenter only
 * when a "setting_type" event carrying "0" arrives, while paper size, currency and font size are
 * sent as soon as they change. Presenter results come back in onPresenterResult, which caches a
 * returned entity under the same per-user key that initData reads and, after a save, shows a toast
 * and finishes the host activity.
 */
package com.quarotro.wholesale.page.mine;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.quarotro.wholesale.widget.OnRadioGroupChildCheckedCallBack;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小票设置
 */
public class BillPrintSettingFragment extends BaseFragment implements IUserLogin.View{


    /**
     * Paper-size group whose two children, rbBillSizeOne and rbBillSizeTwo, stand for the
     * receipt-print values "0" and "1", both when loading in initSettingInfo and when sending from
     * initEvent.
     */
    @BindView(R.id.rgp_ptint_size)
    MyRadioGroup rgpPtintSize;

    /**
     * Checkboxes 0 to 16 mirror the token at the same index of lableValueAttribute. ckPtintLable17
     * has no token and drives the currency setting instead, while ckPtintLable18 and
     * ckPtintLable19 mirror indices 17 and 18.
     */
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
    @BindView(R.id.ck_ptint_lable_7)
    CheckBox ckPtintLable7;
    @BindView(R.id.ck_ptint_lable_8)
    CheckBox ckPtintLable8;
    @BindView(R.id.ck_ptint_lable_9)
    CheckBox ckPtintLable9;
    @BindView(R.id.ck_ptint_lable_10)
    CheckBox ckPtintLable10;
    @BindView(R.id.ck_ptint_lable_11)
    CheckBox ckPtintLable11;
    @BindView(R.id.ck_ptint_lable_12)
    CheckBox ckPtintLable12;
    @BindView(R.id.ck_ptint_lable_13)
    CheckBox ckPtintLable13;
    @BindView(R.id.ck_ptint_lable_14)
    CheckBox ckPtintLable14;
    /**供货单位**/
    @BindView(R.id.ck_ptint_lable_15)
    CheckBox ckPtintLable15;
    @BindView(R.id.ck_ptint_lable_16)
    CheckBox ckPtintLable16;
    @BindView(R.id.ck_ptint_lable_17)
    CheckBox ckPtintLable17;
    @BindView(R.id.ck_ptint_lable_18)
    CheckBox ckPtintLable18;
    @BindView(R.id.ck_ptint_lable_19)
    CheckBox ckPtintLable19;

    @BindView(R.id.rb_bill_size_one)
    RadioButton rbBillSizeOne;
    @BindView(R.id.rb_bill_size_two)
    RadioButton rbBillSizeTwo;

    /**
     * Amount font-size choice: the large button is sent as "1" and any other checked child as "0",
     * and initSettingInfo checks the small button when no font-size setting is cached.
     */
    @BindView(R.id.rg_amount_font_size)
    RadioGroup rgAmountFontSize;

    @BindView(R.id.tv_bill_size)
    TextView tvBillSize;

    /**
     * Paper-size value last picked in the radio listener, "0" for rbBillSizeOne and "1" for
     * rbBillSizeTwo; it is set right before being passed to the presenter and is not loaded from
     * the cache.
     */
    String lableValue = "0";
    /**
     * Tokens split from the layout-attribute value, one per receipt field; the token at index i is
     * "i" when the field is shown and "-i" when hidden, so "0,-1,2" shows fields 0 and 2 and hides
     * field 1. Index 0 uses "-0", so the contains("-") test works there too. Stays null until
     * initSettingInfo runs, so checkbox toggles before then are dropped and saveData sends
     * nothing.
     */
    String[] lableValueAttribute = null;


    /**
     * Receipt-print setting: its value "0" or "1" selects the paper-size button, and its settings
     * and parent ids address every paper-size update.
     */
    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean lableLayoutBean;
    /**
     * Layout-attribute setting whose value is the comma-separated token list behind
     * lableValueAttribute; its ids address the request made by saveData.
     */
    SettingEntity.PrinterSettingBean.LableLayoutAttributeBean layoutAttributeBean;
    /**
     * Currency setting: value "0" gives the 元 suffix in the preview and unchecks ckPtintLable17,
     * while any other value gives 港元 and checks it. It is refreshed from each entity returned with
     * request code 177.
     */
    SettingEntity.PrinterSettingBean.LableLayoutBean hkSymbol;
    /**
     * Font-size setting. isLargeTicketFontSize picks the checked font button and, in the preview,
     * scales the sales counts and the paid amount by 1.5. It is also refreshed on request code 177
     * and may be null, in which case the small font is assumed.
     */
    private SettingEntity.PrinterSettingBean.LableLayoutAttributeBean ticketFontSizeBean;


    /**
     * Presenter built in onCreateView with this fragment as its view; the requests made through it
     * report back through onPresenterResult.
     */
    private IUserLogin.Presenter mPresenter;


    /**
     * Factory that attaches an empty argument bundle, so getArguments() returns a Bundle with no
     * keys rather than null.
     */
    public static BillPrintSettingFragment newInstance() {
        Bundle args = new Bundle();
        BillPrintSettingFragment fragment = new BillPrintSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new presenter is built each time the view is created, before the layout is inflated
        // and bound.
        mPresenter = new UserLoginPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_bill_print_setting, container, false);
        ButterKnife.bind(this,view);
        // Paired with the unregister in onDestroyView, so the fragment receives bus events only
        // while its view exists.
        EventBusUtil.register(this);
        return view;
    }

    /**
     * Save trigger: an event whose action is "setting_type" and whose data is "0" makes this
     * fragment send its field layout through saveData, and other actions or type values are
     * ignored here. Delivery is on the main thread, the same thread the checkbox listeners use to
     * edit the token array.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(EventBase eventBase) {
        if(eventBase!=null){
            if(!TextUtils.isEmpty(eventBase.getAction())){
                if(eventBase.getAction().equals("setting_type")){
                    // The data is cast to String and compared, so for this action it must be a
                    // non-null String; an empty or null action is already filtered out above.
                    String type = (String) eventBase.getData();
                    if(type.equals("0")){
                        saveData();
                    }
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
        // Closes any soft keyboard left open when this page becomes visible again.
        hideSoftInput();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Attaches the control listeners. The field checkboxes only edit lableValueAttribute, while
     * the paper-size group, the currency checkbox and the font-size group call settingsCheck
     * directly.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        // Paper-size changes are sent at once rather than on save. With no cached receipt-print
        // setting there are no ids to send, so the change is ignored; a child id other than the
        // two buttons matches no case and sends nothing.
        rgpPtintSize.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if(lableLayoutBean==null){
                    return;
                }
                switch (checkedId){
                    case R.id.rb_bill_size_one:
                        // For example, tapping rbBillSizeTwo stores "1" and sends it with the
                        // receipt-print setting's settings and parent ids.
                        lableValue ="0";
                        mPresenter.settingsCheck(mContext, lableLayoutBean.getSettingsId(), lableLayoutBean.getParentId(), lableValue);

                        break;
                    case R.id.rb_bill_size_two:
                        lableValue ="1";
                        mPresenter.settingsCheck(mContext, lableLayoutBean.getSettingsId(), lableLayoutBean.getParentId(), lableValue);

                        break;
                }
            }
        });


        // Checkbox 18 writes index 17 of the token array, and checkbox 19 below writes index 18.
        // The length guards stop a shorter token list from throwing when it lacks these positions;
        // in that case the toggle changes nothing.
        ckPtintLable18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null&&lableValueAttribute.length>17){
                        lableValueAttribute[17] = "17";
                    }
                }else{
                    if(lableValueAttribute!=null&&lableValueAttribute.length>17) {
                        lableValueAttribute[17] = "-17";
                    }
                }
            }
        });

        ckPtintLable19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null&&lableValueAttribute.length>18){
                        lableValueAttribute[18] = "18";
                    }
                }else{
                    if(lableValueAttribute!=null&&lableValueAttribute.length>18) {
                        lableValueAttribute[18] = "-18";
                    }
                }
            }
        });
        // Checkboxes 0 to 13 guard only against a null array, so they rely on the list having a
        // token at their own index. A toggle rewrites just that token to "i" or "-i", and nothing
        // is sent until saveData runs.
        ckPtintLable0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[0] = "0";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[0] = "-0";
                    }
                }
            }
        });

        ckPtintLable1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[1] = "1";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[1] = "-1";
                    }
                }
            }
        });
        ckPtintLable2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[2] = "2";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[2] = "-2";
                    }
                }
            }
        });
        ckPtintLable3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[3] = "3";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[3] = "-3";
                    }
                }
            }
        });
        ckPtintLable4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[4] = "4";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[4] = "-4";
                    }
                }
            }
        });
        ckPtintLable5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[5] = "5";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[5] = "-5";
                    }
                }
            }
        });
        ckPtintLable6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[6] = "6";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[6] = "-6";
                    }
                }
            }
        });
        ckPtintLable7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[7] = "7";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[7] = "-7";
                    }
                }
            }
        });
        ckPtintLable8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[8] = "8";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[8] = "-8";
                    }
                }
            }
        });
        ckPtintLable9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[9] = "9";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[9] = "-9";
                    }
                }
            }
        });
        ckPtintLable10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[10] = "10";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[10] = "-10";
                    }
                }
            }
        });
        ckPtintLable11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[11] = "11";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[11] = "-11";
                    }
                }
            }
        });
        ckPtintLable12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[12] = "12";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[12] = "-12";
                    }
                }
            }
        });
        ckPtintLable13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null){
                        lableValueAttribute[13] = "13";
                    }
                }else{
                    if(lableValueAttribute!=null) {
                        lableValueAttribute[13] = "-13";
                    }
                }
            }
        });
        // From index 14 onward the same length guard as checkboxes 18 and 19 applies, so a toggle
        // on a list too short for that index changes nothing.
        ckPtintLable14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null&&lableValueAttribute.length>14){
                        lableValueAttribute[14] = "14";
                    }
                }else{
                    if(lableValueAttribute!=null&&lableValueAttribute.length>14) {
                        lableValueAttribute[14] = "-14";
                    }
                }
            }
        });
        ckPtintLable15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null&&lableValueAttribute.length>15){
                        lableValueAttribute[15] = "15";
                    }
                }else{
                    if(lableValueAttribute!=null&&lableValueAttribute.length>15) {
                        lableValueAttribute[15] = "-15";
                    }
                }
            }
        });
        ckPtintLable16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lableValueAttribute!=null&&lableValueAttribute.length>16){
                        lableValueAttribute[16] = "16";
                    }
                }else{
                    if(lableValueAttribute!=null&&lableValueAttribute.length>16) {
                        lableValueAttribute[16] = "-16";
                    }
                }
            }
        });
        // Unlike the field checkboxes, the currency checkbox is sent immediately: checked sends
        // "1" and unchecked sends "0", addressed by the currency setting's ids. With no cached
        // currency setting the toggle is not sent.
        ckPtintLable17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String value = "0";
                if(isChecked){
                    value = "1";
                }
                if(hkSymbol!=null) {
                    mPresenter.settingsCheck(mContext,hkSymbol.getSettingsId(),hkSymbol.getParentId(),value);
                }
            }
        });

        // The callback receives the id of the checked child. value starts as "0", so any child
        // other than the large button, including the small one, sends "0"; nothing is sent while
        // no font-size setting is cached.
        rgAmountFontSize.setOnCheckedChangeListener(new OnRadioGroupChildCheckedCallBack(rgAmountFontSize) {
            @Override
            public void onCheckedCallBack(final RadioGroup radioGroup,final int viewID) {

                if(ticketFontSizeBean!=null) {
                    String value = "0";
                    if(viewID == R.id.rb_amount_font_size_large){
                        value = "1";
                    }
                    mPresenter.settingsCheck(mContext,ticketFontSizeBean.getSettingsId(),ticketFontSizeBean.getParentId(),value);
                }

            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        // Reads the entity cached under a key built from the current user and the name
        // "yidiantongSetting", the same key that onPresenterResult writes after each successful
        // 177 result. With nothing cached, the controls keep their layout defaults.
        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));

        if (settingEntity != null){
            // The receipt-print and layout-attribute settings come from the small-ticket section,
            // while currency and font size come from the printer section.
            SettingEntity.SmallTiketSettingBean small_ticket = settingEntity.getSmall_ticket();
            this.lableLayoutBean = small_ticket.getReceipt_print_ticket();
            this.layoutAttributeBean = small_ticket.getTicket_layout_attribute();
            this.hkSymbol = settingEntity.getPrinter_setting().getHk_symbol();
            this.ticketFontSizeBean = settingEntity.getPrinter_setting().getTicket_font_size();

            // Font size is left out of this check because initSettingInfo falls back to the small
            // font when it is missing. If any of the other three is missing, every control stays
            // at its layout default.
            if(lableLayoutBean == null || layoutAttributeBean == null || hkSymbol == null){
                return;
            }else {
                initSettingInfo();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register call made in onCreateView, so each view lifetime holds one
        // registration.
        EventBusUtil.unregister(this);
    }



    /**
     * The review button opens a preview built from the current, unsaved checkbox state.
     */
    @OnClick({R.id.tv_review})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_review:
                showPreViewDialog();
                break;
        }
    }

    /**
     * Shows the ticket-review layout in a dialog, filled with sample amounts and the in-memory
     * settings rather than anything saved.
     */
    private void showPreViewDialog() {
        // The dialog takes 90% of the display in each direction; a 1080 by 1920 display gives 972
        // by 1728 pixels, truncated by the int cast.
        WindowManager wm = getActivity().getWindowManager();
        int width = (int) (wm.getDefaultDisplay().getWidth()*0.9);
        int height = (int) (wm.getDefaultDisplay().getHeight()*0.9);
        CommonDialogUtils.showViewDialog(getActivity(), R.layout.layout_ticket_review, width, height, new CommonDialogUtils.OnBindViewListenerss() {
            @Override
            public void bindView(BindViewHolder viewHolder, final TDialog tDialog) {

                TextView tv_storename = viewHolder.bindView.findViewById(R.id.tv_storename);
                TextView tv_lable1 = viewHolder.bindView.findViewById(R.id.tv_lable1);
                TextView tv_lable0 = viewHolder.bindView.findViewById(R.id.tv_lable0);
                TextView tv_lable2 = viewHolder.bindView.findViewById(R.id.tv_lable2);
                TextView tv_lable3= viewHolder.bindView.findViewById(R.id.tv_lable3);
                TextView tv_discout_lable = viewHolder.bindView.findViewById(R.id.tv_discout_lable);
                TextView tv_discout = viewHolder.bindView.findViewById(R.id.tv_discout);
                TextView tvSaleTotal = viewHolder.bindView.findViewById(R.id.tv_sale_total);
                TextView tv_lable6 = viewHolder.bindView.findViewById(R.id.tv_lable6);
                TextView tv_lable4 = viewHolder.bindView.findViewById(R.id.tv_lable4);
                TextView tv_lable5 = viewHolder.bindView.findViewById(R.id.tv_lable5);
                TextView tv_lable14 = viewHolder.bindView.findViewById(R.id.tv_lable14);
                TextView tv_should_price = viewHolder.bindView.findViewById(R.id.tv_should_price);
                TextView tv_actual_price = viewHolder.bindView.findViewById(R.id.tv_actual_price);
                TextView tv_lable8 = viewHolder.bindView.findViewById(R.id.tv_lable8);
                TextView tv_lable7 = viewHolder.bindView.findViewById(R.id.tv_lable7);
                TextView tv_lable9 = viewHolder.bindView.findViewById(R.id.tv_lable9);
                TextView tv_lable10 = viewHolder.bindView.findViewById(R.id.tv_lable10);
                TextView tv_lable11 = viewHolder.bindView.findViewById(R.id.tv_lable11);
                TextView tv_lable12 = viewHolder.bindView.findViewById(R.id.tv_lable12);
                TextView tv_lable17 = viewHolder.bindView.findViewById(R.id.tv_lable17);
                TextView tv_lable18 = viewHolder.bindView.findViewById(R.id.tv_lable18);
                ImageView iv_lable13 = viewHolder.bindView.findViewById(R.id.iv_lable13);
                TextView tv_company_name = viewHolder.bindView.findViewById(R.id.tv_company_name);
                TextView tv_company_mobile = viewHolder.bindView.findViewById(R.id.tv_company_mobile);


                // Tapping the print-bill area only closes the preview.
                viewHolder.bindView.findViewById(R.id.linprint_bill).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tDialog.dismiss();
                    }
                });

                // big is 1 only when a font-size setting exists and reports a large font; a
                // missing setting counts as small, matching the fallback in initSettingInfo.
                int big  = ticketFontSizeBean!=null?ticketFontSizeBean.isLargeTicketFontSize()?1:0:0;



                // The preview uses a fixed sample amount of 88 with a suffix chosen by the
                // currency setting: 元 for value "0" and 港元 for any other value. Without a cached
                // currency setting these views keep their layout text.
                if(hkSymbol!=null) {
                    String RMB = hkSymbol.getValue().equals("0") ? "元" : "港元";
                    if (hkSymbol.getValue().equals("0")){
                        tv_lable5.setText("抵扣金额："+"88"+ RMB);
                        tv_lable14.setText("卡券金额："+"88"+ RMB);
                        tv_lable8.setText("可用余额："+"88"+ RMB);
                        tv_should_price.setText("应收："+"88"+ RMB);
                        // In "销售：1款，1件，88元", character 3 is the 款 count and character 6 the 件
                        // count, so the spans [3,4) and [6,7) scale just those two digits by 1.5
                        // when big is set. These positions hold only while both counts are single
                        // digits.
                        String salesAmount = "销售：1款，1件，"+88+ RMB;
                        SpannableString msp = new SpannableString(salesAmount);
                        msp.setSpan(new RelativeSizeSpan(big!=0? 1.5f:1.0f), 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        msp.setSpan(new RelativeSizeSpan(big!=0? 1.5f:1.0f), 6, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvSaleTotal.setText(msp);
                        // In "实收：88元" the span [3,5) covers the two digits of the amount, so a
                        // longer sample amount would need a later end index.
                        String actualAmount = "实收："+88+ RMB;
                        SpannableString msp2 = new SpannableString(actualAmount);
                        msp2.setSpan(new RelativeSizeSpan(big!=0? 1.5f:1.0f), 3, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_actual_price.setText(msp2);
                    }else{
                        tv_lable5.setText("抵扣金额："+"88"+ RMB);
                        tv_lable14.setText("卡券金额："+"88"+ RMB);
                        tv_should_price.setText("应收："+"88"+ RMB);
                        tv_lable8.setText("可用余额："+"88"+ RMB);
                        String salesAmount = "销售：1款，1件，"+88+ RMB;
                        SpannableString msp = new SpannableString(salesAmount);
                        msp.setSpan(new RelativeSizeSpan(big!=0? 1.5f:1.0f), 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        msp.setSpan(new RelativeSizeSpan(big!=0? 1.5f:1.0f), 6, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvSaleTotal.setText(msp);
                        String actualAmount = "实收："+88+ RMB;
                        SpannableString msp2 = new SpannableString(actualAmount);
                        msp2.setSpan(new RelativeSizeSpan(big!=0? 1.5f:1.0f), 3, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_actual_price.setText(msp2);
                    }

                }


                // Applies the unsaved token array to the preview: a token containing "-" hides its
                // view, and any other token shows it. Index i drives tv_lableI, except that 13
                // drives the image view, 15 drives the company name and mobile together, and 16
                // drives the discount value and its label. Indices past 18 match no case and are
                // skipped, and with a null array the preview keeps its layout visibility.
                if(lableValueAttribute!=null){

                    for(int i = 0;i<lableValueAttribute.length;i++){

                        switch (i){
                            case 0:
                                if(lableValueAttribute[0].contains("-")){
                                    tv_lable0.setVisibility(View.GONE);
                                }else {
                                    tv_lable0.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 1:
                                if(lableValueAttribute[1].contains("-")){
                                    tv_lable1.setVisibility(View.GONE);
                                }else {
                                    tv_lable1.setVisibility(View.VISIBLE);
                                }
                                break;

                            case 2:
                                if(lableValueAttribute[2].contains("-")){
                                    tv_lable2.setVisibility(View.GONE);
                                }else {
                                    tv_lable2.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 3:
                                if(lableValueAttribute[3].contains("-")){
                                    tv_lable3.setVisibility(View.GONE);
                                }else {
                                    tv_lable3.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 4:

                                if(lableValueAttribute[4].contains("-")){
                                    tv_lable4.setVisibility(View.GONE);
                                }else {
                                    tv_lable4.setVisibility(View.VISIBLE);
                                }

                                break;

                            case 5:

                                if(lableValueAttribute[5].contains("-")){
                                    tv_lable5.setVisibility(View.GONE);
                                }else {
                                    tv_lable5.setVisibility(View.VISIBLE);
                                }

                                break;
                            case 6:
                                if(lableValueAttribute[6].contains("-")){
                                    tv_lable6.setVisibility(View.GONE);
                                }else {
                                    tv_lable6.setVisibility(View.VISIBLE);
                                }

                                break;
                            case 7:

                                if(lableValueAttribute[7].contains("-")){
                                    tv_lable7.setVisibility(View.GONE);
                                }else {
                                    tv_lable7.setVisibility(View.VISIBLE);
                                }

                                break;

                            case 8:
                                if(lableValueAttribute[8].contains("-")){
                                    tv_lable8.setVisibility(View.GONE);
                                }else {
                                    tv_lable8.setVisibility(View.VISIBLE);
                                }

                                break;
                            case 9:
                                if(lableValueAttribute[9].contains("-")){
                                    tv_lable9.setVisibility(View.GONE);
                                }else {
                                    tv_lable9.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 10:
                                if(lableValueAttribute[10].contains("-")){
                                    tv_lable10.setVisibility(View.GONE);
                                }else {
                                    tv_lable10.setVisibility(View.VISIBLE);
                                }
                                break;

                            case 11:
                                if(lableValueAttribute[11].contains("-")){
                                    tv_lable11.setVisibility(View.GONE);
                                }else {
                                    tv_lable11.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 12:

                                if(lableValueAttribute[12].contains("-")){
                                    tv_lable12.setVisibility(View.GONE);
                                }else {
                                    tv_lable12.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 13:
                                if(lableValueAttribute[13].contains("-")){
                                    iv_lable13.setVisibility(View.GONE);
                                }else {
                                    iv_lable13.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 14:
                                if(lableValueAttribute[14].contains("-")){
                                    tv_lable14.setVisibility(View.GONE);
                                }else {
                                    tv_lable14.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 15:
                                if(lableValueAttribute[15].contains("-")){
                                    tv_company_mobile.setVisibility(View.GONE);
                                    tv_company_name.setVisibility(View.GONE);
                                }else {
                                    tv_company_mobile.setVisibility(View.VISIBLE);
                                    tv_company_name.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 16:
                                if(lableValueAttribute[16].contains("-")){
                                    tv_discout.setVisibility(View.GONE);
                                    tv_discout_lable.setVisibility(View.GONE);
                                }else {
                                    tv_discout.setVisibility(View.VISIBLE);
                                    tv_discout_lable.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 17:
                                if(lableValueAttribute[17].contains("-")){
                                    tv_lable17.setVisibility(View.GONE);
                                }else {
                                    tv_lable17.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 18:
                                if(lableValueAttribute[18].contains("-")){
                                    tv_lable18.setVisibility(View.GONE);
                                }else {
                                    tv_lable18.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    }
                }
            }
        }, new CommonDialogUtils.OnViewClickListeners() {

            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                view.getId();
            }
        });
    }

    /**
     * Sends the field-visibility list as one comma-joined value through the layout-attribute
     * setting.
     */
    private void saveData() {

        // Sends nothing unless both small-ticket settings were cached and the token array was
        // built; in that case showNotice stays false, so no toast or finish follows.
        if(lableLayoutBean!=null&&layoutAttributeBean!=null&&lableValueAttribute!=null) {

            // Joins the tokens with commas and then drops the trailing one: for ["0","-1","2"] the
            // buffer holds "0,-1,2," and substring yields "0,-1,2", the format that
            // initSettingInfo splits on load.
            StringBuffer buffer = new StringBuffer();
            for (String s:lableValueAttribute) {
                buffer.append(s + ",");
            }

            // Set before the request, so that the next successful 177 result announces the save
            // and closes the host activity. The immediate paper-size, currency and font-size
            // updates leave it false, so their results close nothing.
            showNotice = true;
            mPresenter.settingsCheck(mContext,layoutAttributeBean.getSettingsId(),layoutAttributeBean.getParentId(),buffer.substring(0,buffer.length()-1));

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


    /**
     * Set only by saveData and cleared by the first successful 177 result that carries an entity.
     */
    boolean showNotice = false;
    /**
     * Holds the most recent entity returned with request code 177.
     */
    SettingEntity settingEntity;

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);

        // A resultCode of 0 is handled as success. Any other code shows the "msg" string from the
        // bundle, if one is present.
        if (resultCode == 0) {
            switch (requestCode) {

                // Code 177 carries a settings entity that replaces the per-user cache read by
                // initData and refreshes the currency and font-size settings used by the preview
                // and the immediate updates. The receipt-print and layout-attribute settings are
                // not refreshed here and keep the values loaded in initData.
                case 177:

                    if (null != bundle && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        settingEntity = (SettingEntity) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);

                        if (settingEntity != null) {

                            CacheManagerSetting.saveCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"), settingEntity);
                            this.hkSymbol = settingEntity.getPrinter_setting().getHk_symbol();
                            this.ticketFontSizeBean = settingEntity.getPrinter_setting().getTicket_font_size();

                            // Only a save started by saveData reaches this branch. The flag is
                            // cleared first, so a later 177 result neither toasts nor finishes
                            // again.
                            if (showNotice) {
                                showNotice = false;
                                showCustomToast("保存成功");
                                requireActivity().finish();

                            }
                        }
                    }

                    break;

                // Code 179 is answered by calling the presenter's settings request, without
                // reading the bundle.
                case 179:

                    mPresenter.settings(mContext);

                    break;
            }

        } else {
            if (null != bundle && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));

            }
        }
    }

    /**
     * Copies the cached settings into the controls. setChecked and check call a listener only when
     * the state actually changes; when a field checkbox listener runs here, it rewrites the token
     * just split in its "i" or "-i" form. The body sits in one try, so the first exception stops
     * the remaining controls, including the font-size group, from being set; a token list shorter
     * than 19 entries throws this way.
     */
    private void initSettingInfo() {

        try {

            if(hkSymbol!=null) {
                // Value "0" means the plain 元 currency, so the checkbox is checked for every other
                // value.
                if (hkSymbol.getValue().equals("0")) {
                    ckPtintLable17.setChecked(false);
                } else {
                    ckPtintLable17.setChecked(true);
                }
            }

            if(lableLayoutBean!=null) {

                String value = lableLayoutBean.getValue();
                if (!TextUtils.isEmpty(value)) {
                    // Values other than "0" and "1" leave both paper-size buttons as the layout
                    // set them.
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


            if(layoutAttributeBean!=null){

                String value_attribute = layoutAttributeBean.getValue();
                // Splitting on commas keeps each token's position as its field index, so "0,-1,2"
                // gives "0", "-1" and "2" for fields 0 to 2. String.split drops trailing empty
                // strings, so a trailing comma adds no token.
                lableValueAttribute = value_attribute.split(",");

                lableValueAttribute = value_attribute.split(",");
                if (lableValueAttribute != null) {

                   // Each checkbox is checked unless its token contains "-", and the "-0" form
                   // used for index 0 is caught by the same test.
                   if(lableValueAttribute[0].contains("-")){
                       ckPtintLable0.setChecked(false);
                   }else {
                       ckPtintLable0.setChecked(true);
                   }

                    if(lableValueAttribute[1].contains("-")){
                        ckPtintLable1.setChecked(false);
                    }else {
                        ckPtintLable1.setChecked(true);
                    }

                    if(lableValueAttribute[2].contains("-")){
                        ckPtintLable2.setChecked(false);
                    }else {
                        ckPtintLable2.setChecked(true);
                    }

                    if(lableValueAttribute[3].contains("-")){
                        ckPtintLable3.setChecked(false);
                    }else {
                        ckPtintLable3.setChecked(true);
                    }

                    if(lableValueAttribute[4].contains("-")){
                        ckPtintLable4.setChecked(false);
                    }else {
                        ckPtintLable4.setChecked(true);
                    }

                    if(lableValueAttribute[5].contains("-")){
                        ckPtintLable5.setChecked(false);
                    }else {
                        ckPtintLable5.setChecked(true);
                    }

                    if(lableValueAttribute[6].contains("-")){
                        ckPtintLable6.setChecked(false);
                    }else {
                        ckPtintLable6.setChecked(true);
                    }

                    if(lableValueAttribute[7].contains("-")){
                        ckPtintLable7.setChecked(false);
                    }else {
                        ckPtintLable7.setChecked(true);
                    }

                    if(lableValueAttribute[8].contains("-")){
                        ckPtintLable8.setChecked(false);
                    }else {
                        ckPtintLable8.setChecked(true);
                    }

                    if(lableValueAttribute[9].contains("-")){
                        ckPtintLable9.setChecked(false);
                    }else {
                        ckPtintLable9.setChecked(true);
                    }

                    if(lableValueAttribute[10].contains("-")){
                        ckPtintLable10.setChecked(false);
                    }else {
                        ckPtintLable10.setChecked(true);
                    }

                    if(lableValueAttribute[11].contains("-")){
                        ckPtintLable11.setChecked(false);
                    }else {
                        ckPtintLable11.setChecked(true);
                    }

                    if(lableValueAttribute[12].contains("-")){
                        ckPtintLable12.setChecked(false);
                    }else {
                        ckPtintLable12.setChecked(true);
                    }

                    if(lableValueAttribute[13].contains("-")){
                        ckPtintLable13.setChecked(false);
                    }else {
                        ckPtintLable13.setChecked(true);
                    }

                    // Index 14 is the only position that is length-checked on load; a list with 14
                    // tokens or fewer leaves this box unchecked.
                    if(lableValueAttribute.length>14) {
                        if (lableValueAttribute[14].contains("-")) {
                            ckPtintLable14.setChecked(false);
                        } else {
                            ckPtintLable14.setChecked(true);
                        }
                    }else {
                        ckPtintLable14.setChecked(false);
                    }

                    if(lableValueAttribute[15].contains("-")){
                        ckPtintLable15.setChecked(false);
                    }else {
                        ckPtintLable15.setChecked(true);
                    }

                    if(lableValueAttribute[16].contains("-")){
                        ckPtintLable16.setChecked(false);
                    }else {
                        ckPtintLable16.setChecked(true);
                    }

                    // The token at index 17 drives ckPtintLable18 and index 18 drives
                    // ckPtintLable19, one position below their names, since ckPtintLable17 holds
                    // the currency setting and has no token.
                    if(lableValueAttribute[17].contains("-")){
                        ckPtintLable18.setChecked(false);
                    }else {
                        ckPtintLable18.setChecked(true);
                    }

                    if(lableValueAttribute[18].contains("-")){
                        ckPtintLable19.setChecked(false);
                    }else {
                        ckPtintLable19.setChecked(true);
                    }
                }


            }

            // A missing font-size setting selects the small button, which matches big being 0 in
            // the preview.
            if(ticketFontSizeBean!=null){
                boolean large = ticketFontSizeBean.isLargeTicketFontSize();
                int rid = R.id.rb_amount_font_size_small;
                if (large) {
                    rid = R.id.rb_amount_font_size_large;
                }
                rgAmountFontSize.check(rid);

            }else {
                rgAmountFontSize.check(R.id.rb_amount_font_size_small);
            }



        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a malformed setting leaves the page open
            // with partly set controls instead of crashing it.
            e.printStackTrace();
        }

    }







}
