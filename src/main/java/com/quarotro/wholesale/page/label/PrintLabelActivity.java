/*
 * Hosts two label-printing fragments in one container and keeps them in step with a shared
 * product-name filter, provider filter and date range. Both fragments are added once in initView,
 * and the radio group only toggles which one is visible, so neither is recreated on a tab switch.
 * Text edits, provider picks and date picks all land in this activity's fields. Text and provider
 * changes reach both fragments through taskHandler after a half-second debounce, while accepted
 * dates are pushed to both at once. The scanner and provider picker return through
 * onActivityResult, which writes either scanned text into the search box or the chosen provider.
 */
package com.quarotro.wholesale.page.label;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.page.stock.SelectFactoryActivity;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.tencent.mm.opensdk.utils.Log;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 打印条形码界面
 */
public class PrintLabelActivity extends BaseActivity {

    /**
     * Request code shared by the provider picker and the scanner, so onActivityResult tells the
     * two apart by result code and extras, not by request code.
     */
    public static final int RESULT_SELECT_FACTORY = 0;
    /**
     * Bundle key under which the picked FactoryBean is read back in onActivityResult.
     */
    public static final String KEY_SELECT_FACTORY = "KEY_SELECT_FACTORY";
    @BindView(R.id.edt_factory)
    ClearEditText edtFactory;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_provider)
    ImageView ivProvider;
    @BindView(R.id.rb_barcode)
    RadioButton rbBarcode;
    @BindView(R.id.rb_single_barcode)
    RadioButton rbSingleBarcode;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    private BarcodeFragment barcodeFragment;
    private SingleBarcodeFragment singleBarcodeFragment;
    private FragmentManager fragmentManager;
    /**
     * Latest search text, read when a debounced message 1 or 2 fires; starts empty.
     */
    private String productName = "";

    /**
     * True while the barcode fragment is showing and decides which message code a debounced
     * refresh uses; starts true to match the initial transaction, which hides the single-barcode
     * fragment.
     */
    private boolean isBarcode = true;
    /**
     * Provider filter sent to both fragments; the clear action in the popup resets it to an empty
     * string.
     */
    private String providerId = "";
    private String providerName = "";
    /**
     * Created on the first provider-icon tap and reused afterwards; windowWidth is measured at the
     * same time and used to place it.
     */
    private PopupWindow window;
    private int windowWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_label);
        ButterKnife.bind(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // Both fragments are added together and the single-barcode one is hidden, so later tab
        // changes are only show/hide and each fragment keeps its own state.
        singleBarcodeFragment = SingleBarcodeFragment.getInstance();
        barcodeFragment = BarcodeFragment.getInstance();
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.frameLayout, singleBarcodeFragment, "SingleBarcodeFragment")
                .add(R.id.frameLayout, barcodeFragment, "BarcodeFragment")
                .hide(singleBarcodeFragment)
                .commit();

        // Login info is cached per user; if it or its menu list is absent, the provider icon keeps
        // the visibility set in the layout.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();
            if (menuList != null) {
                // Each matching entry is applied in turn, so if the list held several with id 8,
                // the last one would decide.
                for (LoginMenuBean loginMenuBean : menuList) {
                    // menu 8 is label printing; seeProvider 0 shows the provider filter
                    if (loginMenuBean.getMenuId() == 8) {
                        if (loginMenuBean.getPerms().getSeeProvider() == 0) {
                            ivProvider.setVisibility(View.VISIBLE);
                        } else {
                            ivProvider.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch records a statistics event, updates isBarcode and swaps visibility;
                // any other checked id changes nothing.
                switch (checkedId) {
                    case R.id.rb_barcode:
                        pagerStatistics("btn_goodscode_page");
                        isBarcode = true;
                        fragmentManager.beginTransaction()
                                .setReorderingAllowed(true)
                                .show(barcodeFragment)
                                .hide(singleBarcodeFragment)
                                .commit();
                        break;
                    case R.id.rb_single_barcode:
                        pagerStatistics("btn_itemcode_page");
                        isBarcode = false;
                        fragmentManager.beginTransaction()
                                .setReorderingAllowed(true)
                                .show(singleBarcodeFragment)
                                .hide(barcodeFragment)
                                .commit();
                        break;
                }
            }
        });
        edtFactory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending message of the same code and schedules a new
                // one 500 ms out, so typing "abc" quickly sends a single refresh with "abc". Only
                // the current tab's code is cancelled, so a message queued before a tab switch
                // still fires.
                productName = s.toString();
                if (isBarcode) {
                    taskHandler.removeMessages(1);
                    taskHandler.sendEmptyMessageDelayed(1, 500L);
                } else {
                    taskHandler.removeMessages(2);
                    taskHandler.sendEmptyMessageDelayed(2, 500L);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The default range is filled 200 ms after setup; it sets the two text views and fields
        // but is not passed to the fragments here, whereas a picked date is.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String pattern = "yyyy-MM-dd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

                Date date = new Date(System.currentTimeMillis());
                startTime = "2020-01-01";
                // End date is today in the device's default locale, formatted with the same
                // year-month-day pattern the date checks below parse.
                endTime = simpleDateFormat.format(date);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
            }
        }, 200L);
    }

    @OnClick({R.id.iv_back, R.id.iv_provider, R.id.iv_scan_code ,R.id.tv_start_time, R.id.tv_end_time})
    public void onClicks(View view) {
        // Returns early when isFastClick reports a quick repeat, so a double tap does not open two
        // pickers.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_provider:
                statePopupWindow();
                break;
            case R.id.iv_scan_code:
                startScan();
                break;
            case R.id.tv_start_time:
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {

                    @Override
                    public void onDatePickCompleted(int year, int monthOfYear, int dayOfMonth, String dateDesc) {
                        try {
                            // Parses the picked date and the displayed end date with the same
                            // pattern and compares them as longs; a later start is refused with a
                            // toast and nothing changes. Equal dates pass, and if either string
                            // fails to parse, the check is skipped and the date is accepted.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") > StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("开始日期不能晚于截止日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startTime = dateDesc;
                        tvStartTime.setText(startTime);

                        // Unlike the search text and provider, dates reach both fragments
                        // immediately, with no handler delay.
                        barcodeFragment.setStartTime(startTime);
                        singleBarcodeFragment.setStartTime(startTime);

                    }
                }).dateChose(tvStartTime.getText().toString()).build().showPopWin(this);
                break;
            case R.id.tv_end_time:
                new DateSelectionPopWin.Builder(mContext, new DateSelectionPopWin.OnDatePickedListener() {

                    @Override
                    public void onDatePickCompleted(int year, int monthOfYear, int dayOfMonth, String dateDesc) {
                        try {
                            // Mirror of the start check: an end earlier than the displayed start
                            // is refused, equal dates are allowed, and a parse failure lets the
                            // date through.
                            if (StringUtil.stringToLong(dateDesc, "yyyy-MM-dd") < StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd")) {
                                showCustomToast("截止日期不能早于开始日期");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        endTime = dateDesc;

                        tvEndTime.setText(endTime);
                        barcodeFragment.setEndTime(endTime);
                        singleBarcodeFragment.setEndTime(endTime);
                    }
                }).dateChose(tvEndTime.getText().toString()).build().showPopWin(this);
                break;
        }
    }


    // messages 1/2 refresh by product name, 3/4 refresh by provider
    private Handler taskHandler = new Handler(new WeakReference<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Codes 1 and 2 act the same, as do 3 and 4; separate codes only let each tab's
            // pending refresh be cancelled on its own. Any code other than 1 or 2 takes the
            // provider branch.
            if (message.what == 1 || message.what == 2) {
                barcodeFragment.setTextHandler(productName);
                singleBarcodeFragment.setTextHandler(productName);
            } else {
                Log.e("taskHandler", providerId);
                barcodeFragment.setProvider(providerId);
                singleBarcodeFragment.setProvider(providerId);
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    }).get());

    /**
     * Current range as shown in the two date views, filled by the delayed default and by each
     * accepted pick.
     */
    String startTime = "";
    String endTime = "";

    /**
     * Builds the provider menu once and shows it on every call, calling darkenBackgrounds with 0.5
     * while it is open and 1 when it closes. The dismiss listener is set again on each call.
     */
    private void statePopupWindow() {
        if (window == null) {
            View more_product = LayoutInflater.from(this).inflate(R.layout.more_product4, null);
            final PopupWindow window1 = new PopupWindow(more_product, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.window = window1;

            // Focusable and outside-touchable let a tap outside close the popup, which runs the
            // dismiss listener and restores the background.
            window1.setFocusable(true);
            window1.setOutsideTouchable(true);

            TextView filterType = more_product.findViewById(R.id.bt_filter_product);
            TextView bulkOperation = more_product.findViewById(R.id.bt_bulk_operation);
            filterType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens provider selection; the chosen provider comes back through
                    // onActivityResult under the same request code as the scanner.
                    Intent intent = new Intent(PrintLabelActivity.this, SelectFactoryActivity.class);
                    startActivityForResult(intent, RESULT_SELECT_FACTORY);
                    window1.dismiss();
                }
            });
            bulkOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing both fields and scheduling a provider refresh removes the provider
                    // filter from both fragments after the same 500 ms delay.
                    providerId = "";
                    providerName = "";
                    if (isBarcode) {
                        taskHandler.removeMessages(3);
                        taskHandler.sendEmptyMessageDelayed(3, 500L);
                    } else {
                        taskHandler.removeMessages(4);
                        taskHandler.sendEmptyMessageDelayed(4, 500L);
                    }
                    window1.dismiss();
                }
            });
            // Measuring with 0, 0 (unspecified specs) gives the content's natural width before the
            // popup is first shown; the offset below needs it.
            more_product.measure(0, 0);
            windowWidth = more_product.getMeasuredWidth();

        }
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgrounds(1f);
            }
        });
        darkenBackgrounds(0.5f);
        // Shifts the popup left by its own width plus half the icon's width, with END gravity; for
        // a 200 px menu and a 48 px icon the x offset is -224.
        window.showAsDropDown(ivProvider, -windowWidth - ivProvider.getWidth() / 2, 0, Gravity.END);
    }

    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Scanned text comes back under the "result" extra with RESULT_OK.
        startActivityForResult(intent, RESULT_SELECT_FACTORY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with a "result" extra puts scanned text into the search box, and the text
        // watcher then schedules the debounced name refresh.
        if (resultCode == RESULT_OK && requestCode == RESULT_SELECT_FACTORY) {
            if (data != null) {
                String result = data.getStringExtra("result");
                edtFactory.setText(result);
            }
        }
        // A result code of 0 is treated as a provider pick: the FactoryBean in the "bundle" extra
        // sets the provider and schedules a provider refresh. Missing data, bundle or bean leaves
        // the current filter unchanged.
        if (requestCode == RESULT_SELECT_FACTORY && resultCode == 0) {
            if (data != null) {
                Bundle bundleExtra = data.getBundleExtra("bundle");
                if (bundleExtra != null) {
                    FactoryBean factoryBean = (FactoryBean) bundleExtra.getSerializable(KEY_SELECT_FACTORY);
                    if (factoryBean != null) {
                        // The id is turned into text by string concatenation; providerName is
                        // stored, but only providerId is sent to the fragments.
                        providerId = factoryBean.getProviderId() + "";
                        providerName = factoryBean.getProviderName();
                        if (isBarcode) {
                            taskHandler.removeMessages(3);
                            taskHandler.sendEmptyMessageDelayed(3, 500L);
                        } else {
                            taskHandler.removeMessages(4);
                            taskHandler.sendEmptyMessageDelayed(4, 500L);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending debounced refreshes so that none reach the fragments after the activity is
        // destroyed.
        taskHandler.removeCallbacksAndMessages(null);
    }
}
