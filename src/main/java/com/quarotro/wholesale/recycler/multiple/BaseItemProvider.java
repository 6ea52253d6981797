package com.quarotro.wholesale.recycler.multiple;

import com.quarotro.wholesale.recycler.BaseViewHolder;

/**
 * BaseProviderMultiAdapter中一种条目的布局与绑定
 */
public abstract class BaseItemProvider<T, VH extends BaseViewHolder> {

    /**
     * 绑定数据
     */
    public abstract void convert(VH helper, T data, int position);

    /**
     * 该条目的类型
     */
    public abstract int getItemViewType();

    /**
     * 该条目的布局
     */
    public abstract int getLayoutId();
}
