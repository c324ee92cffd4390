/*
 * Drives the personal-center screen. It inflates the layout and asks the injected presenter for
 * message flags, user info and service contacts, then fills the bound views when the presenter
 * reports back through onMsgFlagLoaded, onUserInfoLoaded and onServiceLoaded. Login state is read
 * from AppConfig on every load and refresh, and updateLoginState switches the header between its
 * logged-in and logged-out forms. All bound entries share one onClick, which sends a logged-out
 * user to the login screen for every entry except the about page, the two policy pages and the
 * logout button. Logging out clears the stored user data and resets the header without leaving the
 * screen.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.DaggerMineComponent;
import com.torlatro.jianzhi.contract.api.UserInfoContract;
import com.torlatro.jianzhi.mvp.model.api.entity.MsgFlagBean;
import com.torlatro.jianzhi.mvp.model.api.entity.ServiceBean;
import com.torlatro.jianzhi.mvp.model.api.entity.UserInfoBean;
import com.torlatro.jianzhi.mvp.presenter.MinePresenter;
import com.torlatro.jianzhi.mvp.ui.activity.AboutUsActivity;
import com.torlatro.jianzhi.mvp.ui.activity.FeedBackActivity;
import com.torlatro.jianzhi.mvp.ui.activity.H5Activity;
import com.torlatro.jianzhi.mvp.ui.activity.InviteActivity;
import com.torlatro.jianzhi.mvp.ui.activity.LoginActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MessageListActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MyCollectActivity;
import com.torlatro.jianzhi.mvp.ui.activity.UserInfoActivity;
import com.torlatro.jianzhi.mvp.ui.activity.WithdrawDepositActivity;
import com.torlatro.jianzhi.mvp.ui.dialog.MessageDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Personal-center screen. It shows the user header, the coin count, the new-message badge and the
 * service contact block. The presenter fills them through the View callbacks below.
 */
