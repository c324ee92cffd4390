/*
 * Writes the four field-injected dependencies into an existing SearchPresenter. injectMembers
 * draws a value from each provider and assigns it through a static setter.
 * SearchPresenterFactory.get uses the same setters after construction, so both paths end up with
 * the same fields filled. The presenter names its error handler field rxErrorHandler, unlike the
 * parameter and method names here. Renaming any target field means updating both the assignment
 * and its annotation string.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {
  /**
   * Its value lands in the presenter's rxErrorHandler field, despite this provider's name.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector through its interface type; behaves like the constructor.
   */
  public static MembersInjector<SearchPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SearchPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Providers are queried on each call and their values assigned unchecked; calling again
    // overwrites all four fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The recorded signature names rxErrorHandler, matching the assignment below; the two must stay
   * in agreement.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.SearchPresenter.rxErrorHandler")
  public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.SearchPresenter.application")
  public static void injectApplication(SearchPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.SearchPresenter.imageLoader")
  public static void injectImageLoader(SearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.SearchPresenter.appManager")
  public static void injectAppManager(SearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
