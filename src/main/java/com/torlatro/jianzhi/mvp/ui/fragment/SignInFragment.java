/*
 * Fragment view for sign-in. setupFragmentComponent builds a DaggerSignInComponent from the app
 * component and this view, then injects the presenter. The presenter's loading, message and
 * navigation requests go to the base loading dialog, a short toast and ArmsUtils.startActivity
 * respectively.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.DaggerSignInComponent;
import com.torlatro.jianzhi.contract.api.SignInContract;
import com.torlatro.jianzhi.mvp.presenter.SignInPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Sign-in fragment that only inflates its layout and wires its presenter. initData, setData and
 * killMyself do nothing.
 */
public class SignInFragment extends MyBaseFragment<SignInPresenter> implements SignInContract.View
{
    /**
     * Creates the fragment with no arguments attached.
     */
    public static SignInFragment newInstance()
    {
        return new SignInFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so that the fragment framework itself adds the returned view to
        // the container.
        return inflater.inflate(R.layout.fragment_sign_in, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this view before build(); inject then sets
        // the presenter on this fragment.
        DaggerSignInComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * showLoading shows the loading dialog and hideLoading dismisses it, both on the presenter's request.
     */
    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself()
    {

    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        // A null intent fails fast in checkNotNull; otherwise ArmsUtils.startActivity launches it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        // Messages appear as short toasts against hostContext rather than in a dialog.
        ToastUtil.showShort(hostContext, message);
    }

}
