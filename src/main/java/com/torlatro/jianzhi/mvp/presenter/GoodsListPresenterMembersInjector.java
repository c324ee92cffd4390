/*
 * Writes the four field-injected dependencies into a GoodsListPresenter that already exists.
 * injectMembers reads one value from each stored provider and passes it to the matching static
 * setter. GoodsListPresenterFactory.get calls those same static setters directly, so both
 * construction paths share the same field writes. Every setter assigns straight to a presenter
 * field, so those fields must stay reachable from this package and must not be made private.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsListPresenterMembersInjector implements MembersInjector<GoodsListPresenter> {
  /**
   * Supplies the value for the presenter's errorHandler field; read anew on each injectMembers
   * call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector typed as its interface; otherwise identical to calling the constructor
   * with the same four providers.
   */
  public static MembersInjector<GoodsListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GoodsListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(GoodsListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string must name the exact field written below; renaming the field means
   * changing both together.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter.errorHandler")
  public static void injectErrorHandler(GoodsListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter.application")
  public static void injectApplication(GoodsListPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter.imageLoader")
  public static void injectImageLoader(GoodsListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter.appManager")
  public static void injectAppManager(GoodsListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
