// Stand-in for the Baidu OCR SDK: the card-photo camera screen. There is no camera here: the person types the
// words they read off the card (as the QR-code stand-in takes a typed code) and "拍照" takes the photo, the card
// frame with those words, as a JPEG at KEY_OUTPUT_FILE_PATH, with the words beside it (the photo's path plus
// ".words") for recognition (OCR) to read; it answers RESULT_OK with the contentType. Back answers RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    private final Map<String, EditText> words = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        final String output = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(CONTENT_TYPE_ID_CARD_FRONT.equals(contentType) ? "拍摄身份证人像面"
                : CONTENT_TYPE_ID_CARD_BACK.equals(contentType) ? "拍摄身份证国徽面"
                : CONTENT_TYPE_BANK_CARD.equals(contentType) ? "拍摄银行卡" : "拍照");
        title.setTextSize(18);
        root.addView(title);
        // The card frame: what the photo shows.
        final LinearLayout frame = new LinearLayout(this);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xF4));
        frame.setPadding(pad, pad, pad, pad);
        frame.setMinimumHeight((int) (180 * getResources().getDisplayMetrics().density));
        // A general or unknown content type gets no fields, so its photo is a blank frame and its
        // .words file holds no words, unlike a real camera photo of a card.
        if (CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
            field(frame, "name", "姓名（照卡上填写）", false);
            field(frame, "idNumber", "公民身份号码（照卡上填写）", false);
        } else if (CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
            field(frame, "signDate", "签发日期（如20200101）", true);
            field(frame, "expiryDate", "失效日期（如20400101）", true);
        } else if (CONTENT_TYPE_BANK_CARD.equals(contentType)) {
            field(frame, "bankCardNumber", "银行卡号（照卡上填写）", true);
            field(frame, "bankName", "银行名称（照卡上填写）", false);
        }
        root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button take = new Button(this);
        take.setText("拍照");
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (output == null || !save(frame, output)) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra(KEY_CONTENT_TYPE, contentType);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(take, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setResult(RESULT_CANCELED);
    }

    private void field(LinearLayout frame, String key, String hint, boolean digits) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        edit.setSingleLine(true);
        if (digits) {
            edit.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        }
        words.put(key, edit);
        frame.addView(edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Writes the frame as a JPEG photo and the words typed on it beside it. */
    private boolean save(View frame, String output) {
        int width = frame.getWidth() > 0 ? frame.getWidth() : 640;
        int height = frame.getHeight() > 0 ? frame.getHeight() : 400;
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(photo));
        Properties read = new Properties();
        for (Map.Entry<String, EditText> word : words.entrySet()) {
            String text = word.getValue().getText().toString().trim();
            if (!text.isEmpty()) {
                read.setProperty(word.getKey(), text);
            }
        }
        File file = new File(output);
        try (OutputStream out = new FileOutputStream(file);
             Writer beside = new OutputStreamWriter(new FileOutputStream(file.getPath() + ".words"), StandardCharsets.UTF_8)) {
            read.store(beside, null);
            return photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
