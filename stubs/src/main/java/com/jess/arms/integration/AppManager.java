// Stand-in for MVPArms (com.jess.arms): keeps the app's live activities, fed by ActivityLifecycle.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    /**
     * The resumed activity; cleared when it stops.
     */
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Called once per Application start; forgets the activities of an earlier one.
     */
    public synchronized void init(Application application) {
        this.application = application;
        activities.clear();
        currentActivity = null;
    }

    @Nullable
    public synchronized Activity getCurrentActivity() {
        return currentActivity;
    }

    synchronized void setCurrentActivity(@Nullable Activity activity) {
        currentActivity = activity;
    }

    synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * Finishes every live activity of that class.
     */
    public synchronized void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every live activity.
     */
    public synchronized void killAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Starts from the current activity, else from the newest live one, else from the application
     * in a new task.
     */
    public void startActivity(Intent intent) {
        Activity from;
        synchronized (this) {
            from = currentActivity != null ? currentActivity
                    : activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
        if (from != null) {
            from.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }
}
