package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.SignInContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Fragment-scoped model for SignInContract with no requests. It only holds the injected fields
 * and clears them on destroy.
 */
@FragmentScope
public class SignInModel extends BaseModel implements SignInContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SignInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
