/*
 * Fills the four non-constructor fields of an AboutUsPresenter that already exists. injectMembers
 * reads each stored provider once per call and passes the values to the static setters.
 * AboutUsPresenterFactory calls those same setters directly after it constructs a presenter. Each
 * setter assigns one field, so the presenter's fields must stay visible to this package and keep
 * the names given in the annotations.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterMembersInjector implements MembersInjector<AboutUsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored unread; a null one fails only when injectMembers calls it.
   */
  public AboutUsPresenterMembersInjector(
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
  public void injectMembers(AboutUsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns the interface type, so callers see only injectMembers and not the concrete class.
   */
  public static MembersInjector<AboutUsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This annotation's field name has to match the field written below. The direct write needs
   * errorHandler to be accessible within this package.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter.errorHandler")
  public static void injectErrorHandler(
      AboutUsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Same pattern as the other setters: it overwrites the field with whatever value it is given,
   * null included, with no check.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter.application")
  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter.imageLoader")
  public static void injectImageLoader(AboutUsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter.appManager")
  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
