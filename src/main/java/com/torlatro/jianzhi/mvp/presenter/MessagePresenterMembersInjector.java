package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four framework fields of an existing MessagePresenter. The static setters below are
 * also called directly by MessagePresenterFactory.get, so changing them affects both paths.
 */
public final class MessagePresenterMembersInjector implements d.g_2<MessagePresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public MessagePresenterMembersInjector(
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
  public void a(MessagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static d.g_2<MessagePresenter> create(
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new MessagePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The annotation text must name the same field the body assigns; renaming mErrorHandler means
   * changing both. Direct assignment needs the field to be visible from this package.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MessagePresenter.mErrorHandler")
  public static void injectErrorHandler(
      MessagePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MessagePresenter.mApplication")
  public static void injectApplication(MessagePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MessagePresenter.mImageLoader")
  public static void injectImageLoader(MessagePresenter instance, com.jess.arms.c.e.c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MessagePresenter.mAppManager")
  public static void injectAppManager(MessagePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
