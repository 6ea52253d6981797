/*
 * Bottom-sheet picker for one kind of product attribute, chosen by the "type" argument. The user
 * can select one entry, add a new name, or long-press an entry to delete it. Server calls go
 * through ProdAttrPresenterImpl, and their replies come back to onPresenterResult keyed by request
 * code: 106 loads the list, 107 adds and 108 deletes. Confirming hands the checked entry to
 * OnDataCallback. Confirmed deletes are queued in order so that each reply removes the entry it
 * belongs to. After a successful add or delete for types below 5, a refresh event is posted on the
 * event bus.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.InputMethodUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

public class CommodityAttrsDialog extends BaseBottomSheetDialog implements IProdAttr.View {

    @BindView(R.id.tv_nocontent)
    TextView tvNocontent;

    @BindView(R.id.attrs_recycler_view)
    RecyclerView attrsRecyclerView;

    @BindView(R.id.et_add_attr)
    EditText etAddAttr;

    @BindView(R.id.tv_add_attr)
    TextView tvAddAttr;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    //季节
    public static final int SEASON = 1;
    //品牌
    public static final int BRAND = 2;
    //性别
    public static final int GENDER = 3;
    //类别
    public static final int CATEGORY = 4;

    //成分
    public static final int COMPONENT = 5;
    //执行标准
    public static final int EXECUTIVE_STANDARD = 6;
    //安全类别
    public static final int SECURITY_CATEGORY = 7;
    //质量等级
    public static final int QUALITY_GRADE = 8;
    //洗涤方式
    public static final int WASHING_METHOD = 9;


    private ProductCategoryAdapter commodityAttrsAdapter;
    /**
     * One of the type constants above. It is sent with every presenter call and also gates the
     * refresh event.
     */
    private int type;
    /**
     * Becomes true after the first successful add or delete and is never reset, so every later add
     * or delete reply may post the event.
     */
    private boolean isScreening = false;
    private List<NormalAttrBean> normalAttrBeans = new ArrayList<>();
    private ProdAttrPresenterImpl mPresenter;
    /**
     * Row picked by the last long-click; the delete dialog reads it when OK is pressed.
     */
    private int delPosition = -1;
    /**
     * Rows of confirmed deletes still waiting for their reply, oldest first.
     */
    private List<NormalAttrBean> pendingDels = new ArrayList<>();
    /**
     * Stays null if type is outside 1 to 9.
     */
    private String attrsName;
    /**
     * Name of the latest add request. A second add sent before the first reply overwrites it.
     */
    private String pendingAttrName;
    private OnDataCallback onDataCallback;
    /**
     * Id to preselect when the list loads; -1 means no preselection.
     */
    private int attrId = -1;
    private Context mContext;

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    /**
     * Expects the keys "attrId" and "type" in args.
     */
    public static CommodityAttrsDialog getInstance(Bundle args) {
        CommodityAttrsDialog commodityAttrsDialog = new CommodityAttrsDialog();
        commodityAttrsDialog.setArguments(args);
        return commodityAttrsDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, which would replace the -1 default.
            attrId = arguments.getInt("attrId");
            type = arguments.getInt("type");
            switch (type) {
                case SEASON:
                    attrsName = "季节";
                    break;
                case BRAND:
                    attrsName = "品牌";
                    break;
                case GENDER:
                    attrsName = "性别";
                    break;
                case CATEGORY:
                    attrsName = "类别";
                    break;
                case COMPONENT:
                    attrsName = "成分";
                    break;
                case EXECUTIVE_STANDARD:
                    attrsName = "执行标准";
                    break;
                case SECURITY_CATEGORY:
                    attrsName = "安全类别";
                    break;
                case QUALITY_GRADE:
                    attrsName = "质量等级";
                    break;
                case WASHING_METHOD:
                    attrsName = "洗涤方式";
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_attr, container, false);
        ButterKnife.bind(this, view);
        // Created here, before onActivityCreated calls initData, which uses it.
        mPresenter = new ProdAttrPresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        initSoftInputListener();
        etAddAttr.setHint(attrsName + "名称");
        commodityAttrsAdapter = new ProductCategoryAdapter(R.layout.product_attrs_child_item, normalAttrBeans);
        attrsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        attrsRecyclerView.setAdapter(commodityAttrsAdapter);
        initData();
        initEvent();
    }

    private void initData() {
        mPresenter.attrList(getContext(), type);
    }

    private void initEvent() {
        commodityAttrsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: the tapped entry is checked and every other entry is cleared.
                // For example, tapping position 2 checks only the third entry, and the whole grid
                // is redrawn.
                int i = 0;
                for (NormalAttrBean nsb : normalAttrBeans) {
                    if (i == position) {
                        nsb.setCheck(true);
                    } else {
                        nsb.setCheck(false);
                    }
                    i++;
                }
                commodityAttrsAdapter.notifyDataSetChanged();
            }
        });

        commodityAttrsAdapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Stored so the confirm button of the delete dialog knows which row to act on; the
                // row is read when OK is pressed.
                delPosition = position;
                deleteDialog();
            }
        });
    }

    private void deleteDialog() {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity()).setMessage("确认删除该属性")
                    .setPositiveButton("确定", (di, i) -> {
                        // The entry itself is queued, not its index, because an earlier delete
                        // reply may shift the rows before this reply arrives.
                        pendingDels.add(normalAttrBeans.get(delPosition));
                        mPresenter.attrDel(getContext(), normalAttrBeans.get(delPosition).getAttrId(), type);
                        di.dismiss();
                    })
                    .setNegativeButton("取消", (di, i) -> {
                        di.dismiss();
                    })
                    .show();
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_add_attr})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The first checked entry is delivered, so setOnDataCallback must have been called
                // before confirm whenever an entry is checked. With nothing checked, the dialog
                // just closes.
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
                addAttrs();
                break;
        }
    }

    private void addAttrs() {
        String attrText = etAddAttr.getText().toString();
        // Empty input is ignored. The duplicate check compares names exactly, with no trimming or
        // case folding.
        if (attrText.length() > 0) {
            for (NormalAttrBean normalAttrBean : normalAttrBeans) {
                if (normalAttrBean.getAttrName().equals(attrText)) {
                    showCustomToast(attrsName + "重复");
                    return;
                }
            }
            pendingAttrName = attrText;
            mPresenter.attrAdd(getContext(), type, attrText);
        }
    }

    private void addAttrsResult(Bundle bundle) {
        // A reply without this key changes nothing and shows no toast. A null entity under the key
        // counts as a failure.
        if (bundle.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
            AttrItemEntity serializable = (AttrItemEntity) bundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
            if (serializable != null) {
                NormalAttrBean normalAttrBean = new NormalAttrBean();
                // The name is the one sent with the add request, not read from the reply or the
                // input field.
                normalAttrBean.setAttrName(pendingAttrName);
                // Only the id comes from the reply.
                normalAttrBean.setAttrId(serializable.getAttrId());
                commodityAttrsAdapter.addNewItem(normalAttrBean);
                etAddAttr.setText("");
                showCustomToast("新增成功");
                isScreening = true;
            } else {
                showCustomToast("新增失败");
            }
        }
    }

    private void deleteAttrsResult() {
        // The oldest pending entry is looked up again by indexOf. Example: deletes confirmed on
        // rows 1 and 3; the first reply removes row 1, so the second reply finds the former row 3
        // at index 2. An empty queue or an entry no longer in the list gives -1, and then nothing
        // changes.
        int delPosition = pendingDels.isEmpty() ? -1 : normalAttrBeans.indexOf(pendingDels.remove(0));
        if (delPosition >= 0) {
            if (onDataCallback != null) {
                NormalAttrBean normalAttrBean1 = normalAttrBeans.get(delPosition);
                // The id is read before removeItem, while delPosition still points at the deleted
                // entry.
                onDataCallback.onDeleteCallback(normalAttrBean1.getAttrId());
            }
            commodityAttrsAdapter.removeItem(delPosition);
            commodityAttrsAdapter.notifyDataSetChanged();
            showCustomToast("删除成功");
            isScreening = true;
        }
    }

    @Override
    public void onPresenterResult(int requestCode, int modelCode, Bundle bundle) {
        // Replies that arrive after the host activity is gone are dropped.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        // modelCode 0 is success; any other value goes to the error branch below.
        if (modelCode == 0) {
            switch (requestCode) {
                case 106://列表
                    CommonRespBean serializable = (CommonRespBean) bundle.getSerializable("key_nattr_info");
                    if (serializable != null && serializable.getData() != null) {
                        List<NormalAttrBean> normalAttrBeans = (List<NormalAttrBean>) serializable.getData();
                        // Entries are preselected before the list is handed to the adapter, so the
                        // first draw already shows the check.
                        initModifyProduct(normalAttrBeans);
                        commodityAttrsAdapter.replaceData(normalAttrBeans);
                    }
                    break;
                case 107://新增
                    addAttrsResult(bundle);
                    // Runs after every successful add reply, but posts only once isScreening is
                    // set.
                    EventBusUtil();
                    break;
                case 108://删除
                    deleteAttrsResult();
                    EventBusUtil();
                    break;
                default:
                    break;
            }
        } else {
            // A failed delete still consumes the oldest pending entry, so later replies stay
            // paired with their own confirmations.
            if (requestCode == 108 && !pendingDels.isEmpty()) pendingDels.remove(0);
            if (bundle != null && bundle.containsKey("msg"))
                showCustomToast(bundle.getString("msg"));
        }
    }

    private void EventBusUtil() {
        // Types below 5 are season, brand, gender and category.
        if (isScreening&&type<5) {
            EventBase eventStyle = new EventBase();
            eventStyle.setAction("refresh_contion");
            eventStyle.setData(true);
            EventBusUtil.post(eventStyle);
        }
    }

    private void initModifyProduct(List<NormalAttrBean> normalAttrBeans) {
        if (attrId != -1) {
            for (NormalAttrBean normalAttrBean1 : normalAttrBeans) {
                if (attrId == normalAttrBean1.getAttrId()) {
                    normalAttrBean1.setCheck(true);
                }
            }
        }
    }

    @Override
    public void showCustomToast(String msg) {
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


    private void initSoftInputListener() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touching anywhere in the dialog hides the soft keyboard. Returning false lets the
            // touch continue to normal handling.
            dialog.getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        View currentFocus = dialog.getCurrentFocus(); // 获得焦点视图
                        if (currentFocus != null) { // 隐藏软键盘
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
        // The keyboard is hidden while the focused view is still attached; after super.dismiss()
        // there may be no dialog to ask.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View currentFocus = dialog.getCurrentFocus(); // 获得焦点视图
            if (currentFocus != null) { // 隐藏软键盘
                InputMethodUtils.hideSoftInput(mContext, currentFocus);
            }
        }
        super.dismiss();
    }


    /**
     * onDataCallback receives the entry chosen on confirm. onDeleteCallback receives the id of an
     * entry after the server has confirmed its deletion.
     */
    public interface OnDataCallback {
        void onDataCallback(NormalAttrBean normalAttrBean);

        void onDeleteCallback(int attr_id);
    }
}
