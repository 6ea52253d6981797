// Stand-in for the gprinter Bluetooth printer SDK: a Bluetooth printer port with no radio behind it. It keeps every byte written to each printer (by MAC address) in memory so a print job's output can be read back, and answers the command-language probe.
package com.gprinter.io;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.gprinter.bean.PrinterDevices;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class BluetoothPort extends PortManager {

    /** The probe the app sends to learn the language: 10 F0 C1; the answer repeats it and adds 01 01 (TSC) or 00 00 (ESC). */
    private static final byte[] LANGUAGE_PROBE = {0x10, (byte) 0xF0, (byte) 0xC1};

    private static final Map<String, ByteArrayOutputStream> WRITTEN = new HashMap<>();
    private static final Map<String, Command> LANGUAGES = new HashMap<>();

    private final PrinterDevices devices;
    private boolean connected;

    public BluetoothPort(PrinterDevices devices) {
        this.devices = devices;
    }

    /** Sets the language the stand-in printer at this address speaks (ESC when never set). */
    public static synchronized void setStandInCommand(String macAddress, Command command) {
        LANGUAGES.put(macAddress, command);
    }

    /** Every byte written to the printer at this address so far. */
    public static synchronized byte[] getWrittenBytes(String macAddress) {
        ByteArrayOutputStream out = WRITTEN.get(macAddress);
        return out == null ? new byte[0] : out.toByteArray();
    }

    public static synchronized void clearWrittenBytes(String macAddress) {
        WRITTEN.remove(macAddress);
    }

    private static synchronized Command languageOf(String macAddress) {
        Command command = LANGUAGES.get(macAddress);
        return command == null ? Command.ESC : command;
    }

    private CallbackListener listener() {
        return devices == null ? null : devices.getCallbackListener();
    }

    @Override
    public boolean openPort() {
        CallbackListener listener = listener();
        if (listener != null) {
            listener.onConnecting();
        }
        if (devices == null || devices.getMacAddress() == null) {
            if (listener != null) {
                listener.onFailure();
            }
            return false;
        }
        connected = true;
        if (listener != null) {
            listener.onCheckCommand();
            listener.onSuccess(devices);
        }
        return true;
    }

    /** Closing drops the Bluetooth link, so the system reports it as for any dropped link (ACL_DISCONNECTED) as well. */
    @Override
    public boolean closePort() {
        boolean was = connected;
        connected = false;
        CallbackListener listener = listener();
        if (was && listener != null) {
            listener.onDisconnect();
        }
        if (was && devices.getContext() != null) {
            devices.getContext().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        }
        return true;
    }

    @Override
    public boolean writeDataImmediately(byte[] data) throws IOException {
        if (!connected) {
            throw new IOException("printer port is not open");
        }
        String mac = devices.getMacAddress();
        synchronized (BluetoothPort.class) {
            ByteArrayOutputStream out = WRITTEN.get(mac);
            if (out == null) {
                out = new ByteArrayOutputStream();
                WRITTEN.put(mac, out);
            }
            out.write(data, 0, data.length);
        }
        if (Arrays.equals(data, LANGUAGE_PROBE)) {
            answer(languageOf(mac) == Command.TSC ? new byte[]{0x01, 0x01} : new byte[]{0x00, 0x00});
        }
        return true;
    }

    /** The printer's answer arrives on its own reader thread, as from a real port. */
    private void answer(byte[] status) {
        final CallbackListener listener = listener();
        if (listener == null) {
            return;
        }
        final byte[] reply = new byte[LANGUAGE_PROBE.length + status.length];
        System.arraycopy(LANGUAGE_PROBE, 0, reply, 0, LANGUAGE_PROBE.length);
        System.arraycopy(status, 0, reply, LANGUAGE_PROBE.length, status.length);
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onReceive(reply);
            }
        }, "printer-reader").start();
    }

    @Override
    public Command getCommand() {
        return connected ? languageOf(devices.getMacAddress()) : null;
    }

    @Override
    public boolean getConnectStatus() {
        return connected;
    }
}
