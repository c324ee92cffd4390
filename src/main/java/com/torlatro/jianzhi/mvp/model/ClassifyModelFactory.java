package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyModelFactory implements Factory<ClassifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassifyModelFactory(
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
  public ClassifyModel get() {
    ClassifyModel instance = new ClassifyModel(repositoryManagerProvider.get());
    // Fields are written only after the constructor returns. The ClassifyModel constructor must
    // not read gson or application, which are still null there.
    ClassifyModelMembersInjector.injectGson(instance, gsonProvider.get());
    ClassifyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClassifyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link ClassifyModel#ClassifyModel(IRepositoryManager)}.
   */
  public static ClassifyModel newClassifyModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new ClassifyModel(appManager);
  }
}
