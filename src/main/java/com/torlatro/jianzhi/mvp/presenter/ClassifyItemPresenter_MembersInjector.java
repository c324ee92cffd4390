package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;
import d.g_2;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four framework fields on an existing ClassifyItemPresenter after construction. Nothing
 * here creates the instance, so its constructor sees these fields unset.
 */
public final class ClassifyItemPresenter_MembersInjector implements g_2<ClassifyItemPresenter> {
  private final c_2<RxErrorHandler> rxErrorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<f_2> appManagerProvider;

  public ClassifyItemPresenter_MembersInjector(c_2<RxErrorHandler> rxErrorHandlerProvider,
      c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<ClassifyItemPresenter> create(
      c_2<RxErrorHandler> rxErrorHandlerProvider, c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<f_2> appManagerProvider) {
    return new ClassifyItemPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Order is error handler, application, image loader, app manager. Each provider is queried on
   * every call, and a second call replaces all earlier values.
   */
  @Override
  public void a(ClassifyItemPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Keep this string in step with the field name. Because the field is written directly, it must
   * not become private.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter.mErrorHandler")
  public static void injectErrorHandler(ClassifyItemPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter.mApplication")
  public static void injectApplication(ClassifyItemPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter.mImageLoader")
  public static void injectImageLoader(ClassifyItemPresenter instance, com.jess.arms.c.e.c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter.mAppManager")
  public static void injectAppManager(ClassifyItemPresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
