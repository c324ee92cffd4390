/*
 * Base fragment that adds lazy loading, ImmersionBar forwarding and a shared loading dialog to the
 * IFragment contract. lazyLoadData runs once per onCreate, the first time the fragment is resumed,
 * its user-visible hint is true and its parent fragment, if any, counts as visible;
 * setUserVisibleHint and onResume both re-check this through tryLazyLoad, and a finished load
 * cascades to visible child fragments. The dialog is borrowed from a MyBaseActivity host in
 * onCreateView, and hostContext, set in onAttach and cleared in onDetach, limits showLoading to
 * the current activity.
 */
package com.torlatro.jianzhi.app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.widget.LoadingProgressbar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.cache.Cache;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public abstract class MyBaseFragment<P extends com.jess.arms.mvp.IPresenter> extends Fragment implements IFragment, FragmentLifecycleable, SimpleImmersionOwner {
    protected final String tag = this.getClass().getSimpleName();
    protected Context hostContext;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    @javax.inject.Inject
    @Nullable
    protected P mPresenter;
    private com.gyf.immersionbar.components.SimpleImmersionProxy immersionDelegate = new com.gyf.immersionbar.components.SimpleImmersionProxy(this);
    /**
     * Lazy-load gate: all three are cleared in onCreate, and lazyLoaded stops a later resume or
     * visibility change from loading a second time.
     */
    private boolean resumed;
    private boolean userVisible;
    private boolean lazyLoaded;
    private Cache<String, Object> cache;
    /**
     * Stays null when the host is not a MyBaseActivity, in which case showLoading and
     * dismissLoading do nothing.
     */
    private LoadingProgressbar loadingProgressbar;
    /**
     * Called after this fragment loads, because its children were refused while this parent was
     * not yet counted visible; only child MyBaseFragments whose own hint is visible are retried,
     * and each repeats the cascade for its children.
     */
    private void dispatchLazyLoad() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) return;
        for (Fragment fragment : fragments) {
            if (fragment instanceof MyBaseFragment) {
                MyBaseFragment f = (MyBaseFragment) fragment;
                if (f.userVisible) {
                    f.tryLazyLoad();
                }
            }
        }
    }

    private void resetVisibilityFlags() {
        resumed = false;
        userVisible = false;
        lazyLoaded = false;
    }

    /**
     * A top-level fragment counts as visible; a parent that is not a MyBaseFragment counts as not
     * visible, so its children never lazy-load.
     */
    private boolean isParentVisible() {
        Fragment f = getParentFragment();
        return f == null || (f instanceof MyBaseFragment && ((MyBaseFragment) f).userVisible);
    }

    public void dismissLoading() {
        if (null != loadingProgressbar && loadingProgressbar.isShowing()) {
            loadingProgressbar.dismiss();
        }
    }

    public void hideKeyboard() {

        // Requires the fragment to be attached, since both the service and the focused view come
        // through getActivity().
        final InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        // Only shows when the host is the activity returned by AppManager.getAppManager().getCurrentActivity().
        if (com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity() != hostContext)
            return;
        if (null != loadingProgressbar && !loadingProgressbar.isShowing()) {
            loadingProgressbar.show();
        }
    }

    /**
     * Example in a pager: setUserVisibleHint(true) arriving before onResume is refused because
     * resumed is false; onResume then sets resumed and replays the hint, so lazyLoadData runs
     * there, after which lazyLoaded is set and the cascade to children starts.
     */
    public void tryLazyLoad() {
        if (!resumed || !userVisible || !isParentVisible() || lazyLoaded) {
            return;
        }
        lazyLoadData();
        lazyLoaded = true;
        dispatchLazyLoad();
    }

    /**
     * Empty hook for subclasses, called at most once between onCreate calls.
     */
    public void lazyLoadData() {
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (cache == null) {
            cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE);
        }
        return cache;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The proxy receives this callback, and likewise onConfigurationChanged, onHiddenChanged
        // and onDestroy below.
        immersionDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetVisibilityFlags();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Plays fade_entry on enter and fade_exit otherwise, ignoring transit and nextAnim.
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.fade_entry);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.fade_exit);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (hostContext instanceof MyBaseActivity) {
            // Copies the host activity's dialog reference, which the host creates in its own
            // onCreate after setting its layout.
            loadingProgressbar = ((MyBaseActivity) hostContext).loadingProgressbar;
        }
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionDelegate.onDestroy();
        //销毁 Presenter
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostContext = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionDelegate.onHiddenChanged(hidden);
    }

    /**
     * Empty, so this class applies no bar styling of its own; subclasses supply it.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Replays a true hint through setUserVisibleHint so tryLazyLoad sees resumed set; a false
        // hint is not replayed and userVisible keeps its value.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the hint and retries the load; a false hint never undoes a finished load, it
        // only holds back one not yet done.
        userVisible = isVisibleToUser;
        tryLazyLoad();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
