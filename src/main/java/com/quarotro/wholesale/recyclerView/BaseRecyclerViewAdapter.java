/*
 * Generic RecyclerView adapter. onCreateViewHolder inflates getLayoutId(viewType), wraps the view
 * with createBaseViewHolder, ties the holder to this adapter and attaches item, long-click and
 * registered child-click listeners. onBindViewHolder passes data.get(position) to the subclass's
 * convert. The data list is shared with the caller and changed in place by the replace, add and
 * remove methods, each followed by a notify call. Child-click ids must be registered before
 * holders are created, while the listeners themselves are read at click time. clickLocation only
 * records a selection that subclasses read in convert.
 */
package com.quarotro.wholesale.recyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 列表适配器基类：按布局id创建BaseViewHolder，在convert中绑定数据，
 * 并提供条目点击、长按、子View点击和选中位置的记录
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * 数据集合，与构造时传入的是同一个List
     */
    protected List<T> data;
    /**
     * Stays 0 for multi-layout subclasses, which supply layouts by overriding getLayoutId.
     */
    private int layoutResId;
    /**
     * Set from the parent in onCreateViewHolder, so getContext returns null until the first holder
     * is created.
     */
    private Context context;
    /**
     * 点击(选中)的位置，默认第一条
     */
    private int clickLocation = 0;
    /**
     * 需要响应子View点击的id
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseRecyclerViewAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes a new empty ArrayList, so getItemCount and the mutators can use data
        // without checks. A non-null list is kept by reference, not copied.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseRecyclerViewAdapter(List<T> data) {
        this(0, data);
    }

    /**
     * 绑定数据
     *
     * @param holder   ViewHolder
     * @param item     当前条目的数据
     * @param position 当前位置
     */
    protected abstract void convert(VH holder, T item, int position);

    /**
     * 根据条目类型取布局，单布局的adapter直接使用构造时的布局
     */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        return (VH) new BaseViewHolder(view);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is refreshed on every holder creation from the RecyclerView that requests
        // it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        final VH holder = createBaseViewHolder(view);
        // Lets the holder's addOnClickListener route child clicks back to onItemChildClick.
        holder.setAdapter(this);
        // Listeners are attached once per created holder, not on every bind. They read the
        // position at click time, so a reused holder reports its current row.
        bindViewClickListener(holder);
        return holder;
    }

    private void bindViewClickListener(final VH holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns NO_POSITION while the row is being removed or after a
                // notify that has not been laid out yet, and such a click is dropped.
                int position = holder.getAdapterPosition();
                if (onItemClickListener == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemLongClickListener == null || position == RecyclerView.NO_POSITION) {
                    // Returning false leaves the long press unconsumed when no listener is set, so
                    // the touch can still end as a normal click.
                    return false;
                }
                onItemLongClickListener.onItemLongClick(v, position);
                return true;
            }
        });
        // Only ids registered by addChildClickViewIds before this holder was created get wired. An
        // id missing from this layout is skipped, so one id set can serve several layouts.
        for (int id : childClickViewIds) {
            View childView = holder.itemView.findViewById(id);
            if (childView == null) {
                continue;
            }
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Goes through the overridable onItemChildClick rather than the listener
                    // directly, so subclasses can intercept child clicks.
                    onItemChildClick(holder, v, position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position given to convert is the bind-time index. It goes stale after inserts or
        // removals, which is why the click listeners use getAdapterPosition instead.
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 子View被点击，子类可重写，默认回调OnItemChildClickListener
     */
    protected void onItemChildClick(VH holder, View childView, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, childView, position);
        }
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * 记录点击的位置并刷新
     */
    public void setClickLocation(int clickLocation) {
        // notifyDataSetChanged rebinds every row, so convert can redraw both the old and the new
        // selection from getClickLocation.
        this.clickLocation = clickLocation;
        notifyDataSetChanged();
    }

    public int getClickLocation() {
        return clickLocation;
    }

    /**
     * 设置默认选中的位置，不刷新，-1为不选中
     */
    public void setDefaultPosition(int position) {
        // Unlike setClickLocation this does not notify. Call it before data is shown or together
        // with another refresh.
        this.clickLocation = position;
    }

    /**
     * 替换全部数据
     */
    public void replaceData(List<T> newData) {
        // If newData is the same list as data, clearing first would empty both. In that case the
        // copy is skipped and only the refresh runs. A null newData just empties the list.
        if (newData != data) {
            data.clear();
            if (newData != null) {
                data.addAll(newData);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据(加载更多)
     */
    public void addNewData(List<T> newData) {
        // newData must not be null, because List.addAll throws NullPointerException for a null
        // collection.
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void addNewItem(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void addNewItem(int position, T item) {
        // position must lie in 0..size. Any other value makes List.add throw
        // IndexOutOfBoundsException.
        data.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * 替换某一条数据并刷新该条
     */
    public void replaceItem(int position, T item) {
        data.set(position, item);
        // Only this row is rebound, so the other rows keep their views.
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        // Removes by index, not by element. The full refresh also rebinds the rows below, whose
        // positions have shifted.
        data.remove(position);
        notifyDataSetChanged();
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int viewId : viewIds) {
            // The LinkedHashSet keeps each id once and in registration order, so registering an id
            // twice still attaches only one listener per view.
            childClickViewIds.add(viewId);
        }
    }

    /**
     * The field is read at click time, so the listener can be set or replaced after holders exist.
     * Passing null turns item clicks off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }
}
