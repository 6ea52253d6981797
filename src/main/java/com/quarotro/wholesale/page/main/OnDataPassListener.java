/*
 * Callback for handing one string of data to a listener.
 */
package com.quarotro.wholesale.page.main;

public interface OnDataPassListener {
    void onDataPass(String data);
}
