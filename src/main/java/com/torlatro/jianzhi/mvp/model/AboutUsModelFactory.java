package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModelFactory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutUsModelFactory(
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
  public AboutUsModel get() {
    AboutUsModel instance = new AboutUsModel(repositoryManagerProvider.get());
    // Fields are written only after the constructor returns. The AboutUsModel constructor must not
    // read gson or application, which are still null there.
    AboutUsModelMembersInjector.injectGson(instance, gsonProvider.get());
    AboutUsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AboutUsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutUsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link AboutUsModel#AboutUsModel(IRepositoryManager)}.
   */
  public static AboutUsModel newAboutUsModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new AboutUsModel(appManager);
  }
}
