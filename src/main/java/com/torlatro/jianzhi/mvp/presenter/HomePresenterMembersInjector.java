/*
 * Writes the four field-injected dependencies into a HomePresenter that has already been
 * constructed. injectMembers takes one value from each stored provider and routes it through a
 * static setter. HomePresenterFactory.get calls the same setters directly, so any change to a
 * setter affects both paths. Each setter assigns the field directly, which requires those
 * HomePresenter fields to remain non-private within this package.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  /**
   * Queried once per injectMembers call; its value goes to the errorHandler field.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Exposes the injector through the MembersInjector interface; otherwise the same as the
   * constructor.
   */
  public static MembersInjector<HomePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // The order is error handler, application, image loader, app manager, matching the factory. No
    // null checks are made, and repeated calls overwrite previously injected values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string records the target field; it must match the field name assigned in the
   * body.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.HomePresenter.errorHandler")
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.HomePresenter.application")
  public static void injectApplication(HomePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.HomePresenter.imageLoader")
  public static void injectImageLoader(HomePresenter instance, ImageLoader imageLoader) {
    // With a provider returning null, the field simply becomes null; this method does not reject
    // it.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.HomePresenter.appManager")
  public static void injectAppManager(HomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
