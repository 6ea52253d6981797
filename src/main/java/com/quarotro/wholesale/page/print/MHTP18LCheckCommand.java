/*
 * Opens an RFCOMM socket to a Bluetooth printer, writes a three-byte probe and lets a reader
 * thread decide from the reply whether the printer is ESC or TSC. checkPrinterCommand connects on
 * the caller's thread, starts an IoReader, then blocks while a second thread writes the probe. The
 * reader collects every received byte under lock, and when either reply pattern appears it closes
 * the socket and posts the result through UIThreadManager.onUIThread. The type given to the
 * constructor decides whether a recognised reply is a success or a mismatch.
 */
package com.quarotro.wholesale.page.print;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import com.gprinter.utils.Command;
import com.gprinter.utils.LogUtils;
import com.gprinter.utils.SDKUtils;
import com.gprinter.utils.UIThreadManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 通过蓝牙发送检测指令，判断打印机指令类型
 */
@Deprecated
public class MHTP18LCheckCommand {

    /**
     * onSuccess receives the detected type. On a mismatch onShowMsg is called and then onFailure,
     * while a read error calls only onFailure.
     */
    public interface MHTP18LCheckCommandCallback {
        void onSuccess(Command command);

        void onShowMsg(String message);

        void onFailure();
    }

    /**
     * Expected printer type; null accepts whichever of ESC or TSC the printer reports.
     */
    private Command connectCommand;

    private MHTP18LCheckCommandCallback checkCommandCallback;

    public MHTP18LCheckCommand(Command type, MHTP18LCheckCommandCallback callback) {
        checkCommandCallback = callback;
        connectCommand = type;
    }

    private static final String TAG = "MHTP18LCheckCommand";

    /**
     * 接收数据长度
     */
    private int len = -1;
    /**
     * Each read overwrites this buffer from index 0 and len says how many bytes are valid, so a
     * reply longer than 128 bytes arrives over several reads.
     */
    private byte[] buffer = new byte[128];
    /**
     * 是否已连接
     */
    private boolean isConn = false;
    /**
     * 安全连接
     */
    private boolean isSafety = false;
    /**
     * 连接对象
     */
    private BluetoothSocket mSocket;
    /**
     * Set only after connect succeeds, and the writer thread checks outputStream for null before
     * writing.
     */
    protected InputStream inputStream;
    protected OutputStream outputStream;


    /**
     * 接收打印数据线程
     */
    private IoReader reader = null;

    /**
     * Guards byteArrayOutputStream; notifyAll wakes any thread waiting on the lock after each
     * append.
     */
    private final Object lock = new Object();

    /**
     * Nothing in this class resets it, so the patterns are searched in every byte received by this
     * instance.
     */
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();


    /**
     * The caller is blocked through the connect and until the probe write ends, but not until the
     * reply arrives, which comes later through the callback. A failed connect closes the socket
     * and rethrows the IOException.
     */
    public void checkPrinterCommand(BluetoothDevice device) throws IOException {

        // Each pair of hex digits is parsed as one byte, so six characters give a three-byte
        // array; for i = 1, start is 2 and characters 2 and 3 become data[1].
        String command = "10F0C1";
        final byte[] data = new byte[command.length() / 2];
        for (int i = 0; i < data.length; ++i) {
            int start = i * 2;
            data[i] = (byte) (Integer.parseInt(command.substring(start, start + 2), 16));
        }
        // The well-known Serial Port Profile UUID used for serial links over RFCOMM.
        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        // isSafety is never set to true in this class, so the insecure socket, which needs no
        // authenticated link key, is the one created.
        if (isSafety) {
            mSocket = device.createRfcommSocketToServiceRecord(uuid);
        } else {
            mSocket = device.createInsecureRfcommSocketToServiceRecord(uuid);
        }

        try {
            mSocket.connect();
        } catch (IOException e) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }

        // The streams must be set before the reader starts, because IoReader reads inputStream
        // straight away.
        inputStream = mSocket.getInputStream();
        outputStream = mSocket.getOutputStream();
        isConn = true;
        // No reference to the reader is kept here, so it ends only through its own isRun flag or
        // through an exception when the socket closes.
        new IoReader().start();

