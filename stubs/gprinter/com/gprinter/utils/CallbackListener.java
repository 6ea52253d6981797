// Stand-in for the gprinter Bluetooth printer SDK: the connection events of a printer port.
package com.gprinter.utils;

import com.gprinter.bean.PrinterDevices;

public interface CallbackListener {
    void onConnecting();

    void onCheckCommand();

    void onSuccess(PrinterDevices printerDevices);

    void onReceive(byte[] data);

    void onFailure();

    void onDisconnect();
}
