/*
 * Activity-scoped model for MyCollectContract that issues no requests; it holds the injected Gson
 * and Application and clears them when destroyed.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.MyCollectContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyCollectModel extends BaseModel implements MyCollectContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, leaving both fields null once the activity scope ends.
        this.gson = null;
        this.application = null;
    }
}
