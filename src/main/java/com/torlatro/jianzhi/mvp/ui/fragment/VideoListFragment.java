/*
 * Shows videos in a two-column grid with pull-to-refresh and load-more. initData sets up the
 * toolbar, grid and click handler, then requests the first batch. onVideoListLoaded stores the
 * share URL, updates currentPage and the adapter, and ends paging when a batch is short. Tapping a
 * tile sends the whole list, the tapped position, currentPage and the share URL to
 * VideoPlayActivity. currentPage is state shared by the presenter requests and the player launch,
 * so any change to how it is advanced affects both.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ScreenSizeUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.SpaceItemDecoration;
import com.torlatro.jianzhi.component.DaggerVideoListComponent;
import com.torlatro.jianzhi.contract.api.VideoListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;
import com.torlatro.jianzhi.mvp.presenter.VideoListPresenter;
import com.torlatro.jianzhi.mvp.ui.activity.VideoPlayActivity;
import com.torlatro.jianzhi.mvp.ui.adapter.VideoListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;

public class VideoListFragment extends MyBaseFragment<VideoListPresenter> implements VideoListContract.View, OnRefreshLoadMoreListener
{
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
    @BindView(R.id.rv_tiktok)
    RecyclerView rvTiktok;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private VideoListAdapter adapter;
    /**
     * Overwritten by every loaded batch and passed to the player; it is null until the first
     * result arrives.
     */
    private String shareUrl;
    private Context context;
    /**
     * -1 is the value sent on the first request and again after a short batch. A refresh result
     * replaces it with the server's index, and each load-more result adds one.
     */
    private int currentPage = -1;

    public static VideoListFragment newInstance()
    {
        return new VideoListFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_list, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVideoListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void initData(@Nullable Bundle savedInstanceState) {
        // ImmersionBar adjusts the toolbar so it sits below the status bar.
        ImmersionBar.setTitleBar(this,toolbar);
        toolbarImageLeft.setVisibility(View.GONE);
        toolbarTitle.setText("视频赚");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new VideoListAdapter();
        rvTiktok.setLayoutManager(new GridLayoutManager(hostContext,2));
        // The count check keeps a second spacing decoration from stacking if initData runs again
        // on the same RecyclerView.
        if (rvTiktok.getItemDecorationCount() == 0) {
            rvTiktok.addItemDecoration(new SpaceItemDecoration(ScreenSizeUtil.dp2px(getActivity(), 5f),true,SpaceItemDecoration.TYPE_GRID));
        }
        rvTiktok.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List list = adapter.getData();
                if(list.get(position) != null){
                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                    // page carries currentPage as it is at the moment of the tap, which is -1
                    // after a short batch.
                    intent.putExtra("page",currentPage);
                    intent.putExtra("index",position);
                    // The cast throws ClassCastException unless the adapter's list is
                    // Serializable; the entire list goes into the intent, and index gives the
                    // tapped position within it.
                    intent.putExtra("data", (Serializable) list);
                    intent.putExtra("shareurl",shareUrl);
                    startActivity(intent);
                }

            }
        });
        // The first request goes out last, once the adapter exists to receive the result, and
        // sends currentPage -1.
        mPresenter.loadVideoList(true,currentPage);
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
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(hostContext, message);
    }

    @Override
    public void showLoading(boolean isRefresh) {
        if(isRefresh){
            refreshLayout.finishRefresh(true);
        }else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        if(isRefresh){
            refreshLayout.finishRefresh(false);
        }else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onVideoListLoaded(boolean isRefresh, int page, VideoListBean data) {
        // data must be non-null; shareUrl is replaced by every batch, including load-more batches.
        shareUrl = data.getShareurl();
        int num = data.getVideolist() == null?0: data.getVideolist().size();
        if(isRefresh){
            // A refresh adopts the server's index. For example, index 3 with 20 videos sets
            // currentPage to 3, the next load-more sends 3, and its full result raises currentPage
            // to 4.
            currentPage = data.getIndex();
            adapter.setNewData(data.getVideolist());
        }else {
            // A load-more advances the counter even when the batch is empty; the short-batch check
            // below then resets it.
            currentPage ++;
            if(num > 0){
                adapter.addData(data.getVideolist());
            }
        }

        // A batch under 20 videos ends paging: currentPage returns to -1 and load-more is
        // disabled. For example, a refresh returning 8 videos shows them but leaves currentPage at
        // -1 whatever index came back.
        if (num < 20) {
            currentPage = -1;
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // resetNoMoreData() is called before the refresh request, which sends the current page value.
        refreshLayout.resetNoMoreData();
        // After a full batch, currentPage is not -1, so a refresh asks for the page last reached.
        mPresenter.loadVideoList(true,currentPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more sends currentPage unchanged; onVideoListLoaded then adds one.
        mPresenter.loadVideoList(false,currentPage);
    }
}
