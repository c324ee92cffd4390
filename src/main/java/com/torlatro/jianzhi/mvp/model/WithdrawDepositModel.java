/*
 * Adds no data calls of its own. The repository manager goes to BaseModel through the constructor,
 * and an injected Gson and Application are held until onDestroy clears them after the base
 * cleanup.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.WithdrawDepositContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WithdrawDepositModel extends BaseModel implements WithdrawDepositContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WithdrawDepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
