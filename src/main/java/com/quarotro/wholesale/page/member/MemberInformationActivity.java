/*
 * Edits an existing member's basic details: the member passed in the launching intent fills the
 * form, two popup lists offer a member level and a card-opening employee, and the completion
 * button checks the form and submits the edit. Both presenters are created before initAll runs,
 * and their answers come back through onPresenterResult keyed by a flag number. There the level
 * and employee lists fill the popups and mark the member's current entry, and a saved edit closes
 * the screen with RESULT_OK. The fields memberLevel and empId hold the current choice that the
 * popups set and memberUpdate sends.
 */
package com.quarotro.wholesale.page.member;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.member.EmpAdapter;
import com.quarotro.wholesale.adapter.member.MemberOptionAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.EmployeeBean;
import com.quarotro.wholesale.bean.MemberDetailBean;
import com.quarotro.wholesale.bean.MemberOptionBean;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.iview.IStaffManage;
import com.quarotro.wholesale.presenter.MemberManagerPresenterImpl;
import com.quarotro.wholesale.presenter.StaffManagerPresenterImpl;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑基本信息
 */
public class MemberInformationActivity extends BaseActivity implements IStaffManage.View, IMemberManage.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_member_name)
    ClearEditText etMemberName;
    @BindView(R.id.et_member_phone)
    ClearEditText etMemberPhone;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.tv_member_birthday)
    TextView tvMemberBirthday;
    @BindView(R.id.tv_member_emp)
    TextView tvMemberEmp;
    @BindView(R.id.et_member_address)
    ClearEditText etMemberAddress;
    @BindView(R.id.et_member_remark)
    ClearEditText etMemberRemark;

    /**
     * Both popups are built once in initView and reused on every display, and both inflate the
     * window_emp layout.
     */
    private PopupWindow empWindow;
    private PopupWindow memberOptionWindow;
    /**
     * Given to memberOptionAdapter at creation; the level click handler reads the tapped entry
     * from this list by position.
     */
    private List<MemberOptionBean> memberOptionBeanList;

    private EmpAdapter empAdapter;
    private MemberOptionAdapter memberOptionAdapter;
    private TextView tvEmpTips, tvOptionTips;
    /**
     * Backing list of empAdapter, refilled in place on each employee result and holding only
     * enabled employees, so adapter positions and list indexes match.
     */
    private List<EmployeeBean> employeeBeanList = new ArrayList<>();
    private int memberLevel;      //会员级别
    /**
     * The value -1 means no employee is chosen, and memberUpdate refuses to submit while it stays
     * -1.
     */
    private int empId = -1;        //开卡人
    /**
     * Popup widths measured when the popups are built, used as horizontal offsets when they are
     * shown.
     */
    private int empWidth;
    private int memberOptionWidth;

    /**
     * mPresenter loads the level list and sends the update, while managerPresenter loads the
     * employee list.
     */
    private MemberManagerPresenterImpl mPresenter;
    private StaffManagerPresenterImpl managerPresenter;
    /**
     * The member being edited; its getMemberId is what memberUpdate sends to identify the record.
     */
    private MemberDetailBean memberDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        ButterKnife.bind(this);

        mPresenter = new MemberManagerPresenterImpl(this);
        managerPresenter = new StaffManagerPresenterImpl(this);
        setStatusBar();
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("基本信息");
        // initMember reads this bean straight away, so the activity must be started with the
        // "memberDetailBean" extra set.
        memberDetailBean = (MemberDetailBean) getIntent().getSerializableExtra("memberDetailBean");

        // A disabled view ignores taps, so the employee popup is not opened from this field and
        // empId keeps the value set by initMember.
        tvMemberEmp.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
        tvMemberEmp.setEnabled(false);
        tvMemberEmp.setCompoundDrawables(null, null, null, null);
        // Sets memberLevel and empId, which the result handlers later match against the loaded
        // lists to pick the highlighted row.
        initMember();
        initEmpWindow();
        initMemberOption();
    }

    private void initMember() {
        etMemberName.setText(memberDetailBean.getMemberName());
        etMemberPhone.setText(memberDetailBean.getMobile());
        etMemberAddress.setText(memberDetailBean.getAddress());
        etMemberRemark.setText(memberDetailBean.getRemark());
        tvMemberBirthday.setText(memberDetailBean.getBirthday());
        tvMemberEmp.setText(memberDetailBean.getEmpName());
        tvMemberLevel.setText(memberDetailBean.getLevelName());

        // Seeding from the stored member means submitting without changes sends the current level
        // and employee back unchanged.
        empId = memberDetailBean.getEmpId();
        memberLevel = memberDetailBean.getMemberLevel();
    }

    private void initEmpWindow() {
        View view = PopupWindowUtils.getView(mContext, R.layout.window_emp);
        empWindow = PopupWindowUtils.createPopupWindow(view);
        empWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the popup was opened.
                PopupWindowUtils.darkenBackground(getWindow(), 1f);
            }
        });
        empAdapter = new EmpAdapter(R.layout.item_window_product, employeeBeanList);
        // No row is highlighted until the employee list arrives and the current employee's row is
        // found.
        empAdapter.setDefaultPosition(-1);

        tvEmpTips = view.findViewById(R.id.tv_tips);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(empAdapter);

        empAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The index is valid for employeeBeanList because the adapter was built on this
                // same list instance.
                empAdapter.setClickLocation(position);
                EmployeeBean employeeBean = employeeBeanList.get(position);
                empId = employeeBean.getEmpId();
                tvMemberEmp.setText(employeeBean.getEmpName());
                empWindow.dismiss();
            }
        });

        // Measured while the list is still empty, before any employee data has arrived.
        empWidth = PopupWindowUtils.getMeasuredWidth(view);
    }

    private void initMemberOption() {
        View view = PopupWindowUtils.getView(this, R.layout.window_emp);
        memberOptionWindow = PopupWindowUtils.createPopupWindow(view);
        memberOptionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindowUtils.darkenBackground(getWindow(), 1f);
            }
        });

        memberOptionBeanList = new ArrayList<>();
        memberOptionAdapter = new MemberOptionAdapter(R.layout.item_window_product, memberOptionBeanList);
        memberOptionAdapter.setDefaultPosition(-1);

        tvOptionTips = view.findViewById(R.id.tv_tips);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(memberOptionAdapter);

        memberOptionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                memberOptionAdapter.setClickLocation(position);
                MemberOptionBean memberOptionBean = memberOptionBeanList.get(position);
                // The level id, not the row position, is stored and later sent by memberUpdate.
                memberLevel = memberOptionBean.getId();
                tvMemberLevel.setText(memberOptionBean.getName());
                memberOptionWindow.dismiss();
            }
        });

        memberOptionWidth = PopupWindowUtils.getMeasuredWidth(view);

    }

    @Override
    public void initData() {
        super.initData();
        // Both requests start together; their answers arrive in onPresenterResult as flags 218 and
        // 209, in either order.
        empSearch();
        memberOption();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * The generated binding wires each of these ids to onClicks through its own click listener.
     */
    @OnClick({R.id.ic_prod_back, R.id.tv_complete, R.id.tv_member_level, R.id.tv_member_birthday, R.id.tv_member_emp})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_complete:        //完成
                // Skips quick repeated taps so a single edit is not submitted twice.
                if (isFastClick()) {
                    return;
                }
                memberUpdate();
                break;
            case R.id.tv_member_level:          //会员等级
                // Opens the level list under the level field; with a measured width of 300 the
                // popup is shifted by -290 horizontally and -20 vertically, and the background is
                // dimmed until dismissal.
                memberOptionWindow.showAsDropDown(tvMemberLevel, -memberOptionWidth + 10, -20, Gravity.END);
                PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                break;
            case R.id.tv_member_birthday:      //生日
                // The picker starts from the field's current text via dateChose, and the picked
                // date's description replaces it; that text is what memberUpdate sends.
                new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        tvMemberBirthday.setText(dateDesc);
                    }
                }).dateChose(tvMemberBirthday.getText().toString()).build().showPopWin(this);
                break;
            case R.id.tv_member_emp:       //开卡人
                empWindow.showAsDropDown(tvMemberEmp, -empWidth + 10, -20, Gravity.END);
                PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                break;
        }
    }


    /**
     * 编辑会员基本信息
     */
    private void memberUpdate() {
        // Checks run in the order name, phone, employee, and the first one that fails shows a
        // toast and stops; birthday, address and remark may be empty.
        String memberName = etMemberName.getText().toString();
        if (memberName.length() == 0) {
            showCustomToast("请输入名称");
            return;
        }
        String memberMobile = etMemberPhone.getText().toString();
        if (memberMobile.length() == 0) {
            showCustomToast("请输入手机号");
            return;
        }
        if (empId == -1) {
            showCustomToast("请选择开卡人");
            return;
        }
        String memberBirthday = tvMemberBirthday.getText().toString();
        String memberAddress = etMemberAddress.getText().toString();
        String memberRemark = etMemberRemark.getText().toString();

        // A successful update comes back as flag 212 in onPresenterResult.
        mPresenter.memberUpdate(mContext, memberName, memberDetailBean.getMemberId(), memberMobile, memberLevel, memberBirthday, empId, memberAddress, memberRemark);

    }

    /**
     * 会员等级
     */
    private void memberOption() {
        // The result arrives as flag 209.
        mPresenter.memberOption(mContext);
    }

    /**
     * 员工查询
     */
    private void empSearch() {
        // The result arrives as flag 218.
        managerPresenter.empSearch(mContext, "");
    }


    @Override
    public void onPresenterResult(int flag, int type, Bundle bundle) {
        super.onPresenterResult(flag, type, bundle);
        // Type 0 is handled as success; for any other type only a "msg" string in the bundle is
        // shown, if present.
        if (type == 0) {
            switch (flag) {
                case 209:       //会员等级
                    if (bundle != null && bundle.containsKey(MemberManagerPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                        if (commonRespBean != null) {
                            List<MemberOptionBean> optionBeans = (List<MemberOptionBean>) commonRespBean.getData();
                            // Finds the row of the member's current level, e.g. ids [3, 5, 8] with
                            // memberLevel 5 stop the loop at position 1.
                            int position = 0;
                            for (MemberOptionBean memberOptionBean : optionBeans) {
                                if (memberLevel == memberOptionBean.getId()) {
                                    break;
                                }
                                position++;
                            }
                            // The default row is set before the data is replaced, so the highlight
                            // applies to the new list.
                            memberOptionAdapter.setDefaultPosition(position);
                            memberOptionAdapter.replaceData(optionBeans);
                            if (memberOptionBeanList.size() == 0) {
                                tvOptionTips.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionTips.setVisibility(View.GONE);
                            }

                        }
                    }
                    break;
                case 212:       //编辑会员
                    // RESULT_OK tells the calling screen that the edit was saved.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 218:       //员工查询
                    if (bundle != null && bundle.containsKey(StaffManagerPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(StaffManagerPresenterImpl.KEY_DISPOSABLE);
                        if (commonRespBean != null) {
                            List<EmployeeBean> employeeBeans = (List<EmployeeBean>) commonRespBean.getData();
                            // Cleared and refilled in place so the adapter and the click handler
                            // keep sharing the same list; only employees whose getEnable() is 1
                            // are kept.
                            employeeBeanList.clear();
                            for (EmployeeBean employeeBean : employeeBeans) {
                                if (employeeBean.getEnable() == 1) {
                                    employeeBeanList.add(employeeBean);
                                }
                            }
                            // Position counts within the filtered list, e.g. enabled ids [7, 9,
                            // 12] with empId 9 give position 1.
                            int position = 0;
                            for (EmployeeBean employeeBean : employeeBeanList) {
                                if (empId == employeeBean.getEmpId()) {
                                    break;
                                }
                                position++;
                            }
                            empAdapter.setDefaultPosition(position);
                            empAdapter.notifyDataSetChanged();
                            // With no enabled employees the popup shows its tips text.
                            if (employeeBeanList.size() == 0) {
                                tvEmpTips.setVisibility(View.VISIBLE);
                            } else {
                                tvEmpTips.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        } else if (bundle != null) {
            // Failure messages are shown only when the presenter puts a "msg" entry in the bundle.
            if (bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }


    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
