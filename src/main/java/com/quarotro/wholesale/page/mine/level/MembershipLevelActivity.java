/*
 * Shows the member levels in a list sorted by growth value and lets the user add, edit or delete
 * them. The settings request (177) fills the list. Tapping add or a row opens AddLevelActivity or
 * ModifyLevelActivity with request code 1, and a RESULT_OK from either reloads the settings.
 * Deleting goes through three steps: memberIsUpdate is called with the level's index, code 207
 * opens a confirmation dialog, and the dialog's settingsCheck call produces code 179, which
 * reloads the list.
 */
package com.quarotro.wholesale.page.mine.level;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.mine.MembershipLevelAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.MemberLevelSettingBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.mine.dialog.DeleteDialog;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/*************************************************************************************
 * 会员等级
 *

 **************************************************************************************/
public class MembershipLevelActivity extends BaseActivity implements IUserLogin.View {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.ic_title_add)
    ImageView icTitleAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * This list is handed to the adapter in initView. Row taps read the row's level from it by
     * position.
     */
    private List<MemberLevelSettingBean.ChildSetting> memberList = new ArrayList<>();
    private MembershipLevelAdapter membershipLevelAdapter;

    /**
     * The level picked for deletion is kept here because the delete call runs later, from the
     * dialog callback after request 207.
     */
    private MemberLevelSettingBean.ChildSetting childSetting;

    private UserLoginPresenterImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_level);
        ButterKnife.bind(this);
        mPresenter = new UserLoginPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter must exist before initEvent registers its child click listeners, which is
        // why it is created in initView.
        membershipLevelAdapter = new MembershipLevelAdapter(R.layout.item_membership_level, memberList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(membershipLevelAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.settings(mContext);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Only the views with these ids report clicks to the listener below.
        membershipLevelAdapter.addChildClickViewIds(R.id.bt_delete, R.id.member_item);
        membershipLevelAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bt_delete:
                        childSetting = memberList.get(position);
                        // The value string has the form "index,discount,growth". The check is sent
                        // only when it has exactly three parts, and it sends the index, e.g. "2"
                        // from "2,90,3000".
                        String[] value = childSetting.getValue().split(",");
                        if (value.length == 3) {
                            mPresenter.memberIsUpdate(mContext, value[0]);
                        }
                        break;
                    case R.id.member_item:
                        MemberLevelSettingBean.ChildSetting child = memberList.get(position);
                        // The whole ChildSetting is passed as the "childSetting" extra.
                        // ModifyLevelActivity reads it back under that key.
                        startActivityForResult(new Intent(MembershipLevelActivity.this, ModifyLevelActivity.class).putExtra("childSetting", child), 1);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ic_title_add, R.id.ic_title_back})
    public void onClicks(View view) {
        //防止快速点击
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.ic_title_add:
                // Add and modify both use request code 1, so one branch in onActivityResult
                // reloads after either of them.
                startActivityForResult(new Intent(this, AddLevelActivity.class), 1);
                break;
            case R.id.ic_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or back-pressed child screen leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.settings(mContext);
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (0 == resultCode) {
            switch (requestCode) {
                case 177:
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        SettingEntity settingEntity = (SettingEntity) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (settingEntity != null) {
                            // This local list hides the field of the same name. It is sorted and
                            // then given to replaceData.
                            List<MemberLevelSettingBean.ChildSetting> memberList = settingEntity.getMember_level_setting().getChildSettings();
                            //按成长值从低到高排序
                            Collections.sort(memberList, new Comparator<MemberLevelSettingBean.ChildSetting>() {
                                @Override
                                public int compare(MemberLevelSettingBean.ChildSetting c1, MemberLevelSettingBean.ChildSetting c2) {
                                    String child1[] = c1.getValue().split(",");
                                    String child2[] = c2.getValue().split(",");
                                    // Orders the levels by the third part of the value. For
                                    // "0,95,5000" and "1,90,1000", the 1000 level comes first.
                                    return (int) (Long.parseLong(child1[2]) - Long.parseLong(child2[2]));
                                }
                            });

                            membershipLevelAdapter.replaceData(memberList);
                        }
                    }
                    break;
                case 207:
                    // The dialog only asks for confirmation. Confirming deletes the level stored
                    // in childSetting, passing its settings id, parent id and 1.
                    DeleteDialog deleteDialog = DeleteDialog.getInstance("确认删除该会员级别");
                    deleteDialog.setOnCallback(new DeleteDialog.OnCallback() {
                        @Override
                        public void onCallback() {
                            mPresenter.settingsCheck(mContext, childSetting.getSettingsId(), childSetting.getParentId(), 1);
                        }
                    });
                    deleteDialog.show(getSupportFragmentManager(), "deleteDialog");
                    break;
                case 179:
                    // After a successful delete, the open row is closed, a toast shows, and the
                    // settings are fetched again so the list matches the server.
                    membershipLevelAdapter.quickClose();
                    showCustomToast("删除成功");
                    mPresenter.settings(mContext);
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
