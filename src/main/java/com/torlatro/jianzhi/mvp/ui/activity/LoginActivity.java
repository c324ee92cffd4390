/*
 * Validates the phone and password typed on the login screen, passes them to the presenter and,
 * when onLoginSuccess is called back, stores the user and closes. onClick copies the trimmed
 * inputs into the phone and password fields before calling LoginPresenter.login. onLoginSuccess
 * reads those same fields, so it saves the values that were submitted, not what the boxes hold
 * later. setupActivityComponent is what sets mPresenter through the Dagger component.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.AppUtil;
import com.torlatro.jianzhi.app.utils.StringUtils;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.utils.aes.AES;
import com.torlatro.jianzhi.component.DaggerLoginComponent;
import com.torlatro.jianzhi.contract.api.LoginContract;
import com.torlatro.jianzhi.mvp.model.api.entity.LoginBean;
import com.torlatro.jianzhi.mvp.presenter.LoginPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 登录: phone number and password. On success the login is saved as RegisterActivity saves it and
 * the screen closes, back to where the user was. Also the only entry to RegisterActivity and
 * ForgetActivity.
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget)
    TextView tvForget;

    /**
     * Set on every accepted login tap and read again in onLoginSuccess, so they must still hold
     * the submitted values when the answer arrives.
     */
    private String phone;
    private String password;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("登录");
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget})
    public void onClick(View view) {
        // Drops a tap that comes too soon after the previous one, on top of the debouncing
        // listener the binding installs.
        if (AppUtil.isFastDoubleClick(view))
            return;
        switch (view.getId()) {
            case R.id.btn_login:
                hideKeyboard();
                // Trimming makes a phone of only spaces count as empty, and spaces at either end
                // never reach the server or the saved password.
                phone = etPhone.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty phone, then a phone isMobile rejects, then empty password. The password
                // has no length rule here.
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(phone)) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showMessage("请输入密码");
                    return;
                }
                // The outcome comes back through onLoginSuccess or showMessage, and nothing closes
                // the screen at this point.
                mPresenter.login(phone, password);
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
        }
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // A null bean leaves the screen open with nothing saved.
        if (loginBean != null) {
            // Saved as RegisterActivity.onRegisterSuccess saves a new account.
            String key = StringUtils.MD5(StringUtils.getCurrentHour());
            // The phone and password are encrypted with a key made from the MD5 of the current
            // hour string. Id, username, head picture and token are saved as received.
            AppConfig.saveUserInfo(AES.Encrypt(phone, key), AES.Encrypt(password, key), loginBean.getId(), loginBean.getUsername(), loginBean.getHeadpic(), loginBean.getToken());
            ToastUtil.show(this, "登录成功！");
            // Closing returns to the screen that opened login. AccountTest checks that
            // MainActivity's Mine tab then shows the user.
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void hideLoading() {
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
