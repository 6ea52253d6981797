/*
 * Takes each row's view type from its entity's getItemType and inflates that value as a layout id.
 * setLayouts registers a layout under its own id. getLayoutId falls back to the type itself, so an
 * entity whose type is R.layout.x inflates x whether or not it was registered.
 */
package com.quarotro.wholesale.recyclerView;

import android.util.SparseIntArray;

import com.quarotro.wholesale.bean.BaseMultiItemEntity;

import java.util.List;

/**
 * 多布局的列表适配器：条目类型取自数据的itemType，itemType即布局id
 */
public abstract class BaseMultiItemAdapter<T extends BaseMultiItemEntity, VH extends BaseViewHolder> extends BaseRecyclerViewAdapter<T, VH> {

    /**
     * 条目类型对应的布局
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemAdapter(List<T> data) {
        super(data);
    }

    /**
     * 登记一种条目布局，条目类型即布局id
     */
    public void setLayouts(int layoutResId) {
        layouts.put(layoutResId, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // 未登记的类型，按itemType本身就是布局id处理
        return layouts.get(viewType, viewType);
    }
}
