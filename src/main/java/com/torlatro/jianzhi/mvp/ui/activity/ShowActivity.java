/*
 * Shows the categories as swipeable pages under tabs. initData asks the presenter for the
 * categories. onJobCategoryLoaded copies each one's name and id into two lists and only then
 * attaches the pager adapter and the tab strip. The adapter reads those lists directly: the title
 * at an index labels the tab, and the id at the same index becomes the pageId argument of a new
 * ShowClassItemFragment.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.DaggerShowComponent;
import com.torlatro.jianzhi.contract.api.JobCategoryContract;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
import com.torlatro.jianzhi.mvp.presenter.ShowPresenter;
import com.torlatro.jianzhi.mvp.ui.fragment.ShowClassItemFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 买家秀 opened from the home grid: one ShowClassItemFragment page per category, under a tab strip,
 * as ShowClassFragment shows them in its tab.
 */
public class ShowActivity extends MyBaseActivity<ShowPresenter> implements JobCategoryContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Filled in the same order, so index i in each refers to the same category.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Each entry is handed to its page as the pageId string.
     */
    private List<String> classIds = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShowComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("买家秀");
        // The pager has no adapter until the categories arrive.
        mPresenter.loadClasses();
    }

    @Override
    public void onJobCategoryLoaded(List<ClassBean> list) {
        // A null list leaves the screen with no tabs or pages.
        if (list == null)
            return;
        // Appends without clearing, so this expects one call per screen. A second list would add
        // its tabs after the first.
        for (ClassBean bean : list) {
            titles.add(bean.getName());
            classIds.add(bean.getId());
        }
        // The adapter is attached only after both lists are filled, because getCount reports
        // titles.size() from the start.
        viewpager.setAdapter(new ClassPagerAdapter(getSupportFragmentManager()));
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // on every swipe.
        viewpager.setOffscreenPageLimit(3);
        tabs.setSnapOnTabClick(true);
        // Follows setAdapter because the tab strip builds its tabs from the adapter's page titles.
        tabs.setViewPager(viewpager);
    }

    class ClassPagerAdapter extends FragmentStatePagerAdapter {

        ClassPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment on each call. FragmentStatePagerAdapter destroys pages that
            // fall outside the kept range and calls this again when they return.
            Fragment fragment = new ShowClassItemFragment();
            Bundle args = new Bundle();
            // The + "" makes the argument a String, so a null id arrives as the text "null".
            args.putString("pageId", classIds.get(position) + "");
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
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
