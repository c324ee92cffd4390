/*
 * Splash screen: it hides the status bar, fades in the splash image and asks the presenter for the
 * channel config. When the config arrives, its `limitchannel` value is saved to preferences and
 * `MainActivity` opens 3 seconds later, after which this screen finishes. Nothing else in this
 * code leaves the screen, and the back key is blocked. `showLoading` and `hideLoading` do nothing,
 * so no loading indicator appears.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.contract.api.ChannelContract;
import com.torlatro.jianzhi.component.DaggerFlashComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.ChannelBean;
import com.torlatro.jianzhi.mvp.presenter.FlashPresenter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * `CancelAdapt` is the AutoSize library's marker interface for leaving this activity out of its
 * screen-size adaptation.
 */
public class FlashActivity extends MyBaseActivity<FlashPresenter> implements ChannelContract.View, CancelAdapt {
    @BindView(R.id.iv_flash)
    ImageView ivFlash;
    @BindView(R.id.iv_flash_logo)
    ImageView ivFlashLogo;

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void onChannelLoaded(ChannelBean channelBean) {
        // A null bean skips the save but still goes on to the main screen.
        if (channelBean != null) {
            //保存渠道配置中的limitchannel
            PreferenceUtil.getInstance(FlashActivity.this).saveInt("limitchannel", channelBean.getLimitchannel());
        }
        navigateToMain();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the status bar and gives the navigation bar a white background with dark icons.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Fades the splash image from fully transparent to opaque; the set's 500 ms duration
        // applies to this animator.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivFlash, "alpha", 0, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.play(animator);
        set.start();
        // The channel request runs while the fade plays; the move to the main screen waits for
        // `onChannelLoaded`.
        mPresenter.loadChannel();
    }

    private void navigateToMain() {
        // A `Handler` built without a `Looper` uses the current thread's looper, the main thread
        // here, so the `Runnable` starts the next activity on the UI thread 3000 ms after the
        // callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent main = new Intent(FlashActivity.this, MainActivity.class);
                startActivity(main);
                finish();
                //禁止activity默认的转场动画
                overridePendingTransition(0, 0);
            }
        }, 3000);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_flash;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFlashComponent.builder().appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the splash can't be closed early; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * showLoading shows no loading, so there is nothing to dismiss.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
        //不显示加载动画
    }
}
