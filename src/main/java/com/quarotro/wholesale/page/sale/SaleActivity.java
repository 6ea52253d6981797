/*
 * Opens the sale-order screen as a plain container: its content is a SaleMainFragment placed in
 * fl_container, and start() launches it from any activity.
 */
package com.quarotro.wholesale.page.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 销售开单：装载 SaleMainFragment
 */
public class SaleActivity extends BaseActivity {

    public static void start(Activity aty){
        Intent mIntent=new Intent(aty,SaleActivity.class);
        aty.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        SaleMainFragment fragment=findFragment(SaleMainFragment.class);
        // A recreated activity gets its fragment back from the framework, so a new one is loaded
        // only when none is found, which avoids two stacked copies.
        if(fragment==null) {
            loadRootFragment(R.id.fl_container, SaleMainFragment.newInstance());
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
