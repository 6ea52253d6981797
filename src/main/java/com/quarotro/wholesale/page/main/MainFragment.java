/*
 * Hosts the main screen: a five-tab bottom bar that swaps four child pages, plus a full-screen
 * WebView for software purchase and renewal pages. On creation it requests the renew type. That
 * result triggers a user-expire request, whose result chooses a purchase dialog, a renewal dialog
 * or neither, and then the open-payment tips. Confirming a dialog shows the WebView, whose page
 * calls the pay bridge to create an order; the order is sent as a WeChat Pay request, and a
 * success callback starts a timer that polls the order status until it is paid. All presenter
 * results arrive in onPresenterResult, keyed by request code, and the permission flags, order and
 * timer fields are shared across these steps.
 */
package com.quarotro.wholesale.page.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AppCreateOrder;
import com.quarotro.wholesale.bean.AuthorizationListBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.QueryStatusBean;
import com.quarotro.wholesale.bean.RenewType;
import com.quarotro.wholesale.bean.ServiceNoticeBean;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IHomeMenu;
import com.quarotro.wholesale.iview.ISmsManage;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.home.AuthorizePayDialog;
import com.quarotro.wholesale.page.home.HomeFragment;
import com.quarotro.wholesale.page.home.OpenPayDialog;
import com.quarotro.wholesale.page.home.ProbationDialog;
import com.quarotro.wholesale.page.home.RenewDialog;
import com.quarotro.wholesale.page.mine.MineFragment;
import com.quarotro.wholesale.page.mine.payment.OpenPaymentGuideActivity;
import com.quarotro.wholesale.page.mine.payment.PayAuthActivity;
import com.quarotro.wholesale.page.sale.SaleActivity;
import com.quarotro.wholesale.page.statistics.StatisticsFragment;
import com.quarotro.wholesale.page.stock.StockNewFragment;
import com.quarotro.wholesale.presenter.HomeMenuPresenterImpl;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.NetworkStateUtil;
import com.valnono.haide.lib_common.util.PageManageUtil;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.widget.bottombar.BottomBar;
import com.valnono.haide.lib_common.widget.bottombar.BottomBarTab;
import com.valnono.haide.lib_common.widget.dialog.DialogUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Serves as the view for both presenters and as the payment-result callback, so results from all
 * three sources come back to this one fragment.
 */
public class MainFragment extends BaseFragment implements IHomeMenu.View, IUserLogin.View, WXPayEntryActivity.WXPayEntryCallback, OnDataPassListener {

    /**
     * These are indices into mFragments, not bottom-bar positions. PURCHASE also equals stock tab
     * position 1, while the tabs at positions 3 and 4 map to DATA and MINE.
     */
    public static final int HOME = 0;
    public static final int PURCHASE = 1;
    public static final int DATA = 2;
    public static final int MINE = 3;
    private static final int REQ_MSG = 10;

    /**
     * Holds the four child pages in HOME, PURCHASE, DATA, MINE order. initFragment fills it,
     * either with new instances or with the ones recovered after recreation.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];

    private BottomBar mBottomBar;
    private IHomeMenu.Presenter mPresenter;
    private ISmsManage.Presenter mSmsPresenter;
    private IUserLogin.Presenter mLoginPresenter;
    private IWXAPI api;

    /**
     * Set from the request-code 293 result before user expiry is requested, and read when the
     * renewal dialog is confirmed.
     */
    private RenewType renewType;
    /**
     * The last created order. The polling timer queries its order number, and its fields fill the
     * payment request.
     */
    private AppCreateOrder appCreateOrder;

    /**
     * Tab permission flags taken from the cached login menus. They stay true when there is no
     * cache or no matching menu, so access is allowed by default.
     */
    private boolean isBilling = true; //默认有
    private boolean isStock = true;
    private boolean isStatistics = true;
    private boolean isSetting = true;
    /**
     * Finer permission values from the same menus; any non-zero value blocks the stock tab or the
     * settings tab.
     */
    private int stockMerchandiseInventory, systemSettingGlobalView;
    /**
     * Whole days from today to the due date. The value is negative once the date has passed and is
     * left unchanged below API 26, where the date is not parsed.
     */
    private long daysDifference = 0, daysPurchaseDifference = 0;
    /**
     * Records which dialog led to the WebView: 1 for renewal, 2 for purchase. Back press reopens
     * renewal only for 1, so the initial 0 behaves like purchase.
     */
    private int showDialogType = 0;

