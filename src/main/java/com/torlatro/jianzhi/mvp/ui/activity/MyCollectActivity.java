/*
 * Lists the news items the current user has saved, reading them from local preferences rather than
 * the network. The saved list is stored as JSON under a key built from the user id, parsed into
 * NewsBean objects, and wrapped as multi-item entities whose type depends on image count.
 * NewsListAdapter shows them, with an empty view when there are none. Loading happens on each
 * onResume once initData has built the adapter, and again on pull-to-refresh; tapping an item
 * opens NewsDetailActivity with its title and id.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.GsonUtil;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.contract.api.MyCollectContract;
import com.torlatro.jianzhi.component.DaggerMyCollectComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsBean;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsMultiItemEntity;
import com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter;
import com.torlatro.jianzhi.mvp.ui.adapter.NewsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends MyBaseActivity<MyCollectPresenter> implements MyCollectContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Both are created in initData; onResume checks newsAdapter to tell whether that has happened.
     */
    NewsListAdapter newsAdapter;
    View emptyView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("\u6211\u7684\u6536\u85cf");
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadCollectedNews();
            }
        });
        // The recycler's parent supplies layout parameters only; attachToRoot false leaves
        // attaching to the adapter.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_item_empty_data,(ViewGroup) recyclerView.getParent(),false);
        emptyView.setVisibility(View.VISIBLE);
        newsAdapter = new NewsListAdapter();
        newsAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips the tap when there is no item at this position.
                NewsMultiItemEntity newsBean  = (NewsMultiItemEntity) adapter.getItem(position);
                if(newsBean!=null){
                    startActivity(new Intent(MyCollectActivity.this, NewsDetailActivity.class)
                            .putExtra("title", newsBean.getData().getTitle())
                            .putExtra("id", newsBean.getData().getId()));
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMyCollectComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here, not in initData, and it repeats whenever the screen
        // returns, so items saved elsewhere appear.
        if(newsAdapter!=null){
            loadCollectedNews();
        }
    }

    private void loadCollectedNews() {
        List<NewsBean> newsBeans = null;
        try {
            // The key is the user id plus _collect, so user 42 reads 42_collect. An empty or
            // unparsable value leaves newsBeans null, and the exception is only printed.
            String collectNews = PreferenceUtil.getInstance(this).getString(AppConfig.getUserId()+"_collect","");
            newsBeans = GsonUtil.jsonToList(collectNews, NewsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null becomes an empty list, so the adapter shows the empty view instead of failing.
        if (newsBeans == null) {
            newsBeans = new ArrayList<NewsBean>();
        }
        List<NewsMultiItemEntity> data = new ArrayList<>();
        for (NewsBean newsBean : newsBeans) {
            NewsMultiItemEntity newsMultiItemEntity = new NewsMultiItemEntity();
            newsMultiItemEntity.setData(newsBean);
            // Three or more images select item type 1, otherwise type 0: 3 images give 1, while 2
            // images or a null list give 0.
            if (newsBean.getImg() != null && newsBean.getImg().size() >= 3) {
                newsMultiItemEntity.setChanneltype(1);
            } else {
                newsMultiItemEntity.setChanneltype(0);
            }
            data.add(newsMultiItemEntity);
        }
        // The whole list is replaced each time, and the refresh animation is ended even when the
        // call came from onResume rather than a pull.
        newsAdapter.setNewData(data);
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(this,message);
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
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
}
