// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, a client of a cloud recognition service, not
// served): no recognition service is rebuilt here, so every request answers with the error
// "not available" and no result.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** Sends one recognition request of the given kind (the service's path); here it can't be had. */
    public void recognize(String kind, OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        listener.onError(new OCRError("not available"));
    }
}
