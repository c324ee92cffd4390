package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import d.g_2;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields on an existing ShowClassItemPresenter. Its ShowListContract model
 * and view are supplied by the constructor, not here.
 */
public final class ShowClassItemPresenterMembersInjector implements g_2<ShowClassItemPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public ShowClassItemPresenterMembersInjector(c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a new injector per call; it stores providers and reads none of them.
   */
  public static g_2<ShowClassItemPresenter> create(c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    return new ShowClassItemPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call reads all four providers again and overwrites the fields, so repeated injection
   * replaces earlier values.
   */
  @Override
  public void a(ShowClassItemPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Shared with ShowClassItemPresenterFactory.get(). Because the field is written directly, it
   * must not be private.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter.mErrorHandler")
  public static void injectErrorHandler(ShowClassItemPresenter instance, RxErrorHandler errorHandler) {
    // Assigns the argument unchanged, including null.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter.mApplication")
  public static void injectApplication(ShowClassItemPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter.mImageLoader")
  public static void injectImageLoader(ShowClassItemPresenter instance, com.jess.arms.c.e.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter.mAppManager")
  public static void injectAppManager(ShowClassItemPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
