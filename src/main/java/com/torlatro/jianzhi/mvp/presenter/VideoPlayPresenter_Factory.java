package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.VideoSearchContract;
import com.jess.arms.integration.f_2;
import dagger.internal.Factory;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new VideoPlayPresenter on each get(), built from a VideoSearchContract model and
 * view.
 */
public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final c_2<VideoSearchContract.Model> modelProvider;

  /**
   * Provides the VideoSearchContract.View, given to the constructor as rootView.
   */
  private final c_2<VideoSearchContract.View> serviceProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<f_2> appManagerProvider;

  public VideoPlayPresenter_Factory(c_2<VideoSearchContract.Model> modelProvider,
      c_2<VideoSearchContract.View> serviceProvider,
      c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Construction comes first and the four setter calls follow. Code in the constructor sees none
   * of these values, and nothing is cached between calls.
   */
  @Override
  public VideoPlayPresenter get() {
    VideoPlayPresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    VideoPlayPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    VideoPlayPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    VideoPlayPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    VideoPlayPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VideoPlayPresenter_Factory create(
      c_2<VideoSearchContract.Model> modelProvider,
      c_2<VideoSearchContract.View> serviceProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    return new VideoPlayPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No field values are applied by this path.
   */
  public static VideoPlayPresenter newInstance(VideoSearchContract.Model model,
      VideoSearchContract.View rootView) {
    return new VideoPlayPresenter(model, rootView);
  }
}
