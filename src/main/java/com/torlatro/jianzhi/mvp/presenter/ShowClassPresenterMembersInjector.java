/*
 * Sets four framework fields on a ShowClassPresenter after it has been built elsewhere.
 * injectMembers takes one value from each provider and writes it through the static setters, error
 * handler first and app manager last. Unlike the other setters, injectErrorHandler writes a field
 * named rxErrorHandler rather than one matching its own name.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter, so the same injector can be applied to many ShowClassPresenter instances,
 * each call reading the providers again.
 */
public final class ShowClassPresenterMembersInjector implements MembersInjector<ShowClassPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShowClassPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShowClassPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShowClassPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ShowClassPresenter instance) {
    // A null instance throws NullPointerException at the first write and leaves nothing set, while
    // null values from a provider are stored without checks.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string must name the field the body writes, rxErrorHandler here, so a rename of
   * that field needs both updated.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassPresenter.rxErrorHandler")
  public static void injectErrorHandler(ShowClassPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassPresenter.application")
  public static void injectApplication(ShowClassPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassPresenter.imageLoader")
  public static void injectImageLoader(ShowClassPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Last of the four writes in injectMembers; once it returns, the presenter has all four fields
   * set from the providers.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowClassPresenter.appManager")
  public static void injectAppManager(ShowClassPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
