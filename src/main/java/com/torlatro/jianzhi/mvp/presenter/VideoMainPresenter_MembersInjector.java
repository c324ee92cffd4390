/*
 * Completes an existing VideoMainPresenter by writing its mErrorHandler, mApplication,
 * mImageLoader and mAppManager fields. injectMembers takes one value from each of the four stored
 * providers and passes it to the static setters. VideoMainPresenter_Factory calls those setters
 * directly with its own providers. Every setter is a single field write with no checks, so a null
 * value is stored as null.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoMainPresenter_MembersInjector implements MembersInjector<VideoMainPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept as given and are not called until injectMembers runs.
   */
  public VideoMainPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the same injector the constructor would, typed as MembersInjector.
   */
  public static MembersInjector<VideoMainPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoMainPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(VideoMainPresenter instance) {
    // Each provider is called once, in this order. A throwing provider leaves the earlier fields
    // set and the later ones untouched.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter.mErrorHandler")
  public static void injectErrorHandler(VideoMainPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct write, so mErrorHandler has to stay non-private and in this package. The annotation
    // records which field is written.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter.mApplication")
  public static void injectApplication(VideoMainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter.mImageLoader")
  public static void injectImageLoader(VideoMainPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter.mAppManager")
  public static void injectAppManager(VideoMainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
