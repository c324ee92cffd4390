package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyItemModelFactory implements Factory<ClassifyItemModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassifyItemModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks all three providers again and builds a new model, so any sharing depends on the
   * providers' scopes.
   */
  @Override
  public ClassifyItemModel get() {
    ClassifyItemModel instance = new ClassifyItemModel(appManagerProvider.get());
    // Fields are written only after the constructor returns. The ClassifyItemModel constructor
    // must not read gson or application, which are still null there.
    ClassifyItemModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ClassifyItemModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClassifyItemModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyItemModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link ClassifyItemModel#ClassifyItemModel(IRepositoryManager)}.
   */
  public static ClassifyItemModel newClassifyItemModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new ClassifyItemModel(appManager);
  }
}
