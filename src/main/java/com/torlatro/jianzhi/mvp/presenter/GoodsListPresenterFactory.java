/*
 * Produces GoodsListPresenter objects on demand for dependency injection. get first pulls the
 * model and view from their providers and passes them to the presenter's constructor. It then
 * writes four framework helpers (error handler, application, image loader, app manager) into the
 * presenter's fields through GoodsListPresenterMembersInjector's static setters. Each call asks
 * all six providers again and always runs the constructor, so every call returns a distinct
 * presenter object.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.GoodsListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsListPresenterFactory implements Factory<GoodsListPresenter> {
  /**
   * Queried on every get call, just before the view provider, because constructor arguments are
   * evaluated left to right.
   */
  private final Provider<GoodsListContract.Model> modelProvider;

  private final Provider<GoodsListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsListPresenterFactory(Provider<GoodsListContract.Model> modelProvider, Provider<GoodsListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // The constructor must run first so there is an object to inject into; the four field writes
    // then follow in a fixed order, and a provider that throws leaves no presenter returned.
    GoodsListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    GoodsListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodsListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodsListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor; it takes the six providers in the same order as the
   * constructor.
   */
  public static GoodsListPresenterFactory create(Provider<GoodsListContract.Model> modelProvider, Provider<GoodsListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GoodsListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes no providers and sets none of the four injected fields, so a caller using it must run
   * the static setters itself before the presenter relies on them.
   */
  public static GoodsListPresenter newInstance(GoodsListContract.Model model, GoodsListContract.View view) {
    return new GoodsListPresenter(model, view);
  }
}
