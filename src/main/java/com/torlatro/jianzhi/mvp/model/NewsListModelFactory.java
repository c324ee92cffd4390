/*
 * Dagger factory for NewsListModel. It stores three providers, and get() combines them into a new
 * model per request. newNewsListModel offers construction from a repository manager alone, outside
 * the provider path. create() builds the factory from the providers.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListModelFactory implements Factory<NewsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on each call and then writes its injected fields.
   */
  @Override
  public NewsListModel get() {
    NewsListModel instance = new NewsListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static NewsListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewsListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor. Unlike get(), it writes neither gson nor application, so the model
   * has only what its constructor sets.
   */
  public static NewsListModel newNewsListModel(IRepositoryManager appManager) {
    return new NewsListModel(appManager);
  }
}
