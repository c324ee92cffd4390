package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectModelFactory implements Factory<MyCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCollectModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks all three providers again and builds a new model, so any sharing depends on the
   * providers' scopes.
   */
  @Override
  public MyCollectModel get() {
    MyCollectModel instance = new MyCollectModel(repositoryManagerProvider.get());
    // Fields are written only after the constructor returns. The MyCollectModel constructor must
    // not read gson or application, which are still null there.
    MyCollectModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyCollectModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyCollectModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyCollectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link MyCollectModel#MyCollectModel(IRepositoryManager)}.
   */
  public static MyCollectModel newMyCollectModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new MyCollectModel(appManager);
  }
}
