/*
 * Shows the detail of one show. initData sets up an empty vertical picture list and asks the
 * presenter for the detail of the id passed in the intent. When onShowDetailLoaded is called back,
 * it fills the header picture, name, time, title and text, and hands the pictures to the adapter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.DaggerShowDetailComponent;
import com.torlatro.jianzhi.contract.api.ShowDetailContract;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowDetailBean;
import com.torlatro.jianzhi.mvp.presenter.ShowDetailPresenter;
import com.torlatro.jianzhi.mvp.ui.adapter.GoodsImageAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 买家秀详情: extra "id" (ShowListBean.id). The poster, time, title, text and pictures of one show.
 */
public class ShowDetailActivity extends MyBaseActivity<ShowDetailPresenter> implements ShowDetailContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_header)
    SimpleDraweeView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    /**
     * Created in initData before the request is made, so onShowDetailLoaded always has an adapter
     * to fill.
     */
    GoodsImageAdapter imageAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShowDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("买家秀详情");
        imageAdapter = new GoodsImageAdapter();
        rvImages.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's nested scrolling, so it does not scroll on its own inside the page.
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setAdapter(imageAdapter);
        // A missing extra passes null to the presenter; nothing here checks for it.
        mPresenter.loadShowDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void onShowDetailLoaded(ShowDetailBean detailBean) {
        // A null detail leaves every view blank.
        if (detailBean == null)
            return;
        // The header path from the server goes through toAbsoluteUrl before the Fresco view loads
        // it.
        ivHeader.setImageURI(AppConfig.toAbsoluteUrl(detailBean.getHeadimg()));
        tvName.setText(detailBean.getName());
        tvTime.setText(detailBean.getAddtime());
        tvTitle.setText(detailBean.getTitle());
        tvContent.setText(detailBean.getContent());
        // setNewData replaces whatever the adapter held with this show's pictures.
        imageAdapter.setNewData(detailBean.getImgs());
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
