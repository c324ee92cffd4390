/*
 * Shows a vertical, page-at-a-time feed of videos and drives their playback, sharing, likes and a
 * timed coin reward. initData reads the starting list, page number, start index and share URL from
 * the launching Intent, then initTikTokList wires the adapter, the pager layout manager and the
 * child listeners, so that selecting a page starts its player and releasing or detaching it stops
 * playback. Further pages are requested from the presenter through onRefresh and onLoadMore, and
 * the results come back to onVideoListLoaded, which tracks pageIndex. While the screen is resumed,
 * a Timer fills cpvRed and the Handler adds coins each time it reaches 100.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.CircularProgressView;
import com.torlatro.jianzhi.app.widget.tiktok.JzvdStdTikTok;
import com.torlatro.jianzhi.app.widget.tiktok.OnViewPagerListener;
import com.torlatro.jianzhi.app.widget.tiktok.ViewPagerLayoutManager;
import com.torlatro.jianzhi.contract.api.VideoSearchContract;
import com.torlatro.jianzhi.component.DaggerVideoPlayComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;
import com.torlatro.jianzhi.mvp.presenter.VideoPlayPresenter;
import com.torlatro.jianzhi.mvp.ui.adapter.TikTokRecyclerViewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频列表界面
 */
public class VideoPlayActivity extends MyBaseActivity<VideoPlayPresenter> implements VideoSearchContract.View,
        OnRefreshLoadMoreListener {

    @BindView(R.id.rv_tiktok)
    RecyclerView rvTiktok;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    @BindView(R.id.cpv_red)
    CircularProgressView cpvRed;
    @BindView(R.id.sdv_hongbao)
    SimpleDraweeView sdvHongbao;
    @BindView(R.id.rl_redpacket)
    RelativeLayout rlRedpacket;

    //记录当前播放没的位置
    private int playingPosition = -1;
    /**
     * Created in initTikTokList; its listener callbacks start and release players as pages change.
     */
    private ViewPagerLayoutManager layoutManager;
    /**
     * Also created in initTikTokList, so initData must call that method before putting any data
     * into the list.
     */
    private com.torlatro.jianzhi.mvp.ui.adapter.TikTokRecyclerViewAdapter adapter;

    /**
     * Passed to playVideoAt when the layout manager reports its first layout.
     */
    public static final int INITIAL_POSITION = 0;
    /**
     * Replaced with a new instance each time the share dialog opens.
     */
    private OnekeyShare shareHelper;
    /**
     * Page number sent to the presenter; -1 means no more pages should be fetched, set when the
     * Intent has no "page" extra or after a batch of fewer than 20 items.
     */
    private int pageIndex = -1;
    /**
     * Comes from the "shareurl" Intent extra; the share button opens the dialog only when it is
     * not empty.
     */
    private String shareUrl;

    /**
     * Both are null while the reward timer is stopped; startProgressTimer takes a null
     * progressTimer as its sign that no timer is running.
     */
    private Timer progressTimer = null;
    private TimerTask progressTask = null;
    /**
     * Ranges from 0 to 100; it is incremented on the Timer thread and reset to 0 on the main
     * thread by the Handler.
     */
    private int progress = 0;

    /**
     * Moves each tick onto the view on the main thread, because the TimerTask runs on the Timer's
     * own thread. When it sees 100 it resets progress to 0 and adds 100 coins, so while the timer
     * keeps running the ring refills and pays out again about every 60 seconds (100 ticks × 600
     * ms).
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // cpvRed is null once the bindings are cleared, so a late tick does not touch a
                // released view.
                if (cpvRed != null) {
                    cpvRed.setProgress(progress);
                    if (progress == 100) {
                        progress = 0;
                        AppConfig.setSignCoin(AppConfig.getSignCoin() + 100);
                        ToastUtil.showShort(VideoPlayActivity.this, "+ 100金币");
                    }
                }
            }
        }
    };

    /**
     * Cancels the timer so no more ticks are posted; progress keeps its value, so the next start
     * continues from the same point.
     */
    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask = null;
        }
    }

    /**
     * Schedules ticks only when no timer is running and progress is below 100, so calling this on
     * every onResume never stacks two timers.
     */
    private void startProgressTimer() {
        if (progressTimer == null && progress < 100) {
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    // Caps the count at 100; the Handler reads the field itself, not arg1.
                    if (progress < 100) {
                        progress++;
                    }
                    Message message = new Message();
                    message.what = 0;
                    message.arg1 = progress;
                    progressHandler.sendMessage(message);
                }
            };
            progressTimer = new Timer();
            // The first tick runs at once and later ticks follow every 600 ms.
            progressTimer.schedule(progressTask, 0, 600);
        }
    }

    /**
     * 播放指定位置的视频
     *
     * @param position 位置
     */
    private void playVideoAt(int position) {
        // Starts the player found in the RecyclerView's first attached child; if no child is
        // attached yet, nothing happens.
        if (rvTiktok != null && rvTiktok.getChildAt(0) != null) {
            JzvdStdTikTok player = rvTiktok.getChildAt(0).findViewById(R.id.videoplayer);
            if (player != null) {
                player.startVideoAfterPreloading();
            }
        }
    }


    /**
     * 初始化列表
     */
    @SuppressLint("RestrictedApi")
    private void initTikTokList() {
        // This activity handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new TikTokRecyclerViewAdapter();
        // 纵向
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);

        // The layout manager has to be attached before onInitComplete can fire and start the first
        // video.
        rvTiktok.setLayoutManager(layoutManager);
        rvTiktok.setAdapter(adapter);


        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // 第一次初始化,自动播放
                playVideoAt(INITIAL_POSITION);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Stops playback only when the page leaving is the one that was playing, so
                // releasing an off-screen neighbour leaves the current video running.
                if (playingPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //进入页面之后选定某一项，如果是当前选定项的话无需操作
                if (playingPosition == position) {
                    return;
                }
                // 播放指定位置的视频
                playVideoAt(position);
                // Recorded after the player starts, so a repeated selection of the same page
                // returns early above.
                playingPosition = position;
            }
        });

        rvTiktok.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Releases all players only when the detached item holds the URL the current
                // global player is playing; a fullscreen player keeps running even then.
                Jzvd player = view.findViewById(R.id.videoplayer);
                if (player != null && Jzvd.CURRENT_JZVD != null && player.jzDataSource != null &&
                        player.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // 非全屏时才释放
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        //点赞和关注的监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this class fills the adapter only with VideolistBean
                // lists.
                VideoListBean.VideolistBean dataBean = (VideoListBean.VideolistBean) adapter.getData().get(position);
                if (dataBean != null) {
                    switch (view.getId()) {
                        case R.id.iv_gz: //关注
                            if (!AppConfig.isLoggedIn()) {
                                ToastUtil.showShort(VideoPlayActivity.this, "未登录，不允许关注！");
                                return;
                            }

                            // 只做UI展示
                            ImageView imageView = (ImageView) view;
                            // Sets the follow flag on the item so a rebound view can reflect it,
                            // then hides the follow button.
                            dataBean.setGz(1);
                            imageView.setVisibility(View.GONE);

                            break;
                        case R.id.tv_like: //点赞
                            if (!AppConfig.isLoggedIn()) {
                                ToastUtil.showShort(VideoPlayActivity.this, "未登录，不允许点赞！");
                                return;
                            }

                            // 只做UI展示
                            try {
                                TextView textView = (TextView) view;
                                // Toggles the like. For example, with like 0 and like_num "7", the
                                // count becomes "8" and the view is selected; otherwise the count
                                // drops by one and the view is deselected.
                                if (dataBean.getLike() == 0) {
                                    // A non-numeric like_num throws here before any field or view
                                    // changes, so the item stays as it was.
                                    int newLikeNum = Integer.parseInt(dataBean.getLike_num()) + 1;
                                    dataBean.setLike_num(newLikeNum + "");
                                    dataBean.setLike(1);
                                    textView.setSelected(true);
                                    textView.setText(newLikeNum + "");
                                } else {
                                    int newLikeNum = Integer.parseInt(dataBean.getLike_num()) - 1;
                                    dataBean.setLike_num(newLikeNum + "");
                                    dataBean.setLike(0);
                                    textView.setSelected(false);
                                    textView.setText(newLikeNum + "");
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            break;
                        case R.id.tv_share: //分享
                            // Without a share URL from the Intent, sharing shows an error toast
                            // and goes no further.
                            if (!TextUtils.isEmpty(shareUrl)) {
                                showShareDialog(dataBean.getTitle());
                            } else {
                                ToastUtil.show(VideoPlayActivity.this, "分享地址获取失败！");
                            }

                            break;
                    }
                }
            }
        });
    }

    private void showShareDialog(String title) {
        // 第一步先把视频停掉
        Jzvd.releaseAllVideos();
        // A fresh OnekeyShare is built for every share, carrying the video title, the share URL, a
        // fixed text and the app logo.
        shareHelper = new OnekeyShare();
        shareHelper.setTitle(title);
        shareHelper.setTitleUrl(shareUrl);
        shareHelper.setText(getResources().getString(R.string.app_name) + "，一款帮你赚钱的神奇APP，一元提现秒到账！");
        // The drawable is cast to BitmapDrawable, so app_logo has to resolve to a bitmap image.
        Bitmap logoBmp = ((BitmapDrawable) getResources().getDrawable(R.mipmap.app_logo)).getBitmap();
        shareHelper.setImageData(logoBmp);
        shareHelper.setUrl(shareUrl);
        shareHelper.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Pays 30 coins only when AppConfig.isSignTask4Done() is false; the flag is then
                // saved under the user id followed by "signTask4".
                if (!AppConfig.isSignTask4Done()) {
                    // 标记完成
                    PreferenceUtil.getInstance(VideoPlayActivity.this).saveBoolean(AppConfig.getUserId() + "signTask4", true);
                    // 加金币
                    AppConfig.setSignCoin(AppConfig.getSignCoin() + 30);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

        shareHelper.show(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes the current pageIndex; after a short last batch no more pages are asked for.
        mPresenter.loadVideoList(false, pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state first so load-more works again after a refresh; pageIndex
        // is passed as it stands, including -1.
        refreshLayout.resetNoMoreData();
        mPresenter.loadVideoList(true, pageIndex);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading(boolean isRefresh) {
        // Ends the refresh or load-more animation as successful; hideLoading(boolean) below ends
        // it as failed.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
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
    public void killMyself() {
        finish();
    }

    @Override
    public void onVideoListLoaded(boolean refresh, int count, VideoListBean data) {
        // A null list counts as zero items.
        int addCount = data.getVideolist() == null ? 0 : data.getVideolist().size();
        // A refresh takes the page index from the response and replaces the list; a load-more
        // advances the index by one and appends the new items.
        if (refresh) {
            pageIndex = data.getIndex();
            adapter.setNewData(data.getVideolist());
        } else {
            pageIndex += 1;
            if (addCount > 0) {
                adapter.addData(data.getVideolist());
            }
        }
        // Any batch of fewer than 20 items ends paging. With 12 items, pageIndex becomes -1 and
        // the footer shows no more data; with 20 items loaded after page 3, pageIndex stays at 4.
        if (addCount < 20) {
            pageIndex = -1;
            refreshLayout.setNoMoreData(true);
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // A missing "page" extra gives -1, which disables load-more from the start.
        pageIndex = getIntent().getIntExtra("page", -1);
        refreshLayout.setNoMoreData(pageIndex == -1);
        shareUrl = getIntent().getStringExtra("shareurl");
        // The Serializable extra is cast unchecked; if the extra is missing, the list stays empty.
        List<VideoListBean.VideolistBean> videolist = (List<VideoListBean.VideolistBean>) getIntent().getSerializableExtra("data");
        int index = getIntent().getIntExtra("index", 0);
        // Must run before setNewData below, because it creates the adapter.
        initTikTokList();

        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);

        if (videolist != null && adapter != null) {
            adapter.setNewData(videolist);
            // Scrolls to the item that was tapped; the "index" extra defaults to 0.
            rvTiktok.scrollToPosition(index);
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Lets the player handle the back press first, for example to leave fullscreen; the
        // activity closes only when the player does not consume it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and cancels the reward timer the same way stopProgressTimer does, in case
        // a timer is still set.
        Jzvd.releaseAllVideos();

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback and the reward timer pause with the screen; progress is kept.
        Jzvd.goOnPlayOnPause();
        stopProgressTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
        // Does nothing once progress is at 100 and not yet reset, because startProgressTimer
        // checks progress < 100.
        startProgressTimer();
    }
}
