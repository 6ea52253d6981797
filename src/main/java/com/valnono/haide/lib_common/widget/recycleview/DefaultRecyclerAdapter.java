/*
 * Abstract RecyclerView adapter that shows optional header rows, then one row per data item, then
 * optional footer rows. When ListUtil.isListNull holds for the data and the placeholder is
 * enabled, it shows a single placeholder row instead. A LayoutBuilder holds the layout resource
 * ids and the header and footer counts. getItemCount and getItemViewType use it to map each
 * adapter position to a row type, and onCreateViewHolder inflates the matching layout into one of
 * four holder classes. onBindViewHolder picks the subclass hook by holder class. Content rows
 * store their adapter position as the view tag, so the shared onClick can report a data index.
 */
package com.valnono.haide.lib_common.widget.recycleview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnono.haide.lib_common.R;
import com.valnono.haide.lib_common.util.ListUtil;

import java.util.List;

public abstract class DefaultRecyclerAdapter<T> extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * The four view types must stay distinct, because onCreateViewHolder picks a layout by
     * comparing against these exact values.
     */
    public static final int ITEM_TYPE_DEFAULT = 0X50;
    public static final int ITEM_TYPE_HEADER = 0X51;
    public static final int ITEM_TYPE_CONTENT = 0X52;
    public static final int ITEM_TYPE_FOOTER = 0X53;

    /**
     * Stays null until set; while null, content-row clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param view     The view that was clicked.
         * @param position 数据集合item position
         */
        void onItemClick(View view, int position);
        
    }

    /**
     * Held by reference; setDatas swaps it without notifying the RecyclerView, so callers still
     * need a notify call after changing it.
     */
    private List<T> mDatas;

    private LayoutBuilder mBuilder;

    /**
     * A null builder falls back to defaults: no headers or footers, no content layout (-1), and
     * the placeholder page enabled.
     */
    public DefaultRecyclerAdapter(List<T> datas, LayoutBuilder builder) {
        mDatas = datas;
        if (builder == null) {
            mBuilder = new LayoutBuilder();
        } else mBuilder = builder;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers and 5 items, lastItemPosMax is 4: positions 0-1 are headers, 2-6 are
        // content, and 7 onward are footers.
        int lastItemPosMax = getContentItemCount() - 1;
        // The empty check runs first, so the placeholder type wins over any header or footer
        // configuration.
        if (ListUtil.isListNull(mDatas)) {
            if (mBuilder.isbNeedDefaultLayout()) {
                return ITEM_TYPE_DEFAULT;
            }
        }
        // Footers follow the last content position: 3 items and 1 header put the first footer
        // at 4 (past 2 + 1).
        if (mBuilder.getHeaderCount() != 0 && position < mBuilder.getHeaderCount()) {
            return ITEM_TYPE_HEADER;
        } else if (mBuilder.getFooterCount() != 0 && position > lastItemPosMax + mBuilder.getHeaderCount()) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    public int getContentItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemCount() {
        // With the placeholder page wanted, an empty list reports exactly one row, whatever the
        // header and footer counts.
        if (ListUtil.isListNull(mDatas) && mBuilder.isbNeedDefaultLayout()) {
            return 1;
        }
        // For example, 1 header, 2 footers and 3 items give 6 rows.
        return mBuilder.getHeaderCount() + mBuilder.getFooterCount() + getContentItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_DEFAULT) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so layout params resolve.
            View defaultView = LayoutInflater.from(parent.getContext()).inflate(mBuilder.getDefaultLayout(), parent, false);
            holder = new EmptyListViewHolder(defaultView);
        } else if (viewType == ITEM_TYPE_HEADER) {
            // -1 is LayoutBuilder's value for "no layout set", so the inflate is skipped for that
            // type.
            if (mBuilder.getHeaderLayout() != -1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(mBuilder.getHeaderLayout(), parent, false);
                holder = new HeaderRecyclerViewHolder(view);
            }
        } else if (viewType == ITEM_TYPE_CONTENT) {
            if (mBuilder.getContentLayout() != -1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(mBuilder.getContentLayout(), parent, false);
                // Every content row shares the adapter as its click listener; onClick relies on
                // the position tag written in onBindViewHolder.
                view.setOnClickListener(this);
                holder = new CommonRecyclerViewHolder(view);
            }
        } else if (viewType == ITEM_TYPE_FOOTER) {
            if (mBuilder.getFooterLayout() != -1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(mBuilder.getFooterLayout(), parent, false);
                holder = new FooterRecyclerViewHolder(view);
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyListViewHolder) {
            convertEmpty((EmptyListViewHolder) holder);
        } else if (holder instanceof HeaderRecyclerViewHolder) {
            convertHeaderItem((HeaderRecyclerViewHolder) holder, position);
        } else if (holder instanceof CommonRecyclerViewHolder) {
            // The tag is rewritten on each bind because a recycled holder may now sit at a
            // different position.
            holder.itemView.setTag(position);
            // Header rows come before the data, so the data index is the adapter position minus
            // the header count: with 2 headers, position 3 binds item 1.
            convertItem((CommonRecyclerViewHolder) holder, position, mDatas.get(position - mBuilder.getHeaderCount()));
        } else if (holder instanceof FooterRecyclerViewHolder) {
            convertFooterItem((FooterRecyclerViewHolder) holder, position);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {

            // Undoes the header offset in the same way as onBindViewHolder, so the listener
            // receives an index into the data list rather than an adapter position.
            mOnItemClickListener.onItemClick(v, ((int) v.getTag()) - mBuilder.getHeaderCount());
        }
    }

    /**
     * 转换空数据页
     *
     * @param holder
     */
    public abstract void convertEmpty(EmptyListViewHolder holder);

    /**
     * 转换内容布局
     *
     * @param holder
     * @param position adapter position
     * @param item
     */
    public abstract void convertItem(CommonRecyclerViewHolder holder, int position, T item);

    /**
     * 转换内容header
     *
     * @param holder
     * @param position adapter position
     */
    public abstract void convertHeaderItem(HeaderRecyclerViewHolder holder, int position);

    /**
     * 转换内容footer
     *
     * @param holder
     * @param position adapter position
     */
    public void convertFooterItem(FooterRecyclerViewHolder holder, int position) {

    }


    /**
     * Chainable settings object; each setter returns this. One header layout and one footer layout
     * serve all header and footer rows respectively.
     */
    public static class LayoutBuilder {
        private int mHeaderLayout = -1;
        private int mContentLayout = -1;
        private int mFooterLayout = -1;
        private int mDefaultLayout = R.layout.layout_common_empty_list_page;
        /**
         * These counts set how many rows the adapter reserves, independent of whether a layout id
         * is set.
         */
        private int mHeaderCount = 0;
        private int mFooterCount = 0;
        /**
         * When true, a data list for which ListUtil.isListNull holds yields the single
         * default-layout row.
         */
        private boolean bNeedDefaultLayout = true;

        public boolean isbNeedDefaultLayout() {
            return bNeedDefaultLayout;
        }

        public DefaultRecyclerAdapter.LayoutBuilder setbNeedDefaultLayout(boolean bNeedDefaultLayout) {
            this.bNeedDefaultLayout = bNeedDefaultLayout;
            return this;
        }

        public int getHeaderCount() {
            return mHeaderCount;
        }

        public LayoutBuilder setHeaderCount(int headerCount) {
            this.mHeaderCount = headerCount;
            return this;
        }

        public int getFooterCount() {
            return mFooterCount;
        }

        public LayoutBuilder setFooterCount(int footerCount) {
            this.mFooterCount = footerCount;
            return this;
        }

        public int getHeaderLayout() {
            return mHeaderLayout;
        }

        public LayoutBuilder setHeaderLayout(int headerLayout) {
            this.mHeaderLayout = headerLayout;
            return this;
        }

        public int getContentLayout() {
            return mContentLayout;
        }

        public LayoutBuilder setContentLayout(int contentLayout) {
            this.mContentLayout = contentLayout;
            return this;
        }

        public int getFooterLayout() {
            return mFooterLayout;
        }

        public LayoutBuilder setFooterLayout(int footerLayout) {
            this.mFooterLayout = footerLayout;
            return this;
        }

        public int getDefaultLayout() {
            return mDefaultLayout;
        }

        public LayoutBuilder setDefaultLayout(int defaultLayout) {
            this.mDefaultLayout = defaultLayout;
            return this;
        }

    }


}
