/*
 * Creates a new ForgetPresenter on each get() call. The PasswordContract model and view from two
 * providers go to the constructor. Four service fields are then set through the static setters of
 * ForgetPresenterMembersInjector. The constructor therefore runs while errorHandler, application,
 * imageLoader and appManager are still unset, so ForgetPresenter cannot use them there.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.PasswordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPresenterFactory implements Factory<ForgetPresenter> {
  /**
   * Providers are stored but not resolved; nothing is fetched until get() runs.
   */
  private final Provider<PasswordContract.Model> modelProvider;

  private final Provider<PasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPresenterFactory(
      Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View> rootViewProvider,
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
  public ForgetPresenter get() {
    // Only the model and view reach the constructor; a change to ForgetPresenter's constructor
    // parameters has to be mirrored in newInstance and in this call.
    ForgetPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as injectMembers in the injector. None of them reads
    // another field, so the order only decides when each provider's get() is called.
    ForgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForgetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor; providers stay unresolved until get() is invoked on the
   * returned factory.
   */
  public static ForgetPresenterFactory create(
      Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgetPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter with the four service fields left unset; a caller using this alone has to
   * fill them, for example through ForgetPresenterMembersInjector.
   */
  public static ForgetPresenter newInstance(PasswordContract.Model model,
      PasswordContract.View rootView) {
    return new ForgetPresenter(model, rootView);
  }
}
