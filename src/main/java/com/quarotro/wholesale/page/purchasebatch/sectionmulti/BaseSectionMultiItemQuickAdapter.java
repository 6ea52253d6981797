/*
 * Lets one list mix section headers with several row layouts. getDefItemViewType maps header items
 * to SECTION_HEADER_VIEW and all other items to their own item type, and onCreateDefViewHolder
 * turns that type back into a layout. onBindViewHolder then sends header holders to convertHead
 * and every other holder through the base adapter's binding. A subclass must call addItemType for
 * each non-header type before rows are created.
 */
package com.quarotro.wholesale.page.purchasebatch.sectionmulti;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 分组多布局 adapter：isHeader 为 true 的项用 sectionHeadResId 布局并交给 convertHead，
 * 其余项按 getItemType 取 addItemType 登记的布局并交给 convert
 */
public abstract class BaseSectionMultiItemQuickAdapter<T extends SectionMultiEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * 分组头的 view type，和 SectionMultipleItem 的各 itemType 都不相同
     */
    protected static final int SECTION_HEADER_VIEW = 0x00000444;

    /**
     * Maps an item type to its layout id; a type never passed to addItemType reads back as 0 from
     * SparseIntArray.get.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    protected int mSectionHeadResId;

    public BaseSectionMultiItemQuickAdapter(int sectionHeadResId, List<T> data) {
        super(data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        // The header check runs before the item type is read, so the item type of a header item is
        // never used.
        if (item.isHeader) {
            return SECTION_HEADER_VIEW;
        }
        return item.getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            return createBaseViewHolder(getItemView(mSectionHeadResId, parent));
        }
        // Non-header rows inflate the layout that addItemType registered for their type.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            convertHead(holder, getItem(position));
        } else {
            // Only non-header holders reach the base binding; header holders never go through
            // convert.
            super.onBindViewHolder(holder, position);
        }
    }

    protected abstract void convertHead(K helper, T item);
}
