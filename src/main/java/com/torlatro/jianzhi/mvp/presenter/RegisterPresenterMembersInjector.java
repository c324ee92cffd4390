/*
 * Populates the four service fields of a RegisterPresenter that already exists. injectMembers
 * pulls one value from each provider and calls the matching static setter. Each setter assigns one
 * field and nothing else. RegisterPresenterFactory.get() uses the same static setters after
 * construction, so this class is the single place where those field names are referenced. As in
 * NewsPresenter, the error handler field here is rxErrorHandler.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {
  /**
   * Held unresolved until injectMembers asks for a value.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the new injector through its MembersInjector interface.
   */
  public static MembersInjector<RegisterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Each setter writes a separate field, so reordering these calls changes only when each
    // provider is queried.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string has to keep naming rxErrorHandler as long as the assignment below writes
   * that field.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.RegisterPresenter.rxErrorHandler")
  public static void injectErrorHandler(RegisterPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the value unchanged, null included.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.RegisterPresenter.application")
  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.RegisterPresenter.imageLoader")
  public static void injectImageLoader(RegisterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Final setter; replaces whatever AppManager the presenter held before.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.RegisterPresenter.appManager")
  public static void injectAppManager(RegisterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
