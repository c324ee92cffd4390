package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.GoodsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GoodsListPresenter in two stages. The constructor gets model and view, then the four
 * fields are set through GoodsListPresenterMembersInjector. Those fields are still unset while the
 * presenter's constructor runs.
 */
public final class GoodsListPresenterFactory implements Factory<GoodsListPresenter> {
  private final c_2<GoodsListContract.Model> modelProvider;

  private final c_2<GoodsListContract.View2> viewProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public GoodsListPresenterFactory(c_2<GoodsListContract.Model> modelProvider, c_2<GoodsListContract.View2> viewProvider, c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // Every call makes a new presenter and calls get() on all six providers. Nothing is cached
    // here.
    GoodsListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    GoodsListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodsListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodsListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static GoodsListPresenterFactory create(c_2<GoodsListContract.Model> modelProvider, c_2<GoodsListContract.View2> viewProvider, c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    return new GoodsListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Sets only model and view. A caller using this directly must inject the four fields itself.
   */
  public static GoodsListPresenter newInstance(GoodsListContract.Model model, GoodsListContract.View2 view) {
    return new GoodsListPresenter(model, view);
  }
}
