/*
 * Sets the error handler, Application, image loader and app manager on a MessagePresenter that
 * already exists. injectMembers takes one value from each stored provider per call and hands it to
 * a static setter. MessagePresenterFactory calls those same setters right after construction. The
 * setters write fields named with an m prefix, as the annotation strings spell out, so renaming a
 * presenter field means editing both the string and the assignment.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterMembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept unread and unchecked until injectMembers runs.
   */
  public MessagePresenterMembersInjector(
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
  public void injectMembers(MessagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns only the MembersInjector interface; no provider is read here.
   */
  public static MembersInjector<MessagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessagePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The parameter is errorHandler, but the field written is mErrorHandler. That presenter field
   * must stay reachable from this package.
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
  public static void injectImageLoader(MessagePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MessagePresenter.mAppManager")
  public static void injectAppManager(MessagePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
