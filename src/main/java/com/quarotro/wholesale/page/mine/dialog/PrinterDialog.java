/*
 * getInstance keeps the caller's context, and onCreateView falls back to getContext and fetches
 * the default Bluetooth adapter. onActivityCreated gives deviceList to the list adapter, registers
 * a receiver for found devices and for the end of discovery, then calls searchDevices. Both
 * searchDevices and the receiver feed deviceList through addDevice and refresh the screen with
 * notifyList. onDestroyView stops discovery and unregisters the receiver through the same context
 * that registered it.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.mine.PrinterDialogAdapter;
import com.quarotro.wholesale.base.BaseDialogFragment;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists the Bluetooth printers to pick from: the paired devices first, then those found by a
 * scan. Pulling the list down scans again. The picked device goes to the pair callback and the
 * dialog closes.
 */
@SuppressLint("MissingPermission")
public class PrinterDialog extends BaseDialogFragment {

    /**
     * Used both to register and to unregister the receiver, so the two calls go through one
     * context.
     */
    private Context mContext;

    private OnPairCallback onPairCallback;

    /**
     * Null when the device has no Bluetooth adapter; every use below checks for that, and with no
     * adapter only the empty-list view shows.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * The list adapter is given this list, and the code only clears and fills it in place before
     * calling notifyDataSetChanged, so it must stay this same object.
     */
    private final List<BluetoothDevice> deviceList = new ArrayList<>();

    private PrinterDialogAdapter printerDialogAdapter;

    private SwipeRefreshLayout swipeRefresh;

    private LinearLayout notAnyRecord;

    public static PrinterDialog getInstance(Context context) {
        PrinterDialog printerDialog = new PrinterDialog();
        printerDialog.mContext = context;
        return printerDialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_printer;
    }

    @Override
    public void onCreateView(View contentView) {
        if (mContext == null) {
            mContext = getContext();
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public void onActivityCreated(View view, Bundle savedInstanceState) {
        notAnyRecord = view.findViewById(R.id.notAnyRecord);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        RecyclerView rvPrinterList = view.findViewById(R.id.rv_printer_list);

        printerDialogAdapter = new PrinterDialogAdapter(R.layout.print_item, deviceList);
        rvPrinterList.setLayoutManager(new LinearLayoutManager(mContext));
        rvPrinterList.setAdapter(printerDialogAdapter);
        printerDialogAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (bluetoothAdapter != null) {
                    // Discovery is stopped before the device goes to the caller, because a running
                    // scan on the same adapter slows connections the caller may open.
                    bluetoothAdapter.cancelDiscovery();
                }
                if (onPairCallback != null) {
                    // position indexes deviceList and is read before dismiss; dismiss leads to
                    // onDestroyView, which unregisters the receiver.
                    onPairCallback.onPairCallback(deviceList.get(position));
                }
                dismiss();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchDevices();
            }
        });

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered before the first searchDevices call, so devices reported by that first scan
        // are not missed.
        mContext.registerReceiver(receiver, filter);
        searchDevices();
    }

    /**
     * Shows the paired devices at once and starts a new scan for the others.
     */
    private void searchDevices() {
        // Clearing first makes each pull-to-refresh rebuild the list; a device that is not paired
        // and is no longer found drops out.
        deviceList.clear();
        if (bluetoothAdapter != null) {
            Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
            if (bondedDevices != null) {
                for (BluetoothDevice device : bondedDevices) {
                    addDevice(device);
                }
            }
            // A scan that is already running is cancelled and started again, so each refresh gets
            // a full new pass.
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            bluetoothAdapter.startDiscovery();
        }
        notifyList();
        // The spinner shows only while the adapter reports a scan, and it is off when there is no
        // adapter; otherwise ACTION_DISCOVERY_FINISHED turns it off.
        swipeRefresh.setRefreshing(bluetoothAdapter != null && bluetoothAdapter.isDiscovering());
    }

    /**
     * Only named devices are listed, each address once.
     */
    private void addDevice(BluetoothDevice device) {
        // Devices without a name are skipped.
        if (device == null || TextUtils.isEmpty(device.getName())) {
            return;
        }
        // A paired device that the scan also reports keeps its first place and is not added again;
        // a device found twice during one scan is listed once.
        for (BluetoothDevice listed : deviceList) {
            if (listed.getAddress().equals(device.getAddress())) {
                return;
            }
        }
        deviceList.add(device);
    }

    private void notifyList() {
        printerDialogAdapter.notifyDataSetChanged();
        // The empty view shows exactly when deviceList has no entries, including the case with no
        // adapter.
        notAnyRecord.setVisibility(deviceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // The extra can be null; addDevice drops null, so nothing is added in that case.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                addDevice(device);
                notifyList();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                swipeRefresh.setRefreshing(false);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps that from ending the teardown with a crash.
        try {
            mContext.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnPairCallback(OnPairCallback onPairCallback) {
        this.onPairCallback = onPairCallback;
    }

    /**
     * Receives the picked device; pairing or connecting is left to the caller.
     */
    public interface OnPairCallback {
        void onPairCallback(BluetoothDevice device);
    }
}
