package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoMainModelFactory implements Factory<VideoMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoMainModelFactory(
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
  public VideoMainModel get() {
    VideoMainModel instance = new VideoMainModel(repositoryManagerProvider.get());
    // Fields are written only after the constructor returns. The VideoMainModel constructor must
    // not read gson or application, which are still null there.
    VideoMainModelMembersInjector.injectGson(instance, gsonProvider.get());
    VideoMainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VideoMainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link VideoMainModel#VideoMainModel(IRepositoryManager)}.
   */
  public static VideoMainModel newVideoMainModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new VideoMainModel(appManager);
  }
}
