/*
 * Shows a product's colour or size attribute groups in a grid and lets the user tick, add and
 * delete entries, then hands the ticked entries back. The grid's rows come from the presenter's
 * request 103. Tapping a child row toggles it. A long press, once confirmed, sends request 105,
 * and the add button sends request 104. All presenter replies arrive in onPresenterResult, which
 * routes each one by request code to the matching *Result method that edits attrList and the
 * adapter. The stock and selection setters and setOnDataCallback must be called before the dialog
 * is shown, because initData, attrListResult and the confirm button read what they store.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.product.ProductAttrsAdapter;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductAttrBean;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.presenter.ProdAttrPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet dialog for picking a product's colours (TYPE_COLOR) or sizes (TYPE_SIZE). attrList is
 * flat: a group header row is followed by its child rows. The header at index 0 holds the child
 * count that the add and delete paths rely on.
 */
public class ModifyProductAttrsDialog extends BaseBottomSheetDialog implements IProdAttr.View {

    /**
     * Passed through newInstance and on to the presenter's specsAttrChecked and specsAttrAdd calls
     * as the attribute kind.
     */
    public static final int TYPE_COLOR = 1;
    public static final int TYPE_SIZE = 2;

    @BindView(R.id.et_add_attr)
    ClearEditText etAddAttr;
    @BindView(R.id.attrs_recycler_view)
    RecyclerView attrsRecyclerView;
    @BindView(R.id.tv_add_attr)
    TextView tvAddAttr;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Either TYPE_COLOR or TYPE_SIZE. Any other value shows the size hint but skips the stock checks in
     * isStock.
     */
    private int type;

    /**
     * Filled only by attrListResult and shrunk by attrDelResult. Rows added after loading go
     * through productAttrsAdapter.addNewItem instead.
     */
    private List<ProductAttrBean> attrList = new ArrayList<>();
    private ProductAttrsAdapter productAttrsAdapter;

