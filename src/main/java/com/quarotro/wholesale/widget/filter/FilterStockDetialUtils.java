/*
 * Runs a right-side (END) drawer filter panel. setData copies the filter beans and wires the reset
 * button, the search button and a three-column RecyclerView to one FilterAdapter. Opening the
 * drawer rebuilds the adapter's groups from the beans through initData, which then re-applies the
 * selection saved by the last search. Search copies the adapter's selection into mSelectList and
 * hands it to the ISelectedFilter listener, and reset empties it. setData must run before show or
 * openDrawer, because the adapter is created there.
 */
package com.quarotro.wholesale.widget.filter;

import android.content.Context;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.filter.dao.FilterDao;
import com.quarotro.wholesale.widget.filter.dao.OptionDao;
import com.quarotro.wholesale.widget.filter.dao.TreeListDao;

import java.util.ArrayList;
import java.util.List;

public class FilterStockDetialUtils {
    /**
     * Created eagerly and shared, so the beans, adapter, saved selection and listener are common
     * to every caller of getInstance.
     */
    private static final FilterStockDetialUtils ourInstance = new FilterStockDetialUtils();

    public static FilterStockDetialUtils getInstance() {
        return ourInstance;
    }

    private ISelectedFilter mISelectedFilter;

    /**
     * Toggles: opens the drawer if it is closed, closes it if it is open.
     */
    public void show(DrawerLayout layout) {
        initDrawerLayout(layout);
    }
    /**
     * initData reads this copy on every rebuild, so changes the caller makes later to its own list
     * do not show here.
     */
    private List<SecondBean> mSecondBeans = new ArrayList<>();
    /**
     * Stays null until setData has run initDrawerView.
     */
    private FilterAdapter filerAdapter1;
    /**
     * The selection confirmed by the last search; initData replays it onto freshly built groups.
     */
    private List<TreeListDao<FilterDao, OptionDao>> mSelectList = new ArrayList<>();

    Context mContext;

    /**
     * Each call creates a new adapter and sets new click listeners on the given layout, replacing
     * the previous ones.
     */
    public void setData(List<SecondBean> list, DrawerLayout drawerLayout, Context context) {
        mSecondBeans = new ArrayList<>(list);
        mContext = context;

        initDrawerView(drawerLayout);

    }
    /**
     * Written only by toggleRightSliding, closeDrawer and openDrawer.
     */
    public boolean isOpne = false;

    public void setSelectedFilter(ISelectedFilter ISelectedFilter) {
        mISelectedFilter = ISelectedFilter;
    }

    private FilterStockDetialUtils() {
    }


