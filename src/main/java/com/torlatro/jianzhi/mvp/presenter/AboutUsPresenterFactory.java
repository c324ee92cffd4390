/*
 * Hands out AboutUsPresenter objects to Dagger. The six providers are stored here and none is read
 * until get() runs. Each get() call first builds the presenter, then writes the error handler,
 * Application, image loader and app manager in that fixed order. Because the field writes go
 * through another class's setters, both classes must agree on the presenter's field names.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.VersionLogoffContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AboutUsPresenter from the VersionLogoffContract model and View value, then sets four
 * fields with AboutUsPresenterMembersInjector's static setters.
 */
public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  /**
   * The providers are held unread. A null provider is not caught here and fails only when get()
   * calls it.
   */
  private final Provider<VersionLogoffContract.Model> modelProvider;

  private final Provider<VersionLogoffContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(
      Provider<VersionLogoffContract.Model> modelProvider,
      Provider<VersionLogoffContract.View> rootViewProvider,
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
  public AboutUsPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the View
    // provider. If any later provider throws, the half-filled presenter is discarded and the
    // exception leaves get().
    AboutUsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AboutUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper with the same parameter order as the constructor; no provider is called here.
   */
  public static AboutUsPresenterFactory create(
      Provider<VersionLogoffContract.Model> modelProvider,
      Provider <VersionLogoffContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs only. The four injected fields are not set by this method, so a caller using it
   * alone must inject them itself.
   */
  public static AboutUsPresenter newInstance(
      VersionLogoffContract.Model model,
      VersionLogoffContract.View rootView) {
    return new AboutUsPresenter(model,rootView);
  }
}
