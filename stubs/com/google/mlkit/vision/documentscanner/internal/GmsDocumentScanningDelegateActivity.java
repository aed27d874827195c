// Stands in for the document scanner's delegate activity; recordScannerEvent records the scanner's final event.
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;

import unnamed.ScannerEventStatus;

public class GmsDocumentScanningDelegateActivity extends Activity {
    public ScannerEventStatus eventStatus;
    public int eventCode;

    public void recordScannerEvent(ScannerEventStatus status, int code) {
        eventStatus = status;
        eventCode = code;
    }
}
