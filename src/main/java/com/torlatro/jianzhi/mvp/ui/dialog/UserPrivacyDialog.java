/*
 * Shows a privacy consent prompt that the back key cannot close. Two text links open the privacy
 * policy and the service agreement in H5Activity. Agreeing saves firstStartApp as "false", reports
 * consent to MobSDK, initializes the SDKs through MyApplication and closes the dialog. Disagreeing
 * shows a MessageDialog with only a submit button and leaves this dialog open. onCreate binds the
 * views with ButterKnife before setupListeners, because the listeners are attached to the bound
 * fields.
 */
package com.torlatro.jianzhi.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.MyApplication;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.mvp.ui.activity.H5Activity;
import com.mob.MobSDK;
import com.mob.OperationCallback;

public class UserPrivacyDialog extends Dialog {
    /**
     * Used to start H5Activity, read preferences and build the refusal notice.
     */
    private Context context;

    @BindView(R.id.tv_user_privacy_statement)
    TextView tvUserPrivacyStatement;
    @BindView(R.id.tv_user_service_statement)
    TextView tvUserServiceStatement;
    @BindView(R.id.btn_agree_privacy)
    Button btnAgreePrivacy;
    @BindView(R.id.btn_disagree_privacy)
    Button btnDisagreePrivacy;

    public UserPrivacyDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupListeners();
    }

    /**
     * 提交用户隐私授权结果给MobSDK
     */
    private void submitPolicyGrantResult(boolean isAgree) {
        MobSDK.submitPolicyGrantResult(isAgree, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                timber.log.Timber.d("mob 隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                timber.log.Timber.d("m0b 隐私协议授权结果提交：失败");
            }
        });
    }

    protected void setupListeners() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(display);
        //设置隐私声明
        tvUserPrivacyStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is AppConfig.getBaseUrl() plus a page path, and the type parameter
                // differs between the two links; the title extra labels the page.
                context.startActivity(new Intent(context, H5Activity.class)
                        .putExtra("url", AppConfig.getBaseUrl()+"index.php/index/index/getart?type=3")
                        .putExtra("title", "隐私政策"));
            }
        });
        //设置服务协议
        tvUserServiceStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, H5Activity.class)
                        .putExtra("url", AppConfig.getBaseUrl()+"index.php/index/index/getart?type=10").putExtra("title",
                                "服务协议"));
            }
        });
        //同意提示声明点击
        btnAgreePrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored as the string "false", not a boolean, so code that reads it must compare
                // strings. It is saved before the SDKs start.
                PreferenceUtil.getInstance(context).saveString("firstStartApp","false");
                //提交用户隐私授权结果
                submitPolicyGrantResult(true);
                //初始化各个SDK
                MyApplication.getInstance().initUmeng();
                MyApplication.getInstance().initMobSdk();
                // Closes the dialog only after the consent has been submitted and both init calls
                // have been made.
                dismiss();
            }
        });
        //不同意提示声明点击
        btnDisagreePrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false hides cancel. The listener dismisses only this notice, so the
                // privacy dialog stays up and the user still has to choose.
                MessageDialog dialog = new MessageDialog(context, false, R.style.dialog, "你需要同意《隐私政策协议》方可使用本软件", new MessageDialog.MessageDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });
                // The title is set before show() because MessageDialog applies it only when it is
                // first created.
                dialog.setTitleText(context.getResources().getString(R.string.app_name)).show();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 点击物理返回键，dialog不消失
     */
    @Override
    public void onBackPressed() {

    }
}
