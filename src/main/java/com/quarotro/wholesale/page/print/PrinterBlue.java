package com.quarotro.wholesale.page.print;

import android.os.Handler;
import android.os.Looper;

import com.gprinter.bean.PrinterDevices;
import com.gprinter.io.BluetoothPort;
import com.gprinter.io.PortManager;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;

import java.io.IOException;

/**
 * The one printer connection of the app. It holds the open port and the command language
 * (ESC for tickets, TSC for labels) that print jobs are built in. A chosen language overrides
 * the one the port detected; closing the port clears both.
 */
public class PrinterBlue {

    private static PrinterBlue printer = null;

    /**
     * Connection events are posted to the main thread, so they arrive after the code that caused
     * them (a tap that closes the port) has finished, as they do from a real port's reader thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile PortManager portManager = null;

    /**
     * Counts calls to close, guarded by the class lock. A connect that sees it change gives up its port.
     */
    private static int closeCount = 0;

    /**
     * Set by setPrinterCommand. While null, the language the port detected is used.
     */
    private static Command printerCommand = null;

    private PrinterBlue() {
    }

    public static PrinterBlue getInstance() {
        if (printer == null) {
            synchronized (PrinterBlue.class) {
                if (printer == null) {
                    printer = new PrinterBlue();
                }
            }
        }
        return printer;
    }

    /**
     * Null while no port has been opened.
     */
    public static PortManager getPortManager() {
        return portManager;
    }

    /**
     * Closes any open port, then opens one for the given device. This blocks, so callers run it
     * off the main thread. The device's listener gets every connection event posted to the main thread.
     */
    public static void connect(final PrinterDevices devices) {
        final int count;
        synchronized (PrinterBlue.class) {
            close();
            count = closeCount;
        }
        final CallbackListener listener = devices.getCallbackListener();
        PrinterDevices portDevices = new PrinterDevices.Build()
                .setContext(devices.getContext())
                .setConnMethod(devices.getConnMethod())
                .setMacAddress(devices.getMacAddress())
                .setCallbackListener(new CallbackListener() {
                    @Override
                    public void onConnecting() {
                        if (listener == null) return;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onConnecting();
                            }
                        });
                    }

                    @Override
                    public void onCheckCommand() {
                        if (listener == null) return;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onCheckCommand();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(PrinterDevices printerDevices) {
                        if (listener == null) return;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(devices);
                            }
                        });
                    }

                    @Override
                    public void onReceive(final byte[] data) {
                        if (listener == null) return;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onReceive(data);
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        if (listener == null) return;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFailure();
                            }
                        });
                    }

                    @Override
                    public void onDisconnect() {
                        if (listener == null) return;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDisconnect();
                            }
                        });
                    }
                })
                .build();
        if (devices.getConnMethod() == ConnMethod.BLUETOOTH) {
            // Kept before opening so the callbacks already see the port.
            BluetoothPort port = new BluetoothPort(portDevices);
            synchronized (PrinterBlue.class) {
                if (closeCount != count) return;
                portManager = port;
            }
            port.openPort();
            if (portManager != port) port.closePort();
        }
    }

    /**
     * Closes the open port, if any, and forgets the chosen language.
     */
    public static void close() {
        PortManager port;
        synchronized (PrinterBlue.class) {
            port = portManager;
            portManager = null;
            printerCommand = null;
            closeCount++;
        }
        if (port != null) {
            port.closePort();
        }
    }

    public static boolean haveConnect() {
        return portManager != null && portManager.getConnectStatus();
    }

    /**
     * A ticket (ESC) printer is connected.
     */
    public static boolean isTicketConnect() {
        return haveConnect() && getPrinterCommand() == Command.ESC;
    }

    /**
     * A label (TSC) printer is connected.
     */
    public static boolean isBarConnect() {
        return haveConnect() && getPrinterCommand() == Command.TSC;
    }

    public static void setPrinterCommand(Command command) {
        printerCommand = command;
    }

    /**
     * The chosen language, else the one the open port detected, else null.
     */
    public static Command getPrinterCommand() {
        if (printerCommand != null) {
            return printerCommand;
        }
        return portManager == null ? null : portManager.getCommand();
    }

    /**
     * Printer state: 0 ready, 1 feeding/printing, -1 error, -2 out of paper, -3 cover open,
     * -4 overheated. The port gives no status answer of its own, so an open port reads as ready.
     *
     * @throws IOException when no port is open
     */
    public static int getPrinterState(Command command, long delayMillis) throws IOException {
        if (!haveConnect()) {
            throw new IOException("printer is not connected");
        }
        return 0;
    }
}
