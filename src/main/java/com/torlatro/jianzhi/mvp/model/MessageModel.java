/*
 * Supplies the DetailContract model in fragment scope but declares no request methods of its own;
 * it only holds the injected Gson and Application, and onDestroy clears them after the base
 * teardown.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.DetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements DetailContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
