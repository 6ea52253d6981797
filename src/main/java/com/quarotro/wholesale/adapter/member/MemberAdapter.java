/*
 * Binds member rows with name, level, phone and a birthday icon, and forwards taps on each row's
 * swipe-menu delete button to OnDeleteClickListener.
 */
package com.quarotro.wholesale.adapter.member;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberRecords;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class MemberAdapter extends BaseRecyclerAdapter<MemberRecords, BaseViewHolder> {
    /**
     * Notified on delete taps; while this is null, taps do nothing.
     */
    private OnDeleteClickListener onDeleteClickListener;

    public MemberAdapter(int layoutResId, List<MemberRecords> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberRecords item, int position) {
        // Only the value 1 shows the cake. Any other value hides it with setInvisible, which keeps
        // its space so the rows line up.
        if (item.getIsBirthday()==1) {
            holder.setVisible(R.id.iv_birthday_cake);
        } else {
            holder.setInvisible(R.id.iv_birthday_cake);
        }
        holder.setText(R.id.tv_name, item.getMemberName()).setText(R.id.tv_level, item.getMemberLevelStr()).setText(R.id.tv_phone
        , item.getMobile());
        SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.swipeMenuLayout);
        // A fresh click listener is set on every bind, replacing the one from the view's previous
        // item; the position it passes is the one this bind received.
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDelete(swipeMenuLayout, position);
                }
            }
        });
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Receives the row's SwipeMenuLayout along with its position, so the handler has both the
     * layout and the list index.
     */
    public interface OnDeleteClickListener {
        void onDelete(SwipeMenuLayout swipeMenuLayout, int position);
    }
}
