package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyItemModelFactory implements Factory<ClassifyItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassifyItemModelFactory(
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
  public ClassifyItemModel get() {
    ClassifyItemModel instance = new ClassifyItemModel(repositoryManagerProvider.get());
    // Fields are written only after the constructor returns. The ClassifyItemModel constructor
    // must not read gson or application, which are still null there.
    ClassifyItemModelMembersInjector.injectGson(instance, gsonProvider.get());
    ClassifyItemModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClassifyItemModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyItemModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link ClassifyItemModel#ClassifyItemModel(IRepositoryManager)}.
   */
  public static ClassifyItemModel newClassifyItemModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new ClassifyItemModel(appManager);
  }
}
