/*
 * Shows the list of custom group-send SMS templates and opens an editor for the one that is
 * tapped. onCreate binds the views, builds the presenter and calls initAll, whose initView sets up
 * the adapter, requests the list through initData and wires pull-to-refresh to repeat that
 * request. The presenter answers through onPresenterResult with a method code, a state and a
 * Bundle. A successful code 280 replaces the shown list with the returned one, while any failure
 * ends the refresh spinner and shows the message.
 */
package com.quarotro.wholesale.page.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.message.CustomSendAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.DiySendBean;
import com.quarotro.wholesale.iview.ISmsManage;
import com.quarotro.wholesale.presenter.MessageManagerPresenterImpl;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义群发页面
 */
public class CustomSendActivity extends BaseShopActivity implements ISmsManage.View
        , CustomSendAdapter.OnItemChildClickListener  {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_custom_send)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private CustomSendAdapter customSendAdapter;
    private MessageManagerPresenterImpl mPresenter;
    /**
     * Starts empty and is replaced by the returned list on success, so this list and the adapter's
     * data are the same list that onItemChildClick indexes into.
     */
    private List<DiySendBean> sendTemplates=new ArrayList<>();
    /**
     * Set by the pull-to-refresh listener so that the next successful 280 result clears the old
     * rows first.
     */
    private boolean isRefresh=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_send);
        ButterKnife.bind(this);
        // Must exist before initAll, since initView ends by calling initData, which goes through
        // the presenter.
        mPresenter= new MessageManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("自定义群发");
        customSendAdapter=new CustomSendAdapter(R.layout.rv_custom_send_item,sendTemplates,this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(customSendAdapter);
        // Loads the list once on start; the refresh listener below repeats this same call.
        initData();
        swipeRefresh.setColorSchemeResources(R.color.them_color,R.color.them_color
                ,R.color.them_color,R.color.them_color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                isRefresh=true;
            }
        });
    }

    @Override
    public void onItemChildClick(int viewId, int position) {
        // position comes from the adapter, whose data is this same list after a successful load,
        // so the index matches the tapped row.
        DiySendBean bean=sendTemplates.get(position);
        Intent intent=new Intent(this,SmsActiveSetActivity.class);
        // The whole template is handed over as a JSON string under the key diySendBean, and the
        // activity is started with request code 1.
        intent.putExtra("diySendBean",new Gson().toJson(bean));
        startActivityForResult(intent,1);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.smsDiySendList(mContext);
    }
    @OnClick(R.id.ic_title_back)
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.ic_title_back:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onPresenterResult(int method, int state, Bundle b) {
        super.onPresenterResult(method, state, b);
        // State 0 updates the list. Any other state stops the refresh spinner and shows the "msg"
        // text when the bundle carries one.
        if (state==0){
            switch (method){
                //短信发送列表
                case  280:{
                    // Both the spinner check and the isRefresh flag clear the same list. Clearing
                    // twice leaves it empty either way, and on success the spinner is stopped here.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        sendTemplates.clear();
                    }
                    if (isRefresh){
                        isRefresh=false;
                        sendTemplates.clear();
                    }
                    if (b!=null && b.containsKey(MessageManagerPresenterImpl.KEY_DISPOSABLE)){
                        // The payload's data must be a List of DiySendBean because the casts are
                        // unchecked; the log line only records how many entries arrived.
                        CommonRespBean commonRespBean= (CommonRespBean) b.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                        Log.e(MessageManagerPresenterImpl.KEY_DISPOSABLE,""+((List<DiySendBean>)commonRespBean.getData()).size());
                        // Reassigning instead of copying keeps sendTemplates and the adapter on
                        // one list, so clicks read the rows actually displayed.
                        sendTemplates= (List<DiySendBean>) commonRespBean.getData();
                        customSendAdapter.replaceData(sendTemplates);
                    }
                    break;
                }
                default:break;
            }
        }else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            // Only a message under the key msg is shown; a failure without one just ends the
            // spinner.
            if (b!=null && b.containsKey("msg")){
                String msg=b.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
