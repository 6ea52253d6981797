/*
 * Multi-layout adapter that hands each view type to a registered BaseItemProvider. getItemViewType
 * asks the subclass's getItemType, getLayoutId inflates that provider's layout, and convert binds
 * through the provider matching the holder's view type. Providers must be added before the list
 * first creates holders.
 */
package com.quarotro.wholesale.recycler.multiple;

import android.util.SparseArray;

import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

/**
 * 多布局适配器：每种条目类型由一个BaseItemProvider负责布局和绑定
 */
public abstract class BaseProviderMultiAdapter<T, VH extends BaseViewHolder> extends BaseRecyclerAdapter<T, VH> {

    /**
     * 条目类型对应的provider
     */
    private final SparseArray<BaseItemProvider<T, VH>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter(List<T> data) {
        super(data);
    }

    /**
     * 根据数据返回条目类型，需与provider的getItemViewType对应
     */
    protected abstract int getItemType(List<T> data, int position);

    public void addItemProvider(BaseItemProvider<T, VH> provider) {
        // A provider reporting a view type that is already registered replaces the earlier
        // provider.
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(data, position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Every type returned by getItemType needs a provider. For an unregistered type, get
        // returns null and this line throws NullPointerException.
        return providers.get(viewType).getLayoutId();
    }

    @Override
    protected void convert(VH holder, T item, int position) {
        providers.get(holder.getItemViewType()).convert(holder, item, position);
    }
}
