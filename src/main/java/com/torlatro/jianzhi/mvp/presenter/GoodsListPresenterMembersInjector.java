package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import d.g_2;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four injected fields of a GoodsListPresenter that already exists. Model and view are
 * left to its constructor.
 */
public final class GoodsListPresenterMembersInjector implements g_2<GoodsListPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public GoodsListPresenterMembersInjector(c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector on each call; it keeps providers, not fetched values.
   */
  public static g_2<GoodsListPresenter> create(c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    return new GoodsListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Overwrites any earlier values of the four fields, in the same order the factory uses. Each
   * provider is read once per call.
   */
  @Override
  public void a(GoodsListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must stay visible to this
   * package and not be private.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter.mErrorHandler")
  public static void injectErrorHandler(GoodsListPresenter instance, RxErrorHandler errorHandler) {
    // Stores the argument as given, with no null check.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter.mApplication")
  public static void injectApplication(GoodsListPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter.mImageLoader")
  public static void injectImageLoader(GoodsListPresenter instance, com.jess.arms.c.e.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter.mAppManager")
  public static void injectAppManager(GoodsListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
