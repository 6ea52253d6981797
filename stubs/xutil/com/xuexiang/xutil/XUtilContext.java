// Replacement for the XUtil library: the application context its helpers work with (the running application).
package com.xuexiang.xutil;

import android.content.Context;

public final class XUtilContext {

    private XUtilContext() {
    }

    public static Context get() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
