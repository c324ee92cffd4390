package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;
import d.g_2;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills mErrorHandler, mApplication, mImageLoader and mAppManager on an existing
 * ClassifyPresenter. ClassifyPresenter_Factory calls the static methods below after construction.
 */
public final class ClassifyPresenter_MembersInjector implements g_2<ClassifyPresenter> {
  private final c_2<RxErrorHandler> rxErrorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<f_2> appManagerProvider;

  public ClassifyPresenter_MembersInjector(c_2<RxErrorHandler> rxErrorHandlerProvider,
      c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<ClassifyPresenter> create(
      c_2<RxErrorHandler> rxErrorHandlerProvider, c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<f_2> appManagerProvider) {
    return new ClassifyPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Providers are asked again on each call, so repeated injection replaces all four fields.
   * Whatever the providers return, null included, is stored as is.
   */
  @Override
  public void a(ClassifyPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Keep the string equal to the written field's name. The field must stay non-private.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter.mErrorHandler")
  public static void injectErrorHandler(ClassifyPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter.mApplication")
  public static void injectApplication(ClassifyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter.mImageLoader")
  public static void injectImageLoader(ClassifyPresenter instance, com.jess.arms.c.e.c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter.mAppManager")
  public static void injectAppManager(ClassifyPresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
