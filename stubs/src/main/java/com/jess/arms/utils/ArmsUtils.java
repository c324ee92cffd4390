// Stand-in for MVPArms (com.jess.arms): helpers the app calls.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /**
     * The AppComponent of the context's Application, which must implement {@link App}.
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context application = Preconditions.checkNotNull(context).getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(application + " does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    public static void startActivity(@NonNull Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
