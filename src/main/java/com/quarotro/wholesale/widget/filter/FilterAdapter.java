/*
 * Shows filter groups as one flat list for a RecyclerView, with a header row for each group
 * followed by that group's option rows. setData rebuilds each group's checked-option list from the
 * options' isCheck flags, then flattens the groups into items, where each entry is a pair of group
 * index and option index. A header tap flips the group's expand flag and rebuilds items. An option
 * tap goes through onOptionClick, which applies single or limited choice and rewrites the header's
 * selected text. Options are changed in place, so getSelectOptionDao hands back the same group
 * list carrying the user's choices.
 */
package com.quarotro.wholesale.widget.filter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.databinding.ItemTreeChildLayoutBinding;
import com.quarotro.wholesale.databinding.ItemTreeTitleLayoutBinding;
import com.quarotro.wholesale.widget.filter.dao.FilterDao;
import com.quarotro.wholesale.widget.filter.dao.OptionDao;
import com.quarotro.wholesale.widget.filter.dao.TreeListDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧筛选列表：每组一行组头(类型0)，后面是该组的选项(类型1)。
 * 收起时每组只显示前minCount个选项，可展开的组点组头展开全部。
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns TYPE_GROUP for header entries, whose option index is below 0, and
     * TYPE_OPTION otherwise; onCreateViewHolder picks the layout from this value.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_OPTION = 1;

    /**
     * The list passed to setData is kept as is, not copied, and its groups and options are changed
     * in place by clicks.
     */
    private List<TreeListDao<FilterDao, OptionDao>> mListData;
    /**
     * 当前显示的条目：{组位置, 选项位置}，组头的选项位置为-1
     */
    private final List<int[]> items = new ArrayList<>();
    /**
     * May stay null; it is only called for options of the group titled 店铺.
     */
    private OnFliterItemClickListener onFliterItemClickListener;

    public FilterAdapter(List<TreeListDao<FilterDao, OptionDao>> data) {
        setData(data);
    }

    /**
     * data must not be null, because the loop below iterates it before anything else. The adapter
     * is fully refreshed on every call.
     */
    public void setData(List<TreeListDao<FilterDao, OptionDao>> data) {
        mListData = data;
        // 已选中的选项以选项的选中状态为准
        for (TreeListDao<FilterDao, OptionDao> treeListDao : mListData) {
            // Rebuilding mCheckOption and hasSelectedNum here means options that arrive already
            // checked count against the max-choice limit and show as selected.
            updateCheckOption(treeListDao);
        }
        buildItems();
        notifyDataSetChanged();
    }

    /**
     * 全部筛选组，选项带着当前的选中状态
     */
    public List<TreeListDao<FilterDao, OptionDao>> getSelectOptionDao() {
        return mListData;
    }

    public void setOnFliterItemClickListener(OnFliterItemClickListener onFliterItemClickListener) {
        this.onFliterItemClickListener = onFliterItemClickListener;
    }

    /**
     * Rebuilds the row list from mListData. For example, a collapsed group with 8 options and
     * minCount 3 gives a header plus 3 option rows, and the same group expanded gives a header
     * plus 8 rows.
     */
    private void buildItems() {
        items.clear();
        for (int g = 0; g < mListData.size(); g++) {
            TreeListDao<FilterDao, OptionDao> treeListDao = mListData.get(g);
            // An option index of -1 marks the header row of group g.
            items.add(new int[]{g, -1});
            int count = treeListDao.getSubList().size();
            // A minCount of 0 or less means no cap, so every option shows even when collapsed.
            if (!treeListDao.isExpand() && treeListDao.getMinCount() > 0) {
                count = Math.min(count, treeListDao.getMinCount());
            }
            for (int s = 0; s < count; s++) {
                items.add(new int[]{g, s});
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position)[1] < 0 ? TYPE_GROUP : TYPE_OPTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            return new GroupHolder(ItemTreeTitleLayoutBinding.inflate(inflater, parent, false));
        }
        return new OptionHolder(ItemTreeChildLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // item[0] indexes mListData, and item[1] indexes that group's subList, or is -1 for a
        // header.
        int[] item = items.get(position);
        final TreeListDao<FilterDao, OptionDao> treeListDao = mListData.get(item[0]);
        if (holder instanceof GroupHolder) {
            ItemTreeTitleLayoutBinding binding = ((GroupHolder) holder).binding;
            FilterDao filterDao = treeListDao.getGroupDao();
            binding.mTvFilter.setText(filterDao.mTitle);
            binding.mTvSelected.setText(filterDao.mSelect);
            // 只有可展开且选项多于收起个数的组才显示展开按钮
            boolean canExpand = treeListDao.isEnableExpand() && treeListDao.getSubList().size() > treeListDao.getMinCount();
            binding.mCbDesc.setVisibility(canExpand ? View.VISIBLE : View.INVISIBLE);
            binding.mCbDesc.setChecked(treeListDao.isExpand());
            View.OnClickListener expandListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header row always gets this listener, so groups that cannot expand must
                    // ignore the tap here.
                    if (!treeListDao.isEnableExpand()) {
                        return;
                    }
                    treeListDao.setExpand(!treeListDao.isExpand());
                    // The number of rows changes and later positions shift, so the items are
                    // rebuilt and the whole list is refreshed.
                    buildItems();
                    notifyDataSetChanged();
                }
            };
            binding.rlTop.setOnClickListener(expandListener);
            binding.mCbDesc.setOnClickListener(expandListener);
        } else {
            ItemTreeChildLayoutBinding binding = ((OptionHolder) holder).binding;
            // item[1] is always below the group's shown count, so it stays inside subList as long
            // as the list has not shrunk since buildItems ran.
            final OptionDao optionDao = treeListDao.getSubList().get(item[1]);
            binding.mCbSub.setText(optionDao.mTitle);
            binding.mCbSub.setChecked(optionDao.isCheck);
            binding.mCbSub.setTextColor(ContextCompat.getColor(binding.mCbSub.getContext(),
                    optionDao.isCheck ? R.color.them_color : R.color.textColor));
            binding.mCbSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOptionClick(treeListDao, optionDao);
                    // 只有店铺组的选项转给监听(点店铺按该店重新取条件)，其余组只改选中
                    if (onFliterItemClickListener != null && "店铺".equals(treeListDao.getGroupDao().mTitle)) {
                        onFliterItemClickListener.OnItemClick(optionDao);
                    }
                }
            });
        }
    }

    /**
     * 单选组(或最多选1个)选中点击的选项；多选组切换选中，已选满时不再选中新的
     */
    private void onOptionClick(TreeListDao<FilterDao, OptionDao> treeListDao, OptionDao optionDao) {
        // Single-choice groups, or groups with a max of 1, check the tapped option and uncheck the
        // rest, so tapping the checked option keeps it checked. Other groups toggle the option.
        // With max 2 and 2 already checked, a third tap changes nothing, and a max of 0 or less
        // means no limit.
        int maxChoose = getMaxChoose(treeListDao);
        if (treeListDao.getGroupDao().isSingle || maxChoose == 1) {
            for (OptionDao dao : treeListDao.getSubList()) {
                dao.isCheck = dao == optionDao;
            }
        } else if (optionDao.isCheck) {
            optionDao.isCheck = false;
        } else if (maxChoose <= 0 || treeListDao.getHasSelectedNum() < maxChoose) {
            optionDao.isCheck = true;
        }
        // Recounts the checked options before the header text is built from mCheckOption.
        updateCheckOption(treeListDao);
        // 组头显示已选中选项的名称
        List<String> titles = new ArrayList<>();
        for (OptionDao dao : treeListDao.getGroupDao().mCheckOption) {
            titles.add(dao.mTitle);
        }
        // Titles join in option order, so checking B and then A still gives "A,B"; when nothing is
        // checked the text becomes empty.
        treeListDao.getGroupDao().setmSelect(TextUtils.join(",", titles));
        // A full refresh is needed because the header and possibly several option rows in the
        // group changed.
        notifyDataSetChanged();
    }

    /**
     * 最多可选个数，未设置为不限(0)
     */
    private int getMaxChoose(TreeListDao<FilterDao, OptionDao> treeListDao) {
        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text,
        // so both give 0, which means no limit. A negative number is returned as is, and
        // onOptionClick also treats it as no limit.
        try {
            return Integer.parseInt(treeListDao.getMaxChooseNum());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Replaces the header's mCheckOption with a new list of the checked options in subList order
     * and stores its size as hasSelectedNum.
     */
    private void updateCheckOption(TreeListDao<FilterDao, OptionDao> treeListDao) {
        List<OptionDao> checkOption = new ArrayList<>();
        for (OptionDao dao : treeListDao.getSubList()) {
            if (dao.isCheck) {
                checkOption.add(dao);
            }
        }
        treeListDao.getGroupDao().mCheckOption = checkOption;
        treeListDao.setHasSelectedNum(checkOption.size());
    }

    /**
     * Holds the header row's binding so onBindViewHolder can reach its views without looking them
     * up.
     */
    static class GroupHolder extends RecyclerView.ViewHolder {
        final ItemTreeTitleLayoutBinding binding;

        GroupHolder(ItemTreeTitleLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final ItemTreeChildLayoutBinding binding;

        OptionHolder(ItemTreeChildLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives an option of the 店铺 group after its checked state has been updated.
     */
    public interface OnFliterItemClickListener {
        void OnItemClick(OptionDao optionDao);
    }
}
