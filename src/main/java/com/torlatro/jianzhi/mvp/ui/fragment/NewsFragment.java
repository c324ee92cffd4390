/*
 * Shows news as one swipeable page per channel, with a tab strip above the pager. initData builds
 * a ChannelDataHelper around the tab row and subscribe icon, then asks the presenter for the
 * channel list. onNewsClassLoaded filters that list through the helper and builds a fresh
 * ChannelPagerAdapter whose pages are NewsListFragment instances, each given its channel name and
 * class id. As the listener passed to the helper, this fragment receives onChannelSelected to jump
 * to a page and updateData to reload the channels, which rebuilds the pager from scratch.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.PagerSlidingTabStrip;
import com.torlatro.jianzhi.app.widget.channel.helper.ChannelDataHelper;
import com.torlatro.jianzhi.component.DaggerNewsComponent;
import com.torlatro.jianzhi.contract.api.NewsClassContract;
import com.torlatro.jianzhi.mvp.model.api.entity.MyChannel;
import com.torlatro.jianzhi.mvp.presenter.NewsPresenter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class NewsFragment extends MyBaseFragment<NewsPresenter> implements NewsClassContract.View, ChannelDataHelper.ChannelDataRefreshListener {


    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.iv_subscibe)
    ImageView ivSubscibe;
    @BindView(R.id.VpNews_context)
    ViewPager vpNewsContext;

    /**
     * Replaced, not updated, each time a channel list arrives.
     */
    private ChannelPagerAdapter pagerAdapter;
    /**
     * Created in initData; onNewsClassLoaded depends on it to pick which channels become pages.
     */
    private ChannelDataHelper<MyChannel> channelHelper;


    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.showShort(hostContext,message);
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
        // Builds the Dagger component from the app-wide component and this view, then injects
        // mPresenter, which initData and updateData call.
        DaggerNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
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
    public void onNewsClassLoaded(List<MyChannel> data) {
        // A null list leaves the current pager and tabs untouched; an empty list still builds an
        // adapter with zero pages.
        if (data != null) {
            // Only the channels the helper returns become pages, in the order it returns them.
            List<MyChannel> channels = channelHelper.getShowChannels(data);
            // The child fragment manager makes the page fragments belong to this fragment rather
            // than to the activity.
            pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), channels);
            vpNewsContext.setAdapter(pagerAdapter);
            // Bound after the adapter is set so the strip reads the new page titles.
            tabs.setViewPager(vpNewsContext);
            tabs.setSnapOnTabClick(true);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the tab row as the title bar that ImmersionBar pads for the status bar.
        ImmersionBar.setTitleBar(this, llTab);
        // Passing this fragment as the listener is what routes the helper's selections and changes
        // into onChannelSelected and updateData.
        channelHelper = new ChannelDataHelper<MyChannel>(hostContext, this, llTab);
        channelHelper.setSwitchView(ivSubscibe);

        // The result comes back through onNewsClassLoaded.
        mPresenter.loadNewsClass();

    }

    @Override
    public void onChannelSelected(boolean hasChanged, int position) {
        // Only an unchanged channel set moves the pager; when hasChanged is true nothing happens
        // here, and a selection made after the view is gone is dropped.
        if (!hasChanged) {
            if (vpNewsContext != null) {
                vpNewsContext.setCurrentItem(position);
            }
        }
    }

    @Override
    public void updateData() {
        // Goes through onNewsClassLoaded again, which replaces the adapter and so recreates every
        // page.
        mPresenter.loadNewsClass();
    }

    /**
     * One page per channel; as a FragmentStatePagerAdapter it may destroy off-screen pages and
     * rebuild them later with getItem.
     */
    class ChannelPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The list the helper returned, held by reference.
         */
        List<MyChannel> channels;

        public ChannelPagerAdapter(FragmentManager fm, List<MyChannel> data) {
            super(fm);
            channels = data;
        }

        @Override
        public int getCount() {
            return channels.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment on each call; its channel reaches it only through the arguments
            // bundle.
            NewsListFragment fragment = new NewsListFragment();
            Bundle bun = new Bundle();
            // The keys "title" and "classid" must match what NewsListFragment reads in initData. A
            // missing value falls back to "" there.
            bun.putString("title", channels.get(position).getName());
            bun.putString("classid", channels.get(position).getClassId());
            fragment.setArguments(bun);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same channel list, so tab i names page i.
            return channels.get(position).getName();
        }
    }

}
