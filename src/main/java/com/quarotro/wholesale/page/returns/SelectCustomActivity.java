/*
 * Loads the member list through MemberManagerPresenterImpl and returns the tapped member to the
 * caller. onCreate inflates the binding and creates the presenter before calling initAll().
 * initView puts memberSearchList behind a MemberChoiceAdapter, initEvent handles taps on its rows,
 * and initData requests members with an empty name. The presenter answers through
 * onPresenterResult, which either refills the adapter or shows the failure message.
 */
package com.quarotro.wholesale.page.returns;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.returns.MemberChoiceAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.MemberSearchBean;
import com.quarotro.wholesale.databinding.ActivitySelectCustomBinding;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择会员：列出全部会员，点中一个后带 memberName、memberId（字符串）以 RESULT_OK 返回
 */
public class SelectCustomActivity extends BaseActivity implements IMemberManage.View {

    private ActivitySelectCustomBinding binding;
    private MemberManagerPresenterImpl memberManagerPresenter;
    private MemberChoiceAdapter memberChoiceAdapter;
    /**
     * Passed to the adapter when it is built; the click handler reads the tapped member from this
     * list by position.
     */
    private List<MemberSearchBean> memberSearchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Built before initAll() runs, because initData sends its member search through this
        // presenter.
        memberManagerPresenter = new MemberManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        memberChoiceAdapter = new MemberChoiceAdapter(R.layout.item_member_choices, memberSearchList);
        binding.memberRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.memberRecycler.setAdapter(memberChoiceAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Relies on the adapter built in initView, so initView has to run before this method or
        // the call meets a null adapter.
        memberChoiceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MemberSearchBean memberSearchBean = memberSearchList.get(position);
                Intent intent = new Intent();
                intent.putExtra("memberName", memberSearchBean.getMemberName());
                // Appending "" turns the id into a String whatever its type, e.g. 15 becomes "15",
                // so the caller must read it with getStringExtra.
                intent.putExtra("memberId", memberSearchBean.getMemberId() + "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        //会员搜索，空名字查全部
        memberManagerPresenter.memberSearch(mContext, "");
    }

    @Override
    public void onPresenterResult(int request, int result, Bundle data) {
        super.onPresenterResult(request, result, data);
        // Zero is the success code; any other value goes to the message branch.
        if (result == 0) {
            // Only request 206 is handled, and a null bundle is ignored; other successful requests
            // change nothing.
            if (request == 206 && data != null) {
                CommonRespBean memberSearch = (CommonRespBean) data.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                if (memberSearch != null) {
                    // Unchecked cast: the response payload is taken to be a list of
                    // MemberSearchBean.
                    List<MemberSearchBean> list = (List<MemberSearchBean>) memberSearch.getData();
                    // Swaps the rows shown by the adapter for this response's list.
                    memberChoiceAdapter.replaceData(list);
                }
            }
        } else {
            // A failure without a "msg" entry shows nothing.
            if (null != data && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }
}
