/*
 * Shows a toolbar with fixed title text over a tab strip and a pager of ShowClassItemFragment
 * pages, one per class. initData sets up the toolbar and asks the presenter for the classes.
 * onJobClassLoaded appends each class's name and id to the titles and classIds lists, then builds
 * a ClassPagerAdapter over those same lists and ties the tabs to the pager. The adapter reads the
 * fragment's lists directly, so they must stay index-aligned: titles.get(i) names the page whose
 * id is classIds.get(i).
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseFragment;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.ShowClassComponent;
import com.torlatro.jianzhi.contract.api.JobClassContract;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
import com.torlatro.jianzhi.mvp.presenter.ShowClassPresenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ShowClassFragment extends MyBaseFragment<ShowClassPresenter> implements JobClassContract.View {

    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Raw lists filled in onJobClassLoaded and shared with the adapter by reference.
     */
    private List titles = new ArrayList();
    private List classIds = new ArrayList();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ClassPagerAdapter pagerAdapter;

    /**
     * The instance is created without arguments. The classes are loaded in initData.
     */
    public static ShowClassFragment newInstance() {
        return new ShowClassFragment();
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
        // Builds the component from the app-wide component and this view, then injects mPresenter,
        // which initData uses.
        ShowClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_class, container, false);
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
    public void onJobClassLoaded(List<ClassBean> data) {
        // A null list changes nothing; an empty one still builds an adapter with zero pages.
        if (data != null) {
            // Stretches the tab strip to the parent's width before it gets its tabs.
            ViewGroup.LayoutParams tabsLp = tabs.getLayoutParams();
            tabsLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tabs.setLayoutParams(tabsLp);
            // Names and ids are appended in the same order so they stay paired by index.
            for (ClassBean bean : data) {
                titles.add(bean.getName());
                classIds.add(bean.getId());
            }

            pagerAdapter = new ClassPagerAdapter(getChildFragmentManager(), titles, classIds, viewpager);
            viewpager.setAdapter(pagerAdapter);
            // Keeps up to three pages on each side of the current one alive instead of destroying
            // them.
            viewpager.setOffscreenPageLimit(3);
            tabs.setSnapOnTabClick(true);
            // Bound after the adapter is set so the strip reads the page titles.
            tabs.setViewPager(viewpager);
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the toolbar as the title bar that ImmersionBar pads for the status bar.
        ImmersionBar.setTitleBar(this, toolbar);
        //隐藏左侧图标
        toolbarImageLeft.setVisibility(View.GONE);
        toolbarTitle.setText("买家秀");
        // The result comes back through onJobClassLoaded.
        mPresenter.loadClasses();
    }

    class ClassPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Kept so getItem can look up fragments this manager already holds.
         */
        private FragmentManager fragmentManager;
        private List<String> titles;
        private ViewPager viewPager;
        /**
         * Holds the class ids; getItem turns each one into a string.
         */
        private List pageIds;

        public ClassPagerAdapter(FragmentManager fm, List<String> titles, List<String> pageIds, ViewPager viewPager) {
            super(fm);
            this.fragmentManager = fm;
            this.titles = titles;
            this.viewPager = viewPager;
            this.pageIds = pageIds;
        }

    /**
     * 获取当前PagerAdapter中对应的Fragment对象
     */
    private Fragment findExistingFragment(FragmentManager fragmentManager, ViewPager viewPager, int position, Fragment newFragment) {
        // The tag joins the pager's view id and the position, so a pager id of 7 and position 2
        // give "android:switcher:7:2"; if a fragment with that tag exists it is returned and
        // newFragment is discarded.
        String tag = "android:switcher:" + viewPager.getId() + ":" + position;
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        return existing != null ? existing : newFragment;
    }

        @Override
        public int getCount() {
            // A null titles list counts as zero pages.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Created on every call, even when an existing fragment is returned below.
            Fragment fragment = new ShowClassItemFragment();
            Bundle bun = new Bundle();
            // Appending "" turns the id into a string; a null id becomes "null".
            bun.putString("pageId", pageIds.get(position) + "");
            fragment.setArguments(bun);
            return findExistingFragment(fragmentManager, viewPager, position, fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from the same list that sets the page count.
            return titles.get(position);
        }
    }
}
