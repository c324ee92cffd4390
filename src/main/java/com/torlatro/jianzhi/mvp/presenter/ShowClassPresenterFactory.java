/*
 * Produces ShowClassPresenter objects on demand for dependency injection. get passes a model and
 * view typed by JobClassContract to the presenter's constructor. It then applies four field writes
 * through ShowClassPresenterMembersInjector's static setters in the order error handler,
 * application, image loader, app manager. Every get call reads all six providers again and
 * constructs a new presenter, so reuse of one instance must be arranged outside this factory.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.JobClassContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowClassPresenterFactory implements Factory<ShowClassPresenter> {
  /**
   * Provides the JobClassContract.Model argument; read first on each get call.
   */
  private final Provider<JobClassContract.Model> modelProvider;

  private final Provider<JobClassContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers untouched; values are requested only when get runs.
   */
  public ShowClassPresenterFactory(Provider<JobClassContract.Model> modelProvider, Provider<JobClassContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShowClassPresenter get() {
    // Model and view are read left to right and the presenter is built before any field is set;
    // the setters below depend on that object.
    ShowClassPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ShowClassPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowClassPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShowClassPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowClassPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same provider order.
   */
  public static ShowClassPresenterFactory create(Provider<JobClassContract.Model> modelProvider, Provider<JobClassContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShowClassPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter without filling its four injected fields; a caller using this directly
   * must apply the static setters afterwards.
   */
  public static ShowClassPresenter newInstance(JobClassContract.Model model, JobClassContract.View view) {
    return new ShowClassPresenter(model, view);
  }
}