public class MineFragment extends MyBaseFragment<MinePresenter> implements UserInfoContract.View {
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
    /**
     * Holds the layout inflated by initView; onResume checks that it is non-null so it does not
     * refresh before the view exists.
     */
    View rootView;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView sdvHead;
    @BindView(R.id.iv_super_member_icon)
    ImageView ivSuperMemberIcon;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_vip)
    TextView tvUserVip;
    @BindView(R.id.iv_head_more)
    ImageView ivHeadMore;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_new_msg_flag)
    TextView tvNewMsgFlag;
    @BindView(R.id.ll_WDXX)
    LinearLayout llWDXX;
    @BindView(R.id.ll_YJFK)
    LinearLayout llYJFK;
    @BindView(R.id.ll_GYWM)
    LinearLayout llGYWM;
    @BindView(R.id.tv_user_declare)
    TextView tvUserDeclare;
    @BindView(R.id.tv_user_private)
    TextView tvUserPrivate;
    @BindView(R.id.mine_scroll)
    NestedScrollView mineScroll;
    @BindView(R.id.ll_mine_head)
    LinearLayout llMineHead;
    @BindView(R.id.btn_login_exit)
    Button btnLoginExit;
    @BindView(R.id.tv_txe)
    TextView tvTxe;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.ll_TX)
    LinearLayout llTX;
    @BindView(R.id.ll_YQHY)
    LinearLayout llYQHY;
    @BindView(R.id.ll_WDSC)
    LinearLayout llWDSC;

    /**
     * 更新登录状态
     * @param isLoggedIn
     */
    private void updateLoginState(boolean isLoggedIn){
        // Logged in: clears the name, which onUserInfoLoaded then fills, and shows the ID, the VIP
        // line, the arrow, the member icon and the logout button. The VIP line and icon may be
        // hidden again afterwards for users who are not VIP.
        if (isLoggedIn) {
            tvUsername.setText("");
            tvUserId.setVisibility(View.VISIBLE);
            tvUserVip.setVisibility(View.VISIBLE);
            ivHeadMore.setVisibility(View.VISIBLE);
            btnLoginExit.setVisibility(View.VISIBLE);
            ivSuperMemberIcon.setVisibility(View.VISIBLE);
        }  else {
            // Logged out: shows the tap-to-log-in prompt, zero coins and the default avatar, and
            // hides every user-only view, including the new-message badge left over from the
            // previous session.
            tvUsername.setText("点击登录");
            tvJinbi.setText("0");
            tvUserId.setVisibility(View.GONE);
            tvUserVip.setVisibility(View.GONE);
            ivHeadMore.setVisibility(View.GONE);
            btnLoginExit.setVisibility(View.GONE);
            tvNewMsgFlag.setVisibility(View.GONE);
            ivSuperMemberIcon.setVisibility(View.GONE);
            sdvHead.setImageResource(R.mipmap.icon_default_user);
        }
    }


    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails on a null message before the toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(hostContext, message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }


    @Override
    public void showLoading() {
        // Paired with hideLoading, which dismisses the loading state this shows.
        super.showLoading();
    }

    @Override
    public void onMsgFlagLoaded(MsgFlagBean msgFlagBean) {
        if (msgFlagBean!=null){
            try {
                // The badge is shown when any of the three flags is set and hidden only when all
                // three are false; a null bean leaves the badge as it was.
                if (msgFlagBean.isBjubao() || msgFlagBean.isJubao() || msgFlagBean.isChat()){
                    tvNewMsgFlag.setVisibility(View.VISIBLE);
                }else{
                    tvNewMsgFlag.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects
        // mPresenter, which initData, onResume and the loaders call through.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the inflated view in rootView, which also serves as the onResume guard.
        return rootView = inflater.inflate(R.layout.fragment_mine, container, false);
    }



    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Last non-null user info from the presenter; the profile entry passes it to UserInfoActivity
     * and does nothing while it is null.
     */
    UserInfoBean userInfo;

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        if (userInfoBean!=null){
            // Stored before the try block, so it is kept even if filling the views below throws.
            userInfo = userInfoBean;
            try {
                // Called first so the user views are visible and the name is cleared. For example,
                // a user with an empty username ends up with a blank name rather than the login
                // prompt.
                updateLoginState(true);
                // An empty resolved URL falls back to the default avatar; otherwise the image is
                // loaded from the absolute URL.
                String headpic = AppConfig.toAbsoluteUrl(userInfoBean.getUser().getHeadpic());
                if (TextUtils.isEmpty(headpic)) {
                    sdvHead.setImageResource(R.mipmap.icon_default_user);
                } else {
                    sdvHead.setImageURI(headpic);
                }

                String username = userInfoBean.getUser().getUsername();
                if (!TextUtils.isEmpty(username)) {
                    tvUsername.setText(username);
                }
                if (!TextUtils.isEmpty(userInfoBean.getUser().getDisplayid())) {
                    tvUserId.setText("UID：" + userInfoBean.getUser().getDisplayid());
                }
                String level = userInfoBean.getUser().getLevel();
                // Only level "1" keeps the VIP line, filled with the end time. Any other value,
                // null included, hides both the VIP line and the member icon that updateLoginState
                // has just shown.
                if ("1".equals(level)) {
                    tvUserVip.setText("VIP到期时间：" + userInfoBean.getUser().getHyendtime());
                } else {
                    tvUserVip.setVisibility(View.GONE);
                    ivSuperMemberIcon.setVisibility(View.GONE);
                }
                // Coins come from AppConfig.getSignCoin, not from the bean, and show 0 if the
                // login flag is off at this point.
                if (!AppConfig.isLoggedIn()){
                    tvJinbi.setText("0");
                }else {
                    int signCoin = AppConfig.getSignCoin();
                    tvJinbi.setText("" + signCoin);//金币
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarImageLeft.setVisibility(View.GONE);
        toolbarTitle.setText("个人中心");
        // setFlags replaces the paint's existing flags with the underline flag alone rather than
        // adding it to them.
        tvUserDeclare.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUserPrivate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Only a logged-in user triggers the flag and user-info requests; otherwise the header
        // goes straight to its logged-out form.
        if (AppConfig.isLoggedIn()) {
            mPresenter.loadMessageFlag();
            mPresenter.loadUserInfo();
        } else {
            updateLoginState(false);
        }

        int limit = (AppConfig.getChannelLimit(hostContext));
        // The collection entry is made visible only when the channel limit equals 4; any other
        // value leaves the visibility set by the layout.
        if (limit == 4) {
            llWDSC.setVisibility(View.VISIBLE);
        }

        // Service contacts are requested whatever the login state.
        mPresenter.loadService();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a login or logout made on another screen is
        // reflected here; each request's result arrives in its own callback, so their order does
        // not matter.
        if (rootView!=null){
            if (AppConfig.isLoggedIn()) {
                mPresenter.loadUserInfo();
                mPresenter.loadMessageFlag();
            }  else {
                updateLoginState(false);
            }
        }

    }

    @OnClick({R.id.ll_GYWM, R.id.rl_user, R.id.ll_WDXX, R.id.ll_YJFK, R.id.tv_user_declare, R.id.tv_user_private,
            R.id.btn_login_exit, R.id.ll_TX, R.id.ll_YQHY, R.id.ll_WDSC})
    public void onClick(View view) {
        // Entries outside these four need a login. A logged-out tap opens LoginActivity and
        // returns before the switch, so the chosen screen is not opened.
        if (view.getId() != R.id.ll_GYWM && view.getId() != R.id.tv_user_declare && view.getId() != R.id.tv_user_private && view.getId() != R.id.btn_login_exit) {
            if (!AppConfig.isLoggedIn()) {
                startActivity(new Intent(hostContext, LoginActivity.class));
                return;
            }
        }
        switch (view.getId()) {
            //提现
            case R.id.ll_TX:
                startActivity(new Intent(hostContext, WithdrawDepositActivity.class));
                break;

            //邀请
            case R.id.ll_YQHY:
                startActivity(new Intent(hostContext, InviteActivity.class));
                break;

            //点击用户名
            case R.id.rl_user:
                // Ignored until onUserInfoLoaded has stored a user.
                if (userInfo!=null){
                    startActivity(new Intent(hostContext, UserInfoActivity.class).putExtra("user",userInfo));
                }
                break;

            //消息中心
            case R.id.ll_WDXX:
                startActivity(new Intent(hostContext, MessageListActivity.class).putExtra("type","all"));
                break;

            //意见反馈
            case R.id.ll_YJFK:
                startActivity(new Intent(hostContext, FeedBackActivity.class));
                break;

            //关于我们
            case R.id.ll_GYWM:
                startActivity(new Intent(hostContext, AboutUsActivity.class));
                break;

            //用户协议
            case R.id.tv_user_declare:
                // Both policy entries open H5Activity with a page URL built from the base URL plus
                // a type query, together with a page title; only the type value and the title
                // differ.
                startActivity(new Intent(hostContext, H5Activity.class).putExtra("url", AppConfig.getBaseUrl() +"index.php/index/index/getart?type=10").putExtra("title", "用户协议"));
                break;

            //隐私政策
            case R.id.tv_user_private:
                startActivity(new Intent(hostContext, H5Activity.class).putExtra("url", AppConfig.getBaseUrl() +"index.php/index/index/getart?type=3").putExtra("title", "隐私政策"));
                break;

            //登出
            case R.id.btn_login_exit:
                // Logout happens only on confirm. Both answers dismiss the dialog, and confirm
                // then clears the stored user data and resets the header to its logged-out form
                // while staying on this screen.
                new MessageDialog(hostContext, R.style.dialog, "您确定退出登录吗？", new MessageDialog.MessageDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        if (!confirm) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            //退出登录操作
                            AppConfig.clearUserInfo();
                            updateLoginState(false);
                        }
                    }
                })
                        .setTitleText("提示")
                        .show();
                break;
            //我的收藏
            case R.id.ll_WDSC:
                startActivity(new Intent(hostContext, MyCollectActivity.class));
                break;
        }


    }


    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_gzsj)
    TextView tvGzsj;
    @BindView(R.id.tv_kfcontent)
    TextView tvKfcontent;
    @BindView(R.id.tv_kfdh)
    TextView tvKfdh;
    @BindView(R.id.tv_banquan)
    TextView tvBanquan;
    @Override
    public void onServiceLoaded(ServiceBean serviceBean) {
        if (serviceBean!=null){
            try {
                StringBuffer stringBuffer = new StringBuffer();
                // Joins each contact as "name：number" and puts a newline before every entry but
                // the first. For two entries A/1 and B/2 the text is "A：1\nB：2"; an empty list
                // gives empty text.
                for (int i = 0; i < serviceBean.getQq().size(); i++) {
                    if (stringBuffer.length()==0){
                        stringBuffer.append(serviceBean.getQq().get(i).getName()+"："+ serviceBean.getQq().get(i).getQqnum());
                    }else{
                        stringBuffer.append("\n"+serviceBean.getQq().get(i).getName()+"："+ serviceBean.getQq().get(i).getQqnum());
                    }
                }
                tvKfcontent.setText(stringBuffer.toString());
                tvGzsj.setText(serviceBean.getWorktime());
                // Adds the phone label. The other texts are set as returned, and an exception
                // anywhere in this block leaves the fields after it unchanged.
                tvKfdh.setText("客服电话："+serviceBean.getTel());
                tvBanquan.setText(serviceBean.getBanquan());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
