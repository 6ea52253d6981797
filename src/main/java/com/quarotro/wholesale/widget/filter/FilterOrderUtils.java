/*
 * Runs a right-side filter drawer for an order list: SecondBean groups given to setData become
 * TreeListDao rows in a three-column FilterAdapter grid, with the starting option chosen per
 * group. A single shared instance holds the groups, the logged-in merchant id, the adapter, two
 * text views and the last searched selection, so setData must run before show, openDrawer,
 * setFactory or setFactoryLable have any effect. Each open rebuilds the rows, applying defaults
 * first and then the saved selection over groups with the same title. Button presses, option
 * clicks and the factory row are passed on through ISelectedFilter, and search also saves the
 * selection for the next rebuild.
 */
package com.quarotro.wholesale.widget.filter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.filter.dao.FilterDao;
import com.quarotro.wholesale.widget.filter.dao.OptionDao;
import com.quarotro.wholesale.widget.filter.dao.TreeListDao;

import java.util.ArrayList;
import java.util.List;

public class FilterOrderUtils {
    /**
     * Created eagerly and, with the private constructor, the only instance; every screen using it
     * shares its state.
     */
    private static final FilterOrderUtils ourInstance = new FilterOrderUtils();
    private List<SecondBean> secondBeans = new ArrayList<>();
    Context mContext;
    /**
     * Selection saved on the last search press; initData reapplies it and clearSelect empties it.
     */
    private List<TreeListDao<FilterDao, OptionDao>> selectList = new ArrayList<>();
    public boolean isOpne = false;
    private FilterAdapter filterAdapter;
    private ISelectedFilter selectedFilter;
    private TextView tvFactory;
    private TextView tvFactoryLable;
    /**
     * Used in initData to pick which option of the group titled "店铺" starts checked.
     */
    long loginMerchantId;

    public static FilterOrderUtils getInstance() {
        return ourInstance;
    }

    private FilterOrderUtils() {
    }

    public void show(DrawerLayout activityOrderListDrawerLayout) {
        initDrawerLayout(activityOrderListDrawerLayout);
    }

    /**
     * Copies the groups, stores the merchant id, then rewires the drawer and creates a new
     * adapter, replacing any earlier one.
     */
    public void setData(List<SecondBean> subContent, DrawerLayout activityOrderListDrawerLayout, Context context, long merchantId) {
        secondBeans = new ArrayList<>(subContent);
        mContext = context != null ? context.getApplicationContext() : null;
        loginMerchantId = merchantId;
        initDrawerView(activityOrderListDrawerLayout);
    }

