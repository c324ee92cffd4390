package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailModelFactory implements Factory<NewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsDetailModelFactory(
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
  public NewsDetailModel get() {
    NewsDetailModel instance = new NewsDetailModel(repositoryManagerProvider.get());
    // Fields are written only after the constructor returns. The NewsDetailModel constructor must
    // not read gson or application, which are still null there.
    NewsDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    NewsDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NewsDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewsDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link NewsDetailModel#NewsDetailModel(IRepositoryManager)}.
   */
  public static NewsDetailModel newNewsDetailModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new NewsDetailModel(appManager);
  }
}
