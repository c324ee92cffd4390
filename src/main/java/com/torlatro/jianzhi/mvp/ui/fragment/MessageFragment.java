/*
 * Message tab screen: a toolbar titled "消息" and two entries, one opening the notice list and one
 * opening the full message list. Views are bound by the binding class, the presenter is injected
 * in setupFragmentComponent, and initData sets up the toolbar once the views exist. The
 * message-center entry checks AppConfig.isLoggedIn at click time and sends signed-out users to
 * LoginActivity instead.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.contract.api.DetailContract;
import com.torlatro.jianzhi.component.DaggerMessageComponent;
import com.torlatro.jianzhi.mvp.presenter.MessagePresenter;
import com.torlatro.jianzhi.mvp.ui.activity.LoginActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MessageListActivity;
import com.gyf.immersionbar.ImmersionBar;

public class MessageFragment extends MyBaseFragment<MessagePresenter> implements DetailContract.View {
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
    @BindView(R.id.LL_SYSTEM_BOARD)
    LinearLayout LLSYSTEMBOARD;
    @BindView(R.id.LL_MSG_CENTER)
    LinearLayout LLMSGCENTER;
    public MessageFragment() {
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(hostContext, message);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // inject fills mPresenter from the component built with the app component and this view.
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object event) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the toolbar below the status bar and hides its left image.
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarImageLeft.setVisibility(View.GONE);
        toolbarTitle.setText("消息");
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.LL_SYSTEM_BOARD, R.id.LL_MSG_CENTER})
    public void onClick(View view) {
        Intent intent;
        // Both entries are bound to this method, so the clicked view's id picks the branch.
        switch (view.getId()) {
            case R.id.LL_SYSTEM_BOARD:
                // The notice list opens with "type" set to "notice" whether or not the user is
                // signed in.
                intent = new Intent(hostContext,MessageListActivity.class);
                intent.putExtra("type","notice");
                startActivity(intent);
                break;
            case R.id.LL_MSG_CENTER:
                // Login is checked on each click, so signing in elsewhere takes effect without
                // recreating the fragment.
                if (AppConfig.isLoggedIn()) {
                    intent = new Intent(hostContext,MessageListActivity.class);
                    intent.putExtra("type","all");
                    startActivity(intent);
                } else {
                    // Only the login screen opens here; the message list is not opened in this
                    // case.
                    intent = new Intent(hostContext, LoginActivity.class);
                    startActivity(intent);

                }
                break;
        }
    }
}
