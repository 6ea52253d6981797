/*
 * Hosts the new-stocktaking screen: it loads CheckStockFragment as the root of the shared
 * container layout and reports page resume and pause to Umeng analytics.
 */
package com.quarotro.wholesale.page.check;

import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 新增盘点：装载 CheckStockFragment
 */
public class CheckStockActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        CheckStockFragment fragment=findFragment(CheckStockFragment.class);
        // Loading is skipped when the fragment is already present, so the container never holds
        // two copies.
        if(fragment==null) {
            loadRootFragment(R.id.fl_container, CheckStockFragment.newInstance());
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
        // Paired with the onResume call so each visible span is reported as both started and
        // ended.
        MobclickAgent.onPause(this);//统计页面结束
    }
}
