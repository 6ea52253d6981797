/*
 * Category picker for editing an existing expense entry. It shares the layout, grid, add and
 * delete flow with the plain category picker. setData supplies the entry and its row position in
 * the host. The first list load preselects the entry's current category, and confirm returns the
 * picked category along with that position. isFirst separates that first load from reloads after
 * an add or delete, which reselect by categoryId instead. onViewStateRestored sets isFirst again,
 * so a restored view preselects from the entry once more.
 */
package com.quarotro.wholesale.page.statistics.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.data.ExpenditureCategoryAdapter;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.NewExpenditureBean;
import com.quarotro.wholesale.iview.IDataStatistics;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.mine.dialog.DeleteDialog;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;
import com.quarotro.wholesale.presenter.DataStatisticsPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 功能描述   修改支出金额 支出类型   的 dialog
 */
public class ModifyExpenditureCategoryDialog extends BaseBottomSheetDialog implements IDataStatistics.View {

    @BindView(R.id.et_category)
    ClearEditText etCategory;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Entry being edited. It is read on the first list load to find its current category, so
     * setData has to run before that result arrives.
     */
    private NewExpenditureBean newExpenditureBean;
    /**
     * Not used here except to be passed back unchanged in onConfirm, so the host knows which row
     * to update.
     */
    private int modifyPosition;

    private DataStatisticsPresenterImpl mPresenter;
    private OnCallback onCallback;
    //是否是第一次加载
    private boolean isFirst = true;

    private List<ExpendTypeBean> expendTypeBeans = new ArrayList<>();
    private ExpenditureCategoryAdapter expenditureCategoryAdapter;
    /**
     * Id to reselect on reloads after the first one; -1 means none.
     */
    private int categoryId = -1;

    public static ModifyExpenditureCategoryDialog getInstance() {
        return new ModifyExpenditureCategoryDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_expenditure_category, container, false);
        // Binding has to happen before initView and onClicks touch the bound fields.
        ButterKnife.bind(this, inflate);

        mPresenter = new DataStatisticsPresenterImpl(this);

