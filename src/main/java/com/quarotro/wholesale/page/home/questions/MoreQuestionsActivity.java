/*
 * Shows the list of question categories, filtered by what is typed into the search box. Each text
 * change stores the keyword and reschedules message 1 on taskHandler for 500 ms later, so the
 * presenter's questionTypeList call runs only after typing pauses. Reply 256 replaces the
 * adapter's data. Tapping a category opens SearchQuestionsActivity with that category's id and
 * typeDesc.
 */
package com.quarotro.wholesale.page.home.questions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.MoreQuestionsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.MoreQuestionsBean;
import com.quarotro.wholesale.iview.IHomeMenu;
import com.quarotro.wholesale.presenter.HomeMenuPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MoreQuestionsActivity extends BaseActivity implements IHomeMenu.View {
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.prod_edit)
    ClearEditText prodEdit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HomeMenuPresenterImpl mPresenter;
    private MoreQuestionsAdapter moreQuestionsAdapter;
    /**
     * Passed to the adapter when it is created; the item click handler reads from it by position.
     */
    private List<MoreQuestionsBean> moreQuestionsList = new ArrayList<>();

    /**
     * Holds the latest search text; it is read when the delayed message fires, not when it was
     * scheduled.
     */
    private String keyword = "";


    /**
     * Built while the activity is constructed, so it runs its messages on the main thread. Message
     * 1 is the only one handled.
     */
    private Handler taskHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mPresenter.questionTypeList(mContext,keyword);
                    break;
            }
            return false;
        }
    }).get());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_questions);
        ButterKnife.bind(this);
        // The presenter must exist before initAll, because initData calls it.
        mPresenter = new HomeMenuPresenterImpl(this);
        initAll();

    }

    @Override
    public void initView() {
        super.initView();
        tvName.setText("常见问题");
        moreQuestionsAdapter = new MoreQuestionsAdapter(R.layout.item_more_questions, moreQuestionsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(moreQuestionsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load uses an empty keyword.
        mPresenter.questionTypeList(mContext,"");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        prodEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                // Cancels any pending request before scheduling a new one. Example: typing "a",
                // "ab", "abc" less than 500 ms apart sends one request, for "abc", 500 ms after
                // the last key.
                taskHandler.removeMessages(1);
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        moreQuestionsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the adapter and is used as an index into
                // moreQuestionsList.
                MoreQuestionsBean bean = moreQuestionsList.get(position);
                Intent intent = new Intent(MoreQuestionsActivity.this, SearchQuestionsActivity.class);
                intent.putExtra("id",bean.getId());
                intent.putExtra("typeDesc",bean.getTypeDesc());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.ic_prod_back})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Any non-zero result code shows the server's "msg" text when the bundle has one.
        if (resultCode == 0) {
            switch (requestCode) {
                case 256://问题列表
                    if (bundle != null) {
                        CommonRespBean proCommonRespBean = (CommonRespBean) bundle.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
                        if (proCommonRespBean != null) {
                            List<MoreQuestionsBean> list = (List<MoreQuestionsBean>) proCommonRespBean.getData();
                            // When the bundle or response is null, the current list is left
                            // unchanged.
                            moreQuestionsAdapter.replaceData(list);

                        }
                    }
                default:
                    break;

            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending search, so no request is sent after the activity is destroyed.
        taskHandler.removeCallbacksAndMessages(null);
    }
}
