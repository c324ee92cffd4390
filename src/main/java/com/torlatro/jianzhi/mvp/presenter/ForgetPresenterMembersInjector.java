/*
 * Fills the four service fields of an already built ForgetPresenter. injectMembers takes one value
 * from each stored provider and passes it to a static setter that assigns the field directly.
 * ForgetPresenterFactory.get() calls the same static setters after construction, so both ways of
 * building a presenter share these writes. Because the setters touch ForgetPresenter's fields
 * directly, they need access to them from this package and must follow any rename.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPresenterMembersInjector implements MembersInjector<ForgetPresenter> {
  /**
   * Each provider is asked for a value only inside injectMembers, once per call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPresenterMembersInjector(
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
   * Returns the MembersInjector interface type; otherwise identical to calling the constructor.
   */
  public static MembersInjector<ForgetPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgetPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ForgetPresenter instance) {
    // Calling injectMembers again on the same presenter fetches new provider values and overwrites
    // all four fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string names the field being assigned and has to match the assignment below if
   * that field is renamed.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ForgetPresenter.errorHandler")
  public static void injectErrorHandler(ForgetPresenter instance,
      RxErrorHandler errorHandler) {
    // The value is stored as passed, with no null check.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ForgetPresenter.application")
  public static void injectApplication(ForgetPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ForgetPresenter.imageLoader")
  public static void injectImageLoader(ForgetPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ForgetPresenter.appManager")
  public static void injectAppManager(ForgetPresenter instance, AppManager appManager) {
    // The last of the four setters; each one assigns a single field and returns nothing.
    instance.appManager = appManager;
  }
}
