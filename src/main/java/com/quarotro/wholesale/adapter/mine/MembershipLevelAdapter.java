/*
 * Binds membership level settings into rows wrapped in a swipe menu. Each setting carries a
 * comma-separated value string. convert parses that string for the discount and progress texts and
 * decides from it whether the row can be swiped. onItemChildClick remembers the swipe layout of
 * the row whose bt_delete was tapped, so quickClose can later fold that same menu back.
 */
package com.quarotro.wholesale.adapter.mine;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberLevelSettingBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class MembershipLevelAdapter extends BaseRecyclerAdapter<MemberLevelSettingBean.ChildSetting, BaseViewHolder> {

    private SwipeMenuLayout sml_level;

    public MembershipLevelAdapter(int layoutResId, List<MemberLevelSettingBean.ChildSetting> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberLevelSettingBean.ChildSetting item, int position) {
        // The value is expected to have exactly three fields. For example, "1,9.5,50000" shows
        // discount 9.5 and progress 500, because the third field is integer-divided by 100. With
        // any other field count, the level, discount and progress texts are left as the recycled
        // view had them.
        String[] values = item.getValue().split(",");

        if (values.length == 3) {
            long progress = Long.parseLong(values[2]);
            progress = progress / 100;
            helper.setText(R.id.tv_member_level, item.getName())
                    .setText(R.id.tv_discount, values[1])
                    .setText(R.id.tv_progress, "" + progress);
        }
        SwipeMenuLayout view = helper.getView(R.id.sml_level);
        // A first field of exactly "0" locks the swipe menu, so that level cannot be swiped open
        // to reach its delete button.
        if (values.length > 0 && values[0].equals("0")) {
            view.setSwipeEnable(false);
        } else {
            view.setSwipeEnable(true);
        }
    }

    @Override
    protected void onItemChildClick(BaseViewHolder holder, View childView, int position) {
        super.onItemChildClick(holder, childView, position);
        if (childView.getId() == R.id.bt_delete) {
            sml_level = holder.getView(R.id.sml_level);

        }
    }

    /**
     * Closes the menu remembered from the last bt_delete tap, so a bt_delete tap must have been
     * handled before this is called.
     */
    public void quickClose() {
        sml_level.quickClose();
    }


}
