package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListModelFactory implements Factory<VideoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoListModelFactory(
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
  public VideoListModel get() {
    VideoListModel instance = new VideoListModel(repositoryManagerProvider.get());
    // Fields are written only after the constructor returns. The VideoListModel constructor must
    // not read gson or application, which are still null there.
    VideoListModelMembersInjector.injectGson(instance, gsonProvider.get());
    VideoListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VideoListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link VideoListModel#VideoListModel(IRepositoryManager)}.
   */
  public static VideoListModel newVideoListModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new VideoListModel(appManager);
  }
}
