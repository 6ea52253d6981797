/*
 * Drives a singleton filter drawer on the right side of a DrawerLayout. setData copies the
 * caller's SecondBean groups, wires the reset and search buttons, and builds a three-column grid
 * with a FilterAdapter. Each time the drawer opens, initData rebuilds the group and option trees
 * and re-applies the options checked in the last submitted selection, matched by group title and
 * option id. setData must run before show or openDrawer, because both use the adapter it creates.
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

public class FilterStockUtils {

    /**
     * Eagerly created, so the beans, adapter, saved selection and listener are shared by every
     * caller of getInstance.
     */
    private static final FilterStockUtils ourInstance = new FilterStockUtils();
    Context mContext;
    /**
     * A new list is made, so later adds or removes on the caller's list do not change the groups.
     */
    private List<SecondBean> secondBeans = new ArrayList<>();

    /**
     * Stays null until setData runs initDrawerView.
     */
    private FilterAdapter filerAdapter1;

    // 上次提交的筛选条件
    private List<TreeListDao<FilterDao, OptionDao>> selectList = new ArrayList<>();
    /**
     * May be null; both click handlers check it before calling it.
     */
    private ISelectedFilter selectedFilter;

    /**
     * Set only by the open and close methods here.
     */
    public boolean isOpne = false;
    public static FilterStockUtils getInstance() {
        return ourInstance;
    }

    private FilterStockUtils() {
    }


    /**
     * Toggles the drawer: it closes if already open, otherwise it opens and rebuilds the list.
     */
    public void show(DrawerLayout drawerLayout) {

        initDrawerLayout(drawerLayout);
    }

    public void setData(List<SecondBean> first, DrawerLayout drawerLayout, Context context) {
        secondBeans = new ArrayList<>(first);
        mContext = context;
        initDrawerView(drawerLayout);
    }

    private void initDrawerView(DrawerLayout drawerLayout) {
        // 重置

        drawerLayout.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved selection is cleared first so that initData rebuilds the defaults
                // instead of restoring the old choices.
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
                    // A copy of the adapter's current selection becomes the state restored at the
                    // next open; it is saved only when a listener is set.
                    selectList = new ArrayList<>(filerAdapter1.getSelectOptionDao());
                    selectedFilter.selected(selectList);
                }
            }
        });
        final GridLayoutManager manager = new GridLayoutManager(drawerLayout.getContext(), 3);
        RecyclerView rv_select = (RecyclerView) drawerLayout.findViewById(R.id.rv_select);
        rv_select.setLayoutManager(manager);
        filerAdapter1 = new FilterAdapter(new ArrayList<TreeListDao<FilterDao, OptionDao>>());
        // A view type of 1 takes one of three columns, so three such items share a row; any other
        // type spans all three.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = filerAdapter1.getItemViewType(position);
                if (itemViewType == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });

        rv_select.setAdapter(filerAdapter1);

        filerAdapter1.setData(initData());

    }

    /**
     * Builds one tree per bean, in bean order, using the bean's index as the group id.
     */
    private List<TreeListDao<FilterDao, OptionDao>> initData() {
        List<TreeListDao<FilterDao, OptionDao>> treeListDaos = new ArrayList<>();

        SecondBean bean;
        FilterDao filterDao;
        for (int i = 0, size = secondBeans.size(); i < size; i++) {

            TreeListDao<FilterDao, OptionDao> data = new TreeListDao<>();

            bean = secondBeans.get(i);

            filterDao = new FilterDao(i, bean.getText(), bean.getKey(), null, bean.isIs_single());
            List<OptionDao> list = new ArrayList<>();

            // A null value list counts as zero options.
            for (int j = 0, s = bean.getValue() == null ? 0 : bean.getValue().size(); j < s; j++) {
                OptionDao optionDao;
                if (j == 0) {
                    optionDao = new OptionDao(bean.getValue().get(j).getAttrID(), bean.getValue().get(j).getAttrName(), bean.getValue().get(j).getAttrName(), true);
                } else {
                    optionDao = new OptionDao(bean.getValue().get(j).getAttrID(), bean.getValue().get(j).getAttrName(), bean.getValue().get(j).getAttrName(), false);
                }

                list.add(optionDao);
            }
            if (bean.getValue() != null && bean.getValue().size() > 0) {
                filterDao.setmSelect(bean.getValue().get(0).getAttrName());
            }

            data.setGroupDao(filterDao);
            data.setSubList(list);
            // Type 0 groups cannot expand, type 2 groups can also take input, and other types can
            // expand without input.
            data.setEnableExpand(bean.getType() != 0);
            data.setEnableInput(bean.getType() == 2);


            data.setMaxChooseNum(bean.getChoose());
            data.setShowNum(bean.getNum() + "");
            data.setMinCount(bean.getNum());
            treeListDaos.add(data);

        }

        // 恢复上次提交的选中状态
        for (TreeListDao<FilterDao, OptionDao> daoTreeListDao2 : selectList) {
            // Groups are matched by title, so a saved group whose title no longer exists is
            // skipped.
            for (TreeListDao<FilterDao, OptionDao> daoTreeListDao : treeListDaos) {
                if (daoTreeListDao2.getGroupDao().mTitle.equals(daoTreeListDao.getGroupDao().mTitle)) {
                    int selectedNum = 0;
                    boolean hasChecked = false;
                    for (OptionDao optionDao : daoTreeListDao2.getGroupDao().mCheckOption) {
                        if (optionDao.isCheck) {
                            // On the first checked saved option, every default check is cleared so
                            // only the restored options stay checked.
                            if (!hasChecked) {
                                for (OptionDao dao : daoTreeListDao.getSubList()) {
                                    dao.isCheck = false;
                                }
                                hasChecked = true;
                            }
                            for (OptionDao dao : daoTreeListDao.getSubList()) {
                                if (optionDao._ID == dao._ID) {
                                    dao.isCheck = true;
                                    selectedNum++;
                                }
                            }
                        }
                    }
                    // For example, saved checked ids {5, 7} and current ids {3, 5, 9} leave only 5
                    // checked with a count of 1. If saved checks exist but none match, the first
                    // option is checked again so the group is not left empty.
                    if (selectedNum > 0) {
                        daoTreeListDao.setHasSelectedNum(selectedNum);
                    } else if (hasChecked && !daoTreeListDao.getSubList().isEmpty()) {
                        daoTreeListDao.getSubList().get(0).isCheck = true;
                    }
                }
            }
        }

        return treeListDaos;

    }

    private void initDrawerLayout(DrawerLayout drawerLayout) {
        toggleRightSliding(drawerLayout);
    }

    private void toggleRightSliding(DrawerLayout drawerLayout) {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
            isOpne = false;
        } else {

            drawerLayout.openDrawer(Gravity.END);
            // Any exception from the rebuild is ignored, and isOpne still becomes true.
            try {
                filerAdapter1.setData(initData());
            } catch (Exception e) {
            }
            isOpne = true;
        }
    }


    /**
     * Returns true only when an open right drawer was closed by this call.
     */
    public boolean closeDrawer(DrawerLayout drawerLayout) {
        if (drawerLayout.isDrawerOpen(Gravity.END))//如果是右侧打开的状态。
        {
            drawerLayout.closeDrawer(Gravity.END);//关闭抽屉
            isOpne = false;
            return true;
        }
        return false;
    }

    /**
     * Unlike show, this always opens and does not catch errors from the rebuild.
     */
    public void openDrawer(DrawerLayout drawerLayout) {
        drawerLayout.openDrawer(Gravity.END);//打开抽屉
        filerAdapter1.setData(initData());
        isOpne = true;
    }

    public void setSelectedFilter(ISelectedFilter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    public interface ISelectedFilter {
        void selected(List<TreeListDao<FilterDao, OptionDao>> options);

        void cleanSelected();
    }

    /**
     * Only drops the saved selection; the adapter changes at the next initData.
     */
    public void clearSelect() {
        selectList.clear();
    }
}
