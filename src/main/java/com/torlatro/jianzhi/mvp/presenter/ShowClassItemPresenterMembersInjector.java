/*
 * Writes the four field-injected dependencies into a ShowClassItemPresenter that already exists.
 * injectMembers pulls one value per provider and passes it to a static setter.
 * ShowClassItemPresenterFactory.get calls those setters directly after construction, so both paths
 * produce the same field state. The error handler goes into a field named rxErrorHandler even
 * though the method and parameter say errorHandler. Direct assignment requires every target field
 * to stay visible inside this package.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowClassItemPresenterMembersInjector implements MembersInjector<ShowClassItemPresenter> {
  /**
   * Its value is stored in the presenter's rxErrorHandler field.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShowClassItemPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; otherwise identical to the constructor.
   */
  public static MembersInjector<ShowClassItemPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShowClassItemPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ShowClassItemPresenter instance) {
    // Same order as the factory's get. Each call re-queries the providers, assigns without null
    // checks, and overwrites any earlier values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The signature string must name the field actually assigned below, here rxErrorHandler.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter.rxErrorHandler")
  public static void injectErrorHandler(ShowClassItemPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter.application")
  public static void injectApplication(ShowClassItemPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter.imageLoader")
  public static void injectImageLoader(ShowClassItemPresenter instance, ImageLoader imageLoader) {
    // A null image loader from the provider is stored as-is; this method does not check it.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter.appManager")
  public static void injectAppManager(ShowClassItemPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