        final byte[] finalCommand = data;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The outer catch logs any runtime exception so it cannot escape the writer
                    // thread.
                    if ((mSocket != null) && (outputStream != null) && (finalCommand != null)) {
                        try {
                            outputStream.write(finalCommand, 0, finalCommand.length);
                            outputStream.flush();
                        } catch (IOException e) {
                            Log.e(TAG, "Exception occur while sending data immediately: ", e);
                            // A failed write marks the link as disconnected and closes the
                            // socket, which ends the reader with onFailure.
                            isConn = false;
                            try {
                                mSocket.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }

                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }

            }
        });

        t.start();
        try {
            // 一直同步
            t.join();

        } catch (InterruptedException e) {
            // An interrupt is only printed, and the method then returns without knowing whether
            // the write finished.
            e.printStackTrace();
        }
    }


    /**
     * Reads until a recognised reply arrives, cancel() is called or the stream throws. Any
     * exception closes the socket and reports onFailure unless the check already finished.
     */
    class IoReader extends Thread {
        /**
         * Written by cancel and by the recognition branches but checked only before each blocking
         * read, so a stop takes effect once the next read returns or throws.
         */
        private boolean isRun = true;

        public IoReader() {
        }

        public void cancel() {
            isRun = false;
        }

        //新的线程，读取数据
        @Override
        public void run() {
            try {
                while (true) {
                    Log.e(TAG, "6");

                    if (!isRun) {
                        return;
                    }
                    LogUtils.e(TAG, "读数据...");
                    // Blocks until bytes arrive; a len of zero or less skips processing and the
                    // loop reads again.
                    len = inputStream.read(buffer);
                    LogUtils.e(TAG, "len..." + len);
                    if (len > 0) {
                        Log.e(TAG, "7");

                        synchronized (lock) {
                            // All bytes received so far are matched, so a reply split across
                            // two reads is recognised.
                            byte[] data2 = SDKUtils.subBytes(buffer, 0, len);
                            byteArrayOutputStream.write(data2);
                            lock.notifyAll();
                            Thread.sleep(10);
                            // Negative bytes are formatted as their unsigned value, so (byte) 0xF0
                            // gives "F0" and every byte adds exactly two characters.
                            StringBuilder sb = new StringBuilder();
                            for (byte s : byteArrayOutputStream.toByteArray()) {
                                sb.append(String.format("%02X", s));
                            }
                            Log.e(TAG, "8");

                            // A reply holding the probe followed by 00 is taken as ESC and one
                            // followed by 01 as TSC. The socket is closed before the result is
                            // posted, so no later bytes are processed.
                            if (sb.toString().contains("10F0C100")) {
                                isRun = false;
                                mSocket.close();
                                UIThreadManager.onUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Without an expected type either reply is accepted;
                                        // otherwise a mismatch asks the user to connect the other
                                        // kind of printer and then reports failure.
                                        if (connectCommand==null || connectCommand.equals(Command.ESC)) {
                                            checkCommandCallback.onSuccess(Command.ESC);
                                        } else {
                                            checkCommandCallback.onShowMsg("请连接条码机");
                                            checkCommandCallback.onFailure();
                                        }
                                    }
                                });
                            } else if (sb.toString().contains("10F0C101")) {
                                isRun = false;
                                mSocket.close();
                                UIThreadManager.onUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (connectCommand==null || connectCommand.equals(Command.TSC)) {
                                            checkCommandCallback.onSuccess(Command.TSC);
                                        } else {
                                            checkCommandCallback.onShowMsg("请连接小票机");
                                            checkCommandCallback.onFailure();
                                        }
                                    }
                                });
                            }
                            Log.e(TAG, "11");

                            LogUtils.e(TAG, "读数据..." + sb.toString());

                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                // isRun is already false after a recognised reply, so the exception caused by that
                // socket close does not also report onFailure.
                if (isRun) {
                    isRun = false;
                    try {
                        mSocket.close();
                    } catch (IOException ignored) {
                    }
                    UIThreadManager.onUIThread(new Runnable() {
                        @Override
                        public void run() {
                            checkCommandCallback.onFailure();
                        }
                    });
                }
            }
        }
    }
}
