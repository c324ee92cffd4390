/*
 * Hosts the activity_video_main layout as a screen with no data setup of its own, since initData
 * is empty. The activity supplies the layout id, has Dagger inject its VideoMainPresenter, and
 * answers the base view callbacks by showing toasts, toggling the loading indicator, starting
 * activities and finishing itself.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.contract.api.VideoMainContract;
import com.torlatro.jianzhi.component.DaggerVideoMainComponent;
import com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class VideoMainActivity extends MyBaseActivity<VideoMainPresenter> implements VideoMainContract.View {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // activity's fields, including mPresenter.
        DaggerVideoMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding calls the base class's dismissLoading, while showLoading keeps the inherited
        // behavior.
        dismissLoading();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
