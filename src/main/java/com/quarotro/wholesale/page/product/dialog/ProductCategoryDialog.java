/*
 * Shows a bottom sheet of product categories where the user picks one, adds a new one or
 * long-presses to delete one, all through a presenter that answers later in onPresenterResult.
 * Every request sends the type CATEGORY, and replies are routed by request code: 106 fills the
 * grid, 107 appends an added item and 108 removes a deleted one. The click, add and delete
 * handlers all read normalAttrBeans, the list the adapter is built over. Add and delete replies
 * are matched to their requests through pendingAttrName and the pendingDels queue, and confirm
 * hands the checked item to OnDataCallback.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.product.ProductCategoryAdapter;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.AttrItemEntity;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 产品类别
 */
public class ProductCategoryDialog extends BaseBottomSheetDialog implements IProdAttr.View {

    /**
     * Type value sent with every list, add and delete request this dialog makes.
     */
    public static final int CATEGORY = 4;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_add_attr)
    EditText etAddAttr;
    @BindView(R.id.tv_add_attr)
    TextView tvAddAttr;
    @BindView(R.id.attrs_recycler_view)
    RecyclerView attrsRecyclerView;
    @BindView(R.id.tv_nocontent)
    TextView tvNocontent;

    /**
     * Set from CATEGORY and not reassigned in this class, so every presenter call uses the same
     * type.
     */
    private int type = CATEGORY;

    private List<NormalAttrBean> normalAttrBeans = new ArrayList<>();
    private ProductCategoryAdapter productCategoryAdapter;

    /**
     * Created in onCreateView, which runs before onActivityCreated, so it is ready when initData
     * asks for the list.
     */
    private IProdAttr.Presenter mPresenter;
    /**
     * Row picked by the last long-click. It stays -1 until one happens; the delete dialog reads
     * it when OK is pressed.
     */
    private int delPosition = -1;

    /**
     * Rows of confirmed deletes still waiting for their reply, oldest first.
     */
    private List<NormalAttrBean> pendingDels = new ArrayList<>();

    /**
     * Id of the category to preselect, with -1 meaning none. It is matched when the list arrives
     * and again when a delete reply comes back, to decide whether onDelete fires.
     */
    private int attrId = -1;
    /**
     * Each add overwrites it, so it always holds the name of the most recent add request.
     */
    private String pendingAttrName;

    private OnDataCallback onDataCallback;

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    public static ProductCategoryDialog newInstance() {
        return new ProductCategoryDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_attr, container, false);
        ButterKnife.bind(this, view);
        mPresenter = new ProdAttrPresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initEvent, which attaches listeners to the adapter that
        // initView creates.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        etAddAttr.setHint("类别名称");
        attrsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        productCategoryAdapter = new ProductCategoryAdapter(R.layout.product_attrs_child_item, normalAttrBeans);
        attrsRecyclerView.setAdapter(productCategoryAdapter);

    }

    private void initData() {
        // Only an empty list triggers a fetch, so rows already held are not reloaded.
        if (normalAttrBeans.size() == 0) {
            mPresenter.attrList(getContext(), type);
        }
    }

    private void initEvent() {
        // Single selection: every row is unchecked, then the clicked one is checked, and the whole
        // grid is redrawn because the previously checked row is not tracked.
        productCategoryAdapter.setOnItemClickListener((view, position) -> {
            for (NormalAttrBean normalAttrBean : normalAttrBeans) {
                normalAttrBean.setCheck(false);
            }
            normalAttrBeans.get(position).setCheck(true);
            productCategoryAdapter.notifyDataSetChanged();
        });

        // The position is stored first because the delete dialog reads it only when OK is pressed.
        productCategoryAdapter.setOnItemLongClickListener((view, position) -> {
            delPosition = position;
            deleteDialog();
        });
    }

    @OnClick({R.id.tv_confirm, R.id.tv_add_attr})
    public void onClicks(View v) {
        switch (v.getId()) {
            // Delivers only the first checked item and dismisses; with nothing checked the dialog
            // closes without calling back.
            case R.id.tv_confirm:
                for (NormalAttrBean normalAttrBean : normalAttrBeans) {
                    if (normalAttrBean.isCheck()) {
                        onDataCallback.onDataCallback(normalAttrBean);
                        dismiss();
                        return;
                    }
                }
                dismiss();
                break;
            case R.id.tv_add_attr:
                addCategory();
                break;
        }
    }

    /**
     * Call before the list loads, because the preselection is applied only when the 106 reply
     * arrives.
     */
    public void setModifyProductCategoryId(int id) {
        this.attrId = id;
    }

    private void initModifyProductCategory(List<NormalAttrBean> normalAttrBeans) {
        // Every item whose id equals attrId is checked; this runs on the freshly received list
        // before it reaches the adapter.
        if (attrId != -1) {
            for (NormalAttrBean normalAttrBean : normalAttrBeans) {
                if (attrId == normalAttrBean.getAttrId()) {
                    normalAttrBean.setCheck(true);
                }
            }
        }
    }

    private void addCategory() {
        String categroyName = etAddAttr.getText().toString();
        // Empty input is ignored. The duplicate test is an exact, case-sensitive equals against
        // the names already held, so "Red" blocks "Red" but not "red" or "Red ".
        if (categroyName.length() > 0) {
            for (int i = 0; i < normalAttrBeans.size(); i++) {
                if (normalAttrBeans.get(i).getAttrName().equals(categroyName)) {
                    showCustomToast("类别重复，请重新输入");
                    return;
                }
            }
            pendingAttrName = categroyName;
            mPresenter.attrAdd(getContext(), type, categroyName);
        }
    }

    private void addCategoryResult(Bundle bundle) {
        // A reply without this key is ignored; one whose entity is null shows a failure toast.
        if (bundle.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
            AttrItemEntity attrItem = (AttrItemEntity) bundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
            if (attrItem != null) {
                NormalAttrBean normalAttrBean = new NormalAttrBean();
                // The name is the one sent with the add request, not read from the reply or the
                // input box.
                normalAttrBean.setAttrName(pendingAttrName);
                normalAttrBean.setAttrId(attrItem.getAttrId());
                // On success the row is appended, the empty-state text hidden, the input cleared
                // and a refresh event posted.
                productCategoryAdapter.addNewItem(normalAttrBean);
                tvNocontent.setVisibility(View.GONE);
                attrsRecyclerView.setVisibility(View.VISIBLE);
                etAddAttr.setText("");
                showCustomToast("数据同步成功");
                EventBase eventBase = new EventBase();
                eventBase.setAction("refresh_contion");
                eventBase.setData(true);
                EventBusUtil.post(eventBase);
            } else {
                showCustomToast("新增失败");
            }
        }
    }

    private void deleteDialog() {
        // No dialog is shown while the fragment has no activity.
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("确认删除该属性")
                    .setPositiveButton("确定", (di, i) -> {
                        // The bean is queued before the request goes out, so its reply can find it
                        // even if rows shift in the meantime.
                        pendingDels.add(normalAttrBeans.get(delPosition));
                        mPresenter.attrDel(getContext(), normalAttrBeans.get(delPosition).getAttrId(), type);
                        di.dismiss();
                    })
                    .setNegativeButton("取消", (di, i) -> {
                        di.dismiss();
                    }).show();
        }
    }

    private void deleteCategoryResult() {
        // The oldest queued bean is looked up by indexOf, which gives its current index rather
        // than the one at long-click time. Example: queue [B] and list [A, B, C] give index 1, so
        // B is removed and row 1 animated out; a bean no longer in the list gives -1 and nothing
        // changes.
        int delPosition = pendingDels.isEmpty() ? -1 : normalAttrBeans.indexOf(pendingDels.remove(0));
        if (delPosition >= 0) {
            if (normalAttrBeans.size() > delPosition) {
                NormalAttrBean normalAttrBean = normalAttrBeans.get(delPosition);
                // If the removed category is the preselected one, the owner is told through
                // onDelete before the row goes.
                if (attrId == normalAttrBean.getAttrId()) {
                    if (onDataCallback != null) {
                        onDataCallback.onDelete();
                    }
                }
            }
            normalAttrBeans.remove(delPosition);
            productCategoryAdapter.notifyItemRemoved(delPosition);
            showCustomToast("数据同步成功");
            EventBase eventBase = new EventBase();
            eventBase.setAction("refresh_contion");
            eventBase.setData(true);
            EventBusUtil.post(eventBase);
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        // Replies that arrive after the host activity is gone or destroyed are dropped.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // A failed delete still takes the oldest bean off the queue, keeping the queue in step
        // with later delete replies. This runs before the branches below, so it also applies when
        // the result is -99.
        if (resultCode != 0 && requestCode == 108 && !pendingDels.isEmpty()) {
            pendingDels.remove(0);
        }
        if (resultCode == 0) {
            switch (requestCode) {
                case 106: {
                    // The list reply is a serialized CommonRespBean under this key; a null
                    // response or null data leaves the view untouched.
                    CommonRespBean<List<NormalAttrBean>> commonRespBean = (CommonRespBean) bundle.getSerializable("key_nattr_info");
                    if (commonRespBean == null || commonRespBean.getData() == null) {
                        return;
                    }
                    List<NormalAttrBean> normalAttrBeans = commonRespBean.getData();
                    initModifyProductCategory(normalAttrBeans);
                    if (normalAttrBeans != null && normalAttrBeans.size() > 0) {
                        tvNocontent.setVisibility(View.GONE);
                        attrsRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        tvNocontent.setVisibility(View.VISIBLE);
                        attrsRecyclerView.setVisibility(View.GONE);
                    }
                    productCategoryAdapter.replaceData(normalAttrBeans);
                    break;
                }
                case 107: {
                    addCategoryResult(bundle);
                    break;
                }
                case 108: {
                    deleteCategoryResult();
                    break;
                }
            }
        } else if (resultCode == -99) {
            // Result -99 opens the login-expired dialog; any other non-zero result shows the
            // reply's msg when one is present.
            showExpireDialog();
        } else if (bundle != null && bundle.containsKey("msg")) {
            showCustomToast(bundle.getString("msg"));
        }
    }

    private void showExpireDialog() {
        // Confirm opens LoginActivity and finishes every activity tracked by ActivityContainer;
        // cancel only closes the dialog.
        CommonDialogUtils.showCommonDialogLoginExpire(getActivity(), getResources().getString(R.string.login_again),
                (holder, view, dialog) -> {
                    switch (view.getId()) {
                        case R.id.beta_confirm_button:
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            ActivityContainer.finishAllActivity();
                            dialog.dismiss();
                            break;
                        case R.id.beta_cancel_button:
                            dialog.dismiss();
                            break;
                    }
                });
    }

    @Override
    public void showCustomToast(String msg) {
        // Uses the application instance as context, so the toast does not depend on this fragment
        // being attached.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    /**
     * onDataCallback receives the confirmed choice; onDelete fires when a deleted category's id
     * equals attrId.
     */
    public interface OnDataCallback {
        void onDataCallback(NormalAttrBean normalAttrBean);

        void onDelete();
    }
}
