/*
 * Home tab screen: a pull-to-refresh list of items topped by a header with a banner carousel, a
 * "more" link and a grid of four shortcuts. initData wires the refresh layout and its footer,
 * builds the header and list adapter through initHeader, then asks the presenter for the banner
 * and the first page. onRefresh repeats both requests, while onLoadMore asks for the next page
 * only. The presenter answers through onBannerLoaded and onHomeLoaded and ends the gesture through
 * showLoading(boolean) or hideLoading(boolean). initHeader must run before those callbacks, since
 * they use rollPager and homeListAdapter, which it assigns.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ScreenSizeUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.contract.api.HomeContract;
import com.torlatro.jianzhi.component.DaggerHomeComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.BannerBean;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeGameBean;
import com.torlatro.jianzhi.mvp.presenter.HomePresenter;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsDetailActivity;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsListActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.activity.SearchActivity;
import com.torlatro.jianzhi.mvp.ui.activity.ShowActivity;
import com.torlatro.jianzhi.mvp.ui.adapter.BannerAdapter;
import com.torlatro.jianzhi.mvp.ui.adapter.HomeGameAdapter;
import com.torlatro.jianzhi.mvp.ui.adapter.HomeListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends MyBaseFragment<HomePresenter>
        implements HomeContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.home_title_ll)
    LinearLayout homeTitleLl;
    /**
     * Header layout inflated in initHeader and handed to homeListAdapter, so it scrolls as the
     * first row of the list.
     */
    private View headerView;
    ViewHolder headerHolder;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * These four mirror headerHolder's views and stay null until initHeader runs.
     */
    RollPagerView rollPager;
    TextView tvMoreView;
    TextView tvMoreTitleView;
    RecyclerView headerGameRecycler;
    /**
     * Footer of refreshLayout, taken in initData; its click handler reads its title text.
     */
    ClassicsFooter classicsFooter;
    HomeListAdapter homeListAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_homelist)
    RecyclerView rvHomelist;

    private int page = 0;

    public HomeFragment() {
    }


    private void initHeader() {
        // Inflating against rvHomelist's parent with attachToRoot false gives the header layout
        // params for that parent without adding it there; the adapter adds it later.
        headerView = LayoutInflater.from(hostContext).inflate(R.layout.home_head_layout, (ViewGroup) rvHomelist.getParent(), false);
        headerHolder = new ViewHolder(headerView);
        rollPager = headerHolder.rollPagerView;
        tvMoreView = headerHolder.tvMore;
        tvMoreTitleView = headerHolder.tvMoreTitle;
        headerGameRecycler = headerHolder.headerGameRv;

        // Switches the host to tab index 1; the cast requires the fragment to be hosted by
        // MainActivity.
        tvMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).selectTab(1);
            }
        });

        // Four columns for the four shortcut entries built below, so they fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostContext, 4);
        headerGameRecycler.setLayoutManager(gridLayoutManager);
        HomeGameAdapter homeGameAdapter = new HomeGameAdapter();
        headerGameRecycler.setAdapter(homeGameAdapter);
        homeGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position follows the order entries are added to homeGameBeanList: 0, 1 and 2
                // open GoodsListActivity with "type" equal to the position, 3 opens ShowActivity,
                // and any other position does nothing.
                switch (position) {
                    case 1:
                        startActivity(new Intent(getActivity(), GoodsListActivity.class)
                                .putExtra("type", 1));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), GoodsListActivity.class)
                                .putExtra("type", 2));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), ShowActivity.class));
                        break;
                    case 0:
                        startActivity(new Intent(getActivity(), GoodsListActivity.class)
                                .putExtra("type", 0));
                        break;
                }
            }
        });
        // Shortcut entries are fixed in code, each with a name and a drawable icon; reordering
        // them changes which screen each click opens, because the click handler switches on
        // position.
        List<HomeGameBean> homeGameBeanList = new ArrayList<>();
        HomeGameBean homeGameBean = new HomeGameBean();
        homeGameBean.setName("9块9包邮");
        homeGameBean.setResIcon(R.drawable.icon_99);
        HomeGameBean homeGameBean2 = new HomeGameBean();
        homeGameBean2.setName("抢疯排行");
        homeGameBean2.setResIcon(R.drawable.icon_fq);
        HomeGameBean homeGameBean3 = new HomeGameBean();
        homeGameBean3.setName("限时抢购");
        homeGameBean3.setResIcon(R.drawable.icon_xs);
        HomeGameBean homeGameBean4 = new HomeGameBean();
        homeGameBean4.setName("买家秀");
        homeGameBean4.setResIcon(R.drawable.icon_mjx);

        homeGameBeanList.add(homeGameBean);
        homeGameBeanList.add(homeGameBean2);
        homeGameBeanList.add(homeGameBean3);
        homeGameBeanList.add(homeGameBean4);

        homeGameAdapter.setNewData(homeGameBeanList);


        homeListAdapter = new HomeListAdapter();
        // The header is attached before the adapter reaches the RecyclerView, so it shows while
        // the list is still empty.
        homeListAdapter.addHeaderView(headerView);

        rvHomelist.setLayoutManager(new LinearLayoutManager(hostContext));
        rvHomelist.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the clicked data item to HomeBean.RenwuBean and passes its id as extra
                // "id" to GoodsDetailActivity; a null entry is ignored.
                HomeBean.RenwuBean entity = (HomeBean.RenwuBean) adapter.getData().get(position);
                if (entity!=null){
                    startActivity(new Intent(hostContext, GoodsDetailActivity.class).putExtra("id", entity.getId()));
                }
            }
        });


    }

    /**
     * Holds the header's views. The header is inflated outside the fragment layout, so it needs
     * its own ButterKnife bind.
     */
    public class ViewHolder{
        @BindView(R.id.RollPagerView)
        RollPagerView rollPagerView;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_more_title)
        TextView tvMoreTitle;
        @BindView(R.id.header_game_rv)
        RecyclerView headerGameRv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false tells the presenter this is a next-page load, so onHomeLoaded appends rather than
        // replaces; the banner is not reloaded.
        mPresenter.loadHome(false);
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears an earlier no-more-data state so load-more works again after a refresh; without
        // it a list once marked complete would stay locked.
        refreshLayout.resetNoMoreData();
        // Banner and first page are separate requests, each answered through its own callback.
        mPresenter.loadBanner();
        mPresenter.loadHome(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view; inject fills
        // mPresenter, which every load call uses.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.home_title_ll})
    public void onViewClicked() {
        // Tapping the title bar opens SearchActivity; the binding class routes home_title_ll
        // clicks here.
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onBannerLoaded(BannerBean data) {
        // The carousel shows only for a non-empty banner list; a null or empty list sets it GONE
        // so the header takes no space for it.
        if (data.getBanner() != null && data.getBanner().size() > 0) {
            rollPager.setVisibility(View.VISIBLE);
            //设置指示器
            rollPager.setHintView(new com.jude.rollviewpager.hintview.IconHintView(hostContext, R.drawable.shape_selected, R.drawable
                    .shape_noraml, ScreenSizeUtil.dp2px(hostContext, 20)));
            //设置播放延时时间
            rollPager.setPlayDelay(3000);
            // One picture URL per banner entry, in order: three entries give three URLs for
            // BannerAdapter.
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < data.getBanner().size(); i++) {
                urls.add(data.getBanner().get(i).getPic());
            }
            rollPager.setAdapter(new BannerAdapter(rollPager, urls));

        } else {
            rollPager.setVisibility(View.GONE);
        }

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading(boolean isRefresh) {
        // Ends the running gesture as succeeded: the refresh header when isRefresh is true, the
        // load-more footer otherwise.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // Same choice as showLoading(boolean), but ends the gesture as failed.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onHomeLoaded(boolean isRefresh, HomeBean data) {
        // size counts only this response and stays 0 when data or its list is null, so a failed or
        // empty answer counts as the last page.
        int size = 0;
        if (data != null && data.getRenwu() != null) {
            size = data.getRenwu().size();
        }

        if (isRefresh) {
            // A refresh replaces the whole list, with null when data is null; a next-page load
            // appends only when a list is present.
            homeListAdapter.setNewData(data == null ? null : data.getRenwu());
        } else {
            if (data != null && data.getRenwu() != null) {
                homeListAdapter.addData(data.getRenwu());
            }
        }

        // a page shorter than 20 items means the list is complete
        if (size < 20) {
            // A page of 20 leaves load-more on; 19 or 0 items turns it off until onRefresh resets
            // it.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setData(@Nullable Object event) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ImmersionBar pads homeTitleLl so the title bar sits below the status bar.
        ImmersionBar.setTitleBar(this, homeTitleLl);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The cast requires the layout's refresh footer to be a ClassicsFooter.
        classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();

        // Switches to tab 1 only when the footer's title view reads "查看更多商品"; any other title, or
        // an exception during the lookup, leaves the screen as it is.
        classicsFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    TextView textView = classicsFooter.findViewById(R.id.srl_classics_title);
                    CharSequence title = textView.getText();
                    if (title.equals("查看更多商品")){
                        ((MainActivity)getActivity()).selectTab(1);
                    }
                }catch (Exception e){

                }

            }
        });

        // Header and adapter are built before the loads start, so rollPager and homeListAdapter
        // exist when results arrive.
        initHeader();
        mPresenter.loadBanner();
        mPresenter.loadHome(true);
    }
}
