/*
 * Sets the four service fields on an existing NewsPresenter. injectMembers resolves one value per
 * stored provider and passes it to a static setter that assigns the field.
 * NewsPresenterFactory.get() calls the same setters right after construction. The error handler is
 * written to a field named rxErrorHandler rather than errorHandler, unlike GoodsDetailPresenter
 * and ForgetPresenter. Renaming a field in NewsPresenter therefore means changing both the
 * assignment and its annotation string here.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenterMembersInjector implements MembersInjector<NewsPresenter> {
  /**
   * Resolved only inside injectMembers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Typed as the MembersInjector interface; same effect as calling the constructor.
   */
  public static MembersInjector<NewsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    // A second call on the same presenter overwrites all four fields with newly fetched values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names rxErrorHandler, which matches the field assigned below even though the
   * parameter is called errorHandler.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.NewsPresenter.rxErrorHandler")
  public static void injectErrorHandler(NewsPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment with no null check.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.NewsPresenter.application")
  public static void injectApplication(NewsPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.NewsPresenter.imageLoader")
  public static void injectImageLoader(NewsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Stores the AppManager as given, replacing any earlier value.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.NewsPresenter.appManager")
  public static void injectAppManager(NewsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
