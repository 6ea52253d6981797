package com.quarotro.wholesale.page.message;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;

/**
 * 短信模板: the template page. Its layout holds no views of its own to bind.
 */
public class SmsTemplateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_template);
        ButterKnife.bind(this);
        setStatusBar();
    }
}
