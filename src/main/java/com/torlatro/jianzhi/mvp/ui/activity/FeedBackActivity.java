/*
 * Lets the user write feedback text with an optional title, phone number and one picture, and
 * submits it through the presenter. Picking a picture in the gallery starts the upload right away.
 * The URL that the upload returns is kept in `uploadedPicUrl` and sent with the next submit. So an
 * image only goes with the feedback if its upload finished before the submit button was pressed;
 * otherwise the empty string is sent. `selectedMedia`, `mediaTypes` and `imageFiles` are refilled
 * together on each gallery result. The grid adapter shows `selectedMedia` and reports add, preview
 * and delete taps back here.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.AppUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.FullyGridLayoutManager;
import com.torlatro.jianzhi.contract.api.FeedbackContract;
import com.torlatro.jianzhi.component.DaggerFeedBackComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.presenter.FeedBackPresenter;
import com.torlatro.jianzhi.mvp.ui.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends MyBaseActivity<FeedBackPresenter> implements FeedbackContract.View {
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
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Backs the picture grid; `onActivityResult` replaces the whole list with the picker result,
     * so the adapter has to be handed the new instance each time.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;
    /**
     * Cap given to the adapter in `initData`; the gallery call in `onAddClick` sets its own limit
     * of 1.
     */
    private int maxSelectNum = 1;
    private int themeId;
    /**
     * Holds the URL from the latest successful upload; "" means no picture and is still passed to
     * `submitFeedback`.
     */
    private String uploadedPicUrl = "";
    /**
     * Parallel to `imageFiles`: one "pic" tag per file, at the same index, both sent together to
     * `uploadImages`.
     */
    List<String> mediaTypes = new ArrayList<>();
    List<File> imageFiles = new ArrayList<>();

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onFeedbackSuccess(BaseResponse data) {
        ToastUtil.show(this, "提交成功！");
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onUploadSuccess(BaseResponse data) {
        ToastUtil.show(this, "上传成功！");
        // Assumes the response payload is the uploaded picture's URL as a String; a different type
        // would fail this cast.
        uploadedPicUrl = (String) data.getData();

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
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("意见反馈");
        themeId = R.style.picture_default_style;
        // Four columns stacked vertically, so the picture tiles wrap into rows of four.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4,
                GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, addPicClickListener);
        // The adapter receives this same list object, so later changes to it only show after a
        // notify call.
        gridImageAdapter.setData(selectedMedia);
        gridImageAdapter.setMaxSelectNum(maxSelectNum);
        recycler.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The delete control only clears the stored URL here, so a later submit sends no
                // picture.
                if (v.getId() == R.id.ll_del) {
                    uploadedPicUrl = "";
                } else {
                    // Guards `selectedMedia.get(position)` against an empty list; `position` is
                    // used directly as the index.
                    if (selectedMedia.size() > 0) {
                        LocalMedia media = selectedMedia.get(position);
                        // Media types other than video, audio and image match no case, so a tap on
                        // them does nothing.
                        int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                        switch (pictureType) {
                            case PictureConfig.TYPE_VIDEO:
                                // 预览视频
                                PictureSelector.create(FeedBackActivity.this).externalPictureVideo(media.getPath());
                                break;
                            case PictureConfig.TYPE_AUDIO:
                                // 预览音频
                                PictureSelector.create(FeedBackActivity.this).externalPictureAudio(media.getPath());
                                break;
                            case PictureConfig.TYPE_IMAGE:
                                // 预览图片
                                PictureSelector.create(FeedBackActivity.this).externalPicturePreview(position, selectedMedia, 0);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * A field initializer, so it already exists when `initData` passes it to the adapter, even
     * though it appears later in the class.
     */
    private GridImageAdapter.OnAddClickListener addPicClickListener = new GridImageAdapter.OnAddClickListener() {
        // Opens the gallery for images only, exactly one picture, compressed at quality 50, with
        // the result delivered to `onActivityResult` under `CHOOSE_REQUEST`.
        @Override
        public void onAddClick() {
            // 进入相册
            PictureSelector.create(FeedBackActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .compress(true)
                    .cropCompressQuality(50)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFeedBackComponent.builder().appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so the previous selection and uploaded URL stay as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    mediaTypes.clear();
                    imageFiles.clear();
                    for (LocalMedia media : selectedMedia) {
                        mediaTypes.add("pic");
                        // Uses the compressed path, which exists because the picker was opened
                        // with `compress(true)`.
                        imageFiles.add(new File(media.getCompressPath()));
                    }
                    // Rebinds the adapter to the new list, because the assignment above replaced
                    // the object it held.
                    gridImageAdapter.setData(selectedMedia);
                    gridImageAdapter.notifyDataSetChanged();
                    // An empty result sends no upload and prompts the user to pick a picture
                    // instead.
                    if (imageFiles.isEmpty()) {
                        hideKeyboard();
                        showMessage("请选择意见反馈的图片");
                        return;
                    }
                    // On success the presenter calls `onUploadSuccess`, which stores the URL that
                    // the next submit sends.
                    mPresenter.uploadImages(mediaTypes, imageFiles);
                    break;
            }
        }
    }

    @OnClick({ R.id.btn_submit})
    public void onClick(View view) {
        // A second tap that comes too soon after the first is dropped, so two submits can't go
        // out.
        if (AppUtil.isFastDoubleClick(view)) {
            return;
        }
        hideKeyboard();
        switch (view.getId()) {
            case R.id.btn_submit:
                // Only the content is required; the title and phone are trimmed and may be empty.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请留下您的宝贵意见！");
                    return;
                }
                mPresenter.submitFeedback(etTitle.getText().toString().trim(), content, etTel.getText().toString().trim(), uploadedPicUrl);
                break;

        }
    }

}
