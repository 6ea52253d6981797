/*
 * Builds a preview of a promotional SMS for one of two templates chosen by the id of the
 * DiySendBean passed in the intent: id 5 is the anniversary template and id 6 is the
 * full-reduction template. The message is kept as a list of segments in which even indices hold
 * fixed text and odd indices hold values the user edits. Text watchers and date pickers write
 * values into those slots through updateContent (id 5) or updateContents (id 6), and each of these
 * ignores the other template. Each update rebuilds the full text and posts it to a LiveData whose
 * observer highlights the odd slots. On send, the slots are checked and copied into a Template
 * subclass, the selected member filter is resolved, and after confirmation the presenter sends the
 * message.
 */
package com.quarotro.wholesale.page.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.message.MemberSecAdapter;
import com.quarotro.wholesale.adapter.message.StringSearchAdapter;
import com.quarotro.wholesale.adapter.message.MemberLevelSearchAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.DiySendBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.MemberLevelSettingBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.iview.ISmsManage;
import com.quarotro.wholesale.presenter.MessageManagerPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.google.gson.Gson;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class SmsActiveSetActivity extends BaseShopActivity implements ISmsManage.View, MemberSecAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_date_start)
    CheckBox tvDateStart;
    @BindView(R.id.tv_date_end)
    CheckBox tvDateEnd;
    @BindView(R.id.tv_active_name)
    TextView tvActiveName;
    @BindView(R.id.sms_send)
    TextView smsSend;
    @BindView(R.id.member_sec)
    RecyclerView memberRv;
    @BindView(R.id.sms_cancel)
    TextView smsCancel;
    @BindView(R.id.tv_sms_content)
    TextView tvSmsContent;
    @BindView(R.id.et_discount)
    ClearEditText etDiscount;
    @BindView(R.id.et_anniversary)
    ClearEditText etAnniversary;
    @BindView(R.id.et_active_name)
    ClearEditText etActiveName;
    @BindView(R.id.et_active_star)
    ClearEditText etActiveStar;
    @BindView(R.id.et_active_end)
    ClearEditText etActiveEnd;

    @BindView(R.id.ll_anniversary_year)
    LinearLayout llAnniversaryYear;
    @BindView(R.id.ll_anniversary_sales)
    LinearLayout llAnniversarySales;
    @BindView(R.id.ll_fullreduction_name)
    LinearLayout llFullreductionName ;
    @BindView(R.id.ll_fullreduction_value)
    LinearLayout llFullreductionValue;


    StringSearchAdapter stringSearchAdapter;
    MemberLevelSearchAdapter memberLevelSearchAdapter;
    private PopupWindow stockFlowWindow;
    private PopupWindow stockFlowWindow1;


    String startTime = "";
    String endTime = "";
    /**
     * Stored as a whole number and shown in the preview divided by 10, so the default 88 appears
     * as "8.8".
     */
    int discount = 88;
    String enniversary = "1";
    String activeName = "感恩";
    private int memberType = 0;
    /**
     * Receives the joined segment text from both updaters; initData observes it through
     * _smsContent. Because LiveData keeps the last value, text posted from onCreate is still
     * delivered to an observer added later.
     */
    private MutableLiveData<String> smsContent = new MutableLiveData<>();


    private LiveData<String> _smsContent = smsContent;
    private MessageManagerPresenterImpl mPresenter;
    private static DiySendBean diySendBean;


    /**
     * Message segments for the active template; odd indices are the editable slots that
     * updateContent/updateContents overwrite and the send handler reads back.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * Target-group options in display order: index 0 "all", index 1 "inactive for N months", and
     * index 2 "member level" when cached levels exist. The send handler reads them by these fixed
     * indices.
     */
    private List<MemberSect> memberSects = new ArrayList<>();
    private MemberSecAdapter memberSecAdapter;
    /**
     * Index into the sorted childSettings of the chosen member level; it starts at 0, the level
     * with the smallest sort key.
     */
    private int memberLeve = 0;
    private List<MemberLevelSettingBean.ChildSetting> childSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_active_set);
        ButterKnife.bind(this);
        mPresenter = new MessageManagerPresenterImpl(this);
        // Gson returns null when the extra is absent, and then neither segment list below is
        // built.
        diySendBean = new Gson().fromJson(getIntent().getStringExtra("diySendBean"), DiySendBean.class);

        // Both default dates use the same yyyy-MM-dd pattern that the date-pick handlers parse, so
        // the start/end comparison works on the initial values too.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate = new Date(System.currentTimeMillis());


        // Anniversary layout has 11 segments: 1 store name, 3 years, 5 start date, 7 end date, 9
        // discount. updateContent positions 0–4 map to these odd indices in that order.
        if (diySendBean != null && diySendBean.getId() == 5) {      /*周年庆发送*/
            stringList.clear();
            stringList.add("尊敬的");
            stringList.add("");
            stringList.add("小店店铺会员，感恩一起走过的时光，我们的");
            stringList.add(enniversary);
            stringList.add("年，");
            stringList.add(simpleDateFormat.format(nowDate));
            stringList.add("到");
            stringList.add(simpleDateFormat.format(nowDate));
            stringList.add("迎来周年店庆，全场");
            // With the default 88 this is 88 / 10.0 = 8.8, giving "8.8".
            stringList.add(discount / 10.0 + "");
            stringList.add("折起，期待您的光临。");
        } else if (diySendBean != null && diySendBean.getId() == 6) {  /*满减发送*/
            stringList.clear();
            // Swaps the anniversary input rows for the full-reduction rows so only the fields of
            // this template are shown.
            llAnniversaryYear.setVisibility(View.GONE);
            llAnniversarySales.setVisibility(View.GONE);
            llFullreductionName.setVisibility(View.VISIBLE);
            llFullreductionValue.setVisibility(View.VISIBLE);

            stringList.add("惠约全城，为爱放价，尊敬的");
            stringList.add("");
            stringList.add("小店店铺会员，感恩一起走过的时光，");
            stringList.add(simpleDateFormat.format(nowDate));
            stringList.add("到");
            stringList.add(simpleDateFormat.format(nowDate));
            stringList.add("迎来本店");
            stringList.add("");
            stringList.add("活动，全场满");
            stringList.add("");
            stringList.add("元减");
            stringList.add("");
            stringList.add("元，期待您的光临");
        }

        /*店铺名称信息获取*/
        LoginInfoBean storeBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        // Writes the cached store name into slot 1 through the updater for the active template and
        // publishes the first preview. If no login info is cached, slot 1 stays empty.
        if (storeBean != null) {
            if (diySendBean != null && diySendBean.getId() == 6) {  /*满减发送*/
                updateContents(storeBean.getStoreName(), 0);
            } else {
                updateContent(storeBean.getStoreName(), 0);
            }

        }
        initAll();

    }

    @Override
    public void initView() {
        super.initView();

        tvTitleName.setText("活动设置");

        // Year input feeds slot 3 through updateContent, so it has no effect for the
        // full-reduction template.
        etAnniversary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone sign character is treated like empty input and clears the slot. Otherwise
                // the text is parsed as a long, which drops leading zeros: "007" becomes "7" in
                // the preview.
                if (s.length() > 0 && !s.toString().equals("-") && !s.equals(".") && !s.toString().equals("+")) {
                    long money = Long.parseLong(s.toString().trim());
                    updateContent(money + "", 1);
                } else {
                    updateContent("", 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Discount input feeds slot 9 of the anniversary template as a tenth of the typed number.
        etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                if (!TextUtils.isEmpty(string)) {
                    // The regex accepts whole numbers from 0 to 100, so "75" becomes 7.5 ("7.5")
                    // and "100" becomes "10.0". Anything else, such as "150", only shows a toast
                    // and leaves the previous preview value in place.
                    if (Pattern.compile("^(100|[1-9]\\d|\\d)$").matcher(string).find() || "".equals(string)) {
                        updateContent(Integer.parseInt(string) / 10.0 + "", 4);
                    } else {
                        showCustomToast("请输入范围在1-100之间的整数");
                    }
                } else {
                    updateContent("", 4);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Activity-name input feeds slot 7 through updateContents, so it has no effect for the
        // anniversary template.
        etActiveName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && !s.toString().equals("-") && !s.equals(".") && !s.toString().equals("+")) {
                    String activeNames = s.toString().trim();
                    updateContents(activeNames + "", 3);
                } else {
                    updateContents("", 3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Spend-threshold input for the full-reduction template; it is parsed as a long and
        // written to slot 9.
        etActiveStar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && !s.toString().equals("-") && !s.equals(".") && !s.toString().equals("+")) {
                    long activeStarLong = Long.parseLong(s.toString().trim());
                    updateContents(activeStarLong + "", 4);
                } else {
                    updateContents("", 4);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Reduction-amount input for the full-reduction template; it is parsed as a long and
        // written to slot 11.
        etActiveEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && !s.toString().equals("-") && !s.equals(".") && !s.toString().equals("+")) {
                    long activeEndLong = Long.parseLong(s.toString().trim());
                    updateContents(activeEndLong + "", 5);
                } else {
                    updateContents("", 5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        // Turns each published message into styled text so every editable slot is shown in red.
        _smsContent.observe(this, s -> {
            if (!s.isEmpty()) {
                SpannableString ss = new SpannableString(s);
                /*奇数位置的片段为可变内容，高亮显示*/
                int activeNameBeginIndex = stringList.get(0).length();
                int i = 0;
                while (i < stringList.size() - 2) {
                    int activeNameLastIndex = activeNameBeginIndex + stringList.get(++i).length();
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#dc4936")), activeNameBeginIndex, activeNameLastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    activeNameBeginIndex = activeNameLastIndex + stringList.get(++i).length();
                }
                tvSmsContent.setText(ss);
            }
        });


        // "All" starts selected and "inactive months" starts at 1, so a send with no changes
        // targets every member.
        memberSects.add(new MemberSect(0, true, "", "全部", ""));
        memberSects.add(new MemberSect(1, false, "1", "超过", "个月未消费的会员"));


        try {
            // Any failure while reading the cached settings is caught here. In that case the level
            // option is not added and only the first two options remain.
            SettingEntity infoBean = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
            if (infoBean != null) {
                childSettings = infoBean.getMember_level_setting().getChildSettings();
                if (childSettings != null && childSettings.size() > 0) {
                    // Orders levels by the third comma-separated field of each value, read as a
                    // number, in ascending order. The long difference is cast to int for the
                    // comparator result.
                    Collections.sort(childSettings, new Comparator<MemberLevelSettingBean.ChildSetting>() {
                        @Override
                        public int compare(MemberLevelSettingBean.ChildSetting o1, MemberLevelSettingBean.ChildSetting o2) {
                            String[] split1 = o1.getValue().split(",");
                            String[] split2 = o2.getValue().split(",");
                            return (int) (Long.parseLong(split1[2]) - Long.parseLong(split2[2]));
                        }
                    });
                    // The size check keeps the list at three options at most. The option's text is
                    // the name of the level at memberLeve, which is the lowest-sorted level unless
                    // one was already picked.
                    if (childSettings.size() > 0 && memberSects.size() != 3)
                        memberSects.add(new MemberSect(2, false, childSettings.get(memberLeve).getName(), "发送给", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The activity is passed to the adapter as the child-click listener, so taps on an
        // option's value reach onItemChildClick.
        memberSecAdapter = new MemberSecAdapter(R.layout.rv_sec_member_item, memberSects, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        memberRv.setLayoutManager(layoutManager);
        memberRv.setAdapter(memberSecAdapter);

        memberSecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every entry is cleared first, so only the tapped one stays selected. On API 24
                // and above the collected list is discarded because the stream runs only for this
                // side effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    memberSects.stream().map(memberSect -> {
                        memberSect.setSelect(false);
                        return memberSect;
                    }).collect(Collectors.toList());
                else
                    for (MemberSect memberSect : memberSects) memberSect.setSelect(false);
                memberSects.get(position).setSelect(true);
                memberSecAdapter.replaceData(memberSects);
            }
        });


        // These set the default year and discount in the inputs. For the full-reduction template
        // the updateContent guard makes them change nothing in the preview.
        etAnniversary.setText(enniversary);
        etDiscount.setText(discount + "");
        // Dereferences diySendBean without a null check to show the template's name.
        tvActiveName.setText(diySendBean.getName());

        // Resets both date fields and checkboxes to today. The preview slots already hold today
        // from onCreate, so the two stay in step until a date is picked.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate = new Date(System.currentTimeMillis());
        this.startTime = simpleDateFormat.format(nowDate);
        this.endTime = simpleDateFormat.format(nowDate);
        tvDateStart.setText(simpleDateFormat.format(nowDate));
        tvDateEnd.setText(simpleDateFormat.format(nowDate));
    }

    @Override
    public void onItemChildClick(int type, int position) {
        List<String> flowTypeList = new ArrayList<>();
        flowTypeList.clear();
        if (position == 1) {
            for (int i = 0; i < 36; i++) {
                flowTypeList.add((i + 1) + "");
            }
            showFlowType(flowTypeList, position);
        } else if (position == 2) {

            showFlowType1(position);
        }

    }


    /*显示未消费月数选择弹窗*/
    private void showFlowType(List<String> flowTypeSearchList, int index) {
        // The popup is built once and then reused. Its adapter and click handler keep the list and
        // index from the first call, which is the same 1–36 list and row 1 on every call from
        // onItemChildClick.
        try {
            if (stockFlowWindow == null) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.window_stock_prod, null);
                stockFlowWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                stockFlowWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                stockFlowWindow.setOutsideTouchable(true);
                stockFlowWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        darkenBackground(1f);
                    }
                });

                stringSearchAdapter = new StringSearchAdapter(R.layout.item_window_product3, flowTypeSearchList);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(stringSearchAdapter);
                stringSearchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Writes the chosen month count, such as "3", into the row's value. The
                        // send handler later reads this value as the inactive-month filter.
                        MemberSect memberSect = memberSects.get(index);
                        memberSect.setValue(flowTypeSearchList.get(position));
                        memberSecAdapter.replaceItem(index, memberSect);
                        stockFlowWindow.dismiss();
                    }
                });
            }

            // Dims the activity while the popup is open; the dismiss listener sets the alpha back
            // to 1.
            stockFlowWindow.showAsDropDown(memberRv);
            darkenBackground(0.5f);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*显示会员等级选择弹窗*/
    private void showFlowType1(int position) {
        // Reachable only from row 2, which exists only when childSettings is non-empty, so the
        // level adapter always has data.
        if (mContext == null) return;
        try {
            if (stockFlowWindow1 == null) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.window_stock_prod, null);
                stockFlowWindow1 = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                stockFlowWindow1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                stockFlowWindow1.setOutsideTouchable(true);
                stockFlowWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        darkenBackground(1f);
                    }
                });

                // Built once, like the month popup; later calls just show it again under the
                // option list.
                memberLevelSearchAdapter = new MemberLevelSearchAdapter(R.layout.item_window_product3, childSettings);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(memberLevelSearchAdapter);
                memberLevelSearchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // Stores the index into the sorted childSettings. The send handler uses
                        // this index to look up the level id, and the row shows the level's name.
                        memberLeve = i;
                        MemberSect memberSect = memberSects.get(position);
                        memberSect.setValue(childSettings.get(i).getName());
                        memberSecAdapter.replaceItem(position, memberSect);
                        stockFlowWindow1.dismiss();
                    }
                });
            }

            stockFlowWindow1.showAsDropDown(memberRv);
            darkenBackground(0.5f);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //设置添加屏幕的背景透明度
    private void darkenBackground(Float bgcolor) {
        // Changes the alpha of the whole activity window, not of a view: 0.5 darkens it behind a
        // popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().setAttributes(lp);
    }


    private void updateContents(String value, int position) {

        // Full-reduction updater; it does nothing for the anniversary template, so shared watchers
        // and date handlers cannot write into the wrong layout.
        if (diySendBean != null && diySendBean.getId() == 5) return;  /*周年庆模板*/


        // Passing -1, or any position without a case, only rebuilds and republishes the current
        // text.
        if (position != -1) {
            switch (position) {

                case 1:
                    stringList.set(3, value);
                    break;

                case 2:
                    stringList.set(5, value);
                    break;

                case 3:
                    stringList.set(7, value);
                    break;

                case 4:
                    stringList.set(9, value);
                    break;

                case 5:
                    stringList.set(11, value);
                    break;


                case 0:
                    stringList.set(1, value);
                    break;
            }
        }
        // Joins all segments in order; the published string is what the observer highlights and
        // displays.
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : stringList) {
            stringBuffer.append(s);
        }
        smsContent.setValue(stringBuffer.toString());
    }

    private void updateContent(String value, int position) {

        // Anniversary updater; it does nothing for the full-reduction template.
        if (diySendBean != null && diySendBean.getId() == 6) return;  /*满减模板*/


        if (position != -1) {
            switch (position) {
                case 1:
                    stringList.set(3, value);
                    break;
                case 2:
                    stringList.set(5, value);
                    break;
                case 3:
                    stringList.set(7, value);
                    break;
                case 4:
                    stringList.set(9, value);
                    break;
                case 0:
                    stringList.set(1, value);
                    break;
            }
        }

        // The message is rebuilt from every segment after each change, so the preview always shows
        // all slots, including ones set earlier.
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : stringList) {
            stringBuffer.append(s);
        }
        smsContent.setValue(stringBuffer.toString());
    }


    /*模板参数*/
    public class Template {
        private String startDate;
        private String endDate;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }


    /**
     * Anniversary values: years from slot 3 and discount from slot 9, copied as the preview text
     * shows them (for example "8.8").
     */
    class Template0 extends Template {
        private String year;
        private String discountRate;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(String discountRate) {
            this.discountRate = discountRate;
        }
    }


    /**
     * Full-reduction values: activity name from slot 7, spend threshold from slot 9 and reduction
     * from slot 11.
     */
    class Template1 extends Template {
        private String activityTitle;
        private String salesAmount;
        private String reduceAmount;
        public String getActivityTitle() {
            return activityTitle;
        }
        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(String salesAmount) {
            this.salesAmount = salesAmount;
        }

        public String getReduceAmount() {
            return reduceAmount;
        }

        public void setReduceAmount(String reduceAmount) {
            this.reduceAmount = reduceAmount;
        }
    }


    /**
     * One target-group option. In the constructors used here, text0 and text1 hold the fixed words
     * around the value.
     */
    public class MemberSect {
        int type;                   //类型  0: 全部   1: 超过N个月未消费   2: 会员等级
        boolean isSelect;              //是否选中
        String value;               //  值
        String text0;
        String text1;

        public MemberSect(int type, boolean isSelect, String value, String text0, String text1) {
            this.type = type;
            this.isSelect = isSelect;
            this.value = value;
            this.text0 = text0;
            this.text1 = text1;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText0() {
            return text0;
        }

        public void setText0(String text0) {
            this.text0 = text0;
        }

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }
    }

    /**
     * Handles back, cancel, send and the two date fields. Cancel and send first dismiss any open
     * picker popup so none stays on screen.
     */
    @OnClick({R.id.ic_title_back, R.id.sms_cancel, R.id.sms_send, R.id.tv_date_start, R.id.tv_date_end})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;

            case R.id.sms_cancel:
                if (stockFlowWindow1 != null) stockFlowWindow1.dismiss();
                if (stockFlowWindow != null) stockFlowWindow.dismiss();
                finish();
                break;

            case R.id.sms_send:
                if (stockFlowWindow1 != null) stockFlowWindow1.dismiss();
                if (stockFlowWindow != null) stockFlowWindow.dismiss();

                Template template = null;
                // Slots are read by index, so this code must match the segment layouts built in
                // onCreate: id 5 uses 3/5/7/9, and any other id uses the full-reduction layout
                // 3/5/7/9/11. A missing required value shows a toast and stops the send.
                if (diySendBean.getId() == 5) {
                    Template0 template0 = new Template0();
                    if (stringList.get(3).isEmpty()) {
                        showCustomToast("请填写活动年份");
                        return;
                    }
                    template0.setYear(stringList.get(3));

                    template0.setStartDate(stringList.get(5));
                    template0.setEndDate(stringList.get(7));

                    if (stringList.get(9).isEmpty()) {
                        showCustomToast("请填写活动折扣");
                        return;
                    }
                    template0.setDiscountRate(stringList.get(9));
                    template = template0;
                } else {
                    Template1 template1 = new Template1();

                    template1.setStartDate(stringList.get(3));
                    template1.setEndDate(stringList.get(5));

                    if (stringList.get(7).isEmpty()) {
                        showCustomToast("请填写活动名称");
                        return;
                    }

                    template1.setActivityTitle(stringList.get(7));
                    if (stringList.get(9).isEmpty()) {
                        showCustomToast("请填写活动满减值");
                        return;
                    }
                    template1.setSalesAmount(stringList.get(9));

                    if (stringList.get(11).isEmpty()) {
                        showCustomToast("请填写活动满减值");
                        return;
                    }
                    template1.setReduceAmount(stringList.get(11));
                    template = template1;
                }
                String inactiveMonth = "";
                int targetType = 1;
                String memberLevelId = "";
                // Exactly one option is selected at a time, so this chain yields targetType 1 for
                // all members, 2 with the month value, or 3 with a level id. Option 2 can only be
                // selected when it exists, so childSettings is non-null on that branch.
                if (memberSects.get(0).isSelect) {  /*不过滤 全部*/
                    inactiveMonth = "";
                    memberLevelId = "";
                    targetType = 1;
                } else if (memberSects.get(1).isSelect) {
                    inactiveMonth = memberSects.get(1).getValue();
                    memberLevelId = "";
                    targetType = 2;
                } else if (memberSects.get(2).isSelect) {
                    // The level id is the first comma-separated field of the level's value, while
                    // the comparator sorts by the third field.
                    memberLevelId = childSettings.get(memberLeve).getValue().split(",")[0];
                    inactiveMonth = "";
                    targetType = 3;
                }
                // These copies exist because template and the filter values are reassigned above,
                // and the anonymous dialog listener can only capture effectively final locals.
                Template finalTemplate = template;
                String finalInactiveMonth = inactiveMonth;
                String finalMemberLevel = memberLevelId;
                int finalTargetType = targetType;
                CommonDialogUtils.showCommonDialogTipss(SmsActiveSetActivity.this, "确认立即群发短信吗？",
                        new CommonDialogUtils.OnViewClickListeners() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                tDialog.dismiss();
                                // Only the confirm button sends; any other button in the dialog
                                // just closes it. The template id is passed along to tell the
                                // presenter which template the values belong to.
                                if (view.getId() == R.id.beta_confirm_button)
                                    mPresenter.smsSend(mContext, finalInactiveMonth, finalMemberLevel, finalTargetType, diySendBean.getId(), finalTemplate);
                            }
                        });

                break;


            case R.id.tv_date_start:
                // A start date later than the current end date is rejected with a toast and
                // nothing changes; equal dates are accepted. If parsing fails, the exception is
                // printed and the date is accepted anyway.
                DialogUIUtils.showDatePick(mContext, Gravity.CENTER, "日期", System.currentTimeMillis(), 1, 0, new DialogUIDateTimeSaveListener() {
                    @Override
                    public void onSaveSelectedDate(int tag, String selectDateTime) {
                        try {
                            long startTime = StringUtil.stringToLong(selectDateTime, "yyyy-MM-dd");
                            long endTime = StringUtil.stringToLong(tvDateEnd.getText().toString(), "yyyy-MM-dd");
                            if (startTime > endTime) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        SmsActiveSetActivity.this.startTime = selectDateTime;
                        tvDateStart.setText(selectDateTime);

                        // Start date goes to slot 3 in the full-reduction layout (position 1) and
                        // to slot 5 in the anniversary layout (position 2).
                        if (diySendBean != null && diySendBean.getId() == 6) {   /*满减模板*/
                            updateContents(selectDateTime, 1);
                        } else {
                            updateContent(selectDateTime, 2);
                        }
                    }
                }).show();
                break;
            case R.id.tv_date_end:
                // The mirror check for the end date: an end date earlier than the start date is
                // rejected, and an equal date is accepted.
                DialogUIUtils.showDatePick(mContext, Gravity.CENTER, "日期", System.currentTimeMillis(), 1, 0, new DialogUIDateTimeSaveListener() {
                    @Override
                    public void onSaveSelectedDate(int tag, String selectDateTime) {
                        try {
                            long endTime = StringUtil.stringToLong(selectDateTime, "yyyy-MM-dd");
                            long startTime = StringUtil.stringToLong(tvDateStart.getText().toString(), "yyyy-MM-dd");
                            if (endTime < startTime) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        SmsActiveSetActivity.this.endTime = selectDateTime;
                        tvDateEnd.setText(selectDateTime);

                        // End date goes to slot 5 in the full-reduction layout (position 2) and to
                        // slot 7 in the anniversary layout (position 3).
                        if (diySendBean != null && diySendBean.getId() == 6) {   /*满减模板*/
                            updateContents(selectDateTime, 2);
                        } else {
                            updateContent(selectDateTime, 3);
                        }
                    }
                }).show();
                break;
        }
    }


    @Override
    public void onPresenterResult(int type, int what, Bundle bundle) {
        // Results arriving after the activity is destroyed are ignored. what 0 means success, and
        // only type 284 shows the sent toast. Otherwise the presenter's "msg" text is shown if the
        // bundle carries one.
        if (mContext != null && !isDestroyed()) {
            if (what == 0) {
                if (type == 284) {
                    showCustomToast("发送成功");
                }
            } else {
                if (bundle != null && bundle.containsKey("msg"))
                    showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }


    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Closes any open picker popup before the activity's window is torn down.
        if (stockFlowWindow1 != null) stockFlowWindow1.dismiss();
        if (stockFlowWindow != null) stockFlowWindow.dismiss();
        super.onDestroy();
    }
}
