/*
 * Lists sent message records: name, content, creation time after a send-time label, the message
 * count as "共N条", and a status where 1 reads as sent and any other value as not sent.
 */
package com.quarotro.wholesale.adapter.message;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SendRecordBean;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class SendListAdapter extends BaseQuickAdapter<SendRecordBean.RecordsBean, BaseViewHolder> {
    public SendListAdapter(int layoutResId, List<SendRecordBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendRecordBean.RecordsBean item, int position) {
        // Values are joined as given; the label and creation time have no separator and the time
        // is not reformatted.
        helper.setText(R.id.tv_active_name, item.getName())
                .setText(R.id.tv_active_content, item.getContent())
                .setText(R.id.tv_send_date, "发送时间"+item.getCreateTime())
                .setText(R.id.tv_send_number, "共"+item.getCount()+"条")
                .setText(R.id.tv_send_stutas, item.getStatus()==1?"已发送":"未发送");
    }
}
