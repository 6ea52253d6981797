/*
 * Opens the purchase screen: it sets a single-container layout and puts a PurchaseMainFragment
 * into it, then reports page starts and ends to MobclickAgent on resume and pause.
 */
package com.quarotro.wholesale.page.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 采购入库：装载 PurchaseMainFragment
 */
public class PurchaseActivity extends BaseActivity {

    /**
     * Starts the activity from any Activity with an Intent that carries no extras.
     */
    public static void start(Activity aty){
        Intent mIntent=new Intent(aty,PurchaseActivity.class);
        aty.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        // After a configuration change the fragment manager restores the fragment, so findFragment
        // finds it and a second root fragment is not loaded on top.
        PurchaseMainFragment fragment=findFragment(PurchaseMainFragment.class);
        if(fragment==null) {
            loadRootFragment(R.id.fl_container, PurchaseMainFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must stay paired with the onPause call below so each visit is counted as one page
        // session.
        MobclickAgent.onResume(this);//umeng统计页面显示开始方法
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//统计页面结束
    }
}
