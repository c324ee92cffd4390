/*
 * Password reset screen: the user enters a phone number to get an SMS code, then submits the code
 * with a new password entered twice. Sending the code goes through the presenter. `onCodeSuccess`
 * then starts a 60-second countdown that blocks the code button until it ends. Submit validates
 * every input in turn, stops at the first problem with a toast, and otherwise calls
 * `resetPassword`. `onForgetPwdSuccess` then finishes the screen. `countDownDisposable` is shared
 * between the countdown and `onDestroy`, which disposes it.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.AppUtil;
import com.torlatro.jianzhi.app.utils.StringUtils;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.contract.api.PasswordContract;
import com.torlatro.jianzhi.component.DaggerForgetComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
import com.torlatro.jianzhi.mvp.presenter.ForgetPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgetActivity extends MyBaseActivity<ForgetPresenter> implements PasswordContract.View {


    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextInputEditText tvPhone;
    @BindView(R.id.ti_phone)
    TextInputLayout tiPhone;
    @BindView(R.id.tv_code)
    TextInputEditText tvCode;
    @BindView(R.id.btn_getSMScode)
    TextView btnGetSMScode;
    @BindView(R.id.ti_code)
    TextInputLayout tiCode;
    @BindView(R.id.tv_password)
    TextInputEditText tvPassword;
    @BindView(R.id.ti_password)
    TextInputLayout tiPassword;
    @BindView(R.id.tv_password_again)
    TextInputEditText tvPasswordAgain;
    @BindView(R.id.ti_password_again)
    TextInputLayout tiPasswordAgain;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Copies of the input fields, read again on every click.
     */
    private String phone;
    private String code;
    private String password;
    private String passwordAgain;

    /**
     * Kept so the countdown can stop itself at its last tick and be disposed in `onDestroy`; each
     * `onCodeSuccess` overwrites it.
     */
    private Disposable countDownDisposable;


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onCodeSuccess(CodeBean data) {
        // Blocks taps on the code button while the countdown runs.
        btnGetSMScode.setClickable(false);
        // Emits 0 through 59, the first value at once and then one per second, so it lasts 59
        // seconds.
        countDownDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long second) throws Exception {
                        // Turns the elapsed count into seconds left: 0 becomes 60 and 59 becomes
                        // 1.
                        return 60 - second;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long second) throws Exception {
                        btnGetSMScode.setText("(" + second + ")");
                        // On the last value, 1, the button becomes clickable again and shows its
                        // original label instead of "(1)".
                        if (second == 1) {
                            btnGetSMScode.setClickable(true);
                            btnGetSMScode.setText("获取验证码");
                            countDownDisposable.dispose();
                        }
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("找回密码");

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerForgetComponent.builder().appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if no code was ever sent, so the check avoids a null dereference.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    @OnClick({R.id.btn_submit, R.id.btn_getSMScode})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick(view)) {
            return;
        }
        hideKeyboard();
        switch (view.getId()) {
            case R.id.btn_getSMScode:
                // Sending a code only checks that the phone is not empty; the mobile-number format
                // is only checked on submit.
                phone = tvPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                mPresenter.sendCode(phone);
                break;
            case R.id.btn_submit:
                validateAndSubmit();
                break;
        }
    }

    private void validateAndSubmit() {
        // Reads all four inputs up front; the checks below run in order and the first failure
        // shows a toast and returns.
        phone = tvPhone.getText().toString().trim();
        password = tvPassword.getText().toString().trim();
        passwordAgain = tvPasswordAgain.getText().toString().trim();
        code = tvCode.getText().toString().trim();


        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }


        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }

        // Counts the trimmed length, so e.g. "12345 " with a trailing space fails with 5
        // characters.
        if (password.length() < 6) {
            showMessage("密码长度最小六位");
            return;
        }

        // Compares with the trimmed repeat entry, so differences only in surrounding spaces are
        // accepted.
        if (!password.equals(passwordAgain)) {
            showMessage("密码不一致！");
            return;
        }

        // The presenter takes the code first, then the phone, then the password.
        mPresenter.resetPassword(code, phone, password);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onForgetPwdSuccess(CodeBean data) {
        ToastUtil.show(this, "密码找回成功！");
        // Closes the screen once the success toast is shown.
        finish();
    }


}
