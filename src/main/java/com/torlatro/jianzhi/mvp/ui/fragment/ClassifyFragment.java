/*
 * Builds the category screen. initData asks the presenter for the categories, and
 * onClassListLoaded turns the result into one tab and one ClassifyItemFragment page per category,
 * then links SlidingTabLayout to the ViewPager. titles and pageIds are parallel lists that
 * ClassifyPagerAdapter reads by position, so they must stay the same length and in the same order.
 * mPresenter is injected in setupFragmentComponent.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.torlatro.jianzhi.contract.api.ClassListContract;
import com.torlatro.jianzhi.component.DaggerClassifyComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
import com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends MyBaseFragment<ClassifyPresenter> implements ClassListContract.View {

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * These raw lists are handed to the adapter by reference. Index i of titles is the tab label
     * for the page whose id is index i of pageIds.
     */
    private List titles = new ArrayList();
    private List pageIds = new ArrayList();
    ClassifyPagerAdapter pagerAdapter;

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ImmersionBar offsets rlTab so the tab header sits clear of the status bar.
        ImmersionBar.setTitleBar(this, rlTab);
        //加载分类栏目
        mPresenter.loadClasses();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classify, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onClassListLoaded(List<ClassBean> result) {
        // With a null result no adapter is ever set, so the screen shows no tabs.
        if (result == null) {
            return;
        }
        if (result.size() > 0) {
            // The tab bar is widened to full width only when real categories arrived.
            ViewGroup.LayoutParams params = tabs.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tabs.setLayoutParams(params);

            // Entries are appended to whatever the lists already hold, keeping titles and pageIds
            // index-aligned.
            for (int i = 0; i < result.size(); i++) {
                titles.add(result.get(i).getName());
                pageIds.add(result.get(i).getId());
            }
        } else {
            // An empty list falls back to one tab with a fixed label and page id "2".
            titles.add("优惠券");
            pageIds.add("2");
        }
        pagerAdapter = new ClassifyPagerAdapter(getChildFragmentManager(), titles,
                pageIds, viewpager);
        viewpager.setAdapter(pagerAdapter);
        // Keeps up to 3 pages on each side of the current one alive, so moving between nearby tabs
        // does not rebuild them.
        viewpager.setOffscreenPageLimit(3);
        tabs.setSnapOnTabClick(true);
        // Must come after setAdapter, since the tab layout reads the page count and titles from
        // the pager's adapter.
        tabs.setViewPager(viewpager);

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the toast is shown.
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
        DaggerClassifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Creates one ClassifyItemFragment per category. It shares the outer titles and pageIds lists,
     * so it sees any later additions to them.
     */
    class ClassifyPagerAdapter extends FragmentStatePagerAdapter {

        private FragmentManager fragmentManager;
        private List<String> titles;
        private ViewPager viewPager;
        private List pageIds;

        public ClassifyPagerAdapter(FragmentManager fragmentManager, List titles,
                                    List pageIds, ViewPager viewPager) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
            this.titles = titles;
            this.viewPager = viewPager;
            this.pageIds = pageIds;
        }

        /**
         * Builds a tag of the form android:switcher:<pagerId>:<position> and returns the fragment
         * already held under it, otherwise newFragment. For example, pager id 7 and position 2
         * give "android:switcher:7:2".
         */
        private Fragment findExistingFragment(FragmentManager fragmentManager, ViewPager viewPager,
                                              int position, Fragment newFragment) {
            String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment oldFragment = fragmentManager.findFragmentByTag(tag);
            if (oldFragment != null) {
                return oldFragment;
            } else {
                return newFragment;
            }
        }

        @Override
        public int getCount() {
            // A null titles list gives 0 pages rather than throwing.
            return null == titles ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment and its arguments are built on every call, even when
            // findExistingFragment returns an older one.
            ClassifyItemFragment fragment = new ClassifyItemFragment();
            Bundle bundle = new Bundle();
            //传递分类的页面id
            bundle.putString("pageId", String.valueOf(pageIds.get(position)));
            fragment.setArguments(bundle);
            return findExistingFragment(fragmentManager, viewPager, position, fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles holding Strings at each position up to getCount().
            return titles.get(position);
        }
    }
}
