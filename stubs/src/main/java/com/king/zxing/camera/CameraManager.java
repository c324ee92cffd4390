/*
 * Stand-in for ZXingLite 1.x (com.king.zxing), which is not served here: a plain stand-in for the
 * camera scanner, written from the app's callers. Decoding is done by com.google.zxing:core.
 */
package com.king.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.king.zxing.camera.open.OpenCamera;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera (android.hardware.Camera), sets it up for the screen and hands out
 * preview frames one at a time.
 */
public final class CameraManager {

    private static final String TAG = "CameraManager";

    private final Context context;
    private OpenCamera openCamera;
    private Camera.Size previewSize;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (openCamera == null) {
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id = -1;
            for (int i = 0; i < count && id < 0; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    id = i;
                }
            }
            if (id < 0 && count > 0) {
                id = 0;
            }
            if (id < 0) {
                throw new IOException("No camera");
            }
            Camera.getCameraInfo(id, info);
            openCamera = new OpenCamera(Camera.open(id), info.facing, info.orientation);
            configure();
        }
        openCamera.getCamera().setPreviewDisplay(holder);
    }

    private void configure() {
        Camera camera = openCamera.getCamera();
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180
                : rotation == Surface.ROTATION_270 ? 270 : 0;
        int display = openCamera.getFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (openCamera.getOrientation() + degrees) % 360) % 360
                : (openCamera.getOrientation() - degrees + 360) % 360;
        camera.setDisplayOrientation(display);
        try {
            Camera.Parameters parameters = camera.getParameters();
            int screen = context.getResources().getDisplayMetrics().widthPixels
                    * context.getResources().getDisplayMetrics().heightPixels;
            // The preview size chosen is the supported one whose pixel count is closest to the
            // screen's, with aspect ratio ignored, unlike ZXing's camera configuration, which also
            // weighs the screen's aspect ratio.
            Camera.Size best = null;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    if (best == null || Math.abs(size.width * size.height - screen) < Math.abs(best.width * best.height - screen)) {
                        best = size;
                    }
                }
            }
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "Camera rejected the parameters", e);
        }
        previewSize = camera.getParameters().getPreviewSize();
    }

    public synchronized boolean isOpen() {
        return openCamera != null;
    }

    public synchronized OpenCamera getOpenCamera() {
        return openCamera;
    }

    /** Width and height of the preview frames. */
    public synchronized Camera.Size getPreviewSize() {
        return previewSize;
    }

    public synchronized void closeDriver() {
        if (openCamera != null) {
            openCamera.getCamera().release();
            openCamera = null;
        }
    }

    public synchronized void startPreview() {
        if (openCamera != null && !previewing) {
            openCamera.getCamera().startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (openCamera != null && previewing) {
            openCamera.getCamera().setOneShotPreviewCallback(null);
            openCamera.getCamera().stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to the callback once. */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (openCamera != null && previewing) {
            openCamera.getCamera().setOneShotPreviewCallback(callback);
        }
    }

    /** One zoom step in or out, when the camera can zoom. */
    public synchronized void zoom(boolean in) {
        if (openCamera == null) {
            return;
        }
        Camera camera = openCamera.getCamera();
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            int zoom = parameters.getZoom() + (in ? 1 : -1);
            parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
            camera.setParameters(parameters);
        }
    }
}
