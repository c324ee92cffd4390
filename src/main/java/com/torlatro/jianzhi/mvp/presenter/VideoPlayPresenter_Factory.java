/*
 * Builds VideoPlayPresenter objects for Dagger. The presenter's constructor takes a
 * VideoSearchContract model and view, and four more dependencies are then handed to static setters
 * on VideoPlayPresenterMembersInjector. All six providers are kept from construction, and each
 * get() draws one value from every one of them and returns a new presenter. newInstance offers
 * only the construction step.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.VideoSearchContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final Provider<VideoSearchContract.Model> modelProvider;

  private final Provider<VideoSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unchecked. A null provider fails only once get() uses it.
   */
  public VideoPlayPresenter_Factory(Provider<VideoSearchContract.Model> modelProvider,
      Provider<VideoSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    // The constructor receives the VideoSearchContract values and runs before the four setters, so
    // it cannot see the later dependencies.
    VideoPlayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters are called in a fixed order, with one fresh provider value each. If any provider
    // throws, no presenter is returned.
    VideoPlayPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    VideoPlayPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    VideoPlayPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    VideoPlayPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VideoPlayPresenter_Factory create(
      Provider<VideoSearchContract.Model> modelProvider,
      Provider<VideoSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoPlayPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Construction only. Nothing from the four setter providers is applied to a presenter made here.
   */
  public static VideoPlayPresenter newInstance(VideoSearchContract.Model model,
      VideoSearchContract.View rootView) {
    return new VideoPlayPresenter(model, rootView);
  }
}
