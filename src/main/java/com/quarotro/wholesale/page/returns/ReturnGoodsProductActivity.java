/*
 * Hosts ReturnProductFragment in the fl_container frame of layout_container and reports the page's
 * start and end to MobclickAgent.
 */
package com.quarotro.wholesale.page.returns;

import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 商品退货：装载 ReturnProductFragment
 */
public class ReturnGoodsProductActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        ReturnProductFragment fragment=findFragment(ReturnProductFragment.class);
        // A new fragment is loaded only when none is found. A recreated activity keeps the
        // restored fragment instead of stacking a second copy.
        if(fragment==null) {
            loadRootFragment(R.id.fl_container, ReturnProductFragment.newInstance());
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
