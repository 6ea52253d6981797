/*
 * Fragment that shows one web page, with an optional title bar and a load progress bar.
 * newInstance packs the url, title, back target and layout flags into arguments, and onCreate
 * reads them back into fields. onViewCreated calls initAll from BaseFragment; initView sets the
 * layout and WebView settings, initEvent wires up the title bar and WebView callbacks, and
 * initData loads the url. The title bar's left button and the system back key both go through
 * goBack, and onDestroyView destroys the WebView and clears the binding.
 */
package com.quarotro.wholesale.widget.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.config.EWebViewBackTarget;
import com.quarotro.wholesale.databinding.FragmentPageCommonWebViewBinding;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

/**
 * 通用网页界面：标题栏 + 加载进度 + WebView
 */
public class CommonWebViewFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same key for each
     * value.
     */
    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_BACK_TARGET = "KEY_BACK_TARGET";
    private static final String KEY_SHOW_TITLE = "KEY_SHOW_TITLE";
    private static final String KEY_FIT_STATUS_BAR = "KEY_FIT_STATUS_BAR";

    private FragmentPageCommonWebViewBinding viewBinding;

    /**
     * Filled from the arguments in onCreate; with no arguments they keep null and false.
     */
    private String url;
    private String title;
    private EWebViewBackTarget backTarget;
    private boolean showTitle;
    private boolean fitStatusBar;

    /**
     * @param backTarget what the back button does once the page has no history left
     * @param showTitle  whether the title bar is shown
     */
    public static CommonWebViewFragment newInstance(String url, String title, EWebViewBackTarget backTarget, boolean showTitle) {
        // The status bar is not fitted by default.
        return newInstance(url, title, backTarget, showTitle, false);
    }

    /**
     * @param fitStatusBar true keeps the page clear of a transparent status bar, for pages started
     *                     over a full-screen page such as login
     */
    public static CommonWebViewFragment newInstance(String url, String title, EWebViewBackTarget backTarget, boolean showTitle, boolean fitStatusBar) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        // putSerializable works because an enum is Serializable; a null target is stored as null.
        args.putSerializable(KEY_BACK_TARGET, backTarget);
        args.putBoolean(KEY_SHOW_TITLE, showTitle);
        args.putBoolean(KEY_FIT_STATUS_BAR, fitStatusBar);
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, showTitle stays false, so the title bar is hidden.
        if (args != null) {
            url = args.getString(KEY_URL);
            title = args.getString(KEY_TITLE);
            // Gives null if the key is missing, and goBack then closes the activity.
            backTarget = (EWebViewBackTarget) args.getSerializable(KEY_BACK_TARGET);
            showTitle = args.getBoolean(KEY_SHOW_TITLE);
            fitStatusBar = args.getBoolean(KEY_FIT_STATUS_BAR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentPageCommonWebViewBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // When true, the root is padded by the system window insets, so content starts below the
        // status bar.
        viewBinding.llRoot.setFitsSystemWindows(fitStatusBar);
        // GONE also frees the title bar's space, so the WebView moves up.
        viewBinding.titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        viewBinding.titleBar.setTitle(title);

        WebSettings settings = viewBinding.webView.getSettings();
        // Scripts and DOM storage are turned on for pages that rely on them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        // Compatibility mode lets the WebView load some http content inside an https page instead
        // of blocking all of it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                goBack();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        // http(s) links open inside this page, redirects included; other schemes are handed to
        // the system.
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself, redirects included.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    // A scheme such as tel: opens in another app. If no app can handle it, the
                    // error is printed and the method still returns true, so the WebView does not
                    // try to load it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        // The progress bar follows the page load and hides at 100.
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can still be reported after onDestroyView has cleared the binding; this
                // check avoids touching a null binding.
                if (viewBinding == null) return;
                viewBinding.progressBar.setProgress(newProgress);
                // At 100 the bar hides; a new load that reports a lower value shows it again.
                viewBinding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewBinding.webView.loadUrl(url);
    }

    /**
     * Goes back in the page history first. Without history, an agreement page returns to the
     * page that opened it and any other page closes its activity.
     */
    private void goBack() {
        // Page history is used first, so back steps through earlier pages before leaving.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
            return;
        }
        if (backTarget == EWebViewBackTarget.arguement) {
            // pop comes from BaseFragment and returns to the page that opened this one.
            pop();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true means the back key is always handled here, and goBack decides what
        // happens.
        goBack();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's own resume and pause state in step with the fragment.
        viewBinding.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.webView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The WebView is stopped and destroyed before the binding is cleared, because it must not
        // be used after destroy. The null binding also makes late progress callbacks return early.
        viewBinding.webView.stopLoading();
        viewBinding.webView.destroy();
        viewBinding = null;
        super.onDestroyView();
    }
}
