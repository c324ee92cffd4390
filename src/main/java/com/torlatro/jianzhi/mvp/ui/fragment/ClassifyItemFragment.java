/*
 * Shows the product grid for one category, with pull-to-refresh and load-more. lazyLoadData reads
 * the pageId argument set by ClassifyPagerAdapter and starts the first load. onRefresh reloads and
 * onLoadMore appends, both through the presenter, which answers through onGoodsLoaded and the
 * showLoading/hideLoading(boolean) pair that ends the refresh or load-more state. initData must
 * run before any results arrive, because onGoodsLoaded uses adapter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ScreenSizeUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.SpaceItemDecoration;
import com.torlatro.jianzhi.contract.api.HomeGoodsContract;
import com.torlatro.jianzhi.component.DaggerClassifyItemComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsDetailActivity;
import com.torlatro.jianzhi.mvp.ui.adapter.GoodsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassifyItemFragment extends MyBaseFragment<ClassifyItemPresenter> implements HomeGoodsContract.View, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    GoodsListAdapter adapter;
    /**
     * Set in lazyLoadData and reused by refresh and load-more, which pass null if triggered before
     * it is set.
     */
    String pageId;

    private void initRecyclerView() {
        // A two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(hostContext, 2));
        // The guard stops a second spacing decoration from stacking if this setup runs again on
        // the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            // 8dp is converted to pixels for the current screen density.
            recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenSizeUtil.dp2px(getActivity(), 8.0F), SpaceItemDecoration.TYPE_GRID));
        }
        adapter = new GoodsListAdapter();
        // The parent is passed only for layout parameters; attachToRoot false leaves the empty
        // view to the adapter.
        View emptyView = LayoutInflater.from(hostContext).inflate(R.layout.view_item_empty_data, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a HomeBean.RenwuBean; the id extra tells
                // GoodsDetailActivity which item to open.
                HomeBean.RenwuBean goods = (HomeBean.RenwuBean) adapter.getData().get(position);
                if (goods != null) {
                    ClassifyItemFragment.this.startActivity(new Intent(hostContext, GoodsDetailActivity.class).putExtra("id",
                            goods.getId()));
                }
            }
        });
    }

    public static ClassifyItemFragment newInstance() {
        return new ClassifyItemFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        initRecyclerView();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classify_item, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onGoodsLoaded(boolean isClear, HomeBean result) {
        // size counts only this response's items and is 0 when the result or its list is null.
        int size = 0;
        if (result != null && result.getRenwu() != null) {
            size = result.getRenwu().size();
        }
        if (isClear) {
            // A refresh replaces the whole list, with null when there is no result, so the grid
            // shows only this response.
            adapter.setNewData(result == null ? null : result.getRenwu());
        } else {
            if (result != null && result.getRenwu() != null) {
                adapter.addData(result.getRenwu());
            }
        }
        // Fewer than 20 items counts as the last page. For example, 12 items stops further
        // load-more until onRefresh calls resetNoMoreData.
        if (size < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }


    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Clears the no-more-data state set in onGoodsLoaded so load-more works again after a
        // refresh.
        refreshLayout.resetNoMoreData();
        // Refresh reloads with isClear true; onLoadMore below appends with false.
        mPresenter.loadGoods(true,pageId);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        mPresenter.loadGoods(false,pageId);
    }

    @Override
    public void showLoading(boolean isClear) {
        if (isClear) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void hideLoading(boolean isClear) {
        if (isClear) {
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
    public void killMyself() {

    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        //加载分类商品信息
        pageId = getArguments().getString("pageId");
        mPresenter.loadGoods(true,pageId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of showing an empty toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(hostContext, message);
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
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerClassifyItemComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
