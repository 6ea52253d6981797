/*
 * Builds and drives a right-side filter drawer: a caller hands in a list of SecondBean groups,
 * which are turned into TreeListDao rows shown by a FilterAdapter in a three-column grid. One
 * shared instance holds the source groups, the adapter and the last searched selection, so setData
 * must run before show or openDrawer, which rebuild the rows each time the drawer opens. Pressing
 * search copies the adapter's selection into selectList and reports it through ISelectedFilter,
 * and pressing reset empties it. On every rebuild the defaults are applied first, then the saved
 * selection is laid back over the matching groups.
 */
package com.quarotro.wholesale.widget.filter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.filter.dao.FilterDao;
import com.quarotro.wholesale.widget.filter.dao.OptionDao;
import com.quarotro.wholesale.widget.filter.dao.TreeListDao;

import java.util.ArrayList;
import java.util.List;

public class FilterKhUtils {
    /**
     * Created eagerly when the class loads; every caller of getInstance shares this one object and
     * so its data, adapter and saved selection.
     */
    private static final FilterKhUtils ourInstance = new FilterKhUtils();
    private List<SecondBean> secondBeans = new ArrayList<>();
    Context mContext;
    /**
     * Selection captured on the last search press; initData reapplies it to freshly built rows,
     * and clearSelect empties it.
     */
    private List<TreeListDao<FilterDao, OptionDao>> selectList = new ArrayList<>();
    /**
     * Set true by the open paths and false by the close paths of this class, so it reflects only
     * drawer changes made through these methods.
     */
    public boolean isOpne = false;
    private FilterAdapter filterAdapter;
    private ISelectedFilter selectedFilter;

    public static FilterKhUtils getInstance() {
        return ourInstance;
    }

    protected FilterKhUtils() {
    }

    public void show(DrawerLayout activityOrderListDrawerLayout) {
        initDrawerLayout(activityOrderListDrawerLayout);
    }

    /**
     * Copies the list so later changes to the caller's list do not change the groups, then wires
     * the drawer's views and creates a new adapter, replacing any earlier one.
     */
    public void setData(List<SecondBean> subContent, DrawerLayout activityOrderListDrawerLayout, Context context) {
        secondBeans = new ArrayList<>(subContent);
        mContext = context != null ? context.getApplicationContext() : null;
        initDrawerView(activityOrderListDrawerLayout);
    }

