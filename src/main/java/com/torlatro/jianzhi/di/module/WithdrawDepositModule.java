package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.WithdrawDepositContract;
import com.torlatro.jianzhi.mvp.model.WithdrawDepositModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawDepositModule {

    /**
     * WithdrawDepositContract.Model resolves to WithdrawDepositModel; the module adds no construction logic.
     */
    @Binds
    abstract WithdrawDepositContract.Model bindModel(WithdrawDepositModel model);
}
