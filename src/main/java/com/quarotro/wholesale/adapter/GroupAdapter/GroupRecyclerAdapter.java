/*
 * Flattens a list of groups into one RecyclerView list in which each group is a header row
 * followed by its child rows. locate maps a list position back to a group index and a child index,
 * and both getItemViewType and onBindViewHolder rely on it; subclasses supply the holders, the
 * binding and each group's child count.
 */
package com.quarotro.wholesale.adapter.GroupAdapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 分组列表适配器：每个分组一行组头，后面跟着该组的子项
 *
 * @param <G>   分组数据
 * @param <GVH> 组头的ViewHolder
 * @param <CVH> 子项的ViewHolder
 */
public abstract class GroupRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * Held by reference; changing it outside update needs a notify call before the row count is
     * read again.
     */
    private List<G> groups;

    public GroupRecyclerAdapter(List<G> groups) {
        this.groups = groups;
    }

    protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    protected abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    /**
     * 该分组的子项个数
     */
    protected abstract int getChildCount(G group);

    /**
     * 更新全部分组并刷新
     */
    public void update(List<G> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Each group adds one header plus its children: groups with 2 and 0 children give 1+2 +
        // 1+0 = 4 rows.
        for (G group : groups) {
            count += 1 + getChildCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A child index of -1 marks a header row.
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            return onCreateGroupViewHolder(parent);
        }
        return onCreateChildViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        if (location[1] < 0) {
            // The casts rely on onCreateViewHolder having built the holder type that
            // getItemViewType chose for this same position.
            onBindGroupViewHolder((GVH) holder, location[0]);
        } else {
            onBindChildViewHolder((CVH) holder, location[0], location[1]);
        }
    }

    /**
     * 列表位置换算成{分组位置, 子项位置}，组头的子项位置为-1
     */
    private int[] locate(int position) {
        int start = 0;
        // A linear scan over the groups, so each lookup costs time in proportion to the number of
        // groups.
        for (int g = 0; g < groups.size(); g++) {
            int size = 1 + getChildCount(groups.get(g));
            if (position < start + size) {
                // Groups with 2 and 3 children: position 4 passes group 0 (rows 0 to 2), falls in
                // group 1 starting at 3 and gives {1, 4-3-1} = {1, 0}; position 3 gives {1, -1},
                // that group's header.
                return new int[]{g, position - start - 1};
            }
            start += size;
        }
        // Only reached for a position at or past the total row count.
        throw new IndexOutOfBoundsException("position " + position + " >= " + start);
    }
}
