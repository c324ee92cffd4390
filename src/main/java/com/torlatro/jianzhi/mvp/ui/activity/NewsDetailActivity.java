/*
 * Shows one news article in a header above a list of related news, and pays reading coins while
 * the screen is visible. initData builds the header, wires the collect and share buttons, and asks
 * the presenter for the detail. The presenter's result reaches onNewsContentLoaded, which fills
 * the header, renders the article HTML in an AgentWeb view and fills the list. Tapping a list item
 * resets the same screen and requests that item's detail. A Timer started in onResume and stopped
 * in onPause advances a shared progress counter that the main-thread handler displays and turns
 * into coins.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.MyApplication;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.GsonUtil;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.CircularProgressView;
import com.torlatro.jianzhi.component.DaggerNewsDetailComponent;
import com.torlatro.jianzhi.contract.api.NewsDetailContract;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsBean;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsDetailBean;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsMultiItemEntity;
import com.torlatro.jianzhi.mvp.presenter.NewsDetailPresenter;
import com.torlatro.jianzhi.mvp.ui.adapter.NewsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewsDetailActivity extends MyBaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_redpacket)
    RelativeLayout rlRedpacket;
    @BindView(R.id.sdv_hongbao)
    SimpleDraweeView sdvHongbao;
    private Dialog dialog;
    private View emptyView;
    private View headerView;
    NewsListAdapter adapter;
    /**
     * Holds the header views and the web view; created in initData and used by the click handlers,
     * the web client and the lifecycle methods, which guard against null.
     */
    ViewHolder viewHolder;

    /**
     * These four fields describe the article on screen; newsBean and shareUrl stay null until
     * onNewsContentLoaded sets them, and the collect and share buttons check for that.
     */
    private String newsId;
    private NewsBean newsBean;
    private String shareUrl;
    private String shareTitle;

    @BindView(R.id.cpv_red)
    CircularProgressView cpvRed;

    /**
     * progress counts from 0 to 100, one step per tick; the timer thread increments it while the
     * main-thread handler reads and resets it.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;
    private int progress = 0;

    public static final int WHAT_PROGRESS = 0;
    /**
     * Created on the main thread without an explicit looper, so messages sent from the timer
     * thread are handled on the main thread, where cpvRed can be updated.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_PROGRESS:
                    if (cpvRed != null) {
                        // Reads the shared progress field rather than msg.arg1, so it shows the
                        // latest count.
                        cpvRed.setProgress(progress);
                        // At 100 the counter resets to 0 and 100 coins are added to the stored
                        // sign-coin total. The timer keeps running and counts up again, so 100
                        // more coins follow every 100 ticks, about 60 seconds at 600 ms per tick.
                        if (progress == 100) {
                            progress = 0;
                            AppConfig.setSignCoin(AppConfig.getSignCoin() + 100);
                            ToastUtil.showShort(NewsDetailActivity.this, "+ 100金币");
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Cancels the running timer and drops both references so a later startTimer builds a fresh
     * Timer; progress is kept, so counting resumes where it paused.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
    }

    private void startTimer() {
        // Starts only when no timer exists, so repeated onResume calls cannot stack timers;
        // nothing starts while the count is already at 100.
        if (timer == null & progress < 100) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Stops incrementing at 100 until the handler resets it, but still posts a
                    // message on every tick.
                    if (progress < 100) {
                        progress++;
                    }
                    Message message = new Message();
                    message.what = WHAT_PROGRESS;
                    message.arg1 = progress;
                    handler.sendMessage(message);
                }
            };

            timer = new Timer();
            // The first tick runs immediately, then one every 600 ms; for example, progress
            // reaches 100 on the 100th tick, 59.4 seconds after start.
            timer.schedule(timerTask, 0, 600);
        }
    }

    /**
     * Binds the header layout's views and hosts the article's web view inside flWebview.
     */
    class ViewHolder {
        @BindView(R.id.tv_news_title)
        AppCompatTextView tvNewsTitle;
        @BindView(R.id.tv_news_source)
        AppCompatTextView tvNewsSource;
        @BindView(R.id.tv_news_time)
        AppCompatTextView tvNewsTime;
        @BindView(R.id.tv_collect)
        AppCompatTextView tvCollect;
        @BindView(R.id.tv_share)
        AppCompatTextView tvShare;
        @BindView(R.id.fl_webview)
        FrameLayout flWebview;
        AgentWeb agentWeb;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The web view is placed in flWebview, so initAgentWeb must run after bind has set
            // that field.
            initAgentWeb();
        }

        private void initAgentWeb() {
            agentWeb = AgentWeb.with(NewsDetailActivity.this)
                    .setAgentWebParent(flWebview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    .closeIndicator()
                    .setWebViewClient(webViewClient)
                    .createAgentWeb()
                    .ready()
                    .get();
            agentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
            agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
            // Loads an empty page so the web view stays blank until the article HTML arrives.
            agentWeb.getUrlLoader().loadDataWithBaseURL(null, "<html><body><div id='whole'></div></body></html>", "text/html", "UTF-8", null);
        }

        /**
         * As a field initializer it is already set when the constructor's initAgentWeb passes it
         * to AgentWeb.
         */
        private WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Uses the activity's viewHolder field. When each page starts, it sets the web
                // view's layout height to 0 and then back to WRAP_CONTENT.
                viewHolder.agentWeb.getWebCreator().getWebView().getLayoutParams().height = 0;
                viewHolder.agentWeb.getWebCreator().getWebView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a short toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("兼职头条");
        // The article id comes from the launching Intent's "id" extra.
        newsId = getIntent().getStringExtra("id");
        // Both layouts use the list's parent only to build layout parameters and are not attached;
        // the adapter adds them.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_item_empty_data, (ViewGroup) recyclerView.getParent(), false);
        headerView = LayoutInflater.from(this).inflate(R.layout.item_news_header, (ViewGroup) recyclerView.getParent(), false);
        // Binding the header also creates the web view, before any detail has loaded.
        viewHolder = new ViewHolder(headerView);
        viewHolder.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting needs a signed-in user, whose id prefixes the preference key
                // "_collect" that holds the collected list as JSON; otherwise the login screen
                // opens.
                if (AppConfig.isLoggedIn()) {
                    if (newsBean != null) {
                        // 获取收藏
                        List<NewsBean> collects = null;
                        try {
                            collects = GsonUtil.jsonToList(PreferenceUtil.getInstance(MyApplication.getInstance()).
                                    getString(AppConfig.getUserId() + "_collect", ""), NewsBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A missing entry, or one that failed to parse, becomes an empty list, so
                        // the first collect starts a new one.
                        if (collects == null) {
                            collects = new ArrayList<>();
                        }
                        // 判断是否已收藏
                        int index = 0;
                        boolean isCollected = false;
                        // Matches by id without breaking, so index ends at the last match; if the
                        // same id were stored twice, only that last copy would be removed.
                        for (int i = 0; i < collects.size(); i++) {
                            NewsBean bean = collects.get(i);
                            if (bean.getId().equals(newsBean.getId())) {
                                isCollected = true;
                                index = i;
                            }
                        }
                        // Toggles the stored state: removes an already collected article or
                        // appends the current newsBean, and switches the icon and text to match.
                        if (isCollected) {
                            // 收藏过，取消收藏
                            viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_collect_unselect), null, null);
                            viewHolder.tvCollect.setText("收藏");
                            collects.remove(index);
                            ToastUtil.show(NewsDetailActivity.this, "取消收藏成功！");
                        } else {
                            // 未收藏
                            viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_collect_select), null, null);
                            viewHolder.tvCollect.setText("已收藏");
                            collects.add(newsBean);
                            ToastUtil.show(NewsDetailActivity.this, "收藏成功！");
                        }

                        // The whole list is written back under the same key after each toggle.
                        String jsonStr = GsonUtil.toJsonString(collects);
                        PreferenceUtil.getInstance(MyApplication.getInstance()).
                                saveString(AppConfig.getUserId() + "_collect", jsonStr);
                    } else {
                        // newsBean is null until the detail loads, so tapping collect before then
                        // only shows a failure toast.
                        ToastUtil.show(NewsDetailActivity.this, "收藏失败！");
                    }
                } else {
                    startActivity(new Intent(NewsDetailActivity.this, LoginActivity.class));
                }
            }
        });
        viewHolder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are set only once the detail loads (or the title from a tapped
                // item), so sharing before that shows an error toast.
                if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareUrl)) {
                    share();
                } else {
                    ToastUtil.show(NewsDetailActivity.this, "分享内容不能为空！");
                }
            }
        });
        adapter = new NewsListAdapter();
        // Lets the header appear together with the empty view while the list has no items.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(emptyView);
        adapter.setHeaderView(headerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the NewsMultiItemEntity objects built in onNewsContentLoaded.
                NewsMultiItemEntity bean = (NewsMultiItemEntity) adapter.getItem(position);
                if (bean != null) {
                    try {
                        // Reuses this screen for the tapped item. It clears the header texts, the
                        // collect button, the web page and the list, then requests the new detail.
                        // Until the detail arrives, collect and share report failure, as at first load.
                        recyclerView.scrollToPosition(0);
                        newsId = bean.getData().getId();
                        shareTitle = bean.getData().getTitle();
                        newsBean = null;
                        shareUrl = null;
                        viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_collect_unselect), null, null);
                        viewHolder.tvCollect.setText("收藏");
                        viewHolder.tvNewsTitle.setText("");
                        viewHolder.tvNewsSource.setText("");
                        viewHolder.tvNewsTime.setText("");
                        viewHolder.agentWeb.getUrlLoader().loadDataWithBaseURL(null, "<html><body><div id='whole'></div></body></html>", "text/html", "UTF-8", null);
                        NewsDetailActivity.this.adapter.setNewData(null);
                        mPresenter.loadNewsDetail(newsId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The initial request; the presenter later delivers its result to onNewsContentLoaded.
        mPresenter.loadNewsDetail(newsId);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which supplies the mPresenter used in initData.
        DaggerNewsDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view and cancels the timer, so no more ticks post to the handler after
        // the screen is gone.
        if (viewHolder != null) viewHolder.agentWeb.getWebLifeCycle().onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
    }

    @OnClick({R.id.rl_redpacket, R.id.rl_back})
    public void onViewClicked(View view) {
        // Only rl_back has a case, which finishes the screen; a click on rl_redpacket reaches this
        // method and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onNewsContentLoaded(NewsDetailBean datas) {
        // Storing the article and share link first makes the collect and share buttons usable.
        newsBean = datas.getContent();
        shareUrl = datas.getShareurl();
        shareTitle = datas.getContent().getTitle();
        viewHolder.tvNewsTitle.setText(datas.getContent().getTitle());
        viewHolder.tvNewsSource.setText("来源：" + datas.getContent().getSource());
        viewHolder.tvNewsTime.setText("时间：" + datas.getContent().getReleasetime());
        // Wraps the article body in a page whose viewport and style make images fill the width at
        // automatic height, with 8px above and below, and zero margins on everything else.
        String html = "<html>\n" +
                "    <head>\n" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "        <style>img{max-width: 100%; width:100%; height:auto;margin:8px 0px 8px 0px;}*{margin:0px;}</style>\n" +
                "    </head>\n" +
                "    <body>\n" +
                datas.getContent().getArticle() +
                "    </body>\n" +
                "</html>";
        viewHolder.agentWeb.getUrlLoader().loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        List<NewsMultiItemEntity> list = new ArrayList<>();
        for (NewsBean bean : datas.getRanklist()) {
            NewsMultiItemEntity item = new NewsMultiItemEntity();
            item.setData(bean);
            // Items with three or more images get channel type 1 and the others 0; for example, 3
            // images give 1, while 2 images or a null list give 0.
            if (bean.getImg() != null && bean.getImg().size() >= 3) {
                item.setChanneltype(1);
            } else {
                item.setChanneltype(0);
            }
            list.add(item);
        }
        adapter.setNewData(list);
        // 获取收藏
        List<NewsBean> collects = null;
        try {
            collects = GsonUtil.jsonToList(PreferenceUtil.getInstance(MyApplication.getInstance()).
                    getString(AppConfig.getUserId() + "_collect", ""), NewsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 判断是否收藏
        boolean isCollected = false;
        // Only switches the button to collected. A failed parse leaves collects null and the
        // button unchanged. The item click handler is what resets it for a newly tapped article.
        if (collects != null) {
            for (int i = 0; i < collects.size(); i++) {
                NewsBean bean = collects.get(i);
                if (bean.getId().equals(newsBean.getId())) {
                    isCollected = true;
                }
            }
            if (isCollected) {
                viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_collect_select), null, null);
                viewHolder.tvCollect.setText("已收藏");
            }
        }
    }

    private void share() {
        // Called only after the share button has checked that shareTitle and shareUrl are
        // non-empty; the logo drawable is cast to BitmapDrawable to pass its bitmap as the share
        // image.
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(shareTitle);
        oks.setTitleUrl(shareUrl);
        oks.setText(getResources().getString(R.string.app_name) + "，一款帮你赚钱的神奇APP，一元提现秒到账！");
        oks.setImageData(((BitmapDrawable) getResources().getDrawable(R.mipmap.app_logo)).getBitmap());
        oks.setUrl(shareUrl);
        oks.show(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        // Hides the loading UI through the base class's dismissLoading.
        dismissLoading();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout that the base activity inflates and that the bound fields come from.
        return R.layout.activity_news_detail;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the web view and stops the timer, keeping progress for the next onResume.
        if (viewHolder != null) viewHolder.agentWeb.getWebLifeCycle().onPause();
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewHolder != null) viewHolder.agentWeb.getWebLifeCycle().onResume();
        // Resumes counting from the kept progress; startTimer will not create a second timer.
        startTimer();
    }
}
