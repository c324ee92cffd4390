/*
 * Runs sign-up: reads the phone, SMS code and password fields, checks them locally, and passes
 * them to the injected presenter. The presenter answers through onCodeSuccess and
 * onRegisterSuccess. A successful code request starts a 60-second countdown on the code button.
 * That countdown's subscription is kept in countdownDisposable and disposed when it ends or when
 * the activity is destroyed. A successful registration stores the encrypted credentials and the
 * returned user data, removes LoginActivity and finishes this screen. Presenter calls only work
 * after setupActivityComponent has injected mPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.AppUtil;
import com.torlatro.jianzhi.app.utils.StringUtils;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.utils.aes.AES;
import com.torlatro.jianzhi.component.DaggerRegisterComponent;
import com.torlatro.jianzhi.contract.api.RegisterContract;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
import com.torlatro.jianzhi.mvp.model.api.entity.LoginBean;
import com.torlatro.jianzhi.mvp.presenter.RegisterPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 注册
 */
public class RegisterActivity extends MyBaseActivity<RegisterPresenter> implements RegisterContract.View {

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
    @BindView(R.id.ti_code)
    TextInputLayout tiCode;
    @BindView(R.id.btn_getSMScode)
    TextView btnGetSMScode;
    @BindView(R.id.tv_password)
    TextInputEditText tvPassword;
    @BindView(R.id.ti_password)
    TextInputLayout tiPassword;
    @BindView(R.id.tv_password_again)
    TextInputEditText tvPasswordAgain;
    @BindView(R.id.ti_password_again)
    TextInputLayout tiPasswordAgain;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;

    /**
     * Filled by submitRegistration (phone also by the code button) and read again in
     * onRegisterSuccess, so the stored credentials are the values last sent to the presenter.
     */
    private String phone;
    private String password;
    private String passwordAgain;
    private String code;

    /**
     * Checks run in a fixed order and stop at the first failure with a toast; for example "12345"
     * passes the empty check but fails the length check because 5 < 6. Every value is trimmed
     * first, so a password of six spaces counts as empty. The agreement checkbox is checked last,
     * so all field errors are reported before it.
     */
    private void submitRegistration() {
        phone = tvPhone.getText().toString().trim();
        password = tvPassword.getText().toString().trim();
        passwordAgain = tvPasswordAgain.getText().toString().trim();
        code = tvCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        // An empty phone gets its own message before the format check by StringUtils.isMobile.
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
        if (password.length() < 6) {
            showMessage("密码长度最小六位");
            return;
        }
        if (!password.equals(passwordAgain)) {
            showMessage("密码不一致！");
            return;
        }
        if (!cbCheck.isChecked()) {
            showMessage("请阅读并同意用户协议和隐私政策！");
            return;
        }

        // Reached only when every check passed; the presenter takes the code first, then phone and
        // password.
        mPresenter.register(code, phone, password);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRegisterSuccess(LoginBean loginBean) {
        // A null bean leaves the screen open with no message and stores nothing.
        if (loginBean != null) {
            // 以当前小时的 MD5 作为加密密钥保存账号密码
            String key = StringUtils.MD5(StringUtils.getCurrentHour());
            // Phone and password are both encrypted with the same hour-derived key, then stored
            // together with the id, username, headpic and token from the response.
            AppConfig.saveUserInfo(AES.Encrypt(phone,key),AES.Encrypt(password,key), loginBean.getId(),loginBean.getUsername(), loginBean.getHeadpic(),loginBean.getToken());
            ToastUtil.show(this,"注册成功！");
            // LoginActivity is removed from the stack so that finishing here does not fall back to
            // the login screen.
            AppManager.getAppManager().killActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent startIntent) {
        Preconditions.checkNotNull(startIntent);
        ArmsUtils.startActivity(startIntent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void onCodeSuccess(CodeBean codeBean) {
        // 60 秒倒计时，结束后恢复获取验证码按钮
        btnGetSMScode.setClickable(false);
        // intervalRange emits 0 through 59 one second apart, starting at once; the map turns them
        // into 60 down to 1. The button therefore shows "(60)" immediately and "(1)" after 59
        // seconds, and taps are ignored in between because clickable is off.
        countdownDisposable = Observable.intervalRange(0,60,0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long second) throws Exception {
                        return 60 - second;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long second) throws Exception {
                        btnGetSMScode.setText("("+second+")");
                        // The last emission, 59, maps to 1, so this branch runs once, 59 seconds
                        // after subscribe. By then countdownDisposable already holds this
                        // subscription, which is disposed here after the button text is restored.
                        if (second == 1) {
                            btnGetSMScode.setClickable(true);
                            btnGetSMScode.setText("获取验证码");
                            countdownDisposable.dispose();
                        }
                    }
                });

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("注册");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects mPresenter,
        // which every click handler and callback relies on.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.btn_getSMScode, R.id.btn_register,R.id.tv_xieyi,R.id.tv_yszc})
    public void onClick(View view) {
        // Repeated fast taps are dropped so that a second code or register request is not sent.
        if (AppUtil.isFastDoubleClick(view))
            return;

        hideKeyboard();

        switch (view.getId()) {
            case R.id.btn_getSMScode:
                // Only emptiness is checked before requesting a code; the mobile format check
                // happens only on submit.
                phone = tvPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    showMessage("请输入手机号");
                    return;
                }
                mPresenter.sendCode(phone);
                break;

            case R.id.btn_register:
                submitRegistration();
                break;

            case R.id.tv_xieyi:
                // Both agreement links open H5Activity with "url" and "title" extras; the two URLs
                // differ only in their type parameter.
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", AppConfig.getBaseUrl()+"index.php/index/index/getart?type=10");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;

            case R.id.tv_yszc:
                intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", AppConfig.getBaseUrl()+"index.php/index/index/getart?type=3");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;

        }
    }

    private Disposable countdownDisposable;

    /**
     * Disposing here stops countdown ticks from touching the button after the activity is gone.
     * The field is still null if no code was ever requested.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null){
            countdownDisposable.dispose();
        }
    }
}
