/*
 * Populates four fields of an already constructed NewsDetailPresenter from providers.
 * injectMembers calls one static setter per field, and each setter assigns directly to an
 * m-prefixed field: mErrorHandler, mApplication, mImageLoader or mAppManager. The public setter
 * names do not carry that prefix, and only the @InjectedFieldSignature strings show which field
 * each setter writes. Renaming a field therefore means changing both the assignment and the
 * annotation. Each injectMembers call looks up all four providers again and overwrites earlier
 * values.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenterMembersInjector implements MembersInjector<NewsDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<NewsDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NewsDetailPresenter instance) {
    // The setters run in a fixed order. An exception from a provider leaves the fields set before
    // it in place and skips the rest.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.NewsDetailPresenter.mErrorHandler")
  public static void setErrorHandler(NewsDetailPresenter instance, RxErrorHandler errorHandler) {
    // setErrorHandler writes mErrorHandler, as the annotation states. The field must be reachable
    // from this package, and a null is stored without complaint.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.NewsDetailPresenter.mApplication")
  public static void setApplication(NewsDetailPresenter instance, Application application) {
    // Stores the provider's Application reference in mApplication.
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.NewsDetailPresenter.mImageLoader")
  public static void setImageLoader(NewsDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.NewsDetailPresenter.mAppManager")
  public static void setAppManager(NewsDetailPresenter instance, AppManager appManager) {
    // mAppManager is the last field written. No value is checked before it is stored.
    instance.mAppManager = appManager;
  }
}
