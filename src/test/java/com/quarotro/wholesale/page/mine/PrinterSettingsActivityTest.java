/*
 * Tests the printer settings screen with Bluetooth simulated through Robolectric shadows.
 * pairedPrinter grants the permissions, turns the adapter on, makes one device the only bonded
 * one, and sets the command language BluetoothPort reports for its address. connect opens the
 * screen, taps connect, waits for the printer dialog's list to fill, taps its first row and waits
 * for the connected status. The connection is held in PrinterBlue's static state, which outlives
 * the activity, so unplug closes it after every test; the second test relies on that state to find
 * a new screen already connected. signedIn waits for the store name and the settings cache after
 * signing in.
 */
package com.quarotro.wholesale.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gprinter.io.BluetoothPort;
import com.gprinter.utils.Command;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.mine.dialog.PrinterDialog;
import com.quarotro.wholesale.page.print.PrinterBlue;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PrinterSettingsActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
        Screens.pauseBetweenTaps(); // the sign-in tap of the test before is not taken for a double tap
    }

    @After
    public void unplug() {
        // Closing here keeps one test's connection from carrying into the next, since PrinterBlue
        // keeps it across activities.
        PrinterBlue.close();
    }

    /** Bluetooth on, a printer paired with the phone, and the permissions granted when the app asks. */
    public static void pairedPrinter(String name, String mac, Command language) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // newInstance builds a device for the given MAC, and setBondedDevices makes it the only
        // paired one; connect() relies on that by tapping the first row.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(printer).setName(name);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        // BluetoothPort is given the language to report for this address, and its written bytes
        // for that address are cleared so byte checks start empty.
        BluetoothPort.setStandInCommand(mac, language);
        BluetoothPort.clearWrittenBytes(mac);
    }

    /** Signs in to the main screen and waits until it has what print jobs read: the store's details and the settings. */
    public static void signedIn(ShopServer server) {
        Screens.signInToMain();
        // A non-empty store_name in shared preferences marks that sign-in has saved the store's
        // details.
        Screens.waitFor(() -> !TextUtils.isEmpty(SharedPreferencesUtil.getString(RuntimeEnvironment.getApplication(), "store_name")));
        Shown.settingsCached(server);
    }

    /** Taps connect on the printer settings screen and picks the (only) paired printer from the list. */
    public static PrinterSettingsActivity connect() {
        PrinterSettingsActivity settings = Robolectric.buildActivity(PrinterSettingsActivity.class).setup().get();
        Screens.tap(settings.findViewById(R.id.tv_connection));
        // A one-element array lets the lambda hand out the list, since captured locals must be
        // effectively final.
        RecyclerView[] list = new RecyclerView[1];
        Screens.waitFor(() -> {
            PrinterDialog dialog = (PrinterDialog) settings.getSupportFragmentManager().findFragmentByTag("printerDialog");
            // The dialog or its view may not exist yet, so both are null-checked before the list
            // is searched.
            list[0] = dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.rv_printer_list);
            // Children in the list mean the paired device has been listed and laid out, so there
            // is a row to tap.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        Screens.tap(list[0].getChildAt(0));
        TextView state = settings.findViewById(R.id.tv_printer);
        // The tap alone does not connect; the wait ends only when the status text shows connected.
        Screens.waitFor(() -> "已连接".equals(state.getText().toString()));
        return settings;
    }

    @Test
    public void aPairedPrinterIsPickedConnectedAndReported() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        pairedPrinter("GP-58MBIII", "66:00:00:00:00:01", Command.ESC);
        PrinterSettingsActivity settings = connect();
        assertEquals("GP-58MBIII", ((TextView) settings.findViewById(R.id.tv_printer_name)).getText().toString());
        assertEquals("断开连接", ((TextView) settings.findViewById(R.id.tv_connection)).getText().toString());
        assertTrue(PrinterBlue.isTicketConnect());
        // The server now knows a ticket printer is on line for this shop.
        Screens.waitFor(() -> server.store.first("printerHeartbeats", h -> "1".equals(h.get("merchantId").getAsString())) != null);
        assertEquals("1", server.store.first("printerHeartbeats", h -> true).get("printerType").getAsString());

        // The same printer can be switched to print labels, then disconnected.
        TextView type = settings.findViewById(R.id.tv_type);
        // The tap switches the open connection to label mode, which isBarConnect then reports.
        Screens.tap(type);
        Screens.waitFor(() -> true);
        assertTrue(PrinterBlue.isBarConnect());
        // The expected text is built from the same format string and label resource, so the check
        // does not depend on the language of the strings.
        assertEquals(settings.getString(R.string.printer_type_and_change_x, settings.getString(R.string.label)), type.getText().toString());
        Screens.tap(settings.findViewById(R.id.tv_connection));
        Screens.waitFor(() -> "连接已断开".equals(((TextView) settings.findViewById(R.id.tv_printer)).getText().toString()));
        assertFalse(PrinterBlue.haveConnect());
        assertEquals("重新连接", ((TextView) settings.findViewById(R.id.tv_connection)).getText().toString());
    }

    @Test
    public void aPrinterConnectedBeforeIsDisconnectedFromTheScreenOpenedAgain() {
        shadowOf(Screens.signIn("13800000001", "123456", true)).getNextStartedActivity();
        pairedPrinter("GP-58MBIII", "66:00:00:00:00:03", Command.ESC);
        // Screens.shown finds the back control by its text; leaving the screen keeps the
        // connection open in PrinterBlue.
        Screens.tap(Screens.shown(connect().getWindow().getDecorView(), "返回"));
        Screens.pauseBetweenTaps();

        PrinterSettingsActivity again = Robolectric.buildActivity(PrinterSettingsActivity.class).setup().get();
        TextView connection = again.findViewById(R.id.tv_connection);
        // The new screen reads the still-open connection and offers to disconnect at once.
        assertEquals("断开连接", connection.getText().toString());
        Screens.tap(connection);
        Screens.waitFor(() -> "连接已断开".equals(((TextView) again.findViewById(R.id.tv_printer)).getText().toString()));
        assertFalse(PrinterBlue.haveConnect());
        assertEquals("重新连接", connection.getText().toString());
        // After disconnecting, the button stays enabled, so reconnecting can be tapped.
        assertTrue(connection.isEnabled());
    }
}
