package com.quarotro.wholesale.page.mine.payment;

import android.view.View;
import android.widget.CheckBox;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

/** The first page of the payment screen: a person ticks the agreement of one way of opening and taps that way. */
public final class Opening {
    private Opening() {
    }

    /** The merchant's application (OperaInfoFragment). */
    public static void application(OpenPaymentActivity pay) {
        choose(pay, R.id.cb_agree, R.id.tv_open_payment);
    }

    /** The scanned payment's verification (PassiveVerifyStartFragment). */
    public static void passive(OpenPaymentActivity pay) {
        choose(pay, R.id.cb_agree_passive, R.id.tv_open_passive_payment);
    }

    private static void choose(OpenPaymentActivity pay, int agree, int open) {
        Screens.waitFor(() -> pay.findViewById(open) != null && pay.findViewById(open).isShown());
        ((CheckBox) pay.findViewById(agree)).setChecked(true);
        Screens.tap(pay.findViewById(open));
    }
}
