/*
 * Dagger factory for ShowClassItemModel. The constructor and create() both capture providers for
 * the repository manager, Gson and the Application. get() builds a model from the first provider
 * and assigns the values of the other two to its fields. newShowClassItemModel constructs one from
 * a repository manager only.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowClassItemModelFactory implements Factory<ShowClassItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShowClassItemModelFactory(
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
  public ShowClassItemModel get() {
    ShowClassItemModel instance = new ShowClassItemModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ShowClassItemModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShowClassItemModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only. No provider is consulted and gson and application are not written, so this
   * model differs from one obtained through get().
   */
  public static ShowClassItemModel newShowClassItemModel(IRepositoryManager appManager) {
    return new ShowClassItemModel(appManager);
  }
}
