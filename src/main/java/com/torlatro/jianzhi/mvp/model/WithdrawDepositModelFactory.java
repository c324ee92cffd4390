/*
 * Dagger factory for WithdrawDepositModel. Its three providers are captured once and read on each
 * get(). The repository manager goes to the constructor, and gson and application are then written
 * straight into the model's fields. create() is the static entry for building the factory.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawDepositModelFactory implements Factory<WithdrawDepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawDepositModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawDepositModel get() {
    // A fresh model per call. Both assignments below must run before the return, or the model
    // comes back without the provided gson and application.
    WithdrawDepositModel instance = new WithdrawDepositModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static WithdrawDepositModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WithdrawDepositModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
