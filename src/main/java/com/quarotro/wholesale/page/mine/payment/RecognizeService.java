/*
 * Sends a photo file to the OCR service's bank card recognition and hands the outcome to the
 * caller's listener: the parsed result on success, or only the error's message text on failure.
 * The class keeps no state.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

import java.io.File;

/**
 * Bank card recognition of a photo file through the OCR service.
 */
public class RecognizeService {

    public interface recBankCardListener {
        void onResult(BankCardResult result);

        void onFail(String result);
    }

    /**
     * The listener may be called on any thread.
     */
    public static void recBankCard(Context ctx, String filePath, final recBankCardListener listener) {
        BankCardParams param = new BankCardParams();
        // The path is not checked here; a missing or unreadable file is left to the OCR call to
        // report.
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                listener.onResult(result);
            }

            @Override
            public void onError(OCRError error) {
                // Only the message text is passed on, so the caller never sees the rest of the OCR
                // error.
                listener.onFail(error.getMessage());
            }
        });
    }
}
