/*
 * Shows one category of ShowListBean items in a two-column staggered grid, with pull-to-refresh
 * and load-more. initData attaches the refresh listener and builds the adapter. lazyLoadData reads
 * the pageId argument and requests the first batch. The presenter then reports results through
 * onShowListLoaded and drives the refresh indicator through showLoading(boolean) and
 * hideLoading(boolean). Tapping an item opens ShowDetailActivity for that item's id. The adapter
 * is created in initData, so results that arrive before initData has run have no adapter to land
 * in.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ScreenSizeUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.SpaceItemDecoration;
import com.torlatro.jianzhi.component.DaggerShowClassItemComponent;
import com.torlatro.jianzhi.contract.api.ShowListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowListBean;
import com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter;
import com.torlatro.jianzhi.mvp.ui.activity.ShowDetailActivity;
import com.torlatro.jianzhi.mvp.ui.adapter.ShowListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShowClassItemFragment extends MyBaseFragment<ShowClassItemPresenter> implements ShowListContract.View, OnRefreshLoadMoreListener
{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ShowListAdapter adapter;
    /**
     * Read from the fragment arguments in lazyLoadData and reused by every refresh and load-more
     * request; it stays null until lazyLoadData runs.
     */
    private String pageId;
    private View emptyView;


    /**
     * Builds the list: two vertical staggered columns, an empty-data view that the adapter shows
     * when it holds no items, 8dp item spacing, and a click handler.
     */
    private void initRecyclerView() {
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout manager does not shift items between columns to close
        // gaps after scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowListAdapter();
        // Inflated against the RecyclerView's parent so it gets that parent's layout params, but
        // not attached (attachToRoot is false); the adapter decides when it is displayed.
        emptyView = LayoutInflater.from(hostContext).inflate(R.layout.view_item_empty_data,(ViewGroup)recyclerView.getParent(),false);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // The count check stops a second SpaceItemDecoration from being added if this runs again
        // on the same RecyclerView, which would double the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenSizeUtil.dp2px(getActivity(), 8f),true,SpaceItemDecoration.TYPE_STAGGERED));
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only ShowListBean items; null entries are
                // ignored by the check below.
                ShowListBean item = (ShowListBean) adapter.getData().get(position);
                if(item != null){
                    // The detail screen receives the item's id under the extra key "id".
                    startActivity(new Intent(hostContext, ShowDetailActivity.class).putExtra("id",item.getId()));
                }
            }
        });
    }


    public static ShowClassItemFragment newInstance()
    {
        return new ShowClassItemFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_class_item, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShowClassItemComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The fragment must carry arguments, because getArguments() is dereferenced directly;
        // newInstance sets none, so the caller has to supply a Bundle with a "pageId" string.
        pageId = getArguments().getString("pageId");
        // true marks a first-page load, so onShowListLoaded replaces the adapter's data instead of
        // appending.
        mPresenter.loadClassItems(true,pageId);
    }

    /**
     * The presenter calls showLoading to show the blocking loading dialog and hideLoading to dismiss it.
     */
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
        refreshLayout.setOnRefreshLoadMoreListener(this);
        initRecyclerView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onShowListLoaded(boolean isRefresh, List<ShowListBean> data) {
        // num counts the returned items, with a null list counted as zero.
        int num = data == null ? 0 : data.size();
        if(isRefresh){
            adapter.setNewData(data);
        }else {
            if(data != null){
                adapter.addData(data);
            }
        }
        // A batch of fewer than 20 items ends paging. For example, a load-more that returns 12
        // items appends them and then disables further load-more until a refresh resets it.
        if (num < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void killMyself()
    {

    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        // A null intent fails fast in checkNotNull before it reaches ArmsUtils.startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        // Messages appear as short toasts shown against hostContext.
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
        // Same as showLoading(boolean), but it reports failure to the refresh layout.
        if(isRefresh){
            refreshLayout.finishRefresh(false);
        }else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // resetNoMoreData() is called before the first page is requested again.
        refreshLayout.resetNoMoreData();
        // The reset must come first because a short earlier batch disabled load-more through
        // finishLoadMoreWithNoMoreData.
        mPresenter.loadClassItems(true,pageId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false makes the result append to the list; this fragment passes no page number, only the
        // pageId.
        mPresenter.loadClassItems(false,pageId);
    }
}
