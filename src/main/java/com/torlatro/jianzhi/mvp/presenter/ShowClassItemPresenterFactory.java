/*
 * Produces ShowClassItemPresenter objects on demand for dependency injection. The model and view
 * come from providers typed by ShowListContract and go into the presenter's constructor. The four
 * framework fields are then written through ShowClassItemPresenterMembersInjector's static
 * setters. That class stores the error handler in a field named rxErrorHandler. Each get call
 * queries all six providers and constructs a new presenter, and nothing is cached between calls.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ShowListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowClassItemPresenterFactory implements Factory<ShowClassItemPresenter> {
  /**
   * Provides the ShowListContract.Model for the constructor; fetched before the view on each get
   * call.
   */
  private final Provider<ShowListContract.Model> modelProvider;

  private final Provider<ShowListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers for later use; construction of this factory fetches nothing.
   */
  public ShowClassItemPresenterFactory(Provider<ShowListContract.Model> modelProvider, Provider<ShowListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShowClassItemPresenter get() {
    // Construction comes first because the setters below write into this object; if any provider
    // throws, get returns nothing.
    ShowClassItemPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ShowClassItemPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowClassItemPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShowClassItemPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowClassItemPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the providers in identical order.
   */
  public static ShowClassItemPresenterFactory create(Provider<ShowListContract.Model> modelProvider, Provider<ShowListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShowClassItemPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager fields this
   * method leaves unassigned.
   */
  public static ShowClassItemPresenter newInstance(ShowListContract.Model model, ShowListContract.View view) {
    return new ShowClassItemPresenter(model, view);
  }
}
