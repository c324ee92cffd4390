/*
 * Provides HomeModel objects: get() builds one from the repository manager, then assigns gson and
 * application from their providers, while newHomeModel stops after the constructor. No result is
 * cached, so each get() call returns its own model.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the three providers without calling them.
   */
  public HomeModelFactory(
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
  public HomeModel get() {
    // The field writes below run after construction, so the constructor cannot depend on the
    // provided gson or application.
    HomeModel instance = new HomeModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static HomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The returned model lacks the two field writes that get() performs.
   */
  public static HomeModel newHomeModel(IRepositoryManager appManager) {
    return new HomeModel(appManager);
  }
}