    private void initDrawerView(final DrawerLayout drawerLayout) {
        // Reset drops the saved selection before rebuilding, so initData applies only the
        // per-group defaults with the first option checked.
        drawerLayout.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelect();
                filterAdapter.setData(initData());
                if (selectedFilter != null) {
                    selectedFilter.cleanSelected();
                }
            }
        });
        // The copy is stored as selectList only when a listener is set; without one the press does
        // nothing and nothing is saved.
        drawerLayout.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedFilter != null) {
                    selectList = new ArrayList<>(filterAdapter.getSelectOptionDao());
                    selectedFilter.selected(selectList);
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(drawerLayout.getContext(), 3);
        RecyclerView rv_select = (RecyclerView) drawerLayout.findViewById(R.id.rv_select);
        rv_select.setLayoutManager(gridLayoutManager);
        filterAdapter = new FilterAdapter(new ArrayList<TreeListDao<FilterDao, OptionDao>>());
        // With 3 spans, an item of view type 1 takes one column so three sit side by side, and any
        // other type takes all 3 and fills its row alone.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型 1 的条目占一格，其余占满整行
                int itemViewType = filterAdapter.getItemViewType(position);
                if (itemViewType == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        rv_select.setAdapter(filterAdapter);
        filterAdapter.setData(initData());
    }


    /**
     * Builds one TreeListDao per SecondBean, in order, with the bean's index as the FilterDao id,
     * then restores the last searched choices. Example: a bean with type 2, choose 3 and num 1
     * gives an expandable, input-enabled row with max choice 3, shown number "1" and min count 1.
     */
    private List<TreeListDao<FilterDao, OptionDao>> initData() {
        List<TreeListDao<FilterDao, OptionDao>> treeListDaoList = new ArrayList<>();

        int size = secondBeans.size();
        for (int i = 0; i < size; i++) {
            TreeListDao<FilterDao, OptionDao> treeListDao = new TreeListDao<>();
            SecondBean secondBean = secondBeans.get(i);

            FilterDao filterDao = new FilterDao(i, secondBean.getText(), secondBean.getKey(), null, secondBean.isIs_single());
            List<OptionDao> optionDaoList = new ArrayList<>();
            // getValue() is sized here, ahead of the null check below, so each bean needs a
            // non-null value list; only index 0 starts checked.
            int size1 = secondBean.getValue().size();
            for (int j = 0; j < size1; j++) {
                OptionDao note;
                if (j == 0) {
                    note = new OptionDao(secondBean.getValue().get(j).getAttrID(), secondBean.getValue().get(j).getAttrName(), secondBean.getValue().get(j).getAttrName(), true);
                } else {
                    note = new OptionDao(secondBean.getValue().get(j).getAttrID(), secondBean.getValue().get(j).getAttrName(), secondBean.getValue().get(j).getAttrName(), false);
                }
                optionDaoList.add(note);
            }
            // The group's displayed selection defaults to the first option's name; with an empty
            // list it is left unset.
            if (secondBean.getValue() != null && secondBean.getValue().size() > 0) {
                filterDao.setmSelect(secondBean.getValue().get(0).getAttrName());
            }

            treeListDao.setGroupDao(filterDao);
            treeListDao.setSubList(optionDaoList);
            // Type 0 gives neither expand nor input, type 2 gives both, and any other type gives
            // expand only.
            treeListDao.setEnableExpand(secondBean.getType() != 0 ? true : false);
            treeListDao.setEnableInput(secondBean.getType() == 2 ? true : false);
            treeListDao.setMaxChooseNum(secondBean.getChoose());
            treeListDao.setShowNum("" + secondBean.getNum());
            treeListDao.setMinCount(secondBean.getNum());
            treeListDaoList.add(treeListDao);

        }

        // Saved and new groups are paired by title, so a saved group whose title no longer appears
        // is ignored.
        for (TreeListDao<FilterDao, OptionDao> selectTreeListDao : selectList) {
            for (TreeListDao<FilterDao, OptionDao> treeListDao : treeListDaoList) {
                if (selectTreeListDao.getGroupDao().mTitle.equals(treeListDao.getGroupDao().mTitle)) {
                    //入参搜索    默认第一个是基础数据会被选中的  因为数据结构的原因，默认被选中的基础数据必定为新数据的第一个或者新数据中没有这个数据
                    for (OptionDao optionDao : selectTreeListDao.getGroupDao().mCheckOption) {
                        if (optionDao.isCheck) {
                            boolean flag = false;
                            for (OptionDao selectDao : treeListDao.getSubList()) {
                                if (optionDao._ID == selectDao._ID) {
                                    selectDao.isCheck = true;
                                    flag = true;
                                    treeListDao.setHasSelectedNum(1);
                                } else {
                                    selectDao.isCheck = false;//是否需要关闭 新数据不完整的时候
                                }
                            }
                            if (!flag) {
                                treeListDao.getSubList().get(0).isCheck = true;
                            }
                        }
                    }
                }
            }
        }


        return treeListDaoList;
    }

    /**
     * 打开或关闭右侧筛选
     *
     * @param activityOrderListDrawerLayout
     */
    private void initDrawerLayout(DrawerLayout activityOrderListDrawerLayout) {
        toggleRightSliding(activityOrderListDrawerLayout);
    }


    /**
     * 右侧筛选
     */
    private void toggleRightSliding(DrawerLayout activityOrderListDrawerLayout) {
        // Closes if open; otherwise opens and rebuilds the rows from the current data and saved
        // selection. Any exception from the rebuild is caught and dropped, so the drawer still
        // opens and isOpne still becomes true.
        if (activityOrderListDrawerLayout.isDrawerOpen(Gravity.END)) {
            activityOrderListDrawerLayout.closeDrawer(Gravity.END);
            isOpne = false;

        } else {
            activityOrderListDrawerLayout.openDrawer(Gravity.END);
            try {
                filterAdapter.setData(initData());
            } catch (Exception e) {

            }
            isOpne = true;
        }
    }

    /**
     * Returns true only when the end drawer was open and has now been closed, so a caller can tell
     * whether the call did anything.
     */
    public boolean closeDrawer(DrawerLayout mDrawerLayout) {
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END);
            isOpne = false;
            return true;
        }
        return false;
    }

    /**
     * Unlike show, this does not check the current state and always rebuilds; filterAdapter exists
     * only after setData, so setData must have run first.
     */
    public void openDrawer(DrawerLayout mDrawerLayout) {
        mDrawerLayout.openDrawer(Gravity.END);
        filterAdapter.setData(initData());
        isOpne = true;
    }

    public interface ISelectedFilter {
        void selected(List<TreeListDao<FilterDao, OptionDao>> selectList);

        void cleanSelected();
    }

    public void setSelectedFilter(ISelectedFilter selected) {
        selectedFilter = selected;
    }

    /**
     * Leaves the rows on screen as they are; the cleared selection takes effect on the next
     * rebuild.
     */
    public void clearSelect(){
        selectList.clear();
    }
}
