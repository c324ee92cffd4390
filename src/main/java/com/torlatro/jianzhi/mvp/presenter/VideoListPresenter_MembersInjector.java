/*
 * Fills four dependency fields on a VideoListPresenter that already exists: mErrorHandler,
 * mApplication, mImageLoader and mAppManager. The work happens either through injectMembers, which
 * reads the stored providers, or through the static setters, which take values directly. The
 * providers are kept from construction and are asked for values only during injectMembers, once
 * each per call. The static setters hold no state, so writing a field a second time replaces its
 * earlier value.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoListPresenter_MembersInjector implements MembersInjector<VideoListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the four providers without validation. A null one throws only when injectMembers calls
   * get() on it.
   */
  public VideoListPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<VideoListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoListPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(VideoListPresenter instance) {
    // The order is fixed. If a provider throws, fields written before it stay written and the rest
    // keep their previous values.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoListPresenter.mErrorHandler")
  public static void injectErrorHandler(VideoListPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, so mErrorHandler must stay accessible from this package. The
    // annotation string names it by its fully qualified name.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoListPresenter.mApplication")
  public static void injectApplication(VideoListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoListPresenter.mImageLoader")
  public static void injectImageLoader(VideoListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoListPresenter.mAppManager")
  public static void injectAppManager(VideoListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
