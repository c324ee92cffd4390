package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.DaggerGoodsListComponent;
import com.torlatro.jianzhi.contract.api.GoodsListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter;
import com.torlatro.jianzhi.mvp.ui.adapter.GoodsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Goods list of a home shortcut, extra "type": 0 9块9包邮 (free shipping), 1 抢疯排行 and 2 限时抢购
 * (both panic buying). Paged with refresh and load more; an item opens GoodsDetailActivity.
 */
public class GoodsListActivity extends MyBaseActivity<GoodsListPresenter> implements GoodsListContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    GoodsListAdapter adapter;
    private int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        toolbarTitle.setText(type == 0 ? "9块9包邮" : type == 1 ? "抢疯排行" : "限时抢购");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new GoodsListAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_item_empty_data, (ViewGroup) recyclerView.getParent(), false));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeBean.RenwuBean goods = (HomeBean.RenwuBean) adapter.getData().get(position);
                if (goods != null) {
                    startActivity(new Intent(GoodsListActivity.this, GoodsDetailActivity.class).putExtra("id", goods.getId()));
                }
            }
        });
        loadGoods(true);
    }

    private void loadGoods(boolean refresh) {
        if (type == 0) {
            mPresenter.loadFreeGoods(refresh);
        } else {
            mPresenter.loadPanicGoods(refresh);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.resetNoMoreData();
        loadGoods(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadGoods(false);
    }

    /**
     * A page shorter than 20 items ends paging.
     */
    @Override
    public void onGoodsListLoaded(boolean isRefresh, List<HomeBean.RenwuBean> beans) {
        if (isRefresh) {
            adapter.setNewData(beans);
        } else if (beans != null) {
            adapter.addData(beans);
        }
        if (beans == null || beans.size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading(boolean isRefresh) {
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
