/*
 * Builds a NewsPresenter for each get() call from the NewsClassContract model and view, then sets
 * its four service fields with NewsPresenterMembersInjector's static setters. Six providers are
 * held, and each get() calls every one of them exactly once. Because the fields are assigned only
 * after the constructor returns, NewsPresenter's constructor cannot rely on rxErrorHandler,
 * application, imageLoader or appManager.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.NewsClassContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
  /**
   * Supplies the NewsClassContract.Model passed as the first constructor argument.
   */
  private final Provider<NewsClassContract.Model> modelProvider;

  private final Provider<NewsClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsPresenterFactory(
      Provider<NewsClassContract.Model> modelProvider,
      Provider<NewsClassContract.View> rootViewProvider,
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
  public NewsPresenter get() {
    // The constructor gets only model and view; the rest arrive by field assignment afterwards.
    NewsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setter is named injectErrorHandler, but it writes the presenter's rxErrorHandler field.
    NewsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a new presenter object, not a cached one.
    return instance;
  }

  /**
   * Static equivalent of the constructor; providers are kept unresolved.
   */
  public static NewsPresenterFactory create(
      Provider<NewsClassContract.Model> modelProvider,
      Provider<NewsClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Plain construction without field injection, for callers that set the service fields
   * themselves.
   */
  public static NewsPresenter newInstance(NewsClassContract.Model model,
      NewsClassContract.View rootView) {
    return new NewsPresenter(model, rootView);
  }
}
