package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.BindContract;
import com.torlatro.jianzhi.mvp.model.WithdrawDepositModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawDepositModule {

    /**
     * BindContract.Model resolves to WithdrawDepositModel; the module adds no construction logic.
     */
    @Binds
    abstract BindContract.Model bindModel(WithdrawDepositModel model);
}
