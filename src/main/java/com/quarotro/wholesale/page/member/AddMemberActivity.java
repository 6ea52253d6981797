/*
 * Collects a new member's name, phone, level, birthday, card-opening employee, address and remark,
 * then submits them and returns the saved member to the calling screen. Two presenters are built
 * with this activity as their view: one loads member level options and saves the member, the other
 * loads employees. Both answer through onPresenterResult, which sorts replies by request code and
 * either fills the level popup, fills the employee popup, or finishes after a successful save.
 * Choices made in the popups are held in memberLevel and empId and are read only when memberSave
 * builds the request.
 */
package com.quarotro.wholesale.page.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.quarotro.wholesale.bean.MemberDataBean;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * 新增会员页面
 *
 */
public class AddMemberActivity extends BaseActivity implements IStaffManage.View, IMemberManage.View {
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
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    /**
     * Serves both the member-level option request and the save request, so its replies come back
     * under two different request codes.
     */
    private MemberManagerPresenterImpl mPresenter;
    /**
     * Used here only for the employee search that fills the card-opener popup.
     */
    private StaffManagerPresenterImpl managerPresenter;

    private PopupWindow empWindow;
    private List<EmployeeBean> employeeBeanList = new ArrayList<>();
    private EmpAdapter empAdapter;

    /**
     * Measured once when each popup is built and reused as a negative x offset every time that
     * popup is shown.
     */
    private int empWidth;
    private int memberOptionWidth;

