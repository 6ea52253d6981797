/*
 * Lists custom messages with their name and content, and forwards a tap on each row's image
 * button, with that button's view id and the row position, to the listener passed at construction.
 * The listener is called directly and must be non-null.
 */
package com.quarotro.wholesale.adapter.message;

import android.view.View;
import android.widget.ImageButton;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.DiySendBean;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class CustomSendAdapter extends BaseQuickAdapter<DiySendBean, BaseViewHolder> {
    OnItemChildClickListener onItemChildClickListener;
    public CustomSendAdapter(int layoutResId, List<DiySendBean> data,
                           OnItemChildClickListener onItemChildClickListener) {
        super(layoutResId, data);
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiySendBean item, int position) {
        helper.setText(R.id.tv_active_name, item.getName())
                .setText(R.id.tv_active_content, item.getContent());
        ImageButton imageButton = helper.getView(R.id.imageButton);
        // Replaced on every bind, so the captured position is the one this row was last bound
        // with.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemChildClick(v.getId(),position);
            }
        });
    }

    /**
     * Receives the tapped view's id and the row position.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(int viewId, int positon);
    }
}