    private void initDrawerView(final DrawerLayout layout) {

        layout.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved selection is cleared before the rebuild, so initData returns plain
                // defaults with the first option of each group checked.
                clearSelect();
                filerAdapter1.setData(initData());
                if (mISelectedFilter != null) {
                    mISelectedFilter.cleanSelected();
                }
            }
        });

        layout.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mISelectedFilter != null) {
                    // The selection is stored only when a listener is set; without one, the click
                    // has no effect.
                    mSelectList = new ArrayList<>(filerAdapter1.getSelectOptionDao());
                    mISelectedFilter.selected(mSelectList);
                }

            }
        });
        GridLayoutManager manager = new GridLayoutManager(layout.getContext(), 3);
        RecyclerView view = layout.findViewById(R.id.rv_select);
        view.setLayoutManager(manager);
        filerAdapter1 = new FilterAdapter(new ArrayList<>());
        // Items of view type 1 take one of the three columns; every other type spans the full row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (filerAdapter1.getItemViewType(position) == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        view.setAdapter(filerAdapter1);
        filerAdapter1.setData(initData());
    }

    /**
     * Builds one group per bean in mSecondBeans order, with the bean index as the group's first
     * constructor argument.
     */
    private List<TreeListDao<FilterDao, OptionDao>> initData() {
        List<TreeListDao<FilterDao, OptionDao>> list = new ArrayList<>();
        for (int i = 0, size = mSecondBeans.size(); i < size; i++) {
            TreeListDao<FilterDao, OptionDao> groupItemDao = new TreeListDao<>();
            SecondBean bean = mSecondBeans.get(i);
            FilterDao groupDao = new FilterDao(i, bean.getText(), bean.getKey(), null,bean.isIs_single());
            List<OptionDao> subList = new ArrayList<>();
            // A bean with a null value list gives a group with no options.
            for (int j = 0, item_size = bean.getValue() == null ? 0 : bean.getValue().size(); j < item_size; j++) {
                if (j == 0) {
                    subList.add(new OptionDao(bean.getValue().get(j).getAttrID(),bean.getValue().get(j).getAttrName(), bean.getValue().get(j).getAttrName(), true));
                } else {
                    subList.add(new OptionDao(bean.getValue().get(j).getAttrID(),bean.getValue().get(j).getAttrName(), bean.getValue().get(j).getAttrName(), false));
                }

            }
            // The group's mSelect starts as the name of the first option, matching the option that
            // is checked by default.
            if (bean.getValue() != null && bean.getValue().size()>0) {
                groupDao.setmSelect(bean.getValue().get(0).getAttrName());
            }
            groupItemDao.setGroupDao(groupDao);
            groupItemDao.setSubList(subList);
            // Type 0 disables expansion; any other type enables it, and only type 2 also enables
            // input.
            groupItemDao.setEnableExpand(bean.getType() == 0 ? false : true);
            groupItemDao.setEnableInput(bean.getType() == 2 ? true : false);
            groupItemDao.setMaxChooseNum(bean.getChoose());
            // getNum feeds both the shown text and the minimum, for example 3 gives "3" and a
            // minimum count of 3.
            groupItemDao.setShowNum(bean.getNum() + "");
            groupItemDao.setMinCount(bean.getNum());
            list.add(groupItemDao);
        }

        //处理已选状态
        for (TreeListDao<FilterDao, OptionDao> temp : mSelectList) {
            for (TreeListDao<FilterDao, OptionDao> data : list) {
                // Saved and fresh groups are paired by mTitle, not by position, so a group whose
                // title changed loses its saved state.
                if (temp.getGroupDao().mTitle.equals(data.getGroupDao().mTitle)) {
                    List<OptionDao> tempSub = temp.getGroupDao().mCheckOption;
                    boolean isFirst = true;
                    boolean isContain = false;
                    // Example: options _ID 5, 6, 7 with saved checks 6 and 7. The first pass
                    // checks 6 and unchecks 5 and 7, and the second pass checks 7. With no checked
                    // saved option, the defaults stay.
                    for (OptionDao dao : tempSub) {
                        if (dao.isCheck) {
                            // The first saved option unchecks the rest of its group, so every
                            // saved option that still exists stays checked.
                            for (OptionDao one : data.getSubList()) {
                                if (dao._ID == one._ID) {
                                    one.isCheck = true;
                                    // Set to 1 on any match, however many saved options match.
                                    data.setHasSelectedNum(1);
                                    isContain = true;
                                } else if (isFirst) {
                                    one.isCheck = false;
                                }
                            }
                            isFirst = false;
                        }
                    }
                    // When no saved option exists any more, the first option becomes the only
                    // checked one. The group needs at least one option.
                    if (!isFirst && !isContain && !data.getSubList().isEmpty()) {
                        data.getSubList().get(0).isCheck = true;
                    }
                }
            }
        }
        return list;
    }


    /**
     * Only delegates to toggleRightSliding.
     */
    private void initDrawerLayout(DrawerLayout drawerLayout) {
        toggleRightSliding(drawerLayout);
    }

    /**
     * 启动和关闭右侧侧滑栏
     */
    private void toggleRightSliding(DrawerLayout drawerLayout) {

        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
            isOpne = false;
        } else {
            drawerLayout.openDrawer(GravityCompat.END);
            // Any exception from the rebuild is discarded, and isOpne still becomes true.
            try {
                filerAdapter1.setData(initData());
            } catch (Exception e) {
            }

            isOpne = true;
        }
    }

    /**
     * Returns true only when the drawer was open and this call closed it.
     */
    public boolean closeDrawer(DrawerLayout drawerLayout) {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
            isOpne = false;
            return true;
        }
        return false;
    }

    /**
     * Unlike show, this always opens and always rebuilds, even if the drawer is already open.
     */
    public void openDrawer(DrawerLayout drawerLayout) {
        drawerLayout.openDrawer(GravityCompat.END);
        filerAdapter1.setData(initData());
        isOpne = true;
    }

    public interface ISelectedFilter {
        /**
         * Receives the same list object that mSelectList holds.
         */
        void selected(List<TreeListDao<FilterDao, OptionDao>> selectList);

        /**
         * Called after reset has cleared the selection and restored the defaults.
         */
        void cleanSelected();
    }

    /**
     * Clears in place, so a list earlier passed to selected is emptied as well.
     */
    public void clearSelect() {
        mSelectList.clear();
    }


}
