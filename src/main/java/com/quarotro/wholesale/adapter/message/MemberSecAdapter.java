/*
 * Lists member selection options from SmsActiveSetActivity: a radio button that mirrors each
 * item's select flag, a title, and extra views chosen by type. Types 1 and 2 show a checkbox
 * labelled with the item's value, and type 1 also shows a second text. Checking that box reports
 * its view id and the row position to the listener passed at construction.
 */
package com.quarotro.wholesale.adapter.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.message.SmsActiveSetActivity;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class MemberSecAdapter extends BaseQuickAdapter<SmsActiveSetActivity.MemberSect, BaseViewHolder> {

    OnItemChildClickListener onItemChildClickListener;

    public MemberSecAdapter(int layoutResId, List<SmsActiveSetActivity.MemberSect> data,
                            OnItemChildClickListener listener) {
        super(layoutResId, data);
        this.onItemChildClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmsActiveSetActivity.MemberSect item, int position) {
        RadioButton radioButton = helper.getView(R.id.radioButton7);
        TextView textView = helper.getView(R.id.textView24);
        CheckBox et_flow_type = helper.getView(R.id.et_flow_type);
        // Both states are set so a recycled row drops an earlier selection.
        if (item.isSelect()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
        helper.setText(R.id.textView23, item.getText0());
        if (item.getType() == 1||item.getType()==2) {
            et_flow_type.setVisibility(View.VISIBLE);
            helper.setText(R.id.et_flow_type, item.getValue());
            // Cleared on each bind before the new listener is attached; on a recycled row the
            // previous listener still sees this change, but it gets isChecked false and the check
            // below ignores it.
            et_flow_type.setChecked(false);
        } else {
            et_flow_type.setVisibility(View.GONE);
        }
        if (item.getType() == 1) {
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.textView24, item.getText1());
        } else {
            textView.setVisibility(View.GONE);
        }
        // Fires only when the box becomes checked, so unchecking it never reaches the listener.
        et_flow_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                    onItemChildClickListener.onItemChildClick(buttonView.getId(),position);
            }
        });
    }


    public interface OnItemChildClickListener {
        void onItemChildClick(int viewId, int positon);
    }
}
