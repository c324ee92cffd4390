/*
 * Injects the shared dependencies into an already built VideoPlayPresenter. injectMembers reads
 * the error handler, application, image loader and app manager providers in turn. It passes each
 * value to a static setter that writes the m-prefixed field named in that setter's
 * @InjectedFieldSignature. Because the setters are public and static, any code holding a presenter
 * can call them individually without an injector instance. Each injectMembers call fetches fresh
 * values and overwrites whatever the fields held.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayPresenterMembersInjector implements MembersInjector<VideoPlayPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoPlayPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<VideoPlayPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoPlayPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlayPresenter instance) {
    // Runs in a fixed order. A provider that throws ends injection there, with earlier fields
    // already written and later ones untouched.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoPlayPresenter.mErrorHandler")
  public static void setErrorHandler(VideoPlayPresenter instance, RxErrorHandler errorHandler) {
    // Writes mErrorHandler directly. The field must not be private, and a null value goes in
    // unchanged.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoPlayPresenter.mApplication")
  public static void setApplication(VideoPlayPresenter instance, Application application) {
    // Keeps the provider's Application reference in mApplication.
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoPlayPresenter.mImageLoader")
  public static void setImageLoader(VideoPlayPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoPlayPresenter.mAppManager")
  public static void setAppManager(VideoPlayPresenter instance, AppManager appManager) {
    // mAppManager is the last field in the sequence. Nothing verifies the preceding fields or the
    // value being stored.
    instance.mAppManager = appManager;
  }
}
