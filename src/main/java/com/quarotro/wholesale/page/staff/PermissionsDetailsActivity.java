/*
 * Lets the user switch one menu's permissions on or off for a single employee, chosen by the
 * caller through intent extras, and sends each change to the server straight away. initMap reads
 * the extras, fills the request map and picks one of three layouts: a single switch for the
 * employee-management entry, a single switch for a menu that has no sub-permissions, or a list of
 * sub-permission switches. Every toggle puts empMenuId-to-isDelete pairs in menuMap, and
 * staffUpdate sends them with the employee fields. A successful update marks the activity result
 * OK so the calling screen can reload.
 */
package com.quarotro.wholesale.page.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.setting.PermissionsDetailsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.MenuBean;
import com.quarotro.wholesale.iview.IStaffManage;
import com.quarotro.wholesale.presenter.StaffManagerPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionsDetailsActivity extends BaseActivity implements IStaffManage.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_authority_name)
    TextView tvAuthorityName;
    @BindView(R.id.cb_authority_switch)
    CheckBox cbAuthoritySwitch;
    @BindView(R.id.rl_authority)
    RelativeLayout rlAuthority;
    /**
     * Menu passed in by the caller; its perms, menuId, isDelete and empMenuId decide the layout
     * and the ids that get updated.
     */
    private MenuBean menuBean;
    private StaffManagerPresenterImpl mPresenter;
    /**
     * Request body reused for every update; it holds the employee fields from initMap plus the
     * current menuMap.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Stays empty unless menuId is 10; the list click handler looks items up here by adapter
     * position.
     */
    private List<MenuBean.Perms> permsList = new ArrayList<>();
    private PermissionsDetailsAdapter permissionsDetailsAdapter;
    /**
     * Pending changes keyed by empMenuId, where value 0 means enabled (switch checked) and 1 means
     * disabled.
     */
    private Map<Long, Integer> menuMap = new HashMap<>();
    /**
     * Defaults to 0 and is set only when initStaff finds the employee-management entry.
     */
    private long staffId;

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_details);
        // Binding runs before any setup so the @BindView fields are non-null when initMap touches
        // them.
        ButterKnife.bind(this);
        mPresenter = new StaffManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        initMap();
    }

    private void initMap() {
        Intent intent = getIntent();
        menuBean = (MenuBean) intent.getSerializableExtra("menuBean");
        String empName = intent.getStringExtra("empName");
        String mobile = intent.getStringExtra("mobile");
        int empType = intent.getIntExtra("empType", 0);
        int enable = intent.getIntExtra("enable", 0);
        int empId = intent.getIntExtra("empId", 0);
        int staffType = intent.getIntExtra("staffType", 0);
        // Must run before setType, because initAuthority and initStaff copy the title text from
        // tvName.
        setTvName(staffType);
        setType(staffType);
        // If no login info is cached, the map gets no employee fields and updates carry only
        // menuMap.
        LoginInfoBean cache = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (null != cache) {
            map.put("mobile", mobile);
            map.put("merchantId", cache.getMerchantId());
            map.put("empName", empName);
            map.put("empType", empType);
            map.put("enable", enable);
            map.put("empId", empId);
        }
    }

    /**
     * Example: staffType 3 shows the single employee-management switch; otherwise a menu with 0
     * perms shows one switch for the whole menu, and a menu with perms shows the list.
     */
    private void setType(int staffType) {
        if (staffType == 3) {
            recyclerView.setVisibility(View.GONE);
            rlAuthority.setVisibility(View.VISIBLE);
            initStaff();
            return;
        }
        if (menuBean.getPerms().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            rlAuthority.setVisibility(View.VISIBLE);
            initAuthority();
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        rlAuthority.setVisibility(View.GONE);
        initRecyclerView();
    }

    /**
     * staffType 3 always uses the employee-management title; otherwise menuIds 1 to 10 each map to
     * a title, and any other id leaves the title empty.
     */
    private void setTvName(int staffType) {
        String msg = "";
        if (staffType == 3) {
            msg = "员工管理";
        } else {
            switch (menuBean.getMenuId()) {
                case 1:
                    msg = "销售开单";
                    break;
                case 2:
                    msg = "上传商品";
                    break;
                case 3:
                    msg = "采购入库";
                    break;
                case 4:
                    msg = "库存管理";
                    break;
                case 5:
                    msg = "盘点单";
                    break;
                case 6:
                    msg = "退货";
                    break;
                case 7:
                    msg = "会员管理";
                    break;
                case 8:
                    msg = "供应商";
                    break;
                case 9:
                    msg = "统计";
                    break;
                case 10:
                    msg = "设置";
                    break;
            }
        }
        tvName.setText(msg);
    }

    private void initRecyclerView() {
        permissionsDetailsAdapter = new PermissionsDetailsAdapter(R.layout.item_permissions_details, permsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(permissionsDetailsAdapter);
        // Under menu 10 the employee-management entry is left out of the list, because the
        // staffType 3 screen edits it.
        if (menuBean.getMenuId() == 10) {
            for (MenuBean.Perms perms : menuBean.getPerms()) {
                if (perms.getMenuName().equals("员工管理")) {
                    continue;
                }
                permsList.add(perms);
            }
            permissionsDetailsAdapter.notifyDataSetChanged();
        } else {
            // For every other menu the adapter gets the menu's perms directly, and permsList stays
            // empty.
            permissionsDetailsAdapter.replaceData(menuBean.getPerms());
        }

        permissionsDetailsAdapter.addChildClickViewIds(R.id.iv_switch);
        permissionsDetailsAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                MenuBean.Perms perms = permsList.get(position);
                // Flips the flag: 0 becomes 1, and any other value becomes 0.
                int isDelete = perms.getIsDelete() == 0 ? 1 : 0;
                perms.setIsDelete(isDelete);
                long empMenuId = perms.getEmpMenuId();
                menuMap.put(empMenuId, isDelete);
                // The parent menu follows when the item is enabled or when every item is disabled
                boolean isZero = true;
                if (isDelete == 1) {
                    for (MenuBean.Perms perms1 : permsList) {
                        if (perms1.getIsDelete() == 0) {
                            isZero = false;
                            break;
                        }
                    }
                }
                // Example with two items, both 0 at first: turning off the first leaves one at 0,
                // so only the item is sent. Turning off the second as well finds no 0, so the
                // parent gets 1 too. Turning any item back on skips the scan and sends the parent
                // as 0.
                if (isZero) {
                    long parentEmpMenuId = menuBean.getEmpMenuId();
                    menuMap.put(parentEmpMenuId, isDelete);
                }
                // The request goes out before the row is redrawn; the row shows the local flag
                // whether or not the server accepts it.
                staffUpdate();
                permissionsDetailsAdapter.notifyItemChanged(position);
            }
        });
    }

    private void initAuthority() {
        tvAuthorityName.setText(tvName.getText().toString());
        // The switch starts checked when isDelete is 0 and unchecked otherwise.
        if (menuBean.getIsDelete() == 0) {
            cbAuthoritySwitch.setChecked(true);
        } else {
            cbAuthoritySwitch.setChecked(false);
        }
        // The listener is attached after setChecked, so setting the starting state does not send
        // an update.
        cbAuthoritySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking sends 1 and checking sends 0, both for the parent menu's own
                // empMenuId.
                long empMenuId = menuBean.getEmpMenuId();
                if (isChecked) {
                    menuMap.put(empMenuId, 0);
                } else {
                    menuMap.put(empMenuId, 1);
                }
                staffUpdate();
            }
        });
    }

    private void initStaff() {
        tvAuthorityName.setText(tvName.getText().toString());
        List<MenuBean.Perms> perms = menuBean.getPerms();
        // Takes the first perm whose name matches; if none matches, staffId stays 0 and the switch
        // keeps its layout default.
        for (MenuBean.Perms perms1 : perms) {
            if (perms1.getMenuName().equals("员工管理")) {
                staffId = perms1.getEmpMenuId();
                if (perms1.getIsDelete() == 0) {
                    cbAuthoritySwitch.setChecked(true);
                } else {
                    cbAuthoritySwitch.setChecked(false);
                }
                break;
            }
        }
        cbAuthoritySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Changes are keyed by the staffId found above, not by the menu's own id.
                    menuMap.put(staffId, 0);
                } else {
                    menuMap.put(staffId, 1);
                }
                staffUpdate();
            }
        });
    }

    @OnClick({R.id.ic_prod_back})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
        }
    }

    /**
     * Sends the map, then clears menuMap so the next toggle starts from an empty map.
     */
    private void staffUpdate() {
        map.put("menuMap", menuMap);
        mPresenter.staffUpdate(mContext, map);
        menuMap.clear();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // On success only request code 131 is handled, by setting RESULT_OK; on failure a server
        // message is shown if the bundle has one.
        if (resultCode == 0) {
            switch (requestCode) {
                case 131:
                    setResult(RESULT_OK);
                    break;
            }
        } else {
            if (null == bundle || !bundle.containsKey("msg")) {
                return;
            }
            showCustomToast(bundle.getString("msg"));
        }
    }
}
