package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes four fields on an AboutUsPresenter that already exists. AboutUsPresenterFactory.get calls
 * the same static setters directly, so edits here change both paths.
 */
public final class AboutUsPresenterMembersInjector implements d.g_2<AboutUsPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public AboutUsPresenterMembersInjector(
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void a(AboutUsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static d.g_2<AboutUsPresenter> create(
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new AboutUsPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This annotation's field name has to match the field written below. The direct write needs
   * mErrorHandler to be accessible within this package.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter.mErrorHandler")
  public static void injectErrorHandler(
      AboutUsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter.mApplication")
  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter.mImageLoader")
  public static void injectImageLoader(AboutUsPresenter instance, com.jess.arms.c.e.c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter.mAppManager")
  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
