// Stand-in for the gprinter Bluetooth printer SDK: the description of a printer to connect to (context, connection method, MAC address, listener).
package com.gprinter.bean;

import android.content.Context;

import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.ConnMethod;

public class PrinterDevices {

    private Context context;
    private ConnMethod connMethod;
    private String macAddress;
    private CallbackListener callbackListener;

    public Context getContext() {
        return context;
    }

    public ConnMethod getConnMethod() {
        return connMethod;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public CallbackListener getCallbackListener() {
        return callbackListener;
    }

    public static class Build {
        private final PrinterDevices devices = new PrinterDevices();

        public Build setContext(Context context) {
            devices.context = context;
            return this;
        }

        public Build setConnMethod(ConnMethod connMethod) {
            devices.connMethod = connMethod;
            return this;
        }

        public Build setMacAddress(String macAddress) {
            devices.macAddress = macAddress;
            return this;
        }

        public Build setCallbackListener(CallbackListener listener) {
            devices.callbackListener = listener;
            return this;
        }

        public PrinterDevices build() {
            return devices;
        }
    }
}