        return inflate;
    }

    /**
     * Call before showing the dialog; the first list result depends on newExpenditureBean.
     */
    public void setData(NewExpenditureBean newExpenditureBean, int modifyPosition) {
        this.newExpenditureBean = newExpenditureBean;
        this.modifyPosition = modifyPosition;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView creates the adapter that both the list result and initEvent rely on, so it runs
        // first.
        initView();
        expendType();
        initEvent();
    }

    private void initView() {

        expenditureCategoryAdapter = new ExpenditureCategoryAdapter(R.layout.item_expenditure_category, expendTypeBeans);
        // 设置 默认为-1
        expenditureCategoryAdapter.setDefaultPosition(-1);


        rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCategory.setAdapter(expenditureCategoryAdapter);
    }

    private void initEvent() {
        expenditureCategoryAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter stores the tapped index, and confirm reads it back through
                // getClickLocation.
                expenditureCategoryAdapter.setClickLocation(position);
            }
        });

        expenditureCategoryAdapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Kept in a field because the delete confirmation callback runs later and reads
                // the bean at this index.
                deletePosition = position;
                DeleteDialog deleteDialog = DeleteDialog.getInstance("\u786e\u8ba4\u5220\u9664\u8be5\u7c7b\u522b");
                deleteDialog.setOnCallback(new DeleteDialog.OnCallback() {
                    @Override
                    public void onCallback() {
                        ExpendTypeBean typeBean = expendTypeBeans.get(deletePosition);
                        // Deletion is by server id; on success the add/delete branch reloads the
                        // list.
                        mPresenter.deleteExpendType(getContext(), typeBean.getExpendAttrId());
                    }
                });
                deleteDialog.show(getChildFragmentManager(), "deleteDialog");
            }
        });
    }

    private int deletePosition;

    @OnClick({R.id.tv_add_category, R.id.tv_confirm})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_add_category:
                addExpendType();
                break;
            case R.id.tv_confirm:
                int clickLocation = expenditureCategoryAdapter.getClickLocation();

                // Unlike the plain picker, having no selection shows no toast; the dialog just
                // dismisses without calling back.
                if (clickLocation >= 0) {
                    ExpendTypeBean typeBean = expendTypeBeans.get(clickLocation);

                    if (onCallback != null) {
                        // The host gets both the category and the row position that setData
                        // supplied.
                        onCallback.onConfirm(typeBean, modifyPosition);
                    }
                }

                dismiss();
                break;
        }
    }

    /**
     * 增加支出类别
     */
    private void addExpendType() {
        // Trimmed, so input made only of spaces counts as empty.
        String attrName = etCategory.getText().toString().trim();
        if (attrName.length() == 0) {
            showCustomToast("\u7c7b\u522b\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // Case-sensitive match against the names currently loaded only.
        for (ExpendTypeBean typeBean : expendTypeBeans) {
            if (attrName.equals(typeBean.getAttrName())) {
                showCustomToast("\u7c7b\u522b\u540d\u79f0\u5df2\u5b58\u5728\u201d");
                return;
            }
        }

        mPresenter.addExpendType(getContext(), attrName);

        // Cleared right after the request is sent, before its result arrives.
        etCategory.setText("");
    }

    /**
     * 支出类型
     */
    private void expendType() {
        mPresenter.expendType(getContext());
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        // 是否onDestroy了（或者正在被销毁）
        if (getActivity() == null ) {
            return ;
        }
        if (getActivity().isDestroyed()) {
            return ;
        }

        // 0 means success; -99 opens the login-expired dialog; otherwise the bundle's "msg" text
        // is shown if present.
        if (resultCode == 0) {
            switch (requestCode) {
                case 190:
                    // 支出类型
                    if (bundle != null && bundle.containsKey(DataStatisticsPresenterImpl.KEY_DISPOSABLE)) {
                        CommonRespBean<List<ExpendTypeBean>> response = (CommonRespBean<List<ExpendTypeBean>>) bundle.getSerializable(DataStatisticsPresenterImpl.KEY_DISPOSABLE);
                        if (response != null) {
                            // Cleared before data is checked for null, so a null data list leaves
                            // the grid empty.
                            expendTypeBeans.clear();

                            // Shadows the field; the field is reached through this.
                            List<ExpendTypeBean> expendTypeBeans = response.getData();
                            if (expendTypeBeans != null) {
                                this.expendTypeBeans.addAll(expendTypeBeans);

                                // The first load selects the entry's current category from
                                // newExpenditureBean. Later loads, after an add or delete, use the
                                // id captured in case 189/191. In both cases the first match wins.
                                // With no match the first load leaves the default position as it
                                // is, and a later load selects nothing.
                                if (isFirst) {
                                    // Cleared before the search, so every later load uses
                                    // categoryId even when the entry's id was not found.
                                    isFirst = false;

                                    int i = 0;
                                    for (ExpendTypeBean expendTypeBean : this.expendTypeBeans) {
                                        // Match by id; for example, if the entry has id 12 and
                                        // index 3 of the list holds id 12, index 3 becomes the
                                        // default position.
                                        if (newExpenditureBean.getExpendAttrId() == expendTypeBean.getExpendAttrId()) {
                                            expenditureCategoryAdapter.setDefaultPosition(i);
                                            break;
                                        }
                                        i++;
                                    }
                                } else {
                                    int i = 0;
                                    // Reset first so that a categoryId missing from the new list
                                    // leaves nothing preselected.
                                    expenditureCategoryAdapter.setDefaultPosition(-1);
                                    for (ExpendTypeBean expendTypeBean : this.expendTypeBeans) {
                                        if (categoryId == expendTypeBean.getExpendAttrId()) {
                                            expenditureCategoryAdapter.setDefaultPosition(i);
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }

                            // Runs after any refill, including a null data list, so the grid
                            // always matches expendTypeBeans.
                            expenditureCategoryAdapter.notifyDataSetChanged();
                        }
                    }

                    break;
                case 189:
                case 191:
                    // 增加支出类型
                    // 删除支出类型
                    if (expendTypeBeans.size() > 0 && expenditureCategoryAdapter.getClickLocation() >= 0
                            && expenditureCategoryAdapter.getClickLocation() < expendTypeBeans.size()) {
                        // Captures the selected item's id before the reload shifts positions, so
                        // the same category can be found again by id afterwards.
                        categoryId = expendTypeBeans.get(expenditureCategoryAdapter.getClickLocation()).getExpendAttrId();
                    } else {
                        categoryId = -1;
                    }
                    // The reload comes back with the list result and takes the later-load path,
                    // because isFirst is already false.
                    expendType();
                    break;
            }
        } else if (resultCode == -99) {
            showExpireDialog();
        } else if (bundle != null) {
            if (bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    /**
     * 显示登入过期的弹框提示
     */
    private void showExpireDialog() {
        CommonDialogUtils.showCommonDialogLoginExpire(getActivity(), getResources().getString(R.string.login_again), new CommonDialogUtils.OnViewClickListeners() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, final TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.beta_confirm_button:
                        // Confirm opens LoginActivity and finishes the activities held by
                        // ActivityContainer; cancel only closes the prompt.
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        ActivityContainer.finishAllActivity();
                        tDialog.dismiss();

                        break;
                    case R.id.beta_cancel_button:
                        tDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // After the view state is restored, the next list load goes back to preselecting from
        // newExpenditureBean instead of categoryId.
        isFirst = true;
    }

    @Override
    public void showCustomToast(String msg) {
        // Messages are only forwarded to the host; without a listener they are lost.
        if (onCallback != null) {
            onCallback.onCustomToast(msg);
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    /**
     * Set this before showing the dialog so that toasts and the confirm result reach the host.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Implemented by the host to display messages and to receive the picked category together with
     * the edited row's position.
     */
    public interface OnCallback {
        void onCustomToast(String msg);

        /**
         * 确定按钮
         */
        void onConfirm(ExpendTypeBean typeBean, int modifyPosition);
    }
}
