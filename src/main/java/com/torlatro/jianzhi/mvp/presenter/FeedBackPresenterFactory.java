/*
 * Builds a FeedBackPresenter each time get() is called. get() takes a model and a view from their
 * providers and passes them to the constructor through newInstance. It then fills the error
 * handler, application, image loader and app manager fields using the static setters of
 * FeedBackPresenterMembersInjector. All six providers are queried again on every call, so whether
 * two presenters share a dependency depends only on how those providers are scoped. Neither create
 * nor the constructor checks for null providers, so a missing provider fails only when get()
 * dereferences it.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.FeedbackContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  /**
   * Feeds the constructor argument. The other providers feed fields that are written only after
   * the constructor has returned.
   */
  private final Provider<FeedbackContract.Model> modelProvider;

  private final Provider<FeedbackContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterFactory(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // The presenter's constructor runs before any setter below, so code inside it sees
    // errorHandler, application, imageLoader and appManager before this factory assigns them.
    FeedBackPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FeedBackPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    FeedBackPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    FeedBackPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    // The instance is returned only after all four setters finish. If a provider throws, the
    // exception leaves get() and no partly filled presenter is handed out.
    FeedBackPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedBackPresenterFactory create(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only calls the constructor and injects no fields. A presenter made only this way gets none of
   * the four field values this factory would assign.
   */
  public static FeedBackPresenter newInstance(FeedbackContract.Model model,
      FeedbackContract.View rootView) {
    return new FeedBackPresenter(model, rootView);
  }
}
