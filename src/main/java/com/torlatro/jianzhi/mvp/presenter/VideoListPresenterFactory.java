/*
 * Supplies VideoListPresenter objects for VideoListContract, storing six providers and reading
 * them only in get(). Each get() call reads every provider once and builds the presenter from the
 * model and View. It then sets the error handler, Application, image loader and app manager in
 * that order, so separate calls return separate presenters. The presenter's constructor signature
 * must match newInstance, and its injected field names must match the setters get() calls.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.VideoListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds VideoListPresenter from the VideoListContract model and View value. Its fields are set
 * through VideoListPresenter_MembersInjector, whose name, unlike the sibling injectors, contains
 * an underscore.
 */
public final class VideoListPresenterFactory implements Factory<VideoListPresenter> {
  /**
   * Only the model and View providers reach the constructor.
   */
  private final Provider<VideoListContract.Model> modelProvider;

  private final Provider<VideoListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * There are no null checks here, so a null provider throws on the first get().
   */
  public VideoListPresenterFactory(
      Provider<VideoListContract.Model> modelProvider,
      Provider<VideoListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoListPresenter get() {
    // The model provider is read before the View provider, since Java evaluates arguments left to
    // right. Until the four setters below run, the presenter has only these two values from this
    // factory.
    VideoListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // If this or any later provider throws, the presenter is dropped and the exception leaves
    // get().
    VideoListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same parameters as the constructor; no provider is read.
   */
  public static VideoListPresenterFactory create(
      Provider<VideoListContract.Model> modelProvider,
      Provider <VideoListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Plain constructor call with no field injection, so the caller must set the four fields.
   */
  public static VideoListPresenter newInstance(
      VideoListContract.Model model,
      VideoListContract.View rootView) {
    return new VideoListPresenter(model,rootView);
  }
}
