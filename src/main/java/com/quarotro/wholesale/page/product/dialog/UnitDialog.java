/*
 * A bottom-sheet dialog for choosing, adding and deleting product units through a presenter.
 * getInstance stores the unit id to preselect, and onCreate reads it back. onCreateView creates
 * the presenter, and onActivityCreated wires the adapter before requesting the list. Replies
 * arrive in onPresenterResult under action codes 109 (list), 110 (add) and 111 (delete), and each
 * success updates unitBeanList and the adapter. Any successful add or delete sets isScreening, and
 * onDismiss then broadcasts a refresh.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.InputMethodUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

public class UnitDialog extends BaseBottomSheetDialog implements IProdAttr.View {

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
     * Becomes true after a successful add or delete; onDismiss broadcasts only when it is set.
     */
    private boolean isScreening = false;
    /**
     * Used as the prefix of the input hint and of the duplicate-name toast.
     */
    private String attrsName = "单位";
    private Context mContext;
    private UnitAdapter unitAdapter;
    private ProdAttrPresenterImpl mPresenter;

    private List<UnitBean> unitBeanList = new ArrayList<>();
    /**
     * Position of the item that was last long-pressed, or -1 before any long press. The confirm
     * action of the delete alert and deleteAttrsResult both read this same position.
     */
    private int delPosition = -1;
    /**
     * Id of the unit to preselect when the list arrives; -1 means preselect nothing.
     */
    private int attrId = -1;

    private OnDataCallback onDataCallback;

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    /**
     * The id goes into the fragment arguments, which survive recreation; onCreate reads it back
     * into attrId.
     */
    public static UnitDialog getInstance(int attrId) {
        Bundle bundle = new Bundle();
        bundle.putInt("attrId", attrId);
        UnitDialog dialog = new UnitDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * onDataCallback receives the unit that is checked when confirm is pressed. onDeleteCallback
     * receives the id of a unit after the server confirms its deletion.
     */
    public interface OnDataCallback {
        void onDataCallback(UnitBean bean);

        void onDeleteCallback(int id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            attrId = arguments.getInt("attrId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_attr, container, false);
        ButterKnife.bind(this, view);
        // The presenter is given this view, so its results come back through onPresenterResult.
        mPresenter = new ProdAttrPresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        initSoftInputListener();
        etAddAttr.setHint(attrsName + "名称");
        // The adapter gets unitBeanList. Later handlers index that same list with adapter
        // positions.
        unitAdapter = new UnitAdapter(R.layout.product_attrs_child_item, unitBeanList);
        attrsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        attrsRecyclerView.setAdapter(unitAdapter);
        // The adapter is attached before the list request is sent, so the reply always finds an
        // adapter to fill.
        initData();
        initEvent();
    }

    private void initData() {
        mPresenter.unitList(getContext());
    }

    private void initEvent() {
        unitAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: the loop checks only the clicked position and clears every
                // other entry. For example, clicking position 2 in a list of five leaves only
                // index 2 checked.
                int index = 0;
                for (UnitBean bean : unitBeanList) {
                    if (index == position) {
                        bean.setCheck(true);
                    } else {
                        bean.setCheck(false);
                    }
                    index++;
                }
                unitAdapter.notifyDataSetChanged();
            }
        });
        unitAdapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Remembered here because the alert's confirm action and deleteAttrsResult run
                // later and need the same item.
                delPosition = position;
                deleteDialog();
            }
        });
    }

    private void deleteDialog() {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("确认删除该属性")
                    .setPositiveButton("确定", ((di, i) -> {
                        // Only sends the delete request. The list entry is removed later, in
                        // deleteAttrsResult, once action 111 comes back successful.
                        mPresenter.unitDel(getContext(), unitBeanList.get(delPosition).getUnitId());
                        di.dismiss();
                    }))
                    .setNegativeButton("取消", ((di, i) -> {
                        di.dismiss();
                    }))
                    .show();
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_add_attr})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Hands the first checked unit to the callback and closes the sheet. If nothing is
                // checked, it only closes. The callback is called without a null check, so one
                // must be set before a checked unit can be confirmed.
                for (UnitBean bean : unitBeanList) {
                    if (bean.isCheck()) {
                        onDataCallback.onDataCallback(bean);
                        dismiss();
                        return;
                    }
                }
                dismiss();
                break;
            case R.id.tv_add_attr:
                addAttrs();
                break;
        }
    }

    private void addAttrs() {
        // Empty input is ignored. A name that equals an existing name exactly (case-sensitive)
        // shows the duplicate toast, and no request is sent.
        String addStr = etAddAttr.getText().toString();
        if (addStr.length() > 0) {
            for (UnitBean bean : unitBeanList) {
                if (bean.getUnitName().equals(addStr)) {
                    showCustomToast(attrsName + "重复");
                    return;
                }
            }
            mPresenter.unitAdd(getContext(), addStr);
        }
    }

    /**
     * The server reply is used only for its unit id. The name is read again from the input field,
     * so the field must still hold the submitted text when the reply arrives, and it is cleared
     * afterwards. A bundle without the key changes nothing and shows no toast.
     */
    private void addAttrsResult(final Bundle bundle) {
        if (bundle.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
            UnitBean dataBean = (UnitBean) bundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
            if (dataBean != null) {
                UnitBean bean = new UnitBean();
                bean.setUnitName(etAddAttr.getText().toString());
                bean.setUnitId(dataBean.getUnitId());
                unitAdapter.addNewItem(bean);
                etAddAttr.setText("");
                showCustomToast("新增成功");
                isScreening = true;
            } else {
                showCustomToast("新增失败");
            }
        }
    }

    private void deleteAttrsResult() {
        if (delPosition >= 0) {
            if (onDataCallback != null) {
                // The id is reported before the entry is removed, because the bean is no longer
                // reachable by delPosition after the removal.
                UnitBean bean = unitBeanList.get(delPosition);
                onDataCallback.onDeleteCallback(bean.getUnitId());
            }
            unitBeanList.remove(delPosition);
            unitAdapter.notifyItemRemoved(delPosition);
            showCustomToast("删除成功");
            isScreening = true;
        }
    }

    @Override
    public void onPresenterResult(int action, int status, final Bundle bundle) {
        // Results that arrive after the host activity is gone are dropped, so no view of a dead
        // host is touched.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        if (status == 0) {
            switch (action) {
                case 109:// 单位列表请求结果
                    CommonRespBean<List<UnitBean>> respBean = (CommonRespBean<List<UnitBean>>) bundle.getSerializable("key_unit_info");
                    if (respBean != null) {
                        List<UnitBean> dataBean = respBean.getData();
                        // Preselection happens before replaceData, so the first drawing already
                        // shows the current unit as checked.
                        initModifyProduct(dataBean);
                        unitAdapter.replaceData(dataBean);
                    }
                    break;
                case 110:// 添加结果
                    // Add and delete both post the refresh event before the local list is updated.
                    EventBusUtil();
                    addAttrsResult(bundle);
                    break;
                case 111:// 删除结果
                    EventBusUtil();
                    deleteAttrsResult();
                    break;
            }
        } else {// 请求失败
            // A failed request shows the server's message only when the bundle carries one.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    /**
     * Posts an event with action "refresh_contion" and no data. The method shares its name with
     * the EventBusUtil class, but EventBusUtil.post below still resolves to the class's static
     * method.
     */
    private void EventBusUtil() {
        EventBase<Object> base = new EventBase<>();
        base.setAction("refresh_contion");
        base.setData(null);
        EventBusUtil.post(base);
    }

    private void initModifyProduct(List<UnitBean> unitBeans) {
        // Checks every unit whose id equals attrId. For example, attrId 7 checks the unit with id
        // 7, and no unit is checked if none has that id.
        if (attrId != -1) {// 如果是编辑产品，选中当前产品的单位
            for (UnitBean bean : unitBeans) {
                if (attrId == bean.getUnitId()) {
                    bean.setCheck(true);
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isScreening) {
            // A local broadcast with action "118" and int extra msg 118, sent only after the list
            // has changed.
            Intent intent = new Intent("118");
            intent.putExtra("msg", 118);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void showCustomToast(String msg) {
        // Uses the application instance instead of the fragment's context, so a toast can still be
        // shown while the dialog is detaching.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    private void initSoftInputListener() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Hides the keyboard on each touch-down anywhere on the dialog window. Returning false
            // lets the touch continue to normal handling.
            dialog.getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        View currentFocus = dialog.getCurrentFocus();
                        if (currentFocus != null) {
                            InputMethodUtils.hideSoftInput(mContext, currentFocus);
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden for the focused view before the dialog goes away, while that view
        // is still reachable through the dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View currentFocus = dialog.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodUtils.hideSoftInput(mContext, currentFocus);
            }
        }
        super.dismiss();
    }
}
