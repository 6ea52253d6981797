/*
 * Probes a Bluetooth printer through the SDK's BluetoothPort to learn whether it replies as an ESC
 * or a TSC printer. start opens the port and then sends the probe every two seconds on a Timer,
 * while a HandlerThread looper holds a ten-second timeout. The first reply delivered to onReceive
 * tears everything down through onDestroy and is then judged against the expected command. If no
 * reply comes, the timeout calls timerOver and tears down instead.
 */
package com.quarotro.wholesale.page.print;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.quarotro.wholesale.application.BaseApplication;
import com.gprinter.bean.PrinterDevices;
import com.gprinter.io.BluetoothPort;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class PrinterCommandCheck {

    /**
     * Calls may come from the Timer thread when a write fails, from the timeout looper thread for
     * timerOver, or from the port's receive callback.
     */
    public interface OnResultCallBack {
        void onShowMsg(String message);

        void onSuccess(Command command);

        void timerOver();
    }

    private static final String TAG = "PrinterCommandCheck";

    /**
     * Expected type; null accepts either ESC or TSC. It is read when a reply arrives, so
     * setCommand still has an effect after start.
     */
    private Command command;

    private OnResultCallBack onResultCallBack;

    public void setCommand(Command command) {
        this.command = command;
    }

    public void setOnResultCallBack(OnResultCallBack onResultCallBack) {
        this.onResultCallBack = onResultCallBack;
    }

    private BluetoothPort bluetoothPort;

    /**
     * Final, so each instance probes a single printer.
     */
    private final String macAddress;

    public PrinterCommandCheck(String macAddress, Command command) {
        this.macAddress = macAddress;
        this.command = command;
    }

    /**
     * Throws if no callback is set, because every outcome is reported through it. The timeout runs
     * on a looper thread of its own, which onDestroy quits.
     */
    public void start() throws Exception {
        if (onResultCallBack == null) {
            throw new Exception("参数不完整");
        }
        // Each call builds a new port, and its replies go to the listener built in createDevice.
        bluetoothPort = new BluetoothPort(createDevice());
        // If the port fails to open, no timer or timeout is started, so only onShowMsg is reported
        // and timerOver never fires.
        boolean isOpen = bluetoothPort.openPort();
        if (isOpen) {
            createCheckCommandTask();
        } else {
            onResultCallBack.onShowMsg("打开打印机失败，请重试");
        }
    }

    /**
     * The same string is rebuilt into bytes on every send, two hex digits per byte, which gives
     * three bytes.
     */
    private byte[] getCommandCheck() {
        String command = "10F0C1";
        final byte[] data = new byte[command.length() / 2];
        for (int i = 0; i < data.length; ++i) {
            int start = i * 2;
            data[i] = (byte) (Integer.parseInt(command.substring(start, start + 2), 16));
        }
        return data;
    }

    /**
     * 执行发送指令到打印机
     */
    private Timer timer;

    /**
     * volatile because it is assigned on the caller's thread and read in onDestroy, which may run
     * on the Timer, looper or port callback thread.
     */
    private volatile Handler overTimerHandler;
    private Runnable overTimerRunnable;

    /**
     * Must run only after the port is open, because the first send is scheduled with no delay.
     */
    private void createCheckCommandTask() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                byte[] data = getCommandCheck();
                boolean result = false;
                try {
                    // The boolean result is only logged; a false return does not end the check,
                    // and the next tick sends again.
                    result = bluetoothPort.writeDataImmediately(data);
                    Log.d(TAG, String.valueOf(result));
                } catch (IOException e) {
                    // A write exception ends the check at once, and because onDestroy removes the
                    // timeout, timerOver is not called.
                    onResultCallBack.onShowMsg("检查指令失败");
                    onDestroy();
                }
            }
        };
        // The first send goes out at once and then every 2000 ms, so about five probes are sent
        // before the 10-second timeout unless a reply or an error calls onDestroy first.
        timer.schedule(task, 0, 2000);
        HandlerThread overTimerThread = new HandlerThread(TAG);
        overTimerThread.start();
        overTimerHandler = new Handler(overTimerThread.getLooper());
        // Runs on overTimerThread's looper; the onDestroy call then quits that looper, which ends
        // the thread.
        overTimerRunnable = () -> {
            //关闭handler（Handler要执行的任务超时，关闭）
            onResultCallBack.timerOver();
            onDestroy();
        };
        //通过发送一个Runnable进入MessageQueue中
        overTimerHandler.postDelayed(overTimerRunnable, 10 * 1000);//发送一个超时取消Runnable
    }

    /**
     * Only onReceive does any work. The other listener methods are empty, so connect and
     * disconnect events do not affect the check.
     */
    private PrinterDevices createDevice() {
        return new PrinterDevices.Build()
                .setContext(BaseApplication.getInstance())
                .setConnMethod(ConnMethod.BLUETOOTH)
                .setMacAddress(macAddress)
                .setCallbackListener(new CallbackListener() {
                    @Override
                    public void onSuccess(PrinterDevices printerDevices) {

                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onReceive(byte[] content) {
                        // Each byte becomes two upper-case hex digits, so the bytes 0x10 0xF0 0xC1
                        // 0x01 0x01 become "10F0C10101".
                        StringBuilder sb = new StringBuilder();
                        for (byte s : content) {
                            sb.append(String.format("%02X", s));
                        }
                        Log.d(TAG, macAddress + "-" + sb);

                        // Teardown comes before the reply is judged, so any reply ends the
                        // probing, even one that is not recognised, which gets only onShowMsg and
                        // never timerOver.
                        onDestroy();
                        if (sb.toString().contains("10F0C10101")) {
                            //终止任务
                            removeOverTimer();
                            // Because equals is called on the constant, a null expected type
                            // reaches the null test and TSC is accepted. A mismatch only shows a
                            // message and has no separate failure call.
                            if (Command.TSC.equals(command) || command == null) {
                                onResultCallBack.onSuccess(Command.TSC);
                            } else {
                                onResultCallBack.onShowMsg("请连接小票打印机");
                            }

                        } else if (sb.toString().contains("10F0C10000")) {
                            removeOverTimer();

                            if (Command.ESC.equals(command) || command == null) {
                                onResultCallBack.onSuccess(Command.ESC);
                            } else {
                                onResultCallBack.onShowMsg("请连接条码打印机");
                            }
                        } else {
                            //无法识别内容
                            onResultCallBack.onShowMsg("尚不清楚打印机指令");
                        }
                    }

                    @Override
                    public void onCheckCommand() {

                    }

                    @Override
                    public void onConnecting() {

                    }

                    @Override
                    public void onDisconnect() {

                    }

                }).build();
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // bluetoothPort is created only in start, so this must not be called before start.
        bluetoothPort.closePort();
        if (timer != null) {
            timer.cancel();
        }
        removeOverTimer();
        if (overTimerHandler != null) {
            // Quitting the looper ends overTimerThread and drops any messages still queued.
            overTimerHandler.getLooper().quit();
        }
    }

    /**
     * Does nothing until createCheckCommandTask has set the handler and the runnable.
     */
    private void removeOverTimer() {
        if (null != overTimerHandler && null != overTimerRunnable) {
            //从MessageQueue中移除指定的Runnable
            overTimerHandler.removeCallbacks(overTimerRunnable);
        }
    }

}
