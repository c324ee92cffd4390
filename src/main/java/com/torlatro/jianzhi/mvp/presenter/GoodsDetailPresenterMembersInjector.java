/*
 * Assigns the four service fields of an existing GoodsDetailPresenter. injectMembers resolves each
 * stored provider once and hands the result to the matching static setter. Each setter does
 * nothing but a direct field assignment. GoodsDetailPresenterFactory.get() reuses these static
 * setters after calling the constructor, so changes to field names or types here affect both
 * paths. The setters depend on GoodsDetailPresenter's fields being reachable from this package.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailPresenterMembersInjector implements MembersInjector<GoodsDetailPresenter> {
  /**
   * Stored unresolved; resolution happens per injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsDetailPresenterMembersInjector(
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
   * Returns the instance typed as MembersInjector; behaves the same as the constructor.
   */
  public static MembersInjector<GoodsDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodsDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(GoodsDetailPresenter instance) {
    // Order of the four calls has no effect on the fields, since each setter writes an independent
    // field; it only fixes when each provider's get() runs.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The string must name the field written below; here it is errorHandler, matching the
   * assignment.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenter.errorHandler")
  public static void injectErrorHandler(GoodsDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the argument unchanged; a null value is kept as null.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenter.application")
  public static void injectApplication(GoodsDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Like the other setters, replaces any earlier value without reading it.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenter.imageLoader")
  public static void injectImageLoader(GoodsDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenter.appManager")
  public static void injectAppManager(GoodsDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