    /**
     * -1 means no employee has been picked yet; memberSave refuses to submit while it holds this
     * value.
     */
    private int empId = -1;
    /**
     * Id of the chosen level; it stays 0 until the option list arrives or the user picks a level.
     */
    private int memberLevel;
    private TextView tvEmpTips;
    private TextView tvOptionTips;
    private PopupWindow memberOptionWindow;
    private List<MemberOptionBean> memberOptionBeanList;
    private MemberOptionAdapter memberOptionAdapter;
    /**
     * Starts as a fixed label and is overwritten by the name of the first option returned, which
     * then decides the preselected level.
     */
    private String firstMember = "普通会员";
    /**
     * Result code passed to setResult together with the saved member under the "member" extra.
     */
    public static final int RESYLT_CODE_ADD = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        // Binding has to come before initAll and before any presenter reply, because the popup
        // click handlers and onPresenterResult write to the bound text views.
        ButterKnife.bind(this);
        mPresenter = new MemberManagerPresenterImpl(this);
        managerPresenter=new StaffManagerPresenterImpl(this);
        setStatusBar();
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        initEmpWindow();
        initMemberOption();
    }

    private void initEmpWindow() {
        // Both popups inflate the same window_emp layout, and each keeps the tips view and
        // RecyclerView from its own inflated copy.
        final View view = PopupWindowUtils.getView(mContext, R.layout.window_emp);
        empWindow = PopupWindowUtils.createPopupWindow(view);
        // Showing the popup dims the window to 0.5, so dismissing it by any route must restore
        // full opacity here.
        empWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindowUtils.darkenBackground(AddMemberActivity.this.getWindow(), 1.0f);
            }
        });
        empAdapter = new EmpAdapter(R.layout.item_window_product, employeeBeanList);
        // -1 starts the list with no row marked as chosen.
        empAdapter.setDefaultPosition(-1);

        tvEmpTips = view.findViewById(R.id.tv_tips);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(empAdapter);


        empAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View holder, int position) {
                empAdapter.setClickLocation(position);
                // The position indexes employeeBeanList, which holds only enabled employees after
                // the search reply, so the id and name come from the filtered list.
                EmployeeBean employeeBean = employeeBeanList.get(position);
                empId = employeeBean.getEmpId();
                tvMemberEmp.setText(employeeBean.getEmpName());
                empWindow.dismiss();
            }
        });

        // Stored for the show call, where it becomes the x offset -empWidth + 10.
        empWidth = PopupWindowUtils.getMeasuredWidth(view);
    }

    private void initMemberOption() {
        final View view = PopupWindowUtils.getView(this, R.layout.window_emp);
        memberOptionWindow = PopupWindowUtils.createPopupWindow(view);
        memberOptionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindowUtils.darkenBackground(AddMemberActivity.this.getWindow(), 1.0f);
            }
        });
        memberOptionBeanList = new ArrayList<>();
        memberOptionAdapter= new MemberOptionAdapter(R.layout.item_window_product, memberOptionBeanList);
        memberOptionAdapter.setDefaultPosition(-1);
        tvOptionTips = view.findViewById(R.id.tv_tips);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(memberOptionAdapter);
        memberOptionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View holder, int position) {
                memberOptionAdapter.setClickLocation(position);
                MemberOptionBean bean= memberOptionBeanList.get(position);
                // The level id and its label are set together, so the id that is submitted matches
                // the level text shown.
                memberLevel=bean.getId();
                tvMemberLevel.setText(bean.getName());
                memberOptionWindow.dismiss();
            }
        });
        memberOptionWidth = PopupWindowUtils.getMeasuredWidth(view);
    }

    @Override
    public void initData() {
        super.initData();
        // Searches with an empty keyword; the reply is handled under request code 218.
        managerPresenter.empSearch(mContext,"");
        // The level options return under request code 209, and that reply preselects the first
        // level.
        memberOption();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({
            R.id.ic_prod_back,
            R.id.tv_member_level,
            R.id.tv_member_birthday,
            R.id.tv_member_emp,
            R.id.tv_complete
    })
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_member_level://会员等级（选择窗口）
                // The x offset pulls the popup left by its measured width less 10 px; for example,
                // a 300 px wide popup gets -290. The -20 lifts it 20 px, and the background stays
                // dimmed until onDismiss restores it.
                memberOptionWindow.showAsDropDown(tvMemberLevel, -memberOptionWidth + 10, -20, Gravity.END);
                PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                break;
            case R.id.tv_member_birthday://会员生日（时间选择窗口）
                // The picker opens on the birthday already shown, or on today's date in yyyy-MM-dd
                // form when the field is empty. The chosen dateDesc is written back as it is and
                // later submitted unchanged.
                String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                String date = "";
                if (!TextUtils.isEmpty(tvMemberBirthday.getText().toString())) {
                    date = tvMemberBirthday.getText().toString();
                } else {
                    date = time;
                }

                DateSelectionPopWin popWin = new DateSelectionPopWin.Builder(this, new DateSelectionPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        tvMemberBirthday.setText(dateDesc);
                    }
                }).dateChose(date).build();
                popWin.showPopWin(this);
                break;
            case R.id.tv_member_emp://开卡人（选择窗口）
                empWindow.showAsDropDown(tvMemberEmp, -empWidth + 10, -20, Gravity.END);
                PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
                break;
            case R.id.tv_complete://保存会员
                // Taps that isFastClick rejects return here, which keeps a quick double tap from
                // sending the save request twice.
                if (isFastClick()) {
                    return;
                }
                memberSave();
                break;
        }
    }
    /**
     *
     * 会员等级（会员选项）
     */
    private void memberOption(){
        mPresenter.memberOption(mContext);
    }
    /**
     *
     * 新增会员
     */
    private void memberSave(){
        // Name and phone are checked only for being empty, so text made only of spaces still
        // passes.
        String memberName=etMemberName.getText().toString();
        if(memberName.length()==0){
            showCustomToast("请输入名称");
            return;
        }
        String memberPhone=etMemberPhone.getText().toString();
        if(memberPhone.length()==0){
            showCustomToast("请输入手机号");
            return;
        }
        // Level and birthday are optional: memberLevel may still be 0 and the birthday may be an
        // empty string when the request is sent.
        if(empId==-1){
            showCustomToast("请选择开卡人");
            return;
        }
        String memberBirthday=tvMemberBirthday.getText().toString();
        String memberAddress=etMemberAddress.getText().toString();
        String remarks=etMemberRemark.getText().toString();
        mPresenter.memberSave(mContext,memberName,memberPhone,memberLevel,memberBirthday,empId,memberAddress,remarks);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // 0 is the success code; any other code shows the presenter's "msg" text when the bundle
        // carries one.
        if(resultCode== 0){
            // Level option reply: its data is cast to a list of MemberOptionBean.
            if(requestCode==209) {
                if (bundle == null || !bundle.containsKey(MemberManagerPresenterImpl.KEY_DISPOSABLE)) {
                    return;
                }
                CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                if (respBean == null) {
                    return;
                }
                List<MemberOptionBean> bean= (List<MemberOptionBean>) respBean.getData();
                // With options [A id 5, B id 7], firstMember becomes A, the loop below matches at
                // index 0, row 0 is preselected and memberLevel becomes 5. An empty list clears
                // the label and leaves memberLevel as it was.
                if(bean.size()>0){
                    firstMember=bean.get(0).getName();
                    tvMemberLevel.setText(firstMember);
                }else {
                    tvMemberLevel.setText("");
                }
                int i=0;
                for(MemberOptionBean optionBean:bean){
                    if(optionBean.getName().equals(firstMember)){
                        memberOptionAdapter.setDefaultPosition(i);
                        memberLevel=optionBean.getId();
                        tvMemberLevel.setText(optionBean.getName());
                        break;
                    }
                    i++;
                }
                memberOptionAdapter.replaceData(bean);
                // The tips text in the level popup appears only when the activity's option list is
                // empty.
                if (memberOptionBeanList.size() == 0) {
                    tvOptionTips.setVisibility(View.VISIBLE);
                } else {
                    tvOptionTips.setVisibility(View.GONE);
                }
            }else if(requestCode==211){
                if (bundle == null || !bundle.containsKey(MemberManagerPresenterImpl.KEY_DISPOSABLE)) {
                    return;
                }
                MemberDataBean member=(MemberDataBean)bundle.getSerializable(MemberManagerPresenterImpl.KEY_DISPOSABLE);
                Intent intent=new Intent();
                intent.putExtra("member",member);
                setResult(RESYLT_CODE_ADD,intent);
                finish();
            }else if(requestCode==218){
                if (bundle == null || !bundle.containsKey(StaffManagerPresenterImpl.KEY_DISPOSABLE)) {
                    return;
                }
                CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(StaffManagerPresenterImpl.KEY_DISPOSABLE);
                if (respBean == null) {
                    return;
                }
                List<EmployeeBean> bean= (List<EmployeeBean>) respBean.getData();
                // The list is refilled in place because it is the same object handed to EmpAdapter
                // at construction; notifyDataSetChanged then redraws it.
                employeeBeanList.clear();
                for(EmployeeBean empBean:bean){
                    //只展示启用的员工
                    if(empBean.getEnable()==1){
                        employeeBeanList.add(empBean);
                    }
                }
                empAdapter.notifyDataSetChanged();
                if (employeeBeanList.size() == 0) {
                    tvEmpTips.setVisibility(View.VISIBLE);
                } else {
                    tvEmpTips.setVisibility(View.GONE);
                }
            }
        }else {
            if (bundle == null || !bundle.containsKey("msg")) {
                return;
            }
            showCustomToast(bundle.getString("msg"));
        }
    }
}
