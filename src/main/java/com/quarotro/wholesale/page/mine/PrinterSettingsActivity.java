/*
 * Runs the printer settings screen. It covers how many sales copies to print (a server-side
 * setting loaded and changed through the presenter), label offsets, a single-print flag and print
 * density (stored locally in SharedPreferences), and the Bluetooth printer connection. A connect
 * tap checks permissions and opens the pairing dialog. The chosen device's name and address are
 * saved, then it is either probed for its command set on the thread pool or connected directly
 * through PrinterBlue with this activity as the callback listener. The onSuccess, onFailure and
 * onDisconnect callbacks and the broadcast receiver all update the same status views, the saved
 * "printerState" text and the flags isConnecting, isConnectedSucceeded and mHTP18L_connet. Whether
 * a connect tap disconnects or reconnects depends on those flags.
 */
package com.quarotro.wholesale.page.mine;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.mine.GlobalSettingsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.DensityBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.mine.dialog.PrinterDialog;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.quarotro.wholesale.page.print.PrinterCommandCheck;
import com.quarotro.wholesale.page.print.ThreadPool;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.util.BluetoothUtil;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.util.SharedPreferencesUtil;
import com.quarotro.wholesale.widget.EditTextWithDel;
import com.quarotro.wholesale.widget.OnRadioGroupChildCheckedCallBack;
import com.quarotro.wholesale.widget.SimpleTextWatcher;
import com.gprinter.bean.PrinterDevices;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局设置
 */
