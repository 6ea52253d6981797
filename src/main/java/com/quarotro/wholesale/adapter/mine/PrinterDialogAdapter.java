/*
 * Lists Bluetooth devices in rows, binding each device's reported name into the tv_print text, and
 * keeps no selection or other state of its own.
 */
package com.quarotro.wholesale.adapter.mine;

import android.bluetooth.BluetoothDevice;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class PrinterDialogAdapter extends BaseRecyclerViewAdapter<BluetoothDevice, BaseViewHolder> {

    public PrinterDialogAdapter(int resource, List<BluetoothDevice> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item, int position) {
        helper.setText(R.id.tv_print, item.getName());
    }
}
