// Stand-in for MVPArms (com.jess.arms): the framework's own activity callbacks. They track activities
// in AppManager, inject IActivity components, register event-bus subscribers, feed the RxLifecycle
// subjects and put the fragment callbacks on each FragmentActivity.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final FragmentLifecycle fragmentLifecycle = new FragmentLifecycle();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;

    /**
     * @param fragmentLifecycles the ConfigModules' fragment callbacks, registered beside the
     *                           framework's own on every FragmentActivity
     */
    public ActivityLifecycle(List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.fragmentLifecycles = fragmentLifecycles;
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    /**
     * Runs inside the activity's super.onCreate, so the presenter is injected before the
     * activity's own initView/initData.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // This stub adds every activity to AppManager, unlike MVPArms, which skips one whose
        // intent has the extra AppManager.IS_NOT_ADD_ACTIVITY_LIST set to true.
        AppManager.getAppManager().addActivity(activity);
        boolean useFragment = true;
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                EventBus.getDefault().register(activity);
            }
            iActivity.setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(activity));
            useFragment = iActivity.useFragment();
        }
        emit(activity, ActivityEvent.CREATE);
        if (useFragment && activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            manager.registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                manager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppManager.getAppManager().setCurrentActivity(activity);
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppManager manager = AppManager.getAppManager();
        synchronized (manager) {
            if (manager.getCurrentActivity() == activity) {
                manager.setCurrentActivity(null);
            }
        }
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            EventBus.getDefault().unregister(activity);
        }
        emit(activity, ActivityEvent.DESTROY);
    }
}
