/*
 * Injects four dependencies into an existing MyCollectPresenter: the error handler, application,
 * image loader and app manager, stored in its mErrorHandler, mApplication, mImageLoader and
 * mAppManager fields. injectMembers pulls one value from each stored provider and passes it on to
 * the static setters. MyCollectPresenter_Factory calls those setters directly after construction,
 * bypassing the providers held here. Each setter is a plain field write, so calling it again
 * simply overwrites the earlier value.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenter_MembersInjector implements MembersInjector<MyCollectPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers unchecked. Nothing is requested from them until injectMembers.
   */
  public MyCollectPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MyCollectPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyCollectPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyCollectPresenter instance) {
    // Runs in a fixed order. A provider that throws partway through leaves the fields set before
    // it in place.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter.mErrorHandler")
  public static void injectErrorHandler(MyCollectPresenter instance, RxErrorHandler mErrorHandler) {
    // The direct write requires mErrorHandler to stay non-private and in this package. The
    // annotation records the target field by its full name.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter.mApplication")
  public static void injectApplication(MyCollectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter.mImageLoader")
  public static void injectImageLoader(MyCollectPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter.mAppManager")
  public static void injectAppManager(MyCollectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
