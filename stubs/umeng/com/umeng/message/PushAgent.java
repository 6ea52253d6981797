// Stand-in for the Umeng push SDK: no push service here, so no message ever arrives; it keeps the handler the app registers.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;
    private UmengMessageHandler messageHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Start statistics of the push service: nothing to report here. */
    public void onAppStart() {
    }

    /** No push service is reachable here: registration always fails. */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }
}
