/*
 * Produces RegisterPresenter objects on each get() call. The RegisterContract model and view go to
 * the constructor. The error handler, application, image loader and app manager are then written
 * through RegisterPresenterMembersInjector's static setters. Each get() builds a separate
 * presenter and resolves all six providers once. The presenter's constructor runs before any
 * service field is assigned.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.RegisterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  /**
   * Source of the RegisterContract.Model constructor argument.
   */
  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterPresenterFactory(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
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
  public RegisterPresenter get() {
    // Model and view are resolved first, then the other four providers, one setter call each.
    RegisterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Writes the presenter's rxErrorHandler field despite the method name injectErrorHandler.
    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is fully populated only here, never earlier in get().
    return instance;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static RegisterPresenterFactory create(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four service fields are still unset; field injection is left to the
   * caller.
   */
  public static RegisterPresenter newInstance(RegisterContract.Model model,
      RegisterContract.View rootView) {
    return new RegisterPresenter(model, rootView);
  }
}
