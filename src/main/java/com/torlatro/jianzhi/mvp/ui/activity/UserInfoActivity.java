/*
 * Shows a user's profile and lets the user change the avatar and nickname. initData fills the
 * avatar, name and display id from a UserInfoBean passed in the launching Intent under "user". An
 * avatar change goes through the image picker, returns in onActivityResult, and is handed to the
 * presenter as parallel lists of type tags and files; the presenter answers through
 * onUploadSuccess. A nickname change updates the screen at once, is sent with updateUserName and
 * is confirmed by onFeedbackSuccess. mPresenter, injected in setupActivityComponent, is used by
 * both edit paths.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.contract.api.FeedbackUploadContract;
import com.torlatro.jianzhi.component.DaggerUserInfoComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.UserInfoBean;
import com.torlatro.jianzhi.mvp.presenter.UserInfoPresenter;
import com.torlatro.jianzhi.mvp.ui.dialog.InputDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends MyBaseActivity<UserInfoPresenter> implements FeedbackUploadContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.tv_change_head)
    TextView tvChangeHead;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView sdvHead;
    @BindView(R.id.ll_change_touxiang)
    LinearLayout llChangeTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_change_name)
    LinearLayout llChangeName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;


    /**
     * picTypes and picFiles are parallel lists rebuilt on each picker result: the tag at index i
     * describes the file at index i.
     */
    private List<String> picTypes = new ArrayList<>();
    private List<File> picFiles = new ArrayList<>();
    /**
     * Last picker result, replaced as a whole on each successful pick.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Latest avatar URL returned by an upload; stays empty until the first successful upload.
     */
    private String headUrl = "";
    /**
     * Profile from the launching Intent; when the extra is absent it stays null and the views keep
     * their layout values.
     */
    UserInfoBean userInfo;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("个人信息");
        // Reads the Serializable extra "user"; a value of another type would throw
        // ClassCastException at this cast.
        userInfo =  (UserInfoBean)getIntent().getSerializableExtra("user");
        if(userInfo!=null){
            String imageUrl = AppConfig.toAbsoluteUrl(userInfo.getUser().getHeadpic());
            // TextUtils.isEmpty treats null and "" alike, so either result shows the bundled
            // default icon instead of loading a URI.
            if (TextUtils.isEmpty(imageUrl)) {
                sdvHead.setImageResource(R.mipmap.icon_default_user);
            } else {
                sdvHead.setImageURI(imageUrl);
            }
            String nickName = userInfo.getUser().getUsername();
            // Empty names and display ids are skipped, so the layout's own text is left in place.
            if (!TextUtils.isEmpty(nickName)) {
                tvName.setText(nickName);
            }
            if(!TextUtils.isEmpty(userInfo.getUser().getDisplayid())){
                tvMobile.setText(userInfo.getUser().getDisplayid());
            }
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void onUploadSuccess(BaseResponse baseResponse) {
        // The response data must be a String, taken as the new avatar URL; any other type throws
        // ClassCastException here.
        headUrl = (String) baseResponse.getData();
        sdvHead.setImageURI(headUrl);
        ToastUtil.show(this,"头像修改成功！");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; cancellations and other request codes get
        // just the superclass handling.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // Both lists are cleared first so that files from an earlier pick are not uploaded
            // again.
            picTypes.clear();
            picFiles.clear();
            for (LocalMedia media : selectedMedia) {
                picTypes.add("pic");
                // Each image gets the tag "pic" and its compressed path, which exists because
                // compress(true) is requested in onClick; two images yield ["pic","pic"] and two
                // Files.
                picFiles.add(new File(media.getCompressPath()));
            }
            mPresenter.uploadFiles(picTypes, picFiles);
        }
    }
    @OnClick({R.id.toolbar_tv_right,R.id.ll_change_touxiang,R.id.ll_change_name})
    public void onClick(View view) {
        // Ids without a case here are bound for clicks but do nothing.
        switch (view.getId()){
            case R.id.ll_change_touxiang:        //设置头像
                // Opens an image-only gallery with compression on; the selection comes back to
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);  // 相册
                break;
            case R.id.ll_change_name:
                new InputDialog(this, R.style.dialog, "请输入昵称", new InputDialog.InputDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean result) {
                        // result is true on confirm and false on cancel; only a confirm reads the
                        // text field.
                        if (result) {
                            EditText et=dialog.findViewById(R.id.content);
                            // Failed validation keeps the dialog open. Empty input toasts the
                            // field's hint, and input over 12 chars, such as a 13-character name,
                            // toasts a too-long warning.
                            if(TextUtils.isEmpty(et.getText().toString())){
                                ToastUtil.show(UserInfoActivity.this,et.getHint().toString());
                            }else if(et.getText().toString().length()>12){
                                ToastUtil.show(UserInfoActivity.this,"昵称过长");
                            } else{
                                // The label changes before the server answers, then the dialog
                                // closes; onFeedbackSuccess shows the confirmation later.
                                tvName.setText(et.getText().toString());
                                mPresenter.updateUserName(et.getText().toString());
                                dialog.dismiss();
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitleText("修改昵称").show();
                break;
        }
    }



    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onFeedbackSuccess(BaseResponse baseResponse) {
        ToastUtil.show(this,"昵称修改成功！");
    }

}
