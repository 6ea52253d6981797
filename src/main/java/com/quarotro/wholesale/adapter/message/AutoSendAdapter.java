/*
 * Lists automatic message settings, each with name, content and an enable checkbox; only settings
 * whose name contains "积分清零" (points reset) show a send-time row. Taps on the checkbox and on the
 * send-time row are forwarded with the row position to the listener passed at construction, which
 * is called directly and so must be non-null.
 */
package com.quarotro.wholesale.adapter.message;

import android.view.View;
import android.widget.CheckBox;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AutoSendBean;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class AutoSendAdapter extends BaseQuickAdapter<AutoSendBean, BaseViewHolder> {

    OnItemChildClickListener onItemChildClickListener;

    public AutoSendAdapter(int layoutResId, List<AutoSendBean> data,
                           OnItemChildClickListener onItemChildClickListener) {
        super(layoutResId, data);
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoSendBean item, int position) {
        helper.setText(R.id.textView42, item.getName())
                .setText(R.id.textView43, item.getContent());
        CheckBox checkBox = helper.getView(R.id.checkBox);
        // Both branches set visibility and text so a recycled row never keeps another setting's
        // send time.
        if(item.getName().contains("积分清零")){
            helper.getView(R.id.set_send_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_send_time,"发送时间："+item.getTime());
        }else{
            helper.getView(R.id.set_send_time).setVisibility(View.GONE);
            helper.setText(R.id.tv_send_time,"");
        }
        // Attached on every row, though the row can only be tapped where it is visible.
        helper.getView(R.id.set_send_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemSetClick(position);
            }
        });
        // An enabled value of 0 unchecks the box; any other value checks it.
        if(item.getEnabled()==0){
            checkBox.setChecked(false);
        }else{
            checkBox.setChecked(true);
        }
        // A click listener, not a checked-change listener, so setting the checked state above does
        // not call back.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemChildClick(v.getId(),position);
            }
        });
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(int viewId, int positon);
        void onItemSetClick(int positon);
    }
}
