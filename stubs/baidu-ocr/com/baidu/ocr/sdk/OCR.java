// Stand-in for the Baidu OCR SDK: recognition reads the words that the person typed on the camera stand-in's
// screen for that photo (kept beside it, the photo's path plus ".words"). It works on a thread of its own, as the
// SDK does: a photo with no words read fails there (onError on that thread); the words read are handed to the
// main thread (onResult), where the app shows them and draws the photo.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class OCR {

    /** The error code of a photo on which no words were read. */
    public static final int NO_WORDS = 216633;

    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        recognize(params.getImageFile(), listener, new Reading<IDCardResult>() {
            @Override
            public IDCardResult read(Properties words) {
                return "back".equals(params.getIdCardSide())
                        ? new IDCardResult(null, null, words.getProperty("signDate"), words.getProperty("expiryDate"))
                        : new IDCardResult(words.getProperty("name"), words.getProperty("idNumber"), null, null);
            }
        });
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        recognize(params.getImageFile(), listener, new Reading<BankCardResult>() {
            @Override
            public BankCardResult read(Properties words) {
                return new BankCardResult(words.getProperty("bankName"), words.getProperty("bankCardNumber"));
            }
        });
    }

    private interface Reading<T> {
        T read(Properties words);
    }

    private <T> void recognize(final File photo, final OnResultListener<T> listener, final Reading<T> reading) {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final Properties words = new Properties();
                if (photo != null) {
                    try (Reader in = new InputStreamReader(new FileInputStream(photo.getPath() + ".words"), StandardCharsets.UTF_8)) {
                        words.load(in);
                    } catch (IOException e) {
                        words.clear();
                    }
                }
                if (words.isEmpty()) {
                    listener.onError(new OCRError(NO_WORDS, "未识别到文字"));
                    return;
                }
                final T result = reading.read(words);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result);
                    }
                });
            }
        }, "ocr-recognize");
        worker.setDaemon(true);
        worker.start();
    }
}
