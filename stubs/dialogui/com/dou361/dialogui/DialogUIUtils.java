// Replacement for the DialogUI library: a date-picker dialog (built in code) that hands back the picked date, and closing of its loading dialogs.
package com.dou361.dialogui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DialogUIUtils {

    /** Date type 1: the date is returned as yyyy-MM-dd. */
    private static final int DATE_TYPE_YMD = 1;

    /**
     * A dialog to pick a date, starting at the given time; "确定" hands the picked date to the
     * listener with the tag (format yyyy-MM-dd for date type 1, yyyy-MM-dd HH:mm otherwise).
     */
    public static BuildBean showDatePick(Context context, int gravity, String title, long date, int dateType,
                                         final int tag, final DialogUIDateTimeSaveListener listener) {
        final DatePicker picker = new DatePicker(context);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        final String pattern = dateType == DATE_TYPE_YMD ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        String text = new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
                        if (listener != null) {
                            listener.onSaveSelectedDate(tag, text);
                        }
                    }
                })
                .create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(gravity);
        }
        return new BuildBean(dialog);
    }

    /** Closes the library's loading dialogs; this replacement shows none, so there is nothing to close. */
    public static void dismssTie() {
    }
}
