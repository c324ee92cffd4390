/*
 * Assigns the error handler, Application, image loader and app manager to a UserInfoPresenter that
 * already exists. injectMembers draws one value from each stored provider per call and routes it
 * through a static setter. UserInfoPresenterFactory calls the same setters straight after
 * construction. Each setter writes an m-prefixed presenter field directly, so that field must be
 * visible in this package and must match the name in the annotation.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenterMembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unread and unchecked; a null one fails inside injectMembers.
   */
  public UserInfoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns the interface type only; no provider is read here.
   */
  public static MembersInjector<UserInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserInfoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Accepts null and assigns it like any other value. The annotation string and the assignment
   * must be renamed together.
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
  public static void injectImageLoader(UserInfoPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.UserInfoPresenter.mAppManager")
  public static void injectAppManager(UserInfoPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
