// Stand-in for the hisign live (face) detection SDK: there is no camera or detector here, so it answers at once with a "result" bundle whose errorCode says detection is unavailable.
package com.hisign.ivs.easy.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LiveDetectActivity extends Activity {

    /** errorCode of the answer: live detection is not available on this device. */
    public static final int ERROR_UNAVAILABLE = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle result = new Bundle();
        result.putInt("errorCode", ERROR_UNAVAILABLE);
        result.putString("errorMessage", "活体检测不可用");
        Intent data = new Intent();
        data.putExtra("result", result);
        setResult(RESULT_OK, data);
        finish();
    }
}
