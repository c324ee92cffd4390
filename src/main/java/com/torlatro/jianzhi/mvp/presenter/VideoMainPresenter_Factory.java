/*
 * Produces VideoMainPresenter objects for Dagger. get() builds a presenter from a
 * VideoMainContract model and view, then sets the four remaining dependencies through
 * VideoMainPresenter_MembersInjector's static setters. The six providers are stored once, and
 * every get() calls each of them once and returns a new presenter. newInstance exposes the
 * construction step on its own, leaving the four fields unset.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.VideoMainContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoMainPresenter_Factory implements Factory<VideoMainPresenter> {
  private final Provider<VideoMainContract.Model> modelProvider;

  /**
   * Holds the VideoMainContract.View, passed on as rootView.
   */
  private final Provider<VideoMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Accepts the providers without null checks. Failures from a missing provider appear only during
   * get().
   */
  public VideoMainPresenter_Factory(Provider<VideoMainContract.Model> modelProvider,
      Provider<VideoMainContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoMainPresenter get() {
    // The constructor runs before the setters, so it cannot rely on mErrorHandler or the other
    // injected fields.
    VideoMainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters assign the presenter's m-prefixed fields in a fixed order. An exception from any
    // provider means the partly filled presenter is not returned.
    VideoMainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoMainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoMainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoMainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VideoMainPresenter_Factory create(Provider<VideoMainContract.Model> modelProvider,
      Provider<VideoMainContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoMainPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds through the constructor alone. Callers must supply the four fields themselves, for
   * example via VideoMainPresenter_MembersInjector.
   */
  public static VideoMainPresenter newInstance(VideoMainContract.Model model,
      VideoMainContract.View rootView) {
    return new VideoMainPresenter(model, rootView);
  }
}
