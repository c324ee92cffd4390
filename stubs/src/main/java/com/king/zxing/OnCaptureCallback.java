/*
 * Stand-in for ZXingLite 1.x (com.king.zxing), which is not served here: a plain stand-in for the
 * camera scanner, written from the app's callers. Decoding is done by com.google.zxing:core.
 */
package com.king.zxing;

/**
 * Receives each decoded text. Returning false lets the scanner finish its activity with the text
 * as the result; true means the callback handled it.
 */
public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