    /**
     * A child row takes one cell and every other row spans all 4. Each header therefore sits on
     * its own line, with its children four to a line below it.
     */
    private int mSpanCount = 4;
    /**
     * Built in onCreateView with this dialog as its view, so every reply comes back through
     * onPresenterResult.
     */
    private IProdAttr.Presenter mPresenter;
    /**
     * Row picked for deletion; the delete dialog reads it when OK is pressed.
     */
    private int delPosition = -1;
    /**
     * Rows of confirmed deletes still waiting for their 105 result, oldest first, because the
     * presenter reply carries no position.
     */
    private List<ProductAttrBean> pendingDels = new ArrayList<>();
    /**
     * The confirm branch of onClicks calls this directly, so it has to be set before the confirm
     * button is tapped.
     */
    private OnDataCallback onDataCallback;
    public void setOnDataCallback(OnDataCallback onDataCallback){
        this.onDataCallback = onDataCallback ;
    }
    /**
     * onCreate reads both arguments back. productId is sent only with the initial query in
     * initData.
     */
    public static ModifyProductAttrsDialog newInstance(int type, int productId) {
        Bundle bundle = new Bundle();
        ModifyProductAttrsDialog modifyProductAttrsDialog = new ModifyProductAttrsDialog();
        bundle.putInt("type", type);
        bundle.putInt("productId", productId);
        modifyProductAttrsDialog.setArguments(bundle);
        return modifyProductAttrsDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // If no arguments are given, type falls back to TYPE_COLOR and productId to 0.
            type = bundle.getInt("type", TYPE_COLOR);
            productId = bundle.getInt("productId", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_attr, container, false);
        // Fills the @BindView fields and wires onClicks to the add and confirm buttons.
        ButterKnife.bind(this, view);

        mPresenter = new ProdAttrPresenterImpl(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView has to run first because it creates productAttrsAdapter, which both initEvent
        // and the 103 reply started by initData use.
        initView();
        initData();
        initEvent();
    }
    private void initView() {
        // 根据 type 设置输入提示
        if (type == TYPE_COLOR) {
            etAddAttr.setHint("请输入颜色名称");
        } else {
            etAddAttr.setHint("请输入尺码名称");
        }

        productAttrsAdapter = new ProductAttrsAdapter(attrList);
        // 1.列表区分 item
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), mSpanCount);
        // For example, with a header at position 0 and five children, positions 1 to 4 fill the
        // second line and position 5 wraps onto a third.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (productAttrsAdapter.getItemViewType(position) == R.layout.product_attrs_child_item) {
                    return 1;
                } else {
                    return mSpanCount;
                }
            }
        });
        attrsRecyclerView.setLayoutManager(layoutManager);
        attrsRecyclerView.setAdapter(productAttrsAdapter);
        // Registers both row layouts. getSpanSize above tells the rows apart by comparing the view
        // type with the child layout id.
        productAttrsAdapter.setLayouts(R.layout.product_attrs_item);
        productAttrsAdapter.setLayouts(R.layout.product_attrs_child_item);
    }
    private void initData() {
        // attrListResult appends rows without clearing the list. Skipping the query when rows
        // already exist keeps a re-created view from listing every group twice.
        if (attrList.size() == 0 ) {
            // Sends the stock list that matches the type. Any type other than TYPE_COLOR sends the
            // size stock list.
            if (type == TYPE_COLOR) {
                // 颜色
                mPresenter.specsAttrChecked(getContext(), type, itemListColorStock, productId);
            } else {
                // 尺码
                mPresenter.specsAttrChecked(getContext(), type, itemListSizeStock, productId);
            }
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
    }
    @OnClick({R.id.tv_add_attr, R.id.tv_confirm})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_add_attr:
                // 增加属性项
                attrAdd();
                break;
            case R.id.tv_confirm:
                // 确定
                // 获取被选的属性项
                List<AttrItemBean> callbackAttrs = new ArrayList<>();
                // Header rows are skipped, and ticked children are collected in grid order. If
                // nothing is ticked, the callback gets an empty list.
                for(ProductAttrBean bean: attrList){
                    if(bean.isChild()){
                        AttrItemBean item = bean.getAttrItemBean();
                        if(item.isCheck()){
                            callbackAttrs.add(item);
                        }
                    }
                }
                onDataCallback.onDataCallback(callbackAttrs);
                dismiss();
                break;
        }
    }

    /**
     * item 点击事件
     * @param position
     */
    private void itemClick(int position) {
        // The position comes straight from the adapter's click, so it indexes attrList directly.
        ProductAttrBean productAttrBean = attrList.get(position);
        // 只处理子项
        if (!productAttrBean.isChild()) return;

        AttrItemBean attrItemBean = productAttrBean.getAttrItemBean();

        // When isStock refuses, the tick stays as it was in either direction, and only the toast
        // appears.
        if (isStock(attrItemBean, "取消")) {
            attrItemBean.setCheck(!attrItemBean.isCheck());
            productAttrsAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Returns false, after a toast, only when the item's isCanCancel is false and type is one of
     * the two known kinds. The message word is appended to the toast, for example 取消 for a tap or
     * 删除 for a long press.
     */
    private boolean isStock(AttrItemBean attrItemBean, String message) {
        // 是否有库存
        if(!attrItemBean.isCanCancel() && type == TYPE_COLOR) {
            showCustomToast("该颜色有库存，不能" + message);
            return false;
        } else if (!attrItemBean.isCanCancel() && type == TYPE_SIZE) {
            showCustomToast("该尺码有库存，不能" + message);
            return false;
        }
        return true;
    }

    /**
     * 删除数据
     */
    private void deleteItem(int position) {
        // Only rows below the first header's count get through. With a count of 3, positions 0 to
        // 2 continue, and position 3 or beyond returns at once.
        if (position >= attrList.get(0).getSize()) return;
        ProductAttrBean productAttrBean = attrList.get(position);
        // 只处理子项
        if (!productAttrBean.isChild()) return;
        AttrItemBean attrItemBean = productAttrBean.getAttrItemBean();
        if (isStock(attrItemBean, "删除")) {
            // Read by the delete dialog; the row is removed only in attrDelResult.
            delPosition = position;
            deleteDialog(attrItemBean.getSpecsAttrId());
        }
    }

    private void deleteDialog(final int specsAttrId) {
        new AlertDialog.Builder(getActivity()).setMessage("确认删除该属性")
                .setPositiveButton("确定", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialogInterface, int i){
                        pendingDels.add(attrList.get(delPosition));
                        mPresenter.specsAttrDel(getContext(), specsAttrId);
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    /**
     * 删除属性
     */
    private void attrDelResult() {
        // Takes the oldest queued row and looks up its current index. The index is -1 if nothing
        // is queued or the row is no longer in the list. For example, with rows A then B queued,
        // the first 105 reply removes A.
        int delPosition = pendingDels.isEmpty() ? -1 : attrList.indexOf(pendingDels.remove(0));
        if (delPosition >= 0) {
            attrList.remove(delPosition);
            productAttrsAdapter.notifyItemRemoved(delPosition);

            // The first header's count drops by one to match the removed child, which keeps the
            // bounds in deleteItem and attrAdd in step.
            ProductAttrBean productAttrBean = attrList.get(0);
            int attrItemSize = productAttrBean.getSize();

            productAttrBean.setSize(attrItemSize - 1);
            showCustomToast("数据同步成功");
        }
    }

    /**
     * 增加属性
     */
    private void attrAdd() {

        // Empty input does nothing. The name is sent unchanged, without trimming.
        String attrName = etAddAttr.getText().toString();
        if (attrName.length() > 0) {

            ProductAttrBean productAttrBean = attrList.get(0);
            int attrItemSize = productAttrBean.getSize();

                // Compares the input, case-sensitively, with the names at positions 1 up to count
                // minus 1. A count of 3 checks positions 1 and 2. A match shows a toast and sends
                // no request.
                for(int i=1;i<attrItemSize;i++){
                    ProductAttrBean ptb = attrList.get(i);
                    AttrItemBean aib = ptb.getAttrItemBean();
                    String name = aib.getAttrName();
                    if(name.equals(attrName)){
                        if(type == TYPE_COLOR) {
                            showCustomToast( "颜色重复，请重新输入");
                        }else{
                            showCustomToast( "尺码重复，请重新输入");
                        }
                        return;
                    }
                }
            // The reply arrives as request 104 and is handled by attrAddResult.
            mPresenter.specsAttrAdd(getContext(), type, 0, attrName);
        }
    }

    /**
     * Raises the first header's count and inserts the new row at the old count. With a count of 3,
     * the header becomes 4 and the row goes in at index 3. The input box is then cleared.
     */
    private void attrAddResult(SpecsAttrItemEntity specsAttrItemEntity) {
        AttrItemBean attrItemBean = new AttrItemBean();
        attrItemBean.setAttrName(specsAttrItemEntity.getAttrName());
        attrItemBean.setSpecsAttrId(specsAttrItemEntity.getSpecsAttrId());

        ProductAttrBean productAttrBean = attrList.get(0);
        int attrItemSize = productAttrBean.getSize();
        productAttrBean.setSize(attrItemSize + 1);

        ProductAttrBean nProductAttrBean = new ProductAttrBean(R.layout.product_attrs_child_item, attrItemBean);

        productAttrsAdapter.addNewItem(attrItemSize, nProductAttrBean);

        etAddAttr.setText("");
        showCustomToast("数据同步成功");
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle resultBundle) {
        // Replies that arrive after the activity is gone are dropped before any view is touched.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        // A failed delete still uses up the oldest queued row, so later successful 105 replies
        // line up with the rows they belong to.
        if (resultCode != 0 && requestCode == 105 && !pendingDels.isEmpty()) pendingDels.remove(0);
        if (resultCode == 0) {
            switch (requestCode) {
                case 103:
                    // The data is read as a List of AttrBean. A null response or null data leaves
                    // the grid unchanged.
                    CommonRespBean resp = (CommonRespBean) resultBundle.getSerializable("key_attr_info");
                    if (resp != null && resp.getData() != null) {
                        attrListResult((List<AttrBean>)resp.getData());
                    }
                    break;
                case 104:
                    // A 104 reply without the entry is ignored silently. A present but null entry
                    // shows the failure toast.
                    if (!resultBundle.containsKey(ProdAttrPresenterImpl.KEY_DISPOSABLE)) {
                        break;
                    }
                    SpecsAttrItemEntity specsAttrItemEntity = (SpecsAttrItemEntity) resultBundle.getSerializable(ProdAttrPresenterImpl.KEY_DISPOSABLE);
                    if (specsAttrItemEntity != null) {
                        attrAddResult(specsAttrItemEntity);
                    }else {
                        showCustomToast("新增失败");
                    }
                    break;
                case 105:
                    // 删除属性回调
                    attrDelResult();
                    break;
                default:
                    break;
            }
        } else {
            // On failure, the bundle's msg text, if there is one, is shown as the toast.
            if (resultBundle != null && resultBundle.containsKey("msg")) {
                String code = resultBundle.getString("msg");
                showCustomToast(code);
            }
        }
    }

    @Override
    public void showCustomToast(String message) {
        // Uses the application instance as the context, not the fragment's.
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public RxFragment getRxFragmentLife(){
        return null;
    }

    /**
     * Receives the ticked child items in grid order when confirm is tapped.
     */
    public interface OnDataCallback{
        public void onDataCallback(List<AttrItemBean> attrs);
    }

    /**
     * Set in onCreate, defaulting to 0.
     */
    private int productId;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }



    /**
     * Stock lists are read in initData during onActivityCreated, so they must be set before the
     * dialog is shown. Each setter stores the list it is given, not a copy.
     */
    public void setColorStock(ArrayList<Integer> itemListColorStock) {
        this.itemListColorStock = itemListColorStock;
    }

    /**
     * Read when the 103 reply arrives, to pre-tick children whose specsAttrId appears here.
     */
    public void setColor(List<AttrItemBean> colors) {
        this.itemListColor = colors;
    }

    public void setSizeStock(ArrayList<Integer> itemListSizeStock) {
        this.itemListSizeStock = itemListSizeStock;
    }

    public void setSize(List<AttrItemBean> sizes) {
        this.itemListSize = sizes;
    }

    private ArrayList<Integer> itemListColorStock = new ArrayList<>();

    private ArrayList<Integer> itemListSizeStock = new ArrayList<>();

    private List<AttrItemBean> itemListColor = new ArrayList<>();

    private List<AttrItemBean> itemListSize = new ArrayList<>();

    /**
     * Ticks attrItemBean if any item in the current type's selection list has the same
     * specsAttrId. Any type other than TYPE_COLOR uses the size list. It only ever ticks, and
     * attrListResult clears the tick just before calling it.
     */
    private void initModifyProduct(AttrItemBean attrItemBean) {

        if (type == TYPE_COLOR) {
            for(AttrItemBean item : itemListColor) {
                if (item.getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                    attrItemBean.setCheck(true);
                }
            }
        } else {
            for(AttrItemBean item : itemListSize) {
                if (item.getSpecsAttrId() == attrItemBean.getSpecsAttrId()) {
                    attrItemBean.setCheck(true);
                }
            }
        }
    }

    /**
     * Appends, for each group, a header carrying its child count and name, followed by its
     * children. Groups of 2 and 3 children give 7 rows: header(2), two children, header(3), three
     * children. Each child is unticked and then re-ticked from the saved selection.
     */
    private void attrListResult(List<AttrBean> attrBeanLists) {
        for (AttrBean attrBeanList : attrBeanLists) {
            List<AttrItemBean> childLists =attrBeanList.getChildList();
            ProductAttrBean productAttrBean = new ProductAttrBean(R.layout.product_attrs_item, childLists.size(), attrBeanList.getName());
            attrList.add(productAttrBean);

            for (AttrItemBean attrItemBean : childLists) {
                attrItemBean.setCheck(false);
                initModifyProduct(attrItemBean);

                ProductAttrBean pBean = new ProductAttrBean(R.layout.product_attrs_child_item, attrItemBean);
                attrList.add(pBean);
            }
        }
        productAttrsAdapter.notifyDataSetChanged();
    }
}
