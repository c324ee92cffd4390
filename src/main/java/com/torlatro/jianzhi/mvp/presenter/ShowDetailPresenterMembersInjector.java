/*
 * Fills mErrorHandler, mApplication, mImageLoader and mAppManager on an existing
 * ShowDetailPresenter. injectMembers pulls one value from each provider and hands it to the
 * matching static setter, in that order. ShowDetailPresenterFactory uses the same setters directly
 * right after it constructs a presenter. The injector keeps only its four providers, so one
 * instance serves any number of presenters.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowDetailPresenterMembersInjector implements MembersInjector<ShowDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShowDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShowDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShowDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ShowDetailPresenter instance) {
    // Running this twice on the same presenter overwrites each field with what the providers
    // return on the second run.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records the written field as mErrorHandler. If that field is renamed or made
   * private, this setter and its annotation stop matching, and the direct assignment no longer
   * compiles from this package.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(ShowDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowDetailPresenter.mApplication")
  public static void injectApplication(ShowDetailPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowDetailPresenter.mImageLoader")
  public static void injectImageLoader(ShowDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Last write in the injection order, so a provider failure before this point leaves mAppManager
   * as it was.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ShowDetailPresenter.mAppManager")
  public static void injectAppManager(ShowDetailPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
