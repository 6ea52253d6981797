/*
 * Process-wide singleton holding the default BluetoothAdapter, fetched on first use, that asks the
 * user to turn Bluetooth on when it is off. The request is sent with REQUEST_ENABLE_BT, so the
 * calling activity's onActivityResult receives the user's answer under that code.
 */
package com.quarotro.wholesale.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

/**
 * 蓝牙控制类（打印机连接前开启蓝牙）
 */
public class BluetoothUtil {

    /**
     * 请求开启蓝牙的 requestCode
     */
    public static final int REQUEST_ENABLE_BT = 0x11;

    private static final BluetoothUtil sInstance = new BluetoothUtil();

    private BluetoothAdapter mBluetoothAdapter;

    private BluetoothUtil() {
    }

    public static BluetoothUtil getInstance() {
        return sInstance;
    }

    /**
     * 初始化蓝牙适配器
     */
    public void init() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 蓝牙已开启时返回 true；设备没有蓝牙返回 false；蓝牙关闭时请求用户开启并返回 false
     * （开启后系统发出 ACTION_STATE_CHANGED 广播）。
     */
    public boolean startBluetooth(Activity activity) {
        if (mBluetoothAdapter == null) {
            // The adapter is fetched again on each call while it is null. On a device without
            // Bluetooth it stays null and every call returns false.
            init();
        }
        if (mBluetoothAdapter == null) {
            return false;
        }
        if (mBluetoothAdapter.isEnabled()) {
            return true;
        }
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        return false;
    }
}
