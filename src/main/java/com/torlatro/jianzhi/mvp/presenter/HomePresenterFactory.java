package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.HomeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * HomePresenter factory: constructs with HomeContract model and view, then sets the four fields
 * through HomePresenterMembersInjector's static setters. This happens after the constructor has
 * returned.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final c_2<HomeContract.Model> modelProvider;

  private final c_2<HomeContract.View2> viewProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public HomePresenterFactory(c_2<HomeContract.Model> modelProvider, c_2<HomeContract.View2> viewProvider, c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Not a singleton here: each get() yields a separate presenter and a fresh read of every
    // provider.
    HomePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the six providers for later get() calls.
   */
  public static HomePresenterFactory create(c_2<HomeContract.Model> modelProvider, c_2<HomeContract.View2> viewProvider, c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only. Field injection is left to the caller, so the four fields remain unset.
   */
  public static HomePresenter newInstance(HomeContract.Model model, HomeContract.View2 view) {
    return new HomePresenter(model, view);
  }
}