    private void initDrawerView(final DrawerLayout drawerLayout) {
        drawerLayout.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the saved selection first, so the rebuild shows only the per-group
                // defaults.
                clearSelect();
                filterAdapter.setData(initData());
                if (selectedFilter != null) {
                    selectedFilter.cleanSelected();
                }
            }
        });
        drawerLayout.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is saved only when a listener is set; otherwise the press does
                // nothing.
                if (selectedFilter != null) {
                    selectList = new ArrayList<>(filterAdapter.getSelectOptionDao());
                    selectedFilter.selected(selectList);
                }
            }
        });
        // The factory row only notifies the listener; its text changes only when the caller later
        // calls setFactory or setFactoryLable.
        drawerLayout.findViewById(R.id.rl_factory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedFilter != null) {
                    selectedFilter.selectFactory();
                }
            }
        });
        // Kept in fields so setFactory and setFactoryLable can update these views after this
        // method has run.
        tvFactory = (TextView) drawerLayout.findViewById(R.id.tv_factory);
        tvFactoryLable = (TextView) drawerLayout.findViewById(R.id.tv_lable);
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
        // Option clicks in the grid are forwarded unchanged, and dropped when no listener is set.
        filterAdapter.setOnFliterItemClickListener(new FilterAdapter.OnFliterItemClickListener() {
            @Override
            public void OnItemClick(OptionDao optionDao) {
                if (selectedFilter != null) {
                    selectedFilter.onItemClick(optionDao);
                }
            }
        });
        rv_select.setAdapter(filterAdapter);
        filterAdapter.setData(initData());
    }


    /**
     * Builds one row per SecondBean in order, with the bean's index as the FilterDao id, then
     * overlays the saved selection; the group's text decides which option starts checked.
     */
    private List<TreeListDao<FilterDao, OptionDao>> initData() {
        List<TreeListDao<FilterDao, OptionDao>> treeListDaoList = new ArrayList<>();

        int size = secondBeans.size();
        for (int i = 0; i < size; i++) {
            TreeListDao<FilterDao, OptionDao> treeListDao = new TreeListDao<>();
            SecondBean secondBean = secondBeans.get(i);

            FilterDao filterDao = new FilterDao(i, secondBean.getText(), secondBean.getKey(), null, secondBean.isIs_single());
            List<OptionDao> optionDaoList = new ArrayList<>();
            int size1 = secondBean.getValue().size();
            for (int j = 0; j < size1; j++) {
                OptionDao note;
                // In the "店铺" group the option whose attrID equals loginMerchantId is checked and
                // named as the group's selection. If no id matches, no option starts checked and
                // no selection name is set; if several match, the last one's name is kept.
                if (secondBean.getText().equals("店铺")) {
                    if (loginMerchantId == secondBean.getValue().get(j).getAttrID()) {
                        filterDao.setmSelect(secondBean.getValue().get(j).getAttrName());
                        note = new OptionDao(secondBean.getValue().get(j).getAttrID(), secondBean.getValue().get(j).getAttrName(), secondBean.getValue().get(j).getAttrName(), true);
                    } else {
                        note = new OptionDao(secondBean.getValue().get(j).getAttrID(), secondBean.getValue().get(j).getAttrName(), secondBean.getValue().get(j).getAttrName(), false);
                    }
                } else if (secondBean.getText().equals("订单状态")) {
                    // Calling equals on the literal means a null option name simply fails to
                    // match.
                    if ("已支付".equals(secondBean.getValue().get(j).getAttrName())) {
                        filterDao.setmSelect(secondBean.getValue().get(j).getAttrName());
                        note = new OptionDao(secondBean.getValue().get(j).getAttrID(), secondBean.getValue().get(j).getAttrName(), secondBean.getValue().get(j).getAttrName(), true);
                    } else {
                        note = new OptionDao(secondBean.getValue().get(j).getAttrID(), secondBean.getValue().get(j).getAttrName(), secondBean.getValue().get(j).getAttrName(), false);
                    }
                } else {
                    // All other groups check option 0 only.
                    if (j == 0) {
                        note = new OptionDao(secondBean.getValue().get(j).getAttrID(), secondBean.getValue().get(j).getAttrName(), secondBean.getValue().get(j).getAttrName(), true);
                    } else {
                        note = new OptionDao(secondBean.getValue().get(j).getAttrID(), secondBean.getValue().get(j).getAttrName(), secondBean.getValue().get(j).getAttrName(), false);
                    }
                }

                optionDaoList.add(note);
            }
            // The first-option name fallback applies only to the other groups, so the two named
            // groups keep whatever the loop above chose.
            if (!secondBean.getText().equals("店铺") && !secondBean.getText().equals("订单状态")) {
                if (secondBean.getValue() != null && secondBean.getValue().size() > 0) {
                    filterDao.setmSelect(secondBean.getValue().get(0).getAttrName());
                }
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

        // Saved groups are matched to new rows by title; saved groups with no matching title are
        // skipped.
        for (TreeListDao<FilterDao, OptionDao> selectTreeListDao : selectList) {
            for (TreeListDao<FilterDao, OptionDao> treeListDao : treeListDaoList) {
                if (selectTreeListDao.getGroupDao().mTitle.equals(treeListDao.getGroupDao().mTitle)) {
                    // Gives the new group a new list holding the same OptionDao objects as the
                    // saved group's checked options.
                    treeListDao.getGroupDao().mCheckOption = new ArrayList<>(selectTreeListDao.getGroupDao().mCheckOption);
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
                                treeListDao.setHasSelectedNum(1);
                            }
                            // Example: a saved option with _ID 7 that is still in the new list
                            // makes that saved option's title the selection; if 7 is gone, option
                            // 0's title is used.
                            treeListDao.getGroupDao().setmSelect(flag ? optionDao.mTitle : treeListDao.getSubList().get(0).mTitle);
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
        // Closes if open; otherwise opens and rebuilds the rows. Any exception from the rebuild is
        // caught and dropped, so the drawer still opens and isOpne still becomes true.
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
     * Does not check the current state and always rebuilds; the adapter is created in setData, so
     * setData must have run first.
     */
    public void openDrawer(DrawerLayout mDrawerLayout) {
        mDrawerLayout.openDrawer(Gravity.END);
        filterAdapter.setData(initData());
        isOpne = true;
    }

    /**
     * Callbacks for the drawer: the searched selection, a tapped option, a reset, and a press on
     * the factory row.
     */
    public interface ISelectedFilter {
        void selected(List<TreeListDao<FilterDao, OptionDao>> selectList);

        void onItemClick(OptionDao dao);

        void cleanSelected();

        void selectFactory();
    }

    public void setSelectedFilter(ISelectedFilter selected) {
        selectedFilter = selected;
    }

    /**
     * Leaves the rows on screen unchanged; the cleared selection applies at the next rebuild.
     */
    public void clearSelect() {
        selectList.clear();
    }

    /**
     * Does nothing until setData has found the text view.
     */
    public void setFactory(String factory) {
        if (tvFactory != null) {
            tvFactory.setText(factory);
        }
    }

    /**
     * Does nothing until setData has found the label view.
     */
    public void setFactoryLable(String lable) {
        if (tvFactoryLable != null) {
            tvFactoryLable.setText(lable);
        }

    }
}
