/*
 * Sets the four framework fields of a ShowPresenter that already exists. Each injectMembers call
 * reads every provider once, in the order error handler, application, image loader, app manager,
 * and writes each value through the matching static setter. ShowPresenterFactory calls those same
 * setters directly after construction, so both routes write the same four fields.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The four provider fields are final and set only by the constructor, which create calls, so the
 * injector itself never changes after it is built.
 */
public final class ShowPresenterMembersInjector implements MembersInjector<ShowPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShowPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShowPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShowPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ShowPresenter instance) {
    // The presenter passed in must be non-null, because a null one fails on the first write with a
    // NullPointerException. A null from a provider is stored unchanged.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names mErrorHandler as the written field, so it and the assignment below must
   * change together. The field also has to remain reachable from this package for the direct
   * write.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowPresenter.mErrorHandler")
  public static void injectErrorHandler(ShowPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowPresenter.mApplication")
  public static void injectApplication(ShowPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowPresenter.mImageLoader")
  public static void injectImageLoader(ShowPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowPresenter.mAppManager")
  public static void injectAppManager(ShowPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
