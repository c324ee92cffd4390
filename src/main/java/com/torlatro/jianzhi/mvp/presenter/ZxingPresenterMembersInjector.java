/*
 * Writes the error handler, application, image loader and app manager into an existing
 * ZxingPresenter. injectMembers resolves each of four providers once and passes the value to a
 * static setter. ZxingPresenterFactory.get() calls the same static setters right after
 * construction. The target fields use an m prefix (mErrorHandler, mApplication, mImageLoader,
 * mAppManager), unlike the other presenters, so each setter's annotation string and assignment
 * must name the m-prefixed field.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZxingPresenterMembersInjector implements MembersInjector<ZxingPresenter> {
  /**
   * Provider values are fetched only when injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZxingPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Hands back the injector as a MembersInjector; identical in effect to the constructor.
   */
  public static MembersInjector<ZxingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZxingPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ZxingPresenter instance) {
    // Running injectMembers twice resolves the providers again and overwrites the earlier field
    // values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation and the assignment below both refer to mErrorHandler; they must change
   * together.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ZxingPresenter.mErrorHandler")
  public static void injectErrorHandler(ZxingPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigned exactly as received, with no null check.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ZxingPresenter.mApplication")
  public static void injectApplication(ZxingPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ZxingPresenter.mImageLoader")
  public static void injectImageLoader(ZxingPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ZxingPresenter.mAppManager")
  public static void injectAppManager(ZxingPresenter instance, AppManager appManager) {
    // Last field written; like the others, it simply replaces any earlier value.
    instance.mAppManager = appManager;
  }
}
