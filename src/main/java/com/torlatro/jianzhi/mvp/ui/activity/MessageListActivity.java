/*
 * Shows a paged list of messages, either system notices or the user's own messages, chosen by the
 * type extra in the launching intent. initData picks the title and the isNotice flag, wires
 * pull-to-refresh and load-more to this activity, and asks the presenter for the first page. The
 * presenter answers through onMessagesLoaded, which replaces or appends adapter data, toggles the
 * empty view, and closes paging when a page comes back short. showLoading(boolean) and
 * hideLoading(boolean) end the refresh or load-more animation with success or failure.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.contract.api.MessageContract;
import com.torlatro.jianzhi.component.DaggerMessageListComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.MessageBean;
import com.torlatro.jianzhi.mvp.presenter.MessageListPresenter;
import com.torlatro.jianzhi.mvp.ui.adapter.MessageListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 消息列表
 */
public class MessageListActivity extends MyBaseActivity<MessageListPresenter> implements MessageContract.View, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    MessageListAdapter messageAdapter;

    /**
     * type is passed unchanged to every loadMessages call; isNotice is true only when type equals
     * notice.
     */
    private String type;
    private boolean isNotice;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // Any other value, including a missing extra (null), takes the else branch and sets
        // isNotice to false.
        if("notice".equals(type)){
            toolbarTitle.setText("\u7cfb\u7edf\u516c\u544a");
            isNotice = true;
        }else{
            toolbarTitle.setText("\u6211\u7684\u6d88\u606f");
            isNotice = false;
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        messageAdapter = new MessageListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(messageAdapter);

        // true marks a refresh, so the result replaces the list instead of being appended.
        mPresenter.loadMessages(true, isNotice, type);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMessageListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base onCreate has run.
        ButterKnife.bind(this);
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

    @Override
    public void showLoading(boolean isRefresh) {
        // Both overloads pick the animation to end from isRefresh; showLoading reports success and
        // hideLoading reports failure.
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
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // false asks for the next page, whose result onMessagesLoaded appends.
        mPresenter.loadMessages(false, isNotice, type);
    }

    /**
     * The parameter shadows the field refreshLayout, so resetNoMoreData() here is called on the interface passed
     * in.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.resetNoMoreData();
        mPresenter.loadMessages(true, isNotice, type);
    }

    @Override
    public void onMessagesLoaded(boolean isRefresh, MessageBean pageBean) {
        // A null bean and a null list both count as zero items, so on refresh they show the empty
        // view, and in both cases they end paging.
        int size = pageBean == null || pageBean.getXiaoxi() == null ? 0 : pageBean.getXiaoxi().size();
        if (isRefresh) {
            // Only a refresh decides the empty view; an empty load-more page leaves the earlier
            // items on screen.
            if (size == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh(true);
            // A refresh replaces the adapter's data; paging below only appends, and only when the
            // bean and its list are non-null.
            messageAdapter.setNewData(pageBean == null ? null : pageBean.getXiaoxi());
        } else {
            // On load-more, a null bean or list adds nothing but still ends the load-more
            // animation.
            refreshLayout.finishLoadMore(true);
            if (pageBean != null && pageBean.getXiaoxi() != null) {
                messageAdapter.addData(pageBean.getXiaoxi());
            }
        }
        // A page size of 20 is assumed. Any result with fewer than 20 items, including an empty
        // one, calls finishLoadMoreWithNoMoreData(); 20 items leave paging open.
        if (size < 20){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
