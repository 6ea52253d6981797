/*
 * Shows either the privacy agreement or the service agreement in one web-view fragment placed in a
 * single container, and reports page visibility to Umeng analytics on resume and pause. Only a
 * true "isPravicy" boolean extra selects the privacy page. Missing extras, a missing key or a
 * false value all lead to the service page, because Bundle.getBoolean returns false for a key that
 * is absent.
 */
package com.quarotro.wholesale.page.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.config.EWebViewBackTarget;
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment;
import com.umeng.analytics.MobclickAgent;

public class AgentActivity extends BaseActivity {

    /**
     * Starts the screen with no extras, so onCreate falls back to the service-agreement page.
     */
    public static void start(Activity aty){
        Intent mIntent=new Intent(aty,AgentActivity.class);
        aty.startActivity(mIntent);
    }

    /**
     * A null bundle is skipped. The intent then carries no extras and the service-agreement page
     * is shown.
     */
    public static void start(Activity aty, Bundle bundle){
        Intent mIntent=new Intent(aty,AgentActivity.class);
        if(bundle!=null){
            mIntent.putExtras(bundle);
        }
        aty.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        // The web-view fragment is loaded only when none is attached yet, so a fragment restored
        // with the activity's saved state is not added a second time.
        CommonWebViewFragment commonWebViewFragment=findFragment(CommonWebViewFragment.class);
        if(commonWebViewFragment==null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().getBoolean("isPravicy")) {
                    if (getIntent().getExtras().getBoolean("isPravicy")) {
                        loadRootFragment(R.id.fl_container, CommonWebViewFragment.newInstance("https://saas.company.example/saas/ydt/retailAgreement.html", "用户隐私协议", EWebViewBackTarget.normal, true));
                    } else {
                        loadRootFragment(R.id.fl_container, CommonWebViewFragment.newInstance("https://saas.company.example/saas/ydt/ydtAgreement.html", "用户服务协议", EWebViewBackTarget.normal, true));
                    }
                } else {
                    loadRootFragment(R.id.fl_container, CommonWebViewFragment.newInstance("https://saas.company.example/saas/ydt/ydtAgreement.html", "用户服务协议", EWebViewBackTarget.normal, true));
                }
            } else {
                loadRootFragment(R.id.fl_container, CommonWebViewFragment.newInstance("https://saas.company.example/saas/ydt/ydtAgreement.html", "用户服务协议", EWebViewBackTarget.normal, true));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//umeng统计页面显示开始方法
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//统计页面结束
    }
}
