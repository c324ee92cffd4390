/*
 * Lets Dagger complete a ClassifyPresenter whose constructor has already run. It does so either
 * through injectMembers, which uses the stored providers, or through the static per-field setters.
 * The four providers are stored at construction and are read only when injectMembers runs, one
 * get() each per call. Each static setter touches only the one field it names and keeps no state,
 * so one presenter can be injected repeatedly and the last value written wins.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills errorHandler, application, imageLoader and appManager on an existing
 * ClassifyPresenter. ClassifyPresenter_Factory calls the static methods below after construction.
 */
public final class ClassifyPresenter_MembersInjector implements MembersInjector<ClassifyPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored unchecked. A null provider is noticed only when injectMembers asks it for
   * a value.
   */
  public ClassifyPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Does the same as the constructor, but hands back the MembersInjector interface type instead of
   * this class.
   */
  public static MembersInjector<ClassifyPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClassifyPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ClassifyPresenter instance) {
    // Fields are filled strictly in this order. A provider that throws leaves the earlier fields
    // assigned and the later ones unchanged.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter.errorHandler")
  public static void injectErrorHandler(ClassifyPresenter instance, RxErrorHandler mErrorHandler) {
    // The direct assignment requires errorHandler to be visible from this package. The annotation
    // string has to keep naming that same field if it is renamed.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter.application")
  public static void injectApplication(ClassifyPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter.imageLoader")
  public static void injectImageLoader(ClassifyPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter.appManager")
  public static void injectAppManager(ClassifyPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
