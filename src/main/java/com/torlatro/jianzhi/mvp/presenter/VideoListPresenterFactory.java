package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.VideoListContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds VideoListPresenter from the VideoListContract model and View2 value. Its fields are set
 * through VideoListPresenter_MembersInjector, whose name, unlike the sibling injectors, contains
 * an underscore.
 */
public final class VideoListPresenterFactory implements Factory<VideoListPresenter> {
  private final c_2<VideoListContract.Model> modelProvider;

  private final c_2<VideoListContract.View2> repositoryProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public VideoListPresenterFactory(
      c_2<VideoListContract.Model> modelProvider,
      c_2<VideoListContract.View2> repositoryProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoListPresenter get() {
    // A fresh presenter per call. Constructor inputs are read first, and the four fields are
    // assigned after construction, one handle read each.
    VideoListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    VideoListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the handles are not read here.
   */
  public static VideoListPresenterFactory create(
      c_2<VideoListContract.Model> modelProvider,
      c_2 <VideoListContract.View2> repositoryProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new VideoListPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Makes the presenter without setting its error handler, application, image loader or app
   * manager.
   */
  public static VideoListPresenter newInstance(
      VideoListContract.Model model,
      VideoListContract.View2 repository) {
    return new VideoListPresenter(model,repository);
  }
}
