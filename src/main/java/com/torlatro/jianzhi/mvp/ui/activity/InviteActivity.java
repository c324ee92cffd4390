package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.AppUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.DaggerInviteComponent;
import com.torlatro.jianzhi.contract.api.TuiGuangContract;
import com.torlatro.jianzhi.mvp.model.api.entity.TuiGuangBean;
import com.torlatro.jianzhi.mvp.presenter.InvitePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 邀请好友: the user's invite code, invite counts and promotion texts; the invite link can be
 * copied or shared.
 */
public class InviteActivity extends MyBaseActivity<InvitePresenter> implements TuiGuangContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_sonnum)
    TextView tvSonnum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_maxaward)
    TextView tvMaxaward;
    @BindView(R.id.tv_maxprofit)
    TextView tvMaxprofit;
    @BindView(R.id.tv_tuiguang)
    TextView tvTuiguang;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_zhuyi)
    TextView tvZhuyi;
    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.btn_share)
    Button btnShare;

    /**
     * Null until the promotion info has loaded; copy and share do nothing before that.
     */
    private TuiGuangBean tuiGuang;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("邀请好友");
        mPresenter.loadInviteInfo();
    }

    @Override
    public void onTuiGuangLoaded(TuiGuangBean bean) {
        if (bean == null)
            return;
        tuiGuang = bean;
        tvInviteCode.setText(bean.getInvite());
        tvSonnum.setText("已邀请好友：" + bean.getSonnum() + "人");
        tvMoney.setText("我的余额：" + bean.getMoney() + "元");
        tvMaxaward.setText("最高奖励：" + bean.getMaxaward());
        tvMaxprofit.setText("最高收益：" + bean.getMaxprofit());
        if (bean.getTuiguang() != null) {
            tvTuiguang.setText(TextUtils.join("\n", bean.getTuiguang()));
        }
        tvShuoming.setText(bean.getShuoming());
        tvZhuyi.setText(bean.getZhuyi());
    }

    @OnClick({R.id.btn_copy, R.id.btn_share})
    public void onClick(View view) {
        if (AppUtil.isFastDoubleClick(view) || tuiGuang == null)
            return;
        switch (view.getId()) {
            case R.id.btn_copy:
                copyToClipboard(tuiGuang.getHref());
                break;
            case R.id.btn_share:
                // The first promotion text, or the app name, followed by the invite code.
                String text = tuiGuang.getTuiguang() != null && !tuiGuang.getTuiguang().isEmpty()
                        ? tuiGuang.getTuiguang().get(0) : getString(R.string.app_name);
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle(getString(R.string.app_name));
                oks.setTitleUrl(tuiGuang.getHref());
                oks.setText(text + " 邀请码：" + tuiGuang.getInvite());
                oks.setUrl(tuiGuang.getHref());
                oks.show(this);
                break;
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