    @BindView(R.id.fl_tab_container)
    FrameLayout frameLayout;

    @BindView(R.id.home_webview)
    WebView mWebView;

    /**
     * At most one polling timer runs: showDialog cancels the previous one, and a paid result or
     * view destruction clears it.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Activity-scoped, so the value set here is visible to other fragments of the same activity.
     * It is set true on creation and false whenever a dialog is shown.
     */
    private SharedViewModel sharedViewModel;

    /**
     * Filled from the service notice. dueDate is appended to the in-app page URLs, and hotline is
     * passed to the purchase dialog.
     */
    private String dueDate = "", hotline = "";

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView reads its views through findViewById, so it does not depend on the fields
        // ButterKnife binds afterwards.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        initView(view);
        ButterKnife.bind(this, view);
        mPresenter = new HomeMenuPresenterImpl(this);
        mLoginPresenter = new UserLoginPresenterImpl(this);
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));

        // Starts the startup chain: its result (293) stores renewType and then requests user
        // expiry, whose result (234) drives the dialogs.
        mLoginPresenter.getRenewType(mContext);

        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // Registers this fragment through a static setter so the payment entry activity can report
        // results to onPayResult.
        WXPayEntryActivity.setCallback(this);

        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        sharedViewModel.setData(true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Child pages are attached once the activity exists; initFragment covers both a first
        // start and a restore.
        initFragment();
    }

    /**
     * Shows the renewal dialog with the day count as text. Confirming opens the in-app renewal
     * page when the renew type is 0; otherwise it hands renewUrl to another app. This relies on
     * renewType having been set by the earlier result.
     */
    private void initSoftwareRenewal(long daysDifference) {
        sharedViewModel.setData(false);
        showDialogType = 1;
        RenewDialog renewDialog = new RenewDialog(String.valueOf(daysDifference));
        renewDialog.setOnConfirmListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (renewType.getRenewType() == 0) {
                    iniWeb("https://portal.example/growth/software_renewal.html?dueDate=" + dueDate);
                } else {
                    // When that specific package is installed, the link goes to its detail
                    // activity; otherwise any app that handles the URL opens it.
                    if (mContext.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(renewType.getRenewUrl()));
                        intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(renewType.getRenewUrl()));
                        startActivity(intent);
                    }
                }
                return null;
            }
        });
        renewDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Shows the purchase dialog with the hotline and the days remaining; confirming opens the
     * in-app purchase page.
     */
    private void initSoftwarePurchase() {
        sharedViewModel.setData(false);
        showDialogType = 2;
        ProbationDialog probationDialog = new ProbationDialog(hotline, daysPurchaseDifference);
        probationDialog.setOnConfirmListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                iniWeb("https://portal.example/growth/software_purchase.html?dueDate=" + dueDate);
                return null;
            }
        });
        probationDialog.show(getChildFragmentManager(), null);

    }

    /**
     * Brings the WebView over the tabs and makes the status bar transparent before loading.
     */
    private void iniWeb(String url) {
        mWebView.setVisibility(View.VISIBLE);
        setStatusBar(R.color.transparent_2);

        initWebView(url);
    }

    /**
     * Enables JavaScript and DOM storage, exposes CommonJsInterface as the page's pay bridge, and
     * installs a client that keeps navigation on the first page's host.
     */
    private void initWebView(String url) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new CommonJsInterface(), "fuyun");
        mWebView.requestFocus();
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        mWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The host of the first URL becomes the only host allowed inside the WebView. For example,
        // a page on host A keeps https links to A inside, while links to any other host open
        // externally.
        final String portalHost = Uri.parse(url).getHost();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (!url.equalsIgnoreCase("about:blank")) {
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            if (isPortalUrl(url, portalHost)) {
                                view.loadUrl(url);
                            } else {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        } else if (url.startsWith("haideapp://toPayCardList")) {
                            pop();

                            showCustomToast("绑定完成，请稍后查看绑定结果");
                        } else if (url.startsWith("haideapp://toPayStatus")) {
                            pop();

                        } else {
                            showCustomToast("无法加载网页，请稍后再试");
                        }
                    }
                } catch (Exception e) {

                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Any load error replaces the page with the bundled local error page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //加载失败显示本地错误页
                view.loadUrl("file:///android_asset/html/error.html");

            }
        });
        // Loading goes through loadWeb so the network check runs first.
        loadWeb(url);
    }

    private static boolean isPortalUrl(String url, String portalHost) {
        Uri uri = Uri.parse(url);
        return portalHost != null
                && "https".equalsIgnoreCase(uri.getScheme())
                && portalHost.equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void onPayResult(int code) {
        switch (code) {
            case 0:

                showDialog();
                break;
            case -1:
                showCustomToast("支付错误");
                break;
            case -2:
                showCustomToast("用户取消");
                break;
        }
    }

    /**
     * Starts order-status polling rather than a dialog: a 30-second timer asks the presenter for
     * the status each second, about 30 queries in all unless a paid result cancels it early.
     */
    public void showDialog() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(30000, 1000) { // 总时长为30秒，每隔1秒查询一次支付状态

            public void onTick(long millisUntilFinished) {
                // With no order, or an empty order number, each tick only shows a toast, since the
                // query needs the order number.
                if (appCreateOrder == null || appCreateOrder.getOrderNo().isEmpty()) {
                    showCustomToast("订单信息为空");
                } else {
                    Log.e("appCreateOrder",appCreateOrder.getOrderNo());
                    mPresenter.growthQueryStatus(mContext, appCreateOrder.getOrderNo());
                }
            }

            public void onFinish() {
            }
        }.start();
    }

    /**
     * Dispatches presenter results by request code when resultCode is 0. On failure it shows the
     * server message, and for the expiry request (234) it still goes on to the open-payment tips.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                case 289://创建套餐订单信息
                    if (bundle != null && bundle.containsKey(HomeMenuPresenterImpl.KEY_DISPOSABLE)) {
                        // Stores the order first so polling can read its number later, then sends
                        // the payment request.
                        AppCreateOrder data = (AppCreateOrder) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
                        appCreateOrder = data;
                        if (data != null) {
                            wechatPay();
                        }
                    }
                    break;
                case 290://查询订单支付状态
                    if (bundle != null && bundle.containsKey(HomeMenuPresenterImpl.KEY_DISPOSABLE)) {
                        QueryStatusBean data = (QueryStatusBean) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
                        // Status 2 ends the flow: polling stops, the WebView is destroyed and
                        // hidden, and the tab container and theme status-bar colour return.
                        if (data != null && data.getStatus() == 2) {
                            showCustomToast("支付成功");

                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            mWebView.destroy();
                            setStatusBar(R.color.them_color_before);
                            mWebView.setVisibility(View.GONE);
                            frameLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 251:
                    if (bundle != null && bundle.containsKey(HomeMenuPresenterImpl.KEY_DISPOSABLE)) {
                        // A wxPayTradePermission of 0 in the authorization list prompts the user
                        // to authorize payment.
                        AuthorizationListBean data = (AuthorizationListBean) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
                        if (data != null && data.getWxPayTradePermission() == 0) {
                            showAuthPayTipsDialog();
                        }
                    }
                    break;
                case 234:
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        // Term type 1 shows nothing. Otherwise needBuy 1 takes priority and shows
                        // the purchase dialog; failing that, term type 2 shows renewal with the
                        // computed days and term type 3 shows renewal with 0 days.
                        ServiceNoticeBean data = (ServiceNoticeBean) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);

                        if (data != null) {
                            dueDate = data.getDueDate();
                            hotline = data.getHotline();
                            if (!data.getTermType().equals("1")) {
                                if (data.getNeedBuy() == 1) {

                                    // Days are computed only on API 26 and above, where java.time
                                    // exists, and the due date must match yyyy/MM/dd or parsing
                                    // throws. A due date ten days ahead gives 10; yesterday gives
                                    // -1.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                        LocalDate today = LocalDate.now();
// 定义日期格式
                                        DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy/MM/dd");
// 解析目标日期
                                        LocalDate targetDate = LocalDate.parse(data.getDueDate(), formatter1);
// 计算天数差异
                                        daysPurchaseDifference = ChronoUnit.DAYS.between(today, targetDate);
                                    }
                                    initSoftwarePurchase();
                                } else if (data.getTermType().equals("2")) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                        LocalDate today = LocalDate.now();
// 定义日期格式
                                        DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy/MM/dd");
// 解析目标日期
                                        LocalDate targetDate = LocalDate.parse(data.getDueDate(), formatter1);
// 计算天数差异
                                        daysDifference = ChronoUnit.DAYS.between(today, targetDate);
                                    }
                                    initSoftwareRenewal(daysDifference);
                                } else if (data.getTermType().equals("3")) {
                                    daysDifference = 0;
                                    initSoftwareRenewal(daysDifference);
                                }

                            }
                        }
                    }

                    // Runs after the dialog decision whether or not a notice arrived, so the
                    // open-payment tips can appear in addition to a purchase or renewal dialog.
                    showOpenPayTipsDialog();

                    break;
                case 293:
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        RenewType data = (RenewType) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);


                        // renewType has to be stored before userExpire, because that request's
                        // result may show the renewal dialog that reads it.
                        renewType = data;

                        mLoginPresenter.userExpire(mContext);

                    }
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
            if (requestCode == 234) {
                showOpenPayTipsDialog();
            }
        }
    }

    private void showOpenPayTipsDialog() {
        // An audit_status of 1 (default 3) switches to the authorization check instead. Otherwise
        // the dialog is skipped only when is_pay is not 1 and is_pay_dialog_show is 1; with is_pay
        // 1 it is always shown.
        int auditStatus = SharedPreferencesUtil.getInt(mContext, "audit_status", 3);
        if (auditStatus == 1) {
            mPresenter.authorizationList(mContext);
            return;
        }

        int isPay = SharedPreferencesUtil.getInt(mContext, "is_pay", 0);
        int isPayDialogShow = SharedPreferencesUtil.getInt(mContext, "is_pay_dialog_show", 0);
        if (isPay != 1) {
            if (isPayDialogShow == 1) return;
        }

        OpenPayDialog dialog = new OpenPayDialog();
        // 回调
        dialog.setOnDismissListener(() -> {
            dialog.dismiss();
            return null;
        });
        // On confirm, only the not-yet-paid case closes the dialog. The guide activity receives
        // whether payment is already open as a boolean extra.
        dialog.setOnConfirmListener(() -> {
            if (isPay != 1) {
                dialog.dismiss();
            }

            Intent intent = new Intent(mContext, OpenPaymentGuideActivity.class);
            intent.putExtra("data", isPay == 1);
            startActivity(intent);
            return null;
        });
        dialog.show(getChildFragmentManager(), null);
    }

    /**
     * Confirming closes the prompt and opens the payment authorization screen.
     */
    private void showAuthPayTipsDialog() {
        AuthorizePayDialog dialog = new AuthorizePayDialog();
        dialog.setOnConfirmListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialog.dismiss();
                startActivity(new Intent(mContext, PayAuthActivity.class));
                return null;
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    /**
     * Builds the payment request from the created order's partner, prepay, nonce, timestamp and
     * sign fields; the outcome comes back through onPayResult.
     */
    private void wechatPay() {
        if (appCreateOrder == null) {
            showCustomToast("支付信息为空");
            return;
        }
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = appCreateOrder.getPartnerId();
        req.prepayId = appCreateOrder.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = appCreateOrder.getNoncestr();
        req.timeStamp = appCreateOrder.getTimestamp();
        req.sign = appCreateOrder.getSign();
        api.sendReq(req);
    }

    /**
     * On a first start no HomeFragment exists, so all four pages are created and loaded with index
     * 0 shown. After recreation the fragment manager already holds them, so they are looked up
     * instead of created again.
     */
    private void initFragment() {
        SupportFragment firstFragment = findChildFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[HOME] = HomeFragment.newInstance();
            mFragments[PURCHASE] = StockNewFragment.newInstance();
            mFragments[DATA] = StatisticsFragment.getInstance();
            mFragments[MINE] = MineFragment.newInstance();

            loadMultipleRootFragment(R.id.fl_tab_container, 0,
                    mFragments[HOME],
                    mFragments[PURCHASE],
                    mFragments[DATA],
                    mFragments[MINE]);
        } else {
            mFragments[HOME] = firstFragment;
            mFragments[PURCHASE] = findChildFragment(StockNewFragment.class);
            mFragments[DATA] = findChildFragment(StatisticsFragment.class);
            mFragments[MINE] = findChildFragment(MineFragment.class);
        }
    }

    /**
     * Loads only when a network is available; otherwise it shows a two-button message dialog and
     * loads nothing.
     */
    private void loadWeb(String url) {
        if (NetworkStateUtil.isNetworkAvailable(_mActivity)) {
            mWebView.loadUrl(url);
            return;
        } else {
            DialogUtil.showTwoBtnMsgDialog(_mActivity, "提示", "手机暂无wifi或移动网络，请检查网络设置后重试", "重试", "返回",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        }
    }

    @Override
    public void onDataPass(String data) {
        if(!"".equals(data) && mBottomBar!=null){
            mBottomBar.setCurrentItem(1);
        }
    }


    /**
     * Adds five tabs (home, stock, sale, data, settings) and reads tab permissions from the login
     * info cached under the user-specific key.
     */
    private void initView(View view) {
        mBottomBar = view.findViewById(R.id.bottomBar);
        mBottomBar.addItem(mContext, new BottomBarTab(_mActivity, R.mipmap.ic_home_normal, R.mipmap.ic_home_select, getString(R.string.title_home)))
                .addItem(mContext, new BottomBarTab(_mActivity, R.mipmap.ic_purchase_normal, R.mipmap.ic_purchase_select, getString(R.string.title_purchase)))
                .addItem(mContext, new BottomBarTab(_mActivity, R.mipmap.ic_purchase_normal, R.mipmap.ic_purchase_select, getString(R.string.title_sale)))
                .addItem(mContext, new BottomBarTab(_mActivity, R.mipmap.ic_pdata_normal, R.mipmap.ic_data_select, getString(R.string.title_data)))
                .addItem(mContext, new BottomBarTab(_mActivity, R.mipmap.ic_mine_normal, R.mipmap.ic_mine_select, getString(R.string.title_setting)));

        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));

        if (loginInfo != null) {
            List<LoginMenuBean> menuList = loginInfo.getMenuList();

            if (menuList != null) {
                // Menu ids 1, 4, 9 and 10 set the billing, stock, statistics and settings flags,
                // where isDelete 0 means the menu is kept. Ids 4 and 10 also supply the finer
                // permission values.
                for (LoginMenuBean menuBean : menuList) {
                    if (menuBean.getMenuId() == 1) {
                        isBilling = menuBean.getIsDelete() == 0 ? true : false;
                    } else if (menuBean.getMenuId() == 4) {
                        isStock = menuBean.getIsDelete() == 0 ? true : false;
                        // getPerms() is dereferenced directly, so menus 4 and 10 are expected to
                        // carry a perms object.
                        stockMerchandiseInventory = menuBean.getPerms().getStockMerchandiseInventory();
                    } else if (menuBean.getMenuId() == 9) {
                        isStatistics = menuBean.getIsDelete() == 0 ? true : false;
                    } else if (menuBean.getMenuId() == 10) {
                        isSetting = menuBean.getIsDelete() == 0 ? true : false;
                        systemSettingGlobalView = menuBean.getPerms().getSystemSettingGlobalView();
                    }
                }
            }
        }

        // The sale tab at position 2 is disabled; the floating add button is the other way into
        // SaleActivity.
        BottomBarTab shareTab = mBottomBar.getItem(2);
        shareTab.setEnabled(false);

        // 标签位置：0首页 1库存 2开单 3统计 4设置；开单不对应页面，3、4 对应页面下标减一
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            // Denied tabs call setCurrentItem(prePosition) and return, so the bar goes back to the
            // previous tab and no page is switched. Tracking calls run before the checks, so
            // denied taps are counted too.
            @Override
            public void onTabSelected(int position, int prePosition) {
                if (position == PURCHASE) {
                    pagerStatistics("bth_stock_page");
                    if (!isStock) {
                        mBottomBar.setCurrentItem(prePosition);
                        showCustomToast("您没有库存权限，请联系店长添加");
                        return;
                    }
                    if (stockMerchandiseInventory != 0) {
                        mBottomBar.setCurrentItem(prePosition);
                        showCustomToast("您没有商品库存权限，请联系店长添加");
                        return;
                    }
                } else if (position == 3) {
                    if (!isStatistics) {
                        mBottomBar.setCurrentItem(prePosition);
                        showCustomToast("您没有统计权限，请联系店长添加");
                        return;
                    }
                } else if (position == 4) {
                    pagerStatistics("btn_Global_Settings");
                    if (!isSetting) {
                        mBottomBar.setCurrentItem(prePosition);
                        showCustomToast("您没有设置权限，请联系店长添加");
                        return;
                    }
                    if (systemSettingGlobalView != 0) {
                        mBottomBar.setCurrentItem(prePosition);
                        showCustomToast("您没有全局设置权限，请联系店长添加");
                        return;
                    }
                }
                // Positions 3 and 4 map to mFragments[2] and [3], and the previous position gets
                // the same shift when it was 3 or 4. For example, selecting 4 after 1 shows
                // mFragments[3] and hides mFragments[1].
                if (position == 3 || position == 4) {
                    // The settings page is told to refresh through the event bus before it is
                    // shown.
                    if (position == 4) {
                        //通知刷新设置
                        EventBase<Object> eventBase = new EventBase<>();
                        eventBase.setAction("refresh_settings");
                        eventBase.setData(null);
                        EventBusUtil.post(eventBase);
                    }
                    if (prePosition != 3 && prePosition != 4) {
                        showHideFragment(mFragments[position - 1], mFragments[prePosition]);
                    } else {
                        showHideFragment(mFragments[position - 1], mFragments[prePosition - 1]);
                    }
                } else if (position == 2) {
                    // The sale tab never switches pages; it opens SaleActivity only when billing
                    // is allowed.
                    if (isBilling) {
                        SaleActivity.start(getActivity());
                    } else {
                        showCustomToast("您没有销售开单权限，请联系店长添加");
                    }

                } else {
                    // Home and stock positions equal their page indices. For example, selecting 0
                    // after 3 shows mFragments[0] and hides mFragments[2].
                    if (prePosition != 3 && prePosition != 4) {
                        showHideFragment(mFragments[position], mFragments[prePosition]);
                    } else {
                        showHideFragment(mFragments[position], mFragments[prePosition - 1]);
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    @OnClick({R.id.iv_sale_add})
    public void onClicks(View v) {
        // isFastClick drops rapid repeat taps before the permission check runs.
        if (isFastClick()) {
            return;
        }
        if (v.getId() == R.id.iv_sale_add) {
            pagerStatistics("btn_sell_page");
            if (isBilling) {
                SaleActivity.start(getActivity());
            } else {
                showCustomToast("您没有销售开单权限，请联系店长添加");
            }

        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Besides closing the disk cache, this cancels polling so no status query runs after the
        // view is gone, and releases the WebView.
        CacheManager.closeDiskCache(_mActivity);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always consumes back. With the WebView showing, it hides the WebView and reopens the
        // dialog that led there: showDialogType 1 reopens renewal, anything else purchase.
        // Otherwise back exits the app.
        if (mWebView.getVisibility() == View.VISIBLE) {
            mWebView.stopLoading();
            setStatusBar(R.color.them_color_before);
            mWebView.setVisibility(View.GONE);
            if (showDialogType == 1) {
                initSoftwareRenewal(daysDifference);
            } else {
                initSoftwarePurchase();
            }
        } else {
            PageManageUtil.exitApp(getActivity());
        }
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the theme status-bar colour whenever this fragment becomes visible again.
        if (!hidden) {
            setStatusBar(R.color.them_color);
        }
    }

    /**
     * On a date change it requests user expiry again, so the dialog choice and day counts are
     * recomputed for the new day.
     */
    public class DataChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_DATE_CHANGED)) {
                mLoginPresenter.userExpire(context);
            }
        }
    }

    /**
     * Bridge exposed to the page under the name "fuyun". WebView calls pay on a background thread,
     * so the work is posted to the UI thread.
     */
    public final class CommonJsInterface {

        @JavascriptInterface
        public void pay(final String str) {
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A non-empty string from the page goes to growthAppCreateOrder, whose result
                    // (289) leads to the payment request.
                    if (!str.isEmpty()) {
                        mPresenter.growthAppCreateOrder(mContext, str);
                    } else {
                        showCustomToast("获取套餐信息为空");
                    }

                }
            });
        }
    }

}
