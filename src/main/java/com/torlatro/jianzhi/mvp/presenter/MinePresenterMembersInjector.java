/*
 * Writes the four injected fields of a MinePresenter that has already been constructed.
 * injectMembers pulls one value from each stored provider per call and passes it to a static
 * setter. MinePresenterFactory calls the same setters directly after building a presenter. Each
 * setter is a plain assignment to a package-visible, m-prefixed field named in its annotation.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored; none is read or checked until injectMembers runs.
   */
  public MinePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Exposes only the MembersInjector interface to callers and reads no provider.
   */
  public static MembersInjector<MinePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Assigns whatever value is passed, null included. The annotation string and the field name must
   * be changed together.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MinePresenter.mErrorHandler")
  public static void injectErrorHandler(
      MinePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MinePresenter.mApplication")
  public static void injectApplication(MinePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MinePresenter.mImageLoader")
  public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MinePresenter.mAppManager")
  public static void injectAppManager(MinePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
