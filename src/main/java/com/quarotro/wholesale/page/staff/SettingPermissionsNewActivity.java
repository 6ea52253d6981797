/*
 * Shows one staff member's menu permissions as a grid of parent rows with child items, lets the
 * user toggle them, and sends the changes back. initView reads a StaffBean from the intent's
 * "bundle" extra and asks the product presenter for the employee's detail. That reply arrives in
 * onPresenterResult under request code 205; setJurisdiction flattens its menu list and
 * initJurisdiction shows it. Each tap updates checked flags in jurisdictionBeanList, cascades
 * between a parent and its children, and records the new state per empMenuId in menuMap. The title
 * bar's right button calls saveStaff, which submits menuMap through the staff presenter, and
 * request code 131 then closes the screen.
 */
package com.quarotro.wholesale.page.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.setting.ModifyJurisdictionAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.JurisdictionBean;
import com.quarotro.wholesale.bean.MenuBean;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.iview.IStaffManage;
import com.quarotro.wholesale.presenter.ProdSalePresenterImpl;
import com.quarotro.wholesale.presenter.StaffManagerPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingPermissionsNewActivity extends BaseActivity implements IProdSale.View, IStaffManage.View{
    @BindView(R.id.rv_jurisdiction)
    RecyclerView rvJurisdiction;

    private List<JurisdictionBean> jurisdictionBeanList = new ArrayList<>();
    private ModifyJurisdictionAdapter modifyJurisdictionAdapter;
    private StaffItemBean staffItemBean;
    /**
     * Grid column count; a parent row takes all of them and a child row takes one, so children sit
     * three to a row under their parent.
     */
    private int mSpanCount = 3;
    private int empId;
    public StaffBean staffBean;
    private List<MenuBean> menuBeanList;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private IProdSale.Presenter mPresenter;
    /**
     * Pending changes keyed by empMenuId, where 0 means checked and 1 means unchecked, the same
     * encoding isDelete uses. Only items changed directly or by a cascade appear here, and a later
     * change to the same id overwrites the earlier one.
     */
    private Map<Long, Integer> menuMap = new HashMap<>();
    private IStaffManage.Presenter mPresenterStaff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_permissions_new);
        ButterKnife.bind(this);
        mPresenter = new ProdSalePresenterImpl(this);
        mPresenterStaff = new StaffManagerPresenterImpl(this);
        initAll();

    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                saveStaff();
            }
        });
         // Without the bundle or a StaffBean inside it nothing is requested, the grid stays empty
         // and saveStaff later returns without sending.
         Bundle mBundle = this.getIntent().getBundleExtra("bundle");
        if (mBundle != null) {
            staffBean = (StaffBean) mBundle.getSerializable("staffBean");
            if (staffBean != null) {
                empId = staffBean.getEmpId();
                empDetial();
            }
        }

    }

    private void empDetial() {
        // The merchant id is sent as its decimal string, so 42 becomes "42".
        mPresenter.empDetial(mContext,empId,staffBean.getMerchantId()+"");
    }

    @Override
    public void initData() {
        super.initData();

    }

    @OnClick({})
    public void onClicks(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


    /**
     * 配置权限
     */
    private void initJurisdiction() {
        //转换数据
        setJurisdiction(menuBeanList);
        // Builds a fresh adapter and layout manager each time, so a repeated 205 result replaces
        // the previous grid instead of adding to it.
        modifyJurisdictionAdapter = new ModifyJurisdictionAdapter(jurisdictionBeanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mSpanCount);
        //设置父条目占三列,子条目占一列
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Compares the adapter's view type with the child layout id; any other type,
                // including the parent layout, spans all mSpanCount columns.
                if (modifyJurisdictionAdapter.getItemViewType(position) == R.layout.item_son_jurisdiction) {
                    return 1;
                }
                return mSpanCount;
            }
        });
        rvJurisdiction.setLayoutManager(gridLayoutManager);
        rvJurisdiction.setAdapter(modifyJurisdictionAdapter);
        //设置适配器条目
        modifyJurisdictionAdapter.setLayouts(R.layout.item_father_jurisdiction);
        modifyJurisdictionAdapter.setLayouts(R.layout.item_son_jurisdiction);
        modifyJurisdictionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JurisdictionBean jurisdictionBean = jurisdictionBeanList.get(position);
                // id is the new state: 1 if the item was unchecked and is now checked, 0
                // otherwise, and switcher flips it into menuMap's encoding. Example: tapping a
                // checked item gives id 0 and switcher 1, so the item becomes unchecked and its
                // empMenuId maps to 1.
                int id = jurisdictionBean.isChecked() ? 0 : 1;
                int switcher = id ^ 1;
                // The tapped item's flag is set before the cascade because setPermsChoice reads
                // the checked flags of all siblings, including this one.
                jurisdictionBean.setChecked(id == 1);

                long empMenuId;
                if (jurisdictionBean.isFather()) {

                    JurisdictionBean.Father father = jurisdictionBean.getFather();
                    empMenuId =father.getEmpMenuId();
                    setFatherChoice(father.getMenuId(), id == 1);
                } else {
                    MenuBean.Perms perms = jurisdictionBean.getPerms();
                    empMenuId =perms.getEmpMenuId();
                    setPermsChoice(perms.getParentId(), id == 1);

                }
                // Put after the cascade, this records the tapped item itself; the helpers have
                // already recorded any cascaded items.
                menuMap.put(empMenuId,switcher);
                // The whole list is refreshed because a cascade can change rows anywhere in it.
                modifyJurisdictionAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 解析返回的数据
     *
     * @param menuBeanList
     */
    private void setJurisdiction(List<MenuBean> menuBeanList) {
        // Clearing first keeps repeated calls from duplicating rows. Each MenuBean adds one parent
        // row followed directly by its perms in order, so a menu with two perms yields parent,
        // child, child.
        jurisdictionBeanList.clear();
        for (MenuBean bean : menuBeanList) {
            JurisdictionBean.Father father = new JurisdictionBean.Father();
            father.setName(bean.getMenuName());
            father.setEmpMenuId(bean.getEmpMenuId());
            father.setMenuId(bean.getMenuId());
            //添加父权限类
            jurisdictionBeanList.add(new JurisdictionBean(R.layout.item_father_jurisdiction, isDelete(bean.getIsDelete()), father));
            //遍历子权限类
            List<MenuBean.Perms> perms = bean.getPerms();
            for (MenuBean.Perms perm : perms) {
                jurisdictionBeanList.add(new JurisdictionBean(R.layout.item_son_jurisdiction, isDelete(perm.getIsDelete()), perm));
            }
        }

    }

    /**
     * 选中 7 和 8 时不联动子权限
     *
     * @param menuId
     * @param choice
     */
    private void setFatherChoice(int menuId, boolean choice) {
        // Checking parent 7 or 8 leaves its children as they are; unchecking either one still sets
        // all of its children, as does checking or unchecking any other parent.
        if (choice && menuId == 7) {
            return;
        }
        if (choice && menuId == 8) {
            return;
        }
        for (JurisdictionBean jurisdictionBean : jurisdictionBeanList) {
            if (!jurisdictionBean.isFather()) {
                MenuBean.Perms perm = jurisdictionBean.getPerms();
                //查找出父权限对应的子权限项
                if (perm.getParentId() == menuId) {
                    jurisdictionBean.setChecked(choice);
                    long empMenuId = perm.getEmpMenuId();
                    // Each cascaded child is recorded as well, so the saved map covers every row
                    // whose state changed here.
                    menuMap.put(empMenuId,choice?0:1);
                }
            }
        }
    }

    /**
     * 父权限 2 不联动,取消 7 和 8 的子权限时也不联动
     *
     * @param parentId
     * @param choice
     */
    private void setPermsChoice(int parentId, boolean choice) {
        // Children under parent 2 never change their parent. Under 7 or 8 only checking reaches
        // the parent, the reverse of setFatherChoice, where only unchecking those parents reaches
        // the children.
        if (parentId == 2) {
            return;
        }
        if (!choice && parentId == 7) {
            return;
        }
        if (!choice && parentId == 8) {
            return;
        }
        // This first pass returns as soon as any sibling differs from the new state, so the parent
        // follows only when all its children agree. Example: with three children, two of them
        // checked, checking the third checks the parent; unchecking a child unchecks the parent
        // only if the other two were already unchecked.
        for (JurisdictionBean jurisdictionBean : jurisdictionBeanList) {
            if (!jurisdictionBean.isFather()) {
                MenuBean.Perms perms = jurisdictionBean.getPerms();
                //同一父权限下的子权限全部选中或全部取消时才同步父权限
                if (perms.getParentId() == parentId) {
                    if (choice) {
                        if (!jurisdictionBean.isChecked()) {
                            return;
                        }
                    } else {
                        if (jurisdictionBean.isChecked()) {
                            return;
                        }
                    }
                }
            }
        }

        // Only the first parent row whose menuId matches is updated.
        for (JurisdictionBean jurisdictionBean : jurisdictionBeanList) {
            if (jurisdictionBean.isFather()) {
                JurisdictionBean.Father father = jurisdictionBean.getFather();
                //匹配父权限
                if (father.getMenuId() == parentId) {
                    jurisdictionBean.setChecked(choice);
                    long empMenuId =father.getEmpMenuId();
                    menuMap.put(empMenuId,choice?0:1);
                    break;
                }
            }

        }

    }


    private void saveStaff(){
        if(staffBean==null){
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("mobile",staffBean.getMobile());
        map.put("merchantId",staffBean.getMerchantId());
        map.put("empId",staffBean.getEmpId());
        map.put("empName",staffBean.getEmpName());
        map.put("empType",staffBean.getEmpType());
        // menuMap is left out when nothing was changed, so the request then carries only the staff
        // fields.
        if(menuMap.size()>0){
            map.put("menuMap",menuMap);
        }
        // enable is always sent as 1, whatever the staff member's current state.
        map.put("enable",1);
        mPresenterStaff.staffUpdate(mContext,map);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);

        // resultCode 0 counts as success. Any other code shows the "msg" string when the bundle
        // has one, and nothing otherwise.
        if (resultCode == 0) {
            switch (requestCode) {
                case 205:
                    if (bundle != null && bundle.containsKey(ProdSalePresenterImpl.KEY_DISPOSABLE)) {
                        // The 205 reply carries the employee detail; a missing key or a null bean
                        // leaves the grid unbuilt.
                        staffItemBean = (StaffItemBean) bundle.getSerializable(ProdSalePresenterImpl.KEY_DISPOSABLE);
                        if (staffItemBean != null) {
                            menuBeanList = staffItemBean.getMenuList();
                            initJurisdiction();
                        }
                    }
                    break;
                case 131:
                    // The 131 reply answers saveStaff; the screen closes right after the toast.
                    showCustomToast("修改权限成功");
                    finish();
                    break;
            }
        }else{
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    //isDelete 为 0 时视为选中
    private boolean isDelete(int isDelete) {
        // Returns true for 0, so an item whose isDelete is 0 starts checked and any other value
        // starts unchecked.
        return isDelete == 0;
    }
}
