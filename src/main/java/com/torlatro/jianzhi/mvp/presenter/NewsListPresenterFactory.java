/*
 * Creates NewsListPresenter instances from NewsListContract's model and view. get() passes the
 * model and view to the constructor via newInstance. It then completes the object through
 * NewsListPresenterMembersInjector's static setters for the error handler, application, image
 * loader and app manager. Every call queries all six providers anew, so sharing between presenters
 * follows the providers' scoping. The factory itself keeps no state besides the six final provider
 * references set at construction.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.NewsListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenterFactory implements Factory<NewsListPresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsListPresenterFactory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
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
  public NewsListPresenter get() {
    // The constructor sees only the model and view. The four fields set below are written after it
    // returns, so the constructor must not rely on them.
    NewsListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    NewsListPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    NewsListPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    NewsListPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    NewsListPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four setters complete. If a provider fails, the
    // exception escapes get() instead of a partly injected object being returned.
    return instance;
  }

  public static NewsListPresenterFactory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without field injection. The four injectable fields are not assigned by this path.
   */
  public static NewsListPresenter newInstance(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new NewsListPresenter(model, rootView);
  }
}
