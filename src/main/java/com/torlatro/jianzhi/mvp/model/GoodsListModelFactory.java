/*
 * Creates GoodsListModel objects for injection, using the repository manager as the constructor
 * argument and then assigning gson and application by field; newGoodsListModel gives the bare
 * constructed model without those writes.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsListModelFactory implements Factory<GoodsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoodsListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are kept, not their values, so each get() can yield different objects if the
    // providers do.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on each call and then writes its injected fields.
   */
  @Override
  public GoodsListModel get() {
    GoodsListModel instance = new GoodsListModel(repositoryManagerProvider.get());
    // Direct assignment requires both fields to be reachable from this package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static GoodsListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoodsListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves gson and application as the constructor left them.
   */
  public static GoodsListModel newGoodsListModel(IRepositoryManager appManager) {
    return new GoodsListModel(appManager);
  }
}
