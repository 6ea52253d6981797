/*
 * Shows a bottom sheet for editing stock by color and size: a color grid over productStockBeans
 * and a size list over sizeStockBeans, which holds the sizes of one color. With the checkbox off,
 * tapping a color selects it and size edits touch only that color. With it on, tapping toggles a
 * color's check flag and edits apply to every checked color at the same size row. Each edit
 * changes a size count and shifts the color's total, stored as a string in its AttrItemBean, by
 * the same amount; confirm passes the edited list to OnDataCallback.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.product.ProductColorStockAdapter;
import com.quarotro.wholesale.adapter.product.ProductSizeStockAdapter;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductStockBean;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * @描述 产品库存
 */
public class ProductStockDialog extends BaseBottomSheetDialog {

    @BindView(R.id.cancel_focus)
    LinearLayout cancelFocus;
    @BindView(R.id.cb_color_selection)
    CheckBox cbColorSelection;
    @BindView(R.id.rv_stock_select)
    RecyclerView rvStockSelect;
    @BindView(R.id.rv_size)
    RecyclerView rvSize;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private OnDataCallback onDataCallback;

    /**
     * Both lists are the ones the adapters are built over in initView, so they are changed in
     * place and the adapters notified.
     */
    private ArrayList<ProductStockBean> productStockBeans = new ArrayList<>();
    private ArrayList<SizeStockBean> sizeStockBeans = new ArrayList<>();
    private ProductColorStockAdapter productColorStockAdapter;
    private ProductSizeStockAdapter productSizeStockAdapter;

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    /**
     * Fills the lists in place without notifying any adapter, so it belongs before the dialog is
     * shown. The size list starts from the first color, and an empty input leaves the size list as
     * it was.
     */
    public void setProductStockBeans(ArrayList<ProductStockBean> stockBeans) {
        productStockBeans.clear();
        productStockBeans.addAll(stockBeans);
        if (!productStockBeans.isEmpty()) {
            sizeStockBeans.clear();
            sizeStockBeans.addAll(productStockBeans.get(0).getSizeStockBeans());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_stock, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        // Made focusable so that a tap on it can pull focus off the size inputs before the
        // keyboard is hidden.
        cancelFocus.setFocusable(true);
        productColorStockAdapter = new ProductColorStockAdapter(R.layout.product_stock_color_item, productStockBeans);
        rvStockSelect.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvStockSelect.setAdapter(productColorStockAdapter);

        productSizeStockAdapter = new ProductSizeStockAdapter(R.layout.product_stock_size_item, sizeStockBeans);
        rvSize.setHasFixedSize(true);
        rvSize.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSize.setAdapter(productSizeStockAdapter);
    }

    private void initEvent() {
        productColorStockAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Batch mode: a tap toggles the color's check flag, except on the currently
                // selected color, which is left as it is.
                if (cbColorSelection.isChecked()) {
                    if (position == productColorStockAdapter.getClickLocation()) {
                        return;
                    }
                    AttrItemBean attrItemBean = productStockBeans.get(position).getAttrItemBean();
                    attrItemBean.setCheckStock(!attrItemBean.isCheckStock());
                    productColorStockAdapter.notifyItemChanged(position);
                } else {
                    // Single mode: the tapped color becomes the selection and its sizes replace
                    // the size list.
                    productColorStockAdapter.setClickLocation(position);
                    sizeStockBeans.clear();
                    sizeStockBeans.addAll(productStockBeans.get(position).getSizeStockBeans());
                    productSizeStockAdapter.notifyDataSetChanged();
                }
            }
        });

        productSizeStockAdapter.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Plus and minus on a size row act on the selected color or, in batch mode, on
                    // every checked color.
                    case R.id.iv_add: {
                        if (cbColorSelection.isChecked()) {
                            batchAddStock(position);
                        } else {
                            singleAddStock(position);
                        }
                        break;
                    }
                    case R.id.iv_reduce: {
                        if (cbColorSelection.isChecked()) {
                            batchReduceStock(position);
                        } else {
                            singleReduceStock(position);
                        }
                        break;
                    }
                }
            }
        });

        productSizeStockAdapter.setItemListener(new ProductSizeStockAdapter.OnItemListener() {
            @Override
            public void onItemInputChange(int position, int num) {
                // A typed quantity is routed the same way as the buttons.
                if (cbColorSelection.isChecked()) {
                    batchModifyStock(num, position);
                } else {
                    singleModifyStock(num, position);
                }
            }
        });

        cbColorSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only tells the color adapter that the mode changed; check flags and the
                // selection are kept.
                productColorStockAdapter.setChecked(isChecked);
            }
        });
    }

    @OnClick({R.id.tv_confirm, R.id.cancel_focus})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Passes the dialog's own list, with every edit applied, and then closes.
                onDataCallback.onDataCallback(productStockBeans);
                dismiss();
                break;
            case R.id.cancel_focus:
                // Focus moves to this layout first, so closeKeyBord takes its window token from
                // it.
                cancelFocus.requestFocus();
                closeKeyBord();
                break;
        }
    }

    /**
     * 修改单个数量
     */
    private void singleModifyStock(int stock, int position) {
        ProductStockBean productStockBean = productStockBeans.get(productColorStockAdapter.getClickLocation());
        SizeStockBean sizeStockBean = productStockBean.getSizeStockBeans().get(position);
        // The total moves by the difference, not by the new value. Example: a size at 3 typed as 5
        // gives a delta of 2, so a total of "10" becomes "12". The size list itself is not
        // notified here.
        int addStock = stock - sizeStockBean.getStock();
        AttrItemBean attrItemBean = productStockBean.getAttrItemBean();
        // Integer.parseInt throws NumberFormatException if the stored total is not a whole number.
        attrItemBean.setStock("" + (Integer.parseInt(attrItemBean.getStock()) + addStock));
        productColorStockAdapter.notifyItemChanged(productColorStockAdapter.getClickLocation());
        sizeStockBean.setStock(stock);
    }

    /**
     * 单个添加库存
     */
    private void singleAddStock(int position) {
        ProductStockBean productStockBean = productStockBeans.get(productColorStockAdapter.getClickLocation());
        SizeStockBean sizeStockBean = productStockBean.getSizeStockBeans().get(position);
        // The size count and the color total both rise by one, and each row is redrawn separately.
        sizeStockBean.setStock(sizeStockBean.getStock() + 1);
        productSizeStockAdapter.notifyItemChanged(position);

        AttrItemBean attrItemBean = productStockBean.getAttrItemBean();
        attrItemBean.setStock("" + (Integer.parseInt(attrItemBean.getStock()) + 1));
        productColorStockAdapter.notifyItemChanged(productColorStockAdapter.getClickLocation());
    }

    /**
     * 单个减少库存
     */
    private void singleReduceStock(int position) {
        SizeStockBean sizeStockBean = productStockBeans.get(productColorStockAdapter.getClickLocation()).getSizeStockBeans().get(position);
        // Stops at zero, so this button never takes a size below zero and leaves the total
        // unchanged in that case.
        if (sizeStockBean.getStock() <= 0) {
            return;
        }
        sizeStockBean.setStock(sizeStockBean.getStock() - 1);
        productSizeStockAdapter.notifyItemChanged(position);
        AttrItemBean attrItemBean = productStockBeans.get(productColorStockAdapter.getClickLocation()).getAttrItemBean();
        attrItemBean.setStock("" + (Integer.parseInt(attrItemBean.getStock()) - 1));
        productColorStockAdapter.notifyItemChanged(productColorStockAdapter.getClickLocation());
    }

    /**
     * 同时修改多个数量
     */
    private void batchModifyStock(int stock, int position) {
        // Every checked color gets the same value at this size row, and each total shifts by its
        // own delta. Example: checked colors at 2 and 4 set to 5 raise their totals by 3 and 1.
        // Each checked color must have a size entry at this position.
        for (ProductStockBean productStockBean : productStockBeans) {
            AttrItemBean attrItemBean = productStockBean.getAttrItemBean();
            if (attrItemBean.isCheckStock()) {
                SizeStockBean sizeStockBean = productStockBean.getSizeStockBeans().get(position);
                int addStock = stock - sizeStockBean.getStock();
                sizeStockBean.setStock(stock);
                attrItemBean.setStock("" + (Integer.parseInt(attrItemBean.getStock()) + addStock));
            }
        }
        productColorStockAdapter.notifyDataSetChanged();
    }

    /**
     * 同时添加多个库存
     */
    private void batchAddStock(int position) {
        // Each checked color gains one at this size row and in its total; both lists are redrawn
        // because several colors may change.
        for (ProductStockBean productStockBean : productStockBeans) {
            AttrItemBean attrItemBean = productStockBean.getAttrItemBean();
            if (attrItemBean.isCheckStock()) {
                attrItemBean.setStock("" + (Integer.parseInt(attrItemBean.getStock()) + 1));
                SizeStockBean sizeStockBean = productStockBean.getSizeStockBeans().get(position);
                sizeStockBean.setStock(sizeStockBean.getStock() + 1);
            }
        }
        productColorStockAdapter.notifyDataSetChanged();
        productSizeStockAdapter.notifyDataSetChanged();
    }

    /**
     * 同时减少多个库存
     */
    private void batchReduceStock(int position) {
        for (ProductStockBean productStockBean : productStockBeans) {
            AttrItemBean attrItemBean = productStockBean.getAttrItemBean();
            if (attrItemBean.isCheckStock()) {
                SizeStockBean sizeStockBean = productStockBean.getSizeStockBeans().get(position);
                // Colors already at zero for this size are skipped one by one, while the others
                // still drop by one.
                if (sizeStockBean.getStock() <= 0) {
                    continue;
                }
                sizeStockBean.setStock(sizeStockBean.getStock() - 1);
                attrItemBean.setStock("" + (Integer.parseInt(attrItemBean.getStock()) - 1));
            }
        }
        productColorStockAdapter.notifyDataSetChanged();
        productSizeStockAdapter.notifyDataSetChanged();
    }

    //关闭输入框
    public void closeKeyBord() {
        // hideSoftInputFromWindow needs the focused view's window token to close the keyboard.
        View view = getDialog().getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showCustomToast(String text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    /**
     * Receives the same list the dialog edited, once confirm is pressed.
     */
    public interface OnDataCallback {
        void onDataCallback(ArrayList<ProductStockBean> stockBeans);
    }
}
