/*
 * Produces SearchPresenter objects on demand for dependency injection. get passes a SearchContract
 * model and view to the presenter's constructor. It then sets the error handler, application,
 * image loader and app manager through SearchPresenterMembersInjector's static setters. Each call
 * fetches from all six providers and invokes the constructor, so no presenter is reused between
 * calls. The setter for the error handler writes a field named rxErrorHandler, not errorHandler.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.SearchContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * Provides the model argument; queried ahead of the view provider on every get call.
   */
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given; no values are requested until get.
   */
  public SearchPresenterFactory(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    // The presenter must exist before the four field writes below, which follow in the same order
    // as SearchPresenterMembersInjector.injectMembers.
    SearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static SearchPresenterFactory create(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Construction only: the four field-injected members are not assigned here.
   */
  public static SearchPresenter newInstance(SearchContract.Model model, SearchContract.View view) {
    return new SearchPresenter(model, view);
  }
}
