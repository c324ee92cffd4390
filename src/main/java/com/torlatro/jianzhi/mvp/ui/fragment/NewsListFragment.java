/*
 * Shows one channel's news as a pull-to-refresh list with paging. initData reads the channel's
 * title and class id from the arguments, wires the refresh layout to this fragment and sets up the
 * adapter. lazyLoadData and the refresh listener ask the presenter for a page, passing whether it
 * is the first. The presenter answers through onNewsListLoaded, which wraps each NewsBean with a
 * layout type and either replaces or appends the rows, and through showLoading(boolean) and
 * hideLoading(boolean), which end the refresh or load-more animation.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.DaggerNewsListComponent;
import com.torlatro.jianzhi.contract.api.NewsListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsBean;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsMultiItemEntity;
import com.torlatro.jianzhi.mvp.presenter.NewsListPresenter;
import com.torlatro.jianzhi.mvp.ui.activity.NewsDetailActivity;
import com.torlatro.jianzhi.mvp.ui.adapter.NewsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends MyBaseFragment<NewsListPresenter> implements NewsListContract.View, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String title;
    /**
     * Read from the arguments in initData, falling back to "" when absent.
     */
    private String classId;
    NewsListAdapter adapter;
    View emptyView;

    // Pull to refresh: reloads the first page
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // Clears an earlier no-more-data state so loading more works again after a short page.
        refreshlayout.resetNoMoreData();
        // true marks this as a request for the first page.
        mPresenter.loadNewsList(true, classId);
    }

    // Load more: appends the next page
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // false marks this as a follow-on page rather than the first.
        mPresenter.loadNewsList(false, classId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(hostContext, message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void setData(@Nullable Object event) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerNewsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_list, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onNewsListLoaded(boolean isRefresh, List<NewsBean> data) {
        // A null list counts as zero items.
        int count = data == null ? 0 : data.size();
        if (isRefresh) {
            // An empty or null first page leaves the current rows in place rather than clearing
            // them.
            if (count > 0) {
                List<NewsMultiItemEntity> dataProcessed = new ArrayList<>();
                for (NewsBean news : data) {
                    NewsMultiItemEntity newsMultiItemEntity = new NewsMultiItemEntity();
                    newsMultiItemEntity.setData(news);
                    // Three or more images give type 1, anything else type 0: 3 images give 1,
                    // while 2 images or a null image list give 0.
                    if (news.getImg() != null && news.getImg().size() >= 3) {
                        newsMultiItemEntity.setChanneltype(1);
                    } else {
                        newsMultiItemEntity.setChanneltype(0);
                    }

                    dataProcessed.add(newsMultiItemEntity);
                }
                // Replaces all rows, so a refresh drops pages appended earlier.
                adapter.setNewData(dataProcessed);
            }
        } else {
            if (count > 0) {
                List<NewsMultiItemEntity> dataProcessed = new ArrayList<>();
                for (NewsBean news : data) {
                    NewsMultiItemEntity newsMultiItemEntity = new NewsMultiItemEntity();
                    newsMultiItemEntity.setData(news);
                    if (news.getImg() != null && news.getImg().size() >= 3) {
                        newsMultiItemEntity.setChanneltype(1);
                    } else {
                        newsMultiItemEntity.setChanneltype(0);
                    }
                    dataProcessed.add(newsMultiItemEntity);
                }
                // Appends after the existing rows.
                adapter.addData(dataProcessed);
            }
        }
        // A page under 20 items is taken as the last: 12 items stop further load-more, while
        // exactly 20 keep it enabled. A null list counts as 0 and stops it too.
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading(boolean isRefresh) {
        // Ends the matching animation as successful; hideLoading(boolean) ends the same animation
        // as failed.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // Loads the first page for the class id read in initData.
        mPresenter.loadNewsList(true, classId);
    }

    public String getTitle() {
        // Needs arguments set, as ChannelPagerAdapter.getItem does; without them getArguments
        // returns null and this throws.
        Bundle bun = getArguments();
        return bun.getString("title", "");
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
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bun = getArguments();
        title = bun.getString("title", "");
        // Same keys that ChannelPagerAdapter.getItem writes.
        classId = bun.getString("classid", "");
        // This fragment handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Inflated against the list's parent for its layout params but not attached; the adapter
        // shows it while it has no rows.
        emptyView = LayoutInflater.from(hostContext).inflate(R.layout.view_item_empty_data, (ViewGroup) recyclerView.getParent(), false);

        adapter = new NewsListAdapter();
        adapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are the NewsMultiItemEntity objects built in onNewsListLoaded; a null item
                // is ignored.
                NewsMultiItemEntity node = (NewsMultiItemEntity) adapter.getItem(position);
                if (node != null) {
                    // Only the news title and id are passed, so the detail screen must read these
                    // two extra names.
                    startActivity(new Intent(getActivity(), NewsDetailActivity.class)
                            .putExtra("title", node.getData().getTitle())
                            .putExtra("id", node.getData().getId())
                    );
                }
            }
        });
    }
}
