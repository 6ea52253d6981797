// Stand-in for the hisign live (face) detection SDK: there is no camera or detector here. The screen shows the
// frame to be taken and the person confirms it: "确认" answers RESULT_OK with a "result" bundle, errorCode 0 and
// signImage, that frame as a Base64 JPEG. Back answers RESULT_CANCELED.
package com.hisign.ivs.easy.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

public class LiveDetectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding((int) (16 * dp), (int) (16 * dp), (int) (16 * dp), (int) (16 * dp));
        TextView title = new TextView(this);
        title.setText("活体检测：请正对屏幕，确认这一帧");
        title.setTextSize(18);
        root.addView(title);
        final TextView frame = new TextView(this);
        frame.setText("人脸");
        frame.setGravity(Gravity.CENTER);
        frame.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xF4));
        root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (240 * dp)));
        Button confirm = new Button(this);
        confirm.setText("确认");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = frame.getWidth() > 0 ? frame.getWidth() : 480;
                int height = frame.getHeight() > 0 ? frame.getHeight() : 480;
                Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                frame.draw(new Canvas(image));
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                image.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                Bundle result = new Bundle();
                result.putInt("errorCode", 0);
                result.putString("errorMessage", "");
                result.putString("signImage", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
                Intent data = new Intent();
                data.putExtra("result", result);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}
