/*
 * Produces HomePresenter objects on demand for dependency injection. get hands the model and view,
 * both typed by HomeContract, to the presenter's constructor. It then fills the four remaining
 * fields through HomePresenterMembersInjector's static setters. No instance is cached here: every
 * get call queries all six providers and constructs a new presenter. newInstance offers the
 * constructor step alone for callers that supply the model and view themselves.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.HomeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Provides the HomeContract.Model passed as the first constructor argument.
   */
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; none is queried until get is called.
   */
  public HomePresenterFactory(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Model is read before view. The field writes below depend on this object existing, so the
    // construction step cannot move after them.
    HomePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, with the providers in the same order.
   */
  public static HomePresenterFactory create(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Performs construction only; the error handler, application, image loader and app manager
   * fields are not set by this method.
   */
  public static HomePresenter newInstance(HomeContract.Model model, HomeContract.View view) {
    return new HomePresenter(model, view);
  }
}
