/*
 * Manages a filter panel shown in the end-side drawer from a single shared instance. setData
 * copies the SecondBean groups, hooks up the reset and search buttons and populates a three-column
 * grid backed by FilterAdapter. Each rebuild in initData creates groups with option 0 checked and
 * then re-applies the selection last confirmed by search, pairing groups by title and options by
 * ID. Search copies the adapter's selected groups into selectList and passes them on; reset clears
 * that list and shows the defaults again. openDrawer depends on setData having created the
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

public class FilterSaleDetialUtils {

    private FilterAdapter filerAdapter1;
    /**
     * One eager instance, so every screen using getInstance shares the same adapter, saved
     * selection and listener.
     */
    private static final FilterSaleDetialUtils ourInstance = new FilterSaleDetialUtils();
    private List<SecondBean> secondBeans = new ArrayList<>();
    /**
     * Selection confirmed by the last search click; read by initData and emptied in place by
     * clearSelect.
     */
    private List<TreeListDao<FilterDao, OptionDao>> selectList = new ArrayList<>();
    private ISelectedFilter selectedFilter;
    Context mContext;
    /**
     * Updated only by the three drawer methods below; opening or closing the drawer any other way
     * leaves it unchanged.
     */
    public boolean isOpne = false;

    public static FilterSaleDetialUtils getInstance() {
        return ourInstance;
    }

    private FilterSaleDetialUtils() {
    }


    /**
     * A call while the drawer is open closes it instead.
     */
    public void show(DrawerLayout drawerLayout) {
        initDrawerLayout(drawerLayout);
    }

    public void setData(List<SecondBean> secondBeans, DrawerLayout drawerLayout, Context context) {
        // Copying decouples this list from the caller's, so new data arrives only through another
        // setData call.
        this.secondBeans = new ArrayList<>(secondBeans);
        this.mContext = context;
        initDrawerView(drawerLayout);
    }

    /**
     * Calling this again creates a fresh adapter and overwrites the click listeners, dropping the
     * rows shown before.
     */
    private void initDrawerView(DrawerLayout drawerLayout) {
        drawerLayout.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With selectList empty, initData skips restoring, so each group is back to its
                // first option only.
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
                    // The listener is handed this very list, which clearSelect empties later; with
                    // no listener the selection is not stored at all.
                    selectList = new ArrayList<>(filerAdapter1.getSelectOptionDao());
                    selectedFilter.selected(selectList);

                }
            }
        });
        GridLayoutManager layoutManager1 = new GridLayoutManager(drawerLayout.getContext(), 3);
        RecyclerView rv2 = drawerLayout.findViewById(R.id.rv_select);
        rv2.setLayoutManager(layoutManager1);
        filerAdapter1 = new FilterAdapter(new ArrayList<TreeListDao<FilterDao, OptionDao>>());
        layoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // View type 1 occupies one column of three; any other type fills the whole row.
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
     * Rows are rebuilt from scratch, so checks not confirmed with search are lost.
     */
    private List<TreeListDao<FilterDao, OptionDao>> initData() {

        List<TreeListDao<FilterDao, OptionDao>> mRootInfoList = new ArrayList<>();
        for (int i = 0; i < secondBeans.size(); i++) {
            TreeListDao treeListDao = new TreeListDao();
            SecondBean bean = secondBeans.get(i);
            FilterDao filterDao = new FilterDao(i, bean.getText(), bean.getKey(), null, bean.isIs_single());

            List<OptionDao> optionDaoList = new ArrayList<>();
            // The null check is part of the loop condition, so a null value list simply yields no
            // options.
            for (int j = 0; bean.getValue() != null && j < bean.getValue().size(); j++) {
                // Option 0 starts checked and the rest unchecked; e.g. X, Y gives true, false.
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
            // Type 0 disables expansion, type 2 enables input, and num is used both as display
            // text and as the minimum count.
            treeListDao.setEnableExpand(bean.getType() != 0);
            treeListDao.setEnableInput(bean.getType() == 2);
            treeListDao.setMaxChooseNum(bean.getChoose());
            treeListDao.setShowNum("" + bean.getNum());
            treeListDao.setMinCount(bean.getNum());
            mRootInfoList.add(treeListDao);
        }
        // Saved and new groups are paired by mTitle; a saved group with no matching title has no
        // effect.
        for (TreeListDao<FilterDao, OptionDao> dao : selectList) {
            for (TreeListDao<FilterDao, OptionDao> dao1 : mRootInfoList) {
                if (dao.getGroupDao().mTitle.equals(dao1.getGroupDao().mTitle)) {
                    boolean isFirst = true;
                    boolean isFind = false;
                    // With new options 1, 2, 3 and saved checks 2 and 3: saved 2 unchecks 1 and 3
                    // and checks 2 while isFirst is true; saved 3 then checks 3 without clearing,
                    // so 2 and 3 end up checked.
                    for (OptionDao optionDao : dao.getGroupDao().mCheckOption) {
                        if (optionDao.isCheck) {
                            for (OptionDao optionDao1 : dao1.getSubList()) {
                                // Matching uses _ID rather than the name; each match calls
                                // setHasSelectedNum with 1.
                                if (optionDao._ID == optionDao1._ID) {
                                    optionDao1.isCheck = true;
                                    dao1.setHasSelectedNum(1);
                                    isFind = true;
                                } else if (isFirst) {
                                    optionDao1.isCheck = false;
                                }
                            }
                            // isFirst stays true when no saved option was checked, which also
                            // keeps the fallback below from running.
                            isFirst = false;
                        }
                    }
                    // When none of the stored IDs exists any more, option 0 is checked again.
                    if (!isFirst && !isFind && !dao1.getSubList().isEmpty()) {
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
            // This rebuild restores the saved selection; exceptions, for instance a null adapter
            // before setData, are caught and ignored and the flag is still set.
            try {
                filerAdapter1.setData(initData());
            } catch (Exception e) {

            }

            isOpne = true;
        }
    }

    /**
     * True only if the drawer was open when called.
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
     * No state check and no exception handling here, so setData must have been called earlier.
     */
    public void openDrawer(DrawerLayout drawerLayout) {
        drawerLayout.openDrawer(Gravity.END);
        filerAdapter1.setData(initData());
        isOpne = true;
    }

    /**
     * Receives the stored groups after search and a notice after reset.
     */
    public interface ISelectedFilter {
        void selected(List<TreeListDao<FilterDao, OptionDao>> selectList);

        void cleanSelected();//清空选择
    }

    /**
     * A new listener replaces the old one; with none, search keeps nothing but reset still
     * restores the defaults.
     */
    public void setSelectedFilter(ISelectedFilter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }//结果后回调给外部

    /**
     * Emptying in place also clears a list a listener got from selected.
     */
    public void clearSelect() {
        selectList.clear();
    }//清空选择

}
