/*
 * Hosts one TransferMainFragment in layout_container. start() passes an optional Bundle along as
 * Intent extras, and onCreate hands those extras to the fragment's factory. The analytics agent is
 * told when the page is shown and hidden.
 */
package com.quarotro.wholesale.page.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 调货/配货：装载 TransferMainFragment，extras 里的 dispatchType（1 配货，2 调货）交给它
 */
public class TransMainActivity extends BaseActivity {

    /**
     * Extras are copied only when the bundle is non-null. A null bundle leads onCreate to the
     * no-argument newInstance.
     */
    public static void start(Activity aty, Bundle bundle){
        Intent mIntent=new Intent(aty,TransMainActivity.class);
        if(bundle!=null){
            mIntent.putExtras(bundle);
        }
        aty.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        // A new root fragment is loaded only when none is found. An activity recreated with its
        // TransferMainFragment already restored therefore does not get a second one stacked in the
        // container.
        TransferMainFragment fragment=findFragment(TransferMainFragment.class);
        if(fragment==null) {
            if (getIntent().getExtras() != null) {
                loadRootFragment(R.id.fl_container, TransferMainFragment.newInstance(getIntent().getExtras()));
            } else {
                loadRootFragment(R.id.fl_container, TransferMainFragment.newInstance());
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
