/*
 * Shows a bottom sheet that lists either colour or size attributes as header rows followed by
 * their item rows, lets the user tick items, add a new name and long-press to delete one, and
 * reports the choices through OnDataCallback. Requests go out through the presenter, and their
 * results come back in onPresenterResult: 103 loads the list, 104 adds a row and 105 removes one.
 * attrList is the single flat list shared by the adapter and every handler, and the first header's
 * size field bounds the range that adding and deleting work on. The stock and selection setters
 * must run before the list loads, because preselection and the unticking and deleting guards read
 * them.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.product.ProductAttrsAdapter;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductAttrBean;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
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
 * # 获取属性
 * specsAttr
 * # 新增属性
 * specsAttrAdd
 * # 根据id删除属性
 * specsAttrDel
 */
public class ProductAttrsDialog extends BaseBottomSheetDialog
        implements IProdAttr.View {

    @BindView(R.id.attrs_recycler_view)
    RecyclerView attrsRecyclerView;

    /**
     * Flat list the adapter draws: each group header (product_attrs_item, carrying its child
     * count) is followed by its item rows (product_attrs_child_item); for groups A with 3 items
     * and B with 2 this gives header A at 0, items 1 to 3, header B at 4 and items 5 and 6.
     */
    private List<ProductAttrBean> attrList = new ArrayList<>();
    /**
     * Grid width in columns; item rows take one column each and headers take all of them.
     */
    private int mSpanCount = 4;
    private IProdAttr.Presenter mPresenter;

    public static final int TYPE_COLOR = 1;
    public static final int TYPE_SIZE = 2;
    private int type;   //1:颜色，2:尺码
    private ProductAttrsAdapter productAttrsAdapter;
    @BindView(R.id.et_add_attr)
    ClearEditText etAddAttr;
    @BindView(R.id.tv_add_attr)
    TextView tvAddAttr;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    //已确认删除、等待结果的行，先确认的在前
    private List<ProductAttrBean> pendingDels = new ArrayList<>();
    /**
     * Must be set before any item is ticked or Confirm is pressed, because itemClick and onClicks
     * call it without a null check.
     */
    private OnDataCallback onDataCallback;
    //已存在库存的颜色
    private ArrayList<SizeStockBean> itemListColorStock = new ArrayList<>();
    private ArrayList<SizeStockBean> itemListSizeStock = new ArrayList<>();
    //已选中的颜色
    private List<AttrItemBean> itemListColor = new ArrayList<>();
    private List<AttrItemBean> itemListSize = new ArrayList<>();

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    /**
     * onAdd and onDelete fire on each single toggle, while onDataCallback delivers the full ticked
     * set once, on Confirm.
     */
    public interface OnDataCallback {
        void onAdd(AttrItemBean attrItemBean);

        void onDelete(AttrItemBean attrItemBean);

        void onDataCallback(List<AttrItemBean> annexItemBeano);
    }

    /**
     * The type goes into the arguments so it survives the fragment being recreated. onCreate falls
     * back to TYPE_COLOR when it is absent.
     */
    public static ProductAttrsDialog newInstance(int type) {
        Bundle bundle = new Bundle();
        ProductAttrsDialog dialog = new ProductAttrsDialog();
        bundle.putInt("type", type);    //1:颜色，2尺码
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type keeps its default 0, so initView shows the size hint and
        // deleteItem checks the size stock, while itemClick checks neither stock list.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            type = mBundle.getInt("type", TYPE_COLOR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_attr, container, false);
        ButterKnife.bind(this, view);
        // Created here so that it already exists when initData asks it for the list in
        // onActivityCreated.
        mPresenter = new ProdAttrPresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before initData's result can fill it and before initEvent
        // attaches listeners to it.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        if (type == TYPE_COLOR) {
            etAddAttr.setHint("颜色名称");
        } else {
            etAddAttr.setHint("尺码名称");
        }
        productAttrsAdapter = new ProductAttrsAdapter(attrList);
        GridLayoutManager attrsManager = new GridLayoutManager(getContext(), mSpanCount);
        // Gives item rows one span and any other view type the full row, so each header starts its
        // own line above up to four items.
        attrsManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = productAttrsAdapter.getItemViewType(position);
                if (viewType == R.layout.product_attrs_child_item) {
                    return 1;
                }
                return mSpanCount;
            }
        });
        attrsRecyclerView.setLayoutManager(attrsManager);

        attrsRecyclerView.setAdapter(productAttrsAdapter);
        // Registers both row layouts with the adapter; each ProductAttrBean is built with one of
        // these two ids as its view type.
        productAttrsAdapter.setLayouts(R.layout.product_attrs_item);
        productAttrsAdapter.setLayouts(R.layout.product_attrs_child_item);
    }

    private void initData() {
        // Fetches only on first show; if the view is rebuilt while this instance keeps attrList,
        // the rows already held are reused.
        if (attrList.size() == 0) {
            mPresenter.specsAttr(getContext(), type);
        }
    }

    private void initEvent() {
        productAttrsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                itemClick(position);
            }
        });
        productAttrsAdapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                deleteItem(position);
            }
        });
        etAddAttr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_add_attr, R.id.tv_confirm})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_add_attr://新增
                attrAdd();
                break;
            case R.id.tv_confirm://确定
                // Collects only ticked item rows in list order; if nothing is ticked, an empty
                // list is still passed back before the dialog closes.
                List<AttrItemBean> attrItemBeano = new ArrayList<>();
                for (ProductAttrBean bean : attrList) {
                    if (bean.isChild()) {
                        AttrItemBean attrItemBean = bean.getAttrItemBean();
                        if (attrItemBean.isCheck()) {
                            attrItemBeano.add(attrItemBean);    //返回选中颜色集合
                        }
                    }
                }
                onDataCallback.onDataCallback(attrItemBeano);
                dismiss();
                break;
        }
    }

    private void itemClick(int pos) {
        // Header rows ignore clicks; only item rows toggle.
        ProductAttrBean productAttrBean = attrList.get(pos);
        if (productAttrBean.isChild()) {
            AttrItemBean attrItemBean = productAttrBean.getAttrItemBean();
            // Only unticking is guarded: an item whose id appears in the matching stock list
            // cannot be unticked, while ticking is never blocked.
            if (attrItemBean.isCheck() && type == TYPE_COLOR && itemListColorStock != null) {
                for (SizeStockBean bean : itemListColorStock) {
                    if (bean.getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                        showCustomToast("该颜色有库存，不能取消");
                        return;
                    }
                }
            } else if (attrItemBean.isCheck() && type == TYPE_SIZE && itemListSizeStock != null) {
                for (SizeStockBean bean : itemListSizeStock) {
                    if (bean.getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                        showCustomToast("该尺寸有库存，不能取消");
                        return;
                    }
                }
            }
            // The flag lives on the shared AttrItemBean, so the change is seen both by Confirm's
            // scan and by the caller's callbacks.
            attrItemBean.setCheck(!attrItemBean.isCheck());
            productAttrsAdapter.notifyItemChanged(pos);
            // Reports the new state: onAdd after ticking, onDelete after unticking.
            if (attrItemBean.isCheck()) {
                onDataCallback.onAdd(attrItemBean);
            } else {
                onDataCallback.onDelete(attrItemBean);
            }
        }
    }

    private void deleteItem(int pos) {
        // Long-pressing a header does nothing.
        if (!attrList.get(pos).isChild()) {
            return;
        }
        AttrItemBean attrItemBean = attrList.get(pos).getAttrItemBean();
        // Any type other than TYPE_COLOR is checked against the size stock here, while itemClick checks
        // sizes only for TYPE_SIZE.
        if (type == TYPE_COLOR && itemListColorStock != null) {
            for (SizeStockBean bean : itemListColorStock) {
                if (bean.getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                    showCustomToast("该颜色有库存，不能删除");
                    return;
                }
            }
        } else if (itemListSizeStock != null) {
            for (SizeStockBean bean : itemListSizeStock) {
                if (bean.getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                    showCustomToast("该尺码有库存，不能删除");
                    return;
                }
            }
        }
        // Only positions 1 up to one less than the first header's count reach the dialog; with a
        // first header count of 3, positions 1 and 2 qualify, and any row of a later group is
        // ignored.
        if (pos < attrList.get(0).getSize()) {
            if (pos != 0) {
                deleteDialog(pos);
            }
        }
    }

    private void deleteDialog(int position) {
        new AlertDialog.Builder(getActivity())
                .setMessage("确认删除该属性")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Queued before the request is sent, so the result for this request finds
                        // the row at the head of pendingDels; the lookup uses position, so rows
                        // must not shift while the prompt is open.
                        pendingDels.add(attrList.get(position));
                        mPresenter.specsAttrDel(getContext(), attrList.get(position).getAttrItemBean().getSpecsAttrId());
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Runs on request 105. It removes the row of the oldest pending delete and lowers the first
     * header's count so attrAdd and deleteItem keep scanning a matching range.
     */
    private void attrDelResult() {
        // If the queue is empty, or the queued row is no longer in attrList, indexOf gives -1 and
        // nothing changes.
        int delPosition = pendingDels.isEmpty() ? -1 : attrList.indexOf(pendingDels.remove(0));
        if (delPosition >= 0) {
            // The header is fetched before the removal; delPosition is always above 0 because
            // deleteItem never queues position 0.
            ProductAttrBean attrBean = attrList.get(0);
            attrList.remove(delPosition);
            productAttrsAdapter.notifyItemRemoved(delPosition);
            attrBean.setSize(attrBean.getSize() - 1);
            showCustomToast("数据同步成功");
        }
    }

    private void attrAdd() {
        String attrName = etAddAttr.getText().toString();
        // Empty input sends nothing; the text is not trimmed, so a name that differs only by
        // spaces counts as new.
        if (attrName.length() > 0) {
            // With no rows loaded there is no header whose count could bound the duplicate scan.
            if (attrList.isEmpty()) {
                return;
            }
            int size = attrList.get(0).getSize();
            if (attrList.size() > 1) {
                // Compares names at positions 1 to size minus 1; with a count of 3 that is
                // positions 1 and 2, and the match is exact and case-sensitive.
                for (int i = 1; i < size; i++) {
                    ProductAttrBean productAttrBean = attrList.get(i);
                    AttrItemBean itemBean = productAttrBean.getAttrItemBean();
                    if (itemBean.getAttrName().equals(attrName)) {
                        if (type == TYPE_COLOR) {
                            showCustomToast("颜色重复，请重新输入");
                        } else {
                            showCustomToast("尺码重复，请重新输入");
                        }
                        return;
                    }
                }
            }
            mPresenter.specsAttrAdd(getContext(), type, 0, attrName);
        }
    }

    private void attrAddResult(SpecsAttrItemEntity attrItemEntity) {
        AttrItemBean itemBeans = new AttrItemBean();
        itemBeans.setAttrName(attrItemEntity.getAttrName());
        itemBeans.setSpecsAttrId(attrItemEntity.getSpecsAttrId());

        ProductAttrBean attrBean = attrList.get(0);
        // Takes the old count as the insert index and raises the header's count by one; with a
        // count of 3 the new row goes in at index 3 and the count becomes 4.
        int size = attrBean.getSize();
        attrBean.setSize(size + 1);

        ProductAttrBean attrBeanC = new ProductAttrBean(R.layout.product_attrs_child_item, itemBeans);
        productAttrsAdapter.addNewItem(size, attrBeanC);
        // Clearing the field happens only once the add succeeds, so a failed add leaves the typed
        // name to retry.
        etAddAttr.setText("");

        showCustomToast("数据同步成功");
    }

    /**
     * Stock lists hold ids that cannot be unticked or deleted; a null list turns that check off.
     */
    public void setColorStock(ArrayList<SizeStockBean> itemListColorStock) {
        this.itemListColorStock = itemListColorStock;
    }

    /**
     * The selected lists are read only by initModifyProduct, so they must be set before the 103
     * result arrives to take effect.
     */
    public void setColor(List<AttrItemBean> itemListColor) {
        this.itemListColor = itemListColor;
    }

    public void setSizeStock(ArrayList<SizeStockBean> itemListSizeStock) {
        this.itemListSizeStock = itemListSizeStock;
    }

    public void setSize(List<AttrItemBean> itemListSize) {
        this.itemListSize = itemListSize;
    }

    /**
     * Ticks the incoming item when its id is found in the preselected list for the current type; a
     * match never unticks anything.
     */
    private void initModifyProduct(AttrItemBean attrItemBean) {
        if (type == TYPE_COLOR) {
            for (AttrItemBean bean : itemListColor) {
                if (bean.getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                    attrItemBean.setCheck(true);
                }
            }
        } else {
            for (AttrItemBean bean : itemListSize) {
                if (bean.getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                    attrItemBean.setCheck(true);
                }
            }
        }
    }

    private void attrListResult(List<AttrBean> outputBean) {
        for (AttrBean bean : outputBean) {
            List<AttrItemBean> list = bean.getChildList();
            // The header stores its group's child count, which later bounds the add and delete
            // ranges; rows are appended, so a second 103 result would add a second copy.
            attrList.add(new ProductAttrBean(R.layout.product_attrs_item, list.size(), bean.getName()));
            for (AttrItemBean attrItemBean : list) {
                initModifyProduct(attrItemBean);
                ProductAttrBean attrBeanC = new ProductAttrBean(R.layout.product_attrs_child_item, attrItemBean);
                attrList.add(attrBeanC);
            }
        }
        productAttrsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        // Results arriving after the host is gone are dropped, because the toast and dialogs below
        // need the activity.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // A failed delete drops its queued row here, before the -99 return, so the queue stays in
        // step with the requests still open.
        if (resultCode != 0 && requestCode == 105 && !pendingDels.isEmpty()) {
            pendingDels.remove(0);
        }
        // -99 means the login has expired; no toast is shown and the expiry dialog takes over.
        if (resultCode == -99) {
            showExpireDialog();
            return;
        }
        if (resultCode == 0) {
            switch (requestCode) {
                case 103:
                    // 103 carries the grouped attribute list under key_attr_info; a missing
                    // wrapper or missing data is ignored quietly.
                    CommonRespBean<List<AttrBean>> info = (CommonRespBean<List<AttrBean>>) data.getSerializable("key_attr_info");
                    if (info != null && info.getData() != null) {
                        attrListResult(info.getData());
                    }
                    break;
                case 104:
                    // With no entity key nothing happens; if the key is present with a null value,
                    // a failure toast is shown.
                    if (data.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
                        SpecsAttrItemEntity attrItemEntity = (SpecsAttrItemEntity) data.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
                        if (attrItemEntity != null) {
                            attrAddResult(attrItemEntity);
                        } else {
                            showCustomToast("新增失败");
                        }
                    }
                    break;
                case 105:
                    attrDelResult();
                    break;
            }
        } else {
            // Any other non-zero result shows the message the presenter supplies under msg, if
            // any.
            if (data != null && data.containsKey("msg")) {
                String msg = data.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void showCustomToast(String msg) {
        // Uses the application context with a long duration, so the message can outlive this
        // dialog; the activity must still be attached when it is called.
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    private void showExpireDialog() {
        CommonDialogUtils.showCommonDialogLoginExpire(getActivity(),
                getResources().getString(R.string.login_again), new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Cancel only closes the prompt; confirm opens the login screen, then
                        // finishes every tracked activity, and only then closes the prompt.
                        switch (view.getId()) {
                            case R.id.beta_cancel_button:
                                tDialog.dismiss();
                                break;
                            case R.id.beta_confirm_button:
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                ActivityContainer.finishAllActivity();
                                tDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

}
