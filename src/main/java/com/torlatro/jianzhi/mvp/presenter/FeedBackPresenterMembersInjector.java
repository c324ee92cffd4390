/*
 * Fills the four injectable fields of a FeedBackPresenter that already exists. injectMembers reads
 * one value from each provider and passes it to a matching static setter, which writes the field
 * directly. The setters are public and static, so FeedBackPresenterFactory reuses them after
 * constructor injection without building an injector. Each @InjectedFieldSignature holds the fully
 * qualified name of the field its setter writes. Calling injectMembers again on the same presenter
 * overwrites all four fields with whatever the providers return that time.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterMembersInjector implements MembersInjector<FeedBackPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FeedBackPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    // Fields are set in the order errorHandler, application, imageLoader, appManager, the same
    // order the factory uses. If one provider throws, the fields already written keep their new
    // values and the later ones are not touched.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.FeedBackPresenter.errorHandler")
  public static void setErrorHandler(FeedBackPresenter instance, RxErrorHandler errorHandler) {
    // This is a plain field assignment, so errorHandler cannot be private in FeedBackPresenter. A
    // null from the provider is stored as it is.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.FeedBackPresenter.application")
  public static void setApplication(FeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.FeedBackPresenter.imageLoader")
  public static void setImageLoader(FeedBackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.FeedBackPresenter.appManager")
  public static void setAppManager(FeedBackPresenter instance, AppManager appManager) {
    // Writes the last of the four fields. Nothing here reads the field back or validates it.
    instance.appManager = appManager;
  }
}
