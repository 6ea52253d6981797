// Replacement for the DialogUI library: receives the date picked in a date dialog, formatted as text.
package com.dou361.dialogui.listener;

public interface DialogUIDateTimeSaveListener {
    void onSaveSelectedDate(int tag, String selectDateTime);
}
