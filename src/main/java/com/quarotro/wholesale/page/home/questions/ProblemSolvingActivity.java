/*
 * Shows the answer to one question in a WebView. The title comes from the "question" extra, and
 * the page URL is the web host plus the answer path with the "id" extra. A presenter is created,
 * but initData requests nothing; if a request 258 reply with a URL string does arrive, that URL is
 * loaded in place of the first one.
 */
package com.quarotro.wholesale.page.home.questions;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.iview.IHomeMenu;
import com.quarotro.wholesale.presenter.HomeMenuPresenterImpl;

public class ProblemSolvingActivity extends BaseActivity implements IHomeMenu.View {
    private HomeMenuPresenterImpl mPresenter;
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new HomeMenuPresenterImpl(this);
        setContentView(R.layout.activity_problem_solving);
        ButterKnife.bind(this);
        initAll();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        String name = getIntent().getStringExtra("question");
        String content = getIntent().getStringExtra("answer");
        String id = getIntent().getStringExtra("id");
        // The id is appended as received. Example: id "12" gives the web host followed by
        // "/system/faq/question/answer?id=12".
        String url = ServerHost.WEB_HOST.getHost()+"/system/faq/question/answer?id="+id;
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        tvName.setText(name);
        // The back icon closes the page.
        icProdBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }



    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if(resultCode ==0){
            switch(requestCode){
                case 258://问题回答
                    if (bundle != null) {
                        // Reply 258 carries a URL string, not a response bean, under the
                        // presenter's key.
                        String url = (String) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
                        if (!TextUtils.isEmpty(url)) {
                            webView.loadUrl(url);
                        }
                    }
                    break;

            }
        }else {
            // Failures show the server's "msg" text when the bundle has one.
            if(bundle !=null && bundle.containsKey("msg")){
                showCustomToast(bundle.getString("msg"));
            }
        }
    }
}
