/*
 * Loads the full home-menu list through the presenter, shows it as a three-column grid, and lets
 * the user long-press and drag items to reorder them. Dragging swaps entries in listData, the same
 * list the adapter is built from, so the grid and the save step share one order. The title bar's
 * right button saves the ids of items whose isSelect is 1, in that current order, as one
 * comma-joined string. Presenter replies arrive in onPresenterResult: request 196 fills the list
 * and builds the grid, and request 197 posts a "refresh_menu" event and finishes the activity. The
 * drag helper is attached only once the list and adapter exist, because its onMove uses both.
 */
package com.quarotro.wholesale.page.home;

import android.app.Service;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.MenuListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.decoration.GridSpaceItemDecoration;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IHomeMenu;
import com.quarotro.wholesale.presenter.HomeMenuPresenterImpl;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectMenuFragment extends BaseFragment implements IHomeMenu.View {

    /**
     * Created in onCreateView, before initAll runs from onViewCreated, so initData can already
     * call it.
     */
    private IHomeMenu.Presenter mPresenter;
    @BindView(R.id.recycler_view_menu)
    RecyclerView recyclerViewMenu;
    @BindView(R.id.title_bar)
    TitleBar titleBar;


    /**
     * Null until request 196 returns data. The adapter, onMove and saveData all work on this same
     * list object.
     */
    private List<HomeMenuBean> listData;
    MenuListAdapter adapter;

    /**
     * The callback reads adapter and listData, which are set only in initMenuAdapter, and that is
     * also where the helper gets attached.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // A non-zero state means an item was just picked up; the release back to idle (0) is
            // handled in clearView, which undoes the gray background.
            if (actionState != 0) {
                viewHolder.itemView.setBackgroundColor(Color.GRAY);
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(
                        Service.VIBRATOR_SERVICE);
                // Short 70 ms buzz to confirm the drag started.
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类RecyclerView则还应该多有LEFT和RIGHT
         */

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            // The grid check must come first: GridLayoutManager is a subclass of
            // LinearLayoutManager, so testing linear first would limit a grid to up and down.
            if ((recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT |
                        ItemTouchHelper.RIGHT;
            } else if ((recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = 0;
            }
            // Swipe flags are 0, so swiping is off and onSwiped is never reached.
            return makeMovementFlags(dragFlags, 0);
        }

        /**
         * 是否支持长按拖动
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * 拖动的时候回掉的方法
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            // Adjacent swaps move one item and shift the ones between it and the target. Example:
            // from 1 to 4 swaps (1,2), (2,3), (3,4), so item 1 lands at 4 and items 2 to 4 move up
            // one, which matches what notifyItemMoved animates.
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(listData, i, i + 1);
                }
            } else {
                // Reverse direction: from 4 to 1 swaps (4,3), (3,2), (2,1), so the item lands at 1
                // and the others move down one.
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(listData, i, i - 1);
                }
            }
            //这个方法实现数据交换的动画
            adapter.notifyItemMoved(fromPosition, toPosition);
            // Returning true tells the helper the move was applied, so further dragging continues
            // from the new position.
            return true;
        }

        /**
         * 拖动并没有实现数据删除，而而是实现了部分数据交换
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * 拖动结束时恢复Item背景
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Color 0 is fully transparent and clears the gray set when the drag started.
            viewHolder.itemView.setBackgroundColor(0);

            //解决拖动到结尾 拖动View不显示问题
            adapter.notifyDataSetChanged();
        }
    });

    /**
     * Arguments are an empty Bundle; the fragment needs no parameters.
     */
    public static SelectMenuFragment newInstance() {

        Bundle args = new Bundle();

        SelectMenuFragment fragment = new SelectMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new HomeMenuPresenterImpl(this);
        StatusBarUtil.setStatusBar(getActivity(), true, false);
        View view = inflater.inflate(R.layout.fragment_select_menu, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife has bound the views in onCreateView, so the view setup it
        // triggers can use them.
        initAll();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // If this fragment is on top, the whole activity is closed. Otherwise it pops only
                // when the back stack has more than one entry. In any other case the click does
                // nothing.
                if (getActivity() != null) {
                    if (getTopFragment() instanceof SelectMenuFragment) {
                        getActivity().finish();
                    } else if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        //根据栈中条目状态进行判断
                        pop();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Saving is triggered only from the title bar's right button.
                saveData();
            }
        });
    }


    @Override
    public void initData() {
        super.initData();

        // The reply comes back as request 196 in onPresenterResult.
        mPresenter.homeMenuListAll(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void saveData() {
        // Nothing has loaded yet, so there is nothing to save.
        if (listData == null) {
            return;
        }
        // Ids are collected in the current on-screen order, each followed by a comma. Example:
        // selected ids 5, 9, 2 give "5,9,2,".
        String idstr = "";
        for (HomeMenuBean model : listData) {
            if (model.getIsSelect() == 1) {
                idstr += model.getMenuId() + ",";
            }
        }

        // The substring drops the trailing comma ("5,9,2," becomes "5,9,2"). When nothing is
        // selected, an empty string is still sent, so the save always reaches the presenter.
        if (!TextUtils.isEmpty(idstr)) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("menuIds", idstr.substring(0, idstr.length() - 1));
            mPresenter.homeMenuSave(mContext, map);
        } else {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("menuIds", "");
            mPresenter.homeMenuSave(mContext, map);
        }


    }

    /**
     * 点击事件统一处理
     */
    @OnClick({})
    public void onClicks(View v) {
        // No view ids are bound, so this switch has no cases to run.
        switch (v.getId()) {
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false, so this fragment does not consume the back press.
        return false;
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        // Only result code 0 is handled; other codes fall through with no feedback here.
        if (resultCode == 0) {
            switch (requestCode) {
                // Save succeeded: other listeners are told to reload the menu through the
                // "refresh_menu" event (no data attached) before the activity closes.
                case 197://保存
                    EventBase eventBase = new EventBase<String>();
                    eventBase.setAction("refresh_menu");
                    eventBase.setData(null);
                    EventBusUtil.post(eventBase);
                    getActivity().finish();
                    break;
                case 196: //全部菜单
                    // With no response object in the bundle, nothing is built and the grid stays
                    // empty.
                    if (data == null || !data.containsKey(HomeMenuPresenterImpl.KEY_DISPOSABLE))
                        return;
                    CommonRespBean respBean = (CommonRespBean) data.getSerializable(HomeMenuPresenterImpl.KEY_DISPOSABLE);
                    listData = (List<HomeMenuBean>) respBean.getData();
                    // An empty list leaves the grid without an adapter and the drag helper
                    // unattached.
                    if (listData != null && listData.size() > 0) {

                        initMenuAdapter();
                    }
                    break;

                default:
            }
        }
    }

    private void initMenuAdapter() {
        // The try covers a missing color resource when the spacing color is looked up. The helper
        // is still attached after a caught exception.
        try {
            // Three columns that scroll vertically, matching the four drag directions allowed for
            // grids in getMovementFlags.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            // 设置布局管理器
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            //避免滑动卡顿
            manager.setSmoothScrollbarEnabled(true);
            adapter = new MenuListAdapter(mContext, listData);
            recyclerViewMenu.setLayoutManager(manager);
            recyclerViewMenu.setAdapter(adapter);
            // 1 dp gaps both ways, drawn in the bac_color resource.
            recyclerViewMenu.addItemDecoration(new GridSpaceItemDecoration(TransformDpiUtils.dip2px(mContext, 1), TransformDpiUtils.dip2px(mContext, 1), getResources().getColor(R.color.bac_color)));
            recyclerViewMenu.setNestedScrollingEnabled(false);
            recyclerViewMenu.setHasFixedSize(true);

            adapter.setItemListener(new MenuListAdapter.ItemListener() {
                @Override
                public void onItemClick(HomeMenuBean itemBean) {

                }
            });
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Attached last, so any drag finds adapter already set.
        helper.attachToRecyclerView(recyclerViewMenu);
    }

}
