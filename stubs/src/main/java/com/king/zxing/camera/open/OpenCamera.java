/*
 * Stand-in for ZXingLite 1.x (com.king.zxing), which is not served here: a plain stand-in for the
 * camera scanner, written from the app's callers. Decoding is done by com.google.zxing:core.
 */
package com.king.zxing.camera.open;

import android.hardware.Camera;

/**
 * An opened camera with its facing and sensor orientation.
 */
public final class OpenCamera {

    private final Camera camera;
    private final int facing;
    private final int orientation;

    public OpenCamera(Camera camera, int facing, int orientation) {
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    public Camera getCamera() {
        return camera;
    }

    public int getFacing() {
        return facing;
    }

    public int getOrientation() {
        return orientation;
    }
}
