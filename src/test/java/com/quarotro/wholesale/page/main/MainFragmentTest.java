/*
 * Checks the main screen after sign-in and the purchase notice laid over it. It covers tab
 * switching with readable tab words, and whether the notice can be closed for an active or an
 * expired trial. It also checks that an outside touch leaves the notice showing. Buying from the
 * web purchase page must write an unpaid software order and bring the notice back on leaving.
 * notice is the shared way to wait for that dialog, and the forgotten-password test uses it too.
 */
package com.quarotro.wholesale.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.page.home.HomeFragment;
import com.quarotro.wholesale.page.home.OpenPayDialog;
import com.quarotro.wholesale.page.home.ProbationDialog;
import com.quarotro.wholesale.page.mine.MineFragment;
import com.quarotro.wholesale.page.statistics.StatisticsFragment;
import com.quarotro.wholesale.page.stock.StockNewFragment;
import com.valnono.haide.lib_common.widget.bottombar.BottomBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    /** The purchase notice of the licence check, once the main screen has asked for it. */
    public static ProbationDialog notice(MainActivity main) {
        // The notice is searched for in MainFragment's child fragment manager, where it is held,
        // not in the activity's.
        MainFragment fragment = main.findFragment(MainFragment.class);
        ProbationDialog[] found = new ProbationDialog[1];
        Screens.waitFor(() -> {
            for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
                // Only a ProbationDialog with a live Dialog counts; if several match, the last one
                // in the list is kept.
                if (f instanceof ProbationDialog && ((DialogFragment) f).getDialog() != null) {
                    found[0] = (ProbationDialog) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Every tab's word stands out from the bar, the selected tab's as well as the others'. */
    static void wordsReadable(BottomBar bar) {
        // The cast assumes the bar's background is a plain ColorDrawable; any other drawable makes
        // it fail.
        int barColour = ((ColorDrawable) bar.getBackground()).getColor();
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Child index 1 of each tab item is read as the tab's TextView.
            int word = ((TextView) bar.getItem(i).getChildAt(1)).getCurrentTextColor();
            // calculateContrast gives a ratio from 1 (the same colour) up to 21, and each tab word
            // must reach 3; the message names the failing tab index.
            assertTrue("tab " + i, ColorUtils.calculateContrast(word, barColour) >= 3);
        }
    }

    static String noticeText(ProbationDialog notice) {
        return ((TextView) notice.getDialog().findViewById(R.id.textView37)).getText().toString();
    }

    @Test
    public void theTabsSwitchBehindTheNoticeThatTheSoftwareMustBeBought() {
        MainActivity main = Screens.signInToMain();
        ProbationDialog notice = notice(main);
        assertEquals("您的软件为试用版本，请您及时付款如有问题请联系客服：4000000000", noticeText(notice));
        // A trial with days left can be closed.
        View close = notice.getDialog().findViewById(R.id.delect_pic);
        assertTrue(close.isShown());
        Screens.tap(close);
        // getDialog becomes null once the DialogFragment is dismissed, which shows the close tap
        // worked.
        Screens.waitFor(() -> notice.getDialog() == null);

        MainFragment fragment = main.findFragment(MainFragment.class);
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // The bar has five items, and the test taps indices 1, 3, 4 and 0, leaving 2 untouched.
        assertEquals(5, bar.getChildCount());
        assertTrue(fragment.findChildFragment(HomeFragment.class).isVisible());
        // Contrast is checked with Home selected and again after Stock is selected, so each tab is
        // measured both selected and unselected.
        wordsReadable(bar);
        Screens.tap(bar.getItem(1));
        Screens.waitFor(() -> fragment.findChildFragment(StockNewFragment.class).isVisible());
        wordsReadable(bar);
        assertFalse(fragment.findChildFragment(HomeFragment.class).isVisible());
        Screens.tap(bar.getItem(3));
        Screens.waitFor(() -> fragment.findChildFragment(StatisticsFragment.class).isVisible());
        Screens.tap(bar.getItem(4));
        Screens.waitFor(() -> fragment.findChildFragment(MineFragment.class).isVisible());
        Screens.tap(bar.getItem(0));
        Screens.waitFor(() -> fragment.findChildFragment(HomeFragment.class).isVisible());
    }

    @Test
    public void anExpiredTrialCannotCloseTheNotice() {
        // The trial shop's licence ran out long ago.
        MainActivity main = Screens.follow(Screens.signIn("13900000001", "888888", true), MainActivity.class);
        ProbationDialog notice = notice(main);
        assertFalse(notice.getDialog().findViewById(R.id.delect_pic).isShown());
        assertTrue(noticeText(notice).endsWith("4000000000"));
        // The offer to open payments, laid over it, can be closed; the notice stays, with its 立即购买.
        MainFragment fragment = main.findFragment(MainFragment.class);
        // The open-payments offer is also a child of MainFragment and is awaited on its own,
        // separately from the notice.
        Screens.waitFor(() -> fragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OpenPayDialog));
        OpenPayDialog offer = (OpenPayDialog) fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OpenPayDialog).findFirst().get();
        // The close control is found by its text inside the offer dialog's own window.
        View close = Screens.shown(offer.getDialog().getWindow().getDecorView(), "关闭");
        assertTrue(close != null);
        Screens.tap(close);
        Screens.waitFor(() -> offer.getDialog() == null);
        assertTrue(notice.getDialog().isShowing());
        assertTrue(Screens.shown(notice.getDialog().getWindow().getDecorView(), "立即购买") != null);
    }

    @Test
    public void aTouchOutsideTheNoticeLeavesItShowing() {
        MainActivity main = Screens.signInToMain();
        Dialog dialog = notice(main).getDialog();
        // An ACTION_OUTSIDE event at (-10, -10) lies outside the dialog window; idling the main
        // looper runs whatever the touch posted before the check.
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // assertSame proves the same Dialog instance remains, rather than a new notice shown in
        // its place.
        assertSame(dialog, notice(main).getDialog());
    }

    @Test
    public void payingForTheSoftwareMakesAnUnpaidOrderAndTheNoticeComesBack() {
        MainActivity main = Screens.signInToMain();
        ProbationDialog notice = notice(main);
        // Tapping buy dismisses the notice and leaves the purchase web view showing.
        Screens.tap(notice.getDialog().findViewById(R.id.software_purchase_pay));
        Screens.waitFor(() -> notice.getDialog() == null);
        MainFragment fragment = main.findFragment(MainFragment.class);
        assertTrue(main.findViewById(R.id.home_webview).isShown());
        // The purchase page hands the chosen service to the app.
        fragment.new CommonJsInterface().pay("12");
        // Polls until exactly one order exists; the checks then expect service "12", merchant 1
        // and status 1, which the test takes as unpaid.
        Screens.waitFor(() -> server.store.table("softwareOrders").size() == 1);
        List<JsonObject> orders = server.store.table("softwareOrders");
        assertEquals("12", orders.get(0).get("growthServiceId").getAsString());
        assertEquals(1, orders.get(0).get("merchantId").getAsInt());
        assertEquals(1, orders.get(0).get("status").getAsInt());

        // Unpaid, leaving the purchase page brings the notice back.
        main.onBackPressed();
        // notice waits again, so the ProbationDialog shown after going back is found, and only its
        // text's ending is checked.
        assertTrue(noticeText(notice(main)).endsWith("4000000000"));
    }
}
