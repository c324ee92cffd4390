/*
 * Shows the withdrawal form. initData sets the title, and the submit button, bound through
 * ButterKnife, checks that a payee account has been typed before it shows its result toast.
 * setupActivityComponent injects the presenter through the Dagger component. The View methods
 * route messages to toasts, closing to finish and starting activities to ArmsUtils.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.contract.api.WithdrawDepositContract;
import com.torlatro.jianzhi.component.DaggerWithdrawDepositComponent;
import com.torlatro.jianzhi.mvp.presenter.WithdrawDepositPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 提现界面
 */
public class WithdrawDepositActivity extends MyBaseActivity<WithdrawDepositPresenter> implements WithdrawDepositContract.View {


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
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.et_shoukuan)
    EditText etShoukuan;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_yecz_tips)
    LinearLayout llYeczTips;

    /**
     * checkNotNull rejects a null message before the short toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Goes through the base class's dismissLoading instead of super.hideLoading.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the title is set up here; the form fields start with whatever the layout defines.
        toolbarTitle.setText("提现");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_deposit;
    }

    /**
     * Builds this screen's Dagger component from the app component and this view, then injects the
     * activity's dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawDepositComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * The only check is on the payee account; once it is filled in, the method shows the
     * insufficient-balance toast.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Tests only for an empty string, so an account made of spaces passes the check.
        if (TextUtils.isEmpty(etShoukuan.getText().toString())) {
            ToastUtil.showShort(this, "请输入收款账户！");
            return;
        }

        ToastUtil.showShort(this, "余额不足，无法提现！");
    }
}
