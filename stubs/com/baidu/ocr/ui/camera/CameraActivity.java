// Stand-in for the Baidu OCR SDK's camera screen (com.baidu.ocr.ui.camera, not served): there is no
// camera device here, so it takes no photo and returns at once, cancelled.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
