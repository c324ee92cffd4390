/*
 * Runs a barcode scan screen on top of CaptureHelper. initData sets up the toolbar, reads the
 * continuous-scan flag from the launching intent, builds the helper on the bound preview views and
 * registers this activity for results. The pause, resume, destroy and touch callbacks then forward
 * to that helper.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.component.ZxingComponentImpl;
import com.torlatro.jianzhi.contract.api.ZxingContract;
import com.torlatro.jianzhi.mvp.presenter.ZxingPresenter;
import com.jess.arms.di.component.AppComponent;
import com.king.zxing.ViewfinderView;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;

/**
 * Scan screen that shows the camera preview and viewfinder. All camera work goes through
 * captureHelper, which is created in initData and then driven by this activity's lifecycle and touch
 * callbacks.
 */
public class ZxingActivity extends MyBaseActivity<ZxingPresenter> implements ZxingContract.View, OnCaptureCallback {
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;

    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private boolean isContinuous;
    private CaptureHelper captureHelper;

    /**
     * [关闪光灯]
     */
    private void turnOffFlash() {
        // This needs an open camera, because each step of the getCameraManager and getOpenCamera
        // chain is used without a null check. The parameters are read, changed and written back as
        // a whole, so other settings keep the values the camera reported.
        Camera camera = captureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);

    }

    /**
     * [开闪光灯]
     */
    public void turnOnFlash() {
        Camera camera = captureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        // Torch mode keeps the flash lit continuously rather than firing it only for a shot.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarImageLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.string_zxing_title));
        // An absent extra gives false, so single-shot scanning is the default.
        isContinuous = getIntent().getBooleanExtra("KEY_IS_CONTINUOUS", false);
        // surfaceView and viewfinderView must already be bound here; the view binding fills them.
        captureHelper = new CaptureHelper(this, surfaceView, viewfinderView);
        captureHelper.onCreate();

        // 切换是否连扫
        captureHelper.vibrate(true).continuousScan(isContinuous);

        // Scan results arrive in onResultCallback below.
        captureHelper.setOnCaptureCallback(this);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app component and this activity, then injects into this
        // activity.
        ZxingComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // captureHelper has no null check, so initData must have run before the activity is destroyed.
        captureHelper.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees every touch first. The return value still comes from the superclass, so
        // the helper's handling does not decide whether the event is consumed.
        captureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }


    @Override
    public boolean onResultCallback(String result) {
        // The scanned text is ignored, and false is returned to the helper.
        return false;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain surfaceView, viewfinderView, toolbar_image_left and
        // toolbar_title, because the view binding looks up all four as required views.
        return R.layout.activity_zxing;
    }
}
