package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;
import d.g_2;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the four framework fields into a MyCollectPresenter that already exists.
 * MyCollectPresenter_Factory calls the static inject methods below directly rather than going
 * through a().
 */
public final class MyCollectPresenter_MembersInjector implements g_2<MyCollectPresenter> {
  private final c_2<RxErrorHandler> rxErrorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<f_2> appManagerProvider;

  public MyCollectPresenter_MembersInjector(c_2<RxErrorHandler> rxErrorHandlerProvider,
      c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<MyCollectPresenter> create(
      c_2<RxErrorHandler> rxErrorHandlerProvider, c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<f_2> appManagerProvider) {
    return new MyCollectPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Re-reads every provider on each call and overwrites the fields, so injecting twice may swap in
   * new objects. Null values pass straight through.
   */
  @Override
  public void a(MyCollectPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The signature string names the target field, so rename both together. Keep the field
   * non-private since it is assigned directly.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter.mErrorHandler")
  public static void injectErrorHandler(MyCollectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter.mApplication")
  public static void injectApplication(MyCollectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter.mImageLoader")
  public static void injectImageLoader(MyCollectPresenter instance, com.jess.arms.c.e.c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter.mAppManager")
  public static void injectAppManager(MyCollectPresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
