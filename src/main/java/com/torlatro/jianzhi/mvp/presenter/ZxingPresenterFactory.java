/*
 * Turns six providers into a fully populated ZxingPresenter on every get() call. The ZxingContract
 * model and view pass through newInstance. The four resolved services are then written through
 * ZxingPresenterMembersInjector's static setters onto the presenter's m-prefixed fields. Every
 * call constructs a separate presenter and calls get() once on each provider, so any reuse of the
 * model, view or services comes only from the providers themselves.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ZxingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ZxingPresenter from a ZxingContract model and view. The four services are added by
 * direct field writes after the constructor returns.
 */
public final class ZxingPresenterFactory implements Factory<ZxingPresenter> {
  /**
   * Resolved inside get() as the first constructor argument.
   */
  private final Provider<ZxingContract.Model> modelProvider;

  private final Provider<ZxingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZxingPresenterFactory(
      Provider<ZxingContract.Model> modelProvider,
      Provider<ZxingContract.View> rootViewProvider,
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
  public ZxingPresenter get() {
    // Because fields are set only after this line, ZxingPresenter's constructor sees
    // mErrorHandler, mApplication, mImageLoader and mAppManager unset.
    ZxingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Static setter call; no ZxingPresenterMembersInjector object is created.
    ZxingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZxingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZxingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZxingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four setters have run.
    return instance;
  }

  /**
   * Same outcome as invoking the constructor directly.
   */
  public static ZxingPresenterFactory create(
      Provider<ZxingContract.Model> modelProvider,
      Provider<ZxingContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZxingPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs a ZxingPresenter without setting its service fields.
   */
  public static ZxingPresenter newInstance(ZxingContract.Model model,
      ZxingContract.View rootView) {
    return new ZxingPresenter(model, rootView);
  }
}
