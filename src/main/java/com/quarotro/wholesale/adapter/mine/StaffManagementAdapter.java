/*
 * Binds staff members into swipeable rows showing the name, a role label and the mobile number.
 * Three int flags set from outside steer what each row offers. loginEmpId hides the permissions
 * button on that employee's own row. modifyEmp hides the button on every row unless it is 0.
 * removeEmp disables swiping unless it is 0. Taps on tv_delete go to a registered listener
 * together with the row's swipe layout and position.
 */
package com.quarotro.wholesale.adapter.mine;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class StaffManagementAdapter extends BaseRecyclerViewAdapter<StaffBean, BaseViewHolder> {

    private OnDeleteClickListener onDeleteClickListener;
    /**
     * All three flags start at -1. Until setModifyEmp(0) is called, the permissions button is
     * hidden on every row. Until setRemoveEmp(0) is called, swiping is disabled on every bound
     * row.
     */
    private int removeEmp = -1;
    private int loginEmpId = -1;
    private int modifyEmp = -1;

    public void setRemoveEmp(int removeEmp) {
        this.removeEmp = removeEmp;
    }

    public void setLoginEmpId(int loginEmpId) {
        this.loginEmpId = loginEmpId;
    }

    public void setModifyEmp(int modifyEmp) {
        this.modifyEmp = modifyEmp;
    }

    public StaffManagementAdapter(int resource, List<StaffBean> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item, int position) {

        String type;

        // With an empty or null mobile, the number view is made invisible and no click is attached
        // to it.
        if (!TextUtils.isEmpty(item.getMobile())) {
            helper.setText(R.id.tv_staff_mobile, item.getMobile())
                    .setVisible(R.id.tv_staff_mobile)
                    .addOnClickListener(R.id.tv_staff_mobile);
        } else {
            helper.setInvisible(R.id.tv_staff_mobile);
        }

        // Types 2 to 4 show a clickable permissions button, and type 1 hides it. Any other type
        // gets an empty label and leaves the button's visibility as the recycled view had it.
        switch (item.getEmpType()) {
            case 1:
                type = "老板";
                helper.setInvisible(R.id.tv_setting_permissions);
                break;
            case 2:
                type = "店长";
                helper.setVisible(R.id.tv_setting_permissions)
                        .addOnClickListener(R.id.tv_setting_permissions);
                break;
            case 3:
                type = "营业员";
                helper.setVisible(R.id.tv_setting_permissions)
                        .addOnClickListener(R.id.tv_setting_permissions);
                break;
            case 4:
                type = "收银员";
                helper.setVisible(R.id.tv_setting_permissions)
                        .addOnClickListener(R.id.tv_setting_permissions);
                break;
            default:
                type = "";
                break;
        }

        // These checks run after the switch, so they can hide a button the role case just made
        // visible. For example, a type 2 employee whose id equals loginEmpId ends up with no
        // permissions button.
        if (item.getEmpId() == loginEmpId) {
            helper.setInvisible(R.id.tv_setting_permissions);
        }

        if (modifyEmp != 0) {
            helper.setInvisible(R.id.tv_setting_permissions);
        }

        helper.setText(R.id.tv_staff_name, item.getEmpName())
                .setText(R.id.tv_emp_type, type)
                .addOnClickListener(R.id.layout, R.id.tv_delete);


        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout);
        if (removeEmp != 0) {
            swipeMenuLayout.setSwipeEnable(false);
        }
        // The listener is replaced on every bind and captures this bind's position and swipe
        // layout. The callback therefore reports the row as it was last bound.
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDelete(swipeMenuLayout, position);
                }
            }
        });
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDelete(SwipeMenuLayout swipeMenuLayout, int position);
    }
}
