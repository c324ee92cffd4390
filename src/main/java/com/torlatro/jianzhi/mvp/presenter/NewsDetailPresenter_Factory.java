/*
 * Creates NewsDetailPresenter objects for Dagger. get() builds each presenter from a
 * NewsDetailContract model and view, then passes four further dependencies to static setters on
 * NewsDetailPresenterMembersInjector. Six providers are held from construction, and each is called
 * once on every get(), which returns a new presenter each time. newInstance performs only the
 * construction, so the setter step is left to the caller.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.NewsDetailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as passed. A null one fails only when get() reaches it.
   */
  public NewsDetailPresenter_Factory(Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    // The model and view go to the constructor, which runs before any of the four setters below.
    NewsDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order, each receiving one fresh get() from its provider. An
    // exception here means no presenter is returned.
    NewsDetailPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    NewsDetailPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    NewsDetailPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    NewsDetailPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor, with the parameters on separate lines.
   */
  public static NewsDetailPresenter_Factory create(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only. None of the four setter-supplied values reach an object built this way.
   */
  public static NewsDetailPresenter newInstance(NewsDetailContract.Model model,
      NewsDetailContract.View rootView) {
    return new NewsDetailPresenter(model, rootView);
  }
}
