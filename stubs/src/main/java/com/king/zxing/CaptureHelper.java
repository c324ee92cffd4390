/*
 * Stand-in for ZXingLite 1.x (com.king.zxing), which is not served here: a plain stand-in for the
 * camera scanner, written from the app's callers. Decoding is done by com.google.zxing:core.
 */
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * Runs a scan screen: opens the camera once the SurfaceView's surface exists, decodes preview
 * frames on a background thread, and hands each text to the OnCaptureCallback. Unless the callback
 * takes it (returns true), a single scan finishes the activity with the text as the
 * "SCAN_RESULT" extra. Continuous scanning keeps going after each text. Pinching zooms.
 * The activity forwards onCreate/onResume/onPause/onDestroy/onTouchEvent.
 */
public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CaptureHelper";
    private static final String SCAN_RESULT = "SCAN_RESULT";
    private static final long CONTINUOUS_PAUSE_MS = 1000L;

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraManager cameraManager;
    private MultiFormatReader reader;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private OnCaptureCallback onCaptureCallback;
    private boolean hasSurface;
    private boolean scanning;
    private boolean vibrate;
    private boolean continuousScan;
    private float oldDistance;

    private final Runnable requestFrame = new Runnable() {
        @Override
        public void run() {
            if (scanning) {
                cameraManager.requestPreviewFrame(CaptureHelper.this);
            }
        }
    };

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

    public void onCreate() {
        cameraManager = new CameraManager(activity);
        reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        decodeThread = new HandlerThread("zxing-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    public void onResume() {
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
        viewfinderView.invalidate();
    }

    public void onPause() {
        scanning = false;
        mainHandler.removeCallbacks(requestFrame);
        cameraManager.stopPreview();
        cameraManager.closeDriver();
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
    }

    public void onDestroy() {
        scanning = false;
        mainHandler.removeCallbacksAndMessages(null);
        if (decodeThread != null) {
            decodeThread.quit();
        }
    }

    /** Two fingers moving apart zoom in, moving together zoom out. */
    public boolean onTouchEvent(MotionEvent event) {
        if (!cameraManager.isOpen() || event.getPointerCount() < 2) {
            return false;
        }
        float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            if (distance > oldDistance + 6) {
                cameraManager.zoom(true);
            } else if (distance < oldDistance - 6) {
                cameraManager.zoom(false);
            }
        }
        oldDistance = distance;
        return true;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    private void initCamera(SurfaceHolder holder) {
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            cameraManager.startPreview();
            scanning = true;
            requestFrame.run();
        } catch (Exception e) {
            Log.w(TAG, "Cannot open the camera", e);
            cameraManager.closeDriver();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        final Camera.Size size = cameraManager.getPreviewSize();
        if (data == null || size == null || !decodeThread.isAlive()) {
            mainHandler.post(requestFrame);
            return;
        }
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, size.width, size.height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            onResult(text);
                        } else {
                            requestFrame.run();
                        }
                    }
                });
            }
        });
    }

    /** Decodes the centre square of an NV21 frame; null when no code is found. */
    private String decode(byte[] data, int width, int height) {
        int side = Math.min(width, height) * 3 / 4;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    (width - side) / 2, (height - side) / 2, side, side, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void onResult(String text) {
        if (!scanning) {
            return;
        }
        if (vibrate) {
            try {
                ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200L);
            } catch (RuntimeException e) {
                Log.w(TAG, "Cannot vibrate", e);
            }
        }
        if (continuousScan) {
            if (onCaptureCallback != null) {
                onCaptureCallback.onResultCallback(text);
            }
            mainHandler.postDelayed(requestFrame, CONTINUOUS_PAUSE_MS);
            return;
        }
        scanning = false;
        if (onCaptureCallback == null || !onCaptureCallback.onResultCallback(text)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
            activity.finish();
        }
    }
}
