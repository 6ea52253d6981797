/*
 * Runs a filter panel in the end-side drawer through one shared instance. setData copies the
 * filter groups, wires the reset and search buttons and fills a three-column grid through
 * FilterAdapter. initData turns each SecondBean into a group whose first option is checked, then
 * reapplies the last selection confirmed by search, matching groups by title and options by ID.
 * Search stores the adapter's selected groups and hands them to the listener, while reset empties
 * them and restores the defaults. setData must run before openDrawer, since it creates the
 * adapter.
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

public class FilterPurchaseDetialUtils {
    private FilterAdapter filerAdapter1;
    /**
     * Eagerly created singleton, so the adapter, the saved selection and the listener are shared
     * by every caller of getInstance.
     */
    private static final FilterPurchaseDetialUtils ourInstance = new FilterPurchaseDetialUtils();
    private List<SecondBean> secondBeans = new ArrayList<>();
    /**
     * Groups last confirmed with the search button; initData reads them to restore checks.
     */
    private List<TreeListDao<FilterDao, OptionDao>> selectList = new ArrayList<>();
    private ISelectedFilter selectedFilter;
    Context mContext;
    /**
     * Only toggleRightSliding, closeDrawer and openDrawer change this flag, so a drawer opened or
     * closed by other means is not reflected here.
     */
    public boolean isOpne = false;

    public static FilterPurchaseDetialUtils getInstance() {
        return ourInstance;
    }

    private FilterPurchaseDetialUtils() {
    }


    /**
     * Toggles rather than only opens: a call while the drawer is open closes it.
     */
    public void show(DrawerLayout drawerLayout) {
        initDrawerLayout(drawerLayout);
    }

    public void setData(List<SecondBean> secondBeans, DrawerLayout drawerLayout, Context context) {
        // The caller's list is copied, so its later changes reach initData only through another
        // setData call.
        this.secondBeans = new ArrayList<>(secondBeans);
        this.mContext = context;
        initDrawerView(drawerLayout);
    }

    /**
     * Each call builds a new adapter and replaces both click listeners, so rows shown before are
     * discarded.
     */
    private void initDrawerView(DrawerLayout drawerLayout) {
        drawerLayout.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first gives initData nothing to restore, so every group returns with
                // only its first option checked.
                clearSelect();
                filerAdapter1.setData(initData());
                if (selectedFilter != null) {
                    selectedFilter.cleanSelected();
                }
            }
        });
        drawerLayout.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedFilter != null) {
                    // The listener receives this same list instance, which clearSelect later
                    // empties in place; nothing is stored when no listener is set.
                    selectList = new ArrayList<>(filerAdapter1.getSelectOptionDao());
                    selectedFilter.selected(selectList);
                }
            }
        });

        GridLayoutManager layoutManager1 = new GridLayoutManager(drawerLayout.getContext(), 3);
        RecyclerView rv2 = drawerLayout.findViewById(R.id.rv_select);
        rv2.setLayoutManager(layoutManager1);
        filerAdapter1 = new FilterAdapter(new ArrayList<>());
        // Items of view type 1 take one of the three columns, so three share a row; every other
        // type spans the full width.
        layoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (filerAdapter1.getItemViewType(position) == 1) {
                    return 1;
                }
                return 3;
            }

        });
        rv2.setAdapter(filerAdapter1);
        filerAdapter1.setData(initData());
    }

    /**
     * Builds fresh rows on every call, so checks made in the adapter but not confirmed with search
     * are not carried over.
     */
    private List<TreeListDao<FilterDao, OptionDao>> initData() {

        List<TreeListDao<FilterDao, OptionDao>> mRootInfoList = new ArrayList<>();
        for (int i = 0; i < secondBeans.size(); i++) {
            TreeListDao treeListDao = new TreeListDao();
            SecondBean bean = secondBeans.get(i);
            FilterDao filterDao = new FilterDao(i, bean.getText(), bean.getKey(), null, bean.isIs_single());

            List<OptionDao> optionDaoList = new ArrayList<>();
            // A null value list counts as empty, giving a group with no options and no preselected
            // name.
            int size = bean.getValue() == null ? 0 : bean.getValue().size();
            for (int j = 0; j < size; j++) {
                // Only option 0 starts checked; values A, B, C give true, false, false before any
                // restore.
                if (j == 0) {
                    optionDaoList.add(new OptionDao(bean.getValue().get(j).getAttrID(), bean.getValue().get(j).getAttrName(), bean.getValue().get(j).getAttrName(), true));
                } else {
                    optionDaoList.add(new OptionDao(bean.getValue().get(j).getAttrID(), bean.getValue().get(j).getAttrName(), bean.getValue().get(j).getAttrName(), false));
                }

            }
            if (bean.getValue() != null && bean.getValue().size() > 0) {
                filterDao.setmSelect(bean.getValue().get(0).getAttrName());
            }
            treeListDao.setGroupDao(filterDao);
            treeListDao.setSubList(optionDaoList);
            // Type 0 groups cannot expand and type 2 groups also accept input; num feeds both the
            // shown count text and the minimum count.
            treeListDao.setEnableExpand(bean.getType() != 0);
            treeListDao.setEnableInput(bean.getType() == 2);
            treeListDao.setMaxChooseNum(bean.getChoose());
            treeListDao.setShowNum("" + bean.getNum());
            treeListDao.setMinCount(bean.getNum());
            mRootInfoList.add(treeListDao);
        }
        // Every saved group is compared with every new group by mTitle, so saved groups whose
        // title no longer exists are ignored.
        for (TreeListDao<FilterDao, OptionDao> dao : selectList) {
            for (TreeListDao<FilterDao, OptionDao> dao1 : mRootInfoList) {
                if (dao.getGroupDao().mTitle.equals(dao1.getGroupDao().mTitle)) {
                    boolean isFind = false;
                    boolean hasCheck = false;
                    // Example with new options 5, 7, 9 and saved checks 7 and 9: on saved 7 the
                    // pass unchecks 5 and 9 and checks 7; on saved 9 only 9 is set, since clearing
                    // happens during the first checked saved option alone, leaving 7 and 9
                    // checked.
                    for (OptionDao optionDao : dao.getGroupDao().mCheckOption) {
                        if (optionDao.isCheck) {
                            for (OptionDao optionDao1 : dao1.getSubList()) {
                                // Options are matched by _ID, not by name; setHasSelectedNum is
                                // called with 1 on every match.
                                if (optionDao._ID == optionDao1._ID) {
                                    optionDao1.isCheck = true;
                                    dao1.setHasSelectedNum(1);
                                    isFind = true;
                                } else if (!hasCheck) {
                                    optionDao1.isCheck = false;
                                }
                            }
                            // If the saved group had no checked option, hasCheck stays false and
                            // the defaults from the first loop are kept.
                            hasCheck = true;
                        }
                    }
                    // When none of the stored IDs is present any more, the first option is
                    // checked again as the default.
                    if (hasCheck && !isFind && !dao1.getSubList().isEmpty()) {
                        dao1.getSubList().get(0).isCheck = true;
                    }
                }
            }
        }

        return mRootInfoList;
    }

    private void initDrawerLayout(DrawerLayout drawerLayout) {
        toggleRightSliding(drawerLayout);
    }

    /**
     * 右侧的滑动
     */
    private void toggleRightSliding(DrawerLayout drawerLayout) {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
            isOpne = false;
        } else {
            drawerLayout.openDrawer(Gravity.END);
            // Rebuilding on open reapplies the saved selection; any exception here, such as when
            // setData has not yet created the adapter, is dropped and the flag is still set.
            try {
                filerAdapter1.setData(initData());
            } catch (Exception e) {

            }

            isOpne = true;
        }
    }

    /**
     * Returns true only when the drawer was open and a close was started.
     */
    public boolean closeDrawer(DrawerLayout drawerLayout) {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
            isOpne = false;
            return true;
        }
        return false;

    }

    /**
     * Unlike toggleRightSliding this neither checks the current state nor catches exceptions, so
     * setData must have run first.
     */
    public void openDrawer(DrawerLayout drawerLayout) {
        drawerLayout.openDrawer(Gravity.END);
        filerAdapter1.setData(initData());
        isOpne = true;
    }

    /**
     * Callback for the two drawer buttons: selected gets the stored groups after search,
     * cleanSelected follows a reset.
     */
    public interface ISelectedFilter {
        void selected(List<TreeListDao<FilterDao, OptionDao>> selectList);

        void cleanSelected();//清空选择
    }

    /**
     * Only one listener is kept; without one, search stores nothing while reset still restores the
     * defaults.
     */
    public void setSelectedFilter(ISelectedFilter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }//结果后回调给外部

    /**
     * Also run by the reset button before it rebuilds; clearing in place empties any list a
     * listener kept from selected.
     */
    public void clearSelect() {
        selectList.clear();
    }//清空选择

}
