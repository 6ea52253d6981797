/*
 * Controls a filter panel in the end-side drawer through one shared instance. setData copies the
 * given groups, attaches the reset and search handlers and fills a three-column grid through
 * FilterAdapter. initData builds each group with its first option checked and then carries over
 * the selection from the last search, pairing groups by title and options by ID. Search saves the
 * adapter's selected groups and sends them to the listener, while reset empties them and reloads
 * the defaults. openDrawer requires an earlier setData call, which is where the adapter is made.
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

public class FilterSaleUtils {
    private FilterAdapter filerAdapter1;
    /**
     * Created once at class load; getInstance always returns this object, so all state below is
     * shared.
     */
    private static final FilterSaleUtils ourInstance = new FilterSaleUtils();
    private List<SecondBean> secondBeans = new ArrayList<>();
    /**
     * Groups saved by the last search click; initData uses them to re-check options.
     */
    private List<TreeListDao<FilterDao, OptionDao>> selectList = new ArrayList<>();
    private ISelectedFilter selectedFilter;
    Context mContext;
    /**
     * Changed only by toggleRightSliding, closeDrawer and openDrawer, not by drawer moves made
     * elsewhere.
     */
    public boolean isOpne = false;

    public static FilterSaleUtils getInstance() {
        return ourInstance;
    }

    private FilterSaleUtils() {
    }

    /**
     * Acts as a toggle: when the drawer is already open it closes.
     */
    public void show(DrawerLayout drawerLayout) {
        initDrawerLayout(drawerLayout);
    }

    public void setData(List<SecondBean> secondBeans, DrawerLayout drawerLayout, Context context) {
        // The copy means later edits to the caller's list do not show until setData is called
        // again.
        this.secondBeans = new ArrayList<>(secondBeans);
        this.mContext = context;
        initDrawerView(drawerLayout);
    }

    /**
     * Repeated calls swap in a new adapter and new click listeners, losing the previous rows.
     */
    private void initDrawerView(DrawerLayout drawerLayout) {
        drawerLayout.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After clearing, initData has nothing to restore and every group shows only
                // option 0 checked.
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
                    // The listener is given this list object itself, and clearSelect later empties
                    // it; without a listener nothing is saved.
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
                // Type 1 items use one column, three per row; all others take the full three
                // columns.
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
     * Fresh rows each call, so only choices confirmed by search survive a rebuild.
     */
    private List<TreeListDao<FilterDao, OptionDao>> initData() {
        List<TreeListDao<FilterDao, OptionDao>> mRootInfoList = new ArrayList<>();
        for (int i = 0; i < secondBeans.size(); i++) {
            TreeListDao treeListDao = new TreeListDao();
            SecondBean bean = secondBeans.get(i);
            FilterDao filterDao = new FilterDao(i, bean.getText(), bean.getKey(), null, bean.isIs_single());
            List<OptionDao> optionDaoList = new ArrayList<>();
            // A null value list is checked in the loop condition and produces an empty option
            // list.
            for (int j = 0; bean.getValue() != null && j < bean.getValue().size(); j++) {
                // The first value is checked and later ones are not; three values give true,
                // false, false.
                if (j == 0) {
                    optionDaoList.add(new OptionDao(bean.getValue().get(j).getAttrID(),bean.getValue().get(j).getAttrName(),bean.getValue().get(j).getAttrName(), true));
                } else {
                    optionDaoList.add(new OptionDao(bean.getValue().get(j).getAttrID(),bean.getValue().get(j).getAttrName(), bean.getValue().get(j).getAttrName(),false));
                }

            }
            if (bean.getValue() != null && bean.getValue().size() > 0) {
                filterDao.setmSelect(bean.getValue().get(0).getAttrName());
            }
            treeListDao.setGroupDao(filterDao);
            treeListDao.setSubList(optionDaoList);
            // Type decides expansion (not 0) and input (2); num sets both the shown count and the
            // minimum count.
            treeListDao.setEnableExpand(bean.getType() != 0);
            treeListDao.setEnableInput(bean.getType() == 2);
            treeListDao.setMaxChooseNum(bean.getChoose());
            treeListDao.setShowNum("" + bean.getNum());
            treeListDao.setMinCount(bean.getNum());
            mRootInfoList.add(treeListDao);
        }
        // Titles pair saved groups with new ones; unmatched saved groups are skipped.
        for (TreeListDao<FilterDao, OptionDao> dao : selectList) {
            for (TreeListDao<FilterDao, OptionDao> dao1 : mRootInfoList) {
                if (dao.getGroupDao().mTitle.equals(dao1.getGroupDao().mTitle)) {
                    boolean isFirst = true;
                    boolean isFind = false;
                    // Example with new options 4, 6, 8 and saved checks 6 and 8: the first checked
                    // saved option 6 clears 4 and 8 and checks 6; option 8 then checks 8 with no
                    // clearing, leaving 6 and 8.
                    for (OptionDao optionDao : dao.getGroupDao().mCheckOption) {
                        if (optionDao.isCheck) {
                            for (OptionDao optionDao1 : dao1.getSubList()) {
                                // Comparison is by _ID; every match passes 1 to setHasSelectedNum.
                                if (optionDao._ID == optionDao1._ID) {
                                    optionDao1.isCheck = true;
                                    dao1.setHasSelectedNum(1);
                                    isFind = true;
                                } else if (isFirst) {
                                    optionDao1.isCheck = false;
                                }
                            }
                            // If no saved option was checked, isFirst stays true and the group
                            // keeps its defaults.
                            isFirst = false;
                        }
                    }
                    // If none of the stored IDs is among the new options, option 0 is checked
                    // again.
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
            // Opening rebuilds so the saved selection reappears; any exception, as with an adapter
            // not yet created by setData, is swallowed and the flag is still set.
            try {
                filerAdapter1.setData(initData());
            } catch (Exception e) {

            }

            isOpne = true;
        }
    }

    /**
     * Reports true only when the drawer was open and is being closed.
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
     * Skips the open check and the try block of toggleRightSliding, so it needs setData to have
     * run.
     */
    public void openDrawer(DrawerLayout drawerLayout) {
        drawerLayout.openDrawer(Gravity.END);
        filerAdapter1.setData(initData());
        isOpne = true;
    }

    /**
     * selected carries the stored groups after search; cleanSelected signals a reset.
     */
    public interface ISelectedFilter {
        void selected(List<TreeListDao<FilterDao, OptionDao>> selectList);

        void cleanSelected();//清空选择
    }

    /**
     * Holds one listener at a time; without it search saves nothing while reset still works.
     */
    public void setSelectedFilter(ISelectedFilter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }//结果后回调给外部

    /**
     * Runs before each reset rebuild; emptying in place also clears any list a listener kept from
     * selected.
     */
    public void clearSelect() {
        selectList.clear();
    }

}