public class PrinterSettingsActivity extends BaseActivity implements IUserLogin.View, CallbackListener {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ic_title_back)
    ImageView icTitleBack;
    @BindView(R.id.rv_print)
    RecyclerView rvPrint;
    @BindView(R.id.tv_print_point)
    View tvPrintPoint;
    @BindView(R.id.tv_printer)
    TextView tvPrinter;
    @BindView(R.id.tv_connection)
    TextView tvConnection;
    @BindView(R.id.view_printer)
    View viewPrinter;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.tv_printer_name)
    TextView tvPrinterName;
    @BindView(R.id.iv_blue_tick)
    ImageView ivBlueTick;
    @BindView(R.id.cb_single_print)
    CheckBox cbSinglePrint;
    @BindView(R.id.et_top_position)
    EditTextWithDel etTopPosition;
    @BindView(R.id.et_left_position)
    EditTextWithDel etLeftPosition;
    @BindView(R.id.tv_density_value)
    TextView tvDensityValue;
    @BindView(R.id.iv_density)
    ImageView ivDensity;
    @BindView(R.id.tv_density)
    TextView tvDensity;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Shows the five copy options; its selected position is both what the user taps and what the
     * server value restores.
     */
    private GlobalSettingsAdapter globalSettingsAdapter;//打印份数适配器
    /**
     * List index equals the number of copies: position 0 is no printing and positions 1 to 4 are
     * one to four copies, so the position can be sent to and read from the server unchanged.
     */
    private List<String> printData = new ArrayList<>();
    private IUserLogin.Presenter mPresenter;
    /**
     * Filled only when the settings result (request code 177) arrives; until then a copies tap
     * sends null for this and parentId.
     */
    private String settingsId;
    private String parentId;
    private SharedPreferences sharedPreferences;

    /**
     * Never reassigned in the shown code, so it stays 0 and only connect-state broadcasts whose
     * "id" extra is 0 record the not-connected state; a missing extra defaults to -1 and is
     * ignored.
     */
    private int id = 0;
    private RxPermissions mRxPermissions;
    /**
     * Set when a paired device is picked and cleared by every success, failure, disconnect or
     * probe-ending path; while true, connect taps are refused with a toast.
     */
    private boolean isConnecting = false;//是否正在连接
    /**
     * Decides what the connect button does: true means the next tap closes the port, false means
     * it starts the permission and pairing flow.
     */
    private boolean isConnectedSucceeded = false;//是否是连接成功
    /**
     * Push token read once in onCreate and passed with every heartbeat.
     */
    String deviceoken = "";
    /**
     * Assigned at the end of initData; the pairing callback and connectOtherPrinter post work to
     * it, so it must be set before the dialog can be opened.
     */
    private ThreadPool threadPool;//线程池
    /**
     * True while the command probe for the specially handled model runs; during that time
     * Bluetooth disconnect broadcasts for that saved name leave the status views untouched.
     */
    private boolean mHTP18L_connet = false;
    /**
     * Command set for the probed model, set by the probe's success or the manual choice dialog,
     * and applied to PrinterBlue in onSuccess and onFailure when that model's name is saved.
     */
    private Command command_MHT_P18L = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_settings);
        ButterKnife.bind(this);
        mPresenter = new UserLoginPresenterImpl(this);
        // Read before initAll so the token is already in place when a later connection sends a
        // heartbeat.
        deviceoken = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "umm_token");
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        mRxPermissions = new RxPermissions(this);
        // Labels in order of copy count; the order matters because the row position doubles as the
        // stored value.
        printData.add("不打印");
        printData.add("打印1份");
        printData.add("打印2份");
        printData.add("打印3份");
        printData.add("打印4份");
        globalSettingsAdapter = new GlobalSettingsAdapter(R.layout.print_item, printData);
        rvPrint.setLayoutManager(new LinearLayoutManager(this));
        rvPrint.setAdapter(globalSettingsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the server settings; the answer comes back through onPresenterResult under
        // request code 177 and restores the selected copies row.
        settings();

        // Turns Bluetooth on if needed; the result only decides whether the saved connection state
        // is shown.
        boolean isOpen =BluetoothUtil.getInstance().startBluetooth(this);

        // The saved status text is restored only when a port manager exists and reports a live
        // connection, because the saved text alone may be stale from an earlier session.
        if (PrinterBlue.getPortManager()!=null && PrinterBlue.getPortManager().getConnectStatus()){
            if (isOpen) {
                SharedPreferences sharedPreferences = SharedPreferencesUtil.getInstance().getSharedPreferences();
                String printerName = sharedPreferences.getString("printerName", "Printer");
                tvPrinterName.setText(printerName);
                String printerState = sharedPreferences.getString("printerState", "打印机未连接");
                tvPrinter.setText(printerState);
                // Only the "connected" and "disconnected" texts change the views; any other saved
                // text, such as a failure, leaves the layout defaults.
                if (printerState.equals("已连接")) {
                    tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.purple_blue));
                    ivBlueTick.setVisibility(View.VISIBLE);
                    ivBlueTick.setImageResource(R.mipmap.ic_blue_tick);
                    tvConnection.setText("断开连接");
                    isConnectedSucceeded = true;
                    // Tells other screens the printer is usable, as the connect and disconnect
                    // paths elsewhere expect.
                    sendEvention(true);
                    tvType.setVisibility(View.VISIBLE);
                    // ESC is shown as the ticket type and any other command as the label type.
                    tvType.setText(getString(R.string.printer_type_and_change_x, PrinterBlue.getPrinterCommand() == Command.ESC ? "小票" : "标签"));
                } else if (printerState.equals("连接已断开")) {
                    tvType.setVisibility(View.GONE);
                    sendEvention(false);
                    tvPrinter.setText("连接已断开");
                    tvConnection.setText("重新连接");
                    tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.tv_query_color));
                    ivBlueTick.setVisibility(View.VISIBLE);
                    ivBlueTick.setImageResource(R.mipmap.ic_red_failure);
                    tvType.setVisibility(View.GONE);
                }
            }
        }else {
            tvType.setVisibility(View.GONE);
        }

        //注册广播，监听连接状态
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");

        //usb拔出
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        //查询打印机状态
        filter.addAction("action_query_printer_state");
        //连接状态
        filter.addAction("action_connect_state");
        //检测插入
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        //蓝牙断开
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, filter);

        sharedPreferences = SharedPreferencesUtil.getInstance().getSharedPreferences();
        // Offsets are stored as strings with "0" as the default; the text watchers in initEvent
        // keep them non-empty.
        String leftPosition = sharedPreferences.getString("left_position", "0");
        String topPosition = sharedPreferences.getString("top_position", "0");
        etLeftPosition.setText(leftPosition);
        etTopPosition.setText(topPosition);
        boolean isChecked = sharedPreferences.getBoolean("label_single_print", false);
        cbSinglePrint.setChecked(isChecked);

        // Density defaults to 1; the density popup only ever writes values from 1 to 15.
        int density = sharedPreferences.getInt("label_density", 1);
        tvDensityValue.setText(String.valueOf(density));

        threadPool = ThreadPool.getInstantiation();
    }

    /**
     * 发送蓝牙打印机连接状态改变事件
     *
     * @param printIsConnect true连接成功
     *                       false连接失败
     */
    private void sendEvention(boolean printIsConnect) {
        // Broadcasts an EventBase with action "print_connect" and the connection flag as its data
        // through the event bus.
        EventBase eventBase = new EventBase();
        eventBase.setAction("print_connect");
        eventBase.setData(printIsConnect);
        EventBusUtil.post(eventBase);
    }


    /**
     * Reports the device to the server with the merchant id, the push token and a printer type of
     * 2 for TSC or 1 for anything else; any exception is caught so a heartbeat failure never stops
     * the status update that follows it.
     */
    private void sendHeart() {
        try {

            String merchantId = com.valnono.haide.lib_common.util.SharedPreferencesUtil.getString(mContext, "merchantId");
            mPresenter.heartbeat(mContext, merchantId, deviceoken, PrinterBlue.getPrinterCommand() == Command.TSC ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();
        globalSettingsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int layoutPosition) {
                // Highlights the row at once, before the server answers; for example, tapping the
                // third row sends "2" as the new copies value.
                globalSettingsAdapter.setClickLocation(layoutPosition);
                mPresenter.settingsCheck(mContext, settingsId, parentId, layoutPosition + "");
            }
        });
        etTopPosition.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                // An empty field is saved as "0" so readers of "top_position" always get a
                // number-like string.
                sharedPreferences.edit().putString("top_position", TextUtils.isEmpty(s) ? "0" : s).apply();
            }
        });
        etLeftPosition.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                // Same empty-to-"0" rule as the top offset, for "left_position".
                sharedPreferences.edit().putString("left_position", TextUtils.isEmpty(s) ? "0" : s).apply();
            }
        });
        cbSinglePrint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saved immediately on every toggle; no confirm step exists.
            sharedPreferences.edit().putBoolean("label_single_print", isChecked).apply();
        });
    }

    @OnClick({R.id.ic_title_back, R.id.tv_connection, R.id.tv_density, R.id.tv_type})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.tv_connection:
                // Repeated taps inside the debounce window are dropped before any state is
                // checked.
                if (isFastClick()) return;
                if (isConnecting) {
                    showCustomToast("正在连接打印机，请稍后再试");
                    return;
                }
                // When connected, a tap closes the port and shows an in-progress state; the button
                // stays disabled until onDisconnect or the Bluetooth disconnect broadcast enables
                // it again.
                if (isConnectedSucceeded) {
                    isConnectedSucceeded = false;
                    PrinterBlue.close();
                    tvPrinter.setText("正在断开连接");
                    tvConnection.setText("正在断开");
                    tvConnection.setEnabled(false);
                    tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.tv_query_color));
                    ivBlueTick.setVisibility(View.VISIBLE);
                    ivBlueTick.setImageResource(R.mipmap.ic_red_failure);
                    return;
                }
                // When not connected and not connecting, permissions are requested and the pairing
                // dialog follows on success.
                checkPermissions();
                break;
            case R.id.tv_density:
                showPayment();
                break;
            case R.id.tv_type:
                // Switches the active command set based on PrinterBlue.isBarConnect(): ESC when it
                // returns true, TSC otherwise.
                if (PrinterBlue.isBarConnect()) {
                    PrinterBlue.setPrinterCommand(Command.ESC);
                } else {
                    PrinterBlue.setPrinterCommand(Command.TSC);
                }
                showCustomToast(getString(R.string.printer_type_change_success_x, getString(PrinterBlue.getPrinterCommand() == Command.ESC ? R.string.ticket : R.string.label)));
                // Refreshes the type label, which stays hidden when no connection exists.
                notifyPrinterType();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the current type only while PrinterBlue reports a connection; otherwise the label is
     * hidden so no switch is offered.
     */
    private void notifyPrinterType() {
        if (PrinterBlue.haveConnect()) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(getString(R.string.printer_type_and_change_x, getString(PrinterBlue.getPrinterCommand() == Command.ESC ? R.string.ticket : R.string.label)));
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a drop-down list of density levels under the density icon, dims the window while it is
     * open and restores full brightness when it is dismissed.
     */
    private void showPayment() {
        View vPayment = PopupWindowUtils.getView(this, R.layout.window_receivable_payment);
        PopupWindow popupWindow = PopupWindowUtils.createPopupWindow(vPayment);
        //设置背景色
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindowUtils.darkenBackground(PrinterSettingsActivity.this.getWindow(), 1f);
            }
        });
        RecyclerView recyclerView = vPayment.findViewById(R.id.recyclerview);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fifteen entries whose id and displayed name are the same number; the id is what gets
        // stored.
        List<DensityBean> dataBeans = new ArrayList<>();
        dataBeans.add(new DensityBean(1, "1"));
        dataBeans.add(new DensityBean(2, "2"));
        dataBeans.add(new DensityBean(3, "3"));
        dataBeans.add(new DensityBean(4, "4"));
        dataBeans.add(new DensityBean(5, "5"));
        dataBeans.add(new DensityBean(6, "6"));
        dataBeans.add(new DensityBean(7, "7"));
        dataBeans.add(new DensityBean(8, "8"));
        dataBeans.add(new DensityBean(9, "9"));
        dataBeans.add(new DensityBean(10, "10"));
        dataBeans.add(new DensityBean(11, "11"));
        dataBeans.add(new DensityBean(12, "12"));
        dataBeans.add(new DensityBean(13, "13"));
        dataBeans.add(new DensityBean(14, "14"));
        dataBeans.add(new DensityBean(15, "15"));
        DensityAdapter adapter = new DensityAdapter(dataBeans);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // For example, tapping position 4 picks DensityBean(5, "5"), saves label_density = 5
            // and shows "5".
            DensityBean density = dataBeans.get(position);
            sharedPreferences.edit().putInt("label_density", density.getId()).apply();
            popupWindow.dismiss();
            tvDensityValue.setText(density.getName());
        });
        popupWindow.showAsDropDown(ivDensity);
        // Dimming runs after showing; the dismiss listener set above undoes it with alpha 1.
        PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
    }

    private void checkPermissions() {
        // From Android 12 on, Bluetooth connect and scan are runtime permissions, so all three are
        // requested together; RxPermissions emits true only when every one is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mRxPermissions.request(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                showPrinterDialog();
                            } else {
                                // The toast text mentions location only, even when a Bluetooth
                                // permission was the one refused.
                                showCustomToast("缺少定位权限将无法搜索蓝牙");
                            }
                        }
                    });
        } else {
            // Below Android 12 only coarse location is requested, which Bluetooth scanning needs
            // there.
            mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                showPrinterDialog();
                            } else {
                                showCustomToast("缺少定位权限将无法搜索蓝牙");
                            }
                        }
                    });
        }
    }

    private void showPrinterDialog() {
        //开启蓝牙
        boolean isOpen = BluetoothUtil.getInstance().startBluetooth(this);
        if (isOpen) {
            PrinterDialog printerDialog = PrinterDialog.getInstance(mContext);
            printerDialog.setOnPairCallback(new PrinterDialog.OnPairCallback() {
                @Override
                public void onPairCallback(BluetoothDevice device) {
                    // Marked as connecting before the old port is closed, so a tap during the
                    // handover gets the "please wait" toast.
                    isConnecting = true;
                    closeport();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    String deviceName = device.getName();
                    // Name and address are saved before connecting because every result path reads
                    // "printerName" to pick the command set and the IS_GP_PRINT flag.
                    SharedPreferencesUtil.getInstance().edit()
                            .putString("printerName", deviceName)
                            .putString("printerAddress", device.getAddress())
                            .apply();
                    // The one model with an unknown command set is probed on the thread pool
                    // first; every other device connects directly.
                    if ("MHT-P18L".equals(deviceName)) {
                        setPrinterState("连接中");
                        tvPrinter.setText("连接中");
                        threadPool.addTask(new Runnable() {
                            @Override
                            public void run() {
                                connectMHTP18L(device);
                            }
                        });
                    } else {
                        connectOtherPrinter(device, deviceName);
                    }
                }
            });
            printerDialog.show(getSupportFragmentManager(), "printerDialog");
        }
    }

    /**
     * Runs on a pool thread. The probe reports its outcome through one of three callbacks: a
     * detected command, which then connects; a message, which marks the state disconnected; or a
     * timeout, which asks the user to choose the command set. Every outcome clears mHTP18L_connet
     * and isConnecting.
     */
    private void connectMHTP18L(final BluetoothDevice device) {
        try {
            mHTP18L_connet = true;
            PrinterCommandCheck printerCommandCheck = new PrinterCommandCheck(device.getAddress(), null);
            printerCommandCheck.setOnResultCallBack(new PrinterCommandCheck.OnResultCallBack() {
                @Override
                public void onSuccess(Command c) {
                    mHTP18L_connet = false;
                    isConnecting = false;
                    // Stored before connecting so onSuccess and onFailure can apply the detected
                    // command set.
                    command_MHT_P18L = c;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The connection is started on the UI thread, unlike the pool-thread
                            // connect used for other devices.
                            connectBlueTooth(device.getAddress());
                        }
                    });

                }

                @Override
                public void onShowMsg(final String s) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPrinterState("连接已断开");
                            tvPrinter.setText("连接已断开");
                            mHTP18L_connet = false;
                            isConnecting = false;
                            showCustomToast(s);
                        }
                    });
                }

                @Override
                public void timerOver() {
                    mHTP18L_connet = false;
                    isConnecting = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPrinterState("连接已断开");
                            tvPrinter.setText("连接已断开");
                            // After a timeout the user picks ESC or TSC and confirms, and the
                            // connection then starts from that dialog.
                            showP18LCommandChose(device.getAddress());
                        }
                    });
                }
            });
            printerCommandCheck.start();
        } catch (Exception e) {
            // Any exception while starting the probe clears both flags so the connect button works
            // again.
            mHTP18L_connet = false;
            isConnecting = false;
        }
    }

    /**
     * Opens a dialog at 70% of the screen width and 20% of its height. Checking a radio button
     * updates command_MHT_P18L immediately, and confirm connects with whatever value it holds; if
     * no button is touched, it keeps its earlier value, which is null if nothing set it before.
     */
    private void showP18LCommandChose(final String address) {
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        CommonDialogUtils.showViewDialog(this, R.layout.layout_printer_command_type_chose, (int) (width * 0.7), (int) (height * 0.2), getString(R.string.please_chose_your_printer_command)
                , new CommonDialogUtils.OnBindViewListenerss() {
                    @Override
                    public void bindView(BindViewHolder viewHolder, TDialog tDialog) {
                        RadioGroup rgCommand = viewHolder.bindView.findViewById(R.id.rg_command);

                        rgCommand.setOnCheckedChangeListener(new OnRadioGroupChildCheckedCallBack(rgCommand) {
                            @Override
                            public void onCheckedCallBack(RadioGroup group, int checkedId) {
                                if (checkedId == R.id.rb_esc) {
                                    // The ESC radio button maps to ESC and any other checked
                                    // button maps to TSC.
                                    command_MHT_P18L = Command.ESC;
                                } else {
                                    command_MHT_P18L = Command.TSC;
                                }
                            }
                        });
                    }
                }, new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog mTDialog) {
                        switch (view.getId()) {
                            case R.id.beta_cancel_button:
                                mTDialog.dismiss();
                                break;

                            case R.id.beta_confirm_button:
                                mTDialog.dismiss();
                                // Dismissed first, then connected on the UI thread with the
                                // address captured when the probe started.
                                connectBlueTooth(address);
                                break;
                        }
                    }
                });
    }

    private void connectOtherPrinter(final BluetoothDevice device, String deviceName) {
        // The name is shown at once, and the connect call runs on the pool thread.
        tvPrinterName.setText(deviceName);
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                connectBlueTooth(device.getAddress());
            }
        });
    }

    /**
     * Builds a Bluetooth PrinterDevices for the given MAC address with this activity as the
     * listener, so the result arrives in onConnecting, onSuccess, onFailure or onDisconnect.
     */
    private void connectBlueTooth(final String address) {
        PrinterDevices printerDevices = new PrinterDevices.Build()
                .setContext(mContext)
                .setConnMethod(ConnMethod.BLUETOOTH)
                .setCallbackListener(PrinterSettingsActivity.this)
                .setMacAddress(address)
                .build();

        PrinterBlue.connect(printerDevices);
    }

    public void settings() {
        mPresenter.settings(mContext);
    }

    /**
     * Only resultCode 0 is handled as success. Request code 179 reloads the settings with
     * settings(), and 177 carries the SettingEntity that restores the copies row and the ids
     * needed for the next change. Any other result code shows the bundle's "msg" if one is
     * present.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                case 179:
                    settings();
                    break;
                case 177:
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        SettingEntity data = (SettingEntity) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (data != null) {
                            SettingEntity.PrinterSettingBean printerSetting = data.getPrinter_setting();

                            // The stored value is used directly as the row index; for example "2"
                            // selects the row for two copies, and Integer.parseInt throws if the
                            // value isn't a plain integer.
                            String value = printerSetting.getSales_print_copies().getValue();
                            globalSettingsAdapter.setClickLocation(Integer.parseInt(value));
                            // These ids are what the copies click listener sends back, so changes
                            // only carry real ids after this result.
                            settingsId = printerSetting.getSales_print_copies().getSettingsId();
                            parentId = printerSetting.getSales_print_copies().getParentId();

                        }
                    }
                    break;
            }
        } else {
            if (bundle != null) {
                if (bundle.containsKey("msg")) {
                    showCustomToast(bundle.getString("msg"));
                }
            }

        }
    }

    /**
     * Exceptions from closing are caught and printed so a new pairing continues even if no port
     * was open.
     */
    private void closeport() {
        try {
            PrinterBlue.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置打印机连接状态（方便开启自动打印时使用）
     *
     * @param state 连接状态文字
     */
    private void setPrinterState(String state) {
        // Writes the text that initData reads back to restore the status view the next time the
        // screen opens.
        SharedPreferencesUtil.getInstance().edit().putString("printerState", state).apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initData.
        unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Connection state and Bluetooth disconnect broadcasts clear this flag first, and only
            // the branches that reach a connected state set it back. Other actions leave it as it
            // is.
            if ("action_connect_state".equals(intent.getAction())
                    || BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
                isConnectedSucceeded = false;
            }
            // The null check comes after the flag reset, which compares the constants against the
            // action and so cannot throw on null.
            String action = intent.getAction();
            if (action == null) return;
            switch (action) {
                case "action_connect_state":
                    // A missing "state" extra yields -1, which matches no case and changes nothing
                    // except the flag reset above.
                    int state = intent.getIntExtra("state", -1);

                    int id = intent.getIntExtra("id", -1);
                    switch (state) {
                        //未连接
                        case 144:
                            if (PrinterSettingsActivity.this.id == id) {
                                setPrinterState("未连接");
                            }
                            break;
                        //连接中
                        case 288:
                            setPrinterState("连接中");
                            tvPrinter.setText("连接中");
                            break;
                        //已连接
                        case 1152:
                            // Despite its name, this variable holds the saved "printerName"; one
                            // specific name forces TSC and turns IS_GP_PRINT off, and every other
                            // name turns it on.
                            String sharedPrinterAddress = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
                            if (sharedPrinterAddress.equals("XP-T202UA")) {
                                PrinterBlue.setPrinterCommand(Command.TSC);
                                SharedPreferencesUtil.getInstance().edit().putBoolean("IS_GP_PRINT", false).apply();
                            } else {

                                SharedPreferencesUtil.getInstance().edit().putBoolean("IS_GP_PRINT", true).apply();
                            }
                            // Heartbeat first, then the same connected UI that onSuccess shows.
                            sendHeart();
                            isConnecting = false;
                            setPrinterState("已连接");
                            tvPrinter.setText("已连接");
                            tvConnection.setText("断开连接");
                            isConnectedSucceeded = true;
                            tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.purple_blue));
                            ivBlueTick.setVisibility(View.VISIBLE);
                            ivBlueTick.setImageResource(R.mipmap.ic_blue_tick);
                            break;
                        //连接失败
                        case 576:
                            String sharedPrinterAddress1 = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
                            // For these saved names, a failure broadcast is still handled as
                            // connected, with ESC for the exact first name and TSC for any name
                            // containing the second.
                            if (sharedPrinterAddress1.equals("MHT-P58D") || sharedPrinterAddress1.contains("MHT-L58G")) {
                                if (sharedPrinterAddress1.equals("MHT-P58D")) {
                                    PrinterBlue.setPrinterCommand(Command.ESC);
                                }
                                if (sharedPrinterAddress1.contains("MHT-L58G")) {
                                    PrinterBlue.setPrinterCommand(Command.TSC);
                                }

                                sendHeart();
                                isConnecting = false;
                                setPrinterState("已连接");
                                tvPrinter.setText("已连接");
                                tvConnection.setText("断开连接");
                                isConnectedSucceeded = true;
                                tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.purple_blue));
                                ivBlueTick.setVisibility(View.VISIBLE);
                                ivBlueTick.setImageResource(R.mipmap.ic_blue_tick);

                            } else {
                                isConnecting = false;
                                setPrinterState("连接失败");
                                tvPrinter.setText("连接失败");
                                tvConnection.setText("重新连接");
                                tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.tv_query_color));
                                ivBlueTick.setVisibility(View.VISIBLE);
                                ivBlueTick.setImageResource(R.mipmap.ic_red_failure);

                            }
                            break;
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    // Defaults to "Printer" when nothing was saved; only an empty saved name skips
                    // the update.
                    String printerName = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
                    if (!TextUtils.isEmpty(printerName)) {

                        //打印机断开连接后，修改打印机连接状态
                        if (printerName.equals("MHT-P18L")) {
                            // While the command probe runs, disconnects for this name are ignored;
                            // once it ends, the same disconnected UI as for other names applies.
                            if (!mHTP18L_connet) {
                                isConnecting = false;
                                setPrinterState("连接已断开");
                                tvPrinter.setText("连接已断开");
                                tvConnection.setText("重新连接");
                                // Re-enables the button that the disconnect tap disabled.
                                tvConnection.setEnabled(true);
                                tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.tv_query_color));
                                ivBlueTick.setVisibility(View.VISIBLE);
                                ivBlueTick.setImageResource(R.mipmap.ic_red_failure);
                                tvType.setVisibility(View.GONE);
                            }


                        } else {
                            isConnecting = false;
                            setPrinterState("连接已断开");
                            tvPrinter.setText("连接已断开");
                            tvConnection.setText("重新连接");
                            tvConnection.setEnabled(true);
                            tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.tv_query_color));
                            ivBlueTick.setVisibility(View.VISIBLE);
                            ivBlueTick.setImageResource(R.mipmap.ic_red_failure);
                            tvType.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onReceive(byte[] b) {

    }

    @Override
    public void onCheckCommand() {

    }

    @Override
    public void onConnecting() {
        setPrinterState("连接中");
        tvPrinter.setText("连接中");
    }

    @Override
    public void onSuccess(PrinterDevices printerDevices) {
        String sharedPrinterAddress = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
        if (sharedPrinterAddress.equals("XP-T202UA") || sharedPrinterAddress.equals("Printer_78E1_BLE")) {
            if (sharedPrinterAddress.equals("XP-T202UA")) {
                PrinterBlue.setPrinterCommand(Command.TSC);
            }
            SharedPreferencesUtil.getInstance().edit().putBoolean("IS_GP_PRINT", false).apply();
        } else if (sharedPrinterAddress.equals("MHT-P58D") || sharedPrinterAddress.contains("MHT-L58G")) {
            SharedPreferencesUtil.getInstance().edit().putBoolean("IS_GP_PRINT", false).apply();
            if (sharedPrinterAddress.equals("MHT-P58D")) {
                PrinterBlue.setPrinterCommand(Command.ESC);
            }
            if (sharedPrinterAddress.contains("MHT-L58G")) {
                PrinterBlue.setPrinterCommand(Command.TSC);
            }
        } else if (sharedPrinterAddress.equals("MHT-P18L")) {
            // Uses the probe result or the manual choice stored earlier.
            PrinterBlue.setPrinterCommand(command_MHT_P18L);
            SharedPreferencesUtil.getInstance().edit().putBoolean("IS_GP_PRINT", false).apply();

        } else {
            SharedPreferencesUtil.getInstance().edit().putBoolean("IS_GP_PRINT", true).apply();
        }

        sendHeart();
        isConnecting = false;
        setPrinterState("已连接");
        tvPrinter.setText("已连接");
        tvConnection.setText("断开连接");
        isConnectedSucceeded = true;
        tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.purple_blue));
        ivBlueTick.setVisibility(View.VISIBLE);
        ivBlueTick.setImageResource(R.mipmap.ic_blue_tick);
        notifyPrinterType();
    }

    @Override
    public void onFailure() {
        String sharedPrinterAddress = SharedPreferencesUtil.getInstance().getSharedPreferences().getString("printerName", "Printer");
        if (sharedPrinterAddress.equals("MHT-P58D") || sharedPrinterAddress.contains("MHT-L58G")
                || (sharedPrinterAddress.equals("MHT-P18L") && command_MHT_P18L != null)) {
            if (sharedPrinterAddress.equals("MHT-P58D")) {
                PrinterBlue.setPrinterCommand(Command.ESC);
            }
            if (sharedPrinterAddress.contains("MHT-L58G")) {
                PrinterBlue.setPrinterCommand(Command.TSC);
            }
            if (sharedPrinterAddress.contains("MHT-P18L")) {
                // contains() matches the same saved name that the condition above checks with
                // equals().
                PrinterBlue.setPrinterCommand(command_MHT_P18L);
            }
            sendHeart();
            isConnecting = false;
            setPrinterState("已连接");
            tvPrinter.setText("已连接");
            tvConnection.setText("断开连接");
            isConnectedSucceeded = true;
            tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.purple_blue));
            ivBlueTick.setVisibility(View.VISIBLE);
            ivBlueTick.setImageResource(R.mipmap.ic_blue_tick);

        } else {
            isConnecting = false;
            setPrinterState("连接失败");
            tvPrinter.setText("连接失败");
            tvConnection.setText("重新连接");
            tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.tv_query_color));
            ivBlueTick.setVisibility(View.VISIBLE);
            ivBlueTick.setImageResource(R.mipmap.ic_red_failure);
        }
        notifyPrinterType();
    }

    @Override
    public void onDisconnect() {
        isConnecting = false;
        setPrinterState("连接已断开");
        tvPrinter.setText("连接已断开");
        tvConnection.setText("重新连接");
        tvConnection.setEnabled(true);
        tvPrinter.setTextColor(ContextCompat.getColor(mContext, R.color.tv_query_color));
        ivBlueTick.setVisibility(View.VISIBLE);
        ivBlueTick.setImageResource(R.mipmap.ic_red_failure);
        tvType.setVisibility(View.GONE);
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
