/*
 * Opens the micro store web page inside a CommonWebViewFragment. start launches the activity,
 * onCreate builds the page URL from the saved token and loads the fragment into fl_container, and
 * onResume and onPause report the screen to Umeng analytics.
 */
package com.quarotro.wholesale.page.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.config.EWebViewBackTarget;
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

public class MicroActivity extends BaseActivity {

    public static void start(Activity aty){
        Intent intent = new Intent(aty, MicroActivity.class);
        aty.startActivity(intent);
    }

    public static void start(Activity aty, Bundle bundle){
        Intent intent = new Intent(aty,MicroActivity.class);
        // A null bundle just launches with no extras, the same as the one-argument start.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        aty.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        CommonWebViewFragment commonWebViewFragment = findFragment(CommonWebViewFragment.class);
        // Falls back to an empty string, so without a saved token the URL ends in token= with
        // nothing after it, while a token abc gives an ending of #/?token=abc.
        String token = SharedPreferencesUtil.getString(mContext, "token", "");
        String url_append = "https://saas.example/micro-store/index.html#/?token=";
        // After recreation the fragment manager restores the existing web fragment, so a new one
        // is loaded only on first creation.
        if (commonWebViewFragment == null) {
            loadRootFragment(R.id.fl_container, CommonWebViewFragment.newInstance(url_append+token, "微店", EWebViewBackTarget.normal, true));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
