package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four framework fields of an already built UserInfoPresenter.
 * UserInfoPresenterFactory.get reuses these static setters, so their behavior is shared.
 */
public final class UserInfoPresenterMembersInjector implements d.g_2<UserInfoPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public UserInfoPresenterMembersInjector(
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
  public void a(UserInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static d.g_2<UserInfoPresenter> create(
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new UserInfoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The string in the annotation and the assigned field must stay in step. The assignment compiles
   * only while mErrorHandler is reachable from this package.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.UserInfoPresenter.mErrorHandler")
  public static void injectErrorHandler(
      UserInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.UserInfoPresenter.mApplication")
  public static void injectApplication(UserInfoPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.UserInfoPresenter.mImageLoader")
  public static void injectImageLoader(UserInfoPresenter instance, com.jess.arms.c.e.c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.UserInfoPresenter.mAppManager")
  public static void injectAppManager(UserInfoPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
