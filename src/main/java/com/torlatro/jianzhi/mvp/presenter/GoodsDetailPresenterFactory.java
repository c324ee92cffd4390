/*
 * Creates GoodsDetailPresenter instances for Dagger. get() resolves the GoodsDetailContract model
 * and view, constructs the presenter with them, then writes the error handler, application, image
 * loader and app manager through GoodsDetailPresenterMembersInjector's static setters. Every get()
 * call yields a distinct presenter and calls get() once on each of the six providers. Whether
 * those six values are shared between presenters depends on the providers supplied.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.GoodsDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailPresenterFactory implements Factory<GoodsDetailPresenter> {
  /**
   * Model and view providers feed the constructor; the other four feed field setters after
   * construction.
   */
  private final Provider<GoodsDetailContract.Model> modelProvider;

  private final Provider<GoodsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsDetailPresenterFactory(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    // Construction happens first, so GoodsDetailPresenter's constructor sees none of the four
    // service fields yet.
    GoodsDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters rather than an injector instance, so no extra object is
    // created per presenter.
    GoodsDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodsDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodsDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All four service fields are assigned by this point.
    return instance;
  }

  /**
   * Equivalent to the constructor; kept static so callers need not name the constructor.
   */
  public static GoodsDetailPresenterFactory create(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodsDetailPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Does not inject fields; the returned presenter has its four service fields unset until the
   * setters of GoodsDetailPresenterMembersInjector run.
   */
  public static GoodsDetailPresenter newInstance(GoodsDetailContract.Model model,
      GoodsDetailContract.View rootView) {
    return new GoodsDetailPresenter(model, rootView);
  }
}
